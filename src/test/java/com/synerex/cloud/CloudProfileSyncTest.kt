package com.synerex.cloud

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.cloudserver.CloudServer
import com.synerex.core.customviews.HistorySelectorItemView
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.core.database.tables.Tag
import com.synerex.core.database.tables.UserData
import com.synerex.filter.HistorySelectorDialog
import com.synerex.more.AppRun
import com.synerex.more.cloud.CloudViewModel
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.nio.file.Files
import java.util.Date

/**
 * Issue 13: a first install's second profile, its Google Fit preference and a reading with a
 * custom tag reach a second install that signs in and syncs from History's cloud menu, and the
 * sign-in sync makes the primary profile the chosen one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestStore.PlayStore::class])
class CloudProfileSyncTest {
    private val app get() = AppRun.app
    private val console = ByteArrayOutputStream()
    private var server: CloudServer? = null

    @Before
    fun setUp() {
        AppRun.reset()
        server = CloudServer(0, 60_000L, PrintStream(console, true)).apply {
            setReceiptVerifier { System.currentTimeMillis() + 86_400_000L }
            start()
            System.setProperty(CloudApiFactory.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        }
        TestStore.PlayStore.owned = "premium_yearly"
        TestStore.PlayStore.acknowledged = true
    }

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

    /** Creates the account (linking the store's purchase) or signs in on a new device, as the code screen does. */
    private fun signIn(email: String, device: String, create: Boolean) {
        val vm = CloudViewModel(app)
        if (create) vm.register(email, "secret123", device) else vm.login(email, "secret123", device)
        awaitUntil { (if (create) vm.registrationResponse() else vm.loginResult()!!).value != null }
        val requestId = (if (create) vm.registrationResponse().value!!.body()!!.requestId else vm.loginResult()!!.value!!.body()!!.requestId)!!
        val code = Regex(": (\\d{6}) \\(request $requestId\\)").find(console.toString())!!.groupValues[1]
        vm.verifyOtp(requestId, code, if (create) 1 else 2)
        awaitUntil { vm.getOtpVerifyResponse().value?.body() != null }
        val tokens = vm.getOtpVerifyResponse().value!!.body()!!
        CloudSyncPrefs.factory.getInstance(app).apply {
            setAccessToken(tokens.accessToken); setRefreshToken(tokens.refreshToken); setEmail(email)
            setLoggedIn(true); setAutoSyncEnabled(true)
        }
        if (create) {
            vm.sendPurchase(IapRequest(IapReceipt("o1", "com.synerex", "premium_yearly", 1L, 0, "token", true, true)), tokens.accessToken!!)
            awaitUntil { vm.iapValidation.value != null }
        }
    }

    /** History's cloud menu, "Sync with cloud", until the sync dialog reports COMPLETE. */
    private fun syncFromHistory(activity: MainActivity) {
        AppRun.openTab(activity, R.id.navigation_history, "HistoryFragment").requireView().findViewById<View>(ViewIds.rlCloud).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val items = activity.supportFragmentManager.fragments.filterIsInstance<HistorySelectorDialog>().last().requireView().findViewById<ViewGroup>(ViewIds.llItems)
        (0 until items.childCount).map { items.getChildAt(it) as HistorySelectorItemView }
            .single { it.mHistorySelectorItem.itemName == app.getString(R.string.sync_with_smartbp_cloud) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val states = ArrayList<String>()
        ViewModelProvider(activity.supportFragmentManager.findFragmentByTag("CloudSyncDialog")!!)[CloudViewModel::class.java]
            .syncStatus.observeForever { states.add(it.first) }
        awaitUntil(40) { "COMPLETE" in states }
        assertTrue("$console$states", "COMPLETE" in states)
        AppRun.settle(3)
    }

    private fun <T> db(work: (AppDatabase) -> T): T {
        var result: T? = null
        Thread { result = work(AppDatabase.getInstance(app)) }.apply { start(); join() }
        return result as T
    }

    /** Ends the app and takes its database and settings off the device (kept in the answer), leaving a new install. */
    private fun uninstall(running: ActivityController<MainActivity>): Pair<File, Map<String, Map<String, *>>> {
        running.pause().stop().destroy()
        AppRun.reset()
        val files = Files.createTempDirectory("install").toFile()
        app.databaseList().forEach { app.getDatabasePath(it).copyTo(File(files, it)); app.deleteDatabase(it) }
        val settings = File(app.applicationInfo.dataDir, "shared_prefs").list().orEmpty().map { it.removeSuffix(".xml") }
            .associateWith { app.getSharedPreferences(it, 0).all.toMap() }
        settings.keys.forEach { app.getSharedPreferences(it, 0).edit().clear().commit() }
        return files to settings
    }

    private fun reinstall(install: Pair<File, Map<String, Map<String, *>>>) {
        install.first.listFiles()!!.forEach { it.copyTo(app.getDatabasePath(it.name), true) }
        install.first.deleteRecursively()
        install.second.forEach { (name, values) ->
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
    fun aSecondInstallGetsTheFirstInstallsProfilesPreferenceAndTagsAndChoosesThePrimaryProfile() {
        val first = startApp()
        signIn("pat@example.com", "device-1", create = true)
        val prefs = UserPrefs.factory.getInstance(app)
        prefs.setGoogleFitAutoSyncEnabled(true)
        val primary = prefs.userRecordId!!
        val now = Date()
        db {
            it.userDao.updateReading(prefs.userId, 70f, "kgs")
            it.userDao.insertUser(UserData(0, "Bob", "Stone", null, 1, 176f, "lbs", 180, 0, "Centimeter", null,
                false, false, null, null, null, null, 0, "profile-2", now.time, now.time, "profile-2", false))
            it.tagDao.insertTag(Tag("Coffee", "Coffee", 0, false, now, it.tagDao.getTagCount() + 1, false, true, 0, 0L, 0L,
                null, "#FF0000", "tag-coffee"))
            val at = Date(now.time - 3_600_000L)
            it.bpDao.upsert(BpData(at.time, at, at, 141, 91, 71, 0f, tags = "Coffee", tagIdList = listOf("tag-coffee"),
                userId = prefs.userId, profileId = primary, csRecordId = "reading-1"))
        }
        syncFromHistory(first.get())
        assertTrue("Google Fit preference kept", UserPrefs.factory.getInstance(app).isGoogleFitAutoSyncEnabled)
        val firstInstall = uninstall(first)

        val second = startApp()
        signIn("pat@example.com", "device-2", create = false)
        // This install's own custom tag holds the same local id as the first install's.
        db { it.tagDao.insertTag(Tag("Tea", "Tea", 0, false, Date(), it.tagDao.getTagCount() + 1, false, true, 0, 0L, 0L, null, "#00FF00", "tag-tea")) }
        syncFromHistory(second.get())
        val bob = db { it.userDao.allUsers }.single { it.profileId == "profile-2" }
        assertEquals("Bob", bob.firstName)
        assertEquals("lbs", bob.weightUnit)
        assertEquals(176f, bob.weight!!, 0.1f)
        assertTrue("Google Fit preference", UserPrefs.factory.getInstance(app).isGoogleFitAutoSyncEnabled)
        val reading = db { it.bpDao.all }.single { it.csRecordId == "reading-1" }
        assertEquals("Coffee", reading.tags)
        assertEquals(listOf("tag-coffee"), reading.tagIdList)
        assertEquals("Coffee", db { it.tagDao.getTagByCode("tag-coffee") }?.englishName)
        assertEquals("Tea", db { it.tagDao.getTagByCode("tag-tea") }?.englishName)
        // The sign-in sync chose the cloud's primary profile, which owns the reading.
        assertEquals(primary, UserPrefs.factory.getInstance(app).userRecordId)
        assertEquals(primary, reading.profileId)

        // The reading edited there comes back to the first install with its tag still keyed by csRecordId.
        db { it.bpDao.update(reading.apply { sysBp = 150; updatedOn = Date() }) }
        syncFromHistory(second.get())
        uninstall(second).first.deleteRecursively()
        reinstall(firstInstall)
        syncFromHistory(startApp().get())
        val back = db { it.bpDao.all }.single { it.csRecordId == "reading-1" }
        assertEquals(console.toString(), 150, back.sysBp)
        assertEquals(listOf("tag-coffee"), back.tagIdList)
    }
}
