/*
 * Landscape counterpart of the averages panel: it slides horizontally, using relative layouts as
 * the collapsed and expanded containers and vertical text views as labels. initViews inflates the
 * landscape layout, labels both VerticalTextViews and wires the clicks: tapping
 * rlAvgAndStdDevContainer runs animateCollapse, while tapping rlAvgAndStdDevExpandedContainer or
 * the overlay runs animateExpand. animateCollapse stores anchorX, which animateExpand reads back,
 * so expanding before any collapse animates against x 0. setGraphData forwards chart entries to
 * the AverageView child by graph type, and every child lookup goes through findViewCached.
 */
package com.synerex.core.customviews;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.insights.ChartData2;
import com.synerex.insights.GraphType;

import java.util.HashMap;
import java.util.List;

public final class AvgAndStdDevViewLand extends RelativeLayout {
    /**
     * Created lazily by findViewCached and keyed by boxed view id; the values are cast at each
     * call site.
     */
    private HashMap viewCache;
    /**
     * The x coordinate both animations align to. It is written only in animateCollapse, read in
     * animateExpand, and defaults to 0.
     */
    private float anchorX;

    /**
     * Hides the expanded container, then slides both animated views right so their left edges move
     * from anchorX minus the expanded width to anchorX minus the collapsed width. For example,
     * anchorX 680, expanded width 300 and collapsed width 80 animate both from 380 to 600.
     */
    private void animateExpand() {
        RelativeLayout expandedContainer = (RelativeLayout) this.findViewCached(ViewIds.rlAvgAndStdDevExpandedContainer);
        if (expandedContainer != null) {
            // INVISIBLE keeps the container's space in the layout while hiding it; animateCollapse
            // makes it visible again.
            expandedContainer.setVisibility(View.INVISIBLE);
        }

        AnimatorSet animator = new AnimatorSet();
        RelativeLayout expandedLayout = (RelativeLayout) this.findViewCached(ViewIds.vAverageExpanded);
        String property = "x";
        RelativeLayout expandedForWidth = (RelativeLayout) this.findViewCached(ViewIds.vAverageExpanded);
        float anchor = this.anchorX;
        RelativeLayout collapsedForWidth = (RelativeLayout) this.findViewCached(ViewIds.rlAvgAndStdDevContainer);
        // The two animators share start and end values, so both views slide in lockstep at the
        // same x.
        ObjectAnimator expandedAnimation = ObjectAnimator.ofFloat(expandedLayout, property, new float[]{anchor - (float) expandedForWidth.getWidth(), this.anchorX - (float) collapsedForWidth.getWidth()});
        ObjectAnimator collapsedAnimation = ObjectAnimator.ofFloat((RelativeLayout) this.findViewCached(ViewIds.rlAvgAndStdDevContainer), property, new float[]{this.anchorX - (float) ((RelativeLayout) this.findViewCached(ViewIds.vAverageExpanded)).getWidth(), this.anchorX - (float) ((RelativeLayout) this.findViewCached(ViewIds.rlAvgAndStdDevContainer)).getWidth()});
        animator.playTogether(expandedAnimation, collapsedAnimation);
        animator.start();
        // Once the overlay is gone, taps no longer reach its listener, which also runs the expand
        // path.
        View vOverlay = this.findViewCached(ViewIds.vOverlay);
        if (vOverlay != null) {
            vOverlay.setVisibility(View.GONE);
        }

    }

