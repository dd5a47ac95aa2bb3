/*
 * Saves a weight and its unit off the main thread as an AsyncTask. It stores both values in
 * UserPrefs for the context held by the first weak reference, then passes them to
 * UserDataDao.updateReading for the current user id. If the reference or its context is null,
 * nothing is written.
 */
package com.synerex.home;

import android.content.Context;
import android.os.AsyncTask;

import com.synerex.core.database.AppDatabase;
import com.synerex.core.database.dao.UserDataDao;
import com.synerex.prefs.UserPrefs;

import java.lang.ref.WeakReference;

public final class SaveWeightTask extends AsyncTask<WeakReference<Context>, Void, Void> {
    /**
     * May be null. UserPrefs then receives 0.0f, but updateReading receives the null as it is.
     */
    private Float weight;
    private String weightUnit;

    public SaveWeightTask(Float weight, String weightUnit) {
        this.weight = weight;
        this.weightUnit = weightUnit;
    }

    @Override
    protected Void doInBackground(WeakReference<Context>... params) {
        // Only the first reference is read. Callers must pass at least one, because an empty array
        // throws here.
        WeakReference<Context> weakReference = params[0];
        if (weakReference != null) {
            Context context = weakReference.get();
            if (context != null) {
                UserPrefs.Factory factory = UserPrefs.factory;
                // The user id is read before the weight is written, so the database update targets
                // the user who was current when the task ran.
                long userId = factory.getInstance(context).getUserId();
                UserPrefs instance = UserPrefs.factory.getInstance(context);
                Float weight = this.weight;
                instance.setWeight(weight != null ? weight.floatValue() : 0.0f);
                UserPrefs.factory.getInstance(context).setWeightUnit(this.weightUnit);
                AppDatabase database = AppDatabase.Companion.getInstance(context);
                UserDataDao limitDao;
                // The preferences are already saved at this point, so a null database or DAO
                // updates the prefs only.
                if (!(database == null || (limitDao = database.getUserDao()) == null)) {
                    limitDao.updateReading(userId, this.weight, this.weightUnit);
                }
            }
        }
        // The task has no result, and nothing runs on the main thread afterwards.
        return null;
    }
}
