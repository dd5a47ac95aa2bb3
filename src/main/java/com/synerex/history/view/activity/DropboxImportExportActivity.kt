/*
 * Shows the files in the user's Dropbox folder and moves blood-pressure data between that folder
 * and the device. The string extras set by createIntent decide the mode: import lists only CSV
 * files, and export lists CSV and PDF files and shows the upload button. Tapping a listed file
 * runs DropboxUploadTask, and the local File it returns goes to CsvImportTask. The upload button
 * first builds a CSV or PDF, or takes an already prepared PDF path, and then uploadFile passes
 * that path to DownloadTask with the issuer callback. A shared loader overlay is shown before each
 * async step, and that step's callbacks hide it again.
 */
package com.synerex.history.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dropbox.core.android.Auth
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.ListFolderResult
import com.synerex.R
import com.synerex.core.customviews.LoaderView
import com.synerex.core.customviews.PdfBarChartView
import com.synerex.core.customviews.PdfLineGraphView
import com.synerex.core.database.tables.BpData
import com.synerex.dropbox.DownloadTask
import com.synerex.dropbox.DropboxAuthActivity
import com.synerex.dropbox.DropboxClientHolder
import com.synerex.dropbox.DropboxUploadTask
import com.synerex.dropbox.MetadataCopy
import com.synerex.dropbox.MetadataTask
import com.synerex.pdf.PdfReportTask3
import com.synerex.pdf.PdfReportTask.OnPdfListener
import com.synerex.history.adapter.DropboxListAdapter
import com.synerex.export.CsvExportTask
import com.synerex.export.CsvImportTask
import com.synerex.export.ReportExportTask
import com.synerex.export.SelectedItemsHolder
import com.synerex.export.SummaryDataHolder
import com.synerex.util.AnalyticsLogger
import com.synerex.util.ReportHelper
import com.synerex.util.Toaster
import java.lang.ref.WeakReference
import java.util.Comparator

class DropboxImportExportActivity : DropboxAuthActivity() {

    companion object {
        /**
         * The extra keys written here must match the ones read in setupToolbar, onClientReady and
         * setupUploadButton. A type other than "import" or "export" leaves the title unset, hides
         * the upload button and keeps PDFs out of the list.
         */
        fun createIntent(
            context: Context,
            type: String?,
            isPdf: Boolean,
            isSummaryData: Boolean,
            allHistoryPdfFilePath: String?
        ): Intent = Intent(context, DropboxImportExportActivity::class.java).apply {
            putExtra("type", type)
            putExtra("is_pdf", isPdf)
            putExtra("is_summary_data", isSummaryData)
            putExtra("all_history_pdf_file_path", allHistoryPdfFilePath)
        }
    }

    /**
     * Callback for the DownloadTask started in uploadFile. Both branches touch views, so each runs
     * on the UI thread. Success closes the activity, while an error only logs and leaves it open
     * so the user can try again.
     */
    private val issuer = object : DownloadTask.DownloadCallback {
        override fun onError(e: Exception?) {
            runOnUiThread {
                AnalyticsLogger.logEvent("Error : " + e?.message)
                showResultAndHide(getString(R.string.file_exporting_failed), false)
            }
        }

        override fun onSuccess(result: FileMetadata?) {
            runOnUiThread { showResultAndHide(getString(R.string.file_exported_successfully), true) }
        }
    }

    /**
     * A null file gives a null path, which uploadFile reports as an export failure.
     */
    private val csvExportCallback = object : CsvExportTask.ExportCallback {
        override fun onExported(csvFile: java.io.File?) {
            uploadFile(csvFile?.absolutePath, "csv")
        }
    }

    /**
     * Listener passed to PdfReportTask3 in exportPdf. The email flag is ignored, so every
     * generated PDF is uploaded.
     */
    private val pdfListener = object : OnPdfListener {
        override fun onPdfFailed() {
            showResultAndHide(getString(R.string.file_exporting_failed), false)
        }

        override fun onPdfGenerated(file: java.io.File, email: Boolean) {
            uploadFile(file.absolutePath, "pdf")
        }

        override fun onPdfStarted() {
            showLoader("${getString(R.string.generating)} PDF", true)
        }

        override fun onPdfDismissed() {}
    }

    /**
     * For extension "pdf" this gives the name built by ReportHelper followed by ".pdf".
     */
    private fun fileNameWithExtension(extension: String) =
        "${ReportHelper.buildExportFileName(this)}.$extension"

    private fun hideLoader() {
        showLoader("", false)
    }

    /**
     * The toast is shown before finish, so the message still appears after the activity closes.
     */
    private fun showResultAndHide(message: String, shouldFinish: Boolean) {
        showToast(message)
        hideLoader()
        if (shouldFinish) finish()
    }

