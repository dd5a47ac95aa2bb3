/*
 * Keeps the More screen's toggle settings in UserPrefs, reached through the application context.
 * Most setters write straight to prefs. Weight monitoring also goes through
 * weightMonitoringLiveData, which loadHistories fills from prefs and the fragment observes. The
 * stored weight flag is the inverse of what the toggle shows, and both the read and the write
 * invert it.
 */
package com.synerex.more;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.synerex.MainActivity;
import com.synerex.enummaps.HistoryViewModel;
import com.synerex.prefs.UserPrefs;

public final class MoreViewModel extends HistoryViewModel {
    private final MutableLiveData<Boolean> weightMonitoringLiveData = new MutableLiveData<>();

    /**
     * Posts the negation of the stored flag: a stored false shows the toggle checked, and a stored
     * true shows it unchecked. postValue hands the value to the main thread later, not during this
     * call.
     */
    private final void updateWeightMonitoringState() {
        MutableLiveData<Boolean> liveData = this.weightMonitoringLiveData;
        UserPrefs.Factory factory = UserPrefs.Factory;
        Application application = this.getApplication();
        liveData.postValue(!factory.getInstance(application).isWeightMonitoring());
    }

    @Override
    public void loadHistories() {
        this.updateWeightMonitoringState();
    }

    public final MutableLiveData<Boolean> getWeightMonitoringLiveData() {
        return this.weightMonitoringLiveData;
    }

    public final void setBiometricEnabled(boolean enabled) {
        UserPrefs.Factory factory = UserPrefs.Factory;
        Application application = this.getApplication();
        factory.getInstance(application).setBiometricEnabled(enabled);
    }

    /**
     * After the flag is stored, a sync is requested only when the given context is a MainActivity.
     * Any other context, or null, only stores the flag.
     */
    public final void setGoogleFitAutoSync(Context context, boolean enabled) {
        UserPrefs.Factory factory = UserPrefs.Factory;
        Application application = this.getApplication();
        factory.getInstance(application).setGoogleFitAutoSyncEnabled(enabled);
        MainActivity activity = context instanceof MainActivity ? (MainActivity) context : null;
        if (activity != null) {
            activity.triggerCloudSync();
        }

    }

    public final void setRememberTag(boolean enabled) {
        UserPrefs.Factory factory = UserPrefs.Factory;
        Application application = this.getApplication();
        factory.getInstance(application).setRememberTagEnabled(enabled);
    }

    public final void setWeightMonitoring(boolean enabled) {
        UserPrefs.Factory factory = UserPrefs.Factory;
        Application application = this.getApplication();
        // Stores the inverse flag, then pushes the value so the observer updates without reloading.
        factory.getInstance(application).setWeightMonitoring(!enabled);
        this.weightMonitoringLiveData.postValue(enabled);
    }

    /**
     * Takes the Application so prefs are reached through a context that outlives any single
     * activity.
     */
    public MoreViewModel(Application application) {
        super(application);
    }
}
