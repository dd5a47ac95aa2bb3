package com.synerex.more.cloud

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.y
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.core.database.tables.Tag
import com.synerex.core.database.tables.UserData
import com.synerex.more.cloud.api.CloudApiFactory
import com.synerex.more.cloud.dto.AndroidSettings
import com.synerex.more.cloud.dto.AppPreferences
import com.synerex.more.cloud.dto.BpRecords
import com.synerex.more.cloud.dto.CSTags
import com.synerex.more.cloud.dto.CommonPreferences
import com.synerex.more.cloud.dto.CreateData
import com.synerex.more.cloud.dto.CreatePreference
import com.synerex.more.cloud.dto.DataHealth
import com.synerex.more.cloud.dto.Delete
import com.synerex.more.cloud.dto.ForgotPasswordOtpVerifyResponse
import com.synerex.more.cloud.dto.IapStatusResponse
import com.synerex.more.cloud.dto.PreparedLocalSyncRequest
import com.synerex.more.cloud.dto.ProfileData
import com.synerex.more.cloud.dto.RefreshTokenResponse
import com.synerex.more.cloud.dto.ResetPasswordResponse
import com.synerex.more.cloud.dto.RestoreResponse
import com.synerex.more.cloud.dto.RestoreWindowResponse
import com.synerex.more.cloud.dto.UpdatePreference
import com.synerex.more.cloud.dto.UpdateRequest
import com.synerex.more.cloud.dto.UserLoginResponse
import com.synerex.more.cloud.dto.UserProfiles
import com.synerex.more.cloud.dto.UserRegistrationResponse
import com.synerex.more.cloud.dto.Weight
import com.synerex.more.limit.LimitManager
import com.synerex.prefs.LimitPreferences
import com.synerex.util.ReadingFormatter
import com.synerex.util.prefs.AppPrefs
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs
import g.l
import g.p
import k.d_2
import k.f_2
import k.t
import kotlinx.coroutines.CoroutineExceptionHandler

// Builds the cloud sync payload, reports errors and progress, converts units, and exposes the LiveData results.
class CloudSyncRepository {

    private var dataResult = y<t<UserRegistrationResponse>>()
    private var pendingCount = 0

    private var accountResult = y<t<RefreshTokenResponse>>()
    private val backupResult = y<t<UserLoginResponse>>()
    private val deleteResult = y<t<Void>>()
    private val logoutResponse = y<t<Void>>()
    private val changePasswordResult = y<t<UserRegistrationResponse>>()
    private val settingsResult = y<t<ResetPasswordResponse>>()
    private val registerResponse = y<t<Void>>()
    private val backupLiveData = y<t<UserRegistrationResponse>>()
    private val profileResult = y<t<ForgotPasswordOtpVerifyResponse>>()
    private val bpDataResult = y<t<UserRegistrationResponse>>()
    private val deleteDataResult = y<t<Void>>()
    private val errorEvent = y<l<String, String>>()
    private val iapStatusResult = y<t<IapStatusResponse>>()
    private val cancelLiveData = y<t<Void>>()
    private val accountResult2 = y<t<RestoreWindowResponse>>()
    private val quotaLiveData = y<t<RestoreResponse>>()

    init {
        // Unused LiveData instance
        y<Any?>()
    }

    private var progress: y<l<String, *>> = y()
    private var progress2 = 1
    private var exporting = false
    private var limitNameData = y<String>()

    private val exceptionHandler: CoroutineExceptionHandler = CloudSyncErrorHandler(this)

    private fun convertHeight(height: Float, heightUnit: String): Int {
        // The height is taken in meters. "Feet/Inches" and any unknown unit give whole feet only,
        // because toInt truncates. For example, 1.75 m gives 5 ft, and computeInchesRemainder
        // supplies the inches.
        val converted = when (heightUnit) {
            "Centimeter" -> (height * 100).toDouble()
            "Inches" -> (height / 0.0254).toDouble()
            "Feet/Inches" -> (height * 3.2808399).toDouble()
            else -> (height * 3.2808399).toDouble()
        }
        return converted.toInt()
    }

    private fun computeInchesRemainder(height: Float, heightUnit: String): Int {
        // Only "Feet/Inches" has a separate inches part; every other unit reports 0.
        if (heightUnit != "Feet/Inches") {
            return 0
        }

        // Feet are truncated to a whole number by convertHeight, and the fraction left over is
        // turned into inches and rounded to the nearest one. For example, 1.75 m gives 5.741 ft,
        // so 5 ft, and 0.741 × 12 = 8.89 rounds to 9 in.
        val inches = Math.rint((height * 3.2808399 - convertHeight(height, heightUnit)) * 12)
        return inches.toInt()
    }


