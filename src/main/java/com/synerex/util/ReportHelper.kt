/*
 * Gathers stateless helpers for report and export screens: alert dialogs, a biometric availability
 * check, export file naming and date-range labels, sorting of daily summary rows, email and URL
 * launching, and PDF printing. Nothing is stored between calls; each function works only from its
 * arguments, the device locale and time zone, and the preference stores it reads or writes.
 * Sorting goes through sortSummaries, which picks one of the nested comparators from the filter's
 * column and reverses the ascending list for descending order; the numeric comparators reduce
 * morning and evening values through averageNonZero. Graph printing starts in generateGraphPdf,
 * whose GraphPdfTask listener hands the finished file to printPdf.
 */
package com.synerex.util

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.print.PrintAttributes
import android.print.PrintManager
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.synerex.R
import com.synerex.analytics.Analytics
import com.synerex.core.customviews.PdfBarChartView
import com.synerex.core.customviews.PdfLineGraphView
import com.synerex.export.ExportColumn
import com.synerex.export.FilterData
import com.synerex.export.SortOrder
import com.synerex.export.SummaryBpData
import com.synerex.insights.ChartData2
import com.synerex.insights.GraphType
import com.synerex.more.limit.BpRangeCategory
import com.synerex.pdf.GraphPdfTask
import com.synerex.pdf.PdfReportTask
import com.synerex.prefs.LimitPreferences
import com.synerex.prefs.UserPrefs
import com.synerex.report.BaseActivity
import java.io.File
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object ReportHelper {
    /**
     * Exposes the singleton as a plain static field named instance, so Java callers can write
     * ReportHelper.instance.
     */
    @JvmField val instance = this

    /**
     * Treats 0 as a missing reading rather than a real value, so one missing side does not halve
     * the average: (120, 0) gives 120, (0, 0) gives 0.
     */
    private fun averageNonZero(input_1: Int, input_2: Int): Int {
        var result = 0
        if (input_1 == 0) {
            result = input_2
        } else if (input_2 == 0) {
            result = input_1
        } else {
            // Integer division truncates, so (120, 131) gives 125, not 125.5.
            result = (input_1 + input_2) / 2
        }
        return result
    }

    /**
     * Builds an English ordinal label for a day of month, such as 1st, 22nd, 23rd or 12th.
     */
    private fun ordinalSuffix(day: Int): String {
        // 11, 12 and 13 must be checked before the last digit, or they would come out as 11st,
        // 12nd and 13rd.
        if (day in 11..13) {
            return day.toString() + "th"
        }

        // Only the last digit matters here: 21 % 10 == 1 gives 21st, and 30 % 10 == 0 falls to th.
        return when (day % 10) {
            1 -> day.toString() + "st"
            2 -> day.toString() + "nd"
            3 -> day.toString() + "rd"
            else -> day.toString() + "th"
        }
    }

    /**
     * Context is used to access localized string resources.
     */
    fun showOfflineAlert(context: Context) {
        val dialogBuilder = AlertDialog.Builder(context)
        // set message of alert dialog
        dialogBuilder.setMessage(context.getString(R.string.the_internet_connection_appears_to_be_offline))
            // positive button only closes the dialog
            .setPositiveButton(
                context.getString(R.string.ok),
                null
            )

        // create dialog box
        val alert = dialogBuilder.create()
        // show alert dialog
        alert.show()
    }

    /**
     * Alert asking to use primary email ID to signin/signout
     */
    fun showPrimaryAccountAlert(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.title_alert))
        builder.setMessage(context.getString(R.string.to_signin_signout_use_the_primary_account))
        // DismissListener closes the dialog explicitly when Yes is tapped; this dialog has no
        // other button.
        builder.setPositiveButton(R.string.yes, DismissListener)
        builder.create().show()
    }

    /**
     * A single stateless listener object, shared by every dialog that uses it.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Returns Triple(canAuthenticate, messageResId, isHardwareError)
     * Below Android 6.0 biometrics are reported as not enrolled.
     */
    fun biometricAvailability(context: Context): Triple<Boolean, Int, Boolean> {
        val bm = BiometricManager.from(context)
        // Queried before the SDK check, but below Android 6.0 the status is ignored and
        // no-enrolled is reported.
        val status = bm.canAuthenticate()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return Triple(false, R.string.no_biometric_enrolled, false)
        }

        // The middle value is the string resource to show, and the third flags a hardware problem.
        // Only the no-hardware and hardware-unavailable cases set it to true.
        return when (status) {
            BiometricManager.BIOMETRIC_SUCCESS -> Triple(true, R.string.ok, false)

            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED,
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> Triple(false, R.string.unable_to_authenticate, false)

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> Triple(false, R.string.unable_to_authenticate, true)

            // no enrolled credentials
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> Triple(false, R.string.no_biometric_enrolled, false)

            // security update required
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED ->
                Triple(false, R.string.unable_to_authenticate, false)

            else -> Triple(false, R.string.no_biometric_enrolled, false)
        }
    }

    fun isFitnessAppInstalled(context: Context?): Boolean {
        return try {
            // Returns true as soon as the package lookup does not throw. A missing package raises
            // NameNotFoundException and gives false.
            context?.packageManager?.getPackageInfo("com.google.android.apps.fitness", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun buildExportFileName(context: Context): String {
        // Name shape is SBP_, then the first name and last name (each followed by _ and skipped
        // when empty), then the current timestamp.
        val builder = StringBuilder("SBP_")

        context.run {
            val name = UserPrefs.forContext(context).getName()
            if (name.isNullOrEmpty().not()) {
                builder.append(name + "_")
            }
            val lastName = UserPrefs.forContext(context).getLastName()
            if (lastName.isNullOrEmpty().not()) {
                builder.append(lastName + "_")
            }
        }

        val now = Date()
        // The timestamp contains a space and colons, so the result is a display or title string as
        // much as a file name.
        builder.append(BpDateTimeUtils.formatWithLocale(now, "yyyy-MM-dd HH:mm:ss"))

        return builder.toString()
    }

    fun createDecimalFormat(pattern: String): DecimalFormat {
        // Fixing Locale.ENGLISH keeps '.' as the decimal separator and Latin digits whatever the
        // device locale is.
        val format = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        format.applyPattern(pattern)
        return format
    }

    /**
     * Produces text such as "3rd <Month, year> to 23rd <Month, year>", with each end formatted by
     * BpDateTimeUtils using its own day ordinal.
     */
    fun formatDateRange(filterData: FilterData): String {
        val start = filterData.dateFrom
        val end = filterData.dateTo
        val startCal = Calendar.getInstance().apply { time = start }
        val endCal = Calendar.getInstance().apply { time = end }

        val builder = StringBuilder()

        if (startCal.get(Calendar.MONTH) == endCal.get(Calendar.MONTH)) {
        } else {
        }

       // Both ends are always written in full with month and year, whether or not the months
       // match.
       return builder
            .append(ordinalSuffix(startCal.get(Calendar.DAY_OF_MONTH)))
            .append(" ").append(BpDateTimeUtils.formatWithLocale(start, "MMMM, yyyy", true))
            .append(" to ")
            .append(ordinalSuffix(endCal.get(Calendar.DAY_OF_MONTH)))
            .append(" ").append(BpDateTimeUtils.formatWithLocale(end, "MMMM, yyyy", true))
            .toString()
    }

    fun getGuidelineName(): String {
        // The result depends only on the device time zone id. Any id outside the three prefixes
        // tested below yields "Custom_Limit".
        var guideline = "2017 ACC/AHA"

        // For example, a zone id starting with "Europe/" gives the ESC/ESH name, and one starting
        // with "Asia/" falls through to Custom_Limit.
        if (TimeZone.getDefault().id.startsWith("Europe/")) {
            guideline = "2018 ESC/ESH"
        } else if (TimeZone.getDefault().id.startsWith("America/")) {
            guideline = "2017 ACC/AHA"
        } else if (TimeZone.getDefault().id.startsWith("Pacific/Honolulu")) {
            guideline = "2017 ACC/AHA"
        } else {
            guideline = "Custom_Limit"
        }

        return guideline
    }

    fun getPeriodLabel(context: Context, filterData: FilterData): String {
        val start = filterData.dateFrom
        val end = filterData.dateTo

        // toDays truncates, so a span of 14 days and 23 hours counts as 14, while 13 days and 23
        // hours counts as 13 and falls to the default label.
        val days = TimeUnit.MILLISECONDS.toDays(end.time - start.time)

        // Only exact spans of 7, 14 and 30 days get their own label. Every other span is shown as
        // 14 days.
        val str =  when (days) {
            14L -> context.getString(R.string.txt_14_days)
            7L -> context.getString(R.string.txt_7_days)
            30L -> context.getString(R.string.txt_30_days)
            else -> context.getString(R.string.txt_14_days)
        }

        return str
    }

    /**
     * With a null filter, sorting is by date in ascending order.
     */
    fun sortSummaries(
        filterData: FilterData?,
        summaryDataList: ArrayList<SummaryBpData>
    ): List<SummaryBpData> {
        val orderBy = filterData?.sortBy
        val comparator = when (orderBy) {
            ExportColumn.SYS -> SysComparator()
            ExportColumn.DIA -> DiaComparator()
            ExportColumn.PULSE -> PulseComparator()
            ExportColumn.WEIGHT -> WeightComparator()
            else -> DateComparator()
        }

        // sortedWith returns a new list and leaves the input unchanged; the sort is stable, so
        // equal keys keep their input order.
        val listDescending = summaryDataList.sortedWith(comparator = comparator)
        // Descending order is made by reversing the ascending result, so rows with equal keys also
        // appear in reverse input order.
        return (if (filterData?.order == SortOrder.DESCENDING) listDescending.reversed()
        else listDescending)
    }

    /**
     * Orders rows by their combined systolic average, using averageNonZero so a missing morning or
     * evening value does not pull the key toward 0. Both rows must be non-null, or !! throws.
     */
    class SysComparator : Comparator<SummaryBpData?> {
        override fun compare(o1: SummaryBpData?, o2: SummaryBpData?): Int  =
            compareValues(
                ReportHelper.averageNonZero(o1!!.avgSysBpAm, o1.avgSysBpPm),
                ReportHelper.averageNonZero(o2!!.avgSysBpAm, o2.avgSysBpPm)
            )
    }

    class DiaComparator : Comparator<SummaryBpData?> {
        override fun compare(o1: SummaryBpData?, o2: SummaryBpData?): Int =
            compareValues(
                ReportHelper.averageNonZero(o1!!.avgDiaBpAm, o1.avgDiaBpPm),
                ReportHelper.averageNonZero(o2!!.avgDiaBpAm, o2.avgDiaBpPm)
            )
    }

    class PulseComparator : Comparator<SummaryBpData?> {
        override fun compare(o1: SummaryBpData?, o2: SummaryBpData?): Int =
            compareValues(
                ReportHelper.averageNonZero(o1!!.avgHeartRateBpAm, o1.avgHeartRateBpPm),
                ReportHelper.averageNonZero(o2!!.avgHeartRateBpAm, o2.avgHeartRateBpPm)
            )
    }

    /**
     * Compares the stored weight field directly, with no averaging.
     */
    class WeightComparator : Comparator<SummaryBpData?> {
        override fun compare(o1: SummaryBpData?, o2: SummaryBpData?): Int =
            compareValues(o1!!.weight, o2!!.weight)
    }

    /**
     * Parses each row's date text with the pattern "EEE, dd MMM yyyy" on every comparison, so rows
     * sort by calendar date rather than alphabetically.
     */
    class DateComparator : Comparator<SummaryBpData?> {
        override fun compare(o1: SummaryBpData?, o2: SummaryBpData?): Int =
            compareValues(
                BpDateTimeUtils.parseDate(o1!!.date, "EEE, dd MMM yyyy"),
                BpDateTimeUtils.parseDate(o2!!.date, "EEE, dd MMM yyyy"))
    }

    /**
     * Returns the first fragment, in fragment manager order, that is both added and visible, or
     * null when the activity is null or none qualifies.
     */
    fun findVisibleFragment(activity: FragmentActivity?): Fragment? {
        val fm = activity?.supportFragmentManager ?: return null
        for (fragment in fm.fragments) {
            if (fragment.isAdded && fragment.isVisible) {
                return fragment
            }
        }

        return null
    }

    /**
     * Accepts ASCII letters only. The + needs at least one letter, so an empty string returns
     * false, and accented letters, spaces and hyphens fail.
     */
    fun isAlphabetic(name: String) =  name.matches("[a-zA-Z]+".toRegex())

    fun sendEmail(context: Context, mailSubject: String?, mailContent: String?, mailTo: String?) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        if (mailSubject != null && mailSubject.isNotEmpty()) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailSubject)
        }

        emailIntent.type = "text/plain"
        if (mailContent != null && mailContent.isNotEmpty()) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, mailContent)
        }

        if (mailTo != null && mailTo.isNotEmpty()) {
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo))
        }

        val pm = context.packageManager
        // Lists every activity that can handle the plain-text send intent, so the loop below can
        // prefer one of them.
        val matches = pm.queryIntentActivities(emailIntent, 0)
        var best: ResolveInfo? = null

        // Keeps the last match whose package ends in ".gm" or whose activity name contains "gmail"
        // in lower case. Later matches overwrite earlier ones.
        for (info in matches) {
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.lowercase(Locale.getDefault())
                    .contains("gmail")
            ) {
                best = info
            }
        }

        // A preferred match makes the intent explicit. Otherwise the intent stays implicit and the
        // system resolves it, which may show a chooser.
        if (best != null) {
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name)
        } else if (matches.isEmpty()) {
            return
        }

        context.startActivity(emailIntent)
    }

    fun confirmExternalUrl(context: Context, url: String) {
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(context)
        builder.setMessage(context.getString(R.string.exiting_to_an_external_url))
            .setPositiveButton(
                context.getString(R.string.ok,),
                OpenUrlListener(url, context)
            )
            .setNegativeButton(context.getString(R.string.cancel,), null)
        // Create the AlertDialog object and show it
        builder.create().show()
    }

    /**
     * Keeps the URL and context until the user taps OK, then opens the URL in a viewer.
     */
    private class OpenUrlListener(private val url: String, private val context: Context) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val packageManager = context.packageManager
            val list = packageManager?.queryIntentActivities(intent, 0)

            // Starting the intent only when some activity resolves it avoids
            // ActivityNotFoundException; otherwise a toast is shown instead.
            if (list != null && list.size > 0) {
                context.startActivity(intent)
            } else Toaster.showToast(context, "No application found")
        }
    }

    /**
     * Does nothing for a null context. The portrait flag picks A4 in portrait or landscape, and
     * FilePrintAdapter is given the file's absolute path.
     */
    fun printPdf(context: Context?, file: File, portrait: Boolean = true) {
        context?.run {
            val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
            val jobName = getString(R.string.app_name) + " Document"
            val printAttribs =
                PrintAttributes.Builder()
                    .setMediaSize(if (portrait) PrintAttributes.MediaSize.ISO_A4.asPortrait()
                    else PrintAttributes.MediaSize.ISO_A4.asLandscape()).build()
            // The job name is the app name followed by " Document".
            printManager.print(jobName,
                FilePrintAdapter(this, file.absolutePath), printAttribs)
        }
    }

    /**
     * Builds a chart view off screen, renders it to a PDF through GraphPdfTask, and sends the
     * result to the print dialog.
     */
    fun generateGraphPdf(
        context: Context?,
        chartData: ChartData2,
        graphType: GraphType,
        graphRange: Triple<Int?, Int?, Int?>?,
        portrait: Boolean = true) {
        context?.run {
            var lineGraphView: PdfLineGraphView? = null
            var barChartView: PdfBarChartView? = null

            // Exactly one of the two views is created, and the other stays null. The range triple
            // is applied only to line graphs.
            if (GraphType.lookup.isBarChart(graphType.value).not()) {
                lineGraphView = PdfLineGraphView(this)
                lineGraphView.setGraphRange(graphRange?.first, graphRange?.second, graphRange?.third)
            } else {
                barChartView = PdfBarChartView(this)
            }

            // GraphPdfTask is given the context through a WeakReference, and the listener
            // callbacks drive the progress dialog, the printing and the failure toast.
            GraphPdfTask(
                WeakReference(this),
                chartData,
                graphType,
                portrait,
                object : PdfReportTask.OnPdfListener {
                    override fun onPdfFailed() {
                        Toaster.showToast(this@run, "Failed to share")
                    }

                    // Printing is started first, and the analytics event is then logged under the
                    // full-screen-graph category.
                    override fun onPdfGenerated(file: File, portrait: Boolean) {
                        printPdf(context, file, portrait)
                        Analytics.Companion.trackEvent(
                            "Insights_VC|FullScreenGraph",
                            "print",
                            "Print PDF")
                    }

                    // The progress dialog appears only when the context is a BaseActivity. Other
                    // contexts get no progress UI, and onPdfDismissed is skipped for them too.
                    override fun onPdfStarted() {
                        (this@run as? BaseActivity)?.showProgressDialog(
                            String.format("%s PDF", getString(R.string.generating))
                        )
                    }

                    override fun onPdfDismissed() {
                        (this@run as? BaseActivity)?.dismissProgressDialog()
                    }
                },
                lineGraphView,
                barChartView
            ).execute()
        }
    }

    /**
     * Writes the colours and labels of categories 1 to 5 into the low, normal, stage one, stage
     * two and crisis slots, in that order.
     */
    fun initLimitDefaults(context: Context) {
        val limitPref = LimitPreferences.forContext(context)
        limitPref.setLowColor(BpRangeCategory.CATEGORY_1.color)
        limitPref.setNormalColor(BpRangeCategory.CATEGORY_2.color)
        limitPref.setStageOneHyperColor(BpRangeCategory.CATEGORY_3.color)
        limitPref.setStageTwoHyperColor(BpRangeCategory.CATEGORY_4.color)
        limitPref.setHypertensiveCrisisColor(BpRangeCategory.CATEGORY_5.color)

        limitPref.setCategoryLow(BpRangeCategory.CATEGORY_1.label)
        limitPref.setCategoryNormal(BpRangeCategory.CATEGORY_2.label)
        limitPref.setCategoryStageOne(BpRangeCategory.CATEGORY_3.label)
        limitPref.setCategoryStageTwo(BpRangeCategory.CATEGORY_4.label)
        limitPref.setCategoryHypertensiveCrisis(BpRangeCategory.CATEGORY_5.label)

        // The limits are reset only when the default check returns false; limits that are already
        // default are left alone.
        if (limitPref.isDefaultSysLimits() == false) limitPref.resetSysLimits()
        if (limitPref.isDefaultDiaLimits() == false) limitPref.resetDiaLimits()
    }
}
