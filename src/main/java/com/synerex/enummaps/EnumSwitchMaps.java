/*
 * Holds three int tables that turn an enum constant's ordinal into a case number, filled once by
 * the static block when the class is first loaded. A switch reads table[constant.ordinal()] and
 * branches on that number. Each slot is found by calling ordinal() at load time, so each case
 * number stays tied to a named constant rather than to a fixed position.
 */
package com.synerex.enummaps;

import com.synerex.export.ExportColumn;
import com.synerex.insights.GraphType;
import com.synerex.insights.ChartSelection;

// Ordinal-to-case tables for switches over ExportColumn, ChartSelection and GraphType.
public final class EnumSwitchMaps {
   /**
    * Sized by ExportColumn.values().length so every ordinal has a slot. A constant not assigned
    * below keeps the array default 0, which matches no numbered case and falls to the switch's
    * default branch.
    */
   public static final int[] $SwitchMap$com$synerex$export$ReadingType = new int[ExportColumn.values().length];
   public static final int[] $SwitchMap$com$synerex$insights$TimeRange;
   public static final int[] $SwitchMap$com$synerex$insights$GraphType;

   static {
      // DATE gets case 1 and WEIGHT case 5. The numbers follow the order written here, not the
      // ordinals.
      $SwitchMap$com$synerex$export$ReadingType[ExportColumn.DATE.ordinal()] = 1;
      $SwitchMap$com$synerex$export$ReadingType[ExportColumn.SYS.ordinal()] = 2;
      $SwitchMap$com$synerex$export$ReadingType[ExportColumn.DIA.ordinal()] = 3;
      $SwitchMap$com$synerex$export$ReadingType[ExportColumn.PULSE.ordinal()] = 4;
      $SwitchMap$com$synerex$export$ReadingType[ExportColumn.WEIGHT.ordinal()] = 5;
      // Created inside the static block after the first table is filled. The nine ChartSelection
      // constants listed get cases 1 to 9, from ONE_DAY to CUSTOM.
      $SwitchMap$com$synerex$insights$TimeRange = new int[ChartSelection.values().length];
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.ONE_DAY.ordinal()] = 1;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.ONE_WEEK.ordinal()] = 2;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.TWO_WEEK.ordinal()] = 3;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.ONE_MONTH.ordinal()] = 4;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.THREE_MONTHS.ordinal()] = 5;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.ONE_YEAR.ordinal()] = 6;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.ALL.ordinal()] = 7;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.UNKNOWN.ordinal()] = 8;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.CUSTOM.ordinal()] = 9;
      // Five GraphType constants map to cases 1 to 5. Any GraphType constant not assigned here
      // reads 0.
      $SwitchMap$com$synerex$insights$GraphType = new int[GraphType.values().length];
      $SwitchMap$com$synerex$insights$GraphType[GraphType.BLOOD_PRESSURE_GRAPH.ordinal()] = 1;
      $SwitchMap$com$synerex$insights$GraphType[GraphType.PULSE_GRAPH.ordinal()] = 2;
      $SwitchMap$com$synerex$insights$GraphType[GraphType.WEIGHT_GRAPH.ordinal()] = 3;
      $SwitchMap$com$synerex$insights$GraphType[GraphType.SYSTOLIC_CHART.ordinal()] = 4;
      $SwitchMap$com$synerex$insights$GraphType[GraphType.DIASTOLIC_CHART.ordinal()] = 5;
   }
}
