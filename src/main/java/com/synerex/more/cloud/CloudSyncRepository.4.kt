package com.synerex.more.cloud

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.core.database.tables.UserData
import com.synerex.export.FitSync
import com.synerex.more.cloud.api.CloudApiFactory
import com.synerex.more.cloud.dto.CloudSyncRequest
import com.synerex.more.cloud.dto.ForgotPasswordOtpVerifyResponse
import com.synerex.more.cloud.dto.RefreshTokenResponse
import com.synerex.more.cloud.dto.RestoreResponse
import com.synerex.more.cloud.dto.RestoreWindowResponse
import com.synerex.more.cloud.dto.UserLoginResponse
import com.synerex.more.cloud.dto.UserRegistrationResponse
import com.synerex.util.BpDateTimeUtils
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.ref.WeakReference

class CloudSyncRepository {

    private var initialCheckDone: Boolean = false

    /**
     * Live data instances
     */
    var backupLiveData: MutableLiveData<Response<UserRegistrationResponse>>? = MutableLiveData()

    var profileResult: MutableLiveData<Response<ForgotPasswordOtpVerifyResponse>>? = MutableLiveData()

    var loginResponse: MutableLiveData<Response<UserLoginResponse>>? = MutableLiveData()

    var logoutResponse: MutableLiveData<Response<Void>>? = MutableLiveData()

    var registerResponse: MutableLiveData<Response<Void>>? = MutableLiveData()

    var bpDataResult: MutableLiveData<Response<UserRegistrationResponse>>? = MutableLiveData()

    var deleteDataResult: MutableLiveData<Response<Void>>? = MutableLiveData()

    var userDataResult: MutableLiveData<Response<UserRegistrationResponse>>? = MutableLiveData()

    var tokenResult: MutableLiveData<Response<RefreshTokenResponse>>? = MutableLiveData()

    var syncDataResult: MutableLiveData<Response<UserRegistrationResponse>>? = MutableLiveData()

    var cancelLiveData: MutableLiveData<Response<Void>>? = MutableLiveData()

    var errorEvent = MutableLiveData<Pair<String, String>>()

    var deleteAccountResult: MutableLiveData<Response<Void>>? = MutableLiveData()

    var restoreResult: MutableLiveData<Response<RestoreResponse>>? = MutableLiveData()

    var quotaLiveData: MutableLiveData<Response<RestoreWindowResponse>>? = MutableLiveData()

    var statusMessage = MutableLiveData<String>()

    /**
     * Keys used in this class are "SYNCING", "PROGRESS", "FAIL" and "ERROR". postValue can merge
     * quick successive posts, so observers may see only the latest one.
     */
    var progress2 = MutableLiveData<Pair<String, Any?>>()

    /**
     * Accumulated across onProgress calls and not reset anywhere in this class.
     */
    private var progress: Int = 0

