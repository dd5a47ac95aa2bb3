/*
 * A text-only settings row, inflated from view_more_non_icon_field; setTitle writes to the
 * tvItemName child and does nothing when that child is absent.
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

import java.util.HashMap;

public final class MoreNonIconField extends RelativeLayout {
   private HashMap viewCache;

   public MoreNonIconField(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   private final void init() {
      LayoutInflater.from(this.getContext()).inflate(R.layout.view_more_non_icon_field, this);
   }

   // Looks up a child view by id and caches the result.
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // Only children of this view are searched; a null result is stored too but is looked up
      // again on every call.
      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if (cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public final void setTitle(String title) {
      TextView name = (AppCompatTextView)this.findCachedView(ViewIds.tvItemName);
      if (name != null) {
         name.setText(title);
      }

   }
}
