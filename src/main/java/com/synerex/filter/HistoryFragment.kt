/*
 * Shows the host MainActivity's records in two tabs, a per-record "all" list and a summary list,
 * and routes marking, deletion, filtering, sharing, export and cloud actions from its toolbar.
 * Both lists are fed by LiveData on the activity's dataViewModel: each emission is applied after a
 * 300 ms delay, the existing adapter is reused unless none exists yet or consumeSyncRequest
 * returns true, and a HistoryTipRunnable is then posted 600 ms later. Filter and sort dialogs
 * report back through onSelected, and the view model calls onDataChanged to refresh whichever
 * adapters are attached. Toolbar taps land in onClick, which builds HistorySelectorDialog menus
 * whose listener objects are handed this fragment. All setup runs in onActivityCreated, after
 * onCreateView has inflated the layout, because every step reads views through requireView().
 */
package com.synerex.filter

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.tabs.TabLayout
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.customviews.HistoryItemView
import com.synerex.core.customviews.PdfBarChartView
import com.synerex.core.customviews.PdfLineGraphView
import com.synerex.core.customviews.SortFilterView
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.history.adapter.HistoryAdapter
import com.synerex.history.adapter.SummaryAdapter
import com.synerex.export.CsvExportTask
import com.synerex.export.FilterData
import com.synerex.export.HistorySelectorItem
import com.synerex.export.ReportExportTask
import com.synerex.export.SelectionListener
import com.synerex.export.SummaryBpData
import com.synerex.enummaps.HistoryViewModel
import com.synerex.home.DetailsActivity
import com.synerex.more.cloud.CloudSyncActivity
import com.synerex.more.cloud.CloudViewModel
import com.synerex.more.cloud.account.CloudSyncDialog
import com.synerex.report.BaseActivity
import com.synerex.report.BaseDeviceFragment
import com.synerex.pdf.PdfReportTask2
import com.synerex.pdf.PdfReportTask3
import com.synerex.util.Toaster
import com.synerex.analytics.Analytics
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs
import com.synerex.prefs.WeightPrefs

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Implements four callback interfaces so that adapters, the view model and the filter and sort
 * dialogs can all report back to this one object. The "all" and summary panels share the toolbar,
 * so many handlers decide what to act on by checking which panel is visible or which tab is
 * selected.
 */
