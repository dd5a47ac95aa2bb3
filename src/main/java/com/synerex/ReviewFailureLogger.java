package com.synerex;

import com.synerex.util.AnalyticsLogger;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Unit;

/**
 * Logs "In-App Review: " plus "null" for a null exception; otherwise it prints the stack trace and
 * appends Unit.INSTANCE.
 */
final class ReviewFailureLogger implements OnFailureListener {
   public static final ReviewFailureLogger INSTANCE = new ReviewFailureLogger();

   @Override
   public final void onFailure(Exception exception) {
      AnalyticsLogger logger = AnalyticsLogger.instance;
      String prefix = "In-App Review: ";
      Unit result = null;
      if (exception != null) {
         exception.printStackTrace();
         result = Unit.INSTANCE;
      }

      logger.logEvent(prefix + result);
   }
}
