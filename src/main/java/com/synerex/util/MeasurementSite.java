/*
 * Lists the body sites a reading can be taken from, each with a numeric id, an English name and a
 * string resource. The Lookup companion maps an id or an English name back to a constant, with
 * SELECT as the fallback when nothing matches. It also builds the localized names in declaration
 * order for a picker.
 */
package com.synerex.util;

import android.content.Context;

import com.synerex.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum MeasurementSite {
   /**
    * SELECT is the fallback for both lookups. Ids 0 to 6 follow declaration order, so an id equals
    * its index in getLocalizedNames.
    */
   SELECT(0, "Select", R.string.select),
   RIGHT_ARM(1, "Right Arm", R.string.right_arm),
   LEFT_ARM(2, "Left Arm", R.string.left_arm),
   RIGHT_WRIST(3, "Right Wrist", R.string.right_wrist),
   LEFT_WRIST(4, "Left Wrist", R.string.left_wrist),
   RIGHT_LEG(5, "Right Leg", R.string.right_leg),
   LEFT_LEG(6, "Left Leg", R.string.left_leg);

   private final int id;
   private final int valueResourceId;
   @NotNull
   private final String value;
   /**
    * Kotlin code reaches the lookups through this field.
    */
   public static final MeasurementSite.Lookup Companion = new MeasurementSite.Lookup((DefaultConstructorMarker)null);

   /**
    * Returns the same field as getValue.
    */
   @NotNull
   public final String getEnglishName() {
      return this.value;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }

   public final int getValueResourceId() {
      return this.valueResourceId;
   }

   public final int getId() {
      return this.id;
   }

   private MeasurementSite(int id, String value, int valueResourceId) {
      this.id = id;
      this.value = value;
      this.valueResourceId = valueResourceId;
   }

   // Named Lookup, as in Meridiem, so that Kotlin reaches the Companion field through the class.
   public static final class Lookup {
      @NotNull
      public final MeasurementSite fromEnglishName(@NotNull String englishName) {
         Intrinsics.checkNotNullParameter(englishName, "englishName");
         for (MeasurementSite site : MeasurementSite.values()) {
            // Exact, case-sensitive match: "Left Wrist" returns LEFT_WRIST, while "left wrist"
            // gives SELECT.
            if (Intrinsics.areEqual(site.getValue(), englishName)) {
               return site;
            }
         }

         return MeasurementSite.SELECT;
      }

      @NotNull
      public final MeasurementSite fromId(int id) {
         // Linear scan. For example, id 5 gives RIGHT_LEG, and id 9 gives SELECT.
         for (MeasurementSite site : MeasurementSite.values()) {
            if (site.getId() == id) {
               return site;
            }
         }

         return MeasurementSite.SELECT;
      }

      @NotNull
      public final ArrayList<String> getLocalizedNames(@NotNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         ArrayList<String> options;
         // If any getString call throws, such as for a missing resource, the result is an empty
         // list instead of a partial one.
         try {
            // Names are added in declaration order, so index 3 holds the localized name for
            // RIGHT_WRIST.
            options = new ArrayList<>();
            for (MeasurementSite site : MeasurementSite.values()) {
               options.add(context.getString(site.getValueResourceId()));
            }
         } catch (Exception e) {
            options = new ArrayList<>();
         }

         return options;
      }

      private Lookup() {
      }

      /**
       * The marker is ignored. The public form lets the enum's static field build the companion.
       */
      public Lookup(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
