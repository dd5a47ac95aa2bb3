/*
 * Bundles a sync upload: a lastSync timestamp, a limit and an offset for paging, a getSyncedData
 * flag, and optional user profiles, app preferences and health records. Each is stored under the
 * JSON key given by @SerializedName. No getters or setters exist, so values are set only through a
 * constructor. Outside the constructors they are read only by reflection, equals, hashCode and
 * toString. Equality and hashing cover all seven fields.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CloudSyncRequest {
   @SerializedName("lastSync")
   private long lastSync;
   @SerializedName("limit")
   private int limit;
   @SerializedName("offset")
   private int offset;
   @SerializedName("getSyncedData")
   private boolean getSyncedData;
   @SerializedName("userProfiles")
   @Nullable
   private UserProfiles userProfiles;
   @SerializedName("appPreferences")
   @Nullable
   private AppPreferences appPreferences;
   @SerializedName("healthRecord")
   @Nullable
   private HealthRecord healthRecord;

   public CloudSyncRequest() {
      // Mask 127 sets all seven bits. The numbers become 0 and the flag false, while the three
      // parts become new objects built from their own defaults rather than null.
      this(0L, 0, 0, false, (UserProfiles)null, (AppPreferences)null, (HealthRecord)null, 127, (DefaultConstructorMarker)null);
   }

   /**
    * Stores every argument as given, including nulls for the three parts. Gson omits null fields
    * from its JSON output by default.
    */
   public CloudSyncRequest(long lastSync, int limit, int offset, boolean getSyncedData, @Nullable UserProfiles userProfiles, @Nullable AppPreferences appPreferences, @Nullable HealthRecord healthRecord) {
      this.lastSync = lastSync;
      this.limit = limit;
      this.offset = offset;
      this.getSyncedData = getSyncedData;
      this.userProfiles = userProfiles;
      this.appPreferences = appPreferences;
      this.healthRecord = healthRecord;
   }

   // Applies the default value to each argument whose bit is set in mask
   public CloudSyncRequest(long lastSync, int limit, int offset, boolean getSyncedData, UserProfiles userProfiles, AppPreferences appPreferences, HealthRecord healthRecord, int mask, DefaultConstructorMarker marker) {
      // AppPreferences is built through its own mask 3, so a default request carries create and
      // update preferences that are themselves filled with defaults.
      this((mask & 1) != 0 ? 0L : lastSync, (mask & 2) != 0 ? 0 : limit, (mask & 4) != 0 ? 0 : offset, (mask & 8) == 0 ? getSyncedData : false,
              (mask & 16) != 0 ? new UserProfiles() : userProfiles,
              (mask & 32) != 0 ? new AppPreferences((CreatePreference)null, (UpdatePreference)null, 3, (DefaultConstructorMarker)null) : appPreferences,
              (mask & 64) != 0 ? new HealthRecord() : healthRecord);
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof CloudSyncRequest)) {
            return false;
         }

         CloudSyncRequest that = (CloudSyncRequest)other;
         if (this.lastSync != that.lastSync || this.limit != that.limit || this.offset != that.offset || this.getSyncedData != that.getSyncedData || !Intrinsics.areEqual(this.userProfiles, that.userProfiles) || !Intrinsics.areEqual(this.appPreferences, that.appPreferences) || !Intrinsics.areEqual(this.healthRecord, that.healthRecord)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int result = Long.hashCode(this.lastSync);
      // The four scalar fields fold first: the lastSync hash, then limit, then offset, then the
      // flag as 1 or 0, with a multiply by 31 between steps. With every scalar at zero the result
      // stays 0.
      result = (((result * 31 + Integer.hashCode(this.limit)) * 31 + Integer.hashCode(this.offset)) * 31 + (this.getSyncedData ? 1 : 0)) * 31;
      UserProfiles profiles = this.userProfiles;
      int fieldHash;
      if (profiles != null) {
         fieldHash = profiles.hashCode();
      } else {
         fieldHash = 0;
      }

      int combined = (result + fieldHash) * 31;
      AppPreferences preferences = this.appPreferences;
      if (preferences != null) {
         // The variable result is reused here to hold the preferences hash. From this point the
         // running total lives in combined.
         result = preferences.hashCode();
      } else {
         result = 0;
      }

      combined = (combined + result) * 31;
      HealthRecord record = this.healthRecord;
      if (record != null) {
         fieldHash = record.hashCode();
      } else {
         fieldHash = 0;
      }

      return combined + fieldHash;
   }

   @NotNull
   public String toString() {
      return "CloudSyncRequest(lastSync=" + this.lastSync + ", limit=" + this.limit + ", offset=" + this.offset + ", getSyncedData=" + this.getSyncedData + ", userProfiles=" + this.userProfiles + ", appPreferences=" + this.appPreferences + ", healthRecord=" + this.healthRecord + ")";
   }
}
