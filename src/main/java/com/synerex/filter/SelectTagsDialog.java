/*
 * Presents the tag picker in selection mode, built from the dialog_fragment_select_tags layout.
 * Instances come from the static factory, which stores the selected tags string in the arguments
 * and sets the selection listener. After the view exists, onActivityCreated wires the toolbar back
 * arrow to the closing animation and the Clear label to deselect every tag. Views are looked up
 * through a per-instance cache, and onDestroyView empties that cache.
 */
package com.synerex.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.carousel.TagsDialogFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectTagsDialog extends TagsDialogFragment {
   /**
    * Created lazily by getCachedView and emptied by clearViewCache. It is keyed by view id.
    */
   private HashMap cachedViews3;
   /**
    * Built through the marker constructor with null, because the no-argument constructor is
    * private.
    */
   public static final SelectTagsDialog.Factory FACTORY2 = new SelectTagsDialog.Factory((DefaultConstructorMarker)null);

   /**
    * Caches lookups by id. A null from getView() is returned without caching, and an id that finds
    * no view is looked up again on the next call.
    */
   public View getCachedView(int viewId) {
      if (this.cachedViews3 == null) {
         this.cachedViews3 = new HashMap();
      }

      View view = (View)this.cachedViews3.get(viewId);
      if (view == null) {
         View v = this.getView();
         if (v == null) {
            return null;
         }

         view = v.findViewById(viewId);
         this.cachedViews3.put(viewId, view);
      }

      return view;
   }

   /**
    * Does nothing; the opening animation is started from onResume.
    */
   @Override
   public void animateIn() {
   }

   /**
    * Closing goes through animateClose(true), the same call made by onDismissed.
    */
   @Override
   public void animateOut() {
      this.animateClose(true);
   }

   // Wires the toolbar's back navigation and the clear action.
   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      // super runs first, and these lookups rely on onCreateView having already produced the view
      // that getView returns.
      super.onActivityCreated(savedInstanceState);
      ((Toolbar)this.getCachedView(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            animateOut();
         }
      });
      ((AppCompatTextView)this.getCachedView(ViewIds.tvClear)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            // Deselects through the view model, so the change reaches whatever the inherited
            // observers watch.
            getViewModel().deselectAll();
         }
      });
   }

   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(R.layout.dialog_fragment_select_tags, container, false);
   }

   // Drops the cached views once the view hierarchy goes away.
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   /**
    * Dismissal plays the same closing animation as the toolbar back arrow.
    */
   @Override
   public void onDismissed() {
      this.animateClose(true);
   }

   // Plays the opening animation when the dialog comes back to the front.
   @Override
   public void onResume() {
      super.onResume();
      // Runs on every resume, so the opening animation plays again each time the dialog returns to
      // the front.
      this.animateOpen();
   }

   /**
    * Registers this dialog itself as the click listener for the Done button.
    */
   @Override
   public void setupButtons() {
      ((AppCompatButton)this.getCachedView(ViewIds.btDone)).setOnClickListener(this);
   }

   @Override
   public void setupObservers() {
      // Set before super.setupObservers(), so whatever that call sets up already sees selection
      // mode switched on.
      this.getViewModel().setSelectionMode(true);
      super.setupObservers();
   }

   /**
    * Left empty, so this dialog sets up no tag input of its own.
    */
   @Override
   public void setupTagInput() {
   }

   @Override
   public void clearViewCache() {
      if (this.cachedViews3 != null) {
         this.cachedViews3.clear();
      }

   }

   public static final class Factory {
      @NotNull
      public final SelectTagsDialog newInstance(@NotNull String selectedTagsString, @NotNull TagsDialogFragment.TagsSelectionListener tagsSelectionListener) {
         // A null for either argument throws here, before any dialog is built.
         Intrinsics.checkNotNullParameter(selectedTagsString, "selectedTagsString");
         Intrinsics.checkNotNullParameter(tagsSelectionListener, "tagsSelectionListener");
         SelectTagsDialog dialog = new SelectTagsDialog();
         dialog.setTagsSelectionListener(tagsSelectionListener);
         Bundle args = new Bundle();
         // The tags string travels in the arguments under "selected_tags". The listener is set on
         // the instance and is not placed in the bundle.
         args.putString("selected_tags", selectedTagsString);
         dialog.setArguments(args);
         return dialog;
      }

      private Factory() {
      }

      /**
       * The marker is ignored. This constructor only exists so the static field can reach the
       * private one.
       */
      public Factory(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
