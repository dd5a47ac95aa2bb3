package com.synerex.data.migration

import android.content.Context
import com.synerex.core.database.SnapBpDatabase

/**
 * The last step of moving a legacy install to the current storage, run once after the legacy
 * profile has been imported (profile.DatabaseMigrationTask).
 */
class MigrationManager {

    interface MigrationListener {
        fun onMigrationStarted()
        fun onMigrationFinished()
    }

    companion object Factory {
        /**
         * The legacy readings and profile have been moved by then, so the legacy database is
         * closed. The legacy preference files ("Premium_Check" for the weight flag, "UserDetails"
         * for hv_signin) are read in place by UserPrefs and stay as they are.
         */
        fun migrate(context: Context) {
            SnapBpDatabase.getInstance(context).close()
        }
    }
}
