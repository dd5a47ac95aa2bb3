/*
 * Provides a horizontal panel that shows an average and a standard deviation for the selected
 * chart. The constructor inflates the layout and sets the header from three localized strings.
 * updateGraph picks the statistic from the GraphType and hands the chart's filtered entries, with
 * the same value and deviation text views each time, to the matching AverageView.Companion method,
 * which fills them in. Views are looked up through a lazy id cache.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.core.database.tables.BpData;
import com.synerex.insights.ChartData2;
import com.synerex.insights.GraphType;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalAverageView extends RelativeLayout {
    /**
     * A shared stateless helper that builds the header label.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Created on first lookup and maps ids to found views. Null results are stored too, so a
     * missing view is searched for again on every call.
     */
    private HashMap viewCache;

    /**
     * Throws at once if graphType is null. A null chartData is not rejected here but passed on as
     * a null entry list, so the AverageView.Companion methods decide what to show for no data.
     */
    public final void updateGraph(GraphType graphType, ChartData2 chartData) {
        Intrinsics.checkNotNullParameter(graphType, "graphType");

        List<BpData> entries = null;
        switch (graphType) {
            case BLOOD_PRESSURE_GRAPH:
                entries = chartData != null ? chartData.getFilteredEntries() : null;
                setSysDiaData(entries);
                break;
            case PULSE_GRAPH:
                entries = chartData != null ? chartData.getFilteredEntries() : null;
                setPulseData(entries);
                break;
            case SYSTOLIC_CHART:
                entries = chartData != null ? chartData.getFilteredEntries() : null;
                setSysData(entries);
                break;
            case DIASTOLIC_CHART:
                entries = chartData != null ? chartData.getFilteredEntries() : null;
                setDiaData(entries);
                break;
            case WEIGHT_GRAPH:
                entries = chartData != null ? chartData.getFilteredEntries() : null;
                setWeightData(entries);
                break;
            // Any other graph type leaves both text views unchanged.
            default:

        }
    }

    /**
     * Inflates into this view before setting the label, because the label view exists only after
     * inflation. checkNotNullExpressionValue throws if the layout has no such view.
     */
    private void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_average_horizontal, this);
        AppCompatTextView avgLabel = (AppCompatTextView) findCachedView(ViewIds.tvAvgAndStdDevExpanded);
        Intrinsics.checkNotNullExpressionValue(avgLabel, "tvAvgAndStdDevExpanded");
        Companion labelBuilder = companion;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        avgLabel.setText(labelBuilder.buildAverageAndStdDevLabel(context));
    }

    /**
     * The five set methods differ only in the AverageView.Companion method they call. All of them
     * write into the same two text views, so each update replaces whatever the previous graph type
     * showed.
     */
    private void setDiaData(List<BpData> entries) {
        AverageView.Companion averageCompanion = AverageView.Companion;
        Context context = this.getContext();
        AppCompatTextView valueView = (AppCompatTextView) findCachedView(ViewIds.tvSysDiaVal);
        Intrinsics.checkNotNullExpressionValue(valueView, "tvSysDiaVal");
        AppCompatTextView stdDevView = (AppCompatTextView) findCachedView(ViewIds.tvStandardDeviationVal);
        Intrinsics.checkNotNullExpressionValue(stdDevView, "tvStandardDeviationVal");
        averageCompanion.showDiaStats(entries, context, valueView, stdDevView);
    }

    private void setPulseData(List<BpData> entries) {
        AverageView.Companion averageCompanion = AverageView.Companion;
        Context context = this.getContext();
        AppCompatTextView valueView = (AppCompatTextView) findCachedView(ViewIds.tvSysDiaVal);
        Intrinsics.checkNotNullExpressionValue(valueView, "tvSysDiaVal");
        AppCompatTextView stdDevView = (AppCompatTextView) findCachedView(ViewIds.tvStandardDeviationVal);
        Intrinsics.checkNotNullExpressionValue(stdDevView, "tvStandardDeviationVal");
        averageCompanion.showPulseStats(entries, context, valueView, stdDevView);
    }

    private void setSysData(List<BpData> entries) {
        AverageView.Companion averageCompanion = AverageView.Companion;
        Context context = this.getContext();
        AppCompatTextView valueView = (AppCompatTextView) findCachedView(ViewIds.tvSysDiaVal);
        Intrinsics.checkNotNullExpressionValue(valueView, "tvSysDiaVal");
        AppCompatTextView stdDevView = (AppCompatTextView) findCachedView(ViewIds.tvStandardDeviationVal);
        Intrinsics.checkNotNullExpressionValue(stdDevView, "tvStandardDeviationVal");
        averageCompanion.showSysStats(entries, context, valueView, stdDevView);
    }

    private void setSysDiaData(List<BpData> entries) {
        AverageView.Companion averageCompanion = AverageView.Companion;
        Context context = this.getContext();
        AppCompatTextView valueView = (AppCompatTextView) findCachedView(ViewIds.tvSysDiaVal);
        Intrinsics.checkNotNullExpressionValue(valueView, "tvSysDiaVal");
        AppCompatTextView stdDevView = (AppCompatTextView) findCachedView(ViewIds.tvStandardDeviationVal);
        Intrinsics.checkNotNullExpressionValue(stdDevView, "tvStandardDeviationVal");
        averageCompanion.showAverages(entries, context, valueView, stdDevView);
    }

    private void setWeightData(List<BpData> entries) {
        AverageView.Companion averageCompanion = AverageView.Companion;
        Context context = this.getContext();
        AppCompatTextView valueView = (AppCompatTextView) findCachedView(ViewIds.tvSysDiaVal);
        Intrinsics.checkNotNullExpressionValue(valueView, "tvSysDiaVal");
        AppCompatTextView stdDevView = (AppCompatTextView) findCachedView(ViewIds.tvStandardDeviationVal);
        Intrinsics.checkNotNullExpressionValue(stdDevView, "tvStandardDeviationVal");
        averageCompanion.showWeightStats(entries, context, valueView, stdDevView);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Joins the localized "average", "and" and "standard deviation" strings with single
         * spaces, in that order.
         */
        public final String buildAverageAndStdDevLabel(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return (new StringBuilder()).append(context.getString(R.string.average)).append(" ").append(context.getString(R.string.and)).append(" ").append(context.getString(R.string.standard_deviation)).toString();

        }
    }

    /**
     * Both arguments are required to be non-null, so this constructor suits inflation from XML,
     * which passes attributes, and rejects a null attrs.
     */
    public HorizontalAverageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.initView();
    }

    /**
     * Returns the view for an id, calling findViewById only when no non-null entry is cached. The
     * callers then assert the result is non-null.
     */
    public View findCachedView(final int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(id);
        if (cachedView == null) {
            cachedView = this.findViewById(id);
            this.viewCache.put(id, cachedView);
        }

        return cachedView;
    }
}
