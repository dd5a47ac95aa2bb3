/*
 * Switches the current user on a background thread, then notifies the UI. doInBackground takes the
 * context as its parameter, flips the active flags in the database and copies the chosen UserData
 * into the user, height and weight preferences. onPostExecute then refreshes MainActivity's
 * profile menu and calls the listener. Nothing is done unless makeCurrent is true and the context
 * is still alive; otherwise the null result also skips the UI step.
 */
package com.synerex.profile;

import android.content.Context;
import android.os.AsyncTask;

import com.synerex.MainActivity;
import com.synerex.core.database.AppDatabase;
import com.synerex.core.database.dao.UserDataDao;
import com.synerex.core.database.tables.UserData;
import com.synerex.prefs.HeightPrefs;
import com.synerex.prefs.UserPrefs;
import com.synerex.prefs.WeightPrefs;

import java.lang.ref.WeakReference;

public final class SetSelectedUserTask extends AsyncTask<WeakReference<Context>, Void, Boolean> {
   /**
    * Held weakly so a pending task does not keep the context alive; read only in onPostExecute.
    */
   private WeakReference<Context> contextRef;
   /**
    * When false, doInBackground does no work and returns null.
    */
   private boolean makeCurrent;
   private SetSelectedUserTask.OnUserSelectedListener onSetSelectedUserListener;
   private UserData userData;

   public SetSelectedUserTask(UserData userData, boolean makeCurrent, WeakReference<Context> contextRef, SetSelectedUserTask.OnUserSelectedListener onSetSelectedUserListener) {
      this.userData = userData;
      this.makeCurrent = makeCurrent;
      this.contextRef = contextRef;
      this.onSetSelectedUserListener = onSetSelectedUserListener;
   }

   @Override
   protected Boolean doInBackground(WeakReference<Context>... params) {
      // Only the first parameter is read; a missing or collected context makes the task return
      // null.
      WeakReference<Context> reference = params[0];
      if(reference != null) {
         Context context = reference.get();
         if(context != null && this.makeCurrent) {
            UserPrefs.Factory prefsFactory = UserPrefs.factory;
            // The previous id is read from prefs before they are reset below.
            long previousUserId = prefsFactory.getInstance(context).getUserId();
            AppDatabase database = AppDatabase.Companion.getInstance(context);
            if(database != null) {
               UserDataDao dao = database.getUserDao();
               if(dao != null) {
                  // Deactivating first means that choosing the already current user still leaves
                  // it active: false, then true, on the same id.
                  dao.setActive(previousUserId, false);
                  dao.setActive(this.userData.getUserId(), true);
               }
            }

            // The reset runs before any field is copied, so the setters below are the last writes
            // to these prefs in this task.
            prefsFactory.getInstance(context).resetAndRestore();
            UserData user = this.userData;
            UserPrefs userPrefs = prefsFactory.getInstance(context);
            userPrefs.setUserId(user.getUserId());
            userPrefs.setDefaultUser(user.isDefaultUser());
            userPrefs.setName(user.getFirstName());
            userPrefs.setLastName(user.getLastName());
            userPrefs.setDob(user.getDob());
            Gender.Factory genderFactory = Gender.factory;
            Integer genderIndex = user.getGenderIndex();
            // Missing values fall back to defaults: gender code 0, weight 0, weight unit kgs,
            // height fraction 0 and height unit an empty string.
            int genderCode = 0;
            if(genderIndex != null) {
               genderCode = genderIndex.intValue();
            }

            userPrefs.setGender(genderFactory.fromCode(genderCode));
            Float weight = user.getWeight();
            float weightValue;
            if(weight != null) {
               weightValue = weight.floatValue();
            } else {
               weightValue = 0.0F;
            }

            userPrefs.setWeight(weightValue);
            String weightUnit = user.getWeightUnit();
            String unit = weightUnit;
            if(weightUnit == null) {
               unit = "kgs";
            }

            userPrefs.setWeightUnit(unit);
            userPrefs.setSelectedLimitConst(user.getSelectedLimit());
            userPrefs.setMeasurementSite(user.getMeasurementSite());
            userPrefs.setMeasurementLocation(user.getMeasurementLocation());
            userPrefs.setSelectedTags(user.getTags());
            userPrefs.setNotes(user.getNotes());
            userPrefs.setUserRecordId(user.getProfileId());
            userPrefs.setUserCreatedDate(user.getCreatedDate());
            HeightPrefs heightPrefs = HeightPrefs.factory.getInstance(context);
            heightPrefs.setHeight(user.getHeight());
            Integer heightFraction = user.getHeightFraction();
            int fraction = 0;
            if(heightFraction != null) {
               fraction = heightFraction.intValue();
            }

            heightPrefs.setHeightFraction(fraction);
            String heightUnit = user.getHeightUnit();
            unit = heightUnit;
            if(heightUnit == null) {
               unit = "";
            }

            heightPrefs.setHeightUnit(unit);
            WeightPrefs weightPrefs = WeightPrefs.factory.getInstance(context);
            // The weight unit is written a second time, into WeightPrefs, with the same kgs
            // fallback.
            weightUnit = user.getWeightUnit();
            String weightPrefsUnit = weightUnit;
            if(weightUnit == null) {
               weightPrefsUnit = "kgs";
            }

            weightPrefs.setWeightUnit(weightPrefsUnit);
            return Boolean.valueOf(true);
         }
      }

      // A null result, rather than false, tells onPostExecute that no switch happened.
      return null;
   }

   @Override
   protected void onPostExecute(Boolean result) {
      super.onPostExecute(result);
      // Runs on the main thread; a null result skips everything.
      if(result != null) {
         result.booleanValue();
         WeakReference<Context> reference = this.contextRef;
         if(reference != null) {
            Context context = reference.get();
            if(context != null) {
               Object activity = context;
               // Only MainActivity gets the menu title refresh, but the listener is called for any
               // live context.
               if(!(context instanceof MainActivity)) {
                  activity = null;
               }

               MainActivity mainActivity = (MainActivity)activity;
               if(mainActivity != null) {
                  mainActivity.updateProfileMenuTitle();
               }

               this.onSetSelectedUserListener.onUserSelected();
            }
         }
      }

   }

   public interface OnUserSelectedListener {
      void onUserSelected();
   }
}
