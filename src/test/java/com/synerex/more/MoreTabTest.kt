/*
 * Drives the More tab of a started app and checks what its rows do: preference switches and their
 * survival across a restart, the rows shown for the installed apps, biometrics and the sign-in
 * guard, the limit standards and custom limit editing, and the about, support and legal screens
 * with their outside links. Before and after each test, AppRun.reset drops the app's singletons so
 * every test gets its own database and preferences. A new user then starts as a returning user.
 * Biometric availability comes from the TestBiometrics shadow's status, which a test sets before
 * it starts the app or taps the row.
 */
package com.synerex.more

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.google.android.material.slider.RangeSlider
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.biometric.BiometricAuthFragment
import com.synerex.core.customviews.HistoryItemView
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.more.help.HelpScreenActivity
import com.synerex.more.limit.LimitSheetDialog
import com.synerex.more.limit.LimitValuesActivity
import com.synerex.prefs.LimitPreferences
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** The jobs of the More tab of the started app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestBiometrics::class])
class MoreTabTest {
    /**
     * Set by startApp; a test that calls startApp again swaps in a new app, and activity then
     * points to that one.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Looked up again on each use, so it follows the database instance that reset and the app's
     * start create.
     */
    private val db get() = AppDatabase.getInstance(AppRun.app)

    /**
     * Order matters here: the singletons are dropped first, so that the preferences written next
     * land in this test's fresh files.
     */
    @Before
    fun start() {
        AppRun.reset()
        // Biometrics are available unless a test sets another status.
        TestBiometrics.status = BiometricManager.BIOMETRIC_SUCCESS
        AppRun.returningUser()
    }

    @After
    fun tearDown() = AppRun.reset()

    private fun startApp() {
        controller = AppRun.start()
    }

    private fun more(): MoreFragment = AppRun.openTab(activity, R.id.navigation_more, "MoreFragment") as MoreFragment

    /** Leaves the More tab and comes back to it, so that a new MoreFragment reads the settings. */
    private fun reopenMore(): MoreFragment {
        AppRun.openTab(activity, R.id.navigation_home, "HomeFragment")
        return more()
    }

    /**
     * Each More row holds its own switch under the shared itemSwitch id, so the lookup starts from
     * the row.
     */
    private fun switchOf(fragment: MoreFragment, rowId: Int) = fragment.requireView().findViewById<View>(rowId).findViewById<SwitchCompat>(R.id.itemSwitch)

    /** Taps a row and builds the screen the tap started, as the app would open it. */
    private fun open(from: Activity, row: View): Activity {
        row.performClick()
        // Takes the intent the tap started off the queue, so the next call sees the following one.
        // The activity class is loaded by the component's name.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        AppRun.settle(3)
        return screen
    }

    /**
     * Lists a view and all its descendants depth first, parents before children, for searches by
     * type or id across a whole screen.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * The cast assumes the latest dialog the app showed is an AlertDialog.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The user's limits in LimitTable as (sysMin, sysMax) by category order. */
    private fun userLimits(): List<Pair<Int, Int>> =
        db.query("SELECT sysMin, sysMax FROM LimitTable WHERE userID = ? ORDER BY orderNum", arrayOf<Any>(AppRun.prefs().userId)).use { c ->
            generateSequence { if (c.moveToNext()) c.getInt(0) to c.getInt(1) else null }.toList()
        }

    @Test
    fun weightMonitoringAndRememberTagsFlipTheirPreferencesAndSurviveARestart() {
        startApp()
        var fragment = more()
        // Defaults for a new user: weight monitoring is on and Remember Tag is off.
        assertTrue(switchOf(fragment, R.id.cvWeightMonitoring).isChecked)
        assertFalse(switchOf(fragment, R.id.cvRememberTag).isChecked)
        switchOf(fragment, R.id.cvWeightMonitoring).performClick()
        switchOf(fragment, R.id.cvRememberTag).performClick()
        AppRun.settle(2)
        assertTrue(AppRun.prefs().isRememberTagEnabled)
        // With weight monitoring off, Home no longer takes a weight.
        AppRun.openTab(activity, R.id.navigation_home, "HomeFragment").requireView().findViewById<View>(R.id.etWeight).performClick()
        AppRun.settle(2)
        assertEquals(activity.getString(R.string.weight_monitoring_disable_info), latestAlert().findViewById<TextView>(android.R.id.message)!!.text)

        // Recreation shows the switches are read back from stored preferences rather than kept in
        // the views.
        controller.recreate()
        AppRun.settle()
        // Goes to Home and back so that a new MoreFragment reads the restored preferences.
        fragment = reopenMore()
        assertFalse(switchOf(fragment, R.id.cvWeightMonitoring).isChecked)
        assertTrue(switchOf(fragment, R.id.cvRememberTag).isChecked)

        // Tapping the switch that is off here does not turn the weight preference back on at this
        // point, and Remember Tag is left as it was.
        switchOf(fragment, R.id.cvWeightMonitoring).performClick()
        AppRun.settle(2)
        assertFalse(AppRun.prefs().isWeightMonitoring)
        assertTrue(AppRun.prefs().isRememberTagEnabled)
    }

