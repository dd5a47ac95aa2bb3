/*
 * Reads blood-pressure readings and the user profile from an SQLite database named SnapBP at
 * version 1, through one lazily created shared instance. onCreate and onUpgrade do nothing, so
 * BPTable and ProfileTable must already exist. Otherwise the query throws and is caught. Both
 * readers return null on a missing table, an empty table or any exception, and the finally block
 * closes any cursor that was opened.
 */
package com.synerex.core.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.synerex.core.database.tables.BpData;
import com.synerex.profile.Gender;
import com.synerex.profile.ProfileData;
import com.synerex.util.BpDateTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class SnapBpDatabase extends SQLiteOpenHelper {

    private static SnapBpDatabase instance;
    private SnapBpDatabase(Context context) {
        super(context, "SnapBP", null, 1);
    }
    /**
     * Only the first call builds the helper; later calls return that instance and ignore their
     * context argument.
     */
    public static SnapBpDatabase getInstance(Context context) {
        if(instance == null){
            instance = new SnapBpDatabase(context);
        }
        return  instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns every row of BPTable mapped by BpData.fromCursor, skipping rows it maps to null. An
     * empty table gives null rather than an empty list, so callers must check for null.
     */
    public List<BpData> getAllReadings() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.query("BPTable", null, null, null, null, null, null);
            if (cursor == null)
                return  null;
            if (cursor.getCount() == 0) {
                return  null;
            }
            if (cursor != null && cursor.moveToFirst()) {
                // looping through all rows and adding to list
                List<BpData> list = new ArrayList<>();
                do {
                    BpData data = BpData.Companion.fromCursor(cursor);
                    if (data != null) {
                        list.add(data);
                    }

                } while (cursor.moveToNext());
                // return readings list
                return list;
            }
            return null;
        } catch (Exception ex) {
            // Any failure, including a missing table, is printed and turned into a null result.
            ex.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    /**
     * Reads only the first row of ProfileTable. The dob column is parsed with the pattern
     * dd/MM/yyyy, so "05/03/1980" means 5 March 1980. A sex value of 1 maps to MALE, and every
     * other value, including 0, maps to FEMALE.
     */
    public ProfileData getProfile() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
             cursor = db.query("ProfileTable", null, null, null, null, null, null);

            if(cursor == null)
                return  null;
            if (cursor.getCount() == 0) {
              return  null;
            }

            if (cursor != null && cursor.moveToFirst()) {
                ProfileData data = new ProfileData();
                data.setName(cursor.getString(cursor.getColumnIndex("name")));
                data.setDob(BpDateTimeUtils.INSTANCE
                        .parseDate(cursor.getString(cursor.getColumnIndex("dob")), "dd/MM/yyyy"));
                data.setWeightInKgs(cursor.getDouble(cursor.getColumnIndex("weight")));
                data.setHeightInMeters((double) cursor.getDouble(cursor.getColumnIndex("height")));
                data.setGender(cursor.getInt(cursor.getColumnIndex("sex")) ==  1 ? Gender.MALE : Gender.FEMALE);
                return  data;
            }
            return  null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        finally {
            // Closing here runs on the normal, early-null and exception paths alike.
            if(cursor != null){
                cursor.close();
            }
        }
    }
}
