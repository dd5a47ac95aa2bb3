package com.synerex.home

import android.app.Application
import android.content.Context
import android.os.Handler
import android.util.Log
import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.synerex.R
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.prefs.UserPrefs
import com.synerex.prefs.WeightPrefs
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.MealTimeTag
import com.synerex.util.Toaster
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * ViewModel for editing a blood-pressure entry.
 * Holds the currently open BP entry and its formatted display fields,
 * and owns all database writes for note, tag, and measurement updates.
 */
class NotesViewModel(application: Application) : AndroidViewModel(application) {

    // -------------------------------------------------------------------------
    // LiveData
    // -------------------------------------------------------------------------

    /** The BP entry currently open in the editor. */
    val bpData = MutableLiveData<BpData>()

    /** Formatted "dd MMM, yy" date string, mapped from [bpData]. */
    val dateText: LiveData<String> =
        bpData.map { (it as BpData?)?.let(DateFormatMapper.DATE_FORMATTER::apply) ?: "" }

    /** Formatted "hh:mm aaa" time string, mapped from [bpData]. */
    val timeText: LiveData<String> =
        bpData.map { (it as BpData?)?.let(TimeFormatMapper.TIME_FORMATTER::apply) ?: "" }

    /**
     * Set by [summaryText]: `1.0f` when the entry has tags, `0.5f` otherwise.
     */
    val weightFactor = MutableLiveData<Float>()

    /**
     * Tag summary: the single tag, "first and second", or
     * "first and N others"; falls back to an example label when the entry
     * has no tags.
     *
     * Simultaneously updates [weightFactor]:
     *   1.0f  — entry has tags
     *   0.5f  — entry has no tags
     */
    val summaryText: LiveData<String> =
        bpData.map(object : Function<BpData, String> {
            // This runs on every bpData change and sets weightFactor before it returns. For
            // example, tags "A,B,C" give "A and 2 others" and 1.0f. Null or empty tags give the
            // example label and 0.5f.
            override fun apply(data: BpData?): String {
                val rawTags = data?.tags
                if (rawTags != null && rawTags.isNotEmpty()) {
                    val tagArray = rawTags.split(",")
                    if (tagArray.isNotEmpty()) {
                        weightFactor.value = 1.0f
                        return when (tagArray.size) {
                            1    -> tagArray[0]
                            2    -> tagArray[0] + " and " + tagArray[1]
                            else -> tagArray[0] + " and " + (tagArray.size - 1) + " others"
                        }
                    }
                }
                weightFactor.value = 0.5f
                return MealTimeTag.getExampleLabel(getApplication<Application>())
            }
        }::apply)

    /** Set to `true` after a successful save. */
    val savedEvent = MutableLiveData<Boolean>()

    // -------------------------------------------------------------------------
    // Internal fields
    // -------------------------------------------------------------------------

    private var tagList: ArrayList<String>? = null

    /** The tag list passed to [applyData]. */
    val tags: ArrayList<String>? get() = tagList

    /** Comma-separated tag names of the current entry, or an empty string. */
    val tagsString: String get() = bpData.value?.tags ?: ""

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /**
     * Loads [data] into [bpData] and stores the associated [pickedTags].
     * Converts [BpData.weight] to the user's current display unit.
     */
    fun applyData(data: BpData?, pickedTags: ArrayList<String>?) {
        tagList = pickedTags
        val displayUnit = WeightPrefs.getInstance(getApplication()).weightUnit
        if (data != null) {
            // This converts the weight in place on the caller's object, then sets the unit to the
            // display unit, so the converted value and its unit stay paired.
            data.weight = WeightPrefs.convertWeight(data.weight, data.weightUnit, displayUnit).toFloat()
        }
        data?.weightUnit = displayUnit
        // A null data makes bpData null, and later saveNote calls then return at once.
        bpData.value = data
    }

