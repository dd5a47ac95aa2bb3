/*
 * Keeps a user's blood-pressure reading history and derives from it a filtered and sorted reading
 * list, chart data and per-day morning and evening summaries, all published through LiveData.
 * loadHistories sets mainHistoriesLiveData, and every other method reads that LiveData's current
 * value when it runs rather than observing it, so results are empty until the history has loaded.
 * applyFilter waits 600 ms so that only the latest request runs, then filters and sorts on a
 * worker thread. applyFilterSummary runs on the caller's thread, and refreshStatistics triggers
 * both. Google Fit sync state, marking checked readings as deleted, and companion helpers that
 * fill share and SMS intents sit beside them.
 */
package com.synerex.enummaps

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Parcelable
import android.provider.Telephony
import android.text.Html
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.synerex.App
import com.synerex.R
import com.synerex.core.database.tables.BpData
import com.synerex.export.BpDataRepository
import com.synerex.export.ExportColumn
import com.synerex.export.FilterData
import com.synerex.export.FitSync
import com.synerex.export.SortOrder
import com.synerex.export.SummaryBpData
import com.synerex.insights.ChartData2
import com.synerex.insights.ChartSelection
import com.synerex.insights.GraphType
import com.synerex.prefs.HeightPrefs
import com.synerex.prefs.UserPrefs
import com.synerex.profile.Gender
import com.synerex.util.BodyPosition
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.MeasurementSite
import com.synerex.util.Meridiem
import com.synerex.util.ReadingFormatter
import com.synerex.util.ReportHelper
import com.synerex.util.Toaster
import java.io.File
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeMap
import kotlin.math.roundToInt

/**
 * Each public LiveData is written with postValue, so worker threads may fill it. loadHistories is
 * open, so a subclass can supply a different source.
 */
