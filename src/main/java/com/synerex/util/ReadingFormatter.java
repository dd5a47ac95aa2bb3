/*
 * Provides a stateless helper that derives and formats blood pressure and body values: BMI in
 * either weight unit, mean arterial pressure, pulse pressure and age in whole years. It also
 * builds the fixed label arrays for unit and number pickers. Readings arrive as strings and are
 * parsed with Double.parseDouble, with an empty string giving a fixed fallback value. Decimal
 * output goes through ReportHelper.createDecimalFormat.
 */
package com.synerex.util;

import com.synerex.profile.Height;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadingFormatter {
   @NotNull
   public static final ReadingFormatter INSTANCE;
   /**
    * Same object as INSTANCE, assigned in the static block.
    */
   @NotNull
   public static final ReadingFormatter instance;

   @NotNull
   public final String formatBmi(float weight, @NotNull String weightUnit, @NotNull Height height) {
      Intrinsics.checkNotNullParameter(weightUnit, "weightUnit");
      Intrinsics.checkNotNullParameter(height, "height");
      DecimalFormat decimalFormat = ReportHelper.INSTANCE.createDecimalFormat("#.#");
      // A weight of zero or below, or a height without a value, gives "NA" before the unit is
      // checked.
      if (weight > 0.0F && height.hasValue()) {
         StringBuilder builder = new StringBuilder();
         double bmi;
         if (Intrinsics.areEqual(weightUnit, "kgs")) {
            // For example, 70 kgs and 1.75 m give 70 / 3.0625 = 22.857, formatted by "#.#" to
            // about "22.9 kgs/m2".
            bmi = (double)weight / Math.pow(height.toMeters(), 2.0D);
            builder.append(decimalFormat.format(bmi)).append(" kgs/m2");
         } else {
            // The unit must match "kgs" or "lbs" exactly, including case, or the result is "NA".
            if (!Intrinsics.areEqual(weightUnit, "lbs")) {
               return "NA";
            }

            // The factor 703 scales pounds per square inch. For example, 154 lbs at 69 inches
            // gives 154 / 4761 * 703 = 22.74, which shows as "22.7 lbs/inch2".
            bmi = (double)weight / Math.pow(height.toInches(), 2.0D) * (double)703;
            builder.append(decimalFormat.format(bmi)).append(" lbs/inch2");
         }

         return builder.toString();
      } else {
         return "NA";
      }
   }

   @NotNull
   public final String[] getHeightUnits() {
      // Builds a new array on each call.
      return new String[]{"Feet/Inches", "Inches", "Centimeter"};
   }

   @NotNull
   public final String[] getWeightUnits() {
      return new String[]{"kgs", "lbs"};
   }

   @NotNull
   public final String[] getWholeNumberLabels() {
      // 13 labels, "0.0" to "12.0".
      String[] options = new String[13];

      for(int value = 0; value <= 12; ++value) {
         options[value] = value + ".0";
      }

      return options;
   }

   @NotNull
   public final String[] getDecimalLabels() {
      // 10 labels, ".0" to ".9".
      String[] options = new String[10];

      for(int value = 0; value <= 9; ++value) {
         options[value] = "." + value;
      }

      return options;
   }

   @NotNull
   public final String[] getOptionsUpTo999() {
      // Value v sits at index v - 1, so index 0 holds "1" and index 998 holds "999".
      String[] options = new String[999];

      for(int index = 0; index <= 998; ++index) {
         options[index] = String.valueOf(index + 1);
      }

      return options;
   }

   @NotNull
   public final String[] getOptionsUpTo999Alt() {
      // Same contents as getOptionsUpTo999: "1" to "999".
      String[] options = new String[999];

      for(int index = 0; index <= 998; ++index) {
         options[index] = String.valueOf(index + 1);
      }

      return options;
   }

   @NotNull
   public final String[] getOptionsUpTo2204() {
      // Index i holds i + 1, from "1" up to "2204".
      String[] options = new String[2204];

      for(int index = 0; index <= 2203; ++index) {
         options[index] = String.valueOf(index + 1);
      }

      return options;
   }

   // Mean arterial pressure: (2 * diastolic + systolic) / 3.
   @NotNull
   public final String formatMeanArterialPressure(@NotNull String systolicReading, @NotNull String diastolicReading, @NotNull String pattern) {
      Intrinsics.checkNotNullParameter(systolicReading, "systolicReading");
      Intrinsics.checkNotNullParameter(diastolicReading, "diastolicReading");
      Intrinsics.checkNotNullParameter(pattern, "pattern");
      String result;
      // Either reading empty gives "0.00". A non-numeric string such as "abc" makes parseDouble
      // throw NumberFormatException to the caller.
      if (!StringsKt.equals(systolicReading, "", true) && !StringsKt.equals(diastolicReading, "", true)) {
         // For example, 120 over 80 gives (160 + 120) / 3 = 93.333, which "#.##" turns into 93.33.
         double meanPressure = ((double)2 * Double.parseDouble(diastolicReading) + Double.parseDouble(systolicReading)) / (double)3;
         result = ReportHelper.INSTANCE.createDecimalFormat(pattern).format(meanPressure);
      } else {
         // A fixed string, not run through pattern.
         result = "0.00";
      }

      return result;
   }

   // Default-argument bridge: bit 2 of the mask selects the default pattern.
   public static String formatMeanArterialPressureDefaults(ReadingFormatter formatter, String systolicReading, String diastolicReading, String pattern, int mask, Object marker) {
      // With mask 4 the pattern argument is ignored and "#.##" is used. With mask 0 the given
      // pattern is kept.
      return formatter.formatMeanArterialPressure(systolicReading, diastolicReading, (mask & 4) != 0 ? "#.##" : pattern);
   }

   @NotNull
   public final String formatMeanArterialPressure(@NotNull String systolicReading, @NotNull String diastolicReading) {
      return formatMeanArterialPressure(systolicReading, diastolicReading, "#.##");
   }

   // Pulse pressure: systolic minus diastolic, rounded.
   public final int getPulsePressure(@NotNull String systolicReading, @NotNull String diastolicReading) {
      Intrinsics.checkNotNullParameter(systolicReading, "systolicReading");
      Intrinsics.checkNotNullParameter(diastolicReading, "diastolicReading");
      // For example, 120 and 80 give 40, while 120.6 and 80 give 40.6, which rounds to 41. Either
      // reading empty gives 0.
      return !StringsKt.equals(systolicReading, "", true) && !StringsKt.equals(diastolicReading, "", true)
              ? (int)Math.round(Double.parseDouble(systolicReading) - Double.parseDouble(diastolicReading)) : 0;
   }

   // Whole years between the given date and now, counting 365 days a year.
   public final int getAgeInYears(@Nullable Date date) {
      Calendar calendar = Calendar.getInstance();
      Date now = calendar.getTime();
      int years;
      // A null date, or one that is not before now, gives 0.
      if (date != null && date.before(now)) {
         // Milliseconds are divided into whole days, then whole years. For example, 10,000 days
         // gives 27.
         years = (int)((now.getTime() - date.getTime()) / 86400000) / 365;
      } else {
         years = 0;
      }

      return years;
   }

   private ReadingFormatter() {
   }

   static {
      // Created once when the class loads.
      INSTANCE = new ReadingFormatter();
      instance = INSTANCE;
   }
}
