/*
 * Runs the insights screen inside a MainActivity. It inflates a layout that holds three line
 * graphs, two bar charts and an analysis section, and a radio group switches between them. Chart
 * data comes from LiveData on the activity's dataViewModel and reaches one observer per chart.
 * Each observer redraws its view and attaches a new selection listener whose callbacks reload
 * data, print a PDF, open a date range sheet or start FullScreenGraphActivity. That activity is
 * started with the graph type's value as the request code, and onActivityResult uses the code to
 * find the same chart, restore its range and reload it. Two filter LiveData feed compare panels A
 * and B and decide whether the compare button is shown.
 */
package com.synerex.insights

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.core.customviews.AnalysisCompareView
import com.synerex.core.customviews.BarChartBase
import com.synerex.core.customviews.BarChartView
import com.synerex.core.customviews.GraphRangeView
import com.synerex.core.customviews.InsightsCustomBottomSheetDialog
import com.synerex.core.customviews.LineGraphBase
import com.synerex.core.customviews.LineGraphView
import com.synerex.core.customviews.SaveButton
import com.synerex.core.customviews.SelectMetricView
import com.synerex.export.FilterData
import com.synerex.export.SelectionListener
import com.synerex.filter.FilterDialogFragment
import com.synerex.enummaps.HistoryViewModel
import com.synerex.report.BaseDeviceFragment
import com.synerex.util.ChartType
import com.synerex.util.ReportHelper
import com.synerex.analytics.Analytics
import java.util.Date

class InsightsFragment : BaseDeviceFragment(), View.OnClickListener {

    /**
     * Metric last chosen in the SelectMetricView, starting at SYSTOLIC_ANALYSIS. It is read when
     * the compare button is pressed, not when it is chosen, so the latest pick wins.
     */
    var selectedAnalysis: ChartType = ChartType.SYSTOLIC_ANALYSIS

    /**
     * Logs one analytics event. It is called at the end of onActivityCreated, so it counts each
     * time the view is created rather than each resume.
     */
    private fun trackInsightsView() {
        Analytics.logEvent(
            "Insights_VC",
            "Entered_insights",
            "insights_page"
        )
    }

    companion object {
        /**
         * Takes no arguments and stores nothing in the arguments bundle. A fragment recreated by
         * the system therefore starts from the same defaults.
         */
        fun newInstance(): InsightsFragment {
            return InsightsFragment()
        }
    }

    /**
     * Maps a bar chart graph type to its view in this fragment's layout. Any other type, line
     * graph types included, returns null, and so does a call made while the fragment has no view,
     * so callers must treat the result as optional.
     */
    private fun findBarChart(graphType: GraphType): BarChartView? {
        val viewId = when (graphType) {
            GraphType.SYSTOLIC_CHART -> R.id.cvSysChart
            GraphType.DIASTOLIC_CHART -> R.id.cvDiaChart
            else -> return null
        }

        return view?.findViewById<BarChartView>(viewId)
    }

    /**
     * Line graph counterpart of findBarChart. Only the blood pressure, pulse and weight types
     * resolve to a view; bar chart types and a missing fragment view give null.
     */
    private fun findLineGraph(graphType: GraphType): LineGraphView? {
        val viewId = when (graphType) {
            GraphType.BLOOD_PRESSURE_GRAPH -> R.id.cvBpGraph
            GraphType.PULSE_GRAPH -> R.id.cvPulseGraph
            GraphType.WEIGHT_GRAPH -> R.id.cvWeightGraph
            else -> return null
        }

        return view?.findViewById<LineGraphView>(viewId)
    }

    /**
     * The date picker sits in the activity's layout, not the fragment's, so it is looked up
     * through the activity. The MainActivity check also skips a detached fragment, where activity
     * is null. The cast is unchecked, so the id must point to an InsightsCustomBottomSheetDialog
     * or this throws.
     */
    private fun hideGraphDatePicker() {
        val activity = activity
        if (activity is MainActivity) {
            val dateDialog = activity.findViewById(R.id.cvGraphDatePicker) as InsightsCustomBottomSheetDialog
            dateDialog.visibility = View.GONE
        }
    }
    /**
     * Like hideGraphDatePicker, but leaves the picker visible when the selection is CUSTOM so a
     * custom range can still be chosen. Every chart callback that handles a selection, print or
     * full-screen request calls this first.
     */
    private fun hideDatePickerUnlessCustom(chartSelection: ChartSelection) {
        val activity = activity
        if (chartSelection != ChartSelection.CUSTOM && activity is MainActivity) {
            val dateDialog = activity.findViewById(R.id.cvGraphDatePicker) as InsightsCustomBottomSheetDialog
            dateDialog.visibility = View.GONE
        }
    }


