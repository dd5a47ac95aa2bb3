/*
 * A ViewPager that neither intercepts nor handles touches while pagingEnabled is false, so child
 * views get the events and no swipe starts.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

public final class CustomViewPager extends ViewPager {

    // Never set, so swiping between pages stays disabled
    private boolean pagingEnabled;

    public CustomViewPager(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent event) {
        // Returning false leaves each touch to the child views.
        return this.pagingEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        return this.pagingEnabled ? super.onTouchEvent(event) : false;
    }
}
