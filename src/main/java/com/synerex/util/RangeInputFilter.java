package com.synerex.util;

import android.text.InputFilter;
import android.text.Spanned;

public final class RangeInputFilter implements InputFilter {
   private final int min;
   private final int max;

   // The two bounds may be given in either order.
   private final boolean isInRange(int first, int second, int value) {
      // Both ends are inclusive. With bounds 10 and 1, the value 5 passes; with equal bounds, only
      // that value passes.
      return second > first ? first <= value && second >= value : second <= value && first >= value;
   }

   /**
    * Returns null to accept an edit and empty text to drop it. Input is the text the edit would
    * leave, such as "12" with "3" typed at the end giving 123; text that fails to parse is dropped.
    */
   @Override
   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      try {
         int input = Integer.parseInt("" + dest.subSequence(0, dstart) + source.subSequence(start, end)
               + dest.subSequence(dend, dest.length()));
         if (this.isInRange(this.min, this.max, input)) {
            return null;
         }
      } catch (NumberFormatException e) {
         return "";
      }

      return "";
   }

   public RangeInputFilter(int min, int max) {
      this.min = min;
      this.max = max;
   }
}
