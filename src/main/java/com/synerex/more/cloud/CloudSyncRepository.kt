/*
 * Keeps the local blood-pressure readings, user profiles and tags in step with a cloud account,
 * and wraps the account's other HTTP calls. A sync starts in sync or prepareSyncCalls, or in
 * getCloudSyncedProfiles for the initial sync. The import side fetches cloud pages of 100 health
 * records and merges them into the DAOs through performBatchImport. The export side uses
 * buildSyncPayload to collect local changes since the stored last-sync time, and exportDataToCloud
 * sends them through uploadBatch in batches of up to 100. Every sync on one instance shares the
 * progress LiveData, the progress2 percentage and pendingCount. Account calls (login,
 * registration, OTP, password, IAP, deletion) are enqueued with Retrofit and post each reply to
 * their own LiveData, while transport failures go through handleError to errorEvent.
 */
package com.synerex.more.cloud

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.core.database.tables.Tag
import com.synerex.core.database.tables.UserData
import com.synerex.export.FitSync
import com.synerex.more.cloud.api.CloudApiFactory
import com.synerex.more.cloud.dto.AndroidSettings
import com.synerex.more.cloud.dto.AppPreferences
import com.synerex.more.cloud.dto.BpRecords
import com.synerex.more.cloud.dto.CSTags
import com.synerex.more.cloud.dto.CloudSyncRequest
import com.synerex.more.cloud.dto.CommonPreferences
import com.synerex.more.cloud.dto.CreateData
import com.synerex.more.cloud.dto.CreateHealth
import com.synerex.more.cloud.dto.CreatePreference
import com.synerex.more.cloud.dto.DataHealth
import com.synerex.more.cloud.dto.Delete
import com.synerex.more.cloud.dto.DeleteHealth
import com.synerex.more.cloud.dto.ExistingUserProfiles
import com.synerex.more.cloud.dto.ForgotPasswordOtpVerifyResponse
import com.synerex.more.cloud.dto.HealthRecord
import com.synerex.more.cloud.dto.IapRequest
import com.synerex.more.cloud.dto.IapStatusResponse
import com.synerex.more.cloud.dto.PreparedLocalSyncRequest
import com.synerex.more.cloud.dto.ProfileData
import com.synerex.more.cloud.dto.RefreshTokenResponse
import com.synerex.more.cloud.dto.ResetPasswordResponse
import com.synerex.more.cloud.dto.RestoreResponse
import com.synerex.more.cloud.dto.RestoreWindowResponse
import com.synerex.more.cloud.dto.UpdateHealth
import com.synerex.more.cloud.dto.UpdatePreference
import com.synerex.more.cloud.dto.UpdateRequest
import com.synerex.more.cloud.dto.UserLoginResponse
import com.synerex.more.cloud.dto.UserProfiles
import com.synerex.more.cloud.dto.UserRegistrationResponse
import com.synerex.more.cloud.dto.Weight
import com.synerex.more.limit.LimitManager
import com.synerex.profile.SetSelectedUserTask
import com.synerex.util.BpDateTimeUtils
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Builds the cloud sync payload, reports errors and progress, converts units, and exposes the LiveData results.
class CloudSyncRepository {

    /**
     * Added to every coroutine scope this class creates, so an uncaught failure in a launched sync
     * reaches limitName as text. It is not consulted inside withContext in getCloudSyncedProfiles,
     * because exceptions there propagate out of withContext to the enclosing try, and that catch
     * posts them instead.
     */
    private val exceptionHandler = CloudSyncErrorHandler(this)

