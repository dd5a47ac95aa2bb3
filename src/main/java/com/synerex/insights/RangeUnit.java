/*
 * Pairs each range unit with string resources for a shorter and a longer choice: one and two
 * weeks, or one and three months.
 */
package com.synerex.insights;

import com.synerex.R;

public enum RangeUnit {
    WEEK(R.string._1_week, R.string._2_week),
    MONTH(R.string._1_month, R.string._3_month);

    private final int firstLabelResId;
    private final int secondLabelResId;

    RangeUnit(int firstLabelResId, int secondLabelResId) {
        this.firstLabelResId = firstLabelResId;
        this.secondLabelResId = secondLabelResId;
    }

    public final int getFirstLabelResId() {
        return this.firstLabelResId;
    }

    public final int getSecondLabelResId() {
        return this.secondLabelResId;
    }
}
