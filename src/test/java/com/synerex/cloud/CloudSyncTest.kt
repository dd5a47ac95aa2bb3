package com.synerex.cloud

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.cloudserver.CloudServer
import com.synerex.core.customviews.HistorySelectorItemView
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.filter.HistoryFragment
import com.synerex.filter.HistorySelectorDialog
import com.synerex.history.HistoryScreen
import com.synerex.home.HomeScreen
import com.synerex.home.NotesActivity
import com.synerex.more.AppRun
import com.synerex.more.cloud.CloudSyncActivity
import com.synerex.more.cloud.CloudViewModel
import com.synerex.more.cloud.password.CloudSyncHomeFragment
import com.synerex.more.cloud.api.CloudApiFactory
import com.synerex.more.cloud.dto.IapReceipt
import com.synerex.more.cloud.dto.IapRequest
import com.synerex.premium.TestStore
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.nio.file.Files
import java.util.Date

/**
 * Cloud sync and restore (J23) through History's cloud menu, History's delete, the cloud home's
 * restore and auto-sync switch, a save from Home and MainActivity's daily prompt, against the replacement server started here on a free port. The store confirms this
 * test's purchase; nothing else marks an account subscribed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestStore.PlayStore::class])
class CloudSyncTest {
    private val app get() = AppRun.app
    private val console = ByteArrayOutputStream()
    private var server: CloudServer? = null

    private fun startServer(accessTtl: Long) {
        server = CloudServer(0, accessTtl, PrintStream(console, true)).apply {
            setReceiptVerifier { System.currentTimeMillis() + 86_400_000L }
            start()
            System.setProperty(CloudApiFactory.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        }
        TestStore.PlayStore.owned = "premium_yearly"
        TestStore.PlayStore.acknowledged = true
    }

    @Before
    fun forgetEarlierTests() = AppRun.reset()

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty(CloudApiFactory.BASE_URL_PROPERTY)
        TestStore.PlayStore.owned = null
        TestStore.PlayStore.acknowledged = false
        AppRun.reset()
    }

    private fun startApp(): ActivityController<MainActivity> {
        AppRun.returningUser()
        return AppRun.start()
    }

    private fun awaitUntil(seconds: Int = 3, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!done() && System.currentTimeMillis() < end)
    }

    private fun codeFor(requestId: String) =
        Regex(": (\\d{6}) \\(request $requestId\\)").find(console.toString())!!.groupValues[1]

    /**
     * Creates the account (and links the store's purchase) or signs in on a new device, through
     * the view model, and keeps the session as the app's code screen does.
     */
    private fun signIn(email: String, device: String, create: Boolean) {
        val vm = CloudViewModel(app)
        if (create) vm.register(email, "secret123", device) else vm.login(email, "secret123", device)
        awaitUntil { (if (create) vm.registrationResponse() else vm.loginResult()!!).value != null }
        val requestId = (if (create) vm.registrationResponse().value!!.body()!!.requestId else vm.loginResult()!!.value!!.body()!!.requestId)!!
        vm.verifyOtp(requestId, codeFor(requestId), if (create) 1 else 2)
        awaitUntil { vm.getOtpVerifyResponse().value?.body() != null }
        val tokens = vm.getOtpVerifyResponse().value!!.body()!!
        CloudSyncPrefs.factory.getInstance(app).apply {
            setAccessToken(tokens.accessToken); setRefreshToken(tokens.refreshToken); setEmail(email)
            setLoggedIn(true); setAutoSyncEnabled(true)
        }
        if (create) {
            vm.sendPurchase(IapRequest(IapReceipt("o1", "com.synerex", "premium_yearly", 1L, 0, "token", true, true)), tokens.accessToken!!)
            awaitUntil { vm.iapValidation.value != null }
            assertEquals(200, vm.iapValidation.value!!.code())
        }
    }

    /** Waits for the sync started in owner's cloud view model (a sync dialog or History) to complete. */
    private fun awaitSync(owner: ViewModelStoreOwner) {
        val states = ArrayList<String>()
        ViewModelProvider(owner)[CloudViewModel::class.java].syncStatus.observeForever { states.add(it.first) }
        awaitUntil(40) { "COMPLETE" in states }
        assertTrue("$console$states", "COMPLETE" in states)
        AppRun.settle(3)
    }

    private fun syncDialog(activity: FragmentActivity): ViewModelStoreOwner {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("CloudSyncDialog")!!
    }

    private fun history(activity: MainActivity) = AppRun.openTab(activity, R.id.navigation_history, "HistoryFragment") as HistoryFragment

    /** History's cloud menu, "Sync with cloud": the sync dialog runs the sync. */
    private fun syncFromHistory(activity: MainActivity) {
        history(activity).requireView().findViewById<View>(ViewIds.rlCloud).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<HistorySelectorDialog>().last()
        val items = menu.requireView().findViewById<ViewGroup>(ViewIds.llItems)
        (0 until items.childCount).map { items.getChildAt(it) as HistorySelectorItemView }
            .single { it.mHistorySelectorItem.itemName == app.getString(R.string.sync_with_smartbp_cloud) }.performClick()
        awaitSync(syncDialog(activity))
    }

    /** Systolic values of the readings stored and not deleted. */
    private fun live(): List<Int> {
        var rows = emptyList<Int>()
        Thread { rows = AppDatabase.getInstance(app).getBpDao().getAll().filter { !it.deleted }.map { it.sysBp } }.apply { start(); join() }
        return rows
    }

    /** An install's database files and settings, kept aside while another install runs. */
    private class Install(val files: File, val settings: Map<String, Map<String, *>>)

    /** Ends the app and takes its database and settings off the device, leaving a new install. */
    private fun uninstall(running: ActivityController<MainActivity>): Install {
        running.pause().stop().destroy()
        AppRun.reset()
        val files = Files.createTempDirectory("install").toFile()
        app.databaseList().forEach { app.getDatabasePath(it).copyTo(File(files, it)) }
        app.databaseList().forEach { app.deleteDatabase(it) }
        val settings = File(app.applicationInfo.dataDir, "shared_prefs").list().orEmpty().map { it.removeSuffix(".xml") }
            .associateWith { app.getSharedPreferences(it, 0).all.toMap() }
        settings.keys.forEach { app.getSharedPreferences(it, 0).edit().clear().commit() }
        return Install(files, settings)
    }

    private fun reinstall(install: Install) {
        install.files.listFiles()!!.forEach { it.copyTo(app.getDatabasePath(it.name), true) }
        install.files.deleteRecursively()
        install.settings.forEach { (name, values) ->
            app.getSharedPreferences(name, 0).edit().apply {
                values.forEach { (k, v) ->
                    when (v) {
                        is String -> putString(k, v); is Boolean -> putBoolean(k, v); is Int -> putInt(k, v)
                        is Long -> putLong(k, v); is Float -> putFloat(k, v); is Set<*> -> putStringSet(k, v.map { "$it" }.toSet())
                    }
                }
            }.commit()
        }
    }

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

        // More, the cloud row, "Restore deleted records", Yes: the reading comes back.
        val more = AppRun.openTab(again.get(), R.id.navigation_more, "MoreFragment")
        more.requireView().findViewById<View>(ViewIds.cvEvolveCloud).performClick()
        val cloud = Robolectric.buildActivity(CloudSyncActivity::class.java, shadowOf(again.get()).nextStartedActivity).setup().get()
        AppRun.settle(3)
        cloud.supportFragmentManager.fragments.filterIsInstance<CloudSyncHomeFragment>().single().requireView()
            .findViewById<View>(ViewIds.tv_restore_deleted_records).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(ViewIds.dialog_accept_button).performClick()
        awaitSync(syncDialog(cloud))
        assertEquals(console.toString(), listOf(141), live())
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
