/*
 * Defines six fixed blood-pressure categories, each with a numeric id, a display label, a hex
 * color string, and integer minimum and maximum values for systolic and diastolic readings.
 * Neighbouring constants' bounds adjoin without gaps: systolic 119 is followed by 120, and
 * diastolic 79 by 80. The top constant ends at 500 for both readings. The getters only return the
 * values passed to the constructor.
 */
package com.synerex.more.limit;

public enum BpGuidelineCategory {

    /**
     * Ids run 0 to 5 in declaration order, so each id equals the constant's ordinal.
     */
    CATEGORY_1(0, "Optimal", "#06CB83",
            0,
            119,
            0,
            79
    ),

    CATEGORY_2(1, "Normal", "#A6CC39",
            120,
            129,
            80,
            84
    ),

    CATEGORY_3(2, "High Normal", "#FFD01D",
            130,
            139,
            85,
            89
    ),

    CATEGORY_4(3, "Grade 1 Hypertension", "#E07900",
            140,
            159,
            90,
            99
    ),

    CATEGORY_5(4, "Grade 2 Hypertension", "#F45A5A",
            160,
            179,
            100,
            109
    ),
    /**
     * Systolic from 180 or diastolic from 110 falls here. The upper bound of 500 is the highest
     * any constant covers.
     */
    CATEGORY_6(5, "Grade 3 Hypertension", "#AF2C10",
            180,
            500,
            110,
            500
    );


    private final String label;
    private final String color;
    private final int value, systolicMin, systolicMax, diastolicMin, diastolicMax;

    BpGuidelineCategory(int value, String label, String color, int systolicMin, int systolicMax
            , int diastolicMin, int diastolicMax) {
        this.value = value;
        this.label = label;
        this.color = color;
        this.systolicMin = systolicMin;
        this.systolicMax = systolicMax;
        this.diastolicMin = diastolicMin;
        this.diastolicMax = diastolicMax;
    }

    public final String getLabel() {
        return label;
    }

    public final String getColor() {
        return color;
    }

    /**
     * These short-named accessors (Dia, Sys) hold the same kind of value that BpRangeCategory
     * exposes under longer names.
     */
    public final int getDiaMax() {
        return diastolicMax;
    }

    public final int getDiaMin() {
        return diastolicMin;
    }

    public final int getCategoryId() {
        return value;
    }

    public final int getSysMax() {
        return systolicMax;
    }

    public final int getSysMin() {
        return systolicMin;
    }
}