    @Test
    fun fitAutoSyncIsOfferedOnlyWithTheFitAppAndTheDefaultProfile() {
        startApp()
        assertEquals(View.GONE, more().requireView().findViewById<View>(R.id.cvGoogleFitAutoSync).visibility)

        // Installing a package with this name is what makes the auto sync row appear on the next
        // visit.
        shadowOf(AppRun.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
        val fragment = reopenMore()
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.cvGoogleFitAutoSync).visibility)
        switchOf(fragment, R.id.cvGoogleFitAutoSync).performClick()
        AppRun.settle(2)
        assertTrue(AppRun.prefs().isGoogleFitAutoSyncEnabled)

        // Another profile than the default hides the row again, even with the app installed and
        // the option enabled.
        AppRun.prefs().isDefaultUser = false
        assertEquals(View.GONE, reopenMore().requireView().findViewById<View>(R.id.cvGoogleFitAutoSync).visibility)
    }

    @Test
    fun biometricWithNothingEnrolledShowsTheErrorAndStaysOffAndWithABiometricItTurnsOn() {
        // The status is read when the row is tapped, so changing it between taps, as done below,
        // changes the outcome without restarting the app.
        TestBiometrics.status = BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        startApp()
        val fragment = more()
        val toggle = switchOf(fragment, R.id.cvBiometricPasscode)
        toggle.performClick()
        AppRun.settle(2)
        assertEquals(activity.getString(R.string.no_biometric_enrolled), latestAlert().findViewById<TextView>(android.R.id.message)!!.text)
        // The switch is reset and nothing is stored when no biometric is enrolled.
        assertFalse(toggle.isChecked)
        assertFalse(AppRun.prefs().isBiometricEnabled)

        TestBiometrics.status = BiometricManager.BIOMETRIC_SUCCESS
        toggle.performClick()
        AppRun.settle(2)
        assertTrue(toggle.isChecked)
        assertTrue(AppRun.prefs().isBiometricEnabled)
    }

    @Test
    fun biometricRowIsHiddenWithoutHardware() {
        // Without hardware the row is removed from the layout (GONE), not just disabled.
        TestBiometrics.status = BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
        startApp()
        assertEquals(View.GONE, more().requireView().findViewById<View>(R.id.cvBiometricPasscode).visibility)
    }

    @Test
    fun onceTheBiometricPasscodeIsOnTheAppAsksForItWhenItOpens() {
        startApp()
        // A first run with the preference off has no guard fragment.
        assertNull(activity.supportFragmentManager.findFragmentByTag("BiometricAuthFragment"))

        AppRun.prefs().isBiometricEnabled = true
        // Starts a second app, now with the preference stored, to show the guard is added at
        // launch.
        startApp()
        val guard = activity.supportFragmentManager.findFragmentByTag("BiometricAuthFragment") as BiometricAuthFragment
        assertFalse(activity.isFinishing)
        // Cancelling the prompt closes the app.
        guard.callback!!.onDismiss()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePromptCancelledAsTheAppGoesToTheBackgroundClosesItWithoutACrash() {
        AppRun.prefs().isBiometricEnabled = true
        startApp()
        val guard = activity.supportFragmentManager.findFragmentByTag("BiometricAuthFragment") as BiometricAuthFragment
        // Takes the activity to the background with its state saved, which is when the prompt gets
        // cancelled.
        controller.pause().stop().saveInstanceState(Bundle())
        // The prompt's callback is a private field, read through reflection so the cancel error
        // can be delivered as the system would deliver it.
        val prompt = BiometricAuthFragment::class.java.getDeclaredField("authenticationCallback").apply { isAccessible = true }
        (prompt.get(guard) as BiometricPrompt.AuthenticationCallback).onAuthenticationError(BiometricPrompt.ERROR_CANCELED, "Cancelled")
        AppRun.settle(2)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choosingEscEshStoresItsLimitsForTheUserAndReadingsAreClassedByThem() {
        val hourAgo = Date(System.currentTimeMillis() - 3_600_000)
        // The reading is written before the app starts, through the suspend insert, for user id 1,
        // which the History tab is expected to show as the app's one profile. It is an hour old,
        // so it falls in History's list.
        runBlocking { db.getBpDao().insert(BpData(hourAgo.time, hourAgo, hourAgo, 135, 82, 70, 0f, userId = 1, csRecordId = "a")) }
        startApp()
        // Reopens History each time so the single list item is drawn with the limits stored at
        // that moment.
        fun category() = views(AppRun.openTab(activity, R.id.navigation_history, "HistoryFragment").requireView())
            .filterIsInstance<HistoryItemView>().single().findViewById<TextView>(R.id.tvCategory).text.toString()
        val before = category()

        // The limits screen is opened from the More row and kept, so its radio button can be
        // tapped directly.
        val limits = open(activity, more().requireView().findViewById(R.id.cvLimitValues))
        limits.findViewById<View>(R.id.rbEsc).performClick()
        AppRun.settle()

        // The chosen standard is stored twice, in the preferences and on the user row, and both
        // must agree.
        assertEquals("2018 ESC/ESH", AppRun.prefs().selectedLimitConst)
        assertEquals("2018 ESC/ESH", db.getUserDao().getAllUsers().single().selectedLimit)
        val prefs = LimitPreferences.companion.getInstance(AppRun.app)
        // The prehypertension band becomes SYS 130–139 and DIA 85–89. Worked: SYS 135 lies in that
        // band, so the same 135/82 reading moves from Hypertension Stage 1 to High Normal below.
        assertEquals(listOf(130, 139, 85, 89), listOf(prefs.sysPreHyperTensionMin, prefs.sysPreHyperTensionMax, prefs.diaPreHyperTensionMin, prefs.diaPreHyperTensionMax))
        // The ESC/ESH set shows six categories, where Custom shows five rows.
        assertEquals(6, views(limits.findViewById<LinearLayout>(R.id.limitContainer)).count { it.id == R.id.tvCategoryValue })
        // The limits screen is closed before History is opened again.
        limits.finish()
        assertEquals("Hypertension Stage 1", before)
        assertEquals("High Normal", category())
    }

    @Test
    fun aCustomLimitEditedInTheSheetIsSavedAndResetBringsTheDefaultsBack() {
        startApp()
        val limits = open(activity, more().requireView().findViewById(R.id.cvLimitValues))
        limits.findViewById<View>(R.id.rbCustom).performClick()
        AppRun.settle()
        val rows = limits.findViewById<LinearLayout>(R.id.limitContainer)
        assertEquals(5, rows.childCount)

        // The "Normal" row opens the sheet on its page; the keyboard moves the lower systolic thumb up by 5.
        rows.getChildAt(1).performClick()
        AppRun.settle(3)
        // open returns a plain Activity, so it is cast to reach the fragment manager. The sheet's
        // tag is "Color Picker".
        val sheet = (limits as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("Color Picker") as LimitSheetDialog
        // The sheet pages its categories, and the resumed child fragment is the page on screen.
        val page = sheet.childFragmentManager.fragments.single { it.isResumed }
        val slider = page.requireView().findViewById<RangeSlider>(R.id.rsSysSlider)
        assertEquals(listOf(90f, 119f), slider.values)
        slider.requestFocus()
        slider.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        // DPAD_CENTER selects the lower thumb and each DPAD_RIGHT moves it by one. Worked: 90
        // becomes 95.
        repeat(5) { slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        assertEquals("95-119", page.requireView().findViewById<TextView>(R.id.tvSysRangeValue).text.toString())
        sheet.requireView().findViewById<View>(R.id.tvUpdate).performClick()
        AppRun.settle()

        // Update saves the new Normal range, and the Low row's maximum follows it to one below the
        // new minimum. Worked: 95 − 1 = 94, so Low becomes 0–94.
        assertEquals(listOf(0 to 94, 95 to 119, 120 to 139), userLimits().take(3))
        assertEquals(95, LimitPreferences.companion.getInstance(AppRun.app).sysNormalMin)

        limits.findViewById<View>(R.id.tvReset).performClick()
        // Reset only takes effect once its confirmation is accepted.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle()
        assertEquals(listOf(0 to 89, 90 to 119, 120 to 139), userLimits().take(3))
        assertEquals(90, LimitPreferences.companion.getInstance(AppRun.app).sysNormalMin)
    }

    @Test
    fun theLimitSheetKeepsItsEditAcrossARotationAndUpdateSavesIt() {
        startApp()
        more().requireView().findViewById<View>(R.id.cvLimitValues).performClick()
        // LimitValuesActivity is built directly instead of through open, because its controller is
        // needed to recreate it.
        val run = Robolectric.buildActivity(LimitValuesActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        AppRun.settle(3)
        run.get().findViewById<View>(R.id.rbCustom).performClick()
        AppRun.settle()
        run.get().findViewById<LinearLayout>(R.id.limitContainer).getChildAt(1).performClick()
        AppRun.settle(3)
        // Looked up again after recreation, because the restored sheet is a new fragment instance.
        fun sheet() = run.get().supportFragmentManager.findFragmentByTag("Color Picker") as LimitSheetDialog
        val slider = sheet().childFragmentManager.fragments.single { it.isResumed }.requireView().findViewById<RangeSlider>(R.id.rsSysSlider)
        slider.requestFocus()
        slider.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        repeat(5) { slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }

        // The edit from 90 to 95 is not yet saved when the screen is recreated. Saving it after
        // recreation shows the restored sheet kept the edit.
        run.recreate()
        AppRun.settle(3)
        sheet().requireView().findViewById<View>(R.id.tvUpdate).performClick()
        AppRun.settle()
        assertEquals(listOf(0 to 94, 95 to 119, 120 to 139), userLimits().take(3))
    }

    @Test
    fun aboutSupportAndLegalOpenAndTheirLinksAskBeforeLeaving() {
        startApp()
        val fragment = more()
        val browser = ComponentName("com.browser", "com.browser.Main")
        shadowOf(AppRun.app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(AppRun.app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // Checks that a link first asks for confirmation and that nothing starts before the user
        // agrees. Only the positive button starts a view intent with the expected address.
        fun link(screen: Activity, rowId: Int, url: String) {
            screen.findViewById<View>(rowId).performClick()
            AppRun.settle(2)
            val ask = latestAlert()
            assertEquals(screen.getString(R.string.exiting_to_an_external_url), ask.findViewById<TextView>(android.R.id.message)!!.text)
            assertNull(shadowOf(screen).peekNextStartedActivity())
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppRun.settle(1)
            val started = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(url, started.dataString)
        }

        val about = open(activity, fragment.requireView().findViewById(R.id.cvAbout))
        link(about, R.id.cvWebsite, "https://www.healthtracker.example/")

        val support = open(activity, fragment.requireView().findViewById(R.id.cvSupport))
        link(support, R.id.cvFaq, "https://www.healthtracker.example/#faq")
        // A mail activity that accepts plain text send intents is registered before the Contact
        // Support row is tapped.
        val mailApp = ComponentName("com.mail", "com.mail.Compose")
        shadowOf(AppRun.app.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(AppRun.app.packageManager).addIntentFilterForActivity(mailApp,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        support.findViewById<View>(R.id.cvContactSupport).performClick()
        val mail = shadowOf(support).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The send intent carries exactly one recipient and a body text.
        assertEquals(listOf("info@healthtracker.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertNotNull(mail.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(open(support, support.findViewById(R.id.cvHelpScreen)) is HelpScreenActivity)

        // Legal is opened from the support screen, not from the More tab.
        val legal = open(support, support.findViewById(R.id.cvLegal))
        link(legal, R.id.cvPrivacyPolicy, "https://www.healthtracker.example/privacypolicy")
    }
}
