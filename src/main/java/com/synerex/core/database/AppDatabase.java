/*
 * Defines the Room database for readings in BpTable, user profiles, limits, tags, reminders and
 * notifications, with one DAO per area reached through abstract getters. One instance is kept in a
 * static field. That field is filled by initialize, which always builds a new database, or by the
 * companion's getInstance, which builds one only while the field is null and also allows
 * main-thread queries. Both builders open the same file and register the same four migrations.
 * Room chains these migrations to bring an older on-disk schema up to version 5.
 */
package com.synerex.core.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.synerex.core.database.dao.BpDataDao;
import com.synerex.core.database.dao.LimitDao;
import com.synerex.core.database.dao.NotificationDao;
import com.synerex.core.database.dao.ReminderDao;
import com.synerex.core.database.dao.TagDao;
import com.synerex.core.database.dao.UserDataDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Room's builder returns a generated subclass that implements each abstract DAO getter below, so
 * callers obtain DAOs from a built instance rather than constructing this class.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract BpDataDao getBpDao();
    public abstract LimitDao getLimitDao();
    public abstract NotificationDao getNotificationDao();
    public abstract ReminderDao getReminderDao();
    public abstract TagDao getTagDao();
    public abstract UserDataDao getUserDao();

    /**
     * Shared handle written by initialize, setInstance and the companion's getInstance. It is null
     * until one of them runs, and the companion builds a database only while it is still null.
     */
    private static AppDatabase instance;

    /**
     * SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given, so the default 0
     * is what lets existing BpTable rows take the new column; every old row reads 0 afterward.
     */
    private static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE BpTable ADD COLUMN otherSource INTEGER default 0 NOT NULL");
        }
    };

    /**
     * Built with a null marker, which the public constructor ignores before delegating to the
     * private one; the static getInstance(Context) forwards here.
     */
    public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion(null);

    /**
     * Using this method we can initialize this Room Database
     * Here we have more migrations
     */
    public final void initialize(Context context) {
        // The application context keeps a shorter-lived context such as an Activity from being
        // held by the database. The file name matches the companion's, so both paths open the same
        // data.
        RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "smartBpRoom.db");
        // Room selects migrations by start and end version: a file at version 2 runs 2To3, then
        // 3To4, then 4To5. If no path exists for a stored version, Room fails on open.
        databaseBuilder.addMigrations(migration1To2, migration2To3, migration3To4, migration4To5);
        // Unlike the companion, this replaces any existing instance and leaves main-thread queries
        // disallowed, so Room throws if this database is queried on the main thread.
        instance = (AppDatabase) databaseBuilder.build();
    }

    /**
     * Static field initializers run when the class loads, so this field is already set when
     * initialize or the companion reads it, even though it is declared later.
     */
    private static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Every existing reading gets userId 1, so rows written before users existed all
            // belong to a single user after the upgrade.
            database.execSQL("ALTER TABLE BpTable ADD COLUMN userId INTEGER default 1 NOT NULL");

            // Raw SQL, so names, types and NOT NULL flags must match what Room expects for this
            // table. Room validates the schema after migrating and fails the open on any mismatch.
            database.execSQL("CREATE TABLE UserTable (userId INTEGER PRIMARY KEY NOT NULL," +
                    "firstName TEXT," +
                    "lastName TEXT," +
                    "dob INTEGER," +
                    "genderIndex INTEGER," +
                    "weight REAL," +
                    "weightUnit TEXT," +
                    "height INTEGER NOT NULL," +
                    "heightFraction INTEGER, " +
                    "heightUnit TEXT," +
                    "selectedLimit TEXT," +
                    "isSelectedUser INTEGER NOT NULL," +
                    "isDefaultUser INTEGER NOT NULL," +
                    "measurementSite TEXT," +
                    "measurementLocation TEXT," +
                    "tags TEXT," +
                    "notes TEXT )"
            );

            // Created empty; no limit rows are inserted for existing users by this step.
            database.execSQL("CREATE TABLE LimitTable (limitID INTEGER PRIMARY KEY NOT NULL," +
                    "userID INTEGER NOT NULL," +
                    "categoryName TEXT," +
                    "sysMin INTEGER NOT NULL," +
                    "sysMax INTEGER NOT NULL," +
                    "diaMin INTEGER NOT NULL," +
                    "diaMax INTEGER NOT NULL," +
                    "colorValue TEXT NOT NULL," +
                    "orderNum INTEGER NOT NULL)");


        }
    };

    private static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Nullable TEXT columns need no default; existing rows read NULL here, while the NOT
            // NULL INTEGER columns below read 0.
            database.execSQL("ALTER TABLE BpTable ADD COLUMN csRecordId TEXT default NULL");
            database.execSQL("ALTER TABLE BpTable ADD COLUMN profileId TEXT default NULL");
            database.execSQL("ALTER TABLE BpTable ADD COLUMN tagIdList TEXT default NULL");
            database.execSQL("ALTER TABLE BpTable ADD COLUMN weightId INTEGER default 0 NOT NULL");
            database.execSQL("ALTER TABLE BpTable ADD COLUMN weightUpdatedDate INTEGER default 0 NOT NULL");


            database.execSQL("ALTER TABLE UserTable ADD COLUMN age INTEGER default 0 NOT NULL");
            database.execSQL("ALTER TABLE UserTable ADD COLUMN csRecordId TEXT default NULL");
            database.execSQL("ALTER TABLE UserTable ADD COLUMN createdDate INTEGER default 0 NOT NULL");
            database.execSQL("ALTER TABLE UserTable ADD COLUMN updatedDate INTEGER default 0 NOT NULL");
            database.execSQL("ALTER TABLE UserTable ADD COLUMN profileId TEXT default NULL");
            database.execSQL("ALTER TABLE UserTable ADD COLUMN deleted INTEGER default 0 NOT NULL");

            // Every existing tag gets tagId 0, so those rows share one value until something
            // rewrites them.
            database.execSQL("ALTER TABLE Tag ADD COLUMN tagId INTEGER default 0 NOT NULL");
            database.execSQL("ALTER TABLE Tag ADD COLUMN isTimeBased INTEGER default 0 NOT NULL");
            database.execSQL("ALTER TABLE Tag ADD COLUMN enabled INTEGER default 1 NOT NULL");
            // From these defaults, existing tags read enabled 1 and type 5.
            database.execSQL("ALTER TABLE Tag ADD COLUMN type INTEGER default 5 NOT NULL");
            database.execSQL("ALTER TABLE Tag ADD COLUMN fromTime INTEGER default 0 NOT NULL");
            database.execSQL("ALTER TABLE Tag ADD COLUMN toTime INTEGER default 0 NOT NULL");
            // No default is given, so existing tags read NULL here.
            database.execSQL("ALTER TABLE Tag ADD COLUMN selectedDays TEXT");
            database.execSQL("ALTER TABLE Tag ADD COLUMN colorCode TEXT default NULL");
            database.execSQL("ALTER TABLE Tag ADD COLUMN csRecordId TEXT default NULL");
        }
    };

    private static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both new tables start empty, and as with UserTable, any type or nullability that
            // differs from Room's expected schema fails validation after the migration.
            database.execSQL("CREATE TABLE ReminderTable (reminderId TEXT PRIMARY KEY NOT NULL," +
                    "reminderReqCode INTEGER NOT NULL," +
                    "reminderName TEXT NOT NULL," +
                    "description TEXT," +
                    "isEnabled INTEGER NOT NULL," +
                    "reminderType TEXT NOT NULL," +
                    "typeValue INTEGER NOT NULL," +
                    "createdTime INTEGER NOT NULL," +
                    "reminderDuration TEXT," +
                    "medicineName TEXT," +
                    "startDate TEXT, " +
                    "endDate TEXT, " +
                    "reminderFrequency TEXT," +
                    "dayGap TEXT," +
                    "selectedWeekDays TEXT, " +
                    "reminderTimes TEXT," +
                    "reminderReportDuration TEXT," +
                    "reportGapValue TEXT," +
                    "reminderImage TEXT," +
                    "reminderRule TEXT NOT NULL," +
                    "reminderRuleText TEXT NOT NULL)"
             );
            // The primary key is notificationId, not reminderId, so one reminder can have many
            // rows here.
            database.execSQL("CREATE TABLE NotificationTable (reminderId TEXT NOT NULL," +
                    "reminderRule TEXT NOT NULL, " +
                    "notificationId TEXT PRIMARY KEY NOT NULL," +
                    "notificationReqCode INTEGER NOT NULL," +
                    "reminderType TEXT NOT NULL, " +
                    "timeStamp INTEGER NOT NULL, " +
                    "notificationTitle TEXT NOT NULL," +
                    "description TEXT," +
                    "notificationDate TEXT NOT NULL," +
                    "notificationTime TEXT NOT NULL," +
                    "notificationImage TEXT)"
            );
        }
    };


    /**
     * Mirrors a Kotlin companion object. It holds the lazy builder that the static
     * getInstance(Context) delegates to.
     */
    public static final class AppDatabaseCompanion {
        public AppDatabaseCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private AppDatabaseCompanion() {
        }

        /**
         * Returns the shared instance, building it with the same migrations when none exists yet.
         */
        public final AppDatabase getInstance(Context context) {
            // Reads through the static getter, so an instance set by initialize or setInstance is
            // reused and no second builder runs.
            if (AppDatabase.getInstance() == null) {
                RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "smartBpRoom.db");
                databaseBuilder.addMigrations(migration1To2, migration2To3, migration3To4, migration4To5);
                // Allows DAO calls on the main thread, which Room otherwise rejects; the
                // initialize path does not set this.
                databaseBuilder.allowMainThreadQueries();
                AppDatabase.setInstance((AppDatabase) databaseBuilder.build());
            }

            return AppDatabase.getInstance();
        }
    }

    /**
     * Returns the shared database instance, or null if it has not been created yet.
     */
    public static final AppDatabase getInstance() {
        return instance;
    }

    /**
     * The form most callers use: the shared instance, built on first use as the companion does.
     */
    public static final AppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    /**
     * A non-null value stops the companion from building its own database. Passing null makes the
     * next getInstance(Context) build a fresh one.
     */
    public static final void setInstance(AppDatabase appDatabase) {
        instance = appDatabase;
    }
}
