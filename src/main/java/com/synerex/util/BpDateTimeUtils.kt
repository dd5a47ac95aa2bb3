/*
 * Date and time helpers built on Calendar and SimpleDateFormat for parsing, formatting,
 * day-boundary arithmetic and chart labelling. Each call builds fresh Calendar and formatter
 * instances, so the object keeps no state between calls. setStartOfDay and setEndOfDay are the
 * core mutators: most boundary helpers and the chart-range code route through them. Most parse
 * helpers catch ParseException and fall back to the current time, a fixed default or null instead
 * of throwing. Day comparisons use the device's default time zone through Calendar.getInstance().
 */
package com.synerex.util

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import com.synerex.R
import com.synerex.insights.ChartData2
import com.synerex.insights.ChartSelection
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

@SuppressLint("SimpleDateFormat")
object BpDateTimeUtils {
    /**
     * Java callers can reach the singleton as BpDateTimeUtils.instance.
     */
    @JvmField val instance = this

    fun isToday(millis: Long): Boolean {
        return DateUtils.isToday(millis)
    }

    /**
     * Compares year and day-of-year against a calendar moved forward one day from now, so the time
     * of day is ignored and a year rollover is handled.
     */
    fun isTomorrow(millis: Long): Boolean {
        val tomorrow = Calendar.getInstance().apply { timeInMillis = millis }
        val dayAfterToday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        return tomorrow[Calendar.YEAR] == dayAfterToday[Calendar.YEAR] && tomorrow[Calendar.DAY_OF_YEAR] == dayAfterToday[Calendar.DAY_OF_YEAR]
    }

    /**
     * Matches on year, month and day-of-month against now minus one day, in the default time zone.
     */
    fun isYesterday(millis: Long): Boolean {
        val yesterday = Calendar.getInstance()
        val inputDate = Calendar.getInstance().apply { timeInMillis = millis }
        yesterday.add(Calendar.DAY_OF_MONTH, -1)
        return (yesterday[Calendar.YEAR] == inputDate[Calendar.YEAR])
            && (yesterday[Calendar.MONTH] == inputDate[Calendar.MONTH])
            && (yesterday[Calendar.DAY_OF_MONTH] == inputDate[Calendar.DAY_OF_MONTH])
    }

    fun startOfDay(date: Date): Date {
        return Calendar.getInstance().apply {
            time = date
            setStartOfDay(this)
        }.time
    }

    /**
     * The formatter uses Locale.US, so month and weekday names must be English. Unparseable input
     * yields the current time rather than null.
     */
    fun parseDate(dateString: String, format: String): Date {
        val formatter = SimpleDateFormat(format, Locale.US)
        var date: Date? = null
        try {
            date = formatter.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date ?: Date()
    }

    fun formatWithTime(millis: Long): String {
        val inputDate = Date(millis)
        val outputFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH)
        return outputFormat.format(Date(inputDate.time))
    }

    /**
     * The value is formatted and re-parsed at minute precision, which drops seconds and
     * milliseconds; a time of 10:15:42.300 comes back as 10:15:00.000.
     */
    fun normalizeDate(millis: Long): Date {
        val outputFormat = SimpleDateFormat("dd MMM yyyy, hh:mm aaa", Locale.ENGLISH)
        var normalizedDate: Date? = null
        try {
            normalizedDate = parseDate(
                outputFormat.format(Date(millis)),
                "dd MMM yyyy, hh:mm aaa"
            )
        } catch (e1: ParseException) {
            e1.printStackTrace()
        }
        return normalizedDate ?: Date()
    }

    /**
     * Mutates the passed calendar in place and returns that same instance, so calls can be
     * chained. The date fields are left untouched.
     */
    fun setEndOfDay(todayStarting: Calendar): Calendar {
        todayStarting[Calendar.HOUR_OF_DAY] = 23
        todayStarting[Calendar.MINUTE] = 59
        todayStarting[Calendar.SECOND] = 59
        todayStarting[Calendar.MILLISECOND] = 999
        return todayStarting
    }

    /**
     * Same in-place contract as setEndOfDay, but it zeroes the time fields.
     */
    fun setStartOfDay(todayStarting: Calendar): Calendar {
        todayStarting[Calendar.HOUR_OF_DAY] = 0
        todayStarting[Calendar.MINUTE] = 0
        todayStarting[Calendar.SECOND] = 0
        todayStarting[Calendar.MILLISECOND] = 0
        return todayStarting
    }

