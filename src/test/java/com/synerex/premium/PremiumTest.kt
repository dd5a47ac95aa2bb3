/*
 * Drives the started MainActivity under Robolectric to check what premium changes: ads, the
 * interstitial and review shown after tab switches, the purchase prompt, restore, and premium-only
 * entries. The TestStore shadows in the class Config supply banners and interstitials that always
 * fill, plus a fake review manager. Only the two tests that add TestStore.PlayStore reach a store
 * that answers with prices and purchases. Each test starts the app, acts on views, and then calls
 * settle so posted work and callbacks run before it asserts. State in preferences, the database
 * singletons and TestStore statics is cleared around every test.
 */
package com.synerex.premium

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.carousel.PurchaseDialogFragment
import com.synerex.core.database.AppDatabase
import com.synerex.history.view.activity.CloudImportExportActivity
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Premium in the started app: the tab-switch cycle, the purchase prompt, restore, ads. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestStore.FilledBanner::class, TestStore.FilledInterstitial::class, TestStore.FakeReview::class])
class PremiumTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = UserPrefs.factory.getInstance(app)

    @Before
    fun returningUser() {
        // Calling reset first drops any singletons still held, so the preferences set below land
        // in fresh instances rather than in ones from an earlier run.
        reset()
        // These statics outlive a single test, so each is set back here: no interstitial shown,
        // nothing owned, nothing acknowledged.
        TestStore.FilledInterstitial.shown = 0
        TestStore.PlayStore.owned = null
        TestStore.PlayStore.acknowledged = false
        // Marking the EULA accepted and every help screen as seen lets the app open straight to
        // its tabs, as for a returning user.
        prefs.setEulaAccepted(true)
        prefs.setHomeHelpShown(true)
        prefs.setHistoryHelpShown(true)
        prefs.setKeyboardHelpShown(true)
        prefs.setDetailsHelpShown(true)
    }

    @After
    fun reset() {
        // Closes and clears each singleton so the next getInstance builds a fresh one.
        AppDatabase.getInstance()?.close()
        AppDatabase.setInstance(null)
        UserPrefs.setInstance(null)
        CloudSyncPrefs.setInstance(null)
    }

    /**
     * Each round sleeps 20 ms of real time and then runs 400 ms of main-looper time. Four rounds
     * advance 1600 ms, past the one-second delay of TestStore.FilledBanner, so banner callbacks
     * have run before any assertion.
     */
    private fun settle() = repeat(4) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /**
     * setup drives the activity through its lifecycle to resumed, and settle then lets the startup
     * callbacks run.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    private fun switchTab(activity: MainActivity, itemId: Int) {
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = itemId
        settle()
    }

    /**
     * The prompt is found by the tag equal to its class's simple name; null means it is not
     * showing.
     */
    private fun prompt(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag(PurchaseDialogFragment::class.java.simpleName) as DialogFragment?

    @Test
    fun tenTabSwitchesAskForReviewThenShowInterstitialThenPremiumPrompt() {
        val activity = start()
        assertFalse(activity.isPremium())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.adContainer).visibility)
        // Odd switches go to More and even ones back to Home. Review is expected from switch 8, a
        // single interstitial from switch 9, and the prompt only at switch 10.
        for (switch in 1..10) {
            switchTab(activity, if (switch % 2 == 1) R.id.navigation_more else R.id.navigation_home)
            assertEquals("review asked at switch $switch", switch >= 8, prefs.isRated())
            assertEquals("interstitial at switch $switch", if (switch >= 9) 1 else 0, TestStore.FilledInterstitial.shown)
            assertEquals("prompt at switch $switch", switch == 10, prompt(activity) != null)
        }
    }

    @Test
    fun unpaidPromptLeavesTheUserNonPremium() {
        // No PlayStore shadow is configured here, so the billing client is not the TestStore one
        // and no prices come back.
        val activity = start()
        activity.findViewById<View>(ViewIds.cvUpgrade).performClick()
        settle()
        val view = prompt(activity)!!.requireView()
        // With no prices, the prompt shows its error group, and tapping a price must leave both
        // premium flags false.
        assertEquals(View.VISIBLE, view.findViewById<View>(ViewIds.groupErrorMsg).visibility)
        view.findViewById<View>(ViewIds.tvPricePerMonth).performClick()
        settle()
        assertFalse(activity.isPremium())
        assertFalse(CloudSyncPrefs.factory.getInstance(app).isPremium())

        // A premium-only entry asks an unpaid user to upgrade instead of opening.
        val cloud = Robolectric.buildActivity(CloudImportExportActivity::class.java,
            CloudImportExportActivity.Companion.createIntent(app, "import", null, false, false, null, null, null)).setup().get()
        settle()
        cloud.findViewById<View>(ViewIds.targetGoogleDrive).performClick()
        settle()
        assertNotNull(prompt(cloud))
        // nextStartedActivity being null shows that the Google Drive target opened nothing and
        // that the prompt appeared in its place.
        assertNull(shadowOf(cloud).nextStartedActivity)
    }

    @Test
    fun restoreFromMoreWithNoPurchaseSaysSo() {
        val activity = start()
        switchTab(activity, R.id.navigation_more)
        val restore = activity.findViewById<View>(ViewIds.cvRestorePurchase)
        assertEquals(View.VISIBLE, restore.visibility)
        restore.performClick()
        settle()
        assertEquals(activity.getString(R.string.no_purchase_to_restore), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isPremium())
    }

    @Test
    fun aPurchaseReportedByTheFlowIsCheckedWithTheStore() {
        val activity = start()
        // The purchase reaches the app only through onPurchasesUpdated. The store it checks
        // against reports nothing owned, so the user stays non-premium.
        val purchase = Purchase("{\"productId\":\"premium_yearly\",\"purchaseState\":0,\"purchaseToken\":\"token\"}", "signature")
        activity.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(purchase))
        settle()
        assertFalse(activity.isPremium())
    }

    @Test
    fun reselectingTheShownTabIsNotCounted() {
        val activity = start()
        // Each tab is selected twice in a row. The expected counts match the single-switch test,
        // so only the first selection of each pair counts.
        for (switch in 1..10) {
            val tab = if (switch % 2 == 1) R.id.navigation_more else R.id.navigation_home
            switchTab(activity, tab)
            switchTab(activity, tab)
            assertEquals("interstitial at switch $switch", if (switch >= 9) 1 else 0, TestStore.FilledInterstitial.shown)
            assertEquals("prompt at switch $switch", switch == 10, prompt(activity) != null)
        }
    }

    @Test
    @Config(shadows = [TestStore.PlayStore::class])
    fun buyingTheYearlySubscriptionFromThePromptMakesTheUserPremium() {
        val activity = start()
        assertFalse(activity.isPremium())
        // With PlayStore configured, StoreClient returns USD prices of 4.99 per month and 39.99
        // per year.
        activity.findViewById<View>(ViewIds.cvUpgrade).performClick()
        settle()
        val view = prompt(activity)!!.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(ViewIds.groupPricesDetails).visibility)
        assertEquals("$4.99 / month", view.findViewById<TextView>(ViewIds.tvPricePerMonth).text.toString())
        assertEquals("$39.99 / year", view.findViewById<TextView>(ViewIds.tvPricePerYear).text.toString())
        // The discount follows from those prices: 12 × 4.99 = 59.88 a year, and 39.99 / 59.88 ≈
        // 0.668, a saving of about 33%.
        assertTrue(view.findViewById<TextView>(ViewIds.tvDiscount).text.startsWith("Save 33% "))
        // Tapping the yearly price calls launchBillingFlow, which records the first looked-up id
        // as owned and reports the purchase. The app must then acknowledge it, which sets
        // PlayStore.acknowledged.
        view.findViewById<View>(ViewIds.tvPricePerYear).performClick()
        settle()
        assertEquals("premium_yearly", TestStore.PlayStore.owned)
        assertTrue(activity.isPremium())
        assertTrue(TestStore.PlayStore.acknowledged)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adContainer).visibility)
    }

    @Test
    @Config(shadows = [TestStore.PlayStore::class])
    fun premiumFromTheStoreHidesAdsAndPromptsAndOpensPremiumOnlyEntries() {
        // Set before start, so the app's first purchase query already returns an acknowledged
        // monthly subscription.
        TestStore.PlayStore.owned = "premium_monthly"
        TestStore.PlayStore.acknowledged = true
        val activity = start()
        assertTrue(activity.isPremium())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adContainer).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.cvUpgrade).visibility)
        // This loop starts on Home and ends on More at switch 10, so cvRestorePurchase is on
        // screen when it is checked.
        for (switch in 1..10) switchTab(activity, if (switch % 2 == 0) R.id.navigation_more else R.id.navigation_home)
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.cvRestorePurchase).visibility)
        assertEquals(0, TestStore.FilledInterstitial.shown)
        assertNull(prompt(activity))

        val cloud = Robolectric.buildActivity(CloudImportExportActivity::class.java,
            CloudImportExportActivity.Companion.createIntent(app, "import", null, false, false, null, null, null)).setup().get()
        settle()
        cloud.findViewById<View>(ViewIds.targetGoogleDrive).performClick()
        settle()
        assertNull(prompt(cloud))
        // A premium user's Drive tap starts an activity for result instead of showing the prompt.
        assertNotNull(shadowOf(cloud).nextStartedActivityForResult)
    }
}
