package com.synerex.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.customviews.HistoryItemView
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.prefs.UserPrefs
import kotlin.concurrent.thread
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Base of the Home tests: puts Robolectric's spinner setting back for the tests that follow. */
abstract class HomeTest {
    @After
    fun restoreSpinners() {
        System.clearProperty(HomeScreen.REAL_SPINNERS)
    }
}

/** Starts the app past the EULA and the help overlays on the Home tab, and drives its keypad. */
object HomeScreen {
    const val USER = 1L
    const val REAL_SPINNERS = "robolectric.useRealSpinnerSelection"

    val db: AppDatabase get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    fun idle(ms: Long = 2000) {
        repeat(10) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 10))
        }
    }

    fun open(): MainActivity {
        // Spinners report a selection on layout, as on a device, not on every setSelection call
        // (HomeTest clears this after each test).
        System.setProperty(REAL_SPINNERS, "true")
        val prefs = UserPrefs.getInstance(RuntimeEnvironment.getApplication())
        prefs.setEulaAccepted(true)
        prefs.setHomeHelpShown(true)
        prefs.setHistoryHelpShown(true)
        prefs.setDetailsHelpShown(true)
        prefs.setProfileMigrated(true)
        prefs.setName("Ann")
        prefs.setUserId(USER)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
    }

    fun tap(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
    }

    /** Taps a field, then the digit keys of value on the activity's keypad. */
    fun type(activity: Activity, field: Int, value: String) {
        tap(activity, field)
        val keys = mapOf('0' to R.id.key_zero, '1' to R.id.key_one, '2' to R.id.key_two, '3' to R.id.key_three,
            '4' to R.id.key_four, '5' to R.id.key_five, '6' to R.id.key_six, '7' to R.id.key_seven,
            '8' to R.id.key_eight, '9' to R.id.key_nine)
        value.forEach { tap(activity, keys.getValue(it)) }
    }

    /** Types a reading on the keypad and taps Done. */
    fun enter(activity: MainActivity, sys: String, dia: String, pulse: String) {
        type(activity, ViewIds.etSys, sys)
        type(activity, ViewIds.etDia, dia)
        type(activity, ViewIds.etPulse, pulse)
        tap(activity, R.id.key_done)
        idle()
    }

    /** Runs the activity the Home screen started, then hands its result back as the app joins them. */
    fun <T : Activity> runStarted(activity: MainActivity, type: Class<T>, use: (T) -> Unit): T {
        val intent: Intent = shadowOf(activity).nextStartedActivity
        val started = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        use(started)
        idle()
        shadowOf(activity).receiveResult(intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
        idle()
        return started
    }

    /** Runs a database call off the main thread, as the app's own code must. */
    fun <T> background(call: () -> T): T {
        var result: T? = null
        thread { result = call() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** The readings listed under "last readings" on Home. */
    fun pastRecords(activity: MainActivity): List<BpData> {
        val container = activity.findViewById<LinearLayout>(ViewIds.pastRecordsContainer)
        return (0 until container.childCount).map { (container.getChildAt(it) as HistoryItemView).mBpData }
    }

    fun readings(): List<BpData> = background { db.getBpDao().getAllAsListInDescOrder(USER, false) }
}