    /**
     * Saves the free-text [note] to the current entry on a background thread.
     * In detail mode the original row is deleted before re-inserting.
     *
     * @param note free-text note string
     * @param fromActivityName "DETAIL_ACTIVITY" or "NOTES_ACTIVITY"
     */
    fun saveNote(note: String, fromActivityName: String) {
        if (bpData.value == null) return
        // Handler() binds to the calling thread's looper. saveNote must therefore run on a Looper
        // thread for the toast and savedEvent post.
        val handler = Handler()
        val entry = bpData.value
        entry?.note               = note
        entry?.synced             = false
        entry?.syncedWithGoogleFit = false
        entry?.updatedOn          = Calendar.getInstance().time
        // Notes saves get a fresh csRecordId. Detail edits keep the existing one, so the delete
        // and upsert below replace the row under the same record ID.
        if (fromActivityName == "NOTES_ACTIVITY") {
            entry?.csRecordId = UUID.randomUUID().toString()
        }
        entry?.profileId =
            UserPrefs.getInstance(getApplication()).userRecordId
        Thread {
            // With weight monitoring on, the saved entry's weight is always 0.
            if (UserPrefs.getInstance(getApplication()).isWeightMonitoring) {
                entry?.weight = 0f
            }

            val finalEntry: BpData = entry ?: return@Thread

            // In detail-edit mode: remove the original row before re-inserting.
            if (fromActivityName == "DETAIL_ACTIVITY") {
                // The delete runs before the timestamp check, so the entry's own old row is not
                // counted as a clash.
                AppDatabase.getInstance(getApplication())
                    ?.bpDao?.delete(finalEntry)
            }

            // Shift measuredOn when an entry with the same timestamp already exists.
            val existing = AppDatabase.getInstance(getApplication())
                ?.bpDao
                ?.getByMeasuredOn(
                    UserPrefs.getInstance(getApplication()).userId,
                    finalEntry.measuredOn,
                    false
                )
            // The timestamp is jittered once for each returned row whose measuredOn equals the
            // entry's current value.
            if (!existing.isNullOrEmpty()) {
                for (e in existing) {
                    if (e.measuredOn == finalEntry.measuredOn) {
                        finalEntry.measuredOn =
                            BpDateTimeUtils.jitterTimestamp(finalEntry.measuredOn)
                    }
                }
            }

            // Detail edits derive bpClientId from the possibly shifted measuredOn in millis. All
            // other saves use the current time.
            finalEntry.bpClientId = when (fromActivityName) {
                "DETAIL_ACTIVITY" -> finalEntry.measuredOn.time
                else              -> Calendar.getInstance().timeInMillis
            }

            // Map selected tag names → IDs and store them on the entry.
            val tagIdList = ArrayList<String>()
            val tagsStr   = finalEntry.tags
            if (!tagsStr.isNullOrEmpty()) {
                val picked = tagsStr.split(",")
                if (picked.isNotEmpty()) {
                    for (tagName in picked) {
                        val tag = AppDatabase.getInstance(getApplication())
                            ?.tagDao
                            ?.getTagByName(tagName)
                        // Tags with IDs 1..14 are stored by numeric tagId. All other tags are
                        // stored by csRecordId.
                        val tagId = if (tag?.tagId in 1..14) tag?.tagId
                        else tag?.csRecordId
                        tagIdList.add(tagId.toString())
                    }
                    finalEntry.tagIdList = tagIdList
                }
            } else {
                finalEntry.tagIdList = tagIdList
            }

            finalEntry.userId =
                UserPrefs.getInstance(getApplication()).userId

            // The upsert comes after the tag IDs and userId are set, so the stored row carries
            // both.
            AppDatabase.getInstance(getApplication())?.bpDao?.upsert(finalEntry)

            // Persist measurement info to the active user profile.
            if (fromActivityName == "NOTES_ACTIVITY") {
                // Only notes saves copy site, location, tags and note to prefs and the user row.
                // Empty tags or note are stored as null.
                val prefs = UserPrefs.getInstance(getApplication())
                prefs.measurementSite     = finalEntry.measurementSite
                prefs.measurementLocation = finalEntry.measurementLocation
                prefs.setSelectedTags(
                    if (!finalEntry.tags.isNullOrEmpty()) finalEntry.tags else null
                )
                prefs.notes =
                    if (!finalEntry.note.isNullOrEmpty()) finalEntry.note else null

                // userId, measurementSite, measurementLocation, tags, notes
                AppDatabase.getInstance(getApplication())?.userDao?.updateContact(
                    prefs.userId,
                    prefs.measurementSite,
                    prefs.measurementLocation,
                    prefs.getSelectedTags(),
                    prefs.notes
                )
            }

            // LiveData.value may only be set on the main thread, so the update is posted to the
            // handler instead of set from the worker.
            handler.post {
                Toaster.showToast(
                    getApplication<Application>(),
                    getApplication<Application>().resources.getString(R.string.your_blood_pressure_data_has_been_saved)
                )
                savedEvent.value = true
            }
        }.start()
    }

