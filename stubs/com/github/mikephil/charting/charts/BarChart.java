// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, not served): BarChart, drawn
// as one rectangle per entry from zero to its value, in the data set's colour for that entry, with
// the value's label above (or inside the top of) the bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Unlike MPAndroidChart, a selected bar gets no highlight, and shadows are always light grey
 * instead of the data set's bar shadow colour.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow = false;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /**
     * Always pads the x range by half a bar, where the library does so only when fitting bars is
     * turned on.
     */
    @Override
    protected float xSpace() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        boolean drawValues = mData.getEntryCount() < mMaxVisibleCount;
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            ValueFormatter formatter = valueFormatterOf(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = pixelX(e.getX() - half);
                float right = pixelX(e.getX() + half);
                float top = pixelY(Math.max(e.getY(), 0f));
                float bottom = pixelY(Math.min(e.getY(), 0f));
                mPaint.setStyle(Paint.Style.FILL);
                if (drawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mContent.top, right, mContent.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, bottom, mPaint);
                if (drawValues && set.isDrawValuesEnabled()) {
                    mPaint.setColor(set.getValueTextColor(i));
                    mPaint.setTextSize(dp(set.getValueTextSize()));
                    mPaint.setTypeface(set.getValueTypeface());
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    float y = drawValueAboveBar ? top - dp(4.5f) : top + dp(4.5f) + dp(set.getValueTextSize());
                    canvas.drawText(formatter.getBarLabel(e), (left + right) / 2f, y, mPaint);
                }
            }
        }
    }
}
