/*
 * Holds the limit rows of the user stored in UserPrefs, queried once from LimitDao when the view
 * model is built, plus a separate, initially empty live list for adjusted limits.
 */
package com.synerex.more.limit;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.synerex.prefs.UserPrefs;
import com.synerex.core.database.AppDatabase;
import com.synerex.core.database.dao.LimitDao;
import com.synerex.core.database.tables.LimitData;

import java.util.ArrayList;
import java.util.List;

public final class LimitViewModel extends AndroidViewModel {
    private MutableLiveData<ArrayList<LimitData>> adjustedLimits;
    private LiveData<List<LimitData>> limitsSource;

    public LimitViewModel(Application application) {
        super(application);
        LiveData<List<LimitData>> liveData;
        AppDatabase.AppDatabaseCompanion companion = AppDatabase.Companion;
        Application currentApplication = getApplication();
        AppDatabase database = companion.getInstance(currentApplication);
        // A null database or DAO leaves limitsSource null, so callers of getLimitsSource must
        // check for null before observing.
        LimitDao limitDao = database != null ? database.getLimitDao() : null;
        if (limitDao != null) {
            Application prefsApplication = getApplication();
            // The user id is read only here, so a later change of user is not seen until a new
            // view model is created.
            liveData = limitDao.getAllForUser(UserPrefs.Factory.getInstance(prefsApplication).getUserId());
        } else {
            liveData = null;
        }
        this.limitsSource = liveData;
        // Starts with no value, so its observers receive nothing until a list is set on it.
        this.adjustedLimits = new MutableLiveData<>();
    }

    public final MutableLiveData<ArrayList<LimitData>> getAdjustedLimits() {
        return this.adjustedLimits;
    }

    public final LiveData<List<LimitData>> getLimitsSource() {
        return this.limitsSource;
    }
}
