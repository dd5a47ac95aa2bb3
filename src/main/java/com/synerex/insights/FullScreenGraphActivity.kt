/*
 * Shows one chart full screen, built from the readings and chart settings passed in the launching
 * intent. It sends the chosen range, Y-axis scale and custom dates back to the caller as the
 * activity result. onCreate loads the intent extras into the view model, then sets up the toolbar,
 * observers and buttons. Each chart LiveData emission goes to showGraph, which shows either the
 * line view or the bar view and attaches the shared selection listener to it. Listener callbacks
 * update the view model and refresh the charts, and selection, range and date changes rebuild the
 * result intent.
 */
package com.synerex.insights

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.synerex.R
import com.synerex.report.BaseActivity
import com.synerex.core.customviews.AvgAndStdDevView
import com.synerex.core.customviews.AvgAndStdDevViewLand
import com.synerex.core.customviews.AvgAndStdDevViewLandArabic
import com.synerex.core.customviews.GraphRangeView
import com.synerex.core.customviews.LineGraphBase
import com.synerex.core.customviews.LineGraphView
import com.synerex.core.database.tables.BpData
import com.synerex.export.FilterData
import com.synerex.export.SelectionListener
import com.synerex.filter.FilterDialogFragment
import com.synerex.util.ReportHelper
import kotlinx.android.synthetic.main.activity_full_screen_graph.*
import java.util.Date

class FullScreenGraphActivity : BaseActivity() {

    /**
     * Scoped to this activity through ViewModelProviders, so the loaded data and selections
     * survive configuration changes such as rotation.
     */
    private val viewModel: InsightsViewModel by lazy {
        ViewModelProviders.of(this).get(InsightsViewModel::class.java)
    }

    /**
     * One listener instance serves both the line view and the bar view. Each handled callback
     * changes view-model state first, then rebuilds the result so the caller sees the new state.
     */
    private val chartSelectionListener = object : LineGraphView.ChartSelectionListener {
        override fun onSelectionChanged(
            selection: ChartSelection,
            startDate: Date?,
            endDate: Date?
        ) {
            // The selection is stored before refreshCharts, so the refresh uses the new range.
            viewModel.setChartSelection(selection)
            viewModel.refreshCharts()
            setResultIntent(selection.value)
        }

        override fun onRangeChanged(
            scaleMode: AxisScaleSheet.ScaleMode,
            min: Int,
            max: Int
        ) {
            // The scale mode is stored by its ordinal. This gives the same (scale, min, max)
            // triple layout that is read from and written to the Y_AXIS_SCALE, Y_AXIS_MIN and
            // Y_AXIS_MAX extras.
            viewModel.setYAxisScale(Triple(scaleMode.ordinal, min, max))
            viewModel.refreshCharts()
            setResultIntent(viewModel.chartSelection.value)
        }

        override fun onDetailsRequested(chartSelection: ChartSelection) {
            // Picking a custom range opens a date picker sheet. Cancelling only dismisses it and
            // leaves the selection unchanged.
            val dialog = CustomDatePickerSheet.factory.newInstance(object :
                CustomDatePickerSheet.DatePickerListener {
                override fun onCancelled(dialogDatePicker: CustomDatePickerSheet) {
                    dialogDatePicker.dismiss()
                }

                override fun onRangeSelected(
                    dialogDatePicker: CustomDatePickerSheet,
                    startDate: Date?,
                    endDate: Date?
                ) {
                    // The selection switches to CUSTOM and both dates are stored before
                    // applyDateRange runs, so the result written next holds CUSTOM and the new
                    // dates.
                    viewModel.setChartSelection(ChartSelection.CUSTOM)
                    viewModel.setStartDate(startDate)
                    viewModel.setEndDate(endDate)
                    viewModel.applyDateRange(startDate, endDate)
                    setResultIntent(ChartSelection.CUSTOM.value)
                    dialogDatePicker.dismiss()
                }
            })
            showDialogFragment(dialog)
        }

        override fun onPrintRequested(chartSelection: ChartSelection) {
        }

        override fun onFullScreenRequested(chartSelection: ChartSelection) {
        }
    }

