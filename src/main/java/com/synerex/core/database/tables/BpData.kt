/*
 * Holds one blood-pressure reading with optional weight, tags, note text and sync metadata, and
 * builds it from a database cursor row, a Google Fit DataPoint, a cloud ExistingHealthRecords
 * record or an Android Parcel. Tags, measurement location, measurement site and the free note are
 * flattened into one labelled text block by buildNoteText and split back out by parseNotes, which
 * the cursor constructor runs on the note column, so both must agree on the section labels.
 * Display, email, line-estimate and duplicate-check helpers all read the same mutable fields.
 * copyForNewEntry and copyFrom overwrite this instance in place from another entry. writeToParcel
 * and createFromParcel must keep exactly the same field order.
 */
package com.synerex.core.database.tables

import android.content.Context
import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.HealthFields
import com.synerex.R
import com.synerex.more.cloud.dto.ExistingHealthRecords
import com.synerex.prefs.UserPrefs
import com.synerex.prefs.WeightPrefs
import com.synerex.util.BodyPosition
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.MeasurementSite
import com.synerex.util.ReadingFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

/**
 * The Date constructor puts one instant into bpClientId, updatedOn and measuredOn with zero
 * readings and weight, and every other secondary constructor starts from it before overwriting
 * fields; in the cursor and DataPoint paths, and in copyForNewEntry, bpClientId ends equal to
 * measuredOn.time.
 */
