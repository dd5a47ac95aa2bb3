/*
 * Shows the reminder list inside a ReminderActivity and lets the user open, toggle or add
 * reminders. While the session store's isReminderHelpShown flag is false, it also posts a delayed
 * help overlay. onViewCreated gets a fragment-scoped ReminderListViewModel, schedules the overlay,
 * then wires the toolbar, the RecyclerView adapter, the add button and the LiveData observer, in
 * that order. Reminder lists flow from the view model's LiveData into the adapter. Row taps go out
 * to ReminderActivity navigation methods, and switch changes go to the view model's alarm methods.
 * The add button opens a bottom-anchored dialog whose rows each start a new reminder of one type.
 */
package com.synerex.reminders.editor

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.prefs.UserPrefs
import com.synerex.reminders.ReminderActivity
import com.synerex.reminders.adapter.ReminderAdapter
import com.synerex.reminders.utils.EnumReminderType
import com.synerex.reminders.viewmodels.ReminderListViewModel
import com.synerex.report.BaseActivity

class ReminderListFragment : Fragment() {


    private lateinit var viewModel: ReminderListViewModel

    private lateinit var adapter: ReminderAdapter

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; it is used only to delay the help overlay.
     */
    private val handler = Handler()
    /**
     * Pending overlay runnable, kept so a repeated updateSheetBounds call can remove the earlier
     * one before posting again; null until the first post.
     */
    private var task :Runnable ?= null

    companion object {
        /**
         * Sets no arguments Bundle; all displayed data comes from the view model once the view
         * exists.
         */
        fun newInstance(): ReminderListFragment {
            val fragment = ReminderListFragment()
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reminder_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) scopes the view model to this fragment rather than to the host
        // activity.
        val factory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        viewModel = ViewModelProvider(this, factory).get(ReminderListViewModel::class.java)
        // viewModel must be assigned before setupViews, because the observer and switch callbacks
        // use it; updateSheetBounds only posts work, so its measurements are taken 300 ms later.
        updateSheetBounds()
        setupViews()
    }


