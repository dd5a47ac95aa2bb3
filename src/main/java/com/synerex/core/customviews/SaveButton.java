/*
 * A container, inflated from view_save_button, that forwards enabling, click handling and text to
 * its inner btSave button, so callers can treat the whole view as that button.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.synerex.R;
import com.synerex.ViewIds;

import java.util.HashMap;

public final class SaveButton extends RelativeLayout {
   private HashMap viewCache;

   public SaveButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   private final void init() {
      LayoutInflater.from(this.getContext()).inflate(R.layout.view_save_button, this);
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

   /**
    * Overrides the View method without calling super, so only the inner button changes and the
    * container's own enabled flag stays as it was.
    */
   public void setEnabled(boolean enabled) {
      Button button = (AppCompatButton)this.findCachedView(ViewIds.btSave);
      if (button != null) {
         button.setEnabled(enabled);
      }

   }

   /**
    * The listener goes to the inner button only, so taps on the container outside that button
    * reach no listener from this call.
    */
   public void setOnClickListener(View.OnClickListener listener) {
      Button button = (AppCompatButton)this.findCachedView(ViewIds.btSave);
      if (button != null) {
         button.setOnClickListener(listener);
      }

   }

   public final void setText(String text) {
      Button button = (AppCompatButton)this.findCachedView(ViewIds.btSave);
      if (button != null) {
         button.setText(text);
      }

   }
}
