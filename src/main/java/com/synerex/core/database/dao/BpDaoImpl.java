/*
 * Stores and reads BpData rows in the BpTable table through Room. Each query or write binds its
 * arguments by position, and each read copies cursor columns back onto BpData setters. Dates pass
 * through DateConverter as longs, tagIdList passes through StringListConverter as one string, and
 * booleans are stored as 1 or 0 and read back as true for any non-zero value. The constructor
 * builds the insert, delete and update adapters and the shared update statements once; every write
 * reuses them inside a transaction that commits only if the write returns normally. Blocking reads
 * close their cursor and release their pooled query in finally, suspend methods run through
 * CoroutinesRoom.execute, and the LiveData reads re-run when Room reports a change to BpTable.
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
import com.synerex.core.database.StringListConverter;
import com.synerex.core.database.tables.BpData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every call works through the RoomDatabase passed to the constructor. The adapters and shared
 * statements built there are reused by later calls rather than recreated each time. Methods that
 * return Object take a Continuation and run through CoroutinesRoom.execute. The other methods
 * block the calling thread until SQLite has finished.
 */
public final class BpDaoImpl implements BpDataDao {
  /**
   * Supplies transactions, queries and the invalidation tracker. Every method here goes through
   * it, so all work runs against this one database instance.
   */
  private final RoomDatabase db;

  /**
   * Holds one INSERT OR REPLACE statement that is bound and run once per BpData. The adapter does
   * not open a transaction itself, so each insert path below begins and ends one around it.
   */
  private final EntityInsertionAdapter<BpData> __insertAdapterOfBpData;

  /**
   * Turns a Date into a Long before binding and a Long back into a Date after reading. Both
   * adapters, setDeleted() and getByMeasuredOn() call toTimestamp(), and every read calls
   * fromTimestamp() for updatedOn and measuredOn. Stored values therefore read back correctly only
   * while both directions use this same converter.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Packs the tagIdList list into one string column through fromStringList() on write and unpacks
   * it through toStringList() on read. The stored form is whatever this converter produces. No
   * query in this class filters on that column.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Deletes by the clientId of the given BpData: delete() uses handle() for one object and
   * deleteAll() uses handleMultiple() for a list. No other field of the object is read, so a
   * BpData with only its clientId set is enough.
   */
  private final EntityDeletionOrUpdateAdapter<BpData> __deletionAdapterOfBpData;

  /**
   * Rewrites all 27 columns of the row whose clientId matches, and only update() uses it. A BpData
   * read earlier and changed in one field keeps the rest of its stored values. A freshly built
   * BpData overwrites them with whatever its getters return.
   */
  private final EntityDeletionOrUpdateAdapter<BpData> __updateAdapterOfBpData;

  /**
   * Backs deleteByTag() and writes one profileId value onto every row of one userId. A shared
   * statement hands out one compiled statement at a time and is handed back with release() after
   * each use, so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __updateProfileIdStatement;

  /**
   * Backs setSynced() and writes the given flag into the deleted column of every row of one
   * userId.
   */
  private final SharedSQLiteStatement __updateDeletedStatement;

  /**
   * Backs updateTag() and rewrites profileId on the rows whose profileId equals the given old
   * value.
   */
  private final SharedSQLiteStatement __replaceProfileIdStatement;

  /**
   * Backs markSynced() and writes the given flag into the deleted column of the rows that carry
   * one csRecordId.
   */
  private final SharedSQLiteStatement __updateDeletedByCsRecordIdStatement;

  /**
   * Backs setDeleted() and sets deleted and updatedOn together on the rows that carry one
   * csRecordId, so both change in a single statement.
   */
  private final SharedSQLiteStatement __updateDeletedAndUpdatedOnStatement;

