/*
 * Maps ReminderData objects to rows of ReminderTable and back through Room. The constructor builds
 * one insertion adapter, one deletion adapter, one update adapter and two shared statements, and
 * the suspend methods reuse them, each wrapping a single write in its own begin, mark-successful
 * and end calls. Enum, week-day and time-list fields pass through the EnumConverter and
 * StringListConverter held as fields: the from* methods are used when binding and the matching to*
 * methods when reading. Both reads resolve column indices by name and rebuild each row through the
 * 21-argument ReminderData constructor, one on the caller's thread and one inside a LiveData
 * callable.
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
import com.synerex.core.database.StringListConverter;
import com.synerex.core.database.tables.ReminderData;
import com.synerex.reminders.utils.EnumReminderDuration;
import com.synerex.reminders.utils.EnumReminderFrequency;
import com.synerex.reminders.utils.EnumReminderType;
import com.synerex.reminders.utils.EnumReportDuration;
import com.synerex.reminders.utils.WeekDay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to ReminderTable. Writes run as suspend calls inside a transaction, getAllReminders
 * blocks the calling thread, and getAllRemindersLive reloads whenever ReminderTable changes.
 */
public final class ReminderDaoImpl implements ReminderDao {
    /**
     * The database that every adapter, shared statement and query in this DAO is bound to; the
     * writes hand it to CoroutinesRoom and the reads hand it to DBUtil.query.
     */
    private final RoomDatabase __db;

    /**
     * Used by both insert and update. Its statement is INSERT OR REPLACE, so writing a reminder
     * that clashes with a unique key of an existing row replaces that row instead of failing with
     * a constraint error.
     */
    private final EntityInsertionAdapter<ReminderData> __insertionAdapterOfReminderData;

    /**
     * One converter instance serves both directions: bind calls its from* methods to turn enums
     * and week-day lists into stored text, and the read paths call the matching to* methods on
     * that text. Whatever one side writes must be accepted by the other.
     */
    private final EnumConverter enumConverters = new EnumConverter();

    /**
     * Turns the reminderTimes list into a single text column when binding (fromStringList) and
     * back into an ArrayList when reading (toStringList).
     */
    private final StringListConverter stringListConverters = new StringListConverter();

