package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.util.BpDateTimeUtils;

import java.util.Date;

/**
 * Inline picker of a custom chart range (despite its name a view, not a dialog): a start and an
 * end date, with cancel and done. Done reports the start day from midnight and the end day up to
 * its last millisecond. Both pickers start at today's date; neither allows a future day.
 */
public class InsightsCustomBottomSheetDialog extends LinearLayout {
    private CustomChartSelectionListener listener;

    public InsightsCustomBottomSheetDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_insights_custom_date_picker, this);
        final DatePicker fromPicker = findViewById(ViewIds.dpFromTime);
        final DatePicker toPicker = findViewById(ViewIds.dpToTime);
        long endOfToday = BpDateTimeUtils.INSTANCE.endOfToday().getTime();
        fromPicker.setMaxDate(endOfToday);
        toPicker.setMaxDate(endOfToday);
        findViewById(ViewIds.tvCancel).setOnClickListener(v -> {
            if (listener != null) listener.onCancelled();
        });
        findViewById(ViewIds.tvDone).setOnClickListener(v -> {
            if (listener == null) return;
            Date start = BpDateTimeUtils.INSTANCE.atStartOfDay(fromPicker.getYear(), fromPicker.getMonth(), fromPicker.getDayOfMonth(), 0);
            Date end = BpDateTimeUtils.INSTANCE.withDateAndMillis(toPicker.getYear(), toPicker.getMonth(), toPicker.getDayOfMonth(), 999);
            listener.onDone(start, end);
        });
    }

    public void setOnCustomChartSelectionListener(CustomChartSelectionListener listener) {
        this.listener = listener;
    }

    public interface CustomChartSelectionListener {
        void onCancelled();

        void onDone(Date startDate, Date endDate);
    }
}