    /**
     * Reads the custom dates from the GraphRangeView inside whichever container matches the graph
     * type: bar types use cvBarChartBase, all others use cvLineGraphBase. If the container or
     * range view is absent, both values are null.
     */
    private fun getCustomDateRange(graphType: GraphType): Pair<Date?, Date?> {
        return if (GraphType.lookup.isBarChart(graphType.value)) {
            val start = cvBarChartBase?.findViewById<GraphRangeView>(
                R.id.cvGraphRange
            )?.customStartDate
            val end = cvBarChartBase?.findViewById<GraphRangeView>(
                R.id.cvGraphRange
            )?.customEndDate
            start to end
        } else {
            val start = cvLineGraphBase?.findViewById<GraphRangeView>(
                R.id.cvGraphRange
            )?.customStartDate
            val end = cvLineGraphBase?.findViewById<GraphRangeView>(
                R.id.cvGraphRange
            )?.customEndDate
            start to end
        }
    }

    /**
     * For line graphs, pushes the line view's current yAxisData into the view model and then
     * returns the view model's triple. Bar charts have no Y-axis scale, so they return null.
     */
    private fun getYAxisRange(): Triple<Int?, Int?, Int?>? {
        return if (!GraphType.lookup.isBarChart(viewModel.graphType.value)) {
            cvLineGraphBase?.yAxisData.also {
                viewModel.setYAxisScale(it)
            }
            viewModel.yAxisScale
        } else {
            null
        }
    }

    private fun readIntentExtras() {
        // Without a bpData extra nothing is loaded, and the view model keeps whatever state it
        // already holds.
        if (intent == null || !intent.hasExtra("bpData")) return

        val chartSelection =
            ChartSelection.lookup.fromValue(intent.getIntExtra("chart_selection", -1))
        val graphType =
            GraphType.lookup.fromValue(intent.getIntExtra("graph_type", -1))
        // Each date is null when its extra is absent, so customDateRange can be (null, null).
        val customStartDate = intent.getSerializableExtra("CUSTOM_START_DATE") as Date?
        val customEndDate = intent.getSerializableExtra("CUSTOM_END_DATE") as Date?
        val customDateRange = customStartDate to customEndDate

        // Y-axis
        val yAxisScale = if (GraphType.lookup.isBarChart(graphType.value)) null else Triple(
            intent?.getIntExtra("Y_AXIS_SCALE", 0),
            intent?.getIntExtra(
                "Y_AXIS_MIN",
                0
            ),
            intent?.getIntExtra(
                "Y_AXIS_MAX",
                300
            )
        )

        // Load data into the view model
        viewModel.loadChartData(
            intent.getParcelableArrayListExtra("bpData"),
            graphType,
            chartSelection,
            customDateRange,
            yAxisScale
        )

        // Restore Y-axis values
        if (viewModel.yAxisScale != null && !GraphType.lookup.isBarChart(viewModel.graphType.value)) {
            // Runs after loadChartData, so the line view shows the scale the view model settled on
            // rather than its own default.
            cvLineGraphBase?.restoreYAxisRange(
                viewModel.yAxisScale?.first,
                viewModel.yAxisScale?.second,
                viewModel.yAxisScale?.third
            )
        }
        // Sets a result right after loading, so the activity already returns the loaded selection
        // before the user changes anything.
        setResultIntent(viewModel.chartSelection.value)

        if (viewModel.graphType == GraphType.WEIGHT_GRAPH) {
            // The filter button is hidden for the weight graph.
            ivFilter?.visibility = View.GONE
        }
    }

    private fun updateFilterIcon() {
        // Uses the selected icon only when an applied filter exists and its date range has
        // changed. A null filter makes the comparison false, so the plain icon is shown.
        ivFilter?.setImageDrawable(
            VectorDrawableCompat.create(
                resources,
                if (viewModel.appliedFilter?.hasDateRangeChanged() == true)
                    R.drawable.ic_full_screen_filter_selected
                else
                    R.drawable.ic_full_screen_filter,
                null
            )
        )
    }

