/*
 * Backs a blood-pressure entry screen. loadRecords resets the entry date to now and exposes the
 * user's records from getPastThreeRecords(userId, false) as bpRecords. The date and time pickers
 * then change dateLiveData through setDateIfValid and applyTime, and buildBpData reads that date
 * when it turns the text fields into a BpData. If a field is empty or not a number, buildBpData
 * shows a toast and returns null. saveWeightUnit writes the chosen unit to WeightPrefs on a
 * separate thread.
 */
package com.synerex.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.synerex.R;
import com.synerex.core.database.AppDatabase;
import com.synerex.core.database.dao.BpDataDao;
import com.synerex.core.database.tables.BpData;
import com.synerex.util.BpDateTimeUtils;
import com.synerex.util.Toaster;
import com.synerex.prefs.UserPrefs;
import com.synerex.prefs.WeightPrefs;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class BpEntryViewModel extends AndroidViewModel {
    /**
     * Null until loadRecords runs, and still null after it if the database or its DAO is null, so
     * observers must check before subscribing.
     */
    private LiveData<List<BpData>> bpRecords;
    private final MutableLiveData<Date> dateLiveData = new MutableLiveData<>();
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private BpData selectedBp;
    private MutableLiveData<Boolean> validLiveData = new MutableLiveData<>();

    public BpEntryViewModel(Application application) {
        super(application);
    }

    public final BpData getSelectedBp() {
        return this.selectedBp;
    }

    public final MutableLiveData<Date> getDateLiveData() {
        return this.dateLiveData;
    }

    public final MutableLiveData<Boolean> getValidLiveData() {
        return this.validLiveData;
    }

    public final LiveData<List<BpData>> getBpRecords() {
        return this.bpRecords;
    }

    public final void loadRecords() {
        // Each load replaces any date picked earlier with the current instant.
        this.dateLiveData.setValue(new Date());
        UserPrefs.Factory factory = UserPrefs.factory;
        Application application = getApplication();
        long userId = factory.getInstance(application).getUserId();
        AppDatabase.AppDatabaseCompanion appDatabaseCompanion = AppDatabase.Companion;
        Application application2 = getApplication();
        AppDatabase instance = appDatabaseCompanion.getInstance(application2);
        LiveData liveData = null;
        BpDataDao bpDao;
        // A null database or a null DAO leaves liveData null rather than throwing.
        if (!(instance == null || (bpDao = instance.getBpDao()) == null)) {
            liveData = bpDao.getPastThreeRecords(userId, false);
        }
        this.bpRecords = liveData;
    }

    public final void setSelectedBp(BpData bpData) {
        this.selectedBp = bpData;
    }

    public final boolean setDateIfValid(int year, int month, int dayOfMonth) {
        BpDateTimeUtils companion = BpDateTimeUtils.INSTANCE;
        // This is null if loadRecords has not run yet, and it is passed to withDate unchanged.
        Date date = this.dateLiveData.getValue();
        Date withDate = companion.withDate(year, month, dayOfMonth, date);
        // The comparison is strict, so a result equal to endOfToday is also rejected. On rejection
        // the method returns false and leaves dateLiveData unchanged, for example when the user
        // picks tomorrow.
        if (!withDate.before(BpDateTimeUtils.INSTANCE.endOfToday())) {
            return false;
        }
        this.dateLiveData.setValue(withDate);
        return true;
    }

    public final void applyTime(int hourOfDay, int minute) {
        BpDateTimeUtils companion = BpDateTimeUtils.INSTANCE;
        Date date = this.dateLiveData.getValue();
        // No endOfToday check is made here, so any time of day is stored.
        this.dateLiveData.setValue(companion.withTime(date, hourOfDay, minute));
    }

    public final void saveWeightUnit(String weightUnit) {
        // The write runs on a new thread, so this call returns before the preference is saved and
        // gives no completion signal.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                WeightPrefs.Factory factory = WeightPrefs.factory;
                Application application = BpEntryViewModel.this.getApplication();
                factory.getInstance(application).setWeightUnit(weightUnit);
            }
        }).start();
    }

    public final BpData buildBpData(String sys, String dia, String pulse, String weight, String weightUnit) {
        // Only empty strings are rejected here. Any other non-numeric text makes the parse calls
        // below throw, and then the same toast is shown.
        if (!"".equals(sys) && !"".equals(dia) && !"".equals(pulse) && !"".equals(weight)) {
            // Both the id value and the time field come from this one Calendar instant, so they
            // always agree.
            Calendar instance = Calendar.getInstance();
            long timeInMillis = instance.getTimeInMillis();
            Date time = instance.getTime();
            Date date = this.dateLiveData.getValue();
            // When no date has been set yet, the record falls back to the same current instant.
            if (date == null) {
                date = instance.getTime();
            }
            // The remaining fields get the values the Kotlin defaults would give them.
            try {
                // For example, sys "120", dia "80", pulse "70" and weight "72.5" give the ints
                // 120, 80 and 70 and the float 72.5f. A value like "12a" throws instead.
                return new BpData(timeInMillis, time, date, Integer.parseInt(sys), Integer.parseInt(dia), Integer.parseInt(pulse), Float.parseFloat(weight), weightUnit, 0, 0L, null, null, null, null, null, null, null, null, false, false, false, false, 0L, false, 0L, null, null, null);
            } catch (NumberFormatException e) {
                // Falls through to the toast below.
            }
        }
        Toaster toaster = Toaster.instance;
        Application application = getApplication();
        Application application2 = getApplication();
        // The message comes from the application's resources, so it follows the app locale rather
        // than any activity's.
        String string = application2.getResources().getString(R.string.you_can_only_save_your_record_when_all);
        toaster.showToast(application, string);
        return null;
    }
}
