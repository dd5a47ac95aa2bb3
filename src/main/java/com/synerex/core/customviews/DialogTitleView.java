/*
 * Builds a dialog header by inflating a title layout into this RelativeLayout and writing the
 * given string into its title text view. Child views are looked up through a per-instance
 * id-to-view cache.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.synerex.R;
import com.synerex.ViewIds;

import java.util.HashMap;

public final class DialogTitleView extends RelativeLayout {
    /**
     * Map from view id to the child found for it. It is created on first lookup and kept for the
     * life of this view.
     */
    private HashMap _$_findViewCache;

    /**
     * Calls findViewById only on a cache miss. A null result is stored but reads back as a miss,
     * so an id that is absent from the layout is searched again on every call.
     */
    public View _$_findCachedViewById(int viewId) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    private final void setTitleText(String text) {

        // Inflation runs even when text is null, so the layout is always attached. The title
        // lookup must come after it so that findViewById can see the inflated title view.
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_dialog_title, this);
        if(text != null) {
            AppCompatTextView titleView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvTitle);
            if(titleView != null) {
                titleView.setText(text);
            }

        }
    }

    public DialogTitleView( Context context, String title) {
        super(context);
        this.setTitleText(title);
    }
}
