/*
 * Replaces the Play Billing client under Robolectric with a Client whose answers are all OK and
 * all posted to the main looper, except the two direct calls. Whether the account holds the
 * extra-profile product depends on the static owned flag, which is read on every query, so tests
 * can set it before the app asks. Queries return no product details.
 */
package com.synerex.profile

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A Play store for tests, given to Robolectric as a shadow of BillingClient.Builder: every client
 * the app builds connects, and owns the extra-profile product only when [owned] says so.
 * Subscriptions are never owned.
 */
@Implements(value = BillingClient.Builder::class, isInAndroidSdk = false)
class ProfileStore {
    companion object {
        /**
         * Read each time purchases() runs, so setting it after the client is built still changes
         * later answers.
         */
        @JvmStatic var owned = false
    }

    @Implementation
    fun build(): BillingClient = Client()

    private class Client : BillingClient() {
        private val main = Handler(Looper.getMainLooper())
        private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        // ready stays false until the posted connection callback runs on the looper.
        private var ready = false

        // Only an in-app query with owned set returns anything: one acknowledged purchase of
        // secondary_premium. Every other case returns an empty list.
        private fun purchases(type: String): List<Purchase> = if (type != SkuType.INAPP || !owned) emptyList() else listOf(Purchase(
            """{"orderId":"GPA.1","productId":"secondary_premium","purchaseTime":1,"purchaseState":0,"purchaseToken":"token","acknowledged":true}""", "signature"))

        override fun startConnection(listener: BillingClientStateListener) { main.post { ready = true; listener.onBillingSetupFinished(ok) } }
        override fun isReady() = ready
        override fun getConnectionState() = if (ready) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
        override fun endConnection() { ready = false }
        // The synchronous query answers from the same rule as the posted one.
        override fun queryPurchases(skuType: String) = Purchase.PurchasesResult(ok, purchases(skuType))
        override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) { main.post { listener.onQueryPurchasesResponse(ok, purchases(skuType)) } }
        // With no details, the app has no prices to show.
        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) { main.post { listener.onSkuDetailsResponse(ok, emptyList()) } }
        // Unlike the other answers, this one is delivered at once on the caller's stack.
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) = listener.onAcknowledgePurchaseResponse(ok)
        override fun isFeatureSupported(feature: String): BillingResult = ok
        // Returns OK but changes no state, so a flow never makes owned true.
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult = ok
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = throw UnsupportedOperationException()
        override fun launchPriceChangeConfirmationFlow(activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener) = throw UnsupportedOperationException()
        override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) = throw UnsupportedOperationException()
    }
}
