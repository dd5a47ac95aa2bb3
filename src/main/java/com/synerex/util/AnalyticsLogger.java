/*
 * Provides a single shared logger whose every entry point ends in the empty instance logEvent, so
 * calls record nothing.
 */
package com.synerex.util;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsLogger {
   @NotNull
   public static final AnalyticsLogger INSTANCE;
   /**
    * Same object as INSTANCE, assigned in the static block right after it.
    */
   @NotNull
   public static final AnalyticsLogger instance;

   // Intentionally does nothing.
   public final void logEvent(String event) {
   }

   /**
    * Forwards to logEvent, so log and logEvent behave the same.
    */
   public final void log(String event) {
      logEvent(event);
   }

   // Static forms for the Kotlin callers that name no handle.
   public static void logEvent(CharSequence event) {
      // String.valueOf turns a null CharSequence into "null" instead of failing.
      INSTANCE.logEvent(String.valueOf(event));
   }

   /**
    * Same path as the static logEvent.
    */
   public static void log(CharSequence event) {
      INSTANCE.logEvent(String.valueOf(event));
   }

   private AnalyticsLogger() {
   }

   static {
      INSTANCE = new AnalyticsLogger();
      instance = INSTANCE;
   }
}
