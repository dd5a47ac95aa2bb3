// Not a library class: the Google Fit history that the Fit stand-ins (play-services-fitness, not
// served) keep in memory for this process, in place of the user's store on Google's servers.
// HistoryClient reads and writes it; a run or test seeds it with insert(...), for instance with a
// DataSet whose DataSource names another app, and empties it with clear().
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FitHistoryStore {
    private static final List<DataPoint> points = new ArrayList<>();

    private FitHistoryStore() {
    }

    /**
     * Stores a copy of every point of the set, under the set's data source. As in Fit, a point
     * replaces the one its app stored for the same data type at the same time.
     */
    public static synchronized void insert(DataSet dataSet) {
        for (DataPoint point : dataSet.dataPoints) {
            long time = point.getTimestamp(TimeUnit.NANOSECONDS);
            delete(point.getDataType(), point.getOriginalDataSource().appPackageName, time, time, TimeUnit.NANOSECONDS);
            points.add(point.copyInto(dataSet.dataSource));
        }
    }

    /**
     * The points of one data type from [start, end] (both ends included), from every app, oldest
     * first, in one data set of the merged stream; each point keeps the source that wrote it as
     * its original data source.
     */
    public static synchronized DataSet read(DataType dataType, long start, long end, TimeUnit unit) {
        DataSource merged = new DataSource.Builder().setAppPackageName("com.google.android.gms")
                .setDataType(dataType).setType(DataSource.TYPE_DERIVED).build();
        DataSet result = DataSet.create(merged);
        for (DataPoint point : points) {
            long time = point.getTimestamp(unit);
            if (point.getDataType() == dataType && time >= start && time <= end) {
                result.add(point.copyInto(merged));
            }
        }
        result.dataPoints.sort(Comparator.comparingLong(p -> p.getTimestamp(TimeUnit.NANOSECONDS)));
        return result;
    }

    /** Removes the points of one data type written by one app in [start, end] (both ends included). */
    public static synchronized void delete(DataType dataType, String appPackageName, long start, long end, TimeUnit unit) {
        for (Iterator<DataPoint> it = points.iterator(); it.hasNext(); ) {
            DataPoint point = it.next();
            long time = point.getTimestamp(unit);
            if (point.getDataType() == dataType && appPackageName.equals(point.getOriginalDataSource().appPackageName)
                    && time >= start && time <= end) {
                it.remove();
            }
        }
    }

    /**
     * Clears the interval of the set's data type of the points its app wrote there, then stores
     * the set's points.
     */
    public static synchronized void update(DataSet dataSet, long start, long end, TimeUnit unit) {
        delete(dataSet.getDataType(), dataSet.dataSource.appPackageName, start, end, unit);
        insert(dataSet);
    }

    /** Every stored point, in insertion order. */
    public static synchronized List<DataPoint> all() {
        return new ArrayList<>(points);
    }

    public static synchronized void clear() {
        points.clear();
    }
}
