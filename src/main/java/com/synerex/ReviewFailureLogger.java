package com.synerex;

import com.synerex.util.AnalyticsLogger;

import d.e.b.d.a.f.b_2;

import g.u;

/**
 * Logs "In-App Review: " plus "null" for a null exception; otherwise it prints the stack trace and
 * appends u.a.
 */
final class ReviewFailureLogger implements b_2 {
   public static final ReviewFailureLogger INSTANCE = new ReviewFailureLogger();

   @Override
   public final void b(Exception exception) {
      AnalyticsLogger logger = AnalyticsLogger.instance;
      String prefix = "In-App Review: ";
      u result = null;
      if (exception != null) {
         exception.printStackTrace();
         result = u.a;
      }

      logger.logEvent(prefix + result);
   }
}
