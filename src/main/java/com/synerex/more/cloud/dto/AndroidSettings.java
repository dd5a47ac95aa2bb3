/*
 * Holds one flag, googleFitEnabled, with value-based equality, hashing and text form. The
 * no-argument constructor goes through the mask constructor, so the flag starts false.
 */
package com.synerex.more.cloud.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AndroidSettings {
   private boolean googleFitEnabled;

   public AndroidSettings() {
      // Mask 1 marks the only argument as defaulted, so the false passed here is replaced by the
      // default, which is also false.
      this(false, 1, (DefaultConstructorMarker)null);
   }

   public AndroidSettings(boolean googleFitEnabled) {
      this.googleFitEnabled = googleFitEnabled;
   }

   // Applies the default value to each argument whose bit is set in mask
   public AndroidSettings(boolean googleFitEnabled, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : googleFitEnabled);
   }

   public final boolean getGoogleFitEnabled() {
      return this.googleFitEnabled;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof AndroidSettings)) {
            return false;
         }

         AndroidSettings that = (AndroidSettings)other;
         if (this.googleFitEnabled != that.googleFitEnabled) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The result is 1 when the flag is true and 0 when it is false, so equal objects always hash
      // alike.
      int hash = this.googleFitEnabled ? 1 : 0;
      if (hash != 0) {
         hash = 1;
      }

      return hash;
   }

   @NotNull
   public String toString() {
      return "Android(google_fit_enabled=" + this.googleFitEnabled + ")";
   }
}
