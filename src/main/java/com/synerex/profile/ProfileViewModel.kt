/*
 * Holds a user's editable profile fields as LiveData, fills them from a stored UserData, decides
 * whether the edits may be saved, and writes them to the database and preferences. loadUser posts
 * every field from a background thread, and the UI setters change single fields. scheduleSave
 * debounces a 600 ms check on the handler; that check then starts a thread that compares the
 * fields with the stored user and posts canSave. saveProfile does nothing unless canSave is
 * already true, so a scheduleSave check must have finished first. When saveProfile runs, it either
 * inserts a new row or modifies the given UserData and passes it to saveUser, then mirrors the
 * values into the preference stores for the active user.
 */
package com.synerex.profile

import android.app.Application
import android.os.Handler
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.synerex.App
import com.synerex.R
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.UserData
import com.synerex.more.limit.LimitManager
import com.synerex.prefs.HeightPrefs
import com.synerex.prefs.UserPrefs
import com.synerex.prefs.WeightPrefs
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.ReadingFormatter
import com.synerex.util.ReportHelper
import com.synerex.util.Toaster
import java.lang.ref.WeakReference
import java.util.Date
import java.util.UUID

class ProfileViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Debounce runnable now queued on the handler; each scheduleSave call replaces it, so only the
     * most recent one can run.
     */
    private var pendingSave: Runnable? = null
    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * creates the view model; scheduleSave posts to it.
     */
    private val handler = Handler()

    /**
     * Current form values. loadUser and setWeight write them with postValue, so a read made right
     * after either call may still return the old value.
     */
    val name = MutableLiveData<String>()
    val surname = MutableLiveData<String>()
    val dob = MutableLiveData<Date>()
    val gender = MutableLiveData<Gender>()
    val weight = MutableLiveData<Float>()
    val weightUnit = MutableLiveData<String>()
    val height = MutableLiveData<Height>()
    /**
     * Written only by scheduleSave's background check; saveProfile acts only while this holds
     * true.
     */
    val canSave = MutableLiveData<Boolean>()

    /**
     * Recomputed on every dob change; a null dob is shown as today's date.
     */
    val dobText = dob.map(DobFormatFunction::apply)
    val age = dob.map(AgeFromDobFunction::apply)
    /**
     * Updated only by refreshBmi, so it keeps its previous text while weight or height is missing.
     */
    val bmi = MutableLiveData<String>()
    /**
     * Stays null when AppDatabase.getInstance or its userDao returns null.
     */
    val userDataList: LiveData<List<UserData>>?

    init {
        val activeVal = MutableLiveData<Int?>()
        val db = AppDatabase.getInstance(getApplication<Application>())
        userDataList = db?.userDao?.getAll(false)
    }

    /**
     * Called from scheduleSave's worker thread, hence postValue. It posts nothing unless weight is
     * above 0 and the height reports a value; for example, weight 0 leaves the old BMI text in
     * place.
     */
    private fun refreshBmi() {
        val w = weight.value ?: 0f
        val h = height.value
        if (w > 0 && h != null && h.hasValue()) {
            // An unset weight unit is passed to the formatter as an empty string.
            bmi.postValue(ReadingFormatter.instance.formatBmi(w, weightUnit.value ?: "", h))
        }
    }

    private fun saveUser(user: UserData) {
        val db = AppDatabase.getInstance(getApplication<Application>())
        db?.userDao?.deleteUser(user)
    }

    /**
     * Returns the DAO's result, or null when the database or DAO is unavailable; saveProfile
     * resets limits only on a non-null id.
     */
    private fun insertUser(user: UserData): Long? {
        val db = AppDatabase.getInstance(getApplication<Application>())
        return db?.userDao?.insertUser(user)
    }

    /**
     * Assigns value directly, so this must be called on the main thread; the current dob is passed
     * to withDate together with the new year, month and day.
     */
    fun setDob(year: Int, month: Int, day: Int) {
        dob.value = BpDateTimeUtils.instance.withDate(year, month, day, dob.value)
    }

    /**
     * Assigns value directly, so this must be called on the main thread.
     */
    fun setHeight(feet: Int, inches: Int, heightUnit: String) {
        height.value = Height(feet, inches, heightUnit)
    }

    /**
     * Safe to call from any thread because it uses postValue; the unit is also written to
     * WeightPrefs on a new thread rather than on the caller's thread.
     */
    fun setWeight(weight: Float, weightUnit: String) {
        this.weight.postValue(weight)
        this.weightUnit.postValue(weightUnit)
        Thread(Runnable { WeightPrefs.factory.getInstance(getApplication<Application>()).weightUnit = weightUnit }).start()
    }

    /**
     * Re-evaluates, 600 ms after the last call, whether the entered values differ
     * from the stored user and are complete enough to be saved.
     */
    fun scheduleSave(firstNameVal: String?, lastNameVal: String?, user: UserData?) {
        // Cancels the earlier check, so a burst of calls, one per keystroke for example, collapses
        // into one check 600 ms after the last call.
        if (pendingSave != null) handler.removeCallbacks(pendingSave!!)

        pendingSave = Runnable {
            // The comparison runs on a fresh thread, so every result is delivered through
            // postValue.
            Thread(Runnable {
                refreshBmi()

                val originalFirst = user?.getFirstName()
                val originalLast = user?.getLastName()
                val originalDob = user?.getDob()
                val originalGender = user?.getGenderIndex()?.let { Gender.factory.fromCode(it) }
                val originalWeight = user?.getWeight()
                val oWeightUnit = user?.getWeightUnit()
                // Without a stored unit the preferred unit is used; with one, the stored weight is
                // converted from and to that same unit.
                val uWeightUnit = oWeightUnit ?: WeightPrefs.factory.getInstance(getApplication<Application>()).weightUnit
                val oWeight = WeightPrefs.factory.convertWeight(originalWeight, oWeightUnit, uWeightUnit)
                // Rounds to one decimal so that float noise does not count as a change; for
                // example, a stored 70.04 and an entered 70.0 both become 70.0.
                val originalWeightCorrected = ReportHelper.instance.createDecimalFormat("#.#").format(oWeight.toDouble()).toFloat()
                val selectedWeight = weight.value ?: 0f
                // The entered weight is converted from the selected unit (or the stored unit when
                // none is selected) into the stored unit. For example, a stored 70 kgs against an
                // entered value in lbs is compared after conversion to kgs.
                val uwWeight = weightUnit.value ?: oWeightUnit
                val nWeightUnit = oWeightUnit ?: WeightPrefs.factory.getInstance(getApplication<Application>()).weightUnit
                val nWeight = WeightPrefs.factory.convertWeight(selectedWeight, uwWeight, nWeightUnit)
                val selectedWeightCorrected = ReportHelper.instance.createDecimalFormat("#.#").format(nWeight.toDouble()).toFloat()
                // Uses the same fallbacks as loadUser, so the comparison starts from the values
                // the form was filled with.
                val originalHeight = Height(user?.getHeight() ?: 0,
                        user?.getHeightFraction() ?: HeightPrefs.factory.getInstance(getApplication<Application>()).heightFraction,
                        user?.getHeightUnit() ?: HeightPrefs.factory.getInstance(getApplication<Application>()).heightUnit)
                val originalGenderIndex = user?.getGenderIndex()
                // Debug output of the per-field "changed" flags, in the same order as the terms of
                // noNeedToUpdate.
                val log = (originalFirst != null && firstNameVal != originalFirst).toString() + "  -- " +
                            (originalLast != null && lastNameVal != originalLast).toString() + "  -- " +
                            (originalDob != null && dob.value != originalDob).toString() + " -- " +
                            (originalGenderIndex == null || originalGenderIndex == -1 || gender.value != originalGender).toString() + " -- " +
                            (originalWeightCorrected > 0 && selectedWeightCorrected != originalWeightCorrected && selectedWeightCorrected > 0).toString() + " -- " +
                            (height.value != originalHeight).toString()
                Log.d("TAG", log)

                // Completeness flags; names that are null, empty or only whitespace count as
                // missing.
                val isFirst = firstNameVal?.trim()?.isNotEmpty() ?: false
                val isLast = lastNameVal?.trim()?.isNotEmpty() ?: false
                val weightVal = selectedWeightCorrected > 0
                val heightFeet = (height.value?.height ?: 0) > 0
                val logD = isFirst.toString() + "  -- " + isLast.toString() + " -- " + weightVal.toString() + "  " + heightFeet.toString()
                Log.d("TAG", logD)

                // A field counts as unchanged when it equals the stored value or has no stored
                // value. Gender is the exception: a stored index that is null or -1 always counts
                // as a change. Weight counts as unchanged when either rounded side is 0 or less.
                val noNeedToUpdate = (originalFirst == null || firstNameVal == originalFirst) &&
                        (originalLast == null || lastNameVal == originalLast) &&
                        (originalDob == null || dob.value == originalDob) &&
                        (originalGenderIndex != null && originalGenderIndex != -1 && gender.value == originalGender) &&
                        (!(originalWeightCorrected > 0) || selectedWeightCorrected == originalWeightCorrected || !(selectedWeightCorrected > 0)) &&
                        (height.value == originalHeight)
                if (noNeedToUpdate) {
                    canSave.postValue(false)
                } else {
                    // When something changed, saving is allowed only if both names are non-blank,
                    // the rounded weight is above 0 and the height's first component is above 0.
                    // For example, an entered 0.04 rounds to 0 and gives false.
                    canSave.postValue((firstNameVal != null && firstNameVal.trim().isNotEmpty()) && (lastNameVal != null && lastNameVal.trim().length > 0) &&
                            (selectedWeightCorrected > 0 && (height.value?.height ?: 0) > 0))
                }
            }).start()
        }
        // Queues the check; it runs 600 ms later unless another call cancels it first.
        pendingSave?.let { handler.postDelayed(it, 600) }
    }

    /**
     * Starts ProfileSyncTask only for a non-null user and keeps only a weak reference to the
     * application; the result is true in every case.
     */
    fun runUserDataTask(user: UserData?): Boolean {
        if (user != null) {
            ProfileSyncTask(user, WeakReference(getApplication<Application>())).execute()
        }
        return true
    }

    /**
     * For a new user the birth date comes from thirtyYearsAgo(); a missing gender code defaults to
     * 1. The weight is converted from the user's stored unit into the preferred unit, and
     * weightUnit is set to the preferred unit.
     */
    fun loadUser(user: UserData?, newUser: Boolean) {
        Thread(
            Runnable {
                name.postValue(user?.getFirstName())
                val originalLastName = user?.getLastName()
                surname.postValue(originalLastName)
                val originalDob = if (newUser) BpDateTimeUtils.instance.thirtyYearsAgo() else user?.getDob()
                val dateVal = originalDob
                dob.postValue(dateVal)
                gender.postValue(Gender.factory.fromCode(user?.getGenderIndex() ?: 1))
                val weightOriginal = user?.getWeight()
                val userWeightUnit = user?.getWeightUnit() ?: WeightPrefs.factory.getInstance(getApplication()).weightUnit
                val weightSelected = WeightPrefs.factory.getInstance(getApplication()).weightUnit
                // formatWeight's result is parsed into a Float before it is posted.
                val weightF = WeightPrefs.factory.formatWeight(weightOriginal, userWeightUnit, weightSelected).toFloat()
                weight.postValue(weightF)
                weightUnit.postValue(WeightPrefs.factory.getInstance(getApplication()).weightUnit)
                val heightFeet = user?.getHeight() ?: 0
                val heightFraction = user?.getHeightFraction() ?: HeightPrefs.factory.getInstance(getApplication()).heightFraction
                val heightUnit = user?.getHeightUnit() ?: HeightPrefs.factory.getInstance(getApplication()).heightUnit
                height.postValue(Height(heightFeet, heightFraction, heightUnit))
            }
        ).start()
    }

    /**
     * Returns false only when canSave is true and either a name is null or empty or the weight is
     * exactly 0. It returns true otherwise, including when nothing is saved, and before the
     * background work has finished.
     */
    fun saveProfile(firstName: String?, lastName: String?, newUser: Boolean, user: UserData?) : Boolean {
        if (canSave.value == true) {
            // isNullOrEmpty does not trim, so a name of only whitespace passes here;
            // scheduleSave's check is what rejects such names.
            if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty() || weight.value == 0f) return false

            // Created on the calling thread so that the final toast is posted back to that thread.
            val handler = Handler()

            Thread(Runnable {

                var uid = ""
                var userCreatedDate = 0L
                // Before inserting, the new user deactivates the previously active user id and
                // resets the stored preferences. uid and the creation time are kept in locals so
                // they can be copied into UserPrefs below.
                if (newUser) {
                    val userId = UserPrefs.factory.getInstance(getApplication()).userId
                    AppDatabase.getInstance(getApplication<Application>())?.userDao?.setActive(userId, false)
                    UserPrefs.factory.getInstance(getApplication()).resetAndRestore()
                    uid = UUID.randomUUID().toString()
                    userCreatedDate = Date().time
                    val tempNew = UserData(0,
                            firstName.trim(),
                            lastName.trim(),
                            dob.value,
                            if (gender.value != null) gender.value?.getCode() else null,
                            weight.value,
                            weightUnit.value,
                            height.value?.height ?: 0,
                            if (height.value?.heightFraction != null) height.value?.heightFraction else null,
                            if (height.value?.heightUnit != null) height.value?.heightUnit else null,
                            ReportHelper.instance.getGuidelineName(),
                            true, false, null, null, null, null, 0, uid, userCreatedDate, 0, uid, false)
                    val insertedId = insertUser(tempNew)
                    if (insertedId != null) {
                        LimitManager.instance.resetLimits(getApplication<Application>(), insertedId)
                    }
                } else {
                    if (user != null) {
                        user.setFirstName(firstName.trim())
                        user.setLastName(lastName.trim())
                        user.setDob(dob.value)
                        user.setGenderIndex(gender.value?.getCode())
                        user.setWeight(weight.value)
                        user.setWeightUnit(weightUnit.value)
                        user.setHeight(height.value?.height ?: 0)
                        user.setHeightFraction(if (height.value?.heightFraction != null) height.value?.heightFraction else null)
                        user.setHeightUnit(if (height.value?.heightUnit != null) height.value?.heightUnit else null)
                        user.setUpdatedDate(Date().time)
                        // uid stays an empty string when the user has no profile id.
                        uid = user.getProfileId() ?: uid
                        userCreatedDate = user.getCreatedDate()
                        saveUser(user)
                    }
                }
                // The stored preferences mirror only the currently active user.
                if (newUser || UserPrefs.factory.getInstance(getApplication()).userId == user?.getUserId()) {
                    UserPrefs.factory.getInstance(getApplication()).setName(firstName.trim())
                    UserPrefs.factory.getInstance(getApplication()).setLastName(lastName.trim())
                    UserPrefs.factory.getInstance(getApplication()).setDob(dob.value)
                    UserPrefs.factory.getInstance(getApplication()).setGender(gender.value)
                    UserPrefs.factory.getInstance(getApplication()).setWeight(weight.value ?: 0f)
                    // Falls back to "kgs" when no unit is set; the height preferences fall back to
                    // 0 and an empty string.
                    UserPrefs.factory.getInstance(getApplication()).setWeightUnit(weightUnit.value ?: "kgs")
                    UserPrefs.factory.getInstance(getApplication()).setUserRecordId(uid)
                    UserPrefs.factory.getInstance(getApplication()).setUserCreatedDate(userCreatedDate)

                    WeightPrefs.factory.getInstance(getApplication()).setWeightUnit(weightUnit.value ?: "kgs")
                    HeightPrefs.factory.getInstance(getApplication()).setHeight(height.value?.height ?: 0)
                    HeightPrefs.factory.getInstance(getApplication()).setHeightFraction(height.value?.heightFraction ?: 0)
                    HeightPrefs.factory.getInstance(getApplication()).setHeightUnit(height.value?.heightUnit ?: "")
                }
                // Posted through the calling thread's handler after all database and preference
                // writes on this thread have finished.
                handler.post { Toaster.instance.showToast(getApplication<Application>(), getApplication<App>().getString(R.string.profile_updated)) }
            }).start()
        }
        return true
    }
}
