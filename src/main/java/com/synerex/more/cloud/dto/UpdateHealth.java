/*
 * Carries one health record update: an updatedAt timestamp, nullable profile and record ids, and a
 * non-null DataHealth payload, under the keys named in @SerializedName. The fields are private
 * with no getters or setters, so values come only through a constructor. The no-argument
 * constructor gives 0, two null ids and a fresh DataHealth. Equality and hashing cover all four
 * fields.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateHealth {
   @SerializedName("updatedAt")
   private long updatedAt;
   @SerializedName("profileId")
   @Nullable
   private String profileId;
   @SerializedName("recordId")
   @Nullable
   private String recordId;
   @SerializedName("data")
   @NotNull
   private DataHealth data;

   public UpdateHealth() {
      // Mask 15 sets all four bits, so the null passed for data is replaced by a new DataHealth
      // before the checking constructor runs. Without that, the check would throw.
      this(0L, (String)null, (String)null, (DataHealth)null, 15, (DefaultConstructorMarker)null);
   }

   public UpdateHealth(long updatedAt, @Nullable String profileId, @Nullable String recordId, @NotNull DataHealth data) {
      // Only data is required, and a null here throws naming the parameter. Both ids may be null.
      Intrinsics.checkNotNullParameter(data, "data");
      this.updatedAt = updatedAt;
      this.profileId = profileId;
      this.recordId = recordId;
      this.data = data;
   }

   // Applies the default value to each argument whose bit is set in mask
   public UpdateHealth(long updatedAt, String profileId, String recordId, DataHealth data, int mask, DefaultConstructorMarker marker) {
      // The default data is a DataHealth with every field at its default.
      this((mask & 1) != 0 ? 0L : updatedAt, (mask & 2) != 0 ? null : profileId, (mask & 4) == 0 ? recordId : null,
              (mask & 8) != 0
              ? new DataHealth() : data);
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof UpdateHealth)) {
            return false;
         }

         UpdateHealth that = (UpdateHealth)other;
         if (this.updatedAt != that.updatedAt || !Intrinsics.areEqual(this.profileId, that.profileId) || !Intrinsics.areEqual(this.recordId, that.recordId) || !Intrinsics.areEqual(this.data, that.data)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int updatedHash = Long.hashCode(this.updatedAt);
      int result = updatedHash * 31;
      String text = this.profileId;
      int fallback = 0;
      int fieldHash;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.recordId;
      // fallback is always 0, so this resets fieldHash to the null case before the recordId check.
      fieldHash = fallback;
      if (text != null) {
         fieldHash = text.hashCode();
      }

      // fieldHash now holds the running total, including both ids, times 31. The data hash is
      // added last.
      fieldHash = (result + fieldHash) * 31;
      DataHealth healthData = this.data;
      int dataHash;
      if (healthData != null) {
         dataHash = healthData.hashCode();
      } else {
         dataHash = 0;
      }

      return fieldHash + dataHash;
   }

   @NotNull
   public String toString() {
      return "UpdateHealth(updatedAt=" + this.updatedAt + ", profileId=" + this.profileId + ", recordId=" + this.recordId + ", data=" + this.data + ")";
   }
}
