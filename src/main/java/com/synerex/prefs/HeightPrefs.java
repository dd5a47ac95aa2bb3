/*
 * Stores a height as an integer whole part, an integer fraction and a unit string in the private
 * file "height_prefs_filename", and rebuilds them into Height objects on read. A single object is
 * created lazily by Factory.getInstance from the application context and shared through a static
 * field. Factory.parseHeight turns a metre value into feet and inches without touching storage.
 */
package com.synerex.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.synerex.profile.Height;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HeightPrefs {
   /**
    * Null until the first Factory.getInstance or setInstance call.
    */
   private static HeightPrefs instance;
   public static final Factory factory = new Factory((DefaultConstructorMarker)null);
   // Another handle the callers use for the same factory.
   public static final Factory Factory = factory;
   private final SharedPreferences prefs;

   public HeightPrefs(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences sharedPreferences = context.getSharedPreferences("height_prefs_filename", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026HEIGHT_PREFS_FILENAME, 0)");
      this.prefs = sharedPreferences;
   }

   public static final HeightPrefs getInstance() {
      return instance;
   }

   public static final void setInstance(HeightPrefs heightPrefs) {
      instance = heightPrefs;
   }

   // Static forms of factory.getInstance(context) that the callers use.
   public static final HeightPrefs getInstance(Context context) {
      return factory.getInstance(context);
   }

   public static final HeightPrefs get(Context context) {
      return factory.getInstance(context);
   }

   public final int getHeight() {
      return this.prefs.getInt("height", 0);
   }

   public final int getHeightFraction() {
      return this.prefs.getInt("height_fraction", 0);
   }

   /**
    * Makes three separate reads, so with nothing stored it yields Height(0, 0, "Feet/Inches").
    */
   public final Height getHeightValue() {
      return new Height(this.getHeight(), this.getHeightFraction(), this.getHeightUnit());
   }

   public final String getHeightUnit() {
      // The unit defaults to "Feet/Inches" when the key is absent; the empty-string fallback
      // applies only if getString yields null.
      String unit = this.prefs.getString("height_unit", "Feet/Inches");
      return unit != null ? unit : "";
   }

   // Falls back to a height of 6 when none has been stored.
   public final Height getDefaultHeightValue() {
      // A stored 0 also counts as unset. With nothing stored this gives Height(6, 0,
      // "Feet/Inches"), while a stored 5 with fraction 11 gives Height(5, 11, unit).
      return new Height(this.getHeight() != 0 ? this.getHeight() : 6, this.getHeightFraction(), this.getHeightUnit());
   }

   public final void setHeight(int height) {
      this.prefs.edit().putInt("height", height).apply();
   }

   public final void setHeightFraction(int heightFraction) {
      this.prefs.edit().putInt("height_fraction", heightFraction).apply();
   }

   /**
    * Null is rejected with an exception, so this setter never removes the unit key.
    */
   public final void setHeightUnit(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.prefs.edit().putString("height_unit", value).apply();
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final HeightPrefs getInstance(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         if (HeightPrefs.getInstance() == null) {
            // The application context is used so the shared object is not tied to the
            // shorter-lived context of whichever caller comes first.
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            HeightPrefs.setInstance(new HeightPrefs(applicationContext));
         }

         HeightPrefs heightPrefs = HeightPrefs.getInstance();
         Intrinsics.checkNotNull(heightPrefs);
         return heightPrefs;
      }

      // Converts meters to feet and remaining inches.
      public final Height parseHeight(double meters) {
         // Uses 39.37 inches per metre, and both parts are truncated, not rounded. For example,
         // 1.80 m gives 70.866 inches; 70.866 / 12 = 5.9, so 5 feet; 70.866 % 12 = 10.866, so 10
         // inches; the result is Height(5, 10, "Feet/Inches").
         double inches = meters * 39.37;
         return new Height((int)(inches / (double)12), (int)(inches % (double)12), "Feet/Inches");
      }
   }
}