class HistoryFragment : BaseDeviceFragment(),
    HistoryAdapter.MarkUpdateListener,
    View.OnClickListener,
    HistoryViewModel.DataChangeListener,
    SelectionListener {
    /**
     * Adapter for the "all" list. It stays null until the first non-empty record emission. Export,
     * share, delete and tag flows read its marked items, and most of them do nothing when it is
     * still null.
     */
    private var historyAdapter: HistoryAdapter? = null
    /**
     * Adapter for the summary list. Like historyAdapter, it is created on the first non-empty
     * emission and then updated in place. CSV and PDF summary exports read their data from it.
     */
    private var summaryAdapter: SummaryAdapter? = null
    var pendingRefresh = false
    /**
     * Scoped to this fragment by initCloudViewModel. Its only use here is the automatic sync that
     * runs after records are deleted.
     */
    private var mCloudViewModel: CloudViewModel? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Builds the sign-in client lazily on first access and caches it, requesting the account
     * email. It uses requireActivity, so reading it before the fragment is attached throws
     * IllegalStateException.
     */
    val googleSignInClient: GoogleSignInClient
        get() {
            if (mGoogleSignInClient == null) {
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build()
                mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
            }
            // Non-null at this point, because the branch above assigns the field whenever it was
            // null.
            return mGoogleSignInClient!!
        }

    /**
     * On a MainActivity host, calls observeData before creating the view model.
     * ViewModelProvider(this) ties the CloudViewModel to this fragment's ViewModelStore, so the
     * same instance is returned across configuration changes of this fragment.
     */
    private fun initCloudViewModel() {
        if (activity is MainActivity) {
            (activity as MainActivity?)!!.observeData()
        }
        mCloudViewModel =
            ViewModelProvider(this)[CloudViewModel::class.java]
    }

    /**
     * The order matters. Tabs come first so their panels exist before the list observers toggle
     * visibility. initCloudViewModel runs before the deletion observer below, so mCloudViewModel
     * is set by the time a deletion finishes. Every step reads views through requireView(), which
     * is valid here because onCreateView has already returned a view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupTabs()
        initCloudViewModel()
        setupDailyList()
        setupSummaryList()
        setupFilterMenus()
        setupCheckboxListeners()

        // Logged each time the fragment's activity is created, including after a configuration
        // change.
        Analytics.logEvent("History_VC", "Entered_history", "history_page")

        (activity as MainActivity?)!!.dataViewModel!!.deleteFinishedLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(deleted: Boolean) {
                // Only a true emission counts. A sync then starts only when all three hold: the
                // user is logged in, the network is available and auto-sync is enabled. For
                // example, a logged-in user who is offline gets no sync. This branch casts the
                // host to MainActivity without an is-check, so it requires a MainActivity host.
                if (deleted) {
                    val cloudSyncPrefs: CloudSyncPrefs = CloudSyncPrefs.getInstance(requireContext())
                    if (cloudSyncPrefs.isLogin()) {
                        if ((activity as MainActivity?)!!.isNetworkAvailable() &&
                            cloudSyncPrefs.isAutoSyncEnabled()
                        ) {
                            // Passes false, the "COPY_UPDATE" label, the activity and a Triple of
                            // the database and the two prefs singletons. The ?. means that if the
                            // view model is not set, no sync happens and nothing fails.
                            mCloudViewModel?.startSync(
                                false,
                                "COPY_UPDATE",
                                (activity as MainActivity?)!!,
                                Triple(AppDatabase.getInstance(requireContext()), CloudSyncPrefs.getInstance(requireContext()), UserPrefs.getInstance(requireContext()))
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Mark all checks or unchecks every listed record, only when hosted by MainActivity.
     */
    fun setSelectModeFor(
        select: Boolean
    ) {
        if (activity is MainActivity) {
            (activity as MainActivity).dataViewModel!!.setAllChecked(select)
        }
    }

    /**
     * Tab positions are fixed: 0 is "all" and 1 is "summary". processSelectionFor and the rlCloud menu
     * branch on these positions.
     */
    private fun setupTabs() {
        // Both tabs are created from the same TabLayout instance. The listener below identifies
        // them by comparing against these local references, not by position.
        val tabAll = requireView().findViewById<TabLayout>(ViewIds.tabLayout).newTab()
        tabAll.setText(getString(R.string.all))
        val tabSummary = requireView().findViewById<TabLayout>(ViewIds.tabLayout).newTab()
        tabSummary.setText(getString(R.string.summary))
        requireView().findViewById<TabLayout>(ViewIds.tabLayout)?.addTab(tabAll)
        requireView().findViewById<TabLayout>(ViewIds.tabLayout)?.addTab(tabSummary)
        // Tab 0 is selected before the listener is attached, so onTabSelected does not run for
        // this initial selection. The starting panel visibility therefore comes from the layout.
        requireView().findViewById<TabLayout>(ViewIds.tabLayout)?.getTabAt(0)?.select()
        requireView().findViewById<TabLayout>(ViewIds.tabLayout)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tabAll == tab) {
                    requireView().findViewById<RelativeLayout>(ViewIds.rlCheckbox).setVisibility(View.VISIBLE)
                    requireView().findViewById<RelativeLayout>(ViewIds.rlAll).setVisibility(View.VISIBLE)
                    requireView().findViewById<RelativeLayout>(ViewIds.rlSummary).setVisibility(View.GONE)
                    if (requireView().findViewById<AppCompatCheckBox>(ViewIds.cbMarkAll).isChecked) {
                        requireView().findViewById<RelativeLayout>(ViewIds.rlRightIcon).setVisibility(View.VISIBLE)
                        return
                    }
                } else if (tabSummary == tab) {
                    requireView().findViewById<RelativeLayout>(ViewIds.rlCheckbox).setVisibility(View.GONE)
                    requireView().findViewById<RelativeLayout>(ViewIds.rlAll).setVisibility(View.GONE)
                    requireView().findViewById<RelativeLayout>(ViewIds.rlSummary).setVisibility(View.VISIBLE)
                } else {
                    // A tab that is neither of the two known tabs leaves every view unchanged.
                    return
                }
                requireView().findViewById<RelativeLayout>(ViewIds.rlRightIcon).setVisibility(View.GONE)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * All four controls share this fragment as their click listener. onClick tells them apart by
     * view id.
     */
    private fun setupCheckboxListeners() {
        requireView().findViewById<AppCompatCheckBox>(ViewIds.cbMarkAll)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(ViewIds.rlRightIcon)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(ViewIds.rlCloud)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(ViewIds.rlShare)?.setOnClickListener(this)
    }

    /**
     * The layout manager is set for any host, but everything after the early return needs a
     * MainActivity, because it observes that activity's dataViewModel.
     */
    private fun setupDailyList() {
        requireView().findViewById<RecyclerView>(ViewIds.rvHistory).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        if (activity !is MainActivity) return

        // Show spinner until the records arrive
        requireView().findViewById<ProgressBar>(ViewIds.progressBar).setVisibility(View.VISIBLE)
        // Turns on the activity loader through onProgress. The delayed block below turns it off
        // again once records arrive.
        onProgress(true, "")

        (activity as MainActivity).dataViewModel!!.dataChangeListener = this

        (activity as MainActivity)
            .dataViewModel!!.filteredRecordsLiveData.observe(viewLifecycleOwner) { records ->

                requireView().findViewById<ProgressBar?>(ViewIds.progressBar)?.visibility = View.GONE

                // Update the UI after a 300ms delay
                Handler().postDelayed({
                    // The fragment may have been detached during the 300 ms delay. In that case
                    // only the loader is cleared and no views are touched.
                    if (!isAdded || activity == null) {
                        onProgress(false, "")
                        return@postDelayed
                    }

                    // 1. Empty state
                    val hasData = !records.isNullOrEmpty()
                    requireView().findViewById<ConstraintLayout?>(ViewIds.noRecordsView)?.visibility =  if (hasData) View.GONE else  View.VISIBLE
                    requireView().findViewById<RecyclerView?>(ViewIds.rvHistory)?.visibility =  if (hasData) View.VISIBLE else View.GONE
                    requireView().findViewById<LinearLayout?>(ViewIds.secondaryToolbar)?.visibility = View.VISIBLE

                    // 2. Sort/Filter visibility
                    val hasHistories = (activity as MainActivity).dataViewModel!!.hasHistories()
                    requireView().findViewById<SortFilterView?>(ViewIds.sortFilterMenu)?.visibility = if (hasHistories) View.VISIBLE else  View.GONE
                    requireView().findViewById<AppCompatCheckBox>(ViewIds.cbMarkAll).setEnabled(hasHistories)

                    // 3. Filter icon
                    requireView().findViewById<SortFilterView?>(ViewIds.sortFilterMenu)?.setFilterIcon(
                        if ((activity as MainActivity).dataViewModel!!.hasAppliedFilter())
                            R.drawable.ic_filter_with_dot
                        else
                            R.drawable.ic_filter
                    )

                    // 4. Reuse the adapter unless a rebuild is requested
                    if (!hasData) {
                        historyAdapter?.clearItems()
                        onMarkUpdated(false, 0, false)
                    } else {
                        val vm = (activity as MainActivity).dataViewModel
                        // Because || short-circuits, consumeSyncRequest is only called when an
                        // adapter already exists. On the first non-empty emission the adapter is
                        // always built, without that call.
                        if (historyAdapter == null || vm!!.consumeSyncRequest()) {
                            // The new adapter gets its own ArrayList copy rather than the list
                            // that LiveData emitted.
                            val recordsCopy = ArrayList(records!!)
                            historyAdapter = HistoryAdapter(
                                recordsCopy,
                                this@HistoryFragment,
                                object : View.OnClickListener {
                                    // Taps on any view other than a HistoryItemView are ignored.
                                    // For a record tap, DetailsActivity receives the record and a
                                    // copy of the tag list. Its result comes back to
                                    // onActivityResult under request code 1.
                                    override fun onClick(v: View) {
                                        if (v is HistoryItemView) {
                                            val bpDataForDetails: BpData? = v.mBpData
                                            val intent =
                                                Intent(context, DetailsActivity::class.java)
                                            intent.putExtra("bp_data", bpDataForDetails)
                                            intent.putExtra(
                                                "tags_in_use",
                                                ArrayList(
                                                    (activity as MainActivity?)!!
                                                        .dataViewModel!!
                                                        .tags
                                                    )
                                            )
                                            startActivityForResult(intent, 1)
                                        }
                                    }
                                },
                                WeightPrefs.getInstance(requireContext()).weightUnit
                            )
                            requireView().findViewById<RecyclerView?>(ViewIds.rvHistory)?.setAdapter(
                                historyAdapter
                            )
                        } else {
                            // Adapter already exists, update data
                            historyAdapter?.setItems(records!!)
                        }
                    }

                    onProgress(false, "")

                    // Every emission, empty or not, posts another delayed HistoryTipRunnable.
                    scheduleRefresh()

                    onProgress(false, "")
                }, 300)
            }
    }

    /**
     * The two menus use different filter sources. The "all" menu opens dialogs with
     * getAppliedFilterSnapshot, and the summary menu opens them with getCurrentFilterSnapshot.
     * Both dialogs receive this fragment, so a confirmed choice arrives in onSelected.
     */
    private fun setupFilterMenus() {
        requireView().findViewById<SortFilterView?>(ViewIds.sortFilterMenu)?.setSortFilterClickListeners(object : SortFilterView.SortFilterClickListener {
            override fun onFilterClick() {
                if (activity is MainActivity) {
                    (activity as BaseActivity).showDialogFragment(
                        FilterDialogFragment.newInstance(
                            (activity as MainActivity).dataViewModel!!.getAppliedFilterSnapshot(),
                            this@HistoryFragment
                        )
                    )
                }
            }

            override fun onSortClick() {
                if (activity is MainActivity) {
                    (activity as BaseActivity).showDialogFragment(
                        SortDialogFragment.newInstance(
                            (activity as MainActivity).dataViewModel!!.getAppliedFilterSnapshot(),
                            this@HistoryFragment
                        )
                    )
                }
            }
        })
        // The summary filter dialog is given two extra flags, false and true, which the "all" menu
        // does not pass.
        requireView().findViewById<SortFilterView?>(ViewIds.sortFilterMenuSum)?.setSortFilterClickListeners(object : SortFilterView.SortFilterClickListener {
            override fun onFilterClick() {
                if (activity is MainActivity) {
                    (activity as BaseActivity).showDialogFragment(
                        FilterDialogFragment.newInstance(
                            (activity as MainActivity).dataViewModel!!.getCurrentFilterSnapshot(),
                            this@HistoryFragment,
                            false,
                            true
                        )
                    )
                }
            }

            override fun onSortClick() {
                if (activity is MainActivity) {
                    (activity as BaseActivity).showDialogFragment(
                        SortDialogFragment.newInstance(
                            (activity as MainActivity).dataViewModel!!.getCurrentFilterSnapshot(),
                            this@HistoryFragment
                        )
                    )
                }
            }
        })
    }

    /**
     * Follows the same pattern as setupDailyList: an observer, a 300 ms delay, then reuse or
     * rebuild of the adapter. It differs in the filter check it uses, and it passes the emitted
     * summaries to the adapter without copying them. The spinner made visible here is hidden by
     * the daily-list observer, not by this one.
     */
    private fun setupSummaryList() {
        requireView().findViewById<RecyclerView?>(ViewIds.rvHistorySum)?.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        if (activity is MainActivity) {
            requireView().findViewById<ProgressBar?>(ViewIds.progressBar)?.setVisibility(View.VISIBLE)
            (activity as MainActivity?)!!.dataViewModel!!
                .summaryListLiveData.observe(viewLifecycleOwner) { summaries ->
                    if (summaries.isNotEmpty()) {
                        // Logs each summary's date, morning and evening averages, weight with its
                        // unit, and the total count (countAm plus countPm). The !! requires that
                        // no element is null.
                        for (summary in summaries) {
                            Log.d(
                                "TAG",
                                "Date : " + summary!!.date + "\n" +
                                        " Am : " + summary.avgSysBpAm + " - " + summary.avgDiaBpAm + " - " + summary.avgHeartRateBpAm + " \n" +
                                        " PM : " + summary.avgSysBpPm + " - " + summary.avgDiaBpPm + " - " + summary.avgHeartRateBpPm + " \n" +
                                        " " + summary.weight + " - " + summary.weightUnit + " , " + (summary.countAm + summary.countPm)
                            )
                        }
                    } else {
                        Log.d("TAG", "summary is empty")
                    }
                    Handler().postDelayed({
                        // Runs only if the fragment is still attached after the delay. Unlike the
                        // daily list, nothing at all is done otherwise.
                        if (activity != null && isAdded) {
                            val hasData = !summaries.isNullOrEmpty()
                            requireView().findViewById<ConstraintLayout?>(ViewIds.noRecordsViewSum)?.setVisibility(if (hasData) View.GONE else View.VISIBLE)
                            requireView().findViewById<RecyclerView?>(ViewIds.rvHistorySum)?.setVisibility(if (hasData) View.VISIBLE else View.GONE)
                            requireView().findViewById<LinearLayout?>(ViewIds.secondaryToolbar)?.visibility = View.VISIBLE
                            val hasHistories =
                                (activity as MainActivity).dataViewModel!!.hasHistories()
                            requireView().findViewById<SortFilterView?>(ViewIds.sortFilterMenuSum)?.setVisibility(if (hasHistories) View.VISIBLE else View.GONE)
                            // The icon shows a dot when isCurrentFilterActive is true. The "all"
                            // list checks hasAppliedFilter instead.
                            requireView().findViewById<SortFilterView?>(ViewIds.sortFilterMenuSum)?.setFilterIcon(
                                (if ((activity as MainActivity).dataViewModel!!.isCurrentFilterActive()) R.drawable.ic_filter_with_dot else R.drawable.ic_filter)
                            )
                            if (hasData) {
                                val filterData =
                                    (activity as MainActivity).dataViewModel!!.currentFilter
                                // Same short-circuit as in the daily list: consumeSyncRequest is
                                // only called when a summary adapter already exists. The current
                                // filter goes to the adapter together with the summaries.
                                if (summaryAdapter == null || (activity as MainActivity?)!!.dataViewModel!!.consumeSyncRequest()) {
                                    summaryAdapter = SummaryAdapter(
                                        summaries,
                                        filterData,
                                        WeightPrefs.getInstance(requireContext()).weightUnit,
                                    )
                                    requireView().findViewById<RecyclerView?>(ViewIds.rvHistorySum)?.setAdapter(summaryAdapter)
                                } else {
                                    summaryAdapter?.setSummaries(
                                        summaries,
                                        filterData
                                    )
                                }
                            } else {
                                // Empty summaries clear the adapter and also reset the mark
                                // controls, which belong to the "all" panel.
                                summaryAdapter?.clearSummaries()
                                onMarkUpdated(false, 0, false)
                            }
                            scheduleRefresh()
                        }
                    }, 300)
                }
        }
    }

    /**
     * Each call posts a new runnable that holds this fragment. Earlier pending posts are not
     * cancelled, so several emissions in a row schedule several runs.
     */
    private fun scheduleRefresh() {
        Handler().postDelayed(HistoryTipRunnable(this), 600)
    }

    /**
     * The export target depends on which panel is visible. When rlAll is hidden (the summary tab),
     * ReportExportTask exports the summary adapter's data together with the current filter.
     * Otherwise, CsvExportTask exports the "all" list's marked items. In both cases a progress
     * dialog is shown first on a BaseActivity host, and the task holds the activity only through a
     * WeakReference.
     */
    fun exportCsvFor() {
        if (requireView().findViewById<RelativeLayout>(ViewIds.rlAll).getVisibility() != View.VISIBLE) {
            val activity = getActivity()
            if (activity != null) {
                if (activity is BaseActivity) {
                    (activity as BaseActivity).showProgressDialog(
                        String.format(
                            "%s CSV",
                            getString(R.string.generating)
                        )
                    )
                }
                val activityWeakReference: WeakReference<Context> =
                    WeakReference<Context>(activity)
                ReportExportTask(
                    activityWeakReference,
                    summaryAdapter?.getSummaryDataList(),
                    (getActivity() as? MainActivity)?.dataViewModel?.currentFilter,
                    CsvExportCallback(activity, this)
                ).execute()
            }
        } else {
            val activity = getActivity()
            if (activity != null) {
                if (activity is BaseActivity) {
                    (activity as BaseActivity).showProgressDialog(
                        String.format(
                            "%s CSV",
                            getString(R.string.generating)
                        )
                    )
                }
                val activityWeakReference: WeakReference<Context> =
                    WeakReference<Context>(activity)
                CsvExportTask(
                    activityWeakReference,
                    CsvShareCallback(activity, this)
                ).execute(
                    ArrayList(historyAdapter?.getMarkedItems())
                )
            }
        }
    }

    fun shareFileFor(context: Context, file: File, datalist: List<BpData>?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        HistoryViewModel.putShareSubject(context, shareIntent)
        HistoryViewModel.putShareText(context, shareIntent)
        HistoryViewModel.attachReportFile(context, file, shareIntent)
        shareIntent.setType("*/*")

        //For temp access to file use URI
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val pm: PackageManager? = context.packageManager
        if (pm != null) {
            val activities: MutableList<ResolveInfo?>? =
                pm.queryIntentActivities(shareIntent, 0)
            if (activities != null && !activities.isEmpty()) {
                context.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        getString(R.string.share_via)
                    )
                )
            }
        }
    }

    /**
     * Called by HistoryAdapter when marks change, and directly with (false, 0, false) to reset.
     * Example: 3 marked and hasFitData true shows both the delete icon and the fit message. 0
     * marked hides both, whatever hasFitData is. The !! requires tvFitMessage to exist in the
     * layout.
     */
    override fun onMarkUpdated(checked: Boolean, markCount: Int, hasFitData: Boolean) {
        if (requireView().findViewById<AppCompatCheckBox?>(ViewIds.cbMarkAll) != null) requireView().findViewById<AppCompatCheckBox?>(ViewIds.cbMarkAll)?.setChecked(checked)
        requireView().findViewById<RelativeLayout>(ViewIds.rlRightIcon)?.setVisibility(
            if (markCount > 0) View.VISIBLE else View.GONE
        )
        requireView().findViewById<View?>(ViewIds.tvFitMessage)!!.visibility = if (hasFitData && markCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * The loader lives on MainActivity. On any other host, calls are ignored.
     */
    override fun onProgress(show: Boolean, label: String) {
        if (activity is MainActivity) {
            (activity as MainActivity?)!!.showLoader2(show, label)
        }
    }

    /**
     * Callback from the filter and sort dialogs. The visible panel decides the target: with "all"
     * showing, applyFilter is used; otherwise applyFilterSummary is called with the activity. The
     * refreshed results return through the LiveData observers.
     */
    override fun onSelected(filterData: FilterData) {
        if (activity is MainActivity) {
            if (requireView().findViewById<RelativeLayout>(ViewIds.rlAll).getVisibility() == View.VISIBLE) {
                (activity as MainActivity).dataViewModel!!.applyFilter(filterData)
            } else {
                (activity as MainActivity).dataViewModel!!
                    .applyFilterSummary((activity as MainActivity?)!!, filterData)
            }
        }
    }

    /**
     * Called by the view model after registration in setupDailyList. Only adapters actually
     * attached to their RecyclerViews are refreshed. An is-check on a null adapter is false, so a
     * list without an adapter is skipped.
     */
    override fun onDataChanged() {
        if (requireView().findViewById<RecyclerView?>(ViewIds.rvHistory)
                ?.getAdapter() is HistoryAdapter && requireView().findViewById<RecyclerView?>(ViewIds.rvHistory) != null
        ) (requireView().findViewById<RecyclerView?>(ViewIds.rvHistory)?.getAdapter() as HistoryAdapter).refresh()
        if (requireView().findViewById<RecyclerView?>(ViewIds.rvHistorySum)
                ?.getAdapter() is SummaryAdapter && requireView().findViewById<RecyclerView?>(ViewIds.rvHistorySum) != null
        ) (requireView().findViewById<RecyclerView?>(ViewIds.rvHistorySum)?.getAdapter() as SummaryAdapter).refresh()
    }

    /**
     * Renders a PDF of the marked records with PdfReportTask2. Fresh line and bar chart views are
     * built from the context for drawing. The yes or no answer from showTagConfirmation arrives as
     * chagedBpData and, along with startIndex, also goes to ShareExportCallback. It does nothing
     * when no adapter exists or the context is gone.
     */
    private fun applyTagChange(chagedBpData: Boolean, startIndex: Int) {
        val data = if (historyAdapter != null) historyAdapter!!.getMarkedItems() else null
        if (data == null) return
        val context: Context? = getContext()
        if (context != null) {
            val contextWeakReference: WeakReference<Context?> =
                WeakReference<Context?>(context)
            PdfReportTask2(
                contextWeakReference,
                ArrayList<BpData?>(data),
                chagedBpData,
                ShareExportCallback(
                    context,
                    data,
                    this,
                    chagedBpData,
                    startIndex
                ),
                PdfLineGraphView(context),
                PdfBarChartView(context)
            ).execute()
        }
    }

    /**
     * On tab 0, the tag question is asked first and then applyTagChange runs. On any other tab,
     * PdfReportTask3 renders the summaries directly, using an empty list if no summary adapter
     * exists, the view model's summaryRecords, and the current filter.
     */
    fun processSelectionFor(startIndex: Int) {
        // Reads the fragment's activity property. From the next line on, the name activity refers
        // to the local copy.
        val filterData = (activity as? MainActivity)?.dataViewModel?.currentFilter
        val activity = getActivity()
        if (activity != null) {
            // The "all" tab asks about tags first; the summary tab exports directly
            if (view?.findViewById<TabLayout>(ViewIds.tabLayout)?.selectedTabPosition == 0) {
                showTagConfirmation(startIndex)
            } else {
                val activityWeakReference: WeakReference<Context> =
                    WeakReference<Context>(activity)
                val summaries: ArrayList<SummaryBpData> =
                    summaryAdapter?.getSummaryDataList() ?: ArrayList()
                val records = (activity as? MainActivity)?.dataViewModel?.summaryRecords
                PdfReportTask3(
                    activityWeakReference,
                    summaries,
                    records,
                    filterData,
                    SharePdfCallback(activity, this, startIndex),
                    PdfLineGraphView(activity),
                    PdfBarChartView(activity)
                ).execute()
            }
        }
    }

    /**
     * Builds one plain-text message and hands it to HistoryViewModel.sendSmsMessage. Example with
     * 2 marked records: subject, a blank line, personal info, "History:", then each body preceded
     * by two newlines and followed by one. It returns without action when detached or when nothing
     * is marked. onClick only offers this option for 1 to 5 marked records.
     */
    fun shareViaSmsFor() {
        val activity: Activity? = getActivity()
        if (activity == null) return
        val data = if (historyAdapter != null) historyAdapter!!.getMarkedItems() else null
        if (data == null || data.isEmpty()) return
        val sb = StringBuilder()
        sb.append(BpData.buildEmailSubject(activity))
        sb.append("\n\n")
        sb.append(HistoryViewModel.buildPersonalInfo(activity))
        sb.append(getString(R.string.history)).append(":").append("\n")
        for (item in data) {
            sb.append("\n").append("\n")
            sb.append(item.buildEmailBody(activity))
            sb.append("\n")
        }
        Analytics.logEvent("History_VC", "Share",
            "Share via Sms")
        HistoryViewModel.sendSmsMessage(activity, sb.toString())
    }

    /**
     * Both buttons continue to applyTagChange, differing only in the flag. The dialog stays
     * cancelable, so dismissing it with back or an outside tap runs neither button and no PDF is
     * made.
     */
    private fun showTagConfirmation(startIndex: Int) {
        AlertDialog.Builder(context)
            .setMessage(getString(R.string.tag_confirmation_alert_dialog))
            .setPositiveButton(getString(R.string.yes), object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    applyTagChange(true, startIndex)
                    dialog.dismiss()
                }
            })
            .setNegativeButton(getString(R.string.no), object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    applyTagChange(false, startIndex)
                    dialog.dismiss()
                }
            })
            .create()
            .show()
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so one of the two buttons must be
     * pressed. Yes hands the context, this fragment and the message to FitSignOutListener. Cancel
     * just closes the dialog.
     */
    fun showMessage(message: String) {
        val context: Context? = getContext()
        if (context == null) return
        val alert = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.yes, FitSignOutListener(context, this, message))
            .setNegativeButton(R.string.cancel, null).setCancelable(false)
        alert.create().show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Reads the checkbox after the click has already toggled it, and applies that new
            // state to every record.
            R.id.cbMarkAll -> setSelectModeFor(requireView().findViewById<AppCompatCheckBox>(ViewIds.cbMarkAll).isChecked)
            R.id.rlRightIcon -> {
                // The plural message follows the marked count, which is 0 when no adapter exists.
                // Confirming calls deleteRecords. The finish arrives through
                // deleteFinishedLiveData in onActivityCreated, which may start an automatic sync.
                val markedCount: Int =
                    historyAdapter?.getMarkedItems()?.size ?: 0
                showAlertDialog(
                    resources.getQuantityString(R.plurals.delete_confirmation, markedCount),
                    getString(R.string.yes),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            if (activity is MainActivity) {
                                (activity as MainActivity?)!!.dataViewModel!!.deleteRecords()
                            }
                        }
                    },
                    getString(R.string.cancel),
                    null
                )
            }

            // The menu depends on the selected tab: 0 builds the cloud menu for the "all" list,
            // and 1 builds the export menu for summaries.
            R.id.rlCloud -> {
                val activity: BaseActivity? = this.getActivity() as? BaseActivity
                if (activity != null) {
                    when (requireView().findViewById<TabLayout>(ViewIds.tabLayout).selectedTabPosition) {
                        0 -> {
                            val listHead: ArrayList<HistorySelectorItem?> =
                                ArrayList<HistorySelectorItem?>()
                            val export: HistorySelectorItem = HistorySelectorItem(
                                getString(R.string.export),
                                R.drawable.ic_export, null
                            )
                            val importItem: HistorySelectorItem = HistorySelectorItem(
                                getString(R.string.import_head),
                                R.drawable.ic_import, null
                            )
                            val syncWithEvolve: HistorySelectorItem = HistorySelectorItem(
                                getString(R.string.sync_with_smartbp_cloud),
                                R.drawable.ic_evolve_cloud, null
                            )
                            val exportPdf: HistorySelectorItem = HistorySelectorItem(
                                getString(R.string.export_as_pdf),
                                R.drawable.ic_export_as_pdf, null
                            )
                            // The menu order is: export (if marked), import, export PDF (if
                            // marked), Google Fit (default user only), cloud sync. Example:
                            // nothing marked and not the default user gives just import and sync.
                            // Every item object goes to CloudMenuListener, whether or not it
                            // appears in the list.
                            var hasMarkedItems =
                                if (historyAdapter != null) historyAdapter!!.hasMarkedItems() else false

                            // Export entries are offered only when items are marked
                            if (hasMarkedItems) listHead.add(export)
                            listHead.add(importItem)
                            if (hasMarkedItems) listHead.add(exportPdf)

                            val googleFitItem: HistorySelectorItem = HistorySelectorItem(
                                getString(R.string.sync_with_google_fit),
                                R.drawable.ic_sync_with_google_fit, null
                            )
                            // The signed-in email is shown on the Google Fit item only when the
                            // last signed-in account exists and its email is non-empty.
                            if (GoogleSignIn.getLastSignedInAccount(activity) != null && GoogleSignIn.getLastSignedInAccount(
                                    activity
                                )!!.email != null &&
                                GoogleSignIn.getLastSignedInAccount(activity)!!.email!!.length > 0
                            ) {
                                googleFitItem.setLoggedInEmail(
                                    GoogleSignIn.getLastSignedInAccount(
                                        activity
                                    )!!.email
                                )
                            }

                            if (UserPrefs.getInstance(activity).isDefaultUser) listHead.add(
                                googleFitItem
                            )
                            listHead.add(syncWithEvolve)
                            activity.showDialogFragment(
                                HistorySelectorDialog.Companion.newInstance(
                                    getString(R.string.cloud_services),
                                    listHead,
                                    CloudMenuListener(
                                        export,
                                        importItem,
                                        syncWithEvolve,
                                        activity,
                                        exportPdf,
                                        googleFitItem,
                                        this
                                    )
                                )
                            )
                        }

                        // The summary export menu offers CSV and PDF. It opens only when
                        // summaryListLiveData currently holds a non-empty list; otherwise the tap
                        // does nothing.
                        1 -> {
                            val summaries = (getActivity() as? MainActivity)?.dataViewModel
                                ?.summaryListLiveData?.getValue()
                            if (summaries != null && !summaries.isEmpty()) {
                                val list: ArrayList<HistorySelectorItem?> =
                                    ArrayList<HistorySelectorItem?>()
                                val csvItem: HistorySelectorItem = HistorySelectorItem(
                                    getString(R.string.export),
                                    R.drawable.ic_export, null
                                )
                                val pdfItem: HistorySelectorItem = HistorySelectorItem(
                                    getString(R.string.export_as_pdf),
                                    R.drawable.ic_export_as_pdf, null
                                )
                                list.add(csvItem)
                                list.add(pdfItem)
                                activity.showDialogFragment(
                                    HistorySelectorDialog.Companion.newInstance(
                                        getString(R.string.cloud_services),
                                        list,
                                        ImportExportMenuListener(
                                            csvItem,
                                            pdfItem,
                                            this
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // PDF, CSV and print are always listed. The visible panel then decides which listener
            // is used and what must be present before the dialog opens.
            R.id.rlShare -> {
                val activity: BaseActivity? = this.getActivity() as? BaseActivity
                if (activity != null) {
                    val list: ArrayList<HistorySelectorItem?> = ArrayList<HistorySelectorItem?>()
                    val pdfItem: HistorySelectorItem = HistorySelectorItem(
                        String.format("%s PDF", getString(R.string.share)),
                        R.drawable.ic_export_as_pdf, null
                    )
                    val csvItem: HistorySelectorItem = HistorySelectorItem(
                        String.format("%s CSV", getString(R.string.share)),
                        R.drawable.ic_share_csv, null
                    )
                    val printItem: HistorySelectorItem = HistorySelectorItem(
                        String.format("%s PDF", getString(R.string.print)),
                        R.drawable.ic_print_small, null
                    )
                    list.add(pdfItem)
                    list.add(csvItem)
                    list.add(printItem)
                    // Summary panel: the dialog needs a non-empty current summary list, and an
                    // empty list produces no feedback.
                    if (requireView().findViewById<RelativeLayout>(ViewIds.rlAll).getVisibility() != View.VISIBLE) {
                        val summaries = (getActivity() as? MainActivity)?.dataViewModel
                            ?.summaryListLiveData?.getValue()
                        if (summaries != null && !summaries.isEmpty()) {
                            activity.showDialogFragment(
                                HistorySelectorDialog.Companion.newInstance(
                                    getString(R.string.share),
                                    list,
                                    ImportMenuListener(
                                        pdfItem,
                                        csvItem,
                                        printItem,
                                        this
                                    )
                                )
                            )
                        }
                    } else {
                        // "All" panel: at least one record must be marked. The SMS item is
                        // appended only for 1 to 5 marked records. Example: 6 marked gives PDF,
                        // CSV and print. smsItem is always passed to ExportMenuListener, even when
                        // it is not listed. With nothing marked, a toast explains why no menu
                        // appeared.
                        if (historyAdapter != null && historyAdapter!!.hasMarkedItems()) {
                            val smsItem: HistorySelectorItem = HistorySelectorItem(
                                getString(R.string.share_via_sms),
                                R.drawable.ic_share_sms, null
                            )
                            if ((historyAdapter?.getMarkedItems()?.size ?: 0) <= 5
                            ) list.add(smsItem)
                            activity.showDialogFragment(
                                HistorySelectorDialog.Companion.newInstance(
                                    getString(R.string.share),
                                    list,
                                    ExportMenuListener(
                                        pdfItem,
                                        csvItem,
                                        smsItem,
                                        printItem,
                                        this
                                    )
                                )
                            )
                        } else {
                            val context: Context? = getContext()
                            if (context != null) Toaster
                                .showToast(context, getString(R.string.no_data_selected))
                        }
                    }
                }
            }
        }
    }

    /**
     * Request code 1 is the DetailsActivity started from a record tap. On RESULT_OK with a large
     * dataset, a "please wait" loader is shown. The list observer's delayed block clears it with
     * onProgress(false) the next time it runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, returnValue: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnValue)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && activity is MainActivity) {
                val vm = (activity as MainActivity?)!!.dataViewModel
                if (vm!!.isLargeDataset()) {
                    onProgress(true, getString(R.string.please_wait))
                }
            }

            // Apply the current weight unit to the existing adapters
            if (view?.findViewById<RecyclerView>(ViewIds.rvHistory)?.adapter is HistoryAdapter && getContext() != null) (view?.findViewById<RecyclerView>(ViewIds.rvHistory)?.adapter as HistoryAdapter?)!!
                .setWeightUnit(WeightPrefs.getInstance(requireContext()).weightUnit)

            if (view?.findViewById<RecyclerView>(ViewIds.rvHistorySum)?.adapter is SummaryAdapter && getContext() != null) (view?.findViewById<RecyclerView>(ViewIds.rvHistorySum)?.adapter as SummaryAdapter?)!!
                .setWeightUnit(WeightPrefs.getInstance(requireContext()).weightUnit)

            return
        }
        // With request code 4 and RESULT_OK, premium status is set on a BaseActivity host.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            val activity: Activity? = this.getActivity()
            if (activity != null && activity is BaseActivity) (activity as BaseActivity).setPremiumAndNotify(
                true
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_history, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Has three outcomes. When logged in, neither token is an empty string, and the network is
     * available, the sync dialog opens with the "HISTORY" label. When offline, a toast is shown.
     * Otherwise, for example online with an empty access token, CloudSyncActivity is launched. A
     * context that is not a BaseActivity returns at once. An exception while showing the dialog is
     * printed and not rethrown.
     */
    fun openCloudSync(context: Context) {
        val activity = context as? BaseActivity ?: return
        val cloudSyncPrefs = CloudSyncPrefs.getInstance(requireContext())
        if ((cloudSyncPrefs.isLogin() && cloudSyncPrefs.getRefreshToken() != ""
                    && cloudSyncPrefs.getAccessToken() != "") && activity.isNetworkAvailable()
        ) {
            try {
                activity.showDialogFragment(CloudSyncDialog.Companion.create(
                    CloudErrorListener(),
                    "HISTORY"
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (!activity.isNetworkAvailable()) {
            Toaster.showToast(activity, getString(R.string.no_internet_conn))
        } else {
            CloudSyncActivity.Companion.launch(activity, "HistoryFragment")
        }
    }

    /**
     * Returns true only when Play services report SUCCESS. Otherwise it shows the platform's error
     * dialog, if one is available for that status, and returns false. The !! means a null activity
     * throws before any check is made.
     */
    fun checkPlayServicesFor(activity: Activity?): Boolean {
        val status: Int =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity!!)
        if (status != ConnectionResult.SUCCESS) {
            val errorDialog: Dialog? =
                GoogleApiAvailability.getInstance().getErrorDialog(activity, status, 0)
            errorDialog?.show()
            return false
        }
        return true
    }

    /**
     * May return null before the first non-empty record emission.
     */
    fun getDailyAdapter() = historyAdapter

    /**
     * May return null before the first non-empty summary emission.
     */
    fun getSummaryAdapter() = summaryAdapter

    companion object {
        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }
}
