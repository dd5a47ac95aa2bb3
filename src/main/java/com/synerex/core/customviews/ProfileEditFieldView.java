/*
 * An editable profile field, inflated from view_profile_edit_field, that pairs an EditText with a
 * title label also used as the field's hint. A TextWatcher added in init shows the label only
 * while the field holds text. It also passes each new value, as a String, to the
 * TextChangeListener kept in a field. That listener is read at change time, so one set later still
 * hears later edits, including those made through setValue.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.synerex.R;
import com.synerex.ViewIds;

import java.util.HashMap;

public final class ProfileEditFieldView extends RelativeLayout {
   /**
    * May be null; edits then only toggle the title's visibility.
    */
   private TextChangeListener onTextChangeListener;
   private HashMap viewCache;

   public ProfileEditFieldView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init();
   }

   private final void init() {
      LayoutInflater.from(this.getContext()).inflate(R.layout.view_profile_edit_field, this);
      EditText valueField = (EditText)this.findCachedView(ViewIds.etValue);
      if (valueField != null) {
         valueField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
               // The floating title is shown only while the field has text.
               if (text != null && text.length() > 0) {
                  TextView title = (AppCompatTextView)ProfileEditFieldView.this.findCachedView(ViewIds.tvTitle);
                  if (title != null) {
                     title.setVisibility(0);
                  }
               } else {
                  TextView title = (AppCompatTextView)ProfileEditFieldView.this.findCachedView(ViewIds.tvTitle);
                  if (title != null) {
                     // 4 is View.INVISIBLE, which hides the label but keeps its space, so the
                     // field does not shift when the first character is typed or the last is
                     // deleted.
                     title.setVisibility(4);
                  }
               }

               ProfileEditFieldView.TextChangeListener listener = ProfileEditFieldView.this.getOnTextChangeListener();
               if (listener != null) {
                  String value;
                  // A null CharSequence is reported as an empty string, so the listener never
                  // receives null.
                  if (text == null || (value = text.toString()) == null) {
                     value = "";
                  }

                  listener.onTextChanged(value);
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

      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if (cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public final TextChangeListener getOnTextChangeListener() {
      return this.onTextChangeListener;
   }

   public final void setOnTextChangeListener(TextChangeListener onTextChangeListener) {
      this.onTextChangeListener = onTextChangeListener;
   }

   /**
    * With the same text as hint and label, the title reads as a placeholder while the field is
    * empty and as a label once it is filled. Until the first text change, the label's visibility
    * is whatever the layout declares.
    */
   public final void setTitle(String title) {
      TextView titleView = (AppCompatTextView)this.findCachedView(ViewIds.tvTitle);
      if (titleView != null) {
         titleView.setText(title);
      }

      EditText valueField = (EditText)this.findCachedView(ViewIds.etValue);
      if (valueField != null) {
         valueField.setHint(title);
      }

   }

   /**
    * Goes through the TextWatcher, so it updates the label and notifies the listener just like
    * typing; a call made before setOnTextChangeListener notifies no one.
    */
   public final void setValue(String value) {
      EditText valueField = (EditText)this.findCachedView(ViewIds.etValue);
      if (valueField != null) {
         valueField.setText(value);
      }

   }

   public interface TextChangeListener {
      void onTextChanged(String text);
   }
}