    private fun handleError(operation: String, throwable: Throwable) {
        // A failed host lookup is reported as a missing connection instead of an operation error
        if (throwable.cause.toString() ==
            "android.system.GaiException: android_getaddrinfo failed: EAI_NODATA (No address associated with hostname)") {
            errorEvent.m(l("NO_INTERNET", throwable.message.toString()))
        } else {
            val msg = throwable.message.toString()
            // An operation name not listed here posts no error event at all.
            when (operation) {
                "REFRESH_TOKEN"              -> errorEvent.m(l("REFRESH_TOKEN", msg))
                "LOGIN"                      -> errorEvent.m(l("LOGIN", msg))
                "REGISTER"                   -> errorEvent.m(l("REGISTER", msg))
                "LOGOUT"                     -> errorEvent.m(l("LOGOUT", msg))
                "CHANGE_PASSWORD"            -> errorEvent.m(l("CHANGE_PASSWORD", msg))
                "API_RESEND_OTP_REGISTRATION"-> errorEvent.m(l("API_RESEND_OTP_REGISTRATION", msg))
                "API_FORGOT_PASSWORD_OTP"    -> errorEvent.m(l("API_FORGOT_PASSWORD_OTP", msg))
                "VERIFY_OTP"                 -> errorEvent.m(l("VERIFY_OTP", msg))
                "RESEND_OTP_ON_RESET"        -> errorEvent.m(l("RESEND_OTP_ON_RESET", msg))
                "VERIFY_OTP_ON_RESET"        -> errorEvent.m(l("VERIFY_OTP_ON_RESET", msg))
                "RESET_PASSWORD"             -> errorEvent.m(l("RESET_PASSWORD", msg))
                "DELETE_USER"                -> errorEvent.m(l("DELETE_USER", msg))
                "RESTORE"                    -> errorEvent.m(l("RESTORE", msg))
                "VALIDATE_IAP"               -> errorEvent.m(l("VALIDATE_IAP", msg))
                "UPDATE_IAP_STATUS"          -> errorEvent.m(l("UPDATE_IAP_STATUS", msg))
                "RESTORE_WINDOW"             -> errorEvent.m(l("RESTORE_WINDOW", msg))
            }
        }
    }


