/*
 * Shows blood pressure readings as a bar chart of the share of readings in each pressure category,
 * with a title, a date range label, a range picker and a no-records message. The constructor
 * inflates the layout and sends range picker events to the selection listener, and updateChart
 * does all the drawing. Each call clears the chart, sets visibility by display mode and pushes the
 * selection and custom dates into the picker. It then counts readings per category using the
 * limits in LimitPreferences and gives the CustomBarChart one colored, labelled bar per category.
 * Which categories appear depends on the limit set chosen in UserPrefs.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.data.BarEntry;
import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.core.database.tables.BpData;
import com.synerex.core.newcustomviews.CustomBarChart;
import com.synerex.insights.ChartData2;
import com.synerex.insights.ChartSelection;
import com.synerex.insights.GraphType;
import com.synerex.util.BpDateTimeUtils;
import com.synerex.util.ReportHelper;
import com.synerex.prefs.LimitPreferences;
import com.synerex.prefs.UserPrefs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public final class BarChartBase extends RelativeLayout {
    /**
     * Receives period changes and detail requests from the range picker. It may be null, and then
     * those events are dropped.
     */
    private LineGraphView.ChartSelectionListener chartSelectionListener;
    /**
     * Lazily created map from view id to the view found for it, filled by _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;

    /**
     * Returns sum as a percent of all, formatted with the "#.#" pattern and parsed back to a
     * float. For example, 1 of 3 gives 33.333, which formats as "33.3" and returns 33.3. When all
     * is zero or negative it returns 0 without dividing, which covers an empty entry list.
     */
    private final float percentOf(float sum, float all) {
        float per = 0;
        if (all > 0) {
            DecimalFormat dfpercent = ReportHelper.instance.createDecimalFormat("#.#");
            String perc = dfpercent.format((sum * 100) / all);
            per = Float.parseFloat(perc);
        }
        return per;
    }

    /**
     * Inflates the layout into this view and then attaches to the range picker, so no cached
     * lookup may come before it. The listener field is read through the getter when an event
     * fires, so setting it after construction still takes effect.
     */
    private final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_bar_chart_base, this, true);
        ((GraphRangeView) _$_findCachedViewById(ViewIds.cvGraphRange)).setRangeListener(new GraphRangeView.RangeListener() {

            // A period picked in the range picker is forwarded as a selection change.
            @Override
            public void onChartSelected(@NotNull ChartSelection chartSelection) {
                LineGraphView.ChartSelectionListener chartSelectionListener = BarChartBase.this.getChartSelectionListener();
                if (chartSelectionListener != null) {
                    // Passes only the period; the start and end dates are left null.
                    chartSelectionListener.onSelectionChanged(chartSelection, null, null);
                }
            }

            // A custom choice asks the listener for details instead of changing the chart here.
            @Override
            public void onCustomSelected(@NotNull ChartSelection chartSelection) {
                LineGraphView.ChartSelectionListener chartSelectionListener = BarChartBase.this.getChartSelectionListener();
                if (chartSelectionListener != null) {
                    chartSelectionListener.onDetailsRequested(chartSelection);
                }
            }
        });
    }

    public BarChartBase(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Returns the child view for an id and remembers it after the first findViewById. A lookup
     * that found nothing is stored as null, but a null from the map falls through to findViewById
     * again, so it is retried on the next call.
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

    public final void setChartSelectionListener(@Nullable LineGraphView.ChartSelectionListener chartSelectionListener) {
        this.chartSelectionListener = chartSelectionListener;
    }

    /**
     * Redraws the chart for the given systolic or diastolic type, or shows the no-records text
     * when chartData is null or has no entries. displayedAt picks the surrounding views: both PDF
     * modes mark the chart as PDF, ANALYSIS and both PDF modes hide the range picker, and every
     * other mode shows it.
     */
    public final void updateChart(@NotNull GraphType type, @Nullable ChartData2 chartData, @NotNull LineGraphBase.DisplayMode displayedAt) {
        CustomBarChart customBarChart = (CustomBarChart) _$_findCachedViewById(ViewIds.cvChart);
        if (customBarChart != null) {
            // Clearing first keeps stale bars from remaining when the new data has no entries.
            customBarChart.clearChart();
        }
        switch (displayedAt) {
            case ANALYSIS:
                GraphRangeView graphRangeView = (GraphRangeView) _$_findCachedViewById(ViewIds.cvGraphRange);
                graphRangeView.setVisibility(View.GONE);
                break;
            case MULTIPLE_PDF:
                CustomBarChart customBarChart2 = (CustomBarChart) _$_findCachedViewById(ViewIds.cvChart);
                if (customBarChart2 != null) {
                    customBarChart2.setPdf(true);
                }
                GraphRangeView graphRangeView2 = (GraphRangeView) _$_findCachedViewById(ViewIds.cvGraphRange);
                if (graphRangeView2 != null) {
                    graphRangeView2.setVisibility(View.GONE);
                }
                TextView textView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvTitle);
                textView.setVisibility(View.GONE);
                AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvStartAndEndDate);
                appCompatTextView.setVisibility(View.GONE);
                break;
            case SINGLE_PDF:
                CustomBarChart customBarChart3 = (CustomBarChart) _$_findCachedViewById(ViewIds.cvChart);
                if (customBarChart3 != null) {
                    customBarChart3.setPdf(true);
                }
                GraphRangeView graphRangeView3 = (GraphRangeView) _$_findCachedViewById(ViewIds.cvGraphRange);
                if (graphRangeView3 != null) {
                    graphRangeView3.setVisibility(View.GONE);
                    break;
                }
                break;
            default:
                GraphRangeView graphRangeView4 = (GraphRangeView) _$_findCachedViewById(ViewIds.cvGraphRange);
                if (graphRangeView4 != null) {
                    graphRangeView4.setVisibility(View.VISIBLE);
                    break;
                }
                break;
        }
        // Title and date range stay hidden when several charts share one PDF
        if (displayedAt != LineGraphBase.DisplayMode.MULTIPLE_PDF) {
            TextView textView2 = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvTitle);
            textView2.setVisibility(View.VISIBLE);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvStartAndEndDate);
            appCompatTextView2.setVisibility(View.VISIBLE);
        }
        ChartSelection chartSelection;
        // A selection is pushed only when it is non-null, so the picker keeps its current choice
        // when chartData or its selection is null.
        if (chartData != null && (chartSelection = chartData.getChartSelection()) != null) {
            ((GraphRangeView) _$_findCachedViewById(ViewIds.cvGraphRange)).setChartSelection(chartSelection);
        }
        GraphRangeView graphRangeView5 = (GraphRangeView) _$_findCachedViewById(ViewIds.cvGraphRange);
        // Custom dates are set before refreshSelection so that the refresh sees both the selection
        // and the custom range. Both dates are null when chartData is null.
        graphRangeView5.setCustomRange(chartData != null ? chartData.getCustomStartDate() : null, chartData != null ? chartData.getCustomEndDate() : null);
        ((GraphRangeView) _$_findCachedViewById(ViewIds.cvGraphRange)).refreshSelection();
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvStartAndEndDate);
        // The date label is filled even when there is no data to chart.
        appCompatTextView3.setText(BpDateTimeUtils.instance.buildRangeLabel(getContext(), chartData != null ? chartData.getChartSelection() : null, chartData));
        if (chartData != null && chartData.hasEntries()) {
            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<BarEntry> yVals = new ArrayList<>();
            // This one preferences object supplies both the category labels and the bounds used
            // for counting below.
            LimitPreferences limitPrefs = LimitPreferences.companion.getOrCreate(getContext());
            // X-axis labels are built in bar order: low, normal, pre-hypertension, stage one and
            // stage two. An extra crisis label is added only under 2018 ESC/ESH.
            if (type == GraphType.SYSTOLIC_CHART) {
                xVals.add(limitPrefs.formatSysLowRange(getContext()));
                xVals.add(limitPrefs.getSysNormalRangeText());
                xVals.add(limitPrefs.getSysPreHyperTensionRangeText());
                xVals.add(limitPrefs.formatSysStageOneHyperRange(getContext()));
                xVals.add(limitPrefs.formatSysStageTwoHyperRange(getContext()));
                String selectedLimitConst = UserPrefs.companion.getInstance(getContext()).getSelectedLimitConst();
                if ("2018 ESC/ESH".equals(selectedLimitConst)) {
                    xVals.add(limitPrefs.getSysExtraCrisisRangeText());
                }
                TextView textView5 = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvTitle);
                textView5.setText(getContext().getText(R.string.systolic_chart_label).toString());
            } else {
                String selectedLimitConst2 = UserPrefs.companion.getInstance(getContext()).getSelectedLimitConst();
                // Under 2017 ACC/AHA there is no separate diastolic low label, which matches the
                // merged low-and-normal bar built below.
                if (!"2017 ACC/AHA".equals(selectedLimitConst2)) {
                    xVals.add(limitPrefs.formatDiaLowRange(getContext()));
                }
                xVals.add(limitPrefs.formatDiaNormalRange(getContext()));
                xVals.add(limitPrefs.getDiaPreHyperTensionRangeText());
                xVals.add(limitPrefs.formatDiaStageOneHyperRange(getContext()));
                xVals.add(limitPrefs.formatDiaStageTwoHyperRange(getContext()));
                String selectedLimitConst3 = UserPrefs.companion.getInstance(getContext()).getSelectedLimitConst();
                if ("2018 ESC/ESH".equals(selectedLimitConst3)) {
                    xVals.add(limitPrefs.getDiaExtraCrisisRangeText());
                }
                TextView textView6 = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvTitle);
                textView6.setText(getContext().getText(R.string.diastolic_chart_label).toString());
            }
            // One counter per category, shared by both chart types; sysA1c holds the
            // pre-hypertension count.
            int sysLow = 0;
            int sysNormal = 0;
            int sysStg1 = 0;
            int sysStg2 = 0;
            int sysEC = 0;
            int sysA1c = 0;
            // Each reading is tested against the categories in order and counted in the first
            // range whose inclusive min and max contain it. A reading in none of the ranges is
            // counted nowhere but still counts in the denominator, so the percentages can then sum
            // to less than 100.
            for (BpData entry : chartData.getBpEntries()) {
                if (type == GraphType.SYSTOLIC_CHART) {
                    if (entry.getSysBp() >= limitPrefs.getSysLowMin() && entry.getSysBp() <= limitPrefs.getSysLowMax()) {
                        sysLow++;
                    } else if (entry.getSysBp() >= limitPrefs.getSysNormalMin() && entry.getSysBp() <= limitPrefs.getSysNormalMax()) {
                        sysNormal++;
                    } else if (entry.getSysBp() >= limitPrefs.getSysPreHyperTensionMin() && entry.getSysBp() <= limitPrefs.getSysPreHyperTensionMax()) {
                        sysA1c++;
                    } else if (entry.getSysBp() >= limitPrefs.getSysStageOneHyperMin() && entry.getSysBp() <= limitPrefs.getSysStageOneHyperMax()) {
                        sysStg1++;
                    } else if (entry.getSysBp() >= limitPrefs.getSysStageTwoHyperMin() && entry.getSysBp() <= limitPrefs.getSysStageTwoHyperMax()) {
                        sysStg2++;
                    } else if (entry.getSysBp() >= limitPrefs.getSysExtraCrisisMin() && entry.getSysBp() <= limitPrefs.getSysExtraCrisisMax()) {
                        sysEC++;
                    }
                } else if (entry.getDiaBp() >= limitPrefs.getDiaLowMin() && entry.getDiaBp() <= limitPrefs.getDiaLowMax()) {
                    sysLow++;
                } else if (entry.getDiaBp() >= limitPrefs.getDiaNormalMin() && entry.getDiaBp() <= limitPrefs.getDiaNormalMax()) {
                    sysNormal++;
                } else if (entry.getDiaBp() >= limitPrefs.getDiaPreHyperTensionMin() && entry.getDiaBp() <= limitPrefs.getDiaPreHyperTensionMax()) {
                    sysA1c++;
                } else if (entry.getDiaBp() >= limitPrefs.getDiaStageOneHyperMin() && entry.getDiaBp() <= limitPrefs.getDiaStageOneHyperMax()) {
                    sysStg1++;
                } else if (entry.getDiaBp() >= limitPrefs.getDiaStageTwoHyperMin() && entry.getDiaBp() <= limitPrefs.getDiaStageTwoHyperMax()) {
                    sysStg2++;
                } else if (entry.getDiaBp() >= limitPrefs.getDiaExtraCrisisMin() && entry.getDiaBp() <= limitPrefs.getDiaExtraCrisisMax()) {
                    sysEC++;
                }
            }
            ArrayList<Float> percentage = new ArrayList<>();
            float x;
            // After the first bars, x holds the position of the next bar: 1 when low and normal
            // are merged, and 2 otherwise.
            if (type == GraphType.DIASTOLIC_CHART
                    && "2017 ACC/AHA".equals(UserPrefs.companion.getInstance(getContext()).getSelectedLimitConst())) {
                // Under 2017 ACC/AHA the diastolic low and normal readings share one bar
                int i2 = sysNormal + sysLow;
                percentage.add(Float.valueOf(percentOf((float) i2, (float) chartData.getBpEntries().size())));
                float y2 = percentOf((float) i2, (float) chartData.getBpEntries().size());
                Integer color = LimitPreferences.companion.getOrCreate(getContext()).getColorForCategory(1);
                yVals.add(new BarEntry(0.0f, y2, color));
                x = 1.0f;
            } else {
                // Otherwise low sits at position 0 with color category 0, and normal at 1 with
                // category 1.
                percentage.add(Float.valueOf(percentOf((float) sysLow, (float) chartData.getBpEntries().size())));
                float y = percentOf((float) sysLow, (float) chartData.getBpEntries().size());
                Integer color = LimitPreferences.companion.getOrCreate(getContext()).getColorForCategory(0);
                yVals.add(new BarEntry(0.0f, y, color));
                percentage.add(Float.valueOf(percentOf((float) sysNormal, (float) chartData.getBpEntries().size())));
                float y1 = percentOf((float) sysNormal, (float) chartData.getBpEntries().size());
                Integer color1 = LimitPreferences.companion.getOrCreate(getContext()).getColorForCategory(1);
                yVals.add(new BarEntry(1.0f, y1, color1));
                x = 2.0f;
            }
            // The remaining bars take consecutive positions from x. For example, x = 2 puts
            // pre-hypertension at 2, stage one at 3, stage two at 4 and extra crisis at 5. With x
            // = 1 each bar moves down by one, so bars stay aligned with the shorter label list.
            float x3 = x + 1.0f;
            percentage.add(Float.valueOf(percentOf((float) sysA1c, (float) chartData.getBpEntries().size())));
            float y3 = percentOf((float) sysA1c, (float) chartData.getBpEntries().size());
            Integer color3 = LimitPreferences.companion.getOrCreate(getContext()).getColorForCategory(2);
            yVals.add(new BarEntry(x, y3, color3));
            float x4 = x3 + 1.0f;
            percentage.add(Float.valueOf(percentOf((float) sysStg1, (float) chartData.getBpEntries().size())));
            float y4 = percentOf((float) sysStg1, (float) chartData.getBpEntries().size());
            Integer color4 = LimitPreferences.companion.getOrCreate(getContext()).getColorForCategory(3);
            yVals.add(new BarEntry(x3, y4, color4));
            float x5 = x4 + 1.0f;
            percentage.add(Float.valueOf(percentOf((float) sysStg2, (float) chartData.getBpEntries().size())));
            float y5 = percentOf((float) sysStg2, (float) chartData.getBpEntries().size());
            Integer color5 = LimitPreferences.companion.getOrCreate(getContext()).getColorForCategory(4);
            yVals.add(new BarEntry(x4, y5, color5));
            // The extra crisis bar is added only under 2018 ESC/ESH, matching its label.
            String selectedLimitConst5 = UserPrefs.companion.getInstance(getContext()).getSelectedLimitConst();
            if ("2018 ESC/ESH".equals(selectedLimitConst5)) {
                percentage.add(Float.valueOf(percentOf((float) sysEC, (float) chartData.getBpEntries().size())));
                float y6 = percentOf((float) sysEC, (float) chartData.getBpEntries().size());
                Integer color6 = LimitPreferences.companion.getOrCreate(getContext()).getColorForCategory(5);
                yVals.add(new BarEntry(x5, y6, color6));
            }
            // With data present, the no-records text is hidden and the chart is shown before the
            // bars and labels are handed over.
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvNoRecords);
            appCompatTextView4.setVisibility(View.GONE);
            CustomBarChart customBarChart5 = (CustomBarChart) _$_findCachedViewById(ViewIds.cvChart);
            customBarChart5.setVisibility(View.VISIBLE);
            CustomBarChart customBarChart6 = (CustomBarChart) _$_findCachedViewById(ViewIds.cvChart);
            customBarChart6.setChartData(yVals, xVals);
        } else {
            // Without entries the chart is made invisible but keeps its space. The title, made
            // visible above unless in MULTIPLE_PDF, is hidden again.
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvNoRecords);
            appCompatTextView5.setVisibility(View.VISIBLE);
            CustomBarChart customBarChart7 = (CustomBarChart) _$_findCachedViewById(ViewIds.cvChart);
            customBarChart7.setVisibility(View.INVISIBLE);
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) _$_findCachedViewById(ViewIds.tvTitle);
            appCompatTextView6.setVisibility(View.INVISIBLE);
        }
    }

}
