// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, not served): Easing, the
// easing functions for chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = input -> input;

    private Easing() {
    }
}