    // Shows the reminder help overlay once, framing the list area below the toolbar.
    private fun updateSheetBounds() {
        // Only a BaseActivity host is asked, because showDialogFragment is called on it.
        activity?.let { act ->
            if (act is BaseActivity) {
                val isReminderHelpShown = UserPrefs.SessionStoreCompanion.getInstance(act).isReminderHelpShown
                if (isReminderHelpShown.not()) {
                    // Cancels an overlay still waiting from an earlier call, so at most one is
                    // pending.
                    if (task != null)
                        handler.removeCallbacks(task!!)

                    task = object : Runnable {
                        override fun run() {

                            // Checked again at run time because the fragment may have detached
                            // during the delay.
                            if (activity != null) {


                                // requireView() and resources throw IllegalStateException if the
                                // fragment has lost its view or host by now; the catch logs the
                                // stack trace instead of crashing.
                                try {
                                    if (activity is BaseActivity) {
                                        val activity = (activity as BaseActivity)
                                        // Height of the highlighted area below the toolbar; each
                                        // dimension is truncated to whole pixels before they are
                                        // added.
                                        val a4: Int =
                                            resources.getDimension(R.dimen.dim_120).toInt() + resources.getDimension(
                                                R.dimen.home_vertical_padding
                                            ).toInt()


                                        val tbHeight =
                                            requireView().findViewById<Toolbar>(ViewIds.toolbar).height

                                        // Bottom edge of the highlighted area. For example, with a
                                        // 168 px toolbar, dim_120 at 360 px and
                                        // home_vertical_padding at 48 px, a4 is 408 and b4 is 576.
                                        val b4: Int =
                                            a4 + tbHeight

                                        // Tablets get the wider dim_20 left inset, and other
                                        // devices get dim_8.
                                        val horizontalPadding: Int = if (resources.getBoolean(R.bool.isTablet)) {
                                            resources.getDimension(R.dimen.dim_20).toInt()
                                        } else resources.getDimension(R.dimen.dim_8).toInt()


                                        // Right edge is the list's measured width minus dim_8, so
                                        // it depends on the RecyclerView having been laid out when
                                        // the runnable runs.
                                        val right: Int =
                                            requireView().findViewById<RecyclerView>(ViewIds.rvReminders).width - resources.getDimension(
                                                R.dimen.dim_8
                                            ).toInt()

                                        // The rect runs from the left inset at toolbar height down
                                        // to b4, matching the top part of the list under the
                                        // toolbar.
                                        val rect = Rect(
                                            horizontalPadding,
                                            tbHeight,
                                            right,
                                            b4
                                        )


                                        // emptyCallback ignores the overlay's dismissal, so
                                        // nothing in this fragment reacts when it closes.
                                        activity.showDialogFragment(
                                            HelpDialogFragment.Companion.newInstance(
                                                rect,
                                                emptyCallback()
                                            )
                                        )

                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    task!!.let {
                        // task was assigned just above, so the non-null assertion holds; the 300
                        // ms delay gives the toolbar and list time to get real sizes.
                        handler.postDelayed(it, 300)
                    }
                }
            }
        }
    }


    /**
     * Order matters: setupRecyclerView must create the lateinit adapter before observeReminders
     * registers the observer that calls adapter.replaceItems.
     */
    private fun setupViews() {
        setupToolbar()
        setupRecyclerView()
        setupAddButton()
        observeReminders()

    }

    private fun setupToolbar() {
        // The navigation icon hands off to the host's back handling; the cast requires the host to
        // be a ReminderActivity.
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            activity?.let {
                (it as ReminderActivity).onBackPressed()
            }
        }
    }

    private fun setupAddButton() {
        requireView().findViewById<MaterialButton>(ViewIds.btnAddReminder).setOnClickListener {
            onAddReminderClicked()
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.rvReminders)
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        recyclerView.layoutManager = layoutManager

        // Starts with an empty list that observeReminders fills; it receives the fragment's
        // lifecycleScope, not the view lifecycle's scope.
        adapter = ReminderAdapter(
            arrayListOf(),
            lifecycleScope,
            onClickReminder = { reminderModel ->
                activity?.let {
                    (it as ReminderActivity).let {

                        // Each reminder type opens its own editor with the tapped model; any other
                        // type does nothing.
                        when (reminderModel.reminderType) {
                            EnumReminderType.BLOOD_PRESSURE -> {
                                it.showBloodPressureFragment(reminderModel)
                            }

                            EnumReminderType.MEDICINE -> {
                                it.showMedicineFragment(reminderModel)
                            }

                            EnumReminderType.ECG -> {
                                it.showEcgFragment(reminderModel)
                            }

                            EnumReminderType.CUSTOM -> {
                                it.showCustomReminderFragment(reminderModel)
                            }

                            EnumReminderType.SHARE_REPORT -> {
                                it.showShareReportFragment(reminderModel)
                            }

                            else -> {}
                        }
                    }
                }
            },
            onSwitchClick = { reminderModel, isChecked ->
                if (isChecked) {
                    // Switching on calls updateAndSetAlarms, and switching off calls
                    // updateAndCancelAlarms; both receive the new checked state.
                    viewModel.updateAndSetAlarms(
                        reminderModel,
                        isCheck = isChecked
                    )
                } else {
                    viewModel.updateAndCancelAlarms(
                        reminderModel,
                        isCheck = isChecked
                    )
                }
            }
        )
        recyclerView.adapter = this.adapter
    }


    private fun observeReminders() {
        // The observer's lifetime is tied to the fragment's view, so it is removed when the view
        // is destroyed. Null lists are ignored. An empty list shows tvError.
        viewModel.getReminders()?.observe(viewLifecycleOwner, Observer { reminders ->
            if (reminders != null) {
                adapter.replaceItems(reminders)
                view?.findViewById<TextView>(ViewIds.tvError)?.visibility =
                    if (reminders.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }


    private fun onAddReminderClicked() {
        showReminderTypePicker()
    }

    private fun showReminderTypePicker() {
        // A plain Dialog styled as a bottom sheet; requestWindowFeature has to run before
        // setContentView, because Android rejects window features once content has been added.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(R.layout.reminder_bottom_sheet)

        val ivBack: ImageView = dialog.findViewById(R.id.icBack)
        val llBloodPressure: LinearLayout = dialog.findViewById(R.id.llBloodPressure)
        val llMedicine: LinearLayout = dialog.findViewById(R.id.llMedicine)
        val llEcg: LinearLayout = dialog.findViewById(R.id.llEcg)
        val llShareReport: LinearLayout = dialog.findViewById(R.id.llShareReport)
        val llCustom: LinearLayout = dialog.findViewById(R.id.llCustom)

        // The back icon only closes the sheet and opens nothing.
        ivBack.setOnClickListener(DismissClickListener(dialog))

        // Each row dismisses the sheet first, then opens the editor for that type with null
        // instead of a reminder model, unlike list taps, which pass the tapped model.
        llBloodPressure.setOnClickListener {
            dialog.dismiss()
            activity?.let {
                (it as ReminderActivity).let {
                    it.showBloodPressureFragment(null)
                }
            }
        }

        llMedicine.setOnClickListener {
            dialog.dismiss()
            activity?.let {
                (it as ReminderActivity).let {
                    it.showMedicineFragment(null)
                }
            }
        }

        llEcg.setOnClickListener {
            dialog.dismiss()
            activity?.let {
                (it as ReminderActivity).let {
                    it.showEcgFragment(null)
                }
            }
        }

        llShareReport.setOnClickListener {
            dialog.dismiss()
            activity?.let {
                (it as ReminderActivity).let {
                    it.showShareReportFragment(null)
                }
            }
        }

        llCustom.setOnClickListener {
            dialog.dismiss()
            activity?.let {
                (it as ReminderActivity).let {
                    it.showCustomReminderFragment(null)
                }
            }
        }




        // Window settings are applied after show(): full width and wrapped height, a transparent
        // background so the layout's own drawable shows, the DialogAnimation style, and bottom
        // gravity; the safe calls skip them if there is no window.
        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations =
            R.style.DialogAnimation
        dialog.window?.setGravity(Gravity.BOTTOM)
    }


}
