package com.synerex.more

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.core.database.AppDatabase
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.HeightPrefs
import com.synerex.prefs.LimitPreferences
import com.synerex.prefs.UserPrefs
import com.synerex.prefs.WeightPrefs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts the app as a returning user (EULA and help overlays done) and opens its tabs. */
object AppRun {
    val app get() = RuntimeEnvironment.getApplication()

    /** The app's singletons outlive a test's Application: drop them so each test starts clean. */
    fun reset() {
        AppDatabase.getInstance()?.close()
        AppDatabase.setInstance(null)
        UserPrefs.setInstance(null)
        LimitPreferences.companion.setInstance(null)
        CloudSyncPrefs.setInstance(null)
        HeightPrefs.setInstance(null)
        WeightPrefs.setInstance(null)
        // The lifecycle library keeps an earlier test's Application for every later AndroidViewModel,
        // whose repositories would open that test's database.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    fun prefs(): UserPrefs = UserPrefs.factory.getInstance(app)

    fun returningUser() {
        prefs().setEulaAccepted(true)
        prefs().setHomeHelpShown(true)
        prefs().setHistoryHelpShown(true)
        prefs().setKeyboardHelpShown(true)
        prefs().setDetailsHelpShown(true)
        prefs().setRated(true)
        prefs().setDatabaseMigrated(true)
        prefs().setProfileMigrated(true)
    }

    /** Lets background tasks finish and the main looper run what they post. */
    fun settle(rounds: Int = 10) {
        repeat(rounds) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }
    }

    fun start(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return controller
    }

    fun openTab(activity: MainActivity, itemId: Int, tag: String): Fragment {
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = itemId
        settle()
        return activity.supportFragmentManager.findFragmentByTag(tag)!!
    }
}
