/*
 * Drives two History exports end to end under Robolectric against a local DropboxServer. One marks
 * readings on the All tab and picks Export as PDF; the other picks Export on the Summary tab.
 * Setup starts the server, sets dropbox.base.url to its port, clears the cached Dropbox client,
 * grants a premium purchase through the store shadow and stores a Dropbox token; stop() undoes
 * each of these. Each test saves the same three readings and walks from History's cloud menu to
 * the cloud screen and on to the Dropbox screen. It then uploads and parses the one file that
 * lands on the server.
 */
package com.synerex.drive

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.cloudserver.DropboxServer
import com.synerex.core.customviews.HistorySelectorItemView
import com.synerex.dropbox.DropboxClientHolder
import com.synerex.filter.HistoryFragment
import com.synerex.history.HistoryScreen
import com.synerex.history.HistoryScreen.daysAgo
import com.synerex.history.HistoryScreen.reading
import com.synerex.history.view.activity.CloudImportExportActivity
import com.synerex.history.view.activity.DropboxImportExportActivity
import com.synerex.more.AppRun
import com.synerex.premium.TestStore
import com.synerex.prefs.UserPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowAlertDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

/** "Export as PDF" from History's All tab, and export from its Summary tab, each to the Dropbox replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestStore.PlayStore::class], qualifiers = HistoryScreen.TALL)
class CloudPdfSummaryExportTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var dropbox: DropboxServer
    /**
     * Three readings, one, two and three days back. The second is taken at hour 20 and the others
     * in the morning, which is why the Summary CSV places it in the evening columns. The PDF test
     * marks only 131 and 142.
     */
    private val readings = listOf(reading(daysAgo(1, 8), 131, 85, 70), reading(daysAgo(2, 20), 142, 91, 75), reading(daysAgo(3, 9), 150, 95, 80))

    @Before
    fun paidAndLinked() {
        AppRun.reset()
        HistoryScreen.reset()
        dropbox = DropboxServer(0).apply { start() }
        // Set before dropClient() runs, so the next Dropbox client the app builds uses this local
        // address.
        System.setProperty("dropbox.base.url", "http://127.0.0.1:${dropbox.port}/")
        dropClient()
        TestStore.PlayStore.owned = "premium_yearly"
        TestStore.PlayStore.acknowledged = true
        UserPrefs.factory.getInstance(app).setUserId(HistoryScreen.USER)
        // Stores a token under access-token in the dropbox-sample preferences. Because of it, the
        // Dropbox screen lists files here instead of starting a sign-in first.
        app.getSharedPreferences("dropbox-sample", 0).edit().putString("access-token", "test-token").commit()
    }

    @After
    fun stop() {
        dropbox.stop()
        System.clearProperty("dropbox.base.url")
        // Clears the client again, so that a client aimed at this now-stopped server is not left
        // behind for later tests.
        dropClient()
        TestStore.PlayStore.owned = null
        AppRun.reset()
        HistoryScreen.reset()
    }

    /**
     * Nulls the holder's private client field through reflection. Passing null as the target works
     * only because the field is static, and renaming the field breaks these tests.
     */
    private fun dropClient() = DropboxClientHolder::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, null)

    /**
     * Polls done() up to 300 times. Each miss sleeps 25 ms to let background threads run and
     * advances the paused main looper by 100 ms. That allows about 7.5 s of real time and 30 s of
     * looper time before failing with what.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        fail("timed out waiting for $what")
    }

    /** Taps the History cloud button and the given entry of its menu. */
    private fun pickCloudEntry(activity: MainActivity, fragment: HistoryFragment, entry: Int) {
        HistoryScreen.click(fragment.requireView(), ViewIds.rlCloud)
        // The cloud button opens the dialog tagged HistorySelectorDialog. Its entries are
        // HistorySelectorItemView children of llItems, chosen by the label that equals the entry's
        // string; first() fails if no label matches.
        val items = HistoryScreen.dialog<DialogFragment>(activity, "HistorySelectorDialog").requireView().findViewById<LinearLayout>(ViewIds.llItems)
        (0 until items.childCount).map { items.getChildAt(it) as HistorySelectorItemView }
            .first { it.mHistorySelectorItem!!.itemName == activity.getString(entry) }.performClick()
        HistoryScreen.idle()
    }

    /** Taps Dropbox on the cloud screen, then Upload on the Dropbox screen; hands back the one file's path. */
    private fun uploadToDropbox(cloud: CloudImportExportActivity): String {
        // Waits until the screen reports premium before tapping, so that the tap is handled as a
        // paid user's.
        until("the premium check") { cloud.isPremium() }
        cloud.findViewById<View>(ViewIds.targetDropbox).performClick()
        // Robolectric does not launch started activities itself, so the intent the cloud screen
        // started is taken from its shadow and the activity is built by hand.
        val export = Robolectric.buildActivity(DropboxImportExportActivity::class.java, shadowOf(cloud).nextStartedActivity).setup().get()
        // An empty listing at this point means the server holds no file yet, so the single path
        // read after the upload belongs to this export.
        until("the empty Dropbox listing") { export.findViewById<View>(ViewIds.tvNoFilesFound).visibility == View.VISIBLE }
        export.findViewById<View>(ViewIds.tvUpload).performClick()
        // The Dropbox screen finishing is taken as the end of the upload.
        until("the upload") { export.isFinishing }
        // single() fails if the upload left zero files or several.
        return dropbox.paths.single()
    }

    @Test
    fun exportAsPdfFromTheAllTabPutsAPdfOfTheMarkedReadingsOnDropbox() {
        HistoryScreen.save(*readings.toTypedArray())
        val (activity, fragment) = HistoryScreen.open()
        listOf(131, 142).forEach { HistoryScreen.click(HistoryScreen.row(fragment, it), ViewIds.checkBox) }
        pickCloudEntry(activity, fragment, R.string.export_as_pdf)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        var started: Intent? = null
        // This path starts the cloud screen as a plain start, so the test polls
        // nextStartedActivity. The Summary test below reads nextStartedActivityForResult instead.
        HistoryScreen.idleUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        val cloud = Robolectric.buildActivity(CloudImportExportActivity::class.java, started).setup().get()

        val path = uploadToDropbox(cloud)
        // The path doubles as the assertion message, so a failure shows the file name the app
        // chose.
        assertTrue(path, path.startsWith("/SBP_") && path.endsWith(".pdf"))
        val pdf = dropbox.getFile(path)
        // A PDF file begins with the bytes %PDF. Checking them before PdfReader runs makes a
        // non-PDF upload fail with a readable message.
        assertEquals("%PDF", String(pdf, 0, 4))
        val reader = PdfReader(pdf)
        // Joins the extracted text of every page, numbered from 1 as PdfReader counts them, so a
        // reading is found whichever page it lands on.
        val text = (1..reader.numberOfPages).joinToString("\n") { PdfTextExtractor(reader).getTextFromPage(it) }
        // Each marked reading must appear as systolic, diastolic and pulse separated by single
        // spaces. The unmarked 150 95 80 must not appear at all.
        assertTrue(text, text.contains("131 85 70") && text.contains("142 91 75"))
        assertFalse(text, text.contains("150 95 80"))
    }

    @Test
    fun exportFromTheSummaryTabPutsTheDailySummariesOnDropbox() {
        HistoryScreen.save(*readings.toTypedArray())
        val (activity, fragment) = HistoryScreen.open()
        HistoryScreen.summaryTab(fragment)
        pickCloudEntry(activity, fragment, R.string.export)
        val cloud = Robolectric.buildActivity(CloudImportExportActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()

        val path = uploadToDropbox(cloud)
        assertTrue(path, path.startsWith("/SBP_") && path.endsWith(".csv"))
        // The dd-MMM-yy pattern in the default locale, used to match the quoted date that opens
        // each expected row.
        val day = SimpleDateFormat("dd-MMM-yy", Locale.getDefault())
        // One row per day: the morning count and averages, then the evening half.
        val rows = String(dropbox.getFile(path)).lines().filter { line -> readings.any { line.startsWith("\"${day.format(it.measuredOn)}\"") } }
        // Only lines that start with one of the three reading days are kept. Three readings on
        // three different days must give exactly three rows.
        assertEquals(rows.toString(), 3, rows.size)
        // The day-one reading, taken at hour 8, fills the first block: a count of 1, then 131 and
        // 85.
        assertTrue(rows.toString(), rows.any { it.startsWith("\"${day.format(readings[0].measuredOn)}\",\"1\",\"131\",\"85\"") })
        // The day-two reading, taken at hour 20, leaves the first block blank: seven empty fields
        // and one field holding a single space. It then appears as a count of 1, followed by 142
        // and 91.
        assertTrue(rows.toString(), rows.any { it.startsWith("\"${day.format(readings[1].measuredOn)}\",\"\",\"\",\"\",\"\",\"\",\"\",\"\",\" \",\"1\",\"142\",\"91\"") })
        assertTrue(rows.toString(), rows.any { it.startsWith("\"${day.format(readings[2].measuredOn)}\",\"1\",\"150\",\"95\"") })
    }
}
