/*
 * A metric picker, inflated from view_select_metric, whose spinner lists ChartType.companion
 * display names and reports each selection as a ChartType to the SelectMetricListener kept in a
 * field. init runs from the constructor and wires the adapter and the selection callback once. The
 * listener is read when a selection happens, so it can be set after construction.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.util.ChartType;

import java.util.HashMap;

public final class SelectMetricView extends RelativeLayout {
   private SelectMetricListener selectMetricListener;
   private HashMap viewCache;

   public SelectMetricView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      this.init();
   }

   /**
    * Static accessor used by the anonymous selection callback to read the listener field.
    */
   public static final SelectMetricListener getListener(SelectMetricView view) {
      return view.selectMetricListener;
   }

   // Looks up a child view by id and caches the result.
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if (cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public final void setSelectMetricListener(SelectMetricListener selectMetricListener) {
      this.selectMetricListener = selectMetricListener;
   }

   public final void init() {
      LayoutInflater.from(this.getContext()).inflate(R.layout.view_select_metric, this);
      // Closed rows use view_notes_spinner while the open list uses the platform's simple dropdown
      // item layout; spinner positions follow the order getDisplayNames returns.
      ArrayAdapter adapter = new ArrayAdapter(this.getContext(), R.layout.view_notes_spinner, ChartType.companion.getDisplayNames());
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      // The result is dereferenced with no null check, so the layout must contain
      // spinnerSelectMetric.
      AppCompatSpinner spinner = (AppCompatSpinner)this.findCachedView(ViewIds.spinnerSelectMetric);
      spinner.setAdapter(adapter);
      Spinner metricSpinner = (AppCompatSpinner)this.findCachedView(ViewIds.spinnerSelectMetric);
      metricSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The position is turned back into a ChartType through fromPosition, which must follow
            // the same order as getDisplayNames for the reported type to match the shown name.
            ChartType chartType = ChartType.companion.fromPosition(position);
            SelectMetricView.SelectMetricListener listener = SelectMetricView.getListener(SelectMetricView.this);
            if (listener != null) {
               listener.onMetricSelected(chartType);
            }

         }

         public void onNothingSelected(AdapterView<?> parent) {
         }
      });
   }

   public interface SelectMetricListener {
      void onMetricSelected(ChartType chartType);
   }
}
