/*
 * Takes the callbacks of a PDF generation task and, once the file exists, either shares it
 * together with the fragment's marked daily items or prints it, depending on the request code
 * given at construction. Each of those branches logs an analytics event. Start and dismiss show
 * and hide a progress dialog, but only when the host activity is a BaseActivity. Failure shows a
 * toast.
 */
package com.synerex.filter

import androidx.fragment.app.FragmentActivity
import com.synerex.R
import com.synerex.report.BaseActivity
import com.synerex.pdf.PdfReportTask
import com.synerex.analytics.Analytics
import com.synerex.util.ReportHelper
import com.synerex.util.Toaster
import java.io.File

class SharePdfCallback(private val activity: FragmentActivity, private val fragment: HistoryFragment, private val requestCode: Int) : PdfReportTask.OnPdfListener {

    override fun onPdfFailed() {
        Toaster.showToast(activity, "Failed to share")
    }

    override fun onPdfGenerated(file: File, flag: Boolean) {
        // 123: share the summary PDF, 124: print it
        when (requestCode) {
            123 -> {
                // Marked items may be null when the fragment has no daily adapter, and that null
                // is passed on as is.
                fragment.shareFileFor(
                    activity,
                    file, fragment.getDailyAdapter()?.getMarkedItems()
                )
                Analytics.trackEvent("History_VC", "Share", "Share Summary PDF")
            }
            124 -> {
                ReportHelper.printPdf(fragment.context, file)
                Analytics.trackEvent("History_VC", "Share", "Print PDF")
            }
        }
        // This runs for every request code, including ones that match neither branch, so select
        // mode always ends once a PDF is generated.
        fragment.setSelectModeFor(false)
    }

    override fun onPdfStarted() {
        if (activity is BaseActivity) {
            activity.showProgressDialog(String.format("%s PDF", fragment.getString(R.string.generating)))
        }
    }

    override fun onPdfDismissed() {
        if (activity is BaseActivity) {
            activity.dismissProgressDialog()
        }
    }
}
