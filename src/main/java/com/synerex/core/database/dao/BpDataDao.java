/*
 * Declares the data-access operations on blood-pressure readings. These are blocking calls,
 * LiveData queries filtered by user and a deleted flag, and Kotlin suspend functions. Java sees
 * the suspend functions as methods that take a Continuation and return Object. DefaultImpls holds
 * static helpers that fill in omitted default arguments according to a bit mask and then call the
 * matching interface method on the dao they are given.
 */
package com.synerex.core.database.dao;

import androidx.lifecycle.LiveData;

import com.synerex.core.database.tables.BpData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Date;
import java.util.List;

public interface BpDataDao {

    /**
     * As a suspend function, the caller passes its Continuation, and the Object result is either
     * Unit or the coroutine suspension marker.
     */
    Object insert(BpData data, Continuation<? super Unit> continuation);

    List<BpData> getAll();

    void insertAll(List<BpData> data);

    void update(BpData data);

    void upsert(BpData data);

    void delete(BpData data);

    void deleteAll(List<BpData> data);

    void setSynced(boolean synced, long reading_date);

    BpData getById(Long id);

    Object markSynced(boolean synced, String tag, Continuation<? super Unit> continuation);

    /**
     * When called through DefaultImpls.setDeleted with del omitted, del defaults to true.
     */
    Object setDeleted(String tag,Date deleted, boolean del, Continuation<? super Unit> continuation);

    void deleteByTag(String categoryTag, long userID);

    void updateTag(String oldTag, String newTag);

    BpData getOne(String tag, String userID);

    Object getByTagAndRange(String systolic_tag,  String range_in_hours, Continuation<? super List<BpData>> continuation);

    /**
     * When called through DefaultImpls with is_deleted omitted, is_deleted defaults to false.
     */
    LiveData<List<BpData>> getPastThreeRecords(long userId,  boolean is_deleted);


    LiveData<List<BpData>> getAllInDescOrder(long userId, boolean is_deleted);


    List<BpData> getAllAsListInDescOrder(long userId, boolean is_deleted);

    List<BpData> getByMeasuredOn(long userId, Date measuredAt,  boolean is_deleted);

    List<BpData> getAllWithTag(long userID, String tag,   boolean is_deleted);

    /**
     * Each helper takes the dao, the declared arguments, a mask whose bits mark which arguments
     * the caller left out, and a handler that must be null. A non-null handler throws
     * UnsupportedOperationException before the dao is touched.
     */
    final class DefaultImpls {
        public static LiveData getPastThreeRecords(BpDataDao dao, long userId, boolean is_deleted, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPastThreeRecords");
            } else {
                // Bit value 2 marks the second declared parameter, is_deleted (userId would be bit
                // 1). A mask of 2 therefore replaces whatever is_deleted was passed with false
                // before delegating.
                if ((mask & 2) != 0) {
                    is_deleted = false;
                }

                return dao.getPastThreeRecords(userId, is_deleted);
            }
        }
        public static LiveData getAllInDescOrder(BpDataDao dao, long userId, boolean isDeleted, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllInDescOrder");
            } else {
                if ((mask & 2) != 0) {
                    isDeleted = false;
                }
                return dao.getAllInDescOrder(userId, isDeleted);
            }
        }

        public static List getAllAsListInDescOrder(BpDataDao dao,long userId, boolean isDeleted, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllAsListInDescOrder");
            } else {
                if ((mask & 2) != 0) {
                    isDeleted = false;
                }
                return dao.getAllAsListInDescOrder(userId, isDeleted);
            }
        }

        public static List getByMeasuredOn(BpDataDao dao, long userId, Date measuredAt, boolean isDeleted, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getByMeasuredOn");
            } else {
                // Here isDeleted is the third parameter, after userId and measuredAt, so its bit
                // is 4. A mask of 4 forces it to false, while a mask of 2 would leave it
                // unchanged.
                if ((mask & 4) != 0) {
                    isDeleted = false;
                }

                return dao.getByMeasuredOn(userId, measuredAt, isDeleted);
            }
        }

        public static List getAllWithTag(BpDataDao dao, long userId, String  tag, boolean isDeleted, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllWithTag");
            } else {
                // The third parameter again, so bit 4 is checked, not bit 2.
                if ((mask & 4) != 0) {
                    isDeleted = false;
                }
                return dao.getAllWithTag(userId, tag, isDeleted);
            }
        }

        public static Object setDeleted(BpDataDao dao, String tag,  Date deleted_on, boolean del, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setDeleted");
            } else {
                // Bit 4 marks del, the third parameter after tag and deleted_on. Its default is
                // true, unlike the false default used for the deleted flags above.
                if ((mask & 4) != 0) {
                    del = true;
                }

                return dao.setDeleted(tag, deleted_on, del, continuation);

            }
        }
    }
}
