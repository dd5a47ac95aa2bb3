/*
 * Builds a right-to-left, landscape panel that shows average and standard-deviation figures as a
 * collapsed tab which slides open into an expanded view. The constructor inflates the layout,
 * labels both states and wires the click listeners, which call the static expand and collapse
 * helpers. Those helpers run paired animations that move the expanded panel and the tab container
 * together along x, measured from startX. Every view lookup goes through a per-instance id-to-view
 * cache. setGraphData routes filtered chart entries into the average view according to the graph
 * type.
 */
package com.synerex.core.customviews;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.insights.ChartData2;
import com.synerex.insights.GraphType;

import java.util.HashMap;

public final class AvgAndStdDevViewLandArabic extends RelativeLayout {
    /**
     * Lazily created map from view id to the view that findViewById returned for it; only read and
     * written by _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;
    /**
     * Anchor x position for both animations; every start and end value is an offset from it.
     */
    private float startX;

    public AvgAndStdDevViewLandArabic(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    /**
     * Static forwarder to the private collapse animation, used by the click listeners built in
     * initViews.
     */
    public static final void collapse(AvgAndStdDevViewLandArabic avgAndStdDevViewLandArabic) {
        avgAndStdDevViewLandArabic.animateCollapse();
    }

    public static final void expand(AvgAndStdDevViewLandArabic avgAndStdDevViewLandArabic) {
        avgAndStdDevViewLandArabic.animateExpand();
    }

    /**
     * Reverses animateExpand, with widths 300 and 60 and startX 0, the expanded panel goes 0 to
     * -240 while the container goes 240 to 0.
     */
    private final void animateCollapse() {
        // The expanded content is hidden before the slide starts; 4 is View.INVISIBLE, so it keeps
        // its layout space and width.
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.rlAvgAndStdDevExpandedContainer);
        if (relativeLayout != null) {
            relativeLayout.setVisibility(4);
        }
        AnimatorSet animatorSet = new AnimatorSet();
        RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(ViewIds.vAverageExpanded);
        float[] fArr = new float[2];
        fArr[0] = this.startX;
        RelativeLayout relativeLayout3 = (RelativeLayout) _$_findCachedViewById(ViewIds.vAverageExpanded);
        float width = fArr[0] - ((float) relativeLayout3.getWidth());
        RelativeLayout relativeLayout4 = (RelativeLayout) _$_findCachedViewById(ViewIds.rlAvgAndStdDevContainer);
        fArr[1] = width + ((float) relativeLayout4.getWidth());
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(relativeLayout2, "x", fArr);
        RelativeLayout relativeLayout5 = (RelativeLayout) _$_findCachedViewById(ViewIds.rlAvgAndStdDevContainer);
        float[] fArr2 = new float[2];
        float f = this.startX;
        RelativeLayout relativeLayout6 = (RelativeLayout) _$_findCachedViewById(ViewIds.vAverageExpanded);
        float width2 = f + ((float) relativeLayout6.getWidth());
        RelativeLayout relativeLayout7 = (RelativeLayout) _$_findCachedViewById(ViewIds.rlAvgAndStdDevContainer);
        fArr2[0] = width2 - ((float) relativeLayout7.getWidth());
        fArr2[1] = this.startX;
        // Both moves run at the same time on one AnimatorSet, so the panel and tab stay side by
        // side throughout.
        animatorSet.playTogether(ofFloat, ObjectAnimator.ofFloat(relativeLayout5, "x", fArr2));
        animatorSet.start();
        View _$_findCachedViewById = _$_findCachedViewById(ViewIds.vOverlay);
        if (_$_findCachedViewById != null) {
            // 8 is View.GONE, which also removes the overlay as a click target until the next
            // expand.
            _$_findCachedViewById.setVisibility(8);
        }
    }

