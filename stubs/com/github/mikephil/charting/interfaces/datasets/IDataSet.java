// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, not served): IDataSet, what
// a chart reads from a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Declares far fewer methods than the library's IDataSet, which also has addEntry, removeEntry,
 * getEntryForXValue and getAxisDependency.
 */
public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getColor();

    int getColor(int index);

    boolean isVisible();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);

    boolean needsFormatter();

    int getValueTextColor(int index);

    float getValueTextSize();

    android.graphics.Typeface getValueTypeface();

    void setValueTextColor(int color);

    void setValueTextSize(float size);

    void setValueTypeface(android.graphics.Typeface typeface);

    void setDrawValues(boolean enabled);

    void calcMinMax();
}
