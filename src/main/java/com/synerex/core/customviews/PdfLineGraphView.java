/*
 * Inflates a graph layout into this RelativeLayout when constructed and routes line graph data and
 * y-axis range values to the LineGraphBase child under ViewIds.cvLineGraphBase. Both public
 * operations fetch that child through findCachedView, which fills an id-to-view map on demand.
 * Each operation does nothing when the child is absent.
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

public final class PdfLineGraphView extends RelativeLayout {
  /**
   * Lazily created map from a boxed view id to the view found for it.
   */
  private HashMap cachedViews;

  private final void inflateView() {
    LayoutInflater.from(this.getContext())
        .inflate(R.layout.view_pdf_graph, this);
  }

  // Looks up a child view by id once and keeps it for later calls.
  public View findCachedView(int viewId) {
    if(this.cachedViews == null) {
      this.cachedViews = new HashMap();
    }

    View view = (View) this.cachedViews.get(Integer.valueOf(viewId));
    // Only a non-null cached view skips the search; a missing child is looked up again each time.
    if(view == null) {
      view = this.findViewById(viewId);
      this.cachedViews.put(Integer.valueOf(viewId), view);
    }

    return view;
  }

  public final void showLineGraph(GraphType type, ChartData2 data, LineGraphBase.DisplayMode displayedAt) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    // Throws when type or displayedAt is null; data is not checked.
    Intrinsics.checkParameterIsNotNull(displayedAt, "displayedAt");
    LineGraphBase graph = (LineGraphBase) this.findCachedView(ViewIds.cvLineGraphBase);
    if(graph != null) {
      graph.setGraphData(type, data, displayedAt);
    }
  }

  /**
   * The three values are handed to restoreYAxisRange unchanged and in the same order, nulls
   * included.
   */
  public final void setGraphRange(Integer first, Integer second, Integer third) {
    LineGraphBase graph = (LineGraphBase) this.findCachedView(ViewIds.cvLineGraphBase);
    if(graph != null) {
      graph.restoreYAxisRange(first, second, third);
    }
  }

  public PdfLineGraphView(Context context) {
    super(context);
    Intrinsics.checkParameterIsNotNull(context, "context");
    // Inflating here means the graph child exists before either public method is called.
    this.inflateView();
  }
}
