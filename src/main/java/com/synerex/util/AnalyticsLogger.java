package com.synerex.util;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsLogger {
   /**
    * Single shared instance, created when the class loads.
    */
   @NotNull
   public static final AnalyticsLogger INSTANCE;

   // Intentionally does nothing.
   public final void logEvent(String event) {
   }

   private AnalyticsLogger() {
   }

   static {
      INSTANCE = new AnalyticsLogger();
   }
}
