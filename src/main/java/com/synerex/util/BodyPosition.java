/*
 * Lists the body positions a reading can be taken in, each with a numeric id, an English name and
 * a string resource. The Lookup companion turns an id or an English name back into a constant,
 * falling back to SELECT when nothing matches. It also builds the localized names in declaration
 * order for a picker.
 */
package com.synerex.util;

import android.content.Context;

import com.synerex.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum BodyPosition {
   /**
    * SELECT is the fallback returned by both lookups. Ids 0 to 3 follow declaration order, so an
    * id equals its index in getLocalizedNames.
    */
   SELECT(0, "Select", R.string.select),
   STANDING(1, "Standing", R.string.standing),
   SEATED(2, "Seated", R.string.seated),
   HORIZONTAL(3, "Horizontal", R.string.horizontal);

   private final int id;
   private final int valueResourceId;
   @NotNull
   private final String value;
   /**
    * Kotlin code reaches the lookups through this field.
    */
   public static final BodyPosition.Lookup Companion = new BodyPosition.Lookup((DefaultConstructorMarker)null);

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

   private BodyPosition(int id, String value, int valueResourceId) {
      this.id = id;
      this.value = value;
      this.valueResourceId = valueResourceId;
   }

   // Named Lookup, as in Meridiem, so that Kotlin reaches the Companion field through the class.
   public static final class Lookup {
      @NotNull
      public final BodyPosition fromEnglishName(@NotNull String englishName) {
         Intrinsics.checkNotNullParameter(englishName, "englishName");
         for (BodyPosition position : BodyPosition.values()) {
            // Exact, case-sensitive match: "Seated" returns SEATED, while "seated" falls through
            // to SELECT.
            if (Intrinsics.areEqual(position.getValue(), englishName)) {
               return position;
            }
         }

         return BodyPosition.SELECT;
      }

      @NotNull
      public final BodyPosition fromId(int id) {
         // Linear scan over the four constants. For example, id 2 gives SEATED, and id 7 or -1
         // gives SELECT.
         for (BodyPosition position : BodyPosition.values()) {
            if (position.getId() == id) {
               return position;
            }
         }

         return BodyPosition.SELECT;
      }

      @NotNull
      public final ArrayList<String> getLocalizedNames(@NotNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         ArrayList<String> options;
         // If any getString call throws, such as for a missing resource, the result is an empty
         // list instead of a partial one.
         try {
            // Names are added in declaration order, so index 1 holds the localized name for
            // STANDING.
            options = new ArrayList<>();
            for (BodyPosition position : BodyPosition.values()) {
               options.add(context.getString(position.getValueResourceId()));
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
