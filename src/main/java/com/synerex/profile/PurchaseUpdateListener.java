/*
 * Receives the billing library's purchase results for the flow started by MultipleProfileFragment
 * and reacts according to the response code. Code 0 hands the purchases to the fragment for
 * logging and acknowledgement, then opens ProfileActivity to create the new profile. Codes 1 and 7
 * each log an event and show a toast.
 */
package com.synerex.profile;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.synerex.R;
import com.synerex.util.AnalyticsLogger;
import com.synerex.util.Toaster;

import java.util.List;

final class PurchaseUpdateListener implements PurchasesUpdatedListener {
   final Context context;
   final MultipleProfileFragment fragment;

   PurchaseUpdateListener(Context context, MultipleProfileFragment fragment) {
      this.context = context;
      this.fragment = fragment;
   }

   @Override
   public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
      AnalyticsLogger logger = AnalyticsLogger.instance;
      StringBuilder message = new StringBuilder();
      message.append("onPurchases Updated : ");
      message.append(billingResult.getResponseCode());
      message.append(" - ");
      message.append(billingResult.getDebugMessage());
      logger.logEvent(message.toString());
      int responseCode = billingResult.getResponseCode();
      // Codes other than 0, 1 and 7, such as 6, only produce the log line above, with no toast.
      if(responseCode != 0) {
         if(responseCode != 1) {
            if(responseCode == 7) {
               AnalyticsLogger alreadyOwnedLogger = AnalyticsLogger.instance;
               alreadyOwnedLogger.logEvent("item already purchased");
               Toaster toaster = Toaster.instance;
               Context context = this.context;
               String text = this.fragment.getString(R.string.text_item_already_purchased);
               toaster.showToast(context, text);
            }
         } else {
            AnalyticsLogger.instance.logEvent("cancelled");
            Toaster toaster = Toaster.instance;
            Context context = this.context;
            toaster.showToast(context, "Canceled : " + billingResult.getDebugMessage());
         }
      } else {
         AnalyticsLogger.instance.logEvent("response code : " + billingResult.getResponseCode());
         MultipleProfileFragment.onPurchasesRetrieved(this.fragment, purchases);
         // The new-profile screen opens right after the hand-off, without waiting for any
         // acknowledgement to complete.
         this.fragment.startActivity((new Intent(this.context, ProfileActivity.class)).putExtra("is_new_user_detail", true));
      }

   }
}
