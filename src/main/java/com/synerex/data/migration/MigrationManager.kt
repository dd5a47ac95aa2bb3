package com.synerex.data.migration

import android.content.Context
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.SnapBpDatabase
import com.synerex.prefs.HeightPrefs
import com.synerex.prefs.UserPrefs

/**
 * The last step of moving a legacy install to the current storage, run once after the legacy
 * profile has been imported into the prefs (profile.DatabaseMigrationTask).
 */
class MigrationManager {

    interface MigrationListener {
        fun onMigrationStarted()
        fun onMigrationFinished()
    }

    companion object Factory {
        /**
         * When the legacy database holds a profile, the default user row takes over what the
         * prefs now hold of it (name split at its first space, birth date, gender, weight,
         * height); then the legacy database is closed. The legacy preference files
         * ("Premium_Check" for the weight flag, "UserDetails" for hv_signin) are read in place by
         * UserPrefs and stay as they are.
         */
        fun migrate(context: Context) {
            val legacy = SnapBpDatabase.getInstance(context)
            val users = AppDatabase.getInstance(context)?.userDao
            val user = users?.getPrimaryUser(true)
            if (legacy.profile != null && user != null) {
                val prefs = UserPrefs.factory.getInstance(context)
                val height = HeightPrefs.factory.getInstance(context)
                val name = (prefs.name ?: "").trim().split(" ", limit = 2)
                users.updateProfile(name[0], name.getOrElse(1) { "" }, prefs.dob, prefs.gender?.code, prefs.weight,
                    user.createdDate, false, user.isSelectedUser, prefs.weightUnit, height.heightUnit, height.height,
                    height.heightFraction, user.profileId)
            }
            legacy.close()
        }
    }
}
