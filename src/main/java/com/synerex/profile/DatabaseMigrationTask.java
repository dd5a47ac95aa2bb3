/*
 * Copies a legacy profile from the app database into preference stores once, on a background
 * thread, and then runs the wider data migration. onPreExecute creates a Handler on the thread
 * that calls execute. doInBackground posts the listener's started and finished callbacks through
 * that Handler, so they run on that thread. A stored migrated flag gates the work and is set only
 * after MigrationManager.migrate returns, so a run that throws leaves it false and the next run
 * repeats the copy.
 */
package com.synerex.profile;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.synerex.core.database.SnapBpDatabase;
import com.synerex.data.migration.MigrationManager;
import com.synerex.util.AnalyticsLogger;
import com.synerex.prefs.HeightPrefs;
import com.synerex.prefs.UserPrefs;
import com.synerex.prefs.WeightPrefs;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DatabaseMigrationTask extends AsyncTask<WeakReference<Context>, Void, Void> {
   @Nullable
   private Handler handler;
   @Nullable
   private final MigrationManager.MigrationListener listener;

   public DatabaseMigrationTask(@Nullable MigrationManager.MigrationListener listener) {
      this.listener = listener;
   }

   @Override
   protected Void doInBackground(@NotNull WeakReference<Context>... params) {
      Intrinsics.checkNotNullParameter(params, "params");

      try {
         WeakReference<Context> reference = params[0];
         if (reference != null) {
            Context context = reference.get();
            if (context != null) {
               UserPrefs userPrefs = UserPrefs.factory.getInstance(context);
               // When the profile is already migrated the started callback is never posted, so a
               // listener can receive finished without started.
               if (!userPrefs.isProfileMigrated()) {
                  Handler startHandler = this.handler;
                  if (startHandler != null) {
                     startHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                           MigrationManager.MigrationListener migrationListener = DatabaseMigrationTask.this.listener;
                           if (migrationListener != null) {
                              migrationListener.onMigrationStarted();
                           }

                        }
                     });
                  }

                  SnapBpDatabase dbHelper = SnapBpDatabase.getInstance(context);
                  Intrinsics.checkNotNullExpressionValue(dbHelper, "SnapBpDatabase.getInstance(it)");
                  ProfileData profile = dbHelper.getProfile();
                  if (profile != null) {
                     userPrefs.setName(profile.getName());
                     userPrefs.setDob(profile.getDob());
                     userPrefs.setGender(profile.getGender());
                     // The stored height string is parsed into value, fraction and unit, and each
                     // part is written as a separate preference.
                     Height height = HeightPrefs.Factory.parseHeight(profile.getHeight());
                     HeightPrefs.Factory.getInstance(context).setHeight(height.getHeight());
                     HeightPrefs.Factory.getInstance(context).setHeightFraction(height.getHeightFraction());
                     HeightPrefs.Factory.getInstance(context).setHeightUnit(height.getHeightUnit());
                     String weightFlag = userPrefs.getWeightFlag();
                     String weightUnit = "lbs";
                     // A case-insensitive match of lbs, such as LBS, keeps lbs; null or any other
                     // flag value gives kgs.
                     if (weightFlag == null || !StringsKt.equals(weightFlag, "lbs", true)) {
                        weightUnit = "kgs";
                     }

                     userPrefs.setWeightUnit(weightUnit);
                     WeightPrefs.Factory.getInstance(context).setWeightUnit(weightUnit);
                     // Stored weights are in kilograms.
                     userPrefs.setWeight(WeightPrefs.Factory.convertWeight((float)profile.getWeight(), "kgs", weightUnit));
                  }

                  // Runs after the profile copy, so if this step throws, the flag stays unset and
                  // the next run copies the profile again.
                  MigrationManager.Factory.migrate(context);
                  userPrefs.setProfileMigrated(true);
               }
            }
         }
      } catch (Exception exception) {
         // Any exception ends the work here; only a fixed message is logged, not the exception
         // itself.
         AnalyticsLogger.instance.logEvent("Database migration failed!!!");
      } finally {
         // The listener is told the migration ended whether it succeeded or not.
         Handler finishHandler = this.handler;
         if (finishHandler != null) {
            finishHandler.post(new Runnable() {
               @Override
               public final void run() {
                  MigrationManager.MigrationListener migrationListener = DatabaseMigrationTask.this.listener;
                  if (migrationListener != null) {
                     migrationListener.onMigrationFinished();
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
      // onPreExecute runs on the thread that calls execute, so this no-argument Handler binds to
      // that thread's Looper and the posted callbacks run there.
      this.handler = new Handler();
   }
}
