/*
 * Inflates a chart layout into this RelativeLayout when constructed and forwards chart data to the
 * BarChartBase child found under ViewIds.cvBarChartBase. Child lookups go through an id-to-view
 * map that is filled on demand, so repeated calls skip findViewById.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.insights.ChartData2;
import com.synerex.insights.GraphType;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PdfBarChartView extends RelativeLayout {
  /**
   * Created on the first lookup; keys are boxed view ids and values are the views found for them.
   */
  private HashMap cachedViews;

  /**
   * Attaches the inflated children directly to this view, so findViewById on this finds them.
   */
  private final void inflateView() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_pdf_chart, this);
  }

  // Looks up a child view by id once and keeps it for later calls.
  public View findCachedView(int viewId) {
    if(this.cachedViews == null) {
      this.cachedViews = new HashMap();
    }

    View view = (View) this.cachedViews.get(Integer.valueOf(viewId));
    // A null entry reads the same as no entry, so an id that finds no view is searched again on
    // every call.
    if(view == null) {
      view = this.findViewById(viewId);
      this.cachedViews.put(Integer.valueOf(viewId), view);
    }

    return view;
  }

  public final void showBarChart(GraphType type, ChartData2 data, LineGraphBase.DisplayMode displayedAt) {
    // Throws if type or displayedAt is null; data is passed through unchecked and may be null.
    Intrinsics.checkParameterIsNotNull(type, "type");
    Intrinsics.checkParameterIsNotNull(displayedAt, "displayedAt");
    BarChartBase chart = (BarChartBase) this.findCachedView(ViewIds.cvBarChartBase);
    // If the layout has no such child, nothing is drawn and no error is raised.
    if(chart != null) {
      chart.updateChart(type, data, displayedAt);
    }
  }

    public PdfBarChartView(Context context) {

        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Runs after super so the children exist before any show call.
        this.inflateView();
    }
}
