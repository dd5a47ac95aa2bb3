/*
 * Reads the server's preference block: a CommonPreferences under "common" and an AndroidSettings
 * under "android", both nullable. Only the android part has a getter. The public two-argument
 * constructor stores nulls as given. The no-argument constructor fills both parts with default
 * objects. Which constructor built an instance therefore decides whether its parts can be null.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppPreferencesResponse {
   @SerializedName("common")
   @Nullable
   private CommonPreferences common;
   @SerializedName("android")
   @Nullable
   private final AndroidSettings android;

   public AppPreferencesResponse() {
      this((CommonPreferences)null, (AndroidSettings)null, 3, (DefaultConstructorMarker)null);
   }

   public AppPreferencesResponse(@Nullable CommonPreferences common, @Nullable AndroidSettings android) {
      this.common = common;
      this.android = android;
   }

   // Applies the default value to each argument whose bit is set in mask
   public AppPreferencesResponse(CommonPreferences common, AndroidSettings android, int mask, DefaultConstructorMarker marker) {
      // Mask 3 replaces both arguments. CommonPreferences defaults through its no-argument
      // constructor, and AndroidSettings through mask 1, giving googleFitEnabled false.
      this((mask & 1) != 0 ? new CommonPreferences() : common,
              (mask & 2) != 0 ? new AndroidSettings(false, 1, (DefaultConstructorMarker)null) : android);
   }

   @Nullable
   public final AndroidSettings getAndroid() {
      return this.android;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof AppPreferencesResponse)) {
            return false;
         }

         AppPreferencesResponse that = (AppPreferencesResponse)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
         // value, so a null part only matches another null part.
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

      // Example: common null (0) and android with googleFitEnabled true (1) gives 0 * 31 + 1 = 1.
      return commonHash * 31 + androidHash;
   }

   @NotNull
   public String toString() {
      return "AppPreferencesResponse(common=" + this.common + ", android=" + this.android + ")";
   }
}