    /**
     * Measures anchorX from the collapsed container's right edge, then slides both views left from
     * anchorX minus the collapsed width to anchorX minus the expanded width. For example,
     * container x 600 and width 80 give anchorX 680; with an expanded width of 300, both views
     * animate from 600 to 380.
     */
    private void animateCollapse() {
        AnimatorSet animator = new AnimatorSet();
        RelativeLayout anchorView = (RelativeLayout) this.findViewCached(ViewIds.rlAvgAndStdDevContainer);
        // Right edge of the collapsed container, used as the reference for both animations
        this.anchorX = anchorView.getX() + ((RelativeLayout) this.findViewCached(ViewIds.rlAvgAndStdDevContainer)).getWidth();
        RelativeLayout expandedLayout = (RelativeLayout) this.findViewCached(ViewIds.vAverageExpanded);
        String property = "x";
        float anchor = this.anchorX;
        RelativeLayout collapsedForWidth = (RelativeLayout) this.findViewCached(ViewIds.rlAvgAndStdDevContainer);
        float collapsedWidth = (float) collapsedForWidth.getWidth();
        RelativeLayout expandedForWidth = (RelativeLayout) this.findViewCached(ViewIds.vAverageExpanded);
        ObjectAnimator expandedAnimation = ObjectAnimator.ofFloat(expandedLayout, property, new float[]{anchor - collapsedWidth, this.anchorX - (float) expandedForWidth.getWidth()});
        ObjectAnimator collapsedAnimation = ObjectAnimator.ofFloat((RelativeLayout) this.findViewCached(ViewIds.rlAvgAndStdDevContainer), property, new float[]{anchor - (float) ((RelativeLayout) this.findViewCached(ViewIds.rlAvgAndStdDevContainer)).getWidth(), this.anchorX - (float) ((RelativeLayout) this.findViewCached(ViewIds.vAverageExpanded)).getWidth()});
        animator.playTogether(expandedAnimation, collapsedAnimation);
        animator.start();
        // The overlay is shown while the wide state is on screen, and its tap runs animateExpand.
        View vOverlay = this.findViewCached(ViewIds.vOverlay);
        if (vOverlay != null) {
            vOverlay.setVisibility(View.VISIBLE);
        }

        // The expanded container is shown only after the animation starts; animateExpand hides it
        // again.
        RelativeLayout expandedContainer = (RelativeLayout) this.findViewCached(ViewIds.rlAvgAndStdDevExpandedContainer);
        if (expandedContainer != null) {
            expandedContainer.setVisibility(View.VISIBLE);
        }

    }

    private void initViews() {
        // Inflation must come before the lookups, because every lookup below searches these
        // inflated children.
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_avg_and_std_dev_land, this);
        // Both labels are VerticalTextView instances in this layout, and both get the same text
        // from the companion's builder.
        TextView expandedLabel = (VerticalTextView) this.findViewCached(ViewIds.tvAvgAndStdDevExpanded);
        HorizontalAverageView.Companion companion = HorizontalAverageView.companion;
        Context context = this.getContext();
        expandedLabel.setText(companion.buildAverageAndStdDevLabel(context));
        TextView collapsedLabel = (VerticalTextView) this.findViewCached(ViewIds.tvAvgAndStdDev);
        HorizontalAverageView.Companion companion1 = HorizontalAverageView.companion;
        Context context1 = this.getContext();
        collapsedLabel.setText(companion1.buildAverageAndStdDevLabel(context1));
        RelativeLayout container = (RelativeLayout) this.findViewCached(ViewIds.rlAvgAndStdDevContainer);
        if (container != null) {
            // Tapping the collapsed container runs the collapse path, which records anchorX and
            // widens the panel.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    AvgAndStdDevViewLand.collapseView(AvgAndStdDevViewLand.this);
                }
            });
        }

        container = (RelativeLayout) this.findViewCached(ViewIds.rlAvgAndStdDevExpandedContainer);
        if (container != null) {
            // Tapping the expanded container runs animateExpand, which slides back to the anchor
            // saved by the last collapse.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    AvgAndStdDevViewLand.expandView(AvgAndStdDevViewLand.this);
                }
            });
        }

        View overlay = this.findViewCached(ViewIds.vOverlay);
        if (overlay != null) {
            // The overlay's tap runs the same expand path as the expanded container.
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    AvgAndStdDevViewLand.expandView(AvgAndStdDevViewLand.this);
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
        // A missing id caches null, and because get returns null again, findViewById repeats on
        // each later call for that id.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Picks the AverageView setter for graphType and passes chartData's filtered entries, or null
     * when chartData is null. A null graphType throws NullPointerException at the switch, and a
     * constant with no case leaves the view unchanged.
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
     * Builds and wires the children during construction, so the listeners are active as soon as
     * the view is inflated.
     */
    public AvgAndStdDevViewLand(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    /**
     * Static wrappers that the click listeners use to reach the private animation methods.
     */
    public static final void expandView(AvgAndStdDevViewLand land) {
        land.animateExpand();
    }

    public static final void collapseView(AvgAndStdDevViewLand land) {
        land.animateCollapse();
    }
}
