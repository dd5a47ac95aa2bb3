/*
 * Declares storage for per-user blood-pressure limit categories: single and bulk inserts, a
 * LiveData list for each user, and an update that locates its rows by user and order number.
 */
package com.synerex.core.database.dao;

import androidx.lifecycle.LiveData;

import com.synerex.core.database.tables.LimitData;

import java.util.ArrayList;
import java.util.List;

public interface LimitDao {

    void insert(LimitData data);

    void insertAll(ArrayList<LimitData> data);

    LiveData<List<LimitData>> getAllForUser(long userID);

    void updateLimit( long userID,String categoryName, int sysMin, int sysMax, int diaMin, int diaMax, String colorValue, int orderNum);

}
