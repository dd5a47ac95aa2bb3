/*
 * Shows a statistics panel around an AverageView child, with a header label that slides vertically
 * between a short and a tall state. initViews inflates the layout, labels both text views and
 * wires the clicks: tapping tvAvgAndStdDev runs animateCollapse, while tapping
 * tvAvgAndStdDevExpanded or the overlay runs animateExpand. animateCollapse records anchorY, and
 * animateExpand reuses it, so the expand path assumes a collapse has already run; until then
 * anchorY is 0. Every child lookup goes through findViewCached. setGraphData passes chart entries
 * to the AverageView according to the graph type.
 */
package com.synerex.core.customviews;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.insights.ChartData2;
import com.synerex.insights.GraphType;

import java.util.HashMap;
import java.util.List;

public final class AvgAndStdDevView extends RelativeLayout {
    /**
     * Created lazily by findViewCached and keyed by boxed view id; the map is a raw type, so every
     * call site casts the value it reads.
     */
    private HashMap viewCache;
    /**
     * The y coordinate both animations align to. Only animateCollapse writes it and animateExpand
     * reads it; it stays 0 until the first collapse.
     */
    private float anchorY;

    /**
     * Slides the expanded layout and the label together so their tops move from anchorY minus the
     * expanded height to anchorY minus the label height. For example, anchorY 450, expanded height
     * 200 and label height 50 animate both views' y from 250 to 400. Heights are read when this
     * runs, so both views must already be laid out.
     */
    private void animateExpand() {
        TextView tvAvgAndStdDev = (AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDev);
        // The label is made visible again because animateCollapse sets it GONE.
        if (tvAvgAndStdDev != null) {
            tvAvgAndStdDev.setVisibility(View.VISIBLE);
        }

        AnimatorSet animator = new AnimatorSet();
        LinearLayout expandedLayout = (LinearLayout) this.findViewCached(ViewIds.vAverageExpanded);
        String property = "y";
        LinearLayout expandedForHeight = (LinearLayout) this.findViewCached(ViewIds.vAverageExpanded);
        float anchor = this.anchorY;
        TextView collapsedForHeight = (AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDev);
        // Both animators get identical start and end values, so the two views move in lockstep at
        // the same y.
        ObjectAnimator expandedAnimation = ObjectAnimator.ofFloat(expandedLayout, property, new float[]{anchor - (float) expandedForHeight.getHeight(), this.anchorY - (float) collapsedForHeight.getHeight()});
        ObjectAnimator collapsedAnimation = ObjectAnimator.ofFloat((AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDev), property, new float[]{this.anchorY - (float) ((LinearLayout) this.findViewCached(ViewIds.vAverageExpanded)).getHeight(), this.anchorY - (float) ((AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDev)).getHeight()});
        animator.playTogether(expandedAnimation, collapsedAnimation);
        animator.start();
        // Once the overlay is gone, taps no longer reach its listener, which also calls
        // expandView.
        View vOverlay = this.findViewCached(ViewIds.vOverlay);
        if (vOverlay != null) {
            vOverlay.setVisibility(View.GONE);
        }

    }

    /**
     * Takes a fresh anchorY from the label's current bottom edge, then slides both views up from
     * anchorY minus the label height to anchorY minus the expanded height. For example, label y
     * 400 and height 50 give anchorY 450; with an expanded height of 200, both views animate from
     * 400 to 250.
     */
    private void animateCollapse() {
        AnimatorSet animator = new AnimatorSet();
        TextView anchorView = (AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDev);
        // Bottom edge of the collapsed label, used as the reference for both animations
        this.anchorY = anchorView.getY() + ((AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDev)).getHeight();
        LinearLayout expandedLayout = (LinearLayout) this.findViewCached(ViewIds.vAverageExpanded);
        String property = "y";
        float anchor = this.anchorY;
        TextView collapsedForHeight = (AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDev);
        float collapsedHeight = (float) collapsedForHeight.getHeight();
        LinearLayout expandedForHeight = (LinearLayout) this.findViewCached(ViewIds.vAverageExpanded);
        ObjectAnimator expandedAnimation = ObjectAnimator.ofFloat(expandedLayout, property, new float[]{anchor - collapsedHeight, this.anchorY - (float) expandedForHeight.getHeight()});
        ObjectAnimator collapsedAnimation = ObjectAnimator.ofFloat((AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDev), property, new float[]{anchor - (float) ((AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDev)).getHeight(), this.anchorY - (float) ((LinearLayout) this.findViewCached(ViewIds.vAverageExpanded)).getHeight()});
        animator.playTogether(expandedAnimation, collapsedAnimation);
        animator.start();
        // The overlay is shown while the tall state is on screen, and its tap runs the expand
        // path.
        View vOverlay = this.findViewCached(ViewIds.vOverlay);
        if (vOverlay != null) {
            vOverlay.setVisibility(View.VISIBLE);
        }

        // The label is set GONE right after start() returns, so its own animator runs while it is
        // hidden; animateExpand makes it visible again.
        TextView collapsedLabel = (TextView) this.findViewCached(ViewIds.tvAvgAndStdDev);
        if (collapsedLabel != null) {
            collapsedLabel.setVisibility(GONE);
        }

    }