    /**
     * Exactly one of the empty-state text and the list is visible at any time.
     */
    private fun updateListVisibility(hasItems: Boolean) {
        findViewById<TextView>(R.id.tvNoFilesFound).visibility = if (hasItems) View.GONE else View.VISIBLE
        findViewById<RecyclerView>(R.id.rvDropboxItems).visibility = if (hasItems) View.VISIBLE else View.GONE
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // Any other type keeps the title from the layout.
        when (intent?.getStringExtra("type")) {
            "import" -> findViewById<TextView>(R.id.tvToolbarTitle).text =
                getString(R.string.import_head)
            "export" -> findViewById<TextView>(R.id.tvToolbarTitle).text =
                getString(R.string.export)
        }
    }

    /**
     * If the layout has no loader view, the method returns quietly. Hiding also clears the message
     * so a stale text is not reused.
     */
    private fun showLoader(message: String, show: Boolean) {
        if (show) {
            findViewById<LoaderView>(R.id.loaderView)?.setLoaderMessage(message)
            findViewById<LoaderView>(R.id.loaderView) ?: return
            findViewById<LoaderView>(R.id.loaderView).visibility = View.VISIBLE
        } else {
            findViewById<LoaderView>(R.id.loaderView)?.setLoaderMessage(null)
            findViewById<LoaderView>(R.id.loaderView) ?: return
            findViewById<LoaderView>(R.id.loaderView).visibility = View.GONE
        }
    }

