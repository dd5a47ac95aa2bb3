package com.synerex.insights

import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.core.database.tables.UserData
import com.synerex.prefs.UserPrefs
import com.synerex.util.BpDateTimeUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/** Readings saved through the app's DAO, then the app started from its launcher activity. */
object InsightsScreen {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A time [daysAgo] days before today, at [hour] o'clock. */
    fun at(daysAgo: Int, hour: Int): Date =
        Date(BpDateTimeUtils.startOfDay(Date()).time - daysAgo * 86_400_000L + hour * 3_600_000L)

    fun reading(time: Date, sys: Int, dia: Int, pulse: Int = 70, weight: Float = 0f, site: String? = null) =
        BpData(time.time, time, time, sys, dia, pulse, weight, measurementSite = site, csRecordId = "r${time.time}")

    /** Saves the readings for a new default profile, with the EULA and the help overlays done. */
    fun save(vararg readings: BpData) {
        // The app keeps these in statics, which outlive a test; each test starts on its own files.
        AppDatabase.getInstance()?.close()
        AppDatabase.setInstance(null)
        UserPrefs.setInstance(null)
        val prefs = UserPrefs.factory.getUserPrefs(app)
        prefs.setEulaAccepted(true)
        prefs.setHomeHelpShown(true)
        Thread {
            val db = AppDatabase.getInstance(app)
            val id = db.getUserDao().insertUser(UserData(0, "Ann", null, null, null, null, null, 0, null, null, null,
                true, true, null, null, null, null, 0, null, 0, 0, null, false))
            prefs.setUserId(id)
            readings.forEach { it.userId = id; db.getBpDao().upsert(it) }
        }.apply { start(); join() }
    }

    /** Starts the app and taps the Insights tab. */
    fun open(): Pair<MainActivity, InsightsFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_insights
        settle()
        return activity to activity.supportFragmentManager.findFragmentByTag("InsightsFragment") as InsightsFragment
    }

    /** Lets the app's worker threads finish and runs what they post, delayed posts included. */
    fun settle() {
        repeat(15) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        }
    }
}