open class HistoryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Null until loadHistories runs. Readers take its current value at call time, so a read made
     * before the data arrives sees no readings.
     */
    var mainHistoriesLiveData: LiveData<List<BpData>>? = null
    /**
     * The filter behind the reading list. The applyFilter worker sets it to the filter it was
     * given, or to fullFilter when none was given.
     */
    var appliedFilter: FilterData? = null
    /**
     * The filter behind the daily summaries, set by applyFilterSummary. refreshStatistics keeps it
     * only while isSimpleRange holds.
     */
    var currentFilter: FilterData? = null
    /**
     * Rebuilt from the whole history by both applyFilter and applyFilterSummary, so whichever ran
     * last owns it. The summary path moves its dates to a 13-day window.
     */
    var fullFilter: FilterData? = null
    /** The readings that the summary rows were last made from. */
    var summaryRecords: List<BpData>? = null
    /**
     * One-shot flag, set by the applyFilter worker when a filter was passed in, and read and
     * cleared by consumeSyncRequest.
     */
    private var syncRequested: Boolean = false
    val repository = BpDataRepository()


    /**
     * Posts true after saveAll returns in deleteRecords. Nothing here ever posts false.
     */
    val deleteFinishedLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The sorted, filtered readings. setAllChecked, isLargeDataset and deleteRecords act on the
     * very objects in this list, so check flags set here are what deleteRecords sees.
     */
    val filteredRecordsLiveData: MutableLiveData<List<BpData>> by lazy {
        MutableLiveData<List<BpData>>()
    }

    private val groupedHistoriesLiveData: MutableLiveData<TreeMap<String, TreeMap<String, ArrayList<BpData>>>> by lazy {
        MutableLiveData<TreeMap<String, TreeMap<String, ArrayList<BpData>>>>()
    }

    /**
     * One SummaryBpData per calendar day, in the order ReportHelper.sortSummaries returns them.
     */
    val summaryListLiveData: MutableLiveData<ArrayList<SummaryBpData>> by lazy {
        MutableLiveData<ArrayList<SummaryBpData>>()
    }

    /**
     * True from FitSync's onStart until onComplete or onError. syncWithGoogleFit will not start a
     * second sync while it holds true.
     */
    val fitSyncInProgress: MutableLiveData<Boolean> = MutableLiveData()
    val fitSyncProgress: MutableLiveData<Int> = MutableLiveData()
    /**
     * Goes true as soon as applyFilter is called and false when a worker finishes. A request
     * replaced within 600 ms never posts false, but the one that replaces it does.
     */
    val filterLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The no-argument constructor ties it to the looper of the thread that builds the view model.
     * The debounced filter task and the tag update in applyFilter run there.
     */
    private val mainHandler = Handler()
    /**
     * The last scheduled filter runnable, kept so the next applyFilter call can remove it before
     * it runs.
     */
    private var pendingFilterTask: Runnable? = null
    var dataChangeListener: DataChangeListener? = null
    /**
     * Every tag string found across the whole history, not just the filtered readings. applyFilter
     * replaces it on mainHandler's thread, and applyFilterSummary replaces it on its caller's
     * thread. An empty tags string adds an empty entry.
     */
    val tags = HashSet<String>()


    /**
     * applyFilter posts one shared ONE_WEEK ChartData2 object to all five chart LiveData.
     * selectGraphData posts only to the one that matches its GraphType.
     */
    val bloodPressureChartLiveData: MutableLiveData<ChartData2> by lazy {
        MutableLiveData<ChartData2>()
    }

    val pulseChartLiveData: MutableLiveData<ChartData2> by lazy {
        MutableLiveData<ChartData2>()
    }

    val weightChartLiveData: MutableLiveData<ChartData2> by lazy {
        MutableLiveData<ChartData2>()
    }

    val systolicChartLiveData: MutableLiveData<ChartData2> by lazy {
        MutableLiveData<ChartData2>()
    }

    val diastolicChartLiveData: MutableLiveData<ChartData2> by lazy {
        MutableLiveData<ChartData2>()
    }

    /**
     * onDataChanged follows setAllChecked. onProgress is raised by deleteRecords only for datasets
     * above 6000 readings.
     */
    interface DataChangeListener {
        fun onDataChanged()
        fun onProgress(visible: Boolean, message: String)
    }

    /**
     * Held only in memory through saveRecord and getPendingRecord. It is never written to the
     * repository here.
     */
    private var selectedRecord: BpData? = null

    /**
     * Receives the filter only when isFiltered holds. Any other filter, or null, is posted as
     * null.
     */
    val filterSelection: MutableLiveData<FilterData> by lazy {
        MutableLiveData<FilterData>()
    }

    val summaryFilterLiveData: MutableLiveData<FilterData> by lazy {
        MutableLiveData<FilterData>()
    }

    /**
     * Must run before the filter, chart and summary methods, which otherwise see a null history
     * and produce empty results.
     */
    open fun loadHistories() {
        mainHistoriesLiveData = repository.getAllBpData(getApplication())
    }

    /**
     * True only when a filter has been applied and its date range differs from the default.
     * refreshStatistics relies on this to decide whether to keep appliedFilter.
     */
    fun hasAppliedFilter(): Boolean {
        return appliedFilter?.hasDateRangeChanged() == true
    }

    fun hasHistories(): Boolean {
        return mainHistoriesLiveData?.value?.isNotEmpty() == true
    }

    /**
     * The threshold is exclusive: 6000 filtered readings gives false and 6001 gives true. A list
     * that has not yet loaded counts as 0.
     */
    fun isLargeDataset(): Boolean {
        return (filteredRecordsLiveData.value?.size ?: 0) > 6000
    }

    fun isCurrentFilterActive(): Boolean {
        return currentFilter?.isSimpleRange() == true
    }

    /**
     * Changes the flags on the listed objects in place without posting a new list, so observers
     * learn of it only through dataChangeListener.
     */
    fun setAllChecked(checked: Boolean) {
        filteredRecordsLiveData.value?.forEach { it.checked = checked }
        dataChangeListener?.onDataChanged()
    }

    /**
     * Builds a window that ends at today's end of day and reaches back by the selected period,
     * with both ends inclusive. ALL and UNKNOWN skip the window entirely. The records default is
     * read at call time, and a null or empty history yields an empty ChartData2. filter is only
     * handed on to ChartData2 and is never used to select readings.
     */
    fun prepareGraphData(
        chartSelection: ChartSelection, filter: FilterData? = null,
        from: Date? = null, to: Date? = null, records: List<BpData>? = mainHistoriesLiveData?.value
    ): ChartData2 {
        var startDate: Date? = null
        var endDate: Date? = null
        if (records?.isNotEmpty() == true) {
            // The same Calendar is then moved back in place. For example, ONE_WEEK gives a start
            // exactly seven days before the end-of-today instant, keeping that time of day, so
            // earlier readings from that day fall outside.
            val endOfDay = Calendar.getInstance()
            BpDateTimeUtils.setEndOfDay(endOfDay)
            endDate = endOfDay.time
            when (chartSelection) {
                // ONE_DAY starts at the start of the current day rather than moving the Calendar.
                ChartSelection.ONE_DAY -> startDate = BpDateTimeUtils.startOfDay(endOfDay.time)
                ChartSelection.ONE_WEEK -> {
                    endOfDay.add(Calendar.DAY_OF_MONTH, -7)
                    startDate = endOfDay.time
                }

                ChartSelection.TWO_WEEK -> {
                    endOfDay.add(Calendar.DAY_OF_MONTH, -14)
                    startDate = endOfDay.time
                }

                ChartSelection.ONE_MONTH -> {
                    // Calendar month arithmetic clamps the day of month. From March 31, one month
                    // back gives February 28, or February 29 in a leap year.
                    endOfDay.add(Calendar.MONTH, -1)
                    startDate = endOfDay.time
                }

                ChartSelection.THREE_MONTHS -> {
                    endOfDay.add(Calendar.MONTH, -3)
                    startDate = endOfDay.time
                }

                ChartSelection.ONE_YEAR -> {
                    endOfDay.add(Calendar.YEAR, -1)
                    startDate = endOfDay.time
                }

                // Returns every reading, with no from or to, regardless of dates.
                ChartSelection.ALL, ChartSelection.UNKNOWN -> {
                    return ChartData2(
                        records,
                        chartSelection,
                        filter
                    )
                }

                // Uses the caller's dates as given. With a null from, startDate stays null, the
                // range check is skipped and the empty result at the end is returned.
                ChartSelection.CUSTOM -> {
                    startDate = from
                    endDate = to
                }
            }
            if (startDate != null) {
                val listData = ArrayList<BpData>()
                for (historyItem in records) {
                    // Skips readings strictly before startDate. The equality test makes the lower
                    // bound inclusive.
                    if (!historyItem.measuredOn.after(startDate) && historyItem.measuredOn != startDate)
                        continue
                    // Skips readings strictly after endDate. The equality test makes the upper
                    // bound inclusive.
                    if (!historyItem.measuredOn.before(endDate!!) && historyItem.measuredOn != endDate)
                        continue
                    listData.add(historyItem)
                }
                // from and to are passed through as the caller gave them, so for the preset
                // selections they are usually null.
                return ChartData2(
                    listData,
                    chartSelection,
                    filter,
                    ArrayList(),
                    from,
                    to
                )
            }
        }
        // Reached when there are no readings, or when CUSTOM had no start date.
        return ChartData2(
            ArrayList(),
            chartSelection,
            filter
        )
    }

    /**
     * Each call starts its own thread, so the results of overlapping calls may be posted in either
     * order, and the last one posted is what observers keep.
     */
    fun selectGraphData(
        chartSelection: ChartSelection,
        graphType: GraphType,
        filter: FilterData? = null,
        from: Date? = null,
        to: Date? = null
    ) {

        val thread = Thread {
            val liveData: MutableLiveData<ChartData2> = when (graphType) {
                GraphType.BLOOD_PRESSURE_GRAPH -> {
                    bloodPressureChartLiveData
                }

                GraphType.PULSE_GRAPH -> {
                    pulseChartLiveData
                }

                GraphType.WEIGHT_GRAPH -> {
                    weightChartLiveData
                }

                GraphType.SYSTOLIC_CHART -> {
                    systolicChartLiveData
                }

                GraphType.DIASTOLIC_CHART -> {
                    diastolicChartLiveData
                }

                else -> {
                    // Any other GraphType ends the thread without posting anything.
                    return@Thread
                }
            }

            // Charts are drawn from the whole loaded history, not from filteredRecordsLiveData.
            liveData.postValue(prepareGraphData(chartSelection, filter, from, to))
        }
        thread.start()
    }


    /**
     * appliedFilter only travels along inside ChartData2. The readings are chosen by the selection
     * and the dates alone.
     */
    fun loadChartData(chartSelection: ChartSelection, graphType: GraphType, startDate: Date? = null, endDate: Date? = null) {
        selectGraphData(chartSelection, graphType, appliedFilter, startDate, endDate)
    }

    fun postFilterSelection(filter: FilterData?) {
        if (filter?.isFiltered() == true) {
            filterSelection.postValue(filter)
        } else {
            filterSelection.postValue(null)
        }
    }

    /**
     * Same rule as postFilterSelection, but for the summary screen's filter.
     */
    fun postSummaryFilter(filter: FilterData?) {
        if (filter?.isFiltered() == true) {
            summaryFilterLiveData.postValue(filter)
        } else {
            summaryFilterLiveData.postValue(null)
        }
    }


    /**
     * Returns true at most once for each filtered applyFilter run. The flag is set only when the
     * debounced worker runs, so a call made within the 600 ms wait still sees the earlier value.
     */
    fun consumeSyncRequest(): Boolean {
        if (syncRequested) {
            syncRequested = false
            return true
        }
        return false
    }

    /**
     * Returns the held object itself, not a copy, so changing it changes the view model's filter.
     */
    fun getAppliedFilterSnapshot(): FilterData? {
        return appliedFilter
    }

    fun getCurrentFilterSnapshot(): FilterData? {
        return currentFilter
    }

    /**
     * Recomputes the filtered list, the charts and the daily summaries from the current histories.
     * Without a filter given, the filters the user applied are kept and the default ranges are
     * taken afresh.
     */
    fun refreshStatistics(filter: FilterData? = null) {
        // With an explicit filter, both paths use it. Otherwise each path keeps its own filter
        // only while that filter is active: an applied filter whose date range is unchanged is
        // dropped, and applyFilter falls back to fullFilter. applyFilter completes later on a
        // worker thread, while applyFilterSummary completes before this method returns.
        applyFilter(filter ?: if (hasAppliedFilter()) appliedFilter else null)
        applyFilterSummary(getApplication(), filter ?: if (isCurrentFilterActive()) currentFilter else null)
    }

    /**
     * Starts a Google Fit sync for the default user when Fit auto-sync is on, a Google account is
     * signed in and no sync is running.
     */
    fun syncWithGoogleFit(activity: Activity, callback: FailureCallback? = null) {
        val userPrefs = UserPrefs.factory.getInstance(activity)
        // All four conditions must hold. Reading fitSyncInProgress's current value keeps a second
        // automatic sync from starting while one is still reported as running.
        if (userPrefs.isGoogleFitAutoSyncEnabled && userPrefs.isDefaultUser && fitSyncInProgress.value != true
            && GoogleSignIn.getLastSignedInAccount(activity) != null) {
            startGoogleFitSync(activity, callback)
        }
    }

    /**
     * Does not check fitSyncInProgress itself. The Handler is bound to the calling thread's
     * looper, so the toasts are shown on that thread even when FitSync calls back from elsewhere.
     * The activity is passed as a WeakReference.
     */
    fun startGoogleFitSync(activity: Activity, callback: FailureCallback?) {
        val handler = Handler()
        FitSync(
            WeakReference(activity),
            object : FitSync.SyncCallback {
                override fun onStart() {
                    // Progress is reset to 0 before the running flag goes true, so observers never
                    // see the previous sync's percentage with a new sync running.
                    fitSyncProgress.postValue(0)
                    fitSyncInProgress.postValue(true)
                }

                override fun onProgress(progress: Int) {
                    fitSyncProgress.postValue(progress)
                }

                override fun onComplete(success: Boolean) {
                    fitSyncInProgress.postValue(false)
                    handler.post {
                        Toaster.showToast(
                            getApplication(),
                            getApplication<App>().getString(R.string.data_is_successfully_synchronized_with_google_fit)
                        )
                    }
                }

                override fun onError(e: Exception?) {
                    fitSyncInProgress.postValue(false)
                    handler.post {
                        Toaster.showToast(
                            getApplication(),
                            getApplication<App>().resources.getString(
                                R.string.network_bussy_or_incomplete_data
                            )
                        )
                    }
                    // Only an ApiException reaches callback. Any other error ends with the toast
                    // alone.
                    if (e is ApiException) {
                        callback?.onFailure()
                    }
                }
            }
        ).startSync()
    }

    /**
     * Ignores dates. Returns the whole history when the filter is null or not filtered, and null
     * when no history has loaded. Otherwise a reading is kept when any one criterion matches. Tags
     * must match as a set of equal size: filter "a,b" matches a reading tagged "b,a" but not "a"
     * or "a,b,c".
     */
    fun filterRecords(filter: FilterData?): List<BpData>? {
        val histories = mainHistoriesLiveData?.value
        if (filter != null && filter.isFiltered()) {
            if (histories != null) {
                val filteredHistories = ArrayList<BpData>()
                for (historyItem in histories) {
                    val itemTags = filter.tags?.split(",")
                    val hisItemTags = historyItem.tags?.split(",")

                    val hasTags = when {
                        !filter.hasTags() -> false
                        itemTags.isNullOrEmpty() || hisItemTags.isNullOrEmpty() -> false

                        else -> hisItemTags.size == itemTags.size && hisItemTags.containsAll(
                            itemTags
                        )
                    }
                    // hasSite compares measurementLocation, while hasPosition below compares
                    // measurementSite.
                    val hasSite = filter.hasMeasurementLocation() &&
                            historyItem.measurementLocation == filter.measurementLocation

                    val hasPosition = filter.hasMeasurementSite() &&
                            historyItem.measurementSite == filter.measurementSite


                    // The "aaa" pattern is the AM/PM marker in standard date patterns. The
                    // comparison ignores case in the default locale.
                    val hasTimePeriod = filter.hasTimePeriod() &&
                            BpDateTimeUtils.formatWithLocale(historyItem.measuredOn, "aaa")
                                .lowercase(Locale.getDefault()) == filter.timePeriod.lowercase(Locale.getDefault())


                    // A reading needs to meet only one of the four criteria, not all of them.
                    if (hasTags || hasSite || hasPosition || hasTimePeriod) {
                        filteredHistories.add(historyItem)
                    }
                }
                return filteredHistories
            }
        }
        return histories
    }


    /**
     * Debounces repeated calls, then on a worker thread keeps the readings inside appliedFilter's
     * dates, narrows them by tag, location, site or time of day when the filter is filtered, sorts
     * them, and posts the list and the default charts. With no filter given, the result is the
     * full date range of the history.
     */
    fun applyFilter(filter: FilterData? = null) {
        // Posted before the debounce, so the loading state appears even for a request that is
        // later replaced.
        filterLoading.postValue(true)

        // Removes a request still waiting, so calls arriving within 600 ms of each other collapse
        // into the last one.
        pendingFilterTask?.let { mainHandler.removeCallbacks(it) }

        // Debounced: only the latest request runs, 600 ms after it was made
        pendingFilterTask = Runnable {
            // The runnable itself runs on mainHandler's thread and only starts a worker, so the
            // filtering does not run there.
            val thread = Thread {
                syncRequested = filter != null
                if (hasHistories()) {
                    // The value was confirmed non-empty on the line above.
                    val histories = mainHistoriesLiveData?.value!!
                    // toMutableList copies the history, so FilterData receives its own list.
                    fullFilter = FilterData(histories.toMutableList())
                    appliedFilter = filter ?: fullFilter
                    // Gathered over every reading, before the date check, which is why tags covers
                    // the whole history.
                    val historyTags = HashSet<String>()

                    var filteredHistories: ArrayList<BpData> = ArrayList()

                    for (historyItem in histories) {
                        historyTags.addAll(historyItem.tags?.split(",") ?: emptyList())
                        var lastDate = historyItem.measuredOn
                        // Keeps readings from dateFrom through dateTo, with both ends inclusive.
                        if ((!lastDate.after(appliedFilter?.dateFrom) && lastDate != appliedFilter?.dateFrom) ||
                            (!lastDate.before(appliedFilter?.dateTo) && lastDate != appliedFilter?.dateTo)
                        )
                            continue
                        filteredHistories.add(historyItem)
                    }

                    // tags is replaced on mainHandler's thread, so on this path the set is only
                    // changed there, while the worker continues.
                    mainHandler.post {
                        tags.clear()
                        tags.addAll(historyTags)
                    }

                    val filterData = appliedFilter
                    if (filterData != null && filterData.isFiltered()) {
                        val matchingHistories = ArrayList<BpData>()
                        for (historyItem in filteredHistories) {
                            // An empty tags string counts as no tag criterion, rather than as one
                            // empty tag.
                            val filterTags =
                                if (filterData.tags?.isNotEmpty() == true) filterData.tags?.split(",") else null
                            val itemTags = historyItem.tags?.split(",")
                            val hasTags = !filterTags.isNullOrEmpty() && !itemTags.isNullOrEmpty() &&
                                    itemTags.size == filterTags.size && itemTags.containsAll(filterTags)

                            val location = filterData.measurementLocation
                            // A location equal to BodyPosition.SELECT's English name counts as no
                            // choice, and so matches nothing.
                            val hasLocation = !location.isNullOrEmpty() &&
                                    location != BodyPosition.SELECT.englishName &&
                                    historyItem.measurementLocation == location

                            val site = filterData.measurementSite
                            val hasSite = !site.isNullOrEmpty() &&
                                    site != MeasurementSite.SELECT.englishName &&
                                    historyItem.measurementSite == site

                            // The time of day is taken from the requested filter, not the applied one
                            val timePeriod = filter?.timePeriod
                            // When applyFilter was called without a filter, timePeriod is null
                            // here, so the time of day never matches, even if fullFilter carries
                            // one.
                            val hasTimePeriod = !timePeriod.isNullOrEmpty() &&
                                    timePeriod != Meridiem.SELECT.englishName &&
                                    BpDateTimeUtils.formatWithLocale(historyItem.measuredOn, "aaa")
                                        .lowercase(Locale.getDefault()) == timePeriod.lowercase(Locale.getDefault())

                            // As in filterRecords, any single matching criterion keeps the
                            // reading.
                            if (hasTags || hasLocation || hasSite || hasTimePeriod) {
                                matchingHistories.add(historyItem)
                            }
                        }
                        filteredHistories = matchingHistories
                    }

                    // Defaults to date. Any other column also falls back to date.
                    val sortSelected = appliedFilter?.sortBy ?: ExportColumn.DATE
                    val sortedHistories = filteredHistories.let { list ->
                        when (sortSelected) {
                            // sortedBy is stable and ascending, and DESCENDING reverses the
                            // result. Systolic values 120, 110 and 130 become 110, 120, 130, or
                            // 130, 120, 110 when descending.
                            ExportColumn.DATE -> list.sortedBy { it.measuredOn }
                            ExportColumn.SYS -> list.sortedBy { it.sysBp }
                            ExportColumn.DIA -> list.sortedBy { it.diaBp }
                            ExportColumn.PULSE -> list.sortedBy { it.heartRate }
                            ExportColumn.WEIGHT -> list.sortedBy { it.weight }
                            else -> list.sortedBy { it.measuredOn }
                        }.let {
                            if (appliedFilter?.order == SortOrder.DESCENDING)
                                it.reversed()
                            else
                                it
                        }
                    }


                    // Lists emptied by the date window are still posted, as empty lists.
                    filteredRecordsLiveData.postValue(sortedHistories)
                } else {
                    val emptyList = ArrayList<BpData>()
                    filteredRecordsLiveData.postValue(emptyList)
                }
                // Charts always show the last week of the whole history, whatever filter is
                // applied, and are posted even when there are no readings.
                val chartData2 = prepareGraphData(ChartSelection.ONE_WEEK)
                bloodPressureChartLiveData.postValue(chartData2)
                pulseChartLiveData.postValue(chartData2)
                weightChartLiveData.postValue(chartData2)
                systolicChartLiveData.postValue(chartData2)
                diastolicChartLiveData.postValue(chartData2)
                filterLoading.postValue(false)
            }
            thread.start()
        }
        // The !! is safe because pendingFilterTask was assigned just above.
        mainHandler.postDelayed(pendingFilterTask!!, 600)
    }

    /**
     * Runs wholly on the caller's thread and posts the result. It groups the readings inside
     * currentFilter's dates by day and splits each day into readings before noon and from noon on.
     * Without a filter, the window is the last 13 days up to now.
     */
    fun applyFilterSummary(context: Context, filter: FilterData? = null) {
        if (hasHistories()) {
            val histories = mainHistoriesLiveData?.value!!
            fullFilter = FilterData(histories.toMutableList())
            // When filter is null, currentFilter is the same object as fullFilter, so the dates
            // set below become currentFilter's window.
            currentFilter = filter ?: fullFilter

            // Called at 10:00 on the 20th, the window runs from 10:00 on the 7th to 10:00 on the
            // 20th. Readings later than the call time are therefore left out.
            if (filter == null) {
                val today = Calendar.getInstance()
                fullFilter?.dateTo = today.time
                val thirteenDaysAgo = Calendar.getInstance()
                thirteenDaysAgo.add(Calendar.DATE, -13)
                fullFilter?.dateFrom = thirteenDaysAgo.time
            }

            // Cleared here on the caller's thread, then refilled from every reading, not only
            // those in range.
            tags.clear()

            val filteredHistories = ArrayList<BpData>()
            for (historyItem in histories) {
                tags.addAll(historyItem.tags?.split(",") ?: emptyList())
                var lastDate = historyItem.measuredOn
                if ((!lastDate.after(currentFilter?.dateFrom) && lastDate != currentFilter?.dateFrom) ||
                    (!lastDate.before(currentFilter?.dateTo) && lastDate != currentFilter?.dateTo)
                )
                    continue
                filteredHistories.add(historyItem)
            }
            // The date-filtered readings, in history order and unsorted.
            summaryRecords = filteredHistories
            val summaries = ArrayList<SummaryBpData>()
            // groupBy keeps keys in the order of first appearance, and every group holds at least
            // one reading.
            val groupedByDay = filteredHistories.groupBy { BpDateTimeUtils.formatDayName(it.measuredOn) }
            for (date in groupedByDay.keys) {
                val recordsForDate = groupedByDay[date]
                // The morning and evening readings' tags, locations and sites, while the tags
                // property keeps the tags of all histories.
                val tagsSetAm = LinkedHashSet<String>()
                val tagsSetPm = LinkedHashSet<String>()
                // Overwritten by each reading of the day, so the last reading's weight unit and
                // user id are the ones kept.
                var unit = "kgs"
                var userId: Long = 0
                if (recordsForDate?.isNotEmpty() == true) {
                    var morningCount = 0
                    var morningSysBp = 0f
                    var morningDiaBp = 0f
                    var morningHeartRate = 0f
                    var eveningCount = 0
                    var eveningSysBp = 0f
                    var eveningDiaBp = 0f
                    var eveningHeartRate = 0f
                    var weight = 0f
                    var totalWeight = 0f
                    for (historyItems in recordsForDate) {
                        // Uses the local hour: 11:59 counts as morning and 12:00 as evening.
                        if (historyItems.measuredOn.hours < 12) {
                            morningCount++
                            morningSysBp += historyItems.sysBp
                            morningDiaBp += historyItems.diaBp
                            morningHeartRate += historyItems.heartRate
                            historyItems.tags?.let { itTags ->
                                if (itTags.isNotEmpty()) {
                                    val values = itTags.split(",")
                                    tagsSetAm.addAll(values)
                                }
                            }
                            historyItems.measurementLocation?.let { itemlocation ->
                                if (!itemlocation.contains(BodyPosition.SELECT.englishName)) {
                                    tagsSetAm.add(itemlocation)
                                }
                            }
                            historyItems.measurementSite?.let { itemlocation ->
                                if (!itemlocation.contains(MeasurementSite.SELECT.englishName)) {
                                    tagsSetAm.add(itemlocation)
                                }
                            }

                        } else {
                            eveningCount++
                            eveningSysBp += historyItems.sysBp
                            eveningDiaBp += historyItems.diaBp
                            eveningHeartRate += historyItems.heartRate
                            historyItems.tags?.let { itTags ->
                                if (itTags.isNotEmpty()) {
                                    val values = itTags.split(",")
                                    tagsSetPm.addAll(values)
                                }
                            }
                            historyItems.measurementLocation?.let { itemlocation ->
                                if (!itemlocation.contains(BodyPosition.SELECT.englishName)) {
                                    tagsSetPm.add(itemlocation)
                                }
                            }
                            historyItems.measurementSite?.let { itemlocation ->
                                if (!itemlocation.contains(MeasurementSite.SELECT.englishName)) {
                                    tagsSetPm.add(itemlocation)
                                }
                            }
                        }
                        // Zero weights are not counted. Weights 70, 0 and 72 give a total of 142
                        // over a count of 2, an average of 71.
                        if (historyItems.weight != 0f) {
                            totalWeight += historyItems.weight
                            weight++
                        }
                        unit = historyItems.weightUnit
                        userId = historyItems.userId
                    }
                    // A half-day with no readings averages 0. roundToInt rounds halves up:
                    // systolic readings of 121 and 124 average 122.5, which becomes 123.
                    val avgMorningSysbp = if (morningCount != 0) morningSysBp / morningCount else 0f
                    val avgMorningDiaBp = if (morningCount != 0) morningDiaBp / morningCount else 0f
                    val avgMorningHr =
                        if (morningCount != 0) morningHeartRate / morningCount else 0f

                    val avgEveningSysbp =
                        if (eveningCount != 0) eveningSysBp / eveningCount else 0f
                    val avgEveningDiaBp =
                        if (eveningCount != 0) eveningDiaBp / eveningCount else 0f
                    val avgEveningHr =
                        if (eveningCount != 0) eveningHeartRate / eveningCount else 0f

                    val avgWeight = if (weight != 0f) totalWeight / weight else 0f
                    val bpData = SummaryBpData(
                        date!!,
                        morningCount,
                        avgMorningSysbp.roundToInt(),
                        avgMorningDiaBp.roundToInt(),
                        avgMorningHr.roundToInt(),
                        tagsSetAm,
                        eveningCount,
                        avgEveningSysbp.roundToInt(),
                        avgEveningDiaBp.roundToInt(),
                        avgEveningHr.roundToInt(),
                        tagsSetPm,
                        avgWeight,
                        unit, userId
                    )
                    summaries.add(bpData)
                }
            }
            // When sortSummaries returns null, nothing is posted and observers keep the previous
            // list.
            val values = ReportHelper.sortSummaries(currentFilter, summaries)
            if (values != null) {
                summaryListLiveData.postValue(ArrayList(values))
            }
        } else {
            val emptyList = ArrayList<SummaryBpData>()
            summaryListLiveData.postValue(emptyList)
        }
    }

    /**
     * Marks readings as deleted and saves them rather than removing them. Readings with
     * otherSource set are never touched. When nothing is checked, no thread starts and
     * deleteFinishedLiveData gets no post.
     */
    fun deleteRecords() {
        if (isLargeDataset()) {
            dataChangeListener?.onProgress(
                true,
                getApplication<App>().getString(R.string.deleting_records)
            )
        }
        val checkedRecords = filteredRecordsLiveData.value
        val toDelete = ArrayList<BpData>()

        if (checkedRecords != null) {
            for (bpData in checkedRecords) {
                if (!bpData.otherSource) {
                    // Every eligible reading in the list is stamped, but only the checked ones are
                    // saved. Unchecked readings get deleted = false and a new updatedOn in memory
                    // only.
                    bpData.deleted = bpData.checked
                    bpData.updatedOn = Calendar.getInstance().time
                }
                if (bpData.checked && !bpData.otherSource) {
                    toDelete.add(bpData)
                }
            }
        }

        if (toDelete.isNotEmpty()) {
            Thread {
                repository.saveAll(getApplication(), toDelete)
                deleteFinishedLiveData.postValue(true)
            }.start()
        }
    }

    /**
     * Copies the whole loaded history, unfiltered, into a Parcelable list. It is empty when
     * nothing has loaded.
     */
    fun getAllRecords(): ArrayList<Parcelable> {
        val list = ArrayList<Parcelable>()
        mainHistoriesLiveData?.value?.forEach { list.add(it) }
        return list
    }

    /**
     * The tag names that readings carry.
     */
    fun getTagsInUse(): Set<String> {
        // Keeps first-seen order and drops empty parts: "a,,b" and "b,c" give a, b, c.
        val tagsInUse = LinkedHashSet<String>()
        mainHistoriesLiveData?.value?.forEach { record -> record.tags?.split(",")?.filterTo(tagsInUse) { it.isNotEmpty() } }
        return tagsInUse
    }

    fun toParcelableList(list: List<BpData>?): ArrayList<Parcelable> {
        val result = ArrayList<Parcelable>()
        list?.forEach { result.add(it) }
        return result
    }

    fun getPendingRecord(): BpData? = selectedRecord

    fun saveRecord(record: BpData?) {
        selectedRecord = record
    }

    companion object {

        /**
         * Builds the text as HTML, then turns it into plain text through Html.fromHtml, so each
         * <br/> becomes a line break.
         */
        fun putShareText(context: Context, shareIntent: Intent) {

            val style = String.format(
                context.getString(R.string.attached_smartbp_blood_pressure_report_for),
                UserPrefs.get(context).name
            )
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                Html.fromHtml(
                    "$style<br/><br/>" +
                            context.getString(R.string.email_subject) + "<br/><br/>" +
                            getDeviceInfo(context)
                )
                    .toString()
            )

        }

        fun attachReportFile(
            context: Context,
            reportFile: File,
            shareIntent: Intent
        ) {
            // The authority is the package name plus ".provider", and it must match a FileProvider
            // declared for the app, or getUriForFile fails.
            shareIntent.putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    context, context.applicationContext?.packageName + ".provider",
                    reportFile
                )
            )
        }

        fun putShareSubject(context: Context, shareIntent: Intent) {

            // The same formatted title that putShareText uses, here used as the subject.
            val style = String.format(
                context.getString(R.string.attached_smartbp_blood_pressure_report_for),
                UserPrefs.get(context).name
            )
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + style)

        }

        /**
         * With addSpace true, the result is two newlines, the sent_from string, a space, then
         * Build.MODEL.
         */
        fun getDeviceInfo(context: Context, addSpace: Boolean = false): String {
            val builder = StringBuilder()

            if (addSpace) {
                builder.append("\n\n")
            }
            builder.append(context.getString(R.string.sent_from))
            builder.append(" ")
            builder.append(Build.MODEL)
            return builder.toString()
        }

        /**
         * Returns an empty string when no user name is stored. Otherwise it builds a plain-text
         * block of name, age, gender, height, weight and BMI, followed by two blank lines.
         */
        fun buildPersonalInfo(context: Context): String {
            val builder = StringBuilder()

            val name = UserPrefs.get(context).name
            if (name?.isNotEmpty() == true) {
                builder.append(name)
                builder.append(" ")
                builder.append(context.getString(R.string.would_like_to_share))
                builder.append(" ")
                builder.append(
                    context.getString(
                        if (UserPrefs.get(context).gender === Gender.MALE) R.string.his else R.string.her
                    )
                )
                builder.append(" ")
                builder.append(context.getString(R.string.blood_pressure_report))
                builder.append("\n\n")
                builder.append(context.getString(R.string.my_personal_information))
                builder.append(":")
                builder.append("\n")
                builder.append(context.getString(R.string.name))
                builder.append(" ")
                builder.append(UserPrefs.get(context).name)
                builder.append("\n")
                builder.append(context.getString(R.string.age))
                builder.append(" ")
                // When no birth date is stored, the age is computed from the current date.
                val age = ReadingFormatter.instance.getAgeInYears(UserPrefs.get(context).dob ?: Date())
                builder.append(
                    context.resources.getQuantityString(R.plurals.age_plural, age, age)
                )
                builder.append("\n")
                builder.append(context.getString(R.string.gender))
                builder.append(" ")
                builder.append(UserPrefs.get(context).getGenderName(context))
                builder.append("\n")
                builder.append(context.getString(R.string.height_s))
                builder.append(" ")
                builder.append(
                    HeightPrefs.get(context).heightValue.formatWithUnit()
                )
                builder.append("\n")
                builder.append(context.getString(R.string.weight_s))
                builder.append(" ")
                builder.append(UserPrefs.get(context).getWeightDisplay())
                builder.append("\n")
                builder.append(context.getString(R.string.bmi_s))
                builder.append(" ")
                builder.append(
                    ReadingFormatter.instance.formatBmi(
                        UserPrefs.get(context).weight,
                        UserPrefs.get(context).weightUnit ?: "kgs",
                        HeightPrefs.get(context).heightValue
                    )
                )
                builder.append("\n\n")
            }
            return builder.toString()
        }

        fun sendSmsMessage(context: Context, mesageBody: String) {
            // On API 19 and later, the text goes straight to the default SMS app. If there is no
            // default SMS app, nothing is sent.
            if (Build.VERSION.SDK_INT >= 19) {
                val defaultAppPkg = Telephony.Sms.getDefaultSmsPackage(context)
                if (defaultAppPkg != null && defaultAppPkg.length > 0) {
                    val intent = Intent("android.intent.action.SEND")
                    intent.putExtra("android.intent.extra.TEXT", mesageBody)
                    intent.setPackage(defaultAppPkg)
                    intent.setType("text/plain")
                    context.startActivity(intent)
                }
            } else {
                // Below API 19, the intent is started only when at least one activity resolves it.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setType("vnd.android-dir/mms-sms")
                intent.putExtra("sms_body", mesageBody)
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val activities =
                        packageManager.queryIntentActivities(intent, 0)
                    if (activities != null && !activities.isEmpty()) {
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Called only by startGoogleFitSync, and only when the sync fails with an ApiException.
     */
    interface FailureCallback {
        fun onFailure()
    }
}
