/*
 * Wraps a layout that holds a vertical text view and a drawable area inside a ConstraintLayout.
 * The constructor inflates it, and two setters change the text and the drawable area's visibility
 * through a per-instance id cache.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.synerex.R;
import com.synerex.ViewIds;

import java.util.HashMap;

public final class VerticalDrawableTextView extends ConstraintLayout {
    /**
     * Id-to-view cache, created on first lookup.
     */
    private HashMap _$_findViewCache;

    /**
     * Calls findViewById only on a miss; a stored null counts as a miss.
     */
    public View _$_findCachedViewById(int viewId) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    private final void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_vertical_drawable_text_view, this);
    }

    public final void setTitle(String title) {
        // In this layout tvText must be a VerticalTextView; it is cast and used without a null
        // check.
        VerticalTextView textView = (VerticalTextView)this._$_findCachedViewById(ViewIds.tvText);
        textView.setText(title);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and applies it to the
     * whole drawable container.
     */
    public final void setVerticalDrawerVisibility(int visibility) {
        ConstraintLayout drawableLayout = (ConstraintLayout)this._$_findCachedViewById(ViewIds.clVerticalDrawable);
        drawableLayout.setVisibility(visibility);
    }

    public VerticalDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }
}
