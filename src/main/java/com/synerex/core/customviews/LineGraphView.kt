package com.synerex.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.insights.AxisScaleSheet
import com.synerex.insights.ChartData2
import com.synerex.insights.ChartSelection
import com.synerex.insights.GraphType
import java.util.Date

/**
 * Card around a LineGraphBase with a header and print and full screen buttons; the line-graph
 * counterpart of BarChartView. Its graph is always drawn in LIST mode.
 */
class LineGraphView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private var chartSelectionListener: ChartSelectionListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_line_graph, this)
        // Print and full screen send the period currently selected in the graph's range picker.
        findViewById<View>(ViewIds.ivPrint)?.setOnClickListener {
            chartSelectionListener?.onPrintRequested(findViewById<GraphRangeView>(ViewIds.cvGraphRange).selectedChart)
        }
        findViewById<View>(ViewIds.ivFullScreen)?.setOnClickListener {
            chartSelectionListener?.onFullScreenRequested(findViewById<GraphRangeView>(ViewIds.cvGraphRange).selectedChart)
        }
    }

    fun setBloodPressureHeader(@DrawableRes resId: Int, @StringRes labelId: Int) {
        findViewById<ImageView>(ViewIds.ivBloodPressure)?.setImageDrawable(VectorDrawableCompat.create(resources, resId, null))
        findViewById<TextView>(ViewIds.tvBloodPressure)?.text = context.getString(labelId)
    }

    fun showChartList(type: GraphType, chartData: ChartData2?) {
        findViewById<LineGraphBase>(ViewIds.cvLineGraphBase)?.setGraphData(type, chartData, LineGraphBase.DisplayMode.LIST)
    }

    /**
     * The listener gets this card's print and full screen taps and, through the inner graph, its
     * range and scale choices.
     */
    fun attachChartSelectionListener(listener: ChartSelectionListener) {
        chartSelectionListener = listener
        findViewById<LineGraphBase>(ViewIds.cvLineGraphBase)?.chartSelectionListener = listener
    }

    interface ChartSelectionListener {
        fun onSelectionChanged(chartSelection: ChartSelection, startDate: Date? = null, endDate: Date? = null)

        fun onRangeChanged(scaleMode: AxisScaleSheet.ScaleMode, yMin: Int, yMax: Int)

        fun onDetailsRequested(chartSelection: ChartSelection)

        fun onPrintRequested(chartSelection: ChartSelection)

        fun onFullScreenRequested(chartSelection: ChartSelection)
    }
}
