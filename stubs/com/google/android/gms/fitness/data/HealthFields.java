// Stand-in for Google Fit's com.google.android.gms.fitness.data.HealthFields
// (play-services-fitness, not served): the blood pressure fields.
package com.google.android.gms.fitness.data;

/**
 * Fit's HealthFields has many more fields, such as FIELD_BLOOD_GLUCOSE_LEVEL.
 */
public final class HealthFields {
    public static final Field FIELD_BLOOD_PRESSURE_SYSTOLIC = new Field("blood_pressure_systolic", Field.FORMAT_FLOAT);
    public static final Field FIELD_BLOOD_PRESSURE_DIASTOLIC = new Field("blood_pressure_diastolic", Field.FORMAT_FLOAT);
    public static final Field FIELD_BODY_POSITION = new Field("body_position", Field.FORMAT_INT32);
    public static final Field FIELD_BLOOD_PRESSURE_MEASUREMENT_LOCATION = new Field("blood_pressure_measurement_location", Field.FORMAT_INT32);

    private HealthFields() {
    }
}
