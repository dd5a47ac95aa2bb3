/*
 * Holds one user profile record (names, birth date, body measurements with units, flags and record
 * timestamps) and moves it between Android components as a Parcel. Every field takes part in
 * equals and hashCode. writeToParcel and Creator.createFromParcel share one field order. The
 * nullable Integer and Float fields travel as a presence flag followed by the value, because a
 * plain int or float slot cannot carry null. The no-arg constructor sets every bit of the
 * default-arguments mask, so a blank profile has empty names, genderIndex -1 and zero, false or
 * null elsewhere.
 */
package com.synerex.core.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.Date;

public final class UserData implements Parcelable {
   /**
    * Zero in a blank profile made by the no-arg constructor.
    */
   private long userId;
   @Nullable
   private String firstName;
   @Nullable
   private String lastName;
   @Nullable
   private Date dob;
   /**
    * Null and -1 are different states: the no-arg constructor gives -1, while the parcel encoding
    * can carry an explicit null.
    */
   @Nullable
   private Integer genderIndex;
   @Nullable
   private Float weight;
   @Nullable
   private String weightUnit;
   /**
    * Whole height is a plain int, while heightFraction is a separate nullable Integer. Each one
    * has its own flag handling when written to the parcel.
    */
   private int height;
   @Nullable
   private Integer heightFraction;
   @Nullable
   private String heightUnit;
   @Nullable
   private String selectedLimit;
   private boolean isSelectedUser;
   private boolean isDefaultUser;
   @Nullable
   private String measurementSite;
   @Nullable
   private String measurementLocation;
   /**
    * A single String, not a collection; it is parcelled with writeString like the other text
    * fields.
    */
   @Nullable
   private String tags;
   @Nullable
   private String notes;
   private int age;
   @Nullable
   private String csRecordId;
   /**
    * createdDate and updatedDate are plain longs that default to 0. Only updatedDate has a setter.
    */
   private long createdDate;
   private long updatedDate;
   @Nullable
   private String profileId;
   private boolean deleted;

   static {
      new UserData.Companion((DefaultConstructorMarker)null);
   }

   /**
    * Every setter changes a field that equals and hashCode read, so a UserData must not be mutated
    * while it is a key in a hash-based set or map.
    */
   public final void setDob(@Nullable Date dob) {
      this.dob = dob;
   }

   public final void setFirstName(@Nullable String firstName) {
      this.firstName = firstName;
   }

   public final void setGenderIndex(@Nullable Integer genderIndex) {
      this.genderIndex = genderIndex;
   }

   public final void setHeight(int height) {
      this.height = height;
   }

   public final void setHeightFraction(@Nullable Integer heightFraction) {
      this.heightFraction = heightFraction;
   }

   public final void setHeightUnit(@Nullable String heightUnit) {
      this.heightUnit = heightUnit;
   }

   public final void setLastName(@Nullable String lastName) {
      this.lastName = lastName;
   }

   /**
    * No other setter touches this field, so callers that edit a profile must set it themselves.
    */
   public final void setUpdatedDate(long updatedDate) {
      this.updatedDate = updatedDate;
   }

   public final void setWeight(@Nullable Float weight) {
      this.weight = weight;
   }

   public final void setWeightUnit(@Nullable String weightUnit) {
      this.weightUnit = weightUnit;
   }

   public final int getAge() {
      return this.age;
   }

   public final long getCreatedDate() {
      return this.createdDate;
   }

   @Nullable
   public final String getCsRecordId() {
      return this.csRecordId;
   }

   public final boolean isDeleted() {
      return this.deleted;
   }

   public int describeContents() {
      return 0;
   }

   @Nullable
   public final Date getDob() {
      return this.dob;
   }

   @Nullable
   public final String getFirstName() {
      return this.firstName;
   }

   @Nullable
   public final Integer getGenderIndex() {
      return this.genderIndex;
   }

   public final int getHeight() {
      return this.height;
   }

   @Nullable
   public final Integer getHeightFraction() {
      return this.heightFraction;
   }

   @Nullable
   public final String getHeightUnit() {
      return this.heightUnit;
   }

   @Nullable
   public final String getLastName() {
      return this.lastName;
   }

   @Nullable
   public final String getMeasurementLocation() {
      return this.measurementLocation;
   }

   @Nullable
   public final String getMeasurementSite() {
      return this.measurementSite;
   }

   @Nullable
   public final String getNotes() {
      return this.notes;
   }

