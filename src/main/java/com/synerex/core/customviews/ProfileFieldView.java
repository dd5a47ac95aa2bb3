/*
 * A read-only profile field, inflated from view_profile_field, with a value TextView, a title that
 * also serves as that value's hint, and a separate description line. A TextWatcher added in init
 * toggles the title's visibility as the value changes. So setValue with an empty string hides the
 * title and any non-empty string shows it. Value changes are reported to no listener.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.synerex.R;
import com.synerex.ViewIds;

import java.util.HashMap;

public final class ProfileFieldView extends RelativeLayout {
   private HashMap viewCache;

   public ProfileFieldView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   private final void init() {
      LayoutInflater.from(this.getContext()).inflate(R.layout.view_profile_field, this);
      TextView valueView = (AppCompatTextView)this.findCachedView(ViewIds.tvValue);
      if (valueView != null) {
         valueView.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
               // The floating title is shown only while the value has text.
               if (text != null && text.length() > 0) {
                  TextView title = (AppCompatTextView)ProfileFieldView.this.findCachedView(ViewIds.tvTitle);
                  if (title != null) {
                     title.setVisibility(0);
                  }
               } else {
                  TextView title = (AppCompatTextView)ProfileFieldView.this.findCachedView(ViewIds.tvTitle);
                  if (title != null) {
                     // 4 is View.INVISIBLE, so the title keeps its space and the value does not
                     // move when it is filled or cleared.
                     title.setVisibility(4);
                  }
               }

            }
         });
      }

   }

   // Looks up a child view by id and caches the result.
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // An absent child is cached as null and is therefore looked up again on each call.
      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if (cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Does not touch visibility; until the value first changes, the title shows or hides as the
    * layout declares.
    */
   public final void setTitle(String title) {
      TextView titleView = (AppCompatTextView)this.findCachedView(ViewIds.tvTitle);
      if (titleView != null) {
         titleView.setText(title);
      }

      TextView valueView = (AppCompatTextView)this.findCachedView(ViewIds.tvValue);
      if (valueView != null) {
         valueView.setHint(title);
      }

   }

   public final void setValue(String value) {
      TextView valueView = (AppCompatTextView)this.findCachedView(ViewIds.tvValue);
      if (valueView != null) {
         valueView.setText(value);
      }

   }

   /**
    * The description has no watcher, so it never affects the title's visibility.
    */
   public final void setValueDesc(String valueDesc) {
      TextView valueDescView = (AppCompatTextView)this.findCachedView(ViewIds.tvValueDesc);
      if (valueDescView != null) {
         valueDescView.setText(valueDesc);
      }

   }
}
