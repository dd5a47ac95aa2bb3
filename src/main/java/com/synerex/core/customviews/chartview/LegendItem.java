/*
 * Pairs a legend value of any type with its color int.
 */
package com.synerex.core.customviews.chartview;

public class LegendItem {
    private Object value;
    private int color;

    public Object getValue() {
        return this.value;
    }

    public int getColor() {
        return this.color;
    }
}
