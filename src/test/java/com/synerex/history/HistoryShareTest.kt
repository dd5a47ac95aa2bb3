/*
 * Tests the History screen's share menu under Robolectric, from marking rows to reading what the
 * app hands out. Each test saves readings through HistoryScreen, opens the screen, ticks rows by
 * their systolic value, picks an entry in the selector dialog, then reads the result back. CSV and
 * PDF come from the cache file behind the chooser's ACTION_SEND stream. Printing comes from the
 * adapter that RecordingPrintManager kept, and SMS from the started intent's text. openAndMark
 * must come before share, and any tag question must be answered before sent or the print wait.
 * tearDown clears HistoryScreen and the job list so no test sees another's readings or jobs.
 */
package com.synerex.history

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.print.PrintDocumentAdapter
import android.provider.Telephony
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.synerex.MainActivity
import com.synerex.ViewIds
import com.synerex.core.customviews.HistorySelectorItemView
import com.synerex.history.HistoryScreen.click
import com.synerex.history.HistoryScreen.daysAgo
import com.synerex.history.HistoryScreen.reading
import com.synerex.history.HistoryScreen.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowTelephony
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Uses HistoryScreen.TALL as the device qualifiers and swaps PrintManager for the
 * RecordingPrintManager shadow, so a print call is stored instead of reaching a print service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = HistoryScreen.TALL, shadows = [RecordingPrintManager::class])
class HistoryShareTest {
    /**
     * Three readings on three different days, two at 8 and one at 20, which the summary tests
     * split into morning and evening halves. Systolic 120, 130 and 140 are unique, so the tests
     * use them as row keys. Only the first two carry tags.
     */
    private val readings = listOf(reading(daysAgo(3, 8), 120, 80, 60, tags = "Before Breakfast"),
        reading(daysAgo(2, 20), 130, 85, 70, tags = "After Dinner"), reading(daysAgo(1, 8), 140, 90, 80))

    /**
     * The print job list is a companion-object list that outlives a test, so it is cleared along
     * with the saved screen state.
     */
    @After
    fun tearDown() {
        HistoryScreen.reset()
        RecordingPrintManager.jobs.clear()
    }

    /** Opens History with the readings saved, a share target installed, and the given rows marked. */
    private fun openAndMark(vararg sys: Int): Pair<MainActivity, Fragment> {
        // Saves the three readings before the screen opens.
        HistoryScreen.save(*readings.toTypedArray())
        val (activity, fragment) = HistoryScreen.open()
        // Registers a resolvable ACTION_SEND handler for any MIME type, so Robolectric's package
        // manager has a share target to resolve.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("*/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.Send" } })
        // Each value ticks the checkbox of the row with that systolic reading. With no values,
        // nothing is marked, which the summary tests rely on.
        sys.forEach { click(row(fragment, it), ViewIds.checkBox) }
        return activity to fragment
    }

    /**
     * Lists the entries of the open HistorySelectorDialog in display order. If the dialog is not
     * showing, the cast of a null fragment fails.
     */
    private fun menuItems(activity: MainActivity): List<HistorySelectorItemView> {
        val items = (activity.supportFragmentManager.findFragmentByTag("HistorySelectorDialog") as DialogFragment)
            .requireView().findViewById<LinearLayout>(ViewIds.llItems)
        return (0 until items.childCount).map { items.getChildAt(it) as HistorySelectorItemView }
    }

    /**
     * Opens the selector and clicks the entry whose name matches exactly. first throws if there is
     * none. The looper is then idled so the choice is acted on.
     */
    private fun share(activity: MainActivity, fragment: Fragment, item: String) {
        click(fragment.requireView(), ViewIds.rlShare)
        menuItems(activity).first { it.mHistorySelectorItem!!.itemName == item }.performClick()
        HistoryScreen.idle()
    }

