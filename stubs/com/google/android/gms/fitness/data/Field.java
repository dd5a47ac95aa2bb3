// Stand-in for Google Fit's com.google.android.gms.fitness.data.Field (play-services-fitness, not
// served): a named field of a data type, with its value format.
package com.google.android.gms.fitness.data;

public final class Field {
    public static final int FORMAT_INT32 = 1;
    public static final int FORMAT_FLOAT = 2;

    public static final Field FIELD_WEIGHT = new Field("weight", FORMAT_FLOAT);
    public static final Field FIELD_BPM = new Field("bpm", FORMAT_FLOAT);

    final String name;
    final int format;

    Field(String name, int format) {
        this.name = name;
        this.format = format;
    }

    @Override
    public String toString() {
        return name + (format == FORMAT_FLOAT ? "(f)" : "(i)");
    }
}
