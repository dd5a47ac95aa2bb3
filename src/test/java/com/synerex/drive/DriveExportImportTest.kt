package com.synerex.drive

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.cloudserver.DriveServer
import com.synerex.core.database.tables.BpData
import com.synerex.history.HistoryScreen
import com.synerex.history.view.activity.CloudImportExportActivity
import com.synerex.history.view.activity.GoogleDriveImportActivity
import com.synerex.premium.TestStore
import com.synerex.prefs.UserPrefs
import org.junit.After
import org.junit.Assert.assertEquals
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

/** J12 with Google Drive: sign in, export marked readings as CSV to the app's folder, import them back. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestStore.PlayStore::class], qualifiers = HistoryScreen.TALL)
class DriveExportImportTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var drive: DriveServer

    @Before
    fun paid() {
        HistoryScreen.reset()
        drive = DriveServer(0).apply { start() }
        System.setProperty("drive.base.url", "http://127.0.0.1:${drive.port}/")
        TestStore.PlayStore.owned = "premium_yearly"
        TestStore.PlayStore.acknowledged = true
        UserPrefs.factory.getInstance(app).setUserId(HistoryScreen.USER)
    }

    @After
    fun stop() {
        drive.stop()
        TestStore.PlayStore.owned = null
        HistoryScreen.reset()
    }

    private fun until(what: String, done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        fail("timed out waiting for $what; last toast ${ShadowToast.getTextOfLatestToast()}")
    }

    /** Opens the cloud screen and taps Drive, handing back each sign-in screen's answer. */
    private fun tapDrive(type: String, readings: List<BpData>?): CloudImportExportActivity {
        val cloud = Robolectric.buildActivity(CloudImportExportActivity::class.java,
            CloudImportExportActivity.Companion.createIntent(app, type, readings, false, false, null, null, null)).setup().get()
        until("the premium check") { cloud.isPremium() }
        cloud.findViewById<View>(ViewIds.targetGoogleDrive).performClick()
        while (true) {
            val request = shadowOf(cloud).peekNextStartedActivityForResult()
            if (request == null || request.requestCode < 0) break
            shadowOf(cloud).nextStartedActivityForResult
            shadowOf(cloud).receiveResult(request.intent, Activity.RESULT_OK, request.intent)
        }
        return cloud
    }

    @Test
    fun exportedCsvLandsInTheAppFolderAndImportsBackOnce() {
        val readings = listOf(HistoryScreen.reading(HistoryScreen.daysAgo(1, 8), 131, 85, 70),
            HistoryScreen.reading(HistoryScreen.daysAgo(2, 20), 142, 91, 75))
        tapDrive("export", readings)
        until("the upload") { drive.files.any { it.mimeType == "text/csv" } }
        val folder = drive.files.single { it.mimeType == "application/vnd.google-apps.folder" }
        assertEquals("SMART_BP", folder.name)
        val csv = drive.files.single { it.mimeType == "text/csv" }
        assertEquals(listOf(folder.id), csv.parents)
        assertTrue(csv.name, csv.name.startsWith("SBP_") && csv.name.endsWith(".csv"))
        assertTrue(String(csv.content).contains("131") && String(csv.content).contains("142"))

        val import = shadowOf(tapDrive("import", null)).nextStartedActivity
        val screen = Robolectric.buildActivity(GoogleDriveImportActivity::class.java, import).setup().get()
        val list = screen.findViewById<RecyclerView>(ViewIds.rvDriveItems)
        until("the Drive listing") { list.childCount > 0 }
        ShadowToast.reset()
        list.getChildAt(0).findViewById<View>(ViewIds.ivImport).performClick()
        until("the import") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.downloaded_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(131, 142), HistoryScreen.stored(false))
    }
}

