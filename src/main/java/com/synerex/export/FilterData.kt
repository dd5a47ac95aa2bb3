/*
 * FilterData holds one export's sort and filter settings: a sort column and order, a chosen date
 * window (dateFrom..dateTo) inside the full data span (minDate..maxDate), and string filters for
 * tags, measurement location, site and time period. It crosses component boundaries as a
 * Parcelable: writeToParcel writes the fields in a fixed order, and CREATOR rebuilds them through
 * the Parcel constructor in that same order. The has* predicates treat an empty string or a SELECT
 * placeholder as no filter, and isFiltered, isSimpleRange and hasDateRangeChanged build on them.
 * The *Or methods and tagsLabel turn the same checks into display text.
 */
package com.synerex.export

import android.content.Context
import android.os.Parcelable
import com.synerex.R
import com.synerex.core.database.tables.BpData
import com.synerex.util.BodyPosition
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.MeasurementSite
import com.synerex.util.Meridiem
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class FilterData : Parcelable {
    var sortBy: ExportColumn = ExportColumn.DATE
    var order: SortOrder = SortOrder.DESCENDING
    var dateFrom: Date = BpDateTimeUtils.epoch()
    var dateTo: Date = Date()
    var minDate: Date = BpDateTimeUtils.epoch()
    var maxDate: Date = Date()
    var tags: String = ""
    var measurementLocation: String = ""
    var measurementSite: String = ""
    var timePeriod: String = ""

    constructor() : super()

    constructor(
        sortBy: ExportColumn,
        order: SortOrder,
        dateFrom: Date,
        dateTo: Date,
        minDate: Date,
        maxDate: Date,
        tags: String,
        measurementLocation: String,
        measurementSite: String,
        timePeriod: String
    ) : this() {
        this.sortBy = sortBy
        this.order = order
        this.dateFrom = dateFrom
        this.dateTo = dateTo
        this.minDate = minDate
        this.maxDate = maxDate
        this.tags = tags
        this.measurementLocation = measurementLocation
        this.measurementSite = measurementSite
        this.timePeriod = timePeriod
    }

    /**
     * Takes the last item as the earliest reading and the first as the latest, so the list must be
     * ordered newest first, or the window comes out inverted. An empty list throws
     * IndexOutOfBoundsException. The window and the bounds get the same span, so
     * hasDateRangeChanged starts false while the order stays DESCENDING.
     */
    constructor(items: MutableList<BpData>) : this() {
        dateFrom = BpDateTimeUtils.startOfDay(items[items.size - 1].measuredOn)
        dateTo = BpDateTimeUtils.endOfDay(items[0].measuredOn)
        minDate = BpDateTimeUtils.startOfDay(items[items.size - 1].measuredOn)
        maxDate = BpDateTimeUtils.endOfDay(items[0].measuredOn)
    }

    constructor(input: android.os.Parcel) : this() {
        // Enums are stored by ordinal, so reordering ExportColumn or SortOrder constants changes
        // how previously written parcels are read back.
        sortBy = ExportColumn.values()[
            input.readInt()]
        order = SortOrder.values()[
            input.readInt()]
        dateFrom = input.readSerializable() as Date
        dateTo = input.readSerializable() as Date
        minDate = input.readSerializable() as Date
        maxDate = input.readSerializable() as Date
        // A null string read from the parcel becomes empty, which the has* checks treat as no
        // filter.
        tags = input.readString() ?: ""
        measurementLocation = input.readString() ?: ""
        measurementSite = input.readString() ?: ""
        timePeriod = input.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly. Any
     * mismatch shifts every later field.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(sortBy.ordinal)
        dest.writeInt(order.ordinal)
        dest.writeSerializable(dateFrom)
        dest.writeSerializable(dateTo)
        dest.writeSerializable(minDate)
        dest.writeSerializable(maxDate)
        dest.writeString(tags)
        dest.writeString(measurementLocation)
        dest.writeString(measurementSite)
        dest.writeString(timePeriod)
    }

    /**
     * Returns true for ascending order, or when the window spans exactly 7 or 30 whole days.
     * Otherwise it falls back to isFiltered. toDays truncates, so start of day 1 to end of day 8
     * (7 days 23:59:59.999) counts as 7.
     */
    fun isSimpleRange(): Boolean {
        if (order == SortOrder.ASCENDING) {
            return true
        }

        val sevenDays = TimeUnit.MILLISECONDS.toDays(dateTo.time - dateFrom.time) == 7L
        if (sevenDays) {
            return true
        }

        val thirtyDays = TimeUnit.MILLISECONDS.toDays(dateTo.time - dateFrom.time) == 30L
        if (thirtyDays) {
            return true
        }

        return isFiltered()
    }

    fun isFiltered(): Boolean {
        return when {
            hasTags() -> true
            hasMeasurementSite() -> true
            hasMeasurementLocation() -> true
            hasTimePeriod() -> true
            else -> false
        }
    }

    /**
     * Only narrowing counts: dateFrom moved later than minDate, or dateTo earlier than maxDate.
     * Moving either end outward gives a negative difference and is ignored. Example: dateFrom =
     * minDate + 1500 ms returns true, while + 800 ms does not.
     */
    fun hasDateRangeChanged(): Boolean {
        if (order == SortOrder.ASCENDING) {
            return true
        }

        // differences of up to one second from the full range are ignored
        if (dateFrom.time - minDate.time > 1000) {
            return true
        }

        if (maxDate.time - dateTo.time > 1000) {
            return true
        }

        return isFiltered()
    }

    override fun toString(): String {
        return "FilterData(sortBy=$sortBy, order=$order, dateFrom=$dateFrom, dateTo=$dateTo, minDate=$minDate, maxDate=$maxDate, tags=$tags, measurementLocation=$measurementLocation, measurementSite=$measurementSite, timePeriod=$timePeriod)"
    }

    /**
     * Widens the window back to the stored bounds. sortBy is left as it is, so the sort column
     * survives a clear.
     */
    fun clearFilters() {
        order = SortOrder.DESCENDING
        dateFrom = minDate
        dateTo = maxDate
        tags = ""
        measurementSite = ""
        measurementLocation = ""
        timePeriod = ""
    }

    /**
     * Sets a window from thirteenDaysAgo() up to the current time. minDate and maxDate keep their
     * values, and sortBy is kept.
     */
    fun resetToToday() {
        order = SortOrder.DESCENDING
        dateFrom = BpDateTimeUtils.thirteenDaysAgo()
        dateTo = Calendar.getInstance().time
        tags = ""
        measurementSite = ""
        measurementLocation = ""
        timePeriod = ""
    }

    fun hasTags(): Boolean {
        if (tags.isEmpty()) {
            return false
        }
        return true
    }

    /**
     * The site counts as set only when it is non-empty and differs from the placeholder's
     * englishName.
     */
    fun hasMeasurementSite(): Boolean {
        if (measurementSite.isEmpty()) {
            return false
        }
        if (MeasurementSite.SELECT.englishName == measurementSite) {
            return false
        }
        return true
    }

    /**
     * Compared against BodyPosition's placeholder, not MeasurementSite's.
     */
    fun hasMeasurementLocation(): Boolean {
        if (measurementLocation.isEmpty()) {
            return false
        }
        if (BodyPosition.SELECT.englishName == measurementLocation) {
            return false
        }
        return true
    }

    /**
     * Compared against Meridiem's label rather than an englishName.
     */
    fun hasTimePeriod(): Boolean {
        if (timePeriod.isEmpty()) {
            return false
        }
        if (Meridiem.SELECT.label == timePeriod) {
            return false
        }
        return true
    }

    /**
     * Returns the fallback text whenever hasMeasurementLocation is false, including when the
     * location holds its placeholder.
     */
    fun measurementLocationOr(txtWhenMeasurementLocationIsEmpty: String): String {
        return when {
            hasMeasurementLocation() -> measurementLocation
            else -> txtWhenMeasurementLocationIsEmpty
        }
    }

    fun measurementSiteOr(txtWhenMeasurementSiteIsEmpty: String): String {
        return when {
            hasMeasurementSite() -> measurementSite
            else -> txtWhenMeasurementSiteIsEmpty
        }
    }

    fun timePeriodOr(txtWhenTimePeriodIsEmpty: String): String {
        return when {
            hasTimePeriod() -> timePeriod
            else -> txtWhenTimePeriodIsEmpty
        }
    }

    /**
     * Splits tags on commas without trimming. "a" gives "a", "a,b" gives "a and b", and "a,b,c"
     * gives "a and 2 others". With no tags, the result is the fallback text, which defaults to the
     * R.string.all resource.
     */
    fun tagsLabel(context: Context, txtWhenTagIsEmpty: String = context.getString(R.string.all)): String {
        var result: String
        result = txtWhenTagIsEmpty
        if (hasTags()) {
            val parts = tags.split(",")
            if (parts.isNotEmpty()) {
                result = when (parts.size) {
                    1 -> parts[0]
                    2 -> "${parts[0]} and ${parts[1]}"
                    else -> "${parts[0]} and ${parts.size - 1} others"
                }
            }
        }

        return result
    }

    /**
     * A null argument leaves every field unchanged. The Date fields are assigned by reference, so
     * both objects then share the same mutable Date instances.
     */
    fun copyFrom(data: FilterData?) {
        if (null == data) {
            return
        }

        sortBy = data.sortBy
        order = data.order
        dateFrom = data.dateFrom
        dateTo = data.dateTo
        minDate = data.minDate
        maxDate = data.maxDate
        tags = data.tags
        measurementSite = data.measurementSite
        measurementLocation = data.measurementLocation
        timePeriod = data.timePeriod
    }

    /**
     * Compares the same ten fields that hashCode combines, which keeps equals and hashCode
     * consistent.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }

        return obj is FilterData &&
                sortBy == obj.sortBy &&
                order == obj.order &&
                dateFrom == obj.dateFrom &&
                dateTo == obj.dateTo &&
                minDate == obj.minDate &&
                maxDate == obj.maxDate &&
                tags == obj.tags &&
                measurementLocation == obj.measurementLocation &&
                measurementSite == obj.measurementSite &&
                timePeriod == obj.timePeriod
    }

    /**
     * Folds each field in with the usual multiplier 31, in the same field order as equals.
     */
    override fun hashCode(): Int {
        var hash = sortBy.hashCode()
        hash = 31 * hash + order.hashCode()
        hash = 31 * hash + dateFrom.hashCode()
        hash = 31 * hash + dateTo.hashCode()
        hash = 31 * hash + minDate.hashCode()
        hash = 31 * hash + maxDate.hashCode()
        hash = 31 * hash + tags.hashCode()
        hash = 31 * hash + measurementLocation.hashCode()
        hash = 31 * hash + measurementSite.hashCode()
        hash = 31 * hash + timePeriod.hashCode()
        return hash
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterData> = object : Parcelable.Creator<FilterData> {
            // Delegates to the Parcel constructor, which reads the fields back in write order.
            override fun createFromParcel(source: android.os.Parcel): FilterData {
                return FilterData(source)
            }

            override fun newArray(size: Int): Array<FilterData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns full opacity when any tags are set, and half opacity otherwise.
     */
    fun getTagOpacity(): Float {
        if (hasTags() && tags.split(",").isNotEmpty()) {
            return 1.0f
        }
        return 0.5f
    }
}
