/*
 * Maps four ExportColumn ordinals to case numbers 1 to 4 for a switch over reading columns.
 */
package com.synerex.util;

import com.synerex.export.ExportColumn;

// Ordinal-to-case table for switches over ExportColumn.
public final class ReadingTypeSwitchMap {
   /**
    * DATE is not assigned here, so its slot stays 0 and reaches the switch's default branch. SYS
    * is case 1 here, which differs from the other tables, because each table serves its own
    * switch.
    */
   public static final int[] $SwitchMap$com$synerex$export$ReadingType = new int[ExportColumn.values().length];

   static {
      $SwitchMap$com$synerex$export$ReadingType[ExportColumn.SYS.ordinal()] = 1;
      $SwitchMap$com$synerex$export$ReadingType[ExportColumn.DIA.ordinal()] = 2;
      $SwitchMap$com$synerex$export$ReadingType[ExportColumn.PULSE.ordinal()] = 3;
      $SwitchMap$com$synerex$export$ReadingType[ExportColumn.WEIGHT.ordinal()] = 4;
   }
}
