// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, not served): IBarDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
