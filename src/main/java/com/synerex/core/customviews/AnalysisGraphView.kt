/*
 * A compound RelativeLayout that shows one analysis chart card: a title, average and
 * standard-deviation text lines, a row of filter chips, and either a line graph or a bar chart.
 * setupStatistics first resets both statistic text views to their bold labels, then calls
 * appendComparison once or twice to append a gray subtitle and blue values to each view.
 * updateChart empties and refills the chip group from the chart's filter data, then hands the data
 * to exactly one of the two graph views and hides the other. Every method looks up its child views
 * with findViewById on each call, so all of them rely on inflateLayout having run in init.
 */
package com.synerex.core.customviews

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.database.tables.BpData
import com.synerex.insights.ChartData2
import com.synerex.insights.GraphType
import com.synerex.util.ChartType

import java.util.Locale

class AnalysisGraphView(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet) {

    /**
     * Inflating here ensures the child views exist before any setter runs; otherwise every
     * findViewById call below would return null and fail.
     */
    init {
        inflateLayout()
    }

    /**
     * Passing this as the root with no attachToRoot flag attaches the inflated children directly
     * to this layout, so calling the method again adds a second set of children.
     */
    fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_analysis_graph, this)
    }

    fun setupTitle(text: String) {

        findViewById<AppCompatTextView>(ViewIds.tvTitleAnalysis).text = text

    }

    /**
     * Assigning the label spans (rather than appending) clears any earlier statistics, so repeated
     * calls do not pile up text. For example, a null chartType falls to the else branch, so each
     * view reads: label, SYS subtitle, value, DIA subtitle, value. bpData is passed on unchecked,
     * because appendComparison handles null and empty lists.
     */
    fun setupStatistics(chartType: ChartType?, bpData: List<BpData>?) {
        val avgString = "${context.getString(R.string.text_avg)} "
        val spannableAvg = SpannableString(avgString)
        val colorBlueBox =
            ContextCompat.getColor(context, com.synerex.R.color.color4B5255)
        spannableAvg.setSpan(ForegroundColorSpan(colorBlueBox), 0, spannableAvg.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The TypefaceSpan(Typeface) constructor only exists from API 28, so on older devices the
        // labels get the color span but are not bolded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableAvg.setSpan(
                TypefaceSpan(Typeface.DEFAULT_BOLD),
                0,
                spannableAvg.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The two trailing spaces keep the label apart from the subtitle that appendComparison
        // appends next.
        val stdString = "${context.getString(R.string.text_sd)}  "

        val spannableStd = SpannableString(stdString)
        val colorBlueBox2 =
            ContextCompat.getColor(context, com.synerex.R.color.color4B5255)
        spannableStd.setSpan(ForegroundColorSpan(colorBlueBox2), 0, spannableStd.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableStd.setSpan(
                TypefaceSpan(Typeface.DEFAULT_BOLD),
                0,
                spannableStd.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        findViewById<AppCompatTextView>(ViewIds.tvAverage).text = spannableAvg
        findViewById<AppCompatTextView>(ViewIds.tvStand).text = spannableStd

        // A null chartType matches none of the named branches and lands in else.
        when (chartType) {
            ChartType.SYSTOLIC_ANALYSIS -> {
                val (average, deviation) = BpStatsFormatter.instance.formatSystolicSummary(
                    bpData,
                    context
                )
                val title = String.format(
                    context.getString(R.string.compare_avg_std_sub_title),
                    context.getString(R.string.sys_chart)
                )
                appendComparison(Triple(average, deviation, title), bpData)
            }

            ChartType.DIASTOLIC_ANALYSIS -> {
                val (average, deviation) = BpStatsFormatter.instance.formatDiastolicSummary(
                    bpData,
                    context
                )
                val title = String.format(
                    context.getString(R.string.compare_avg_std_sub_title),
                    context.getString(R.string.dia_chart)
                )
                appendComparison(Triple(average, deviation, title), bpData)
            }

            ChartType.PULSE_RATE -> {
                val (average, deviation) = BpStatsFormatter.instance.formatPulseSummary(
                    bpData,
                    context
                )
                val title = String.format(
                    context.getString(R.string.compare_avg_std_sub_title),
                    context.getString(R.string.pulse_rate)
                )
                appendComparison(Triple(average, deviation, title), bpData)
            }

            else -> {
                // Without a specific chart type, both systolic and diastolic statistics are shown
                val (sysAverage, sysDeviation) = BpStatsFormatter.instance.formatSystolicSummary(
                    bpData,
                    context
                )
                val sysTitle = String.format(
                    context.getString(R.string.compare_avg_std_sub_title),
                    context.getString(R.string.sys).uppercase(Locale.getDefault())
                )
                appendComparison(Triple(sysAverage, sysDeviation, sysTitle), bpData)

                val (diaAverage, diaDeviation) = BpStatsFormatter.instance.formatDiastolicSummary(
                    bpData,
                    context
                )
                val diaTitle = String.format(
                    context.getString(R.string.compare_avg_std_sub_title),
                    context.getString(R.string.dia).uppercase(Locale.getDefault())
                )
                appendComparison(Triple(diaAverage, diaDeviation, diaTitle), bpData)
            }
        }
    }

    /**
     * The Triple holds (formatted average, formatted deviation, subtitle). The same subtitle span
     * goes to both text views, and each view then gets its own value span, so the two lines stay
     * parallel.
     */
    private fun appendComparison(
        bpValue: Triple<String, String, String>,
        bpData: List<BpData>?
    ) {
        // The subtitle is drawn gray at the text_14 size, which keeps it visually apart from the
        // blue values that follow.
        val spanTextAlpha = SpannableString(bpValue.third)
        val color = ContextCompat.getColor(context, com.synerex.R.color.color818C8F);
        spanTextAlpha.setSpan(
            ForegroundColorSpan(color), 0, spanTextAlpha.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spanTextAlpha.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.text_14)),
            0,
            spanTextAlpha.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        findViewById<AppCompatTextView>(ViewIds.tvAverage).append(spanTextAlpha)
        findViewById<AppCompatTextView>(ViewIds.tvStand).append(spanTextAlpha)

        val spannableAvg: SpannableString
        val spannableStd: SpannableString

        // When bpData is null or empty, the formatted values are ignored and both lines show the
        // not_applicable string, padded with one space on each side.
        if (bpData.isNullOrEmpty()) {
            " ${context.getString(R.string.not_applicable)} ".also {
                spannableAvg = SpannableString(it)
                spannableStd = SpannableString(it)
            }
        } else {
            " ${bpValue.first} ".also { spannableAvg = SpannableString(it) }

            " ${bpValue.second}  ".also { spannableStd = SpannableString(it) }
        }

        // These spans cover the whole padded string, spaces included, and they match the
        // subtitle's text_14 size.
        spannableAvg.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color3397CC)),
            0,
            spannableAvg.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableAvg.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.text_14)),
            0,
            spannableAvg.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStd.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color3397CC)),
            0,
            spannableStd.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStd.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.text_14)),
            0,
            spannableStd.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        findViewById<AppCompatTextView>(ViewIds.tvAverage).append(spannableAvg)
        findViewById<AppCompatTextView>(ViewIds.tvStand).append(spannableStd)
    }


    /**
     * The chip group is emptied first, so each call shows only the current filter. Chips are added
     * in a fixed order: tags, measurement site, measurement location, time period. The all_data
     * chip appears when there is no filter data or when the filter reports it is not filtered.
     */
    fun updateChart(chartType: ChartType?, chartData: ChartData2?) {

        findViewById<ChipGroup>(ViewIds.pmChipGroup).removeAllViews()

        if (chartData?.getFilterData() == null) {
            addChip(context.getString(R.string.all_data))
        } else {
            chartData.getFilterData()?.let {
                if (it.hasTags()) {
                    addChip(it.tagsLabel(context, ""))
                }
                if (it.hasMeasurementSite()) {
                    addChip(it.measurementSite)
                }
                if (it.hasMeasurementLocation()) {
                    addChip(it.measurementLocation)
                }
                if (it.hasTimePeriod()) {
                    addChip(it.timePeriodOr(""))
                }
                if (!it.isFiltered()) {
                    addChip(context.getString(R.string.all_data))
                }
            }
        }

        // The graph kind is resolved from chartType (which may be null), and its value decides
        // whether the bar or the line view is used.
        val graphType = GraphType.lookup.fromSource(chartType)

        if (GraphType.lookup.isBarChart(graphType.value)) showBarGraph(graphType, chartData) else showLineGraph(
            graphType,
            chartData
        )


    }

    /**
     * Hiding the bar chart with GONE lets the line graph take its space. The data is then pushed
     * in ANALYSIS display mode.
     */
    private fun showLineGraph(graphType: GraphType, chartData: ChartData2?) {
        findViewById<LineGraphBase>(ViewIds.lineGraph).visibility = View.VISIBLE
        findViewById<BarChartBase>(ViewIds.barGraph).visibility = View.GONE
        findViewById<LineGraphBase>(ViewIds.lineGraph).setGraphData(
            graphType,
            chartData,
            LineGraphBase.DisplayMode.ANALYSIS
        )
    }

    /**
     * The bar chart also receives LineGraphBase.DisplayMode.ANALYSIS; both graph views share that
     * enum.
     */
    private fun showBarGraph(graphType: GraphType, chartData: ChartData2?) {
        findViewById<LineGraphBase>(ViewIds.lineGraph).visibility = View.GONE
        findViewById<BarChartBase>(ViewIds.barGraph).visibility = View.VISIBLE
        findViewById<BarChartBase>(ViewIds.barGraph).updateChart(
            graphType,
            chartData,
            LineGraphBase.DisplayMode.ANALYSIS
        )
    }

    /**
     * Inflating with the ChipGroup as parent but attachToRoot false gives the chip the group's
     * layout params without adding it; addView adds it explicitly afterward.
     */
    private fun addChip(text: String) {
        val chip: Chip =
            LayoutInflater.from(context).inflate(
                R.layout.chip_layout,
                findViewById<ChipGroup>(ViewIds.pmChipGroup),
                false
            ) as Chip
        chip.text = text
        // With the close icon disabled, the chips act as read-only labels for the active filter.
        chip.isCloseIconEnabled = false
        findViewById<ChipGroup>(ViewIds.pmChipGroup).addView(chip)
    }

    /**
     * The listener is attached to the edit text view inside the inflated layout, not to this
     * layout itself.
     */
    fun setEditClickListener(onClickListener: OnClickListener) {
        findViewById<AppCompatTextView>(ViewIds.tvEdit).setOnClickListener(onClickListener)
    }

    /**
     * The listener goes on the full-screen image view; this class does not handle the click
     * itself.
     */
    fun setFullScreenClickListener(onClickListener: OnClickListener) {
        findViewById<AppCompatImageView>(ViewIds.imgFullScreen).setOnClickListener(onClickListener)
    }
}
