/*
 * Starts the process by creating the preference, analytics and database singletons, registering
 * itself for process lifecycle events and supplying a default WorkManager configuration.
 * Crashlytics collection is switched on only when the configured application id matches a fixed id
 * and also the running package name. Each time the process reaches the started state, it sends an
 * action-only broadcast.
 */
package com.synerex;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.synerex.core.database.AppDatabase;
import com.synerex.analytics.Analytics;
import com.synerex.prefs.WeightPrefs;

public final class App extends Application implements LifecycleObserver, Configuration.Provider {

    // WorkManager starts on first use with this configuration (the reminder receivers enqueue work).
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        WeightPrefs.factory.getInstance(this);
        // Once registered, ON_START events reach onEnterForeground through App_LifecycleAdapter.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        Analytics.INSTANCE.init(this);
        AppDatabase database = AppDatabase.Companion.getInstance(getApplicationContext());
        // getInstance can return null here, and initialize runs only when it does not.
        if (database != null) {
            database.initialize(getApplicationContext());
        }
        // Both checks must pass. A build whose id resource differs from the literal, or whose
        // package name differs from that resource, leaves collection at its default.
        if ("com.synerex".equals(getApplicationContext().getString(R.string.application_id)) &&
                getApplicationContext().getPackageName().equals(getApplicationContext().getString(R.string.application_id))) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onEnterForeground() {
        // An implicit intent carrying only an action and no extras, sent on every process
        // ON_START.
        Intent startIntent = new Intent("com.smartbp.app.foreground");
        sendBroadcast(startIntent);
    }
}
