package com.synerex.report

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.net.ConnectivityManager
import android.provider.CalendarContract
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.services.drive.DriveScopes
import com.synerex.R
import com.synerex.biometric.BiometricAuthFragment
import com.synerex.carousel.PurchaseDialogFragment
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs

/**
 * Base of the app's activities: fragment transactions, toasts, progress, keyboard and network
 * helpers, the premium state as the Play store reports it, ads for users without premium, and the
 * Google sign-in used for Drive.
 */
open class BaseActivity : AppCompatActivity(), PurchasesUpdatedListener {

    private var billingClient: BillingClient? = null
    private var premium = false
    private var premiumChecked = false
    private var progressDialog: ProgressDialog? = null
    private var interstitialAd: InterstitialAd? = null
    private var interstitialAdUnitId: String? = null

    /**
     * The original JSON of the subscription purchase the store confirmed, or null without one.
     * CloudSyncDialog builds the receipt it sends to the cloud from it.
     */
    var premiumSku: String? = null
        private set

    val googleSignInClient: GoogleSignInClient? by lazy {
        GoogleSignIn.getClient(this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build())
    }

    /**
     * Signs in with the Drive scopes as well.
     */
    val signInClient: GoogleSignInClient? by lazy {
        GoogleSignIn.getClient(this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
            .requestScopes(firstScope, secondScope, thirdScope, fourthScope).build())
    }

    /**
     * Asks for the biometric passcode when it is on; cancelling closes the app. MainActivity calls
     * this as the app opens.
     */
    fun showBiometricGuardIfEnabled() {
        if (!UserPrefs.factory.getInstance(this).isBiometricEnabled
            || supportFragmentManager.findFragmentByTag(BiometricAuthFragment::class.java.simpleName) != null) return
        showDialogFragment(BiometricAuthFragment().apply {
            callback = object : BiometricAuthFragment.AuthCallback {
                override fun onDismiss() = finishAffinity()
                override fun onAuthenticated() {}
            }
        })
    }

    override fun onDestroy() {
        dismissProgressDialog()
        billingClient?.endConnection()
        super.onDestroy()
    }