class BpData(
    var bpClientId: Long,
    var updatedOn: Date,
    var measuredOn: Date,
    var sysBp: Int,
    var diaBp: Int,
    var heartRate: Int,
    var weight: Float,
    var weightUnit:String ="kgs",
    var weightId: Int = 0,
    var weightUpdatedDate: Long = 0,
    var measurementLocation:String? = null,
    var measurementSite:String? = null,
    var tags:String? = null,
    var note:String? = null,
    var bpHVVersionStampId:String? = null,
    var bpHVId:String? = null,
    var weightHVVersionStampId:String? = null,
    var weightHVVId:String? = null,
    var checked:Boolean = false,
    @get:JvmName("isDeleted") var deleted:Boolean = false,
    @get:JvmName("isSynced") var synced:Boolean = false,
    @get:JvmName("isSyncedWithGoogleFit") var syncedWithGoogleFit:Boolean = false,
    var googleFitId: Long = 0,
    @get:JvmName("isOtherSource") var otherSource: Boolean = false,
    var userId: Long = 0,
    var csRecordId:String? = null,
    var profileId:String? = null,
    var tagIdList: List<String>?= null
):Parcelable {

    constructor():this(Date())
    /**
     * Weight unit falls back to "kgs" and every optional field to null, false or 0, which is the
     * blank state the secondary constructors then fill.
     */
    constructor(date:Date):this(date.time, date, date, 0, 0,0,0f)

    /**
     * measuredOn keeps the construction time unless the updateDate column holds a non-empty value.
     * That value must be a decimal millisecond count, or toLong throws; fromCursor turns
     * such failures into null.
     */
    constructor(cursor: Cursor):this() {

        cursor.apply {
            val updateDate: String? =   getString(getColumnIndex("updateDate")) ?: ""
            if(updateDate != null && updateDate.isNotEmpty()) {
                measuredOn = Date(updateDate.toLong())
            }

            bpClientId = getLong(getColumnIndex("clientid"))
            // After this line bpClientId equals measuredOn.time, whether measuredOn came from
            // updateDate or from construction time, not the clientid column.
            bpClientId = measuredOn.time

            var bodyPosition: String? = getString(getColumnIndex("measurementSite"))
            // Empty or null column values leave the default null in place.
            if(bodyPosition != null && bodyPosition.isNotEmpty())  {
                measurementSite = bodyPosition
            }

            bodyPosition = getString(getColumnIndex("measurementLocation"))
            if(bodyPosition != null && bodyPosition.isNotEmpty())  {
                measurementLocation = bodyPosition
            }

            val note = getString(getColumnIndex("note"))
            // Runs after the two column reads above, so a Measurement Location or Measurement Site
            // section inside the note replaces the column value; it also fills tags, note and
            // otherSource.
            parseNotes(note)

            sysBp = getInt(getColumnIndex("sBp"))
            diaBp = getInt(getColumnIndex("dBp"))
            heartRate = getInt(getColumnIndex("hr"))
            weight = getFloat(getColumnIndex("weight"))
            // The weight is taken as stored and its unit is set to "kgs" whatever the row holds.
            weightUnit = "kgs"

            val bpHVStampId = getString(getColumnIndex("hvversionstampid_BP"))
            val bpHVId = getString(getColumnIndex("hvId_BP"))
            // Both BP identifiers must be non-empty before they are stored, and the weight
            // identifiers are read only inside this branch, so a row without BP identifiers keeps
            // all four null.
            if(bpHVStampId != null && bpHVStampId.isNotEmpty() && bpHVId != null && bpHVId.isNotEmpty()) {
                bpHVVersionStampId = bpHVStampId
                this@BpData.bpHVId = bpHVId

                val weightHVStampId = getString(getColumnIndex("hvversionstampid"))
                val weightHVId = getString(getColumnIndex("hvId"))
                if(weightHVStampId != null &&  weightHVStampId.isNotEmpty() && weightHVId != null && weightHVId.isNotEmpty()) {
                    weightHVVersionStampId = weightHVStampId
                    weightHVVId = weightHVId
                }
            }
        }
    }

    constructor(dp: DataPoint):this() {
        // The data point's millisecond timestamp becomes measuredOn, bpClientId and, below,
        // googleFitId alike.
        measuredOn = Date(dp.getTimestamp(TimeUnit.MILLISECONDS))
        bpClientId = dp.getTimestamp(TimeUnit.MILLISECONDS)

        // Fields absent from the data point's type keep the blank defaults, for example a zero
        // heart rate.
        applyDataPoint(dp)

        // applyDataPoint never touches the sync flags, so this flag is set only here in the
        // DataPoint path.
        syncedWithGoogleFit = true
        googleFitId = dp.getTimestamp(TimeUnit.MILLISECONDS)
    }

    constructor(ehr: ExistingHealthRecords, userId: Long):this() {

        val tagList: ArrayList<String> = arrayListOf()
        profileId = ehr.profileId
        csRecordId = ehr.recordId

        val data = ehr.data
        // A date of 0 falls back to createdDate. ehr.data must not be null here, since a null
        // result makes the !! throw.
        measuredOn = BpDateTimeUtils.normalizeDate((if(data != null && data.date == 0L) data.createdDate else data?.date)!!)
        // updatedOn also uses createdDate when updateDate is 0, otherwise the record's updatedAt;
        // when data is null it goes straight to ehr.updatedAt.
        updatedOn =  BpDateTimeUtils.normalizeDate(if(data != null && data.updateDate == 0L) data.createdDate else ehr.updatedAt)

        if(data != null) {
            val tagBuilder = StringBuilder()
            // Tag names are joined with commas into tags in list order, while tagList collects one
            // id per tag in the same order.
            data.tags?.forEach { tag ->
                if(tagBuilder.isNotEmpty()) {
                    tagBuilder.append(",")
                }

                tagBuilder.append(tag.tagName)
                // tagIds 1 through 14 are kept as the id string; any other tag contributes its
                // csRecordId instead. Example: tagId 3 gives "3", tagId 20 with csRecordId 57
                // gives "57".
                tagList.add( if((1..14).contains(tag.tagId)) tag.tagId.toString() else tag.csRecordId.toString())
            }

            // Only text after the "Notes:" marker is kept as the note
            var notes: String? = null
            val rawNote = data.note
            if(rawNote != null && rawNote.contains("Notes:")) {
                // substringAfter keeps everything after the first marker, including the following
                // space: "Tags: x Notes: hi" yields " hi". A note without the marker leaves note
                // null.
                notes = rawNote.substringAfter(("Notes:"))
            }

            this.tagIdList = tagList
            this.diaBp = data.diastolic
            this.sysBp = data.systolic
            this.heartRate = data.heartRate
            this.userId = userId


            val weightData = data.weight
            if(weightData != null) {
                if(weightData.weightUnits.toString() == "lbs") {
                    // Example: a value of 70 with unit lbs is stored as about 154.32; any other
                    // unit copies the value unchanged.
                    weight = (weightData.value * 2.204622622).toFloat()
                } else {
                    this.weight = weightData.value
                }

                // weightUnit keeps the record's unit name, which weightLabel and buildEmailBody
                // later pass to WeightPrefs.convertWeight as the source unit.
                this.weightUnit = weightData.weightUnits.toString()
                this.weightId = weightData.weightId
                this.weightUpdatedDate = weightData.updateDate
            }

            this.measurementLocation = data.measurementLocation
            this.measurementSite = data.measurementSite
            // With no tags, tags becomes an empty string rather than null.
            this.tags = tagBuilder.toString()
            this.note = notes
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Turns this instance into an unsynced copy of bpEntry's reading and returns it for chaining:
     * bpClientId and googleFitId both become bpEntry.measuredOn.time, all four HV identifiers are
     * cleared, synced, deleted and otherSource are reset, and userId comes from the current user
     * preferences rather than bpEntry. checked and weightUpdatedDate keep this instance's values.
     */
    fun copyForNewEntry(bpEntry: BpData, context: Context): BpData {
        this.measuredOn = bpEntry.measuredOn
        this.bpClientId = bpEntry.measuredOn.time
        this.updatedOn = bpEntry.updatedOn
        this.sysBp = bpEntry.sysBp
        this.diaBp = bpEntry.diaBp
        this.heartRate = bpEntry.heartRate
        this.weight = bpEntry.weight
        this.weightUnit = bpEntry.weightUnit
        this.weightId = bpEntry.weightId
        this.weightHVVersionStampId = null
        this.weightHVVId = null
        this.bpHVVersionStampId = null
        this.bpHVId = null
        this.synced = false

        this.measurementLocation = bpEntry.measurementLocation
        this.measurementSite = bpEntry.measurementSite
        this.googleFitId = this.bpClientId
        this.tags = bpEntry.tags
        this.note = bpEntry.note
        this.deleted = false
        this.otherSource = false
        // Google Fit sync state, cloud record id, profile id and tag id list are carried over
        // unchanged from bpEntry.
        this.syncedWithGoogleFit = bpEntry.syncedWithGoogleFit
        this.userId = UserPrefs.factory.getInstance(context).getUserId()
        this.csRecordId = bpEntry.csRecordId
        this.profileId = bpEntry.profileId
        this.tagIdList = bpEntry.tagIdList

        return this
    }

    /**
     * Copies sync state, HV identifiers, weight unit and the four text fields from bpEntry while
     * keeping this entry's readings, weight value, measuredOn, bpClientId, userId, csRecordId and
     * tagIdList.
     */
    fun copyFrom(bpEntry: BpData) {
        this.updatedOn = bpEntry.updatedOn
        this.syncedWithGoogleFit = bpEntry.syncedWithGoogleFit
        this.synced = bpEntry.synced

        this.bpHVId = bpEntry.bpHVId
        this.bpHVVersionStampId = bpEntry.bpHVVersionStampId

        this.weightHVVId = bpEntry.weightHVVId
        this.weightHVVersionStampId = bpEntry.weightHVVersionStampId
        this.weightUnit = bpEntry.weightUnit

        this.measurementSite = bpEntry.measurementSite
        this.measurementLocation = bpEntry.measurementLocation
        this.note = bpEntry.note
        this.tags = bpEntry.tags
    }

    /**
     * Walks every field of the point's data type and writes only the recognised ones; each value
     * goes through toString and a lenient parse, so an unparsable value becomes 0 rather than
     * throwing. Example: a systolic value printed as "121.0" parses to 121.
     */
    fun applyDataPoint(dp: DataPoint) {

        val dataType: DataType = dp.dataType
        for (field in dataType.fields) {

            if(field == HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC) {
                val temp = dp.getValue(field).toString()
                sysBp = parseIntSafely(temp)
            } else if(field == HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC) {
                val temp = dp.getValue(field).toString()
                diaBp = parseIntSafely(temp)
            } else if(field == HealthFields.FIELD_BODY_POSITION) {
                val temp = dp.getValue(field).toString()
                // Body position codes go through positionLabel into measurementLocation; 2 gives
                // the SEATED English name, and an unknown code gives the SELECT name, which
                // buildNoteText later omits.
                measurementLocation = positionLabel(parseIntSafely(temp))
            } else if(field == HealthFields.FIELD_BLOOD_PRESSURE_MEASUREMENT_LOCATION) {
                val temp = dp.getValue(field).toString()
                // The measurement-location field is stored as measurementSite via siteLabel; codes
                // outside 1 to 4 become the SELECT name.
                measurementSite = siteLabel(parseIntSafely(temp))
            } else if(field == Field.FIELD_WEIGHT) {
                val temp = dp.getValue(field).toString()
                this.weight = parseFloatSafely(temp)
            } else if(field == Field.FIELD_BPM) {
                val temp = dp.getValue(field).toString()
                this.heartRate = parseIntSafely(temp)
            }
        }
    }

    /**
     * Returns nine strings in a fixed order: date, systolic, diastolic, heart rate, weight, pulse
     * pressure, mean arterial pressure, note text with tags, and tags alone.
     */
    fun toDisplayFields(context: Context): Array<String?> {
        var heartRateStr = context.getString(R.string.na)
        // A zero heart rate is shown as the localized na string instead of "0 bpm".
        if (heartRate != 0) {
            heartRateStr = heartRate.toString() + " " + context.getString(R.string.bpm)
        }

        return arrayOf(
            BpDateTimeUtils.formatWithLocale(
                measuredOn,
                "MM/dd/yy hh:mm:ss aaa"
            ),
            sysBp.toString() + " " + context.getString(R.string.mmhg),
            diaBp.toString() + " " + context.getString(R.string.mmhg),
            heartRateStr,
            weightLabel(context),
            ReadingFormatter.instance.getPulsePressure(sysBp.toString(), diaBp.toString()).toString() + " "
                    + context.getString(R.string.mmhg),
            ReadingFormatter.instance.formatMeanArterialPressure(
                sysBp.toString(),
                diaBp.toString()
            ) + " "
                    + context.getString(R.string.mmhg),
            buildNoteText(),
            tags ?: "",
        )
    }

    /**
     * Builds the block that parseNotes reads back: sections Tags, Measurement Location,
     * Measurement Site and Notes in that order, separated by a blank line. Example: tags "a,b" and
     * note "hi" with no location or site give "Tags: a,b\n\nNotes: hi". Empty values are skipped,
     * as are the SELECT placeholders for location and site.
     */
    fun buildNoteText(withTags: Boolean = true): String {
        val notesBuilder = StringBuilder()
        // withTags = false drops only the Tags section; location, site and note still appear.
        if (withTags) {
            if (tags != null && tags!!.isNotEmpty()) {
                notesBuilder.append("Tags: ").append(this.tags)
            }
        }

        if (measurementLocation != null && measurementLocation!!.isNotEmpty()) {
            if (measurementLocation != BodyPosition.SELECT.englishName) {
                if (notesBuilder.isNotEmpty()) {
                    notesBuilder.append("\n\n")
                }
                notesBuilder.append("Measurement Location: ").append(measurementLocation)
            }

        }

        if (measurementSite != null && measurementSite!!.isNotEmpty()) {
            if (measurementSite != MeasurementSite.SELECT.englishName) {
                if (notesBuilder.isNotEmpty()) {
                    notesBuilder.append("\n\n")
                }
                notesBuilder.append("Measurement Site: ").append(measurementSite)
            }
        }

        if (note != null && note!!.isNotEmpty()) {
            if (notesBuilder.isNotEmpty()) {
                notesBuilder.append("\n\n")
            }
            notesBuilder.append("Notes: ").append(note)
        }

        return notesBuilder.toString()
    }


    /**
     * Removes newlines, trims, splits on commas and drops repeated entries while keeping
     * first-seen order, then trims each survivor and rejoins with commas. Example: "a, b,a\n"
     * becomes "a,b". Repeats are dropped before the per-tag trim, so "a" and " a" count as
     * different. Null or empty tags are left alone.
     */
    fun normalizeTags() {
        if (this.tags != null && tags!!.isNotEmpty()) {
            tags = tags!!.replace("\n", "").trim()

            val tagBuilder = StringBuilder()
            val tagSet: MutableSet<String> = LinkedHashSet()
            tagSet.addAll(tags!!.split(",").toList())

            if (tagSet.isNotEmpty()) {
                for (tag in tagSet) {
                    if (tagBuilder.isNotEmpty()) {
                        tagBuilder.append(",")
                    }

                    tagBuilder.append(tag.trim())
                }
            }

            tags = tagBuilder.toString()
        }
    }

    /**
     * Matches on systolic, diastolic and the client-id comparison in hasSameHourAs; heart rate,
     * weight and note are not compared.
     */
    fun isSameReadingAs(bpEntry: BpData): Boolean {
        return sysBp == bpEntry.sysBp && diaBp == bpEntry.diaBp && hasSameHourAs(bpEntry)
    }

    /**
     * Called at the end of parseNotes to strip newlines and outer spaces that the note sections
     * carry over.
     */
    private fun cleanFields() {
        normalizeTags()
        if(measurementSite != null && measurementSite!!.isNotEmpty()) {
            measurementSite = measurementSite?.replace(("\n"), "")?.trim()
        }

        if(measurementLocation != null && measurementLocation!!.isNotEmpty()) {
            measurementLocation = measurementLocation?.replace(("\n"), "")?.trim()
        }


    }

    // Estimates extra display lines from the note length and its line breaks
    fun estimateLineCount(): Int {
        var count = 0
        val noteText = buildNoteText(true)
        // Each full 65 characters of the combined note text adds one line: 130 characters add 2,
        // 64 add none.
        count += noteText.length / 65

        val hasTagsLocationSite = (measurementSite != null && measurementSite!!.isNotEmpty() && (tags != null && tags!!.isNotEmpty()))
        val hasLocationSite = (measurementLocation != null && measurementLocation!!.isNotEmpty()
                && (measurementSite != null && measurementSite!!.isNotEmpty()))

        val hasNoteLocationOrSite = ( note != null && note!!.isNotEmpty()
                && (measurementLocation != null && measurementLocation!!.isNotEmpty()))

        // Each of the three conditions adds 2, so sectionLines is 0, 2, 4 or 6 and sectionLines/3
        // adds 0, 0, 1 or 2.
        var sectionLines = 0

        if(hasTagsLocationSite) {
            sectionLines += 2
        }

        if(hasLocationSite) {
            sectionLines += 2
        }

        if(hasNoteLocationOrSite) {
            sectionLines += 2
        }

        count += (sectionLines/3)

        var lineCount = 0
        // The first sectionLines + 1 line breaks are skipped, since the test is >= 0; each later
        // group of three breaks adds one to count. Example: 100 characters, only the first
        // condition true and 8 breaks give 1 + 0 + 1 = 2.
        var lineLimit = sectionLines
        for (i in 0 until noteText.length) {
            if (noteText[i] == '\n') {
                if (lineLimit >= 0) {
                    lineLimit--
                } else {
                    lineCount++
                }
            }

            if (lineCount >= 3) {
                lineCount = 0
                count += 1
            }
        }

        return count
    }



    /**
     * Treats two entries as the same reading when systolic, diastolic, heart rate and exact float
     * weight all match and either measuredDayStart is equal or hasSameHourAs holds; notes, tags
     * and sync fields are not compared.
     */
    fun isDuplicateOf(bpEntry: BpData): Boolean {
        return sysBp == bpEntry.sysBp && diaBp == bpEntry.diaBp && heartRate == bpEntry.heartRate
                && weight == bpEntry.weight
                && ((measuredDayStart == bpEntry.measuredDayStart) || hasSameHourAs(bpEntry))
    }


    /**
     * Builds a multi-line text summary in the order date, systolic, diastolic, pulse, pulse
     * pressure, MAP and weight, each label taken from string resources; heart rate prints even
     * when 0, unlike in toDisplayFields.
     */
    fun buildEmailBody(context: Context) = StringBuilder().apply {
        append(context.getString(R.string.date)).append(": ")
            .append(BpDateTimeUtils.formatWithLocale(measuredOn, "dd MMM yyyy, hh:mm aaa", true))
            .append("\n")

            .append(context.getString(R.string.systolic)).append(": ")
            .append(sysBp).append(" ")
            .append(context.getString(R.string.mmhg))
            .append("\n")

            .append(context.getString(R.string.diastolic)).append(": ")
            .append(diaBp).append(" ")
            .append(context.getString(R.string.mmhg))
            .append("\n")

            .append(context.getString(R.string.pulse)).append(": ")
            .append(heartRate).append(" ")
            .append(context.getString(R.string.bpm))
            .append("\n")

            .append(context.getString(R.string.pulse_pressure)).append(": ")
            .append(
                ReadingFormatter.instance.getPulsePressure(
                    sysBp.toString(),
                    diaBp.toString()
                )
            ).append(" ")
            .append(context.getString(R.string.mmhg))
            .append("\n")

            .append(context.getString(R.string.map)).append(": ")
            .append(
                ReadingFormatter.instance.formatMeanArterialPressure(
                    sysBp.toString(),
                    diaBp.toString()
                )
            ).append(" ")
            .append(context.getString(R.string.mmhg))
            .append("\n")

            .append(context.getString(R.string.weight)).append(": ")

        // Weight is converted from its stored unit into the unit the user prefers, and that
        // preferred unit is the label printed; a zero weight still prints a number here, unlike
        // weightLabel.
        val unitLabel = WeightPrefs.getInstance(context).getWeightUnit()
        append(WeightPrefs.convertWeight(weight, weightUnit, unitLabel)).append(" ")
            .append(unitLabel)

        val noteText = buildNoteText()
        // The notes line is added only when buildNoteText returns text, and that text already
        // holds the tags, location and site sections.
        if (noteText.isNotEmpty()) {
            append("\n")
                .append(context.getString(R.string.notes)).append(": ")
                .append(noteText)
        }
    }.toString()

    /**
     * Returns the numeric code for measurementSite by its English name; null or any unlisted value
     * gives 0. The four wrist and arm codes match siteLabel, so those values round-trip.
     */
    fun getSiteCode(): Int = when (measurementSite) {
        MeasurementSite.LEFT_WRIST.englishName -> 1
        MeasurementSite.RIGHT_WRIST.englishName -> 2
        MeasurementSite.LEFT_ARM.englishName -> 3
        MeasurementSite.RIGHT_ARM.englishName -> 4
        MeasurementSite.LEFT_LEG.englishName -> 1
        MeasurementSite.RIGHT_LEG.englishName -> 2
        else -> 0
    }

    /**
     * Inverse of positionLabel: codes 1 to 3 round-trip, and null, SELECT or any other text gives
     * 0.
     */
    fun getPositionCode(): Int = when (measurementLocation) {
        BodyPosition.STANDING.englishName -> 1
        BodyPosition.SEATED.englishName -> 2
        BodyPosition.HORIZONTAL.englishName -> 3
        else -> 0
    }


    /**
     * Recomputed on every read from measuredOn via BpDateTimeUtils.startOfHour; nothing is stored,
     * and isDuplicateOf compares it between entries.
     */
    val measuredDayStart: Date get() = BpDateTimeUtils.startOfHour(measuredOn)



    /**
     * Extracts the four labelled sections from a block in buildNoteText's format, each in its own
     * try so one failing section does not stop the rest. A missing section keeps the current field
     * value, null or empty input changes nothing, and any exception escaping the inner blocks is
     * swallowed, keeping whatever was set so far.
     */
    fun parseNotes(note: String?) {
        try{
        if (note != null && note.isNotEmpty()) {
            val fullNote = note.trim()

            try {
                val tagPrefix = "Tags: "
                var start = indexAfterPrefix(tagPrefix, fullNote)
                if (start >= 0) {
                    // The value runs from just after its label to the end of the note, cut short
                    // before the nearest other label that follows it. Example: in "Tags:
                    // a,b\n\nNotes: hi" the tag span is 6 to 8, giving "a,b".
                    val end = findSectionEnd(tagPrefix, fullNote, start)
                    if (isValidSpan(start, end, fullNote)) {
                        this.tags = fullNote.substring(start, end + 1)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val locPrefix = "Measurement Location: "
                var start = indexAfterPrefix(locPrefix, fullNote)
                if (start >= 0) {
                    val end = findSectionEnd(locPrefix, fullNote, start)
                    if (isValidSpan(start, end, fullNote)) {
                        this.measurementLocation = fullNote.substring(start, end + 1)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val sitePrefix = "Measurement Site: "
                var start = indexAfterPrefix(sitePrefix, fullNote)
                if (start >= 0) {
                    val end = findSectionEnd(sitePrefix, fullNote, start)
                    if (isValidSpan(start, end, fullNote)) {
                        this.measurementSite = fullNote.substring(start, end + 1)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val notePrefix = "Notes: "
                var start = indexAfterPrefix(notePrefix, fullNote)
                if (start >= 0) {
                    val end = findSectionEnd(notePrefix, fullNote, start)
                    if (isValidSpan(start, end, fullNote)) {
                        // Only the first "Notes: " label counts; for "Tags: a,b\n\nNotes: hi"
                        // start is 18, end stays 19 and note becomes "hi".
                        this.note = fullNote.substring(start, end + 1)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Detect Google Fit origin for notes
            try {
                val notePrefix = "Notes: "
                var start = indexAfterPrefix(notePrefix, fullNote)
                if (start >= 0) {
                    val end = findSectionEnd(notePrefix, fullNote, start)
                    // otherSource is set when a Notes section exists and the text Google_Fit_Entry
                    // appears anywhere in the note, not only inside that section; it is never
                    // cleared here.
                    if (isValidSpan(start, end, fullNote) && fullNote.contains("Google_Fit_Entry")) {
                        this.otherSource = true
                    }
                }
            } catch (e: Exception) {
            }

            // Cleanup runs only after all sections are read, so tags parsed from the note are
            // normalized and site and location lose newlines.
            cleanFields()
        }
    }catch (ex: Exception) {

    }
}

    /**
     * Parses through Double so decimal strings work: "72.9" gives 72 by truncation, and "abc"
     * gives 0.
     */
    private fun parseIntSafely(value: String): Int = try {
        value.toDouble().toInt()
    } catch (e: Exception) {
        0
    }

    /**
     * Unparsable text gives 0f; the value goes through Double first, so "80.5" gives 80.5f.
     */
    private fun parseFloatSafely(value: String): Float = try {
        value.toDouble().toFloat()
    } catch (e: Exception) {
        0f
    }

    /**
     * Unknown codes, including 0 from a failed parse, map to SELECT.
     */
    private fun positionLabel(code: Int): String = when (code) {
        1 -> BodyPosition.STANDING
        2 -> BodyPosition.SEATED
        3 -> BodyPosition.HORIZONTAL
        else -> BodyPosition.SELECT
    }.englishName

    private fun siteLabel(code: Int): String = when (code) {
        1 -> MeasurementSite.LEFT_WRIST
        2 -> MeasurementSite.RIGHT_WRIST
        3 -> MeasurementSite.LEFT_ARM
        4 -> MeasurementSite.RIGHT_ARM
        else -> MeasurementSite.SELECT
    }.englishName

    /**
     * Returns the index just past the first occurrence of prefix, or -1: for source "Tags: a" and
     * prefix "Tags: " it returns 6.
     */
    private fun indexAfterPrefix(prefix: String, source: String): Int = when {
        source.contains(prefix) -> source.indexOf(prefix) + prefix.length
        else -> -1
    }

    /**
     * Starts at the last index of source and lets each of the other three labels pull end back to
     * just before that label when it lies after start; the prefix's own label is skipped. Because
     * findLineEnd accepts only positions below the current end, the result is the nearest
     * qualifying boundary. The contains test on prefix holds whenever start was found.
     */
    private fun findSectionEnd(prefix: String, source: String, start: Int): Int {
        var end = source.length - 1
        if (prefix != "Tags: " && source.contains(prefix))
            end = findLineEnd("Tags: ", source, start, end)
        if (prefix != "Measurement Location: " && source.contains(prefix))
            end = findLineEnd("Measurement Location: ", source, start, end)
        if (prefix != "Measurement Site: " && source.contains(prefix))
            end = findLineEnd("Measurement Site: ", source, start, end)
        if (prefix != "Notes: " && source.contains(prefix))
            end = findLineEnd("Notes: ", source, start, end)
        return end
    }

    // Steps back from the given prefix over preceding line breaks
    private fun findLineEnd(prefix: String, source: String, start: Int, end: Int): Int {
        // Uses only the first occurrence of prefix; when prefix is missing indexOf gives -1,
        // cursor is -2 and end comes back unchanged.
        var cursor = source.indexOf(prefix) - 1
        if (cursor in 0..<source.length) {
            while (source[cursor] == '\n') {
                cursor--
            }
        }
        // The candidate is accepted only when start + 1 <= cursor <= end - 1, so a label before
        // the value or beyond the current end never shortens it. Example: "Notes: " at 11 in
        // "Tags: a,b\n\nNotes: hi" steps back over the two breaks to 8.
        return if (start + 1 > cursor || end - 1 < cursor) end else cursor
    }

    /**
     * Requires from < to, so a value must be at least two characters long to be accepted, and both
     * ends must lie inside source.
     */
    private fun isValidSpan(from: Int, to: Int, source: String): Boolean =
        from >= 0 && to >= 0 && from < (to) && from < source.length && to < source.length

    /**
     * A zero or negative weight shows the literal NA rather than a resource string.
     */
    private fun weightLabel(context: Context): String = if (weight > 0) {
        val unitLabel = WeightPrefs.getInstance(context).getWeightUnit()
        val value = WeightPrefs.convertWeight(weight, weightUnit, unitLabel)
        "$value $unitLabel"
    } else "NA"

    // Compares client ids with the characters at positions 11 and 12 removed
    private fun hasSameHourAs(other: BpData): Boolean {
        // other's id must have at least 13 characters or removeRange throws. Example: other
        // 1700000012345 becomes 17000000123, which 1700000012399 contains, so the result is true.
        val incomingHour = other.bpClientId.toString().removeRange(11, 13)
        val mineHour = bpClientId.toString()
        return mineHour.contains(incomingHour)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<BpData> {
        // Java reaches this companion as BpData.Companion.
        @JvmField val Companion = this

        /**
         * Prefixes the first and last name from UserPrefs, each followed by a space and skipped
         * when null or empty, then the report title, " - " and the formatted date; a null date
         * uses the current time.
         */
        fun buildEmailSubject(context: Context, date: Date? = null): String {

            return StringBuilder().apply {
                if (UserPrefs.factory.getInstance(context).getName()
                        ?.isNotEmpty() == true
                ) {
                    append(UserPrefs.factory.getInstance(context).getName()).append(
                        " "
                    )
                }

                if (UserPrefs.factory.getInstance(context).getLastName()
                        ?.isNotEmpty() == true
                ) {
                    append(UserPrefs.factory.getInstance(context).getLastName())
                        .append(" ")
                }

                append(context.getString(R.string.blood_pressure_report))
                    .append(" - ")
                    .append(
                        BpDateTimeUtils.formatWithLocale(date ?: Calendar.getInstance().time, "dd MMM yyyy, hh:mm aaa", true)
                    )
            }.toString()
        }

        fun fromCursor(cursor: Cursor): BpData? {
            return try {
                BpData(cursor)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Converts value from unit into kgs through WeightPrefs and widens the result to Double.
         */
        fun convertWeight(value: Float, unit: String): Double =
            WeightPrefs.convertWeight(value, unit, "kgs").toDouble()

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): BpData {
            // Reads fields in exactly the order writeToParcel writes them; a change to one side
            // must be mirrored on the other, or every later field is read from the wrong slot.
            val bpClientId = source.readLong()
            val updatedOn = source.readSerializable() as Date
            val measuredOn = source.readSerializable() as Date
            val sysBp = source.readInt()
            val diaBp = source.readInt()
            val heartRate = source.readInt()
            val weight = source.readFloat()
            // weightUnit is written from a non-null property, so the !! expects a string at this
            // slot.
            val weightUnit = source.readString()!!
            val weightId = source.readInt()
            val weightUpdatedDate = source.readLong()
            val measurementLocation = source.readString()
            val measurementSite = source.readString()
            val tags = source.readString()
            val note = source.readString()
            val bpHVVersionStampId = source.readString()
            val bpHVId = source.readString()
            val weightHVVersionStampId = source.readString()
            val weightHVVId = source.readString()
            val checked = source.readInt() != 0
            val deleted = source.readInt() != 0
            val synced = source.readInt() != 0
            val syncedWithGoogleFit = source.readInt() != 0
            val googleFitId = source.readLong()
            val otherSource = source.readInt() != 0
            val userId = source.readLong()
            val csRecordId = source.readString()
            val profileId = source.readString()

            val tagIdList: ArrayList<String>?
            if (source.readInt() != 0) {
                var size = source.readInt()
                val list = ArrayList<String?>(size)
                while (size != 0) {
                    list.add(source.readString())
                    size--
                }
                tagIdList = list as ArrayList<String>
            } else {
                tagIdList = null
            }

            return BpData(bpClientId, updatedOn, measuredOn, sysBp, diaBp, heartRate, weight, weightUnit, weightId,
                weightUpdatedDate, measurementLocation, measurementSite, tags, note, bpHVVersionStampId, bpHVId,
                weightHVVersionStampId, weightHVVId, checked, deleted, synced, syncedWithGoogleFit, googleFitId,
                otherSource, userId, csRecordId, profileId, tagIdList)
        }

        override fun newArray(size: Int): Array<BpData?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Booleans go out as 1 or 0 ints and the tag id list as a presence flag, size and entries,
     * matching createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(bpClientId)
        dest.writeSerializable(updatedOn)
        dest.writeSerializable(measuredOn)
        dest.writeInt(sysBp)
        dest.writeInt(diaBp)
        dest.writeInt(heartRate)
        dest.writeFloat(weight)
        dest.writeString(weightUnit)
        dest.writeInt(weightId)
        dest.writeLong(weightUpdatedDate)
        dest.writeString(measurementLocation)
        dest.writeString(measurementSite)
        dest.writeString(tags)
        dest.writeString(note)
        dest.writeString(bpHVVersionStampId)
        dest.writeString(bpHVId)
        dest.writeString(weightHVVersionStampId)
        dest.writeString(weightHVVId)
        dest.writeInt(if (checked) 1 else 0)
        dest.writeInt(if (deleted) 1 else 0)
        dest.writeInt(if (synced) 1 else 0)
        dest.writeInt(if (syncedWithGoogleFit) 1 else 0)
        dest.writeLong(googleFitId)
        dest.writeInt(if (otherSource) 1 else 0)
        dest.writeLong(userId)
        dest.writeString(csRecordId)
        dest.writeString(profileId)

        if(tagIdList != null) {
            dest.writeInt(1)
            dest.writeInt(tagIdList!!.size)
            for (v in tagIdList!!) {
                dest.writeString(v)
            }
        } else {
            dest.writeInt(0)
        }
    }


    override fun toString(): String {
        return "BpData(bpClientId=$bpClientId, updatedOn=$updatedOn, measuredOn=$measuredOn, sysBp=$sysBp," +
                " diaBp=$diaBp, heartRate=$heartRate, weight=$weight, weightUnit=$weightUnit, weightId=$weightId," +
                " weightUpdatedDate=$weightUpdatedDate, measurementLocation=$measurementLocation, measurementSite=$measurementSite," +
                " tags=$tags, note=$note, bpHVVersionStampId=$bpHVVersionStampId, bpHVId=$bpHVId," +
                " weightHVVersionStampId=$weightHVVersionStampId, weightHVVId=$weightHVVId, checked=$checked, " +
                "deleted=$deleted, synced=$synced, syncedWithGoogleFit=$syncedWithGoogleFit, googleFitId=$googleFitId," +
                " otherSource=$otherSource, userId=$userId, csRecordId=$csRecordId, profileId=$profileId, tagIdList=$tagIdList)"
    }

    /**
     * Compares every constructor property, including checked and the sync flags, so two entries
     * with the same reading but different sync state are unequal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true;

        if (other !is  BpData) return false;

        if(bpClientId != other.bpClientId) return false;

        if(updatedOn != other.updatedOn) return false;

        if(measuredOn != other.measuredOn) return false;

        if(sysBp != other.sysBp) return false;

        if(diaBp != other.diaBp) return false;

        if(heartRate != other.heartRate) return false;

        // compareTo gives a total order on floats, so NaN equals NaN while 0.0 and -0.0 differ, in
        // line with the float hashCode below.
        if(weight.compareTo(other.weight) != 0) return false;

        if(weightUnit != other.weightUnit) return false;

        if(weightId != other.weightId) return false;

        if(weightUpdatedDate != other.weightUpdatedDate) return false;

        if(measurementLocation != other.measurementLocation) return false;

        if(measurementSite != other.measurementSite) return false;

        if(tags != other.tags) return false;

        if(note != other.note) return false;

        if(bpHVVersionStampId != other.bpHVVersionStampId) return false;

        if(bpHVId != other.bpHVId) return false;

        if(weightHVVersionStampId != other.weightHVVersionStampId) return false;

        if(weightHVVId != other.weightHVVId) return false;

        if(checked != other.checked) return false;

        if(deleted != other.deleted) return false;

        if(synced != other.synced) return false;

        if(syncedWithGoogleFit != other.syncedWithGoogleFit) return false;

        if(googleFitId != other.googleFitId) return false;

        if(otherSource != other.otherSource) return false;

        if(userId != other.userId) return false;

        if(csRecordId != other.csRecordId) return false;

        if(profileId != other.profileId) return false;

        if(tagIdList != other.tagIdList) return false;

        return true;

    }

    /**
     * Combines the same fields in the same order as equals with the usual 31 multiplier, nulls
     * adding 0 and booleans 1 or 0, so equal entries hash alike.
     */
    override fun hashCode(): Int {
        var result = bpClientId.hashCode()
        result = 31 * result + updatedOn.hashCode()
        result = 31 * result + measuredOn.hashCode()
        result = 31 * result + sysBp.hashCode()
        result = 31 * result + diaBp.hashCode()
        result = 31 * result + heartRate.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + weightUnit.hashCode()
        result = 31 * result + weightId.hashCode()
        result = 31 * result + weightUpdatedDate.hashCode()
        result = 31 * result + (measurementLocation?.hashCode() ?: 0)
        result = 31 * result + (measurementSite?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (bpHVVersionStampId?.hashCode() ?: 0)
        result = 31 * result + (bpHVId?.hashCode() ?: 0)
        result = 31 * result + (weightHVVersionStampId?.hashCode() ?: 0)
        result = 31 * result + (weightHVVId?.hashCode() ?: 0)
        result = 31 * result + (if (checked) 1 else 0)
        result = 31 * result + (if (deleted) 1 else 0)
        result = 31 * result + (if (synced) 1 else 0)
        result = 31 * result + (if (syncedWithGoogleFit) 1 else 0)
        result = 31 * result + googleFitId.hashCode()
        result = 31 * result + (if (otherSource) 1 else 0)
        result = 31 * result + userId.hashCode()
        result = 31 * result + (csRecordId?.hashCode() ?: 0)
        result = 31 * result + (profileId?.hashCode() ?: 0)
        result = 31 * result + (tagIdList?.hashCode() ?: 0)

        return result;
    }


}
