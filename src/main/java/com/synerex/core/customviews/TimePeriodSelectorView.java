/*
 * Lets the user pick a time period from a spinner filled with Meridiem labels, under a title set
 * to the time string. Selecting a position dims the measurement container when the position is 0
 * and reports that position's label to the listener. setTimePeriod goes the other way, mapping a
 * label to a position and selecting it. Spinner position and Meridiem value are treated as the
 * same number, so the label list order must match the values.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.util.Meridiem;

import java.util.ArrayList;
import java.util.HashMap;

public final class TimePeriodSelectorView extends RelativeLayout {
    public interface TimePeriodSelectedListener {

        void onPeriodSelected(String period);
    }

    /**
     * Id-to-view cache, created on first lookup.
     */
    private HashMap _$_findViewCache;

    private TimePeriodSelectorView.TimePeriodSelectedListener periodSelectedListener;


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
        // Reuses a layout whose ids name measurements. This view only relabels its title and
        // refills its spinner.
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_measurement_spinner, this);

        TextView tvTitleView = (AppCompatTextView)this._$_findCachedViewById(ViewIds.tvTitle);
        tvTitleView.setText(this.getContext().getString(R.string.time));
        Context context = this.getContext();
        Meridiem.Lookup ctx = Meridiem.Companion;
        Context viewContext = this.getContext();
        ArrayList sampleData =ctx.labels(viewContext);

        // Each label becomes one spinner row. The notes spinner layout draws the closed state and
        // the platform dropdown item draws the open list.
        ArrayAdapter spinnerAdapter = new ArrayAdapter<>( context, R.layout.view_notes_spinner, sampleData);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AppCompatSpinner spinnerView = (AppCompatSpinner) this._$_findCachedViewById(ViewIds.spinnerMeasurement);
        spinnerView.setAdapter(spinnerAdapter);
        Spinner spinner = (AppCompatSpinner)this._$_findCachedViewById(ViewIds.spinnerMeasurement);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                LinearLayout container = (LinearLayout)TimePeriodSelectorView.this._$_findCachedViewById(ViewIds.measurementContainer);
                // The first entry dims the measurement container
                float alpha = position == 0?0.5F:1.0F;
                container.setAlpha(alpha);
                // The listener is read on each selection. With none set, only the alpha changes.
                TimePeriodSelectorView.TimePeriodSelectedListener listener = TimePeriodSelectorView.this.getPeriodSelectedListener();
                if(listener != null) {
                    // Position is mapped back to a Meridiem and its label is sent. For example,
                    // position 1 sends the label of the entry whose value is 1.
                    String label = Meridiem.Companion.fromValue(position).getLabel();
                    listener.onPeriodSelected(label);
                }
            }

            // Clearing the selection leaves the alpha and the listener untouched.
            public void onNothingSelected(AdapterView parent) {
            }
        });
    }

    public final TimePeriodSelectorView.TimePeriodSelectedListener getPeriodSelectedListener() {
        return this.periodSelectedListener;
    }

    public final void setPeriodSelectedListener(TimePeriodSelectorView.TimePeriodSelectedListener listener) {
        this.periodSelectedListener = listener;
    }

    /**
     * Inverse of the selection callback: label to Meridiem value to spinner position. A missing
     * spinner makes the call do nothing.
     */
    public final void setTimePeriod(String name) {
        Spinner spinnerView = (AppCompatSpinner)this._$_findCachedViewById(ViewIds.spinnerMeasurement);
        if(spinnerView != null) {
            int selectedPeriod = Meridiem.Companion.fromLabel(name).getValue();
            spinnerView.setSelection(selectedPeriod);
        }

    }

    public TimePeriodSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }
}
