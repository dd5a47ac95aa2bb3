package com.synerex.history

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.synerex.ViewIds
import com.synerex.core.customviews.HistoryItemView
import java.util.Calendar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.filter.FilterDialogFragment
import com.synerex.filter.HistoryFragment
import com.synerex.prefs.UserPrefs
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/** Saves readings through the app's DAO, starts the app past the EULA and opens the History tab. */
object HistoryScreen {
    const val USER = 1L
    /** A screen tall enough for every row of a test to be laid out. */
    const val TALL = "w400dp-h2400dp"

    fun reading(measuredOn: Date, sys: Int, dia: Int, pulse: Int, user: Long = USER, tags: String? = null, weight: Float = 0f) =
        BpData(measuredOn.time, measuredOn, measuredOn, sys, dia, pulse, weight, userId = user, tags = tags,
            csRecordId = "r${measuredOn.time}")

    fun daysAgo(days: Int, hour: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DATE, -days); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /** Systolic values of the History rows on screen, top to bottom. */
    fun shown(fragment: Fragment): List<Int> {
        val list = fragment.requireView().findViewById<RecyclerView>(ViewIds.rvHistory)
        return (0 until list.childCount).map { (list.getChildAt(it) as HistoryItemView).mBpData.sysBp }
    }

    /** Selects the Summary tab and lets its rows load. */
    fun summaryTab(fragment: Fragment) {
        fragment.requireView().findViewById<TabLayout>(ViewIds.tabLayout).getTabAt(1)!!.select()
        idle()
    }

    /** The day labels of the Summary rows on screen, top to bottom. */
    fun summaryDays(fragment: Fragment): List<String> {
        val list = fragment.requireView().findViewById<RecyclerView>(ViewIds.rvHistorySum)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(ViewIds.tvDateDay)?.text?.toString() }
    }

    /** Opens the filter dialog from a tab's menu (sortFilterMenu or sortFilterMenuSum). */
    fun openFilter(activity: FragmentActivity, fragment: Fragment, menu: Int): FilterDialogFragment {
        click(fragment.requireView().findViewById(menu), ViewIds.tvFilter)
        return dialog(activity, "FilterDialogFragment")
    }

    /** Taps the filter's From date and answers its picker with the day of date. */
    fun pickFrom(activity: FragmentActivity, filter: Fragment, date: Date) {
        click(filter.requireView(), ViewIds.tvDateFrom)
        val day = Calendar.getInstance().apply { time = date }
        val picker = dialog<DialogFragment>(activity, "DatePickerFragment").dialog as DatePickerDialog
        picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    fun row(fragment: Fragment, sys: Int): HistoryItemView {
        val list = fragment.requireView().findViewById<RecyclerView>(ViewIds.rvHistory)
        return (0 until list.childCount).map { list.getChildAt(it) as HistoryItemView }.first { it.mBpData.sysBp == sys }
    }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> dialog(activity: FragmentActivity, tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as T

    /** Rows still live (not soft-deleted) and soft-deleted for the user, by systolic value. */
    fun stored(deleted: Boolean): List<Int> {
        var rows = emptyList<Int>()
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getBpDao()
        Thread { rows = dao.getAllAsListInDescOrder(USER, deleted).map { it.sysBp } }.apply { start(); join() }
        return rows
    }

    fun save(vararg readings: BpData) = runBlocking {
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getBpDao()
        readings.forEach { dao.insert(it) }
    }

    /** The app's singletons outlive a test's Application: drop them so each test starts clean. */
    fun reset() {
        AppDatabase.getInstance()?.close()
        AppDatabase.setInstance(null)
        UserPrefs.setInstance(null)
        // FileProvider keeps the first test's data dir as its root.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    fun prepare(historyHelpShown: Boolean = true) {
        val prefs = UserPrefs.getInstance(RuntimeEnvironment.getApplication())
        prefs.setEulaAccepted(true)
        prefs.setHomeHelpShown(true)
        prefs.setHistoryHelpShown(historyHelpShown)
        prefs.setProfileMigrated(true)
        prefs.setName("Ann")
        prefs.setUserId(USER)
    }

    fun idle(ms: Long = 2000) {
        repeat(5) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 5))
        }
    }

    /** Runs the looper until done() holds (background tasks such as the PDF report take a while). */
    fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    fun open(historyHelpShown: Boolean = true): Pair<MainActivity, HistoryFragment> {
        prepare(historyHelpShown)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_history
        idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("HistoryFragment") as HistoryFragment
        return activity to fragment
    }
}