    /**
     * Uncaught coroutine failures are reported the same way as import exceptions, as an ERROR
     * pair.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        progress2.postValue(Pair("ERROR", throwable.toString()))
    }

    fun login(email: String, password: String, device: String) {

        CloudApiFactory.getService().login(email, password, device)
            .enqueue(object : Callback<UserLoginResponse> {
                // Every HTTP reply, including error codes, goes to the LiveData. Only transport
                // failures reach reportErrorFor.
                override fun onResponse(call: Call<UserLoginResponse>, response: Response<UserLoginResponse>) {
                    loginResponse?.postValue(response)
                }
                override fun onFailure(call: Call<UserLoginResponse>, t: Throwable) {
                    reportErrorFor("LOGIN", t)
                }
            })

    }

    fun logout(accessToken: String) {

        // The token is sent as given, with no "Bearer " prefix added here.
        CloudApiFactory.getService().logout(accessToken)
            .enqueue(object : Callback<Void> {
                // As with login, error status codes arrive here, and only network failures are
                // reported as errors.
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    logoutResponse?.postValue(response)
                }
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    reportErrorFor("LOGOUT", t)
                }
            })

    }



    suspend fun performBatchImport(
        request: CloudSyncRequest,
        instances: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>,
    ) {

        val dbInstance = instances.first
        // With no database nothing is fetched and nothing is posted.
        if (dbInstance != null) {
            try {
                // execute() is synchronous and blocks the calling thread, so this must not run on
                // the main thread.
                val response = CloudApiFactory.getService()
                    .cloudSync(request, "Bearer " + instances.second.getAccessToken())
                    .execute()

                // isSuccessful accepts any 2xx, but only 200 imports anything. For example, 204 is
                // reported as FAIL.
                if (response.isSuccessful && response.code() == 200) {
                    val cloudData = response.body()
                    // A 200 with an empty body imports nothing, posts nothing and leaves the Fit
                    // auto-sync flag unchanged.
                    if (cloudData != null) {
                        var limitData: UserData? = null
                        val userProfile = cloudData.getUserProfile()
                        if (userProfile != null) {
                            for (profile in userProfile.getExisting()) {
                                val userDao = dbInstance.getLimitDao()
                                // A profile that already exists locally is updated in place; any
                                // other profile is inserted.
                                if (userDao.getUserByName(profile.getProfileId()) != null) {
                                    limitData = toUserData(profile)
                                    val profileData = profile.getData()
                                    if (profileData != null) {
                                        // The !! calls throw when weight or height is missing. The
                                        // catch below then posts ERROR and the rest of the import
                                        // is skipped. Rows already written are not rolled back by
                                        // this method.
                                        val weight = convertWeight(
                                            profileData.getWeight()?.getValue()!!,
                                            profileData.getWeight()?.getUnit().toString()
                                        )
                                        val heightFeet = toHeightFeet(
                                            profileData.getHeight()!!,
                                            profileData.getHeightUnit().toString()
                                        )
                                        val heightInches = toHeightInches(
                                            profileData.getHeight()!!,
                                            profileData.getHeightUnit().toString()
                                        )
                                        // When units are absent, the stored units fall back to
                                        // "kgs" and "Feet/Inches".
                                        dbInstance.getLimitDao().updateProfile(
                                            profileData.getFirstName(), profileData.getLastName(),
                                            profileData.getDob()?.let { BpDateTimeUtils.normalizeDate(it) },
                                            profileData.getSex(),
                                            weight,
                                            profile.getCreatedAt(), profileData.isDisable(), profileData.isPrimaryUser(),
                                            profileData.getWeight()?.getUnit() ?: "kgs",
                                            profileData.getHeightUnit() ?: "Feet/Inches",
                                            heightFeet,
                                            heightInches,
                                            profile.getProfileId()
                                        )
                                    }
                                } else {
                                    limitData = toUserData(profile)
                                    dbInstance.getLimitDao().insertUserSuspending(limitData!!)
                                }
                            }

                            for (deleted in userProfile.getDeleted()) {
                                dbInstance.getLimitDao()
                                    .deleteProfile(deleted.getProfileId(), deleted.getDeletedAt())
                            }
                        }

                        var bpData: BpData? = null
                        val healthRecord = cloudData.getHealthRecord()
                        if (healthRecord != null) {
                            for (bp in healthRecord.getExisting()) {
                                // Only records without an external id are merged here. Records
                                // that carry one are skipped entirely.
                                if (bp.getData()?.getExternalId().isNullOrEmpty()) {
                                    val records = dbInstance.getBpDao()
                                        .getByRecordAndProfile(bp.getRecordId(), bp.getProfileId())
                                    if (records.isNotEmpty()) {
                                        for (localData in records) {
                                            // Last writer wins by timestamp: the server copy
                                            // replaces the local row only when it is strictly
                                            // newer, with both sides in epoch milliseconds. On a
                                            // tie the local row is kept.
                                            if (localData.updatedAt.time < bp.getUpdatedAt()) {
                                                val healthData = bp.getData()
                                                if (healthData != null) {
                                                    val tagIds = ArrayList<String>()
                                                    val tagNames = StringBuilder()
                                                    val tags = healthData.getTags()
                                                    if (tags != null) {
                                                        for (tag in tags) {
                                                            // The names are joined with commas, in the same
                                                            // order as tagIds. For example, tags A and B give
                                                            // "A,B" and [idA, idB].
                                                            if (tagNames.isNotEmpty()) {
                                                                tagNames.append(",")
                                                            }
                                                            tagNames.append(tag.getName())
                                                            val tagKey: String
                                                            // Ids 1..14 are the predefined tags
                                                            if (tag.getDefaultId() !in 1..14) {
                                                                val existing = dbInstance.getTagDao().getTagById(tag.getTagId())
                                                                if (existing != null) {
                                                                    dbInstance.getTagDao().update(toTag(tag, existing.position))
                                                                    tagKey = tag.getTagId().toString()
                                                                } else {
                                                                    val lastPosition = dbInstance.getTagDao().getLastPosition()
                                                                    dbInstance.getTagDao().insert(toTag(tag, lastPosition + 1))
                                                                    tagKey = tag.getTagId().toString()
                                                                }
                                                            } else {
                                                                dbInstance.getTagDao().update(toTag(tag))
                                                                tagKey = tag.getDefaultId().toString()
                                                            }
                                                            tagIds.add(tagKey)
                                                        }
                                                    }
                                                    val rawNote = healthData.getNote()
                                                    // Only the text after the first "Notes:" is kept,
                                                    // and a note without that marker is stored as null.
                                                    // For example, "x Notes: hi" gives " hi", leading
                                                    // space included.
                                                    val note: String? = if (rawNote != null) {
                                                        if (rawNote.contains("Notes:")) rawNote.substringAfter("Notes:") else null
                                                    } else {
                                                        null
                                                    }
                                                    val storedData = dbInstance.getBpDao()
                                                        .getBpData(bp.getProfileId(), bp.getRecordId())
                                                    storedData.updatedAt = BpDateTimeUtils.normalizeDate(bp.getUpdatedAt())
                                                    storedData.create = BpDateTimeUtils.normalizeDate(bp.getCreatedAt())
                                                    storedData.dataSource = healthData.getDataSource()
                                                    storedData.sbp = healthData.getSbp()
                                                    storedData.dbp = healthData.getDbp()
                                                    storedData.isDeleted = healthData.isDeleted()
                                                    storedData.pulse = healthData.getPulse()
                                                    storedData.bpRating = healthData.getBpRating()
                                                    storedData.note = note
                                                    storedData.tag = tagNames.toString()
                                                    storedData.tags = tagIds
                                                    storedData.weight = convertWeight(
                                                        healthData.getWeight()?.getValue()!!,
                                                        healthData.getWeight()?.getUnit().toString()
                                                    )
                                                    // The !! calls here throw when the weight block is
                                                    // absent, which aborts the import in the same way.
                                                    storedData.weightId = healthData.getWeight()?.getWeightId()!!
                                                    storedData.weightUnit = healthData.getWeight()?.getUnit().toString()
                                                    storedData.weightUpdatedAt = healthData.getWeight()?.getUpdatedAt()!!
                                                    dbInstance.getBpDao().update(storedData)
                                                }
                                            } else if (localData.isDeleted) {
                                                val healthData = bp.getData()
                                                if (healthData != null && !healthData.isDeleted()) {
                                                    dbInstance.getBpDao().updateDeleted(false, bp.getRecordId())
                                                }
                                            }
                                        }
                                    } else {
                                        // New records get their tags upserted, but tag keys are
                                        // not collected here. BpData(bp, userId) builds the row
                                        // from the server record.
                                        val userId = dbInstance.getLimitDao().getUserIdByProfileId(bp.getProfileId())
                                        val healthData = bp.getData()
                                        if (healthData != null) {
                                            val tags = healthData.getTags()
                                            if (tags != null) {
                                                for (tag in tags) {
                                                    // Ids 1..14 are the predefined tags
                                                    if (tag.getDefaultId() !in 1..14) {
                                                        val existing = dbInstance.getTagDao().getTagById(tag.getTagId())
                                                        if (existing != null) {
                                                            dbInstance.getTagDao().update(toTag(tag, existing.position))
                                                        } else {
                                                            val lastPosition = dbInstance.getTagDao().getLastPosition()
                                                            dbInstance.getTagDao().insert(toTag(tag, lastPosition + 1))
                                                        }
                                                    } else {
                                                        dbInstance.getTagDao().update(toTag(tag))
                                                    }
                                                }
                                            }
                                        }
                                        bpData = BpData(bp, userId)
                                        dbInstance.getBpDao().insert(bpData)
                                    }
                                }
                            }


                            // Deletions run after all upserts, so a record in both lists ends up
                            // deleted.
                            for (bp in healthRecord.getDeleted()) {
                                dbInstance.getBpDao()
                                    .deleteByTag(bp.getRecordId(), BpDateTimeUtils.normalizeDate(bp.getDeletedAt()))
                            }
                        }
                        // Anything other than an explicit true, including missing preferences,
                        // turns Fit auto-sync off.
                        instances.third.setGoogleFitAutoSyncEnabled(
                            cloudData.getAppPreferences()?.getAndroid()?.getGoogleFitEnabled() == true
                        )
                    }

                } else {
                    // A non-200 reply is posted as FAIL with the whole Response. Thrown exceptions
                    // are posted as ERROR with their text.
                    progress2.postValue(Pair("FAIL", response))
                }

            } catch (e: Exception) {
                progress2.postValue(Pair("ERROR", e.toString()))
            }
        }


    }

    fun sync(isSyncFit:Boolean , token: String?, activity: Activity, instances: Triple<AppDatabase, CloudSyncPrefs, UserPrefs>,
    mode:Int,isSyncFull:Boolean,showTimer: Boolean){
        if (isSyncFit) {
            var syncFitCloudProgress = 1
            val fitSync=FitSync(WeakReference(activity), object : FitSync.SyncCallback {

                override fun onStart() {
                    // With a timer shown, the SYNCING state is not posted.
                    if (!showTimer){
                        progress2.postValue(Pair("SYNCING", ""))
                    }
                }

                override fun onComplete(hasData: Boolean) {

                    // The cloud calls run only when Fit found data or failed. An empty Fit result
                    // ends the sync without them.
                    if (hasData) {
                        prepareSyncCalls(activity,isSyncFit,token,instances,isSyncFull)
                    } else {
                        // FitSync finished but found no new data
                        onSyncFinished()
                    }
                }

                override fun onProgress(p: Int) {
                    // p/10 is integer division, so p below 10 adds nothing. Progress grows only
                    // while the step stays at or below 10. For example, p=30 gives step 4 and
                    // progress +4. p=60 then gives step 10 and progress +10. After that, p=90
                    // gives step 19 and nothing is added.
                    syncFitCloudProgress=syncFitCloudProgress + (p/10);
                    if (syncFitCloudProgress<=10){
                        progress = progress + syncFitCloudProgress
                    }
                    // Capped at 99, so Fit progress alone never shows 100.
                    progress = if ((progress<99)) progress else 99;
                    progress2.postValue(Pair("PROGRESS", progress))
                }

                override fun onError(e: Exception) {
                    // Even if Fit fails, the cloud sync still runs
                    prepareSyncCalls(activity,isSyncFit,token,instances,isSyncFull)
                }
            }, showTimer)
            //Initial call of fit sync
            fitSync.startSync()
        } else {
            // No Fit sync enabled, proceed with standard cloud sync
            prepareSyncCalls(activity,isSyncFit,token,instances,isSyncFull,mode
                )
        }
    }


}
