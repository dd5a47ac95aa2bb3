/*
 * Reacts to a PdfReportTask's lifecycle for the history screen. On a BaseActivity context, a
 * progress dialog is shown at start and closed on dismissal. The finished file is routed by action
 * code: 123 shares it with the marked daily items, 124 prints it, and 125 opens the cloud export
 * screen with the marked items and the file path.
 */
package com.synerex.filter

import android.content.Context
import com.synerex.R
import com.synerex.history.view.activity.CloudImportExportActivity
import com.synerex.report.BaseActivity
import com.synerex.pdf.PdfReportTask.OnPdfListener
import com.synerex.util.ReportHelper
import com.synerex.util.Toaster
import com.synerex.analytics.Analytics
import java.io.File

class ShareExportCallback
    (private val context: Context, list: List<*>, private val fragment: HistoryFragment, isDaily: Boolean, private val action: Int
    ) : OnPdfListener {
    // Selection mode is left unchanged on failure.
    override fun onPdfFailed() {
        Toaster.showToast(context, "Failed to share")
    }

    override fun onPdfGenerated(file: File, isGeneratedNewly: Boolean) {
        // Code 125 uses startActivity without a request code, unlike the menu listeners' code 4.
        // It passes the PDF's absolute path as the last argument.
        when (action) {
            // share
            123 -> {
                fragment.shareFileFor(context, file, fragment.getDailyAdapter()?.getMarkedItems())
                Analytics.trackEvent("History_VC",
                    "Share",
                    "Share PDF"
                )
            }

            // print
            124 -> {
                ReportHelper.printPdf(fragment.context, file)
                Analytics.trackEvent("History_VC",
                    "Share",
                    "Print PDF"
                )
            }

            // cloud export
            125 -> fragment.startActivity(
                CloudImportExportActivity.Companion.createIntent(context, "export", fragment.getDailyAdapter()?.getMarkedItems(), true, false, null, null, file.absolutePath)
            )
        }
        // This runs for every generated PDF, including unmatched action codes, so selection mode
        // always ends after success.
        fragment.setSelectModeFor( false)
    }

    override fun onPdfStarted() {
        // The progress dialog appears only when the context is a BaseActivity; other contexts show
        // no progress.
        if (context is BaseActivity) {
            (context as BaseActivity).showProgressDialog(String.format("%s PDF", fragment.getString(R.string.generating)))
        }
    }

    override fun onPdfDismissed() {
        if (context is BaseActivity) {
            (context as BaseActivity).dismissProgressDialog()
        }
    }
}
