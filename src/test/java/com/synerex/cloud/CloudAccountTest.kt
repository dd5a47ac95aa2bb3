/*
 * Drives the cloud account screens under Robolectric against a CloudServer started for each test
 * on a free port, with the API base URL pointed at it through a system property. Each test opens
 * CloudSyncActivity from the More tab the way the app does. It then taps, types and waits on the
 * screens while the server answers on its own threads, and await and settle keep the main looper
 * running in the meantime. The server's console output is captured so that verification codes can
 * be read back from it. io runs direct API calls off the test thread to check what the server
 * holds.
 */
package com.synerex.cloud

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.carousel.PurchaseDialogFragment
import com.synerex.cloudserver.CloudServer
import com.synerex.more.AppRun
import com.synerex.more.cloud.CloudSyncActivity
import com.synerex.more.cloud.account.CloudSyncGetStartedFragment
import com.synerex.more.cloud.account.CloudSyncLoginFragment
import com.synerex.more.cloud.account.CreateAccountFragment
import com.synerex.more.cloud.account.NewPasswordFragment
import com.synerex.more.cloud.account.OtpVerifierFragment
import com.synerex.more.cloud.password.CloudSyncHomeFragment
import com.synerex.more.cloud.api.CloudApiFactory
import com.synerex.premium.TestStore
import com.synerex.prefs.CloudSyncPrefs
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

