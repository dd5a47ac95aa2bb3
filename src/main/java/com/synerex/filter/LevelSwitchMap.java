/*
 * Maps ExportColumn ordinals to case numbers 1 to 5 for a switch over those columns.
 */
package com.synerex.filter;

import com.synerex.export.ExportColumn;

// Ordinal-to-case table for switches over ReadingType.
public final class LevelSwitchMap {
   /**
    * Any ExportColumn constant not assigned below keeps 0 and reaches the switch's default branch.
    */
   public static final int[] $SwitchMap$com$synerex$export$ReadingType = new int[ExportColumn.values().length];

   static {
      $SwitchMap$com$synerex$export$ReadingType[ExportColumn.DATE.ordinal()] = 1;
      $SwitchMap$com$synerex$export$ReadingType[ExportColumn.SYS.ordinal()] = 2;
      $SwitchMap$com$synerex$export$ReadingType[ExportColumn.DIA.ordinal()] = 3;
      $SwitchMap$com$synerex$export$ReadingType[ExportColumn.PULSE.ordinal()] = 4;
      $SwitchMap$com$synerex$export$ReadingType[ExportColumn.WEIGHT.ordinal()] = 5;
   }
}
