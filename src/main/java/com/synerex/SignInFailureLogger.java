/*
 * Failure listener for the sign-out task in MainActivity. Every sign-out failure logs one fixed
 * analytics event and ignores the exception.
 */
package com.synerex;

import com.google.android.gms.tasks.OnFailureListener;

import com.synerex.util.AnalyticsLogger;

public final class SignInFailureLogger implements OnFailureListener {
   public static final SignInFailureLogger INSTANCE = new SignInFailureLogger();

   @Override
   public final void onFailure(Exception exception) {
       AnalyticsLogger.instance.logEvent("Something is seriously wrong");
   }
}