    /**
     * month is zero-based as in Calendar, so 0 is January. With a null date the base is now, so
     * the current time of day is kept. The default lenient Calendar rolls an out-of-range day into
     * the next month.
     */
    fun withDate(year: Int, month: Int, day: Int, date: Date?): Date {
        val calendar = Calendar.getInstance().apply {
            date?.let { time = date }
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DATE, day)
        }
        return calendar.time
    }

    /**
     * Seconds and milliseconds are left as they were in the base date, or as now when date is
     * null.
     */
    fun withTime(date: Date?, hour: Int, minute: Int): Date {
        val calendar = Calendar.getInstance().apply {
            date?.let { time = date }
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
        return calendar.time
    }

    fun formatDate(inputDate: Date): String? {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        var outDate: String? = null
        try {
            outDate = dateFormat.format(inputDate)
        } catch (e1: ParseException) {
            e1.printStackTrace()
        }
        return outDate
    }

    /**
     * Moves the time to 23:59 but leaves seconds and milliseconds from the moment of the call. On
     * a parse failure the calendar still holds now, which is returned.
     */
    fun parseEndOfDay(inputString: String): Date? {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        try {
            val date = dateFormat.parse(inputString)
            calendar.time = date
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
        } catch (e1: ParseException) {
            e1.printStackTrace()
        }
        return calendar.time
    }

    /**
     * US locale is the default so that labels stay in English unless deviceLocale asks for the
     * device's locale.
     */
    fun formatWithLocale(date: Date, format: String, deviceLocale: Boolean = false): String {
        var formatter = SimpleDateFormat(format, Locale.US)
        if (deviceLocale) {
            formatter = SimpleDateFormat(format, Locale.getDefault())
        }
        return formatter.format(date)
    }

    fun formatInUsLocale(date: Date, format: String): String {
        val dateFormatter = SimpleDateFormat(format, Locale.US)
        return dateFormatter.format(date)
    }

    /**
     * Converts a 12-hour string to 24-hour form; for example "01:30 PM" becomes "13:30:00".
     * Unparseable input returns "00:00:00".
     */
    fun toTwentyFourHour(inputTime: String): String {
        val defaultValue = "00:00:00"
        val inputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        var formattedTime: String? = null
        try {
            val time12 = inputFormat.parse(inputTime)
            if (time12 != null) {
                formattedTime = outputFormat.format(time12)
            }
        } catch (e1: ParseException) {
            e1.printStackTrace()
        }
        return formattedTime ?: defaultValue
    }

    /**
     * Builds strings such as "Today @ 09:05 am". The am/pm marker is appended separately in
     * lowercase after every branch.
     */
    fun formatRelativeDay(date: Date, context: Context): String {
        val inputDate = Calendar.getInstance().apply { time = date }
        val builder = StringBuilder()
        val thisDayStarting = setStartOfDay(Calendar.getInstance())
        val tomorrowStarting = setStartOfDay(Calendar.getInstance()).apply {
            add(Calendar.DAY_OF_MONTH, 1)
        }
        val afterTomorrowStarting = setStartOfDay(Calendar.getInstance()).apply {
            add(Calendar.DAY_OF_MONTH, 2)
        }
        val yesterdayStarting = setStartOfDay(Calendar.getInstance()).apply {
            add(Calendar.DAY_OF_MONTH, -1)
        }
        when {
            // A time exactly at today's midnight is included through the equality check, since
            // after() is strict.
            inputDate.after(thisDayStarting)
                && inputDate.before(tomorrowStarting)
                    || inputDate == thisDayStarting -> builder
                .append(context.getString(R.string.today))
                .append(" @ ")
                .append(formatWithLocale(date, "hh:mm", true))
            inputDate.before(thisDayStarting)
                && inputDate.after(yesterdayStarting) -> builder.append(context.getString(R.string.yesterday))
                .append(" @ ")
                .append(formatWithLocale(date, "hh:mm", true))
            else -> builder.append(formatWithLocale(date,
                "EEE, dd MMM yyyy @ hh:mm", true))
        }
        builder.append(" ").append(formatWithLocale(date, "aaa", true).lowercase(Locale.getDefault()))
        return builder.toString()
    }

    /**
     * Parses with English names but shows the fallback date in the device locale. A string that
     * does not match the pattern throws ParseException to the caller.
     */
    fun relativeDayLabel(dateValue: String, context: Context): String {
        val format = SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH)
        val inputDate = Calendar.getInstance()
        val date = format.parse(dateValue)
        inputDate.time = date ?: Date()
        val today = Calendar.getInstance()

        return when {
            today[Calendar.YEAR] == inputDate[Calendar.YEAR] && today[Calendar.DAY_OF_YEAR] == inputDate[Calendar.DAY_OF_YEAR] -> {
                context.getString(R.string.today)
            }
            isYesterday(inputDate.timeInMillis) -> {
                context.getString(R.string.yesterday)
            }
            else -> {
                formatWithLocale(inputDate.time, "EEE, dd MMM yyyy", true)
            }
        }
    }

    fun formatDayName(date: Date): String {
        val calendar = Calendar.getInstance().apply { time = date }
        return "${formatInUsLocale(date, "EEE, dd MMM yyyy")}"
    }

    /**
     * The range ends at 23:59:59.999 today. Each fixed period subtracts from that calendar, so the
     * start keeps the end-of-day time except for ONE_DAY, which uses midnight.
     */
    fun buildRangeLabel(context: Context?, period: ChartSelection?, data: ChartData2?): String {
        val calendar = Calendar.getInstance()
        setEndOfDay(calendar)
        var fromDate: Date? = null
        var toDate: Date? = calendar.time
        when {
            period == ChartSelection.ONE_DAY -> {
                fromDate = startOfDay(calendar.time)
            }
            period == ChartSelection.ONE_WEEK -> {
                calendar.add(Calendar.DATE, -7)
                fromDate = calendar.time
            }
            period == ChartSelection.TWO_WEEK -> {
                calendar.add(Calendar.DATE, -14)
                fromDate = calendar.time
            }
            period == ChartSelection.ONE_MONTH -> {
                calendar.add(Calendar.MONTH, -1)
                fromDate = calendar.time
            }
            period == ChartSelection.THREE_MONTHS -> {
                calendar.add(Calendar.MONTH, -3)
                fromDate = calendar.time
            }
            period == ChartSelection.ONE_YEAR -> {
                calendar.add(Calendar.YEAR, -1)
                fromDate = calendar.time
            }
            // For ALL and UNKNOWN the start is the earliest measuredOn in the data; with no
            // entries the label collapses to today on both sides.
            period == ChartSelection.ALL || period == ChartSelection.UNKNOWN -> {
                if (data != null && data.hasEntries()) {
                    // minOf throws on an empty collection, so it runs only behind
                    // hasEntries().
                    fromDate = data.getBpEntries().minOf { it.measuredOn }
                } else {
                    fromDate = calendar.time
                }
            }
            // For CUSTOM, both ends come from the data, and a null data gives empty text on both
            // sides of the dash.
            period == ChartSelection.CUSTOM -> {
                fromDate = data?.customStartDate
                toDate = data?.customEndDate
            }
        }

        val fmt = ""
        val buffer = StringBuilder(fmt)
        // A null period matches no branch above, so the label is " - " followed by today's date.
        if (period == ChartSelection.ONE_DAY) {
            buffer.append(context?.getString(R.string.today))
        } else {
            buffer.append(fromDate?.let { formatWithLocale(it, "dd MMM, yy") } ?: "")
            buffer.append(" - ")
            buffer.append(toDate?.let { formatWithLocale(it, "dd MMM, yy") } ?: "")
        }
        return buffer.toString()
    }

    /**
     * Mutates both calendars to full-day bounds before measuring. Integer division plus ">1" means
     * at least two whole units are needed. One calendar day spans 86,399,999 ms, which gives 0
     * days and keeps "hh aa". A three-day span gives 2 days and selects "dd-MMM".
     */
    fun pickChartPattern(fromDate: Calendar, toDate: Calendar): String {

        var chartPattern = "hh aa"
        setStartOfDay(fromDate)
        setEndOfDay(toDate)
        val dtRangeInMillis = toDate.timeInMillis - fromDate.timeInMillis
        when {
            // The year and month branches give the same pattern, as do the week and day branches.
            dtRangeInMillis / (60 * 60 * 24 * 365 * 1000L) > 1 -> {
                //show data per year
                chartPattern = "MMM-yy"
            }
            dtRangeInMillis / (60 * 60 * 24 * 30 * 1000L) > 1 -> {
                //show data per Month
                chartPattern = "MMM-yy"
            }
            dtRangeInMillis / (60 * 60 * 24 * 7 * 1000L) > 1 -> {
                //show data per week
                chartPattern = "dd-MMM"
            }
            dtRangeInMillis / (60 * 60 * 24 * 1000L) > 1 -> {
                //show data per day
                chartPattern = "dd-MMM"
            }
        }

        return chartPattern
    }

    /**
     * The trailing Z is a quoted literal, not a zone marker, so the compact stamp is read in the
     * device's default zone. It returns null when parsing fails.
     */
    fun toDisplayDateTime(inputTime: String): String? {
        val df1 = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH)
        val df2 = SimpleDateFormat("dd-MM-yyyy'T'hh:mm a", Locale.ENGLISH)
        try {
            val dt = df1.parse(inputTime)
            if (dt != null) {
                return df2.format(dt)
            }
        } catch (e1: ParseException) {
            e1.printStackTrace()
        }
        return null
    }

    /**
     * The Date at millisecond 0 of the Unix epoch.
     */
    fun epoch(): Date {
        return Calendar.getInstance().apply { timeInMillis = 0 }.time
    }

    /**
     * Keeps the current time of day; only the date moves back 13 days.
     */
    fun thirteenDaysAgo(): Date {
        return Calendar.getInstance().apply { add(Calendar.DATE, -13) }.time
    }

    /**
     * Starts from the end of today, so the result has time 23:59:59 with the given milliseconds,
     * then moves to the requested date.
     */
    fun withDateAndMillis(year: Int, month: Int, day: Int, millis: Int): Date {
        val calendar = Calendar.getInstance()
        setEndOfDay(calendar)
        calendar.set(Calendar.MILLISECOND, millis)
        return withDate(year, month, day, calendar.time)
    }

    fun endOfDay(date: Date): Date {
        return Calendar.getInstance().apply {
            time = date
            setEndOfDay(this)
        }.time
    }

    /**
     * Keeps the hour and clears the smaller fields, so 14:37:12 becomes 14:00:00.000.
     */
    fun startOfHour(date: Date): Date {
        return Calendar.getInstance().apply {
            time = date
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }

    fun endOfToday(): Date {
        val todayEnd = Calendar.getInstance()
        setEndOfDay(todayEnd)
        return todayEnd.time
    }

    /**
     * A bare time parses onto the epoch day, so the result is seconds since midnight of that day,
     * offset by the default zone. In a UTC zone, "01:30 PM" gives 48600. A parse failure returns
     * 1, from 1000 / 1000.
     */
    fun timeToEpochSeconds(inputTime: String): Long {
        val inputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        var time12: Date? = null
        try {
            time12 = inputFormat.parse(inputTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return (time12?.time ?: 1000L) / 1000L
    }

    /**
     * Reformats "dd-MM-yyyy" into a short English form such as "05 Mar 24". It returns null on
     * failure.
     */
    fun toShortDate(date: String): String? {
        val dfin = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val dfout = SimpleDateFormat("dd MMM yy", Locale.ENGLISH)
        try {
            val dt = dfin.parse(date)
            if (dt != null) {
                return dfout.format(dt)
            }
        } catch (e1: ParseException) {
            e1.printStackTrace()
        }
        return null
    }

    fun thirtyYearsAgo(): Date {
        return Calendar.getInstance().apply { add(Calendar.YEAR, -30) }.time
    }

    /**
     * The counterpart of withDateAndMillis: the time is 00:00:00 with the given milliseconds on
     * the requested date.
     */
    fun atStartOfDay(year: Int, month: Int, day: Int, millis: Int): Date {
        val calendar = Calendar.getInstance()
        setStartOfDay(calendar)
        calendar.set(Calendar.MILLISECOND, millis)
        return withDate(year, month, day, calendar.time)
    }

    /**
     * Because parseDate falls back to now, an unparseable string formats as today's date rather
     * than the empty string.
     */
    fun formatDisplayDate(dateInString: String): String {
        val inputDate = parseDate(dateInString, "EEE, dd MMM yyyy")
        var outDate: String? = null
        try {
            outDate = formatWithLocale(inputDate, "dd-MMM-yy")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outDate ?: ""
    }

    /**
     * Returns the English three-letter weekday, or null if the input does not match "dd-MM-yyyy".
     */
    fun weekdayName(date: String): String? {
        val inFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val outFormat = SimpleDateFormat("EEE", Locale.ENGLISH)
        try {
            val dt = inFormat.parse(date)
            if (dt != null) {
                return outFormat.format(dt)
            }
        } catch (e1: ParseException) {
            e1.printStackTrace()
        }
        return null
    }

    // Shifts the timestamp by a random amount below one second
    fun jitterTimestamp(date: Date): Date {
        val dt = Calendar.getInstance()
        dt.time = date
        val random = Random()
        // The lenient Calendar carries overflow into the seconds: 800 ms plus 500 becomes 300 ms
        // of the next second.
        dt[Calendar.MILLISECOND] = dt[Calendar.MILLISECOND] + random.nextInt(1000)
        return dt.time
    }

}