   @Nullable
   public final String getProfileId() {
      return this.profileId;
   }

   @Nullable
   public final String getSelectedLimit() {
      return this.selectedLimit;
   }

   @Nullable
   public final String getTags() {
      return this.tags;
   }

   public final long getUpdatedDate() {
      return this.updatedDate;
   }

   public final long getUserId() {
      return this.userId;
   }

   @Nullable
   public final Float getWeight() {
      return this.weight;
   }

   @Nullable
   public final String getWeightUnit() {
      return this.weightUnit;
   }

   public final boolean isDefaultUser() {
      return this.isDefaultUser;
   }

   public final boolean isSelectedUser() {
      return this.isSelectedUser;
   }

   /**
    * Performs no null checks and stores every argument as given. Any field may be null except the
    * primitives.
    */
   public UserData(long userId, @Nullable String firstName, @Nullable String lastName, @Nullable Date dob, @Nullable Integer genderIndex, @Nullable Float weight, @Nullable String weightUnit, int height, @Nullable Integer heightFraction, @Nullable String heightUnit, @Nullable String selectedLimit, boolean isSelectedUser, boolean isDefaultUser, @Nullable String measurementSite, @Nullable String measurementLocation, @Nullable String tags, @Nullable String notes, int age, @Nullable String csRecordId, long createdDate, long updatedDate, @Nullable String profileId, boolean deleted) {
      super();
      this.userId = userId;
      this.firstName = firstName;
      this.lastName = lastName;
      this.dob = dob;
      this.genderIndex = genderIndex;
      this.weight = weight;
      this.weightUnit = weightUnit;
      this.height = height;
      this.heightFraction = heightFraction;
      this.heightUnit = heightUnit;
      this.selectedLimit = selectedLimit;
      this.isSelectedUser = isSelectedUser;
      this.isDefaultUser = isDefaultUser;
      this.measurementSite = measurementSite;
      this.measurementLocation = measurementLocation;
      this.tags = tags;
      this.notes = notes;
      this.age = age;
      this.csRecordId = csRecordId;
      this.createdDate = createdDate;
      this.updatedDate = updatedDate;
      this.profileId = profileId;
      this.deleted = deleted;
   }

   @NotNull
   public String toString() {
      return "UserData(userId=" + this.userId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", dob=" + this.dob + ", genderIndex=" + this.genderIndex + ", weight=" + this.weight + ", weightUnit=" + this.weightUnit + ", height=" + this.height + ", heightFraction=" + this.heightFraction + ", heightUnit=" + this.heightUnit + ", selectedLimit=" + this.selectedLimit + ", isSelectedUser=" + this.isSelectedUser + ", isDefaultUser=" + this.isDefaultUser + ", measurementSite=" + this.measurementSite + ", measurementLocation=" + this.measurementLocation + ", tags=" + this.tags + ", notes=" + this.notes + ", age=" + this.age + ", csRecordId=" + this.csRecordId + ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate + ", profileId=" + this.profileId + ", deleted=" + this.deleted + ")";
   }

   /**
    * Starts from userId's hash and folds in each later field with a multiplier of 31, in the same
    * order equals compares them. Null fields add 0, booleans add 1 or 0, and overflow wraps.
    */
   public int hashCode() {
      int result = Long.hashCode(this.userId) * 31;
      result = (result + (this.firstName != null ? this.firstName.hashCode() : 0)) * 31;
      result = (result + (this.lastName != null ? this.lastName.hashCode() : 0)) * 31;
      result = (result + (this.dob != null ? this.dob.hashCode() : 0)) * 31;
      result = (result + (this.genderIndex != null ? this.genderIndex.hashCode() : 0)) * 31;
      result = (result + (this.weight != null ? this.weight.hashCode() : 0)) * 31;
      result = ((result + (this.weightUnit != null ? this.weightUnit.hashCode() : 0)) * 31 + Integer.hashCode(this.height)) * 31;
      result = (result + (this.heightFraction != null ? this.heightFraction.hashCode() : 0)) * 31;
      result = (result + (this.heightUnit != null ? this.heightUnit.hashCode() : 0)) * 31;
      result = (result + (this.selectedLimit != null ? this.selectedLimit.hashCode() : 0)) * 31;
      result = (result + (this.isSelectedUser ? 1 : 0)) * 31;
      result = (result + (this.isDefaultUser ? 1 : 0)) * 31;
      result = (result + (this.measurementSite != null ? this.measurementSite.hashCode() : 0)) * 31;
      result = (result + (this.measurementLocation != null ? this.measurementLocation.hashCode() : 0)) * 31;
      result = (result + (this.tags != null ? this.tags.hashCode() : 0)) * 31;
      result = ((result + (this.notes != null ? this.notes.hashCode() : 0)) * 31 + Integer.hashCode(this.age)) * 31;
      result = (((result + (this.csRecordId != null ? this.csRecordId.hashCode() : 0)) * 31 + Long.hashCode(this.createdDate)) * 31 + Long.hashCode(this.updatedDate)) * 31;
      result = (result + (this.profileId != null ? this.profileId.hashCode() : 0)) * 31;
      return result + (this.deleted ? 1 : 0);
   }

