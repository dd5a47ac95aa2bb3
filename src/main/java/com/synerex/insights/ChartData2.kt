/*
 * Keeps a fixed list of BpData readings and derives a working list, bpEntries, from it; that
 * working list is what the getters return. The constructor and setFilterData narrow it by filter
 * criteria, and setChartSelection rebuilds it from the full list by date window. Whichever of
 * these was called last decides the working list, and the other's narrowing is dropped.
 * hasEntriesInRange reads only the full list and changes no state.
 */
package com.synerex.insights

import com.synerex.core.database.tables.BpData
import com.synerex.export.FilterData
import com.synerex.util.BodyPosition
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.MeasurementSite
import com.synerex.util.Meridiem
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class ChartData2 @JvmOverloads constructor(
    private val mainBpEntries: List<BpData>,
    private var chartSelection: ChartSelection,
    private var filterData: FilterData? = null,
    private var bpEntries: List<BpData> = ArrayList(),
    val customStartDate: Date? = null,
    val customEndDate: Date? = null
) {

    /**
     * Any bpEntries passed to the constructor is replaced here, so the working list always starts
     * from mainBpEntries.
     */
    init {
        applyFilter()
    }

    private fun applyFilter() {
        // The local copy lets the mutable property smart-cast to non-null inside the lambda.
        val filter = filterData
        // With no filter, or one that reports not filtered, the full list is used unchanged.
        bpEntries = if (filter?.isFiltered() == true) {
            val filtered = mainBpEntries.filter { entry ->

                val tagsMatch = if (!filter.tags.isNullOrEmpty()) {
                    val filterTags = filter.tags?.split(",")
                    val entryTags = entry.tags?.split(",")
                    // Tags are compared as comma-split lists of equal size with order ignored, so
                    // "a,b" matches "b,a" but not "a,b,c". Pieces are not trimmed, so "a, b"
                    // yields " b".
                    !filterTags.isNullOrEmpty() && !entryTags.isNullOrEmpty() && entryTags.size == filterTags.size && entryTags.containsAll(filterTags)
                } else false


                // The SELECT placeholder name counts as no choice, so it never matches an entry.
                val locationMatch = !filter.measurementLocation.isNullOrEmpty() &&
                        filter.measurementLocation != BodyPosition.SELECT.getEnglishName() &&
                        entry.measurementLocation == filter.measurementLocation


                val siteMatch = !filter.measurementSite.isNullOrEmpty() &&
                        filter.measurementSite != MeasurementSite.SELECT.getEnglishName() &&
                        entry.measurementSite == filter.measurementSite

                // The measurement time is formatted with the "aaa" pattern and compared to
                // timePeriod with both sides lowercased.
                val timePeriodMatch = !filter.timePeriod.isNullOrEmpty() &&
                        filter.timePeriod != Meridiem.SELECT.label &&
                        BpDateTimeUtils
                            .formatWithLocale(entry.measuredOn, "aaa")
                            .lowercase(Locale.getDefault()) == filter.timePeriod?.lowercase(Locale.getDefault())

                // An entry is kept if any single criterion matches, not all of them.
                tagsMatch || locationMatch || siteMatch || timePeriodMatch
            }

            filtered
        } else {
            mainBpEntries
        }
    }

    /**
     * Re-filtering starts from mainBpEntries, so a date window set earlier by setChartSelection is
     * lost.
     */
    fun setFilterData(filterData: FilterData) {
        this.filterData = filterData
        applyFilter()
    }


    /**
     * Windows are inclusive at both ends and close at the end of today. For ONE_WEEK, the calendar
     * is at the end of today before seven days are subtracted, so the start is the end of the day
     * seven days ago.
     */
    fun setChartSelection(chartSelection: ChartSelection) {
        this.chartSelection = chartSelection

        val calendar = Calendar.getInstance()
        BpDateTimeUtils.setEndOfDay(calendar)
        val end = calendar.time

        val startDate: Date? =
            when (chartSelection) {
                ChartSelection.ONE_DAY -> {
                    // ONE_DAY alone uses the start of today, covering the whole current day.
                    BpDateTimeUtils.startOfDay(calendar.time)
                }

                ChartSelection.ONE_WEEK -> {
                    calendar.add(Calendar.DATE, -7)
                    calendar.time
                }

                ChartSelection.TWO_WEEK -> {
                    calendar.add(Calendar.DATE, -14)
                    calendar.time
                }

                ChartSelection.ONE_MONTH -> {
                    calendar.add(Calendar.MONTH, -1)
                    calendar.time
                }

                ChartSelection.THREE_MONTHS -> {
                    calendar.add(Calendar.MONTH, -3)
                    calendar.time
                }

                ChartSelection.ONE_YEAR -> {
                    calendar.add(Calendar.YEAR, -1)
                    calendar.time
                }

                ChartSelection.ALL -> {
                    // ALL restores the full list, dropping any filterData narrowing.
                    bpEntries = mainBpEntries
                    null
                }

                else -> null
            }

        // A null start from any other selection leaves bpEntries as it was.
        startDate?.let { start ->
            bpEntries = mainBpEntries.filter { entry ->
                val entryDate = entry.measuredOn
                (entryDate.after(start) || entryDate == start) &&
                        (entryDate.before(end) || entryDate == end)
            }
        }
    }

    fun getBpEntries(): List<BpData> = bpEntries

    /**
     * Same list as getBpEntries.
     */
    val filteredEntries: List<BpData> get() = bpEntries

    fun getChartSelection(): ChartSelection = chartSelection

    fun getFilterData(): FilterData? = filterData

    fun hasEntries(): Boolean = bpEntries.isNotEmpty()

    // Checks the part of the selected range that the next shorter selection does not cover.
    fun hasEntriesInRange(chartSelection: ChartSelection): Boolean {
        // Both calendars start at the end of today. endCal moves back to the start of the selected
        // range, and prevCal moves back to where the next shorter range begins.
        val endCal = Calendar.getInstance().apply {
            BpDateTimeUtils.setEndOfDay(this)
        }
        val prevCal = Calendar.getInstance().apply {
            BpDateTimeUtils.setEndOfDay(this)
        }
        var prevEnd = endCal.time

        val startDate: Date? = when (chartSelection) {
            ChartSelection.ONE_DAY -> {
                BpDateTimeUtils.startOfDay(endCal.time)
            }

            ChartSelection.ONE_WEEK -> {
                // For ONE_WEEK, the band stops at the start of today, which ONE_DAY covers.
                prevEnd = BpDateTimeUtils.startOfDay(endCal.time)
                endCal.add(Calendar.DATE, -7)
                endCal.time
            }

            ChartSelection.TWO_WEEK -> {
                prevCal.add(Calendar.DATE, -7)   // prevCal last week
                // For TWO_WEEK, the band runs from the end of day 14 days ago to the end of day 7
                // days ago.
                prevEnd = prevCal.time

                endCal.add(Calendar.DATE, -14)   // endCal two weeks
                endCal.time
            }

            ChartSelection.ONE_MONTH -> {
                prevCal.add(Calendar.DATE, -14)
                prevEnd = prevCal.time

                endCal.add(Calendar.MONTH, -1)
                endCal.time
            }

            ChartSelection.THREE_MONTHS -> {
                prevCal.add(Calendar.MONTH, -1)
                prevEnd = prevCal.time

                endCal.add(Calendar.MONTH, -3)
                endCal.time
            }

            ChartSelection.ONE_YEAR -> {
                prevCal.add(Calendar.MONTH, -3)
                prevEnd = prevCal.time

                endCal.add(Calendar.YEAR, -1)
                endCal.time
            }

            ChartSelection.ALL -> {
                // ALL ignores dates and only asks whether any reading exists.
                return mainBpEntries.isNotEmpty()
            }

            else -> null
        }

        // Selections without a case here report no entries.
        if (startDate == null ) return false

        return mainBpEntries.filter { entry ->
            val entryDate = entry.measuredOn
            (entryDate.after(startDate) || entryDate == startDate) &&
                    (entryDate.before(prevEnd) || entryDate == prevEnd)
        }.isNotEmpty()
    }

    /**
     * Replaces the generated data-class text with a "ChartData" label.
     */
    override fun toString(): String =
        "ChartData(mainBpEntries=" + mainBpEntries + ", chartSelection=" + chartSelection + ", filterData=" + filterData +
                ", bpEntries=" + bpEntries + ", customStartDate=" + customStartDate + ", customEndDate=" + customEndDate + ")"

}
