/*
 * Date label that redraws once a second through a Handler. showDate cancels any pending refresh,
 * stores the date and posts a self-rescheduling Runnable. Each run formats either that stored date
 * or the present time into tvHomeDate and tells the TimeChangedListener. setUpdate pauses or
 * resumes the chain, detaching from the window cancels the pending post, and reattaching reposts
 * it unless the view is paused.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.util.BpDateTimeUtils;

import java.util.Date;
import java.util.HashMap;

public final class HomeDateView extends RelativeLayout {
    private final Handler timeUpdateHandler;
    private Runnable timeUpdateRunnable;
    /**
     * True after setUpdate(false); the Runnable checks it after each refresh and stops
     * rescheduling, so a refresh that is already pending still runs once.
     */
    private boolean updatesPaused;
    /**
     * Date shown when a refresh runs with current true; it starts as the construction time.
     */
    private Date date;
    private HashMap viewCache;
    private HomeDateView.TimeChangedListener timeChangedListener;

    public HomeDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.timeUpdateHandler = new Handler();
        this.date = new Date();
        this.inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_home_date, this);
    }

    /**
     * The 2 bit of mask forces current to false: mask 2 shows the present time whatever current
     * was passed, while mask 0 keeps the passed flag.
     */
    public static void showDateWithDefaults(HomeDateView view, Date date, boolean current, int mask, Object unused) {
        if ((mask & 2) != 0) {
            current = false;
        }

        view.showDate(date, current);
    }

    /**
     * With current true the stored date is formatted; otherwise a fresh Date() is, so false shows
     * the clock moving.
     */
    private void setDate(boolean current) {
        TextView tvHomeDate = (AppCompatTextView)this.findViewCached(ViewIds.tvHomeDate);
        if (tvHomeDate != null) {
            tvHomeDate.setText((CharSequence)BpDateTimeUtils.instance.formatWithLocale(current ? this.date : new Date(), "dd MMM yyyy, hh:mm aaa", true));
        }

        TimeChangedListener listener = this.timeChangedListener;
        if (listener != null) {
            listener.onTimeChanged(current);
        }

    }

    // Caches findViewById results by id.
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A miss runs findViewById and stores the result; a stored null is looked up again on the
        // next call.
        Integer key = id;
        View view;
        if ((view = (View)this.viewCache.get(key)) == null) {
            view = this.findViewById(id);
            this.viewCache.put(key, view);
        }

        return view;
    }

    public static final void refreshDate(HomeDateView view, boolean newData) {
        view.setDate(newData);
    }

    /**
     * Removing the old Runnable first keeps a single refresh chain; without it, each call would
     * add another once-a-second loop.
     */
    public final void showDate(Date date, boolean current) {
        Runnable previousRunnable = this.timeUpdateRunnable;
        if (previousRunnable != null) {
            this.timeUpdateHandler.removeCallbacks(previousRunnable);
        }

        // A null date keeps the previously stored date and schedules nothing here; it only clears
        // the label.
        if (date != null) {
            this.date = date;
            // Refreshes the label and reschedules itself every second until updates are paused.
            Runnable updateRunnable = new Runnable() {
                public void run() {
                    // current is captured, so every run of this chain uses the flag that showDate
                    // received.
                    HomeDateView.refreshDate(HomeDateView.this, current);
                    if (!HomeDateView.getUpdatesPaused(HomeDateView.this)) {
                        Runnable runnable = HomeDateView.this.getTimeUpdateRunnable();
                        if (runnable != null) {
                            HomeDateView.this.getTimeUpdateHandler().postDelayed(runnable, 1000L);
                        }
                    }

                }
            };
            this.timeUpdateRunnable = (Runnable)updateRunnable;
            if (updateRunnable != null) {
                // The first refresh runs a second later: each refresh tells the listener, whose
                // new date comes back here, so an immediate post would spin the looper.
                this.timeUpdateHandler.postDelayed((Runnable)updateRunnable, 1000L);
            }

        } else {
            TextView tvHomeDate;
            if ((tvHomeDate = (AppCompatTextView)this.findViewCached(ViewIds.tvHomeDate)) != null) {
                tvHomeDate.setText((CharSequence)"");
            }

        }
    }

    public final HomeDateView.TimeChangedListener getTimeChangedListener() {
        return this.timeChangedListener;
    }

    public final Handler getTimeUpdateHandler() {
        return this.timeUpdateHandler;
    }

    public final Runnable getTimeUpdateRunnable() {
        return this.timeUpdateRunnable;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Runnable runnable = this.timeUpdateRunnable;
        // Removing before posting avoids a second chain if the Runnable is still queued; a paused
        // view is not restarted here.
        if (runnable != null && !this.updatesPaused) {
            this.timeUpdateHandler.removeCallbacks(runnable);
            this.timeUpdateHandler.postDelayed(runnable, 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Runnable runnable = this.timeUpdateRunnable;
        if (runnable != null) {
            this.timeUpdateHandler.removeCallbacks(runnable);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Overridden so the click listener goes to the date label, not to this container.
     */
    public void setOnClickListener(OnClickListener l) {
        AppCompatTextView vt = (AppCompatTextView)this.findViewCached(ViewIds.tvHomeDate);
        if (vt != null) {
            vt.setOnClickListener(l);
        }

    }

    public final void setTimeChangedListener(HomeDateView.TimeChangedListener listener) {
        this.timeChangedListener = listener;
    }

    public final void setTimeUpdateRunnable(Runnable runnable) {
        this.timeUpdateRunnable = runnable;
    }

    /**
     * Resuming calls showDate with the stored date and current false, which restarts the chain
     * showing the present time; pausing only sets the flag.
     */
    public final void setUpdate(boolean canUpdate) {
        this.updatesPaused = !canUpdate;
        if (!this.updatesPaused) {
            showDateWithDefaults(this, this.date, false, 2, (Object)null);
        }

    }

    /**
     * Static accessor that lets the Runnable read the private pause flag.
     */
    public static final boolean getUpdatesPaused(HomeDateView view) {
        return view.updatesPaused;
    }

    public interface TimeChangedListener {
        void onTimeChanged(boolean update);
    }
}
