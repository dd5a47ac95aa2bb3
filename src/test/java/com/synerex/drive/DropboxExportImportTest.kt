/*
 * Tests Dropbox export, import and logout through the app's screens against a local DropboxServer.
 * Setup sets dropbox.base.url, clears the cached client, grants premium and makes the History user
 * the default; linked() stores a finished sign-in's token. stop() undoes these steps and also
 * clears the sign-in result held by the SDK's AuthActivity. importFromDropbox walks from History
 * to the cloud screen, then the Dropbox screen, then the first listed file, and returns the toast
 * the import ends with. The tests cover a sign-in with a CSV round trip, a CSV with a byte-order
 * mark, and logout from both cloud targets.
 */
package com.synerex.drive

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dropbox.core.android.AuthActivity
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.cloudserver.DropboxServer
import com.synerex.dropbox.DropboxAuthActivity
import com.synerex.dropbox.DropboxClientHolder
import com.synerex.history.HistoryScreen
import com.synerex.home.HomeScreen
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

/** Dropbox: export readings marked in History as CSV to the Dropbox replacement, import them back; logout. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestStore.PlayStore::class], qualifiers = HistoryScreen.TALL)
class DropboxExportImportTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var dropbox: DropboxServer

    @Before
    fun paidAndLinked() {
        AppRun.reset()
        HistoryScreen.reset()
        dropbox = DropboxServer(0).apply { start() }
        System.setProperty("dropbox.base.url", "http://127.0.0.1:${dropbox.port}/")
        dropClient()
        TestStore.PlayStore.owned = "premium_yearly"
        TestStore.PlayStore.acknowledged = true
        UserPrefs.factory.getInstance(app).setUserId(HistoryScreen.USER)
        UserPrefs.factory.getInstance(app).setDefaultUser(true)
    }

    /** What a finished Dropbox sign-in leaves: the token in the app's own store. */
    private fun linked() = app.getSharedPreferences("dropbox-sample", 0).edit().putString("access-token", "test-token").commit()

    @After
    fun stop() {
        dropbox.stop()
        System.clearProperty("dropbox.base.url")
        dropClient()
        // Clears the static sign-in result set by the export test, so that it does not carry over
        // into later tests.
        AuthActivity.result = null
        TestStore.PlayStore.owned = null
        AppRun.reset()
        HistoryScreen.reset()
    }

    /** The app builds its Dropbox client once per process: drop it so it is built for this server. */
    private fun dropClient() = DropboxClientHolder::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, null)

    /**
     * Polls up to 200 times, each miss sleeping 25 ms and advancing the main looper by 100 ms:
     * about 5 s of real time and 20 s of looper time before failing.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        fail("timed out waiting for $what")
    }

    /**
     * Returns the toast the import of the first listed file ends with. Toasts are reset just
     * before that tap, so an earlier toast cannot be mistaken for this result.
     */
    private fun importFromDropbox(): String? {
        val cloud = CloudScreen.importFromHistory()
        until("the premium check") { cloud.isPremium() }
        cloud.findViewById<View>(ViewIds.targetDropbox).performClick()
        // Builds the Dropbox screen from the intent that the cloud screen started.
        val screen = Robolectric.buildActivity(DropboxImportExportActivity::class.java, shadowOf(cloud).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(ViewIds.rvDropboxItems)
        // Waits for at least one row to be bound before tapping that row's import button.
        until("the Dropbox listing") { list.childCount > 0 }
        ShadowToast.reset()
        list.getChildAt(0).findViewById<View>(ViewIds.ivImport).performClick()
        until("the import") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun exportedCsvLandsOnDropboxAndImportsBackOnce() {
        val cloud = CloudScreen.exportFromHistory(listOf(HistoryScreen.reading(HistoryScreen.daysAgo(1, 8), 131, 85, 70),
            HistoryScreen.reading(HistoryScreen.daysAgo(2, 20), 142, 91, 75), HistoryScreen.reading(HistoryScreen.daysAgo(3, 9), 150, 95, 80)), 131, 142)
        until("the premium check") { cloud.isPremium() }
        // Unlinked, the screen starts the Dropbox SDK's sign-in and closes; Dropbox's sign-in page
        // (stood in for here) answers through the SDK's AuthActivity, and the next tap links.
        cloud.findViewById<View>(ViewIds.targetDropbox).performClick()
        // The first tap comes with no token stored. The Dropbox screen is expected to start the
        // SDK's AuthActivity and then finish itself.
        val first = Robolectric.buildActivity(DropboxImportExportActivity::class.java, shadowOf(cloud).nextStartedActivity).setup().get()
        assertEquals(AuthActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)
        // Fills in the extras a finished sign-in hands back: a token, a secret and a uid.
        AuthActivity.result = Intent().putExtra("ACCESS_TOKEN", "signed-in-token").putExtra("ACCESS_SECRET", "oauth2:").putExtra("UID", "42")
        cloud.findViewById<View>(ViewIds.targetDropbox).performClick()
        val export = Robolectric.buildActivity(DropboxImportExportActivity::class.java,
            shadowOf(cloud).nextStartedActivity).setup().get()
        // By now the token from that answer has been stored, so the account reads as linked.
        assertTrue(DropboxAuthActivity.isLinked(app))
        until("the empty Dropbox listing") { export.findViewById<View>(ViewIds.tvNoFilesFound).visibility == View.VISIBLE }
        export.findViewById<View>(ViewIds.tvUpload).performClick()
        until("the upload") { export.isFinishing }

        val paths = dropbox.paths
        // Exactly one file, at the root, named with the SBP_ prefix and the .csv suffix.
        assertEquals(1, paths.size)
        assertTrue(paths[0], paths[0].startsWith("/SBP_") && paths[0].endsWith(".csv"))
        val rows = String(dropbox.getFile(paths[0])).trim().lines().drop(1)
        // Drops the header line and compares the quoted systolic field of each row, sorted. The
        // unmarked 150 must be absent.
        assertEquals(rows.toString(), listOf("\"131 mmHg\"", "\"142 mmHg\""), rows.map { it.split(",")[1] }.sorted())

        CloudScreen.forgetReadings()

        // After the database is cleared, the first import must restore exactly the two exported
        // readings.
        assertEquals(app.getString(R.string.downloaded_successfully), importFromDropbox())
        assertEquals(listOf(131, 142), HistoryScreen.stored(false))
        // The same file again holds nothing new, and no reading is added twice.
        assertEquals(app.getString(R.string.no_new_data_found_in_file), importFromDropbox())
        assertEquals(listOf(131, 142), HistoryScreen.stored(false))
    }

    @Test
    fun csvWithByteOrderMarkImportsAndSkipsMalformedRows() {
        linked()
        // Five rows follow the header. a2 has no valid date and a3 has too few fields; a1 and a4
        // are month-first dates, and a5 starts with 25, which cannot be a month. The expected
        // result keeps systolic values 128, 135 and 140 and drops 150 and 151.
        val csv = "hkid,Date,Systolic,Diastolic,Pulse\n" +
            "a1,12/10/2026 08:00:00 AM,128,82,66\n" +
            "a2,not a date,150,95,80\n" +
            "a3,12/11/2026 08:00:00 AM,151\n" +
            "a4,12/09/2026 09:00:00 PM,135,88,71\n" +
            "a5,25/11/2026 10:30:15 PM,140,90,70\n"
        // Prefixes the UTF-8 byte-order mark, so the header's first field begins with those three
        // bytes.
        dropbox.putFile("/SBP_import.csv", byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()) + csv.toByteArray())
        assertEquals(app.getString(R.string.downloaded_successfully), importFromDropbox())
        assertEquals(listOf(128, 135, 140), HistoryScreen.stored(false))
        // A day-first date is read as such, its PM kept.
        assertEquals("2026-11-25 22:30", SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(HomeScreen.readings().last().measuredOn))
    }

    @Test
    fun logoutUnlinksEachTarget() {
        linked()
        // Opens the cloud screen directly from createIntent in export mode, without going through
        // History.
        val controller = Robolectric.buildActivity(CloudImportExportActivity::class.java,
            CloudImportExportActivity.Companion.createIntent(app, "export", null, false, false, null, null, null)).setup()
        val cloud = controller.get()
        // The sign-in stand-in grants the Drive scopes at once; the screen shows it on its next resume.
        cloud.requestDriveSignIn()
        controller.pause().resume()
        until("the premium check") { cloud.isPremium() }
        for (target in listOf(ViewIds.targetDropbox, ViewIds.targetGoogleDrive)) {
            // Each target's view holds its own ivLogout button. It must be visible before the tap
            // and gone after the logout is confirmed.
            val logout = cloud.findViewById<View>(target).findViewById<View>(ViewIds.ivLogout)
            assertEquals(View.VISIBLE, logout.visibility)
            logout.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Drains the main looper so the confirmed logout is handled before the visibility
            // check.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.GONE, logout.visibility)
        }
        // Both the Dropbox link and the Drive sign-in must be gone afterwards.
        assertFalse(DropboxAuthActivity.isLinked(cloud))
        assertFalse(cloud.isSignedInToDrive())
    }
}
