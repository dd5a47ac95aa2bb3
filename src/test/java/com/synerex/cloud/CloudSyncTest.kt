package com.synerex.cloud

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.history.HistoryScreen
import com.synerex.home.HomeScreen
import com.synerex.home.NotesActivity
import com.synerex.more.AppRun
import com.synerex.more.cloud.CloudSyncActivity
import com.synerex.more.cloud.password.CloudSyncHomeFragment
import com.synerex.premium.TestStore
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/**
 * Cloud sync and restore through History's cloud menu, History's delete, the cloud home's
 * restore and auto-sync switch, a save from Home and MainActivity's daily prompt, against the replacement server started here on a free port. The store confirms this
 * test's purchase; nothing else marks an account subscribed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestStore.PlayStore::class])
class CloudSyncTest : CloudSyncRun() {
    @Test
    fun aSecondInstallGetsTheFirstInstallsReadingsAndDeletionsAfterSyncAndRestoreBringsThemBack() {
        startServer(60_000L)
        val first = startApp()
        signIn("cy@example.com", "device-1", create = true)
        val at = Date(System.currentTimeMillis() - 3_600_000L)
        val prefs = UserPrefs.factory.getInstance(app)
        Thread { AppDatabase.getInstance(app).getBpDao().upsert(BpData(at.time, at, at, 141, 91, 71, 0f, userId = prefs.userId,
            profileId = prefs.userRecordId, csRecordId = "reading-1")) }.apply { start(); join() }
        syncFromHistory(first.get())
        val firstInstall = uninstall(first)

        // A second install signs in on a new device and syncs from History: the reading is shown.
        val second = startApp()
        signIn("cy@example.com", "device-2", create = false)
        syncFromHistory(second.get())
        val list = history(second.get())
        assertEquals(console.toString(), listOf(141), HistoryScreen.shown(list))

        // Deleted there; with auto-sync on, History sends the deletion at once.
        HistoryScreen.click(HistoryScreen.row(list, 141), ViewIds.checkBox)
        HistoryScreen.click(list.requireView(), ViewIds.rlRightIcon)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitSync(list)
        uninstall(second).files.deleteRecursively()

        // Back on the first install, a sync from History removes it.
        reinstall(firstInstall)
        val again = startApp()
        assertEquals(listOf(141), live())
        syncFromHistory(again.get())
        assertEquals(console.toString(), emptyList<Int>(), live())

        restore(again.get())
        assertEquals(console.toString(), listOf(141), live())
    }

    /** More, the cloud row, "Restore deleted records", Yes: waits for the restore's sync. */
    private fun restore(main: MainActivity) {
        val more = AppRun.openTab(main, R.id.navigation_more, "MoreFragment")
        more.requireView().findViewById<View>(ViewIds.cvEvolveCloud).performClick()
        val cloud = Robolectric.buildActivity(CloudSyncActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        AppRun.settle(3)
        cloud.supportFragmentManager.fragments.filterIsInstance<CloudSyncHomeFragment>().single().requireView()
            .findViewById<View>(ViewIds.tv_restore_deleted_records).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(ViewIds.dialog_accept_button).performClick()
        awaitSync(syncDialog(cloud))
    }

    @Test
    fun restoreBringsBackEveryPageOfDeletedReadings() {
        startServer(60_000L)
        val main = startApp()
        signIn("rae@example.com", "device-1", create = true)
        val prefs = UserPrefs.factory.getInstance(app)
        val dao = AppDatabase.getInstance(app).getBpDao()
        val start = System.currentTimeMillis() - 200 * 3_600_000L
        Thread { repeat(150) { val at = Date(start + it * 3_600_000L)
            dao.upsert(BpData(at.time, at, at, 100 + it, 80, 70, 0f, userId = prefs.userId, profileId = prefs.userRecordId, csRecordId = "r$it")) }
        }.apply { start(); join() }
        syncFromHistory(main.get())
        Thread { runBlocking { repeat(150) { dao.setDeleted("r$it", Date(), true) } } }.apply { start(); join() }
        syncFromHistory(main.get())
        restore(main.get())
        assertEquals(console.toString(), 150, live().size)
    }

    @Test
    fun theCloudHomesSwitchASaveWithAutoSyncAndTheDailyPromptEachSyncWithTheServer() {
        startServer(60_000L)
        val main = startApp()
        signIn("eve@example.com", "device-1", create = true)
        val session = CloudSyncPrefs.factory.getInstance(app)
        session.setAutoSyncEnabled(false)
        val syncs = { Regex("Sync for eve@example.com").findAll(console.toString()).count() }

        // More, the cloud row: turning auto-sync on in the cloud home syncs at once.
        AppRun.openTab(main.get(), R.id.navigation_more, "MoreFragment").requireView().findViewById<View>(ViewIds.cvEvolveCloud).performClick()
        val cloud = Robolectric.buildActivity(CloudSyncActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        AppRun.settle(3)
        cloud.get().supportFragmentManager.fragments.filterIsInstance<CloudSyncHomeFragment>().single().requireView()
            .findViewById<View>(ViewIds.item_switch_cloud_sync).performClick()
        awaitSync(syncDialog(cloud.get()))
        assertTrue(console.toString(), syncs() > 0)
        cloud.pause().stop().destroy()

        // A reading saved from Home goes to the server at once.
        AppRun.openTab(main.get(), R.id.navigation_home, "HomeFragment")
        HomeScreen.enter(main.get(), "132", "86", "70")
        HomeScreen.runStarted(main.get(), NotesActivity::class.java) { HomeScreen.tap(it, ViewIds.btSave) }
        awaitUntil(20) { console.toString().contains("eve@example.com: received 1 readings") }
        assertTrue(console.toString(), console.toString().contains("eve@example.com: received 1 readings"))

        // No sync for a day: the next start offers one, and OK runs it.
        session.setLastSync(System.currentTimeMillis() - 25 * 3_600_000L)
        main.pause().stop().destroy()
        val next = AppRun.start()
        val before = syncs()
        val prompt = ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().last { it.isShowing }
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitSync(syncDialog(next.get()))
        assertTrue(console.toString(), syncs() > before)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheSyncGoesThrough() {
        val ttl = 8_000L
        startServer(ttl)
        val main = startApp().get()
        signIn("dee@example.com", "device-1", create = true)
        val issued = System.currentTimeMillis()
        history(main)
        // The session's access token has expired when the sync starts.
        Thread.sleep(maxOf(0L, issued + ttl + 300 - System.currentTimeMillis()))
        syncFromHistory(main)
        assertEquals(console.toString(), 1, Regex("Tokens refreshed").findAll(console.toString()).count())
        assertTrue(console.toString(), console.toString().contains("Sync for dee@example.com"))
    }
}