    private fun setResultIntent(chartSelection: Int) {
        // Uses the same extra keys that readIntentExtras reads, so the caller can pass them
        // straight back on the next launch. For bar charts getYAxisRange returns null, so all
        // three Y-axis extras are null.
        val data = Intent()
        data.putExtra("chart_selection", chartSelection)
        val yAxisRange = getYAxisRange()
        data.putExtra("Y_AXIS_SCALE", yAxisRange?.first)
        data.putExtra("Y_AXIS_MIN", yAxisRange?.second)
        data.putExtra("Y_AXIS_MAX", yAxisRange?.third)
        getCustomDateRange(viewModel.graphType).let {
            data.putExtra("CUSTOM_START_DATE", it.first)
            data.putExtra("CUSTOM_END_DATE", it.second)
        }

        // Each call replaces the previous result, so the last call before finishing decides what
        // the caller receives.
        setResult(RESULT_OK, data)
    }

    private fun setupFilterButton() {
        ivFilter?.setOnClickListener {
            // The dialog opens with the currently applied filter. A selection applies it for the
            // current graph type and refreshes the icon.
            val dialog =
                FilterDialogFragment.newInstance(
                    viewModel.appliedFilter,
                    object : SelectionListener {
                        override fun onSelected(filterData: FilterData) {
                            viewModel.applyFilter(filterData, viewModel.graphType)
                            updateFilterIcon()
                        }
                    },
                    true
                )
            showDialogFragment(dialog)
        }
        // Sets the icon once at startup so it matches any filter the view model already holds.
        updateFilterIcon()
    }

    private fun observeViewModel() {
        // Each time the readings list changes, the stored start and end dates are reapplied so the
        // charts are rebuilt for the same range.
        viewModel.mainHistoriesLiveData?.observe(this, object : Observer<List<BpData>?> {
            override fun onChanged(list: List<BpData>?) {
                viewModel.applyDateRange(viewModel.startDate, viewModel.endDate)
            }
        })

        // All five chart LiveData feed showGraph with the view model's graph type, so an emission
        // from any of them redraws the graph type this screen is showing.
        viewModel.bloodPressureChartLiveData
            .observe(this,
                object : Observer<ChartData2?> {
                    override fun onChanged(newChartData: ChartData2?) {
                        showGraph(newChartData, viewModel.graphType)
                    }
                })

        viewModel.pulseChartLiveData
            .observe(this,
                object : Observer<ChartData2?> {
                    override fun onChanged(newChartData: ChartData2?) {
                        showGraph(newChartData, viewModel.graphType)
                    }
                })

        viewModel.weightChartLiveData.observe(this, object : Observer<ChartData2?> {
            override fun onChanged(newChartData: ChartData2?) {
                showGraph(newChartData, viewModel.graphType)
            }
        })

        viewModel.systolicChartLiveData.observe(this, object : Observer<ChartData2?> {
            override fun onChanged(newChartData: ChartData2?) {
                showGraph(newChartData, viewModel.graphType)
            }
        })

        viewModel.diastolicChartLiveData.observe(this, object :
            Observer<ChartData2?> {
            override fun onChanged(newChartData: ChartData2?) {
                showGraph(newChartData, viewModel.graphType)
            }
        })
    }

