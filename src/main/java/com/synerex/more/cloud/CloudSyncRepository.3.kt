package com.synerex.more.cloud

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.synerex.core.database.AppDatabase
import com.synerex.more.cloud.api.CloudApiFactory
import com.synerex.more.cloud.dto.AppPreferences
import com.synerex.more.cloud.dto.CloudSyncRequest
import com.synerex.more.cloud.dto.CreatePreference
import com.synerex.more.cloud.dto.ForgotPasswordOtpVerifyResponse
import com.synerex.more.cloud.dto.HealthRecord
import com.synerex.more.cloud.dto.RefreshTokenResponse
import com.synerex.more.cloud.dto.RestoreResponse
import com.synerex.more.cloud.dto.RestoreWindowResponse
import com.synerex.more.cloud.dto.UserLoginResponse
import com.synerex.more.cloud.dto.UserProfiles
import com.synerex.more.cloud.dto.UserRegistrationResponse
import com.synerex.more.cloud.dto.UpdatePreference
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs
import com.synerex.profile.SetSelectedUserTask
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.Response

class CloudSyncRepository {

    
    private val dataResult = MutableLiveData<Response<UserRegistrationResponse>>()

    
    private val accountResult = MutableLiveData<Response<RefreshTokenResponse>>()

    
    private val backupResult = MutableLiveData<Response<UserLoginResponse>>()

    
    private val deleteResult = MutableLiveData<Response<Void>>()

    
    private val logoutResponse = MutableLiveData<Response<Void>>()

    
    private val changePasswordResult = MutableLiveData<Response<UserRegistrationResponse>>()

    
    private val backupLiveData = MutableLiveData<Response<UserRegistrationResponse>>()

    
    private val profileResult = MutableLiveData<Response<ForgotPasswordOtpVerifyResponse>>()

    
    private val deleteDataResult = MutableLiveData<Response<Void>>()

    
    private val errorEvent = MutableLiveData<Pair<String, String>>()

    
    private val cancelLiveData = MutableLiveData<Response<Void>>()

    
    private val accountResult2 = MutableLiveData<Response<RestoreWindowResponse>>()

    
    private val quotaLiveData = MutableLiveData<Response<RestoreResponse>>()

    
    private val statusMessage = MutableLiveData<String>()

    
    /**
     * Must be assigned before importDataFromCloud runs. Otherwise the first progress update throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progress: MutableLiveData<Pair<String, Any>>

    
    private var progress2: Int = 0

    
    private var pendingCount: Int = 0

    
    private var exporting: Boolean = false

    
    private lateinit var exceptionHandler: CoroutineExceptionHandler

    suspend fun importDataFromCloud(
        activity: Activity,
        isFullSync: Boolean,
        email: String,
        params: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>,
        isSyncAll: Boolean
    ) {
        if (!isFullSync) {
            progress.value = Pair("SYNCING", "")
        }
        // Full sync advances the bar in 30 steps, other syncs in 45.
        val increment = if (isFullSync) 30 else 45
        // The bar is held at 99 or below so that it only finishes when the sync completes.
        progress2 = minOf(progress2, 99)
        progress.value = Pair("PROGRESS", progress2)

        // With nothing pending, sync-all skips fetching. It runs increment steps of 100 ms each (3
        // s or 4.5 s), then exports local data.
        if (isSyncAll && pendingCount == 0) {
            for (i in 1..increment) {
                progress2 = minOf(progress2 + 1, 99)
                progress.value = Pair("PROGRESS", progress2)
                kotlinx.coroutines.delay(100)
            }
            val payload = buildSyncPayload(params)
            exportDataToCloud(payload, activity, isFullSync, email, params)
            syncComplete()
            return
        }

        if (pendingCount > 0) {
            // Number of 100-record pages to fetch, rounded up.
            val totalPages: Int = if (pendingCount > 100) {
                // With 100 per page, 250 records give 2.5; a 0.5 remainder is not above 0.5, so
                // 2.5 + 0.5 rounds to 3. 230 gives 2.3 + 0.5 = 2.8, which rounds to 3. 300 gives
                // exactly 3.0 and stays 3.
                val exactValue = (pendingCount / 100.0).toFloat()
                val decimalPart = exactValue % 1.0
                if (decimalPart > 0.5 || decimalPart == 0.0) {
                    exactValue.roundToInt()
                } else {
                    (exactValue + 0.5).roundToInt()
                }
            } else {
                1
            }

            for (pageToFetch in 1..totalPages) {
                val syncRequest = CloudSyncRequest(
                    syncDate = params.second.lastSync,
                    limit = 100,
                    skip = if (pageToFetch == 1) 0 else (pageToFetch - 1) * 100,
                    retrieveIsMoreExist = true,
                    userProfiles = UserProfiles(),
                    appPreferences = AppPreferences(
                        createPreference = CreatePreference(),
                        updatePreference = UpdatePreference()
                    ),
                    healthRecord = HealthRecord()
                )
                // The step grows with the page number. With increment 45, page 1 adds 100/45 = 2
                // and page 2 adds 4, still capped at 99.
                val pageProgress = (pageToFetch * 100) / increment
                progress2 = minOf(progress2 + pageProgress, 99)
                progress.value = Pair("PROGRESS", progress2)
                performBatchImport(syncRequest, params)
            }

            val payload = buildSyncPayload(params)
            exportDataToCloud(payload, activity, isFullSync, email, params)
            // When the database in params.first is null, the profile step is skipped.
            val selectedProfile = params.first?.limitDao?.getSelectedProfile()
            if (selectedProfile != null) {
                val task = SetSelectedUserTask(
                    selectedProfile,
                    true,
                    WeakReference(activity),
                    ProfileCheckCallback(this, activity, isFullSync, email, params)
                )
                task.execute(WeakReference(activity))
            }
            return
        }

        // Only the probe path is wrapped. Exceptions from the paged branch and the sync-all branch
        // reach the caller.
        try {
            val probeRequest = CloudSyncRequest(
                syncDate = params.second.lastSync,
                limit = 100,
                skip = 0,
                retrieveIsMoreExist = true,
                userProfiles = UserProfiles(),
                appPreferences = AppPreferences(
                    createPreference = CreatePreference(),
                    updatePreference = UpdatePreference()
                ),
                healthRecord = HealthRecord()
            )
            val api = CloudApiFactory.PROVIDER.api()
            val response = api.fetchSyncData(probeRequest, "Bearer " + params.second.accessToken).execute()

            // Any other success code, such as 204, is also reported as "FAIL" with the whole
            // response.
            if (!response.isSuccessful || response.code() != 200) {
                progress.value = Pair("FAIL", response)
                return
            }

            // A null body throws NullPointerException here, which the catch below reports as
            // "ERROR".
            val total = response.body()?.totalHealthRecordsCount!!
            // A non-zero server count is stored in pendingCount, so the recursive call takes the
            // paged branch, which always returns without probing again.
            if (total != 0) {
                pendingCount = total
                importDataFromCloud(activity, isFullSync, email, params, isSyncAll)
                return
            }

            // Nothing on the cloud — just animate the progress bar and export local data.
            for (i in 1..increment) {
                progress2 = minOf(progress2 + 1, 99)
                progress.value = Pair("PROGRESS", progress2)
                kotlinx.coroutines.delay(100)
            }
            val payload = buildSyncPayload(params)
            exportDataToCloud(payload, activity, isFullSync, email, params)
            syncComplete()
        } catch (e: Exception) {
            progress.value = Pair("ERROR", e.toString())
        }
    }
}
