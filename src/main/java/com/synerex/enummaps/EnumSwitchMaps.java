package com.synerex.enummaps;

import com.synerex.export.ReadingType;
import com.synerex.insights.GraphType;
import com.synerex.insights.TimeRange;

// Ordinal-to-case tables for switches over ReadingType, TimeRange and GraphType.
public final class EnumSwitchMaps {
   /**
    * Numbered the same as LevelSwitchMap, 1 to 5 from DATE to WEIGHT. Each array is sized from
    * values(), so a new constant fits but stays 0 and matches no case.
    */
   public static final int[] $SwitchMap$com$synerex$export$ReadingType = new int[ReadingType.values().length];
   public static final int[] $SwitchMap$com$synerex$insights$TimeRange;
   public static final int[] $SwitchMap$com$synerex$insights$GraphType;

   static {
      $SwitchMap$com$synerex$export$ReadingType[ReadingType.DATE.ordinal()] = 1;
      $SwitchMap$com$synerex$export$ReadingType[ReadingType.SYS.ordinal()] = 2;
      $SwitchMap$com$synerex$export$ReadingType[ReadingType.DIA.ordinal()] = 3;
      $SwitchMap$com$synerex$export$ReadingType[ReadingType.PULSE.ordinal()] = 4;
      $SwitchMap$com$synerex$export$ReadingType[ReadingType.WEIGHT.ordinal()] = 5;
      // Cases run 1 to 9 in the order listed here, with UNKNOWN and CUSTOM last.
      $SwitchMap$com$synerex$insights$TimeRange = new int[TimeRange.values().length];
      $SwitchMap$com$synerex$insights$TimeRange[TimeRange.ONE_DAY.ordinal()] = 1;
      $SwitchMap$com$synerex$insights$TimeRange[TimeRange.ONE_WEEK.ordinal()] = 2;
      $SwitchMap$com$synerex$insights$TimeRange[TimeRange.TWO_WEEK.ordinal()] = 3;
      $SwitchMap$com$synerex$insights$TimeRange[TimeRange.ONE_MONTH.ordinal()] = 4;
      $SwitchMap$com$synerex$insights$TimeRange[TimeRange.THREE_MONTHS.ordinal()] = 5;
      $SwitchMap$com$synerex$insights$TimeRange[TimeRange.ONE_YEAR.ordinal()] = 6;
      $SwitchMap$com$synerex$insights$TimeRange[TimeRange.ALL.ordinal()] = 7;
      $SwitchMap$com$synerex$insights$TimeRange[TimeRange.UNKNOWN.ordinal()] = 8;
      $SwitchMap$com$synerex$insights$TimeRange[TimeRange.CUSTOM.ordinal()] = 9;
      // Cases run 1 to 5. The three graphs come first, then the systolic and diastolic charts.
      $SwitchMap$com$synerex$insights$GraphType = new int[GraphType.values().length];
      $SwitchMap$com$synerex$insights$GraphType[GraphType.BLOOD_PRESSURE_GRAPH.ordinal()] = 1;
      $SwitchMap$com$synerex$insights$GraphType[GraphType.PULSE_GRAPH.ordinal()] = 2;
      $SwitchMap$com$synerex$insights$GraphType[GraphType.WEIGHT_GRAPH.ordinal()] = 3;
      $SwitchMap$com$synerex$insights$GraphType[GraphType.SYSTOLIC_CHART.ordinal()] = 4;
      $SwitchMap$com$synerex$insights$GraphType[GraphType.DIASTOLIC_CHART.ordinal()] = 5;
   }
}
