/*
 * Stores the user's chosen weight unit in the private file "weight_prefs_filename", and converts
 * and formats weight values between "kgs" and "lbs". A single object is created lazily by
 * Factory.getInstance from the application context and shared through a static field. Conversion
 * and formatting live on Factory, use no stored state, and are also exposed as static methods.
 * formatWeight first converts and then formats the result.
 */
package com.synerex.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.synerex.util.ReportHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

public final class WeightPrefs {
   /**
    * Null until the first Factory.getInstance or setInstance call.
    */
   private static WeightPrefs instance;
   public static final WeightPrefs.Factory factory = new WeightPrefs.Factory((DefaultConstructorMarker)null);
   // Another handle the callers use for the same factory.
   public static final WeightPrefs.Factory Factory = factory;
   private final SharedPreferences prefs;

   public WeightPrefs(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences sharedPreferences = context.getSharedPreferences("weight_prefs_filename", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026WEIGHT_PREFS_FILENAME, 0)");
      this.prefs = sharedPreferences;
   }

   public static final WeightPrefs getInstance() {
      return instance;
   }

   public static final void setInstance(WeightPrefs weightPrefs) {
      instance = weightPrefs;
   }

   // Static forms of the factory methods that the callers use.
   public static final WeightPrefs getInstance(Context context) {
      return factory.getInstance(context);
   }

   public static final float convertWeight(Float weight, String weightUnit, String selectedWeightUnit) {
      return factory.convertWeight(weight, weightUnit, selectedWeightUnit);
   }

   public static final String formatWeight(Float weight, String weightUnit, String selectedWeightUnit) {
      return factory.formatWeight(weight, weightUnit, selectedWeightUnit);
   }

   public final String getWeightUnit() {
      // Returns "kgs" when the key is absent; after setWeightUnit("") removes the key, this
      // returns "kgs" again.
      String unit = this.prefs.getString("weight_unit", "kgs");
      return unit != null ? unit : "";
   }

   // An empty unit removes the stored value.
   public final void setWeightUnit(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.prefs.edit().putString("weight_unit", (value.length() == 0) ? null : value).apply();
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final String formatWeight(Float weight, String weightUnit, String selectedWeightUnit) {
         Intrinsics.checkNotNullParameter(selectedWeightUnit, "selectedWeightUnit");
         // The "#.#" pattern allows at most one fractional digit; the symbols and rounding depend
         // on ReportHelper.createDecimalFormat.
         DecimalFormat df = ReportHelper.INSTANCE.createDecimalFormat("#.#");
         // Formats the converted value: for example, 70 in "kgs" selected as "lbs" converts to
         // 154.3234 before formatting.
         String formatted = df.format(Float.valueOf(convertWeight(weight, weightUnit, selectedWeightUnit)));
         Intrinsics.checkNotNullExpressionValue(formatted, "GeneralUtils.getDecimalF\u2026nit, selectedWeightUnit))");
         return formatted;
      }

      public final WeightPrefs getPrefs(Context context) {
         return this.getInstance(context);
      }

      public final WeightPrefs getInstance(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         if (WeightPrefs.getInstance() == null) {
            // The application context is used so the shared object is not tied to the first
            // caller's shorter-lived context.
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            WeightPrefs.setInstance(new WeightPrefs(applicationContext));
         }

         WeightPrefs weightPrefs = WeightPrefs.getInstance();
         Intrinsics.checkNotNull(weightPrefs);
         return weightPrefs;
      }

      // Converts kgs to lbs, any other differing unit pair from lbs to kgs; a missing weight gives 0.
      public final float convertWeight(Float weight, String weightUnit, String selectedWeightUnit) {
         Intrinsics.checkNotNullParameter(selectedWeightUnit, "selectedWeightUnit");
         // When both units match, the weight is returned as is, and a null weight gives 0.
         if (Intrinsics.areEqual(weightUnit, selectedWeightUnit)) {
            return weight != null ? weight.floatValue() : 0.0F;
         } else {
            float factor;
            // Converts only when the source unit is null or non-empty and the target is non-empty;
            // an empty unit on either side returns the weight unchanged.
            if ((weightUnit == null || weightUnit.length() != 0) && selectedWeightUnit.length() != 0) {
               if (Intrinsics.areEqual(weightUnit, "kgs") && Intrinsics.areEqual(selectedWeightUnit, "lbs")) {
                  // 2.20462 lbs per kg; this factor applies only when converting exactly "kgs" to
                  // "lbs".
                  factor = 2.20462F;
               } else {
                  // Any other differing pair, including a null source unit, is treated as lbs to
                  // kgs. For example, 150 lbs gives 150 × 0.453592 = 68.0388.
                  factor = 0.453592F;
               }

               // A null weight gives 0 in this branch too.
               return weight != null ? weight.floatValue() * factor : 0.0F;
            } else {
               return weight != null ? weight.floatValue() : 0.0F;
            }
         }
      }
   }
}
