/*
 * Holds a fixed set of preset tags, each with a code, an English label, a sort order, a colour, a
 * time window, a day list and a guid, and turns them into database Tag rows. findByCode maps a
 * numeric code to a freshly built Tag and falls back to UNKNOWN when no preset has that code.
 * saveTagsFromCsv splits a comma-separated string and inserts a plain Tag for each name that
 * containsTagName does not find among the preset labels. Preset matching is done on the English
 * label text, not on the localized string resource.
 */
package com.synerex.util

import android.content.Context
import com.synerex.R
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.Tag
import java.util.Date

/**
 * labelRes has no val, so it is accepted but not stored, and Tag rows built from a preset carry
 * only the English label. Entries that leave out an argument get the defaults shown here.
 */
enum class MealTimeTag(
    val label: String,
    labelRes: Int,
    val code: Int,
    val sortOrder: Int = 5,
    val colorHex: String? = "",
    val scheduled: Boolean = true,
    val visible: Boolean = false,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val days: ArrayList<String>? = null,
    val guid: String? = null,
) {
    /**
     * The colour string comes after the named sortOrder but sits in its own position, so it still
     * fills colorHex.
     */
    BEFORE_BREAKFAST(
            "Before Breakfast", R.string.before_breakfast,
            1,
            sortOrder = 1,
            "FF8D0B",
            scheduled = true,
            visible = true,
            startTime = 946686600,
            endTime = 946697400,
            days = arrayListOf("1", "2", "3", "4", "5", "6", "7"),
            guid = "0016C51F-AC83-4EE7-B079-6374D9581807"
    ),
    /**
     * This shares sortOrder 1 with BEFORE_BREAKFAST, so sortOrder alone does not fix the order
     * between these two.
     */
    AFTER_BREAKFAST("After Breakfast", R.string.after_breakfast, 2,
            sortOrder = 1,
            colorHex = "A181D9",
            scheduled = true,
            visible = true,
            startTime = 946697460,
            endTime = 946704600,
            days = arrayListOf("1", "2", "3", "4", "5", "6", "7"),
            guid = "FE2F013B-9190-46C9-89B6-BA2B5831BFF1"
    ),
    BEFORE_LUNCH("Before Lunch", R.string.before_lunch, 3,
            sortOrder = 3,
            colorHex = "0A77A6",
            scheduled = true,
            visible = true,
            startTime = 946704660,
            endTime = 946711800,
            days = arrayListOf("1", "2", "3", "4", "5", "6", "7"),
            guid = "06B4BFDB-7B75-48E9-AB42-0BD1D93A9F63"
    ),
    AFTER_LUNCH("After Lunch", R.string.after_lunch, 4, sortOrder = 2,
            colorHex = "676767",
            scheduled = true,
            visible = true,
            startTime = 946711860,
            endTime = 946726200,
            days = arrayListOf("1", "2", "3", "4", "5", "6", "7"),
            guid = "21443F2D-CDDD-4AB1-B2B5-FA190F4A86DE"
    ),
    BEFORE_DINNER("Before Dinner", R.string.before_dinner, 5,
            sortOrder = 5,
            colorHex = "DD6F83",
            scheduled = true,
            visible = true,
            startTime = 946726260,
            endTime = 946737000,
            days = arrayListOf("0", "1", "2", "3", "4", "5", "6"),
            guid = "7FD328EC-EF1E-4637-8CEC-50C8CDF5F0AB"
    ),
    AFTER_DINNER("After Dinner", R.string.after_dinner, 6,
            sortOrder = 4,
            colorHex = "7D45ED",
            scheduled = true,
            visible = true,
            startTime = 946737060,
            endTime = 946751340,
            days = arrayListOf("1", "2", "3", "4", "5", "6", "7"),
            guid = "E4E529B5-86F7-4A7B-8271-DFE20C1743E6"
    ),
    /**
     * The bare 0 fills sortOrder. This entry and the others below it keep visible false, zero
     * start and end times and null days, so their Tags get type 0 and are not time based.
     */
    BEFORE_BLOOD_PRESSURE_MEDICATION("Before Blood Pressure Medication", R.string.before_blood_presure_medication, 7,
            0,
            colorHex = "62B5F7",
            guid = "93B1E2E9-0AB8-4036-8616-393A7F773F86"
    ),
    AFTER_BLOOD_PRESSURE_MEDICATION("After Blood Pressure Medication", R.string.after_blood_presure_medication, 8,
            0,
            colorHex = "AA8458",
            guid = "9CA72E9E-10A5-48D2-AF82-D5B4EF59563B"
    ),
    BEFORE_MEDICATION("Before Medication", R.string.before_medication, 9,
            0,
            colorHex = "3018A7",
            guid = "3E6AA786-C61B-4773-B2C0-0668E5C41941"
    ),
    AFTER_MEDICATION("After Medication", R.string.after_medication, 10,
            0,
            colorHex = "2AC7B5",
            guid = "07BA1B1A-C17B-4E32-B919-D6A49DE9B6D2"
    ),
    BEFORE_EXERCISE("Before Exercise", R.string.before_exercise, 11,
            0,
            colorHex = "9CA005",
            guid = "AA3B2914-C110-4D63-B90C-65C649F48CFB"
    ),
    AFTER_EXERCISE("After Exercise", R.string.after_exercise, 12,
            0,
            colorHex = "0E852B",
            guid = "BC9FFC46-BE9D-4B31-94EE-1C006E3CF070"
    ),
    LOW_SALT_DIET("Low Salt Diet", R.string.low_salt_diet, 13,
            0,
            colorHex = "B63579",
            guid = "16C001F8-FF46-43EC-BBBD-2655E7C08B6C"
    ),
    DASH_DIET("DASH Diet", R.string.dash_diet, 14,
            0,
            colorHex = "6F14B1",
            guid = "B6CBB036-FED4-4037-83C8-003D7FB91DA6"
    ),
    /**
     * UNKNOWN uses only defaults apart from its label, string resource and code -1, so its guid is
     * null. findByCode returns it when no code matches.
     */
    UNKNOWN("Unknown", R.string.select, -1);

    companion object {

        /**
         * Builds a new Tag on every call, with the label passed as both of the first two
         * arguments. The code becomes the tagId, visible marks it time based, scheduled marks it
         * enabled, and sortOrder is its type.
         */
        private fun toTag(mt: MealTimeTag): Tag {
            return Tag(
                    mt.label,
                    mt.label,
                    0,
                    false,
                    Date(),
                    mt.code,
                    mt.visible,
                    mt.scheduled,
                    mt.sortOrder,
                    mt.startTime,
                    mt.endTime,
                    mt.days,
                    mt.colorHex,
                    mt.guid
            )
        }

        fun getExampleLabel(context: Context): String {
            return context.getString(R.string.eg)
        }

        /**
         * Does a linear scan over every preset and builds a new Tag on each call. For example,
         * findByCode(3) gives the BEFORE_LUNCH tag, while findByCode(99) and findByCode(-1) both
         * give the UNKNOWN tag with tagId -1.
         */
        fun findByCode(code: Int): Tag {
            for (mt in values()) {
                if (mt.code == code) {
                    return toTag(mt)
                }
            }
            return toTag(UNKNOWN)
        }

        /**
         * The comparison is exact and case-sensitive, so "before lunch" returns false. "Unknown"
         * returns true because UNKNOWN is also scanned.
         */
        fun containsTagName(tagName: String): Boolean {
            for (mt in values()) {
                if (mt.label == tagName) {
                    return true
                }
            }
            return false
        }

        fun saveTagsFromCsv(context: Context, tagsString: String?) {
            // Null or empty input gives null here, and the method then does nothing.
            val splitWorker = if (!tagsString.isNullOrEmpty()) tagsString.split(",") else null

            if (!splitWorker.isNullOrEmpty()) {
                for (str in splitWorker) {
                    // Trimming makes " Before Lunch" match its preset and skip the insert. Names
                    // are checked only against the presets, not against tags already saved, so
                    // input such as "X,X" calls insertTag twice.
                    val tagName = str.trim()

                    if (!containsTagName(tagName)) {
                        // Add new tag
                        val tag = Tag(tagName)
                        // The database instance is fetched for every new name. If getInstance
                        // returns null, the safe calls skip the insert without any error.
                        val database = AppDatabase.Companion.getInstance(context)
                        database?.getTagDao()?.insertTag(tag)
                    }
                }
            }
        }

    }
}
