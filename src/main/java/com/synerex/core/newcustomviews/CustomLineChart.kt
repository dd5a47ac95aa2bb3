package com.synerex.core.newcustomviews

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.synerex.R
import com.synerex.core.database.tables.BpData
import com.synerex.insights.AxisScaleSheet.ScaleMode
import com.synerex.util.BpDateTimeUtils
import java.util.Calendar
import java.util.Date

/**
 * Line chart with fixed styling and no zoom, legend or right axis; the LineChart sibling of
 * CustomBarChart. X values are measurement times in epoch milliseconds, labelled as dates, and
 * each entry carries its BpData. The Y axis follows the data unless scaleType is CUSTOM_SCALE.
 */
class CustomLineChart(context: Context, attrs: AttributeSet) : LineChart(context, attrs) {
    /**
     * When true, showChart skips the entry animation.
     */
    var isPdf = false
    var scaleType: ScaleMode = ScaleMode.AUTO_SCALE
    var yMin = 0
    var yMax = 300

    init {
        val textColor = ContextCompat.getColor(context, R.color.colorGrey696c70)
        val lineColor = ContextCompat.getColor(context, R.color.colorbdadfe6)
        this.description.isEnabled = false
        this.setPinchZoom(false)
        this.setDrawGridBackground(false)
        this.setScaleEnabled(false)

        val xAxis: XAxis = this.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = textColor

        val axisLeft = this.axisLeft
        axisLeft.textColor = textColor
        axisLeft.setDrawAxisLine(false)
        axisLeft.gridColor = lineColor

        this.axisRight.isEnabled = false
        this.legend.isEnabled = false
    }

    /**
     * Like CustomBarChart.clearChart, this also resets the PDF flag.
     */
    fun clearChart() {
        isPdf = false
        this.clear()
        this.invalidate()
    }

    /**
     * Labels x values as dates, in a pattern chosen from the time span of the readings (sorted
     * oldest first).
     */
    fun setXAxisValueFormatter(entries: List<BpData>) {
        if (entries.isEmpty()) return
        val from = Calendar.getInstance().apply { time = entries.first().measuredOn }
        val to = Calendar.getInstance().apply { time = entries.last().measuredOn }
        val pattern = BpDateTimeUtils.pickChartPattern(from, to)
        this.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return BpDateTimeUtils.formatWithLocale(Date(value.toLong()), pattern, true)
            }
        }
    }

    /**
     * Adds one line. Without circle colours every point takes the line colour.
     */
    fun addLineDataSet(entries: ArrayList<Entry>, lineColor: Int, circleColors: List<Int>? = null) {
        val dataSet = LineDataSet(entries, "")
        dataSet.color = lineColor
        dataSet.setCircleColors(circleColors ?: listOf(lineColor))
        dataSet.setDrawValues(false)
        val lineData = (this.data as? LineData) ?: LineData()
        lineData.addDataSet(dataSet)
        this.data = lineData
    }

    fun showChart() {
        if (scaleType == ScaleMode.CUSTOM_SCALE) {
            this.axisLeft.axisMinimum = yMin.toFloat()
            this.axisLeft.axisMaximum = yMax.toFloat()
        } else {
            this.axisLeft.resetAxisMinimum()
            this.axisLeft.resetAxisMaximum()
        }
        (this.data as? LineData)?.notifyDataChanged()
        this.notifyDataSetChanged()
        this.invalidate()
        if (!isPdf)
            this.animateY(1000, Easing.Linear)
    }
}
