/*
 * A settings row, inflated from view_more_toggle_field, with an icon, a title and a switch, which
 * passes switch changes to one CheckedChangeListener kept in a field. The switch callback reads
 * that field each time it fires, so the stored listener can be replaced without rebinding.
 * updateChecked can unhook the callback while it moves the switch and always hooks it up again
 * afterwards.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.synerex.R;
import com.synerex.ViewIds;

import java.util.HashMap;

public final class MoreFieldToggleView extends RelativeLayout {
   /**
    * Read when the switch fires; while null, switch changes reach no one.
    */
   private CheckedChangeListener checkedChangeListener;
   private HashMap viewCache;

   public MoreFieldToggleView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   private final void init() {
      LayoutInflater.from(this.getContext()).inflate(R.layout.view_more_toggle_field, this);
   }

   // Default-argument bridge: bit 2 of the mask means detachListener was omitted and defaults to true.
   public static void updateChecked$default(MoreFieldToggleView view, boolean checked, boolean detachListener, int mask, Object ignored) {
      // For example, mask 2 forces true even when false was passed, while mask 0 keeps the value
      // passed in.
      if ((mask & 2) != 0) {
         detachListener = true;
      }

      view.updateChecked(checked, detachListener);
   }

   /**
    * Each call installs a new callback that replaces any earlier one on the switch; it runs after
    * every updateChecked and every setCheckedChangeListener.
    */
   private final void bindSwitchListener() {
      CompoundButton itemSwitch = (SwitchCompat)this.findCachedView(ViewIds.itemSwitch);
      if (itemSwitch != null) {
         itemSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
               MoreFieldToggleView.CheckedChangeListener listener = MoreFieldToggleView.this.getMCheckedChangeListener();
               if (listener != null) {
                  listener.onCheckedChanged(isChecked);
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

      // A child that is not found is stored as null, which get cannot tell from absent, so that
      // lookup repeats on each call.
      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if (cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * With detachListener true, the switch callback is cleared before setChecked, so the
    * CheckedChangeListener is not told about this programmatic change. With false it is told,
    * provided a callback was already bound.
    */
   public final void updateChecked(boolean checked, boolean detachListener) {
      if (detachListener) {
         CompoundButton itemSwitch = (SwitchCompat)this.findCachedView(ViewIds.itemSwitch);
         if (itemSwitch != null) {
            itemSwitch.setOnCheckedChangeListener(null);
         }
      }

      SwitchCompat switchCompat = (SwitchCompat)this.findCachedView(ViewIds.itemSwitch);
      if (switchCompat != null) {
         switchCompat.setChecked(checked);
      }

      // Rebinding here also makes a listener stored through setMCheckedChangeListener take effect
      // when no callback had been bound yet.
      this.bindSwitchListener();
   }

   public final CheckedChangeListener getMCheckedChangeListener() {
      return this.checkedChangeListener;
   }

   public final void setCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
      this.checkedChangeListener = checkedChangeListener;
      this.bindSwitchListener();
   }

   public final void setIcon(int iconRes) {
      AppCompatImageView icon = (AppCompatImageView)this.findCachedView(ViewIds.ivItemIcon);
      if (icon != null) {
         icon.setImageDrawable(VectorDrawableCompat.create(this.getResources(), iconRes, null));
      }

   }

   /**
    * Stores the listener without binding the switch callback, so it takes effect only once
    * bindSwitchListener has run through setCheckedChangeListener or updateChecked.
    */
   public final void setMCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
      this.checkedChangeListener = checkedChangeListener;
   }

   public final void setTitle(String title) {
      TextView name = (AppCompatTextView)this.findCachedView(ViewIds.tvItemName);
      if (name != null) {
         name.setText(title);
      }

   }

   public interface CheckedChangeListener {
      void onCheckedChanged(boolean isChecked);
   }
}
