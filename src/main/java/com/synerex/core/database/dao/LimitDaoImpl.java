/*
 * Implements LimitDao on a Room database with prepared statements. An insertion adapter serves
 * insert and insertAll, a shared update statement serves updateLimit, and an invalidation-tracked
 * query feeds getAllForUser. Each write first asserts that it is not inside a suspending
 * transaction. It then runs in its own transaction, which is marked successful only if the
 * statement completes, so a thrown error makes endTransaction roll back.
 */
package com.synerex.core.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.synerex.core.database.tables.LimitData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LimitDaoImpl implements LimitDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<LimitData> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<LimitData> updateAdapter;

  private final SharedSQLiteStatement updateStatement;

  // All statements and the LiveData query run against this one database, so it must be open before
  // they are used.
  public LimitDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter =  new EntityInsertionAdapter<LimitData>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whenever a key or uniqueness constraint conflicts.
        // nullif(?, 0) binds a limitID of 0 as NULL, while any other limitID, such as 7, is stored
        // as given.
        return "INSERT OR REPLACE INTO `LimitTable` (`userID`,`categoryName`,`sysMin`,`sysMax`,`diaMin`,`diaMax`,`colorValue`,`orderNum`,`limitID`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LimitData value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getSysMin());
        stmt.bindLong(4, value.getSysMax());
        stmt.bindLong(5, value.getDiaMin());
        stmt.bindLong(6, value.getDiaMax());
        if (value.getColorValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorValue());
        }
        stmt.bindLong(8, value.getOrderNum());
        stmt.bindLong(9, value.getLimitId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<LimitData>(database) {
      @Override
      public String createQuery() {
        // The WHERE clause matches on limitID. UPDATE OR ABORT stops the statement on a constraint
        // conflict.
        return "UPDATE OR ABORT `LimitTable` SET `userID` = ?,`categoryName` = ?,`sysMin` = ?,`sysMax` = ?,`diaMin` = ?,`diaMax` = ?,`colorValue` = ?,`orderNum` = ?,`limitID` = ? WHERE `limitID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LimitData value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getSysMin());
        stmt.bindLong(4, value.getSysMax());
        stmt.bindLong(5, value.getDiaMin());
        stmt.bindLong(6, value.getDiaMax());
        if (value.getColorValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorValue());
        }
        stmt.bindLong(8, value.getOrderNum());
        stmt.bindLong(9, value.getLimitId());
        // limitID is bound a second time, at index 10, for the WHERE clause, after all nine SET
        // values.
        stmt.bindLong(10, value.getLimitId());
      }
    };
    this.updateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Rows are matched by userID and orderNum, not by limitID. orderNum, userID and limitID
        // are left unchanged. The update can change several rows if more than one share that pair,
        // or none at all.
        return "Update LimitTable SET categoryName=?,sysMin =?,sysMax =?,diaMin =?,diaMax =?,colorValue =?   WHERE userID =? and orderNum =?";
      }
    };
  }

  @Override
  public void insert(final LimitData data) {
    // A blocking write must not run on a thread that holds a suspending Room transaction; this
    // check throws if it does.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(data);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertAll(final ArrayList<LimitData> data) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(data);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<List<LimitData>> getAllForUser(long userID) {
    // The query takes one argument, so Room's pooled statement is acquired with one slot. It is
    // handed back by release in finalize, because the LiveData may rerun the query many times
    // while it lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From LimitTable WHERE userID =?  ORDER BY orderNum ASC", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userID);
    // The Callable reruns each time LimitTable is invalidated while the LiveData is active. The
    // false argument means the query does not run inside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"LimitTable"}, false, new Callable<List<LimitData>>() {
      @Override
      public List<LimitData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up once per run, and getColumnIndexOrThrow throws if the
          // result lacks a column.
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfSysMin = CursorUtil.getColumnIndexOrThrow(_cursor, "sysMin");
          final int _cursorIndexOfSysMax = CursorUtil.getColumnIndexOrThrow(_cursor, "sysMax");
          final int _cursorIndexOfDiaMin = CursorUtil.getColumnIndexOrThrow(_cursor, "diaMin");
          final int _cursorIndexOfDiaMax = CursorUtil.getColumnIndexOrThrow(_cursor, "diaMax");
          final int _cursorIndexOfColorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "colorValue");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          final int _cursorIndexOfLimitID = CursorUtil.getColumnIndexOrThrow(_cursor, "limitID");
          // Rows arrive in ascending orderNum order. An empty result yields an empty list, not
          // null.
          final List<LimitData> _result = new ArrayList<LimitData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LimitData _item;
            final long _tmpUserID;
            // A NULL integer column reads as 0, while categoryName and colorValue can come back
            // null.
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            final int _tmpSysMin;
            _tmpSysMin = _cursor.getInt(_cursorIndexOfSysMin);
            final int _tmpSysMax;
            _tmpSysMax = _cursor.getInt(_cursorIndexOfSysMax);
            final int _tmpDiaMin;
            _tmpDiaMin = _cursor.getInt(_cursorIndexOfDiaMin);
            final int _tmpDiaMax;
            _tmpDiaMax = _cursor.getInt(_cursorIndexOfDiaMax);
            final String _tmpColorValue;
            _tmpColorValue = _cursor.getString(_cursorIndexOfColorValue);
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            final int _tmpLimitID;
            _tmpLimitID = _cursor.getInt(_cursorIndexOfLimitID);
            // The constructor arguments follow the table's column order, with limitID last.
            _item = new LimitData(_tmpUserID,_tmpCategoryName,_tmpSysMin,_tmpSysMax,_tmpDiaMin,_tmpDiaMax,_tmpColorValue,_tmpOrderNum,_tmpLimitID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateLimit(final long userID, final String categoryName, final int sysMin,
      final int sysMax, final int diaMin, final int diaMax, final String colorValue,
      final int orderNum) {
    this.database.assertNotSuspendingTransaction();
    // The shared statement is released in the finally block, so it returns to Room even when the
    // update throws.
    final SupportSQLiteStatement _stmt = this.updateStatement.acquire();
    int _argIndex = 1;
    // Indexes 1 to 6 fill the SET values, starting with categoryName.
    if (categoryName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, sysMin);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, sysMax);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, diaMin);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, diaMax);
    _argIndex = 6;
    if (colorValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, colorValue);
    }
    _argIndex = 7;
    // Indexes 7 and 8 fill the WHERE clause, userID first and then orderNum.
    _stmt.bindLong(_argIndex, userID);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, orderNum);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateStatement.release(_stmt);
    }
  }
}
