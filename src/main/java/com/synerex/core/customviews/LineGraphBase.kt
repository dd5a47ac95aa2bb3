/*
 * Draws a line chart of blood-pressure, pulse or weight readings inside an inflated layout, with a
 * range selector, a y-axis scale dialog and a readout for the tapped point. A caller sets the
 * listener, can restore a saved scale with restoreYAxisRange, and then calls setGraphData.
 * setGraphData shows or hides views for the display mode, sorts and filters the readings, builds
 * the chart data sets and installs a selection listener for the graph type. The scale fields
 * yMinValue, yMaxValue and scaleType are shared by the scale dialog, yAxisData and setGraphData,
 * and a change made in the dialog reaches the chart only when setGraphData runs again. Period and
 * custom-range taps on the range view are passed on to chartSelectionListener, not handled here.
 */
package com.synerex.core.customviews

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.database.tables.BpData
import com.synerex.core.newcustomviews.CustomLineChart
import com.synerex.insights.AxisScaleSheet
import com.synerex.insights.AxisScaleSheet.ScaleMode
import com.synerex.insights.ChartData2
import com.synerex.insights.ChartSelection
import com.synerex.insights.GraphType
import com.synerex.insights.OnRangeSelectedListener
import com.synerex.prefs.LimitPreferences
import com.synerex.report.BaseActivity
import com.synerex.util.BpDateTimeUtils
import java.util.Date
import java.util.Locale

/**
 * Hosts the inflated chart layout. type and displayedAt are lateinit and throw if read before
 * setGraphData has assigned them.
 */
