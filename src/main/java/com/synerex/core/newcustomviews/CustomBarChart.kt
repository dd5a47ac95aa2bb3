/*
 * A bar chart view with a fixed, non-interactive style: x labels at the bottom, a left axis
 * starting at zero, and no right axis, legend or description. setChartData builds one data set,
 * takes each bar's color from its entry's data field, labels x positions by index from a string
 * list, and shows values with a percent suffix. The bars animate in unless setPdf(true) was called
 * first. clearChart resets that flag.
 */
package com.synerex.core.newcustomviews

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.synerex.R

class CustomBarChart(context: Context, attrs: AttributeSet) : BarChart(context, attrs) {
    /**
     * When true, setChartData skips the entry animation; clearChart sets it back to false, so
     * setPdf must be called again after clearing.
     */
    private var isPdf = false

    /**
     * These colors are resolved from the context on each access, not cached.
     */
    private val lineColor
        get() = ContextCompat.getColor(context, R.color.colorbdadfe6)

    private val textColor
        get() = ContextCompat.getColor(context, R.color.colorGrey696c70)

    init {
        initChartStyle()
    }

    fun initChartStyle() {
        this.setDrawBarShadow(false)
        this.setDrawValueAboveBar(true)

        this.description.isEnabled = false

        // if more than 30 entries are displayed in the chart, no values will be
        // drawn
        this.setMaxVisibleValueCount(30)

        // scaling can now only be done on x- and y-axis separately
        this.setPinchZoom(false)

        this.setDrawGridBackground(false)

        this.setScaleEnabled(false)
        // With touch disabled, there is no highlighting, dragging or zooming.
        this.setTouchEnabled(false)

        val xAxis: XAxis = this.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // A granularity of 1 places x labels only at whole indices, which is where
        // IndexAxisValueFormatter has labels.
        xAxis.granularity = 1f
        xAxis.textColor = textColor
        xAxis.isGranularityEnabled = true

        val axisLeft = this.axisLeft
        axisLeft.textColor = textColor

        axisLeft.setLabelCount(8, false)
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        // spaceTop leaves 20 percent headroom above the tallest bar, so the values drawn above the
        // bars still fit.
        axisLeft.spaceTop = 20f
        axisLeft.axisMinimum = 0f
        axisLeft.isGranularityEnabled = true
        axisLeft.setDrawAxisLine(false)
        axisLeft.gridColor = lineColor
        axisLeft.axisLineColor = lineColor

        val rightAxis = this.axisRight
        rightAxis.isEnabled = false

        val l = this.legend
        l.isEnabled = false
    }

    fun clearChart() {
        isPdf = false
        this.clear()
        (this.data as? BarData)?.clearValues()
        (this.data as? BarData)?.notifyDataChanged()
        this.notifyDataSetChanged()
        this.invalidate()
    }

    fun setChartData(
        barDataEntryList: ArrayList<BarEntry>,
        xAxisValueList: ArrayList<String>
    ) {
        val set1 = BarDataSet(barDataEntryList, "")

        set1.setDrawIcons(false)

        // each entry carries its bar color in its data field
        val valueColorList = ArrayList<Int>(barDataEntryList.size)
        barDataEntryList.forEach {
            // Every entry must carry an Int color in data; a null or non-Int value makes this cast
            // throw.
            valueColorList.add(it.data as Int)
        }
        set1.colors = valueColorList

        val data = BarData(set1)
        data.barWidth = 0.5f
        data.setValueTextColor(Color.BLACK)
        data.setValueTextSize(10f)
        data.setValueTypeface(Typeface.SANS_SERIF)
        data.setValueFormatter(PercentValueFormatter())
        this.data = data
        // Entry i is labelled xAxisValueList[i], so entries are expected to use x values 0, 1, 2
        // and so on.
        this.xAxis?.valueFormatter = IndexAxisValueFormatter(xAxisValueList)
        (this.data as? BarData)?.notifyDataChanged()
        this.notifyDataSetChanged()
        this.invalidate()
        // In PDF mode the bars are drawn at their final heights at once, instead of growing over
        // 1000 ms.
        if (!isPdf)
            this.animateY(1000, Easing.Linear)
    }

    fun setPdf(pdf: Boolean) {
        this.isPdf = pdf
    }
}
