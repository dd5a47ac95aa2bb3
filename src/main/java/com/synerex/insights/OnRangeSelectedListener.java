/*
 * A callback that receives a chosen ScaleMode with its integer min and max bounds.
 */
package com.synerex.insights;

public interface OnRangeSelectedListener {
    void onSelected(AxisScaleSheet.ScaleMode scaleMode, int min, int max);
}
