/*
 * Stores, deletes and reads NotificationData rows in NotificationTable through Room. Writes run as
 * suspending calls via CoroutinesRoom.execute, each inside its own transaction, and reuse adapters
 * and statements built once in the constructor. Reads build a RoomSQLiteQuery, bind its parameters
 * and map every cursor row back into a NotificationData. getAllNotifications wraps its query in
 * LiveData that re-runs whenever NotificationTable changes, while getByTypeAndTime and getByTag
 * run once and block the calling thread. Reminder types cross the shared EnumConverter in both
 * directions and are kept as text in the reminderType column.
 */
package com.synerex.core.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.synerex.core.database.EnumConverter;
import com.synerex.core.database.tables.NotificationData;
import com.synerex.reminders.utils.EnumReminderType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDaoImpl implements NotificationDao {
    /**
     * One converter serves both the bind path and the read path, so the text written for a
     * reminder type must be text toReminderType can turn back into the same value.
     */
    private final EnumConverter __enumConverter = new EnumConverter();
    /**
     * Every adapter and shared statement is tied to this database, and the write methods open and
     * close their transactions on it.
     */
    private final RoomDatabase __db;
    /**
     * Because its SQL is INSERT OR REPLACE, a row that clashes with an existing one on a key or
     * unique constraint replaces that row instead of making the insert fail.
     */
    private final EntityInsertionAdapter<NotificationData> __insertionAdapterOfNotificationData;
    /**
     * Matches rows on notificationId alone, so every other field of the passed object is ignored
     * when deleting.
     */
    private final EntityDeletionOrUpdateAdapter<NotificationData> __deletionAdapterOfNotificationData;
    /**
     * Shared statements are acquired and released around each use so Room can hand the same
     * compiled statement to later calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByTimeAndReminder;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public NotificationDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfNotificationData = new EntityInsertionAdapter<NotificationData>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the 1-based parameter indexes used in bind below, so
                // any change to this list needs the same change there.
                return "INSERT OR REPLACE INTO `NotificationTable` (`reminderId`,`reminderRule`,`notificationId`,`notificationReqCode`,`reminderType`,`timeStamp`,`notificationTitle`,`description`,`notificationDate`,`notificationTime`,`notificationImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NotificationData value) {
                // Null strings go through bindNull because Android's bindString throws
                // IllegalArgumentException when given null.
                if (value.getReminderId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getReminderId());
                }
                if (value.getReminderRule() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getReminderRule());
                }
                if (value.getNotificationId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getNotificationId());
                }
                // notificationReqCode and timeStamp are primitives, so they are always bound as
                // numbers and have no null branch.
                statement.bindLong(4, value.getNotificationReqCode());
                // The enum is stored as the converter's text; if the converter returns null, the
                // column gets NULL.
                String _tmp = NotificationDaoImpl.this.__enumConverter.fromReminderType(value.getReminderType());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                statement.bindLong(6, value.getTimeStamp());
                if (value.getNotificationTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getNotificationTitle());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getDescription());
                }
                if (value.getNotificationDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getNotificationDate());
                }
                if (value.getNotificationTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getNotificationTime());
                }
                if (value.getNotificationImage() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getNotificationImage());
                }
            }
        };
        this.__deletionAdapterOfNotificationData = new EntityDeletionOrUpdateAdapter<NotificationData>(database) {
            @Override
            public String createQuery() {
                // In SQL `= NULL` is never true, so an object whose notificationId is null deletes
                // no row.
                return "DELETE FROM `NotificationTable` WHERE `notificationId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NotificationData value) {
                if (value.getNotificationId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getNotificationId());
                }
            }
        };
        this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The comparison is strict: with 1000 bound, a row stamped 999 is deleted and one
                // stamped exactly 1000 is kept.
                return "Delete from NotificationTable where timeStamp < ?";
            }
        };
        this.__preparedStmtOfDeleteByTimeAndReminder = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Strictly later than the bound time and with the given reminderId; a NULL
                // reminderId matches no row, since `=` never holds against NULL.
                return "Delete from NotificationTable where timeStamp > ? and reminderId=?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Takes no parameters and clears every row of the table.
                return "DELETE FROM NotificationTable";
            }
        };
    }

    @Override
    public Object update(final NotificationData notificationData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The explicit transaction commits only if setTransactionSuccessful is reached; if
                // the insert throws, endTransaction in the finally block rolls the write back.
                NotificationDaoImpl.this.__db.beginTransaction();
                try {
                    NotificationDaoImpl.this.__insertionAdapterOfNotificationData.insert(notificationData);
                    NotificationDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotificationDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final NotificationData notificationData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                NotificationDaoImpl.this.__db.beginTransaction();
                try {
                    // handle returns the number of rows removed, which is dropped here.
                    NotificationDaoImpl.this.__deletionAdapterOfNotificationData.handle(notificationData);
                    NotificationDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotificationDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired before the transaction starts and released only
                // after endTransaction, so it is never returned to Room while still executing.
                SupportSQLiteStatement _stmt = NotificationDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
                NotificationDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    NotificationDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotificationDaoImpl.this.__db.endTransaction();
                    NotificationDaoImpl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final long timestamp, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = NotificationDaoImpl.this.__preparedStmtOfDeleteOlderThan.acquire();
                // Parameters are bound before the transaction opens; the statement is not run
                // until executeUpdateDelete.
                _stmt.bindLong(1, timestamp);
                NotificationDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    NotificationDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotificationDaoImpl.this.__db.endTransaction();
                    NotificationDaoImpl.this.__preparedStmtOfDeleteOlderThan.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByTag(final long timestamp, final String reminderId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = NotificationDaoImpl.this.__preparedStmtOfDeleteByTimeAndReminder.acquire();
                _stmt.bindLong(1, timestamp);
                // A null reminderId is bound as NULL, which makes the whole WHERE clause false, so
                // nothing is deleted.
                String str = reminderId;
                if (str == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, str);
                }
                NotificationDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    NotificationDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotificationDaoImpl.this.__db.endTransaction();
                    NotificationDaoImpl.this.__preparedStmtOfDeleteByTimeAndReminder.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<NotificationData>> getAllNotifications(final long timestamp) {
        // This query object is acquired once and reused for every re-run, so the timestamp bound
        // below stays fixed for the life of the LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from NotificationTable where timeStamp < ? order by timeStamp desc", 1);
        _statement.bindLong(1, timestamp);
        // The table array tells the invalidation tracker which table's changes re-run the query;
        // false means the query is not run inside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"NotificationTable"}, false, new Callable<List<NotificationData>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<NotificationData> call() {
                // Each run opens a fresh cursor on the same bound query.
                Cursor _cursor = DBUtil.query(NotificationDaoImpl.this.__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run; getColumnIndexOrThrow
                    // throws if a column is missing, so a renamed column fails here rather than
                    // reading the wrong data.
                    int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
                    int _cursorIndexOfReminderRule = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderRule");
                    int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                    int _cursorIndexOfNotificationReqCode = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationReqCode");
                    int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderType");
                    int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
                    int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDate");
                    int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTime");
                    int _cursorIndexOfNotificationImage = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationImage");
                    // Presized to the row count; no matching rows gives an empty list, never null.
                    List<NotificationData> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Android's getString returns null for a NULL column, so null strings
                        // written by bind come back as null.
                        String _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
                        String _tmpReminderRule = _cursor.getString(_cursorIndexOfReminderRule);
                        String _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
                        int _tmpNotificationReqCode = _cursor.getInt(_cursorIndexOfNotificationReqCode);
                        String _tmp = _cursor.getString(_cursorIndexOfReminderType);
                        // Turns the stored text back into an EnumReminderType through the same
                        // converter that wrote it.
                        EnumReminderType _tmpReminderType = NotificationDaoImpl.this.__enumConverter.toReminderType(_tmp);
                        long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        String _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
                        String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
                        String _tmpNotificationTime = _cursor.getString(_cursorIndexOfNotificationTime);
                        String _tmpNotificationImage = _cursor.getString(_cursorIndexOfNotificationImage);
                        _result.add(new NotificationData(_tmpReminderId, _tmpReminderRule, _tmpNotificationId, _tmpNotificationReqCode, _tmpReminderType, _tmpTimeStamp, _tmpNotificationTitle, _tmpDescription, _tmpNotificationDate, _tmpNotificationTime, _tmpNotificationImage));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query object is kept for the next run.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public List<NotificationData> getByTypeAndTime(final long starttimeStamp, final long endTimeStamp, final EnumReminderType reminderType) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from NotificationTable where timeStamp >= ? and timeStamp <= ? and reminderType = ?", 3);
        _statement.bindLong(1, starttimeStamp);
        _statement.bindLong(2, endTimeStamp);
        // The type is bound as the converter's text, so the comparison only matches rows written
        // through the same conversion; NULL text matches no row.
        String _tmp = this.__enumConverter.fromReminderType(reminderType);
        if (_tmp == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, _tmp);
        }
        // Room throws here if this blocking read is made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
            int _cursorIndexOfReminderRule = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderRule");
            int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
            int _cursorIndexOfNotificationReqCode = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationReqCode");
            int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderType");
            int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDate");
            int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTime");
            int _cursorIndexOfNotificationImage = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationImage");
            // The SQL has no ORDER BY, so callers get no guaranteed row order.
            List<NotificationData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
                String _tmpReminderRule = _cursor.getString(_cursorIndexOfReminderRule);
                String _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
                int _tmpNotificationReqCode = _cursor.getInt(_cursorIndexOfNotificationReqCode);
                String _tmp_1 = _cursor.getString(_cursorIndexOfReminderType);
                EnumReminderType _tmpReminderType = this.__enumConverter.toReminderType(_tmp_1);
                long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                String _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
                String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                String _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
                String _tmpNotificationTime = _cursor.getString(_cursorIndexOfNotificationTime);
                String _tmpNotificationImage = _cursor.getString(_cursorIndexOfNotificationImage);
                _result.add(new NotificationData(_tmpReminderId, _tmpReminderRule, _tmpNotificationId, _tmpNotificationReqCode, _tmpReminderType, _tmpTimeStamp, _tmpNotificationTitle, _tmpDescription, _tmpNotificationDate, _tmpNotificationTime, _tmpNotificationImage));
            }
            return _result;
        } finally {
            // Unlike the LiveData read, this query is used once, so both the cursor and the query
            // object are released as soon as the rows are mapped.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<NotificationData> getByTag(final long timeStamp, final String reminderId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from NotificationTable where timeStamp > ? and reminderId=?", 2);
        _statement.bindLong(1, timeStamp);
        if (reminderId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, reminderId);
        }
        // Like getByTypeAndTime, this blocks the caller and must not be called inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
            int _cursorIndexOfReminderRule = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderRule");
            int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
            int _cursorIndexOfNotificationReqCode = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationReqCode");
            int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderType");
            int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTitle");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDate");
            int _cursorIndexOfNotificationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTime");
            int _cursorIndexOfNotificationImage = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationImage");
            List<NotificationData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
                String _tmpReminderRule = _cursor.getString(_cursorIndexOfReminderRule);
                String _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
                int _tmpNotificationReqCode = _cursor.getInt(_cursorIndexOfNotificationReqCode);
                String _tmp = _cursor.getString(_cursorIndexOfReminderType);
                EnumReminderType _tmpReminderType = this.__enumConverter.toReminderType(_tmp);
                long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                String _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
                String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                String _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
                String _tmpNotificationTime = _cursor.getString(_cursorIndexOfNotificationTime);
                String _tmpNotificationImage = _cursor.getString(_cursorIndexOfNotificationImage);
                _result.add(new NotificationData(_tmpReminderId, _tmpReminderRule, _tmpNotificationId, _tmpNotificationReqCode, _tmpReminderType, _tmpTimeStamp, _tmpNotificationTitle, _tmpDescription, _tmpNotificationDate, _tmpNotificationTime, _tmpNotificationImage));
            }
            return _result;
        } finally {
            _cursor.close();
            // Releases the query object whether mapping finished or threw.
            _statement.release();
        }
    }
}
