/*
 * Handles the billing connection result that MultipleProfileFragment waits for before selling an
 * extra profile. A failed connection shows a toast. A successful one checks the purchases the
 * store already holds: exactly one owned premium item sends the user straight to creating a new
 * profile, and any other count opens the purchase dialog. The fragment and context given at
 * construction supply strings, toasts and navigation.
 */
package com.synerex.profile;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.synerex.R;
import com.synerex.report.BaseActivity;
import com.synerex.util.AnalyticsLogger;
import com.synerex.util.Toaster;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class BillingSetupListener implements BillingClientStateListener {
   /**
    * The client whose connection result this listener receives; used again to query existing
    * in-app purchases.
    */
   final BillingClient billingClient;
   final Context context;
   final MultipleProfileFragment fragment;

   BillingSetupListener(BillingClient billingClient, Context context, MultipleProfileFragment fragment) {
      this.billingClient = billingClient;
      this.context = context;
      this.fragment = fragment;
   }

   @Override
   public void onBillingSetupFinished(BillingResult billingResult) {
      boolean offline = false;
      AnalyticsLogger.instance.logEvent("Error : onBillingSetupFinished : " + billingResult.getResponseCode() + "  - " + billingResult.getDebugMessage());
      int responseCode = billingResult.getResponseCode();
      // Code 3 gets the account-not-configured message; any other non-zero code shows either an
      // offline notice or the library's debug text.
      if(responseCode != 0) {
         if(responseCode != 3) {
            Toaster toaster = Toaster.instance;
            Context context = this.context;
            FragmentActivity activity = this.fragment.getActivity();
            // The network check needs a BaseActivity host; with any other host or none, offline
            // stays false and the debug text is shown.
            if(!(activity instanceof BaseActivity)) {
               activity = null;
            }

            BaseActivity baseActivity = (BaseActivity)activity;
            String text;
            if(baseActivity != null && !baseActivity.isNetworkAvailable()) {
               offline = true;
            }

            if(offline) {
               text = this.fragment.getString(R.string.the_internet_connection_appears_to_be_offline);
            } else {
               text = billingResult.getDebugMessage();
            }

            toaster.showToast(context, text);
         } else {
            Toaster toaster = Toaster.instance;
            Context context = this.context;
            String text = this.fragment.getString(R.string.google_account_not_configured);
            toaster.showToast(context, text);
         }
      } else {
         AnalyticsLogger.instance.logEvent("connection success");
         // queryPurchases returns its result directly, so the ownership check finishes inside this
         // callback.
         Purchase.PurchasesResult purchaseResult = this.billingClient.queryPurchases("inapp");
         Collection purchases = purchaseResult.getPurchasesList();
         if(purchases != null && !purchases.isEmpty()) {
            Iterable purchaseList = purchaseResult.getPurchasesList();
            if(purchaseList != null) {
               ArrayList premiumPurchases = new ArrayList();
               Iterator iterator = purchaseList.iterator();

               while(iterator.hasNext()) {
                  boolean matches;
                  Object item = iterator.next();
                  Purchase purchase = (Purchase)item;
                  // A purchase counts only when its products include secondary_premium and its
                  // state is 1.
                  if(purchase.getSkus().contains("secondary_premium") && purchase.getPurchaseState() == 1) {
                     matches = true;
                  } else {
                     matches = false;
                  }

                  if(matches) {
                     premiumPurchases.add(item);
                  }
               }

               // Exactly one owned premium purchase: restore it and continue to the new profile
               if(premiumPurchases.size() == 1) {
                  // Each purchase in the query result is logged through the fragment, then
                  // ProfileActivity opens in new-user mode.
                  Collection allPurchases = purchaseResult.getPurchasesList();
                  if(allPurchases != null && !allPurchases.isEmpty()) {
                     purchaseList = purchaseResult.getPurchasesList();
                     if(purchaseList != null) {
                        Iterator restoreIterator = purchaseList.iterator();

                        while(restoreIterator.hasNext()) {
                           Purchase purchase = (Purchase)restoreIterator.next();
                           MultipleProfileFragment fragment = this.fragment;
                           MultipleProfileFragment.onPurchaseRestored(fragment, purchase);
                        }
                     }
                  }

                  this.fragment.startActivity((new Intent(this.context, ProfileActivity.class)).putExtra("is_new_user_detail", true));
                  // Returning here skips the purchase dialog below.
                  return;
               }
            }
         }

         // Reached with no purchases, zero matches or several matches; for example, two owned
         // premium purchases still show the dialog.
         this.fragment.showPurchaseDialog();
      }

   }

   @Override
   public void onBillingServiceDisconnected() {
   }
}