    /**
     * Used by delete. It binds only reminderId, so the other fields of the ReminderData passed in
     * have no effect on which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<ReminderData> __deletionAdapterOfReminderData;

    /**
     * Rewrites all 21 columns of the row whose reminderId equals the object's own id, which is
     * bound a second time as parameter 22 for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<ReminderData> __updateAdapterOfReminderData;

    /**
     * A single compiled statement reused across calls of setReminderEnabled; each use must be
     * bracketed by acquire and release so the next call can take it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateEnabled;

    /**
     * Parameterless statement reused by deleteAll with the same acquire and release pairing.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only builds the adapters and shared statements here; each supplies its SQL through
     * createQuery, and nothing touches the database until one of the methods below runs.
     */
    public ReminderDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReminderData = new EntityInsertionAdapter<ReminderData>(__db) {
            @Override
            public String createQuery() {
                // The 21 placeholders follow the column list, and bind fills them by that
                // position: 1 is reminderId, 5 is isEnabled, 21 is reminderRuleText. Adding or
                // moving a column means changing this list and every index in bind together.
                return "INSERT OR REPLACE INTO `ReminderTable` (`reminderId`,`reminderReqCode`,`reminderName`,`description`,`isEnabled`,`reminderType`,`typeValue`,`createdTime`,`reminderDuration`,`medicineName`,`startDate`,`endDate`,`reminderFrequency`,`dayGap`,`selectedWeekDays`,`reminderTimes`,`reminderReportDuration`,`reportGapValue`,`reminderImage`,`reminderRule`,`reminderRuleText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the placeholders for one ReminderData in the same order as the column list;
            // the adapter calls it for the entity before executing the insert.
            @Override
            public void bind(SupportSQLiteStatement statement, ReminderData value) {
                // Each text value is bound with bindNull when absent, so the column holds SQL NULL
                // rather than some placeholder text.
                if (value.getReminderId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getReminderId());
                }
                // reminderReqCode, typeValue and createdTime are primitives, so they have no null
                // case and are bound straight as integers.
                statement.bindLong(2, value.getReminderReqCode());
                if (value.getReminderName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getReminderName());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDescription());
                }
                // SQLite has no boolean column type, so the flag is stored as 1 or 0; both read
                // paths turn it back with a non-zero test.
                final int _tmp = value.isEnabled() ? 1 : 0;
                statement.bindLong(5, _tmp);
                // The converter's string result is what gets stored; when it returns null the
                // column is bound as NULL.
                final String _tmp_1 = enumConverters.fromReminderType(value.getReminderType());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                // typeValue is an int widened to long for bindLong; it is also the sort key that
                // getAllRemindersLive orders by.
                statement.bindLong(7, value.getTypeValue());
                statement.bindLong(8, value.getCreatedTime());
                final String _tmp_2 = enumConverters.fromReminderDuration(value.getReminderDuration());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_2);
                }
                if (value.getMedicineName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getMedicineName());
                }
                if (value.getStartDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getStartDate());
                }
                if (value.getEndDate() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getEndDate());
                }
                final String _tmp_3 = enumConverters.fromReminderFrequency(value.getReminderFrequency());
                if (_tmp_3 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_3);
                }
                if (value.getDayGap() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getDayGap());
                }
                // The whole list of selected week days is stored as one text column produced by
                // the converter, not as a separate row per day.
                final String _tmp_4 = enumConverters.fromWeekDays(value.getSelectedWeekDays());
                if (_tmp_4 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_4);
                }
                // The list of reminder times is likewise flattened into one text column.
                final String _tmp_5 = stringListConverters.fromStringList(value.getReminderTimes());
                if (_tmp_5 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_5);
                }
                final String _tmp_6 = enumConverters.fromReportDuration(value.getReminderReportDuration());
                if (_tmp_6 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_6);
                }
                if (value.getReportGapValue() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getReportGapValue());
                }
                if (value.getReminderImage() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getReminderImage());
                }
                if (value.getReminderRule() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getReminderRule());
                }
                if (value.getReminderRuleText() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getReminderRuleText());
                }
            }
        };
        // Deletes by reminderId alone, binding just that one parameter from the entity.
        this.__deletionAdapterOfReminderData = new EntityDeletionOrUpdateAdapter<ReminderData>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ReminderTable` WHERE `reminderId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ReminderData value) {
                // With a null id the statement becomes reminderId = NULL, which is never true in
                // SQL, so no row is deleted.
                if (value.getReminderId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getReminderId());
                }
            }
        };
        // Same bindings as the insertion adapter for parameters 1 to 21, plus the id again for the
        // WHERE clause.
        this.__updateAdapterOfReminderData = new EntityDeletionOrUpdateAdapter<ReminderData>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that if the new values clash with a unique constraint held by
                // another row, SQLite removes that other row instead of aborting. Because slot 1
                // and slot 22 carry the same reminderId, the key of the matched row stays
                // unchanged.
                return "UPDATE OR REPLACE `ReminderTable` SET `reminderId` = ?,`reminderReqCode` = ?,`reminderName` = ?,`description` = ?,`isEnabled` = ?,`reminderType` = ?,`typeValue` = ?,`createdTime` = ?,`reminderDuration` = ?,`medicineName` = ?,`startDate` = ?,`endDate` = ?,`reminderFrequency` = ?,`dayGap` = ?,`selectedWeekDays` = ?,`reminderTimes` = ?,`reminderReportDuration` = ?,`reportGapValue` = ?,`reminderImage` = ?,`reminderRule` = ?,`reminderRuleText` = ? WHERE `reminderId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ReminderData value) {
                if (value.getReminderId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getReminderId());
                }
                statement.bindLong(2, value.getReminderReqCode());
                if (value.getReminderName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getReminderName());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDescription());
                }
                final int _tmp = value.isEnabled() ? 1 : 0;
                statement.bindLong(5, _tmp);
                final String _tmp_1 = enumConverters.fromReminderType(value.getReminderType());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                statement.bindLong(7, value.getTypeValue());
                statement.bindLong(8, value.getCreatedTime());
                final String _tmp_2 = enumConverters.fromReminderDuration(value.getReminderDuration());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_2);
                }
                if (value.getMedicineName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getMedicineName());
                }
                if (value.getStartDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getStartDate());
                }
                if (value.getEndDate() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getEndDate());
                }
                final String _tmp_3 = enumConverters.fromReminderFrequency(value.getReminderFrequency());
                if (_tmp_3 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_3);
                }
                if (value.getDayGap() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getDayGap());
                }
                final String _tmp_4 = enumConverters.fromWeekDays(value.getSelectedWeekDays());
                if (_tmp_4 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_4);
                }
                final String _tmp_5 = stringListConverters.fromStringList(value.getReminderTimes());
                if (_tmp_5 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_5);
                }
                final String _tmp_6 = enumConverters.fromReportDuration(value.getReminderReportDuration());
                if (_tmp_6 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_6);
                }
                if (value.getReportGapValue() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getReportGapValue());
                }
                if (value.getReminderImage() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getReminderImage());
                }
                if (value.getReminderRule() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getReminderRule());
                }
                if (value.getReminderRuleText() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getReminderRuleText());
                }
                // The WHERE parameter repeats the id from slot 1; with a null id nothing matches
                // and no row is changed.
                if (value.getReminderId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getReminderId());
                }
            }
        };
        // Changes only the isEnabled column of one row, unlike the update adapter, which rewrites
        // every column.
        this.__preparedStmtOfUpdateEnabled = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new flag as 1 or 0, parameter 2 the reminderId to match.
                return "UPDATE ReminderTable SET isEnabled =? WHERE reminderId =?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of ReminderTable is removed in one statement.
                return "DELETE FROM ReminderTable";
            }
        };
    }

    /**
     * Suspend insert or replace: the reminder editors save a new reminder through update, so it
     * writes through the insertion adapter. The true flag makes CoroutinesRoom run the work as a
     * transaction on Room's transaction executor rather than the caller's thread.
     */
    @Override
    public Object update(final ReminderData reminderData, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Only setTransactionSuccessful commits. If the write throws, endTransaction in
                // finally rolls the change back and the exception reaches the caller.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfReminderData.insert(reminderData);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Has the same body as update: the row goes through INSERT OR REPLACE, so inserting a reminder
     * whose key already exists overwrites the stored one instead of throwing.
     */
    @Override
    public Object insert(final ReminderData reminderData, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter's insert returns nothing here, so the caller gets no row id
                    // back.
                    __insertionAdapterOfReminderData.insert(reminderData);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes the row whose reminderId matches the given object, inside its own transaction.
     */
    @Override
    public Object delete(final ReminderData reminderData, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of rows deleted, which is dropped here, so
                    // deleting a reminder that is not stored completes without error.
                    __deletionAdapterOfReminderData.handle(reminderData);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Flips a single reminder's flag without rewriting the rest of its row. For example,
     * setReminderEnabled of id "r1" with false binds 0 to parameter 1 and "r1" to parameter 2,
     * turning isEnabled to 0 in that row only.
     */
    @Override
    public Object setReminderEnabled(final String reminderId, final boolean isEnabled,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before the transaction starts and is handed back in
                // finally after endTransaction, so it returns to the shared slot even when the
                // update throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEnabled.acquire();
                int _argIndex = 1;
                final int _tmp = isEnabled ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                // A null id binds NULL, which matches no row, so the call then changes nothing.
                if (reminderId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, reminderId);
                }
                __db.beginTransaction();
                try {
                    // The affected-row count is ignored, so an unknown id finishes normally with
                    // nothing changed.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateEnabled.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Empties ReminderTable in one transaction. Observers of getAllRemindersLive are then
     * refreshed with an empty list.
     */
    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired outside the transaction and released in finally, the same pairing as in
                // setReminderEnabled.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // Once this commits, the change to ReminderTable is what prompts active
                    // observers of getAllRemindersLive to re-run their query.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Blocking read of every reminder on the calling thread. The SQL has no ORDER BY, so the row
     * order is whatever SQLite yields and may differ from the typeValue order of
     * getAllRemindersLive.
     */
    @Override
    public List<ReminderData> getAllReminders() {
        final String _sql = "Select * from ReminderTable";
        // The second argument is the number of bind parameters, zero here; the query object is
        // released in finally after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room check that throws when this blocking read is attempted from within a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // Runs the query directly on __db with no cancellation signal; the cursor is closed in
        // finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop, and
            // getColumnIndexOrThrow throws if a column is missing, for example after a schema
            // change, instead of reading the wrong data.
            final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
            final int _cursorIndexOfReminderReqCode = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderReqCode");
            final int _cursorIndexOfReminderMame = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderName");
            final int _cursorIndexOfReminderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
            final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderType");
            final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
            final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
            final int _cursorIndexOfReminderDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDuration");
            final int _cursorIndexOfMedicineName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineName");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfReminderFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderFrequency");
            final int _cursorIndexOfDayGap = CursorUtil.getColumnIndexOrThrow(_cursor, "dayGap");
            final int _cursorIndexOfSelectedWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedWeekDays");
            final int _cursorIndexOfReminderTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimes");
            final int _cursorIndexOfReminderReportDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderReportDuration");
            final int _cursorIndexOfReportGapValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reportGapValue");
            final int _cursorIndexOfReminderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderImage");
            final int _cursorIndexOfReminderRule = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderRule");
            final int _cursorIndexOfReminderRuleText = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderRuleText");
            // Sized to the row count up front; an empty table yields an empty list, never null.
            final List<ReminderData> _result = new ArrayList<ReminderData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReminderData _item;
                final String _tmpReminderId;
                // Each column is read into a local in turn, and the locals are passed positionally
                // to the ReminderData constructor at the end of the loop body.
                _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
                final int _tmpReminderReqCode;
                _tmpReminderReqCode = _cursor.getInt(_cursorIndexOfReminderReqCode);
                final String _tmpReminderMame;
                _tmpReminderMame = _cursor.getString(_cursorIndexOfReminderMame);
                final String _tmpReminderDescription;
                _tmpReminderDescription = _cursor.getString(_cursorIndexOfReminderDescription);
                final boolean _tmpIsEnabled;
                final int _tmp;
                // Any non-zero stored value reads as enabled: 1 gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpIsEnabled = _tmp != 0;
                final EnumReminderType _tmpReminderType;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfReminderType);
                // The stored text goes back through the converter that produced it when binding;
                // the result of a NULL column depends on that converter.
                _tmpReminderType = enumConverters.toReminderType(_tmp_1);
                final int _tmpTypeValue;
                _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
                final long _tmpCreatedTime;
                _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                final EnumReminderDuration _tmpReminderDuration;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfReminderDuration);
                _tmpReminderDuration = enumConverters.toReminderDuration(_tmp_2);
                final String _tmpMedicineName;
                _tmpMedicineName = _cursor.getString(_cursorIndexOfMedicineName);
                final String _tmpStartDate;
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                final String _tmpEndDate;
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                final EnumReminderFrequency _tmpReminderFrequency;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfReminderFrequency);
                _tmpReminderFrequency = enumConverters.toReminderFrequency(_tmp_3);
                final String _tmpDayGap;
                _tmpDayGap = _cursor.getString(_cursorIndexOfDayGap);
                final ArrayList<WeekDay> _tmpSelectedWeekDays;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfSelectedWeekDays);
                // Rebuilds the week-day list from the single text column written by fromWeekDays.
                _tmpSelectedWeekDays = enumConverters.toWeekDays(_tmp_4);
                final ArrayList<String> _tmpReminderTimes;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfReminderTimes);
                // Rebuilds the list of times from the single text column written by
                // fromStringList.
                _tmpReminderTimes = stringListConverters.toStringList(_tmp_5);
                final EnumReportDuration _tmpReminderReportDuration;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfReminderReportDuration);
                _tmpReminderReportDuration = enumConverters.toReportDuration(_tmp_6);
                final String _tmpReportGapValue;
                _tmpReportGapValue = _cursor.getString(_cursorIndexOfReportGapValue);
                final String _tmpReminderImage;
                _tmpReminderImage = _cursor.getString(_cursorIndexOfReminderImage);
                final String _tmpReminderRule;
                _tmpReminderRule = _cursor.getString(_cursorIndexOfReminderRule);
                final String _tmpReminderRuleText;
                _tmpReminderRuleText = _cursor.getString(_cursorIndexOfReminderRuleText);
                // All 21 arguments are positional, so their order must match the ReminderData
                // constructor and the column list used when writing.
                _item = new ReminderData(_tmpReminderId, _tmpReminderReqCode, _tmpReminderMame, _tmpReminderDescription, _tmpIsEnabled, _tmpReminderType, _tmpTypeValue, _tmpCreatedTime, _tmpReminderDuration, _tmpMedicineName, _tmpStartDate, _tmpEndDate, _tmpReminderFrequency, _tmpDayGap, _tmpSelectedWeekDays, _tmpReminderTimes, _tmpReminderReportDuration, _tmpReportGapValue, _tmpReminderImage, _tmpReminderRule, _tmpReminderRuleText);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally means an exception from
            // a column lookup or a converter leaks neither.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a LiveData whose list is recomputed from ReminderTable on each change, ordered by
     * typeValue.
     */
    @Override
    public LiveData<List<ReminderData>> getAllRemindersLive() {
        // Ascending typeValue; rows with equal typeValue have no defined order relative to each
        // other.
        final String _sql = "Select * from ReminderTable order by typeValue asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only ReminderTable is watched, and false means the query is not wrapped in a
        // transaction. Room runs the callable when the LiveData becomes active and again after
        // each commit that touches this table while it is observed.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ReminderTable"}, false, new Callable<List<ReminderData>>() {
            @Override
            public List<ReminderData> call() throws Exception {
                // Reuses the same _statement on every run; only the cursor is new each time.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
                    final int _cursorIndexOfReminderReqCode = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderReqCode");
                    final int _cursorIndexOfReminderMame = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderName");
                    final int _cursorIndexOfReminderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
                    final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderType");
                    final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typeValue");
                    final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
                    final int _cursorIndexOfReminderDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDuration");
                    final int _cursorIndexOfMedicineName = CursorUtil.getColumnIndexOrThrow(_cursor, "medicineName");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
                    final int _cursorIndexOfReminderFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderFrequency");
                    final int _cursorIndexOfDayGap = CursorUtil.getColumnIndexOrThrow(_cursor, "dayGap");
                    final int _cursorIndexOfSelectedWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedWeekDays");
                    final int _cursorIndexOfReminderTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimes");
                    final int _cursorIndexOfReminderReportDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderReportDuration");
                    final int _cursorIndexOfReportGapValue = CursorUtil.getColumnIndexOrThrow(_cursor, "reportGapValue");
                    final int _cursorIndexOfReminderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderImage");
                    final int _cursorIndexOfReminderRule = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderRule");
                    final int _cursorIndexOfReminderRuleText = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderRuleText");
                    // A fresh list is built on every run, so a previously delivered list is not
                    // changed in place by later refreshes.
                    final List<ReminderData> _result = new ArrayList<ReminderData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ReminderData _item;
                        final String _tmpReminderId;
                        _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
                        final int _tmpReminderReqCode;
                        _tmpReminderReqCode = _cursor.getInt(_cursorIndexOfReminderReqCode);
                        final String _tmpReminderMame;
                        _tmpReminderMame = _cursor.getString(_cursorIndexOfReminderMame);
                        final String _tmpReminderDescription;
                        _tmpReminderDescription = _cursor.getString(_cursorIndexOfReminderDescription);
                        final boolean _tmpIsEnabled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                        // Same rule as the blocking read: any non-zero value means enabled.
                        _tmpIsEnabled = _tmp != 0;
                        final EnumReminderType _tmpReminderType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfReminderType);
                        _tmpReminderType = enumConverters.toReminderType(_tmp_1);
                        final int _tmpTypeValue;
                        _tmpTypeValue = _cursor.getInt(_cursorIndexOfTypeValue);
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        final EnumReminderDuration _tmpReminderDuration;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfReminderDuration);
                        _tmpReminderDuration = enumConverters.toReminderDuration(_tmp_2);
                        final String _tmpMedicineName;
                        _tmpMedicineName = _cursor.getString(_cursorIndexOfMedicineName);
                        final String _tmpStartDate;
                        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                        final String _tmpEndDate;
                        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                        final EnumReminderFrequency _tmpReminderFrequency;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfReminderFrequency);
                        _tmpReminderFrequency = enumConverters.toReminderFrequency(_tmp_3);
                        final String _tmpDayGap;
                        _tmpDayGap = _cursor.getString(_cursorIndexOfDayGap);
                        final ArrayList<WeekDay> _tmpSelectedWeekDays;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfSelectedWeekDays);
                        _tmpSelectedWeekDays = enumConverters.toWeekDays(_tmp_4);
                        final ArrayList<String> _tmpReminderTimes;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfReminderTimes);
                        _tmpReminderTimes = stringListConverters.toStringList(_tmp_5);
                        final EnumReportDuration _tmpReminderReportDuration;
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfReminderReportDuration);
                        _tmpReminderReportDuration = enumConverters.toReportDuration(_tmp_6);
                        final String _tmpReportGapValue;
                        _tmpReportGapValue = _cursor.getString(_cursorIndexOfReportGapValue);
                        final String _tmpReminderImage;
                        _tmpReminderImage = _cursor.getString(_cursorIndexOfReminderImage);
                        final String _tmpReminderRule;
                        _tmpReminderRule = _cursor.getString(_cursorIndexOfReminderRule);
                        final String _tmpReminderRuleText;
                        _tmpReminderRuleText = _cursor.getString(_cursorIndexOfReminderRuleText);
                        // Built with the same positional argument order as in getAllReminders.
                        _item = new ReminderData(_tmpReminderId, _tmpReminderReqCode, _tmpReminderMame, _tmpReminderDescription, _tmpIsEnabled, _tmpReminderType, _tmpTypeValue, _tmpCreatedTime, _tmpReminderDuration, _tmpMedicineName, _tmpStartDate, _tmpEndDate, _tmpReminderFrequency, _tmpDayGap, _tmpSelectedWeekDays, _tmpReminderTimes, _tmpReminderReportDuration, _tmpReportGapValue, _tmpReminderImage, _tmpReminderRule, _tmpReminderRuleText);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the query object stays acquired so the
                    // callable can run again on the next change.
                    _cursor.close();
                }
            }

            // The query is reused on every refresh, so it is only released once this callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
