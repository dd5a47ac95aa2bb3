/*
 * A card that wraps a BarChartBase with print and full-screen buttons and a blood pressure icon
 * and label. The constructor inflates the layout and wires both buttons, and each click reads the
 * selected chart from the nested range picker and hands it to the listener. setChartListener
 * stores the listener and also passes it down to the BarChartBase. updateChart forwards data to
 * the BarChartBase in list display mode.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.insights.ChartData2;
import com.synerex.insights.GraphType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class BarChartView extends RelativeLayout {
    /**
     * Lazily created map from view id to the view found for it.
     */
    private HashMap _$_findViewCache;
    /**
     * Target of print and full-screen clicks. It is read at click time, so it may be set after
     * construction.
     */
    private LineGraphView.ChartSelectionListener chartSelectionListener;

    /**
     * Inflates view_bar_chart into this view before wiring the buttons, because the button lookups
     * need the inflated children. A button missing from the layout gets no listener.
     */
    private final void initClickListeners() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_bar_chart, this);
        ImageView imageView = (AppCompatImageView) _$_findCachedViewById(ViewIds.ivPrint);
        if (imageView != null) {
            imageView.setOnClickListener(new OnClickListener() {

                @Override
                public final void onClick(View view) {
                    LineGraphView.ChartSelectionListener chartSelectionListener = BarChartView.this.getChartSelectionListener();
                    if (chartSelectionListener != null) {
                        // Reaches two levels down, through the BarChartBase and its own view
                        // cache, to read the picker's current chart.
                        BarChartBase barChartBase = (BarChartBase) BarChartView.this._$_findCachedViewById(ViewIds.vBarChartBase);
                        chartSelectionListener.onPrintRequested(((GraphRangeView) barChartBase._$_findCachedViewById(ViewIds.cvGraphRange)).getSelectedChart());
                    }
                }
            });
        }
        ImageView imageView2 = (AppCompatImageView) _$_findCachedViewById(ViewIds.ivFullScreen);
        if (imageView2 != null) {
            imageView2.setOnClickListener(new OnClickListener() {

                @Override
                public final void onClick(View view) {
                    LineGraphView.ChartSelectionListener chartSelectionListener = BarChartView.this.getChartSelectionListener();
                    if (chartSelectionListener != null) {
                        BarChartBase barChartBase = (BarChartBase) BarChartView.this._$_findCachedViewById(ViewIds.vBarChartBase);
                        chartSelectionListener.onFullScreenRequested(((GraphRangeView) barChartBase._$_findCachedViewById(ViewIds.cvGraphRange)).getSelectedChart());
                    }
                }
            });
        }
    }

    /**
     * Returns the child view for an id, caching it after the first findViewById; a null result is
     * looked up again on later calls.
     */
    @Nullable
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Nullable
    public final LineGraphView.ChartSelectionListener getChartSelectionListener() {
        return this.chartSelectionListener;
    }

    public BarChartView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        initClickListeners();
    }

    /**
     * Sets the header icon from a vector drawable resource and the label from a string resource.
     * Either view is skipped when it is absent from the layout.
     */
    public final void setBloodPressure(@DrawableRes int resId, @StringRes int labelId) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(ViewIds.ivBloodPressure);
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(VectorDrawableCompat.create(getResources(), resId, null));
        }
        TextView textView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvBloodPressure);
        if (textView != null) {
            textView.setText(getContext().getString(labelId));
        }
    }

    /**
     * Stores the listener here only, so the buttons use it but range events inside BarChartBase do
     * not reach it; setChartListener covers both.
     */
    public final void setChartSelectionListener(@Nullable LineGraphView.ChartSelectionListener chartSelectionListener) {
        this.chartSelectionListener = chartSelectionListener;
    }

    /**
     * Stores the listener and forwards it to the nested BarChartBase, so range picker events and
     * button clicks reach the same listener.
     */
    public final void setChartListener(@NotNull LineGraphView.ChartSelectionListener chartSelectionChangeListener) {
        this.chartSelectionListener = chartSelectionChangeListener;
        BarChartBase barChartBase = (BarChartBase) _$_findCachedViewById(ViewIds.vBarChartBase);
        if (barChartBase != null) {
            barChartBase.setChartSelectionListener(this.chartSelectionListener);
        }
    }

    /**
     * Always draws in LIST mode, which shows the range picker, title and date label.
     */
    public final void updateChart(@NotNull GraphType type, @Nullable ChartData2 chartData) {
        BarChartBase barChartBase = (BarChartBase) _$_findCachedViewById(ViewIds.vBarChartBase);
        if (barChartBase != null) {
            barChartBase.updateChart(type, chartData, LineGraphBase.DisplayMode.LIST);
        }
    }
}
