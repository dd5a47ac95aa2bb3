package com.synerex.more.limit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.slider.RangeSlider;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.synerex.R;
import com.synerex.core.database.tables.LimitData;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of LimitSheetDialog: the colour and the systolic and diastolic range of the category at
 * index. Every change goes into the view model's adjusted limits, which the sheet writes to
 * LimitTable on Update.
 */
public final class LimitFragment extends Fragment {
    public static final LimitFragment.Factory FACTORY = new LimitFragment.Factory();
    private int index;
    private LimitViewModel limitViewModel;

    /**
     * The limits of this page, or null while the view model holds none for this index.
     */
    private final LimitData currentLimit() {
        ArrayList<LimitData> limits = this.limitViewModel.getAdjustedLimits().getValue();
        if (limits == null || this.index >= limits.size()) {
            return null;
        }
        return limits.get(this.index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_limit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment the system re-creates keeps only its arguments, so the index is read from
        // them and the view model is taken from the activity.
        this.index = requireArguments().getInt("index");
        if (this.limitViewModel == null) {
            this.limitViewModel = new ViewModelProvider(requireActivity()).get(LimitViewModel.class);
        }
        ColorPickerView colorPicker = (ColorPickerView) view.findViewById(R.id.colorPickerView);
        LimitData limit = this.currentLimit();
        if (limit != null) {
            colorPicker.setInitialColor(Color.parseColor(limit.getColorValue()));
        }
        colorPicker.setColorListener(new ColorEnvelopeListener() {
            @Override
            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                if (fromUser) {
                    LimitFragment.this.onColorPicked(envelope.getColor());
                }
            }
        });
        RangeSlider.OnChangeListener rangeListener = new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(RangeSlider slider, float value, boolean fromUser) {
                if (fromUser) {
                    LimitFragment.this.onRangeChanged();
                }
            }
        };
        ((RangeSlider) view.findViewById(R.id.rsSysSlider)).addOnChangeListener(rangeListener);
        ((RangeSlider) view.findViewById(R.id.rsDiaSlider)).addOnChangeListener(rangeListener);
        this.rebindLimit();
    }

    /**
     * Stores the colour as #RRGGBB, the form the limit rows pass to Color.parseColor.
     */
    private final void onColorPicked(int color) {
        LimitData limit = this.currentLimit();
        if (limit == null) {
            return;
        }
        limit.setColorValue(String.format("#%06X", 0xFFFFFF & color));
        this.limitViewModel.getAdjustedLimits().setValue(this.limitViewModel.getAdjustedLimits().getValue());
        ((CardView) this.requireView().findViewById(R.id.cvColorSelected)).setCardBackgroundColor(Color.parseColor(limit.getColorValue()));
    }

    /**
     * The neighbouring categories are shifted so the ranges stay joined; their pages show the new
     * values when rebindLimit runs on page selection.
     */
    private final void onRangeChanged() {
        ArrayList<LimitData> limits = this.limitViewModel.getAdjustedLimits().getValue();
        if (this.currentLimit() == null) {
            return;
        }
        View view = this.requireView();
        List<Float> sys = ((RangeSlider) view.findViewById(R.id.rsSysSlider)).getValues();
        List<Float> dia = ((RangeSlider) view.findViewById(R.id.rsDiaSlider)).getValues();
        LimitManager.instance.redistributeLimits(limits, this.index, Math.round(sys.get(0)), Math.round(sys.get(1)), Math.round(dia.get(0)), Math.round(dia.get(1)));
        this.limitViewModel.getAdjustedLimits().setValue(limits);
        this.showRanges(limits.get(this.index));
    }

    private final void showRanges(LimitData limit) {
        View view = this.requireView();
        ((AppCompatTextView) view.findViewById(R.id.tvSysRangeValue)).setText(limit.getSysMin() + "-" + limit.getSysMax());
        ((AppCompatTextView) view.findViewById(R.id.tvDiaRangeValue)).setText(limit.getDiaMin() + "-" + limit.getDiaMax());
    }

    /**
     * Shows this page's category again from the adjusted limits, which another page may have
     * changed. Does nothing before the view exists.
     */
    public final void rebindLimit() {
        View view = this.getView();
        LimitData limit = this.currentLimit();
        if (view == null || limit == null) {
            return;
        }
        ((AppCompatTextView) view.findViewById(R.id.tvCategoryTitle)).setText(LimitManager.instance.nameOrDefault(limit.getCategoryName(), limit.getOrderNum()));
        ((CardView) view.findViewById(R.id.cvColorSelected)).setCardBackgroundColor(Color.parseColor(limit.getColorValue()));
        LimitManager.instance.setSliderRange(limit.getSysMin(), limit.getSysMax(), (RangeSlider) view.findViewById(R.id.rsSysSlider), 10);
        LimitManager.instance.setSliderRange(limit.getDiaMin(), limit.getDiaMax(), (RangeSlider) view.findViewById(R.id.rsDiaSlider), 10);
        this.showRanges(limit);
    }

    public static final class Factory {
        private Factory() {
        }

        public final LimitFragment newInstance(int index, LimitViewModel limitViewModel) {
            LimitFragment fragment = new LimitFragment();
            fragment.index = index;
            Bundle args = new Bundle();
            args.putInt("index", index);
            fragment.setArguments(args);
            fragment.limitViewModel = limitViewModel;
            return fragment;
        }
    }
}
