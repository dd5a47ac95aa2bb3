/*
 * Shared stateless callback for purchase acknowledgements: it only logs the billing response code
 * and debug message, so a failed acknowledgement is recorded in analytics but not shown to the
 * user.
 */
package com.synerex.profile;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.synerex.util.AnalyticsLogger;

final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
   public static final AcknowledgeListener INSTANCE = new AcknowledgeListener();

   @Override
   public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
      AnalyticsLogger.instance.logEvent("secondary user create : In app purchase : onAcknowledgePurchaseResponse : " + billingResult.getResponseCode() + "  - " + billingResult.getDebugMessage());
   }
}
