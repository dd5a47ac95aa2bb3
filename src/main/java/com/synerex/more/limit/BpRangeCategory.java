/*
 * Holds a second blood-pressure scale with the same shape as BpGuidelineCategory, but with five
 * steps. Each constant has an id, a label, a hex color string, and systolic and diastolic bounds.
 * The lowest step starts at 0 and the highest ends at 500, with adjoining integer bounds in
 * between, such as diastolic 79 then 80. The getters return the constructor values unchanged.
 */
package com.synerex.more.limit;

public enum BpRangeCategory {
    /**
     * Ids run 0 to 4 in declaration order and match the ordinals. Unlike the guideline scale, this
     * one has a separate Low step below 90 systolic and 60 diastolic.
     */
    CATEGORY_1(0, "Low", "#25B4BC",
            0,
            89,
            0,
            59
    ),

    CATEGORY_2(1, "Normal", "#06CB83",
            90,
            119,
            60,
            79
    ),

    CATEGORY_3(2, "Hypertension Stage 1", "#FFD01D",
            120,
            139,
            80,
            89
    ),

    CATEGORY_4(3, "Hypertension Stage 2", "#E07900",
            140,
            159,
            90,
            99
    ),

    /**
     * Systolic from 160 or diastolic from 100 falls in this last step, capped at 500 like the
     * guideline scale.
     */
    CATEGORY_5(4, "Hypertensive Crisis", "#AF2C10",
            160,
            500,
            100,
            500
    );
    private final String label;
    private final String color;
    /**
     * value backs both getCategoryId and getCode, so the two accessors always agree.
     */
    private final int value, systolicMin, systolicMax, diastolicMin, diastolicMax;

    BpRangeCategory(int value, String label, String color, int systolicMin, int systolicMax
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

    public final int getDiastolicMax() {
        return diastolicMax;
    }

    public final int getDiastolicMin() {
        return diastolicMin;
    }

    public final int getCategoryId() {
        return value;
    }

    // The callers read the value as code too.
    public final int getCode() {
        return value;
    }

    public final int getSystolicMax() {
        return systolicMax;
    }

    public final int getSystolicMin() {
        return systolicMin;
    }
}
