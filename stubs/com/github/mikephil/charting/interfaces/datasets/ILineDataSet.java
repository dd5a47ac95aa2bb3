// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, not served): ILineDataSet,
// what a line chart reads from a data set besides the entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();

    float getCircleRadius();

    int getCircleColor(int index);

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleHoleEnabled();
}
