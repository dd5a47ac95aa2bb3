/*
 * Shows a form for creating or editing a reminder, with name, description, duration, date range,
 * times, frequency, weekdays and an optional image. onViewCreated obtains the view model, reads
 * the "object" argument to decide between add and edit mode, then initViews wires each section of
 * the form. Listeners keep the form state in fields (frequency, duration, weekDays and the image
 * URIs); the add and update buttons read those fields plus the raw text of the inputs, call
 * validateInput, and only then call createReminder or updateReminder. View model state events
 * switch the loader and close the screen. Setup order matters: the times adapter and the weekDays
 * list must exist before edit mode prefills them.
 */
package com.synerex.reminders.editor

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.synerex.R
import com.synerex.report.BaseActivity
import com.synerex.core.customviews.LoaderView
import com.synerex.core.database.tables.ReminderData
import com.synerex.carousel.DatePickerFragment
import com.synerex.carousel.TimePickerDialogFragment
import com.synerex.util.AnalyticsLogger
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.Toaster
import com.synerex.reminders.ReminderActivity
import com.synerex.reminders.adapter.ReminderTimeAdapter
import com.synerex.reminders.utils.EnumReminderDuration
import com.synerex.reminders.utils.EnumReminderFrequency
import com.synerex.reminders.utils.ReminderNotifier
import com.synerex.reminders.utils.ReminderSelection
import com.synerex.reminders.utils.WeekDay
import com.synerex.reminders.utils.OpenImageDocumentContract
import com.synerex.reminders.utils.createImageUri
import com.synerex.reminders.utils.showConfirmDialog
import com.synerex.reminders.viewmodels.BloodPressureViewModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * All form state lives in this fragment's fields rather than the view model, so it is rebuilt from
 * arguments and defaults whenever the view is created.
 */
class ReminderFormFragment : Fragment() {

    /**
     * URI of a photo the camera confirmed it wrote; passed to the view model alongside imageUri.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Target handed to the camera before the shot; it becomes cameraImageUri only on success, so a
     * cancelled shot leaves the current image alone.
     */
    private var pendingCameraUri: Uri? = null
    /**
     * Holds either a gallery pick or, in edit mode, the stored image string parsed back into a
     * URI.
     */
    private var imageUri: Uri? = null

    /**
     * Non-null only when the fragment was opened with an existing reminder; passed to delete and
     * update.
     */
    private var reminderData: ReminderData? = null
    private var isEditMode = false

    private lateinit var viewModel: BloodPressureViewModel

    /**
     * Seven entries with indices 0 to 6, created in setupFrequencySection and mapped to the Monday
     * to Sunday buttons; toggles change the entries in place, and edit mode replaces them by
     * index.
     */
    private var weekDays = ArrayList<WeekDay>()
    /**
     * Defaults used until the spinner, the radio group or the edit prefill assign a value.
     */
    private var frequency = EnumReminderFrequency.DAILY
    private var duration = EnumReminderDuration.FOREVER

    /**
     * Assigned in setupTimesList; the add-time button, both save actions and the edit prefill use
     * it, so it must be created before them or access throws UninitializedPropertyAccessException.
     */
    private lateinit var reminderTimesAdapter: ReminderTimeAdapter

