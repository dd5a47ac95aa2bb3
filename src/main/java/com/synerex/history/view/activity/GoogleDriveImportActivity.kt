/*
 * Lists the non-trashed CSV files in the user's Google Drive and lets a tap on one download it
 * into the cache and pass it to CsvImportTask. onCreate wires the list and, when online, calls
 * loadFileList, which builds the Drive client on a background thread, pages through the results
 * and posts them to the UI thread. DriveDownloadRunnable reuses the client stored in driveService
 * by that thread, so a download needs the listing to have built it first. Outcomes return to the
 * main thread through runOnUiThread, where a toast is shown and the loader hidden.
 */
package com.synerex.history.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.api.services.drive.Drive
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.customviews.LoaderView
import com.synerex.history.adapter.DriveListAdapter
import com.synerex.export.CsvImportTask
import com.synerex.report.BaseActivity
import com.synerex.report.drive.DriveFileData
import com.synerex.report.drive.DriveService
import com.synerex.util.AnalyticsLogger
import java.io.File
import java.lang.ref.WeakReference

class GoogleDriveImportActivity : BaseActivity() {

    /* Google Drive Related variables*/
    private var driveService: Drive? = null
    /**
     * Filled on the UI thread from the results gathered in loadFileList and read by the adapter,
     * which is notified right after.
     */
    private val fileList = arrayListOf<DriveFileData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drive_import)
        setupToolbar()
        initializeBilling()
        findViewById<RecyclerView>(ViewIds.rvDriveItems).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.rvDriveItems).adapter =
            DriveListAdapter(fileList, View.OnClickListener {
                // The clicked view's tag is cast to DriveFileData. A view with no tag is ignored.
                it?.tag?.let {
                    with(it as DriveFileData) {
                        // Connectivity is checked again at tap time, because it may have changed
                        // since the list loaded.
                        if (!isNetworkAvailable()) {
                            showToastResource(R.string.no_internet_conn)
                        } else {
                            startDownload(this)
                        }
                    }
                }
            })
        //Load files
        showLoader("Loading files...", true)
        // The loader is already visible, so the offline branch hides it at once instead of leaving
        // it spinning.
        if (isNetworkAvailable()) {
            loadFileList()
        } else {
            showToastResource(R.string.no_internet_conn)
            hideLoader()
        }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener { finish() }
        // The title changes only when the "type" extra equals "import". Otherwise the layout's own
        // title stays.
        if (intent?.getStringExtra("type") == "import") {
            findViewById<TextView>(ViewIds.tvToolbarTitle).text =
                getString(R.string.import_head)
        }
    }

    /**
     * Drive calls block on the network, so they run on a plain thread. Results go into a local
     * list and reach fileList only inside runOnUiThread, so the adapter's data is changed only on
     * the main thread.
     */
    private fun loadFileList() {
        Thread(Runnable {
            try {
                //Build Drive Service
                driveService = DriveService.instance.buildService(
                    this@GoogleDriveImportActivity.getString(R.string.app_name),
                    DriveService.instance.getCredential(
                        applicationContext
                    )
                )
                //Get list of files and add them to an array list
                val files = arrayListOf<DriveFileData>()
                driveService?.let {
                    var pageToken: String? = null
                    // pageToken starts as null to fetch the first page. also stores each
                    // response's nextPageToken before its files are read, and the loop stops when
                    // it is null. For example, pages returning tokens A, B, then null take three
                    // requests. A null response also sets the token to null and ends the loop.
                    do {
                        it.files()?.list()?.setQ("mimeType = 'text/csv' and trashed=false")
                            ?.setPageToken(pageToken)
                            ?.execute()
                            .also { result -> pageToken = result?.nextPageToken }
                            ?.let {
                                it.files?.forEach {
                                    files.add(
                                        DriveFileData(
                                            it.id,
                                            it.mimeType,
                                            it.name
                                        )
                                    )
                                }
                            }
                    } while (pageToken != null)
                }
                runOnUiThread {
                    fileList.addAll(files)
                    findViewById<RecyclerView>(ViewIds.rvDriveItems)?.adapter?.notifyDataSetChanged()
                    hideLoader()
                }
            } catch (e: Exception) {
                //Could not list files
                AnalyticsLogger.instance.logEvent("List File : error :  ${e.message}")
                runOnUiThread {
                    showToastResource(R.string.failed_to_list_file)
                    hideLoader()
                }
            }
        }).start()
    }

    /**
     * With show true, the message is set and the view made visible. With show false, the message
     * is cleared and the view removed from layout.
     */
    private fun showLoader(message: String, show: Boolean) {
        if (show) {
            findViewById<LoaderView>(ViewIds.loaderView)?.setLoaderMessage(message)
        } else {
            findViewById<LoaderView>(ViewIds.loaderView)?.setLoaderMessage(null)
        }
        findViewById<LoaderView>(ViewIds.loaderView)?.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    private fun hideLoader() {
        showLoader("", false)
    }

    private fun startDownload(fileData: DriveFileData) {
        // The loader is shown on the UI thread before the worker starts, and each outcome posted
        // back hides it.
        showLoader("Downloading ...", true)
        Thread(DriveDownloadRunnable(this, fileData)).start()
    }

    /**
     * Holds a strong reference to the activity for as long as the thread runs. The nested
     * runnables and the callback reach the activity only through this field.
     */
    class DriveDownloadRunnable(
        private val activity: GoogleDriveImportActivity,
        private val fileData: DriveFileData
    ) : Runnable {

        override fun run() {
            try {
                if (activity.isNetworkAvailable()) {
                    // The name is fixed, so each download overwrites the previous file in
                    // cacheDir.
                    val file = File(
                        activity.cacheDir.absoluteFile,
                        "googleDriveFile.csv"
                    )
                    // When either value is null, run returns without downloading and without
                    // posting anything to the UI thread.
                    if (fileData.fileId != null && activity.driveService != null) {
                        activity.driveService?.let { drive ->
                            fileData.fileId?.let { fileId ->
                                DriveService.instance.downloadFile(drive, fileId, file)
                                CsvImportTask(
                                    WeakReference(activity),
                                    DownloadCallback(drive, this, file)
                                ).execute(file)
                            }
                        }
                    }
                } else {
                    // Toasts and views must be touched on the main thread, so the error is posted
                    // there.
                    activity.runOnUiThread(NoInternetErrorRunnable(this))
                }
            } catch (e: Exception) {
                AnalyticsLogger.instance.logEvent("download file : error :  ${e.message}")
                activity.runOnUiThread(DownloadFailedRunnable(this))
            }
        }

        private class DownloadFailedRunnable(private val runnable: DriveDownloadRunnable) :
            Runnable {
            override fun run() {
                runnable.activity.showToastResource(R.string.downloading_failed)
                runnable.activity.hideLoader()

            }
        }

        private class NoInternetErrorRunnable(runnable: DriveDownloadRunnable) :
            Runnable {
            private val runnable = runnable
            override fun run() {
                runnable.activity.showToastResource(R.string.no_internet_conn)
                runnable.activity.hideLoader()

            }
        }

        /**
         * Only the runnable is kept from the constructor arguments. Each outcome posts its own UI
         * work with runOnUiThread, so it works whatever thread CsvImportTask calls it from.
         */
        private class DownloadCallback(
            drive: Drive,
            runnable: DriveDownloadRunnable,
            file: File
        ) : CsvImportTask.ImportCallback {
            private val runnable = runnable
            /**
             * A successful import, a file with nothing new and a failed load each map to their own
             * toast, and all three hide the loader.
             */
            override fun onSuccess() {
                runnable.activity.runOnUiThread {
                    runnable.activity.showToast(runnable.activity.getString(R.string.downloaded_successfully))
                    runnable.activity.hideLoader()
                }
            }

            override fun onNothingNew() {
                runnable.activity.runOnUiThread {
                    runnable.activity.showToast(runnable.activity.getString(R.string.no_new_data_found_in_file))
                    runnable.activity.hideLoader()
                }
            }

            override fun onFailure() {
                runnable.activity.runOnUiThread {
                    runnable.activity.showToast(runnable.activity.getString(R.string.failed_to_load_data))
                    runnable.activity.hideLoader()
                }
            }
        }

    }

}
