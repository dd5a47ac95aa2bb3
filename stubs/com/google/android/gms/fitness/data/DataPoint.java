// Stand-in for Google Fit's com.google.android.gms.fitness.data.DataPoint (play-services-fitness,
// not served): one timed reading with a value per field of its data type.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/**
 * Only a single timestamp is kept; the Fit class also has setTimeInterval, getStartTime,
 * getEndTime and getDataSource, which this stub lacks.
 */
public final class DataPoint {
    private final DataSource dataSource;
    private final DataSource originalDataSource;
    private final Value[] values;
    private long timestampNanos;

    private DataPoint(DataSource dataSource, DataSource originalDataSource) {
        this.dataSource = dataSource;
        this.originalDataSource = originalDataSource;
        values = new Value[dataSource.dataType.getFields().size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = new Value(dataSource.dataType.getFields().get(i).format);
        }
    }

    public static DataPoint create(DataSource dataSource) {
        return new DataPoint(dataSource, dataSource);
    }

    /** A copy of the point inside a data set of the given source, keeping its original source. */
    DataPoint copyInto(DataSource readSource) {
        DataPoint copy = new DataPoint(readSource, originalDataSource);
        copy.timestampNanos = timestampNanos;
        for (int i = 0; i < values.length; i++) {
            copy.values[i].copyFrom(values[i]);
        }
        return copy;
    }

    public DataPoint setTimestamp(long timestamp, TimeUnit timeUnit) {
        timestampNanos = timeUnit.toNanos(timestamp);
        return this;
    }

    public long getTimestamp(TimeUnit timeUnit) {
        return timeUnit.convert(timestampNanos, TimeUnit.NANOSECONDS);
    }

    public DataType getDataType() {
        return dataSource.dataType;
    }

    public DataSource getOriginalDataSource() {
        return originalDataSource;
    }

    public Value getValue(Field field) {
        int index = getDataType().getFields().indexOf(field);
        if (index < 0) {
            throw new IllegalArgumentException(field + " not a field of " + getDataType());
        }
        return values[index];
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("DataPoint{");
        for (int i = 0; i < values.length; i++) {
            text.append(getDataType().getFields().get(i).name).append('=').append(values[i]).append(',');
        }
        return text.append("@").append(getTimestamp(TimeUnit.MILLISECONDS)).append(' ').append(originalDataSource).append('}').toString();
    }
}
