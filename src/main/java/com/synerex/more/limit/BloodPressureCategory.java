/*
 * Defines five blood pressure categories, each holding a display label, a hex color string and
 * systolic and diastolic bounds given as min then max. The getters only expose these values;
 * nothing here picks a category from a reading.
 */
package com.synerex.more.limit;

public enum BloodPressureCategory {
    /**
     * Systolic ranges meet without gaps (119 then 120, 180 then 181), while the first two
     * categories share diastolic 0 to 79, so only systolic separates them.
     */
    CATEGORY_1(0, "Normal", "#06CB83", 0, 119, 0, 79),
    CATEGORY_2(1, "Elevated BP", "#A6CC39", 120, 129, 0, 79),
    CATEGORY_3(2, "Stage 1", "#FFD01D", 130, 139, 80, 89),
    CATEGORY_4(3, "Stage 2", "#E07900", 140, 180, 90, 120),
    CATEGORY_5(4, "Hypertensive Crisis", "#AF2C10", 181, 500, 121, 500);

    private final String color;
    private final int diaMax;
    private final int diaMin;
    private final String label;
    private final int sysMax;
    private final int sysMin;

    // The leading index is not stored; it matches the constant's ordinal.
    BloodPressureCategory(int index, String label, String color, int sysMin, int sysMax, int diaMin, int diaMax) {
        this.label = label;
        this.color = color;
        this.sysMin = sysMin;
        this.sysMax = sysMax;
        this.diaMin = diaMin;
        this.diaMax = diaMax;
    }

    public final String getColor() {
        return this.color;
    }

    public final int getDiaMax() {
        return this.diaMax;
    }

    public final int getDiaMin() {
        return this.diaMin;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getSysMax() {
        return this.sysMax;
    }

    public final int getSysMin() {
        return this.sysMin;
    }
}
