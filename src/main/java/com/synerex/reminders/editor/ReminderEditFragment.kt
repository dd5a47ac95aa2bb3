/*
 * Shows a reminder form that creates a new reminder, or edits and deletes one passed in the
 * fragment arguments. onViewCreated gets the view model, reads the reminder and sets isEditing,
 * then initViews wires the toolbar, description counter, start date, frequency spinner, buttons
 * and observers in a fixed order. The spinner and the frequency field stay in step, and the add
 * and update buttons read the form, check notification permission and validation, and hand the
 * values to the view model. The view model's message events become toasts, and its status events
 * drive the loader and closing the screen.
 */
package com.synerex.reminders.editor

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.synerex.R
import com.synerex.carousel.DatePickerFragment
import com.synerex.core.database.tables.ReminderData
import com.synerex.reminders.ReminderActivity
import com.synerex.reminders.utils.EnumReportDuration
import com.synerex.reminders.utils.ReminderNotifier
import com.synerex.reminders.utils.ReminderSelection
import com.synerex.reminders.utils.showConfirmDialog
import com.synerex.reminders.viewmodels.ShareReportViewModel
import com.synerex.util.AnalyticsLogger
import com.synerex.util.Toaster
import kotlinx.android.synthetic.main.fragment_share_report.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReminderEditFragment : Fragment() {

    /**
     * Assigned in onViewCreated and scoped to this fragment through ViewModelProvider(this, ...),
     * so every setup method called from initViews can use it.
     */
    private lateinit var viewModel: ShareReportViewModel

    /**
     * Starts as DAYS to match spinner position 0; changed by the spinner listener and the edit
     * prefill, then passed to createReminder or updateReminder.
     */
    private var frequency = EnumReportDuration.DAYS

    /**
     * Null means create mode; isEditing is derived from it once, in onViewCreated.
     */
    private var reminder: ReminderData? = null
    private var isEditing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_share_report, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val author: ViewModelProvider.AndroidViewModelFactory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        viewModel = ViewModelProvider(this, author).get(ShareReportViewModel::class.java)
        // The key "object" must match the one newInstance writes, or the fragment always opens in
        // create mode.
        reminder = arguments?.getParcelable("object")
        isEditing = reminder != null
        // Runs last because setupButtons reads isEditing and reminder to choose which button group
        // to show.
        initViews()
    }

    /**
     * Order matters: setupFromDate and setupFrequencySpinner run before setupButtons, so the edit
     * prefill overwrites today's date and selects from an adapter that is already attached.
     */
    private fun initViews() {
        setupToolbar()
        setupDescriptionCounter()
        setupFromDate()
        setupFrequencySpinner()
        setupButtons()
        setupAddButton()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Only a non-null result of consume() produces a toast; the value is a string resource id.
        viewModel.messages.observe(viewLifecycleOwner, Observer {
            it.consume()?.let {
                Toaster.instance.showToast(requireContext(), resources.getString(it))
            }
        })
        // LaterOption hides the loader, NoneOption shows it, and any other status hides it and
        // leaves the screen through onBackPressed.
        viewModel.status.observe(viewLifecycleOwner, Observer {
            it.consume()?.let {
                if (it == ReminderSelection.LaterOption.instance)
                    showLoader(false, "")
                else if (it == ReminderSelection.NoneOption.instance)
                    showLoader(true, "")
                else {
                    showLoader(false, "")
                    activity?.onBackPressed()
                }
            }
        })
    }

    private fun setupButtons() {
        requireView().findViewById<MaterialButton>(R.id.btnDelete).setOnClickListener {
            // The confirm dialog calls deleteReminder only on confirm; cancel does nothing.
            requireActivity().showConfirmDialog(resources.getString(R.string.delete_reminder), resources.getString(R.string.are_you_sure), onConfirm = { viewModel.deleteReminder(reminder) }, onCancel = {})
        }
        requireView().findViewById<MaterialButton>(R.id.btnUpdate).setOnClickListener {
            // Checked before reading the form; with notifications off the user gets a toast and
            // the app settings screen, and nothing is saved.
            if (!ReminderNotifier.isNotificationAllowed(NotificationManagerCompat.from(requireContext()))) {
                Toaster.instance.showToast(requireContext(), getString(R.string.please_enable_notification))
                ReminderNotifier.openAppSettings(requireContext())
                return@setOnClickListener
            }
            val nameString = etName.text.toString()
            val descriptionString = etDescription.text.toString()
            val startDate = tvFromDate.text.toString()
            val reportInterval = etInterval.text.toString()
            // Only the name and interval go through validateInput; description and start date are
            // passed as typed.
            if (viewModel.validateInput(nameString, reportInterval)) {
                viewModel.updateReminder(nameString, descriptionString, startDate, reportInterval, frequency, reminder)
            }
        }
        // Edit mode swaps the add button group for the edit group and fills the form from the
        // stored reminder.
        if (isEditing) {
            llAddReminder.visibility = View.GONE
            llEditBtnGroup.visibility = View.VISIBLE
            reminder?.let {
                etName.setText(it.reminderName)
                etDescription.setText(it.description)
                // Overwrites the current date that setupFromDate already wrote into the same view.
                tvFromDate.text = it.startDate
                etInterval.setText(it.reportGapValue)
                // Each setSelection index follows the list order built in setupFrequencySpinner;
                // frequency is also set directly so it holds the stored value before the spinner
                // listener fires.
                it.reminderReportDuration?.let { duration ->
                    when (duration) {
                        EnumReportDuration.DAYS -> {
                            freqSpinner?.setSelection(0)
                            frequency = EnumReportDuration.DAYS
                        }

                        EnumReportDuration.WEEKS -> {
                            freqSpinner?.setSelection(1)
                            frequency = EnumReportDuration.WEEKS
                        }

                        EnumReportDuration.MONTHS -> {
                            freqSpinner?.setSelection(2)
                            frequency = EnumReportDuration.MONTHS
                        }
                    }
                }
            }
        } else {
            llAddReminder.visibility = View.VISIBLE
            llEditBtnGroup.visibility = View.GONE
        }
    }


    /**
     * Same permission check and validation as the update path, but with no existing reminder
     * passed on.
     */
    private fun setupAddButton() {
        btnAddReminder.setOnClickListener {
            if (!ReminderNotifier.isNotificationAllowed(NotificationManagerCompat.from(requireContext()))) {
                Toaster.instance.showToast(requireContext(), getString(R.string.please_enable_notification))
                ReminderNotifier.openAppSettings(requireContext())
                return@setOnClickListener
            }
            val nameString = etName.text.toString()
            val descriptionString = etDescription.text.toString()
            val startDate = tvFromDate.text.toString()
            val reportInterval = etInterval.text.toString()
            if (viewModel.validateInput(nameString, reportInterval)) {
                viewModel.createReminder(nameString, descriptionString, startDate, reportInterval, frequency)
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setupFrequencySpinner() {
        val days = resources.getString(R.string.days)
        val weeks = resources.getString(R.string.weeks)
        val months = resources.getString(R.string.months)
        // This order defines positions 0, 1 and 2, which the listener below and the edit prefill
        // both depend on.
        val spinnerList = listOf(days, weeks, months)
        val spinnerAdapter = ArrayAdapter(requireContext(), R.layout.view_spinner_text, spinnerList)
        spinnerAdapter.setDropDownViewResource(R.layout.view_drop_down_item)
        freqSpinner?.adapter = spinnerAdapter
        freqSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Positions outside 0 to 2 leave frequency unchanged.
                when (position) {
                    0 -> frequency = EnumReportDuration.DAYS
                    1 -> frequency = EnumReportDuration.WEEKS
                    2 -> frequency = EnumReportDuration.MONTHS
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Scroll the form up so the interval field stays visible above the keyboard
        requireView().findViewById<EditText>(R.id.etInterval).setOnTouchListener { v, event ->
            requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<TextView>(R.id.tvDummy).bottom + 250)
            // The focus request is posted to the scroll view's queue so it runs after this touch
            // is dispatched; returning false below lets the EditText still handle the touch
            // itself.
            requireView().findViewById<NestedScrollView>(R.id.scrollView).post { requireView().findViewById<EditText>(R.id.etInterval).requestFocus() }
            false
        }
    }

    private fun setupFromDate() {
        // Formats the current date as two-digit day, two-digit month and four-digit year with
        // dashes, so day 5 of month 3 starts with 05-03; Locale.ENGLISH keeps the digits ASCII.
        val date = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Calendar.getInstance().time)
        requireView().findViewById<TextView>(R.id.tvFromDate).text = date
        requireView().findViewById<TextView>(R.id.tvFromDate).setOnClickListener { showDatePicker(requireView().findViewById(R.id.tvFromDate)) }
    }

    private fun setupDescriptionCounter() {
        // Counts the trimmed text, so "  hi " shows 2/150; the 150 is only displayed, and nothing
        // in this code stops longer input.
        requireView().findViewById<TextView>(R.id.descriptionCharCount).text = "${requireView().findViewById<EditText>(R.id.etDescription).text.toString().trim().length}/150"
        requireView().findViewById<EditText>(R.id.etDescription).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Recomputed from the EditText on every change rather than from s, with the same
                // trimming as the initial value.
                requireView().findViewById<TextView>(R.id.descriptionCharCount).text = "${requireView().findViewById<EditText>(R.id.etDescription).text.toString().trim().length}/150"
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun setupToolbar() {
        // The navigation icon behaves like the back button of the hosting ReminderActivity.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.let { (it as ReminderActivity).onBackPressed() } }
    }

    private fun showDatePicker(textView: TextView) {
        val datePickerFragment = DatePickerFragment.newInstance(Date(), Date(), null)
        datePickerFragment.setOnDateSetListener { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // Same pattern and locale as setupFromDate, so picked and default dates look alike in
            // tvFromDate.
            val date = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(calendar.time)
            textView.text = date
        }
        // Shown with the tag "date" through the activity's fragment manager; if the fragment is
        // detached, nothing is shown.
        activity?.let { it.supportFragmentManager?.let { fragmentManager -> datePickerFragment.show(fragmentManager, "date") } }
    }

    companion object {
        /**
         * Passing null gives create mode; a non-null reminder opens the form for editing.
         */
        fun newInstance(reminder: ReminderData?): ReminderEditFragment {
            val fragment = ReminderEditFragment()
            val bundle = Bundle()
            bundle.putParcelable("object", reminder)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Logs each call, then toggles and labels loaderView; the safe calls make it a no-op once the
     * view is gone.
     */
    fun showLoader(isShow: Boolean, message: String? = "") {
        AnalyticsLogger.instance.log("showLoader($isShow, $message)")
        loaderView?.visibility = if (isShow) View.VISIBLE else View.GONE
        loaderView?.setLoaderMessage(message)
    }
}