    private void initViews() {
        // Inflation has to come first, because each lookup below searches the inflated children.
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_avg_and_std_dev, this);
        TextView expandedLabel = (AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDevExpanded);
        HorizontalAverageView.Companion companion = HorizontalAverageView.companion;
        Context context = this.getContext();
        // Both labels get the same text from the companion's builder; they differ only in the
        // arrow icon set below.
        expandedLabel.setText(companion.buildAverageAndStdDevLabel(context));
        TextView collapsedLabel = (AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDev);
        HorizontalAverageView.Companion companion1 = HorizontalAverageView.companion;
        Context context1 = this.getContext();
        collapsedLabel.setText(companion1.buildAverageAndStdDevLabel(context1));
        AppCompatTextView textView = (AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDev);
        // The arrow goes in the right-hand compound slot: an up arrow on tvAvgAndStdDev, and a
        // down arrow on tvAvgAndStdDevExpanded below.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, VectorDrawableCompat.create(this.getResources(), R.drawable.ic_avg_arrow_up, null), null);
        textView = (AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDevExpanded);
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, VectorDrawableCompat.create(this.getResources(), R.drawable.ic_avg_arrow_down, null), null);
        }

        textView = (AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDev);
        if (textView != null) {
            // Tapping tvAvgAndStdDev runs the collapse path, which measures anchorY and moves both
            // views up.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    AvgAndStdDevView.collapseView(AvgAndStdDevView.this);
                }
            });
        }

        textView = (AppCompatTextView) this.findViewCached(ViewIds.tvAvgAndStdDevExpanded);
        if (textView != null) {
            // Tapping the expanded label runs animateExpand, which moves both views back down to
            // the anchor stored by the last collapse.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    AvgAndStdDevView.expandView(AvgAndStdDevView.this);
                }
            });
        }

        View overlay = this.findViewCached(ViewIds.vOverlay);
        if (overlay != null) {
            // The overlay gives a second way to run expand, matching the expanded label's
            // listener.
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    AvgAndStdDevView.expandView(AvgAndStdDevView.this);
                }
            });
        }

    }

    // Looks up a child view by id, caching the result
    public View findViewCached(int id) {
        // The map is created on first use; the constructor's call to initViews is the first
        // caller.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A missing id stores null under its key, and because get then returns null again,
        // findViewById runs on every later call for that id.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Chooses the AverageView setter that matches graphType and passes chartData's filtered
     * entries, or null when chartData is null. A null graphType throws NullPointerException at the
     * switch. A constant with no case leaves the view unchanged, and nothing happens if the layout
     * has no vAverage child.
     */
    public final void setGraphData(GraphType graphType, ChartData2 chartData) {
        List entries = null;
        AverageView averageView;
        switch(graphType) {
            case SYSTOLIC_CHART:
                averageView = (AverageView) this.findViewCached(ViewIds.vAverage);
                if (averageView != null) {
                    entries = chartData != null ? chartData.getFilteredEntries() : null;
                    averageView.setSysData(entries);
                }
                break;
            case DIASTOLIC_CHART:
                averageView = (AverageView) this.findViewCached(ViewIds.vAverage);
                if (averageView != null) {
                    if (chartData != null) {
                        entries = chartData.getFilteredEntries();
                    }

                    averageView.setDiaData(entries);
                }
                break;
            case BLOOD_PRESSURE_GRAPH:
                averageView = (AverageView) this.findViewCached(ViewIds.vAverage);
                if (averageView != null) {
                    List bloodPressureEntries = chartData != null ? chartData.getFilteredEntries() : null;
                    averageView.setData(bloodPressureEntries);
                }
                break;
            case PULSE_GRAPH:
                averageView = (AverageView) this.findViewCached(ViewIds.vAverage);
                if (averageView != null) {
                    if (chartData != null) {
                        entries = chartData.getFilteredEntries();
                    }

                    averageView.setPulseData(entries);
                }
                break;
            case WEIGHT_GRAPH:
                averageView = (AverageView) this.findViewCached(ViewIds.vAverage);
                if (averageView != null) {
                    if (chartData != null) {
                        entries = chartData.getFilteredEntries();
                    }

                    averageView.setWeightData(entries);
                }
        }

    }

    /**
     * Inflates and wires the children at once, so the lookups and listeners are ready as soon as
     * the view exists.
     */
    public AvgAndStdDevView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    /**
     * Static wrappers that the click listeners call to reach the private animation methods.
     */
    public static final void expandView(AvgAndStdDevView view) {
        view.animateExpand();
    }

    public static final void collapseView(AvgAndStdDevView view) {
        view.animateCollapse();
    }
}