    /**
     * Replaces the content of containerId. A fragment with the same tag that is added and visible
     * makes this a no-op; exceptions, such as committing after state is saved, are swallowed.
     */
    fun replaceFragment(fragment: Fragment, containerId: Int, tag: String, addToBackStack: Boolean) {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            val existing = supportFragmentManager.findFragmentByTag(tag)
            if (existing != null) {
                if (existing.isAdded && existing.isVisible) return
                transaction.remove(existing)
            }
            transaction.replace(containerId, fragment, tag)
            if (addToBackStack) transaction.addToBackStack(tag)
            transaction.commit()
        } catch (exception: Exception) {
            // no-op
        }
    }

    fun showDialogFragment(dialogFragment: DialogFragment) {
        dialogFragment.show(supportFragmentManager, dialogFragment.javaClass.simpleName)
    }

    fun isNetworkAvailable(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Hides the soft keyboard shown for view, or for the focused view when view is null.
     */
    fun hideSystemKeyboard(view: View?) {
        val token = (view ?: currentFocus)?.windowToken ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showToastResource(@StringRes resId: Int) {
        showToast(getString(resId))
    }

    fun showProgressDialog(message: String) {
        dismissProgressDialog()
        progressDialog = ProgressDialog.show(this, null, message, true, false)
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun isPremium(): Boolean = premium

    /**
     * True once the store has answered a premium check, whatever the answer.
     */
    fun isPremiumChecked(): Boolean = premiumChecked

    /**
     * Called whenever the premium state is set; subclasses refresh their ads and premium views.
     */
    open fun onPremiumChanged() {}

    fun setPremiumAndNotify(isPremium: Boolean) {
        premium = isPremium
        CloudSyncPrefs.factory.getInstance(this).setPremium(isPremium)
        onPremiumChanged()
    }

    /**
     * Purchases made through this client are reported to this activity.
     */
    fun createBillingClient(context: Context): BillingClient? =
        BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    fun initializeBilling() {
        if (billingClient == null) billingClient = createBillingClient(this)
        checkInAppPremiumUser()
    }

    /**
     * Asks the store for an active premium subscription and sets the premium state from its
     * answer. Without a store connection the answer is "not premium".
     */
    fun checkInAppPremiumUser() {
        queryPremiumPurchase { purchase -> applyPremiumPurchase(purchase) }
    }

    /**
     * Like checkInAppPremiumUser, and unless silent, tells the user whether a purchase was found.
     */
    fun restorePurchase(silent: Boolean = false) {
        queryPremiumPurchase { purchase ->
            applyPremiumPurchase(purchase)
            if (!silent) showToastResource(if (purchase != null) R.string.purchase_restored else R.string.no_purchase_to_restore)
        }
    }

    /**
     * Starts the store's purchase flow for the subscription sku through billingClient, which must be
     * connected.
     */
    fun startPurchaseFlow(sku: String, billingClient: BillingClient?) {
        val client = billingClient ?: return
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(BillingClient.SkuType.SUBS).build()
        client.querySkuDetailsAsync(params) { result, skuDetailsList ->
            val skuDetails = skuDetailsList?.firstOrNull { it.sku == sku }
            if (result.responseCode == BillingClient.BillingResponseCode.OK && skuDetails != null) {
                client.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
            } else {
                showToast(result.debugMessage)
            }
        }
    }

    /**
     * A new or already owned purchase is confirmed by asking the store again.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK
            || result.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            checkInAppPremiumUser()
        }
    }

    fun showPremiumPromptIfNeeded() {
        if (!isPremium() && supportFragmentManager.findFragmentByTag(PurchaseDialogFragment::class.java.simpleName) == null) {
            showDialogFragment(PurchaseDialogFragment.create())
        }
    }

    private fun queryPremiumPurchase(onResult: (Purchase?) -> Unit) {
        val client = billingClient ?: createBillingClient(this)?.also { billingClient = it } ?: return
        if (client.isReady) {
            queryPremiumPurchase(client, onResult)
            return
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) queryPremiumPurchase(client, onResult) else onResult(null)
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun queryPremiumPurchase(client: BillingClient, onResult: (Purchase?) -> Unit) {
        client.queryPurchasesAsync(BillingClient.SkuType.SUBS) { result, purchases ->
            onResult(if (result.responseCode != BillingClient.BillingResponseCode.OK) null else purchases.firstOrNull {
                it.purchaseState == Purchase.PurchaseState.PURCHASED && it.skus.any { sku -> sku in PREMIUM_SKUS }
            })
        }
    }

    private fun applyPremiumPurchase(purchase: Purchase?) {
        if (purchase != null && !purchase.isAcknowledged) {
            billingClient?.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) {}
        }
        premiumSku = purchase?.originalJson
        premiumChecked = true
        setPremiumAndNotify(purchase != null)
    }

    /**
     * Shows the banner for users without premium; the container is hidden for premium users and
     * while no ad has loaded.
     */
    fun showBannerAd(adContainer: RelativeLayout?, adView: AdView?) {
        if (isPremium() || adView == null) {
            adContainer?.visibility = View.GONE
            return
        }
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                if (!isPremium()) adContainer?.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                adContainer?.visibility = View.GONE
            }
        })
        adView.loadAd(AdRequest.Builder().build())
    }

    fun setupAds() {
        showBannerAd(findViewById(R.id.adContainer), findViewById(R.id.adView))
    }

    fun loadInterstitialAd(adUnitId: String) {
        interstitialAdUnitId = adUnitId
        InterstitialAd.load(this, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                interstitialAd = null
            }
        })
    }

    /**
     * Shows the loaded interstitial to a user without premium, then loads the next one.
     */
    fun showInterstitialAd() {
        val ad = interstitialAd ?: return
        if (isPremium()) return
        interstitialAd = null
        ad.show(this)
        interstitialAdUnitId?.let { loadInterstitialAd(it) }
    }

    fun hasGoogleAccountName(): Boolean = !GoogleSignIn.getLastSignedInAccount(this)?.email.isNullOrEmpty()

    fun isSignedInToDrive(): Boolean =
        GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), firstScope, secondScope, thirdScope, fourthScope)

    /**
     * The result comes back to onActivityResult with request code 10002.
     */
    fun requestGoogleSignIn() {
        signInClient?.let { startActivityForResult(it.signInIntent, 10002) }
    }

    /**
     * Asks the signed-in account for the Drive scopes; the result comes back with request code 1201.
     */
    fun requestDriveSignIn() {
        GoogleSignIn.requestPermissions(this, 1201, GoogleSignIn.getLastSignedInAccount(this),
            firstScope, secondScope, thirdScope, fourthScope)
    }

    /**
     * Offers to add a daily reminder to measure the blood pressure to the device calendar.
     */
    fun showCalendarReminderDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.calendar_reminder_title)
            .setMessage(R.string.calendar_reminder_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, getString(R.string.calendar_reminder_event))
                    .putExtra(CalendarContract.Events.RRULE, "FREQ=DAILY")
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, System.currentTimeMillis())
                try {
                    startActivity(intent)
                } catch (exception: ActivityNotFoundException) {
                    showToastResource(R.string.no_calendar_app)
                }
            }
            .setNegativeButton(R.string.later, null)
            .show()
    }

    companion object {
        private val PREMIUM_SKUS = listOf("premium_monthly", "premium_yearly")

        /**
         * The Drive scopes that Drive import and export need.
         */
        val firstScope = Scope(DriveScopes.DRIVE)
        val secondScope = Scope(DriveScopes.DRIVE_FILE)
        val thirdScope = Scope(DriveScopes.DRIVE_METADATA)
        val fourthScope = Scope(DriveScopes.DRIVE_APPDATA)
    }
}