    /**
     * Reports uncaught coroutine failures through the repository's limitName.
     */
    class CloudSyncErrorHandler(
        private val repository: CloudSyncRepository
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // message.toString() turns a null message into the text "null", so observers of
            // limitName receive a string from this handler in every case.
            repository.limitName.postValue(exception.message.toString())
        }
    }

    /**
     * Continues a sync after SetSelectedUserTask has applied the selected profile in
     * importDataFromCloud. With fromSettings set, it goes through startExport with
     * afterProfileSelection, which runExport treats as finished and ends in syncComplete.
     * Otherwise handleProfileSelected posts the same completion. Either way, the callback only
     * ends the progress run and starts no further import.
     */
    class ProfileCheckCallback(
        private val repository: CloudSyncRepository,
        private val activity: Activity,
        private val fromSettings: Boolean,
        private val statusMessage: String?,
        private val prefs: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>
    ) : SetSelectedUserTask.OnUserSelectedListener {
        override fun onUserSelected() {
            if (fromSettings) {
                repository.startExport(fromSettings, statusMessage, activity, prefs, afterProfileSelection = true)
            } else {
                repository.handleProfileSelected()
            }
        }
    }

    /**
     * Entry point for the initial sync. It asks the server for a count of 1 at offset 0 and merges
     * the cloud profiles into the local user table. It then rewrites readings that match cloud
     * health entries and stores totalHealthRecordsCount in pendingCount. Finally it clears the
     * initial-sync flag and hands over to startExport with isSyncAll set. A non-200 reply posts
     * FAIL with the Response. Any exception, including one from a null body, is caught and posted
     * to limitName. The launched Job is returned to the caller.
     */
    fun getCloudSyncedProfiles(
        coroutineScope: CoroutineScope,
        prefs: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>,
        activity: Activity,
        fromSettings: Boolean,
        statusMessage: String?,
    ) = coroutineScope.launch {

        // PREPARING goes out before the blocking request; postValue is used because it is allowed
        // from any thread, whichever dispatcher the caller's scope uses.
        getProgress().postValue("PREPARING" to "")
        exporting = true

        val cloudSyncRequest = CloudSyncRequest(
            prefs.second.getLastSync(),
            1,
            0,
            true,
            UserProfiles(),
            AppPreferences(CreatePreference(), UpdatePreference()),
            HealthRecord()
        )

        try {
            // The request uses execute(), which blocks the calling thread, so it runs on
            // Dispatchers.IO; a throw anywhere in this block leaves withContext and lands in the
            // catch at the end.
            withContext(Dispatchers.IO + exceptionHandler) {
                val call = CloudApiFactory.PROVIDER.create()
                    .sync(cloudSyncRequest, "Bearer ${prefs.second.getAccessToken()}")
                val response = call.execute()
                // Only status 200 counts. Another 2xx code, such as 204, is also posted as FAIL,
                // and the Response itself travels as the pair's second value for the observer to
                // inspect.
                if (!response.isSuccessful || response.code() != 200) {
                    getProgress().postValue("FAIL" to response)
                    return@withContext
                }
                // With no database, this returns without reporting progress and without clearing
                // the initial-sync flag.
                val db = AppDatabase.getInstance(activity.applicationContext) ?: return@withContext
                val body = response.body()
                val userProfile = body?.userProfile
                // An empty or missing list of existing profiles skips the whole profile merge, so
                // the local selection and the ids stored in UserPrefs stay as they were.
                if (userProfile?.existing != null && !userProfile.existing.isNullOrEmpty()) {
                    val oldProfile = db.getUserDao().getSelectedProfile(true)
                    // Only the first profile flagged primary is merged into the local default
                    // profile. The filter further down takes only profiles flagged non-primary, so
                    // a second primary profile, or one whose data is null, matches neither and is
                    // not stored.
                    val calculatedProfile =
                        userProfile.existing.find { it.data?.isPrimaryUser() == true }
                    if (calculatedProfile != null) {
                        val profileData = calculatedProfile.data
                        if (profileData != null) {
                            val firstName = profileData.firstName
                            val lastName = profileData.lastName
                            val dob = profileData.dob?.let { BpDateTimeUtils.normalizeDate(it) }
                            val gender = profileData.sex
                            // A missing height throws here and aborts the whole sync through the
                            // catch below; a missing weight gives 0. A null unit reaches the converters as
                            // the string "null", because null.toString() gives "null".
                            val weight = toDisplayWeight(
                                calculatedProfile.data?.weight?.value ?: 0f,
                                calculatedProfile.data?.weight?.weightUnits.toString()
                            )
                            // The stored unit falls back to kgs when the cloud weight has no unit.
                            // In that case toDisplayWeight above received "null" and returned the
                            // value unchanged, which is the kilogram figure.
                            val weightUnit = if (calculatedProfile.data?.weight?.weightUnits != null) {
                                calculatedProfile.data?.weight?.weightUnits.toString()
                            } else {
                                "kgs"
                            }
                            // Height arrives in meters. convertHeight gives the whole display
                            // number and computeInchesRemainder the leftover inches: 1.75 with
                            // Feet/Inches gives 5 and 9.
                            val height = convertHeight(
                                calculatedProfile.data?.height!!,
                                calculatedProfile.data?.heightUnit.toString()
                            )
                            val heightInches = computeInchesRemainder(
                                calculatedProfile.data?.height!!,
                                calculatedProfile.data?.heightUnit.toString()
                            )
                            // Feet/Inches is the default unit when none is sent, which matches
                            // convertHeight's else branch: it already treated the "null" text as
                            // feet.
                            val heightUnit = if (calculatedProfile.data?.heightUnit != null) {
                                calculatedProfile.data?.heightUnit.toString()
                            } else {
                                "Feet/Inches"
                            }
                            // Besides returning the standard's name, resolveLimitStandard may
                            // apply the ESC/ESH or ACC/AHA limits or rewrite the stored standard
                            // to Custom_Limit as a side effect.
                            val locale = resolveLimitStandard(activity.applicationContext)
                            // UserData is a Java class, so its arguments are positional: id,
                            // names, dob, gender, weight and unit, height, inches and unit, the
                            // limit standard, selected, default, four empty text fields, age,
                            // record id, created and updated times, profile id, deleted.
                            val firstUser = UserData(
                                0L,
                                firstName,
                                lastName,
                                dob,
                                gender,
                                weight,
                                weightUnit,
                                height,
                                heightInches,
                                heightUnit,
                                locale,
                                true,
                                true,
                                null, null, null, null, 0,
                                profileData.csRecordId,
                                profileData.createdDate,
                                profileData.updatedDate,
                                calculatedProfile.profileId,
                                false
                            )
                            // The local default profile takes the cloud primary profile's ids, so
                            // the update below, which matches on profileId, finds it.
                            db.getUserDao().updateLoginState(
                                calculatedProfile.profileId,
                                true,
                                calculatedProfile.data?.csRecordId
                            )
                            // updateUser takes the converted values one by one, plus
                            // profileData.disable. The positional UserData built above only holds
                            // these values and is not inserted itself.
                            db.getUserDao()
                                .updateUser(
                                    firstUser.firstName,
                                    firstUser.lastName,
                                    if (firstUser.dob != null) {
                                        // This re-parses profileData.dob. The !! cannot fail because
                                        // dob is non-null only when profileData.dob was non-null.
                                        BpDateTimeUtils.normalizeDate(profileData.dob!!)
                                    } else {
                                        null
                                    },
                                    firstUser.genderIndex,
                                    firstUser.weight,
                                    firstUser.weightUnit,
                                    firstUser.height,
                                    firstUser.heightFraction,
                                    firstUser.heightUnit,
                                    firstUser.selectedLimit,
                                    firstUser.isDefaultUser,
                                    firstUser.profileId,
                                    firstUser.createdDate,
                                    firstUser.updatedDate,
                                    profileData.disable
                                )
                        }
                        // Move records tagged with the previously selected profile to the cloud primary profile
                        db.getBpDao().updateTag(oldProfile.profileId, calculatedProfile.profileId)
                    }
                    // Each non-primary cloud profile becomes a new row through toUserData, which
                    // throws when its data or height is missing; the catch at the end then stops
                    // the sync at that profile and posts the message to limitName.
                    val remainingUser =
                        userProfile.existing.filter { it.data?.isPrimaryUser() == false }
                    remainingUser.forEach {
                        val profile = toUserData(it)
                        db.getUserDao().insertUser(profile)
                    }
                    // The selection is read back after the merge, so UserPrefs take the user id
                    // and profileId of whichever profile the DAO reports as selected at that
                    // point.
                    val lastSelectedUser = db.getUserDao().getSelectedProfile(true)
                    prefs.third.setUserId(lastSelectedUser.userId)
                    prefs.third.setUserRecordId(lastSelectedUser.profileId)
                }
                val healthRecordResponse = body?.healthRecord
                if (healthRecordResponse != null) {
                    val bpDao = db.getBpDao()
                    // Each cloud entry is matched to a local reading by the bpId inside its data.
                    // A reading is rewritten only if its bpClientId is nonzero and its profileId
                    // already equals the entry's recordId. csRecordId then takes the entry's
                    // profileId, and userId is looked up from recordId.
                    healthRecordResponse.existing.forEach {
                        val bpEntity = bpDao.getById(it.data?.bpId)
                        if (bpEntity != null && bpEntity.bpClientId != 0L && bpEntity.profileId == it.recordId) {
                            bpEntity.csRecordId = it.profileId
                            bpEntity.profileId = it.recordId
                            with(bpEntity) {
                                this.userId = db.getUserDao().getUserIdByName(it.recordId)
                            }
                            bpDao.update(bpEntity)
                        }
                    }
                }
                // The !! throws if the body is null. The catch below takes it, so the
                // initial-sync flag stays set and no export starts. The flag is cleared only after
                // every merge step above has finished.
                pendingCount = response.body()?.totalHealthRecordsCount!!
                prefs.second.setInitialSync(false)
                // startExport launches on its own IO scope with isSyncAll set. When the count is
                // 0, importDataFromCloud only ramps progress and uploads. Otherwise it first pages
                // through the cloud records.
                startExport(fromSettings, statusMessage, activity, prefs, pendingCount, true)
            }
        } catch (e: Exception) {
            limitName.postValue(e.message)
        }
    }


    private var dataResult = MutableLiveData<Response<UserRegistrationResponse>>()
    /**
     * Number of cloud health records still to import. It is set from totalHealthRecordsCount by
     * getCloudSyncedProfiles and by the importDataFromCloud probe, and overwritten by startExport.
     * A nonzero value sends importDataFromCloud into its paging branch.
     */
    private var pendingCount = 0

    private var accountResult = MutableLiveData<Response<RefreshTokenResponse>>()
    private val backupResult = MutableLiveData<Response<UserLoginResponse>>()
    private val deleteResult = MutableLiveData<Response<Void>>()
    private val logoutResponse = MutableLiveData<Response<Void>>()
    private val changePasswordResult = MutableLiveData<Response<UserRegistrationResponse>>()
    private val settingsResult = MutableLiveData<Response<ResetPasswordResponse>>()
    private val registerResponse = MutableLiveData<Response<Void>>()
    private val backupLiveData = MutableLiveData<Response<UserRegistrationResponse>>()
    private val profileResult = MutableLiveData<Response<ForgotPasswordOtpVerifyResponse>>()
    private val bpDataResult = MutableLiveData<Response<UserRegistrationResponse>>()
    private val deleteDataResult = MutableLiveData<Response<Void>>()
    private val iapStatusResult = MutableLiveData<Response<IapStatusResponse>>()
    private val cancelLiveData = MutableLiveData<Response<Void>>()
    private val accountResult2 = MutableLiveData<Response<RestoreWindowResponse>>()
    private val quotaLiveData = MutableLiveData<Response<RestoreResponse>>()

    init {
        // Unused LiveData instance
        MutableLiveData<Any?>()
    }

    /**
     * Single progress channel shared by all sync paths. The first value is a state: PREPARING,
     * SYNCING, PROGRESS with an Int percent, FAIL with the Retrofit Response, ERROR with exception
     * text, or COMPLETE with an empty string. Observers must check the state before casting the
     * second value.
     */
    private var progress: MutableLiveData<Pair<String, *>> = MutableLiveData()
    /**
     * Running percentage shared by every sync step on this instance, starting at 1. Steps add to
     * it and clamp at 99. syncComplete and completeProgress post values up to 100 without storing
     * them back here.
     */
    private var progress2 = 1
    private var exporting = false
    private var limitNameData = MutableLiveData<String>()

    /**
     * Turns a height in meters into the whole number shown for the unit, truncating toward zero.
     * For 1.75 m, Centimeter gives 175, Inches gives 68 (from 68.9) and Feet/Inches gives 5. Any
     * other unit text, "null" included, is treated as feet.
     */
    private fun convertHeight(height: Float, heightUnit: String): Int {
        val converted = when (heightUnit) {
            "Centimeter" -> (height * 100).toDouble()
            "Inches" -> (height / 0.0254).toDouble()
            "Feet/Inches" -> (height * 3.2808399).toDouble()
            else -> (height * 3.2808399).toDouble()
        }
        return converted.toInt()
    }

    /**
     * Leftover inches after the whole feet, rounded to the nearest inch with rint, which sends
     * halves to the even neighbour; every unit but Feet/Inches gives 0. The result runs from 0 to
     * 12: 1.75 m leaves 8.9, so 9, while 1.82 m leaves 11.65, which rounds to 12 next to 5 feet.
     */
    private fun computeInchesRemainder(height: Float, heightUnit: String): Int {
        if (heightUnit != "Feet/Inches") {
            return 0
        }

        val inches = Math.rint((height * 3.2808399 - convertHeight(height, heightUnit)) * 12)
        return inches.toInt()
    }


    /**
     * Routes a Retrofit transport failure to errorEvent as a (tag, message) pair. The host-lookup
     * test compares the full text of the cause, so any other wording, or a null cause (printed as
     * "null"), falls through to the operation branch. An operation name missing from the list
     * posts nothing.
     */
    private fun handleError(operation: String, throwable: Throwable) {
        // A failed host lookup is reported as a missing connection instead of an operation error
        if (throwable.cause.toString() ==
            "android.system.GaiException: android_getaddrinfo failed: EAI_NODATA (No address associated with hostname)") {
            errorEvent.postValue(Pair("NO_INTERNET", throwable.message.toString()))
        } else {
            val msg = throwable.message.toString()
            when (operation) {
                "REFRESH_TOKEN"              -> errorEvent.postValue(Pair("REFRESH_TOKEN", msg))
                "LOGIN"                      -> errorEvent.postValue(Pair("LOGIN", msg))
                "REGISTER"                   -> errorEvent.postValue(Pair("REGISTER", msg))
                "LOGOUT"                     -> errorEvent.postValue(Pair("LOGOUT", msg))
                "CHANGE_PASSWORD"            -> errorEvent.postValue(Pair("CHANGE_PASSWORD", msg))
                "API_RESEND_OTP_REGISTRATION"-> errorEvent.postValue(Pair("API_RESEND_OTP_REGISTRATION", msg))
                "API_FORGOT_PASSWORD_OTP"    -> errorEvent.postValue(Pair("API_FORGOT_PASSWORD_OTP", msg))
                "VERIFY_OTP"                 -> errorEvent.postValue(Pair("VERIFY_OTP", msg))
                "RESEND_OTP_ON_RESET"        -> errorEvent.postValue(Pair("RESEND_OTP_ON_RESET", msg))
                "VERIFY_OTP_ON_RESET"        -> errorEvent.postValue(Pair("VERIFY_OTP_ON_RESET", msg))
                "RESET_PASSWORD"             -> errorEvent.postValue(Pair("RESET_PASSWORD", msg))
                "DELETE_USER"                -> errorEvent.postValue(Pair("DELETE_USER", msg))
                "RESTORE"                    -> errorEvent.postValue(Pair("RESTORE", msg))
                "VALIDATE_IAP"               -> errorEvent.postValue(Pair("VALIDATE_IAP", msg))
                "UPDATE_IAP_STATUS"          -> errorEvent.postValue(Pair("UPDATE_IAP_STATUS", msg))
                "RESTORE_WINDOW"             -> errorEvent.postValue(Pair("RESTORE_WINDOW", msg))
            }
        }
    }


    /**
     * Collects local changes made since the stored last-sync time. Without a database it returns
     * null, which exportDataToCloud treats as nothing to send. Profiles are split into create,
     * update and delete lists. All readings go into one list tagged CREATED, UPDATED or DELETED,
     * and uploadBatch splits that list again later.
     */
    private fun buildSyncPayload(source: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>): PreparedLocalSyncRequest? {
        val db = source.first ?: return null
        val createUsers = ArrayList<CreateData>()
        val updateUsers = ArrayList<UpdateRequest>()
        val deleteUsers = ArrayList<Delete>()
        val createRecords = ArrayList<BpRecords>()
        val userList = db.userDao.allUsers
        // Comparisons are strict. With lastSync 1000, a deleted row updated at 1200 is a delete,
        // and a live row created at 900 and updated at 1200 is an update. A row created at 1100 is
        // a create, and one created exactly at 1000 matches none and is not sent.
        for (i in userList.indices) {
            val user = userList[i]
            if (user.isDeleted) {
                if (user.updatedDate > source.second.lastSync) {
                    deleteUsers.add(Delete(user.updatedDate, user.profileId, buildUserData(user, source.second.lastSync)))
                }
            } else if (user.createdDate < source.second.lastSync && user.updatedDate > source.second.lastSync) {
                updateUsers.add(
                    UpdateRequest(user.updatedDate, user.profileId, buildUserData(user, source.second.lastSync))
                )
            } else if (user.createdDate > source.second.lastSync) {
                createUsers.add(CreateData(user.createdDate, user.profileId, buildUserData(user, source.second.lastSync)))
            }
        }
        val bpData = db.bpDao.all
        // Readings use measuredOn where profiles use createdDate. Each entry carries updatedOn for
        // DELETED and UPDATED but measuredOn for CREATED. With lastSync 1000, a live reading
        // measured at 900 and edited at 1200 is UPDATED, while one measured at 1100 is CREATED
        // even if edited later.
        for (i in bpData.indices) {
            val bpItem = bpData[i]
            if (bpItem.deleted) {
                if (bpItem.updatedOn.time > source.second.lastSync) {
                    createRecords.add(
                        BpRecords(
                            bpItem.updatedOn.time,
                            bpItem.profileId,
                            bpItem.csRecordId,
                            buildBpDataItem(bpItem, source),
                            "DELETED"
                        )
                    )
                }
            } else if (bpItem.measuredOn.time < source.second.lastSync && bpItem.updatedOn.time > source.second.lastSync) {
                createRecords.add(
                    BpRecords(
                        bpItem.updatedOn.time,
                        bpItem.profileId,
                        bpItem.csRecordId,
                        buildBpDataItem(bpItem, source),
                        "UPDATED"
                    )
                )
            } else if (bpItem.measuredOn.time > source.second.lastSync) {
                createRecords.add(
                    BpRecords(
                        bpItem.measuredOn.time,
                        bpItem.profileId,
                        bpItem.csRecordId,
                        buildBpDataItem(bpItem, source),
                        "CREATED"
                    )
                )
            }
        }
        // The create preference carries default settings objects. The update preference sends the
        // current auto-sync flag from UserPrefs with fixed common values. exportDataToCloud
        // attaches both to every batch it sends.
        val defaultPref = CreatePreference()
        defaultPref.setAndroid(AndroidSettings())
        defaultPref.setCommon(CommonPreferences())

        val emptyPref = UpdatePreference()
        emptyPref.setAndroid(AndroidSettings(source.third.isGoogleFitAutoSyncEnabled))
        emptyPref.setCommon(CommonPreferences(false, 1))

        return PreparedLocalSyncRequest(
            UserProfiles(createUsers, updateUsers, deleteUsers),
            AppPreferences(defaultPref, emptyPref),
            createRecords
        )
    }

    /**
     * Builds the payload for one reading. Tag keys are resolved to full tag rows so the cloud
     * receives each tag's details. The weight is converted to kilograms by toKilograms, the note
     * is bpItem.buildNoteText(true), and every other field is copied from the row.
     */
    private fun buildBpDataItem(bpItem: BpData, source: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>): DataHealth {
        val tags = ArrayList<CSTags>()
        // The tag is reset at the start of each key, so an unresolved key adds nothing rather than
        // repeating the previous tag. A null key list, or a missing database, gives an empty tag
        // list.
        var tag: Tag? = Tag("")
        val tagKeys = bpItem.tagIdList
        if (tagKeys != null) {
            for (tagKey in tagKeys) {
                tag = null
                // Only numeric keys 1..14 are looked up by id; a numeric key outside that range
                // does no lookup. Any other key is a custom tag's csRecordId.
                if (TextUtils.isDigitsOnly(tagKey)) {
                    // Built-in tags are stored by their numeric id
                    val tagNumber = tagKey.toInt()
                    if (tagNumber in 1..14) {
                        tag = source.first?.tagDao?.getTagById(tagKey.toInt())
                    }
                } else {
                    tag = source.first?.tagDao?.getTagByCode(tagKey)
                }
                if (tag != null) {
                    tags.add(
                        CSTags(
                            tag.tagId,
                            tag.englishName,
                            tag.type,
                            tag.isTimeBased,
                            tag.isEnabled,
                            tag.colorCode,
                            tag.selectedDays ?: ArrayList(),
                            tag.fromTime,
                            tag.toTime,
                            tag.csRecordId
                        )
                    )
                }
            }
        }
        // DataHealth is filled positionally, so reordering its parameters would change what the
        // server receives without a compile error wherever the types still match.
        return DataHealth(
            bpItem.diaBp,
            bpItem.deleted,
            bpItem.updatedOn.time,
            bpItem.measuredOn.time,
            bpItem.csRecordId,
            bpItem.measuredOn.time,
            bpItem.userId,
            Weight(
                toKilograms(bpItem.weight, bpItem.weightUnit),
                source.second.lastSync,
                false,
                bpItem.weightId,
                bpItem.updatedOn.time,
                bpItem.weightUnit
            ),
            tags,
            bpItem.heartRate,
            bpItem.sysBp,
            true,
            bpItem.buildNoteText(true),
            bpItem.checked,
            bpItem.bpClientId,
            bpItem.syncedWithGoogleFit,
            bpItem.googleFitId,
            bpItem.measurementSite,
            bpItem.measurementLocation,
            bpItem.tags,
            null
        )
    }

    // Applies the selected limit standard; without both account flags the custom limit is used
    private fun resolveLimitStandard(context: Context): String {
        val prefs = CloudSyncPrefs.getInstance(context)
        if (prefs.isLoggedIn && prefs.isPremium) {
            val standard = UserPrefs.getInstance(context).limitStandard
            // An unrecognised standard is returned unchanged without applying any limits; the
            // Custom_Limit branch writes the same value back.
            when (standard) {
                "2018 ESC/ESH" -> LimitManager.applyEscEshLimits(context)
                "Custom_Limit" -> UserPrefs.getInstance(context).limitStandard = "Custom_Limit"
                "2017 ACC/AHA" -> LimitManager.applyAccAhaLimits(context)
            }
            return standard
        }
        // Without both flags, this overwrites the stored UserPrefs standard as well as returning
        // Custom_Limit.
        UserPrefs.getInstance(context).limitStandard = "Custom_Limit"
        return "Custom_Limit"
    }

    // tagId is the local id to store, or 0 to keep the cloud tag's own id.
    private fun toTag(csTag: CSTags, tagId: Int = 0): Tag {
        // The tag name fills both of the first two arguments, and a null name becomes the text
        // "null". Missing from and to times become 0, and the row gets the current Date().
        return Tag(
            csTag.tagName.toString(),
            csTag.tagName.toString(),
            0, false, Date(),
            if (tagId == 0) csTag.tagId else tagId,
            csTag.isTimeBased,
            csTag.isEnable,
            csTag.type,
            csTag.fromTime ?: 0L,
            csTag.toTime ?: 0L,
            csTag.selectedDays,
            csTag.colorCode,
            csTag.csRecordId
        )
    }

    /**
     * Cloud weights are kilograms. Only the exact unit text "lbs" converts, so 70 kg gives 154.32.
     * Any other unit, "null" included, returns the value unchanged, and toKilograms reverses the
     * conversion on upload.
     */
    private fun toDisplayWeight(weight: Float, unit: String): Float {
        return if (unit == "lbs") (weight * 2.204622622).toFloat() else weight
    }

    /**
     * Maps a local profile to the upload shape. A weight of exactly 0 sends no weight block;
     * otherwise the weight goes in kilograms with the profile's created and updated times. Height
     * goes in meters through toMeters, and a null unit reaches it as "null" and leaves the number
     * as stored.
     */
    private fun buildUserData(user: UserData, lastSync: Long): ProfileData {
        val weight = if (user.weight == 0.0f) null
        else Weight(
            toKilograms(user.weight, user.weightUnit),
            user.createdDate,
            false,
            0,
            user.updatedDate,
            user.weightUnit
        )
        return ProfileData(
            toMeters(user.height.toDouble(), user.heightFraction, user.heightUnit.toString()).toFloat(),
            user.firstName,
            user.lastName,
            user.genderIndex,
            user.profileId,
            lastSync,
            user.csRecordId,
            user.createdDate,
            user.updatedDate,
            user.dob?.time,
            user.age,
            user.isDeleted,
            weight,
            user.isDefaultUser,
            user.userId.toInt(),
            user.heightUnit
        )
    }

    // Posts the remaining progress steps up to 100, then the completion event
    private fun completeProgress() {
        if (progress2 < 100) {
            // These posts run back to back without delay. LiveData.postValue delivers only the
            // latest pending value, so observers may see only the last PROGRESS value or only
            // COMPLETE.
            for (value in progress2..100) {
                progress.postValue(Pair("PROGRESS", value))
            }
        }
        progress.postValue(Pair("COMPLETE", ""))
    }

    /**
     * Inverse of convertHeight, used for upload. Feet/Inches combines both parts: 5 and 9 give
     * 1.524 + 0.2286 = 1.7526 m. With null inches, or an unknown unit such as "null", the raw
     * number is returned unchanged.
     */
    private fun toMeters(height: Double, inches: Int?, heightUnit: String): Double {
        var meters = height
        when (heightUnit) {
            "Feet/Inches" -> if (inches != null) meters = height * 0.3048 + inches * 0.0254
            "Centimeter" -> meters = height / 100
            "Inches" -> meters = height * 0.0254
        }
        return meters
    }

    /**
     * A null weight or unit gives 0 instead of failing. "lbs" divides by 2.204622622, so 154 lbs
     * gives about 69.85 kg, and every other unit passes through.
     */
    private fun toKilograms(weight: Float?, unit: String?): Float {
        return if (unit != null && weight != null) {
            val value = weight.toDouble()
            (if (unit == "lbs") value / 2.204622622 else value).toFloat()
        } else {
            0.0f
        }
    }

    /**
     * Which call posts to which getter: register to uploadResult, logout to logoutResult and
     * requestForgotPasswordOtp to registerResult. updateIapStatus posts to getIapStatusResult,
     * validateIap to otpResult and resendRegistrationOtp to getChangePasswordResult. limitName
     * receives coroutine failures and errors from getCloudSyncedProfiles.
     */
    val limitName: MutableLiveData<String> get() = limitNameData
    val uploadResult: MutableLiveData<Response<UserRegistrationResponse>> get() = dataResult
    val logoutResult: MutableLiveData<Response<Void>> get() = logoutResponse
    val registerResult: MutableLiveData<Response<UserRegistrationResponse>> get() = backupLiveData
    fun getIapStatusResult(): MutableLiveData<Response<IapStatusResponse>> = iapStatusResult
    val otpResult: MutableLiveData<Response<Void>> get() = cancelLiveData
    fun getBackupResult(): MutableLiveData<Response<UserLoginResponse>> = backupResult
    fun getDeleteResult(): MutableLiveData<Response<Void>> = deleteResult
    fun getChangePasswordResult(): MutableLiveData<Response<UserRegistrationResponse>> = changePasswordResult
    /**
     * refreshToken posts to downloadResult and resendResetOtp to resetResult. resetPassword posts
     * to refreshResult, changePassword to restoreResult and restoreData to validateIapResult.
     * verifyOtpOnReset posts to verifyResult and verifyOtp to getSettingsResult. login and
     * deleteUser post to loginResponse and deleteAccountResult.
     */
    val downloadResult: MutableLiveData<Response<RefreshTokenResponse>> get() = accountResult
    val resetResult: MutableLiveData<Response<UserRegistrationResponse>> get() = bpDataResult
    val refreshResult: MutableLiveData<Response<Void>> get() = deleteDataResult
    val restoreResult: MutableLiveData<Response<Void>> get() = registerResponse
    val validateIapResult: MutableLiveData<Response<RestoreResponse>> get() = quotaLiveData
    val resendOtpResult: MutableLiveData<Response<RestoreWindowResponse>> get() = accountResult2
    val verifyResult: MutableLiveData<Response<ForgotPasswordOtpVerifyResponse>> get() = profileResult

    fun getSettingsResult(): MutableLiveData<Response<ResetPasswordResponse>> = settingsResult

    /**
     * auth is passed as given, as in logout, deleteUser, restoreData and refreshToken.
     * changePassword, validateIap and the sync requests add the Bearer prefix themselves, so
     * callers must supply the form each one expects. Every HTTP reply, error codes included, is
     * posted.
     */
    fun updateIapStatus(auth: String) {
        CloudApiFactory.PROVIDER.getApi().updateIapStatus(auth)
            .enqueue(object : Callback<IapStatusResponse> {
                override fun onResponse(call: Call<IapStatusResponse>, response: Response<IapStatusResponse>) {
                    getIapStatusResult()?.postValue(response)
                }

                override fun onFailure(call: Call<IapStatusResponse>, throwable: Throwable) {
                    handleError("UPDATE_IAP_STATUS", throwable)
                }
            })
    }

    /**
     * Runs the import part of a sync and then the export, by one of three paths. With isSyncAll
     * set and nothing pending, it only ramps progress and uploads. With pendingCount nonzero, it
     * pages through the cloud records, uploads, then reselects the current profile. Otherwise one
     * probe request reads the cloud total and either recurses into the paging path or ramps and
     * uploads. isFullSync picks 30 steps instead of 45 and skips the SYNCING post.
     */
    suspend fun importDataFromCloud(
        activity: Activity,
        isFullSync: Boolean,
        email: String?,
        params: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>,
        isSyncAll: Boolean
    ) {
        if (!isFullSync) {
            progress.postValue(Pair("SYNCING", ""))
        }
        // increment is both the number of 100 ms ramp ticks and the divisor for per-page progress:
        // 30 ticks take 3 s and 45 take 4.5 s.
        val increment = if (isFullSync) 30 else 45
        progress2 = minOf(progress2, 99)
        progress.postValue(Pair("PROGRESS", progress2))

        if (isSyncAll && pendingCount == 0) {
            for (i in 1..increment) {
                progress2 = minOf(progress2 + 1, 99)
                progress.postValue(Pair("PROGRESS", progress2))
                kotlinx.coroutines.delay(100)
            }
            val payload = buildSyncPayload(params)
            // With more than 100 readings, exportDataToCloud uploads in batches and posts the
            // completion itself. syncComplete runs here only after a single upload, so COMPLETE is
            // posted once.
            val batched = (payload?.bpRecords?.size ?: 0) > 100
            exportDataToCloud(payload, activity, isFullSync, email, params)
            if (!batched) syncComplete()
            return
        }

        if (pendingCount > 0) {
            // Number of 100-record pages to fetch, rounded up.
            val totalPages: Int = if (pendingCount > 100) {
                // With 250 records, 2.5 is neither above 0.5 nor exactly 0, so 3.0 rounds to 3.
                // With 270, 2.7 rounds to 3, and with 300 the value is exactly 3.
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
                // Page n asks for 100 records at offset (n − 1) × 100, with the last-sync time
                // read from prefs for each page.
                val syncRequest = CloudSyncRequest(
                    params.second.lastSync,
                    100,
                    if (pageToFetch == 1) 0 else (pageToFetch - 1) * 100,
                    true,
                    UserProfiles(),
                    AppPreferences(
                        CreatePreference(),
                        UpdatePreference()
                    ),
                    HealthRecord()
                )
                // Each page adds page × 100 / increment in integer math. With increment 45, pages
                // 1, 2 and 3 add 2, 4 and 6, and the total is clamped at 99.
                val pageProgress = (pageToFetch * 100) / increment
                progress2 = minOf(progress2 + pageProgress, 99)
                progress.postValue(Pair("PROGRESS", progress2))
                // performBatchImport posts FAIL or ERROR itself and returns normally, so the loop
                // goes on with the next page after a failed one.
                performBatchImport(syncRequest, params)
            }

            val payload = buildSyncPayload(params)
            exportDataToCloud(payload, activity, isFullSync, email, params)
            // The import may have changed the profile rows, so the selected profile is applied
            // again through SetSelectedUserTask, and ProfileCheckCallback then posts the
            // completion. Without a selected profile, this path posts no completion unless the
            // export was batched.
            val selectedProfile = params.first?.userDao?.getSelectedProfile(true)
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

        try {
            // The probe fetches the first page of 100 but only its totalHealthRecordsCount is
            // read; its records are not merged, and the paging path requests page 1 again.
            val probeRequest = CloudSyncRequest(
                params.second.lastSync,
                100,
                0,
                true,
                UserProfiles(),
                AppPreferences(
                    CreatePreference(),
                    UpdatePreference()
                ),
                HealthRecord()
            )
            val api = CloudApiFactory.PROVIDER.api()
            val response = api.sync(probeRequest, "Bearer " + params.second.accessToken).execute()

            if (!response.isSuccessful || response.code() != 200) {
                progress.postValue(Pair("FAIL", response))
                return
            }

            // A null body throws at the !! and the catch below posts ERROR with the exception
            // text.
            val total = response.body()?.totalHealthRecordsCount!!
            if (total != 0) {
                pendingCount = total
                // Setting pendingCount first makes the recursive call take the paging branch; when
                // isFullSync is false it posts SYNCING once more on entry.
                importDataFromCloud(activity, isFullSync, email, params, isSyncAll)
                return
            }

            // Nothing on the cloud — just animate the progress bar and export local data.
            for (i in 1..increment) {
                progress2 = minOf(progress2 + 1, 99)
                progress.postValue(Pair("PROGRESS", progress2))
                kotlinx.coroutines.delay(100)
            }
            val payload = buildSyncPayload(params)
            val batched = (payload?.bpRecords?.size ?: 0) > 100
            exportDataToCloud(payload, activity, isFullSync, email, params)
            if (!batched) syncComplete()
        } catch (e: Exception) {
            progress.postValue(Pair("ERROR", e.toString()))
        }
    }

    private var initialCheckDone: Boolean = false

    /**
     * Live data instances
     */
    var loginResponse: MutableLiveData<Response<UserLoginResponse>>? = MutableLiveData()

    var userDataResult: MutableLiveData<Response<UserRegistrationResponse>>? = MutableLiveData()

    var tokenResult: MutableLiveData<Response<RefreshTokenResponse>>? = MutableLiveData()

    var syncDataResult: MutableLiveData<Response<UserRegistrationResponse>>? = MutableLiveData()

    var errorEvent = MutableLiveData<Pair<String, String>>()

    var deleteAccountResult: MutableLiveData<Response<Void>>? = MutableLiveData()

    var statusMessage = MutableLiveData<String>()

    fun login(email: String, password: String, device: String) {

        CloudApiFactory.getService().login(email, password, device)
            .enqueue(object : Callback<UserLoginResponse> {
                // Every HTTP reply, including error codes, goes to the LiveData. Only transport
                // failures reach handleError.
                override fun onResponse(call: Call<UserLoginResponse>, response: Response<UserLoginResponse>) {
                    loginResponse?.postValue(response)
                }
                override fun onFailure(call: Call<UserLoginResponse>, t: Throwable) {
                    handleError("LOGIN", t)
                }
            })

    }

    fun logout(accessToken: String) {

        CloudApiFactory.getService().logout(accessToken)
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    logoutResponse?.postValue(response)
                }
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    handleError("LOGOUT", t)
                }
            })

    }



    /**
     * Sends one sync request and merges the reply into the local tables: profiles first, then
     * health records, then the auto-sync preference. Without a database it does nothing and posts
     * nothing. A non-200 reply posts FAIL, and any exception posts ERROR and ends the merge where
     * it happened. execute() blocks, so this must run off the main thread; the scopes this class
     * launches use Dispatchers.IO.
     */
    suspend fun performBatchImport(
        request: CloudSyncRequest,
        instances: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>,
    ) {

        val dbInstance = instances.first
        if (dbInstance != null) {
            try {
                val response = CloudApiFactory.getService()
                    .sync(request, "Bearer " + instances.second.getAccessToken())
                    .execute()

                if (response.isSuccessful && response.code() == 200) {
                    val cloudData = response.body()
                    if (cloudData != null) {
                        var limitData: UserData? = null
                        val userProfile = cloudData.getUserProfile()
                        if (userProfile != null) {
                            for (profile in userProfile.getExisting()) {
                                val userDao = dbInstance.getUserDao()
                                // A cloud profile is matched to a local row by profileId through
                                // getUserByName. A match is updated in place with converted units;
                                // anything else is inserted as a new row built by toUserData.
                                if (userDao.getUserByName(profile.getProfileId()) != null) {
                                    limitData = toUserData(profile)
                                    val profileData = profile.getData()
                                    if (profileData != null) {
                                        // The !! calls throw when height is missing. The
                                        // catch below then posts ERROR and the rest of the import
                                        // is skipped. Rows already written are not rolled back by
                                        // this method.
                                        val weight = toDisplayWeight(
                                            profileData.getWeight()?.getValue() ?: 0f,
                                            profileData.getWeight()?.getWeightUnits().toString()
                                        )
                                        val heightFeet = convertHeight(
                                            profileData.getHeight()!!,
                                            profileData.getHeightUnit().toString()
                                        )
                                        val heightInches = computeInchesRemainder(
                                            profileData.getHeight()!!,
                                            profileData.getHeightUnit().toString()
                                        )
                                        dbInstance.getUserDao().updateProfile(
                                            profileData.getFirstName(), profileData.getLastName(),
                                            profileData.getDob()?.let { BpDateTimeUtils.normalizeDate(it) },
                                            profileData.getSex(),
                                            weight,
                                            profile.getCreatedAt(), profileData.getDisable(), profileData.isPrimaryUser(),
                                            profileData.getWeight()?.getWeightUnits() ?: "kgs",
                                            profileData.getHeightUnit() ?: "Feet/Inches",
                                            heightFeet,
                                            heightInches,
                                            profile.getProfileId()
                                        )
                                    }
                                } else {
                                    limitData = toUserData(profile)
                                    dbInstance.getUserDao().insertUserSuspending(limitData!!)
                                }
                            }

                            // Profiles deleted in the cloud are flagged deleted locally with the
                            // cloud's deletion time rather than removed.
                            for (deleted in userProfile.getDeleted()) {
                                dbInstance.getUserDao()
                                    .setDeleted(deleted.getProfileId(), deleted.getDeletedAt(), true)
                            }
                        }

                        var bpData: BpData? = null
                        val healthRecord = cloudData.getHealthRecord()
                        if (healthRecord != null) {
                            for (bp in healthRecord.getExisting()) {
                                // Entries with a non-empty electrocardiogram UUID are skipped
                                // entirely; an entry without data counts as empty and is
                                // processed.
                                if (bp.getData()?.getElectrocardiogramUuid().isNullOrEmpty()) {
                                    // Local rows are found by the cloud recordId and profileId.
                                    // When any exist, each is compared by time; when none do, the
                                    // entry becomes a new row in the else branch.
                                    val records = dbInstance.getBpDao()
                                        .getByTagAndRange(bp.getRecordId(), bp.getProfileId())
                                    if (records.isNotEmpty()) {
                                        for (localData in records) {
                                            // The cloud copy wins only when strictly newer: a
                                            // local row updated at 1200 is overwritten by a cloud
                                            // entry updated at 1300 but kept if the cloud says
                                            // 1200. When the cloud copy is not newer, a locally
                                            // deleted row whose cloud copy is still enabled goes
                                            // through markSynced(false) by recordId.
                                            if (localData.updatedOn.time < bp.getUpdatedAt()) {
                                                val healthData = bp.getData()
                                                if (healthData != null) {
                                                    // tagIds collects the keys that buildBpDataItem
                                                    // reads back: predefined tags (ids 1..14) by their
                                                    // numeric id, others by csRecordId. tagNames joins
                                                    // the names with commas, for example "Morning,Home".
                                                    val tagIds = ArrayList<String>()
                                                    val tagNames = StringBuilder()
                                                    val tags = healthData.getTags()
                                                    if (tags != null) {
                                                        for (tag in tags) {
                                                            if (tagNames.isNotEmpty()) {
                                                                tagNames.append(",")
                                                            }
                                                            tagNames.append(tag.getTagName())
                                                            val tagKey: String
                                                            // Ids 1..14 are the predefined tags
                                                            if (tag.getTagId() !in 1..14) {
                                                                // A custom tag is matched locally by csRecordId and
                                                                // updated under its local id. A new one gets id tag
                                                                // count + 1, so 20 stored tags give 21.
                                                                val existing = dbInstance.getTagDao().getTagByCode(tag.getCsRecordId())
                                                                if (existing != null) {
                                                                    dbInstance.getTagDao().update(toTag(tag, existing.tagId))
                                                                    tagKey = tag.getCsRecordId().toString()
                                                                } else {
                                                                    val lastPosition = dbInstance.getTagDao().getTagCount()
                                                                    dbInstance.getTagDao().insertTag(toTag(tag, lastPosition + 1))
                                                                    tagKey = tag.getCsRecordId().toString()
                                                                }
                                                            } else {
                                                                // Predefined tags keep the cloud id and are
                                                                // overwritten from the cloud copy.
                                                                dbInstance.getTagDao().update(toTag(tag))
                                                                tagKey = tag.getTagId().toString()
                                                            }
                                                            tagIds.add(tagKey)
                                                        }
                                                    }
                                                    // Only the text after the first "Notes:" marker is
                                                    // kept, including its leading space, so "Tags: x
                                                    // Notes: hi" stores " hi". A note without the marker
                                                    // is stored as null.
                                                    val rawNote = healthData.getNote()
                                                    val note: String? = if (rawNote != null) {
                                                        if (rawNote.contains("Notes:")) rawNote.substringAfter("Notes:") else null
                                                    } else {
                                                        null
                                                    }
                                                    // The cloud values are written to the row that
                                                    // getOne returns for the cloud ids, not to localData
                                                    // itself.
                                                    val storedData = dbInstance.getBpDao()
                                                        .getOne(bp.getProfileId(), bp.getRecordId())
                                                    storedData.updatedOn = BpDateTimeUtils.normalizeDate(bp.getUpdatedAt())
                                                    storedData.measuredOn = BpDateTimeUtils.normalizeDate(bp.getCreatedAt())
                                                    storedData.measurementLocation = healthData.getMeasurementLocation()
                                                    storedData.sysBp = healthData.getSystolic()
                                                    storedData.diaBp = healthData.getDiastolic()
                                                    // isDisabled maps onto deleted, so a reading
                                                    // disabled in the cloud becomes a deleted local row.
                                                    storedData.deleted = healthData.isDisabled()
                                                    storedData.heartRate = healthData.getHeartRate()
                                                    storedData.measurementSite = healthData.getMeasurementSite()
                                                    storedData.note = note
                                                    storedData.tags = tagNames.toString()
                                                    storedData.tagIdList = tagIds
                                                    // A record with no weight block keeps the local weight
                                                    // fields.
                                                    if (healthData.getWeight() != null) {
                                                        storedData.weight = toDisplayWeight(
                                                            healthData.getWeight()?.getValue()!!,
                                                            healthData.getWeight()?.getWeightUnits().toString()
                                                        )
                                                        storedData.weightId = healthData.getWeight()?.getWeightId()!!
                                                        storedData.weightUnit = healthData.getWeight()?.getWeightUnits().toString()
                                                        storedData.weightUpdatedDate = healthData.getWeight()?.getUpdateDate()!!
                                                    }
                                                    dbInstance.getBpDao().update(storedData)
                                                }
                                            } else if (localData.deleted) {
                                                val healthData = bp.getData()
                                                if (healthData != null && !healthData.isDisabled()) {
                                                    dbInstance.getBpDao().markSynced(false, bp.getRecordId())
                                                }
                                            }
                                        }
                                    } else {
                                        // userId is looked up from the cloud profileId. The tags
                                        // are upserted by the same rules as above, but no key list
                                        // is built here, because BpData(bp, userId) takes
                                        // everything from the cloud entry.
                                        val userId = dbInstance.getUserDao().getUserIdByName(bp.getProfileId())
                                        val healthData = bp.getData()
                                        if (healthData != null) {
                                            val tags = healthData.getTags()
                                            if (tags != null) {
                                                for (tag in tags) {
                                                    // Ids 1..14 are the predefined tags
                                                    if (tag.getTagId() !in 1..14) {
                                                        val existing = dbInstance.getTagDao().getTagByCode(tag.getCsRecordId())
                                                        if (existing != null) {
                                                            dbInstance.getTagDao().update(toTag(tag, existing.tagId))
                                                        } else {
                                                            val lastPosition = dbInstance.getTagDao().getTagCount()
                                                            dbInstance.getTagDao().insertTag(toTag(tag, lastPosition + 1))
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


                            // Readings deleted in the cloud are flagged by recordId with the
                            // normalized deletion time.
                            for (bp in healthRecord.getDeleted()) {
                                dbInstance.getBpDao()
                                    .setDeleted(bp.getRecordId(), BpDateTimeUtils.normalizeDate(bp.getDeletedAt()), true)
                            }
                        }
                        // A reply without Android preferences turns auto-sync off, because a
                        // missing flag is not equal to true.
                        instances.third.setGoogleFitAutoSyncEnabled(
                            cloudData.getAppPreferences()?.getAndroid()?.getGoogleFitEnabled() == true
                        )
                    }

                } else {
                    progress.postValue(Pair("FAIL", response))
                }

            } catch (e: Exception) {
                progress.postValue(Pair("ERROR", e.toString()))
            }
        }


    }

    /**
     * Entry point for a user-started sync. With isSyncFit, FitSync runs first and the cloud sync
     * follows from its callbacks; otherwise the cloud sync starts at once. On both paths, token
     * fills prepareSyncCalls' action parameter, so RESTORE or COPY_UPDATE there selects those
     * flows. mode becomes recordCount only on the non-Fit path.
     */
    fun sync(isSyncFit:Boolean , token: String?, activity: Activity, instances: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>,
    mode:Int,isSyncFull:Boolean,showTimer: Boolean){
        if (isSyncFit) {
            var syncFitCloudProgress = 1
            val fitSync=FitSync(WeakReference(activity), object : FitSync.SyncCallback {

                override fun onStart() {
                    if (!showTimer){
                        progress.postValue(Pair("SYNCING", ""))
                    }
                }

                override fun onComplete(hasData: Boolean) {

                    if (hasData) {
                        // showProgress is true here, so PREPARING is not posted, and isSyncFull
                        // becomes skipPrompt, which importDataFromCloud receives as isSyncAll.
                        prepareSyncCalls(activity,isSyncFit,token,instances,isSyncFull)
                    } else {
                        // FitSync finished but found no new data
                        completeProgress()
                    }
                }

                override fun onProgress(p: Int) {
                    // p / 10 is integer division, so p = 30 adds 3. syncFitCloudProgress keeps
                    // growing and is added to progress2 only while it stays at or under 10.
                    // Starting from 1, reports of 30 and 60 add 4 and then 10, and a later report
                    // of 90 only reposts the bar.
                    syncFitCloudProgress=syncFitCloudProgress + (p/10);
                    if (syncFitCloudProgress<=10){
                        progress2 = progress2 + syncFitCloudProgress
                    }
                    progress2 = if ((progress2<99)) progress2 else 99;
                    progress.postValue(Pair("PROGRESS", progress2))
                }

                override fun onError(e: Exception?) {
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

    /**
     * Starts the cloud part of a sync on a new IO scope, chosen by action. RESTORE pages the cloud
     * down with restoreDataFromCloud, COPY_UPDATE only uploads local changes, and anything else,
     * null included, runs importDataFromCloud. Failures that escape the coroutine reach
     * CloudSyncErrorHandler.
     */
    fun prepareSyncCalls(
        activity: Activity,
        showProgress: Boolean,
        action: String?,
        instances: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>,
        skipPrompt: Boolean,
        recordCount: Int = 0
    ) {
        // Assigning value is setValue, which LiveData allows only on the main thread. A call with
        // showProgress false must therefore come from there, and PREPARING is in place before the
        // coroutine posts anything.
        if (!showProgress) {
            progress.value = Pair("PREPARING", "")
        }
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            when (action) {
                "RESTORE" -> {
                    restoreDataFromCloud(recordCount, instances)
                    // After the restore loop, syncComplete ramps from progress2 to 100 and posts
                    // COMPLETE.
                    syncComplete()
                }
                "COPY_UPDATE" -> {
                    val request = buildSyncPayload(instances)
                    // When the payload holds more than 100 readings, exportDataToCloud already
                    // posts a completion, so the next line posts the ramp and COMPLETE a second
                    // time.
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
        // receive unsuccessful responses; only network or conversion failures reach handleError
        // with the call's tag.
        CloudApiFactory.PROVIDER.getService().refreshToken(auth).enqueue(object : Callback<RefreshTokenResponse> {
            override fun onFailure(call: Call<RefreshTokenResponse>, t: Throwable) {
                handleError("REFRESH_TOKEN", t)
            }

            override fun onResponse(
                call: Call<RefreshTokenResponse>,
                response: Response<RefreshTokenResponse>
            ) {
                // Assigning value is setValue, which LiveData allows only on the main thread; this
                // relies on Retrofit delivering the callback there, as it does on Android by
                // default.
                downloadResult?.value = response
            }
        })
    }

    fun requestForgotPasswordOtp(email: String) {
        CloudApiFactory.PROVIDER.getService().forgotPasswordOtp(email)
            .enqueue(object : Callback<UserRegistrationResponse> {
                override fun onFailure(call: Call<UserRegistrationResponse>, t: Throwable) {
                    handleError("API_FORGOT_PASSWORD_OTP", t)
                }

                override fun onResponse(
                    call: Call<UserRegistrationResponse>,
                    response: Response<UserRegistrationResponse>
                ) {
                    registerResult?.value = response
                }
            })
    }

    fun resendResetOtp(requestId: String) {
        CloudApiFactory.PROVIDER.getService().resendOtpOnReset(requestId)
            .enqueue(object : Callback<UserRegistrationResponse> {
                override fun onFailure(call: Call<UserRegistrationResponse>, t: Throwable) {
                    handleError("RESEND_OTP_ON_RESET", t)
                }

                override fun onResponse(
                    call: Call<UserRegistrationResponse>,
                    response: Response<UserRegistrationResponse>
                ) {
                    resetResult?.value = response
                }
            })
    }

    fun resendRegistrationOtp(requestId: String) {
        CloudApiFactory.PROVIDER.getService().resendRegistrationOtp(requestId)
            .enqueue(object : Callback<UserRegistrationResponse> {
                override fun onFailure(call: Call<UserRegistrationResponse>, t: Throwable) {
                    handleError("API_RESEND_OTP_REGISTRATION", t)
                }

                override fun onResponse(
                    call: Call<UserRegistrationResponse>,
                    response: Response<UserRegistrationResponse>
                ) {
                    changePasswordResult?.value = response
                }
            })
    }

    fun changePassword(oldPwd: String, newPwd: String, accessToken: String) {
        CloudApiFactory.PROVIDER.getService().changePassword(oldPwd, newPwd, "Bearer $accessToken")
            .enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    handleError("CHANGE_PASSWORD", t)
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    restoreResult?.value = response
                }
            })
    }

    fun restoreData(accessToken: String) {
        CloudApiFactory.PROVIDER.getService().restore(accessToken)
            .enqueue(object : Callback<RestoreResponse> {
                override fun onFailure(call: Call<RestoreResponse>, t: Throwable) {
                    handleError("RESTORE", t)
                }

                override fun onResponse(
                    call: Call<RestoreResponse>,
                    response: Response<RestoreResponse>
                ) {
                    validateIapResult?.value = response
                }
            })
    }

    /**
     * Pages the cloud down through performBatchImport, with recordCount sizing the loop. Unlike
     * importDataFromCloud, it neither uploads nor reselects a profile. A failed page is posted by
     * performBatchImport and the loop continues.
     */
    private suspend fun restoreDataFromCloud(
        recordCount: Int,
        instances: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>
    ) {
        progress.postValue(Pair("SYNCING", ""))
        var lastSync = instances.second.getLastSync()
        // The cloud data is fetched in pages of 100 records
        var totalBatches = 1
        if (recordCount > 100) {
            // Batch count rounds up, e.g. 201 or 250 records give 3 batches; 100 or fewer records
            // stay at one batch.
            totalBatches = (recordCount + 99) / 100
        }
        var batch = 1
        while (batch <= totalBatches) {
            var offset = 0
            if (batch != 1) {
                offset = (batch - 1) * 100
            }
            // The posted number depends only on the batch: batch × 100 / 90 in integer math, so
            // batches 1, 5 and 10 post 1, 5 and 11. progress2 is only clamped here, never
            // advanced, so the following syncComplete ramps from wherever it already was.
            progress.postValue(Pair("PROGRESS", batch * 100 / 90))
            if (progress2 >= 99) {
                progress2 = 99
            }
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
            // Every batch sends the stored last-sync time, so all pages share one filter.
            lastSync = instances.second.getLastSync()
            batch++
        }
    }

    /**
     * The service takes the session id first, so the two values are passed in the reverse of this
     * method's parameter order.
     */
    fun resetPassword(newPwd: String, sessionId: String) {
        CloudApiFactory.PROVIDER.getService().resetPassword(sessionId, newPwd).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                handleError("RESET_PASSWORD", t)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                refreshResult.value = response
            }
        })
    }

    /**
     * Builds a new local row with id 0 from a cloud profile. It takes existing.createdAt for both
     * the created and the updated time and leaves the limit standard null. The primary flag fills
     * both the selected and the default flag.
     */
    fun toUserData(existing: ExistingUserProfiles): UserData {
        val profile = existing.data
        // These non-null assertions throw NullPointerException when data or height is missing; a
        // missing weight gives 0. If a unit is null, the converters receive the text "null", while the
        // stored units below fall back to "kgs" and "Feet/Inches".
        val weightValue = toDisplayWeight(profile!!.weight?.value ?: 0f, profile?.weight?.weightUnits.toString())
        val heightValue = convertHeight(profile!!.height!!, profile?.heightUnit.toString())
        val inchRemain = computeInchesRemainder(profile!!.height!!, profile?.heightUnit.toString())
        val dob: Date? = profile?.dob?.let { BpDateTimeUtils.normalizeDate(it) }
        // UserData is a Java class, so its arguments are positional (see getCloudSyncedProfiles).
        return UserData(
            0L,
            profile.firstName,
            profile.lastName,
            dob,
            profile.sex,
            weightValue,
            profile?.weight?.weightUnits?.toString() ?: "kgs",
            heightValue,
            inchRemain,
            profile?.heightUnit?.toString() ?: "Feet/Inches",
            null,
            (profile?.isPrimaryUser == true),
            (profile?.isPrimaryUser == true),
            null, null, null, null, 0,
            profile?.csRecordId,
            existing.createdAt,
            existing.createdAt,
            existing.profileId,
            false
        )
    }

    private val errorMessage = MutableLiveData<String>()

    val statusMessages = MutableLiveData<Pair<String, String>>()

    fun getProgress(): MutableLiveData<Pair<String, *>> {
        return progress
    }

    /**
     * Finishes the bar by posting each value from progress2 to 100, 100 ms apart, then COMPLETE
     * after another 100 ms. From 60, that is 41 posts over about 4 s; from 100 or more it goes
     * straight to COMPLETE. The delays give the main thread time to deliver each value before
     * postValue replaces it.
     */
    private suspend fun syncComplete() {

        if (progress2 < 100) {
            (progress2..100).forEach {
                progress.postValue(Pair("PROGRESS", it))
                delay(100)
            }
        }

        delay(100)
        progress.postValue(Pair("COMPLETE", ""))
    }

    fun register(email: String,
                 password: String,
                 deviceId: String) {

        // Transport failures go to handleError tagged with the operation name; any response
        // is posted unchanged.
        CloudApiFactory.PROVIDER.service().register(email, password, deviceId)
                .enqueue(object : Callback<UserRegistrationResponse> {

                    override fun onFailure(call: Call<UserRegistrationResponse>, t: Throwable) {
                        handleError("REGISTER", t)
                    }

                    override fun onResponse(call: Call<UserRegistrationResponse>,
                                   response: Response<UserRegistrationResponse>) {
                        uploadResult?.postValue(response)
                    }
                })
    }

    /**
     * Requests deletion of the user identified by [token].
     */
    fun deleteUser(token: String) {

        CloudApiFactory.PROVIDER.service().deleteUser(token)
                .enqueue(object : Callback<Void> {

                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        handleError("DELETE_USER", t)
                    }

                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        deleteAccountResult?.postValue(response)
                    }
                })
    }

    fun validateIap(request: IapRequest,
                    auth: String) {

        CloudApiFactory.PROVIDER.service().validateIap(request, "Bearer $auth")
                .enqueue(object : Callback<Void> {

                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        handleError("VALIDATE_IAP", t)
                    }

                    override fun onResponse(call: Call<Void>,
                                   response: Response<Void>) {
                        otpResult?.postValue(response)
                    }
                })
    }

    /**
     * Uploads the payload built by buildSyncPayload. Up to 100 readings go out in one uploadBatch
     * followed by a timed ramp, and the caller posts the completion. More than 100 are sent in
     * batches of 100, and this method posts the completion itself. The batch loop empties the
     * payload's reading list as it goes.
     */
    private suspend fun exportDataToCloud(
            request: PreparedLocalSyncRequest?, activity: Activity,
            finishWithExport: Boolean,
            token: String?,
            instances: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>,
            convertToUtc: Boolean = false) {

        // A null payload (no database) or a null reading list returns with nothing sent and
        // nothing posted.
        if (request?.bpRecords == null) {
            return
        }

        val sizeLimit = 100

        val progressStep = if (finishWithExport) 30 else 45
        var lastSync = instances.second.lastSync
        val bpHistoryList = request.bpRecords!!

        if (bpHistoryList.size > sizeLimit) {

            // 250 readings give 2.5, which rounds up to 3 calls; 300 give exactly 3.
            val batchCount = (bpHistoryList.size.toDouble() / sizeLimit).toFloat()
            val fraction = batchCount % 1.0
            // Rounds up unless the record count is an exact multiple of the batch size
            val numberOfSyncCalls = if (fraction > 0.5 || fraction == 0.0) {
                batchCount.roundToInt()
            } else {
                (batchCount + 0.5).roundToInt()
            }

            if (numberOfSyncCalls >= 1) {

                (1..numberOfSyncCalls).forEach {

                    // Each call adds call × 100 / progressStep, so with step 30 calls 1 and 2 add
                    // 3 and 6; the total is clamped at 99.
                    val percentComplete = (it * sizeLimit) / progressStep
                    progress2 = minOf(progress2 + percentComplete, 99)

                    progress.postValue(Pair("PROGRESS", progress2))
                    val syncBpList: ArrayList<BpRecords> = ArrayList()

                    // Takes the first 100 readings, or all of them once 100 or fewer remain, then
                    // clears them from the front, so each pass reads from index 0. 250 readings go
                    // out as 100, 100 and 50.
                    val listSize = if (bpHistoryList.size > sizeLimit) { 99 } else {  bpHistoryList.lastIndex }
                    (0..listSize).forEach { syncBpList.add(bpHistoryList[it]) }
                    bpHistoryList.subList(0, listSize + 1).clear()

                    // startIndex is sent as the request offset: 0, 100 and 200 for those three
                    // calls.
                    val startIndex = if (it == 1) 0 else (it - 1) * sizeLimit
                    uploadBatch(PreparedLocalSyncRequest(
                            request.profiles,
                            request.preferences,
                            syncBpList), true, lastSync, convertToUtc, instances, startIndex)

                    // After each batch, lastSync becomes the current time, so only the first batch
                    // carries the stored last-sync value.
                    lastSync = Date().time
                }
            }
        } else {
            // The single upload uses the stored last-sync time and offset 0, then ramps one point
            // per 100 ms for progressStep ticks. It returns before the completion code below.
            uploadBatch(PreparedLocalSyncRequest(
                    request.profiles, request.preferences, bpHistoryList),
                    false, lastSync, convertToUtc, instances, 0)

            (1..progressStep).forEach {
                progress2 = minOf(progress2 + 1, 99)
                progress.postValue(Pair("PROGRESS", progress2))
                delay(100)
            }
            return
        }

        // Both branches end in syncComplete: runExport with afterCloudSync set goes straight to
        // it.
        if (finishWithExport) {
            runExport(finishWithExport, token, activity, instances, afterCloudSync = true)
        } else {
            syncComplete()
        }
    }

    fun verifyOtp(requestId: String, otp: String) {

        CloudApiFactory.PROVIDER.service().verifyOtp(requestId, otp)
                .enqueue(object : Callback<ResetPasswordResponse> {

                    override fun onFailure(call: Call<ResetPasswordResponse>, t: Throwable) {
                        handleError("VERIFY_OTP", t)
                    }

                    override fun onResponse(call: Call<ResetPasswordResponse>,
                                   response: Response<ResetPasswordResponse>) {
                        getSettingsResult().postValue(response)
                    }
                })
    }

    fun verifyOtpOnReset(requestId: String, otp: String) {

        CloudApiFactory.PROVIDER.service().verifyOtpOnReset(requestId, otp)
                .enqueue(object : Callback<ForgotPasswordOtpVerifyResponse> {

                    override fun onFailure(call: Call<ForgotPasswordOtpVerifyResponse>, t: Throwable) {
                        handleError("VERIFY_OTP_ON_RESET", t)
                    }

                    override fun onResponse(call: Call<ForgotPasswordOtpVerifyResponse>,
                                   response: Response<ForgotPasswordOtpVerifyResponse>) {
                        verifyResult?.postValue(response)
                    }
                })
    }

    /**
     * Continues a sync on a new IO scope. recordCount defaults to the current pendingCount and is
     * stored before runExport runs, so a nonzero value makes importDataFromCloud page through the
     * cloud. afterProfileSelection instead ends the run with syncComplete.
     */
    fun startExport(finishWithExport: Boolean,
                    token: String?,
                    activity: Activity,
                    instances: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>,
                    recordCount: Int = pendingCount,
                    isSyncAll: Boolean = false,
                    afterProfileSelection: Boolean = false){

        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            pendingCount = recordCount
            runExport(finishWithExport, token, activity, instances, afterProfileSelection, isSyncAll)
        }
    }

    /**
     * The import-and-export pass that follows the profile step. After the batched upload or a
     * profile choice nothing is left to send, so only the completion is posted.
     */
    private suspend fun runExport(finishWithExport: Boolean,
                                  token: String?,
                                  activity: Activity,
                                  instances: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>,
                                  afterCloudSync: Boolean = false,
                                  isSyncAll: Boolean = false) {
        if (afterCloudSync) {
            syncComplete()
        } else {
            importDataFromCloud(activity, finishWithExport, token, instances, isSyncAll)
        }
    }

    /**
     * Sends one batch of local changes and merges the server's answer. The readings are split by
     * status into the create, update and delete lists; profiles and preferences go with every
     * batch. getSyncedData is false, so the server applies the changes and returns no records.
     * isBatch and convertToUtc change nothing here: record times are already epoch milliseconds.
     */
    private suspend fun uploadBatch(request: PreparedLocalSyncRequest,
                                    isBatch: Boolean,
                                    lastSync: Long,
                                    convertToUtc: Boolean,
                                    instances: Triple<AppDatabase?, CloudSyncPrefs, UserPrefs>,
                                    startIndex: Int) {
        // Readings whose type is none of the three tags match no filter and are left out of the
        // request.
        val records = request.bpRecords ?: ArrayList()
        val healthRecord = HealthRecord(
            records.filter { it.type == "CREATED" }.map { CreateHealth(it.date, it.profileId, it.recordId, it.data) },
            records.filter { it.type == "UPDATED" }.map { UpdateHealth(it.date, it.profileId, it.recordId, it.data) },
            records.filter { it.type == "DELETED" }.map { DeleteHealth(it.date, it.profileId, it.recordId, it.data) }
        )
        // The request count is the batch size and the offset is startIndex; performBatchImport
        // also merges whatever the server sends back for this request.
        performBatchImport(
            CloudSyncRequest(lastSync, records.size, startIndex, false, request.profiles, request.preferences, healthRecord),
            instances
        )
    }

    // Once the chosen profile is set, the sync is over.
    fun handleProfileSelected() {
        // The completion is launched on a new scope because syncComplete suspends through delay
        // and the listener that calls this method is not a suspend function.
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch { syncComplete() }
    }
}
