/*
 * A plain settings row, inflated from view_more_field, that shows an icon and a title; both
 * setters find their child through findCachedView and do nothing when the layout lacks it.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.synerex.R;
import com.synerex.ViewIds;

import java.util.HashMap;

public final class MoreFieldView extends RelativeLayout {
   private HashMap viewCache;

   public MoreFieldView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   private final void init() {
      LayoutInflater.from(this.getContext()).inflate(R.layout.view_more_field, this);
   }

   // Looks up a child view by id and caches the result.
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A missing child is stored as null, which reads the same as absent, so its lookup is
      // repeated every call.
      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if (cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public final void setIcon(int iconRes) {
      AppCompatImageView icon = (AppCompatImageView)this.findCachedView(ViewIds.ivItemIcon);
      // VectorDrawableCompat.create returns null when iconRes cannot be loaded as a vector
      // drawable, and that null clears the image.
      if (icon != null) {
         icon.setImageDrawable(VectorDrawableCompat.create(this.getResources(), iconRes, null));
      }

   }

   public final void setTitle(String title) {
      TextView name = (AppCompatTextView)this.findCachedView(ViewIds.tvItemName);
      if (name != null) {
         name.setText(title);
      }

   }
}
