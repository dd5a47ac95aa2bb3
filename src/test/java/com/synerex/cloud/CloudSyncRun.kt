/*
 * Provides the shared setup the cloud sync tests build on. It starts a CloudServer whose receipt
 * verifier accepts the store's purchase and points the API at it. It signs in or creates an
 * account through CloudViewModel, triggers History's "Sync with cloud" and waits for the sync to
 * complete. uninstall and reinstall move the database files and shared preferences aside and back,
 * so two installs can run one after the other on one device. Before and After reset AppRun, the
 * store shadow and the base URL property between tests.
 */
package com.synerex.cloud

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.cloudserver.CloudServer
import com.synerex.core.customviews.HistorySelectorItemView
import com.synerex.core.database.AppDatabase
import com.synerex.filter.HistoryFragment
import com.synerex.filter.HistorySelectorDialog
import com.synerex.more.AppRun
import com.synerex.more.cloud.CloudViewModel
import com.synerex.more.cloud.api.CloudApiFactory
import com.synerex.more.cloud.dto.IapReceipt
import com.synerex.more.cloud.dto.IapRequest
import com.synerex.premium.TestStore
import com.synerex.prefs.CloudSyncPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.nio.file.Files

/**
 * What the cloud sync tests share: the replacement server on a free port (the store confirms the
 * test's purchase to it; nothing else marks an account subscribed), sign-in, History's "Sync with
 * cloud", and installs set aside and put back.
 */
abstract class CloudSyncRun {
    protected val app get() = AppRun.app
    protected val console = ByteArrayOutputStream()
    /**
     * This is nullable so tearDown still works in a test that never calls startServer.
     */
    protected var server: CloudServer? = null