    /**
     * Slides both views right by the expanded width minus the container width: with widths 300 and
     * 60 and startX 0, the expanded panel goes -240 to 0 and the container 0 to 240.
     */
    private final void animateExpand() {
        AnimatorSet animatorSet = new AnimatorSet();
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.vAverageExpanded);
        float[] fArr = new float[2];
        float f = this.startX;
        RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(ViewIds.vAverageExpanded);
        float width = f - ((float) relativeLayout2.getWidth());
        RelativeLayout relativeLayout3 = (RelativeLayout) _$_findCachedViewById(ViewIds.rlAvgAndStdDevContainer);
        // Start value is startX - expandedWidth + containerWidth, which places the expanded panel
        // so that it ends where the tab's right edge sits once the tab has moved.
        fArr[0] = width + ((float) relativeLayout3.getWidth());
        fArr[1] = this.startX;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(relativeLayout, "x", fArr);
        RelativeLayout relativeLayout4 = (RelativeLayout) _$_findCachedViewById(ViewIds.rlAvgAndStdDevContainer);
        float[] fArr2 = new float[2];
        fArr2[0] = this.startX;
        RelativeLayout relativeLayout5 = (RelativeLayout) _$_findCachedViewById(ViewIds.vAverageExpanded);
        float width2 = fArr2[0] + ((float) relativeLayout5.getWidth());
        RelativeLayout relativeLayout6 = (RelativeLayout) _$_findCachedViewById(ViewIds.rlAvgAndStdDevContainer);
        // End value is startX + expandedWidth - containerWidth, the mirror of the panel's start
        // offset, so both views move the same distance.
        fArr2[1] = width2 - ((float) relativeLayout6.getWidth());
        animatorSet.playTogether(ofFloat, ObjectAnimator.ofFloat(relativeLayout4, "x", fArr2));
        animatorSet.start();
        View _$_findCachedViewById = _$_findCachedViewById(ViewIds.vOverlay);
        if (_$_findCachedViewById != null) {
            // 0 is View.VISIBLE; the overlay is shown so that a tap outside the panel can collapse
            // it.
            _$_findCachedViewById.setVisibility(0);
        }
        RelativeLayout relativeLayout7 = (RelativeLayout) _$_findCachedViewById(ViewIds.rlAvgAndStdDevExpandedContainer);
        if (relativeLayout7 != null) {
            relativeLayout7.setVisibility(0);
        }
    }

    private final void initViews() {
        // Passing this as root attaches the inflated layout to this view, so later lookups search
        // inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_avg_and_std_dev_land_arabic, this);
        VerticalTextView verticalTextView = (VerticalTextView) _$_findCachedViewById(ViewIds.tvAvgAndStdDevExpanded);
        HorizontalAverageView.Companion companion = HorizontalAverageView.companion;
        Context context = getContext();
        // Both the expanded and collapsed text views receive the same label built from the
        // context.
        verticalTextView.setText(companion.buildAverageAndStdDevLabel(context));
        VerticalTextView verticalTextView2 = (VerticalTextView) _$_findCachedViewById(ViewIds.tvAvgAndStdDev);
        HorizontalAverageView.Companion companion2 = HorizontalAverageView.companion;
        Context context2 = getContext();
        verticalTextView2.setText(companion2.buildAverageAndStdDevLabel(context2));
        // Tapping the collapsed tab expands; tapping the expanded panel or the overlay collapses.
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.rlAvgAndStdDevContainer);
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AvgAndStdDevViewLandArabic.expand(AvgAndStdDevViewLandArabic.this);
                }
            });
        }
        RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(ViewIds.rlAvgAndStdDevExpandedContainer);
        if (relativeLayout2 != null) {
            relativeLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AvgAndStdDevViewLandArabic.collapse(AvgAndStdDevViewLandArabic.this);
                }
            });
        }
        View _$_findCachedViewById = _$_findCachedViewById(ViewIds.vOverlay);
        if (_$_findCachedViewById != null) {
            _$_findCachedViewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AvgAndStdDevViewLandArabic.collapse(AvgAndStdDevViewLandArabic.this);
                }
            });
        }
    }

    /**
     * Returns a cached view for the id, otherwise looks it up with findViewById and stores the
     * result. A null result is stored too, but because a cached null is treated as a miss, absent
     * ids are looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Selects the average view setter by graph type; any other type leaves the view unchanged. A
     * null chartData2 passes null entries to the setter, and a null graphType throws in the
     * switch.
     */
    public final void setGraphData(GraphType graphType, ChartData2 chartData2) {
        switch (graphType) {
            case BLOOD_PRESSURE_GRAPH:
                // Each case fetches the same vAverage view and stops quietly when it is absent
                // from the layout.
                AverageView averageView = (AverageView) _$_findCachedViewById(ViewIds.vAverage);
                if (averageView != null) {
                    averageView.setData(chartData2 != null ? chartData2.getFilteredEntries() : null);
                    return;
                }
                return;
            case PULSE_GRAPH:
                AverageView averageView2 = (AverageView) _$_findCachedViewById(ViewIds.vAverage);
                if (averageView2 != null) {
                    // Pulse, weight, systolic and diastolic cases differ from this pattern only in
                    // which AverageView setter receives the entries.
                    averageView2.setPulseData(chartData2 != null ? chartData2.getFilteredEntries() : null);
                    return;
                }
                return;
            case WEIGHT_GRAPH:
                AverageView averageView3 = (AverageView) _$_findCachedViewById(ViewIds.vAverage);
                if (averageView3 != null) {
                    averageView3.setWeightData(chartData2 != null ? chartData2.getFilteredEntries() : null);
                    return;
                }
                return;
            case SYSTOLIC_CHART:
                AverageView averageView4 = (AverageView) _$_findCachedViewById(ViewIds.vAverage);
                if (averageView4 != null) {
                    averageView4.setSysData(chartData2 != null ? chartData2.getFilteredEntries() : null);
                    return;
                }
                return;
            case DIASTOLIC_CHART:
                AverageView averageView5 = (AverageView) _$_findCachedViewById(ViewIds.vAverage);
                if (averageView5 != null) {
                    averageView5.setDiaData(chartData2 != null ? chartData2.getFilteredEntries() : null);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
