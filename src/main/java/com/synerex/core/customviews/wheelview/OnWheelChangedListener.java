package com.synerex.core.customviews.wheelview;

/**
 * Told when the current item of a {@link WheelView} changes, by a drag or by setCurrentItem.
 */
public interface OnWheelChangedListener {
    void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