    protected fun startServer(accessTtl: Long) {
        server = CloudServer(0, accessTtl, PrintStream(console, true)).apply {
            // The verifier reports an expiry 86_400_000 ms, or 24 h, ahead of now, so any receipt
            // sent counts as a live subscription.
            setReceiptVerifier { System.currentTimeMillis() + 86_400_000L }
            start()
            // The URL is set inside apply after start, so port is the one actually bound.
            System.setProperty(CloudApiFactory.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        }
        // Every test that starts a server also owns an acknowledged yearly purchase.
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

    protected fun startApp(): ActivityController<MainActivity> {
        // returningUser is applied before start, so it governs how the activity comes up.
        AppRun.returningUser()
        return AppRun.start()
    }

    protected fun awaitUntil(seconds: Int = 3, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        do {
            Thread.sleep(20)
            // idle runs only the tasks already due and does not advance the clock. A timeout
            // returns quietly, leaving the check to the caller.
            shadowOf(Looper.getMainLooper()).idle()
        } while (!done() && System.currentTimeMillis() < end)
    }

    protected fun codeFor(requestId: String) =
        Regex(": (\\d{6}) \\(request $requestId\\)").find(console.toString())!!.groupValues[1]

    /**
     * Creates the account (and links the store's purchase) or signs in on a new device, through
     * the view model, and keeps the session as the app's code screen does.
     */
    protected fun signIn(email: String, device: String, create: Boolean) {
        // A fresh view model is made on each call, and the password is always "secret123", so a
        // later login succeeds only for an account created here.
        val vm = CloudViewModel(app)
        if (create) vm.register(email, "secret123", device) else vm.login(email, "secret123", device)
        // Waits until the register or login response has been posted. For login, loginResult()!!
        // assumes the call made it non-null.
        awaitUntil { (if (create) vm.registrationResponse() else vm.loginResult()!!).value != null }
        val requestId = (if (create) vm.registrationResponse().value!!.body()!!.requestId else vm.loginResult()!!.value!!.body()!!.requestId)!!
        // The code is read from the server's console for that request. The third argument is 1
        // when creating and 2 when logging in.
        vm.verifyOtp(requestId, codeFor(requestId), if (create) 1 else 2)
        awaitUntil { vm.getOtpVerifyResponse().value?.body() != null }
        val tokens = vm.getOtpVerifyResponse().value!!.body()!!
        // Auto-sync is switched on along with the session, so saves and deletes sync at once
        // unless a test turns it off.
        CloudSyncPrefs.factory.getInstance(app).apply {
            setAccessToken(tokens.accessToken); setRefreshToken(tokens.refreshToken); setEmail(email)
            setLoggedIn(true); setAutoSyncEnabled(true)
        }
        if (create) {
            // Only a new account links the purchase, and it does so with the fresh access token.
            // The 200 check fails the test if the server refuses the receipt.
            vm.sendPurchase(IapRequest(IapReceipt("o1", "com.synerex", "premium_yearly", 1L, 0, "token", true, true)), tokens.accessToken!!)
            awaitUntil { vm.iapValidation.value != null }
            assertEquals(200, vm.iapValidation.value!!.code())
        }
    }

    /** Waits for the sync started in owner's cloud view model (a sync dialog or History) to complete. */
    protected fun awaitSync(owner: ViewModelStoreOwner) {
        val states = ArrayList<String>()
        // ViewModelProvider(owner) returns the CloudViewModel already kept in owner's store, which
        // is the one running the sync. observeForever gets the current status at once, so a
        // COMPLETE reached before this call still counts. The observer is never removed.
        ViewModelProvider(owner)[CloudViewModel::class.java].syncStatus.observeForever { states.add(it.first) }
        awaitUntil(40) { "COMPLETE" in states }
        assertTrue("$console$states", "COMPLETE" in states)
        // After completion, AppRun.settle(3) lets the sync's follow-up work land before the test
        // reads the database.
        AppRun.settle(3)
    }

    protected fun syncDialog(activity: FragmentActivity): ViewModelStoreOwner {
        // Idling first lets the pending dialog transaction commit. The !! fails the test if no
        // CloudSyncDialog is shown.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("CloudSyncDialog")!!
    }

    protected fun history(activity: MainActivity) = AppRun.openTab(activity, R.id.navigation_history, "HistoryFragment") as HistoryFragment

    /** History's cloud menu, "Sync with cloud": the sync dialog runs the sync. */
    protected fun syncFromHistory(activity: MainActivity) {
        history(activity).requireView().findViewById<View>(ViewIds.rlCloud).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The newest HistorySelectorDialog is the menu this click just opened.
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<HistorySelectorDialog>().last()
        val items = menu.requireView().findViewById<ViewGroup>(ViewIds.llItems)
        (0 until items.childCount).map { items.getChildAt(it) as HistorySelectorItemView }
            .single { it.mHistorySelectorItem.itemName == app.getString(R.string.sync_with_smartbp_cloud) }.performClick()
        awaitSync(syncDialog(activity))
    }

    /** Systolic values of the readings stored and not deleted. */
    protected fun live(): List<Int> {
        var rows = emptyList<Int>()
        // The query runs on its own thread, which is joined before rows is returned.
        Thread { rows = AppDatabase.getInstance(app).getBpDao().getAll().filter { !it.deleted }.map { it.sysBp } }.apply { start(); join() }
        return rows
    }

    /** An install's database files and settings, kept aside while another install runs. */
    protected class Install(val files: File, val settings: Map<String, Map<String, *>>)

    /** Ends the app and takes its database and settings off the device, leaving a new install. */
    protected fun uninstall(running: ActivityController<MainActivity>): Install {
        /**
         * The activity is destroyed and AppRun reset before the files are copied, so nothing of
         * the running app is left.
         */
        running.pause().stop().destroy()
        AppRun.reset()
        val files = Files.createTempDirectory("install").toFile()
        /**
         * The files are copied into a new temporary directory before being deleted, so copyTo
         * never meets an existing file.
         */
        app.databaseList().forEach { app.getDatabasePath(it).copyTo(File(files, it)) }
        app.databaseList().forEach { app.deleteDatabase(it) }
        /**
         * Each preference file's name, without its .xml suffix, is mapped to a copy of its values.
         * orEmpty covers a device with no shared_prefs directory yet.
         */
        val settings = File(app.applicationInfo.dataDir, "shared_prefs").list().orEmpty().map { it.removeSuffix(".xml") }
            .associateWith { app.getSharedPreferences(it, 0).all.toMap() }
        /**
         * commit clears each file synchronously, so the next startApp sees empty settings.
         */
        settings.keys.forEach { app.getSharedPreferences(it, 0).edit().clear().commit() }
        return Install(files, settings)
    }

    protected fun reinstall(install: Install) {
        // Existing databases are overwritten. The set-aside directory is then deleted, so an
        // Install can be put back only once.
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
}
