/*
 * Sends one page of locally recorded profile, preference and blood-pressure changes to the cloud
 * sync endpoint, then merges the users, tags and measurement records that come back into the local
 * database. Results reach observers only through LiveData fields: progress reports each page's
 * outcome, statusMessage gives a coarse status code, and errorEvent carries uncaught error text.
 * The sync method and the coroutine exception handler share pendingCount and exporting, so the
 * handler's status depends on what the last successful page reported. Within a page, users are
 * written before measurement records, because a record's owning user id is looked up by uuid
 * during the merge.
 */
package com.synerex.more.cloud

import androidx.lifecycle.MutableLiveData
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.core.database.tables.UserData
import com.synerex.more.cloud.api.ApiClient
import com.synerex.more.cloud.model.AccountInfoResponse
import com.synerex.more.cloud.model.AccountResponse
import com.synerex.more.cloud.model.BpRecordChanges
import com.synerex.more.cloud.model.CreatedRecord
import com.synerex.more.cloud.model.DeletedRecord
import com.synerex.more.cloud.model.LocalChanges
import com.synerex.more.cloud.model.LogoutResponse
import com.synerex.more.cloud.model.MessageResponse
import com.synerex.more.cloud.model.ProfileResponse
import com.synerex.more.cloud.model.QuotaResponse
import com.synerex.more.cloud.model.SyncRequest
import com.synerex.more.cloud.model.UpdatedRecord
import com.synerex.utils.DateUtils
import com.synerex.utils.session.Account
import com.synerex.utils.session.AppPreferences
import kotlinx.coroutines.CoroutineExceptionHandler
import retrofit2.Response

/**
 * Holds mutable sync state in plain fields, so the sync method and the exception handler read and
 * write the same values.
 */
class CloudSyncRepository {

    /**
     * Overwritten from every successful sync response; the exception handler uses a value of zero
     * to tell an outright failure apart from an error in the middle of a sync.
     */
    private var pendingCount = 0
    /**
     * The exception handler checks this first, so an export failure wins over the pendingCount
     * test; the handler also resets it to false.
     */
    private var exporting = false

    /**
     * Handles exceptions that escape a coroutine. errorEvent is declared further down, which works
     * because this lambda only reads it when an exception arrives, after all fields are
     * initialised. The throwable text is always posted first, then exactly one status code.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        errorEvent.postValue(Pair("ERROR", throwable.toString()))
        // Branch order matters. With exporting false and pendingCount 3 the result is
        // "SYNC_ERROR", and exporting is left unchanged.
        when {
            exporting -> {
                statusMessage.postValue("EXPORTED_ERROR")
                exporting = false
            }
            // Zero means no page has succeeded yet, or the last successful page reported nothing
            // pending.
            pendingCount == 0 -> {
                statusMessage.postValue("FAIL")
                exporting = false
            }
            else -> {
                statusMessage.postValue("SYNC_ERROR")
            }
        }
    }

    /**
     * Each result holder is written with postValue, which lets the blocking network code below
     * report from a background thread.
     */
    private var dataResult = MutableLiveData<Response<MessageResponse>>()
    private var accountResult = MutableLiveData<Response<AccountResponse>>()
    private var logoutResponse = MutableLiveData<Response<LogoutResponse>>()
    private var deleteResult = MutableLiveData<Response<Void>>()
    private var cancelLiveData = MutableLiveData<Response<Void>>()
    private var changePasswordResult = MutableLiveData<Response<MessageResponse>>()
    private var registerResponse = MutableLiveData<Response<Void>>()
    private var backupResult = MutableLiveData<Response<MessageResponse>>()
    private var profileResult = MutableLiveData<Response<ProfileResponse>>()
    private var bpDataResult = MutableLiveData<Response<MessageResponse>>()
    private var deleteDataResult = MutableLiveData<Response<Void>>()
    /**
     * Holds a tag paired with the exception text, for example ("ERROR", throwable.toString()).
     */
    private var errorEvent = MutableLiveData<Pair<String, String>>()
    private var backupLiveData = MutableLiveData<Response<Void>>()
    private var accountResult2 = MutableLiveData<Response<AccountInfoResponse>>()
    private var quotaLiveData = MutableLiveData<Response<QuotaResponse>>()
    /**
     * Takes the string codes "EXPORTED_ERROR", "FAIL" or "SYNC_ERROR" from the exception handler.
     */
    private var statusMessage = MutableLiveData<String>()
    /**
     * The first value is a state label; the second is an empty string for "SYNCING", the raw
     * Response for "FAIL", or exception text for "ERROR".
     */
    private var progress: MutableLiveData<Pair<String, *>> = MutableLiveData()
    private var currentPage = 0

