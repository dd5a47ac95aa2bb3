/*
 * Drives History's filter and sort dialogs and checks which readings the list or the Summary then
 * shows. Dialogs are found by fragment tag through HistoryScreen.dialog, and every tap is followed
 * by an idle. Readings are told apart by systolic value, so each test gives them distinct ones.
 * Date presets and picked From dates are measured against readings placed whole days back at
 * 08:00.
 */
package com.synerex.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.filter.FilterDialogFragment
import com.synerex.filter.HistoryFragment
import com.synerex.filter.SelectTagsDialog
import com.synerex.filter.SortDialogFragment
import com.synerex.history.HistoryScreen.click
import com.synerex.history.HistoryScreen.daysAgo
import com.synerex.history.HistoryScreen.dialog
import com.synerex.history.HistoryScreen.openFilter
import com.synerex.history.HistoryScreen.reading
import com.synerex.history.HistoryScreen.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = HistoryScreen.TALL)
class HistoryFilterSortTest {
    @After
    fun tearDown() = HistoryScreen.reset()

    @Test
    fun tagFilterKeepsOnlyTaggedReadingsAndClearingBringsAllBack() {
        // The second reading carries Before Breakfast together with another tag; the third has
        // none.
        HistoryScreen.save(reading(daysAgo(3, 8), 120, 80, 60, tags = "Before Breakfast"),
            reading(daysAgo(2, 8), 130, 85, 70, tags = "Before Breakfast,After Lunch"), reading(daysAgo(1, 8), 140, 90, 80))
        val (activity, fragment) = HistoryScreen.open()
        val menu = fragment.requireView().findViewById<View>(ViewIds.sortFilterMenu)
        click(menu, ViewIds.tvFilter)
        val filter = dialog<FilterDialogFragment>(activity, "FilterDialogFragment")
        click(filter.requireView(), ViewIds.tvSelectTags)
        val tags = dialog<SelectTagsDialog>(activity, "SelectTagsDialog")
        // Taps the first tag row; the result below depends on it being Before Breakfast.
        tags.requireView().findViewById<RecyclerView>(ViewIds.rvTags).getChildAt(0).performClick()
        click(tags.requireView(), ViewIds.btDone)
        click(filter.requireView(), ViewIds.btApply)
        // Tags match as a whole set: "Before Breakfast" alone, not with another tag.
        assertEquals(listOf(120), shown(fragment))

        click(menu, ViewIds.tvFilter)
        val again = dialog<FilterDialogFragment>(activity, "FilterDialogFragment")
        // Clear all drops the tag so Apply shows every reading again, newest first.
        click(again.requireView(), ViewIds.btnClearAll)
        click(again.requireView(), ViewIds.btApply)
        assertEquals(listOf(140, 130, 120), shown(fragment))
    }

    @Test
    fun tagsPickedAfterARotationStillReachTheFilter() {
        HistoryScreen.save(reading(daysAgo(1, 8), 120, 80, 60, tags = "Before Breakfast"))
        // Built by hand rather than with HistoryScreen.open because the ActivityController is
        // needed for recreate.
        HistoryScreen.prepare()
        val run = Robolectric.buildActivity(MainActivity::class.java).setup()
        HistoryScreen.idle()
        run.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_history
        HistoryScreen.idle()
        val fragment = run.get().supportFragmentManager.findFragmentByTag("HistoryFragment") as HistoryFragment
        click(fragment.requireView().findViewById(ViewIds.sortFilterMenu), ViewIds.tvFilter)
        click(dialog<FilterDialogFragment>(run.get(), "FilterDialogFragment").requireView(), ViewIds.tvSelectTags)

        // Recreated while the tag picker is open; both dialogs must be restored under their tags,
        // and a tag picked afterwards must still reach the filter.
        run.recreate()
        HistoryScreen.idle()
        val tags = dialog<SelectTagsDialog>(run.get(), "SelectTagsDialog")
        tags.requireView().findViewById<RecyclerView>(ViewIds.rvTags).getChildAt(0).performClick()
        click(tags.requireView(), ViewIds.btDone)
        val filter = dialog<FilterDialogFragment>(run.get(), "FilterDialogFragment")
        assertEquals("Before Breakfast", filter.requireView().findViewById<TextView>(ViewIds.tvSelectTags).text.toString())
    }

