/*
 * Abstract chart data read by CCLineChartView: axis configs, category points and, for value mode,
 * a values list, an item-to-label map and Object bounds. Subclasses draw the series in draw,
 * receiving the view's padded bounds, plot rect and point x positions; the view writes the top
 * offset through setOffset before that call.
 */
package com.synerex.core.customviews.chartview;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@SuppressLint({"SimpleDateFormat", "ParcelCreator"})
public abstract class ChartDataModel {
    protected AxisConfig xType = new AxisConfig();
    protected AxisConfig yType = new AxisConfig();
    private int offset = 0;
    private boolean valueMode = false;
    private boolean reversed = false;
    // Cast by the view to Date for time y-types and to Double otherwise, so the stored type must
    // match yType.
    private Object maxValue;
    private Object minValue;
    private ArrayList<ChartItem> points = new ArrayList<>();
    private ArrayList<Object> values = null;
    // The insertion order of this map sets the order in which labels are drawn and hit-tested.
    private LinkedHashMap<ChartItem, String> labels = null;
    private ArrayList<LegendItem> legends = null;

    public ChartDataModel() {
        CCLineChartView.GraphSize graphSize = CCLineChartView.GraphSize.LARGE;
    }

    public abstract void draw(View view, Canvas canvas, Paint paint, double maxValue, double minValue, Rect graphRect, ArrayList<Float> pointPositions);

    public ArrayList<Object> getValues() {
        return this.values;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public LinkedHashMap<ChartItem, String> getLabels() {
        return this.labels;
    }

    public ArrayList<ChartItem> getPoints() {
        return this.points;
    }

    public ArrayList<LegendItem> getLegends() {
        return this.legends;
    }

    // no-op by default
    public void setGraphSize(CCLineChartView.GraphSize graphSize) {
    }

    public Object getMaxValue() {
        return this.maxValue;
    }

    public Object getMinValue() {
        return this.minValue;
    }

    public AxisConfig getYType() {
        return this.yType;
    }

    public AxisConfig getXType() {
        return this.xType;
    }

    public boolean isValueMode() {
        return this.valueMode;
    }

    public boolean isReversed() {
        return this.reversed;
    }
}
