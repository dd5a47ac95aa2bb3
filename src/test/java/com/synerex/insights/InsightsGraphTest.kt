/*
 * Checks what the Insights tab draws from readings saved before the app starts: the points handed
 * to the blood pressure, pulse and weight line charts, how the period buttons change them, the
 * axis scale sheet, and the share of readings per category on the stats tab. The fixtures lie one,
 * three and twenty days back. The default week therefore holds the first two, and only the All
 * period reaches the third. The three-days-ago reading carries 0 pulse and 0 weight, so it has no
 * value for those graphs.
 */
package com.synerex.insights

import android.view.View
import android.widget.RadioGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.slider.RangeSlider
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.core.customviews.LineGraphView
import com.synerex.core.newcustomviews.CustomBarChart
import com.synerex.core.newcustomviews.CustomLineChart
import com.synerex.insights.InsightsScreen.at
import com.synerex.insights.InsightsScreen.reading
import com.synerex.insights.InsightsScreen.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Insights tab's graphs and stats, from readings saved before the app starts. */
@RunWith(RobolectricTestRunner::class)
class InsightsGraphTest {
    private val yesterday = reading(at(1, 12), 120, 80, pulse = 60, weight = 70f)
    private val threeDaysAgo = reading(at(3, 9), 140, 90, pulse = 0, weight = 0f)
    private val lastMonth = reading(at(20, 18), 160, 100, pulse = 90, weight = 72f)

    /**
     * Reaches the line chart held inside a LineGraphView, whose data the assertions read.
     */
    private fun chart(fragment: InsightsFragment, graph: Int) =
        fragment.requireView().findViewById<LineGraphView>(graph).findViewById<CustomLineChart>(R.id.cvGraph)

    /** Each data set the chart was handed, as (x, y) pairs. */
    private fun points(chart: CustomLineChart) = chart.data!!.dataSets.map { set ->
        (0 until set.entryCount).map { set.getEntryForIndex(it) }.map { it.x to it.y }
    }

    /**
     * Reads the y values of the first data set of the bar chart inside the given stats card, in
     * entry order.
     */
    private fun bars(fragment: InsightsFragment, chart: Int) =
        fragment.requireView().findViewById<View>(chart).findViewById<CustomBarChart>(R.id.cvChart).data!!.dataSets[0]
            .let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } }

    @Test
    fun theYAxisSheetSnapsBackFromARangeUnderTenAndClosesOnARotation() {
        InsightsScreen.save(yesterday, threeDaysAgo)
        // MainActivity is built here rather than through InsightsScreen.open because the
        // controller is needed to recreate the activity below.
        val run = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        run.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_insights
        settle()
        val fragment = run.get().supportFragmentManager.findFragmentByTag("InsightsFragment") as InsightsFragment
        fragment.requireView().findViewById<LineGraphView>(R.id.cvBpGraph).findViewById<View>(R.id.tvYAxisLabel).performClick()
        settle()
        val sheet = run.get().supportFragmentManager.findFragmentByTag("AxisScaleSheet") as AxisScaleSheet
        sheet.requireView().findViewById<View>(R.id.clCustomScaleContainer).performClick()
        val slider = sheet.requireView().findViewById<RangeSlider>(R.id.rsCustomScaleSlider)
        // Keeps the values the slider showed before the edit, to compare after the rejected
        // change.
        val shown = slider.values
        // A range from 100 to 105 is only 5 wide, under the minimum of 10, so the slider is
        // expected to fall back to the values it showed.
        slider.setValues(100f, 105f)
        assertEquals(shown, slider.values)

        // After recreation the sheet is not brought back: no fragment with its tag is left.
        run.recreate()
        settle()
        assertNull(run.get().supportFragmentManager.findFragmentByTag("AxisScaleSheet"))
    }

    @Test
    fun bpGraphGetsOnePointPerReadingOfTheWeek() {
        InsightsScreen.save(yesterday, threeDaysAgo, lastMonth)
        val (_, fragment) = InsightsScreen.open()

        val bp = chart(fragment, R.id.cvBpGraph)
        val t1 = yesterday.measuredOn.time.toFloat()
        val t3 = threeDaysAgo.measuredOn.time.toFloat()
        // There are two data sets, systolic then diastolic, each oldest first. The x value is the
        // reading's time in epoch milliseconds as a Float, so the expected values go through the
        // same conversion.
        assertEquals(listOf(listOf(t3 to 140f, t1 to 120f), listOf(t3 to 90f, t1 to 80f)), points(bp))
        assertEquals(View.VISIBLE, bp.visibility)
    }

    @Test
    fun pulseAndWeightGraphsLeaveOutReadingsWithoutAValue() {
        InsightsScreen.save(yesterday, threeDaysAgo, lastMonth)
        val (_, fragment) = InsightsScreen.open()

        // The 0 bpm / 0 kg reading of three days ago is not drawn; the lone point gets the app's (0, 0) padding.
        val t1 = yesterday.measuredOn.time.toFloat()
        assertEquals(listOf(listOf(t1 to 60f, 0f to 0f)), points(chart(fragment, R.id.cvPulseGraph)))
        assertEquals(listOf(listOf(t1 to 70f, 0f to 0f)), points(chart(fragment, R.id.cvWeightGraph)))
    }

    @Test
    fun anotherPeriodRedrawsTheGraphAndAnEmptyOneSaysSo() {
        InsightsScreen.save(yesterday, threeDaysAgo, lastMonth)
        val (_, fragment) = InsightsScreen.open()
        val graph = fragment.requireView().findViewById<LineGraphView>(R.id.cvBpGraph)

        // All brings in last month's 160, which is placed first as the oldest reading.
        graph.findViewById<View>(R.id.rbAll).performClick()
        settle()
        assertEquals(listOf(160f, 140f, 120f), points(chart(fragment, R.id.cvBpGraph))[0].map { it.second })

        // Yesterday's noon reading is more than a day back, so One Day finds nothing. The chart is
        // made INVISIBLE, keeping its space in the layout, and its data is cleared.
        graph.findViewById<View>(R.id.rbOneDay).performClick()
        settle()
        assertEquals(View.VISIBLE, graph.findViewById<View>(R.id.tvNoRecords).visibility)
        assertEquals(View.INVISIBLE, graph.findViewById<View>(R.id.cvGraph).visibility)
        assertEquals(null, chart(fragment, R.id.cvBpGraph).data)
    }

    @Test
    fun statsTabShowsTheShareOfReadingsInEachRange() {
        // The at(2, 10) reading of 118/70 joins the week's 120/80 and 140/90, while last month's
        // reading stays out. Each of the three falls in a different middle category, and one in
        // three shows as 33.3. Float equality means the chart holds the value already rounded to
        // one decimal.
        InsightsScreen.save(yesterday, threeDaysAgo, lastMonth, reading(at(2, 10), 118, 70))
        val (_, fragment) = InsightsScreen.open()
        fragment.requireView().findViewById<RadioGroup>(R.id.rgInsightTab).check(R.id.rbStats)
        settle()

        // Low, normal, prehypertension, stage 1, stage 2, in percent of the week's three readings.
        assertEquals(listOf(0f, 33.3f, 33.3f, 33.3f, 0f), bars(fragment, R.id.cvSysChart))
        assertEquals(listOf(0f, 33.3f, 33.3f, 33.3f, 0f), bars(fragment, R.id.cvDiaChart))
    }
}
