/*
 * Base for dialog fragments drawn in a translucent window with no title. onCreate sets the style,
 * and onCreateView clears the window background before the superclass inflates the content.
 */
package com.synerex.carousel;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.synerex.report.BaseDialogFragment;

import java.util.HashMap;

public abstract class TranslucentDialogFragment extends BaseDialogFragment {
    private HashMap cachedViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 (no title) with a translucent theme.
        setStyle(1, android.R.style.Theme_Translucent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour value 0 is fully transparent ARGB, so the translucent theme shows
                // through. A missing dialog or window skips this step.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, which drops cached references to views of the destroyed
        // hierarchy.
        this.clearViewCache();
    }
}
