package com.synerex.core.newcustomviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.util.BpDateTimeUtils;

/**
 * The cloud sync row of the More screen. While signed in it shows the time of the last sync under
 * its title, or that a sync is running.
 */
public final class MoreCloudSyncView extends RelativeLayout {

    public MoreCloudSyncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_more_cloud_sync, this);
    }

    /**
     * A last sync of 0 means none has happened, and no time is shown for it.
     */
    public final void bindSyncState(boolean loggedIn, long lastSync, boolean syncing) {
        TextView status = findViewById(ViewIds.tv_last_sync_cloud_sync);
        if (loggedIn && syncing) {
            status.setText(getContext().getString(R.string.syncing));
        } else if (loggedIn && lastSync > 0) {
            status.setText(getContext().getString(R.string.cloud_last_sync, BpDateTimeUtils.INSTANCE.formatWithTime(lastSync)));
        }
        status.setVisibility(loggedIn && (syncing || lastSync > 0) ? View.VISIBLE : View.GONE);
    }
}