    /**
     * Packs what FullScreenGraphActivity is given: every record from the view model, the graph
     * type and selection as their int values, and the custom dates, which may be null. For line
     * graphs it also adds the current Y axis triple of the embedded LineGraphBase as scale, min
     * and max. Bar charts get no axis extras.
     */
    private fun launchFullScreenGraph(
        chartSelection: ChartSelection,
        graphType: GraphType,
        startDate: Date?,
        endDate: Date?
    ) {
        val intent = Intent(context, FullScreenGraphActivity::class.java)
        // Precondition: the fragment must be attached to a MainActivity, because this cast throws
        // otherwise.
        val mainActivity = activity as MainActivity
        val bpRecords = mainActivity.dataViewModel.getAllRecords()
        intent.putParcelableArrayListExtra("bpData", bpRecords)
        intent.putExtra("graph_type", graphType.value)
        intent.putExtra("chart_selection", chartSelection.value)
        intent.putExtra("CUSTOM_START_DATE", startDate)
        intent.putExtra("CUSTOM_END_DATE", endDate)
        // Axis extras are added only when the line graph view, its LineGraphBase and its yAxisData
        // are all found. If any of them is null, the intent carries just the date and type extras.
        if (!GraphType.lookup.isBarChart(graphType.value)) {
            val graphView = findLineGraph(graphType)
            val lineGraph = graphView?.findViewById<LineGraphBase>(R.id.cvLineGraphBase)
            lineGraph?.yAxisData?.let {
                intent.putExtra("Y_AXIS_SCALE", it.first)
                intent.putExtra("Y_AXIS_MIN", it.second)
                intent.putExtra("Y_AXIS_MAX", it.third)
            }
        }
        // The graph type value is also the request code. onActivityResult turns it back into a
        // GraphType with GraphType.lookup.fromValue, so values must be unique across graph types.
        startActivityForResult(intent, graphType.value)
    }