    /**
     * Groups local record changes by status, runs one blocking sync call for the given page, and
     * applies the server's changes in a fixed order: users, deleted users, measurement records
     * with their tags, deleted records, and finally the sync setting. The Account supplies the
     * bearer token and AppPreferences receives the sync-enabled flag.
     */
    private suspend fun performWriteToCloud(
        changes: LocalChanges,
        initialSync: Boolean,
        lastSyncTime: Long,
        manualSync: Boolean,
        instances: Triple<AppDatabase?, Account, AppPreferences>,
        page: Int
    ) {
        val database = instances.first
        // A null database ends the call silently, with nothing sent and nothing posted.
        if (database != null) {
            val created = ArrayList<CreatedRecord>()
            val updated = ArrayList<UpdatedRecord>()
            val deleted = ArrayList<DeletedRecord>()
            for (change in changes.bpRecords) {
                // Any status other than the three literals below is dropped from the request
                // without notice.
                when (change.status) {
                    "CREATED" -> created.add(CreatedRecord(change.uuid, change.userUuid, change.data, change.timestamp))
                    "UPDATED" -> updated.add(UpdatedRecord(change.uuid, change.userUuid, change.data, change.timestamp))
                    "DELETED" -> deleted.add(DeletedRecord(change.uuid, change.userUuid, change.data, change.timestamp))
                }
            }

            // Every request carries the caller's lastSyncTime and page plus the grouped record
            // changes; the other literal arguments are the same on every call.
            val body = SyncRequest(lastSyncTime, 100, page, false, changes.profiles, changes.preferences, BpRecordChanges(created, updated, deleted))

            try {
                // execute() blocks the calling thread. Exceptions from the network or from any
                // merge step below all end in the catch block.
                val response = ApiClient.getService().sync(body, "Bearer " + instances.second.token).execute()
                // Only a 200 response is merged. Any other code, including other 2xx codes, posts
                // "FAIL" with the raw response.
                if (response.isSuccessful && response.code() == 200) {
                    // A null body or a null pendingCount throws here. That is caught below as
                    // "ERROR", and nothing is merged.
                    pendingCount = response.body()?.pendingCount!!
                    // "SYNCING" is posted before the merge starts, so observers see it even if
                    // merging fails later.
                    progress.postValue(Pair("SYNCING", ""))
                    val syncResponse = response.body()
                    if (syncResponse != null) {
                        var user: UserData? = null
                        val userChanges = syncResponse.userChanges
                        if (userChanges != null) {
                            for (cloudUser in userChanges.users) {
                                val existing = database.userDao().findByUuid(cloudUser.uuid)
                                // A known user is updated field by field only when the cloud user
                                // has a profile. An unknown user is inserted whole.
                                if (existing != null) {
                                    user = toUserData(cloudUser)
                                    val profile = cloudUser.profile
                                    if (profile != null) {
                                        // A missing weight value or height throws. The rest of the
                                        // response is then skipped, but database writes already
                                        // made stay in place.
                                        val weight = convertWeight(profile.weight?.value!!, profile.weight?.unit.toString())
                                        val heightFeet = convertHeight(profile.height!!, profile.heightUnit.toString())
                                        val heightInches = computeInchesRemainder(profile.height!!, profile.heightUnit.toString())
                                        database.userDao().updateUser(
                                            profile.name,
                                            profile.gender,
                                            profile.birthDate?.let { DateUtils.fromMillis(it) },
                                            profile.ethnicity,
                                            weight,
                                            cloudUser.updatedAt,
                                            profile.isPrimary,
                                            profile.isHidden,
                                            if (profile.weight?.unit != null) profile.weight?.unit.toString() else "kgs",
                                            if (profile.heightUnit != null) profile.heightUnit.toString() else "Feet/Inches",
                                            heightFeet,
                                            heightInches,
                                            cloudUser.uuid
                                        )
                                    }
                                } else {
                                    database.userDao().insert(toUserData(cloudUser))
                                }
                            }
                            // Deletions run after every upsert, so a uuid found in both lists ends
                            // up marked deleted.
                            for (deletedUser in userChanges.deletedUsers) {
                                database.userDao().markDeleted(deletedUser.uuid, deletedUser.deletedAt)
                            }
                        }

                        var newRecord: BpData? = null
                        val bpChanges = syncResponse.bpChanges
                        if (bpChanges != null) {
                            for (record in bpChanges.records) {
                                // Only records without a source are merged
                                if (record.measurement?.source.isNullOrEmpty()) {
                                    val existing = database.bpDataDao().findByUuid(record.uuid, record.userUuid)
                                    if (existing.isEmpty()) {
                                        // This works for users new in this response, because the
                                        // user loop above has already inserted them.
                                        val userId = database.userDao().getIdByUuid(record.userUuid)
                                        val tags = record.measurement?.tags
                                        if (tags != null) {
                                            for (tag in tags) {
                                                // Tags outside ids 1..14 are looked up by uuid and get a new id if missing
                                                if (tag.localId !in 1..14) {
                                                    val existingTag = database.tagDao().findByUuid(tag.uuid)
                                                    if (existingTag == null) {
                                                        val maxId = database.tagDao().getMaxId()
                                                        database.tagDao().insert(toTag(tag, maxId + 1))
                                                        continue
                                                    }
                                                    database.tagDao().update(toTag(tag, existingTag.id))
                                                } else {
                                                    database.tagDao().update(toTag(tag))
                                                }
                                            }
                                        }
                                        // The inserted record is built from the cloud record and
                                        // the local user id found above.
                                        newRecord = BpData(record, userId)
                                        database.bpDataDao().insert(newRecord)
                                    } else {
                                        // Every local row matching the uuid is checked on its own.
                                        for (data in existing) {
                                            // Local copy is older than the cloud version: overwrite it
                                            if (data.modifiedDate.time < record.updatedAt) {
                                                val measurement = record.measurement
                                                if (measurement != null) {
                                                    val tagIds = ArrayList<String>()
                                                    val tagNames = StringBuilder()
                                                    val tags = measurement.tags
                                                    if (tags != null) {
                                                        for (tag in tags) {
                                                            // Builds a comma-separated list, for example
                                                            // "Home,Morning"; a null tag list leaves both
                                                            // tagNames and tagIds empty.
                                                            if (tagNames.isNotEmpty()) {
                                                                tagNames.append(",")
                                                            }
                                                            tagNames.append(tag.name)
                                                            val tagId: String
                                                            // Tags with ids 1..14 are recorded by local id and
                                                            // all others by uuid, so tagIds can mix both forms.
                                                            if (tag.localId !in 1..14) {
                                                                val existingTag = database.tagDao().findByUuid(tag.uuid)
                                                                if (existingTag != null) {
                                                                    database.tagDao().update(toTag(tag, existingTag.id))
                                                                    tagId = tag.uuid.toString()
                                                                } else {
                                                                    val maxId = database.tagDao().getMaxId()
                                                                    database.tagDao().insert(toTag(tag, maxId + 1))
                                                                    tagId = tag.uuid.toString()
                                                                }
                                                            } else {
                                                                database.tagDao().update(toTag(tag))
                                                                tagId = tag.localId.toString()
                                                            }
                                                            tagIds.add(tagId)
                                                        }
                                                    }
                                                    // Keeps only the text after the first "Notes:", so
                                                    // "x Notes: hi" gives " hi" with its leading space.
                                                    // Notes without the marker become null and clear the
                                                    // local notes.
                                                    val notes = measurement.notes?.let {
                                                        if (it.contains("Notes:")) it.substringAfter("Notes:") else null
                                                    }
                                                    // The row is read again by user uuid and record
                                                    // uuid, and every field below is copied from the
                                                    // cloud record before it is written back.
                                                    val local = database.bpDataDao().getRecord(record.userUuid, record.uuid)
                                                    local.modifiedDate = DateUtils.fromMillis(record.updatedAt)
                                                    local.createdDate = DateUtils.fromMillis(record.createdAt)
                                                    local.arm = measurement.arm
                                                    local.systolic = measurement.systolic
                                                    local.diastolic = measurement.diastolic
                                                    local.isDeleted = measurement.isDeleted
                                                    local.pulse = measurement.pulse
                                                    local.position = measurement.position
                                                    local.notes = notes
                                                    local.tagNames = tagNames.toString()
                                                    local.tagIds = tagIds
                                                    // A weight without a value, type or timestamp throws
                                                    // and ends processing of the whole response; a
                                                    // record with no weight keeps the local weight fields.
                                                    if (measurement.weight != null) {
                                                        local.weight = convertWeight(measurement.weight?.value!!, measurement.weight?.unit.toString())
                                                        local.weightType = measurement.weight?.type!!
                                                        local.weightUnit = measurement.weight?.unit.toString()
                                                        local.weightTimestamp = measurement.weight?.timestamp!!
                                                    }
                                                    database.bpDataDao().update(local)
                                                }
                                            } else if (data.isDeleted) {
                                                val measurement = record.measurement
                                                if (measurement != null && !measurement.isDeleted) {
                                                    database.bpDataDao().setDeleted(false, record.uuid)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Deletions are applied after the merge, so a record that was both
                            // updated and deleted ends up marked deleted.
                            for (deletedRecord in bpChanges.deletedRecords) {
                                database.bpDataDao().markDeleted(deletedRecord.uuid, DateUtils.fromMillis(deletedRecord.deletedAt))
                            }
                        }

                        // A missing settings or syncOption object turns sync off.
                        instances.third.setSyncEnabled(syncResponse.settings?.syncOption?.enabled == true)
                    }
                } else {
                    // The raw unsuccessful response is passed on, so observers can read its code
                    // and error body.
                    progress.postValue(Pair("FAIL", response))
                }
            } catch (e: Exception) {
                progress.postValue(Pair("ERROR", e.toString()))
            }
        }
    }

}
