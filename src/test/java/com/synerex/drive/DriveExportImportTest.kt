/*
 * Tests Google Drive export and import through History and the cloud screen, using a local
 * DriveServer that drive.base.url points to. Setup grants premium through the store shadow and
 * selects the History user. tapDrive answers every screen the cloud screen starts for a result
 * with RESULT_OK, after which the export runs or the import list opens. The export tests read the
 * server's stored folder, CSV or PDF and check names, parents and contents. The import test clears
 * the database and imports the CSV back twice; the last test removes the purchase and checks that
 * each target only shows the purchase dialog.
 */
package com.synerex.drive

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.carousel.PurchaseDialogFragment
import com.synerex.cloudserver.DriveServer
import com.synerex.history.HistoryScreen
import com.synerex.history.view.activity.CloudImportExportActivity
import com.synerex.history.view.activity.GoogleDriveImportActivity
import com.synerex.more.AppRun
import com.synerex.premium.TestStore
import com.synerex.prefs.UserPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Google Drive: sign in, export readings marked in History as CSV to the app's folder, import them back; unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestStore.PlayStore::class], qualifiers = HistoryScreen.TALL)
class DriveExportImportTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var drive: DriveServer

    @Before
    fun paid() {
        AppRun.reset()
        HistoryScreen.reset()
        drive = DriveServer(0).apply { start() }
        // Set before any cloud screen opens, so the Drive requests the app makes go to this local
        // server.
        System.setProperty("drive.base.url", "http://127.0.0.1:${drive.port}/")
        TestStore.PlayStore.owned = "premium_yearly"
        TestStore.PlayStore.acknowledged = true
        UserPrefs.factory.getInstance(app).setUserId(HistoryScreen.USER)
    }

    @After
    fun stop() {
        drive.stop()
        System.clearProperty("drive.base.url")
        TestStore.PlayStore.owned = null
        AppRun.reset()
        HistoryScreen.reset()
    }

    /**
     * Polls up to 200 times, each miss sleeping 25 ms and advancing the main looper by 100 ms:
     * about 5 s of real time and 20 s of looper time. The failure message adds the latest toast,
     * since the import checks read their outcome from toasts.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        fail("timed out waiting for $what; last toast ${ShadowToast.getTextOfLatestToast()}")
    }

    /** Taps Drive on the cloud screen, handing back each sign-in screen's answer. */
    private fun tapDrive(cloud: CloudImportExportActivity): CloudImportExportActivity {
        until("the premium check") { cloud.isPremium() }
        cloud.findViewById<View>(ViewIds.targetGoogleDrive).performClick()
        // Loops while there is a pending start with a request code of zero or more. A negative
        // code marks a plain start, which is left in the queue for the caller; the import test
        // reads it as nextStartedActivity.
        while (true) {
            val request = shadowOf(cloud).peekNextStartedActivityForResult()
            if (request == null || request.requestCode < 0) break
            // Removes the request that was just peeked. Without this step the loop would see the
            // same request again on every pass.
            shadowOf(cloud).nextStartedActivityForResult
            // Returns RESULT_OK with the request's own intent as the data, for each screen started
            // in turn.
            shadowOf(cloud).receiveResult(request.intent, Activity.RESULT_OK, request.intent)
        }
        return cloud
    }

    @Test
    fun exportedCsvLandsInTheAppFolderAndImportsBackOnce() {
        // Saves three readings and marks 131 and 142, so the CSV must hold exactly those two and
        // not 150.
        tapDrive(CloudScreen.exportFromHistory(listOf(HistoryScreen.reading(HistoryScreen.daysAgo(1, 8), 131, 85, 70),
            HistoryScreen.reading(HistoryScreen.daysAgo(2, 20), 142, 91, 75), HistoryScreen.reading(HistoryScreen.daysAgo(3, 9), 150, 95, 80)), 131, 142))
        until("the upload") { drive.files.any { it.mimeType == "text/csv" } }
        // One folder, found by the Drive folder MIME type, must exist with the name SMART_BP, and
        // the CSV must have it as its only parent.
        val folder = drive.files.single { it.mimeType == "application/vnd.google-apps.folder" }
        assertEquals("SMART_BP", folder.name)
        val csv = drive.files.single { it.mimeType == "text/csv" }
        assertEquals(listOf(folder.id), csv.parents)
        assertTrue(csv.name, csv.name.startsWith("SBP_") && csv.name.endsWith(".csv"))
        // Drops the header line. The second comma-separated field of each row is the quoted
        // systolic value with its unit, and sorting makes the check independent of row order.
        val rows = String(csv.content).trim().lines().drop(1)
        assertEquals(rows.toString(), listOf("\"131 mmHg\"", "\"142 mmHg\""), rows.map { it.split(",")[1] }.sorted())

        // Empties the database so that the import below has readings to add back.
        CloudScreen.forgetReadings()
        // The import path ends in a plain start of the Drive import screen, which tapDrive leaves
        // queued for nextStartedActivity.
        val import = shadowOf(tapDrive(CloudScreen.importFromHistory())).nextStartedActivity
        val screen = Robolectric.buildActivity(GoogleDriveImportActivity::class.java, import).setup().get()
        val list = screen.findViewById<RecyclerView>(ViewIds.rvDriveItems)
        until("the Drive listing") { list.childCount > 0 }
        // The first pass expects the success toast and the second the no-new-data toast. Toasts
        // are reset before each tap, so the wait only sees the toast from that pass.
        for (toast in listOf(R.string.downloaded_successfully, R.string.no_new_data_found_in_file)) {
            ShadowToast.reset()
            list.getChildAt(0).findViewById<View>(ViewIds.ivImport).performClick()
            until("the import") { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(app.getString(toast), ShadowToast.getTextOfLatestToast())
            // A second import of the same file adds no reading twice.
            assertEquals(listOf(131, 142), HistoryScreen.stored(false))
        }
    }

    @Test
    fun theMarkedReadingsAreStillExportedAfterTheCloudScreenRotates() {
        // Marks only 131, and the cloud screen is re-created before the Drive tap. The CSV must
        // still hold 131 alone.
        tapDrive(CloudScreen.exportFromHistory(listOf(HistoryScreen.reading(HistoryScreen.daysAgo(1, 8), 131, 85, 70),
            HistoryScreen.reading(HistoryScreen.daysAgo(2, 20), 142, 91, 75)), 131, rotated = true))
        until("the upload") { drive.files.any { it.mimeType == "text/csv" } }
        val rows = String(drive.files.single { it.mimeType == "text/csv" }.content).trim().lines().drop(1)
        assertEquals(rows.toString(), listOf("\"131 mmHg\""), rows.map { it.split(",")[1] })
    }

    @Test
    fun summaryExportAsPdfDrawsOnlyTheSummarysReadingsOnItsAllMeasurementsPage() {
        // Six readings on the six days before today, plus one taken 20 days back. The 14-day
        // section must average only the six: SYS 784/6 = 130.67 and DIA 502/6 = 83.67. The 170/105
        // reading would raise both figures.
        val recent = listOf(134 to 86, 128 to 80, 121 to 79, 147 to 93, 116 to 74, 138 to 90)
            .mapIndexed { day, (sys, dia) -> HistoryScreen.reading(HistoryScreen.daysAgo(day + 1, 8), sys, dia, 70) }
        tapDrive(CloudScreen.exportSummaryPdfFromHistory(recent + HistoryScreen.reading(HistoryScreen.daysAgo(20, 8), 170, 105, 90)))
        until("the upload") { drive.files.any { it.name.endsWith(".pdf") } }
        val reader = PdfReader(drive.files.single { it.name.endsWith(".pdf") }.content)
        val all = (1..reader.numberOfPages).joinToString("\n") { PdfTextExtractor(reader).getTextFromPage(it) }
            .substringAfter("All Measurements - 14 Days", "")
        assertTrue(all, all.contains("Average : SYS : 130.67 mmHg, DIA : 83.67 mmHg"))
    }

    @Test
    fun unpaidEachTargetShowsThePremiumPromptAndMovesNoFile() {
        // Removes the purchase granted in setup. A Dropbox token is stored as well, so the Dropbox
        // tap is checked for a linked account.
        TestStore.PlayStore.owned = null
        app.getSharedPreferences("dropbox-sample", 0).edit().putString("access-token", "test-token").commit()
        val cloud = CloudScreen.exportFromHistory(listOf(HistoryScreen.reading(HistoryScreen.daysAgo(1, 8), 131, 85, 70)), 131)
        for (target in listOf(ViewIds.targetGoogleDrive, ViewIds.targetDropbox)) {
            cloud.findViewById<View>(target).performClick()
            HistoryScreen.idle()
            // Each tap must bring up the purchase dialog, looked up with its class's simple name
            // as the tag. Dismissing it and idling leaves the screen ready for the next target.
            HistoryScreen.dialog<DialogFragment>(cloud, PurchaseDialogFragment::class.java.simpleName).dismiss()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Neither tap may start any activity or put any file on the Drive server.
        assertNull(shadowOf(cloud).nextStartedActivityForResult)
        assertNull(shadowOf(cloud).nextStartedActivity)
        assertTrue(drive.files.isEmpty())
    }
}