    /**
     * vAvgAndStdDev is one of three view classes depending on the inflated layout variant, so it
     * is cast to each class in turn before its data is set.
     */
    private fun showGraph(
        chartData: ChartData2?,
        graphType: GraphType
    ) {
        // Update avgAndStdDevView
        if (vAvgAndStdDev is AvgAndStdDevView) {
            (vAvgAndStdDev as AvgAndStdDevView).setGraphData(viewModel.graphType, chartData)
        } else if (vAvgAndStdDev is AvgAndStdDevViewLand) {
            (vAvgAndStdDev as AvgAndStdDevViewLand).setGraphData(viewModel.graphType, chartData)
        } else if (vAvgAndStdDev is AvgAndStdDevViewLandArabic) {
            (vAvgAndStdDev as AvgAndStdDevViewLandArabic).setGraphData(viewModel.graphType, chartData)
        }
        // The horizontal statistics view is updated only when the layout contains it.
        vHorizontalAvgAndStdDev?.updateGraph(graphType, chartData)

        updateFilterIcon()
        val isTablet = resources.getBoolean(R.bool.isTablet)
        // Line-type graphs show the line view and hide the bar view, and the two chart types do
        // the reverse. Any other graph type leaves both views as they are. The listener is
        // reattached on every emission.
        when (graphType) {
            GraphType.BLOOD_PRESSURE_GRAPH,
            GraphType.PULSE_GRAPH,
            GraphType.WEIGHT_GRAPH -> {
                cvLineGraphBase?.visibility = View.VISIBLE
                cvBarChartBase?.visibility = View.GONE
                cvLineGraphBase?.setGraphData(
                    graphType, chartData,
                    LineGraphBase.DisplayMode.FULL_SCREEN
                )
                cvLineGraphBase?.chartSelectionListener = chartSelectionListener
            }

            GraphType.SYSTOLIC_CHART,
            GraphType.DIASTOLIC_CHART -> {
                cvLineGraphBase?.visibility = View.GONE
                cvBarChartBase?.visibility = View.VISIBLE
                cvBarChartBase?.updateChart(
                    graphType, chartData,
                    LineGraphBase.DisplayMode.FULL_SCREEN
                )
                cvBarChartBase?.setChartSelectionListener(chartSelectionListener)
            }

            else -> {}
        }
    }

    private fun setupPrintButton() {
        ivPrint?.setOnClickListener {
            // Prints from the LiveData that matches the graph type, with the blood pressure chart
            // as the fallback. Nothing is printed until that LiveData holds a value.
            val chartDataLiveData: androidx.lifecycle.LiveData<ChartData2> =
                when (viewModel.graphType) {
                    GraphType.PULSE_GRAPH -> viewModel.pulseChartLiveData
                    GraphType.WEIGHT_GRAPH -> viewModel.weightChartLiveData
                    GraphType.SYSTOLIC_CHART -> viewModel.systolicChartLiveData
                    GraphType.DIASTOLIC_CHART -> viewModel.diastolicChartLiveData
                    else -> viewModel.bloodPressureChartLiveData
                }
            // The current orientation and Y-axis range are passed along, so the PDF follows the
            // screen's layout and scale.
            val isPortrait = resources.configuration.orientation ==
                    Configuration.ORIENTATION_PORTRAIT

            chartDataLiveData.value?.let {
                ReportHelper.generateGraphPdf(
                    this, it,
                    viewModel.graphType, getYAxisRange(), isPortrait
                )
            }
        }

    }

    private fun setupToolbar() {
        // Sets the title from the graph type. Any other type leaves the title unchanged.
        when (viewModel.graphType) {
            GraphType.BLOOD_PRESSURE_GRAPH -> tvToolbarTitle?.text =
                getString(R.string.blood_pressure)

            GraphType.PULSE_GRAPH -> tvToolbarTitle?.text = getString(R.string.pulse_pressure)
            GraphType.WEIGHT_GRAPH -> tvToolbarTitle?.text = getString(R.string.weight_graph_label)
            GraphType.SYSTOLIC_CHART -> tvToolbarTitle?.text = getString(R.string.sys_chart)
            GraphType.DIASTOLIC_CHART -> tvToolbarTitle?.text = getString(R.string.dia_chart)
            else -> {}
        }

        // The toolbar's navigation button takes the same path as the system back button, so the
        // result is rebuilt there too.
        toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // The result is rebuilt before anything else, so it is current whether or not the activity
        // finishes. If the date picker is open, back only hides it and the activity stays open.
        setResultIntent(viewModel.chartSelection.value)
        if (cvFullGraphDatePicker.visibility == View.VISIBLE)
            cvFullGraphDatePicker.visibility = View.GONE
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because the setup calls below reach views through
        // synthetic properties. readIntentExtras has to run before setupToolbar and
        // observeViewModel, which read graphType from the view model.
        setContentView(R.layout.activity_full_screen_graph)
        readIntentExtras()
        setupToolbar()
        observeViewModel()
        setupFilterButton()
        setupPrintButton()
        initializeBilling()
    }

    override fun onPremiumChanged() {
        // Called when premium status changes. It shows the banner ad in the layout's ad container.
        showBannerAd(findViewById(R.id.adContainer), findViewById(R.id.adView))
    }
}
