// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, not served): Highlight,
// the selected value: its x and y and the index of its data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private int dataIndex = -1;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    /** The index of the data object (combined charts only); -1 otherwise. */
    public int getDataIndex() {
        return dataIndex;
    }

    public boolean equalTo(Highlight h) {
        return h != null && x == h.x && y == h.y && dataSetIndex == h.dataSetIndex && dataIndex == h.dataIndex;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + x + ", y: " + y + ", dataSetIndex: " + dataSetIndex;
    }
}