/** The cloud account through its screens, against the replacement server started here on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestStore.PlayStore::class])
class CloudAccountTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val console = ByteArrayOutputStream()
    private lateinit var server: CloudServer

    @Before
    fun startServer() {
        // The second argument is the one CloudSyncRun passes as accessTtl, here 60 s. The
        // autoflushing PrintStream makes each server line readable in console as soon as it is
        // printed.
        server = CloudServer(0, 60_000L, PrintStream(console, true))
        server.start()
        // This is set after start, because only then does server.port hold the port that was
        // actually bound.
        System.setProperty(CloudApiFactory.BASE_URL_PROPERTY, "http://127.0.0.1:${server.port}/")
        // With no owned product, a test is unpaid unless it calls paid().
        TestStore.PlayStore.owned = null
        AppRun.reset()
        AppRun.returningUser()
    }

    @After
    fun stopServer() {
        // The property is cleared after the server stops, so a later test cannot reach this dead
        // port. The store shadow and AppRun are put back as startServer expects them.
        server.stop()
        System.clearProperty(CloudApiFactory.BASE_URL_PROPERTY)
        TestStore.PlayStore.owned = null
        TestStore.PlayStore.acknowledged = false
        AppRun.reset()
    }

    /**
     * Finds the six-digit code the server printed for this request. For example, "…: 123456
     * (request r1)" with requestId "r1" gives "123456". The !! fails the test if no such line has
     * been printed yet.
     */
    private fun codeFor(requestId: String) =
        Regex(": (\\d{6}) \\(request $requestId\\)").find(console.toString())!!.groupValues[1]

    // ---- the account screens, started from the More tab as the app starts them ----

    private lateinit var main: MainActivity
    private lateinit var cloud: CloudSyncActivity
    private val prefs get() = CloudSyncPrefs.factory.getInstance(app)

    private fun paid() {
        TestStore.PlayStore.owned = "premium_yearly"
        TestStore.PlayStore.acknowledged = true
        // The store confirms this purchase to the server too; nothing else marks an account subscribed.
        server.setReceiptVerifier { System.currentTimeMillis() + 86_400_000L }
    }

    /** Taps the cloud row of the More tab and builds the screen it starts, once the store has answered. */
    private fun openCloud() {
        // The MainActivity is built once per test, so a second openCloud reuses it and only
        // reopens the More tab.
        if (!::main.isInitialized) main = AppRun.start().get()
        AppRun.openTab(main, R.id.navigation_more, "MoreFragment").requireView().findViewById<View>(R.id.cvEvolveCloud).performClick()
        // nextStartedActivity takes the intent that the row's click started, and the screen is
        // built from exactly that intent.
        cloud = Robolectric.buildActivity(CloudSyncActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        await { cloud.isPremiumChecked() }
    }

    // Runs the main looper and its clock while the server answers on its own threads.
    private fun await(seconds: Int = 5, done: () -> Boolean) {
        // Each pass sleeps 20 ms of real time so the server's threads can answer, then moves the
        // looper's clock 100 ms. The body runs at least once even when done is already true, so
        // seconds = 0 gives exactly one pass. A timeout returns quietly, and callers assert
        // afterwards.
        val end = System.currentTimeMillis() + seconds * 1000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } while (!done() && System.currentTimeMillis() < end)
    }

    /**
     * Only a resumed fragment counts, so a screen still held in the back stack does not match.
     */
    private inline fun <reified T : Fragment> screen(): T? =
        cloud.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    private fun <T : View> find(id: Int): T = cloud.findViewById(id)

    private fun tap(id: Int) {
        val view = find<View>(id)
        // The failure names the view by its resource entry name. A hidden or disabled view fails
        // the test instead of being clicked.
        assertTrue("${cloud.resources.getResourceEntryName(id)} can be tapped", view.isShown && view.isEnabled)
        view.performClick()
        settle()
    }

    /**
     * Five single passes give about 100 ms of real time and 500 ms of looper time for a tap's
     * effects to land.
     */
    private fun settle() = repeat(5) { await(0) { true } }

    private fun type(id: Int, text: String) = find<EditText>(id).setText(text)

    private val otpBoxes = listOf(R.id.otp_edit_box1, R.id.otp_edit_box2, R.id.otp_edit_box3, R.id.otp_edit_box4, R.id.otp_edit_box5, R.id.otp_edit_box6)

    private fun enterCode(code: String) {
        // Digit i goes to box i, so a code longer than six digits runs past otpBoxes and throws.
        code.forEachIndexed { i, digit -> type(otpBoxes[i], digit.toString()) }
        tap(R.id.bt_verify_otp)
    }

    /**
     * Takes the last code printed, whatever its request, so it must run after the request that
     * produced the wanted code. It throws if no code has been printed.
     */
    private fun lastCode() = Regex(": (\\d{6}) \\(request").findAll(console.toString()).last().groupValues[1]

    /** An account made and confirmed on another device, through the server's own paths. */
    private fun accountElsewhere(email: String, password: String) = io {
        val api = CloudApiFactory.getService()
        // The device id "device-1" is what the direct login calls later in this class also send.
        val requestId = api.register(email, password, "device-1").execute().body()!!.requestId!!
        api.verifyOtp(requestId, codeFor(requestId)).execute().body()!!
    }

    private fun confirm(accept: Boolean) {
        // The accept or dismiss button of the most recently shown dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(if (accept) R.id.dialog_accept_button else R.id.dialog_dismiss_button).performClick()
        settle()
    }

    @Test
    fun createAnAccountOnTheScreensConfirmItWithTheServersCodeAndLandSignedIn() {
        paid()
        openCloud()
        tap(R.id.btn_no_account)
        // Account creation stays disabled until ibCheck is tapped.
        assertFalse(find<View>(R.id.bt_create_account).isEnabled)
        type(R.id.et_email, "ann@example.com")
        type(R.id.et_password, "secret123")
        tap(R.id.ibCheck)
        tap(R.id.bt_create_account)
        // The app's own password rules refuse it: only the unmet rule is marked, and nothing is sent.
        val rules = listOf(R.id.minimum_character, R.id.one_uppercase, R.id.one_lowercase, R.id.one_number).map { find<TextView>(it) }
        // Only the uppercase rule is marked, because "secret123" meets the length, lowercase and
        // number rules.
        assertEquals(listOf(app.getString(R.string.la_pw_one_upper)), rules.filter { it.isSelected }.map { it.text.toString() })
        assertEquals("", console.toString())

        type(R.id.et_password, "Secret123")
        tap(R.id.bt_create_account)
        await { screen<OtpVerifierFragment>() != null }
        val code = lastCode()
        // This picks a code that surely differs from the real one: "000000", or "111111" when the
        // real code is "000000".
        enterCode(if (code == "000000") "111111" else "000000")
        await { find<View>(R.id.tv_verification_failed).isShown }
        assertEquals(app.getString(R.string.la_otp_verification_failed), find<TextView>(R.id.tv_verification_failed).text.toString())
        assertFalse(prefs.isLoggedIn)

        enterCode(code)
        // The wait is long because verification, storing the session and linking the purchase all
        // run before the cloud home appears.
        await(30) { screen<CloudSyncHomeFragment>() != null }
        assertNotNull(console.toString(), screen<CloudSyncHomeFragment>())
        assertTrue(prefs.isLoggedIn)
        assertNotNull(prefs.refreshToken)
        // The stored token is the server's, and the store's purchase is now linked to the account.
        assertTrue(io { CloudApiFactory.getService().updateIapStatus("Bearer ${prefs.accessToken}").execute().body()!!.isPremiumAccount })
        assertEquals(app.getString(R.string.signed_in_as_cloud_sync) + "ann@example.com", find<TextView>(R.id.tv_cloud_sync_current_user_mail).text.toString())
    }

    @Test
    fun withoutPremiumCreateAccountShowsTheUpgradePromptAndSendsNothing() {
        // There is no paid() here, so the store owns nothing since startServer cleared it.
        openCloud()
        tap(R.id.btn_no_account)
        // The upgrade prompt is found by its class's simple name, which is the tag it is shown
        // under.
        assertNotNull(cloud.supportFragmentManager.findFragmentByTag(PurchaseDialogFragment::class.java.simpleName))
        assertNull(screen<CreateAccountFragment>())
        assertEquals("", console.toString())
    }

    @Test
    fun aForgottenPasswordIsResetByCodeThenOnlyTheNewOneSignsIn() {
        paid()
        // The account exists on the server before this app is opened, so the app holds no session
        // for it.
        accountElsewhere("cy@example.com", "Secret123")
        openCloud()
        tap(R.id.btn_have_account)
        tap(R.id.tv_forgot_pass)
        type(R.id.et_email_forgot_pass, "cy@example.com")
        tap(R.id.bt_get_opt)
        await { screen<OtpVerifierFragment>() != null }
        enterCode(lastCode())
        await { screen<NewPasswordFragment>() != null }
        type(R.id.et_password_new_pass, "Better456")
        tap(R.id.bt_update_password)
        await { screen<CloudSyncLoginFragment>() != null }

        type(R.id.et_email_sign_in, "cy@example.com")
        type(R.id.et_password_sign_in, "Secret123")
        tap(R.id.btn_sign_in)
        await { ShadowToast.getTextOfLatestToast() != null }
        // The old password is refused with a toast and no token is stored.
        assertEquals("The e-mail or password is not correct", ShadowToast.getTextOfLatestToast())
        assertNull(prefs.accessToken)

        // The new password signs in; this device is new to the account, so a code confirms it.
        type(R.id.et_password_sign_in, "Better456")
        tap(R.id.btn_sign_in)
        await { screen<OtpVerifierFragment>() != null }
        enterCode(lastCode())
        await(30) { screen<CloudSyncHomeFragment>() != null }
        assertNotNull(console.toString(), screen<CloudSyncHomeFragment>())
        assertTrue(prefs.isLoggedIn)
        assertNotNull(prefs.accessToken)
    }

    @Test
    fun fromTheCloudHomeSignOutAndDeleteTheAccountEachAfterItsConfirm() {
        // This writes a session straight into the prefs as if a sign-in had happened, so openCloud
        // lands on the cloud home.
        fun keep(accessToken: String?, refreshToken: String?) {
            prefs.setAccessToken(accessToken); prefs.setRefreshToken(refreshToken); prefs.setEmail("dee@example.com"); prefs.setLoggedIn(true)
        }
        val first = accountElsewhere("dee@example.com", "Secret123")
        keep(first.accessToken, first.refreshToken)
        openCloud()
        assertNotNull(screen<CloudSyncHomeFragment>())
        tap(R.id.tv_sign_out)
        // Dismissing the confirmation leaves the session in place, and only the second, accepted
        // tap signs out.
        confirm(false)
        assertTrue(prefs.isLoggedIn)
        tap(R.id.tv_sign_out)
        confirm(true)
        await { screen<CloudSyncLoginFragment>() != null }
        assertNotNull(screen<CloudSyncLoginFragment>())
        assertFalse(prefs.isLoggedIn)
        assertNull(prefs.accessToken)
        assertNull(prefs.refreshToken)
        // The server no longer takes the signed-out token.
        assertEquals(401, io { CloudApiFactory.getService().updateIapStatus("Bearer ${first.accessToken}").execute().code() })

        // Signed in again, the account is deleted from the cloud home.
        val login = { io { CloudApiFactory.getService().login("dee@example.com", "Secret123", "device-1").execute() } }
        // A fresh login supplies new tokens, because the first ones were revoked by the sign-out.
        login().body()!!.let { keep(it.accessToken, it.refreshToken) }
        openCloud()
        tap(R.id.tv_delete_account)
        confirm(true)
        await { screen<CloudSyncGetStartedFragment>() != null }
        assertNotNull(screen<CloudSyncGetStartedFragment>())
        assertFalse(prefs.isLoggedIn)
        // After deletion, a login for the same e-mail is answered with an error body whose errCode
        // is LGN_E0001.
        assertEquals("LGN_E0001", JSONObject(login().errorBody()!!.string()).getString("errCode"))
    }

    @Test
    fun changeThePasswordFromTheCloudHomeOnlyWithTheCurrentOne() {
        // The session is seeded directly, so this test needs no store purchase.
        accountElsewhere("eve@example.com", "Secret123").let {
            prefs.setAccessToken(it.accessToken); prefs.setRefreshToken(it.refreshToken); prefs.setEmail("eve@example.com"); prefs.setLoggedIn(true)
        }
        openCloud()
        tap(R.id.tv_cloud_sync_reset_pass)
        type(R.id.et_password_rp, "Wrong1234")
        type(R.id.et_new_password_rp, "Better456")
        tap(R.id.bt_reset_password)
        await { find<View>(R.id.tv_password_error_rp).isShown }
        assertEquals("The current password is not correct", find<TextView>(R.id.tv_password_error_rp).text.toString())

        type(R.id.et_password_rp, "Secret123")
        tap(R.id.bt_reset_password)
        await { screen<CloudSyncLoginFragment>() != null }
        assertNotNull(screen<CloudSyncLoginFragment>())
        val login = { password: String -> io { CloudApiFactory.getService().login("eve@example.com", password, "device-1").execute().code() } }
        assertEquals(200, login("Better456"))
        // The old password is refused after the change, and the new one is accepted.
        assertEquals(401, login("Secret123"))
    }

    /**
     * Runs block on a new thread and joins it, keeping blocking network calls off the test thread.
     * runCatching carries any exception back, and getOrThrow rethrows it here. join also makes
     * result visible to this thread.
     */
    private fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start() }.join()
        return result!!.getOrThrow()
    }
}
