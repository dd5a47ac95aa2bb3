package com.synerex.util;

import com.synerex.export.ReadingType;

// Ordinal-to-case table for switches over ReadingType.
public final class ReadingTypeSwitchMap {
   /**
    * Numbering starts at SYS, unlike LevelSwitchMap. DATE and any other unlisted ordinal stay 0.
    */
   public static final int[] $SwitchMap$com$synerex$export$ReadingType = new int[ReadingType.values().length];

   static {
      $SwitchMap$com$synerex$export$ReadingType[ReadingType.SYS.ordinal()] = 1;
      $SwitchMap$com$synerex$export$ReadingType[ReadingType.DIA.ordinal()] = 2;
      $SwitchMap$com$synerex$export$ReadingType[ReadingType.PULSE.ordinal()] = 3;
      $SwitchMap$com$synerex$export$ReadingType[ReadingType.WEIGHT.ordinal()] = 4;
   }
}
