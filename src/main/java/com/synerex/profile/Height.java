/*
 * Holds a height as a whole number, a fraction and a unit string, and turns it into display text
 * or into inches and meters. Branches match the exact strings Inches, Centimeter and Feet/Inches;
 * any other unit is formatted as a bare number and converted as feet plus inches. equals and
 * hashCode compare all three fields, so instances behave as values in maps and sets.
 */
package com.synerex.profile;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Height {
   private final int height;
   private final int heightFraction;
   @NotNull
   private final String heightUnit;

   public Height(int height, int heightFraction, @NotNull String heightUnit) {
      Intrinsics.checkNotNullParameter(heightUnit, "heightUnit");
      this.height = height;
      this.heightFraction = heightFraction;
      this.heightUnit = heightUnit;
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getHeightFraction() {
      return this.heightFraction;
   }

   @NotNull
   public final String getHeightUnit() {
      return this.heightUnit;
   }

   @NotNull
   public final String formatHeight() {
      String formatted = "";
      // Only the whole number is checked, so 0 with a fraction of 3 yields an empty string even
      // though hasValue is true for it.
      if (this.height == 0) {
         return formatted;
      } else {
         formatted = String.valueOf(this.height);
         StringBuilder builder;
         switch(this.heightUnit.hashCode()) {
         case -2100399464:
            if (this.heightUnit.equals("Inches")) {
               builder = new StringBuilder();
               formatted = builder.append(this.height).append('"').toString();
            }
            break;
         // Feet/Inches gives feet then inches, so 5 and 10 become 5'10"; Centimeter and other
         // units keep the plain number, such as 170.
         case -509741575:
            if (this.heightUnit.equals("Feet/Inches")) {
               builder = new StringBuilder();
               formatted = builder.append(this.height).append('\'').append(this.heightFraction).append('"').toString();
            }
            break;
         }

         return formatted;
      }
   }

   @NotNull
   public final String formatWithUnit() {
      // With no height the result starts with a space, for example " Inches".
      String formatted = this.formatHeight() + " " + this.heightUnit;
      return formatted;
   }

   public final double toInches() {
      double inches;
      switch(this.heightUnit.hashCode()) {
      case -2100399464:
         if (this.heightUnit.equals("Inches")) {
            inches = (double)this.height;
            return inches;
         }
         break;
      case -1029108600:
         if (this.heightUnit.equals("Centimeter")) {
            // For example, 170 Centimeter gives about 66.93 inches.
            inches = (double)this.height * 0.393701D;
            return inches;
         }
      }

      // The fallback treats height as feet and fraction as inches, so 5 and 10 give 70.
      inches = (double)this.height * 12.0D + (double)this.heightFraction;
      return inches;
   }

   public final double toMeters() {
      double meter;
      switch(this.heightUnit.hashCode()) {
      case -2100399464:
         if (this.heightUnit.equals("Inches")) {
            meter = (double)this.height * 0.0254D;
            return meter;
         }
         break;
      case -1029108600:
         if (this.heightUnit.equals("Centimeter")) {
            meter = (double)this.height * 0.01D;
            return meter;
         }
      }

      // For example, 5 feet 10 inches gives 1.524 + 0.254 = 1.778 meters.
      meter = (double)this.height * 0.3048D + (double)this.heightFraction * 0.0254D;
      return meter;
   }

   // Uses a height of 6 as placeholder when no height is set.
   @NotNull
   public final String formatHeightOrDefault() {
      String result;
      if (TextUtils.isEmpty((CharSequence)this.formatHeight())) {
         result = "6";
         StringBuilder builder = new StringBuilder();
         switch(this.heightUnit.hashCode()) {
         case -2100399464:
            if (this.heightUnit.equals("Inches")) {
               StringBuilder partBuilder = new StringBuilder();
               result = partBuilder.append(result).append('"').toString();
            }
            break;
         case -509741575:
            if (this.heightUnit.equals("Feet/Inches")) {
               StringBuilder partBuilder = new StringBuilder();
               result = partBuilder.append(result).append('\'').append(this.heightFraction).append('"').toString();
            }
         }

         // Here the unit follows with no space, so an empty Feet/Inches height with fraction 0
         // becomes 6'0"Feet/Inches and an empty Centimeter one becomes 6Centimeter.
         result = builder.append(result).append(this.heightUnit).toString();
      } else {
         // A set height gives the same text as formatWithUnit.
         result = this.formatHeight() + " " + this.heightUnit;
      }

      return result;
   }

   public final boolean hasValue() {
      boolean hasValue;
      // Either part above zero counts as a value, so zero or negative parts alone count as unset.
      if (this.height <= 0 && this.heightFraction <= 0) {
         hasValue = false;
      } else {
         hasValue = true;
      }

      return hasValue;
   }

   @NotNull
   public String toString() {
      return "Height(height=" + this.height + ", heightFraction=" + this.heightFraction + ", heightUnit=" + this.heightUnit + ")";
   }

   public int hashCode() {
      int heightHash = Integer.hashCode(this.height);
      int fractionHash = Integer.hashCode(this.heightFraction);
      String unit = this.heightUnit;
      int unitHash;
      if (unit != null) {
         unitHash = unit.hashCode();
      } else {
         unitHash = 0;
      }

      // Combines the same three fields that equals compares, so equal heights share a hash.
      return (heightHash * 31 + fractionHash) * 31 + unitHash;
   }

   public boolean equals(@Nullable Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof Height) {
            Height otherHeight = (Height)other;
            // Units compare case-sensitively, so Inches and inches are different heights.
            if (this.height == otherHeight.height && this.heightFraction == otherHeight.heightFraction && Intrinsics.areEqual(this.heightUnit, otherHeight.heightUnit)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
