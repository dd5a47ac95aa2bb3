// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1, not served): BaseEntry, a
// value with an optional object the app attaches to it.
package com.github.mikephil.charting.data;

public abstract class BaseEntry {
    private float y;
    private Object data;

    public BaseEntry(float y) {
        this.y = y;
    }

    public BaseEntry(float y, Object data) {
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
