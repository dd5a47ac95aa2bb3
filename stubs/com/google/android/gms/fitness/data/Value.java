// Stand-in for Google Fit's com.google.android.gms.fitness.data.Value (play-services-fitness, not
// served): one field's value in a data point, unset until a setter is called.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int format;
    private boolean set;
    private float floatValue;
    private int intValue;

    Value(int format) {
        this.format = format;
    }

    public void setFloat(float value) {
        floatValue = value;
        set = true;
    }

    public void setInt(int value) {
        intValue = value;
        set = true;
    }

    void copyFrom(Value other) {
        set = other.set;
        floatValue = other.floatValue;
        intValue = other.intValue;
    }

    @Override
    public String toString() {
        if (!set) {
            return "unset";
        }
        return format == Field.FORMAT_FLOAT ? Float.toString(floatValue) : Integer.toString(intValue);
    }
}
