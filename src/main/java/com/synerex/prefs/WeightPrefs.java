package com.synerex.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.synerex.util.ReportHelper;

import g.a0.c.h_2;

import java.text.DecimalFormat;

/**
 * Holds the weight unit in its own file; the factory converts and formats weights between "kgs"
 * and "lbs".
 */
public final class WeightPrefs {
   private static WeightPrefs instance;
   public static final WeightPrefs.Factory factory = new WeightPrefs.Factory((g.a0.c.f_2)null);
   private final SharedPreferences prefs;

   public WeightPrefs(Context context) {
      h_2.f(context, "context");
      SharedPreferences sharedPreferences = context.getSharedPreferences("weight_prefs_filename", 0);
      h_2.e(sharedPreferences, "context.getSharedPrefere\u2026WEIGHT_PREFS_FILENAME, 0)");
      this.prefs = sharedPreferences;
   }

   public static final WeightPrefs getInstance() {
      return instance;
   }

   public static final void setInstance(WeightPrefs weightPrefs) {
      instance = weightPrefs;
   }

   public final String getWeightUnit() {
      // Defaults to "kgs" when nothing is stored.
      String unit = this.prefs.getString("weight_unit", "kgs");
      return unit != null ? unit : "";
   }

   // An empty unit removes the stored value.
   public final void setWeightUnit(String value) {
      h_2.f(value, "value");
      // After an empty value removes the key, getWeightUnit() reads "kgs" again.
      this.prefs.edit().putString("weight_unit", (value.length() == 0) ? null : value).apply();
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(g.a0.c.f_2 $constructor_marker) {
         this();
      }

      public final String formatWeight(Float weight, String weightUnit, String selectedWeightUnit) {
         h_2.f(selectedWeightUnit, "selectedWeightUnit");
         // "#.#" keeps at most one decimal. 70 "kgs" shown in "lbs" is 154.3234, formatted as
         // "154.3"; a null weight gives "0".
         DecimalFormat df = ReportHelper.instance.createDecimalFormat("#.#");
         String formatted = df.format(Float.valueOf(convertWeight(weight, weightUnit, selectedWeightUnit)));
         h_2.e(formatted, "GeneralUtils.getDecimalF\u2026nit, selectedWeightUnit))");
         return formatted;
      }

      public final WeightPrefs getInstance(Context context) {
         h_2.f(context, "context");
         // Built from the application context; later calls ignore the context argument.
         if (WeightPrefs.getInstance() == null) {
            Context applicationContext = context.getApplicationContext();
            h_2.e(applicationContext, "context.applicationContext");
            WeightPrefs.setInstance(new WeightPrefs(applicationContext));
         }

         WeightPrefs weightPrefs = WeightPrefs.getInstance();
         h_2.d(weightPrefs);
         return weightPrefs;
      }

      // Converts kgs to lbs, any other differing unit pair from lbs to kgs; a missing weight gives 0.
      public final float convertWeight(Float weight, String weightUnit, String selectedWeightUnit) {
         h_2.f(selectedWeightUnit, "selectedWeightUnit");
         // Equal units return the weight unchanged.
         if (h_2.b(weightUnit, selectedWeightUnit)) {
            return weight != null ? weight.floatValue() : 0.0F;
         } else {
            float factor;
            // An empty unit on either side returns the weight unconverted. A null source unit
            // passes this check and, not being "kgs", gets the lbs-to-kgs factor: 150 becomes
            // 68.0388.
            if ((weightUnit == null || weightUnit.length() != 0) && selectedWeightUnit.length() != 0) {
               if (h_2.b(weightUnit, "kgs") && h_2.b(selectedWeightUnit, "lbs")) {
                  factor = 2.20462F;
               } else {
                  factor = 0.453592F;
               }

               return weight != null ? weight.floatValue() * factor : 0.0F;
            } else {
               return weight != null ? weight.floatValue() : 0.0F;
            }
         }
      }
   }
}
