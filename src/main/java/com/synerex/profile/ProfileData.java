/*
 * Mutable holder of one person's profile: name, birth date, weight in kilograms, gender and height
 * in meters. Equality and hashing use all five fields, so instances compare by value.
 */
package com.synerex.profile;

import java.util.Date;

public final class ProfileData {
   private Date dob;
   private Gender gender;
   private double heightInMeters;
   private String name;
   private double weightInKgs;

   public ProfileData() {
      // Mask 31 sets all five bits (1+2+4+8+16), so every field takes its default: null name and
      // date, zero weight and height, and Gender.MALE.
      this((String)null, (Date)null, 0.0D, (Gender)null, 0.0D, 31, (kotlin.jvm.internal.DefaultConstructorMarker)null);
   }

   public ProfileData(String name, Date dob, double weightInKgs, Gender gender, double heightInMeters) {
      this.name = name;
      this.dob = dob;
      this.weightInKgs = weightInKgs;
      this.gender = gender;
      this.heightInMeters = heightInMeters;
   }

   // Uses the default value for every argument whose bit is set in mask
   public ProfileData(String name, Date dob, double weightInKgs, Gender gender, double heightInMeters, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Bit 1 is name, 2 dob, 4 weight, 8 gender and 16 height. For example, mask 12 keeps name,
      // dob and height but uses zero weight and MALE.
      this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : dob, (mask & 4) != 0 ? 0.0D : weightInKgs,
            (mask & 8) != 0 ? Gender.MALE : gender, (mask & 16) != 0 ? 0.0D : heightInMeters);
   }

   public final Date getDob() {
      return this.dob;
   }

   public final Gender getGender() {
      return this.gender;
   }

   public final double getHeight() {
      return this.heightInMeters;
   }

   public final String getName() {
      return this.name;
   }

   public final double getWeight() {
      return this.weightInKgs;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ProfileData) {
            ProfileData data = (ProfileData)other;
            // Doubles are compared with Double.compare, so two NaN weights count as equal while
            // 0.0 and -0.0 do not.
            if(!java.util.Objects.equals(this.name, data.name) || !java.util.Objects.equals(this.dob, data.dob) || Double.compare(this.weightInKgs, data.weightInKgs) != 0 || !java.util.Objects.equals(this.gender, data.gender) || Double.compare(this.heightInMeters, data.heightInMeters) != 0) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final void setDob(Date dob) {
      this.dob = dob;
   }

   public final void setGender(Gender gender) {
      this.gender = gender;
   }

   public final void setHeightInMeters(double heightInMeters) {
      this.heightInMeters = heightInMeters;
   }

   @Override
   public int hashCode() {
      String name = this.name;
      // Each field is folded in with multiplier 31, in the same order equals checks them, and null
      // fields add 0, so equal objects hash equally.
      int result = (name != null ? name.hashCode() : 0) * 31;
      Date dob = this.dob;
      result = ((result + (dob != null ? dob.hashCode() : 0)) * 31 + Double.hashCode(this.weightInKgs)) * 31;
      Gender gender = this.gender;
      return (result + (gender != null ? gender.hashCode() : 0)) * 31 + Double.hashCode(this.heightInMeters);
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setWeightInKgs(double weightInKgs) {
      this.weightInKgs = weightInKgs;
   }

   @Override
   public String toString() {
      return "ProfileData(name=" + this.name + ", dob=" + this.dob + ", weightInKgs=" + this.weightInKgs + ", gender=" + this.gender + ", heightInMeters=" + this.heightInMeters + ")";
   }
}