    /** The ACTION_SEND offered through the chooser, and the text of the file it carries. */
    private fun sent(activity: MainActivity): Pair<Intent, File> {
        var chooser: Intent? = null
        // Polls the main looper until an activity has been started. The lambda's last expression
        // is the stop condition, and the started intent is kept.
        HistoryScreen.idleUntil { chooser = shadowOf(activity).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser carries the actual send intent in EXTRA_INTENT.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The FileProvider URI of a file in the cache dir.
        assertEquals("com.synerex.provider", uri.authority)
        // Maps the content URI back to disk by dropping its "/cache/" path prefix, so a path of
        // /cache/a.csv becomes cacheDir/a.csv.
        return send to File(activity.cacheDir, uri.path!!.removePrefix("/cache/"))
    }

    /**
     * Presses the negative button of the latest AlertDialog, the question raised after a PDF or
     * print choice. It has to run after share and before the output is read.
     */
    private fun answerTagQuestion() {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    }

    private fun pdfText(file: File): String {
        // Reads the shared PDF with the com.lowagie reader.
        val reader = PdfReader(file.absolutePath)
        // Pages are joined with newlines, so contains checks search the whole document, but a
        // phrase split across two pages would not match.
        return (1..reader.numberOfPages).joinToString("\n") { PdfTextExtractor(reader).getTextFromPage(it) }
    }

    @Test
    fun shareCsvOffersAFileOfExactlyTheMarkedReadings() {
        // Marks 120 and 130, leaving the 140 reading out.
        val (activity, fragment) = openAndMark(120, 130)
        share(activity, fragment, "Share CSV")
        val lines = sent(activity).second.readLines()
        // The date pattern expected in the first CSV column, built with the default locale like
        // the expected strings.
        val date = SimpleDateFormat("MM/dd/yy hh:mm:ss aaa", Locale.getDefault())
        // One header line plus one line per marked reading: two marked readings give three lines.
        assertEquals(3, lines.size)
        assertTrue(lines[0].startsWith("\"Date\",\"Systolic\""))
        // After sorting, rows[0] is expected to be the 120 reading and rows[1] the 130 reading.
        val rows = lines.drop(1).sorted()
        // Values carry their units inside quotes: systolic 120 becomes "120 mmHg" and pulse 60
        // becomes "60 bpm". The row is passed as the assert message.
        assertTrue(rows[0], rows[0].startsWith("\"${date.format(readings[0].measuredOn)}\",\"120 mmHg\",\"80 mmHg\",\"60 bpm\""))
        // Tags are the last column.
        assertTrue(rows[0], rows[0].endsWith(",\"Before Breakfast\""))
        assertTrue(rows[1], rows[1].startsWith("\"${date.format(readings[1].measuredOn)}\",\"130 mmHg\",\"85 mmHg\",\"70 bpm\""))
        assertTrue(rows[1], rows[1].endsWith(",\"After Dinner\""))
    }

    @Test
    fun sharePdfWritesTheMarkedReadings() {
        // Marks 120 and 140 so the unmarked 130 reading can be checked for absence.
        val (activity, fragment) = openAndMark(120, 140)
        share(activity, fragment, "Share PDF")
        answerTagQuestion()
        val text = pdfText(sent(activity).second)
        // Table rows: systolic, diastolic, pulse.
        assertTrue(text, text.contains("140 90 80") && text.contains("120 80 60"))
        // 130 85 70 is the one unmarked reading.
        assertFalse(text, text.contains("130 85 70"))
    }

    @Test
    fun printHandsThePdfToThePrintManager() {
        // Only the 130 reading is marked.
        val (activity, fragment) = openAndMark(130)
        share(activity, fragment, "Print PDF")
        answerTagQuestion()
        // Waits until the shadow has recorded a job. single() then asserts that exactly one job
        // was handed over.
        HistoryScreen.idleUntil { RecordingPrintManager.jobs.isNotEmpty() }
        val adapter = RecordingPrintManager.jobs.single().second
        val out = File.createTempFile("printed", ".pdf")
        // Left open: closing a ParcelFileDescriptor needs java.io opened to Robolectric.
        adapter.onWrite(null, ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE), null,
            object : PrintDocumentAdapter.WriteResultCallback() {})
        // Checks for 130, the systolic value of the only marked reading.
        assertTrue(pdfText(out).contains("130"))
    }

