/*
 * Copies readings from the older SQLite store into the app database once, guarded by a migrated
 * flag in user preferences. Start and finish are reported to an optional listener on the thread
 * that ran onPreExecute. Each old reading gets the current user id and has its tags saved, then it
 * is upserted. After the flag is set, the task sleeps so the migration state stays visible for at
 * least 600 ms. The finish callback is posted from a finally block, so it also fires after a
 * failure and when no migration was needed.
 */
package com.synerex.export;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.synerex.core.database.AppDatabase;
import com.synerex.core.database.SnapBpDatabase;
import com.synerex.core.database.dao.BpDataDao;
import com.synerex.core.database.tables.BpData;
import com.synerex.prefs.UserPrefs;
import com.synerex.util.AnalyticsLogger;
import com.synerex.util.MealTimeTag;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

/**
 * Async task to perform database migration in background. Notifies the listener
 * when the migration starts and when it finishes.
 */
public final class DatabaseMigrationTask extends AsyncTask<WeakReference<Context>, Void, Void> {

    public interface MigrationListener {
        void onMigrationStarted();

        void onMigrationFinished();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Acts only when getHvSignin returns exactly "true" and no user name is stored. In that
         * case it writes a fixed placeholder user name; an existing name is left unchanged.
         */
        public final void markMigrationPending(Context context) {
            if ("true".equals(UserPrefs.factory.getInstance(context).getHvSignin())) {
                if (UserPrefs.factory.getInstance(context).getHealthVaultUserName() == null) {
                    UserPrefs.factory.getInstance(context).setHealthVaultUserName("...");
                }
            }
        }
    }

    /**
     * Created in onPreExecute with the no-argument Handler constructor, which binds it to the
     * calling thread's looper, so callbacks posted from doInBackground run on that thread.
     */
    private Handler handler;
    private final MigrationListener listener;
    public static final Companion companion = new Companion();

    public DatabaseMigrationTask(MigrationListener listener) {
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(WeakReference<Context>[] params) {
        // Worked example: if migration takes 150 ms, the task sleeps 450 ms; if it takes 600 ms or
        // more, it does not sleep at all.
        int minVisibilityMs = 600;
        try {
            WeakReference<Context> contextRef = params[0];
            if (contextRef != null) {
                final Context context = contextRef.get();
                // When the context is gone or the flag already reads migrated, all work is
                // skipped, including the started callback. The finished callback still fires.
                if (context != null && !UserPrefs.factory.getInstance(context).isDatabaseMigrated()) {
                    Calendar startTime = Calendar.getInstance();
                    long time1 = startTime.getTimeInMillis();
                    if (handler != null) {
                        handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                MigrationListener listener = DatabaseMigrationTask.this.listener;
                                if (listener != null) {
                                    listener.onMigrationStarted();
                                }
                            }
                        });
                    }
                    /* Migrate Old data */
                    SnapBpDatabase sqlLiteHelper = SnapBpDatabase.getInstance(context);
                    // A null or empty result still sets the migrated flag below, so the old store
                    // is not read again.
                    List<BpData> allReadings = sqlLiteHelper.getAllReadings();
                    if (allReadings != null && !allReadings.isEmpty()) {
                        AnalyticsLogger.instance.logEvent("Adding " + allReadings.size() + " items from old database");
                        for (BpData bpEntry : allReadings) {
                            // Each reading's tags are saved before the reading itself is upserted;
                            // it goes to the default user (set up by DefaultUserSetupTask).
                            bpEntry.setUserId(UserPrefs.factory.getInstance(context).getUserId());
                            MealTimeTag.Companion.saveTagsFromCsv(context, bpEntry.getTags());
                            // The database and DAO are looked up for each reading, and a reading
                            // is skipped silently if either is null.
                            AppDatabase appDb = AppDatabase.Companion.getInstance(context);
                            if (appDb != null) {
                                BpDataDao db = appDb.getBpDao();
                                if (db != null) {
                                    db.upsert(bpEntry);
                                }
                            }
                        }
                    }
                    // The flag is set only after the loop completes. An exception earlier in the
                    // run leaves it false, so a later run tries the migration again.
                    UserPrefs.factory.getInstance(context).setDatabaseMigrated(true);
                    companion.markMigrationPending(context);
                    // Keep the migration state visible for at least minVisibilityMs
                    Calendar finishTime = Calendar.getInstance();
                    long time2 = finishTime.getTimeInMillis();
                    long elapsedMs = time2 - time1;
                    if ((long) elapsedMs < minVisibilityMs) {
                        Thread.sleep((long) minVisibilityMs - elapsedMs);
                    }
                }
            }
        } catch (Exception e) {
            // Every exception is logged here and swallowed, including an interrupted sleep, and
            // the task still returns null.
            AnalyticsLogger.instance.logEvent("Database migration failed!!!");
        } finally {
            // Runs on success, on failure and on early exit, so a listener waiting for the finish
            // event is always told.
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        MigrationListener listener = DatabaseMigrationTask.this.listener;
                        if (listener != null) {
                            listener.onMigrationFinished();
                        }
                    }
                });
            }
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        handler = new Handler();
    }
}
