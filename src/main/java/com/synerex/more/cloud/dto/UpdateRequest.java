/*
 * Carries a profile update: an updatedAt timestamp, a nullable profile id and a non-null
 * ProfileData payload, mapped to JSON keys by @SerializedName. No getters or setters are declared,
 * so values come only through the constructors. Equality and hashing cover all three fields.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateRequest {
   @SerializedName("updatedAt")
   private long updatedAt;
   @SerializedName("profileId")
   @Nullable
   private String profileId;
   @SerializedName("data")
   @NotNull
   private ProfileData data;

   public UpdateRequest() {
      // Mask 7 sets all three bits, so the null data is replaced with a new ProfileData before the
      // non-null check in the three-argument constructor sees it.
      this(0L, (String)null, (ProfileData)null, 7, (DefaultConstructorMarker)null);
   }

   public UpdateRequest(long updatedAt, @Nullable String profileId, @NotNull ProfileData data) {
      // A null data throws naming the parameter; profileId may be null.
      Intrinsics.checkNotNullParameter(data, "data");
      this.updatedAt = updatedAt;
      this.profileId = profileId;
      this.data = data;
   }

   // Applies the default value to each argument whose bit is set in mask
   public UpdateRequest(long updatedAt, String profileId, ProfileData data, int mask, DefaultConstructorMarker marker) {
      // The default data is a ProfileData with every field at its default.
      this((mask & 1) != 0 ? 0L : updatedAt, (mask & 2) != 0 ? null : profileId,
              (mask & 4) != 0
              ? new ProfileData() : data);
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof UpdateRequest)) {
            return false;
         }

         UpdateRequest that = (UpdateRequest)other;
         if (this.updatedAt != that.updatedAt || !Intrinsics.areEqual(this.profileId, that.profileId) || !Intrinsics.areEqual(this.data, that.data)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int updatedHash = Long.hashCode(this.updatedAt);
      int result = updatedHash * 31;
      String profile = this.profileId;
      int dataHash = 0;
      int profileHash;
      if (profile != null) {
         profileHash = profile.hashCode();
      } else {
         profileHash = 0;
      }

      result = (result + profileHash) * 31;
      ProfileData profileData = this.data;
      if (profileData != null) {
         dataHash = profileData.hashCode();
      }

      // The result is (updatedAt hash * 31 + profile hash) * 31 + data hash, with 0 for a null
      // profile id.
      return result + dataHash;
   }

   @NotNull
   public String toString() {
      // The text form starts with "Update(" rather than the class name, which matters when
      // searching logs for it.
      return "Update(updatedAt=" + this.updatedAt + ", profileId=" + this.profileId + ", data=" + this.data + ")";
   }
}