    @Test
    fun eachSortColumnAndOrderArrangesTheList() {
        // Values chosen so every column gives a different order of systolic values.
        HistoryScreen.save(reading(daysAgo(3, 8), 130, 70, 80, weight = 72f), reading(daysAgo(2, 8), 110, 90, 60, weight = 80f),
            reading(daysAgo(1, 8), 120, 80, 90, weight = 65f))
        val (activity, fragment) = HistoryScreen.open()
        val menu = fragment.requireView().findViewById<View>(ViewIds.sortFilterMenu)
        // Expected systolic order per button, largest first: Dia 90,80,70 gives 110,120,130; Pulse
        // 90,80,60 gives 120,130,110; Weight 80,72,65 gives 110,130,120; Date newest first gives
        // 120,110,130.
        val expected = linkedMapOf(ViewIds.rbSys to listOf(130, 120, 110), ViewIds.rbDia to listOf(110, 120, 130),
            ViewIds.rbPulse to listOf(120, 130, 110), ViewIds.rbWeight to listOf(110, 130, 120), ViewIds.rbDate to listOf(120, 110, 130))
        // linkedMapOf keeps insertion order, so date is the last sort applied before the order
        // change.
        for ((button, order) in expected) {
            click(menu, ViewIds.tvSort)
            click(dialog<SortDialogFragment>(activity, "SortDialogFragment").requireView(), button)
            assertEquals(order, shown(fragment))
        }
        click(menu, ViewIds.tvFilter)
        val filter = dialog<FilterDialogFragment>(activity, "FilterDialogFragment")
        // Ascending reverses the date sort: 130 (3 days), 110 (2 days), 120 (1 day).
        click(filter.requireView(), ViewIds.rbAscending)
        click(filter.requireView(), ViewIds.btApply)
        assertEquals(listOf(130, 110, 120), shown(fragment))
    }

    @Test
    fun clearAllAndAPickedDateTakeThePlaceOfADatePreset() {
        // Systolic 101 to 105 for readings 1, 3, 5, 10 and 20 days back; newest first, 101 leads.
        HistoryScreen.save(*listOf(1, 3, 5, 10, 20).mapIndexed { i, days -> reading(daysAgo(days, 8), 101 + i, 80, 60) }.toTypedArray())
        val (activity, fragment) = HistoryScreen.open()
        var filter = openFilter(activity, fragment, ViewIds.sortFilterMenu)
        click(filter.requireView(), R.id.rbSeven)
        click(filter.requireView(), ViewIds.btApply)
        // The seven-day preset keeps the readings 1, 3 and 5 days back.
        assertEquals(listOf(101, 102, 103), shown(fragment))

        filter = openFilter(activity, fragment, ViewIds.sortFilterMenu)
        click(filter.requireView(), ViewIds.btnClearAll)
        click(filter.requireView(), ViewIds.btApply)
        // After clear all the list shows all five readings, including the one 20 days back.
        assertEquals(listOf(101, 102, 103, 104, 105), shown(fragment))

        filter = openFilter(activity, fragment, ViewIds.sortFilterMenu)
        click(filter.requireView(), R.id.rbSeven)
        // A From date 12 days back replaces the preset: 104 (10 days back) comes in, 105 (20 days
        // back) stays out.
        HistoryScreen.pickFrom(activity, filter, daysAgo(12, 8))
        click(filter.requireView(), ViewIds.btApply)
        assertEquals(listOf(101, 102, 103, 104), shown(fragment))
    }

    @Test
    fun summaryClearAllAfterAPresetGoesBackToTheDefaultTwoWeeks() {
        // Readings 1, 10 and 20 days back.
        HistoryScreen.save(reading(daysAgo(1, 8), 120, 80, 60), reading(daysAgo(10, 8), 130, 85, 70), reading(daysAgo(20, 8), 140, 90, 80))
        val (activity, fragment) = HistoryScreen.open()
        HistoryScreen.summaryTab(fragment)
        // The default Summary range holds the days 1 and 10 back, not 20.
        assertEquals(2, HistoryScreen.summaryDays(fragment).size)
        var filter = openFilter(activity, fragment, ViewIds.sortFilterMenuSum)
        click(filter.requireView(), R.id.rbSeven)
        click(filter.requireView(), ViewIds.btApply)
        // Seven days leaves only the day one back.
        assertEquals(1, HistoryScreen.summaryDays(fragment).size)

        filter = openFilter(activity, fragment, ViewIds.sortFilterMenuSum)
        click(filter.requireView(), ViewIds.btnClearAll)
        click(filter.requireView(), ViewIds.btApply)
        // Clear all returns to the default range, so the day 10 back shows again.
        assertEquals(2, HistoryScreen.summaryDays(fragment).size)
    }
}
