package com.synerex.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.synerex.profile.Height;

import g.a0.c.h_2;

/**
 * Stores height as a whole part, a fraction part and a unit name, in its own preference file.
 */
public final class HeightPrefs {
   private static HeightPrefs instance;
   public static final Factory factory = new Factory((g.a0.c.f_2)null);
   private final SharedPreferences prefs;

   public HeightPrefs(Context context) {
      h_2.f(context, "context");
      SharedPreferences sharedPreferences = context.getSharedPreferences("height_prefs_filename", 0);
      h_2.e(sharedPreferences, "context.getSharedPrefere\u2026HEIGHT_PREFS_FILENAME, 0)");
      this.prefs = sharedPreferences;
   }

   public static final HeightPrefs getInstance() {
      return instance;
   }

   public static final void setInstance(HeightPrefs heightPrefs) {
      instance = heightPrefs;
   }

   public final int getHeight() {
      return this.prefs.getInt("height", 0);
   }

   public final int getHeightFraction() {
      return this.prefs.getInt("height_fraction", 0);
   }

   public final Height getHeightValue() {
      return new Height(this.getHeight(), this.getHeightFraction(), this.getHeightUnit());
   }

   public final String getHeightUnit() {
      // With no unit stored this reads "Feet/Inches"; the null check only turns a null result into
      // an empty string.
      String unit = this.prefs.getString("height_unit", "Feet/Inches");
      return unit != null ? unit : "";
   }

   // Falls back to a height of 6 when none has been stored.
   public final Height getDefaultHeightValue() {
      // Only the whole part falls back. With nothing stored the result is 6, 0, "Feet/Inches".
      return new Height(this.getHeight() != 0 ? this.getHeight() : 6, this.getHeightFraction(), this.getHeightUnit());
   }

   public final void setHeight(int height) {
      this.prefs.edit().putInt("height", height).apply();
   }

   public final void setHeightFraction(int heightFraction) {
      this.prefs.edit().putInt("height_fraction", heightFraction).apply();
   }

   public final void setHeightUnit(String value) {
      h_2.f(value, "value");
      this.prefs.edit().putString("height_unit", value).apply();
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(g.a0.c.f_2 $constructor_marker) {
         this();
      }

      public final HeightPrefs getInstance(Context context) {
         h_2.f(context, "context");
         if (HeightPrefs.getInstance() == null) {
            // The instance is built from the application context; later calls ignore the context
            // argument.
            Context applicationContext = context.getApplicationContext();
            h_2.e(applicationContext, "context.applicationContext");
            HeightPrefs.setInstance(new HeightPrefs(applicationContext));
         }

         HeightPrefs heightPrefs = HeightPrefs.getInstance();
         h_2.d(heightPrefs);
         return heightPrefs;
      }

      // Converts meters to feet and remaining inches.
      public final Height fromMeters(double meters) {
         // 39.37 inches per meter. Both parts are truncated, not rounded: 1.75 m is 68.8975 in,
         // giving 5 feet and 8 inches.
         double inches = meters * 39.37;
         return new Height((int)(inches / (double)12), (int)(inches % (double)12), "Feet/Inches");
      }
   }
}