    @Test
    fun smsIsOfferedForAtMostFiveMarkedReadingsAndCarriesThem() {
        // Makes sms.app the default SMS package, checked below as the target of the SMS intent.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("sms.app")
        // Adds readings 4, 5 and 6 days back with systolic 101, 102 and 103, giving six readings
        // in all.
        HistoryScreen.save(*(1..3).map { reading(daysAgo(it + 3, 9), 100 + it, 70, 60) }.toTypedArray())
        // All six rows are marked.
        val (activity, fragment) = openAndMark(101, 102, 103, 120, 130, 140)
        click(fragment.requireView(), ViewIds.rlShare)
        // With six marked, the selector offers no SMS entry.
        assertFalse(menuItems(activity).any { it.mHistorySelectorItem!!.itemName == "Share via SMS" })
        // Closes the selector so that share can open a fresh one.
        activity.supportFragmentManager.findFragmentByTag("HistorySelectorDialog")!!.let { (it as DialogFragment).dismiss() }
        // Unticking 101 leaves five marked, within the limit the test name gives, so SMS should be
        // offered again.
        click(row(fragment, 101), ViewIds.checkBox)
        share(activity, fragment, "Share via SMS")
        // The SMS intent is read once after share's idle, without the chooser polling used for
        // files.
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals("sms.app", sms.`package`)
        val body = sms.getStringExtra(Intent.EXTRA_TEXT)!!
        listOf("102", "103", "120", "130", "140").forEach { assertTrue(body, body.contains("Systolic: $it mmHg")) }
        // 101 was unticked, so it must not appear in the body.
        assertFalse(body, body.contains("Systolic: 101"))
    }

    @Test
    fun summaryTabCsvHoldsTheDailySummaries() {
        // Nothing is marked, because the Summary tab builds daily summaries from the saved
        // readings.
        val (activity, fragment) = openAndMark()
        HistoryScreen.summaryTab(fragment)
        share(activity, fragment, "Share CSV")
        val lines = sent(activity).second.readLines()
        // Summary rows carry a day-only date.
        val day = SimpleDateFormat("dd-MMM-yy", Locale.getDefault())
        // One row per day: morning readings, averages, then the evening half.
        assertTrue(lines.contains("\"${day.format(readings[2].measuredOn)}\",\"1\",\"140\",\"90\",\"Hypertension Stage 2\",\"80\",\"50\",\"107\",\" \",\"\",\"\",\"\",\"\",\"\",\"\",\"\",\"NA\""))
        assertTrue(lines.contains("\"${day.format(readings[1].measuredOn)}\",\"\",\"\",\"\",\"\",\"\",\"\",\"\",\" \",\"1\",\"130\",\"85\",\"Hypertension Stage 1\",\"70\",\"45\",\"100\",\"NA\""))
        // Only the leading morning columns of the oldest day are checked.
        assertTrue(lines.any { it.startsWith("\"${day.format(readings[0].measuredOn)}\",\"1\",\"120\",\"80\"") })
    }

    @Test
    fun summaryTabPdfHoldsTheDailySummaries() {
        val (activity, fragment) = openAndMark()
        HistoryScreen.summaryTab(fragment)
        share(activity, fragment, "Share PDF")
        val text = pdfText(sent(activity).second)
        val day = SimpleDateFormat("dd-MMM-yy", Locale.getDefault())
        // Day, then the morning count and averages; an evening-only day has an empty morning.
        assertTrue(text, text.contains("${day.format(readings[2].measuredOn)} 1 140 90 "))
        // An evening-only day prints its morning fields as 0 0 0 NA NA 0 0, then the evening count
        // 1 and 130 85.
        assertTrue(text, text.contains("${day.format(readings[1].measuredOn)} 0 0 0 NA NA 0 0 1 130 85 "))
        assertTrue(text, text.contains("${day.format(readings[0].measuredOn)} 1 120 80 "))
    }

    @Test
    fun summaryPdfAllMeasurementsPageHoldsOnlyTheSummarysReadings() {
        // A reading 20 days back is added; openAndMark then saves the three usual readings beside
        // it.
        HistoryScreen.save(reading(daysAgo(20, 8), 170, 105, 90))
        val (activity, fragment) = openAndMark()
        HistoryScreen.summaryTab(fragment)
        share(activity, fragment, "Share PDF")
        // substringAfter with an empty default returns "" if the heading is missing, so the assert
        // below fails instead of throwing.
        val all = pdfText(sent(activity).second).substringAfter("All Measurements - 14 Days", "")
        // The summary's two weeks (120/80/60, 130/85/70, 140/90/80), not the reading 20 days back.
        assertTrue(all, all.contains("Average : SYS : 130 mmHg, DIA : 85 mmHg") && all.contains("Average : 70 bpm"))
    }
}
