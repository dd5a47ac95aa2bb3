package com.synerex.cloud

import android.os.Looper
import com.synerex.MainActivity
import com.synerex.cloudserver.CloudServer
import com.synerex.core.database.AppDatabase
import com.synerex.more.cloud.CloudViewModel
import com.synerex.more.cloud.api.CloudApiFactory
import com.synerex.more.cloud.dto.IapReceipt
import com.synerex.more.cloud.dto.IapRequest
import com.synerex.core.database.tables.BpData
import com.synerex.premium.TestStore
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.io.File
import java.util.Date

/** The cloud account (J21, J22) against the replacement server, started here on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestStore.PlayStore::class])
class CloudAccountTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val console = ByteArrayOutputStream()
    private lateinit var server: CloudServer

    @Before
    fun startServer() {
        server = CloudServer(0, 60_000L, PrintStream(console, true))
        server.start()
        System.setProperty(CloudApiFactory.BASE_URL_PROPERTY, "http://127.0.0.1:${server.port}/")
        TestStore.PlayStore.owned = null
        UserPrefs.factory.getInstance(app).setEulaAccepted(true)
        UserPrefs.factory.getInstance(app).setHomeHelpShown(true)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(CloudApiFactory.BASE_URL_PROPERTY)
        AppDatabase.getInstance()?.close()
        AppDatabase.setInstance(null)
        UserPrefs.setInstance(null)
        CloudSyncPrefs.setInstance(null)
    }

    // Lets the app's MainActivity ask the store, then waits for a reply posted to the main looper.
    private fun startApp() = Robolectric.buildActivity(MainActivity::class.java).setup().also { awaitUntil { false } }

    private fun awaitUntil(seconds: Int = 3, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!done() && System.currentTimeMillis() < end)
    }

    private fun codeFor(requestId: String) =
        Regex(": (\\d{6}) \\(request $requestId\\)").find(console.toString())!!.groupValues[1]

    @Test
    fun createAccountVerifyTheCodeFromTheServerAndSignIn() {
        TestStore.PlayStore.owned = "premium_yearly"
        TestStore.PlayStore.acknowledged = true
        startApp()
        val vm = CloudViewModel(app)
        vm.register("ann@example.com", "weak", "device-1")
        awaitUntil { vm.registrationResponse().value != null }
        assertEquals("EVLVE_E0003", JSONObject(vm.registrationResponse().value!!.errorBody()!!.string()).getString("errCode"))

        vm.register("ann@example.com", "secret123", "device-1")
        awaitUntil { vm.registrationResponse().value?.body() != null }
        val requestId = vm.registrationResponse().value!!.body()!!.requestId!!
        val code = codeFor(requestId)

        vm.verifyOtp(requestId, if (code == "000000") "111111" else "000000", 1)
        awaitUntil { vm.getOtpVerifyResponse().value != null }
        assertEquals("REG_E0002", JSONObject(vm.getOtpVerifyResponse().value!!.errorBody()!!.string()).getString("errCode"))
        vm.verifyOtp(requestId, code, 1)
        awaitUntil { vm.getOtpVerifyResponse().value?.body() != null }
        assertNotNull(vm.getOtpVerifyResponse().value!!.body()!!.accessToken)

        vm.login("ann@example.com", "secret123", "device-1")
        awaitUntil { vm.loginResult()?.value != null }
        val login = vm.loginResult()!!.value!!.body()!!
        assertNotNull(login.accessToken)
        assertFalse(login.isNewDeviceLogin)
    }

    @Test
    fun withoutPremiumNoAccountIsCreated() {
        startApp()
        val vm = CloudViewModel(app)
        vm.register("bob@example.com", "secret123", "device-1")
        awaitUntil { false }
        assertEquals(false, vm.premiumState().value)
        assertNull(vm.registrationResponse().value)
        assertEquals("", console.toString())
    }

    private fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start() }.join()
        return result!!.getOrThrow()
    }

    // Signs up (or in on a new device) through the view model and keeps the tokens as the app does.
    private fun signIn(vm: CloudViewModel, email: String, device: String) {
        vm.login(email, "secret123", device)
        awaitUntil { vm.loginResult()?.value != null }
        val requestId = vm.loginResult()!!.value!!.body()!!.requestId!!
        vm.verifyOtp(requestId, codeFor(requestId), 2)
        awaitUntil { vm.getOtpVerifyResponse().value?.body() != null }
        val tokens = vm.getOtpVerifyResponse().value!!.body()!!
        CloudSyncPrefs.factory.getInstance(app).apply {
            setAccessToken(tokens.accessToken); setRefreshToken(tokens.refreshToken); setEmail(email); setLoggedIn(true)
        }
    }

    private fun syncAndWait(vm: CloudViewModel, activity: MainActivity, action: String) {
        val stores = Triple(AppDatabase.getInstance(app), CloudSyncPrefs.factory.getInstance(app), UserPrefs.factory.getInstance(app))
        val states = ArrayList<String>()
        vm.syncStatus.observeForever { states.add(if (it.first == "ERROR") "ERROR ${it.second}" else it.first) }
        if (action == "SIGN_IN") vm.syncData(false, action, activity, stores) else vm.sync(false, action, activity, stores)
        // The app steps its progress bar to 100 in real time before it reports COMPLETE.
        awaitUntil(30) { states.any { it == "COMPLETE" || it == "FAIL" || it.startsWith("ERROR") } }
        assertEquals(console.toString() + states, "COMPLETE", states.lastOrNull { it == "COMPLETE" || it == "FAIL" || it.startsWith("ERROR") })
    }

    @Test
    fun aSecondInstallGetsTheFirstInstallsReadingsAfterSync() {
        // The store confirms this test's purchase; nothing else marks an account subscribed.
        server.setReceiptVerifier { System.currentTimeMillis() + 86_400_000L }
        TestStore.PlayStore.owned = "premium_yearly"
        TestStore.PlayStore.acknowledged = true
        val first = startApp().get()
        val vm = CloudViewModel(app)
        vm.register("cy@example.com", "secret123", "device-1")
        awaitUntil { vm.registrationResponse().value?.body() != null }
        signIn(vm, "cy@example.com", "device-1")
        vm.sendPurchase(IapRequest(IapReceipt("o1", "com.synerex", "premium_yearly", 1L, 0, "token", true, true)),
            CloudSyncPrefs.factory.getInstance(app).getAccessToken())
        awaitUntil { vm.iapValidation.value != null }
        assertEquals(200, vm.iapValidation.value!!.code())
        val at = Date(System.currentTimeMillis() - 3_600_000L)
        io { AppDatabase.getInstance(app).getBpDao().upsert(BpData(at.time, at, at, 141, 91, 71, 0f, userId = UserPrefs.factory.getInstance(app).userId,
            profileId = UserPrefs.factory.getInstance(app).userRecordId, csRecordId = "reading-1")) }
        syncAndWait(vm, first, "COPY_UPDATE")

        // A second install: no database, no settings.
        AppDatabase.getInstance()?.close()
        AppDatabase.setInstance(null)
        app.databaseList().forEach { app.deleteDatabase(it) }
        File(app.applicationInfo.dataDir, "shared_prefs").list()?.forEach {
            app.getSharedPreferences(it.removeSuffix(".xml"), 0).edit().clear().commit()
        }
        UserPrefs.setInstance(null)
        CloudSyncPrefs.setInstance(null)
        UserPrefs.factory.getInstance(app).setEulaAccepted(true)
        UserPrefs.factory.getInstance(app).setHomeHelpShown(true)
        val second = startApp().get()
        val vm2 = CloudViewModel(app)
        signIn(vm2, "cy@example.com", "device-2")
        syncAndWait(vm2, second, "SIGN_IN")
        val rows = io { AppDatabase.getInstance(app).getBpDao().getAll() }
        assertEquals(console.toString(), listOf(141 to 91), rows.map { it.sysBp to it.diaBp })
    }
}
