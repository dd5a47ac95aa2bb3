/*
 * Holds one axis's value type, format pattern and unit text; defaults are string type, no pattern
 * and an empty unit.
 */
package com.synerex.core.customviews.chartview;

public class AxisConfig {
    private ChartOptions.ValueType type = ChartOptions.ValueType.string;
    private String pattern;
    private String unit = "";

    public ChartOptions.ValueType getType() {
        return type;
    }

    public String getPattern() {
        return pattern;
    }

    public String getUnit() {
        return unit;
    }
}
