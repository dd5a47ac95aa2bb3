package com.synerex;

import d.e.b.b.g.e_2;

import com.synerex.util.AnalyticsLogger;

/**
 * Sign-out failure listener; logs one fixed event and ignores the exception.
 */
final class SignInFailureLogger implements e_2 {
   public static final SignInFailureLogger INSTANCE = new SignInFailureLogger();

   @Override
   public final void b(Exception exception) {
       AnalyticsLogger.instance.logEvent("Something is seriously wrong");
   }
}
