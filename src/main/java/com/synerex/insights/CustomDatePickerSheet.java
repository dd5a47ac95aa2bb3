/*
 * Hosts a custom date-range picker view inside a bottom sheet and passes on its outcome. Once the
 * view exists, the sheet registers itself as the picker's selection listener. Each done or cancel
 * event from the picker is then forwarded, together with this sheet, to the DatePickerListener
 * given at creation. The sheet never dismisses itself, so the listener decides when to close it.
 */
package com.synerex.insights;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.core.customviews.InsightsCustomBottomSheetDialog;

import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomDatePickerSheet extends BottomSheetDialogFragment implements InsightsCustomBottomSheetDialog.CustomChartSelectionListener {
    private HashMap viewCache;
    /**
     * Held only in a field, so a sheet made with the bare constructor, as when the system
     * re-creates one, has no listener and passes events to no one.
     */
    private DatePickerListener listener;

    public interface DatePickerListener {
        /**
         * The sheet is passed along so the receiver can act on it, for example by dismissing it.
         */
        void onRangeSelected(CustomDatePickerSheet sheet, Date start, Date end);
        void onCancelled(CustomDatePickerSheet sheet);
    }

    public static final class CustomDatePickerFactory {
        private CustomDatePickerFactory() {
        }

        public CustomDatePickerFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The listener may be null; the sheet's events are then dropped.
         */
        public final CustomDatePickerSheet newInstance(DatePickerListener listener) {
            CustomDatePickerSheet sheet = new CustomDatePickerSheet();
            sheet.setListener(listener);
            return sheet;
        }
    }

    public static final CustomDatePickerFactory factory = new CustomDatePickerFactory(null);

    public final void setListener(DatePickerListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.layout_custom_date_picker_bottom_sheet_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        InsightsCustomBottomSheetDialog customDatePicker = (InsightsCustomBottomSheetDialog) findCachedView(ViewIds.customDatePicker);
        // Registration happens for each created view, so a re-created view is wired up again here.
        customDatePicker.setOnCustomChartSelectionListener(this);
    }

    @Override
    public void onCancelled() {
        // Copied to a local so the null check and the call use the same reference.
        DatePickerListener l = listener;
        if (l != null) {
            l.onCancelled(this);
        }
    }

    @Override
    public void onDone(Date startDate, Date endDate) {
        DatePickerListener l = listener;
        // Start and end dates are forwarded exactly as the picker reported them.
        if (l != null) {
            l.onRangeSelected(this, startDate, endDate);
        }
    }

    // Looks up views by id once and keeps them until the view is destroyed.
    public View findCachedView(int id) {
        if (viewCache == null) viewCache = new HashMap();
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) return null;
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