class LineGraphBase(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    lateinit var type: GraphType
    var chartData: ChartData2? = null
    lateinit var displayedAt: DisplayMode
    /**
     * Bounds of the custom scale. The scale dialog also writes 0 and 300 back here for any mode
     * other than the custom one.
     */
    var yMinValue = 0
    var yMaxValue = 300
    /**
     * Receives period changes, custom-range requests and scale changes. While it is null, those
     * events are dropped.
     */
    var chartSelectionListener: LineGraphView.ChartSelectionListener? = null
    /**
     * Starts as auto scale. Only the custom mode makes setGraphData filter readings by yMinValue
     * and yMaxValue.
     */
    var scaleType: ScaleMode = ScaleMode.AUTO_SCALE


    /**
     * Packs the scale state in the order restoreYAxisRange reads it: mode ordinal, minimum,
     * maximum. For example, a custom 40..200 scale gives (ordinal of CUSTOM_SCALE, 40, 200).
     */
    val yAxisData: Triple<Int, Int, Int>
        get() = Triple(scaleType.ordinal, yMinValue, yMaxValue)



    init {
        initViews()
    }

    enum class DisplayMode {
        LIST,
        FULL_SCREEN,
        SINGLE_PDF,
        MULTIPLE_PDF,
        ANALYSIS
    }

    /**
     * Each null argument leaves its field unchanged, so a caller can restore part of the state.
     * yAxisType is a ScaleMode ordinal, and a value outside the range of valid ordinals throws
     * ArrayIndexOutOfBoundsException.
     */
    fun restoreYAxisRange(yAxisType: Int?, yMin: Int?, yMax: Int?) {
        if (yMin != null)this.yMinValue = yMin
        if (yMax != null)this.yMaxValue = yMax
        if (yAxisType != null) this.scaleType = ScaleMode.values()[yAxisType]
    }



    private fun initViews() {
        // The layout is inflated with this view as root, so its children attach directly to this
        // RelativeLayout and later lookups use findViewById on this.
        val view = LayoutInflater.from(context).inflate(R.layout.view_line_graph_base, this)
        view.findViewById<GraphRangeView>(ViewIds.cvGraphRange)
            .setRangeListener(object : GraphRangeView.RangeListener {

                // Forwards the chosen period; the range view itself changes only when the new
                // data arrives.
                override fun onChartSelected(chartSelection: ChartSelection) {
                    chartSelectionListener?.onSelectionChanged(chartSelection)
                }

                // A custom-range tap is passed on as a details request rather than as a selection
                // change.
                override fun onCustomSelected(chartSelection: ChartSelection) {
                    chartSelectionListener?.onDetailsRequested(chartSelection)
                }
            })

        // Tapping the vertical y-axis label is the only way this class opens the scale dialog.
        view.findViewById<VerticalDrawableTextView>(ViewIds.tvYAxisLabel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showScaleDialog()
            }
        })
    }

    /**
     * Opens the scale sheet only in portrait and only when the context is a BaseActivity;
     * otherwise the tap does nothing.
     */
    private fun showScaleDialog() {
        val orientation = resources.configuration.orientation
        when(orientation){
            Configuration.ORIENTATION_PORTRAIT -> {
                (context as? BaseActivity)?.showDialogFragment(
                    AxisScaleSheet.factory.create(
                        yMinValue,
                        yMaxValue,
                        scaleType,
                        object : OnRangeSelectedListener {
                            // Stores the chosen mode and range and then notifies the listener. The
                            // chart is not redrawn here, so the new scale shows only when
                            // setGraphData runs again and copies these fields into the chart.
                            override fun onSelected(scaleMode: ScaleMode, minVale: Int, maxValue: Int) {
                                scaleType = scaleMode
                                if (scaleMode == ScaleMode.CUSTOM_SCALE) {
                                    yMinValue = minVale
                                    yMaxValue = maxValue
                                } else {
                                    // Leaving the custom scale discards the typed bounds, so
                                    // reopening the sheet starts again from 0..300.
                                    yMinValue = 0
                                    yMaxValue = 300
                                }
                                // notify listeners of change
                                chartSelectionListener?.onRangeChanged(scaleMode, yMinValue, yMaxValue)
                            }

                        }
                    )
                )
            }
            else -> {
                // No scale dialog in landscape
            }
        }

    }

    /**
     * Replaces the chart content in order: it clears the chart, applies the display-mode layout,
     * and updates the range header. It then either plots the sorted and filtered readings for the
     * graph type or shows the no-records state.
     */
    fun setGraphData(type: GraphType, data: ChartData2?, displayMode: DisplayMode) {
        this.type  = type
        this.chartData = data
        this.displayedAt = displayMode

        findViewById<CustomLineChart>(ViewIds.cvGraph).clearChart()
        findViewById<SysDiaIndicatorView>(ViewIds.vSysDiaIndicator)
            ?.setGraphType(type)
        findViewById<SysDiaIndicatorView>(ViewIds.vSysDiaIndicator1)
            ?.setGraphType(type)

        // Each branch sets only the views it names. Views a branch leaves out keep whatever
        // visibility an earlier call gave them.
        when(displayMode){
            DisplayMode.LIST -> {
                findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.visibility = View.VISIBLE
                findViewById<AppCompatTextView>(ViewIds.tvMeasuredOn)?.visibility = View.VISIBLE
                findViewById<GraphRangeView>(ViewIds.cvGraphRange)?.visibility = View.VISIBLE
                findViewById<View>(ViewIds.divider)?.visibility = View.VISIBLE
                findViewById<View>(ViewIds.divider1)?.visibility = View.VISIBLE
                findViewById<SysDiaIndicatorView>(ViewIds.vSysDiaIndicator)?.visibility = View.VISIBLE
            }
            DisplayMode.FULL_SCREEN -> {
                findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.visibility = View.VISIBLE
                findViewById<AppCompatTextView>(ViewIds.tvMeasuredOn)?.visibility = View.VISIBLE
                findViewById<GraphRangeView>(ViewIds.cvGraphRange)?.visibility = View.VISIBLE
                findViewById<View>(ViewIds.divider)?.visibility = View.VISIBLE
                findViewById<SysDiaIndicatorView>(ViewIds.vSysDiaIndicator1)?.visibility = View.VISIBLE

                // Full screen uses the second indicator, so the first one is made invisible but
                // keeps its layout space.
                findViewById<SysDiaIndicatorView>(ViewIds.vSysDiaIndicator)?.visibility = View.INVISIBLE
            }

            DisplayMode.SINGLE_PDF -> {
                findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.visibility = View.GONE
                findViewById<AppCompatTextView>(ViewIds.tvMeasuredOn)?.visibility = View.GONE
                findViewById<GraphRangeView>(ViewIds.cvGraphRange)?.visibility = View.GONE
                findViewById<View>(ViewIds.divider)?.visibility = View.GONE
                findViewById<View>(ViewIds.divider1)?.visibility = View.GONE
                findViewById<SysDiaIndicatorView>(ViewIds.vSysDiaIndicator)?.visibility = View.VISIBLE
                findViewById<SysDiaIndicatorView>(ViewIds.vSysDiaIndicator1)?.visibility = View.GONE
                findViewById<CustomLineChart>(ViewIds.cvGraph)?.isPdf = true
            }

            DisplayMode.MULTIPLE_PDF -> {
                findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.visibility = View.GONE
                findViewById<AppCompatTextView>(ViewIds.tvMeasuredOn)?.visibility = View.GONE
                findViewById<GraphRangeView>(ViewIds.cvGraphRange)?.visibility = View.GONE
                findViewById<View>(ViewIds.divider)?.visibility = View.GONE
                findViewById<View>(ViewIds.divider1)?.visibility = View.GONE
                findViewById<SysDiaIndicatorView>(ViewIds.vSysDiaIndicator)?.visibility = View.INVISIBLE
                findViewById<SysDiaIndicatorView>(ViewIds.vSysDiaIndicator1)?.visibility = View.GONE
                // Multi-PDF output also drops the date-range text and the x-axis label, and hides
                // the drawable on the y-axis label.
                findViewById<AppCompatTextView>(ViewIds.tvStartAndEndDate).visibility = View.GONE
                findViewById<VerticalDrawableTextView>(ViewIds.tvYAxisLabel).setVerticalDrawerVisibility(View.GONE)
                findViewById<AppCompatTextView>(ViewIds.tvxAxisLabel).visibility = View.GONE
                findViewById<CustomLineChart>(ViewIds.cvGraph)?.isPdf = true
            }

            DisplayMode.ANALYSIS -> {
                findViewById<GraphRangeView>(ViewIds.cvGraphRange)?.visibility = View.GONE
                // Analysis mode hides the range selector and the drawable on the y-axis label.
                findViewById<VerticalDrawableTextView>(ViewIds.tvYAxisLabel).setVerticalDrawerVisibility(View.INVISIBLE)
                findViewById<View>(ViewIds.divider).visibility = View.INVISIBLE
                findViewById<View>(ViewIds.divider1).visibility = View.VISIBLE
                findViewById<View>(ViewIds.divider2).visibility = View.VISIBLE
                findViewById<SysDiaIndicatorView>(ViewIds.vSysDiaIndicator).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(ViewIds.tvxAxisLabel).visibility = View.VISIBLE

                findViewById<SysDiaIndicatorView>(ViewIds.vSysDiaIndicator1).visibility = View.GONE
                findViewById<AppCompatTextView>(ViewIds.tvMeasuredOn)?.visibility = View.VISIBLE
                findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.visibility = View.VISIBLE
            }
        }
        // This label is set in every mode, even when data is null, before the entry check below.
        findViewById<AppCompatTextView>(ViewIds.tvStartAndEndDate).text =
            BpDateTimeUtils.buildRangeLabel(context, data?.getChartSelection(), data)

        // Reflect the stored chart selection in the range selector
        data?.getChartSelection()?.let {
            findViewById<GraphRangeView>(ViewIds.cvGraphRange).setChartSelection(it)
        }

        findViewById<GraphRangeView>(ViewIds.cvGraphRange).setCustomRange(data?.customStartDate, data?.customEndDate)

        findViewById<GraphRangeView>(ViewIds.cvGraphRange).refreshSelection()

        // Null data, or data without entries, goes to the else branch, which also hides the axis
        // labels. Data that has entries but plots nothing after filtering is handled inside each
        // graph type, and the labels stay visible there.
        if (data != null && data.hasEntries()) {
            findViewById<AppCompatTextView>(ViewIds.tvxAxisLabel).setText(context.getString(R.string.line_graph_x_label))
            findViewById<AppCompatTextView>(ViewIds.tvNoRecords).visibility = View.GONE
            findViewById<CustomLineChart>(ViewIds.cvGraph).visibility = View.VISIBLE
            findViewById<VerticalDrawableTextView>(ViewIds.tvYAxisLabel).visibility = View.VISIBLE
            // The current scale is copied into the chart on every call, which is how changes made
            // in the dialog reach the drawing.
            findViewById<CustomLineChart>(ViewIds.cvGraph).scaleType = scaleType
            findViewById<CustomLineChart>(ViewIds.cvGraph).yMin = yMinValue
            findViewById<CustomLineChart>(ViewIds.cvGraph).yMax = yMaxValue


            // A fresh data set has no selected point, so the readout starts as not applicable.
            resetMeasuredOnLabel()

            when (type) {
                GraphType.BLOOD_PRESSURE_GRAPH -> {

                    findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.showNotApplicable()
                    // Read once per call and used to colour every blood-pressure point.
                    val limits = LimitPreferences.getOrCreate(context)

                    val systolicSet = ArrayList<Entry>()
                    val diastolicSet = ArrayList<Entry>()
                    val sysColor: MutableList<Int> = mutableListOf()
                    val diaColor: MutableList<Int> = mutableListOf()

                    // All three comparators sort by measuredOn in ascending order. sortedWith is
                    // stable, so readings with equal times keep their source order.
                    val sortedList = data.getBpEntries().sortedWith(BloodPressureDateComparator())

                    val filteredList =
                        if (scaleType == ScaleMode.CUSTOM_SCALE) {
                            findViewById<VerticalDrawableTextView>(ViewIds.tvYAxisLabel).setTitle(
                                context.getString(R.string.blood_pressure_y_label_custom_scale)
                            )
                            // Keeps a reading only when both systolic and diastolic values lie
                            // inside the inclusive custom range. With 60..180, a reading of 120/80
                            // stays and 190/85 is dropped.
                            sortedList.filter {
                                (yMinValue <= it.sysBp && yMaxValue >= it.sysBp) &&
                                        (yMinValue <= it.diaBp && yMaxValue >= it.diaBp)
                            }
                        } else {
                            findViewById<VerticalDrawableTextView>(ViewIds.tvYAxisLabel).setTitle(
                                context.getString(R.string.blood_pressure_y_label_auto_scale)
                            )
                            sortedList
                        }


                    // Each reading adds one systolic and one diastolic entry. Each entry's x is
                    // the measurement time in epoch milliseconds as a Float, with the BpData
                    // attached so the selection listener can read it back. The colour lists grow
                    // in step with the entries.
                    filteredList.forEach {
                        val sysReadingColor = limits.getSysReadingColor(context, it.sysBp, it.diaBp)
                        systolicSet.add(Entry(it.measuredOn.time.toFloat(), it.sysBp.toFloat(), it))
                        sysColor.add(sysReadingColor)

                        val diaReadingColor = limits.getReadingColor(context, it.sysBp, it.diaBp)
                        diastolicSet.add(
                            Entry(
                                it.measuredOn.time.toFloat(),
                                it.diaBp.toFloat(),
                                it
                            )
                        )
                        diaColor.add(diaReadingColor)
                    }

                    if (systolicSet.size == 1 && diastolicSet.size == 1) {
                        // add default value to show only one record point.
                        systolicSet.add(Entry(0f, 0f))
                        diastolicSet.add(Entry(0f, 0f))
                    }

                    // After padding, both sets are empty only when the custom-scale filter removed
                    // every reading.
                    if (systolicSet.isNotEmpty() && diastolicSet.isNotEmpty()) {
                        findViewById<CustomLineChart>(ViewIds.cvGraph).setXAxisValueFormatter(
                            filteredList
                        )
                        findViewById<CustomLineChart>(ViewIds.cvGraph).addLineDataSet(
                            systolicSet, ContextCompat.getColor(context, R.color.colorff9536),
                            sysColor
                        )
                        findViewById<CustomLineChart>(ViewIds.cvGraph).addLineDataSet(
                            diastolicSet,
                            ContextCompat.getColor(context, R.color.colorBlue40d4d5),
                            diaColor
                        )
                    } else {
                        // No sysBp or diaBp records are available.
                        findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.showNotApplicable()
                        // Passing true keeps the axis labels visible, so the y-axis label can
                        // still be tapped to widen the scale.
                        setNoRecords(true)
                    }

                    findViewById<CustomLineChart>(ViewIds.cvGraph).setOnChartValueSelectedListener(
                        object : OnChartValueSelectedListener {
                            override fun onValueSelected(e: Entry?, h: Highlight?) {
                                val highlightIndex = h?.dataIndex ?: 0
                                // Entries built above carry their BpData. The Entry(0f, 0f) pad
                                // carries none, so tapping it leaves the readout unchanged.
                                val bpData = e?.data as BpData?
                                if (bpData != null) {
                                    findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.setSysDiaValues(bpData)
                                    findViewById<AppCompatTextView>(ViewIds.tvMeasuredOn)?.text =
                                        formatMeasuredOn(bpData)
                                }
                            }

                            // Deselecting returns the values and date readout to the
                            // not-applicable state.
                            override fun onNothingSelected() {
                                findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.showNotApplicable()
                                resetMeasuredOnLabel()
                            }
                        }
                    )
                }

                GraphType.PULSE_GRAPH -> {
                    findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.showPulseLayout()
                    val pulseSet = ArrayList<Entry>()
                    val measuredDate = ArrayList<Date>()

                    val sortedList =
                        data.getBpEntries().sortedWith(PulseDateComparator())
                    val filteredList =
                        if (scaleType == ScaleMode.CUSTOM_SCALE) {
                            findViewById<VerticalDrawableTextView>(ViewIds.tvYAxisLabel).setTitle(
                                context.getString(R.string.pulse_rate_y_label_custom_scale)
                            )
                            // An inclusive range check on heart rate only. With 40..120, a rate of
                            // 72 stays and 130 is dropped.
                            sortedList.filter { (yMinValue <= it.heartRate && yMaxValue >= it.heartRate) }
                        } else {
                            findViewById<VerticalDrawableTextView>(ViewIds.tvYAxisLabel).setTitle(
                                context.getString(R.string.pulse_rate_y_label_auto_scale)
                            )
                            sortedList
                        }
                    // Readings with a heart rate of 0 are skipped. If every reading is like that,
                    // pulseSet ends empty and the view shows no records.
                    filteredList.forEach { row ->
                        if (row.heartRate != 0) {
                            measuredDate.add(row.measuredOn)
                            pulseSet.add(Entry(row.measuredOn.time.toFloat(), row.heartRate.toFloat(), row))
                        }
                    }

                    if (pulseSet.size == 1) {
                        // add default value to show only one record point.
                        pulseSet.add(Entry(0f, 0f))
                    }

                    if (pulseSet.isNotEmpty()) {
                        findViewById<CustomLineChart>(ViewIds.cvGraph).setXAxisValueFormatter(
                            filteredList
                        )
                        findViewById<CustomLineChart>(ViewIds.cvGraph).addLineDataSet(
                            pulseSet,
                            ContextCompat.getColor(context, R.color.colorBlue40d4d5)
                        )
                    } else {
                        // All pulseSet readings have no values
                        findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.showPulseLayout()
                        setNoRecords(true)
                    }

                    findViewById<CustomLineChart>(ViewIds.cvGraph).setOnChartValueSelectedListener(
                        object : OnChartValueSelectedListener {
                            override fun onValueSelected(e: Entry?, h: Highlight?) {
                                val bpData = e?.data as BpData?
                                if (bpData != null) {
                                    // Only non-zero heart rates update the readout, matching the
                                    // rule used when pulseSet was built.
                                    if (bpData.heartRate != 0) {
                                        findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.setPulseVale(bpData)
                                        findViewById<AppCompatTextView>(ViewIds.tvMeasuredOn)?.text = formatMeasuredOn(bpData)
                                    }
                                }
                            }

                            override fun onNothingSelected() {
                                findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.showPulseLayout()
                                resetMeasuredOnLabel()
                            }
                        }
                    )
                }

                GraphType.WEIGHT_GRAPH -> {

                    findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.showWeightLayout()

                    val weightSet = ArrayList<Entry>()
                    val measuredDate = ArrayList<Date>()


                    val sortedList =
                        data.getBpEntries().sortedWith(WeightDateComparator())
                    val filteredList =
                        if (scaleType == ScaleMode.CUSTOM_SCALE) {
                            findViewById<VerticalDrawableTextView>(ViewIds.tvYAxisLabel).setTitle(
                                context.getString(R.string.weight_y_label_auto_custom_scale)
                            )
                            // Weight is truncated with toInt before the inclusive check. With a
                            // maximum of 72, a weight of 72.9 becomes 72 and is kept.
                            sortedList.filter { (yMinValue <= it.weight.toInt() && yMaxValue >= it.weight.toInt()) }
                        } else {
                            findViewById<VerticalDrawableTextView>(ViewIds.tvYAxisLabel).setTitle(
                                context.getString(R.string.weight_y_label_auto_scale)
                            )
                            sortedList
                        }

                    filteredList.forEach {
                        // Zero weights are treated as absent and are not plotted.
                        if (it.weight != 0f) {
                            measuredDate.add(it.measuredOn)
                            weightSet.add(Entry(it.measuredOn.time.toFloat(), it.weight, it))
                        }
                    }

                    if (weightSet.size == 1) {
                        // add default value to show only one record point.
                        weightSet.add(Entry(0f, 0f))
                    }

                    if (weightSet.isNotEmpty()) {
                        findViewById<CustomLineChart>(ViewIds.cvGraph).setXAxisValueFormatter(
                            filteredList
                        )
                        findViewById<CustomLineChart>(ViewIds.cvGraph).addLineDataSet(
                            weightSet,
                            ContextCompat.getColor(context, R.color.colorff9536)
                        )
                    } else {
                        // All weightSet readings have no values
                        findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.showWeightLayout()
                        setNoRecords(true)
                    }

                    findViewById<CustomLineChart>(ViewIds.cvGraph).setOnChartValueSelectedListener(
                        object : OnChartValueSelectedListener {
                            override fun onValueSelected(e: Entry?, h: Highlight?) {
                                val bpData = e?.data as BpData?
                                if (bpData != null) {
                                    // Only positive weights update the readout.
                                    if (bpData.weight > 0) {
                                        findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.setWeightVale(bpData)
                                        findViewById<AppCompatTextView>(ViewIds.tvMeasuredOn)?.text =
                                            formatMeasuredOn(bpData)
                                    }
                                }
                            }

                            override fun onNothingSelected() {
                                findViewById<BPGraphSysDiaView>(ViewIds.cvSysDia)?.showWeightLayout()
                                resetMeasuredOnLabel()
                            }
                        }
                    )
                }

                else -> {
                }
            }

            // Runs for every graph type once entries exist, including when a branch has fallen
            // back to the no-records state.
            findViewById<CustomLineChart>(ViewIds.cvGraph).showChart()

        }else{
                // Passing false also hides both axis labels.
                setNoRecords(false)
            }
    }

    /**
     * Shows the no-records text over an invisible chart and resets the readout. The axis labels
     * are hidden only when isRemoveYDrawer is false.
     */
    private fun setNoRecords(isRemoveYDrawer : Boolean) {
        findViewById<AppCompatTextView>(ViewIds.tvNoRecords).visibility = View.VISIBLE
        findViewById<CustomLineChart>(ViewIds.cvGraph).visibility = View.INVISIBLE
        if(!isRemoveYDrawer) {
            findViewById<AppCompatTextView>(ViewIds.tvxAxisLabel).visibility = View.INVISIBLE
            findViewById<VerticalDrawableTextView>(ViewIds.tvYAxisLabel).visibility =
                View.INVISIBLE
        }

        resetMeasuredOnLabel()
    }

    private fun resetMeasuredOnLabel() {
        // Layouts without the measured-on view skip this update.
        if (findViewById<AppCompatTextView>(ViewIds.tvMeasuredOn) != null) {
            // The text is the localized date label and the not-applicable string, joined by one
            // space.
            findViewById<AppCompatTextView>(ViewIds.tvMeasuredOn)?.text =
                String.format("%s %s", context.getString(R.string.date), context.getString(R.string.not_applicable))
        }
    }

    /**
     * Orders readings by measuredOn in ascending order using compareValues. The pulse and weight
     * comparators below do the same.
     */
    class BloodPressureDateComparator : Comparator<BpData> {
        override fun compare(p1: BpData, p2: BpData): Int {
            return compareValues(p1.measuredOn, p2.measuredOn)
        }
    }

    class PulseDateComparator : Comparator<BpData> {
        override fun compare(p1: BpData, p2: BpData): Int {
            return compareValues(p1.measuredOn, p2.measuredOn)
        }
    }

    class WeightDateComparator : Comparator<BpData> {
        override fun compare(p1: BpData, p2: BpData): Int {
            return compareValues(p1.measuredOn, p2.measuredOn)
        }
    }

    /**
     * Formats the measurement time as month, day, two-digit year and 12-hour time. It then appends
     * the AM/PM marker lowercased with the default locale, so the text ends with, for example,
     * "pm" instead of "PM".
     */
    private fun formatMeasuredOn(bpData: BpData): String {
        return StringBuilder().let {
            it.append(
                BpDateTimeUtils.formatWithLocale(
                    bpData.measuredOn,
                    "MMM dd, yy - hh:mm", true
                )
            ).append(" ")
                .append(
                    BpDateTimeUtils.formatWithLocale(
                        bpData.measuredOn,
                        "aaa", true
                    ).lowercase(
                        Locale.getDefault()
                    )
                )
        }.toString()
    }
}
