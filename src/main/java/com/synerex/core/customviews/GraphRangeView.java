/*
 * Compound range picker that inflates view_graph_range into itself and wires each range control to
 * report a ChartSelection to a RangeListener. The week and month labels first open a two-choice
 * dialog, whose listeners report the chosen span. Taps only notify the listener; the stored
 * selection changes through setChartSelection, and refreshSelection then redraws the controls from
 * it. Custom start and end dates are held here for the caller. All child lookups go through
 * findViewCached, so the layout must be inflated before any of them runs.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.insights.ChartSelection;
import com.synerex.insights.RangeUnit;

import java.util.Date;
import java.util.HashMap;

public final class GraphRangeView extends RelativeLayout {

    /**
     * Receiver of every selection; it stays null until setRangeListener is called, and each tap
     * checks for null, so taps before that are dropped.
     */
    private RangeListener rangeListener;
    /**
     * Selection that refreshSelection draws; it starts as ONE_WEEK and is changed only by
     * setChartSelection, never by a tap.
     */
    private ChartSelection selectedChart;
    /**
     * Custom range bounds; setCustomRange writes them only while the selection is CUSTOM, while
     * the plain setters always write them.
     */
    private Date customStartDate;
    private Date customEndDate;

    /**
     * Id-to-view map behind findViewCached, created on the first lookup.
     */
    private HashMap viewCache;

    public GraphRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedChart = ChartSelection.ONE_WEEK;
        // Inflation happens inside this call, ahead of every findViewCached lookup, which would
        // otherwise find no children to attach listeners to.
        bindClickListeners();
    }

    /**
     * Static accessor that lets the dialog listener classes read the private listener field.
     */
    public static final RangeListener getRangeListener(GraphRangeView view) {
        return view.rangeListener;
    }

    public static final void showChartSelection(GraphRangeView view, RangeUnit unit) {
        view.showChartSelectionDialog(unit);
    }

    /**
     * Clearing all controls first keeps refreshSelection from leaving two of them highlighted;
     * check(-1) unchecks every radio button in the group.
     */
    private void resetSelectionStates() {
        ((RadioGroup) this.findViewCached(ViewIds.rgRange)).check(-1);
        AppCompatTextView tvWeek = (AppCompatTextView) this.findViewCached(ViewIds.tvWeek);
        tvWeek.setSelected(false);
        AppCompatTextView tvMonth = (AppCompatTextView) this.findViewCached(ViewIds.tvMonth);
        tvMonth.setSelected(false);
        AppCompatTextView rbCustom = (AppCompatTextView) this.findViewCached(ViewIds.rbCustom);
        rbCustom.setSelected(false);
    }

    private void bindClickListeners() {
        // Passing true attaches the inflated children to this view, so findViewById on this view
        // can reach them.
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_graph_range, this, true);
        ((RadioButton) this.findViewCached(ViewIds.rbOneDay)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                RangeListener listener = getRangeListener(GraphRangeView.this);
                if (listener != null) {
                    listener.onChartSelected(ChartSelection.ONE_DAY);
                }
            }
        });
        ((AppCompatTextView) this.findViewCached(ViewIds.tvWeek)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                GraphRangeView.showChartSelection(GraphRangeView.this, RangeUnit.WEEK);
            }
        });
        ((AppCompatTextView) this.findViewCached(ViewIds.tvMonth)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                GraphRangeView.showChartSelection(GraphRangeView.this, RangeUnit.MONTH);
            }
        });
        ((RadioButton) this.findViewCached(ViewIds.rbOneYear)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                RangeListener listener = getRangeListener(GraphRangeView.this);
                if (listener != null) {
                    listener.onChartSelected(ChartSelection.ONE_YEAR);
                }
            }
        });
        ((RadioButton) this.findViewCached(ViewIds.rbAll)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                RangeListener listener = getRangeListener(GraphRangeView.this);
                if (listener != null) {
                    listener.onChartSelected(ChartSelection.ALL);
                }
            }
        });
        ((AppCompatTextView) this.findViewCached(ViewIds.rbCustom)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                RangeListener listener = getRangeListener(GraphRangeView.this);
                if (listener != null) {
                    listener.onCustomSelected(ChartSelection.CUSTOM);
                }
            }
        });
    }

    /**
     * Builds the two-choice dialog for a unit. The first and second labels take their text from
     * the unit's resource ids, and their listeners map the choice: for WEEK the first gives
     * ONE_WEEK and the second TWO_WEEK, for MONTH ONE_MONTH and THREE_MONTHS.
     */
    private void showChartSelectionDialog(RangeUnit unit) {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        View parent = inflater.inflate(R.layout.dialog_insights_chart_selection, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext(), R.style.MyCustomTheme);
        builder.setView(parent);
        if (parent != null) {
            TextView textView;
            TextView textView2 = (AppCompatTextView) parent.findViewById(ViewIds.tvFirst);
            if (textView2 != null) {
                Context context;
                context = parent.getContext();
                // A null context leaves the label with null text rather than throwing.
                textView2.setText(context != null ? context.getString(unit.getFirstLabelResId()) : null);
            }
            textView2 = (AppCompatTextView) parent.findViewById(ViewIds.tvSecond);
            if (textView2 != null) {
                Context context;
                context = parent.getContext();
                textView2.setText(context != null ? context.getString(unit.getSecondLabelResId()) : null);
            }
            textView2 = (AppCompatTextView) parent.findViewById(ViewIds.tvCancel);
            if (textView2 != null) {
                Context context;
                context = parent.getContext();
                textView2.setText((CharSequence) (context != null ? context.getString(R.string.cancel) : null));
            }
            // Click listeners are attached only after show(), since each one needs the AlertDialog
            // instance that show() returns in order to dismiss it.
            AlertDialog dialog = builder.show();
            textView = (AppCompatTextView) parent.findViewById(ViewIds.tvFirst);
            if (textView != null) {
                textView.setOnClickListener(new ChartChoiceFirstListener(dialog, this, unit, builder));
            }
            textView = (AppCompatTextView) parent.findViewById(ViewIds.tvSecond);
            if (textView != null) {
                textView.setOnClickListener(new ChartChoiceSecondListener(dialog, this, unit, builder));
            }
            textView = (AppCompatTextView) parent.findViewById(ViewIds.tvCancel);
            if (textView != null) {
                textView.setOnClickListener(new DismissDialogListener(dialog));
            }
        }
    }

    // Caches findViewById results by id.
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A miss, such as the first call for rgRange, runs findViewById and stores the view, and
        // later calls with that id return the stored view. A null result is stored too, but get
        // then returns null again, so a missing id is looked up on every call.
        Integer key = i;
        View view = (View) this.viewCache.get(key);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(key, view);
        }
        return view;
    }

    public final void setRangeListener(RangeListener daySelectionListener) {
        this.rangeListener = daySelectionListener;
    }

    /**
     * Ignored unless the current selection is CUSTOM, so callers must call
     * setChartSelection(CUSTOM) first; setCustomStartDate and setCustomEndDate have no such guard.
     */
    public final void setCustomRange(Date startDate, Date endDate) {
        if (this.selectedChart == ChartSelection.CUSTOM) {
            this.customStartDate = startDate;
            this.customEndDate = endDate;
        }
    }

    public final Date getCustomEndDate() {
        return this.customEndDate;
    }

    public final Date getCustomStartDate() {
        return this.customStartDate;
    }

    public final ChartSelection getSelectedChart() {
        return this.selectedChart;
    }

    /**
     * Redraws the controls from selectedChart alone. Radio entries are checked through the group,
     * while the week and month labels get the matching short text (1w or 2w, 1m or 3m) and their
     * selected state.
     */
    public final void refreshSelection() {
        this.resetSelectionStates();
        switch (selectedChart) {
            case ONE_DAY:
                ((RadioGroup) this.findViewCached(ViewIds.rgRange)).check(((RadioGroup) this.findViewCached(ViewIds.rgRange)).findViewById(ViewIds.rbOneDay).getId());
                break;
            case ONE_WEEK:
                // The week label shows whichever week span is chosen, so one label serves both
                // ONE_WEEK and TWO_WEEK.
                AppCompatTextView appCompatTextView = (AppCompatTextView) this.findViewCached(ViewIds.tvWeek);
                appCompatTextView.setText(this.getContext().getString(R.string._1w));
                AppCompatTextView tvWeek = (AppCompatTextView) this.findViewCached(ViewIds.tvWeek);
                tvWeek.setSelected(true);
                break;
            case TWO_WEEK:
                appCompatTextView = (AppCompatTextView) this.findViewCached(ViewIds.tvWeek);
                appCompatTextView.setText(this.getContext().getString(R.string._2w));
                tvWeek = (AppCompatTextView) this.findViewCached(ViewIds.tvWeek);
                tvWeek.setSelected(true);
                break;
            case ONE_MONTH:
                TextView textView = (AppCompatTextView) this.findViewCached(ViewIds.tvMonth);
                textView.setText(this.getContext().getString(R.string._1m));
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ((RadioGroup) this.findViewCached(ViewIds.rgRange)).findViewById(ViewIds.tvMonth);
                appCompatTextView2.setSelected(true);
                break;
            case THREE_MONTHS:
                appCompatTextView2 = (AppCompatTextView) this.findViewCached(ViewIds.tvMonth);
                appCompatTextView2.setText(this.getContext().getString(R.string._3m));
                TextView tvMonth = (AppCompatTextView) this.findViewCached(ViewIds.tvMonth);
                tvMonth.setSelected(true);
                break;
            case ONE_YEAR:
                ((RadioGroup) this.findViewCached(ViewIds.rgRange)).check(((RadioGroup) this.findViewCached(ViewIds.rgRange)).findViewById(ViewIds.rbOneYear).getId());
                break;
            case ALL:
            // UNKNOWN is drawn the same as ALL.
            case UNKNOWN:
                ((RadioGroup) this.findViewCached(ViewIds.rgRange)).check(((RadioGroup) this.findViewCached(ViewIds.rgRange)).findViewById(ViewIds.rbAll).getId());
                break;
            case CUSTOM:
                TextView rbCustom = (AppCompatTextView) this.findViewCached(ViewIds.rbCustom);
                rbCustom.setSelected(true);
                break;
            default:
                break;
        }
    }

    public final void setChartSelection(ChartSelection selection) {
        this.selectedChart = selection;
    }

    public final void setCustomEndDate(Date date) {
        this.customEndDate = date;
    }

    public final void setCustomStartDate(Date date) {
        this.customStartDate = date;
    }

    /**
     * Callback for the picker: onChartSelected carries the fixed spans and onCustomSelected
     * carries only CUSTOM.
     */
    public interface RangeListener {
        void onChartSelected(ChartSelection chartPeriod);

        void onCustomSelected(ChartSelection chartPeriod);
    }
}
