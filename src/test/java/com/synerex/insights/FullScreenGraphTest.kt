/*
 * Checks the full screen graph screen by saving readings with InsightsScreen.save, starting the
 * app on the Insights tab and tapping a graph's full screen button. FullScreenGraphActivity is
 * then built from the intent that tap started. Statistics are read as text from the average and
 * deviation panel, and the plotted systolic values come from the chart's first data set, so the
 * assertions pin both the numbers and their formatting.
 */
package com.synerex.insights

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.core.customviews.LineGraphView
import com.synerex.core.newcustomviews.CustomLineChart
import com.synerex.filter.FilterDialogFragment
import com.synerex.insights.InsightsScreen.at
import com.synerex.insights.InsightsScreen.reading
import com.synerex.insights.InsightsScreen.settle
import com.synerex.util.MeasurementSite
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A graph opened full screen from the Insights tab, with its average and standard deviation. */
@RunWith(RobolectricTestRunner::class)
class FullScreenGraphTest {

    /**
     * Starts a new app on every call; the two-argument form below takes an app already open, so
     * several graphs can be opened from the same Insights screen.
     */
    private fun openFullScreen(graph: Int): FullScreenGraphActivity = openFullScreen(InsightsScreen.open(), graph)

    private fun openFullScreen(app: Pair<MainActivity, InsightsFragment>, graph: Int): FullScreenGraphActivity {
        val (main, fragment) = app
        fragment.requireView().findViewById<LineGraphView>(graph).findViewById<View>(R.id.ivFullScreen).performClick()
        // The graph screen is started for a result, so its intent comes from the
        // started-for-result queue. Each call takes one entry off that queue, which lets a second
        // graph opened from the same app be read next.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(FullScreenGraphActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /** The systolic values the full screen graph was handed. */
    private fun points(activity: FullScreenGraphActivity) = activity.findViewById<CustomLineChart>(R.id.cvGraph).data!!.dataSets[0]
        .let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } }

    /**
     * Both stats lines sit inside the vAvgAndStdDev panel, so the id is looked up within that
     * panel only.
     */
    private fun text(activity: FullScreenGraphActivity, id: Int) =
        activity.findViewById<View>(R.id.vAvgAndStdDev).findViewById<TextView>(id).text.toString()

    @Test
    fun fullScreenShowsTheAverageAndDeviationOfThePeriod() {
        // The reading of 20 days ago lies outside the default week. Worked: the mean SYS is
        // (120+140)/2 = 130 and the mean DIA is (80+90)/2 = 85. The deviation divides by the
        // count, not count − 1, so SYS gives 10 and DIA 5. Points come oldest first, so 140 comes
        // before 120.
        InsightsScreen.save(reading(at(1, 12), 120, 80), reading(at(3, 9), 140, 90), reading(at(20, 18), 190, 120))
        val activity = openFullScreen(R.id.cvBpGraph)

        assertEquals("SYS : 130 mmHg, DIA : 85 mmHg", text(activity, R.id.tvSysDiaVal))
        assertEquals("SYS : 10 mmHg, DIA : 5 mmHg", text(activity, R.id.tvStandardDeviationVal))
        assertEquals(listOf(140f, 120f), points(activity))
    }

    @Test
    fun aFilterLeavesOutTheReadingsThatDoNotMatchIt() {
        InsightsScreen.save(reading(at(1, 12), 120, 80, site = "Left Arm"), reading(at(2, 9), 150, 100, site = "Right Wrist"),
            reading(at(3, 9), 140, 90, site = "Left Arm"))
        val activity = openFullScreen(R.id.cvBpGraph)

        activity.findViewById<View>(R.id.ivFilter).performClick()
        settle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<FilterDialogFragment>().single()
        // The spinner is set by the enum's ordinal, so this holds only while the spinner lists the
        // sites in MeasurementSite order.
        dialog.requireView().findViewById<Spinner>(R.id.spinnerMeasurementSite).setSelection(MeasurementSite.LEFT_ARM.ordinal)
        settle()
        dialog.requireView().findViewById<View>(R.id.btApply).performClick()
        settle()

        // Leaving out the Right Wrist reading (150/100) keeps the same two readings as the first
        // test, hence the same points and the same 130/85 average.
        assertEquals(listOf(140f, 120f), points(activity))
        assertEquals("SYS : 130 mmHg, DIA : 85 mmHg", text(activity, R.id.tvSysDiaVal))
    }

    @Test
    fun pulseAndWeightStatsLeaveOutReadingsWithoutAValue() {
        // A pulse or weight of 0 counts as no value. Worked: pulses 60 and 80 give a mean of 70
        // and a deviation of 10, while keeping the 0 would pull the mean near 47. Weights 70 and
        // 71 give 70.5 and 0.5.
        InsightsScreen.save(reading(at(1, 12), 120, 80, pulse = 60, weight = 70f), reading(at(2, 9), 150, 100, pulse = 0, weight = 0f),
            reading(at(3, 9), 140, 90, pulse = 80, weight = 71f))
        val app = InsightsScreen.open()

        val pulse = openFullScreen(app, R.id.cvPulseGraph)
        assertEquals("PULSE: 70 bpm", text(pulse, R.id.tvSysDiaVal))
        assertEquals("PULSE: 10 bpm", text(pulse, R.id.tvStandardDeviationVal))
        val weight = openFullScreen(app, R.id.cvWeightGraph)
        assertEquals("WEIGHT: 70.5 kg", text(weight, R.id.tvSysDiaVal))
        assertEquals("WEIGHT: 0.5 kg", text(weight, R.id.tvStandardDeviationVal))
    }
}
