/*
 * Imports blood-pressure readings from a CSV file on a background thread and reports one of three
 * result codes to a callback on the main thread. doInBackground calls readCsv, which picks a
 * column layout from the header row and hands each later row to importRow to build a BpData; a row
 * that fails to parse is skipped rather than ending the import. The parsed list is then filtered
 * against the user's stored entries, and the rows that remain go through saveEntry, which fills
 * ownership fields and tag ids before upserting. The context is held weakly, so a lost context
 * ends the import as nothing new.
 */
package com.synerex.export

import android.content.Context
import android.os.AsyncTask
import au.com.bytecode.opencsv.CSVReader
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.prefs.UserPrefs
import com.synerex.util.AnalyticsLogger
import com.synerex.util.BomSkipStream
import com.synerex.util.MealTimeTag
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

class CsvImportTask(
    private val contextRef: WeakReference<Context>,
    private val listener: ImportCallback?
) : AsyncTask<File, Void, Int>() {

    /**
     * Returns RESULT_FAILURE for a missing file or a read error. Returns RESULT_NOTHING_NEW when
     * no row parsed, the context is gone or every row matched a stored entry. Returns
     * RESULT_SUCCESS once at least one entry was saved.
     */
    override fun doInBackground(vararg params: File?): Int {
        if (params[0] == null) return RESULT_FAILURE
        val file = params[0]!!
        val bpDataList = readCsv(file)
        if (bpDataList == null) return RESULT_FAILURE
        val context = contextRef.get()
        if (bpDataList.isEmpty() || context == null) return RESULT_NOTHING_NEW
        val bpDao = AppDatabase.Companion.getInstance(context)?.bpDao
        val allBpData = bpDao?.getAllAsListInDescOrder(UserPrefs.getInstance(context).userId, false)
        if (!allBpData.isNullOrEmpty()) {
            val toBeAdded = ArrayList<BpData>()
            for (bpData in bpDataList) {
                // A parsed row counts as a duplicate when any stored entry matches it: entries
                // flagged otherSource are compared with isSameReadingAs, and every stored entry is
                // also compared with isDuplicateOf. Rows are compared only with stored entries,
                // not with each other.
                val isDuplicate = allBpData.any { existing ->
                    (existing.otherSource && existing.isSameReadingAs(bpData)) ||
                    existing.isDuplicateOf(bpData)
                }
                if (!isDuplicate) {
                    toBeAdded.add(bpData)
                }
            }
            if (toBeAdded.isNotEmpty()) {
                for (bpData in toBeAdded) {
                    saveEntry(bpData, context)
                }
            } else {
                return RESULT_NOTHING_NEW
            }
        } else {
            // When the store returns no entries, every parsed row is saved without a duplicate
            // check.
            for (bpData in bpDataList) {
                saveEntry(bpData, context)
            }
        }
        return RESULT_SUCCESS
    }

    /**
     * Returns the parsed rows, an empty list when the context is gone or the header is empty, or
     * null when opening or reading the file throws, which doInBackground turns into
     * RESULT_FAILURE.
     */
    private fun readCsv(file: File): ArrayList<BpData>? {
        val bpDataList = ArrayList<BpData>()
        val context = contextRef.get()
        if (context != null) {
            var fileInputStream: FileInputStream? = null
            try {
                fileInputStream = FileInputStream(file)
                val bomSkipStream = BomSkipStream(fileInputStream)
                val inputStreamReader = InputStreamReader(bomSkipStream)
                val csvReader = CSVReader(inputStreamReader, ',')
                // skipBom is called before the first readNext, so the header row is read only
                // after it.
                bomSkipStream.skipBom()
                var line = csvReader.readNext()
                if (line.isEmpty()) {
                    AnalyticsLogger.instance.logEvent("Csv file title reading interrupted ")
                    return bpDataList
                }
                // A header whose first cell is "hkid" selects the layout with the date in column 1
                // and sys, dia, pulse, weight, notes and tags in columns 2, 3, 4, 5, 8 and 9.
                // Otherwise the date is column 0 and sys, dia and pulse are 1, 2 and 3. A 9-column
                // header adds weight at 4, notes at 7 and tags at 8; any other width has no weight
                // column, notes at 6 and tags at 7.
                val isSmartBpCsv = line[0] == "hkid"
                val sysCol = if (isSmartBpCsv) 2 else 1
                val diaCol = if (isSmartBpCsv) 3 else 2
                val hrCol = if (isSmartBpCsv) 4 else 3
                var weightCol = if (isSmartBpCsv) 5 else if (line.size == 9) 4 else -1
                var notesCol = if (isSmartBpCsv) 8 else if (line.size == 9) 7 else 6
                var tagsCol = if (isSmartBpCsv) 9 else if (line.size == 9) 8 else 7
                // An optional column past the header width becomes -1, which importRow reads as
                // absent: a 7-column header keeps notes at 6 but drops tags at 7.
                if (weightCol >= line.size) weightCol = -1
                if (notesCol >= line.size) notesCol = -1
                if (tagsCol >= line.size) tagsCol = -1
                line = csvReader.readNext()
                Calendar.getInstance().timeInMillis
                while (line != null) {
                    // The offset passed is the date column, 1 or 0 depending on the layout.
                    importRow(line, if (isSmartBpCsv) 1 else 0, sysCol, diaCol, hrCol, weightCol, notesCol, tagsCol, bpDataList, context)
                    line = csvReader.readNext()
                }
                return bpDataList
            } catch (e: Exception) {
                e.printStackTrace()
                AnalyticsLogger.instance.logEvent("Csv file reading interrupted $e")
                return null
            } finally {
                // A failure while closing is swallowed, so it cannot replace the value returned
                // from the try block.
                try { fileInputStream?.close() } catch (e: Exception) { }
            }
        }
        return bpDataList
    }

    /**
     * Builds one BpData from a row and appends it to list. A row whose date cell matches none of
     * the DATE_FORMATS, or that throws (for example on a column index past the row's length), is
     * logged and left out.
     */
    private fun importRow(
        line: Array<String>,
        offset: Int,
        sysCol: Int,
        diaCol: Int,
        hrCol: Int,
        weightCol: Int,
        notesCol: Int,
        tagsCol: Int,
        list: ArrayList<BpData>,
        context: Context
    ) {
        try {
            val measuredOn = parseDate(line[offset]) ?: run {
                AnalyticsLogger.instance.logEvent("Skipping ${line[offset]}")
                return
            }
            AnalyticsLogger.instance.logEvent("Read csv entry of $measuredOn")
            val bpData = BpData()
            bpData.measuredOn = measuredOn
            bpData.updatedOn = Calendar.getInstance().time
            // bpClientId is the measurement time in milliseconds; RectifyTask treats any entry
            // whose bpClientId differs from measuredOn as needing repair.
            bpData.bpClientId = measuredOn.time
            val sysStr = line[sysCol]
            // Only the text before the first space is parsed, so "120 mmHg" gives 120.
            // parseIntSafe yields 0 for text that is not a number, so "abc" stores 0 rather than
            // skipping the row.
            if (sysStr.contains(" ")) {
                bpData.sysBp = parseIntSafe(sysStr.substring(0, sysStr.indexOf(" ")))
            } else {
                bpData.sysBp = parseIntSafe(line[sysCol])
            }
            val diaStr = line[diaCol]
            if (diaStr.contains(" ")) {
                bpData.diaBp = parseIntSafe(diaStr.substring(0, diaStr.indexOf(" ")))
            } else {
                bpData.diaBp = parseIntSafe(line[diaCol])
            }
            val hrStr = line[hrCol]
            if (hrStr.contains(" ")) {
                bpData.heartRate = parseIntSafe(hrStr.substring(0, hrStr.indexOf(" ")))
            } else {
                bpData.heartRate = parseIntSafe(line[hrCol])
            }
            if (weightCol != -1) {
                var weight: Float
                // A weight containing a space takes its unit from the text: "150 lbs" gives 150
                // with lbs, and anything else, such as "70 kg", gives kgs. A bare number keeps
                // whatever weightUnit the BpData already has.
                if (line[weightCol].contains(" ")) {
                    val weightStr = line[weightCol]
                    bpData.weightUnit = if (weightStr.contains("lbs")) "lbs" else "kgs"
                    weight = parseFloatSafe(weightStr.substring(0, weightStr.indexOf(" ")))
                } else {
                    weight = parseFloatSafe(line[weightCol])
                }
                bpData.weight = weight
            }
            if (notesCol != -1) bpData.parseNotes(line[notesCol])
            // The tags column is used only when tags are still null or empty after parseNotes.
            if (bpData.tags.isNullOrEmpty() && tagsCol != -1) bpData.tags = line[tagsCol]
            bpData.normalizeTags()
            // Tags are passed to MealTimeTag at parse time, before the duplicate check, so rows
            // later dropped as duplicates still pass their tags here.
            MealTimeTag.saveTagsFromCsv(context, bpData.tags)
            list.add(bpData)
            AnalyticsLogger.instance.logEvent("Added ${line[offset]}")
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsLogger.instance.logEvent("Skipping ${line[offset]}")
        }
    }

    /**
     * Sets the user and profile ids from UserPrefs, a fresh random csRecordId and the current time
     * as weightUpdatedDate. It then turns the comma-separated tag names into ids before upserting.
     */
    private fun saveEntry(data: BpData, context: Context) {
        data.userId = UserPrefs.getInstance(context).userId
        data.csRecordId = UUID.randomUUID().toString()
        data.profileId = UserPrefs.getInstance(context).userRecordId
        data.weightUpdatedDate = java.util.Calendar.getInstance().timeInMillis
        val tagIds = ArrayList<String>()
        if ((data.tags?.length ?: 0) > 0) {
            data.tags?.split(",")?.let { tagNames ->
                for (tagName in tagNames) {
                    val tagEntity = AppDatabase.Companion.getInstance(context)?.tagDao?.getTagByName(tagName)
                    val tid = tagEntity?.tagId
                    // Tags with ids 1 through 14 are stored by tagId and all others by csRecordId.
                    // A name with no stored tag adds the text "null", because toString on a null
                    // value gives that.
                    val idToStore: Any? = if (tid != null && tid in 1..14) tagEntity?.tagId else tagEntity?.csRecordId
                    tagIds.add(idToStore.toString())
                }
            }
        }
        data.tagIdList = tagIds
        AppDatabase.Companion.getInstance(context)?.bpDao?.upsert(data)
    }

    override fun onPostExecute(result: Int) {
        dispatchResult(result)
    }

    /**
     * Any code other than success or nothing-new, including RESULT_FAILURE, reaches onFailure;
     * with no listener the result is dropped.
     */
    protected fun dispatchResult(result: Int) {
        super.onPostExecute(result)
        when (result) {
            RESULT_SUCCESS -> listener?.onSuccess()
            RESULT_NOTHING_NEW -> listener?.onNothingNew()
            else -> listener?.onFailure()
        }
    }

    private fun parseIntSafe(value: String): Int {
        return try { value.toDouble().toInt() } catch (e: Exception) { 0 }
    }

    private fun parseFloatSafe(value: String): Float {
        return try { value.toDouble().toFloat() } catch (e: Exception) { 0f }
    }

    interface ImportCallback {
        fun onSuccess()
        fun onNothingNew()
        fun onFailure()
    }

    /**
     * Patterns are tried in order and the first that parses wins. A pattern whose month field
     * would get a number above 12 is skipped, so "25/12/2020 10:30:15 PM" is read day-first.
     */
    private val DATE_FORMATS = listOf(
        "MM/dd/yy hh:mm:ss:SSS aaa",
        "MM/dd/yy hh:mm:ss aaa",
        "MM/dd/yy hh:mm aaa",
        "dd/MM/yy hh:mm:ss aaa",
        "dd/MM/yyyy hh:mm:ss",
        "dd-MM-yy HH:mm",
        "MM-dd-yy HH:mm",
        "MM/dd/yyyy",
        "MM/dd/yyyy hh:mm:ss aaa"
    )

    /**
     * For each pattern, the month check finds where "MM" sits when the pattern is split on '/',
     * '-' and space, then reads the same piece of the trimmed input. For "MM/dd/yy hh:mm aaa" that
     * is piece 0, and for "dd-MM-yy HH:mm" it is piece 1. A piece that is not a number counts as 0
     * and never causes a skip. If every pattern fails, the last parse error is printed and null is
     * returned.
     */
    fun parseDate(dateString: String): Date? {
        var lastException: Exception? = null
        for (formatString in DATE_FORMATS) {
            val monthField = formatString.split('/', '-', ' ').indexOf("MM")
            if ((dateString.trim().split('/', '-', ' ').getOrNull(monthField)?.toIntOrNull() ?: 0) > 12) continue
            try {
                return SimpleDateFormat(formatString, Locale.US).parse(dateString)
            } catch (e: Exception) {
                lastException = e
            }
        }
        lastException?.printStackTrace()
        return null
    }

    companion object {
        /**
         * These are the codes returned by doInBackground and mapped to callback methods by
         * dispatchResult.
         */
        const val RESULT_SUCCESS = 1
        const val RESULT_NOTHING_NEW = 3
        const val RESULT_FAILURE = 0
    }
}