   /**
    * Returns true only for another UserData whose 23 fields all match. The boxed weight is
    * compared with Float.equals, so two NaN weights count as equal while 0.0 and -0.0 do not.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result;
         boolean matched;
         compare: {
            if (other instanceof UserData) {
               UserData data = (UserData)other;
               if (this.userId == data.userId && Intrinsics.areEqual(this.firstName, data.firstName) && Intrinsics.areEqual(this.lastName, data.lastName) && Intrinsics.areEqual(this.dob, data.dob) && Intrinsics.areEqual(this.genderIndex, data.genderIndex) && Intrinsics.areEqual(this.weight, data.weight) && Intrinsics.areEqual(this.weightUnit, data.weightUnit) && this.height == data.height && Intrinsics.areEqual(this.heightFraction, data.heightFraction) && Intrinsics.areEqual(this.heightUnit, data.heightUnit) && Intrinsics.areEqual(this.selectedLimit, data.selectedLimit) && this.isSelectedUser == data.isSelectedUser && this.isDefaultUser == data.isDefaultUser && Intrinsics.areEqual(this.measurementSite, data.measurementSite) && Intrinsics.areEqual(this.measurementLocation, data.measurementLocation) && Intrinsics.areEqual(this.tags, data.tags) && Intrinsics.areEqual(this.notes, data.notes) && this.age == data.age && Intrinsics.areEqual(this.csRecordId, data.csRecordId) && this.createdDate == data.createdDate && this.updatedDate == data.updatedDate && Intrinsics.areEqual(this.profileId, data.profileId) && this.deleted == data.deleted) {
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
    * The sequence of writes here must mirror the reads in createFromParcel one for one. Adding a
    * field means appending a matching write and read at the same position on both sides.
    */
   public void writeToParcel(@NotNull Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeLong(this.userId);
      parcel.writeString(this.firstName);
      parcel.writeString(this.lastName);
      // The date is sent as a Serializable object rather than as a primitive.
      parcel.writeSerializable((Serializable)this.dob);
      // Writes 1 and then the value when present, or a lone 0 when null. For example, genderIndex
      // 2 becomes 1, 2 and null becomes 0.
      Integer genderIndex = this.genderIndex;
      if (genderIndex != null) {
         parcel.writeInt(1);
         parcel.writeInt(genderIndex.intValue());
      } else {
         parcel.writeInt(0);
      }

      // Uses the same flag scheme as genderIndex, but with a float payload.
      Float weight = this.weight;
      if (weight != null) {
         parcel.writeInt(1);
         parcel.writeFloat(weight.floatValue());
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.weightUnit);
      parcel.writeInt(this.height);
      // Uses the same flag scheme again. Whole height was written just above as a plain int, which
      // has no flag.
      Integer heightFraction = this.heightFraction;
      if (heightFraction != null) {
         parcel.writeInt(1);
         parcel.writeInt(heightFraction.intValue());
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.heightUnit);
      parcel.writeString(this.selectedLimit);
      // Booleans go out as 1 or 0, and the reader treats any nonzero value as true.
      parcel.writeInt((int)(this.isSelectedUser ? 1 : 0));
      parcel.writeInt((int)(this.isDefaultUser ? 1 : 0));
      parcel.writeString(this.measurementSite);
      parcel.writeString(this.measurementLocation);
      parcel.writeString(this.tags);
      parcel.writeString(this.notes);
      parcel.writeInt(this.age);
      parcel.writeString(this.csRecordId);
      parcel.writeLong(this.createdDate);
      parcel.writeLong(this.updatedDate);
      parcel.writeString(this.profileId);
      // deleted is the final write, and it is also the final argument read in createFromParcel.
      parcel.writeInt((int)(this.deleted ? 1 : 0));
   }