    /**
     * Without a network connection the activity shows a toast and closes. Otherwise it lists the
     * folder and builds the file list from the result.
     */
    override fun onClientReady() {
        if (isNetworkAvailable) {
            showLoader("", true)
            MetadataTask(DropboxClientHolder.getClient(), object : MetadataTask.MetadataCallback {
                override fun onSuccess(result: ListFolderResult?) {
                    hideLoader()
                    // A null or empty listing shows the empty-state text instead of the list.
                    if (result?.entries == null || result.entries.isEmpty()) {
                        updateListVisibility(false)
                        return
                    }

                    // CSV files are always listed, PDF files only when exporting
                    val items = ArrayList<MetadataCopy>()
                    for (item in result.entries) {
                        // Entries that are not files, such as folders, are skipped.
                        if (item is FileMetadata) {
                            val name = item.name
                            // The extension is everything after the first dot. "data.csv" gives
                            // "csv", but "a.b.csv" gives "b.csv" and is not listed.
                            val extension = name.substring(item.name.indexOf(".") + 1)
                            if ("csv" == extension) {
                                items.add(MetadataCopy(item))
                            } else if (intent?.getStringExtra("type") == "export") {
                                if ("pdf" == extension) items.add(MetadataCopy(item))
                            }
                        }
                    }

                    // If sorting fails, the error is only printed and the list keeps the order it
                    // came in.
                    try {
                        items.sortWith(DateDescendingComparator)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    try {
                        // If filtering removed every entry, control falls through to the
                        // empty-state text below.
                        if (!items.isEmpty()) {
                            updateListVisibility(true)
                            findViewById<RecyclerView>(R.id.rvDropboxItems).layoutManager =
                                LinearLayoutManager(this@DropboxImportExportActivity, LinearLayoutManager.VERTICAL, false)
                            findViewById<RecyclerView>(R.id.rvDropboxItems).adapter =
                                DropboxListAdapter(items, object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        // Clicks on views whose tag is not a MetadataCopy do
                                        // nothing.
                                        val tag = v?.tag
                                        if (tag is MetadataCopy) {
                                            showLoader(
                                                getString(R.string.downloading_from_dropbox, "Dropbox"),
                                                true
                                            )
                                            // The chosen file's metadata goes to
                                            // DropboxUploadTask, and the File it returns on
                                            // success is fed to CsvImportTask. Every outcome shows
                                            // a toast and hides the loader, and the activity stays
                                            // open so the user can pick another file.
                                            DropboxUploadTask(this@DropboxImportExportActivity, DropboxClientHolder.getClient(), object : DropboxUploadTask.UploadCallback {
                                                override fun onError(e: Exception) {
                                                    showToast(getString(R.string.failed_to_load_data))
                                                    hideLoader()
                                                }

                                                override fun onSuccess(result: java.io.File) {
                                                    CsvImportTask(WeakReference(this@DropboxImportExportActivity), object : CsvImportTask.ImportCallback {
                                                        override fun onSuccess() {
                                                            showToast(getString(R.string.downloaded_successfully))
                                                            hideLoader()
                                                        }

                                                        override fun onNothingNew() {
                                                            showToast(getString(R.string.no_new_data_found_in_file))
                                                            hideLoader()
                                                        }

                                                        override fun onFailure() {
                                                            showToast(getString(R.string.failed_to_load_data))
                                                            hideLoader()
                                                        }
                                                    }).execute(result)
                                                }
                                            }).execute(tag)
                                        }
                                    }
                                }, intent?.getStringExtra("type"))
                            return
                        }
                        updateListVisibility(false)
                    } catch (ex: Exception) {
                        hideLoader()
                        finish()
                    }
                }

                // A listing failure also closes the activity, because there is nothing to show.
                override fun onError(e: Exception) {
                    showToastResource(R.string.failed_to_load_data)
                    hideLoader()
                    finish()
                }
            }).execute("")
        } else {
            showToastResource(R.string.no_internet_conn)
            finish()
        }
    }

    /**
     * The arguments passed to DownloadTask are the local path, an empty string and a name such as
     * "<base>.csv". A null path, or an exception while starting the task, falls through to the
     * failure message and leaves the activity open.
     */
    private fun uploadFile(filePath: String?, extension: String) {
        try {
            if (filePath != null) {
                showLoader(getString(R.string.exporting_data), true)
                DownloadTask(this, DropboxClientHolder.getClient(), issuer).execute(filePath, "", fileNameWithExtension(extension))
                return
            }
        } catch (e: Exception) {
            AnalyticsLogger.logEvent("Error : " + e.message)
        }
        showResultAndHide(getString(R.string.file_exporting_failed), false)
    }

    /**
     * Four cases: is_pdf with summary data builds a summary PDF, and is_pdf alone uploads the PDF
     * path passed in the intent. Without is_pdf, summary data gives a summary CSV and anything
     * else gives a CSV of the selected items. The loader is shown before branching, and each
     * failure path hides it again.
     */
    private fun setupUploadButton() {
        findViewById<TextView>(R.id.tvUpload).setOnClickListener {
            if (!isNetworkAvailable) {
                showToast(getString(R.string.no_internet_conn))
                return@setOnClickListener
            }

            val items = SelectedItemsHolder.getInstance().items
            val summaryHolder = SummaryDataHolder.getInstance()

            if (intent != null && intent.getBooleanExtra("is_pdf", false)) {
                showLoader("${getString(R.string.generating)} PDF", true)
                if (intent != null && intent.getBooleanExtra("is_summary_data", false)) {
                    exportPdf(summaryHolder)
                } else {
                    uploadFile(intent?.getStringExtra("all_history_pdf_file_path"), "pdf")
                }
            } else {
                showLoader("${getString(R.string.generating)} CSV", true)
                if (intent != null && intent.getBooleanExtra("is_summary_data", false)) {
                    exportSummaryCsv(summaryHolder)
                } else {
                    exportCsv(items)
                }
            }
        }

        // The button is shown only in export mode.
        findViewById<TextView>(R.id.tvUpload).visibility =
            if (intent?.getStringExtra("type") == "export") View.VISIBLE else View.GONE
    }

    /**
     * The items come from SelectedItemsHolder, and the export callback passes the resulting file
     * on to uploadFile.
     */
    private fun exportCsv(items: ArrayList<BpData>) {
        val task = CsvExportTask(WeakReference(this), csvExportCallback)
        task.execute(items)
    }

    /**
     * If there are no summary items, no task starts and the failure message is shown at once.
     */
    private fun exportSummaryCsv(summaryHolder: SummaryDataHolder) {
        if (summaryHolder.summaryDataItems.isNotEmpty()) {
            val task = ReportExportTask(
                WeakReference(this),
                summaryHolder.summaryDataItems,
                summaryHolder.selection,
                object : ReportExportTask.ReportCallback {
                    override fun onReportExported(csvFile: java.io.File?) {
                        uploadFile(csvFile?.absolutePath, "csv")
                    }
                }
            )
            task.execute()
        } else {
            showResultAndHide(getString(R.string.file_exporting_failed), false)
        }
    }

    /**
     * Fresh line and bar chart views are created for each report and passed to PdfReportTask3
     * together with the summary selection.
     */
    private fun exportPdf(summaryHolder: SummaryDataHolder) {
        if (summaryHolder.summaryDataItems.isNotEmpty()) {
            PdfReportTask3(
                WeakReference(this),
                summaryHolder.summaryDataItems,
                summaryHolder.selectedDataList,
                summaryHolder.selection,
                pdfListener,
                PdfLineGraphView(this),
                PdfBarChartView(this)
            ).execute()
        } else {
            showResultAndHide(getString(R.string.file_exporting_failed), false)
        }
    }

    // Newest files first
    private object DateDescendingComparator : Comparator<MetadataCopy> {
        /**
         * If lhs was modified later than rhs, the result is -1, so lhs sorts first. Equal times
         * give 0, and those files keep no guaranteed order between them.
         */
        override fun compare(lhs: MetadataCopy, rhs: MetadataCopy): Int = when {
            lhs.serverModified.after(rhs.serverModified) -> -1
            lhs.serverModified.before(rhs.serverModified) -> 1
            else -> 0
        }
    }

    /**
     * The banner ad views are refreshed whenever the premium state reported by the base class
     * changes.
     */
    override fun onPremiumChanged() {
        showBannerAd(findViewById(R.id.adContainer), findViewById(R.id.adView))
    }

    /**
     * The toolbar is set up before anything else so the title reflects the mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dropbox_import)
        setupToolbar()
        // The OAuth flow starts only when no Dropbox account is linked. The upload button and
        // billing are set up either way.
        if (!DropboxAuthActivity.isLinked(this)) {
            Auth.startOAuth2Authentication(this, getString(R.string.dropbox_app_key))
        }
        setupUploadButton()
        initializeBilling()
    }
}
