/*
 * Carries one health record: a timestamp, nullable profile and record ids, a DataHealth payload
 * and a type string. There is a single constructor with no defaults and no setters, so every value
 * is fixed at construction and read back through getters. Equality and hashing compare all five
 * fields in declaration order.
 */
package com.synerex.more.cloud.dto;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BpRecords {
   /**
    * A raw long timestamp; nothing here fixes its unit.
    */
   private long date;
   @Nullable
   private String profileId;
   @Nullable
   private String recordId;
   @NotNull
   private DataHealth data;
   @NotNull
   private String type;

   public BpRecords(long date, @Nullable String profileId, @Nullable String recordId, @NotNull DataHealth data, @NotNull String type) {
      // data and type must be non-null, and Intrinsics throws, naming the parameter, if either is
      // null. Both ids may be null.
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(type, "type");
      this.date = date;
      this.profileId = profileId;
      this.recordId = recordId;
      this.data = data;
      this.type = type;
   }

   @NotNull
   public final DataHealth getData() {
      return this.data;
   }

   public final long getDate() {
      return this.date;
   }

   @Nullable
   public final String getProfileId() {
      return this.profileId;
   }

   @Nullable
   public final String getRecordId() {
      return this.recordId;
   }

   @NotNull
   public final String getType() {
      return this.type;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof BpRecords)) {
            return false;
         }

         BpRecords that = (BpRecords)other;
         // The cheap date comparison runs first, and the chain stops at the first field that
         // differs.
         if (this.date != that.date || !Intrinsics.areEqual(this.profileId, that.profileId) || !Intrinsics.areEqual(this.recordId, that.recordId) || !Intrinsics.areEqual(this.data, that.data) || !Intrinsics.areEqual(this.type, that.type)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Each field is folded in as (result + hash) * 31, with 0 for null. Earlier fields are
      // therefore multiplied by higher powers of 31, and swapping two values changes the result.
      int result = Long.hashCode(this.date) * 31;
      String text = this.profileId;
      int fieldHash;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.recordId;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      DataHealth healthData = this.data;
      if (healthData != null) {
         fieldHash = healthData.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.type;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      return result + fieldHash;
   }

   @NotNull
   public String toString() {
      return "BpRecords(date=" + this.date + ", profileId=" + this.profileId + ", recordId=" + this.recordId + ", data=" + this.data + ", type=" + this.type + ")";
   }
}
