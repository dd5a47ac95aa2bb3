package com.synerex.core.customviews;

import android.view.View;

/**
 * Click listener that does nothing; consumes clicks on the keyboard root.
 */

final class NoOpKeyClickListener implements View.OnClickListener {
    /**
     * One shared instance. The class holds no state and its constructor is private.
     */
    public static final NoOpKeyClickListener instance =  new NoOpKeyClickListener();;

    private NoOpKeyClickListener() {
    }

    @Override
    public final void onClick(View it) {

    }
}
