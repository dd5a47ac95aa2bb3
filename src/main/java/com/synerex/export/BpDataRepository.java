/*
 * Stores and reads readings through the shared app database, silently doing nothing when the
 * database or its DAO is unavailable. Reads are limited to the user id kept in user preferences.
 */
package com.synerex.export;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.synerex.core.database.AppDatabase;
import com.synerex.core.database.dao.BpDataDao;
import com.synerex.core.database.tables.BpData;
import com.synerex.prefs.UserPrefs;

import java.util.List;

/**
 * Helper to manage DB operations
 */
public final class BpDataRepository {
    /**
     * Inserts the whole list with one DAO call. Nothing is written when the database or DAO is
     * null.
     */
    public final void saveAll(Context context, List<BpData> bpList) {
        BpDataDao db;
        AppDatabase appDb = AppDatabase.Companion.getInstance(context);
        if (appDb != null && (db = appDb.getBpDao()) != null) {
            db.insertAll(bpList);
        }
    }

    /**
     * Returns the DAO's getAllInDescOrder result for the current user as LiveData. Callers must
     * handle a null return, which happens when the database or DAO is missing.
     */
    public final LiveData<List<BpData>> getAllBpData(Context context) {
        BpDataDao db;
        long userId = UserPrefs.factory.getInstance(context).getUserId();
        AppDatabase appDb = AppDatabase.Companion.getInstance(context);
        if (appDb != null && (db = appDb.getBpDao()) != null) {
            return BpDataDao.DefaultImpls.getAllInDescOrder(db, userId, false, 2, null);
        }
        return null;
    }
}
