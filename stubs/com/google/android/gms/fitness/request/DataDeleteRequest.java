// Stand-in for Google Fit's com.google.android.gms.fitness.request.DataDeleteRequest
// (play-services-fitness, not served): which data types to delete over which time interval.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * build checks nothing here, so an unset interval stays 0 to 0; the Fit builder throws without a
 * valid time interval or any data type or source.
 */
public final class DataDeleteRequest {
    private final List<DataType> dataTypes;
    private final long startNanos;
    private final long endNanos;

    private DataDeleteRequest(Builder builder) {
        dataTypes = Collections.unmodifiableList(new ArrayList<>(builder.dataTypes));
        startNanos = builder.startNanos;
        endNanos = builder.endNanos;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long startNanos;
        private long endNanos;

        public Builder addDataType(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit timeUnit) {
            startNanos = timeUnit.toNanos(start);
            endNanos = timeUnit.toNanos(end);
            return this;
        }

        public DataDeleteRequest build() {
            return new DataDeleteRequest(this);
        }
    }
}
