/*
 * Checks what History's list and Summary tabs show for saved readings: which profile's rows appear
 * and in what order, how each day's morning and evening halves are averaged and tagged, how day
 * labels read, and the first-visit help overlay. Each test saves readings through HistoryScreen,
 * opens the app on History and resets the app's singletons afterwards.
 */
package com.synerex.history

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.synerex.ViewIds
import com.synerex.history.HistoryScreen.daysAgo
import com.synerex.history.HistoryScreen.reading
import com.synerex.prefs.UserPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = HistoryScreen.TALL)
class HistoryListTest {
    @After
    fun tearDown() = HistoryScreen.reset()

    @Test
    fun historyTabListsTheSelectedProfilesReadingsNewestFirst() {
        // The user = 2 reading belongs to another profile and must not be listed.
        HistoryScreen.save(reading(daysAgo(2, 8), 120, 80, 60), reading(daysAgo(1, 8), 130, 85, 70),
            reading(daysAgo(1, 9), 150, 95, 90, user = 2))
        val (_, fragment) = HistoryScreen.open()
        // Newest first: 130 (one day back) before 120 (two days back).
        assertEquals(listOf(130, 120), HistoryScreen.shown(fragment))
    }

    @Test
    fun summaryTabAveragesEachDaysMorningAndEvening() {
        // Yesterday has readings at 08:00 and 09:00 in the morning half and at 20:00 in the
        // evening half; two days back has only 07:00.
        HistoryScreen.save(reading(daysAgo(1, 8), 120, 80, 60, tags = "Gym"), reading(daysAgo(1, 9), 131, 91, 71),
            reading(daysAgo(1, 20), 140, 85, 75, tags = "Coffee"), reading(daysAgo(2, 7), 110, 70, 65))
        val (_, fragment) = HistoryScreen.open()
        HistoryScreen.summaryTab(fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(ViewIds.rvHistorySum)
        // Gives "-" when that half's layout is hidden, otherwise systolic, diastolic and pulse
        // joined by "/".
        fun half(row: View, layout: Int, vararg ids: Int) =
            if (row.findViewById<View>(layout).visibility != View.VISIBLE) "-"
            else ids.joinToString("/") { row.findViewById<TextView>(it).text.toString() }
        // Keeps only children that carry a day label.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(ViewIds.tvDateDay) != null }
        val days = rows.map { half(it, ViewIds.llAmLayout, ViewIds.tvSysValAm, ViewIds.tvDiaValAM, ViewIds.tvPulseAvg) + " " +
                half(it, ViewIds.llPmLayout, ViewIds.tvSysValPm, ViewIds.tvDiaValPm, ViewIds.tvPulseAvgPm) }
        // 125.5, 85.5 and 65.5 round up, as the code rounds halves.
        assertEquals(listOf("126/86/66 140/85/75", "110/70/65 -"), days)
        // Each half shows its own readings' tags.
        fun chips(group: Int) = rows[0].findViewById<ChipGroup>(group).let { g -> (0 until g.childCount).map { (g.getChildAt(it) as Chip).text.toString() } }
        // Gym belongs to a morning reading and Coffee to an evening one, so each lands in its own
        // chip group.
        assertEquals(listOf(listOf("Gym"), listOf("Coffee")), listOf(chips(ViewIds.amChipGroup), chips(ViewIds.pmChipGroup)))
    }

    @Test
    fun summaryDaysAreCalledTodayAndYesterdayByTheirWholeDate() {
        // One month before today at 08:00.
        val monthBack = Calendar.getInstance().apply { time = daysAgo(0, 8); add(Calendar.MONTH, -1) }.time
        // Today at 00:00 must still be labelled Today, and one day back Yesterday.
        HistoryScreen.save(reading(daysAgo(0, 0), 120, 80, 60), reading(daysAgo(1, 8), 130, 85, 70), reading(monthBack, 140, 90, 80))
        val (activity, fragment) = HistoryScreen.open()
        HistoryScreen.summaryTab(fragment)
        val filter = HistoryScreen.openFilter(activity, fragment, ViewIds.sortFilterMenuSum)
        // A From date a month back brings the oldest reading into the Summary.
        HistoryScreen.pickFrom(activity, filter, monthBack)
        HistoryScreen.click(filter.requireView(), ViewIds.btApply)
        // Other days are labelled with the full date in this pattern, formatted in the default
        // locale.
        assertEquals(listOf("Today", "Yesterday", SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(monthBack)),
            HistoryScreen.summaryDays(fragment))
    }

    @Test
    fun firstVisitShowsTheHistoryHelpOnceAndDismissingItRemembersIt() {
        HistoryScreen.save(reading(daysAgo(1, 8), 120, 80, 60))
        // Help marked unseen, so the overlay appears on entering History.
        val (activity, _) = HistoryScreen.open(historyHelpShown = false)
        val help = HistoryScreen.dialog<DialogFragment>(activity, "HelpOverlayFragment")
        HistoryScreen.click(help.requireView(), ViewIds.btGotIt)
        // After Got it the overlay is removed and the shown flag is saved in UserPrefs.
        assertNull(activity.supportFragmentManager.findFragmentByTag("HelpOverlayFragment"))
        assertTrue(UserPrefs.getInstance(RuntimeEnvironment.getApplication()).isHistoryHelpShown())
    }
}
