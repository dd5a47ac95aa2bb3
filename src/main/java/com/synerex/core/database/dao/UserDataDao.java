/*
 * Declares reads and writes for UserData records: blocking calls, a LiveData list, and Kotlin
 * suspend functions that take a Continuation and return Object. DefaultImpls holds static helpers
 * for Kotlin callers that leave out an argument with a default value: a bitmask marks which
 * arguments were left out, and each helper substitutes the default and forwards to the interface
 * method.
 */
package com.synerex.core.database.dao;

import androidx.lifecycle.LiveData;

import com.synerex.core.database.tables.UserData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Date;
import java.util.List;

public interface UserDataDao {

    void updateSelection(boolean isSelected, long greater, long smaller);

    LiveData<List<UserData>> getAll(boolean emit);

    UserData getPrimaryUser(boolean emit);

    UserData getSelectedProfile(boolean emit);

    void updateProfile(
                        String firstName,
                        String lastName,
                        Date dob,
                        Integer age,
                        Float height,
                        long id,
                        boolean selected,
                        boolean defaultUser,
                        String heightUnits,
                        String measuringSite,
                        int userGenderIndex,
                        Integer heightFraction,
                        String updatedDate);

    void updateName(long userId, String firstName);

    void updateUser(String firstName, String lastName, Date dob, Integer age, Float height, String heightUnit, Integer heightFractionVal, Integer gender, String measuringSite, String recordId, boolean defaultUser, String email, Long lastLoginDate, Long updatedDate, boolean loginStatus);

    void updateSyncInfo(long userId, String recordId, long lastLoginDate);

    void updateLoginState(String recordId, boolean loginStatus, String syncLastStatus);

    void updateContact(long id, String email, String phone, String address, String notes);

    long insertUser(UserData user);

    /**
     * Suspend form of insertUser: the id arrives through the continuation, and the returned Object
     * is either the Long id or the coroutine suspension marker.
     */
    Object insertUserSuspending(UserData user, Continuation<? super Long> continuation);

    void setActive(long id, boolean isActive);

    void deleteUser(UserData user);

    int countUsers();

    Object getUserIdByName(String name, Continuation<? super Long> continuation);

    List<UserData> getAllUsers();

    Object setDeleted(String name, long userId, boolean isDeleted, Continuation<? super Unit> continuation);

    void updateReading(long userId, Float height, String heightUnit);

    Object getUserByName(String name, Continuation<? super UserData> continuation);

    /**
     * In each helper, mask bit 1 << n stands for the nth parameter after the receiver, counting
     * from zero. The trailing Object must be null, because a non-null value signals a super call,
     * which these helpers cannot serve.
     */
    public final static class DefaultImpls {

        public static com.synerex.core.database.tables.UserData getSelectedProfile(UserDataDao userDataDao, boolean emit, int i, Object unused$iv) {
            if (unused$iv != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSelectedProfile");
            }
            // Bit 1 set means the caller left emit at its default (true)
            return userDataDao.getSelectedProfile((i & 1) != 0 ? true : emit);
        }

        /**
         * Here emit defaults to false, whereas getPrimaryUser and getSelectedProfile default it to
         * true.
         */
        public static androidx.lifecycle.LiveData getAll(UserDataDao $this, boolean emit, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
            }
            if ((i & 1) != 0) {
                emit = false; // Apply the default value if needed
            }
            return $this.getAll(emit);
        }

        public static UserData getPrimaryUser(UserDataDao $this, boolean emit, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrimaryUser");
            }
            if ((i & 1) != 0) {
                emit = true; // Apply the default value if needed
            }
            return $this.getPrimaryUser(emit);
        }

        /**
         * Only bit 4, the third parameter, is checked, so name and userId have no defaults. For
         * example, a mask of 4 forces isDeleted to true whatever value was passed.
         */
        public static Object setDeleted(UserDataDao userDataDao, String name, long userId, boolean isDeleted, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setDeleted");
            }
            if ((i & 4) != 0) {
                isDeleted = true; // Set default value
            }
            return userDataDao.setDeleted(name, userId, isDeleted, continuation);
        }
    }
}
