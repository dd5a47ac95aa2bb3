/*
 * A sort-and-filter header, inflated from view_history_sort_filter_menu, with two tappable labels
 * that each carry an icon. init sets default icons, then binds each label's click to onSortClick
 * or onFilterClick of the one SortFilterClickListener kept in a field. Icons are placed in the
 * left or right compound-drawable slot according to the isRTL boolean resource. The listener is
 * read at click time, so it may be set or replaced after construction.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.synerex.R;
import com.synerex.ViewIds;

import java.util.HashMap;

public final class SortFilterView extends RelativeLayout {
   /**
    * Receives both sort and filter clicks; while null, taps on either label do nothing.
    */
   private SortFilterClickListener sortFilterClickListeners;
   private HashMap viewCache;

   public SortFilterView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   private final void init() {
      LayoutInflater.from(this.getContext()).inflate(R.layout.view_history_sort_filter_menu, this);
      // Icons are set before the click listeners; setFilterIcon is public, so the filter icon can
      // be replaced after construction while the sort icon stays as set here.
      this.setIcons(R.drawable.ic_sort, R.drawable.ic_filter);
      TextView sortView = (AppCompatTextView)this.findCachedView(ViewIds.tvSort);
      if (sortView != null) {
         sortView.setOnClickListener(new OnClickListener() {
            public final void onClick(View view) {
               SortFilterView.SortFilterClickListener listener = SortFilterView.this.getSortFilterClickListeners();
               if (listener != null) {
                  listener.onSortClick();
               }

            }
         });
      }

      TextView filterView = (AppCompatTextView)this.findCachedView(ViewIds.tvFilter);
      if (filterView != null) {
         filterView.setOnClickListener(new OnClickListener() {
            public final void onClick(View view) {
               SortFilterView.SortFilterClickListener listener = SortFilterView.this.getSortFilterClickListeners();
               if (listener != null) {
                  listener.onFilterClick();
               }

            }
         });
      }

   }

   /**
    * The two calls touch different children, so their order has no effect on the result.
    */
   private final void setIcons(int sortIconRes, int filterIconRes) {
      this.setSortIcon(sortIconRes);
      this.setFilterIcon(filterIconRes);
   }

   // The sort icon sits on the text's start side; in RTL layouts that is the right.
   private final void setSortIcon(int iconRes) {
      // isRTL is read from resources on every call, so a configuration with a different value
      // yields the mirrored placement. setCompoundDrawablesWithIntrinsicBounds takes left, top,
      // right and bottom, so the icon goes in the third slot here and the first slot below.
      if (this.getResources().getBoolean(R.bool.isRTL)) {
         AppCompatTextView sortView = (AppCompatTextView)this.findCachedView(ViewIds.tvSort);
         if (sortView != null) {
            sortView.setCompoundDrawablesWithIntrinsicBounds(null, null, VectorDrawableCompat.create(this.getResources(), iconRes, null), null);
         }
      } else {
         AppCompatTextView sortView = (AppCompatTextView)this.findCachedView(ViewIds.tvSort);
         if (sortView != null) {
            sortView.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(this.getResources(), iconRes, null), null, null, null);
         }
      }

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

   public final SortFilterClickListener getSortFilterClickListeners() {
      return this.sortFilterClickListeners;
   }

   // The filter icon sits on the text's end side; in RTL layouts that is the left.
   public final void setFilterIcon(int iconRes) {
      // Mirrors setSortIcon: in RTL the drawable takes the first slot, otherwise the third. Each
      // call replaces all four compound drawables, clearing any others set on the label.
      if (this.getResources().getBoolean(R.bool.isRTL)) {
         AppCompatTextView filterView = (AppCompatTextView)this.findCachedView(ViewIds.tvFilter);
         if (filterView != null) {
            filterView.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(this.getResources(), iconRes, null), null, null, null);
         }
      } else {
         AppCompatTextView filterView = (AppCompatTextView)this.findCachedView(ViewIds.tvFilter);
         if (filterView != null) {
            filterView.setCompoundDrawablesWithIntrinsicBounds(null, null, VectorDrawableCompat.create(this.getResources(), iconRes, null), null);
         }
      }

   }

   public final void setSortFilterClickListeners(SortFilterClickListener sortFilterClickListeners) {
      this.sortFilterClickListeners = sortFilterClickListeners;
   }

   public interface SortFilterClickListener {
      void onFilterClick();

      void onSortClick();
   }
}
