package com.synerex.core.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synerex.R;
import com.synerex.ViewIds;

/**
 * Cover shown while work runs: a spinner with an optional message, over a dimmed background that
 * takes the taps meant for the screen below. Callers show and hide it through its visibility.
 */
public class LoaderView extends FrameLayout {

    public LoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_loader, this);
        setBackgroundColor(Color.argb(128, 0, 0, 0));
        setClickable(true);
    }

    /**
     * A null or empty message hides the message line.
     */
    public void setLoaderMessage(String message) {
        TextView tvMessage = findViewById(ViewIds.tvLoaderMessage);
        tvMessage.setText(message);
        tvMessage.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the progress bar at the given percentage, 0 to 100.
     */
    public void setProgress(int progress) {
        ProgressBar progressBar = findViewById(ViewIds.progressBarSum);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
    }
}
