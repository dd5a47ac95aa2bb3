/*
 * Lists the chart kinds, each with a numeric id, a display title and a chart key string. The
 * companion builds the titles in declaration order for a picker and maps an id back to a constant,
 * falling back to SYSTOLIC_ANALYSIS when nothing matches.
 */
package com.synerex.util;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * Ids 0 to 3 follow declaration order, so an id is also the index of its title in getDisplayNames.
 */
public enum ChartType {
   /**
    * The third argument is the chart key returned by getChartKey.
    */
   SYSTOLIC_ANALYSIS(0, "Systolic Analysis", "SYSTOLIC_CHART"),
   DIASTOLIC_ANALYSIS(1, "Diastolic Analysis", "DIASTOLIC_CHART"),
   BLOOD_PRESSURE(2, "Blood Pressure", "BLOOD_PRESSURE"),
   PULSE_RATE(3, "Pulse Rate", "PULSE_GRAPH");

   private final int id;
   @NotNull
   private final String title;
   @NotNull
   private final String chartKey;
   /**
    * Lowercase name. Callers reach getDisplayNames and fromPosition through this field.
    */
   public static final ChartType.Companion companion = new ChartType.Companion((DefaultConstructorMarker)null);

   public final int getId() {
      return this.id;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   @NotNull
   public final String getChartKey() {
      return this.chartKey;
   }

   private ChartType(int id, String title, String chartKey) {
      this.id = id;
      this.title = title;
      this.chartKey = chartKey;
   }

   public static final class Companion {
      @NotNull
      public final ArrayList<String> getDisplayNames() {
         ArrayList<String> titles;
         // An exception while building the list yields an empty list instead of a partial one.
         try {
            titles = new ArrayList<>();
            for (ChartType chartType : ChartType.values()) {
               titles.add(chartType.getTitle());
            }
         } catch (Exception e) {
            titles = new ArrayList<>();
         }

         return titles;
      }

      @NotNull
      public final ChartType fromPosition(int id) {
         for (ChartType chartType : ChartType.values()) {
            if (chartType.getId() == id) {
               return chartType;
            }
         }

         return ChartType.SYSTOLIC_ANALYSIS;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
