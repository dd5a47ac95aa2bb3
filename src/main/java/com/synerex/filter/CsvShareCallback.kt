/*
 * Finishes a CsvExportTask run. A produced file is shared with the marked daily items and logged
 * to analytics. Then selection mode ends and the host's progress dialog closes.
 */
package com.synerex.filter

import androidx.fragment.app.FragmentActivity
import com.synerex.export.CsvExportTask.ExportCallback
import com.synerex.report.BaseActivity
import com.synerex.analytics.Analytics
import java.io.File

class CsvShareCallback(private val activity: FragmentActivity, private val fragment: HistoryFragment) : ExportCallback {
    override fun onExported(file: File?) {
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
        fragment.setSelectModeFor( false)
        if (activity is BaseActivity) {
            (activity as BaseActivity).dismissProgressDialog()
        }
    }
}
