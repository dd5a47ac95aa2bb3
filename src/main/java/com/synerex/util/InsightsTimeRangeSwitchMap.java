/*
 * Maps each ChartSelection ordinal to case numbers 1 to 9 for a switch over time ranges.
 */
package com.synerex.util;

import com.synerex.insights.ChartSelection;

// Ordinal-to-case table for switches over ChartSelection.
public final class InsightsTimeRangeSwitchMap {
   /**
    * One slot per ChartSelection constant, indexed by ordinal. A constant not assigned below reads
    * 0 and reaches the switch's default branch.
    */
   public static final int[] $SwitchMap$com$synerex$insights$TimeRange = new int[ChartSelection.values().length];

   static {
      // Numbers follow the order written here. ONE_DAY is case 1 whatever its ordinal.
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.ONE_DAY.ordinal()] = 1;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.ONE_WEEK.ordinal()] = 2;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.TWO_WEEK.ordinal()] = 3;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.ONE_MONTH.ordinal()] = 4;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.THREE_MONTHS.ordinal()] = 5;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.ONE_YEAR.ordinal()] = 6;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.ALL.ordinal()] = 7;
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.UNKNOWN.ordinal()] = 8;
      // CUSTOM comes last as case 9, after UNKNOWN as case 8.
      $SwitchMap$com$synerex$insights$TimeRange[ChartSelection.CUSTOM.ordinal()] = 9;
   }
}
