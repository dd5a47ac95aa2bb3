/*
 * Holds the server's reply to a sync: a lastSync timestamp, optional user profile, app preferences
 * and health record blocks, and a total count of health records. Every field is final. All of them
 * have getters except lastSync, which only equals, hashCode and toString read. The no-argument
 * constructor fills the three blocks with default objects, while the five-argument constructor
 * keeps nulls. Callers reading a block must allow for null unless they know which path built the
 * object.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CloudSyncResponse {
   @SerializedName("lastSync")
   private final long lastSync;
   @SerializedName("userProfile")
   @Nullable
   private final UserProfileResponse userProfile;
   @SerializedName("appPreferences")
   @Nullable
   private final AppPreferencesResponse appPreferences;
   @SerializedName("healthRecord")
   @Nullable
   private final HealthRecordResponse healthRecord;
   @SerializedName("totalHealthRecordsCount")
   private final int totalHealthRecordsCount;

   public CloudSyncResponse() {
      // Mask 31 sets all five bits. If a deserializer builds the object through this constructor,
      // keys absent from the JSON keep these defaults rather than null.
      this(0L, (UserProfileResponse)null, (AppPreferencesResponse)null, (HealthRecordResponse)null, 0, 31, (DefaultConstructorMarker)null);
   }

   /**
    * No argument is checked, so any of the three blocks may be null when an object is built this
    * way.
    */
   public CloudSyncResponse(long lastSync, @Nullable UserProfileResponse userProfile, @Nullable AppPreferencesResponse appPreferences, @Nullable HealthRecordResponse healthRecord, int totalHealthRecordsCount) {
      this.lastSync = lastSync;
      this.userProfile = userProfile;
      this.appPreferences = appPreferences;
      this.healthRecord = healthRecord;
      this.totalHealthRecordsCount = totalHealthRecordsCount;
   }

   // Applies the default value to each argument whose bit is set in mask
   public CloudSyncResponse(long lastSync, UserProfileResponse userProfile, AppPreferencesResponse appPreferences, HealthRecordResponse healthRecord, int totalHealthRecordsCount, int mask, DefaultConstructorMarker marker) {
      // Each part defaults to an object built with its own defaults, not to null; lastSync and the
      // count default to 0.
      this((mask & 1) != 0 ? 0L : lastSync,
              (mask & 2) != 0 ? new UserProfileResponse() : userProfile,
              (mask & 4) != 0 ? new AppPreferencesResponse((CommonPreferences)null, (AndroidSettings)null, 3, (DefaultConstructorMarker)null) : appPreferences,
              (mask & 8) != 0 ? new HealthRecordResponse() : healthRecord,
              (mask & 16) != 0 ? 0 : totalHealthRecordsCount);
   }

   @Nullable
   public final AppPreferencesResponse getAppPreferences() {
      return this.appPreferences;
   }

   @Nullable
   public final HealthRecordResponse getHealthRecord() {
      return this.healthRecord;
   }

   /**
    * Returned as received; nothing here ties it to the number of records held in healthRecord.
    */
   public final int getTotalHealthRecordsCount() {
      return this.totalHealthRecordsCount;
   }

   @Nullable
   public final UserProfileResponse getUserProfile() {
      return this.userProfile;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof CloudSyncResponse)) {
            return false;
         }

         CloudSyncResponse that = (CloudSyncResponse)other;
         // Scalars compare by value and the three blocks through the null-safe
         // Intrinsics.areEqual, so each block type's own equals decides the match.
         if (this.lastSync != that.lastSync || !Intrinsics.areEqual(this.userProfile, that.userProfile) || !Intrinsics.areEqual(this.appPreferences, that.appPreferences) || !Intrinsics.areEqual(this.healthRecord, that.healthRecord) || this.totalHealthRecordsCount != that.totalHealthRecordsCount) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int syncHash = Long.hashCode(this.lastSync);
      int result = syncHash * 31;
      UserProfileResponse profile = this.userProfile;
      int recordHash = 0;
      int profileHash;
      if (profile != null) {
         profileHash = profile.hashCode();
      } else {
         profileHash = 0;
      }

      result = (result + profileHash) * 31;
      AppPreferencesResponse preferences = this.appPreferences;
      if (preferences != null) {
         // syncHash is reused for the preferences hash after the lastSync hash has been folded
         // into result.
         syncHash = preferences.hashCode();
      } else {
         syncHash = 0;
      }

      result = (result + syncHash) * 31;
      HealthRecordResponse record = this.healthRecord;
      if (record != null) {
         recordHash = record.hashCode();
      }

      // The count enters last and is not multiplied. Two responses that differ only in count by 1
      // therefore differ in hash by exactly 1.
      return (result + recordHash) * 31 + Integer.hashCode(this.totalHealthRecordsCount);
   }

   @NotNull
   public String toString() {
      return "CloudSyncResponse(lastSync=" + this.lastSync + ", userProfile=" + this.userProfile + ", appPreferences=" + this.appPreferences + ", healthRecord=" + this.healthRecord + ", totalHealthRecordsCount=" + this.totalHealthRecordsCount + ")";
   }
}
