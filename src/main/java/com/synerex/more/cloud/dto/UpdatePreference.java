/*
 * Carries the preference changes to send: a CommonPreferences under "common" and an
 * AndroidSettings under "android", both nullable. The no-argument constructor fills both with
 * default objects. Setters let callers replace either part later, including with null. Equality
 * and hashing read the current parts, so their results change whenever a setter runs.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdatePreference {
   @SerializedName("common")
   @Nullable
   private CommonPreferences common;
   @SerializedName("android")
   @Nullable
   private AndroidSettings android;

   public UpdatePreference() {
      this((CommonPreferences)null, (AndroidSettings)null, 3, (DefaultConstructorMarker)null);
   }

   /**
    * Stores both arguments without checks, so either may be null.
    */
   public UpdatePreference(@Nullable CommonPreferences common, @Nullable AndroidSettings android) {
      this.common = common;
      this.android = android;
   }

   // Applies the default value to each argument whose bit is set in mask
   public UpdatePreference(CommonPreferences common, AndroidSettings android, int mask, DefaultConstructorMarker marker) {
      // CommonPreferences defaults through its no-argument constructor; AndroidSettings defaults
      // through mask 1, giving googleFitEnabled false.
      this((mask & 1) != 0 ? new CommonPreferences() : common,
              (mask & 2) != 0 ? new AndroidSettings(false, 1, (DefaultConstructorMarker)null) : android);
   }

   /**
    * Replaces the android part in place. If this instance is a key in a hash-based collection, its
    * hash changes and lookups no longer find it.
    */
   public final void setAndroid(@Nullable AndroidSettings android) {
      this.android = android;
   }

   /**
    * The same in-place replacement for the common part. Passing null makes this part contribute 0
    * to the hash.
    */
   public final void setCommon(@Nullable CommonPreferences common) {
      this.common = common;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof UpdatePreference)) {
            return false;
         }

         UpdatePreference that = (UpdatePreference)other;
         if (!Intrinsics.areEqual(this.common, that.common) || !Intrinsics.areEqual(this.android, that.android)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      CommonPreferences commonValue = this.common;
      int androidHash = 0;
      int commonHash;
      if (commonValue != null) {
         commonHash = commonValue.hashCode();
      } else {
         commonHash = 0;
      }

      AndroidSettings androidValue = this.android;
      if (androidValue != null) {
         androidHash = androidValue.hashCode();
      }

      // Example: a common part with hash h and an android flag of false (hash 0) gives h * 31.
      return commonHash * 31 + androidHash;
   }

   @NotNull
   public String toString() {
      return "UpdatePreference(common=" + this.common + ", android=" + this.android + ")";
   }
}
