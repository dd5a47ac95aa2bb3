/*
 * Keeps the insights screen's chart state: the measurement list, graph type, time period, an
 * optional date range and a Y-axis scale. loadChartData seeds this state once and ties the
 * inherited history LiveData to the list. After that, applyFilter pushes a filter into one graph's
 * LiveData. applyDateRange and refreshCharts ask the inherited selectGraphData to reload for the
 * current period, graph type and filter.
 */
package com.synerex.insights;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.synerex.core.database.tables.BpData;
import com.synerex.export.FilterData;
import com.synerex.enummaps.HistoryViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InsightsViewModel extends HistoryViewModel {
    /**
     * Null until loadChartData receives a non-null list; that null is how the first load is
     * detected.
     */
    private final MutableLiveData<ArrayList<BpData>> chartData = new MutableLiveData<>();
    private Date endDate;
    private Date startDate;
    /**
     * These defaults hold only until loadChartData sets the graph type and period.
     */
    private GraphType graphType = GraphType.BLOOD_PRESSURE_GRAPH;
    private ChartSelection chartSelection = ChartSelection.ONE_WEEK;
    /**
     * Three integers taken from loadChartData or the setter and returned unchanged; null when none
     * were given.
     */
    private Triple<Integer, Integer, Integer> yAxisScale;

    public InsightsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Records the filter as applied, then writes it into the chosen graph's current chart data and
     * sets that same object back. If the chart has no data yet, null is set again. UNKNOWN only
     * records the filter.
     */
    public final void applyFilter(FilterData filterData, GraphType graphType) {
        Intrinsics.checkNotNullParameter(filterData, "filterData");
        Intrinsics.checkNotNullParameter(graphType, "graphType");
        setAppliedFilter(filterData);
        switch (graphType) {
            case BLOOD_PRESSURE_GRAPH:
                ChartData2 bpData = getBloodPressureChartLiveData().getValue();
                if (bpData != null) {
                    bpData.setFilterData(filterData);
                }
                // Setting the value again, even unchanged, is what makes observers redraw.
                getBloodPressureChartLiveData().setValue(bpData);
                return;
            case PULSE_GRAPH:
                ChartData2 pulseData = getPulseChartLiveData().getValue();
                if (pulseData != null) {
                    pulseData.setFilterData(filterData);
                }
                getPulseChartLiveData().setValue(pulseData);
                return;
            case SYSTOLIC_CHART:
                ChartData2 systolicData = getSystolicChartLiveData().getValue();
                if (systolicData != null) {
                    systolicData.setFilterData(filterData);
                }
                getSystolicChartLiveData().setValue(systolicData);
                return;
            case DIASTOLIC_CHART:
                ChartData2 diastolicData = getDiastolicChartLiveData().getValue();
                if (diastolicData != null) {
                    diastolicData.setFilterData(filterData);
                }
                getDiastolicChartLiveData().setValue(diastolicData);
                return;
            case WEIGHT_GRAPH:
                ChartData2 weightData = getWeightChartLiveData().getValue();
                if (weightData != null) {
                    weightData.setFilterData(filterData);
                }
                getWeightChartLiveData().setValue(weightData);
                return;
            default:
                return;
        }
    }

    public final MutableLiveData<ArrayList<BpData>> getChartData() {
        return this.chartData;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final ChartSelection getChartSelection() {
        return this.chartSelection;
    }

    public final GraphType getGraphType() {
        return this.graphType;
    }

    public final Triple<Integer, Integer, Integer> getYAxisScale() {
        return this.yAxisScale;
    }

    // Only the first call initialises the state; later calls are ignored.
    public final void loadChartData(ArrayList<BpData> data, GraphType graphType, ChartSelection chartSelection, Pair<? extends Date, ? extends Date> dateRange, Triple<Integer, Integer, Integer> yAxisScale) {
        Intrinsics.checkNotNullParameter(graphType, "graphType");
        Intrinsics.checkNotNullParameter(chartSelection, "chartSelection");
        // If the list passed in is null, the value stays null, so a later call can still
        // initialise.
        if (this.chartData.getValue() == null) {
            this.chartData.setValue(data);
            // The mapped LiveData ignores its argument and reads chartData's current value, which
            // is the same list.
            setMainHistoriesLiveData(Transformations.map(this.chartData, new Function1<ArrayList<BpData>, List<BpData>>() {
                @Override
                public final List<BpData> invoke(ArrayList<BpData> arrayList) {
                    return InsightsViewModel.this.getChartData().getValue();
                }
            }));
            this.graphType = graphType;
            this.chartSelection = chartSelection;
            // A null range leaves both dates null.
            this.startDate = dateRange != null ? dateRange.getFirst() : null;
            this.endDate = dateRange != null ? dateRange.getSecond() : null;
            this.yAxisScale = yAxisScale;
        }
    }

    /**
     * Bit 1 of mask drops the start date and bit 2 drops the end date before applyDateRange runs.
     * Mask 3 reloads with both dates null, and mask 0 passes both through.
     */
    public static void applyDateRangeWithDefaults(InsightsViewModel insightsViewModel, Date date, Date date2, int mask, Object obj) {
        if ((mask & 1) != 0) {
            date = null;
        }
        if ((mask & 2) != 0) {
            date2 = null;
        }
        insightsViewModel.applyDateRange(date, date2);
    }

    public final void applyDateRange(Date startDate, Date endDate) {
        // The dates go straight to selectGraphData without being stored, so startDate and endDate
        // keep their values unless set separately.
        selectGraphData(this.chartSelection, this.graphType, getAppliedFilter(), startDate, endDate);
    }

    /**
     * Reloads the charts for the current selection, stored dates and applied filter.
     */
    public final void refreshCharts() {
        applyDateRange(this.startDate, this.endDate);
    }

    /**
     * Stored dates feed refreshCharts, so set them before calling it.
     */
    public final void setEndDate(Date date) {
        this.endDate = date;
    }

    public final void setStartDate(Date date) {
        this.startDate = date;
    }

    public final void setChartSelection(ChartSelection chartSelection) {
        Intrinsics.checkNotNullParameter(chartSelection, "<set-?>");
        this.chartSelection = chartSelection;
    }

    public final void setYAxisScale(Triple<Integer, Integer, Integer> triple) {
        this.yAxisScale = triple;
    }
}
