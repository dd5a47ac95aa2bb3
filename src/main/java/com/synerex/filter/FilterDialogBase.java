/*
 * Provides a dialog base that holds an optional SelectionListener and a FilterData which the rest
 * of the dialog reads through getFilterData. When the activity is created, a FilterData passed in
 * the arguments under "filter_data" is copied into the held instance. Destroying the view empties
 * the view cache.
 */
package com.synerex.filter;

import android.os.Bundle;

import com.synerex.carousel.TranslucentDialogFragment;
import com.synerex.export.FilterData;
import com.synerex.export.SelectionListener;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FilterDialogBase extends TranslucentDialogFragment {
   private SelectionListener filter;
   /**
    * Created with the dialog and not reassigned in this class, so callers of getFilterData always
    * get this one object.
    */
   @NotNull
   private FilterData filterData = new FilterData();
   private HashMap cachedViews2;

   @Nullable
   public final SelectionListener getFilter() {
      return this.filter;
   }

   @NotNull
   public final FilterData getFilterData() {
      return this.filterData;
   }

   public final void setFilter(@Nullable SelectionListener filter) {
      this.filter = filter;
   }

   // Drops the cached views once the view hierarchy goes away.
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   // Takes over the filter passed in the arguments, if any.
   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Bundle arguments = this.getArguments();
      // Without the "filter_data" key, filterData keeps the values it was created with.
      if (arguments != null && arguments.containsKey("filter_data")) {
         Bundle args = this.getArguments();
         FilterData savedFilterData = (FilterData)args.getParcelable("filter_data");
         // Filled through copyFrom instead of replacing the field, so a reference taken earlier
         // from getFilterData sees the copied values.
         this.filterData.copyFrom(savedFilterData);
      }

   }

   @Override
   public void clearViewCache() {
      if (this.cachedViews2 != null) {
         this.cachedViews2.clear();
      }

   }
}
