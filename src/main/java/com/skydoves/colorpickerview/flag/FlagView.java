/*
 * A layout view that shows or hides itself in response to touch events, following a mode value set
 * from outside. On each event, handleTouch reads the mode through getFlagMode and either toggles
 * visibility directly or hands the view to ChartSelection's fade helpers.
 */
package com.skydoves.colorpickerview.flag;

import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.skydoves.colorpickerview.ChartSelection;
import com.skydoves.colorpickerview.ColorPickerView;

/**
 * Flag view whose visibility follows touch events according to its {@link FlagMode}.
 */

public abstract class FlagView extends RelativeLayout {

    /**
     * Null until setFlagMode is called. With a null mode, down and move events change nothing, and
     * up or other actions only show the view.
     */
    private FlagMode flagMode;
    /**
     * Stored and exposed here but not read by any logic in this class.
     */
    private boolean flipAble;

    protected FlagView() {
        super(null);
    }

    public abstract void attachToColorPicker(ColorPickerView colorPickerView);

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isFlipAble() {
        return flipAble;
    }

    /**
     * LAST hides the view on down and move, and shows it on up. FADE calls fadeIn on down and
     * fadeOut on up. In every mode, the view ends an up event visible, and actions other than
     * down, up and move (for example cancel) also show it.
     */
    public void handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getFlagMode() == FlagMode.LAST) {
                    hide();
                } else if (getFlagMode() == FlagMode.FADE) {
                    ChartSelection.fadeIn(this);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (getFlagMode() == FlagMode.LAST) {
                    show();
                } else if (getFlagMode() == FlagMode.FADE) {
                    ChartSelection.fadeOut(this);
                }
                show();
                break;
            case MotionEvent.ACTION_MOVE:
                if (getFlagMode() == FlagMode.LAST) {
                    hide();
                }
                break;
            default: show();
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public FlagMode getFlagMode() {
        return flagMode;
    }

    public void setFlagMode(FlagMode flagMode) {
        this.flagMode = flagMode;
    }

    public void setFlipAble(boolean flipAble) {
        this.flipAble = flipAble;
    }

}
