/*
 * Shows a bottom sheet where the user picks how the graph's Y axis is scaled: automatic, or a
 * custom range chosen on a two-thumb slider bounded 0 to 300. The factory fills the fields before
 * the sheet is shown, and onActivityCreated then wires the clicks, shows the stored mode and sets
 * up the slider. Tapping a mode or moving the slider only changes fields and views. The listener
 * hears of the choice only when Done is tapped, and the close icon dismisses without reporting
 * anything.
 */
package com.synerex.insights;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.slider.RangeSlider;
import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.core.customviews.SaveButton;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AxisScaleSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Maps view ids to views found under the root view; findCachedView fills it lazily and
     * onDestroyView empties it, so a new view hierarchy never gets views from an old one.
     */
    private HashMap viewCache;

    public enum ScaleMode {
        AUTO_SCALE,
        CUSTOM_SCALE
    }

    /**
     * Lower bound of the custom range, with maxY as the upper bound; both change only through the
     * factory or an accepted slider move.
     */
    private int minY;
    /**
     * The defaults 0 and 300 match the slider bounds set in onActivityCreated.
     */
    private int maxY = 300;
    /**
     * Mode shown when the sheet opens and reported on Done; it is AUTO_SCALE unless the factory
     * passes another.
     */
    private ScaleMode scaleMode = ScaleMode.AUTO_SCALE;
    /**
     * Receives the chosen mode and range; it is null for a sheet not built by the factory.
     */
    private OnRangeSelectedListener changeYScaleListener;

    /**
     * Writes minY and maxY into the label through the format string, min first and max second, and
     * moves the slider thumbs to match. Because it runs after every slider move, a refused move
     * snaps the thumbs back to the stored range.
     */
    private void updateCustomScaleUi() {
        AppCompatTextView valueText = (AppCompatTextView) findCachedView(ViewIds.tvCustomSliderValue);
        Intrinsics.checkNotNullExpressionValue(valueText, "tvCustomSliderValue");
        String format = getString(R.string.y_axis_custom_slider_value);
        Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.y_axis_custom_slider_value)");
        String formatted = String.format(format, Arrays.copyOf(new Object[]{minY, maxY}, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
        valueText.setText(formatted);
        RangeSlider customSlider = (RangeSlider) findCachedView(ViewIds.rsCustomScaleSlider);
        // Thumbs go in min, max order as floats; for example minY 40 and maxY 180 place them at
        // 40.0 and 180.0.
        customSlider.setValues(Float.valueOf((float) minY), Float.valueOf((float) maxY));
    }

    /**
     * Marks the auto option selected and the custom one not, hides the custom controls and records
     * the mode. The stored range is kept, so switching back to custom shows it again.
     */
    private void selectAutoScale() {
        AppCompatImageView autoScale = (AppCompatImageView) findCachedView(ViewIds.ibAutoScale);
        Intrinsics.checkNotNullExpressionValue(autoScale, "ibAutoScale");
        autoScale.setSelected(true);
        AppCompatImageView customScale = (AppCompatImageView) findCachedView(ViewIds.ibCustomScale);
        Intrinsics.checkNotNullExpressionValue(customScale, "ibCustomScale");
        customScale.setSelected(false);
        Group customGroup = (Group) findCachedView(ViewIds.gCustomScale);
        Intrinsics.checkNotNullExpressionValue(customGroup, "gCustomScale");
        // 8 is View.GONE, so the hidden group takes no space in the layout.
        customGroup.setVisibility(8);
        scaleMode = ScaleMode.AUTO_SCALE;
    }

    private void selectCustomScale() {
        AppCompatImageView autoScale = (AppCompatImageView) findCachedView(ViewIds.ibAutoScale);
        Intrinsics.checkNotNullExpressionValue(autoScale, "ibAutoScale");
        autoScale.setSelected(false);
        AppCompatImageView customScale = (AppCompatImageView) findCachedView(ViewIds.ibCustomScale);
        Intrinsics.checkNotNullExpressionValue(customScale, "ibCustomScale");
        customScale.setSelected(true);
        Group customGroup = (Group) findCachedView(ViewIds.gCustomScale);
        Intrinsics.checkNotNullExpressionValue(customGroup, "gCustomScale");
        // 0 is View.VISIBLE.
        customGroup.setVisibility(0);
        scaleMode = ScaleMode.CUSTOM_SCALE;
        // Brings the label and thumbs in line with the stored range as the group appears.
        updateCustomScaleUi();
    }

    public static final class AxisScaleFactory {
        private AxisScaleFactory() {
        }

        public AxisScaleFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a sheet that holds the given range, mode and listener in fields only. Mode and
         * listener must be non-null, and the range is stored exactly as passed.
         */
        public final AxisScaleSheet create(int minY, int maxY, ScaleMode mode, OnRangeSelectedListener listener) {
            Intrinsics.checkNotNullParameter(mode, "scale");
            Intrinsics.checkNotNullParameter(listener, "changeYScaleListener");
            AxisScaleSheet sheet = new AxisScaleSheet();
            sheet.minY = minY;
            sheet.maxY = maxY;
            sheet.scaleMode = mode;
            sheet.changeYScaleListener = listener;
            return sheet;
        }
    }

    /**
     * Shared entry point for building sheets; using it instead of the bare constructor is what
     * sets the listener.
     */
    public static final AxisScaleFactory factory = new AxisScaleFactory(null);

    // Looks up views by id once and keeps them until the view is destroyed.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A null from the map means either the id was not looked up yet or it was looked up and
        // not found; in both cases the root is searched again.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before onCreateView, or after the view is gone, there is no root, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_graph_axis_scale, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the hierarchy being destroyed; without clearing, a later view
        // would be served these old ones.
        clearViewCache();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A sheet the system re-created, after a rotation, has lost its listener and range, so it
        // is closed, as the graph opens none in landscape.
        if (changeYScaleListener == null) {
            dismiss();
            return;
        }
        SaveButton doneButton = (SaveButton) findCachedView(ViewIds.tvDone);
        String doneText = getString(R.string.done);
        Intrinsics.checkNotNullExpressionValue(doneText, "getString(R.string.done)");
        doneButton.setText(doneText);
        ConstraintLayout autoScaleContainer = (ConstraintLayout) findCachedView(ViewIds.clAutoScaleContainer);
        // Both option rows and the close icon go to this sheet's onClick, while Done has its own
        // handler below.
        autoScaleContainer.setOnClickListener(this);
        ConstraintLayout customScaleContainer = (ConstraintLayout) findCachedView(ViewIds.clCustomScaleContainer);
        customScaleContainer.setOnClickListener(this);
        AppCompatImageView ivClose = (AppCompatImageView) findCachedView(ViewIds.ivClose);
        ivClose.setOnClickListener(this);
        SaveButton tvDone = (SaveButton) findCachedView(ViewIds.tvDone);
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (changeYScaleListener != null) {
                    changeYScaleListener.onSelected(scaleMode, minY, maxY);
                }
                // Runs after the listener, so the result is delivered before dismiss is called.
                AxisScaleSheet.this.dismiss();
            }
        });
        // Applies the stored mode to the selection marks and group visibility; in custom mode this
        // also fills the label and thumbs.
        if (scaleMode == ScaleMode.AUTO_SCALE) {
            selectAutoScale();
        } else {
            selectCustomScale();
        }
        RangeSlider customSlider = (RangeSlider) findCachedView(ViewIds.rsCustomScaleSlider);
        Intrinsics.checkNotNullExpressionValue(customSlider, "rsCustomScaleSlider");
        // The track bounds are fixed at 0 to 300 whatever range was passed in.
        customSlider.setValueFrom(0);
        RangeSlider customSlider2 = (RangeSlider) findCachedView(ViewIds.rsCustomScaleSlider);
        Intrinsics.checkNotNullExpressionValue(customSlider2, "rsCustomScaleSlider");
        customSlider2.setValueTo(300);
        // Called again after the bounds are set, so the label and thumbs show the stored range in
        // auto mode too, where selectAutoScale did not fill them.
        updateCustomScaleUi();
        RangeSlider customSlider3 = (RangeSlider) findCachedView(ViewIds.rsCustomScaleSlider);
        customSlider3.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(RangeSlider obj, float f, boolean z) {
                onSliderChanged(obj, f, z);
            }

            // Reads both thumbs and takes the smaller and larger, so thumb order does not matter,
            // then truncates each to a whole number, so 40.7 becomes 40.
            public final void onSliderChanged(RangeSlider slider, float value, boolean fromUser) {
                Intrinsics.checkNotNullParameter(slider, "slider");
                List<Float> values = slider.getValues();
                Intrinsics.checkNotNullExpressionValue(values, "slider.values");
                int newMin = (int) Collections.min(values).floatValue();
                int newMax = (int) Collections.max(values).floatValue();
                // Only accept ranges wider than 10 units.
                if (newMax - newMin > 10) {
                    // A gap of exactly 10, such as 100 to 110, is refused; 100 to 111 is stored as
                    // minY 100 and maxY 111.
                    minY = newMin;
                    maxY = newMax;
                }
                // Runs for refused moves too, pulling the thumbs back to the last accepted range.
                updateCustomScaleUi();
            }
        });
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches no branch, and so does any id other than the
        // three checked.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.clAutoScaleContainer) {
            selectAutoScale();
        } else if (id != null && id == R.id.clCustomScaleContainer) {
            selectCustomScale();
        } else if (id != null && id == R.id.ivClose) {
            dismiss();
        }
    }
}
