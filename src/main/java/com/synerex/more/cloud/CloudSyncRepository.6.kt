package com.synerex.more.cloud

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.UserData
import com.synerex.more.cloud.api.CloudApiFactory
import com.synerex.more.cloud.dto.AppPreferences
import com.synerex.more.cloud.dto.CloudSyncRequest
import com.synerex.more.cloud.dto.CreatePreference
import com.synerex.more.cloud.dto.ExistingUserProfiles
import com.synerex.more.cloud.dto.ForgotPasswordOtpVerifyResponse
import com.synerex.more.cloud.dto.HealthRecord
import com.synerex.more.cloud.dto.RefreshTokenResponse
import com.synerex.more.cloud.dto.RestoreResponse
import com.synerex.more.cloud.dto.RestoreWindowResponse
import com.synerex.more.cloud.dto.UpdatePreference
import com.synerex.more.cloud.dto.UserLoginResponse
import com.synerex.more.cloud.dto.UserProfiles
import com.synerex.more.cloud.dto.UserRegistrationResponse
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs
import com.synerex.util.BpDateTimeUtils
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CloudSyncRepository {
    private var dataResult = MutableLiveData<Response<UserRegistrationResponse>>()
    private var accountResult = MutableLiveData<Response<RefreshTokenResponse>>()
    private var backupResult = MutableLiveData<Response<UserLoginResponse>>()
    private var deleteResult = MutableLiveData<Response<Void>>()
    private var logoutResponse = MutableLiveData<Response<Void>>()
    private var changePasswordResult = MutableLiveData<Response<UserRegistrationResponse>>()
    private var registerResponse = MutableLiveData<Response<Void>>()
    private var backupLiveData = MutableLiveData<Response<UserRegistrationResponse>>()
    private var profileResult = MutableLiveData<Response<ForgotPasswordOtpVerifyResponse>>()
    private var bpDataResult = MutableLiveData<Response<UserRegistrationResponse>>()
    private var deleteDataResult = MutableLiveData<Response<Void>>()
    private var errorEvent = MutableLiveData<Pair<String, String>>()
    private var cancelLiveData = MutableLiveData<Response<Void>>()
    private var accountResult2 = MutableLiveData<Response<RestoreWindowResponse>>()
    private var quotaLiveData = MutableLiveData<Response<RestoreResponse>>()
    private var statusMessage = MutableLiveData<String>()
    private var progress = MutableLiveData<Pair<String, *>>()
    private var progress2 = 0
    /**
     * Uncaught errors in the launched sync work are only printed, so they do not crash the app and
     * do not reach the caller.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }
    fun prepareSyncCalls(
        activity: Activity,
        showProgress: Boolean,
        action: String?,
        instances: Triple<AppDatabase, CloudSyncPrefs, UserPrefs>,
        skipPrompt: Boolean,
        recordCount: Int
    ) {
        // PREPARING is posted on the calling thread before the background work starts, and only
        // when showProgress is false.
        if (!showProgress) {
            progress.value = Pair("PREPARING", "")
        }
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            when (action) {
                "RESTORE" -> {
                    restoreDataFromCloud(recordCount, instances)
                    // syncComplete runs only after the restore loop returns normally; a thrown
                    // error skips it.
                    syncComplete()
                }
                "COPY_UPDATE" -> {
                    // The request is built from the local instances before the export call, and
                    // syncComplete follows only after the export returns.
                    val request = buildSyncRequest(instances)
                    exportDataToCloud(
                        request,
                        activity,
                        false,
                        action,
                        instances,
                        true
                    )
                    syncComplete()
                }
                else -> importDataFromCloud(activity, showProgress, action, instances, skipPrompt)
            }
        }
    }

    fun refreshToken(auth: String) {
        // Retrofit calls onResponse for any HTTP reply, error codes included, so the LiveData can
        // receive unsuccessful responses; only network or conversion failures reach reportErrorFor
        // with the call's tag.
        CloudApiFactory.PROVIDER.getService().refreshToken(auth).enqueue(object : Callback<RefreshTokenResponse?> {
            override fun onFailure(call: Call<RefreshTokenResponse?>, t: Throwable) {
                reportErrorFor(this@CloudSyncRepository, "REFRESH_TOKEN", t)
            }

            override fun onResponse(
                call: Call<RefreshTokenResponse?>,
                response: Response<RefreshTokenResponse?>
            ) {
                downloadResult?.value = response
            }
        })
    }

    fun requestForgotPasswordOtp(email: String) {
        CloudApiFactory.PROVIDER.getService().forgotPasswordOtp(email)
            .enqueue(object : Callback<UserRegistrationResponse?> {
                override fun onFailure(call: Call<UserRegistrationResponse?>, t: Throwable) {
                    reportErrorFor(this@CloudSyncRepository, "API_FORGOT_PASSWORD_OTP", t)
                }

                override fun onResponse(
                    call: Call<UserRegistrationResponse?>,
                    response: Response<UserRegistrationResponse?>
                ) {
                    registerResult?.value = response
                }
            })
    }

    fun resendResetOtp(requestId: String) {
        CloudApiFactory.PROVIDER.getService().resendOtpOnReset(requestId)
            .enqueue(object : Callback<UserRegistrationResponse?> {
                override fun onFailure(call: Call<UserRegistrationResponse?>, t: Throwable) {
                    reportErrorFor(this@CloudSyncRepository, "RESEND_OTP_ON_RESET", t)
                }

                override fun onResponse(
                    call: Call<UserRegistrationResponse?>,
                    response: Response<UserRegistrationResponse?>
                ) {
                    resetResult?.value = response
                }
            })
    }

    fun resendRegistrationOtp(requestId: String) {
        CloudApiFactory.PROVIDER.getService().resendRegistrationOtp(requestId)
            .enqueue(object : Callback<UserRegistrationResponse?> {
                override fun onFailure(call: Call<UserRegistrationResponse?>, t: Throwable) {
                    reportErrorFor(this@CloudSyncRepository, "API_RESEND_OTP_REGISTRATION", t)
                }

                override fun onResponse(
                    call: Call<UserRegistrationResponse?>,
                    response: Response<UserRegistrationResponse?>
                ) {
                    changePasswordResult?.value = response
                }
            })
    }

    fun changePassword(oldPwd: String, newPwd: String, accessToken: String) {
        // This call adds the "Bearer " prefix itself, while refreshToken and restoreData pass
        // their token exactly as given.
        CloudApiFactory.PROVIDER.getService().changePassword(oldPwd, newPwd, "Bearer $accessToken")
            .enqueue(object : Callback<Void?> {
                override fun onFailure(call: Call<Void?>, t: Throwable) {
                    reportErrorFor(this@CloudSyncRepository, "CHANGE_PASSWORD", t)
                }

                override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                    restoreResult?.value = response
                }
            })
    }

    fun restoreData(accessToken: String) {
        CloudApiFactory.PROVIDER.getService().restore(accessToken)
            .enqueue(object : Callback<RestoreResponse?> {
                override fun onFailure(call: Call<RestoreResponse?>, t: Throwable) {
                    reportErrorFor(this@CloudSyncRepository, "RESTORE", t)
                }

                override fun onResponse(
                    call: Call<RestoreResponse?>,
                    response: Response<RestoreResponse?>
                ) {
                    validateIapResult?.value = response
                }
            })
    }

    /**
     * Pages of 100 records are requested one after another, each import finishing before the next
     * offset is used.
     */
    private suspend fun restoreDataFromCloud(
        recordCount: Int,
        instances: Triple<AppDatabase, CloudSyncPrefs, UserPrefs>
    ) {
        progress?.value = Pair("SYNCING", "")
        var lastSync = instances.second.getLastSync()
        // The cloud data is fetched in pages of 100 records
        var totalBatches = 1
        if (recordCount > 100) {
            // Batch count rounds up with a 0.4 bias, e.g. 250 records gives 2.5 + 0.4 = 2.9, which
            // rounds to 3 batches; 100 or fewer records stay at one batch.
            totalBatches = ((recordCount / 100.0).toFloat() + 0.4).roundToInt()
        }
        var batch = 1
        while (batch <= totalBatches) {
            var offset = 0
            if (batch != 1) {
                offset = batch * 100
            }
            progress?.setValue(Pair("PROGRESS", batch * 100 / 90))
            if (progress2 >= 99) {
                progress2 = 99
            }
            // Each request carries only the sync time and paging values (100 per page, current
            // offset); the profile, preference and record bodies are left empty.
            var request = CloudSyncRequest(
                lastSync,
                100,
                offset,
                true,
                UserProfiles(),
                AppPreferences(CreatePreference(), UpdatePreference()),
                HealthRecord()
            )
            performBatchImport(request, instances)
            // Batches after the first send the time the previous batch finished, not the stored
            // last-sync time.
            lastSync = Date().time
            batch++
        }
    }

    fun resetPassword(newPwd: String, sessionId: String) {
        CloudApiFactory.PROVIDER.getService().resetPassword(sessionId, newPwd).enqueue(object : Callback<Void?> {
            override fun onFailure(call: Call<Void?>, t: Throwable) {
                reportErrorFor(this@CloudSyncRepository, "RESET_PASSWORD", t)
            }

            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                refreshResult.value = response
            }
        })
    }

    /**
     * Converts a cloud profile into a local UserData row, marked as a non-standard profile.
     */
    fun toUserData(existing: ExistingUserProfiles): UserData {
        val profile = existing.data
        // These non-null assertions throw NullPointerException when data, weight, weight value or
        // height is missing. If a unit is null, the converters receive the text "null", while the
        // stored units below fall back to "kgs" and "Feet/Inches".
        val weightValue = toPounds(profile!!.weight!!.value!!, profile?.weight?.weightUnits.toString())
        val heightValue = convertHeight(profile!!.height!!, profile?.heightUnit.toString())
        val inchRemain = computeInchesRemainder(profile!!.height!!, profile?.heightUnit.toString())
        // A missing date of birth stays null; only a present one is normalized.
        val dob: Date? = profile?.dob?.let { BpDateTimeUtils.normalizeDate(it) }
        return UserData(
            firstName = profile.firstName,
            lastName = profile.lastName,
            dateOfBirth = dob,
            genderType = profile.sex,
            weight = weightValue,
            weightUnit = profile?.weight?.weightUnits?.toString() ?: "kgs",
            heightValueInches = heightValue,
            heightValueInchesRemainder = inchRemain,
            heightUnit = profile?.heightUnit?.toString() ?: "Feet/Inches",
            currentUser = (profile?.isPrimaryUser == true),
            primaryUser = (profile?.isPrimaryUser == true),
            rsRecordId = profile?.csRecordId,
            updatedAt = existing.createdAt,
            rcSettingsOtherProfileId = profile?.csRecordId,
            isStandardProfile = false
        )
    }
}
