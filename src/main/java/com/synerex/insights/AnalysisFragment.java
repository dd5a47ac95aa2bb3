/*
 * Shows two graphs, compareA and compareB, of one metric over a shared period chosen in
 * GraphRangeView. Each graph is filtered by its own FilterData source in HistoryViewModel:
 * filterSelection for A and summaryFilterLiveData for B. Factory.create supplies the metric and
 * the view model. onActivityCreated sets up the toolbar, the range view, the titles and the click
 * listeners, draws both graphs and then starts observing the filters. Range picks, custom date
 * ranges and results returned from FullScreenGraphActivity all go through refreshGraphs, which
 * rebuilds both graphs. Views are read through getCachedView, and onDestroyView empties its cache.
 */
package com.synerex.insights;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.synerex.MainActivity;
import com.synerex.R;
import com.synerex.core.customviews.AnalysisGraphView;
import com.synerex.core.customviews.GraphRangeView;
import com.synerex.core.database.tables.BpData;
import com.synerex.enummaps.HistoryViewModel;
import com.synerex.export.FilterData;
import com.synerex.export.SelectionListener;
import com.synerex.filter.FilterDialogFragment;
import com.synerex.report.BaseActivity;
import com.synerex.carousel.TranslucentDialogFragment;
import com.synerex.util.ChartType;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class AnalysisFragment extends TranslucentDialogFragment {
    /**
     * Exposes create. The marker constructor lets this field be built with null.
     */
    public static final Factory COMPANION = new Factory(null);
    /**
     * The chart data from graph A's last draw, kept for the full-screen button. It is null before
     * the first draw or when historyViewModel is null.
     */
    private ChartData2 compareAData;
    private ChartData2 compareBData;
    /**
     * Set only by Factory.create. When null, both graphs are drawn with null data and the edit
     * dialogs open with a null filter.
     */
    private HistoryViewModel historyViewModel;

    /**
     * Maps view ids to views found in the current root. It is created on first use.
     */
    private HashMap viewCache10;

    /**
     * Drives the toolbar title, the graph type sent to the full-screen screen, and what each graph
     * plots.
     */
    private ChartType selectedMetric;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without attaching it to the container, so the framework adds the
        // returned root, which getCachedView later searches.
        View inflate = layoutInflater.inflate(R.layout.fragment_analysis_graph_preview, viewGroup, false);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache stops views from the destroyed hierarchy from being returned when a
        // new view is created.
        clearViewCache();
    }

    @Override
    public void onDismissed() {
        // Dismissal runs the same close animation as the toolbar's back arrow.
        animateClose(true);
    }

    /**
     * A non-null filter change redraws only its own graph, with null dates. onActivityCreated
     * registers these after the first draw.
     */
    private void observeFilters() {
        LiveData<FilterData> filterSelection;
        LiveData<FilterData> summaryFilterLiveData;
        HistoryViewModel historyViewModel2 = this.historyViewModel;
        if (!(historyViewModel2 == null || (filterSelection = historyViewModel2.getFilterSelection()) == null)) {
            // LiveData delivers its current value when the view lifecycle becomes active. A
            // non-null filter that already exists therefore redraws graph A once more right after
            // registration.
            filterSelection.observe(getViewLifecycleOwner(), new Observer<FilterData>() {
                @Override
                public final void onChanged(FilterData filterData) {
                    if (filterData != null) {
                        AnalysisFragment.this.updateCompareA(null, null);
                    }
                }
            });
        }
        HistoryViewModel historyViewModel3 = this.historyViewModel;
        if (!(historyViewModel3 == null || (summaryFilterLiveData = historyViewModel3.getSummaryFilterLiveData()) == null)) {
            summaryFilterLiveData.observe(getViewLifecycleOwner(), new Observer<FilterData>() {
                @Override
                public final void onChanged(FilterData filterData) {
                    if (filterData != null) {
                        AnalysisFragment.this.updateCompareB(null, null);
                    }
                }
            });
        }
    }

    /**
     * The graph type value doubles as the request code. onActivityResult checks only the result
     * code and the chart_selection extra. A null list is sent as a null extra.
     */
    private final void startFullScreenGraph(List<BpData> list) {
        // The same lookup is repeated for the extra below, so the request code always equals the
        // graph_type value.
        GraphType graphType = GraphType.lookup.fromSource(this.selectedMetric);
        ArrayList collection = null;
        Intent intent = new Intent(getContext(), FullScreenGraphActivity.class);
        HistoryViewModel historyViewModel2 = this.historyViewModel;
        if (historyViewModel2 != null) {
            collection = historyViewModel2.toParcelableList(list);
        }
        intent.putParcelableArrayListExtra("bpData", collection);
        // The full-screen screen receives only the graph type code, not the ChartType itself.
        intent.putExtra("graph_type", GraphType.lookup.fromSource(this.selectedMetric).getValue());
        // This period value is what onActivityResult reads back to restore the range selection.
        intent.putExtra("chart_selection", ((GraphRangeView) getCachedView(R.id.cvGraphRange)).getSelectedChart().getValue());
        startActivityForResult(intent, graphType.getValue());
    }

    /**
     * Graph A edits filterSelection and graph B edits summaryFilterLiveData. Each dialog opens
     * with that source's current value, or null. When getActivity() is not a BaseActivity, the
     * click does nothing.
     */
    private final void setupEditListeners() {
        ((AnalysisGraphView) getCachedView(R.id.compareA)).setEditClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentActivity activity = AnalysisFragment.this.getActivity();
                FilterData filterData = null;
                if (!(activity instanceof BaseActivity)) {
                    activity = null;
                }
                BaseActivity baseActivity = (BaseActivity) activity;
                if (baseActivity != null) {
                    FilterDialogFragment.Factory factory = FilterDialogFragment.Factory;
                    HistoryViewModel viewModel = AnalysisFragment.this.historyViewModel;
                    LiveData<FilterData> filterSelection;
                    if (viewModel != null && (filterSelection = viewModel.getFilterSelection()) != null) {
                        filterData = filterSelection.getValue();
                    }
                    // The dialog result is not applied directly. It goes through the LiveData, and
                    // the observer in observeFilters redraws the graph.
                    baseActivity.showDialogFragment(factory.newInstance(filterData, new SelectionListener() {
                        @Override
                        public void onSelected(FilterData filterData) {
                            MutableLiveData<FilterData> filterSelection;
                            HistoryViewModel viewModel = AnalysisFragment.this.historyViewModel;
                            if (viewModel != null && (filterSelection = viewModel.getFilterSelection()) != null) {
                                // postValue delivers the value on the main thread later, so graph
                                // A is redrawn after this callback returns, not inside it.
                                filterSelection.postValue(filterData);
                            }
                        }
                    }, true, false));
                }
            }
        });
        ((AnalysisGraphView) getCachedView(R.id.compareB)).setEditClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentActivity activity = AnalysisFragment.this.getActivity();
                FilterData filterData = null;
                if (!(activity instanceof BaseActivity)) {
                    activity = null;
                }
                BaseActivity baseActivity = (BaseActivity) activity;
                if (baseActivity != null) {
                    FilterDialogFragment.Factory factory = FilterDialogFragment.Factory;
                    HistoryViewModel viewModel = AnalysisFragment.this.historyViewModel;
                    LiveData<FilterData> summaryFilterLiveData;
                    if (viewModel != null && (summaryFilterLiveData = viewModel.getSummaryFilterLiveData()) != null) {
                        filterData = summaryFilterLiveData.getValue();
                    }
                    baseActivity.showDialogFragment(factory.newInstance(filterData, new SelectionListener() {
                        @Override
                        public void onSelected(FilterData filterData) {
                            MutableLiveData<FilterData> summaryFilterLiveData;
                            HistoryViewModel viewModel = AnalysisFragment.this.historyViewModel;
                            if (viewModel != null && (summaryFilterLiveData = viewModel.getSummaryFilterLiveData()) != null) {
                                // Same path as graph A: the posted value reaches the
                                // summaryFilterLiveData observer, which redraws only graph B.
                                summaryFilterLiveData.postValue(filterData);
                            }
                        }
                    }, true, false));
                }
            }
        });
        ((AnalysisGraphView) getCachedView(R.id.compareA)).setFullScreenClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnalysisFragment analysisFragment = AnalysisFragment.this;
                ChartData2 compareAData = analysisFragment.compareAData;
                // Sends the entries from graph A's last draw without filtering again, so they
                // match what is on screen.
                analysisFragment.startFullScreenGraph(compareAData != null ? compareAData.getFilteredEntries() : null);
            }
        });
        ((AnalysisGraphView) getCachedView(R.id.compareB)).setFullScreenClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnalysisFragment analysisFragment = AnalysisFragment.this;
                ChartData2 compareBData = analysisFragment.compareBData;
                // Uses graph B's own last entries, so the two full-screen views can show different
                // records for the same period.
                analysisFragment.startFullScreenGraph(compareBData != null ? compareBData.getFilteredEntries() : null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. A cancelled screen or a missing extra leaves the range and
        // both graphs as they are.
        if (resultCode == -1 && intent != null && intent.hasExtra("chart_selection")) {
            ((GraphRangeView) getCachedView(R.id.cvGraphRange)).setChartSelection(ChartSelection.lookup.fromValue(intent.getIntExtra("chart_selection", 2)));
            // The redraw passes null dates, so any custom range picked earlier is not reapplied
            // here.
            refreshGraphsWithDefaults$default(this, null, null, 3, null);
        }
    }

    /**
     * Filters the records with graph A's FilterData, then builds chart data from the selected
     * period, the same filter, the given dates and that filtered list. It plots the result and the
     * statistics for the current metric.
     */
    private final void updateCompareA(Date date, Date date2) {
        List<BpData> list;
        ChartData2 chartData;
        LiveData<FilterData> filterSelection;
        LiveData<FilterData> filterSelection2;
        HistoryViewModel historyViewModel2 = this.historyViewModel;
        FilterData filterData = null;
        if (historyViewModel2 != null) {
            if (!(historyViewModel2 == null || (filterSelection2 = historyViewModel2.getFilterSelection()) == null)) {
                // The filter is read once for filterRecords and again below for prepareGraphData.
                // Both reads return the same value unless the LiveData changes in between.
                filterData = filterSelection2.getValue();
            }
            list = historyViewModel2.filterRecords(filterData);
        } else {
            list = null;
        }
        HistoryViewModel historyViewModel3 = this.historyViewModel;
        if (historyViewModel3 != null) {
            // The period is read from the range view at draw time, so callers must update the
            // selection before calling.
            ChartSelection chartSelection = ((GraphRangeView) getCachedView(R.id.cvGraphRange)).getSelectedChart();
            if (!(historyViewModel3 == null || (filterSelection = historyViewModel3.getFilterSelection()) == null)) {
                filterData = filterSelection.getValue();
            }
            chartData = historyViewModel3.prepareGraphData(chartSelection, filterData, date, date2, list);
        } else {
            chartData = null;
        }
        // Stored before plotting so that the full-screen button uses exactly the data shown.
        this.compareAData = chartData;
        ((AnalysisGraphView) getCachedView(R.id.compareA)).updateChart(this.selectedMetric, this.compareAData);
        AnalysisGraphView analysisGraphView = (AnalysisGraphView) getCachedView(R.id.compareA);
        ChartType chartType = this.selectedMetric;
        ChartData2 chartData2 = this.compareAData;
        // Statistics use the filtered entries, or null when there is no chart data.
        analysisGraphView.setupStatistics(chartType, chartData2 != null ? chartData2.getFilteredEntries() : null);
    }

    /**
     * The same steps as updateCompareA, but with summaryFilterLiveData as the filter and
     * compareBData as the store.
     */
    private final void updateCompareB(Date date, Date date2) {
        List<BpData> list;
        LiveData<FilterData> summaryFilterLiveData;
        LiveData<FilterData> summaryFilterLiveData2;
        HistoryViewModel historyViewModel2 = this.historyViewModel;
        FilterData filterData = null;
        if (historyViewModel2 != null) {
            if (!(historyViewModel2 == null || (summaryFilterLiveData2 = historyViewModel2.getSummaryFilterLiveData()) == null)) {
                filterData = summaryFilterLiveData2.getValue();
            }
            list = historyViewModel2.filterRecords(filterData);
        } else {
            list = null;
        }
        HistoryViewModel historyViewModel3 = this.historyViewModel;
        ChartData2 chartData = null;
        if (historyViewModel3 != null) {
            ChartSelection chartSelection = ((GraphRangeView) getCachedView(R.id.cvGraphRange)).getSelectedChart();
            if (!(historyViewModel3 == null || (summaryFilterLiveData = historyViewModel3.getSummaryFilterLiveData()) == null)) {
                filterData = summaryFilterLiveData.getValue();
            }
            chartData = historyViewModel3.prepareGraphData(chartSelection, filterData, date, date2, list);
        }
        // A null view model leaves chartData null, so the graph is cleared and the full-screen
        // button sends a null list.
        this.compareBData = chartData;
        ((AnalysisGraphView) getCachedView(R.id.compareB)).updateChart(this.selectedMetric, this.compareBData);
        AnalysisGraphView analysisGraphView = (AnalysisGraphView) getCachedView(R.id.compareB);
        ChartType chartType = this.selectedMetric;
        ChartData2 chartData2 = this.compareBData;
        analysisGraphView.setupStatistics(chartType, chartData2 != null ? chartData2.getFilteredEntries() : null);
    }

    /**
     * Bit 1 of mask replaces the first date with null, and bit 2 replaces the second. With mask 3,
     * as every caller here passes, 3 & 1 and 3 & 2 are both non-zero, so the result is
     * refreshGraphs(null, null). marker is ignored.
     */
    public static void refreshGraphsWithDefaults$default(AnalysisFragment analysisFragment, Date date, Date date2, int mask, Object marker) {
        if ((mask & 1) != 0) {
            date = null;
        }
        if ((mask & 2) != 0) {
            date2 = null;
        }
        analysisFragment.refreshGraphs(date, date2);
    }

    private final void setupRangeView() {
        ((GraphRangeView) getCachedView(R.id.cvGraphRange)).setRangeListener(new GraphRangeView.RangeListener() {
            @Override
            public void onChartSelected(ChartSelection chartPeriod) {
                ((GraphRangeView) AnalysisFragment.this.getCachedView(R.id.cvGraphRange)).setChartSelection(chartPeriod);
                AnalysisFragment.refreshGraphsWithDefaults$default(AnalysisFragment.this, null, null, 3, null);
            }

            @Override
            public void onCustomSelected(ChartSelection chartPeriod) {
                // Choosing custom only opens the picker. The graphs change only once a range is
                // confirmed in onRangeSelected.
                AnalysisFragment.this.showDatePickerDialog();
            }
        });
    }

    private final void setupToolbar() {
        // A null metric leaves the title empty.
        TextView tvToolbarTitle = (AppCompatTextView) getCachedView(R.id.tvToolbarTitle);
        ChartType chartType = this.selectedMetric;
        tvToolbarTitle.setText(chartType != null ? chartType.getTitle() : null);
        ((Toolbar) getCachedView(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnalysisFragment.this.animateClose(true);
            }
        });
    }

    private final void showDatePickerDialog() {
        // Outside MainActivity the custom option does nothing, so the previous range stays
        // selected.
        if (getActivity() instanceof MainActivity) {
            FragmentActivity activity = getActivity();
            CustomDatePickerSheet customDatePickerSheet;
            if (!(activity instanceof MainActivity)) {
                activity = null;
            }
            MainActivity mainActivity = (MainActivity) activity;
            if (mainActivity != null) {
                CustomDatePickerSheet.CustomDatePickerFactory factory = CustomDatePickerSheet.factory;
                CustomDatePickerSheet.DatePickerListener datePickerListener = new CustomDatePickerSheet.DatePickerListener() {
                    @Override
                    public void onCancelled(CustomDatePickerSheet dialogDatePicker) {
                        dialogDatePicker.dismiss();
                    }

                    @Override
                    public void onRangeSelected(CustomDatePickerSheet dialogDatePicker, Date date, Date date2) {
                        ((GraphRangeView) AnalysisFragment.this.getCachedView(R.id.cvGraphRange)).setChartSelection(ChartSelection.CUSTOM);
                        AnalysisFragment.this.refreshGraphs(date, date2);
                        // The sheet is closed only after both graphs are redrawn. Cancelling
                        // closes it without any redraw.
                        dialogDatePicker.dismiss();
                    }
                };
                customDatePickerSheet = factory.newInstance(datePickerListener);
                mainActivity.showDialogFragment(customDatePickerSheet);
            }
        }
    }

    /**
     * When getView() returns null, this returns null and caches nothing. Callers dereference the result
     * directly, so they must run only while a root view exists. A null lookup result is stored,
     * but it reads back as a miss, so the next call searches again.
     */
    public View getCachedView(int viewId) {
        if (this.viewCache10 == null) {
            this.viewCache10 = new HashMap();
        }
        View view = (View) this.viewCache10.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            this.viewCache10.put(viewId, view);
        }
        return view;
    }

    /**
     * Both graphs get the same dates and period, and the range view is refreshed last, after both
     * are drawn.
     */
    public final void refreshGraphs(Date date, Date date2) {
        updateCompareA(date, date2);
        updateCompareB(date, date2);
        ((GraphRangeView) getCachedView(R.id.cvGraphRange)).refreshSelection();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The toolbar, range listener, titles and click listeners are set up before the first
        // draw, which needs the views to exist.
        setupToolbar();
        setupRangeView();
        AnalysisGraphView analysisGraphView = (AnalysisGraphView) getCachedView(R.id.compareA);
        String compareATitle = getString(R.string.compare_a);
        analysisGraphView.setupTitle(compareATitle);
        AnalysisGraphView analysisGraphView2 = (AnalysisGraphView) getCachedView(R.id.compareB);
        String compareBTitle = getString(R.string.compare_b);
        analysisGraphView2.setupTitle(compareBTitle);
        setupEditListeners();
        // The first draw uses null dates, so each graph relies on the current range selection
        // alone.
        refreshGraphsWithDefaults$default(this, null, null, 3, null);
        observeFilters();
    }

    @Override
    public void clearViewCache() {
        // Safe to call before the cache exists, since the map is created lazily.
        HashMap hashMap = this.viewCache10;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The argument is ignored. This constructor lets COMPANION be built with null from outside
         * the class.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Sets the fields directly rather than through an arguments bundle, so the fragment relies
         * on these in-memory values.
         */
        public final AnalysisFragment create(ChartType selectedMetric, HistoryViewModel historyViewModel) {
            AnalysisFragment analysisFragment = new AnalysisFragment();
            AnalysisFragment.setSelectedMetric(analysisFragment, selectedMetric);
            analysisFragment.historyViewModel = historyViewModel;
            return analysisFragment;
        }
    }

    /**
     * Lets the nested Factory set selectedMetric on a new fragment.
     */
    private static void setSelectedMetric(AnalysisFragment analysisFragment, ChartType chartType) {
        analysisFragment.selectedMetric = chartType;
    }
}
