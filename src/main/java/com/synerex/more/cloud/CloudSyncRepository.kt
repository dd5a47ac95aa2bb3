package com.synerex.more.cloud

import android.app.Activity
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.UserData
import com.synerex.more.cloud.api.CloudApiFactory
import com.synerex.more.cloud.dto.AppPreferences
import com.synerex.more.cloud.dto.CloudSyncRequest
import com.synerex.more.cloud.dto.CreatePreference
import com.synerex.more.cloud.dto.HealthRecord
import com.synerex.more.cloud.dto.UpdatePreference
import com.synerex.more.cloud.dto.UserProfiles
import com.synerex.profile.SetSelectedUserTask
import com.synerex.util.BpDateTimeUtils
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloudSyncRepository {

    private val exceptionHandler = CloudSyncErrorHandler(this)

    /**
     * Reports uncaught coroutine failures through the repository's getLimitName().
     */
    class CloudSyncErrorHandler(
        private val repository: CloudSyncRepository
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            repository.getLimitName().m(exception.message.toString())
        }
    }

    /**
     * After a profile is chosen, a settings flow restarts export with afterProfileSelection set.
     * Any other flow hands off to handleProfileSelected.
     */
    class ProfileCheckCallback(
        private val repository: CloudSyncRepository,
        private val activity: Activity,
        private val fromSettings: Boolean,
        private val statusMessage: String,
        private val prefs: Triple<*, CloudSyncPrefs, UserPrefs>
    ) : SetSelectedUserTask.OnUserSelectedListener {
        override fun onUserSelected() {
            if (fromSettings) {
                repository.startExport(fromSettings, statusMessage, activity, prefs, afterProfileSelection = true)
            } else {
                repository.handleProfileSelected()
            }
        }
    }

    fun getCloudSyncedProfiles(
        coroutineScope: CoroutineScope,
        prefs: Triple<*, CloudSyncPrefs, UserPrefs>,
        activity: Activity,
        fromSettings: Boolean,
        statusMessage: String,
    ) = coroutineScope.launch {

        // These are set on the caller's dispatcher before any network work, so the UI shows
        // activity at once.
        getProgress().m("PREPARING" to "")
        setRunning(true)

        val cloudSyncRequest = CloudSyncRequest(
            prefs.second.getEmail(),
            1,
            0,
            true,
            UserProfiles(),
            AppPreferences(CreatePreference(), UpdatePreference()),
            HealthRecord()
        )

        try {
            // The blocking execute() below must run off the caller's thread. Exceptions thrown in
            // this block propagate out of withContext to the catch.
            withContext(Dispatchers.IO + exceptionHandler) {
                val call = CloudApiFactory.PROVIDER.create()
                    .sync(cloudSyncRequest, "Bearer ${prefs.second.getAccessToken()}")
                val response = call.execute()
                // Only an exact 200 counts as success. Any other code, even another 2xx, is
                // reported as FAIL with the raw response, and nothing local is changed.
                if (!response.isSuccessful || response.code() != 200) {
                    getProgress().m("FAIL" to response)
                    return@withContext
                }
                // With no database, this returns without reporting progress and without clearing
                // sync-pending.
                val db = AppDatabase.getInstance(activity.applicationContext) ?: return@withContext
                val body = response.body()
                val userProfile = body?.userProfile
                // The profile merge is skipped entirely when the server lists no existing
                // profiles. Health records are still processed.
                if (userProfile?.existing != null && !userProfile.existing.isNullOrEmpty()) {
                    // This must be read before the updates below so the record retagging moves
                    // rows away from the previously selected profile.
                    val oldProfile = db.getLimitDao().getSelectedProfile()
                    val calculatedProfile =
                        userProfile.existing.find { it.profileData?.isPrimaryUser() == true }
                    if (calculatedProfile != null) {
                        val profileData = calculatedProfile.profileData
                        if (profileData != null) {
                            val firstName = profileData.firstName
                            val lastName = profileData.lastName
                            val dob = profileData.dateOfBirth?.let { BpDateTimeUtils.toDate(it) }
                            val gender = profileData.gender
                            // A missing weight value or height throws here and aborts the whole
                            // sync through the catch below. A null unit reaches the converters as
                            // the string "null", because null.toString() gives "null".
                            val weight = convertWeight(
                                calculatedProfile.profileData?.weight?.value!!,
                                calculatedProfile.profileData?.weight?.unit.toString()
                            )
                            // This falls back to "kgs" when the unit is null, even though the
                            // converter above was given "null".
                            val weightUnit = if (calculatedProfile.profileData?.weight?.unit != null) {
                                calculatedProfile.profileData?.weight?.unit.toString()
                            } else {
                                "kgs"
                            }
                            val height = convertHeight(
                                calculatedProfile.profileData?.height!!,
                                calculatedProfile.profileData?.heightUnit.toString()
                            )
                            val heightInches = convertHeightInches(
                                calculatedProfile.profileData?.height!!,
                                calculatedProfile.profileData?.heightUnit.toString()
                            )
                            val heightUnit = if (calculatedProfile.profileData?.heightUnit != null) {
                                calculatedProfile.profileData?.heightUnit.toString()
                            } else {
                                "Feet/Inches"
                            }
                            val locale = getLocaleName(activity.applicationContext)
                            val firstUser = UserData(
                                firstName = firstName,
                                lastName = lastName,
                                dob = dob,
                                gender = gender,
                                weight = weight,
                                weightUnit = weightUnit,
                                height = height,
                                heightInches = heightInches,
                                heightUnit = heightUnit,
                                locale = locale,
                                isSelected = true,
                                isCalculated = true,
                                csProfileId = calculatedProfile.profileId,
                                createdAt = profileData.createdAt,
                                lastUpdatedAt = profileData.lastUpdatedAt,
                                cloudId = calculatedProfile.profileId
                            )
                            db.getLimitDao().updateName(
                                calculatedProfile.profileId,
                                true,
                                calculatedProfile.profileData?.name
                            )
                            db.getLimitDao()
                                .updateUser(
                                    firstUser.firstName,
                                    firstUser.lastName,
                                    if (firstUser.dob != null) {
                                        // This re-parses dateOfBirth. The !! cannot fail because
                                        // dob is non-null only when dateOfBirth was non-null.
                                        BpDateTimeUtils.toDate(profileData.dateOfBirth!!)
                                    } else {
                                        null
                                    },
                                    firstUser.gender,
                                    firstUser.weight,
                                    firstUser.weightUnit,
                                    firstUser.height,
                                    firstUser.heightInches,
                                    firstUser.heightUnit,
                                    firstUser.locale,
                                    firstUser.isSelected,
                                    firstUser.csProfileId,
                                    firstUser.createdAt,
                                    firstUser.lastUpdatedAt,
                                    profileData.avatar
                                )
                        }
                        // Move records tagged with the previously selected profile to the cloud primary profile
                        db.getBpDao().updateTag(oldProfile.csProfileId, calculatedProfile.profileId)
                    }
                    val remainingUser =
                        userProfile.existing.filter { it.profileData?.isPrimaryUser() == false }
                    remainingUser.forEach {
                        val profile = convertToUserData(it)
                        db.getLimitDao().insertUser(profile)
                    }
                    // This is read after the inserts so the saved ids follow whichever row ends up
                    // selected.
                    val lastSelectedUser = db.getLimitDao().getSelectedProfile()
                    prefs.third.setUserId(lastSelectedUser.userId)
                    prefs.third.setUserRecordId(lastSelectedUser.csProfileId)
                }
                val healthRecordResponse = body?.healthRecord
                if (healthRecordResponse != null) {
                    val bpDao = db.getBpDao()
                    healthRecordResponse.existing.forEach {
                        val bpEntity = bpDao.getById(it.data?.bpId)
                        // A record is relinked only when it exists locally, has a non-zero
                        // bpClientId and its profileId already equals the server recordId.
                        if (bpEntity != null && bpEntity.bpClientId != 0L && bpEntity.profileId == it.recordId) {
                            bpEntity.csRecordId = it.profileId
                            bpEntity.profileId = it.recordId
                            with(bpEntity) {
                                this.userId = db.getLimitDao().getOne(it.recordId).toLong()
                            }
                            bpDao.update(bpEntity)
                        }
                    }
                }
                // The !! throws if the body or pendingCount is null. The catch below takes it, so
                // sync-pending stays set and no export starts. The flag is cleared only after
                // every merge step above has finished.
                setPendingCount(response.body()?.pendingCount!!)
                prefs.second.setSyncPending(false)
                startExport(fromSettings, statusMessage, activity, prefs, pendingCount, true)
            }
        } catch (e: Exception) {
            // Any failure is only reported by message, and the launched job still completes
            // normally.
            getLimitName().m(e.message)
        }
    }
}