   /**
    * 8388607 is 2^23 − 1, so all 23 mask bits are set and every null or zero passed here is
    * replaced by the mask constructor's default.
    */
   public UserData() {
      this(0L, (String)null, (String)null, (Date)null, (Integer)null, (Float)null, (String)null, 0, (Integer)null, (String)null, (String)null, false, false, (String)null, (String)null, (String)null, (String)null, 0, (String)null, 0L, 0L, (String)null, false, 8388607, (DefaultConstructorMarker)null);
   }

   // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
   public UserData(long userId, String firstName, String lastName, Date dob, Integer genderIndex, Float weight, String weightUnit, int height, Integer heightFraction, String heightUnit, String selectedLimit, boolean isSelectedUser, boolean isDefaultUser, String measurementSite, String measurementLocation, String tags, String notes, int age, String csRecordId, long createdDate, long updatedDate, String profileId, boolean deleted, int mask, DefaultConstructorMarker marker) {
      // Mask bits map to the parameters in declaration order, from 1 for userId through 4194304
      // for deleted. For example, mask 16 alone swaps genderIndex for -1 and keeps every other
      // argument. The defaults are "" for firstName and lastName, -1 for genderIndex, and null, 0
      // or false elsewhere.
      this((mask & 1) != 0 ? 0L : userId,
            (mask & 2) != 0 ? "" : firstName,
            (mask & 4) != 0 ? "" : lastName,
            (mask & 8) != 0 ? null : dob,
            (mask & 16) != 0 ? Integer.valueOf(-1) : genderIndex,
            (mask & 32) != 0 ? null : weight,
            (mask & 64) != 0 ? null : weightUnit,
            (mask & 128) != 0 ? 0 : height,
            (mask & 256) != 0 ? null : heightFraction,
            (mask & 512) != 0 ? null : heightUnit,
            (mask & 1024) != 0 ? null : selectedLimit,
            (mask & 2048) != 0 ? false : isSelectedUser,
            (mask & 4096) != 0 ? false : isDefaultUser,
            (mask & 8192) != 0 ? null : measurementSite,
            (mask & 16384) != 0 ? null : measurementLocation,
            (mask & 32768) != 0 ? null : tags,
            (mask & 65536) != 0 ? null : notes,
            (mask & 131072) != 0 ? 0 : age,
            (mask & 262144) != 0 ? null : csRecordId,
            (mask & 524288) != 0 ? 0L : createdDate,
            (mask & 1048576) != 0 ? 0L : updatedDate,
            (mask & 2097152) != 0 ? null : profileId,
            (mask & 4194304) != 0 ? false : deleted);
   }

   /**
    * Android finds this public static field by name when it rebuilds UserData objects from a
    * Parcel.
    */
   @NotNull
   public static final android.os.Parcelable.Creator CREATOR = (android.os.Parcelable.Creator)(new UserData.Creator());

   public static final class Creator implements android.os.Parcelable.Creator {
      @NotNull
      public UserData createFromParcel(@NotNull Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         long userId = in.readLong();
         String firstName = in.readString();
         String lastName = in.readString();
         Date dob = (Date)in.readSerializable();
         Integer genderIndex;
         if (in.readInt() != 0) {
            // The int read here is boxed into the Integer local. A zero flag leaves the value slot
            // unread, because none was written.
            genderIndex = in.readInt();
         } else {
            genderIndex = null;
         }

         Float weight;
         if (in.readInt() != 0) {
            weight = in.readFloat();
         } else {
            weight = null;
         }

         String weightUnit = in.readString();
         int height = in.readInt();
         Integer heightFraction;
         if (in.readInt() != 0) {
            heightFraction = in.readInt();
         } else {
            heightFraction = null;
         }

         // Relies on Java's left-to-right evaluation of arguments to read heightUnit,
         // selectedLimit, the two user flags, the four texts, age, csRecordId, the two dates,
         // profileId and deleted in write order. Reordering these arguments would shift every
         // later value onto the wrong field.
         return new UserData(userId, firstName, lastName, dob, genderIndex, weight, weightUnit, height, heightFraction, in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readLong(), in.readLong(), in.readString(), in.readInt() != 0);
      }

      @NotNull
      public UserData[] newArray(int size) {
         return new UserData[size];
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
