/*
 * Connects AppDatabase to Room without generated code. createOpenHelper gives Room a delegate that
 * creates, drops, opens and validates the tables, plus the master table that holds IDENTITY_HASH.
 * TABLES is the one list that creation, dropping, validation, invalidation tracking and
 * clearAllTables all loop over, so a table added there reaches all of them. Each DAO getter builds
 * its DAO once, on first use, passing this database. A column change must match what AppDatabase's
 * migrations leave behind, or onValidateSchema rejects the file.
 */
package com.synerex.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.synerex.core.database.dao.BpDaoImpl;
import com.synerex.core.database.dao.BpDataDao;
import com.synerex.core.database.dao.LimitDao;
import com.synerex.core.database.dao.LimitDaoImpl;
import com.synerex.core.database.dao.NotificationDao;
import com.synerex.core.database.dao.NotificationDaoImpl;
import com.synerex.core.database.dao.ReminderDao;
import com.synerex.core.database.dao.ReminderDaoImpl;
import com.synerex.core.database.dao.TagDao;
import com.synerex.core.database.dao.TagDaoImpl;
import com.synerex.core.database.dao.UserDao_Impl;
import com.synerex.core.database.dao.UserDataDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class Room.databaseBuilder(...).build() loads for AppDatabase, written by hand: the
 * version-5 schema, its validation after a migration, the invalidation tracker and the DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Given to the delegate; Room runs migrations from the file's stored version up to this one.
     */
    static final int VERSION = 5;

    /**
     * Table names with their column definitions. Each definition is exactly what the migrations in
     * AppDatabase leave behind (names, types, NOT NULL and the primary key; the defaults that
     * ALTER TABLE needs are left out, and Room does not compare them). UserTable.userId and
     * LimitTable.limitID are INTEGER PRIMARY KEY, so an insert of NULL (nullif(?, 0)) gets a new id.
     */
    static final String[][] TABLES = {
            {"BpTable", "`clientId` INTEGER PRIMARY KEY NOT NULL, `updatedOn` INTEGER NOT NULL, "
                    + "`measuredOn` INTEGER NOT NULL, `sysBp` INTEGER NOT NULL, `diaBp` INTEGER NOT NULL, "
                    + "`heartRate` INTEGER NOT NULL, `weight` REAL NOT NULL, `weightUnit` TEXT NOT NULL, "
                    + "`weightId` INTEGER NOT NULL, `weightUpdatedDate` INTEGER NOT NULL, "
                    + "`measurementLocation` TEXT, `measurementSite` TEXT, `tags` TEXT, `note` TEXT, "
                    + "`bpHVVersionStampId` TEXT, `bpHVId` TEXT, `weightHVVersionStampId` TEXT, "
                    + "`weightHVVId` TEXT, `deleted` INTEGER NOT NULL, `synced` INTEGER NOT NULL, "
                    + "`syncedWithGoogleFit` INTEGER NOT NULL, `googleFitId` INTEGER NOT NULL, "
                    + "`otherSource` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `csRecordId` TEXT, "
                    + "`profileId` TEXT, `tagIdList` TEXT"},
            {"UserTable", "`userId` INTEGER PRIMARY KEY NOT NULL, `firstName` TEXT, `lastName` TEXT, "
                    + "`dob` INTEGER, `genderIndex` INTEGER, `weight` REAL, `weightUnit` TEXT, "
                    + "`height` INTEGER NOT NULL, `heightFraction` INTEGER, `heightUnit` TEXT, "
                    + "`selectedLimit` TEXT, `isSelectedUser` INTEGER NOT NULL, "
                    + "`isDefaultUser` INTEGER NOT NULL, `measurementSite` TEXT, "
                    + "`measurementLocation` TEXT, `tags` TEXT, `notes` TEXT, `age` INTEGER NOT NULL, "
                    + "`csRecordId` TEXT, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, "
                    + "`profileId` TEXT, `deleted` INTEGER NOT NULL"},
            {"LimitTable", "`limitID` INTEGER PRIMARY KEY NOT NULL, `userID` INTEGER NOT NULL, "
                    + "`categoryName` TEXT, `sysMin` INTEGER NOT NULL, `sysMax` INTEGER NOT NULL, "
                    + "`diaMin` INTEGER NOT NULL, `diaMax` INTEGER NOT NULL, `colorValue` TEXT NOT NULL, "
                    + "`orderNum` INTEGER NOT NULL"},
            {"Tag", "`englishName` TEXT PRIMARY KEY NOT NULL, `localName` TEXT NOT NULL, "
                    + "`localResId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, "
                    + "`addedOn` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, `isTimeBased` INTEGER NOT NULL, "
                    + "`enabled` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fromTime` INTEGER NOT NULL, "
                    + "`toTime` INTEGER NOT NULL, `selectedDays` TEXT, `colorCode` TEXT, `csRecordId` TEXT"},
            {"ReminderTable", "`reminderId` TEXT PRIMARY KEY NOT NULL, `reminderReqCode` INTEGER NOT NULL, "
                    + "`reminderName` TEXT NOT NULL, `description` TEXT, `isEnabled` INTEGER NOT NULL, "
                    + "`reminderType` TEXT NOT NULL, `typeValue` INTEGER NOT NULL, "
                    + "`createdTime` INTEGER NOT NULL, `reminderDuration` TEXT, `medicineName` TEXT, "
                    + "`startDate` TEXT, `endDate` TEXT, `reminderFrequency` TEXT, `dayGap` TEXT, "
                    + "`selectedWeekDays` TEXT, `reminderTimes` TEXT, `reminderReportDuration` TEXT, "
                    + "`reportGapValue` TEXT, `reminderImage` TEXT, `reminderRule` TEXT NOT NULL, "
                    + "`reminderRuleText` TEXT NOT NULL"},
            {"NotificationTable", "`reminderId` TEXT NOT NULL, `reminderRule` TEXT NOT NULL, "
                    + "`notificationId` TEXT PRIMARY KEY NOT NULL, `notificationReqCode` INTEGER NOT NULL, "
                    + "`reminderType` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, "
                    + "`notificationTitle` TEXT NOT NULL, `description` TEXT, "
                    + "`notificationDate` TEXT NOT NULL, `notificationTime` TEXT NOT NULL, "
                    + "`notificationImage` TEXT"},
    };

    /**
     * MD5 of the six CREATE TABLE statements createAllTables runs, joined in TABLES order. Room keeps
     * it in room_master_table and refuses to open a file whose stored hash differs.
     */
    static final String IDENTITY_HASH = "4ecbf6c4f4cd645903e76f358b263478";

    /**
     * volatile so the double-checked locking in the getters sees a fully built DAO.
     */
    private volatile BpDataDao bpDao;
    private volatile LimitDao limitDao;
    private volatile NotificationDao notificationDao;
    private volatile ReminderDao reminderDao;
    private volatile TagDao tagDao;
    private volatile UserDataDao userDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper calls the hooks below while opening and compares IDENTITY_HASH with the
        // hash stored in the file.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // For LimitTable this runs CREATE TABLE IF NOT EXISTS `LimitTable` (`limitID`
                // INTEGER PRIMARY KEY NOT NULL, ...) with the definitions unchanged.
                for (String[] table : TABLES) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `" + table[0] + "` (" + table[1] + ")");
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row holding the hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the six data tables and leaves room_master_table in place.
                for (String[] table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
                }
                // mCallbacks is null when no callbacks were added to the builder, hence the check.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set first because the tracker set-up and the callbacks work on this
                // connection.
                mDatabase = db;
                // Starts change tracking on this connection, so observers of the tables in TABLES
                // get notices.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            /**
             * Compares each table as the database holds it with the table the definitions above
             * describe; Room runs this after the migrations, and a mismatch stops the open.
             */
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Stops at the first mismatch and returns a message naming the table, with both
                // descriptions.
                for (String[] table : TABLES) {
                    final TableInfo expected = expectedTable(table[0], table[1]);
                    final TableInfo existing = TableInfo.read(db, table[0]);
                    if (!expected.equals(existing)) {
                        return new RoomOpenHelper.ValidationResult(false, table[0] + ".\n Expected:\n" + expected + "\n Found:\n" + existing);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH);
        // The file name comes from the builder's configuration, and the factory there builds the
        // actual helper.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    /**
     * Reads one table's column definitions: each is "`name` TYPE", then PRIMARY KEY and NOT NULL
     * where they apply. Defaults are not given, so Room does not compare them.
     */
    static TableInfo expectedTable(String name, String definitions) {
        final Map<String, TableInfo.Column> columns = new HashMap<>();
        // Columns must be separated by exactly ", ", with no comma inside a definition. "`sysBp`
        // INTEGER NOT NULL" gives column sysBp, type INTEGER, not null, and not part of the key.
        for (String definition : definitions.split(", ")) {
            final String[] words = definition.split(" ");
            final String column = words[0].replace("`", "");
            // Each table has a one-column key, so position 1 marks it and 0 marks every other
            // column.
            final boolean primaryKey = definition.contains("PRIMARY KEY");
            columns.put(column, new TableInfo.Column(column, words[1], definition.contains("NOT NULL"), primaryKey ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // Foreign keys and indices are given as empty sets, so the expected tables declare none.
        return new TableInfo(name, columns, new HashSet<TableInfo.ForeignKey>(), new HashSet<TableInfo.Index>());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches exactly the tables in TABLES, in the same order.
        final String[] tableNames = new String[TABLES.length];
        for (int i = 0; i < TABLES.length; i++) {
            tableNames[i] = TABLES[i][0];
        }
        // The empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<String, String>(), new HashMap<String, Set<String>>(), tableNames);
    }

    @Override
    public void clearAllTables() {
        // Room refuses this call on the main thread unless the builder allows it.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes run in one transaction, so either every table is emptied or none is.
            super.beginTransaction();
            for (String[] table : TABLES) {
                db.execSQL("DELETE FROM `" + table[0] + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // endTransaction rolls back if setTransactionSuccessful was not reached.
            super.endTransaction();
            // The checkpoint writes the log back into the file first. VACUUM cannot run inside a
            // transaction, so it runs only when none is open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * No DAO needs a converter passed to the builder: each DAO makes its own converters.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(BpDataDao.class, Collections.<Class<?>>emptyList());
        converters.put(LimitDao.class, Collections.<Class<?>>emptyList());
        converters.put(NotificationDao.class, Collections.<Class<?>>emptyList());
        converters.put(ReminderDao.class, Collections.<Class<?>>emptyList());
        converters.put(TagDao.class, Collections.<Class<?>>emptyList());
        converters.put(UserDataDao.class, Collections.<Class<?>>emptyList());
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No automatic migration needs a spec.
        return new HashSet<>();
    }

    /**
     * Every step from 1 to 5 is a hand-written Migration in AppDatabase; none is automatic.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public BpDataDao getBpDao() {
        // The second null check inside the lock stops two threads that both saw null from building
        // two DAOs; the same pattern repeats for each getter below.
        if (bpDao == null) {
            synchronized (this) {
                if (bpDao == null) {
                    bpDao = new BpDaoImpl(this);
                }
            }
        }
        return bpDao;
    }

    @Override
    public LimitDao getLimitDao() {
        if (limitDao == null) {
            synchronized (this) {
                if (limitDao == null) {
                    limitDao = new LimitDaoImpl(this);
                }
            }
        }
        return limitDao;
    }

    @Override
    public NotificationDao getNotificationDao() {
        if (notificationDao == null) {
            synchronized (this) {
                if (notificationDao == null) {
                    notificationDao = new NotificationDaoImpl(this);
                }
            }
        }
        return notificationDao;
    }

    @Override
    public ReminderDao getReminderDao() {
        if (reminderDao == null) {
            synchronized (this) {
                if (reminderDao == null) {
                    reminderDao = new ReminderDaoImpl(this);
                }
            }
        }
        return reminderDao;
    }

    @Override
    public TagDao getTagDao() {
        if (tagDao == null) {
            synchronized (this) {
                if (tagDao == null) {
                    tagDao = new TagDaoImpl(this);
                }
            }
        }
        return tagDao;
    }

    @Override
    public UserDataDao getUserDao() {
        if (userDao == null) {
            synchronized (this) {
                if (userDao == null) {
                    userDao = new UserDao_Impl(this);
                }
            }
        }
        return userDao;
    }
}
