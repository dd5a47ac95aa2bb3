// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, not served): BarLineChartBase,
// a chart with x and y axes. It fits the data's range into the view, draws grid lines, axis lines
// and labels, then lets the subclass draw the data; zoom and drag settings are kept but the chart
// never zooms or scrolls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /** Where the data is drawn, in pixels; set on each draw. */
    protected final RectF mContent = new RectF();

    private boolean drawGridBackground = false;
    private boolean pinchZoom = false;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean dragEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Extra x range on each side of the data (half a bar for bar charts). */
    protected float xSpace() {
        return 0f;
    }

    /** Draws the data sets inside mContent. */
    protected abstract void drawData(Canvas canvas);

    protected float pixelX(float x) {
        return mContent.left + (x - mXAxis.getAxisMinimum()) / (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) * mContent.width();
    }

    /**
     * Every data set is placed against the left axis's range, whereas the library plots sets that
     * depend on the right axis against that axis.
     */
    protected float pixelY(float y) {
        return mContent.bottom - (y - mAxisLeft.getAxisMinimum()) / (mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum()) * mContent.height();
    }

    /** The value formatter of a data set, or one with as many decimals as the data's size needs. */
    protected ValueFormatter valueFormatterOf(IDataSet<?> set) {
        if (set.getValueFormatter() != null) {
            return set.getValueFormatter();
        }
        // Decimals here always come from the larger absolute bound, whereas the library uses the
        // span between minimum and maximum once the data has two or more entries.
        float reference = Math.max(Math.abs(mData.getYMin()), Math.abs(mData.getYMax()));
        int digits = reference <= 0f ? 1 : Math.max(0, (int) Math.ceil(-Math.log10(reference)) + 2);
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < digits; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        DecimalFormat format = new DecimalFormat(pattern.toString());
        return new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return format.format(value);
            }
        };
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mXAxis.calculate(mData.getXMin() - xSpace(), mData.getXMax() + xSpace());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        computeLabels(mXAxis);
        computeLabels(mAxisLeft);
        computeLabels(mAxisRight);
        layoutContent();

        if (drawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawGrid(canvas);

        canvas.save();
        canvas.clipRect(mContent.left - dp(10f), mContent.top - dp(20f), mContent.right + dp(10f), mContent.bottom + dp(10f));
        drawData(canvas);
        canvas.restore();

        drawAxisLabels(canvas);
    }

    /** Sets the axis' label values and decimals from its range and label settings. */
    private void computeLabels(AxisBase axis) {
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        int count = axis.getLabelCount();
        double range = Math.abs(max - min);
        if (count <= 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            axis.mEntries = new float[0];
            return;
        }
        double step;
        if (axis.isForceLabelsEnabled()) {
            step = range / (count - 1);
            axis.mEntries = new float[count];
            for (int i = 0; i < count; i++) {
                axis.mEntries[i] = (float) (min + step * i);
            }
        } else {
            double raw = range / count;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double residual = raw / magnitude;
            // Steps snap to 1, 2, 5 or 10 times a power of ten, whereas the library keeps the
            // rounded raw interval, such as 3 or 4, and jumps to the next power of ten only when
            // its leading digit exceeds 5.
            step = (residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1) * magnitude;
            if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
                step = axis.getGranularity();
            }
            double first = Math.ceil(min / step) * step;
            int n = Math.max(0, (int) Math.floor((max - first) / step + 1e-6) + 1);
            axis.mEntries = new float[n];
            for (int i = 0; i < n; i++) {
                axis.mEntries[i] = (float) (first + step * i);
            }
        }
        axis.mDecimals = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
    }

    private boolean labelsOutside(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled() && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    }

    private float widestLabel(AxisBase axis) {
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setTypeface(axis.getTypeface());
        float widest = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            widest = Math.max(widest, mPaint.measureText(axis.getFormattedLabel(i)));
        }
        return widest;
    }

    private boolean xLabelsAtBottom() {
        return mXAxis.getPosition() != XAxis.XAxisPosition.TOP && mXAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
    }

    private void layoutContent() {
        float base = dp(10f);
        float left = getPaddingLeft() + base + (labelsOutside(mAxisLeft) ? widestLabel(mAxisLeft) + dp(5f) : 0f);
        float right = getWidth() - getPaddingRight() - base - (labelsOutside(mAxisRight) ? widestLabel(mAxisRight) + dp(5f) : 0f);
        float top = getPaddingTop() + base;
        float bottom = getHeight() - getPaddingBottom() - base;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float labelHeight = dp(mXAxis.getTextSize()) + dp(5f);
            if (xLabelsAtBottom()) {
                bottom -= labelHeight;
            } else {
                top += labelHeight;
            }
        }
        mContent.set(left, top, Math.max(left + 1f, right), Math.max(top + 1f, bottom));
    }

    private void drawGrid(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            for (float x : mXAxis.mEntries) {
                canvas.drawLine(pixelX(x), mContent.top, pixelX(x), mContent.bottom, mPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                for (float y : axis.mEntries) {
                    canvas.drawLine(mContent.left, pixelY(y), mContent.right, pixelY(y), mPaint);
                }
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            float y = xLabelsAtBottom() ? mContent.bottom : mContent.top;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTypeface(mXAxis.getTypeface());
            mPaint.setTextAlign(Paint.Align.CENTER);
            float y = xLabelsAtBottom() ? mContent.bottom + dp(5f) + dp(mXAxis.getTextSize()) : mContent.top - dp(5f);
            for (int i = 0; i < mXAxis.mEntries.length; i++) {
                canvas.drawText(mXAxis.getFormattedLabel(i), pixelX(mXAxis.mEntries[i]), y, mPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
                continue;
            }
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            mPaint.setColor(axis.getTextColor());
            mPaint.setTextSize(dp(axis.getTextSize()));
            mPaint.setTypeface(axis.getTypeface());
            mPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? mContent.left + (outside ? -dp(5f) : dp(5f)) : mContent.right + (outside ? dp(5f) : -dp(5f));
            for (int i = 0; i < axis.mEntries.length; i++) {
                canvas.drawText(axis.getFormattedLabel(i), x, pixelY(axis.mEntries[i]) + dp(axis.getTextSize()) / 3f, mPaint);
            }
        }
    }

    /**
     * The value nearest in x to the tap; among data sets with a value that near, the one nearest
     * in y.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mContent.isEmpty()) {
            return null;
        }
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isVisible() || !set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(pixelX(e.getX()) - x);
                float dy = Math.abs(pixelY(e.getY()) - y);
                if (dx < bestDx - 0.5f || (dx <= bestDx + 0.5f && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best != null && bestDy <= dp(500f) ? best : null;
    }
}
