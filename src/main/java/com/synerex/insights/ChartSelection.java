/*
 * Lists the time periods a chart can cover, each pairing a fixed numeric code with the string
 * resource used as its label, and turns a stored code back into a period.
 */
package com.synerex.insights;

import com.synerex.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ChartSelection {
    ONE_DAY(1, R.string.last_one_day),
    ONE_WEEK(2, R.string.last_one_week),
    TWO_WEEK(3, R.string.last_two_week),
    ONE_MONTH(4, R.string.last_one_month),
    THREE_MONTHS(5, R.string.last_three_month),
    ONE_YEAR(6, R.string.last_one_year),
    ALL(7, R.string.all_time),
    CUSTOM(8, R.string._custom),
    /**
     * Fallback for codes that match no period; it reuses the all-time label.
     */
    UNKNOWN(-1, R.string.all_time);

    private final int value;
    private final int labelResId;

    ChartSelection(int value, int labelResId) {
        this.value = value;
        this.labelResId = labelResId;
    }

    public final int getValue() {
        return this.value;
    }

    public final int getLabelResId() {
        return this.labelResId;
    }

    public static final class ChartPeriodLookup {
        private ChartPeriodLookup() {
        }

        public ChartPeriodLookup(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Scans the constants in order and returns the first one with the code. fromValue(5) gives
         * THREE_MONTHS, while fromValue(0), fromValue(9) and fromValue(-1) all give UNKNOWN.
         */
        public final ChartSelection fromValue(int value) {
            for (ChartSelection p : ChartSelection.values()) {
                if (p.getValue() == value) return p;
            }
            return UNKNOWN;
        }
    }

    public static final ChartPeriodLookup lookup = new ChartPeriodLookup(null);
}
