/*
 * A labeled pair of text lines: the constructor inflates its layout into this view, and the two
 * setters look up the title and subtitle text views by id through a lazily built cache before
 * setting their text.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.synerex.R;
import com.synerex.ViewIds;

import java.util.HashMap;

public final class AnalysisCompareTextView extends RelativeLayout {

    private HashMap viewCache;

    public AnalysisCompareTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflateLayout();
    }

    /**
     * Creates the map on first use and memoizes each lookup by id; a null result from findViewById
     * is stored too, so that id is searched again on the next call.
     */
    public View findCachedView(int id) {
        View res;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        res = (View)viewCache.get(id);
        if (res == null) {
            res = findViewById(id);
            viewCache.put(id, res);
        }
        return res;
    }

    public final void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_analysis_compare_text, this);
    }

    public final void setMainTitle(String text) {
        AppCompatTextView tvTitle = (AppCompatTextView) this.findCachedView(ViewIds.tvTitle);
        tvTitle.setText(text);
    }

    public final void setSubTitle(String text) {
        AppCompatTextView tvSubTitle = (AppCompatTextView) this.findCachedView(ViewIds.tvSubTitle);
        tvSubTitle.setText(text);
    }
}
