package com.synerex.home

import android.content.Context
import android.os.AsyncTask
import android.text.TextUtils
import com.synerex.R
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.UserData
import com.synerex.more.limit.BpRangeCategory
import com.synerex.more.limit.LimitManager
import com.synerex.prefs.HeightPrefs
import com.synerex.prefs.LimitPreferences
import com.synerex.prefs.UserPrefs
import com.synerex.prefs.WeightPrefs
import com.synerex.profile.Gender
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.MealTimeTag
import com.synerex.util.ReportHelper
import java.lang.ref.WeakReference
import java.util.Date
import java.util.UUID
import java.util.regex.Pattern

/**
 * AsyncTask that creates the default profile when no user exists yet.
 *
 * Reads name, DOB, gender, weight, height, and limit settings from the
 * stored preferences, persists a [UserData] record to the local Room
 * database, and then inserts default BP limits and tags.
 */
class DefaultUserSetupTask(
    private val contextRef: WeakReference<Context>
) : AsyncTask<WeakReference<Context>, Void, Void>() {

    /**
     * The vararg params are not read; all work uses the context from the constructor. If that
     * context has been collected, or the database or user DAO is null, the task ends without
     * writing anything.
     */
    override fun doInBackground(vararg params: WeakReference<Context>): Void? {
        val context = contextRef.get() ?: return null
        val db = AppDatabase.getInstance(context) ?: return null
        val userDao = db.userDao ?: return null

        // Only run when no user exists yet.
        if (userDao.countUsers() != 0) return null

        val userPrefs  = UserPrefs.getInstance(context)
        val heightPrefs = HeightPrefs.getInstance(context)

        // --- Resolve name ---
        val storedName = userPrefs.name
        // The trimmed name is split at the first space only, into at most two parts. For example
        // "a b c" gives ("a", "b c") and "a" gives ("a", ""). A blank or null name gives the
        // text_primary/text_user resource pair. So does a single word equal to text_primary,
        // ignoring case.
        val (primaryName, lastName) =
            if (!TextUtils.isEmpty(storedName?.trim()) && storedName != null) {
                val parts = storedName.trim().split(" ".toPattern(), 2)
                when (parts.size) {
                    0    ->
                        Pair(context.getString(R.string.text_primary), context.getString(R.string.text_user))
                    1    ->
                        if (parts[0].equals(context.getString(R.string.text_primary), ignoreCase = true))
                            Pair(context.getString(R.string.text_primary), context.getString(R.string.text_user))
                        else
                            Pair(parts[0], "")
                    2    -> Pair(parts[0], parts[1])
                    else -> Pair("", "")
                }
            } else {
                Pair(context.getString(R.string.text_primary), context.getString(R.string.text_user))
            }

        // --- Other fields with safe defaults ---
        val dob      = userPrefs.dob          ?: BpDateTimeUtils.thirtyYearsAgo()
        // Only the gender code is stored. A missing gender becomes MALE.
        val gender   = (userPrefs.gender      ?: Gender.MALE).code
        val weight   = userPrefs.weight
        val weightU  = userPrefs.weightUnit
        val height   = heightPrefs.height
        val heightF  = heightPrefs.heightFraction
        val heightU  = heightPrefs.heightUnit

        val selectedLimit = resolveLimitSystem(context)

        // One ID serves as both csRecordId and profileId. A stored userRecordId is reused,
        // otherwise a new random UUID is used.
        val stableId  = userPrefs.userRecordId ?: UUID.randomUUID().toString()
        val createdAt = Date().time
        val updatedAt = Date().time

        // UserData is a Java class, so the arguments are positional: userId (0 lets Room assign
        // it), names, dob, gender, weight and unit, height, fraction and unit, limit, selected,
        // default, site, location, tags, notes, age, csRecordId, created, updated, profileId and
        // deleted.
        val newUser = UserData(
            0L,
            primaryName,
            lastName,
            dob,
            gender,
            weight,
            weightU,
            height,
            heightF,
            heightU,
            selectedLimit,
            true,
            true,
            null, null, null, null,
            0,
            stableId,
            createdAt,
            updatedAt,
            stableId,
            false
        )

        // The returned row ID becomes the userId in prefs and the owner of the limit rows, so it
        // must exist before the limits are inserted.
        val insertedId = userDao.insertUser(newUser)

        // Mirror the inserted record back to SharedPreferences.
        userPrefs.setUserId(insertedId)
        userPrefs.setDefaultUser(true)
        userPrefs.name = primaryName
        userPrefs.lastName = lastName
        userPrefs.dob = dob
        userPrefs.setGender(Gender.fromCode(gender))
        userPrefs.weight = weight
        userPrefs.weightUnit = weightU
        userPrefs.setSelectedLimitConst(selectedLimit)
        // The constructor call above does not set these four fields, so whatever the new UserData
        // holds for them is copied to prefs.
        userPrefs.measurementSite     = newUser.measurementSite
        userPrefs.measurementLocation = newUser.measurementLocation
        userPrefs.setSelectedTags(newUser.tags)
        userPrefs.notes         = newUser.notes
        userPrefs.setUserRecordId(newUser.csRecordId)
        userPrefs.setUserCreatedDate(createdAt)
        userPrefs.setUserUpdatedDate(updatedAt)

        // Only WeightPrefs gets the "kgs" fallback. UserPrefs and the database row keep weightU as
        // it is, even when it is null.
        WeightPrefs.getInstance(context).weightUnit = weightU ?: "kgs"
        heightPrefs.height        = height
        heightPrefs.heightFraction = heightF
        heightPrefs.heightUnit    = heightU

        // The limits need insertedId, so they are inserted after the user row. The tags carry no
        // user ID.
        insertDefaultLimits(context, insertedId)
        insertDefaultTags(context)

        return null
    }

    // -------------------------------------------------------------------------
    // Private helpers
    // -------------------------------------------------------------------------

    /**
     * Determines which guideline name to use when persisting the initial user.
     *
     * If both default-limit flags are set, the stored guideline's limits are
     * applied and its name is returned. Otherwise custom limits are initialised
     * and "Custom_Limit" is returned.
     */
    private fun resolveLimitSystem(context: Context): String {
        val prefs = LimitPreferences.getInstance(context)
        // The stored guideline name is kept only when both the systolic and diastolic flags are
        // on. A name that matches none of the three cases is still returned, with no limits
        // applied. Otherwise custom defaults are initialised and "Custom_Limit" is returned.
        return if (prefs.isDefaultSysLimits && prefs.isDefaultDiaLimits) {
            val name = ReportHelper.getGuidelineName()
            when (name) {
                "2017 ACC/AHA" ->
                    LimitManager.applyAccAhaLimits(context)
                "2018 ESC/ESH" ->
                    LimitManager.applyEscEshLimits(context)
                "Custom_Limit" ->
                    ReportHelper.initLimitDefaults(context)
            }
            name
        } else {
            ReportHelper.initLimitDefaults(context)
            "Custom_Limit"
        }
    }

    /** Persists the five blood-pressure classification thresholds for a new user. */
    private fun insertDefaultLimits(context: Context, userId: Long) {
        val limitDao = AppDatabase.getInstance(context)?.limitDao ?: return
        LimitPreferences.getInstance(context)

        // One row per category, one to five, each keyed by userId. If the database or limit DAO is
        // null, none are written.
        limitDao.insert(LimitManager.buildLimitData(userId, BpRangeCategory.CATEGORY_1.code))
        limitDao.insert(LimitManager.buildLimitData(userId, BpRangeCategory.CATEGORY_2.code))
        limitDao.insert(LimitManager.buildLimitData(userId, BpRangeCategory.CATEGORY_3.code))
        limitDao.insert(LimitManager.buildLimitData(userId, BpRangeCategory.CATEGORY_4.code))
        limitDao.insert(LimitManager.buildLimitData(userId, BpRangeCategory.CATEGORY_5.code))
    }

    /** Inserts the pre-built default tags. */
    private fun insertDefaultTags(context: Context) {
        val reminderDao = AppDatabase.getInstance(context)?.tagDao ?: return

        // Fourteen tags are inserted in this fixed order. If the database or reminder DAO is null,
        // none are inserted.
        reminderDao.insertTag(MealTimeTag.findByCode(MealTimeTag.BEFORE_BREAKFAST.code))
        reminderDao.insertTag(MealTimeTag.findByCode(MealTimeTag.AFTER_BREAKFAST.code))
        reminderDao.insertTag(MealTimeTag.findByCode(MealTimeTag.BEFORE_LUNCH.code))
        reminderDao.insertTag(MealTimeTag.findByCode(MealTimeTag.AFTER_LUNCH.code))
        reminderDao.insertTag(MealTimeTag.findByCode(MealTimeTag.BEFORE_DINNER.code))
        reminderDao.insertTag(MealTimeTag.findByCode(MealTimeTag.AFTER_DINNER.code))
        reminderDao.insertTag(MealTimeTag.findByCode(MealTimeTag.BEFORE_BLOOD_PRESSURE_MEDICATION.code))
        reminderDao.insertTag(MealTimeTag.findByCode(MealTimeTag.AFTER_BLOOD_PRESSURE_MEDICATION.code))
        reminderDao.insertTag(MealTimeTag.findByCode(MealTimeTag.BEFORE_MEDICATION.code))
        reminderDao.insertTag(MealTimeTag.findByCode(MealTimeTag.AFTER_MEDICATION.code))
        reminderDao.insertTag(MealTimeTag.findByCode(MealTimeTag.BEFORE_EXERCISE.code))
        reminderDao.insertTag(MealTimeTag.findByCode(MealTimeTag.AFTER_EXERCISE.code))
        reminderDao.insertTag(MealTimeTag.findByCode(MealTimeTag.LOW_SALT_DIET.code))
        reminderDao.insertTag(MealTimeTag.findByCode(MealTimeTag.DASH_DIET.code))
    }
}