    /**
     * The button depends on both filters: it is visible when either filterSelection (panel A) or
     * summaryFilterLiveData (panel B) reports isFiltered(), and a null value counts as unfiltered.
     * Example: A null and B filtered gives VISIBLE; both null gives GONE.
     */
    private fun updateCompareButtonVisibility(vm: HistoryViewModel) {
        val showCompare = vm.filterSelection.value?.isFiltered() == true
        requireView().findViewById<SaveButton>(R.id.btnCompare)
            .visibility = when {
            showCompare -> View.VISIBLE
            vm.summaryFilterLiveData.value?.isFiltered() == true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Opens a date range sheet for one chart. Choosing a range reloads only that chart with
     * ChartSelection.CUSTOM and the chosen dates, which may be null. Cancelling only dismisses the
     * sheet. Nothing opens when the context is not a MainActivity.
     */
    private fun showCustomDatePicker(selectedGraphType: GraphType) {
        val activity: MainActivity? = context as? MainActivity
        activity?.let {
            val datePickerSheet = CustomDatePickerSheet.factory.newInstance(object :
                CustomDatePickerSheet.DatePickerListener {
                override fun onCancelled(dialogDatePicker: CustomDatePickerSheet) {
                    dialogDatePicker.dismiss()
                }

                override fun onRangeSelected(
                    dialogDatePicker: CustomDatePickerSheet,
                    start: Date?,
                    end: Date?
                ) {
                    // Uses the activity captured when the sheet was opened, not the one attached
                    // when the range is chosen.
                    it.dataViewModel.loadChartData(
                        chartSelection = ChartSelection.CUSTOM,
                        graphType = selectedGraphType,
                        startDate = start,
                        endDate = end
                    )
                    dialogDatePicker.dismiss()
                }
            })
            it.showDialogFragment(datePickerSheet)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_insights, container, false)
    }

    /**
     * Turns off the activity's loader before pausing. Otherwise a loader switched on by the
     * filterLoading observer could stay on screen after this fragment leaves the foreground. The
     * cast requires a MainActivity host.
     */
    override fun onPause() {
        val activity = (activity as MainActivity)
        activity.showLoader2(false, "")
        super.onPause()
    }

    /**
     * Shared click handler for the five chart views registered in onActivityCreated. A tap on any
     * of them only closes the graph date picker; which view was tapped is not used.
     */
    override fun onClick(view: View) {

        hideGraphDatePicker()

    }

    /**
     * Returns true only when the picker was visible and has now been hidden. It returns false when
     * the host is not a MainActivity, the picker is not found, or it was already hidden, so the
     * caller can tell whether anything was closed.
     */
    fun hideDatePickerIfShown(): Boolean {
        val activity = activity as? MainActivity
        val dateDialog = activity?.findViewById<InsightsCustomBottomSheetDialog>(R.id.cvGraphDatePicker)
        if (dateDialog != null && dateDialog.visibility == View.VISIBLE) {
            hideGraphDatePicker()
            return true
        }
        return false
    }

    /**
     * Does all view wiring here because requireView needs the view from onCreateView. LiveData
     * observers are bound to viewLifecycleOwner, so they are dropped with the view and registered
     * again if the view is recreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as? MainActivity)?.observeData()

        // The five chart views share this fragment as their click listener; see onClick.
        requireView().findViewById<LineGraphView>(R.id.cvBpGraph).setOnClickListener(this)

        requireView().findViewById<LineGraphView>(R.id.cvPulseGraph).setOnClickListener(this)

        requireView().findViewById<LineGraphView>(R.id.cvWeightGraph).setOnClickListener(this)

        requireView().findViewById<BarChartView>(R.id.cvSysChart).setOnClickListener(this)

        requireView().findViewById<BarChartView>(R.id.cvDiaChart).setOnClickListener(this)

        // Tab switching works on the group's checked id. Graph and Stats re-run the activity's
        // observeData, show their own panel and hide the other, then fall through to hide the
        // analysis panel below. Analysis hides both chart panels, shows its own and returns early.
        // Any other id returns without changing anything.
        requireView().findViewById<RadioGroup>(R.id.rgInsightTab)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    when (group?.checkedRadioButtonId) {
                        R.id.rbGraph -> {
                            val activity = activity as? MainActivity
                            activity?.observeData()
                            requireView().findViewById<LinearLayout>(R.id.llGraphs)?.visibility =
                                View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.llCharts)?.visibility =
                                View.GONE
                        }

                        R.id.rbStats -> {
                            val activity = activity as? MainActivity
                            activity?.observeData()
                            requireView().findViewById<LinearLayout>(R.id.llGraphs)?.visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.llCharts)?.visibility =
                                View.VISIBLE
                        }

                        R.id.rbAnalysis -> {
                            requireView().findViewById<LinearLayout>(R.id.llGraphs)?.visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.llCharts)?.visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.llAnalysis)?.visibility =
                                View.VISIBLE
                            return
                        }
                        else -> return
                    }
                    // Reached only from the Graph and Stats branches, because the Analysis and
                    // unknown branches return first.
                    requireView().findViewById<LinearLayout>(R.id.llAnalysis)?.visibility =
                        View.GONE
                }

            })
        // Sets the icon and title of each chart. setBloodPressureHeader is used for all three line
        // graphs, and setBloodPressure for both bar charts.
        requireView().findViewById<LineGraphView>(R.id.cvBpGraph)?.setBloodPressureHeader(
            R.drawable.ic_blood_pressure,
            R.string.blood_pressure
        )
        requireView().findViewById<LineGraphView>(R.id.cvPulseGraph)?.setBloodPressureHeader(
            R.drawable.ic_pulse_pressure,
            R.string.pulse_rate
        )
        requireView().findViewById<LineGraphView>(R.id.cvWeightGraph)?.setBloodPressureHeader(
            R.drawable.ic_weight,
            R.string.weight
        )
        requireView().findViewById<BarChartView>(R.id.cvSysChart)?.setBloodPressure(
            R.drawable.ic_sys_chart,
            R.string.sys_chart
        )
        requireView().findViewById<BarChartView>(R.id.cvDiaChart)?.setBloodPressure(
            R.drawable.ic_dia_chart,
            R.string.dia_chart
        )

        // Choosing a metric only stores it in selectedAnalysis. No data is loaded until the
        // compare button is pressed.
        requireView().findViewById<SelectMetricView>(R.id.selectMetric)
            .setSelectMetricListener(object : SelectMetricView.SelectMetricListener {
                override fun onMetricSelected(analysisEnum: ChartType) {
                    selectedAnalysis = analysisEnum
                }

            })

        requireView().findViewById<AnalysisCompareView>(R.id.avCompareA)
            ?.setup(R.string.compare_a)
        requireView().findViewById<AnalysisCompareView>(R.id.avCompareB)
            ?.setup(R.string.compare_b)

        // The compare button starts hidden. updateCompareButtonVisibility shows it once either
        // filter observer reports a filtered value.
        requireView().findViewById<SaveButton>(R.id.btnCompare)?.setText(getString(R.string.compare_now))
        requireView().findViewById<SaveButton>(R.id.btnCompare)?.setVisibility(View.GONE)
        // Builds the AnalysisFragment from selectedAnalysis at click time and the activity's
        // dataViewModel. Nothing happens if the context is not a MainActivity.
        requireView().findViewById<SaveButton>(R.id.btnCompare)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val activity: MainActivity? = context as? MainActivity
                activity?.let {
                    val analysisFragment =
                        AnalysisFragment.COMPANION.create(selectedAnalysis, it.dataViewModel)
                    it.showDialogFragment(analysisFragment)
                }
            }
        })

        // Panel A edits the filter held in filterSelection. The sheet opens with the current
        // value, which may be null, and the chosen FilterData is posted back. That update then
        // fires the filterSelection observer registered below, which redraws panel A.
        requireView().findViewById<AnalysisCompareView>(R.id.avCompareA).setClickListeners(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val activity = activity as? MainActivity
                activity?.let {
                    val filterSelectionSheet = FilterDialogFragment.newInstance(
                        it.dataViewModel.filterSelection.value,
                        object : SelectionListener {
                            override fun onSelected(filterData: FilterData) {
                                // Looks up the activity again when the sheet reports, instead of
                                // using the captured one, so the result goes to whichever
                                // MainActivity is attached at that moment; if none is, it is
                                // dropped.
                                val activity = this@InsightsFragment.activity as? MainActivity
                                activity?.dataViewModel?.postFilterSelection(filterData)
                            }
                        },true
                    )
                    it.showDialogFragment(filterSelectionSheet)
                }
            }
        })
        // Panel B mirrors panel A but reads summaryFilterLiveData and writes through
        // postSummaryFilter, so the two comparisons keep separate filters.
        requireView().findViewById<AnalysisCompareView>(R.id.avCompareB).setClickListeners(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val activity = activity as? MainActivity
                activity?.let {
                    val filterSelectionSheet = FilterDialogFragment.newInstance(
                        it.dataViewModel.summaryFilterLiveData.value,
                        object : SelectionListener {
                            override fun onSelected(filterData: FilterData) {
                                val activity = this@InsightsFragment.activity as? MainActivity
                                activity?.dataViewModel?.postSummaryFilter(filterData)
                            }
                        },true
                    )
                    it.showDialogFragment(filterSelectionSheet)
                }
            }
        })

        // All LiveData observers are registered only when the host is a MainActivity. Under any
        // other host, the charts and compare panels never receive data.
        if (activity is MainActivity) {
            (activity as MainActivity).dataViewModel.filterLoading.observe(viewLifecycleOwner, object : Observer<Boolean> {
                // filterLoading switches the activity's shared loader on and off with an empty
                // message. onPause also switches it off.
                override fun onChanged(isLoading: Boolean) {
                    (activity as MainActivity).showLoader2(isLoading,"")
                }
            })

            (activity as MainActivity).dataViewModel.bloodPressureChartLiveData.observe(
                viewLifecycleOwner,
                BpGraphObserver()
            )
            (activity as MainActivity).dataViewModel.pulseChartLiveData.observe(
                viewLifecycleOwner,
                PulseGraphObserver()
            )
            (activity as MainActivity).dataViewModel.weightChartLiveData.observe(
                viewLifecycleOwner,
                WeightGraphObserver()
            )
            (activity as MainActivity).dataViewModel.systolicChartLiveData.observe(
                viewLifecycleOwner,
                SysChartObserver()
            )
            (activity as MainActivity).dataViewModel.diastolicChartLiveData.observe(
                viewLifecycleOwner,
                DiaChartObserver()
            )
            (activity as MainActivity).dataViewModel.filterSelection.observe(viewLifecycleOwner, object : Observer<FilterData?> {
                // A non-null filter switches panel A to its content view filled from that filter,
                // and null puts back the add-filter prompt. Button visibility is then recomputed
                // because it depends on both filters, not only this one.
                override fun onChanged(filterData: FilterData?) {
                     if(filterData!=null) {
                        requireView().findViewById<AnalysisCompareView>(R.id.avCompareA)
                            ?.let { compareA ->
                                compareA.showAnalysisContent()
                                compareA.setupContent(filterData)
                            }
                    }else{
                         requireView().findViewById<AnalysisCompareView>(R.id.avCompareA)
                             ?.let { compareA ->
                                 compareA.showAddFilter()
                             }
                     }
                    (activity as MainActivity).dataViewModel.let {
                        updateCompareButtonVisibility(it)
                    }

                }

            })
            (activity as MainActivity).dataViewModel.summaryFilterLiveData.observe(viewLifecycleOwner, object : Observer<FilterData?> {
                // Same handling for panel B and summaryFilterLiveData. Each of the two observers
                // recomputes the compare button, so either filter changing can show or hide it.
                override fun onChanged(filterData: FilterData?) {
                    if (filterData!=null){
                        requireView().findViewById<AnalysisCompareView>(R.id.avCompareB)
                            ?.let { compareB ->
                                compareB.showAnalysisContent()
                                compareB.setupContent(filterData)
                            }
                    }else {

                        requireView().findViewById<AnalysisCompareView>(R.id.avCompareB)
                            ?.let { compareB ->
                                compareB.showAddFilter()
                            }
                    }
                    (activity as MainActivity).dataViewModel.let {
                        updateCompareButtonVisibility(it)
                    }

                }

            })

        }
        // Logged once the whole screen is wired, so a failure earlier in this method skips the
        // event.
        trackInsightsView()
    }


    /**
     * Handles the return from FullScreenGraphActivity. It acts only on RESULT_OK with non-null
     * data that carries chart_selection; a cancelled or empty result leaves the charts as they
     * are. requestCode is the graph type value set in launchFullScreenGraph.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (activity is MainActivity
            && resultCode == Activity.RESULT_OK
            && data != null
            && data.hasExtra("chart_selection")
        ) {
            val graphType = GraphType.lookup.fromValue(requestCode)
            // Because presence was checked above, the fallback of 2 applies only if
            // chart_selection is stored as something other than an int.
            val chartSelection =
                ChartSelection.lookup.fromValue(
                    data.getIntExtra(
                        "chart_selection",
                        2
                    )
                )
            // Dates come back as Serializable and are cast to Date?. A missing extra gives null,
            // which is passed on unchanged; an extra of another type would make the cast throw.
            val startExtra = data.getSerializableExtra("CUSTOM_START_DATE")
            val endExtra = data.getSerializableExtra("CUSTOM_END_DATE")
            val end = endExtra as Date?
            val start = startExtra as Date?

            // Restore the range (and Y axis for line graphs) chosen on the full screen graph
            if (GraphType.lookup.isBarChart(graphType.value)) {
                // Goes from BarChartView to BarChartBase to GraphRangeView. If any link is
                // missing, the range view is not updated, but the data reload below still runs.
                val barChartView = findBarChart(graphType)
                val graphView = barChartView?.findViewById<BarChartBase>(R.id.vBarChartBase)
                val dateRangeView = graphView?.findViewById<GraphRangeView>(R.id.cvGraphRange)
                dateRangeView?.setCustomRange(start, end)
            } else {
                // Line graph path, which goes through LineGraphBase instead of BarChartBase.
                val lineChartView: LineGraphView? = findLineGraph(graphType)
                val graphView = lineChartView?.findViewById<LineGraphBase>(R.id.cvLineGraphBase)
                val dateRangeView = graphView?.findViewById<GraphRangeView>(R.id.cvGraphRange)
                dateRangeView?.setCustomRange(start, end)
                // Restores the Y axis. It falls back to 0, 0 and 300 when the result carries no
                // axis extras, because getIntExtra returns the given default for an absent key.
                graphView?.restoreYAxisRange(
                    data.getIntExtra("Y_AXIS_SCALE", 0),
                    data.getIntExtra("Y_AXIS_MIN", 0),
                    data.getIntExtra("Y_AXIS_MAX", 300)
                )
            }
            // Reloads the chart with the selection and dates from the result, so the chart on this
            // page uses the same range as the full-screen view. The graph type is decoded again
            // from requestCode.
            val activity = activity as MainActivity
            activity.dataViewModel.loadChartData(
                chartSelection = chartSelection,
                graphType = GraphType.lookup.fromValue(requestCode),
                startDate = start,
                endDate = end
            )
        }
    }

    /**
     * Each non-null value redraws the diastolic bar chart and attaches a new listener that
     * captures this chartData, so print and full-screen use the latest value. A null value is
     * ignored and the previous chart and listener stay in place.
     */
    private inner class DiaChartObserver : Observer<ChartData2?> {
        override fun onChanged(data: ChartData2?) {
            data?.let { chartData ->
                requireView().findViewById<BarChartView>(R.id.cvDiaChart)
                    ?.updateChart(GraphType.DIASTOLIC_CHART, chartData)

                requireView().findViewById<BarChartView>(R.id.cvDiaChart)
                    ?.setChartListener(object : LineGraphView.ChartSelectionListener {
                        override fun onSelectionChanged(
                            chartSelection: ChartSelection,
                            startDate: Date?,
                            endDate: Date?
                        ) {
                            // Reloads only the diastolic chart with the new selection and dates.
                            // The view model delivers the result through diastolicChartLiveData,
                            // which calls this observer again.
                            hideDatePickerUnlessCustom(chartSelection)
                            val activity = activity as MainActivity
                            activity.dataViewModel.loadChartData(
                                chartSelection = chartSelection,
                                graphType = GraphType.DIASTOLIC_CHART,
                                startDate = startDate,
                                endDate = endDate
                            )

                        }

                        override fun onRangeChanged(
                            scaleMode: AxisScaleSheet.ScaleMode, yMin: Int, yMax: Int
                        ) {

                        }

                        override fun onPrintRequested(chartSelection: ChartSelection) {
                            hideDatePickerUnlessCustom(chartSelection)
                            // Bar charts pass null for the axis argument, while the line graph
                            // observers pass the current yAxisData of their LineGraphBase.
                            ReportHelper.instance.generateGraphPdf(
                                context,
                                chartData,
                                GraphType.DIASTOLIC_CHART,
                                null
                            )
                        }

                        override fun onFullScreenRequested(chartSelection: ChartSelection) {
                            hideDatePickerUnlessCustom(chartSelection)
                            // The custom dates come from the chartData captured when this listener
                            // was attached, which is the last value the observer received.
                            launchFullScreenGraph(
                                chartSelection,
                                GraphType.DIASTOLIC_CHART,
                                chartData.customStartDate,
                                chartData.customEndDate
                            )

                        }

                        override fun onDetailsRequested(chartSelection: ChartSelection) {
                            // The chartSelection argument is not used; this always opens the
                            // custom date range sheet for the diastolic chart.
                            showCustomDatePicker(selectedGraphType = GraphType.DIASTOLIC_CHART)
                        }
                    })

            }
        }
    }

    /**
     * Same flow as DiaChartObserver, for the systolic bar chart view and SYSTOLIC_CHART.
     */
    private inner class SysChartObserver : Observer<ChartData2?> {
        override fun onChanged(data: ChartData2?) {
            data?.let { chartData ->
                requireView().findViewById<BarChartView>(R.id.cvSysChart)
                    ?.updateChart(GraphType.SYSTOLIC_CHART, chartData)

                requireView().findViewById<BarChartView>(R.id.cvSysChart)
                    ?.setChartListener(object : LineGraphView.ChartSelectionListener {
                        override fun onSelectionChanged(
                            chartSelection: ChartSelection,
                            startDate: Date?,
                            endDate: Date?
                        ) {
                            // Results come back through systolicChartLiveData, so this observer
                            // runs again and attaches a new listener.
                            hideDatePickerUnlessCustom(chartSelection)
                            val activity = activity as MainActivity
                            activity.dataViewModel.loadChartData(
                                chartSelection = chartSelection,
                                graphType = GraphType.SYSTOLIC_CHART,
                                startDate = startDate,
                                endDate = endDate
                            )

                        }

                        override fun onRangeChanged(
                            scaleMode: AxisScaleSheet.ScaleMode, yMin: Int, yMax: Int) {

                        }

                        override fun onPrintRequested(chartSelection: ChartSelection) {
                            hideDatePickerUnlessCustom(chartSelection)
                            // Prints the captured chartData with no axis data, as for the
                            // diastolic chart.
                            ReportHelper.instance.generateGraphPdf(
                                context,
                                chartData,
                                GraphType.SYSTOLIC_CHART,
                                null
                            )
                        }

                        override fun onFullScreenRequested(chartSelection: ChartSelection) {
                            hideDatePickerUnlessCustom(chartSelection)
                            // Opens full screen for the systolic chart. No axis extras are sent
                            // because this is a bar chart type.
                            launchFullScreenGraph(
                                chartSelection,
                                GraphType.SYSTOLIC_CHART,
                                chartData.customStartDate,
                                chartData.customEndDate
                            )
                        }

                        override fun onDetailsRequested(chartSelection: ChartSelection) {
                            // Always opens the custom date range sheet, whatever the
                            // chartSelection.
                            showCustomDatePicker(selectedGraphType = GraphType.SYSTOLIC_CHART)
                        }
                    })

            }
        }
    }

    /**
     * Line graph observer for blood pressure. It draws with showChartList and sets its listener
     * with attachChartSelectionListener instead of the bar chart calls. The listener captures this
     * value of chartData.
     */
    private inner class BpGraphObserver : Observer<ChartData2?> {
        override fun onChanged(data: ChartData2?) {
            data?.let { chartData ->

                requireView().findViewById<LineGraphView>(R.id.cvBpGraph)
                    ?.showChartList(GraphType.BLOOD_PRESSURE_GRAPH, chartData)

                requireView().findViewById<LineGraphView>(R.id.cvBpGraph)
                    ?.attachChartSelectionListener(object : LineGraphView.ChartSelectionListener {
                        override fun onSelectionChanged(
                            chartSelection: ChartSelection,
                            startDate: Date?,
                            endDate: Date?
                        ) {
                            // Reloads only the blood pressure graph; the new data arrives through
                            // bloodPressureChartLiveData.
                            hideDatePickerUnlessCustom(chartSelection)
                            val activity = activity as MainActivity
                            activity.dataViewModel.loadChartData(
                                chartSelection = chartSelection,
                                graphType = GraphType.BLOOD_PRESSURE_GRAPH,
                                startDate = startDate,
                                endDate = endDate
                            )

                        }

                        // The scale arguments are not passed on. The graph is redrawn from the
                        // captured chartData, and any axis change must be held by the view itself.
                        override fun onRangeChanged(
                            scaleMode: AxisScaleSheet.ScaleMode, yMin: Int, yMax: Int
                        ) {

                            requireView().findViewById<LineGraphView>(R.id.cvBpGraph)
                                ?.showChartList(GraphType.BLOOD_PRESSURE_GRAPH, chartData)
                        }

                        override fun onPrintRequested(chartSelection: ChartSelection) {
                            hideDatePickerUnlessCustom(chartSelection)
                            // Passes the axis currently on screen to the PDF by reading yAxisData
                            // from the embedded LineGraphBase. The lookups are not null-checked,
                            // so both views must exist when a print is requested.
                            val graphView =
                                requireView().findViewById<LineGraphView>(R.id.cvBpGraph)
                            ReportHelper.instance.generateGraphPdf(
                                context,
                                chartData,
                                GraphType.BLOOD_PRESSURE_GRAPH,
                                graphView
                                    .findViewById<LineGraphBase>(R.id.cvLineGraphBase)
                                    .yAxisData
                            )
                        }

                        override fun onFullScreenRequested(chartSelection: ChartSelection) {
                            hideDatePickerUnlessCustom(chartSelection)
                            // For line graphs, launchFullScreenGraph also adds the current Y axis,
                            // which onActivityResult restores on return.
                            launchFullScreenGraph(
                                chartSelection,
                                GraphType.BLOOD_PRESSURE_GRAPH,
                                chartData.customStartDate,
                                chartData.customEndDate
                            )

                        }

                        override fun onDetailsRequested(chartSelection: ChartSelection) {
                            showCustomDatePicker(selectedGraphType = GraphType.BLOOD_PRESSURE_GRAPH)
                        }
                    })

            }
        }
    }

    /**
     * Same flow as BpGraphObserver, for the pulse graph view, PULSE_GRAPH and pulseChartLiveData.
     */
    private inner class PulseGraphObserver : Observer<ChartData2?> {
        override fun onChanged(data: ChartData2?) {
            data?.let { chartData ->

                requireView().findViewById<LineGraphView>(R.id.cvPulseGraph)
                    ?.showChartList(GraphType.PULSE_GRAPH, chartData)

                requireView().findViewById<LineGraphView>(R.id.cvPulseGraph)
                    ?.attachChartSelectionListener(object : LineGraphView.ChartSelectionListener {
                        override fun onSelectionChanged(
                            chartSelection: ChartSelection,
                            startDate: Date?,
                            endDate: Date?
                        ) {
                            // Keeps the picker open only for CUSTOM before reloading the pulse
                            // graph.
                            hideDatePickerUnlessCustom(chartSelection)

                            val activity = activity as MainActivity
                            activity.dataViewModel.loadChartData(
                                chartSelection = chartSelection,
                                graphType = GraphType.PULSE_GRAPH,
                                startDate = startDate,
                                endDate = endDate
                            )

                        }

                        override fun onRangeChanged(
                            scaleMode: AxisScaleSheet.ScaleMode, yMin: Int, yMax: Int
                        ) {

                            // Redraws the pulse graph from the captured data; yMin and yMax are
                            // not passed on.
                            requireView().findViewById<LineGraphView>(R.id.cvPulseGraph)
                                ?.showChartList(GraphType.PULSE_GRAPH, chartData)
                        }

                        override fun onPrintRequested(chartSelection: ChartSelection) {
                            hideDatePickerUnlessCustom(chartSelection)

                            // Reads the pulse graph's current axis for the PDF, with the same view
                            // lookups as the blood pressure print.
                            val graphView =
                                requireView().findViewById<LineGraphView>(R.id.cvPulseGraph)
                            ReportHelper.instance.generateGraphPdf(
                                context,
                                chartData,
                                GraphType.PULSE_GRAPH,
                                graphView
                                    .findViewById<LineGraphBase>(R.id.cvLineGraphBase)
                                    .yAxisData
                            )
                        }

                        override fun onFullScreenRequested(chartSelection: ChartSelection) {
                            hideDatePickerUnlessCustom(chartSelection)
                            launchFullScreenGraph(
                                chartSelection,
                                GraphType.PULSE_GRAPH,
                                chartData.customStartDate,
                                chartData.customEndDate
                            )

                        }

                        override fun onDetailsRequested(chartSelection: ChartSelection) {
                            // Always opens the custom date range sheet for the pulse graph.
                            showCustomDatePicker(selectedGraphType = GraphType.PULSE_GRAPH)
                        }
                    })

            }
        }
    }

    /**
     * Same flow as BpGraphObserver, for the weight graph view, WEIGHT_GRAPH and
     * weightChartLiveData.
     */
    private inner class WeightGraphObserver : Observer<ChartData2?> {
        override fun onChanged(data: ChartData2?) {
            data?.let { chartData ->

                requireView().findViewById<LineGraphView>(R.id.cvWeightGraph)
                    ?.showChartList(GraphType.WEIGHT_GRAPH, chartData)

                requireView().findViewById<LineGraphView>(R.id.cvWeightGraph)
                    ?.attachChartSelectionListener(object : LineGraphView.ChartSelectionListener {
                        override fun onSelectionChanged(
                            chartSelection: ChartSelection,
                            startDate: Date?,
                            endDate: Date?
                        ) {
                            // Keeps the picker open only for CUSTOM before reloading the weight
                            // graph.
                            hideDatePickerUnlessCustom(chartSelection)

                            val activity = activity as MainActivity
                            activity.dataViewModel.loadChartData(
                                chartSelection = chartSelection,
                                graphType = GraphType.WEIGHT_GRAPH,
                                startDate = startDate,
                                endDate = endDate
                            )

                        }

                        override fun onRangeChanged(
                            scaleMode: AxisScaleSheet.ScaleMode, yMin: Int, yMax: Int
                        ) {

                            // Redraws the weight graph from the captured chartData; the scale mode
                            // and bounds are not passed on.
                            requireView().findViewById<LineGraphView>(R.id.cvWeightGraph)
                                ?.showChartList(GraphType.WEIGHT_GRAPH, chartData)
                        }

                        override fun onPrintRequested(chartSelection: ChartSelection) {
                            hideDatePickerUnlessCustom(chartSelection)
                            // The weight PDF uses the axis shown on screen, read from the embedded
                            // LineGraphBase.
                            val graphView =
                                requireView().findViewById<LineGraphView>(R.id.cvWeightGraph)
                            ReportHelper.instance.generateGraphPdf(
                                context,
                                chartData,
                                GraphType.WEIGHT_GRAPH,
                                graphView
                                    .findViewById<LineGraphBase>(R.id.cvLineGraphBase)
                                    .yAxisData
                            )
                        }

                        override fun onFullScreenRequested(chartSelection: ChartSelection) {
                            hideDatePickerUnlessCustom(chartSelection)
                            // Sends the weight graph's custom dates and current Y axis to the
                            // full-screen view.
                            launchFullScreenGraph(
                                chartSelection,
                                GraphType.WEIGHT_GRAPH,
                                chartData.customStartDate,
                                chartData.customEndDate
                            )

                        }

                        override fun onDetailsRequested(chartSelection: ChartSelection) {
                            // Always opens the custom date range sheet for the weight graph.
                            showCustomDatePicker(selectedGraphType = GraphType.WEIGHT_GRAPH)
                        }
                    })

            }
        }
    }
}