    private fun buildSyncPayload(source: p<out AppDatabase, CloudSyncPrefs, UserPrefs>): PreparedLocalSyncRequest? {
        // Without a database there is nothing to compare, so no request is built.
        val db = source.a() ?: return null
        val createUsers = ArrayList<CreateData>()
        val updateUsers = ArrayList<UpdateRequest>()
        val deleteUsers = ArrayList<Delete>()
        val createRecords = ArrayList<BpRecords>()
        val userList = db.limitDao.allUsers
        for (i in userList.indices) {
            val user = userList[i]
            // All comparisons against lastSync are strict. A profile created or updated exactly at
            // lastSync falls into none of the lists. A deleted profile is sent only if its
            // deletion happened after lastSync.
            if (user.isDeleted) {
                if (user.updatedDate > source.b().lastSync) {
                    deleteUsers.add(Delete(user.updatedDate, user.profileId, buildUserData(user, source.b().lastSync)))
                }
            } else if (user.createdDate < source.b().lastSync && user.updatedDate > source.b().lastSync) {
                updateUsers.add(
                    UpdateRequest(user.updatedDate, user.profileId, buildUserData(user, source.b().lastSync))
                )
            } else if (user.createdDate > source.b().lastSync) {
                createUsers.add(CreateData(user.createdDate, user.profileId, buildUserData(user, source.b().lastSync)))
            }
        }
        // Readings share one list and are told apart by the status string. Created readings are
        // stamped with measuredOn; updated and deleted ones are stamped with updatedOn.
        val bpData = db.bpDao.allBpData
        for (i in bpData.indices) {
            val bpItem = bpData[i]
            if (bpItem.isDeleted) {
                if (bpItem.updatedOn.time > source.b().lastSync) {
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
            } else if (bpItem.measuredOn.time < source.b().lastSync && bpItem.updatedOn.time > source.b().lastSync) {
                createRecords.add(
                    BpRecords(
                        bpItem.updatedOn.time,
                        bpItem.profileId,
                        bpItem.csRecordId,
                        buildBpDataItem(bpItem, source),
                        "UPDATED"
                    )
                )
            } else if (bpItem.measuredOn.time > source.b().lastSync) {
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
        // The create preference carries only default settings. The update preference carries the
        // current Google Fit auto-sync flag and limitValues = 1.
        val defaultPref = CreatePreference()
        defaultPref.setAndroid(AndroidSettings())
        defaultPref.setCommon(CommonPreferences())

        val emptyPref = UpdatePreference()
        emptyPref.setAndroid(AndroidSettings(source.c().isGoogleFitAutoSyncEnabled))
        emptyPref.setCommon(CommonPreferences(limitValues = 1))

        return PreparedLocalSyncRequest(
            UserProfiles(createUsers, updateUsers, deleteUsers),
            AppPreferences(defaultPref, emptyPref),
            createRecords
        )
    }

    private fun buildBpDataItem(bpItem: BpData, source: p<out AppDatabase, CloudSyncPrefs, UserPrefs>): DataHealth {
        val tags = ArrayList<CSTags>()
        var tag: Tag? = Tag("")
        val tagKeys = bpItem.tags
        if (tagKeys != null) {
            for (tagKey in tagKeys) {
                // Only numeric keys 1..14 are looked up by id; a numeric key outside that range
                // does no lookup. Any other key is looked up by name.
                if (TextUtils.isDigitsOnly(tagKey)) {
                    // Built-in tags are stored by their numeric id
                    val tagNumber = tagKey.toInt()
                    if (tagNumber in 1..14) {
                        tag = source.a()?.tagDao?.getTagById(tagKey.toInt())
                    }
                } else {
                    tag = source.a()?.tagDao?.getTagByName(tagKey)
                }
                // A key whose lookup returns null adds no tag.
                if (tag != null) {
                    tags.add(
                        CSTags(
                            tag.tagId,
                            tag.name,
                            tag.profileId,
                            tag.isCustom,
                            tag.isDeleted,
                            tag.cloudId,
                            tag.recordIds ?: ArrayList(),
                            tag.createdOn,
                            tag.updatedOn,
                            tag.colorCode
                        )
                    )
                }
            }
        }
        // measuredOn is passed in two argument positions. The weight is converted to kilograms,
        // but its original unit is sent alongside it.
        return DataHealth(
            bpItem.id,
            bpItem.isDeleted,
            bpItem.updatedOn.time,
            bpItem.measuredOn.time,
            bpItem.csRecordId,
            bpItem.measuredOn.time,
            bpItem.timeZoneOffset,
            Weight(
                toKilograms(bpItem.weight, bpItem.weightUnit),
                source.b().lastSync,
                id = bpItem.weightId,
                updatedOn = bpItem.updatedOn.time,
                unit = bpItem.weightUnit
            ),
            tags,
            bpItem.systolic,
            bpItem.diastolic,
            true,
            bpItem.getDisplayText(true),
            bpItem.isIrregularHeartbeat,
            bpItem.deviceTime,
            bpItem.isAfib,
            bpItem.syncedOn,
            bpItem.armSide,
            bpItem.bodyPosition,
            bpItem.note
        )
    }

    // Applies the selected limit standard; without both account flags the custom limit is used
    private fun resolveLimitStandard(context: Context): String {
        val prefs = AppPrefs.getInstance(context)
        if (prefs.isLoggedIn && prefs.isPremium) {
            val standard = LimitPreferences.limitStandard
            when (standard) {
                "2018 ESC/ESH" -> LimitManager.applyEscEshLimits(context)
                "Custom_Limit" -> LimitPreferences.applyCustomLimit(context)
                "2017 ACC/AHA" -> LimitManager.applyAccAhaLimits(context)
            }
            // The stored value is returned even when it matches none of the three standards and no
            // limits were applied.
            return standard
        }
        LimitPreferences.applyCustomLimit(context)
        return "Custom_Limit"
    }

    private fun toTag(csTag: CSTags, profileId: Int = 0): Tag {
        return Tag(
            csTag.name.toString(),
            csTag.name.toString(),
            profileId = if (profileId == 0) csTag.profileId else profileId,
            isCustom = csTag.isCustom,
            isDeleted = csTag.isDeleted,
            tagId = csTag.tagId,
            createdOn = csTag.createdOn!!,
            updatedOn = csTag.updatedOn!!,
            recordIds = csTag.recordIds,
            cloudId = csTag.cloudId,
            colorCode = csTag.colorCode
        )
    }

    private fun toDisplayWeight(weight: Float, unit: String): Float {
        // This converts kilograms to pounds. For example, 70 kg gives 154.32 lbs. Any unit other
        // than "lbs" is returned unchanged.
        return if (unit == "lbs") (weight * 2.204622622).toFloat() else weight
    }

    private fun buildUserData(user: UserData, lastSync: Long): ProfileData {
        // A weight of exactly 0 means none was entered, so the profile is sent with no weight
        // object.
        val weight = if (user.weight == 0.0f) null
        else Weight(
            toKilograms(user.weight, user.weightUnit),
            user.createdDate,
            updatedOn = user.updatedDate,
            unit = user.weightUnit
        )
        return ProfileData(
            toMeters(user.height.toDouble(), user.heightInches, user.heightUnit.toString()).toFloat(),
            user.name,
            user.gender,
            user.relation,
            user.age.toString(),
            lastSync,
            user.profileType,
            user.createdDate,
            user.updatedDate,
            user.dateOfBirth?.time,
            ReadingFormatter.formatDate(user.dateOfBirth),
            user.isDeleted,
            weight,
            user.colorCode,
            user.age.toInt(),
            user.heightUnit
        )
    }

    // Posts the remaining progress steps up to 100, then the completion event
    private fun completeProgress() {
        // The loop includes progress2 itself. With the initial value 1, this posts all of 1..100
        // before COMPLETE. At 100 or above, only COMPLETE is posted.
        if (progress2 < 100) {
            for (value in progress2..100) {
                progress.m(l("PROGRESS", value))
            }
        }
        progress.m(l("COMPLETE", ""))
    }

    private fun toMeters(height: Double, inches: Int?, heightUnit: String): Double {
        // An unknown unit, or "Feet/Inches" with null inches, returns the height unchanged. For
        // example, 5 ft 9 in gives 5 × 0.3048 + 9 × 0.0254 = 1.7526 m, and 175 cm gives 1.75 m.
        var meters = height
        when (heightUnit) {
            "Feet/Inches" -> if (inches != null) meters = height * 0.3048 + inches * 0.0254
            "Centimeter" -> meters = height / 100
            "Inches" -> meters = height * 0.0254
        }
        return meters
    }

    private fun toKilograms(weight: Float?, unit: String?): Float {
        // A missing weight or unit gives 0 rather than failing. For example, 154 lbs gives 154 /
        // 2.2046 = 69.85 kg, and any other unit is taken as kilograms.
        return if (unit != null && weight != null) {
            val value = weight.toDouble()
            (if (unit == "lbs") value / 2.204622622 else value).toFloat()
        } else {
            0.0f
        }
    }

    val limitName: y<String> get() = limitNameData
    val uploadResult: y<t<UserRegistrationResponse>> get() = dataResult
    val logoutResult: y<t<Void>> get() = logoutResponse
    val registerResult: y<t<UserRegistrationResponse>> get() = backupLiveData
    fun getIapStatusResult(): y<t<IapStatusResponse>> = iapStatusResult
    val otpResult: y<t<Void>> get() = cancelLiveData
    fun getBackupResult(): y<t<UserLoginResponse>> = backupResult
    fun getDeleteResult(): y<t<Void>> = deleteResult
    fun getChangePasswordResult(): y<t<UserRegistrationResponse>> = changePasswordResult
    val downloadResult: y<t<RefreshTokenResponse>> get() = accountResult
    val resetResult: y<t<UserRegistrationResponse>> get() = bpDataResult
    val refreshResult: y<t<Void>> get() = deleteDataResult
    val restoreResult: y<t<Void>> get() = registerResponse
    val validateIapResult: y<t<RestoreResponse>> get() = quotaLiveData
    val resendOtpResult: y<t<RestoreWindowResponse>> get() = accountResult2
    val verifyResult: y<t<ForgotPasswordOtpVerifyResponse>> get() = profileResult

    fun getSettingsResult(): y<t<ResetPasswordResponse>> = settingsResult

    fun updateIapStatus(auth: String) {
        CloudApiFactory.PROVIDER.getApi().updateIapStatus(auth)
            .I(object : f_2<IapStatusResponse> {
                // Every response the callback receives is posted as is. Only failures reported
                // through the failure callback reach the error event.
                override fun b(call: d_2<IapStatusResponse>, response: t<IapStatusResponse>) {
                    getIapStatusResult()?.m(response)
                }

                override fun a(call: d_2<IapStatusResponse>, throwable: Throwable) {
                    handleError("UPDATE_IAP_STATUS", throwable)
                }
            })
    }
}
