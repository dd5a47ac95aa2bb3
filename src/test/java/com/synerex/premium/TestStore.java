/*
 * Replaces the Play Billing client, the ad SDK and the review service through Robolectric shadows
 * so the app's premium code runs without a network. Every answer is posted to the main looper, so
 * callbacks arrive only when a test idles it. PlayStore shadows BillingClient.Builder: setListener
 * keeps the app's listener and build hands it to a StoreClient. StoreClient reads and writes the
 * static owned and acknowledged fields of PlayStore, which tests set beforehand and check
 * afterwards. The ad shadows make every request succeed, and FilledInterstitial counts each show
 * in a static field.
 */
package com.synerex.premium;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.json.JSONException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Test-only stand-ins for the outside services, given to Robolectric as shadows: a reachable Play
 * store, ads that fill, and the review library's own fake.
 */
public final class TestStore {
    /**
     * A single handler on the main looper carries every callback, which keeps them off the calling
     * stack until the looper runs.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The Play store for one account, reached through BillingClient.newBuilder(context)...build()
     * as BaseActivity.createBillingClient calls it. It sells the subscriptions at US prices; owned
     * holds the subscription the account has bought, if any.
     */
    @Implements(value = BillingClient.Builder.class, isInAndroidSdk = false)
    public static class PlayStore {
        /**
         * The product id of the account's subscription, or null when nothing is bought.
         * purchases() reads it at call time.
         */
        public static String owned;
        /**
         * Becomes true when acknowledgePurchase is called, and is copied into the reported
         * purchase's JSON.
         */
        public static boolean acknowledged;
        /**
         * Robolectric injects the real builder here, and setListener returns it so the app's
         * chained builder calls keep working.
         */
        @RealObject private BillingClient.Builder builder;
        /**
         * Held per builder and passed to the client at build time, so purchases the flow reports
         * reach the app's own listener.
         */
        private PurchasesUpdatedListener listener;

        @Implementation
        protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return builder;
        }

        @Implementation
        protected BillingClient build() {
            return new StoreClient(listener);
        }
    }

    static final class StoreClient extends BillingClient {
        private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
        private final PurchasesUpdatedListener listener;
        /**
         * The ids from the latest querySkuDetailsAsync. It starts empty, and launchBillingFlow
         * takes its first entry.
         */
        private List<String> lookedUp = Collections.emptyList();
        private boolean ready;

        StoreClient(PurchasesUpdatedListener listener) { this.listener = listener; }

        /**
         * Returns at most one purchase, built from the current static fields. A JSON parse failure
         * becomes an AssertionError so the test fails on the spot.
         */
        private static List<Purchase> purchases() {
            try {
                return PlayStore.owned == null ? Collections.emptyList() : Collections.singletonList(new Purchase("{\"orderId\":\"GPA.0001\",\"packageName\":\"com.synerex\",\"purchaseTime\":1700000000000,\"productId\":\"" + PlayStore.owned
                        + "\",\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":" + PlayStore.acknowledged + "}", "signature"));
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        }

        @Override public void startConnection(BillingClientStateListener listener) {
            // ready turns true only when the looper runs this post, so the client reports
            // disconnected until then.
            MAIN.post(() -> { ready = true; listener.onBillingSetupFinished(OK); });
        }
        @Override public boolean isReady() { return ready; }
        @Override public int getConnectionState() { return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED; }
        @Override public void endConnection() { ready = false; }
        @Override public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            // Only subscription queries return the owned purchase; any other type gets an empty
            // list.
            MAIN.post(() -> listener.onQueryPurchasesResponse(OK, SkuType.SUBS.equals(skuType) ? purchases() : Collections.emptyList()));
        }
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            // The flag is set at once, while the callback waits for the looper.
            PlayStore.acknowledged = true;
            MAIN.post(() -> listener.onAcknowledgePurchaseResponse(OK));
        }
        @Override public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            // The request's ids are kept for launchBillingFlow. Details come back only for the two
            // known ids, always monthly first, and unknown ids are left out.
            lookedUp = params.getSkusList();
            List<SkuDetails> details = new ArrayList<>();
            try {
                // price_amount_micros is the price times one million: 4990000 is 4.99.
                if (lookedUp.contains("premium_monthly")) details.add(new SkuDetails("{\"productId\":\"premium_monthly\",\"type\":\"subs\",\"price\":\"$4.99\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\"}"));
                if (lookedUp.contains("premium_yearly")) details.add(new SkuDetails("{\"productId\":\"premium_yearly\",\"type\":\"subs\",\"price\":\"$39.99\",\"price_amount_micros\":39990000,\"price_currency_code\":\"USD\"}"));
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
            MAIN.post(() -> listener.onSkuDetailsResponse(OK, details));
        }
        /** The user buys the subscription the app looked up for the flow; the store reports it to the listener. */
        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // get(0) needs a lookup of at least one id to have run first. The bought product is
            // the first id of that latest lookup.
            PlayStore.owned = lookedUp.get(0);
            MAIN.post(() -> listener.onPurchasesUpdated(OK, purchases()));
            return OK;
        }
        @Override public BillingResult isFeatureSupported(String feature) { return OK; }
        /**
         * Each of these throws, so a call to any of them fails the test at once.
         */
        @Override public Purchase.PurchasesResult queryPurchases(String skuType) { throw new UnsupportedOperationException(); }
        @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) { throw new UnsupportedOperationException(); }
        @Override public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener listener) { throw new UnsupportedOperationException(); }
        @Override public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) { throw new UnsupportedOperationException(); }
    }

    /** Every banner request fills a second later, as over a network. */
    @Implements(value = AdView.class, isInAndroidSdk = false)
    public static class FilledBanner extends ShadowViewGroup {
        /**
         * Set by the app before loading; loadAd calls back through it.
         */
        private AdListener listener;

        @Implementation
        protected void setAdListener(AdListener listener) { this.listener = listener; }

        @Implementation
        protected void loadAd(AdRequest request) {
            // The one-second delay needs looper time advanced past it; PremiumTest.settle advances
            // 1600 ms.
            MAIN.postDelayed(() -> listener.onAdLoaded(), 1000);
        }
    }

    /** Every interstitial request fills; the count says how many were shown. */
    @Implements(value = InterstitialAd.class, isInAndroidSdk = false)
    public static class FilledInterstitial {
        /**
         * Counts show calls across every ad this shadow hands out; tests reset it before each run.
         */
        static int shown;

        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
            // Every load succeeds with an ad whose show only increments the count.
            MAIN.post(() -> callback.onAdLoaded(new InterstitialAd() {
                @Override public void show(Activity activity) { shown++; }
            }));
        }
    }

    /** The review library's FakeReviewManager in place of the store's review service. */
    @Implements(value = ReviewManagerFactory.class, isInAndroidSdk = false)
    public static class FakeReview {
        @Implementation
        protected static ReviewManager create(Context context) { return new FakeReviewManager(context); }
    }
}
