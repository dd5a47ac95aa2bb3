/*
 * Each compare view opens FilterDialogFragment, where the time-of-day spinner is set and applied.
 * The compare button then opens AnalysisFragment, whose two graph views show each side's average
 * and standard deviation, read from their text views.
 */
package com.synerex.insights

import android.view.View
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.core.customviews.AnalysisCompareView
import com.synerex.core.customviews.AnalysisGraphView
import com.synerex.filter.FilterDialogFragment
import com.synerex.insights.InsightsScreen.at
import com.synerex.insights.InsightsScreen.reading
import com.synerex.insights.InsightsScreen.settle
import com.synerex.util.Meridiem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Analysis compares the readings of two filters (here morning and evening) over one period. */
@RunWith(RobolectricTestRunner::class)
class AnalysisCompareTest {

    /**
     * Opens the filter for one side, sets the time-of-day spinner and applies it. Settling after
     * each step lets the dialog and the view update before the next lookup.
     */
    private fun pickTimeOfDay(main: MainActivity, compare: AnalysisCompareView, period: Meridiem) {
        compare.findViewById<View>(R.id.imgAdd).performClick()
        settle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<FilterDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.timePeriodSelector).findViewById<Spinner>(R.id.spinnerMeasurement)
            .setSelection(period.value)
        settle()
        dialog.requireView().findViewById<View>(R.id.btApply).performClick()
        settle()
    }

    private fun average(fragment: AnalysisFragment, side: Int) =
        fragment.requireView().findViewById<AnalysisGraphView>(side).findViewById<TextView>(R.id.tvAverage).text.toString()

    private fun deviation(fragment: AnalysisFragment, side: Int) =
        fragment.requireView().findViewById<AnalysisGraphView>(side).findViewById<TextView>(R.id.tvStand).text.toString()

    @Test
    fun compareShowsTheFiguresOfEachSide() {
        // Systolic 120 and 130 at hours 8 and 9 make the morning side, and 150 and 160 at hours 20
        // and 21 the evening side. The reading 40 days back lies outside the last week.
        InsightsScreen.save(reading(at(1, 8), 120, 80), reading(at(2, 9), 130, 85), reading(at(1, 20), 150, 95),
            reading(at(3, 21), 160, 99), reading(at(40, 9), 100, 60))
        val (main, insights) = InsightsScreen.open()
        val root = insights.requireView()
        root.findViewById<RadioGroup>(R.id.rgInsightTab).check(R.id.rbAnalysis)
        pickTimeOfDay(main, root.findViewById(R.id.avCompareA), Meridiem.AM)
        pickTimeOfDay(main, root.findViewById(R.id.avCompareB), Meridiem.PM)

        // The compare button is expected to be visible once both sides are set.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.btnCompare).visibility)
        root.findViewById<View>(R.id.btnCompare).findViewById<View>(R.id.btSave).performClick()
        settle()
        // single() asserts that exactly one AnalysisFragment was added.
        val analysis = main.supportFragmentManager.fragments.filterIsInstance<AnalysisFragment>().single()

        // Systolic is the metric until another is picked; the period is the last week.
        assertEquals("Avg Systolic Chart average and standard deviation 125 mmHg ", average(analysis, R.id.compareA))
        assertEquals("SD  Systolic Chart average and standard deviation 5 mmHg  ", deviation(analysis, R.id.compareA))
        assertEquals("Avg Systolic Chart average and standard deviation 155 mmHg ", average(analysis, R.id.compareB))
        assertEquals("SD  Systolic Chart average and standard deviation 5 mmHg  ", deviation(analysis, R.id.compareB))
    }
}
