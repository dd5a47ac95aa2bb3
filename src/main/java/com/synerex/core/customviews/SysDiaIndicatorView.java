/*
 * A two-entry graph legend, inflated from view_sys_dia_indicator, with a sys and a dia label, each
 * paired with a colour swatch view. setGraphType relabels and recolours the sys pair for pulse or
 * weight graphs and removes the dia pair from the layout.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.insights.GraphType;

import java.util.HashMap;

public final class SysDiaIndicatorView extends RelativeLayout {
   private HashMap viewCache;

   public SysDiaIndicatorView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   private final void init() {
      LayoutInflater.from(this.getContext()).inflate(R.layout.view_sys_dia_indicator, this);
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

   // Single-series graphs reuse the systolic indicator and hide the diastolic one.
   public final void setGraphType(GraphType type) {
      // A null type throws NullPointerException at the switch; GraphType values other than these
      // two cases leave all four views unchanged.
      switch (type) {
         case PULSE_GRAPH:
            TextView pulseLabel = (AppCompatTextView)this.findCachedView(ViewIds.tvSysIndicator);
            if (pulseLabel != null) {
               pulseLabel.setText(this.getContext().getString(R.string.pulse));
            }

            // The colour resource is set as the swatch's background, replacing whatever background
            // the layout gave it.
            View pulseIndicator = this.findCachedView(ViewIds.sysIndicator);
            if (pulseIndicator != null) {
               pulseIndicator.setBackgroundResource(R.color.colorBlue40d4d5);
            }

            TextView pulseDiaLabel = (AppCompatTextView)this.findCachedView(ViewIds.tvDiaIndicator);
            if (pulseDiaLabel != null) {
               // 8 is View.GONE, so the hidden label also gives up its space and the legend closes
               // up around the remaining entry.
               pulseDiaLabel.setVisibility(8);
            }

            View pulseDiaIndicator = this.findCachedView(ViewIds.diaIndicator);
            if (pulseDiaIndicator != null) {
               pulseDiaIndicator.setVisibility(8);
            }
            break;
         case WEIGHT_GRAPH:
            TextView weightLabel = (AppCompatTextView)this.findCachedView(ViewIds.tvSysIndicator);
            if (weightLabel != null) {
               weightLabel.setText(this.getContext().getString(R.string.weight));
            }

            View weightIndicator = this.findCachedView(ViewIds.sysIndicator);
            if (weightIndicator != null) {
               // Same steps as the pulse case with the weight string and colour; the dia label and
               // swatch are hidden the same way.
               weightIndicator.setBackgroundResource(R.color.colorff9536);
            }

            TextView weightDiaLabel = (AppCompatTextView)this.findCachedView(ViewIds.tvDiaIndicator);
            if (weightDiaLabel != null) {
               weightDiaLabel.setVisibility(8);
            }

            View weightDiaIndicator = this.findCachedView(ViewIds.diaIndicator);
            if (weightDiaIndicator != null) {
               weightDiaIndicator.setVisibility(8);
            }
      }

   }
}