    /**
     * Updates all four measurement fields in [bpData] and delegates to [saveNote].
     *
     * @return `true` if all measurement fields were non-empty and the save was
     *         started; `false` if any measurement field is empty.
     */
    fun saveReading(
        sys:              String,
        dia:              String,
        pulse:            String,
        weight:           String,
        note:             String,
        fromActivityName: String
    ): Boolean {
        // Any empty field returns false and leaves bpData unchanged. Non-numeric text throws
        // NumberFormatException from toInt or toFloat.
        if ("" == sys || "" == dia || "" == pulse || "" == weight) return false
        bpData.value?.apply {
            sysBp     = sys.toInt()
            diaBp     = dia.toInt()
            heartRate = pulse.toInt()
            this.weight = weight.toFloat()
        }
        // Changing fields in place does not notify observers. Reassigning the same object re-runs
        // the date, time and summary mappers.
        bpData.value = bpData.value
        saveNote(note, fromActivityName)
        return true
    }

    /** Sets the measurement location for the current entry. */
    fun setMeasurementLocation(measurementLocation: String) {
        bpData.value?.measurementLocation = measurementLocation
        bpData.value = bpData.value
    }

    /** Sets the measurement-body-site string for the current entry. */
    fun setMeasurementSite(measurementSite: String) {
        bpData.value?.measurementSite = measurementSite
        bpData.value = bpData.value
    }

    /** Applies the date chosen in the date picker to [bpData.measuredOn]. */
    fun setDate(year: Int, month: Int, day: Int) {
        bpData.value?.let {
            it.measuredOn = BpDateTimeUtils.withDate(year, month, day, it.measuredOn)
        }
        bpData.value = bpData.value
    }

    /** Stores the comma-separated tag names in [bpData.tags] on a background dispatcher. */
    fun updateTags(tagsString: String, context: Context) {
        // This runs off the main thread, so the change is published with postValue. Any exception
        // is only logged.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = bpData.value
                data?.tags = tagsString
                bpData.postValue(data)
            } catch (e: Exception) {
                Log.d("TAG", e.toString())
            }
        }
    }

    /** Applies the time chosen in the time picker to [bpData.measuredOn]. */
    fun setTime(hour: Int, minute: Int) {
        bpData.value?.let {
            it.measuredOn = BpDateTimeUtils.withTime(it.measuredOn, hour, minute)
        }
        bpData.value = bpData.value
    }

    /**
     * Updates the weight on [bpData] and persists [weightUnit] to preferences.
     * Runs on a background thread.
     */
    fun updateWeight(weight: Float, weightUnit: String) {
        // A worker thread must use postValue, because setting value here would throw.
        Thread {
            WeightPrefs.getInstance(getApplication()).weightUnit = weightUnit
            val data = bpData.value
            data?.weight     = weight
            data?.weightUnit = weightUnit
            bpData.postValue(data)
        }.start()
    }

    // -------------------------------------------------------------------------
    // LiveData mappers
    // -------------------------------------------------------------------------

    /** Maps a [BpData] to a locale-formatted "dd MMM, yy" date string. */
    class DateFormatMapper private constructor() : Function<BpData, String> {
        override fun apply(data: BpData): String =
            BpDateTimeUtils.formatWithLocale(data.measuredOn, "dd MMM, yy", true)

        companion object {
            // Each mapper has one shared instance, and its private constructor prevents others.
            // apply reads only measuredOn.
            val DATE_FORMATTER = DateFormatMapper()
        }
    }

    /** Maps a [BpData] to a locale-formatted "hh:mm aaa" time string. */
    class TimeFormatMapper private constructor() : Function<BpData, String> {
        override fun apply(data: BpData): String =
            BpDateTimeUtils.formatWithLocale(data.measuredOn, "hh:mm aaa", true)

        companion object {
            val TIME_FORMATTER = TimeFormatMapper()
        }
    }
}
