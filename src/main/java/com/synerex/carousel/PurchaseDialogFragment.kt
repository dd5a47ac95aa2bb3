/*
 * Shows a subscription dialog that auto-advances an image carousel and loads monthly and yearly
 * subscription prices from Play Billing. When the view is created, setupViews builds the pager,
 * creates the billing client through the host BaseActivity, starts the billing connection and
 * prepares the carousel runnable. onResume then schedules that runnable and onPause cancels it.
 * Price loading runs from connection setup into an async SKU query, whose callback either fills
 * the price labels and discount text or calls showErrorMessage. Clicks on the price, restore and
 * retry labels go to the host activity or re-run the billing connection, and onDestroy ends the
 * connection.
 */
package com.synerex.carousel

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.synerex.R
import com.synerex.carousel.pager.CarouselPagerAdapter
import com.synerex.report.BaseActivity
import com.synerex.util.AnalyticsLogger
import com.synerex.util.ReportHelper
import java.util.Currency

/**
 * Serves as the single click listener for the five controls wired in setupViews, dispatching on
 * view id in onClick.
 */
class PurchaseDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in startCarousel, which runs from onViewCreated, so it is set before onResume and
     * onPause use it to post and cancel mCorousalRunnable.
     */
    private lateinit var handler: Handler
    private lateinit var mCorousalRunnable: Runnable
    /**
     * Stays null if no context is attached or the host is not a BaseActivity; the safe calls below
     * then skip every billing request.
     */
    private var billingClient: BillingClient? = null

    override fun getTheme() = R.style.PurchaseDialogTheme

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View?
            = inflater.inflate(R.layout.dialog_purchase_fragment, container, false)

    override fun onDestroy() {
        // Closes the billing connection opened in startBillingConnection; the client is not reused
        // after this.
        billingClient?.endConnection()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onPause() {
        handler.removeCallbacks(mCorousalRunnable)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The first carousel step comes 5 seconds after resume, and each run reposts itself with
        // the same delay, giving a 5-second cycle that onPause stops.
        handler.postDelayed(mCorousalRunnable, 5000)
    }

    private fun setupViews() {
        with (requireView()) {
            // The adapter is null when no activity is attached; otherwise the host is cast to
            // BaseActivity, which fails if it is some other activity.
            val carouselPagerAdapter = (activity?.let { CarouselPagerAdapter(it as BaseActivity) })
            findViewById<ViewPager2>(R.id.vpCarousel).adapter = carouselPagerAdapter
            // The client must be assigned before startBillingConnection runs, because that method
            // reads billingClient to connect and query.
            billingClient = this@PurchaseDialogFragment.context?.let { (activity as? BaseActivity)?.createBillingClient(it) }
            startBillingConnection()
            // The mediator calls onConfigureTab once per pager page while building indicator tabs,
            // and each call smooth-scrolls the pager to that tab's position.
            TabLayoutMediator(findViewById(R.id.circle_indicator),
                                findViewById(R.id.vpCarousel),
                                object : TabLayoutMediator.TabConfigurationStrategy {
                                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                                        findViewById<ViewPager2>(R.id.vpCarousel).apply {
                                            setCurrentItem(tab.position, true)
                                        }
                                    }
                                }).attach()
            findViewById<AppCompatTextView>(R.id.tvRestorePurchases).setOnClickListener(this@PurchaseDialogFragment)
            findViewById<AppCompatTextView>(R.id.tvPricePerMonth).setOnClickListener(this@PurchaseDialogFragment)
            findViewById<AppCompatTextView>(R.id.tvPricePerYear).setOnClickListener(this@PurchaseDialogFragment)
            findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener(this@PurchaseDialogFragment)
            findViewById<AppCompatTextView>(R.id.tvRetry).setOnClickListener(this@PurchaseDialogFragment)
            // Only builds the runnable; nothing is posted until onResume.
            startCarousel()
        }
    }

    private fun startCarousel() {
        // Captured by the runnable, so its value survives between runs and across pause and
        // resume, letting the carousel continue from the page it reached.
        var page = 0
        handler = Handler()
        carouselRunnableInit@ run {
            mCorousalRunnable = object : Runnable {
                override fun run() {
                    // The carousel cycles through four pages
                    if (page == 4) {
                        // Runs one to four show pages 0, 1, 2 and 3; on the fifth run page is 4,
                        // is reset here, and page 0 shows again.
                        page = 0
                    }
                    requireView().findViewById<ViewPager2>(R.id.vpCarousel).setCurrentItem(page++, true)
                    // Reschedules itself, so one post in onResume keeps the cycle going until
                    // removeCallbacks in onPause.
                    handler.postDelayed(this, 5000)
                }
            }
        }
    }

    private fun startBillingConnection() {
        // If the host is not a BaseActivity, this is null, the check below is false, and the
        // offline message is shown.
        with ((activity as? BaseActivity)) {
            if (this?.isNetworkAvailable() == true) {
              view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
              billingClient?.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResults: BillingResult) {
                        when (billingResults.responseCode) {
                            BillingClient.BillingResponseCode.OK -> {
                                // The BillingClient is ready. You can query purchases here.
                                val skuList = ArrayList<String>()
                                // These SKU ids must match the ones passed to startPurchaseFlow in
                                // onClick.
                                skuList.add("premium_monthly")
                                skuList.add("premium_yearly")
                                val params = SkuDetailsParams.newBuilder()
                                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                                billingClient?.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                                    view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                                    when {
                                        billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null -> {
                                            // An OK response with an empty list is reported as a
                                            // load failure rather than leaving the prices blank.
                                            if (skuDetailsList.isNotEmpty()) {
                                                var monthlyPriceUSD = 0F
                                                var yearlyPriceUSD = 0F
                                                var currencyCode: String? = null
                                                var pricePetMonthUSD = ""
                                                var pricePetYearUSD = ""
                                                for (skuDetails in skuDetailsList) {
                                                    if (skuDetails.sku == "premium_monthly") {
                                                        pricePetMonthUSD = skuDetails.price
                                                        requireView().findViewById<AppCompatTextView>(R.id.tvPricePerMonth).text = String.format(getString(R.string.price_per_month), pricePetMonthUSD)
                                                        // priceAmountMicros is in millionths of the currency
                                                        // unit, so 4990000 becomes 4.99.
                                                        monthlyPriceUSD = skuDetails.priceAmountMicros / 1000000F
                                                        // The currency code comes from whichever matching
                                                        // SKU the loop reaches last.
                                                        currencyCode = skuDetails.priceCurrencyCode
                                                    }
                                                    if (skuDetails.sku == "premium_yearly") {
                                                        pricePetYearUSD = skuDetails.price
                                                        requireView().findViewById<AppCompatTextView>(R.id.tvPricePerYear).text = String.format(getString(R.string.price_per_year), pricePetYearUSD)
                                                        yearlyPriceUSD = skuDetails.priceAmountMicros / 1000000F
                                                        currencyCode = skuDetails.priceCurrencyCode
                                                    }
                                                }
                                                // Zero means no monthly SKU was returned, so the
                                                // discount text is left untouched.
                                                if (monthlyPriceUSD != 0F ) {
                                                    // Example: monthly 4.99 gives 59.88 a year; with
                                                    // yearly 39.99 the saving is (59.88 - 39.99) / 59.88
                                                    // * 100, about 33.2, truncated by toInt to 33.
                                                    val monthlyPriceUSDTotal = 12 * monthlyPriceUSD
                                                    // Appends the unrounded float quotient to the
                                                    // currency symbol, so 39.99 / 12 yields about
                                                    // 3.3325. If the yearly SKU is missing,
                                                    // yearlyPriceUSD stays 0, giving 0.0 here and 100%
                                                    // below.
                                                    val priceMonth = Currency.getInstance(currencyCode).symbol + (yearlyPriceUSD / 12)
                                                    val percentage: Int = (((monthlyPriceUSDTotal - yearlyPriceUSD) / monthlyPriceUSDTotal) * 100).toInt()
                                                    requireView().findViewById<AppCompatTextView>(R.id.tvDiscount).text = String.format(getString(R.string.save_in_app_purchase_percentage), "$percentage%", priceMonth)
                                                }
                                                // Success hides the error group and shows prices,
                                                // the reverse of showErrorMessage, so a retry after
                                                // an error restores the price view.
                                                requireView().findViewById<Group>(R.id.groupErrorMsg).visibility = View.GONE
                                                requireView().findViewById<Group>(R.id.groupPricesDetails).visibility = View.VISIBLE
                                            } else {
                                                val errorMsg = getString(R.string.failed_to_load_data)
                                                showErrorMessage(errorMsg)
                                            }
                                        }
                                        else -> {
                                            // The offline text wins when the network is down;
                                            // otherwise the billing library's debug message is
                                            // shown as is.
                                            val errorMsg = if ((activity as? BaseActivity)?.isNetworkAvailable() == false) {
                                                getString(R.string.the_internet_connection_appears_to_be_offline)
                                            } else {
                                                billingResult.debugMessage
                                            }
                                            showErrorMessage(errorMsg)
                                        }
                                    }
                                }
                            }
                            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                                view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                                // BILLING_UNAVAILABLE gets its own message about the device's
                                // Google account instead of the raw debug text.
                                val errorMsg = getString(R.string.google_account_not_configured)
                                showErrorMessage(errorMsg)
                            }
                            else -> {
                                // Handle any other error codes.
                                view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                                val errorMsg = if ((activity as? BaseActivity)?.isNetworkAvailable() == false) {
                                    getString(R.string.the_internet_connection_appears_to_be_offline)
                                } else {
                                    billingResults.debugMessage
                                }
                                showErrorMessage(errorMsg)
                            }
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        // Only clears the spinner and logs an event; reconnecting is left to the
                        // Retry click, which calls startBillingConnection again.
                        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                        AnalyticsLogger.logEvent("// Try to restart the connection on the next request to\n" +
                                "        // Google Play by calling the startConnection() method.")
                    }
                })
            } else {
                val errorMsg = getString(R.string.the_internet_connection_appears_to_be_offline)
                showErrorMessage(errorMsg)
            }
        }
    }

    private fun showErrorMessage(errorMessage : String) {
        with(requireView()) {
            findViewById<Group>(R.id.groupErrorMsg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvErrorMsg).text = errorMessage
            // INVISIBLE keeps the price group's layout space reserved while the error shows,
            // whereas the success path removes the error group with GONE.
            findViewById<Group>(R.id.groupPricesDetails).visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View?) {
        // With a host that is not a BaseActivity, this is null and every click, Close included, is
        // ignored.
        with ((activity as? BaseActivity)){
            if (this != null) {
                // The tapped view is disabled for 2 seconds and re-enabled by a runnable posted on
                // itself, so quick repeat taps cannot start two flows or connections.
                v?.isEnabled=false
                v?.postDelayed({ v.isEnabled= true }, (2000).toLong())
                when (v?.id) {
                    R.id.tvRestorePurchases -> if (this.isNetworkAvailable()) {
                        this.restorePurchase()
                    } else {
                        // If the fragment has already detached, return@with leaves the whole block
                        // and no alert is shown.
                        val context = this@PurchaseDialogFragment.context ?: return@with
                        ReportHelper.showOfflineAlert(context)
                    }
                    R.id.tvPricePerMonth -> if (this.isNetworkAvailable()) {
                        startPurchaseFlow("premium_monthly", billingClient)
                    } else {
                        val context = this@PurchaseDialogFragment.context ?: return@with
                        ReportHelper.showOfflineAlert(context)
                    }
                    R.id.tvPricePerYear -> if (this.isNetworkAvailable()) {
                        startPurchaseFlow("premium_yearly", billingClient)
                    } else {
                        val context = this@PurchaseDialogFragment.context ?: return@with
                        ReportHelper.showOfflineAlert(context)
                    }
                    R.id.tvRetry -> if (this.isNetworkAvailable()) {
                        // Retry reconnects the same billingClient field; it does not create a new
                        // client.
                        startBillingConnection()
                    } else {
                        val context = this@PurchaseDialogFragment.context ?: return@with
                        ReportHelper.showOfflineAlert(context)
                    }
                    // Close is not gated on network state and dismisses the dialog directly.
                    R.id.ivClose -> dialog?.dismiss()
                }
            }
        }
    }

    @Suppress("UNUSED")
    companion object Factory {
        /**
         * Returns a fresh instance with no arguments; the fragment reads no bundle values.
         */
        fun create(): PurchaseDialogFragment = PurchaseDialogFragment()
    }
}
