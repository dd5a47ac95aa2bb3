/*
 * A morning/afternoon choice with a placeholder, where each constant holds a numeric value, an
 * English label and a string resource. Lookup maps values and labels back to constants, falling
 * back to SELECT, and builds localized display labels.
 */
package com.synerex.util;

import android.content.Context;

import com.synerex.R;

import java.util.ArrayList;

public enum Meridiem {
    SELECT(0, "Select", R.string.select),
    AM(1, "AM", R.string.am),
    PM(2, "PM", R.string.pm);

    public static final Meridiem.Lookup Companion = new Meridiem.Lookup();
    private final int value;
    private final String label;
    private final int labelRes;

    private Meridiem(int value, String label, int labelRes) {
        this.value = value;
        this.label = label;
        this.labelRes = labelRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final String getEnglishName() {
        return this.label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Lookup {

        private Lookup() {
        }

        public final Meridiem fromValue(int value) {
            // This is a linear scan: fromValue(2) gives PM, while an unknown value such as 5 gives
            // SELECT.
            for (Meridiem it : Meridiem.values()) {
                if (it.getValue() == value) {
                    return it;
                }
            }

            return Meridiem.SELECT;
        }

        public final Meridiem fromLabel(String name) {
            for (Meridiem it : Meridiem.values()) {
                // The match is exact and case-sensitive, so "am" or null yields SELECT.
                if (kotlin.jvm.internal.Intrinsics.areEqual(it.getLabel(), name)) {
                    return it;
                }
            }

            return Meridiem.SELECT;
        }

        public final ArrayList<String> labels(Context context) {
            ArrayList<String> labels = new ArrayList<>();
            Meridiem[] meridiems = Meridiem.values();

            // Labels follow declaration order, so each label's index in the list equals its
            // constant's value: 0 is SELECT, 1 is AM and 2 is PM.
            for (Meridiem it : meridiems) {
                String str = context.getString(it.getLabelRes());
                labels.add(str);
            }

            return labels;
        }
    }
}
