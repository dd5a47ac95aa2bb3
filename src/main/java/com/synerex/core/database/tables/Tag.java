/*
 * Holds one tag record and moves it between Android components as a Parcel. Equality and hashing
 * cover all fourteen fields. writeToParcel and Creator.createFromParcel must handle the fields in
 * one shared order, with one shared encoding for each field, or every field after a mismatch is
 * read as the wrong value. The fourteen-argument constructor rejects a null englishName, localName
 * or addedOn. The by-name constructor goes through the mask constructor, which fills every field
 * except englishName with its default.
 */
package com.synerex.core.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public final class Tag implements Parcelable {
   private String localName;
   private int localResId;
   private boolean isSelected;
   /**
    * Never null once constructed; the by-name constructor sets it to the moment of construction.
    */
   @NotNull
   private Date addedOn;
   private int tagId;
   private boolean isTimeBased;
   private boolean enabled;
   /**
    * The by-name constructor sets this to 5 when no value is given.
    */
   private int type;
   private long fromTime;
   private long toTime;
   @Nullable
   private ArrayList<String> selectedDays;
   @Nullable
   private String colorCode;
   @Nullable
   private String csRecordId;

   static {
      new Tag.Companion((DefaultConstructorMarker)null);
   }

   @NotNull
   private String englishName;

   public final Date getAddedOn() {
      return this.addedOn;
   }

   @Nullable
   public final String getColorCode() {
      return this.colorCode;
   }

   @Nullable
   public final String getCsRecordId() {
      return this.csRecordId;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public int describeContents() {
      return 0;
   }

   @NotNull
   public final String getEnglishName() {
      return this.englishName;
   }

   public final long getFromTime() {
      return this.fromTime;
   }

   @NotNull
   public final String getLocalName() {
      return this.localName;
   }

   public final int getLocalResId() {
      return this.localResId;
   }

   @Nullable
   public final ArrayList<String> getSelectedDays() {
      return this.selectedDays;
   }

   public final int getTagId() {
      return this.tagId;
   }

   public final long getToTime() {
      return this.toTime;
   }

   public final int getType() {
      return this.type;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   public final boolean isTimeBased() {
      return this.isTimeBased;
   }

   /**
    * csRecordId, isSelected and tagId are all part of equals and hashCode, so changing them on a
    * Tag that is already a key in a hash-based set or map makes it unfindable there.
    */
   public final void setCsRecordId(@Nullable String csRecordId) {
      this.csRecordId = csRecordId;
   }

   public final void setSelected(boolean selected) {
      this.isSelected = selected;
   }

   public final void setTagId(int tagId) {
      this.tagId = tagId;
   }

   /**
    * Throws if englishName, localName or addedOn is null. The list is stored by reference, not
    * copied, so the caller and the tag share later changes to it.
    */
   public Tag(@NotNull String englishName, @NotNull String localName, int localResId, boolean isSelected, @NotNull Date addedOn, int tagId, boolean isTimeBased, boolean enabled, int type, long fromTime, long toTime, @Nullable ArrayList<String> selectedDays, @Nullable String colorCode, @Nullable String csRecordId) {
      super();
      Intrinsics.checkNotNullParameter(englishName, "englishName");
      Intrinsics.checkNotNullParameter(localName, "localName");
      Intrinsics.checkNotNullParameter(addedOn, "addedOn");
      this.englishName = englishName;
      this.localName = localName;
      this.localResId = localResId;
      this.isSelected = isSelected;
      this.addedOn = addedOn;
      this.tagId = tagId;
      this.isTimeBased = isTimeBased;
      this.enabled = enabled;
      this.type = type;
      this.fromTime = fromTime;
      this.toTime = toTime;
      this.selectedDays = selectedDays;
      this.colorCode = colorCode;
      this.csRecordId = csRecordId;
   }

   @NotNull
   public String toString() {
      return "Tag(englishName=" + this.englishName + ", localName=" + this.localName + ", localResId=" + this.localResId + ", isSelected=" + this.isSelected + ", addedOn=" + this.addedOn + ", tagId=" + this.tagId + ", isTimeBased=" + this.isTimeBased + ", enabled=" + this.enabled + ", type=" + this.type + ", fromTime=" + this.fromTime + ", toTime=" + this.toTime + ", selectedDays=" + this.selectedDays + ", colorCode=" + this.colorCode + ", csRecordId=" + this.csRecordId + ")";
   }

   /**
    * Folds each field into the result with a multiplier of 31, in the same order equals compares
    * them. Null fields add 0 and booleans add 1 or 0, and overflow simply wraps.
    */
   public int hashCode() {
      int result = (this.englishName != null ? this.englishName.hashCode() : 0) * 31;
      result = ((result + (this.localName != null ? this.localName.hashCode() : 0)) * 31 + Integer.hashCode(this.localResId)) * 31;
      result = (result + (this.isSelected ? 1 : 0)) * 31;
      result = ((result + (this.addedOn != null ? this.addedOn.hashCode() : 0)) * 31 + Integer.hashCode(this.tagId)) * 31;
      result = (result + (this.isTimeBased ? 1 : 0)) * 31;
      result = ((((result + (this.enabled ? 1 : 0)) * 31 + Integer.hashCode(this.type)) * 31 + Long.hashCode(this.fromTime)) * 31 + Long.hashCode(this.toTime)) * 31;
      result = (result + (this.selectedDays != null ? this.selectedDays.hashCode() : 0)) * 31;
      result = (result + (this.colorCode != null ? this.colorCode.hashCode() : 0)) * 31;
      return result + (this.csRecordId != null ? this.csRecordId.hashCode() : 0);
   }

   /**
    * Returns true only when other is a Tag and every one of the fourteen fields matches. Reference
    * fields use null-aware equals, so two null colorCodes count as equal. Null or any other type
    * gives false.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result;
         boolean matched;
         compare: {
            if (other instanceof Tag) {
               Tag tag = (Tag)other;
               if (Intrinsics.areEqual(this.englishName, tag.englishName) && Intrinsics.areEqual(this.localName, tag.localName) && this.localResId == tag.localResId && this.isSelected == tag.isSelected && Intrinsics.areEqual(this.addedOn, tag.addedOn) && this.tagId == tag.tagId && this.isTimeBased == tag.isTimeBased && this.enabled == tag.enabled && this.type == tag.type && this.fromTime == tag.fromTime && this.toTime == tag.toTime && Intrinsics.areEqual(this.selectedDays, tag.selectedDays) && Intrinsics.areEqual(this.colorCode, tag.colorCode) && Intrinsics.areEqual(this.csRecordId, tag.csRecordId)) {
                  result = true;
                  matched = true;
                  break compare;
               }
            }

            result = false;
            matched = false;
         }

         if (matched) {
            return result;
         } else {
            return false;
         }
      }
   }

   /**
    * The write order here is the contract with createFromParcel: strings, then an int each for
    * localResId and isSelected, then the Date, and so on. Inserting or moving a write means
    * changing the read side in the same place.
    */
   public void writeToParcel(@NotNull Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.englishName);
      parcel.writeString(this.localName);
      parcel.writeInt(this.localResId);
      parcel.writeInt((int)(this.isSelected ? 1 : 0));
      parcel.writeSerializable((Serializable)this.addedOn);
      parcel.writeInt(this.tagId);
      parcel.writeInt((int)(this.isTimeBased ? 1 : 0));
      parcel.writeInt((int)(this.enabled ? 1 : 0));
      parcel.writeInt(this.type);
      parcel.writeLong(this.fromTime);
      parcel.writeLong(this.toTime);
      // Encodes the list as a flag, then a count, then the strings: ["Mon","Tue"] becomes 1, 2,
      // "Mon", "Tue", while null becomes a single 0.
      Collection days = (Collection)this.selectedDays;
      if (days != null) {
         parcel.writeInt(1);
         parcel.writeInt(days.size());
         Iterator iterator = days.iterator();

         while(iterator.hasNext()) {
            String day = (String)iterator.next();
            parcel.writeString(day);
         }
      } else {
         parcel.writeInt(0);
      }

      // writeString also accepts null, so these two nullable fields need no flag of their own.
      parcel.writeString(this.colorCode);
      parcel.writeString(this.csRecordId);
   }

   // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
   public Tag(String englishName, String localName, int localResId, boolean isSelected, Date addedOn, int tagId, boolean isTimeBased, boolean enabled, int type, long fromTime, long toTime, ArrayList selectedDays, String colorCode, String csRecordId, int mask, DefaultConstructorMarker marker) {
      // Bit 1 would belong to englishName but is never tested, so englishName always passes
      // through. Each higher power of two maps to the next parameter. For example, mask 16 alone
      // swaps addedOn for a fresh Date and keeps the rest.
      this(englishName,
            (mask & 2) != 0 ? "" : localName,
            (mask & 4) != 0 ? 0 : localResId,
            (mask & 8) != 0 ? false : isSelected,
            (mask & 16) != 0 ? new Date() : addedOn,
            (mask & 32) != 0 ? 0 : tagId,
            (mask & 64) != 0 ? false : isTimeBased,
            (mask & 128) != 0 ? true : enabled,
            (mask & 256) != 0 ? 5 : type,
            (mask & 512) != 0 ? 0L : fromTime,
            (mask & 1024) != 0 ? 0L : toTime,
            (mask & 2048) != 0 ? new ArrayList() : selectedDays,
            (mask & 4096) != 0 ? null : colorCode,
            (mask & 8192) != 0 ? null : csRecordId);
   }

   // A new tag by name only: every other argument takes its default.
   public Tag(@NotNull String englishName) {
      // 16382 sets every bit from 2 through 8192, so each argument after englishName is replaced
      // by its default, whatever is passed here. That gives localName "", addedOn now, enabled
      // true, type 5, selectedDays an empty list, and zero, false or null elsewhere.
      this(englishName, null, 0, false, null, 0, false, false, 0, 0L, 0L, null, null, null, 16382, null);
   }

   /**
    * Android looks up this public static field by name to rebuild Tag objects from a Parcel.
    */
   @NotNull
   public static final android.os.Parcelable.Creator CREATOR = (android.os.Parcelable.Creator)(new Tag.Creator());

   public static final class Creator implements android.os.Parcelable.Creator {
      @NotNull
      public Tag createFromParcel(@NotNull Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         String englishName = in.readString();
         String localName = in.readString();
         int localResId = in.readInt();
         boolean isSelected;
         if (in.readInt() != 0) {
            isSelected = true;
         } else {
            isSelected = false;
         }

         Date addedOn = (Date)in.readSerializable();
         int tagId = in.readInt();
         boolean isTimeBased;
         if (in.readInt() != 0) {
            isTimeBased = true;
         } else {
            isTimeBased = false;
         }

         boolean enabled;
         if (in.readInt() != 0) {
            enabled = true;
         } else {
            enabled = false;
         }

         int type = in.readInt();
         long fromTime = in.readLong();
         long toTime = in.readLong();
         ArrayList<String> selectedDays;
         // A zero flag means the list was null and no count follows. Otherwise the count tells the
         // loop how many strings to read, and zero gives an empty list.
         if (in.readInt() != 0) {
            int size = in.readInt();
            selectedDays = new ArrayList<String>(size);

            for(int remaining = size; remaining != 0; --remaining) {
               selectedDays.add(in.readString());
            }
         } else {
            selectedDays = null;
         }

         // Java evaluates arguments left to right, so colorCode is read before csRecordId,
         // matching the write order. A parcel whose englishName, localName or addedOn reads back
         // as null makes this constructor throw.
         return new Tag(englishName, localName, localResId, isSelected, addedOn, tagId, isTimeBased, enabled, type, fromTime, toTime, selectedDays, in.readString(), in.readString());
      }

      @NotNull
      public Tag[] newArray(int size) {
         return new Tag[size];
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