    /* ===================== LAUNCHERS ===================== */

    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success && pendingCameraUri != null) {
            cameraImageUri = pendingCameraUri
            // A camera shot clears imageUri and a gallery pick clears cameraImageUri, so
            // createReminder and updateReminder get only the latest source. The image loads only
            // when a photo was taken; otherwise the current image is kept.
            imageUri = null
            // Uses requireView, so the result is expected to arrive while the fragment's view
            // exists.
            Glide.with(requireContext())
                .load(cameraImageUri)
                .into(requireView().findViewById<ImageView>(R.id.reminderImg))
        }
    }

    /**
     * Gallery picks go through OpenImageDocumentContract; a null uri means nothing was chosen and
     * the form is unchanged.
     */
    private val galleryLauncher = registerForActivityResult(
        OpenImageDocumentContract()
    ) { uri ->
        if (uri != null) {
            cameraImageUri = null
            // Keeps read access to the document after this session, so the URI saved with the
            // reminder can be loaded again later in edit mode.
            requireContext().contentResolver
                .takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            imageUri = uri
            Glide.with(requireContext())
                .load(uri)
                .into(requireView().findViewById<ImageView>(R.id.reminderImg))
        }
    }


    /**
     * Observe ViewModel values (messages, loading, finish)
     */
    private fun observeViewModel() {

        // Each event wrapper is consumed before use; a null result ends the observer early. The
        // payload is a string resource id, resolved here before the toast.
        viewModel.getMessageLiveData().observe(viewLifecycleOwner) {
            val message = it.consume() ?: return@observe
            Toaster.showToast(requireContext(), resources.getString(message))
        }

        viewModel.getStateLiveData().observe(viewLifecycleOwner) {
            val state = it.consume() ?: return@observe

            // LaterOption hides the loader and NoneOption shows it; any other state hides the
            // loader and leaves the screen through onBackPressed.
            when (state) {

                ReminderSelection.LaterOption.instance ->
                    showLoader(false)

                ReminderSelection.NoneOption.instance ->
                    showLoader(true)

                else -> {
                    showLoader(false)
                    activity?.onBackPressed()
                }
            }
        }
    }

    /**
     * Create Reminder
     */
    private fun setupAddAction() {

        // Notification permission is checked first; if notifications are off, the user gets a
        // toast and the app settings screen, and nothing is saved.
        requireView().findViewById<MaterialButton>(R.id.btnAddReminder).setOnClickListener {

            if (!ReminderNotifier.isNotificationAllowed(NotificationManagerCompat.from(requireContext()))) {
                Toaster.showToast(requireContext(), getString(R.string.please_enable_notification))
                ReminderNotifier.openAppSettings(requireContext())
                return@setOnClickListener
            }

            val name = requireView().findViewById<EditText>(R.id.etName).text.toString()
            val desc = requireView().findViewById<EditText>(R.id.etDescription).text.toString()
            // Dates are read back as the displayed dd-MM-yyyy text, not as Date objects, and they
            // are sent even when the duration is FOREVER.
            val fromDate = requireView().findViewById<TextView>(R.id.tvFromDate).text.toString()
            val toDate = requireView().findViewById<TextView>(R.id.tvToDate).text.toString()
            val dayInterval = requireView().findViewById<EditText>(R.id.etDayInterval).text.toString()

            // Only the selected entries are sent, whatever the frequency; validateInput decides
            // whether the selection matters.
            val selectedDays = ArrayList(weekDays.filter { it.isSelected })
            val times = reminderTimesAdapter.getTimes()

            // Nothing is created unless validateInput returns true.
            val isInputValid = viewModel.validateInput(name,frequency,dayInterval,selectedDays)
            if(isInputValid){

                viewModel.createReminder(name,desc,duration, fromDate, toDate,frequency,dayInterval, selectedDays, times, imageUri, cameraImageUri)
            }
        }
    }

    /**
     * Main UI initialization
     */
    private fun initViews() {

        // Order matters: setupDateFields writes the default dates before setupEditActions
        // overwrites them, setupTimesList creates the adapter before it is used, and
        // setupFrequencySection fills weekDays before the edit prefill replaces entries by index.
        setupToolbar()
        setupDescriptionCounter()
        setupDateTypeGroup()
        setupDateFields()
        setupTimesList()
        setupAddTimeButton()
        setupFrequencySection()
        setupImagePicker()
        setupEditActions()
        setupAddAction()
        observeViewModel()
    }

    /**
     * RecyclerView setup
     */
    private fun setupTimesList() {

        // Two starting rows for a new reminder; in edit mode setTimes replaces them with the
        // stored list.
        val times = arrayListOf("6:30 AM", "9:00 PM")

        requireView().findViewById<RecyclerView>(R.id.rvTimes).apply {

            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )

            // The adapter calls back with the tapped row's index; the picker opens at the current
            // time, and the chosen time is written back to that same row.
            reminderTimesAdapter = ReminderTimeAdapter(times) { index ->

                val picker =
                    TimePickerDialogFragment.FACTORY.newInstance(Date())

                picker.setOnTimeSetListener { _, h, m ->

                    val time = BpDateTimeUtils.withTime(
                        date = null,
                        hour = h,
                        minute = m
                    )

                    // Formatted as 12-hour time with an English AM/PM marker, so hour 18 and
                    // minute 5 become "06:05 PM".
                    val timeStr =
                        SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(time)

                    if (timeStr.isNotEmpty()) {
                        reminderTimesAdapter.updateTime(timeStr, index)
                    }
                }

                // If the fragment has no activity, the lambda returns and no picker is shown.
                picker.show(
                    activity?.supportFragmentManager ?: return@ReminderTimeAdapter,
                    "time"
                )
            }

            adapter = reminderTimesAdapter
            // Nested scrolling is turned off so the list scrolls with the surrounding
            // NestedScrollView instead of on its own.
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
    }

    /**
     * Add time button
     */
    private fun setupAddTimeButton() {

        requireView().findViewById<AppCompatButton>(R.id.addTime).setOnClickListener {

            // A row is added only when the last row has a value and fewer than 10 rows exist. For
            // example, with 9 filled rows a click adds a 10th, and the next click shows the limit
            // toast. If the last row is empty and there are fewer than 10 rows, nothing happens.
            if (reminderTimesAdapter.getLastTime().isNotEmpty() &&
                reminderTimesAdapter.getTimes().size < 10
            ) {
                reminderTimesAdapter.addTime()

            } else if (reminderTimesAdapter.getTimes().size >= 10) {

                Toaster.showToast(requireContext(), getString(R.string.time_limit_reached_create_new_reminder))
            }
        }
    }

    /**
     * Default date range
     */
    private fun setupDateFields() {

        // The range starts today and ends one calendar month later; Calendar.add clamps the day,
        // so day 31 followed by a 30-day month becomes day 30.
        val calendar = Calendar.getInstance()
        val today = calendar.time

        calendar.add(Calendar.MONTH, 1)
        val nextMonth = calendar.time

        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

        requireView().findViewById<TextView>(R.id.tvFromDate).text = sdf.format(today)
        requireView().findViewById<TextView>(R.id.tvToDate).text = sdf.format(nextMonth)

        // Each field opens its own picker, which writes the chosen date back into that same
        // TextView.
        requireView().findViewById<TextView>(R.id.tvFromDate)
            .setOnClickListener { showDatePicker(requireView().findViewById(R.id.tvFromDate)) }

        requireView().findViewById<TextView>(R.id.tvToDate)
            .setOnClickListener { showDatePicker(requireView().findViewById(R.id.tvToDate)) }
    }

    /**
     * Duration type
     */
    private fun setupDateTypeGroup() {

        // The Forever button hides the date range and sets FOREVER; any other checked button shows
        // the range and sets UNTIL_DATE.
        requireView().findViewById<RadioGroup>(R.id.rgDateType)
            .setOnCheckedChangeListener { group, _ ->

                duration = if (group.checkedRadioButtonId == requireView().findViewById<AppCompatRadioButton>(R.id.radioForever).id) {

                    requireView().findViewById<LinearLayout>(R.id.llDateGroup).visibility = View.GONE
                    EnumReminderDuration.FOREVER

                } else {

                    requireView().findViewById<LinearLayout>(R.id.llDateGroup).visibility = View.VISIBLE
                    EnumReminderDuration.UNTIL_DATE
                }
            }
    }

    /**
     * Description counter
     */
    private fun setupDescriptionCounter() {

        // Shows the trimmed length over 150, so leading and trailing spaces are not counted: "  hi
        // " shows 2/150. The same text is recomputed on every change.
        requireView().findViewById<TextView>(R.id.descriptionCharCount).text = "${requireView().findViewById<EditText>(R.id.etDescription).text.toString().trim().length}/150"

        requireView().findViewById<EditText>(R.id.etDescription).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                requireView().findViewById<TextView>(R.id.descriptionCharCount).text = "${requireView().findViewById<EditText>(R.id.etDescription).text.toString().trim().length}/150"
            }
        })
    }

        /**
         * The lint check is suppressed for the touch listener on etDayInterval below, which
         * handles touches without calling performClick.
         */
        @SuppressLint("ClickableViewAccessibility")
        private fun setupFrequencySection() {

        // The order of this list defines spinner positions 0, 1 and 2, which both onItemSelected
        // and the edit-mode setSelection calls rely on; reordering it means updating both.
        val options = listOf(
            resources.getString(R.string.daily),
            resources.getString(R.string.every_x_days),
            resources.getString(R.string.specific_days_of_week)
        )

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.view_spinner_text,
            options
        )
        adapter.setDropDownViewResource(R.layout.view_drop_down_item)

        requireView().findViewById<AppCompatSpinner>(R.id.freqSpinner).adapter = adapter

        requireView().findViewById<AppCompatSpinner>(R.id.freqSpinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Each position shows only the input its frequency needs (the interval field
                    // or the weekday buttons), hides the other, and records the frequency.
                    when (position) {
                        0 -> {
                            requireView().findViewById<EditText>(R.id.etDayInterval).visibility = View.GONE
                            requireView().findViewById<FlexboxLayout>(R.id.weekGroup).visibility = View.GONE
                            frequency = EnumReminderFrequency.DAILY
                        }
                        1 -> {
                            requireView().findViewById<EditText>(R.id.etDayInterval).visibility = View.VISIBLE
                            requireView().findViewById<FlexboxLayout>(R.id.weekGroup).visibility = View.GONE
                            frequency = EnumReminderFrequency.EVERY_X_DAYS
                        }
                        2 -> {
                            requireView().findViewById<EditText>(R.id.etDayInterval).visibility = View.GONE
                            requireView().findViewById<FlexboxLayout>(R.id.weekGroup).visibility = View.VISIBLE
                            frequency = EnumReminderFrequency.SPECIFIC_DAYS
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // A touch scrolls so the times list's top edge sits at the top of the scroll view, then
        // asks for focus on a later frame. Returning false lets the EditText still handle the
        // touch normally.
        requireView().findViewById<EditText>(R.id.etDayInterval).setOnTouchListener { _, _ ->
            requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<RecyclerView>(R.id.rvTimes).top)
            requireView().findViewById<NestedScrollView>(R.id.scrollView).post {
                requireView().findViewById<EditText>(R.id.etDayInterval).requestFocus()
            }
            false
        }

        // The Done action hides the keyboard and clears focus, and is consumed. Other actions
        // return false and get default handling. The cast assumes the host is a BaseActivity.
        requireView().findViewById<EditText>(R.id.etDayInterval).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity?.let { (it as BaseActivity).hideSystemKeyboard(requireView().findViewById(R.id.etDayInterval)) }
                requireView().findViewById<EditText>(R.id.etDayInterval).clearFocus()
                true
            } else false
        }

        // All seven days start unselected; index 0 belongs to the Monday button and index 6 to the
        // Sunday button.
        weekDays.add(WeekDay(0, false))
        weekDays.add(WeekDay(1, false))
        weekDays.add(WeekDay(2, false))
        weekDays.add(WeekDay(3, false))
        weekDays.add(WeekDay(4, false))
        weekDays.add(WeekDay(5, false))
        weekDays.add(WeekDay(6, false))

        // Each button flips its own entry in weekDays and restyles itself to match.
        requireView().findViewById<AppCompatButton>(R.id.mondayBtn).setOnClickListener {
            toggleWeekDay(weekDays[0], requireView().findViewById(R.id.mondayBtn))
        }
        requireView().findViewById<AppCompatButton>(R.id.tuesdayBtn).setOnClickListener {
            toggleWeekDay(weekDays[1], requireView().findViewById(R.id.tuesdayBtn))
        }
        requireView().findViewById<AppCompatButton>(R.id.wednesdayBtn).setOnClickListener {
            toggleWeekDay(weekDays[2], requireView().findViewById(R.id.wednesdayBtn))
        }
        requireView().findViewById<AppCompatButton>(R.id.thursdayBtn).setOnClickListener {
            toggleWeekDay(weekDays[3], requireView().findViewById(R.id.thursdayBtn))
        }
        requireView().findViewById<AppCompatButton>(R.id.fridayBtn).setOnClickListener {
            toggleWeekDay(weekDays[4], requireView().findViewById(R.id.fridayBtn))
        }
        requireView().findViewById<AppCompatButton>(R.id.saturdayBtn).setOnClickListener {
            toggleWeekDay(weekDays[5], requireView().findViewById(R.id.saturdayBtn))
        }
        requireView().findViewById<AppCompatButton>(R.id.sundayBtn).setOnClickListener {
            toggleWeekDay(weekDays[6], requireView().findViewById(R.id.sundayBtn))
        }
    }

    /**
     * Toolbar
     */
    private fun setupToolbar() {
        // The cast assumes the host is a ReminderActivity.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.let { (it as ReminderActivity).onBackPressed() }
        }
    }

    /**
     * Date picker
     */
    private fun showDatePicker(target: TextView) {

        val picker = DatePickerFragment.newInstance(Date(), Date(), null)

        // y, m and d go straight into Calendar.set, whose month is zero-based, so m must be
        // zero-based too.
        picker.setOnDateSetListener { _, y, m, d ->

            val cal = Calendar.getInstance().apply {
                set(y, m, d)
            }

            // Same pattern as the default dates, so every date field holds dd-MM-yyyy text.
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            target.text = sdf.format(cal.time)
        }

        // With no activity the method returns without showing the picker.
        picker.show(
            activity?.supportFragmentManager ?: return,
            "date"
        )
    }

    /**
     * Toggle weekday button
     */
    private fun toggleWeekDay(day: WeekDay, btn: Button) {

        // Flips the selection and applies the matching style; colorWeekDay applies the same two
        // styles without changing the state.
        if (day.isSelected) {

            day.isSelected = false

            btn.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorGrey464a4f)
            )

            btn.setBackgroundResource(R.drawable.drawable_round_button_disabled)

        } else {

            day.isSelected = true

            btn.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorWhite)
            )

            btn.setBackgroundResource(R.drawable.drawable_round_button_enabled)
        }
    }

    /**
     * Delete / Update
     */
    private fun setupEditActions() {

        // Deletion runs only after the confirm dialog; the current reminderData is sent, which is
        // null in add mode, where this button group is hidden.
        requireView().findViewById<MaterialButton>(R.id.btnDelete).setOnClickListener {

            val title = resources.getString(R.string.delete_reminder)
            val message = resources.getString(R.string.are_you_sure)

            requireActivity().showConfirmDialog(
                title = title,
                message = message,
                onConfirm = {
                    viewModel.deleteReminder(reminderData)
                 },
                onCancel = {}
            )
        }

        // Follows the same steps as the add action, and also passes reminderData so the view model
        // knows which record to update.
        requireView().findViewById<MaterialButton>(R.id.btnUpdate).setOnClickListener {

            if (!ReminderNotifier.isNotificationAllowed(NotificationManagerCompat.from(requireContext()))) {
                Toaster.showToast(requireContext(), getString(R.string.please_enable_notification))
                ReminderNotifier.openAppSettings(requireContext())
                return@setOnClickListener
            }

            val name = requireView().findViewById<EditText>(R.id.etName).text.toString()
            val desc = requireView().findViewById<EditText>(R.id.etDescription).text.toString()
            val fromDate = requireView().findViewById<TextView>(R.id.tvFromDate).text.toString()
            val toDate = requireView().findViewById<TextView>(R.id.tvToDate).text.toString()
            val dayInterval = requireView().findViewById<EditText>(R.id.etDayInterval).text.toString()

            val selectedDays = ArrayList(weekDays.filter { it.isSelected })
            val times = reminderTimesAdapter.getTimes()

            val isInputValid = viewModel.validateInput(name,frequency,dayInterval,selectedDays)

            if(isInputValid){

                viewModel.updateReminder(name,desc,duration, fromDate, toDate,frequency,dayInterval, selectedDays, times, imageUri, cameraImageUri,reminderData)
            }
        }

        // Edit mode swaps the add button for the delete/update group and prefills every field from
        // reminderData; add mode shows only the add button.
        if (isEditMode) {

            requireView().findViewById<LinearLayout>(R.id.llAddReminder).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llEditBtnGroup).visibility = View.VISIBLE

            // isEditMode already implies reminderData is non-null; this return just gives a
            // non-null local.
            val data = reminderData ?: return

            // duration is set directly so it is correct whether or not checking the button
            // triggers the radio group listener.
            if (data.reminderDuration == EnumReminderDuration.FOREVER) {
                requireView().findViewById<AppCompatRadioButton>(R.id.radioForever).isChecked = true
                duration = EnumReminderDuration.FOREVER
            } else {
                requireView().findViewById<AppCompatRadioButton>(R.id.radioUntilDate).isChecked = true
                duration = EnumReminderDuration.UNTIL_DATE
            }

            requireView().findViewById<EditText>(R.id.etName).setText(data.reminderName)
            requireView().findViewById<EditText>(R.id.etDescription).setText(data.description)
            requireView().findViewById<TextView>(R.id.tvFromDate).text = data.startDate
            requireView().findViewById<TextView>(R.id.tvToDate).text = data.endDate

            // Only replaces the default rows when stored times exist.
            data.reminderTimes?.let { reminderTimesAdapter.setTimes(it) }

            // A null frequency leaves the spinner and field at their defaults, and any value other
            // than DAILY or EVERY_X_DAYS is shown as specific weekdays. frequency is assigned here
            // rather than relying on the spinner listener.
            when (data.reminderFrequency) {

                null -> {}

                EnumReminderFrequency.DAILY -> {
                    requireView().findViewById<AppCompatSpinner>(R.id.freqSpinner).setSelection(0)
                    frequency = EnumReminderFrequency.DAILY
                }

                EnumReminderFrequency.EVERY_X_DAYS -> {
                    requireView().findViewById<AppCompatSpinner>(R.id.freqSpinner).setSelection(1)
                    requireView().findViewById<EditText>(R.id.etDayInterval).setText(data.dayGap)
                    frequency = EnumReminderFrequency.EVERY_X_DAYS
                }

                else -> {
                    requireView().findViewById<AppCompatSpinner>(R.id.freqSpinner).setSelection(2)
                    frequency = EnumReminderFrequency.SPECIFIC_DAYS

                    // Stored WeekDay objects replace the list entries at their index, so later
                    // toggles change those objects. Indices outside 0 to 6 are ignored, and days
                    // missing from the list stay unselected.
                    data.selectedWeekDays?.forEach {

                        when (it.index) {
                            0 -> { weekDays[0] = it; colorWeekDay(weekDays[0], requireView().findViewById(R.id.mondayBtn)) }
                            1 -> { weekDays[1] = it; colorWeekDay(weekDays[1], requireView().findViewById(R.id.tuesdayBtn)) }
                            2 -> { weekDays[2] = it; colorWeekDay(weekDays[2], requireView().findViewById(R.id.wednesdayBtn)) }
                            3 -> { weekDays[3] = it; colorWeekDay(weekDays[3], requireView().findViewById(R.id.thursdayBtn)) }
                            4 -> { weekDays[4] = it; colorWeekDay(weekDays[4], requireView().findViewById(R.id.fridayBtn)) }
                            5 -> { weekDays[5] = it; colorWeekDay(weekDays[5], requireView().findViewById(R.id.saturdayBtn)) }
                            6 -> { weekDays[6] = it; colorWeekDay(weekDays[6], requireView().findViewById(R.id.sundayBtn)) }
                        }
                    }
                }
            }

            // The stored string becomes imageUri, so an update keeps the existing image unless the
            // camera or gallery replaces it; Glide loads the raw string.
            data.reminderImage?.let {

                imageUri = Uri.parse(it)

                Glide.with(requireContext())
                    .load(it)
                    .into(requireView().findViewById<ImageView>(R.id.reminderImg))
            }

        } else {

            requireView().findViewById<LinearLayout>(R.id.llAddReminder).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llEditBtnGroup).visibility = View.GONE
        }
    }

    /**
     * Apply selection style
     */
    private fun colorWeekDay(day: WeekDay, btn: Button) {

        if (day.isSelected) {

            btn.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorWhite)
            )
            btn.setBackgroundResource(R.drawable.drawable_round_button_enabled)

        } else {

            btn.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorGrey464a4f)
            )
            btn.setBackgroundResource(R.drawable.drawable_round_button_disabled)
        }
    }

    //ImagePicker

    private fun setupImagePicker() {
        // The picker sheet opens only when ReminderActivity reports storage permission; otherwise
        // the permission is requested and the sheet is not shown on this tap.
        requireView().findViewById<CardView>(R.id.cvReminderImg).setOnClickListener {
            val hasPermission = activity?.let { (it as ReminderActivity).hasStoragePermission() } ?: false

            if(hasPermission){
                showImagePickerSheet()
            }else{
              activity?.let { (it as ReminderActivity).requestStoragePermission() }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_blood_pressure, container, false)
    }

    /**
     * Builds a dialog pinned to the bottom of the screen with camera, gallery and back options,
     * each of which dismisses the dialog first.
     */
    fun showImagePickerSheet() {

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.reminder_img_bottom_sheet)

        val icBack = dialog.findViewById<ImageView>(R.id.icBack)
        val llCamera = dialog.findViewById<LinearLayout>(R.id.llCamera)
        val llGallery = dialog.findViewById<LinearLayout>(R.id.llGallery)

        icBack.setOnClickListener {
            dialog.dismiss()
        }

        llCamera.setOnClickListener {
            dialog.dismiss()

            // A yyyyMMdd_HHmmss timestamp from the current time is passed to createImageUri. The
            // result is kept in pendingCameraUri before launch so the camera callback can adopt
            // it.
            val timestamp = SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.ENGLISH
            ).format(Date())

            pendingCameraUri = createImageUri(timestamp, requireContext())
            cameraLauncher.launch(pendingCameraUri)
        }

        llGallery.setOnClickListener {
            dialog.dismiss()
            galleryLauncher.launch(arrayOf(""))
        }

        // Window settings are applied after show: full width, content height, transparent
        // background, bottom gravity and a custom animation.
        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so the activity does not share it.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[BloodPressureViewModel::class.java]

        // The key matches the one used in newInstance; a missing or null value means add mode.
        reminderData = arguments?.getParcelable("object")
        isEditMode = reminderData != null

        initViews()
    }

    /**
     * Every call is logged before the loader's visibility and message are set; nothing happens
     * when the view is gone.
     */
    fun showLoader(show: Boolean, message: String? = "") {
        AnalyticsLogger.logEvent("showLoader($show, $message)")

        view?.findViewById<LoaderView>(R.id.loaderView)?.setVisibility(if (show) View.VISIBLE else View.GONE)
        view?.findViewById<LoaderView>(R.id.loaderView)?.setLoaderMessage(message)
    }

    /**
     * Creates the fragment and attaches its argument bundle.
     */
    companion object ReminderFormFactory {

        /**
         * Creates a new instance of [ReminderFormFragment],
         * optionally passing existing reminder data for edit mode.
         */
        fun newInstance(reminderData: ReminderData?): ReminderFormFragment {
            val fragment = ReminderFormFragment()
            val args = Bundle()
            // A null reminderData is stored as well, which later reads back as null and opens the
            // form in add mode.
            args.putParcelable("object", reminderData)
            fragment.arguments = args
            return fragment
        }
    }
}
