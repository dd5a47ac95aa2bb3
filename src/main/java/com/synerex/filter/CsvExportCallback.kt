/*
 * Finishes a ReportExportTask run. A produced file is shared with the marked daily items and
 * logged to analytics. Then selection mode ends and the host's progress dialog closes.
 */
package com.synerex.filter

import androidx.fragment.app.FragmentActivity
import com.synerex.export.ReportExportTask.ReportCallback
import com.synerex.report.BaseActivity
import com.synerex.analytics.Analytics
import java.io.File

class CsvExportCallback(private val activity: FragmentActivity, private val fragment: HistoryFragment) : ReportCallback {

    override fun onReportExported(file: File?) {
        if (file != null) {
            fragment.shareFileFor(activity, file, fragment.getDailyAdapter()?.getMarkedItems())
            Analytics.trackEvent(
                "History_VC",
                "Share",
                "Share CSV"
            )
        }
        // This runs even when file is null, so a failed export still leaves selection mode and
        // dismisses the dialog.
        fragment.setSelectModeFor(false)
        if (activity is BaseActivity) {
            (activity as BaseActivity).dismissProgressDialog()
        }
    }
}
