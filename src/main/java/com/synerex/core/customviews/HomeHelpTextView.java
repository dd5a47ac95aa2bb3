/*
 * Displays a help message. The constructor inflates the help layout, and setHelpText writes into
 * its text view, which is found through a per-instance id cache.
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

public final class HomeHelpTextView extends RelativeLayout {
    /**
     * Id-to-view cache, created on first lookup.
     */
    private HashMap _$_findViewCache;

    /**
     * Calls findViewById only on a miss; a stored null still counts as a miss.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    private final void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_home_help_text, this);
    }

    /**
     * Works once the constructor has inflated the layout. If the text view is missing, the call
     * does nothing.
     */
    public final void setHelpText(String text) {
        AppCompatTextView helpTextView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvText);
        if(helpTextView != null) {
            helpTextView.setText(text);
        }
    }
    public HomeHelpTextView(Context context) {
        super(context);
        this.initView();
    }
}
