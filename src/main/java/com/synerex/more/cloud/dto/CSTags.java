/*
 * Describes a tag with an id, a name, a numeric type, a color code and an enable flag, plus an
 * optional window of selected days and from/to times, and a record id. @SerializedName maps every
 * field to a JSON key of the same name. The class is Serializable, so instances can also go
 * through Java serialization. Only getters are exposed, so values come from a constructor or from
 * deserialization. Equality and hashing span all ten fields.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CSTags implements Serializable {
   @SerializedName("tagId")
   private int tagId;
   @SerializedName("tagName")
   @Nullable
   private String tagName;
   @SerializedName("type")
   private int type;
   @SerializedName("isTimeBased")
   private boolean isTimeBased;
   @SerializedName("enable")
   private boolean enable;
   @SerializedName("colorCode")
   @Nullable
   private String colorCode;
   @SerializedName("selectedDays")
   @Nullable
   private ArrayList<String> selectedDays;
   @SerializedName("fromTime")
   @Nullable
   private Long fromTime;
   @SerializedName("toTime")
   @Nullable
   private Long toTime;
   @SerializedName("csRecordId")
   @Nullable
   private String csRecordId;

   public CSTags() {
      // Mask 1023 sets all ten low bits, so every argument takes its default. That is 0 for the
      // ints, false for the flags, null for the strings, a new empty list for selectedDays and 0L
      // for both times.
      this(0, (String)null, 0, false, false, (String)null, (ArrayList)null, (Long)null, (Long)null, (String)null, 1023, (DefaultConstructorMarker)null);
   }

   /**
    * Unlike the defaults path, this constructor stores nulls as given. A tag built here with null
    * times or days is therefore not equal to one from the no-argument constructor.
    */
   public CSTags(int tagId, @Nullable String tagName, int type, boolean isTimeBased, boolean enable, @Nullable String colorCode, @Nullable ArrayList<String> selectedDays, @Nullable Long fromTime, @Nullable Long toTime, @Nullable String csRecordId) {
      this.tagId = tagId;
      this.tagName = tagName;
      this.type = type;
      this.isTimeBased = isTimeBased;
      this.enable = enable;
      this.colorCode = colorCode;
      this.selectedDays = selectedDays;
      this.fromTime = fromTime;
      this.toTime = toTime;
      this.csRecordId = csRecordId;
   }

   // Applies the default value to each argument whose bit is set in mask
   public CSTags(int tagId, String tagName, int type, boolean isTimeBased, boolean enable, String colorCode, ArrayList selectedDays, Long fromTime, Long toTime, String csRecordId, int mask, DefaultConstructorMarker marker) {
      // Bit n covers the argument at position n counting from 0, so 16 is enable and 512 is
      // csRecordId. For example, mask 64 swaps only selectedDays for a new empty list and keeps
      // the other nine arguments.
      this((mask & 1) != 0 ? 0 : tagId, (mask & 2) != 0 ? null : tagName, (mask & 4) != 0 ? 0 : type, (mask & 8) != 0 ? false : isTimeBased,
              (mask & 16) == 0 ? enable : false, (mask & 32) != 0 ? null : colorCode, (mask & 64) != 0 ? new ArrayList() : selectedDays,
              (mask & 128) != 0 ? Long.valueOf(0L) : fromTime, (mask & 256) != 0 ? Long.valueOf(0L) : toTime,
              (mask & 512) == 0 ? csRecordId : null);
   }

   @Nullable
   public final String getColorCode() {
      return this.colorCode;
   }

   @Nullable
   public final String getCsRecordId() {
      return this.csRecordId;
   }

   public final boolean isEnable() {
      return this.enable;
   }

   @Nullable
   public final Long getFromTime() {
      return this.fromTime;
   }

   /**
    * Returns the stored list itself, so changes made through it alter this tag's equals and
    * hashCode. A tag changed this way while it is a key in a hash-based collection is no longer
    * found there.
    */
   @Nullable
   public final ArrayList<String> getSelectedDays() {
      return this.selectedDays;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof CSTags)) {
            return false;
         }

         CSTags that = (CSTags)other;
         // Primitive fields compare with != and the reference fields with the null-safe
         // Intrinsics.areEqual. ArrayList equality compares elements in order.
         if (this.tagId != that.tagId || !Intrinsics.areEqual(this.tagName, that.tagName) || this.type != that.type || this.isTimeBased != that.isTimeBased || this.enable != that.enable || !Intrinsics.areEqual(this.colorCode, that.colorCode) || !Intrinsics.areEqual(this.selectedDays, that.selectedDays) || !Intrinsics.areEqual(this.fromTime, that.fromTime) || !Intrinsics.areEqual(this.toTime, that.toTime) || !Intrinsics.areEqual(this.csRecordId, that.csRecordId)) {
            return false;
         }
      }

      return true;
   }

   public final int getTagId() {
      return this.tagId;
   }

   @Nullable
   public final String getTagName() {
      return this.tagName;
   }

   @Nullable
   public final Long getToTime() {
      return this.toTime;
   }

   public int hashCode() {
      int result = Integer.hashCode(this.tagId) * 31;
      String text = this.tagName;
      int fieldHash;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = ((result + fieldHash) * 31 + Integer.hashCode(this.type)) * 31;
      // Each boolean contributes 1 when true and 0 when false before the next multiply by 31.
      result = (result + (this.isTimeBased ? 1 : 0)) * 31;
      result = (result + (this.enable ? 1 : 0)) * 31;
      text = this.colorCode;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      ArrayList<String> days = this.selectedDays;
      if (days != null) {
         fieldHash = days.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      // Long.hashCode XORs the high and low halves, so a fromTime of 0L and a null fromTime both
      // contribute 0 here. equals still tells them apart.
      Long time = this.fromTime;
      if (time != null) {
         fieldHash = time.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      time = this.toTime;
      if (time != null) {
         fieldHash = time.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      text = this.csRecordId;
      if (text != null) {
         fieldHash = text.hashCode();
      } else {
         fieldHash = 0;
      }

      return result + fieldHash;
   }

   public final int getType() {
      return this.type;
   }

   public final boolean isTimeBased() {
      return this.isTimeBased;
   }

   @NotNull
   public String toString() {
      return "CSTags(tagId=" + this.tagId + ", tagName=" + this.tagName + ", type=" + this.type + ", isTimeBased=" + this.isTimeBased + ", enable=" + this.enable + ", colorCode=" + this.colorCode + ", selectedDays=" + this.selectedDays + ", fromTime=" + this.fromTime + ", toTime=" + this.toTime + ", csRecordId=" + this.csRecordId + ")";
   }
}
