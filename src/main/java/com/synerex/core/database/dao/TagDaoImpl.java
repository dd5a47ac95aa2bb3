/*
 * Maps Tag objects to rows of the Tag table and back. The constructor builds four reusable
 * statements over one RoomDatabase: an insert-or-replace, a delete and an update both keyed on
 * englishName, and a one-column update of tagId. Each write method runs its statement inside a
 * transaction, which commits only if setTransactionSuccessful is reached. Each read method binds
 * its argument, runs a query through DBUtil, copies every column of each row into a new Tag, then
 * closes the cursor and releases the query in a finally block. Two converter instances, shared by
 * all methods, turn addedOn and selectedDays to and from column values.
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

import com.synerex.core.database.DateConverter;
import com.synerex.core.database.StringListConverter;
import com.synerex.core.database.tables.Tag;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDaoImpl implements TagDao {
  // Database that every statement and query runs against; the adapters and the shared statement
  // are bound to it in the constructor.
  private final RoomDatabase __db;

  // Inserts with INSERT OR REPLACE and binds all 14 columns, in the order of the column list in
  // its query.
  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  // Deletes by englishName alone; no other field of the Tag passed in is read.
  private final EntityDeletionOrUpdateAdapter<Tag> __deletionAdapterOfTag;

  // Rewrites all 14 columns of the row whose englishName matches, so englishName is bound twice:
  // once as a new value and once as the key.
  private final EntityDeletionOrUpdateAdapter<Tag> __updateAdapterOfTag;

  // One compiled statement reused across calls to updateTagName; it is acquired before binding and
  // released after each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTagName;

  // Shared by every bind and every read to turn addedOn between a Date and a Long timestamp.
  private final DateConverter __dateConverter = new DateConverter();

  // Shared by every bind and every read to turn selectedDays between a list and one string column.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Only stores the database and creates the statement holders; no SQL runs until a DAO method is
  // called.
  public TagDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: if the new row breaks a unique or primary key constraint, the clashing row
        // is deleted first, so inserting a Tag whose key already exists overwrites that row
        // instead of throwing.
        return "INSERT OR REPLACE INTO `Tag` (`englishName`,`localName`,`localResId`,`isSelected`,`addedOn`,`tagId`,`isTimeBased`,`enabled`,`type`,`fromTime`,`toTime`,`selectedDays`,`colorCode`,`csRecordId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        // Each String gets a null check because bindString does not accept null, while the
        // primitive getters below are bound directly.
        if (value.getEnglishName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnglishName());
        }
        if (value.getLocalName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalName());
        }
        // localResId, tagId, type, fromTime and toTime are primitives, so these columns are never
        // written as NULL by this adapter.
        stmt.bindLong(3, value.getLocalResId());
        final int _tmp;
        // Booleans are stored as 1 or 0; every reader in this class treats any nonzero value as
        // true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // If the converter returns null, the column is stored as SQL NULL.
        final Long _tmp_1 = __dateConverter.toTimestamp(value.getAddedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        stmt.bindLong(6, value.getTagId());
        final int _tmp_2;
        _tmp_2 = value.isTimeBased() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        stmt.bindLong(9, value.getType());
        stmt.bindLong(10, value.getFromTime());
        stmt.bindLong(11, value.getToTime());
        // The converter flattens the list into one string; a null result is stored as NULL.
        final String _tmp_4 = __stringListConverter.fromStringList(value.getSelectedDays());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        if (value.getColorCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getColorCode());
        }
        if (value.getCsRecordId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCsRecordId());
        }
      }
    };
    this.__deletionAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Tag` WHERE `englishName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        // A null englishName binds NULL, and because NULL = NULL is not true in SQL, the delete
        // then removes no row.
        if (value.getEnglishName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnglishName());
        }
      }
    };
    this.__updateAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint violation throws. The transaction in update then ends
        // without being marked successful, so nothing is committed.
        return "UPDATE OR ABORT `Tag` SET `englishName` = ?,`localName` = ?,`localResId` = ?,`isSelected` = ?,`addedOn` = ?,`tagId` = ?,`isTimeBased` = ?,`enabled` = ?,`type` = ?,`fromTime` = ?,`toTime` = ?,`selectedDays` = ?,`colorCode` = ?,`csRecordId` = ? WHERE `englishName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        // Parameters 1 to 14 match the SET list, in the same order as the insert adapter's
        // binding.
        if (value.getEnglishName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnglishName());
        }
        if (value.getLocalName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalName());
        }
        stmt.bindLong(3, value.getLocalResId());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final Long _tmp_1 = __dateConverter.toTimestamp(value.getAddedOn());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        stmt.bindLong(6, value.getTagId());
        final int _tmp_2;
        _tmp_2 = value.isTimeBased() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        stmt.bindLong(9, value.getType());
        stmt.bindLong(10, value.getFromTime());
        stmt.bindLong(11, value.getToTime());
        final String _tmp_4 = __stringListConverter.fromStringList(value.getSelectedDays());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        if (value.getColorCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getColorCode());
        }
        if (value.getCsRecordId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCsRecordId());
        }
        // Parameter 15 is the WHERE key. Because it holds the same englishName as parameter 1,
        // this update cannot rename a tag, and a null name matches no row.
        if (value.getEnglishName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnglishName());
        }
      }
    };
    this.__preparedStmtOfUpdateTagName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new tagId and parameter 2 is the englishName to match, which is why
        // updateTagName binds tagId first.
        final String _query = "UPDATE Tag SET tagId =? WHERE englishName=?";
        return _query;
      }
    };
  }

  @Override
  public long insertTag(final Tag tag) {
    // Fails fast if the current thread is running a suspending Room transaction, before any
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the row just written.
      long _result = __insertionAdapterOfTag.insertAndReturnId(tag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTag(final Tag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only englishName and runs the delete; a Tag with no matching row leaves the
      // table unchanged and raises no error.
      __deletionAdapterOfTag.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Tag tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row matches englishName, zero rows change and no error is raised; the transaction
      // still commits.
      __updateAdapterOfTag.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTagName(final String tagName, final int tagId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if the shared one is already
    // in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTagName.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, tagId);
    _argIndex = 2;
    // A null tagName binds NULL, which matches no row, so nothing changes.
    if (tagName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tagName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement goes back for reuse whether the update
      // succeeded or threw.
      __preparedStmtOfUpdateTagName.release(_stmt);
    }
  }

  @Override
  public Tag getTagByName(final String englishName) {
    final String _sql = "SELECT * FROM Tag WHERE englishName =?";
    // Takes a pooled query object sized for one argument; it must be released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (englishName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, englishName);
    }
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, and the cursor is used directly rather than copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; getColumnIndexOrThrow throws if the
      // table lacks any of these columns.
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
      final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "localName");
      final int _cursorIndexOfLocalResId = CursorUtil.getColumnIndexOrThrow(_cursor, "localResId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfIsTimeBased = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeBased");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
      final int _cursorIndexOfSelectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDays");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
      final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
      final Tag _result;
      // Only the first row is read. If several rows share the name, the rest are ignored, and
      // SQLite decides which row comes first.
      if(_cursor.moveToFirst()) {
        final String _tmpEnglishName;
        _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
        final String _tmpLocalName;
        _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
        final int _tmpLocalResId;
        _tmpLocalResId = _cursor.getInt(_cursorIndexOfLocalResId);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final Long _tmpAddedOn;
        // addedOn is read as a nullable Long so that a NULL column does not become 0 before the
        // converter sees it.
        if (_cursor.isNull(_cursorIndexOfAddedOn)) {
          _tmpAddedOn = null;
        } else {
          _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
        }
        final Date _tmpAddedOn_1;
        _tmpAddedOn_1 = __dateConverter.fromTimestamp(_tmpAddedOn);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        final boolean _tmpIsTimeBased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTimeBased);
        _tmpIsTimeBased = _tmp_1 != 0;
        final boolean _tmpEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp_2 != 0;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpFromTime;
        _tmpFromTime = _cursor.getLong(_cursorIndexOfFromTime);
        final long _tmpToTime;
        _tmpToTime = _cursor.getLong(_cursorIndexOfToTime);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSelectedDays);
        final ArrayList<String> _tmpSelectedDays;
        // The raw column string, null included, goes straight to the converter.
        _tmpSelectedDays = __stringListConverter.toStringList(_tmp_3);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        final String _tmpCsRecordId;
        _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
        // Constructor arguments are matched by position, so this order must follow the Tag
        // constructor's parameter list.
        _result = new Tag(_tmpEnglishName,_tmpLocalName,_tmpLocalResId,_tmpIsSelected,_tmpAddedOn_1,_tmpTagId,_tmpIsTimeBased,_tmpEnabled,_tmpType,_tmpFromTime,_tmpToTime,_tmpSelectedDays,_tmpColorCode,_tmpCsRecordId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes and the query goes back to the pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Tag getTagById(final int tagId) {
    final String _sql = "SELECT * FROM Tag WHERE tagId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tagId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
      final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "localName");
      final int _cursorIndexOfLocalResId = CursorUtil.getColumnIndexOrThrow(_cursor, "localResId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfIsTimeBased = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeBased");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
      final int _cursorIndexOfSelectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDays");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
      final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
      final Tag _result;
      if(_cursor.moveToFirst()) {
        final String _tmpEnglishName;
        _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
        final String _tmpLocalName;
        _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
        final int _tmpLocalResId;
        _tmpLocalResId = _cursor.getInt(_cursorIndexOfLocalResId);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final Long _tmpAddedOn;
        if (_cursor.isNull(_cursorIndexOfAddedOn)) {
          _tmpAddedOn = null;
        } else {
          _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
        }
        final Date _tmpAddedOn_1;
        _tmpAddedOn_1 = __dateConverter.fromTimestamp(_tmpAddedOn);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        final boolean _tmpIsTimeBased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTimeBased);
        _tmpIsTimeBased = _tmp_1 != 0;
        final boolean _tmpEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp_2 != 0;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpFromTime;
        _tmpFromTime = _cursor.getLong(_cursorIndexOfFromTime);
        final long _tmpToTime;
        _tmpToTime = _cursor.getLong(_cursorIndexOfToTime);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSelectedDays);
        final ArrayList<String> _tmpSelectedDays;
        _tmpSelectedDays = __stringListConverter.toStringList(_tmp_3);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        final String _tmpCsRecordId;
        _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
        _result = new Tag(_tmpEnglishName,_tmpLocalName,_tmpLocalResId,_tmpIsSelected,_tmpAddedOn_1,_tmpTagId,_tmpIsTimeBased,_tmpEnabled,_tmpType,_tmpFromTime,_tmpToTime,_tmpSelectedDays,_tmpColorCode,_tmpCsRecordId);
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
  public Tag getTagByCode(final String recordId) {
    final String _sql = "SELECT * FROM Tag WHERE csRecordId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (recordId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recordId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
      final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "localName");
      final int _cursorIndexOfLocalResId = CursorUtil.getColumnIndexOrThrow(_cursor, "localResId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfIsTimeBased = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeBased");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
      final int _cursorIndexOfSelectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDays");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
      final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
      final Tag _result;
      if(_cursor.moveToFirst()) {
        final String _tmpEnglishName;
        _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
        final String _tmpLocalName;
        _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
        final int _tmpLocalResId;
        _tmpLocalResId = _cursor.getInt(_cursorIndexOfLocalResId);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final Long _tmpAddedOn;
        if (_cursor.isNull(_cursorIndexOfAddedOn)) {
          _tmpAddedOn = null;
        } else {
          _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
        }
        final Date _tmpAddedOn_1;
        _tmpAddedOn_1 = __dateConverter.fromTimestamp(_tmpAddedOn);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        final boolean _tmpIsTimeBased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTimeBased);
        _tmpIsTimeBased = _tmp_1 != 0;
        final boolean _tmpEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp_2 != 0;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpFromTime;
        _tmpFromTime = _cursor.getLong(_cursorIndexOfFromTime);
        final long _tmpToTime;
        _tmpToTime = _cursor.getLong(_cursorIndexOfToTime);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSelectedDays);
        final ArrayList<String> _tmpSelectedDays;
        _tmpSelectedDays = __stringListConverter.toStringList(_tmp_3);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        final String _tmpCsRecordId;
        _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
        _result = new Tag(_tmpEnglishName,_tmpLocalName,_tmpLocalResId,_tmpIsSelected,_tmpAddedOn_1,_tmpTagId,_tmpIsTimeBased,_tmpEnabled,_tmpType,_tmpFromTime,_tmpToTime,_tmpSelectedDays,_tmpColorCode,_tmpCsRecordId);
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
  public LiveData<List<Tag>> getAllTagsLiveData() {
    // In SQLite, NULL sorts before any value under ascending order, so tags with no addedOn come
    // first.
    final String _sql = "SELECT * from Tag ORDER BY addedOn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not wrapped in a transaction on each refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Tag"}, false, new Callable<List<Tag>>() {
      @Override
      public List<Tag> call() throws Exception {
        // Every refresh reuses the same _statement, so it is not released after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
          final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "localName");
          final int _cursorIndexOfLocalResId = CursorUtil.getColumnIndexOrThrow(_cursor, "localResId");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfIsTimeBased = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeBased");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
          final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
          final int _cursorIndexOfSelectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDays");
          final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
          final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
          // The list is presized to the row count; an empty table gives an empty list, never null.
          final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tag _item;
            final String _tmpEnglishName;
            _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
            final String _tmpLocalName;
            _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
            final int _tmpLocalResId;
            _tmpLocalResId = _cursor.getInt(_cursorIndexOfLocalResId);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final Long _tmpAddedOn;
            if (_cursor.isNull(_cursorIndexOfAddedOn)) {
              _tmpAddedOn = null;
            } else {
              _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
            }
            final Date _tmpAddedOn_1;
            _tmpAddedOn_1 = __dateConverter.fromTimestamp(_tmpAddedOn);
            final int _tmpTagId;
            _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
            final boolean _tmpIsTimeBased;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTimeBased);
            _tmpIsTimeBased = _tmp_1 != 0;
            final boolean _tmpEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_2 != 0;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpFromTime;
            _tmpFromTime = _cursor.getLong(_cursorIndexOfFromTime);
            final long _tmpToTime;
            _tmpToTime = _cursor.getLong(_cursorIndexOfToTime);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSelectedDays);
            final ArrayList<String> _tmpSelectedDays;
            _tmpSelectedDays = __stringListConverter.toStringList(_tmp_3);
            final String _tmpColorCode;
            _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
            final String _tmpCsRecordId;
            _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
            _item = new Tag(_tmpEnglishName,_tmpLocalName,_tmpLocalResId,_tmpIsSelected,_tmpAddedOn_1,_tmpTagId,_tmpIsTimeBased,_tmpEnabled,_tmpType,_tmpFromTime,_tmpToTime,_tmpSelectedDays,_tmpColorCode,_tmpCsRecordId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, because releasing _statement here would break the
          // next refresh.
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
  public List<Tag> getAllTags() {
    final String _sql = "SELECT * from Tag ORDER BY addedOn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
      final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "localName");
      final int _cursorIndexOfLocalResId = CursorUtil.getColumnIndexOrThrow(_cursor, "localResId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfAddedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "addedOn");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfIsTimeBased = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeBased");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
      final int _cursorIndexOfSelectedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDays");
      final int _cursorIndexOfColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCode");
      final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
      // Presizing avoids regrowth; getCount makes SQLite count every row before the loop starts.
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item;
        final String _tmpEnglishName;
        _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
        final String _tmpLocalName;
        _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
        final int _tmpLocalResId;
        _tmpLocalResId = _cursor.getInt(_cursorIndexOfLocalResId);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final Long _tmpAddedOn;
        if (_cursor.isNull(_cursorIndexOfAddedOn)) {
          _tmpAddedOn = null;
        } else {
          _tmpAddedOn = _cursor.getLong(_cursorIndexOfAddedOn);
        }
        final Date _tmpAddedOn_1;
        _tmpAddedOn_1 = __dateConverter.fromTimestamp(_tmpAddedOn);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        final boolean _tmpIsTimeBased;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTimeBased);
        _tmpIsTimeBased = _tmp_1 != 0;
        final boolean _tmpEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp_2 != 0;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpFromTime;
        _tmpFromTime = _cursor.getLong(_cursorIndexOfFromTime);
        final long _tmpToTime;
        _tmpToTime = _cursor.getLong(_cursorIndexOfToTime);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSelectedDays);
        final ArrayList<String> _tmpSelectedDays;
        _tmpSelectedDays = __stringListConverter.toStringList(_tmp_3);
        final String _tmpColorCode;
        _tmpColorCode = _cursor.getString(_cursorIndexOfColorCode);
        final String _tmpCsRecordId;
        _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
        _item = new Tag(_tmpEnglishName,_tmpLocalName,_tmpLocalResId,_tmpIsSelected,_tmpAddedOn_1,_tmpTagId,_tmpIsTimeBased,_tmpEnabled,_tmpType,_tmpFromTime,_tmpToTime,_tmpSelectedDays,_tmpColorCode,_tmpCsRecordId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTagCount() {
    final String _sql = "SELECT MAX(tagId) FROM Tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row, so the else branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean existsTagById(final int id) {
    final String _sql = "SELECT EXISTS (SELECT * FROM Tag WHERE tagId =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
