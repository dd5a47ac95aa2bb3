/*
 * Stores and reads UserData rows of the SQLite table UserTable through Room, as the implementation
 * of UserDataDao. The constructor wires an insert adapter, a full-row update adapter and a set of
 * shared UPDATE statements to one RoomDatabase. Each one compiles its SQL only when it is first
 * acquired. The shared-statement writes all follow the same order: acquire, bind parameters by
 * position, run inside a transaction, release in a finally block. Reads build a one-off
 * RoomSQLiteQuery and map every cursor row to a UserData by column name. Blocking methods run on
 * the caller's thread, the methods taking a Continuation hand their work to CoroutinesRoom, and
 * getAll returns LiveData that re-queries whenever UserTable changes.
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

import com.synerex.core.database.DateConverter;
import com.synerex.core.database.tables.UserData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Beyond its constructor arguments, the class keeps only cached statements and one converter.
 * Room's SharedSQLiteStatement gives a caller a fresh statement when the cached one is already in
 * use, so calls running at the same time on different threads never share bound parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDataDao {
  // Every statement, transaction and query in this class runs against this database. It also
  // supplies the invalidation tracker that re-runs getAll's LiveData query after UserTable
  // changes.
  private final RoomDatabase __db;

  // Writes a whole UserData with INSERT OR REPLACE. Both insertUser and insertUserSuspending go
  // through this one adapter, so the blocking and the coroutine insert always bind the same 23
  // columns in the same order.
  private final EntityInsertionAdapter<UserData> __insertionAdapterOfUserData;

  // One converter instance serves both directions. toTimestamp is used when binding dob in the
  // adapters, updateUser and updateProfile. fromTimestamp is used when mapping dob out of every
  // query that selects whole rows.
  private final DateConverter __dateConverter = new DateConverter();

  // Full-row UPDATE OR ABORT keyed on userId, with 23 SET parameters plus the key as parameter 24.
  private final EntityDeletionOrUpdateAdapter<UserData> __updateAdapterOfUserData;

  // Backs setActive and writes only the isSelectedUser flag of one row, found by userId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedUser;

  // Backs updateLoginState; its WHERE clause tests the isDefaultUser flag rather than a key.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileAndCsRecord;

  // Backs updateReading, writing weight and weightUnit together for one userId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWeight;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedLimit;

  // Backs updateContact, replacing all four measurement and note columns at once for one userId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMeasurement;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCreatedDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeleted;

  // Backs updateProfile; rows are selected by profileId, not userId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileDetails;

  // Backs updateUser; rows are selected by profileId, like the profile-details statement, but it
  // writes a different set of columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileFields;

  // Backs setDeleted; it flags every row that shares a profileId, not a single userId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeletedByProfile;

  // Construction only attaches each adapter and statement to __db. No SQL is compiled and no
  // database is touched until a method first acquires one, so building this object is cheap and
  // cannot fail on schema problems.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserData = new EntityInsertionAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound userId of 0 into NULL instead of storing 0, and for an
        // INTEGER PRIMARY KEY column SQLite then assigns a fresh rowid. On a key or unique
        // conflict, OR REPLACE deletes the existing row and inserts this one, so no old column
        // values are merged in. The column list and the placeholders must stay in the exact order
        // bind() fills them.
        return "INSERT OR REPLACE INTO `UserTable` (`userId`,`firstName`,`lastName`,`dob`,`genderIndex`,`weight`,`weightUnit`,`height`,`heightFraction`,`heightUnit`,`selectedLimit`,`isSelectedUser`,`isDefaultUser`,`measurementSite`,`measurementLocation`,`tags`,`notes`,`age`,`csRecordId`,`createdDate`,`updatedDate`,`profileId`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserData value) {
        // The id is bound raw here. It is the SQL's nullif, not Java, that maps 0 to NULL, so
        // callers may pass 0 for a new user.
        statement.bindLong(1, value.getUserId());
        // Nullable object fields bind SQL NULL explicitly, because bindString and bindLong require
        // a non-null value. The same null-or-value pattern repeats for every nullable column
        // below.
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastName());
        }
        final Long _tmp;
        // dob is the only field passed through the converter on the way in. A null result binds
        // NULL; otherwise the long timestamp is stored.
        _tmp = __dateConverter.toTimestamp(value.getDob());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (value.getGenderIndex() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getGenderIndex());
        }
        if (value.getWeight() == null) {
          statement.bindNull(6);
        } else {
          // The Float is widened to double, which is exact. For example, 70.1f is stored as
          // 70.09999847412109..., and the readers' getFloat narrows it back to 70.1f, so a float
          // round-trips unchanged.
          statement.bindDouble(6, value.getWeight());
        }
        if (value.getWeightUnit() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getWeightUnit());
        }
        // Height is bound with no null branch, and the readers map it with getInt into an int, so
        // this column is always treated as holding a number.
        statement.bindLong(8, value.getHeight());
        if (value.getHeightFraction() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getHeightFraction());
        }
        if (value.getHeightUnit() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getHeightUnit());
        }
        if (value.getSelectedLimit() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getSelectedLimit());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The readers turn any
        // nonzero value back into true.
        _tmp_1 = value.isSelectedUser() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDefaultUser() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        if (value.getMeasurementSite() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getMeasurementSite());
        }
        if (value.getMeasurementLocation() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getMeasurementLocation());
        }
        if (value.getTags() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getTags());
        }
        if (value.getNotes() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getNotes());
        }
        // Age, like height, is bound directly as a number. The readers restore it with getInt and
        // no NULL test.
        statement.bindLong(18, value.getAge());
        if (value.getCsRecordId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getCsRecordId());
        }
        // Both dates are bound as plain longs with no converter, unlike dob, so whatever epoch and
        // unit the caller uses is stored as-is.
        statement.bindLong(20, value.getCreatedDate());
        statement.bindLong(21, value.getUpdatedDate());
        if (value.getProfileId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getProfileId());
        }
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        // Parameter 23 is the last of the 23 placeholders in the insert SQL. Adding a column means
        // extending the column list, the placeholders and this bind sequence together.
        statement.bindLong(23, _tmp_3);
      }
    };
    new EntityDeletionOrUpdateAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserTable` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserData value) {
        statement.bindLong(1, value.getUserId());
      }
    };
    this.__updateAdapterOfUserData = new EntityDeletionOrUpdateAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation stop this statement, undo its own changes
        // and throw. The exception then skips setTransactionSuccessful in the calling method, so
        // the surrounding transaction is rolled back too.
        return "UPDATE OR ABORT `UserTable` SET `userId` = ?,`firstName` = ?,`lastName` = ?,`dob` = ?,`genderIndex` = ?,`weight` = ?,`weightUnit` = ?,`height` = ?,`heightFraction` = ?,`heightUnit` = ?,`selectedLimit` = ?,`isSelectedUser` = ?,`isDefaultUser` = ?,`measurementSite` = ?,`measurementLocation` = ?,`tags` = ?,`notes` = ?,`age` = ?,`csRecordId` = ?,`createdDate` = ?,`updatedDate` = ?,`profileId` = ?,`deleted` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserData value) {
        statement.bindLong(1, value.getUserId());
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastName());
        }
        final Long _tmp;
        // This uses the same dob conversion as the insert adapter, so a row written by either
        // adapter stores dob in the same format.
        _tmp = __dateConverter.toTimestamp(value.getDob());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (value.getGenderIndex() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getGenderIndex());
        }
        if (value.getWeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, value.getWeight());
        }
        if (value.getWeightUnit() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getWeightUnit());
        }
        statement.bindLong(8, value.getHeight());
        if (value.getHeightFraction() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getHeightFraction());
        }
        if (value.getHeightUnit() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getHeightUnit());
        }
        if (value.getSelectedLimit() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getSelectedLimit());
        }
        final int _tmp_1;
        _tmp_1 = value.isSelectedUser() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDefaultUser() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        if (value.getMeasurementSite() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getMeasurementSite());
        }
        if (value.getMeasurementLocation() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getMeasurementLocation());
        }
        if (value.getTags() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getTags());
        }
        if (value.getNotes() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getNotes());
        }
        statement.bindLong(18, value.getAge());
        if (value.getCsRecordId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getCsRecordId());
        }
        statement.bindLong(20, value.getCreatedDate());
        statement.bindLong(21, value.getUpdatedDate());
        if (value.getProfileId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getProfileId());
        }
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        statement.bindLong(23, _tmp_3);
        // Parameter 24 fills the WHERE clause. Parameter 1 already rewrote userId with this same
        // value, so the key of the matched row never changes through this adapter.
        statement.bindLong(24, value.getUserId());
      }
    };
    // Only the flag of the one row named by userId changes. Nothing here clears isSelectedUser on
    // other rows, so several rows can hold it at once unless callers prevent that.
    this.__preparedStmtOfUpdateSelectedUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserTable SET isSelectedUser = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileAndCsRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the flag value, not a key. For example, binding isDefaultUser = 1 rewrites
        // profileId and csRecordId on every default row, and binding 0 rewrites them on all the
        // other rows.
        final String _query = "UPDATE UserTable SET profileId =?, csRecordId =? WHERE isDefaultUser = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWeight = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Weight and unit are always written as a pair, so passing a null for either one clears
        // that column rather than leaving it as it was.
        final String _query = "UPDATE UserTable SET weight = ? ,weightUnit = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserTable SET selectedLimit = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMeasurement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All four columns are replaced on every call; there is no partial update, and a null
        // argument clears its column.
        final String _query = "UPDATE UserTable SET measurementSite = ?,measurementLocation = ?,tags = ?,notes = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCreatedDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserTable SET createdDate = ? ,csRecordId = ?, profileId =? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserTable SET deleted =?, updatedDate =? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed on profileId, so it updates every row that shares the id. It updates none when the
        // id is bound as NULL, because NULL = NULL is not true in SQL. The leading newline and
        // indentation are whitespace that SQLite ignores.
        final String _query = "\n"
                + "        UPDATE UserTable SET \n"
                + "        firstName=?, \n"
                + "        lastName =?, \n"
                + "        dob =?, \n"
                + "        genderIndex =?, \n"
                + "        weight =?, \n"
                + "        createdDate =?, \n"
                + "        deleted =?, \n"
                + "        isSelectedUser =?, \n"
                + "        weightUnit =?, \n"
                + "        heightUnit =?, \n"
                + "        height =?,\n"
                + "        heightFraction =? WHERE profileId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compared with the profile-details statement, this one also writes selectedLimit,
        // isDefaultUser and updatedDate, and leaves isSelectedUser untouched. It has 14 SET
        // placeholders, and profileId is parameter 15.
        final String _query = "\n"
                + "        UPDATE UserTable SET\n"
                + "        firstName=?,\n"
                + "        lastName =?,\n"
                + "        dob =?,\n"
                + "        genderIndex =?,\n"
                + "        weight =?,\n"
                + "        weightUnit =?,\n"
                + "        height =?,\n"
                + "        heightFraction =?,\n"
                + "        heightUnit =?,\n"
                + "        selectedLimit =?,\n"
                + "        isDefaultUser =?,\n"
                + "        createdDate =?,\n"
                + "        updatedDate =?,\n"
                + "        deleted =?\n"
                + "         WHERE profileId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeletedByProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: the flag, the timestamp, then the profileId that selects the rows.
        final String _query = "UPDATE UserTable SET deleted =?, updatedDate =? WHERE profileId =?";
        return _query;
      }
    };
  }

  @Override
  public Object setDeleted(final String profileId, final long updatedDate, final boolean deleted,
      Continuation<? super Unit> continuation) {
    // Passing true runs the Callable on Room's transaction executor. The returned Object is either
    // the finished Unit or the coroutine-suspended marker, as Kotlin's suspend calling convention
    // requires.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside call(), so it is bound, executed and released on the
        // executor thread rather than the caller's.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeletedByProfile.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = deleted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updatedDate);
        _argIndex = 3;
        // A null profileId binds NULL, which matches no row in the WHERE clause, so the call then
        // changes nothing and reports no error.
        if (profileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileId);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the change back. The release in the same finally runs in every case, so the cached
        // statement is never left marked as in use.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // The number of affected rows is dropped; Unit.INSTANCE is the value a Kotlin suspend
          // function returning Unit must produce.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDeletedByProfile.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void updateReading(final long userId, final Float weight, final String weightUnit) {
    // Throws if this thread carries the context of a coroutine withTransaction block without being
    // inside its transaction. Otherwise this blocking write could silently run outside that
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWeight.acquire();
    int _argIndex = 1;
    // A null weight is stored as NULL, clearing any earlier reading.
    if (weight == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, weight);
    }
    _argIndex = 2;
    if (weightUnit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, weightUnit);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userId);
    // The single UPDATE still gets its own transaction. When the caller already holds one, Room
    // nests it, and the change commits only when the outermost transaction ends successfully.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWeight.release(_stmt);
    }
  }

  @Override
  public void updateSelection(final boolean isSelectedUser, final long updatedDate,
      final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeleted.acquire();
    int _argIndex = 1;
    // The flag is converted to 1 or 0 before binding, and userId is bound last as the row key.
    final int _tmp;
    _tmp = isSelectedUser ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, updatedDate);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeleted.release(_stmt);
    }
  }

  @Override
  public Object insertUserSuspending(final UserData userData, Continuation<? super Long> continuation) {
    // The insert runs on Room's transaction executor inside an explicit transaction. The Long
    // handed back is the rowid that insertAndReturnId reports for the row just written, including
    // a rowid SQLite chose when userId was 0.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUserData.insertAndReturnId(userData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteUser(final UserData user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserData.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertUser(final UserData user) {
    // Blocking twin of insertUserSuspending. It uses the same adapter and the same transaction
    // handling, but runs on the caller's thread, which Room rejects on the main thread unless the
    // database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserData.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getUserIdByName(final String uid, Continuation<? super Long> continuation) {
    // The parentheses around userId only group a single column. The result set has one column,
    // which is why the cursor is read at index 0.
    final String _sql = "SELECT (userId) from UserTable WHERE profileId =?";
    // The query is built and bound on the caller's thread before the work is handed off. It is
    // released in the Callable's finally block only after the cursor is closed, so it outlives
    // this method's return.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Passing false runs the query on Room's non-transaction query executor; a plain SELECT needs
    // no write lock.
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // There is no ORDER BY, so when several rows share the profileId, SQLite decides which
          // comes first. No matching row and a NULL userId both yield null, and callers cannot
          // tell the two apart.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void updateName(final long userId, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedLimit.acquire();
    int _argIndex = 1;
    // A null argument is stored as NULL rather than rejected.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelectedLimit.release(_stmt);
    }
  }

  @Override
  public void updateUser(final String firstName, final String lastName, final Date dob,
      final Integer genderIndex, final Float weight, final String weightUnit, final Integer height,
      final Integer heightFraction, final String heightUnit, final String selectedLimit,
      final boolean isDefaultUser, final String profileId, final Long createdDate,
      final Long updatedDate, final boolean isDeleted) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before any binding and released only in the finally block below.
    // An exception thrown while binding would skip that release, so binding is kept to simple
    // calls that do not throw on valid input.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileFields.acquire();
    int _argIndex = 1;
    if (firstName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firstName);
    }
    _argIndex = 2;
    if (lastName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastName);
    }
    _argIndex = 3;
    final Long _tmp;
    // dob goes through the same converter as the full-row adapters, so rows edited here stay
    // readable by the mappers.
    _tmp = __dateConverter.toTimestamp(dob);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    if (genderIndex == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, genderIndex);
    }
    _argIndex = 5;
    if (weight == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, weight);
    }
    _argIndex = 6;
    if (weightUnit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, weightUnit);
    }
    _argIndex = 7;
    // Height is a nullable Integer here, unlike in the full-row adapters and updateProfile. This
    // method can therefore store NULL height, and the readers' getInt has no NULL test for that
    // column.
    if (height == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, height);
    }
    _argIndex = 8;
    if (heightFraction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, heightFraction);
    }
    _argIndex = 9;
    if (heightUnit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, heightUnit);
    }
    _argIndex = 10;
    if (selectedLimit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, selectedLimit);
    }
    _argIndex = 11;
    final int _tmp_1;
    _tmp_1 = isDefaultUser ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 12;
    // Both timestamps are nullable Longs here, so passing null clears createdDate or updatedDate,
    // which the full-row adapters always write as numbers.
    if (createdDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, createdDate);
    }
    _argIndex = 13;
    if (updatedDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updatedDate);
    }
    _argIndex = 14;
    final int _tmp_2;
    _tmp_2 = isDeleted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 15;
    // profileId is bound last because its placeholder in the WHERE clause follows the 14 SET
    // placeholders. For example, swapping the order here would write the profile id into deleted
    // and match rows against a 0 or 1.
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProfileFields.release(_stmt);
    }
  }

  @Override
  public List<UserData> getAllUsers() {
    // There is no filter on deleted, so soft-deleted rows are returned as well. getAll is the
    // variant that filters on deleted.
    final String _sql = "SELECT * from UserTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This runs synchronously on the caller's thread, and Room refuses main-thread queries unless
    // the database is configured to allow them.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. This keeps the mapping correct
      // whatever column order SELECT * produces; a missing column throws IllegalArgumentException
      // here instead of misreading data.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfGenderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "genderIndex");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFraction");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfSelectedLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLimit");
      final int _cursorIndexOfIsSelectedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedUser");
      final int _cursorIndexOfIsDefaultUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultUser");
      final int _cursorIndexOfMeasurementSite = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSite");
      final int _cursorIndexOfMeasurementLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementLocation");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      // The list is presized from the row count. An empty table yields an empty list, never null.
      final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and ends the loop
      // after the last row.
      while(_cursor.moveToNext()) {
        final UserData _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final Date _tmpDob;
        final Long _tmp;
        // The NULL test must come before getLong, because a primitive long cannot carry NULL.
        // fromTimestamp then receives null and decides what Date, if any, results.
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDob);
        }
        _tmpDob = __dateConverter.fromTimestamp(_tmp);
        final Integer _tmpGenderIndex;
        if (_cursor.isNull(_cursorIndexOfGenderIndex)) {
          _tmpGenderIndex = null;
        } else {
          _tmpGenderIndex = _cursor.getInt(_cursorIndexOfGenderIndex);
        }
        final Float _tmpWeight;
        // Weight is stored as a double and read with getFloat, which narrows it back to the Float
        // that UserData holds.
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final String _tmpWeightUnit;
        _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final Integer _tmpHeightFraction;
        if (_cursor.isNull(_cursorIndexOfHeightFraction)) {
          _tmpHeightFraction = null;
        } else {
          _tmpHeightFraction = _cursor.getInt(_cursorIndexOfHeightFraction);
        }
        final String _tmpHeightUnit;
        _tmpHeightUnit = _cursor.getString(_cursorIndexOfHeightUnit);
        final String _tmpSelectedLimit;
        _tmpSelectedLimit = _cursor.getString(_cursorIndexOfSelectedLimit);
        final boolean _tmpIsSelectedUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelectedUser);
        // Any nonzero value counts as true; for example, a stored 2 reads back as selected.
        _tmpIsSelectedUser = _tmp_1 != 0;
        final boolean _tmpIsDefaultUser;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDefaultUser);
        _tmpIsDefaultUser = _tmp_2 != 0;
        final String _tmpMeasurementSite;
        _tmpMeasurementSite = _cursor.getString(_cursorIndexOfMeasurementSite);
        final String _tmpMeasurementLocation;
        _tmpMeasurementLocation = _cursor.getString(_cursorIndexOfMeasurementLocation);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpCsRecordId;
        _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_3 != 0;
        // The 23 values are passed positionally, so their order must match UserData's constructor
        // exactly. Reordering a field in UserData without updating every mapper would silently
        // swap values of the same type.
        _item = new UserData(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpDob,_tmpGenderIndex,_tmpWeight,_tmpWeightUnit,_tmpHeight,_tmpHeightFraction,_tmpHeightUnit,_tmpSelectedLimit,_tmpIsSelectedUser,_tmpIsDefaultUser,_tmpMeasurementSite,_tmpMeasurementLocation,_tmpTags,_tmpNotes,_tmpAge,_tmpCsRecordId,_tmpCreatedDate,_tmpUpdatedDate,_tmpProfileId,_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to Room's pool happen even when mapping throws.
      // The pooled RoomSQLiteQuery must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateSyncInfo(final long createdDate, final String csRecordID, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCreatedDate.acquire();
    int _argIndex = 1;
    // createdDate is bound first, and uid is bound last as the WHERE key that picks the single
    // row.
    _stmt.bindLong(_argIndex, createdDate);
    _argIndex = 2;
    if (csRecordID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, csRecordID);
    }
    _argIndex = 3;
    if (csRecordID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, csRecordID);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCreatedDate.release(_stmt);
    }
  }

  @Override
  public UserData getSelectedProfile(final boolean isSelectedUser) {
    // With true, this returns the first row flagged as selected; with false, the first unflagged
    // row. Only the first matching row is mapped, even when several match.
    final String _sql = "SELECT * from UserTable WHERE isSelectedUser = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSelectedUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfGenderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "genderIndex");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFraction");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfSelectedLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLimit");
      final int _cursorIndexOfIsSelectedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedUser");
      final int _cursorIndexOfIsDefaultUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultUser");
      final int _cursorIndexOfMeasurementSite = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSite");
      final int _cursorIndexOfMeasurementLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementLocation");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final UserData _result;
      // moveToFirst returns false on an empty result, so the method returns null instead of
      // throwing when no row matches.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final Date _tmpDob;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDob);
        }
        _tmpDob = __dateConverter.fromTimestamp(_tmp_1);
        final Integer _tmpGenderIndex;
        if (_cursor.isNull(_cursorIndexOfGenderIndex)) {
          _tmpGenderIndex = null;
        } else {
          _tmpGenderIndex = _cursor.getInt(_cursorIndexOfGenderIndex);
        }
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final String _tmpWeightUnit;
        _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final Integer _tmpHeightFraction;
        if (_cursor.isNull(_cursorIndexOfHeightFraction)) {
          _tmpHeightFraction = null;
        } else {
          _tmpHeightFraction = _cursor.getInt(_cursorIndexOfHeightFraction);
        }
        final String _tmpHeightUnit;
        _tmpHeightUnit = _cursor.getString(_cursorIndexOfHeightUnit);
        final String _tmpSelectedLimit;
        _tmpSelectedLimit = _cursor.getString(_cursorIndexOfSelectedLimit);
        final boolean _tmpIsSelectedUser;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedUser);
        _tmpIsSelectedUser = _tmp_2 != 0;
        final boolean _tmpIsDefaultUser;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultUser);
        _tmpIsDefaultUser = _tmp_3 != 0;
        final String _tmpMeasurementSite;
        _tmpMeasurementSite = _cursor.getString(_cursorIndexOfMeasurementSite);
        final String _tmpMeasurementLocation;
        _tmpMeasurementLocation = _cursor.getString(_cursorIndexOfMeasurementLocation);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpCsRecordId;
        _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_4 != 0;
        _result = new UserData(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpDob,_tmpGenderIndex,_tmpWeight,_tmpWeightUnit,_tmpHeight,_tmpHeightFraction,_tmpHeightUnit,_tmpSelectedLimit,_tmpIsSelectedUser,_tmpIsDefaultUser,_tmpMeasurementSite,_tmpMeasurementLocation,_tmpTags,_tmpNotes,_tmpAge,_tmpCsRecordId,_tmpCreatedDate,_tmpUpdatedDate,_tmpProfileId,_tmpIsDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<UserData>> getAll(final boolean isDeleted) {
    // The filter uses the stored 1 or 0, so getAll(false) lists rows not soft-deleted and
    // getAll(true) lists only the deleted ones.
    final String _sql = "SELECT * from UserTable where deleted =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The table array tells the invalidation tracker to re-run the Callable after any write to
    // UserTable while the LiveData is active. Passing false means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserTable"}, false, new Callable<List<UserData>>() {
      @Override
      public List<UserData> call() throws Exception {
        // The same bound query is reused on every re-run, so it is not released here; only the
        // cursor is closed after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfGenderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "genderIndex");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfHeightFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFraction");
          final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
          final int _cursorIndexOfSelectedLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLimit");
          final int _cursorIndexOfIsSelectedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedUser");
          final int _cursorIndexOfIsDefaultUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultUser");
          final int _cursorIndexOfMeasurementSite = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSite");
          final int _cursorIndexOfMeasurementLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementLocation");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final List<UserData> _result = new ArrayList<UserData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserData _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final Date _tmpDob;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDob);
            }
            _tmpDob = __dateConverter.fromTimestamp(_tmp_1);
            final Integer _tmpGenderIndex;
            if (_cursor.isNull(_cursorIndexOfGenderIndex)) {
              _tmpGenderIndex = null;
            } else {
              _tmpGenderIndex = _cursor.getInt(_cursorIndexOfGenderIndex);
            }
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            final String _tmpWeightUnit;
            _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final Integer _tmpHeightFraction;
            if (_cursor.isNull(_cursorIndexOfHeightFraction)) {
              _tmpHeightFraction = null;
            } else {
              _tmpHeightFraction = _cursor.getInt(_cursorIndexOfHeightFraction);
            }
            final String _tmpHeightUnit;
            _tmpHeightUnit = _cursor.getString(_cursorIndexOfHeightUnit);
            final String _tmpSelectedLimit;
            _tmpSelectedLimit = _cursor.getString(_cursorIndexOfSelectedLimit);
            final boolean _tmpIsSelectedUser;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedUser);
            _tmpIsSelectedUser = _tmp_2 != 0;
            final boolean _tmpIsDefaultUser;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultUser);
            _tmpIsDefaultUser = _tmp_3 != 0;
            final String _tmpMeasurementSite;
            _tmpMeasurementSite = _cursor.getString(_cursorIndexOfMeasurementSite);
            final String _tmpMeasurementLocation;
            _tmpMeasurementLocation = _cursor.getString(_cursorIndexOfMeasurementLocation);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpCsRecordId;
            _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            final boolean _tmpIsDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_4 != 0;
            _item = new UserData(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpDob,_tmpGenderIndex,_tmpWeight,_tmpWeightUnit,_tmpHeight,_tmpHeightFraction,_tmpHeightUnit,_tmpSelectedLimit,_tmpIsSelectedUser,_tmpIsDefaultUser,_tmpMeasurementSite,_tmpMeasurementLocation,_tmpTags,_tmpNotes,_tmpAge,_tmpCsRecordId,_tmpCreatedDate,_tmpUpdatedDate,_tmpProfileId,_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is returned to Room's pool only when this Callable is garbage-collected, because
      // until then the LiveData may run it again at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateLoginState(final String uid, final boolean isDefault,
      final String csRecordId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileAndCsRecord.acquire();
    int _argIndex = 1;
    // uid becomes the new profileId value; it is not part of the row selection, which depends only
    // on the isDefault flag.
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (csRecordId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, csRecordId);
    }
    _argIndex = 3;
    final int _tmp;
    _tmp = isDefault ? 1 : 0;
    // The flag is the only selector. One call can therefore touch zero, one or many rows,
    // depending on how many rows carry that isDefaultUser value.
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProfileAndCsRecord.release(_stmt);
    }
  }

  @Override
  public UserData getPrimaryUser(final boolean isDefaultUser) {
    // Like getSelectedProfile, this maps only the first matching row and returns null when no row
    // has the requested flag value.
    final String _sql = "SELECT * from UserTable WHERE isDefaultUser = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isDefaultUser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfGenderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "genderIndex");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfHeightFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFraction");
      final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
      final int _cursorIndexOfSelectedLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLimit");
      final int _cursorIndexOfIsSelectedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedUser");
      final int _cursorIndexOfIsDefaultUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultUser");
      final int _cursorIndexOfMeasurementSite = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSite");
      final int _cursorIndexOfMeasurementLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementLocation");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final UserData _result;
      // The first matching row wins; with several default rows, which one is returned depends on
      // SQLite's scan order, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final Date _tmpDob;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDob);
        }
        _tmpDob = __dateConverter.fromTimestamp(_tmp_1);
        final Integer _tmpGenderIndex;
        if (_cursor.isNull(_cursorIndexOfGenderIndex)) {
          _tmpGenderIndex = null;
        } else {
          _tmpGenderIndex = _cursor.getInt(_cursorIndexOfGenderIndex);
        }
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final String _tmpWeightUnit;
        _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final Integer _tmpHeightFraction;
        if (_cursor.isNull(_cursorIndexOfHeightFraction)) {
          _tmpHeightFraction = null;
        } else {
          _tmpHeightFraction = _cursor.getInt(_cursorIndexOfHeightFraction);
        }
        final String _tmpHeightUnit;
        _tmpHeightUnit = _cursor.getString(_cursorIndexOfHeightUnit);
        final String _tmpSelectedLimit;
        _tmpSelectedLimit = _cursor.getString(_cursorIndexOfSelectedLimit);
        final boolean _tmpIsSelectedUser;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedUser);
        _tmpIsSelectedUser = _tmp_2 != 0;
        final boolean _tmpIsDefaultUser;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultUser);
        _tmpIsDefaultUser = _tmp_3 != 0;
        final String _tmpMeasurementSite;
        _tmpMeasurementSite = _cursor.getString(_cursorIndexOfMeasurementSite);
        final String _tmpMeasurementLocation;
        _tmpMeasurementLocation = _cursor.getString(_cursorIndexOfMeasurementLocation);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpCsRecordId;
        _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        final boolean _tmpIsDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_4 != 0;
        _result = new UserData(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpDob,_tmpGenderIndex,_tmpWeight,_tmpWeightUnit,_tmpHeight,_tmpHeightFraction,_tmpHeightUnit,_tmpSelectedLimit,_tmpIsSelectedUser,_tmpIsDefaultUser,_tmpMeasurementSite,_tmpMeasurementLocation,_tmpTags,_tmpNotes,_tmpAge,_tmpCsRecordId,_tmpCreatedDate,_tmpUpdatedDate,_tmpProfileId,_tmpIsDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateProfile(final String firstName, final String lastName, final Date dob,
      final Integer genderIndex, final Float weight, final long createdDate, final boolean deleted,
      final boolean isSelectedUser, final String weightUnit, final String heightUnit,
      final int height, final Integer heightFraction, final String profileId) {
    __db.assertNotSuspendingTransaction();
    // Thirteen parameters: twelve SET values in the statement's column order, then profileId as
    // the WHERE key.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileDetails.acquire();
    int _argIndex = 1;
    if (firstName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firstName);
    }
    _argIndex = 2;
    if (lastName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastName);
    }
    _argIndex = 3;
    final Long _tmp;
    _tmp = __dateConverter.toTimestamp(dob);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    if (genderIndex == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, genderIndex);
    }
    _argIndex = 5;
    if (weight == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, weight);
    }
    _argIndex = 6;
    // createdDate is a primitive long here, so this method always writes a number, whereas
    // updateUser can write NULL.
    _stmt.bindLong(_argIndex, createdDate);
    _argIndex = 7;
    final int _tmp_1;
    _tmp_1 = deleted ? 1 : 0;
    // deleted and isSelectedUser are bound as 1 or 0 at parameters 7 and 8, matching their
    // positions in the SET list rather than the table's column order.
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 8;
    final int _tmp_2;
    _tmp_2 = isSelectedUser ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 9;
    if (weightUnit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, weightUnit);
    }
    _argIndex = 10;
    if (heightUnit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, heightUnit);
    }
    _argIndex = 11;
    // Height is a primitive int here, so unlike updateUser this method cannot store NULL height.
    _stmt.bindLong(_argIndex, height);
    _argIndex = 12;
    if (heightFraction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, heightFraction);
    }
    _argIndex = 13;
    // A null profileId binds NULL, which matches no row, so the whole update then has no effect.
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProfileDetails.release(_stmt);
    }
  }

  @Override
  public void setActive(final long userId, final boolean isActive) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedUser.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    // Only this row's flag changes. Deselecting the previously selected row takes a separate
    // setActive call.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelectedUser.release(_stmt);
    }
  }

  @Override
  public int countUsers() {
    // COUNT(userId) counts only non-NULL ids. An aggregate without GROUP BY always returns exactly
    // one row, so 0 on an empty table comes from the count itself.
    final String _sql = "SELECT COUNT(userId) FROM UserTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // This branch runs only if the cursor somehow has no row; it keeps the method from
        // throwing in that case.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateContact(final long userId, final String measurementSite,
      final String measurementLocation, final String tags, final String notes) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMeasurement.acquire();
    int _argIndex = 1;
    // Each null argument clears its column, so callers that want to keep an existing value must
    // pass it back in.
    if (measurementSite == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, measurementSite);
    }
    _argIndex = 2;
    if (measurementLocation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, measurementLocation);
    }
    _argIndex = 3;
    if (tags == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tags);
    }
    _argIndex = 4;
    if (notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notes);
    }
    _argIndex = 5;
    // userId is bound last, matching the single WHERE placeholder after the four SET placeholders.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMeasurement.release(_stmt);
    }
  }

  @Override
  public Object getUserByName(final String uid, Continuation<? super UserData> continuation) {
    // Selects by profileId although the parameter is named uid. A null argument binds NULL and
    // finds no row, so the result is then null.
    final String _sql = "SELECT * from UserTable WHERE profileId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Runs on Room's query executor outside any transaction. The query bound above is released in
    // this Callable's finally block, after the cursor is closed.
    return CoroutinesRoom.execute(__db, false, new Callable<UserData>() {
      @Override
      public UserData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfGenderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "genderIndex");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfHeightFraction = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFraction");
          final int _cursorIndexOfHeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "heightUnit");
          final int _cursorIndexOfSelectedLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedLimit");
          final int _cursorIndexOfIsSelectedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedUser");
          final int _cursorIndexOfIsDefaultUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultUser");
          final int _cursorIndexOfMeasurementSite = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSite");
          final int _cursorIndexOfMeasurementLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementLocation");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final UserData _result;
          // Only the first matching row is mapped, and without an ORDER BY its choice among rows
          // sharing a profileId is up to SQLite.
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final Date _tmpDob;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDob);
            }
            _tmpDob = __dateConverter.fromTimestamp(_tmp_1);
            final Integer _tmpGenderIndex;
            if (_cursor.isNull(_cursorIndexOfGenderIndex)) {
              _tmpGenderIndex = null;
            } else {
              _tmpGenderIndex = _cursor.getInt(_cursorIndexOfGenderIndex);
            }
            final Float _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            }
            final String _tmpWeightUnit;
            _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final Integer _tmpHeightFraction;
            if (_cursor.isNull(_cursorIndexOfHeightFraction)) {
              _tmpHeightFraction = null;
            } else {
              _tmpHeightFraction = _cursor.getInt(_cursorIndexOfHeightFraction);
            }
            final String _tmpHeightUnit;
            _tmpHeightUnit = _cursor.getString(_cursorIndexOfHeightUnit);
            final String _tmpSelectedLimit;
            _tmpSelectedLimit = _cursor.getString(_cursorIndexOfSelectedLimit);
            final boolean _tmpIsSelectedUser;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelectedUser);
            _tmpIsSelectedUser = _tmp_2 != 0;
            final boolean _tmpIsDefaultUser;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultUser);
            _tmpIsDefaultUser = _tmp_3 != 0;
            final String _tmpMeasurementSite;
            _tmpMeasurementSite = _cursor.getString(_cursorIndexOfMeasurementSite);
            final String _tmpMeasurementLocation;
            _tmpMeasurementLocation = _cursor.getString(_cursorIndexOfMeasurementLocation);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpCsRecordId;
            _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            final boolean _tmpIsDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_4 != 0;
            _result = new UserData(_tmpUserId,_tmpFirstName,_tmpLastName,_tmpDob,_tmpGenderIndex,_tmpWeight,_tmpWeightUnit,_tmpHeight,_tmpHeightFraction,_tmpHeightUnit,_tmpSelectedLimit,_tmpIsSelectedUser,_tmpIsDefaultUser,_tmpMeasurementSite,_tmpMeasurementLocation,_tmpTags,_tmpNotes,_tmpAge,_tmpCsRecordId,_tmpCreatedDate,_tmpUpdatedDate,_tmpProfileId,_tmpIsDeleted);
          } else {
            // An empty result gives null rather than an exception, so callers must check for null
            // before using the UserData.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