  /**
   * Only stores the database and builds the adapter and statement objects. Their SQL is compiled
   * when a statement is first acquired, so constructing this class runs nothing against the
   * database.
   */
  public BpDaoImpl(RoomDatabase __db) {
    // Every adapter and statement below is given this same database and compiles its SQL there.
    this.db = __db;
    // createQuery() supplies the SQL and bind() binds one BpData onto it. Each call on this adapter
    // writes one row per BpData.
    this.__insertAdapterOfBpData = new EntityInsertionAdapter<BpData>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that collides with a stored row on a unique constraint
        // replaces it instead of failing. insert(), insertAll() and upsert() go through this
        // adapter, so all three overwrite on conflict. The 27 columns must line up with the 27
        // placeholders and with the bind indices in bind().
        return "INSERT OR REPLACE INTO `BpTable` (`clientId`,`updatedOn`,`measuredOn`,`sysBp`,`diaBp`,`heartRate`,`weight`,`weightUnit`,`weightId`,`weightUpdatedDate`,`measurementLocation`,`measurementSite`,`tags`,`note`,`bpHVVersionStampId`,`bpHVId`,`weightHVVersionStampId`,`weightHVVId`,`deleted`,`synced`,`syncedWithGoogleFit`,`googleFitId`,`otherSource`,`userId`,`csRecordId`,`profileId`,`tagIdList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BpData value) {
        // Bind indices follow the column order in createQuery(): clientId is 1, tagIdList 27. Adding,
        // removing or moving a column means changing this SQL, these indices and the update
        // adapter's SQL and indices together.
        statement.bindLong(1, value.getBpClientId());
        // toTimestamp() may return null, and then NULL is bound. A stored NULL comes back as a
        // null Date, because reads check isNull() before getLong().
        final Long _tmp = __dateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toTimestamp(value.getMeasuredOn());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        // sysBp, diaBp and heartRate are bound with bindLong and no null check, so these columns
        // receive a number on every insert.
        statement.bindLong(4, value.getSysBp());
        statement.bindLong(5, value.getDiaBp());
        statement.bindLong(6, value.getHeartRate());
        // The float weight is widened to double for bindDouble. Reads narrow it back with
        // getFloat, and a float widened to double and narrowed again is unchanged, so the value
        // round-trips.
        statement.bindDouble(7, value.getWeight());
        // Nullable strings take the bindNull branch because Android throws when bindString is
        // given a null value. Every string column below follows the same pattern.
        if (value.getWeightUnit() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getWeightUnit());
        }
        // weightId and weightUpdatedDate are bound as plain numbers with no null branch. Unlike
        // updatedOn and measuredOn, weightUpdatedDate does not pass through the DateConverter, so
        // callers supply the stored long directly.
        statement.bindLong(9, value.getWeightId());
        statement.bindLong(10, value.getWeightUpdatedDate());
        if (value.getMeasurementLocation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getMeasurementLocation());
        }
        if (value.getMeasurementSite() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getMeasurementSite());
        }
        if (value.getTags() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getTags());
        }
        if (value.getNote() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getNote());
        }
        if (value.getBpHVVersionStampId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getBpHVVersionStampId());
        }
        if (value.getBpHVId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getBpHVId());
        }
        if (value.getWeightHVVersionStampId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getWeightHVVersionStampId());
        }
        if (value.getWeightHVVId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getWeightHVVId());
        }
        // Each boolean is stored as 1 or 0. Reads rebuild it with != 0, so a true written here
        // comes back true, and any other non-zero value written by other code would also read as
        // true.
        final int _tmp_2 = value.isDeleted() ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        final int _tmp_3 = value.isSynced() ? 1 : 0;
        statement.bindLong(20, _tmp_3);
        final int _tmp_4 = value.isSyncedWithGoogleFit() ? 1 : 0;
        statement.bindLong(21, _tmp_4);
        statement.bindLong(22, value.getGoogleFitId());
        final int _tmp_5 = value.isOtherSource() ? 1 : 0;
        statement.bindLong(23, _tmp_5);
        // userId is what deleteByTag(), setSynced() and most reads filter on. A row written with a
        // different userId does not appear in that user's results and is not touched by that
        // user's bulk updates.
        statement.bindLong(24, value.getUserId());
        // csRecordId may be NULL. setDeleted(), markSynced(), getOne() and getByTagAndRange()
        // match it with = ?, and in SQL a NULL equals nothing, so those methods never reach a row
        // stored with a NULL csRecordId.
        if (value.getCsRecordId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getCsRecordId());
        }
        // profileId may be NULL. getOne(), updateTag() and getByTagAndRange() compare it with =,
        // which a NULL never satisfies, so such rows are skipped by all three.
        if (value.getProfileId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getProfileId());
        }
        // The list is converted to one string first. If the converter returns null, NULL is
        // stored, and toStringList() receives null when the row is read back.
        final String _tmp_6 = __stringListConverter.fromStringList(value.getTagIdList());
        if (_tmp_6 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_6);
        }
      }
    };
    // Deletes by primary match on clientId alone; bind() binds nothing else.
    this.__deletionAdapterOfBpData = new EntityDeletionOrUpdateAdapter<BpData>(__db) {
      @Override
      public String createQuery() {
        // Every row whose clientId equals the bound value is removed. A value that matches nothing
        // removes nothing and raises no error.
        return "DELETE FROM `BpTable` WHERE `clientId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BpData value) {
        // Only the key is bound, filling the single placeholder in the DELETE.
        statement.bindLong(1, value.getBpClientId());
      }
    };
    // Keyed on clientId. The SET list mirrors the insert column order, and one extra placeholder
    // at the end carries the key for the WHERE clause.
    this.__updateAdapterOfBpData = new EntityDeletionOrUpdateAdapter<BpData>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation aborts this statement and throws, which
        // skips setTransactionSuccessful() in update(). When no row has the clientId, nothing
        // changes and no row is created; upsert() would insert one instead.
        return "UPDATE OR ABORT `BpTable` SET `clientId` = ?,`updatedOn` = ?,`measuredOn` = ?,`sysBp` = ?,`diaBp` = ?,`heartRate` = ?,`weight` = ?,`weightUnit` = ?,`weightId` = ?,`weightUpdatedDate` = ?,`measurementLocation` = ?,`measurementSite` = ?,`tags` = ?,`note` = ?,`bpHVVersionStampId` = ?,`bpHVId` = ?,`weightHVVersionStampId` = ?,`weightHVVId` = ?,`deleted` = ?,`synced` = ?,`syncedWithGoogleFit` = ?,`googleFitId` = ?,`otherSource` = ?,`userId` = ?,`csRecordId` = ?,`profileId` = ?,`tagIdList` = ? WHERE `clientId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BpData value) {
        // Indices 1 to 27 use the same conversions as the insert adapter: dates go through
        // toTimestamp(), booleans become 1 or 0, and null strings become NULL.
        statement.bindLong(1, value.getBpClientId());
        final Long _tmp = __dateConverter.toTimestamp(value.getUpdatedOn());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __dateConverter.toTimestamp(value.getMeasuredOn());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        // The vital-sign columns are rewritten even when their values are unchanged, because the
        // SET list has no conditions.
        statement.bindLong(4, value.getSysBp());
        statement.bindLong(5, value.getDiaBp());
        statement.bindLong(6, value.getHeartRate());
        statement.bindDouble(7, value.getWeight());
        if (value.getWeightUnit() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getWeightUnit());
        }
        statement.bindLong(9, value.getWeightId());
        statement.bindLong(10, value.getWeightUpdatedDate());
        if (value.getMeasurementLocation() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getMeasurementLocation());
        }
        if (value.getMeasurementSite() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getMeasurementSite());
        }
        if (value.getTags() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getTags());
        }
        if (value.getNote() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getNote());
        }
        if (value.getBpHVVersionStampId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getBpHVVersionStampId());
        }
        if (value.getBpHVId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getBpHVId());
        }
        if (value.getWeightHVVersionStampId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getWeightHVVersionStampId());
        }
        if (value.getWeightHVVId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getWeightHVVId());
        }
        final int _tmp_2 = value.isDeleted() ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        final int _tmp_3 = value.isSynced() ? 1 : 0;
        statement.bindLong(20, _tmp_3);
        final int _tmp_4 = value.isSyncedWithGoogleFit() ? 1 : 0;
        statement.bindLong(21, _tmp_4);
        statement.bindLong(22, value.getGoogleFitId());
        final int _tmp_5 = value.isOtherSource() ? 1 : 0;
        statement.bindLong(23, _tmp_5);
        statement.bindLong(24, value.getUserId());
        if (value.getCsRecordId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getCsRecordId());
        }
        if (value.getProfileId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getProfileId());
        }
        // tagIdList is encoded again on every update, so the stored list is replaced as a whole
        // rather than merged with what was there.
        final String _tmp_6 = __stringListConverter.fromStringList(value.getTagIdList());
        if (_tmp_6 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_6);
        }
        // Index 28 binds clientId again for the WHERE clause. For a BpData with clientId 5 this
        // runs SET clientId = 5 ... WHERE clientId = 5, so the key cannot change. This adapter
        // cannot move a row to a new clientId, because the WHERE clause would search for the new
        // value.
        statement.bindLong(28, value.getBpClientId());
      }
    };
    // This statement is created but neither kept nor executed.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from BpTable WHERE userId=?";
        return _query;
      }
    };
    this.__updateProfileIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new profileId and placeholder 2 the userId. Every row of that user
        // changes, whether its deleted flag is 0 or 1.
        final String _query = "UPDATE BpTable SET profileId =? WHERE userId = ?";
        return _query;
      }
    };
    this.__updateDeletedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the 1-or-0 value for deleted and placeholder 2 the userId. All of that
        // user's rows are set, whatever their current flag.
        final String _query = "UPDATE BpTable SET deleted =? WHERE userId = ?";
        return _query;
      }
    };
    this.__replaceProfileIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // replace(profileId, old, new) substitutes text inside the string, but the WHERE clause
        // already requires profileId to equal the old value, so the whole value is swapped. A row
        // with profileId p1, given old p1 and new p2, ends up with p2.
        final String _query = "update BpTable set profileId= `replace`(profileId,?,?) where profileId = ?";
        return _query;
      }
    };
    this.__updateDeletedByCsRecordIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is written into deleted and placeholder 2 selects by csRecordId.
        // markSynced() binds its synced argument as placeholder 1.
        final String _query = "UPDATE BpTable SET deleted =? WHERE csRecordId=?";
        return _query;
      }
    };
    this.__updateDeletedAndUpdatedOnStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders, in this order: the deleted flag, the updatedOn timestamp and the
        // csRecordId.
        final String _query = "UPDATE BpTable SET deleted =?, updatedOn =? WHERE csRecordId=?";
        return _query;
      }
    };
  }

  /**
   * Returns every row of BpTable for any userId, whether deleted is 0 or 1, with no ordering.
   * Callers that need one user's rows or a sort must filter or sort the list themselves. The call
   * blocks until the whole cursor has been read.
   */
  @Override
  public List<BpData> getAll() {
    final String _sql = "SELECT * from BpTable";
    // acquire() takes a query object from Room's pool, sized here for zero arguments. It must go
    // back through release(), which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking call is made from a coroutine context inherited from a
    // suspending transaction.
    db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory first, so it must
    // stay open while rows are mapped and be closed afterwards. null passes no cancellation
    // signal. Room's query also rejects the main thread unless the database allows main-thread
    // queries.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, rather than for every row.
      // getColumnIndexOrThrow throws if a name is missing from the SELECT * result, which happens
      // when the table and these names disagree.
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfMeasuredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "measuredOn");
      final int _cursorIndexOfSysBp = CursorUtil.getColumnIndexOrThrow(_cursor, "sysBp");
      final int _cursorIndexOfDiaBp = CursorUtil.getColumnIndexOrThrow(_cursor, "diaBp");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfWeightId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightId");
      final int _cursorIndexOfWeightUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUpdatedDate");
      final int _cursorIndexOfMeasurementLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementLocation");
      final int _cursorIndexOfMeasurementSite = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSite");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfBpHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVVersionStampId");
      final int _cursorIndexOfBpHVId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVId");
      final int _cursorIndexOfWeightHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVersionStampId");
      final int _cursorIndexOfWeightHVVId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfSyncedWithGoogleFit = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedWithGoogleFit");
      final int _cursorIndexOfGoogleFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitId");
      final int _cursorIndexOfOtherSource = CursorUtil.getColumnIndexOrThrow(_cursor, "otherSource");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfTagIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIdList");
      // The list is sized to the row count. With no rows the loop never runs and an empty list,
      // not null, is returned.
      final List<BpData> _result = new ArrayList<BpData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BpData _item;
        // A new BpData is created for each row and filled only through setters, so BpData must
        // have a no-argument constructor and a setter for every column read here.
        _item = new BpData();
        final long _tmpBpClientId;
        // clientId is read as a long and set first. It is the key that the delete and update
        // adapters match on.
        _tmpBpClientId = _cursor.getLong(_cursorIndexOfClientId);
        _item.setBpClientId(_tmpBpClientId);
        final Long _tmp;
        // isNull() is checked before getLong() because getLong() on NULL gives 0, which would then
        // be converted as if it were a real timestamp. The check keeps a NULL as a null Date.
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        final Date _tmpUpdatedOn;
        _tmpUpdatedOn = __dateConverter.fromTimestamp(_tmp);
        _item.setUpdatedOn(_tmpUpdatedOn);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMeasuredOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMeasuredOn);
        }
        final Date _tmpMeasuredOn;
        _tmpMeasuredOn = __dateConverter.fromTimestamp(_tmp_1);
        _item.setMeasuredOn(_tmpMeasuredOn);
        final int _tmpSysBp;
        // The integer columns use getInt without a null check, so a NULL stored there reads as 0.
        _tmpSysBp = _cursor.getInt(_cursorIndexOfSysBp);
        _item.setSysBp(_tmpSysBp);
        final int _tmpDiaBp;
        _tmpDiaBp = _cursor.getInt(_cursorIndexOfDiaBp);
        _item.setDiaBp(_tmpDiaBp);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _item.setHeartRate(_tmpHeartRate);
        final float _tmpWeight;
        // getFloat narrows the stored double back to the float the setter takes.
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final String _tmpWeightUnit;
        // getString returns null for NULL, so nullable string columns go straight to their setters
        // without a check.
        _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
        _item.setWeightUnit(_tmpWeightUnit);
        final int _tmpWeightId;
        _tmpWeightId = _cursor.getInt(_cursorIndexOfWeightId);
        _item.setWeightId(_tmpWeightId);
        final long _tmpWeightUpdatedDate;
        // weightUpdatedDate is read as a raw long, the same way it is written, with no converter.
        _tmpWeightUpdatedDate = _cursor.getLong(_cursorIndexOfWeightUpdatedDate);
        _item.setWeightUpdatedDate(_tmpWeightUpdatedDate);
        final String _tmpMeasurementLocation;
        _tmpMeasurementLocation = _cursor.getString(_cursorIndexOfMeasurementLocation);
        _item.setMeasurementLocation(_tmpMeasurementLocation);
        final String _tmpMeasurementSite;
        _tmpMeasurementSite = _cursor.getString(_cursorIndexOfMeasurementSite);
        _item.setMeasurementSite(_tmpMeasurementSite);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final String _tmpBpHVVersionStampId;
        _tmpBpHVVersionStampId = _cursor.getString(_cursorIndexOfBpHVVersionStampId);
        _item.setBpHVVersionStampId(_tmpBpHVVersionStampId);
        final String _tmpBpHVId;
        _tmpBpHVId = _cursor.getString(_cursorIndexOfBpHVId);
        _item.setBpHVId(_tmpBpHVId);
        final String _tmpWeightHVVersionStampId;
        _tmpWeightHVVersionStampId = _cursor.getString(_cursorIndexOfWeightHVVersionStampId);
        _item.setWeightHVVersionStampId(_tmpWeightHVVersionStampId);
        final String _tmpWeightHVVId;
        _tmpWeightHVVId = _cursor.getString(_cursorIndexOfWeightHVVId);
        _item.setWeightHVVId(_tmpWeightHVVId);
        final boolean _tmpDeleted;
        final int _tmp_2;
        // Booleans are rebuilt with != 0: a stored 1 gives true, a 0 gives false, and a NULL reads
        // as 0 and so gives false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item.setDeleted(_tmpDeleted);
        final boolean _tmpSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_3 != 0;
        _item.setSynced(_tmpSynced);
        final boolean _tmpSyncedWithGoogleFit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncedWithGoogleFit);
        _tmpSyncedWithGoogleFit = _tmp_4 != 0;
        _item.setSyncedWithGoogleFit(_tmpSyncedWithGoogleFit);
        final long _tmpGoogleFitId;
        _tmpGoogleFitId = _cursor.getLong(_cursorIndexOfGoogleFitId);
        _item.setGoogleFitId(_tmpGoogleFitId);
        final boolean _tmpOtherSource;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOtherSource);
        _tmpOtherSource = _tmp_5 != 0;
        _item.setOtherSource(_tmpOtherSource);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpCsRecordId;
        _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
        _item.setCsRecordId(_tmpCsRecordId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _item.setProfileId(_tmpProfileId);
        final String _tmp_6;
        // tagIdList is read as a string and handed to toStringList(), which decides what a NULL or
        // any stored form turns into.
        _tmp_6 = _cursor.getString(_cursorIndexOfTagIdList);
        final List<String> _tmpTagIdList;
        _tmpTagIdList = __stringListConverter.toStringList(_tmp_6);
        _item.setTagIdList(_tmpTagIdList);
        // Rows are added in cursor order. This query has no ORDER BY, so that order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query both happen in finally, so a
      // mapping exception still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspends instead of blocking. CoroutinesRoom.execute with true treats the Callable as a write
   * and runs it on Room's transaction dispatcher, and the coroutine resumes once the Callable
   * returns. The Object return type is how a Kotlin suspend function appears from Java.
   */
  @Override
  public Object insert(final BpData data, final Continuation<? super Unit> $completion) {
    // Uses the same INSERT OR REPLACE adapter as upsert(), run inside a Callable that returns Unit
    // once the write has gone through.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is begun inside call(), on the thread that runs the write. Android ties
        // a database transaction to the thread that began it.
        db.beginTransaction();
        try {
          // setTransactionSuccessful() sits after the write inside try, so it is skipped when the
          // insert throws, while endTransaction() in finally always runs.
          __insertAdapterOfBpData.insert(data);
          db.setTransactionSuccessful();
          // Unit.INSTANCE is returned only after setTransactionSuccessful(), so a failed insert
          // reaches the coroutine as an exception rather than as a normal result.
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Watches one user's three newest rows with the given deleted flag, newest measuredOn first.
   * With fewer than three matching rows the list is shorter, and with none it is empty.
   */
  @Override
  public LiveData<List<BpData>> getPastThreeRecords(final long userId, final boolean deleted) {
    // Example: userId 42 with deleted false binds 0 and 42. If that user's stored measuredOn
    // values are 10, 30, 20 and 40, the list holds the rows for 40, 30 and 20, in that order.
    final String _sql = "SELECT * from BpTable WHERE deleted=? AND userId=? ORDER BY measuredOn DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound once here, outside the Callable, so every re-run of the query uses this
    // call's values. A different user or flag needs a new call and a new LiveData.
    int _argIndex = 1;
    final int _tmp = deleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The LiveData re-runs the Callable when Room's invalidation tracker reports changed rows in
    // BpTable while the LiveData is observed. Writes from this class that change rows therefore
    // refresh it. false means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"BpTable"}, false, new Callable<List<BpData>>() {
      @Override
      public List<BpData> call() throws Exception {
        // Each run opens a new cursor and closes it in that run's finally, but the bound query is
        // kept for the next run.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up again on every run, because every run works on a fresh
          // cursor.
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
          final int _cursorIndexOfMeasuredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "measuredOn");
          final int _cursorIndexOfSysBp = CursorUtil.getColumnIndexOrThrow(_cursor, "sysBp");
          final int _cursorIndexOfDiaBp = CursorUtil.getColumnIndexOrThrow(_cursor, "diaBp");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
          final int _cursorIndexOfWeightId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightId");
          final int _cursorIndexOfWeightUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUpdatedDate");
          final int _cursorIndexOfMeasurementLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementLocation");
          final int _cursorIndexOfMeasurementSite = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSite");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfBpHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVVersionStampId");
          final int _cursorIndexOfBpHVId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVId");
          final int _cursorIndexOfWeightHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVersionStampId");
          final int _cursorIndexOfWeightHVVId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVId");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final int _cursorIndexOfSyncedWithGoogleFit = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedWithGoogleFit");
          final int _cursorIndexOfGoogleFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitId");
          final int _cursorIndexOfOtherSource = CursorUtil.getColumnIndexOrThrow(_cursor, "otherSource");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfTagIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIdList");
          // The mapping matches getAll(), including the isNull() checks on the two dates and != 0
          // for the booleans.
          final List<BpData> _result = new ArrayList<BpData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BpData _item;
            _item = new BpData();
            final long _tmpBpClientId;
            _tmpBpClientId = _cursor.getLong(_cursorIndexOfClientId);
            _item.setBpClientId(_tmpBpClientId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            _tmpUpdatedOn = __dateConverter.fromTimestamp(_tmp);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMeasuredOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfMeasuredOn);
            }
            final Date _tmpMeasuredOn;
            _tmpMeasuredOn = __dateConverter.fromTimestamp(_tmp_1);
            _item.setMeasuredOn(_tmpMeasuredOn);
            final int _tmpSysBp;
            _tmpSysBp = _cursor.getInt(_cursorIndexOfSysBp);
            _item.setSysBp(_tmpSysBp);
            final int _tmpDiaBp;
            _tmpDiaBp = _cursor.getInt(_cursorIndexOfDiaBp);
            _item.setDiaBp(_tmpDiaBp);
            final int _tmpHeartRate;
            _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            _item.setHeartRate(_tmpHeartRate);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final String _tmpWeightUnit;
            _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
            _item.setWeightUnit(_tmpWeightUnit);
            final int _tmpWeightId;
            _tmpWeightId = _cursor.getInt(_cursorIndexOfWeightId);
            _item.setWeightId(_tmpWeightId);
            final long _tmpWeightUpdatedDate;
            _tmpWeightUpdatedDate = _cursor.getLong(_cursorIndexOfWeightUpdatedDate);
            _item.setWeightUpdatedDate(_tmpWeightUpdatedDate);
            final String _tmpMeasurementLocation;
            _tmpMeasurementLocation = _cursor.getString(_cursorIndexOfMeasurementLocation);
            _item.setMeasurementLocation(_tmpMeasurementLocation);
            final String _tmpMeasurementSite;
            _tmpMeasurementSite = _cursor.getString(_cursorIndexOfMeasurementSite);
            _item.setMeasurementSite(_tmpMeasurementSite);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item.setTags(_tmpTags);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final String _tmpBpHVVersionStampId;
            _tmpBpHVVersionStampId = _cursor.getString(_cursorIndexOfBpHVVersionStampId);
            _item.setBpHVVersionStampId(_tmpBpHVVersionStampId);
            final String _tmpBpHVId;
            _tmpBpHVId = _cursor.getString(_cursorIndexOfBpHVId);
            _item.setBpHVId(_tmpBpHVId);
            final String _tmpWeightHVVersionStampId;
            _tmpWeightHVVersionStampId = _cursor.getString(_cursorIndexOfWeightHVVersionStampId);
            _item.setWeightHVVersionStampId(_tmpWeightHVVersionStampId);
            final String _tmpWeightHVVId;
            _tmpWeightHVVId = _cursor.getString(_cursorIndexOfWeightHVVId);
            _item.setWeightHVVId(_tmpWeightHVVId);
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            _item.setDeleted(_tmpDeleted);
            final boolean _tmpSynced;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_3 != 0;
            _item.setSynced(_tmpSynced);
            final boolean _tmpSyncedWithGoogleFit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSyncedWithGoogleFit);
            _tmpSyncedWithGoogleFit = _tmp_4 != 0;
            _item.setSyncedWithGoogleFit(_tmpSyncedWithGoogleFit);
            final long _tmpGoogleFitId;
            _tmpGoogleFitId = _cursor.getLong(_cursorIndexOfGoogleFitId);
            _item.setGoogleFitId(_tmpGoogleFitId);
            final boolean _tmpOtherSource;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOtherSource);
            _tmpOtherSource = _tmp_5 != 0;
            _item.setOtherSource(_tmpOtherSource);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpCsRecordId;
            _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
            _item.setCsRecordId(_tmpCsRecordId);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _item.setProfileId(_tmpProfileId);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfTagIdList);
            final List<String> _tmpTagIdList;
            _tmpTagIdList = __stringListConverter.toStringList(_tmp_6);
            _item.setTagIdList(_tmpTagIdList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the garbage collector finalizes the Callable,
      // because the LiveData may run it again at any later time. Releasing it after one run would
      // let the pool hand the same object to another caller while this LiveData still relies on
      // its bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same filter as getPastThreeRecords() without the limit: all of one user's rows with the given
   * deleted flag, newest measuredOn first, refreshed whenever BpTable rows change.
   */
  @Override
  public LiveData<List<BpData>> getAllInDescOrder(final long userId, final boolean deleted) {
    final String _sql = "SELECT * from BpTable WHERE deleted=? AND userId=? ORDER BY measuredOn DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // true binds 1 and false binds 0, the same values the adapters store in the deleted column.
    final int _tmp = deleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Invalidation covers the whole table, so changing another user's rows also re-runs this query
    // for this user.
    return db.getInvalidationTracker().createLiveData(new String[]{"BpTable"}, false, new Callable<List<BpData>>() {
      @Override
      public List<BpData> call() throws Exception {
        // Each refresh opens and closes its own cursor, as in getPastThreeRecords().
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
          final int _cursorIndexOfMeasuredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "measuredOn");
          final int _cursorIndexOfSysBp = CursorUtil.getColumnIndexOrThrow(_cursor, "sysBp");
          final int _cursorIndexOfDiaBp = CursorUtil.getColumnIndexOrThrow(_cursor, "diaBp");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
          final int _cursorIndexOfWeightId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightId");
          final int _cursorIndexOfWeightUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUpdatedDate");
          final int _cursorIndexOfMeasurementLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementLocation");
          final int _cursorIndexOfMeasurementSite = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSite");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfBpHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVVersionStampId");
          final int _cursorIndexOfBpHVId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVId");
          final int _cursorIndexOfWeightHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVersionStampId");
          final int _cursorIndexOfWeightHVVId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVId");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final int _cursorIndexOfSyncedWithGoogleFit = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedWithGoogleFit");
          final int _cursorIndexOfGoogleFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitId");
          final int _cursorIndexOfOtherSource = CursorUtil.getColumnIndexOrThrow(_cursor, "otherSource");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfTagIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIdList");
          // A new list and new BpData objects are built on every run, so observers receive fresh
          // objects on every refresh.
          final List<BpData> _result = new ArrayList<BpData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BpData _item;
            _item = new BpData();
            final long _tmpBpClientId;
            _tmpBpClientId = _cursor.getLong(_cursorIndexOfClientId);
            _item.setBpClientId(_tmpBpClientId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            _tmpUpdatedOn = __dateConverter.fromTimestamp(_tmp);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMeasuredOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfMeasuredOn);
            }
            final Date _tmpMeasuredOn;
            _tmpMeasuredOn = __dateConverter.fromTimestamp(_tmp_1);
            _item.setMeasuredOn(_tmpMeasuredOn);
            final int _tmpSysBp;
            _tmpSysBp = _cursor.getInt(_cursorIndexOfSysBp);
            _item.setSysBp(_tmpSysBp);
            final int _tmpDiaBp;
            _tmpDiaBp = _cursor.getInt(_cursorIndexOfDiaBp);
            _item.setDiaBp(_tmpDiaBp);
            final int _tmpHeartRate;
            _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            _item.setHeartRate(_tmpHeartRate);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final String _tmpWeightUnit;
            _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
            _item.setWeightUnit(_tmpWeightUnit);
            final int _tmpWeightId;
            _tmpWeightId = _cursor.getInt(_cursorIndexOfWeightId);
            _item.setWeightId(_tmpWeightId);
            final long _tmpWeightUpdatedDate;
            _tmpWeightUpdatedDate = _cursor.getLong(_cursorIndexOfWeightUpdatedDate);
            _item.setWeightUpdatedDate(_tmpWeightUpdatedDate);
            final String _tmpMeasurementLocation;
            _tmpMeasurementLocation = _cursor.getString(_cursorIndexOfMeasurementLocation);
            _item.setMeasurementLocation(_tmpMeasurementLocation);
            final String _tmpMeasurementSite;
            _tmpMeasurementSite = _cursor.getString(_cursorIndexOfMeasurementSite);
            _item.setMeasurementSite(_tmpMeasurementSite);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item.setTags(_tmpTags);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final String _tmpBpHVVersionStampId;
            _tmpBpHVVersionStampId = _cursor.getString(_cursorIndexOfBpHVVersionStampId);
            _item.setBpHVVersionStampId(_tmpBpHVVersionStampId);
            final String _tmpBpHVId;
            _tmpBpHVId = _cursor.getString(_cursorIndexOfBpHVId);
            _item.setBpHVId(_tmpBpHVId);
            final String _tmpWeightHVVersionStampId;
            _tmpWeightHVVersionStampId = _cursor.getString(_cursorIndexOfWeightHVVersionStampId);
            _item.setWeightHVVersionStampId(_tmpWeightHVVersionStampId);
            final String _tmpWeightHVVId;
            _tmpWeightHVVId = _cursor.getString(_cursorIndexOfWeightHVVId);
            _item.setWeightHVVId(_tmpWeightHVVId);
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            _item.setDeleted(_tmpDeleted);
            final boolean _tmpSynced;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_3 != 0;
            _item.setSynced(_tmpSynced);
            final boolean _tmpSyncedWithGoogleFit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSyncedWithGoogleFit);
            _tmpSyncedWithGoogleFit = _tmp_4 != 0;
            _item.setSyncedWithGoogleFit(_tmpSyncedWithGoogleFit);
            final long _tmpGoogleFitId;
            _tmpGoogleFitId = _cursor.getLong(_cursorIndexOfGoogleFitId);
            _item.setGoogleFitId(_tmpGoogleFitId);
            final boolean _tmpOtherSource;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOtherSource);
            _tmpOtherSource = _tmp_5 != 0;
            _item.setOtherSource(_tmpOtherSource);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpCsRecordId;
            _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
            _item.setCsRecordId(_tmpCsRecordId);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _item.setProfileId(_tmpProfileId);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfTagIdList);
            final List<String> _tmpTagIdList;
            _tmpTagIdList = __stringListConverter.toStringList(_tmp_6);
            _item.setTagIdList(_tmpTagIdList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization for the same reason as in getPastThreeRecords(): the Callable
        // can be run again until then.
        _statement.release();
      }
    });
  }

  /**
   * Sets profileId to tag on every row with this userId; no row is removed. A null tag binds NULL
   * and clears profileId on all of that user's rows.
   */
  @Override
  public void deleteByTag(final String tag, final long userId) {
    db.assertNotSuspendingTransaction();
    // The statement from acquire() is handed back through release() in the finally block below, so
    // it is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __updateProfileIdStatement.acquire();
    int _argIndex = 1;
    if (tag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tag);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    // Wrapping the single statement in a transaction lets a surrounding transaction opened by the
    // caller take it in. On its own, it commits when endTransaction() runs after
    // setTransactionSuccessful().
    db.beginTransaction();
    try {
      // executeUpdateDelete() returns how many rows changed, but the count is dropped, so the
      // caller cannot tell whether the user had any rows.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __updateProfileIdStatement.release(_stmt);
    }
  }

  /**
   * Writes the flag into the deleted column of every row with this userId; the synced column is
   * left as it is. Example: true with userId 42 binds 1 and 42, and all of that user's rows get
   * deleted = 1.
   */
  @Override
  public void setSynced(final boolean deleted, final long userId) {
    db.assertNotSuspendingTransaction();
    // The statement from acquire() is handed back through release() in finally on every path.
    final SupportSQLiteStatement _stmt = __updateDeletedStatement.acquire();
    int _argIndex = 1;
    final int _tmp = deleted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __updateDeletedStatement.release(_stmt);
    }
  }

  /**
   * Writes every element in one transaction, so the list is stored in full or not at all. Each
   * element goes through INSERT OR REPLACE, so an element that collides with a stored row, or with
   * an earlier element of the same list, overwrites it. An empty list commits a transaction with
   * no writes.
   */
  @Override
  public void insertAll(final List<BpData> bpDataList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list goes through a single call inside one try block. If any element throws,
      // setTransactionSuccessful() is skipped and finally still runs endTransaction().
      __insertAdapterOfBpData.insert(bpDataList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Blocking counterpart of insert(). One BpData goes through the same INSERT OR REPLACE adapter
   * in its own transaction, adding the row or replacing the row it collides with.
   */
  @Override
  public void upsert(final BpData data) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertAdapterOfBpData.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Removes the row whose clientId equals that of bpdata; no other field is compared. When no row
   * has that clientId, nothing is removed and no error is raised.
   */
  @Override
  public void delete(final BpData bpdata) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle() returns the number of deleted rows, which is discarded here.
      __deletionAdapterOfBpData.handle(bpdata);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes, in one transaction, the rows matching each element's clientId. An element whose
   * clientId is missing, or was already deleted by an earlier element, simply removes nothing, and
   * an empty list commits with no deletes.
   */
  @Override
  public void deleteAll(final List<BpData> bpdata) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Every element is deleted by its clientId within one try block. An exception part way
      // through skips setTransactionSuccessful() and still reaches endTransaction().
      __deletionAdapterOfBpData.handleMultiple(bpdata);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Changes profileId from oldTag to newTags on every row whose profileId is exactly oldTag, for
   * every user and either deleted state.
   */
  @Override
  public void updateTag(final String oldTag, final String newTags) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __replaceProfileIdStatement.acquire();
    int _argIndex = 1;
    // oldTag is bound twice: at index 1 as the search text for replace() and at index 3 as the
    // WHERE value, with newTags at index 2. Example: oldTag a and newTags b change a row whose
    // profileId is a into b, and leave a row with ab alone because ab fails the WHERE.
    if (oldTag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldTag);
    }
    _argIndex = 2;
    // A null newTags makes SQLite's replace() return NULL, so the matching rows end up with a NULL
    // profileId.
    if (newTags == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newTags);
    }
    _argIndex = 3;
    // A null oldTag makes the WHERE compare against NULL, which matches no row, so nothing
    // changes.
    if (oldTag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldTag);
    }
    db.beginTransaction();
    try {
      // The count of changed rows is not passed back to the caller.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __replaceProfileIdStatement.release(_stmt);
    }
  }

  /**
   * Returns the row with this profileId and csRecordId, or null when none matches. The query has
   * no ORDER BY or LIMIT, so with several matches the first row the cursor yields is used and the
   * rest are ignored.
   */
  @Override
  public BpData getOne(final String profileId, final String csId) {
    final String _sql = "Select * from BpTable Where profileId =? AND csRecordId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and = NULL matches nothing in SQL, so a null profileId or csId
    // makes this method return null.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 2;
    if (csId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, csId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfMeasuredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "measuredOn");
      final int _cursorIndexOfSysBp = CursorUtil.getColumnIndexOrThrow(_cursor, "sysBp");
      final int _cursorIndexOfDiaBp = CursorUtil.getColumnIndexOrThrow(_cursor, "diaBp");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfWeightId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightId");
      final int _cursorIndexOfWeightUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUpdatedDate");
      final int _cursorIndexOfMeasurementLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementLocation");
      final int _cursorIndexOfMeasurementSite = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSite");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfBpHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVVersionStampId");
      final int _cursorIndexOfBpHVId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVId");
      final int _cursorIndexOfWeightHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVersionStampId");
      final int _cursorIndexOfWeightHVVId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfSyncedWithGoogleFit = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedWithGoogleFit");
      final int _cursorIndexOfGoogleFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitId");
      final int _cursorIndexOfOtherSource = CursorUtil.getColumnIndexOrThrow(_cursor, "otherSource");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfTagIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIdList");
      final BpData _result;
      // moveToFirst() is false for an empty result, which leads to the null branch below;
      // otherwise only the first row is mapped.
      if (_cursor.moveToFirst()) {
        _result = new BpData();
        final long _tmpBpClientId;
        _tmpBpClientId = _cursor.getLong(_cursorIndexOfClientId);
        _result.setBpClientId(_tmpBpClientId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        final Date _tmpUpdatedOn;
        _tmpUpdatedOn = __dateConverter.fromTimestamp(_tmp);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMeasuredOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMeasuredOn);
        }
        final Date _tmpMeasuredOn;
        _tmpMeasuredOn = __dateConverter.fromTimestamp(_tmp_1);
        _result.setMeasuredOn(_tmpMeasuredOn);
        final int _tmpSysBp;
        _tmpSysBp = _cursor.getInt(_cursorIndexOfSysBp);
        _result.setSysBp(_tmpSysBp);
        final int _tmpDiaBp;
        _tmpDiaBp = _cursor.getInt(_cursorIndexOfDiaBp);
        _result.setDiaBp(_tmpDiaBp);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _result.setHeartRate(_tmpHeartRate);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.setWeight(_tmpWeight);
        final String _tmpWeightUnit;
        _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
        _result.setWeightUnit(_tmpWeightUnit);
        final int _tmpWeightId;
        _tmpWeightId = _cursor.getInt(_cursorIndexOfWeightId);
        _result.setWeightId(_tmpWeightId);
        final long _tmpWeightUpdatedDate;
        _tmpWeightUpdatedDate = _cursor.getLong(_cursorIndexOfWeightUpdatedDate);
        _result.setWeightUpdatedDate(_tmpWeightUpdatedDate);
        final String _tmpMeasurementLocation;
        _tmpMeasurementLocation = _cursor.getString(_cursorIndexOfMeasurementLocation);
        _result.setMeasurementLocation(_tmpMeasurementLocation);
        final String _tmpMeasurementSite;
        _tmpMeasurementSite = _cursor.getString(_cursorIndexOfMeasurementSite);
        _result.setMeasurementSite(_tmpMeasurementSite);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _result.setTags(_tmpTags);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _result.setNote(_tmpNote);
        final String _tmpBpHVVersionStampId;
        _tmpBpHVVersionStampId = _cursor.getString(_cursorIndexOfBpHVVersionStampId);
        _result.setBpHVVersionStampId(_tmpBpHVVersionStampId);
        final String _tmpBpHVId;
        _tmpBpHVId = _cursor.getString(_cursorIndexOfBpHVId);
        _result.setBpHVId(_tmpBpHVId);
        final String _tmpWeightHVVersionStampId;
        _tmpWeightHVVersionStampId = _cursor.getString(_cursorIndexOfWeightHVVersionStampId);
        _result.setWeightHVVersionStampId(_tmpWeightHVVersionStampId);
        final String _tmpWeightHVVId;
        _tmpWeightHVVId = _cursor.getString(_cursorIndexOfWeightHVVId);
        _result.setWeightHVVId(_tmpWeightHVVId);
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _result.setDeleted(_tmpDeleted);
        final boolean _tmpSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_3 != 0;
        _result.setSynced(_tmpSynced);
        final boolean _tmpSyncedWithGoogleFit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncedWithGoogleFit);
        _tmpSyncedWithGoogleFit = _tmp_4 != 0;
        _result.setSyncedWithGoogleFit(_tmpSyncedWithGoogleFit);
        final long _tmpGoogleFitId;
        _tmpGoogleFitId = _cursor.getLong(_cursorIndexOfGoogleFitId);
        _result.setGoogleFitId(_tmpGoogleFitId);
        final boolean _tmpOtherSource;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOtherSource);
        _tmpOtherSource = _tmp_5 != 0;
        _result.setOtherSource(_tmpOtherSource);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpCsRecordId;
        _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
        _result.setCsRecordId(_tmpCsRecordId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _result.setProfileId(_tmpProfileId);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfTagIdList);
        final List<String> _tmpTagIdList;
        _tmpTagIdList = __stringListConverter.toStringList(_tmp_6);
        _result.setTagIdList(_tmpTagIdList);
      } else {
        // _result is final and assigned in both branches, so the method has a single return point.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed here whether a row was found, none was found, or
      // mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The Callable returns Unit once the update has run. An exception skips
   * setTransactionSuccessful() and still runs endTransaction() and release().
   */
  @Override
  public Object setDeleted(final String csId, final Date updatedOn, final boolean deleted,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside call(), on the thread that runs the write, and released
        // in the finally of the same call.
        final SupportSQLiteStatement _stmt = __updateDeletedAndUpdatedOnStatement.acquire();
        int _argIndex = 1;
        // deleted becomes 1 or 0. Example: csId r1 with deleted true binds 1, then the timestamp,
        // then r1, and every row with that csRecordId is marked.
        final int _tmp = deleted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // If toTimestamp() gives null, updatedOn is set to NULL instead of a number.
        final Long _tmp_1 = __dateConverter.toTimestamp(updatedOn);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // A null csId binds NULL, which the WHERE never matches, so the update changes no rows and
        // still returns normally.
        if (csId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, csId);
        }
        db.beginTransaction();
        try {
          // Rows that already hold the same values are still written, and the count of changed
          // rows is not returned.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // The statement from acquire() is handed back through release() in finally, whether or
          // not the update throws.
          __updateDeletedAndUpdatedOnStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of one user's rows with the given deleted flag whose tags column matches tag as
   * a LIKE pattern, newest measuredOn first.
   */
  @Override
  public List<BpData> getAllWithTag(final long userId, final String tag, final boolean deleted) {
    // LIKE compares the whole string, so callers pass their own wildcards. The pattern %walk%
    // matches a tags value of run,walk, while walk alone matches only walk. SQLite's LIKE ignores
    // case for ASCII letters, so WALK matches too. A null tag binds NULL and matches no row.
    final String _sql = "SELECT * from BpTable WHERE deleted=? AND userId=? AND tags LIKE ? ORDER BY measuredOn DESC";
    // Three arguments, in placeholder order: the deleted flag, then userId, then the pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp = deleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfMeasuredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "measuredOn");
      final int _cursorIndexOfSysBp = CursorUtil.getColumnIndexOrThrow(_cursor, "sysBp");
      final int _cursorIndexOfDiaBp = CursorUtil.getColumnIndexOrThrow(_cursor, "diaBp");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfWeightId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightId");
      final int _cursorIndexOfWeightUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUpdatedDate");
      final int _cursorIndexOfMeasurementLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementLocation");
      final int _cursorIndexOfMeasurementSite = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSite");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfBpHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVVersionStampId");
      final int _cursorIndexOfBpHVId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVId");
      final int _cursorIndexOfWeightHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVersionStampId");
      final int _cursorIndexOfWeightHVVId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfSyncedWithGoogleFit = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedWithGoogleFit");
      final int _cursorIndexOfGoogleFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitId");
      final int _cursorIndexOfOtherSource = CursorUtil.getColumnIndexOrThrow(_cursor, "otherSource");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfTagIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIdList");
      final List<BpData> _result = new ArrayList<BpData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BpData _item;
        _item = new BpData();
        final long _tmpBpClientId;
        _tmpBpClientId = _cursor.getLong(_cursorIndexOfClientId);
        _item.setBpClientId(_tmpBpClientId);
        // The row temporaries are numbered from _tmp_1 because _tmp already holds the bound
        // deleted flag; the mapping itself is the same as in getAll().
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        final Date _tmpUpdatedOn;
        _tmpUpdatedOn = __dateConverter.fromTimestamp(_tmp_1);
        _item.setUpdatedOn(_tmpUpdatedOn);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMeasuredOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMeasuredOn);
        }
        final Date _tmpMeasuredOn;
        _tmpMeasuredOn = __dateConverter.fromTimestamp(_tmp_2);
        _item.setMeasuredOn(_tmpMeasuredOn);
        final int _tmpSysBp;
        _tmpSysBp = _cursor.getInt(_cursorIndexOfSysBp);
        _item.setSysBp(_tmpSysBp);
        final int _tmpDiaBp;
        _tmpDiaBp = _cursor.getInt(_cursorIndexOfDiaBp);
        _item.setDiaBp(_tmpDiaBp);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _item.setHeartRate(_tmpHeartRate);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final String _tmpWeightUnit;
        _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
        _item.setWeightUnit(_tmpWeightUnit);
        final int _tmpWeightId;
        _tmpWeightId = _cursor.getInt(_cursorIndexOfWeightId);
        _item.setWeightId(_tmpWeightId);
        final long _tmpWeightUpdatedDate;
        _tmpWeightUpdatedDate = _cursor.getLong(_cursorIndexOfWeightUpdatedDate);
        _item.setWeightUpdatedDate(_tmpWeightUpdatedDate);
        final String _tmpMeasurementLocation;
        _tmpMeasurementLocation = _cursor.getString(_cursorIndexOfMeasurementLocation);
        _item.setMeasurementLocation(_tmpMeasurementLocation);
        final String _tmpMeasurementSite;
        _tmpMeasurementSite = _cursor.getString(_cursorIndexOfMeasurementSite);
        _item.setMeasurementSite(_tmpMeasurementSite);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final String _tmpBpHVVersionStampId;
        _tmpBpHVVersionStampId = _cursor.getString(_cursorIndexOfBpHVVersionStampId);
        _item.setBpHVVersionStampId(_tmpBpHVVersionStampId);
        final String _tmpBpHVId;
        _tmpBpHVId = _cursor.getString(_cursorIndexOfBpHVId);
        _item.setBpHVId(_tmpBpHVId);
        final String _tmpWeightHVVersionStampId;
        _tmpWeightHVVersionStampId = _cursor.getString(_cursorIndexOfWeightHVVersionStampId);
        _item.setWeightHVVersionStampId(_tmpWeightHVVersionStampId);
        final String _tmpWeightHVVId;
        _tmpWeightHVVId = _cursor.getString(_cursorIndexOfWeightHVVId);
        _item.setWeightHVVId(_tmpWeightHVVId);
        final boolean _tmpDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_3 != 0;
        _item.setDeleted(_tmpDeleted);
        final boolean _tmpSynced;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_4 != 0;
        _item.setSynced(_tmpSynced);
        final boolean _tmpSyncedWithGoogleFit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSyncedWithGoogleFit);
        _tmpSyncedWithGoogleFit = _tmp_5 != 0;
        _item.setSyncedWithGoogleFit(_tmpSyncedWithGoogleFit);
        final long _tmpGoogleFitId;
        _tmpGoogleFitId = _cursor.getLong(_cursorIndexOfGoogleFitId);
        _item.setGoogleFitId(_tmpGoogleFitId);
        final boolean _tmpOtherSource;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOtherSource);
        _tmpOtherSource = _tmp_6 != 0;
        _item.setOtherSource(_tmpOtherSource);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpCsRecordId;
        _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
        _item.setCsRecordId(_tmpCsRecordId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _item.setProfileId(_tmpProfileId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfTagIdList);
        final List<String> _tmpTagIdList;
        _tmpTagIdList = __stringListConverter.toStringList(_tmp_7);
        _item.setTagIdList(_tmpTagIdList);
        _result.add(_item);
      }
      // The list holds only rows that passed all three filters, and it is empty, not null, when
      // none did.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking counterpart of getAllInDescOrder(), with the same SQL and arguments. It returns the
   * list once instead of a LiveData, so it does not refresh after later writes.
   */
  @Override
  public List<BpData> getAllAsListInDescOrder(final long userId, final boolean deleted) {
    final String _sql = "SELECT * from BpTable WHERE deleted=? AND userId=? ORDER BY measuredOn DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp = deleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    db.assertNotSuspendingTransaction();
    // Same uncopied-cursor query as the other blocking reads; the finally below closes the cursor
    // and releases the query.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfMeasuredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "measuredOn");
      final int _cursorIndexOfSysBp = CursorUtil.getColumnIndexOrThrow(_cursor, "sysBp");
      final int _cursorIndexOfDiaBp = CursorUtil.getColumnIndexOrThrow(_cursor, "diaBp");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfWeightId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightId");
      final int _cursorIndexOfWeightUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUpdatedDate");
      final int _cursorIndexOfMeasurementLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementLocation");
      final int _cursorIndexOfMeasurementSite = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSite");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfBpHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVVersionStampId");
      final int _cursorIndexOfBpHVId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVId");
      final int _cursorIndexOfWeightHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVersionStampId");
      final int _cursorIndexOfWeightHVVId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfSyncedWithGoogleFit = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedWithGoogleFit");
      final int _cursorIndexOfGoogleFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitId");
      final int _cursorIndexOfOtherSource = CursorUtil.getColumnIndexOrThrow(_cursor, "otherSource");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfTagIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIdList");
      final List<BpData> _result = new ArrayList<BpData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BpData _item;
        _item = new BpData();
        final long _tmpBpClientId;
        _tmpBpClientId = _cursor.getLong(_cursorIndexOfClientId);
        _item.setBpClientId(_tmpBpClientId);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        final Date _tmpUpdatedOn;
        _tmpUpdatedOn = __dateConverter.fromTimestamp(_tmp_1);
        _item.setUpdatedOn(_tmpUpdatedOn);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMeasuredOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMeasuredOn);
        }
        final Date _tmpMeasuredOn;
        _tmpMeasuredOn = __dateConverter.fromTimestamp(_tmp_2);
        _item.setMeasuredOn(_tmpMeasuredOn);
        final int _tmpSysBp;
        _tmpSysBp = _cursor.getInt(_cursorIndexOfSysBp);
        _item.setSysBp(_tmpSysBp);
        final int _tmpDiaBp;
        _tmpDiaBp = _cursor.getInt(_cursorIndexOfDiaBp);
        _item.setDiaBp(_tmpDiaBp);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _item.setHeartRate(_tmpHeartRate);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final String _tmpWeightUnit;
        _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
        _item.setWeightUnit(_tmpWeightUnit);
        final int _tmpWeightId;
        _tmpWeightId = _cursor.getInt(_cursorIndexOfWeightId);
        _item.setWeightId(_tmpWeightId);
        final long _tmpWeightUpdatedDate;
        _tmpWeightUpdatedDate = _cursor.getLong(_cursorIndexOfWeightUpdatedDate);
        _item.setWeightUpdatedDate(_tmpWeightUpdatedDate);
        final String _tmpMeasurementLocation;
        _tmpMeasurementLocation = _cursor.getString(_cursorIndexOfMeasurementLocation);
        _item.setMeasurementLocation(_tmpMeasurementLocation);
        final String _tmpMeasurementSite;
        _tmpMeasurementSite = _cursor.getString(_cursorIndexOfMeasurementSite);
        _item.setMeasurementSite(_tmpMeasurementSite);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final String _tmpBpHVVersionStampId;
        _tmpBpHVVersionStampId = _cursor.getString(_cursorIndexOfBpHVVersionStampId);
        _item.setBpHVVersionStampId(_tmpBpHVVersionStampId);
        final String _tmpBpHVId;
        _tmpBpHVId = _cursor.getString(_cursorIndexOfBpHVId);
        _item.setBpHVId(_tmpBpHVId);
        final String _tmpWeightHVVersionStampId;
        _tmpWeightHVVersionStampId = _cursor.getString(_cursorIndexOfWeightHVVersionStampId);
        _item.setWeightHVVersionStampId(_tmpWeightHVVersionStampId);
        final String _tmpWeightHVVId;
        _tmpWeightHVVId = _cursor.getString(_cursorIndexOfWeightHVVId);
        _item.setWeightHVVId(_tmpWeightHVVId);
        final boolean _tmpDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_3 != 0;
        _item.setDeleted(_tmpDeleted);
        final boolean _tmpSynced;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_4 != 0;
        _item.setSynced(_tmpSynced);
        final boolean _tmpSyncedWithGoogleFit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSyncedWithGoogleFit);
        _tmpSyncedWithGoogleFit = _tmp_5 != 0;
        _item.setSyncedWithGoogleFit(_tmpSyncedWithGoogleFit);
        final long _tmpGoogleFitId;
        _tmpGoogleFitId = _cursor.getLong(_cursorIndexOfGoogleFitId);
        _item.setGoogleFitId(_tmpGoogleFitId);
        final boolean _tmpOtherSource;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOtherSource);
        _tmpOtherSource = _tmp_6 != 0;
        _item.setOtherSource(_tmpOtherSource);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpCsRecordId;
        _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
        _item.setCsRecordId(_tmpCsRecordId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _item.setProfileId(_tmpProfileId);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfTagIdList);
        final List<String> _tmpTagIdList;
        _tmpTagIdList = __stringListConverter.toStringList(_tmp_7);
        _item.setTagIdList(_tmpTagIdList);
        _result.add(_item);
      }
      // An empty list comes back when the user has no rows with this flag.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rewrites the row with the clientId of data in its own transaction. If no such row exists the
   * statement changes nothing and throws nothing. A constraint violation aborts and throws, which
   * skips setTransactionSuccessful(), so endTransaction() rolls the change back.
   */
  @Override
  public void update(final BpData data) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle() returns the count of updated rows, which is dropped here, so an update that
      // matches no row goes unnoticed by the caller.
      __updateAdapterOfBpData.handle(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Looks up one row by clientId and returns null when none exists. clientId is a boxed Long, so
   * null is a possible argument.
   */
  @Override
  public BpData getById(final Long clientId) {
    final String _sql = "Select * from BpTable Where clientId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null clientId binds NULL, and = NULL never matches, so the result is null. Example:
    // clientId 5 binds 5 and returns that row if one is stored.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, clientId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfMeasuredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "measuredOn");
      final int _cursorIndexOfSysBp = CursorUtil.getColumnIndexOrThrow(_cursor, "sysBp");
      final int _cursorIndexOfDiaBp = CursorUtil.getColumnIndexOrThrow(_cursor, "diaBp");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfWeightId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightId");
      final int _cursorIndexOfWeightUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUpdatedDate");
      final int _cursorIndexOfMeasurementLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementLocation");
      final int _cursorIndexOfMeasurementSite = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSite");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfBpHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVVersionStampId");
      final int _cursorIndexOfBpHVId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVId");
      final int _cursorIndexOfWeightHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVersionStampId");
      final int _cursorIndexOfWeightHVVId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfSyncedWithGoogleFit = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedWithGoogleFit");
      final int _cursorIndexOfGoogleFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitId");
      final int _cursorIndexOfOtherSource = CursorUtil.getColumnIndexOrThrow(_cursor, "otherSource");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfTagIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIdList");
      final BpData _result;
      // Only the first row is mapped; any further rows with the same clientId are ignored.
      if (_cursor.moveToFirst()) {
        _result = new BpData();
        final long _tmpBpClientId;
        _tmpBpClientId = _cursor.getLong(_cursorIndexOfClientId);
        _result.setBpClientId(_tmpBpClientId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        final Date _tmpUpdatedOn;
        _tmpUpdatedOn = __dateConverter.fromTimestamp(_tmp);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMeasuredOn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMeasuredOn);
        }
        final Date _tmpMeasuredOn;
        _tmpMeasuredOn = __dateConverter.fromTimestamp(_tmp_1);
        _result.setMeasuredOn(_tmpMeasuredOn);
        final int _tmpSysBp;
        _tmpSysBp = _cursor.getInt(_cursorIndexOfSysBp);
        _result.setSysBp(_tmpSysBp);
        final int _tmpDiaBp;
        _tmpDiaBp = _cursor.getInt(_cursorIndexOfDiaBp);
        _result.setDiaBp(_tmpDiaBp);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _result.setHeartRate(_tmpHeartRate);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.setWeight(_tmpWeight);
        final String _tmpWeightUnit;
        _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
        _result.setWeightUnit(_tmpWeightUnit);
        final int _tmpWeightId;
        _tmpWeightId = _cursor.getInt(_cursorIndexOfWeightId);
        _result.setWeightId(_tmpWeightId);
        final long _tmpWeightUpdatedDate;
        _tmpWeightUpdatedDate = _cursor.getLong(_cursorIndexOfWeightUpdatedDate);
        _result.setWeightUpdatedDate(_tmpWeightUpdatedDate);
        final String _tmpMeasurementLocation;
        _tmpMeasurementLocation = _cursor.getString(_cursorIndexOfMeasurementLocation);
        _result.setMeasurementLocation(_tmpMeasurementLocation);
        final String _tmpMeasurementSite;
        _tmpMeasurementSite = _cursor.getString(_cursorIndexOfMeasurementSite);
        _result.setMeasurementSite(_tmpMeasurementSite);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _result.setTags(_tmpTags);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _result.setNote(_tmpNote);
        final String _tmpBpHVVersionStampId;
        _tmpBpHVVersionStampId = _cursor.getString(_cursorIndexOfBpHVVersionStampId);
        _result.setBpHVVersionStampId(_tmpBpHVVersionStampId);
        final String _tmpBpHVId;
        _tmpBpHVId = _cursor.getString(_cursorIndexOfBpHVId);
        _result.setBpHVId(_tmpBpHVId);
        final String _tmpWeightHVVersionStampId;
        _tmpWeightHVVersionStampId = _cursor.getString(_cursorIndexOfWeightHVVersionStampId);
        _result.setWeightHVVersionStampId(_tmpWeightHVVersionStampId);
        final String _tmpWeightHVVId;
        _tmpWeightHVVId = _cursor.getString(_cursorIndexOfWeightHVVId);
        _result.setWeightHVVId(_tmpWeightHVVId);
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _result.setDeleted(_tmpDeleted);
        final boolean _tmpSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_3 != 0;
        _result.setSynced(_tmpSynced);
        final boolean _tmpSyncedWithGoogleFit;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSyncedWithGoogleFit);
        _tmpSyncedWithGoogleFit = _tmp_4 != 0;
        _result.setSyncedWithGoogleFit(_tmpSyncedWithGoogleFit);
        final long _tmpGoogleFitId;
        _tmpGoogleFitId = _cursor.getLong(_cursorIndexOfGoogleFitId);
        _result.setGoogleFitId(_tmpGoogleFitId);
        final boolean _tmpOtherSource;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOtherSource);
        _tmpOtherSource = _tmp_5 != 0;
        _result.setOtherSource(_tmpOtherSource);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpCsRecordId;
        _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
        _result.setCsRecordId(_tmpCsRecordId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _result.setProfileId(_tmpProfileId);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfTagIdList);
        final List<String> _tmpTagIdList;
        _tmpTagIdList = __stringListConverter.toStringList(_tmp_6);
        _result.setTagIdList(_tmpTagIdList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes synced into the deleted column of the rows whose csRecordId equals csId, as a suspend
   * write through CoroutinesRoom.execute; the synced column itself is not set. A null csId matches
   * no row.
   */
  @Override
  public Object markSynced(final boolean synced, final String csId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateDeletedByCsRecordIdStatement.acquire();
        int _argIndex = 1;
        // Example: synced true with csId r1 binds 1 and r1, so those rows get deleted = 1.
        final int _tmp = synced ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (csId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, csId);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          // Unit is returned only after the transaction is marked successful, so a failed update
          // reaches the coroutine as an exception.
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // The statement goes back through release() in finally on both paths.
          __updateDeletedByCsRecordIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspend read of the rows whose csRecordId equals csId and whose profileId equals tag. The
   * query has no range condition and no ORDER BY, so rows come in whatever order SQLite returns. A
   * null in either argument yields an empty list.
   */
  @Override
  public Object getByTagAndRange(final String csId, final String tag,
      final Continuation<? super List<BpData>> $completion) {
    final String _sql = "SELECT * from BpTable WHERE csRecordId=? AND profileId =?";
    // Arguments are bound before execute() starts, on the caller's thread; the Callable only
    // reads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (csId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, csId);
    }
    _argIndex = 2;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    // false runs the Callable without a transaction on Room's query executor, and the coroutine
    // resumes with the list.
    return CoroutinesRoom.execute(db, false, new Callable<List<BpData>>() {
      @Override
      public List<BpData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
          final int _cursorIndexOfMeasuredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "measuredOn");
          final int _cursorIndexOfSysBp = CursorUtil.getColumnIndexOrThrow(_cursor, "sysBp");
          final int _cursorIndexOfDiaBp = CursorUtil.getColumnIndexOrThrow(_cursor, "diaBp");
          final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
          final int _cursorIndexOfWeightId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightId");
          final int _cursorIndexOfWeightUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUpdatedDate");
          final int _cursorIndexOfMeasurementLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementLocation");
          final int _cursorIndexOfMeasurementSite = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSite");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfBpHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVVersionStampId");
          final int _cursorIndexOfBpHVId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVId");
          final int _cursorIndexOfWeightHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVersionStampId");
          final int _cursorIndexOfWeightHVVId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVId");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
          final int _cursorIndexOfSyncedWithGoogleFit = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedWithGoogleFit");
          final int _cursorIndexOfGoogleFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitId");
          final int _cursorIndexOfOtherSource = CursorUtil.getColumnIndexOrThrow(_cursor, "otherSource");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfTagIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIdList");
          // The mapping matches getAll(), and each element is a new BpData.
          final List<BpData> _result = new ArrayList<BpData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BpData _item;
            _item = new BpData();
            final long _tmpBpClientId;
            _tmpBpClientId = _cursor.getLong(_cursorIndexOfClientId);
            _item.setBpClientId(_tmpBpClientId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedOn);
            }
            final Date _tmpUpdatedOn;
            _tmpUpdatedOn = __dateConverter.fromTimestamp(_tmp);
            _item.setUpdatedOn(_tmpUpdatedOn);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMeasuredOn)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfMeasuredOn);
            }
            final Date _tmpMeasuredOn;
            _tmpMeasuredOn = __dateConverter.fromTimestamp(_tmp_1);
            _item.setMeasuredOn(_tmpMeasuredOn);
            final int _tmpSysBp;
            _tmpSysBp = _cursor.getInt(_cursorIndexOfSysBp);
            _item.setSysBp(_tmpSysBp);
            final int _tmpDiaBp;
            _tmpDiaBp = _cursor.getInt(_cursorIndexOfDiaBp);
            _item.setDiaBp(_tmpDiaBp);
            final int _tmpHeartRate;
            _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
            _item.setHeartRate(_tmpHeartRate);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final String _tmpWeightUnit;
            _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
            _item.setWeightUnit(_tmpWeightUnit);
            final int _tmpWeightId;
            _tmpWeightId = _cursor.getInt(_cursorIndexOfWeightId);
            _item.setWeightId(_tmpWeightId);
            final long _tmpWeightUpdatedDate;
            _tmpWeightUpdatedDate = _cursor.getLong(_cursorIndexOfWeightUpdatedDate);
            _item.setWeightUpdatedDate(_tmpWeightUpdatedDate);
            final String _tmpMeasurementLocation;
            _tmpMeasurementLocation = _cursor.getString(_cursorIndexOfMeasurementLocation);
            _item.setMeasurementLocation(_tmpMeasurementLocation);
            final String _tmpMeasurementSite;
            _tmpMeasurementSite = _cursor.getString(_cursorIndexOfMeasurementSite);
            _item.setMeasurementSite(_tmpMeasurementSite);
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item.setTags(_tmpTags);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final String _tmpBpHVVersionStampId;
            _tmpBpHVVersionStampId = _cursor.getString(_cursorIndexOfBpHVVersionStampId);
            _item.setBpHVVersionStampId(_tmpBpHVVersionStampId);
            final String _tmpBpHVId;
            _tmpBpHVId = _cursor.getString(_cursorIndexOfBpHVId);
            _item.setBpHVId(_tmpBpHVId);
            final String _tmpWeightHVVersionStampId;
            _tmpWeightHVVersionStampId = _cursor.getString(_cursorIndexOfWeightHVVersionStampId);
            _item.setWeightHVVersionStampId(_tmpWeightHVVersionStampId);
            final String _tmpWeightHVVId;
            _tmpWeightHVVId = _cursor.getString(_cursorIndexOfWeightHVVId);
            _item.setWeightHVVId(_tmpWeightHVVId);
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            _item.setDeleted(_tmpDeleted);
            final boolean _tmpSynced;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
            _tmpSynced = _tmp_3 != 0;
            _item.setSynced(_tmpSynced);
            final boolean _tmpSyncedWithGoogleFit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSyncedWithGoogleFit);
            _tmpSyncedWithGoogleFit = _tmp_4 != 0;
            _item.setSyncedWithGoogleFit(_tmpSyncedWithGoogleFit);
            final long _tmpGoogleFitId;
            _tmpGoogleFitId = _cursor.getLong(_cursorIndexOfGoogleFitId);
            _item.setGoogleFitId(_tmpGoogleFitId);
            final boolean _tmpOtherSource;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOtherSource);
            _tmpOtherSource = _tmp_5 != 0;
            _item.setOtherSource(_tmpOtherSource);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpCsRecordId;
            _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
            _item.setCsRecordId(_tmpCsRecordId);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            _item.setProfileId(_tmpProfileId);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfTagIdList);
            final List<String> _tmpTagIdList;
            _tmpTagIdList = __stringListConverter.toStringList(_tmp_6);
            _item.setTagIdList(_tmpTagIdList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this single run, unlike in the LiveData reads, because this Callable is
          // never run again.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of one user's rows with the given deleted flag whose measuredOn equals date
   * exactly, once converted.
   */
  @Override
  public List<BpData> getByMeasuredOn(final long userId, final Date date, final boolean deleted) {
    // Every matching row shares one measuredOn value, so the ORDER BY does not decide their order
    // relative to each other.
    final String _sql = "SELECT * from BpTable WHERE deleted=? AND measuredOn=? AND userId=? ORDER BY measuredOn DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp = deleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The date goes through the same toTimestamp() as the writes, so only rows stored with the
    // identical converted value match, and a Date that converts to a different long matches
    // nothing. A null converted value binds NULL and matches no row.
    final Long _tmp_1 = __dateConverter.toTimestamp(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfMeasuredOn = CursorUtil.getColumnIndexOrThrow(_cursor, "measuredOn");
      final int _cursorIndexOfSysBp = CursorUtil.getColumnIndexOrThrow(_cursor, "sysBp");
      final int _cursorIndexOfDiaBp = CursorUtil.getColumnIndexOrThrow(_cursor, "diaBp");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final int _cursorIndexOfWeightId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightId");
      final int _cursorIndexOfWeightUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUpdatedDate");
      final int _cursorIndexOfMeasurementLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementLocation");
      final int _cursorIndexOfMeasurementSite = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSite");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfBpHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVVersionStampId");
      final int _cursorIndexOfBpHVId = CursorUtil.getColumnIndexOrThrow(_cursor, "bpHVId");
      final int _cursorIndexOfWeightHVVersionStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVersionStampId");
      final int _cursorIndexOfWeightHVVId = CursorUtil.getColumnIndexOrThrow(_cursor, "weightHVVId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfSyncedWithGoogleFit = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedWithGoogleFit");
      final int _cursorIndexOfGoogleFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFitId");
      final int _cursorIndexOfOtherSource = CursorUtil.getColumnIndexOrThrow(_cursor, "otherSource");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCsRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "csRecordId");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfTagIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIdList");
      // An empty list, not null, is returned when nothing matches.
      final List<BpData> _result = new ArrayList<BpData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BpData _item;
        _item = new BpData();
        final long _tmpBpClientId;
        _tmpBpClientId = _cursor.getLong(_cursorIndexOfClientId);
        _item.setBpClientId(_tmpBpClientId);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        final Date _tmpUpdatedOn;
        _tmpUpdatedOn = __dateConverter.fromTimestamp(_tmp_2);
        _item.setUpdatedOn(_tmpUpdatedOn);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMeasuredOn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfMeasuredOn);
        }
        final Date _tmpMeasuredOn;
        _tmpMeasuredOn = __dateConverter.fromTimestamp(_tmp_3);
        _item.setMeasuredOn(_tmpMeasuredOn);
        final int _tmpSysBp;
        _tmpSysBp = _cursor.getInt(_cursorIndexOfSysBp);
        _item.setSysBp(_tmpSysBp);
        final int _tmpDiaBp;
        _tmpDiaBp = _cursor.getInt(_cursorIndexOfDiaBp);
        _item.setDiaBp(_tmpDiaBp);
        final int _tmpHeartRate;
        _tmpHeartRate = _cursor.getInt(_cursorIndexOfHeartRate);
        _item.setHeartRate(_tmpHeartRate);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final String _tmpWeightUnit;
        _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
        _item.setWeightUnit(_tmpWeightUnit);
        final int _tmpWeightId;
        _tmpWeightId = _cursor.getInt(_cursorIndexOfWeightId);
        _item.setWeightId(_tmpWeightId);
        final long _tmpWeightUpdatedDate;
        _tmpWeightUpdatedDate = _cursor.getLong(_cursorIndexOfWeightUpdatedDate);
        _item.setWeightUpdatedDate(_tmpWeightUpdatedDate);
        final String _tmpMeasurementLocation;
        _tmpMeasurementLocation = _cursor.getString(_cursorIndexOfMeasurementLocation);
        _item.setMeasurementLocation(_tmpMeasurementLocation);
        final String _tmpMeasurementSite;
        _tmpMeasurementSite = _cursor.getString(_cursorIndexOfMeasurementSite);
        _item.setMeasurementSite(_tmpMeasurementSite);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final String _tmpBpHVVersionStampId;
        _tmpBpHVVersionStampId = _cursor.getString(_cursorIndexOfBpHVVersionStampId);
        _item.setBpHVVersionStampId(_tmpBpHVVersionStampId);
        final String _tmpBpHVId;
        _tmpBpHVId = _cursor.getString(_cursorIndexOfBpHVId);
        _item.setBpHVId(_tmpBpHVId);
        final String _tmpWeightHVVersionStampId;
        _tmpWeightHVVersionStampId = _cursor.getString(_cursorIndexOfWeightHVVersionStampId);
        _item.setWeightHVVersionStampId(_tmpWeightHVVersionStampId);
        final String _tmpWeightHVVId;
        _tmpWeightHVVId = _cursor.getString(_cursorIndexOfWeightHVVId);
        _item.setWeightHVVId(_tmpWeightHVVId);
        final boolean _tmpDeleted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_4 != 0;
        _item.setDeleted(_tmpDeleted);
        final boolean _tmpSynced;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_5 != 0;
        _item.setSynced(_tmpSynced);
        final boolean _tmpSyncedWithGoogleFit;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSyncedWithGoogleFit);
        _tmpSyncedWithGoogleFit = _tmp_6 != 0;
        _item.setSyncedWithGoogleFit(_tmpSyncedWithGoogleFit);
        final long _tmpGoogleFitId;
        _tmpGoogleFitId = _cursor.getLong(_cursorIndexOfGoogleFitId);
        _item.setGoogleFitId(_tmpGoogleFitId);
        final boolean _tmpOtherSource;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOtherSource);
        _tmpOtherSource = _tmp_7 != 0;
        _item.setOtherSource(_tmpOtherSource);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpCsRecordId;
        _tmpCsRecordId = _cursor.getString(_cursorIndexOfCsRecordId);
        _item.setCsRecordId(_tmpCsRecordId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        _item.setProfileId(_tmpProfileId);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfTagIdList);
        final List<String> _tmpTagIdList;
        _tmpTagIdList = __stringListConverter.toStringList(_tmp_8);
        _item.setTagIdList(_tmpTagIdList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
