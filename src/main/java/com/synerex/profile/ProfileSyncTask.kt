/*
 * Runs on a background thread to sync profile state for one user, reaching the Context through a
 * weak reference so that a collected Context simply ends the work. When the stored active user id
 * equals the entity's, the primary user row is read and copied field by field into UserPrefs,
 * WeightPrefs and HeightPrefs, and that row is set active. For any live Context it then calls
 * bpDao.setSynced and userDao.updateSelection for the entity's user id.
 */
package com.synerex.profile

import android.content.Context
import android.os.AsyncTask
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.UserData
import com.synerex.prefs.HeightPrefs
import com.synerex.prefs.UserPrefs
import com.synerex.prefs.WeightPrefs
import java.lang.ref.WeakReference
import java.util.Date

class ProfileSyncTask(private val entity: UserData, private val context: WeakReference<Context>) : AsyncTask<Void, Void, Boolean>() {
    /**
     * Returns true once the database calls have been issued and null when the Context is gone; no
     * path returns false.
     */
    override fun doInBackground(vararg params: Void?): Boolean? {
        context.get()?.let {
            // When this user is the active one, load the primary user's profile into the preferences
            if (UserPrefs.getInstance(it).userId == entity.userId) {
                AppDatabase.getInstance(it)?.userDao?.getPrimaryUser(true)?.let { user ->
                    UserPrefs.getInstance(it).userId = user.userId
                    UserPrefs.getInstance(it).isDefaultUser = user.isDefaultUser
                    UserPrefs.getInstance(it).name = user.firstName?.trim()
                    UserPrefs.getInstance(it).lastName = user.lastName?.trim()
                    UserPrefs.getInstance(it).dob = user.dob
                    // A null genderIndex is read as gender code 1.
                    UserPrefs.getInstance(it).gender = Gender.factory.fromCode(user.genderIndex ?: 1)
                    UserPrefs.getInstance(it).weight = user.weight ?: 0f
                    // A null unit becomes "kgs" both here and in WeightPrefs on the next line, so
                    // the two stores hold the same value.
                    UserPrefs.getInstance(it).weightUnit = user.weightUnit ?: "kgs"
                    WeightPrefs.factory.getInstance(it).weightUnit = user.weightUnit ?: "kgs"
                    HeightPrefs.factory.getInstance(it).height = user.height
                    HeightPrefs.factory.getInstance(it).heightFraction = user.heightFraction ?: 0
                    // A null height unit is stored as an empty string, while a null height is
                    // passed through unchanged.
                    HeightPrefs.factory.getInstance(it).heightUnit = user.heightUnit ?: ""
                    UserPrefs.getInstance(it).selectedLimitConst = user.selectedLimit
                    AppDatabase.getInstance(it)?.userDao?.setActive(user.userId, true)
                    UserPrefs.getInstance(it).measurementSite = user.measurementSite
                    UserPrefs.getInstance(it).measurementLocation = user.measurementLocation
                    UserPrefs.getInstance(it).selectedTags = user.tags
                    UserPrefs.getInstance(it).notes = user.notes
                }
            }
            AppDatabase.getInstance(it)?.bpDao?.setSynced(true, entity.userId)

            // Date().time passes the current time in epoch milliseconds along with the entity's
            // user id.
            AppDatabase.getInstance(it)?.userDao?.updateSelection(true, Date().time, entity.userId)
            return true
        }
        return null
    }
}
