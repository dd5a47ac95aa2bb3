// Stand-in for Google Fit's com.google.android.gms.fitness.request.DataUpdateRequest
// (play-services-fitness, not served): new points for a time interval, replacing what the app
// stored there before.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;

import java.util.concurrent.TimeUnit;

public final class DataUpdateRequest {
    private final DataSet dataSet;
    private final long startNanos;
    private final long endNanos;

    private DataUpdateRequest(Builder builder) {
        dataSet = builder.dataSet;
        startNanos = builder.startNanos;
        endNanos = builder.endNanos;
    }

    public DataSet getDataSet() {
        return dataSet;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public static final class Builder {
        private DataSet dataSet;
        private long startNanos;
        private long endNanos;

        public Builder setDataSet(DataSet dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit timeUnit) {
            startNanos = timeUnit.toNanos(start);
            endNanos = timeUnit.toNanos(end);
            return this;
        }

        /**
         * Unlike Google Fit, whose build() throws IllegalStateException without a data set or a
         * valid time interval, this stub checks nothing.
         */
        public DataUpdateRequest build() {
            return new DataUpdateRequest(this);
        }
    }
}
