/*
 * Builds the screen for creating or editing a medicine reminder. A reminder passed in through the
 * "object" argument switches it to edit mode: its fields are copied into the form, and Update and
 * Delete replace the Add button. onViewCreated gets the view model and calls setupViews, whose
 * steps each wire one part of the form and keep the chosen frequency, duration, week days, times
 * and image in fields of the fragment. On Add or Update, the handlers first require notification
 * permission, then read the form, ask the view model to validate it and pass all values to
 * createReminder or updateReminder. The view model answers through two observed streams: a
 * validation message shown as a toast, and a save status that toggles the loader or leaves the
 * screen.
 */
package com.synerex.reminders.editor

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.synerex.R
import com.synerex.report.BaseActivity
import com.synerex.carousel.DatePickerFragment
import com.synerex.carousel.TimePickerDialogFragment
import com.synerex.core.database.tables.ReminderData
import com.synerex.reminders.ReminderActivity
import com.synerex.reminders.adapter.ReminderTimeAdapter
import com.synerex.reminders.utils.EnumReminderDuration
import com.synerex.reminders.utils.EnumReminderFrequency
import com.synerex.reminders.utils.OpenImageDocumentContract
import com.synerex.reminders.utils.ReminderNotifier
import com.synerex.reminders.utils.ReminderSelection
import com.synerex.reminders.utils.WeekDay
import com.synerex.reminders.utils.createImageUri
import com.synerex.reminders.utils.showConfirmDialog
import com.synerex.reminders.viewmodels.MedicineViewModel
import com.synerex.util.AnalyticsLogger
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.Toaster

import kotlinx.android.synthetic.main.fragment_medicine.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Expects its host to be a ReminderActivity for back navigation and image permission, and a
 * BaseActivity for hiding the keyboard, because those calls cast activity directly.
 */
class MedicineFragment : Fragment() {

    /**
     * Non-null only when editing, and also passed to deleteReminder and updateReminder so the view
     * model knows which record to change.
     */
    private var reminder: ReminderData? = null
    private lateinit var viewModel: MedicineViewModel
    /**
     * Set from reminder in onViewCreated and read by setupButtons to choose which buttons show and
     * whether to prefill the form.
     */
    private var isEditMode = false
    /**
     * Filled with seven entries by setupFrequency, index 0 Monday through 6 Sunday as the day
     * buttons are wired. Edit mode replaces entries with the saved WeekDay objects at the same
     * index.
     */
    private val weekDays = ArrayList<WeekDay>()
    private lateinit var reminderTimesAdapter: ReminderTimeAdapter
    /**
     * frequency and duration mirror the spinner and the radio group. Their listeners and the
     * edit-mode prefill write them, and the save handlers read them.
     */
    private var frequency = EnumReminderFrequency.DAILY
    private var duration = EnumReminderDuration.FOREVER

    /**
     * imageUri holds a gallery pick or the saved image of an edited reminder, and tempImageUri
     * holds a successful camera shot. Each pick clears the other, so at most one is set after a
     * pick, and both go to the view model.
     */
    private var imageUri: Uri? = null
    private var tempImageUri: Uri? = null
    /**
     * Uri handed to the camera before launch, copied to tempImageUri only when the capture
     * succeeds.
     */
    private var pendingCameraUri: Uri? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_medicine, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val application = requireActivity().application
        val factory = ViewModelProvider.AndroidViewModelFactory(application)
        // Scoped to this fragment and built with the application-aware factory. It must exist
        // before setupViews, since the observers and button handlers all use it.
        viewModel =
            ViewModelProvider(
                this,
                factory
            )[MedicineViewModel::class.java]
        // The key "object" must match newInstance; a missing or null argument leaves the screen in
        // add mode.
        reminder = arguments?.getParcelable("object")
        reminder?.let {
            isEditMode = true
        }
        setupViews()
    }

    companion object {
        /**
         * A null reminder is stored as is and read back as null, which opens the screen to add a
         * reminder.
         */
        fun newInstance(reminder: ReminderData?): MedicineFragment {
            val fragment = MedicineFragment()
            val args = Bundle().apply {
                putParcelable("object", reminder)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupTimes() {
        // Starts with one time slot; in edit mode the prefill later replaces the list through
        // setTimes.
        val list = arrayListOf("8:00 AM")
        rvTimes.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter reports which row was tapped, and the picked time is written back to that
        // same position.
        reminderTimesAdapter = ReminderTimeAdapter(list) { position ->
            val timePicker = TimePickerDialogFragment.newInstance(Date())
            timePicker.setOnTimeSetListener(TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                val date = BpDateTimeUtils.withTime(null, hourOfDay, minute)
                // Twelve-hour text: hour 14, minute 5 gives "02:05 PM". The seeded "8:00 AM" has
                // no leading zero, so a saved list can hold both shapes.
                val timeText = SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date)
                if (timeText.isNotEmpty()) {
                    reminderTimesAdapter.updateTime(timeText, position)
                }
            })
            activity?.let { timePicker.show(it.supportFragmentManager, "time") }
        }
        rvTimes.adapter = reminderTimesAdapter
        // Lets the list move with the outer scroll view instead of scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(rvTimes, false)
    }

    /**
     * Registered as a property so registration happens while the fragment is being created, before
     * it is started. Only a successful capture is kept: pendingCameraUri becomes tempImageUri, and
     * imageUri is cleared so the camera shot replaces any gallery pick.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
        if (success && pendingCameraUri != null) {
            tempImageUri = pendingCameraUri
            imageUri = null
            Glide.with(requireContext())
                .load(tempImageUri)
                .into(reminderImg)
        }
    }

    /**
     * Order matters. setupDateTypeGroup comes before setupButtons so that checking a radio in edit
     * mode runs its listener. setupTimes and setupFrequency also come first, because the prefill
     * uses the adapter and indexes weekDays.
     */
    private fun setupViews() {
        setupToolbar()
        setupDescription()
        setupDateTypeGroup()
        setupDates()
        setupTimes()
        setupAddTimeButton()
        setupFrequency()
        setupImagePicker()
        setupButtons()
        setupAddButton()
        observeViewModel()
    }

    private fun setupAddTimeButton() {
        addTime.setOnClickListener {
            // Validate last time slot before adding
            val lastTime = reminderTimesAdapter.getLastTime()
            // With an empty last slot and fewer than 10 times, the tap does nothing at all.
            if (lastTime.isNotEmpty() && reminderTimesAdapter.getTimes().size < 10) {
                reminderTimesAdapter.addTime()
            } else if (reminderTimesAdapter.getTimes().size >= 10) {
                // At 10 or more times the user is told to make another reminder instead.
                Toaster.showToast(
                    requireContext(),
                    this.getString(R.string.time_limit_reached_create_new_reminder)
                )
            }
        }
    }

    /**
     * Like cameraLauncher, registered as a property while the fragment is created. A null uri,
     * from a cancelled picker, changes nothing.
     */
    private val galleryLauncher = registerForActivityResult(OpenImageDocumentContract()) { uri: Uri? ->
        uri?.let {
            tempImageUri = null
            val contentResolver = requireContext().contentResolver
            // Keeps read access to the document after this process ends, so the stored uri can
            // still be loaded later.
            contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // A gallery pick replaces any earlier camera shot, mirroring the camera callback.
            imageUri = it
            Glide.with(requireContext())
                .load(it)
                .into(reminderImg)
        }
    }


    private fun setupDates() {
        // The default range runs from today to one month later. Calendar.add clamps the day, so
        // the 31st followed by a 30-day month gives the 30th.
        val calendar = Calendar.getInstance()

        val startDate = calendar.time
        calendar.add(Calendar.MONTH, 1)
        val endDate = calendar.time
        // DateSetListener uses the same dd-MM-yyyy pattern, so default and picked dates reach the
        // view model as text in one format.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val startDateStr = sdf.format(startDate)
        val endDateStr = sdf.format(endDate)

        tvFromDate.setText(startDateStr)
        tvToDate.setText(endDateStr)

        tvFromDate.setOnClickListener {
            showDatePicker(tvFromDate)
        }

        tvToDate.setOnClickListener {
            showDatePicker(tvToDate)
        }
    }

    private fun setupDateTypeGroup() {
        // Only the checked button matters. Forever hides the date fields; any other choice means
        // an end date. The edit-mode prefill relies on this listener too.
        rgDateType.setOnCheckedChangeListener { group, checkedId ->
            if (group.checkedRadioButtonId == radioForever.id) {
                llDateGroup.visibility = View.GONE
                duration = EnumReminderDuration.FOREVER
            } else {
                llDateGroup.visibility = View.VISIBLE
                duration = EnumReminderDuration.UNTIL_DATE
            }
        }
    }

    private fun setupDescription() {
        // Counts the trimmed text, so leading and trailing spaces are not counted: "  ab " shows
        // 2/150. The 150 is only displayed here.
        descriptionCharCount.text =
            "${etDescription.text.toString().trim().length}/150"
        etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                descriptionCharCount.text = "${
                    etDescription.text.toString().trim().length
                }/150"
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun setupFrequency() {
        val option1 = resources.getString(R.string.daily)
        val option2 = resources.getString(R.string.every_x_days)
        val option3 = resources.getString(R.string.specific_days_of_week)
        // This list order defines the positions used in onItemSelected and in the edit-mode
        // setSelection calls; reordering it would mismatch both.
        val options = listOf(option1,option2,option3)
        val adapter = ArrayAdapter(requireContext(), R.layout.view_spinner_text, options)
        adapter.setDropDownViewResource(R.layout.view_drop_down_item)
        freqSpinner.adapter = adapter
        freqSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 1 shows the interval field and position 2 the week-day buttons; any
                // other position changes nothing.
                when (position) {
                    0 -> {
                        etDayInterval.visibility = View.GONE
                        weekGroup.visibility = View.GONE
                        frequency = EnumReminderFrequency.DAILY
                    }

                    1 -> {
                        etDayInterval.visibility = View.VISIBLE
                        weekGroup.visibility = View.GONE
                        frequency = EnumReminderFrequency.EVERY_X_DAYS
                    }

                    2 -> {
                        etDayInterval.visibility = View.GONE
                        weekGroup.visibility = View.VISIBLE
                        frequency = EnumReminderFrequency.SPECIFIC_DAYS
                    }
                }
            }
        }

        etDayInterval.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                // Scrolls the time list's top into view, then requests focus on a later pass of
                // the message loop, after the scroll has started.
                scrollView.smoothScrollTo(/* x = */ 0, /* y = */ rvTimes.top)
                scrollView.post() {
                    etDayInterval.requestFocus()
                }

                // Returning false lets the field handle the touch as usual, placing the cursor and
                // raising the keyboard.
                return false
            }
        })
        etDayInterval.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Done hides the keyboard through the host, which must be a BaseActivity, and
                // consumes the action; other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    activity?.let {
                        (it as BaseActivity).hideSystemKeyboard(etDayInterval)
                    }
                    etDayInterval.clearFocus()
                    return true
                }
                return false
            }

        })

        // Seven entries, index 0 Monday through 6 Sunday, matching the button wiring below and the
        // when in the edit-mode prefill.
        weekDays.add(WeekDay(0, false))
        weekDays.add(WeekDay(1, false))
        weekDays.add(WeekDay(2, false))
        weekDays.add(WeekDay(3, false))
        weekDays.add(WeekDay(4, false))
        weekDays.add(WeekDay(5, false))
        weekDays.add(WeekDay(6, false))

        mondayBtn.setOnClickListener {
            toggleWeekDay(weekDays[0], mondayBtn)
        }

        tuesdayBtn.setOnClickListener {
            toggleWeekDay(weekDays[1], tuesdayBtn)
        }

        wednesdayBtn.setOnClickListener {
            toggleWeekDay(weekDays[2], wednesdayBtn)
        }

        thursdayBtn.setOnClickListener {
            toggleWeekDay(weekDays[3], thursdayBtn)
        }

        fridayBtn.setOnClickListener {
            toggleWeekDay(weekDays[4], fridayBtn)
        }

        saturdayBtn.setOnClickListener {
            toggleWeekDay(weekDays[5], saturdayBtn)
        }

        sundayBtn.setOnClickListener {
            toggleWeekDay(weekDays[6], sundayBtn)
        }


    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener {
            // Delegates to the host's back handling; the host must be a ReminderActivity.
            activity?.let {
                (it as ReminderActivity).onBackPressed()
            }

        }
    }

    private fun showDatePicker(textView: TextView) {
        // DateSetListener writes the picked date straight into the tapped field.
        val datePickerFragment = DatePickerFragment.newInstance(Date(), Date(), null)
        datePickerFragment.setOnDateSetListener(
            DateSetListener(
                textView
            )
        )
        activity?.let { datePickerFragment.show(it.supportFragmentManager, "date") }
    }

    /**
     * Nested, not inner, so it holds only the target TextView and no reference to the fragment.
     */
    private class DateSetListener(private val textView: TextView) :
        DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            // The picker's month is zero-based, as is Calendar.MONTH, so it passes straight
            // through: month 0 and day 5 give "05-01-" followed by the year.
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val selectedDate = sdf.format(calendar.time)
            textView.setText(selectedDate)
        }
    }

    /**
     * Public, and also driven by the save-status observer. Each call is logged with its arguments,
     * and the safe calls skip the update when loaderView is null.
     */
    fun showLoader(isShow: Boolean, message: String = "") {
        AnalyticsLogger.logEvent("showLoader($isShow, $message)")
        loaderView?.visibility = if (isShow) View.VISIBLE else View.GONE
        loaderView?.setLoaderMessage(message)
    }

    /**
     * Flips the selection and restyles the button, whereas updateDayButton only restyles from the
     * current state.
     */
    private fun toggleWeekDay(weekDay: WeekDay, button: Button) {
        if (weekDay.isSelected()) {
            weekDay.setSelected(false)
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey464a4f))
            button.setBackgroundResource(R.drawable.drawable_round_button_disabled)
        } else {
            weekDay.setSelected(true)
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            button.setBackgroundResource(R.drawable.drawable_round_button_enabled)
        }
    }

    private fun setupButtons() {
        // Deletion runs only after the user confirms; cancel does nothing.
        btnDelete.setOnClickListener {
            val title = resources.getString(R.string.delete_reminder)
            val message = resources.getString(R.string.are_you_sure)

            requireActivity().showConfirmDialog(
                title = title,
                message = message,
                onConfirm = {
                    viewModel.deleteReminder(reminder)
                },
                onCancel = {}
            )
        }

        btnUpdate.setOnClickListener {
            val notificationManager = NotificationManagerCompat.from(requireContext())
            // Without notification permission the settings screen opens and nothing is saved, so
            // the user has to tap again after enabling it.
            if (!ReminderNotifier.isNotificationAllowed(notificationManager)) {
                Toaster.showToast(requireContext(), getString(R.string.please_enable_notification))
                ReminderNotifier.openAppSettings(requireContext())
                return@setOnClickListener
            }

            val reminderName = etName.text.toString()
            val medicineName = etMedicineName.text.toString()
            val description = etDescription.text.toString()
            val fromDate = tvFromDate.text.toString()
            val toDate = tvToDate.text.toString()
            val dayInterval = etDayInterval.text.toString()
            // Only selected days are sent, copied into a new list so later toggles don't change
            // what was passed.
            val weekDaysList = ArrayList(weekDays.filter { it.isSelected() })
            val times = reminderTimesAdapter.getTimes()


            // Nothing is saved unless the view model accepts the input; a rejection reaches the
            // user through the validation-error observer.
            if (viewModel.validateInput(
                    reminderName,
                    medicineName,
                    frequency,
                    dayInterval,
                    weekDaysList
                )
            ) {
                // Takes the same values as createReminder plus the edited reminder. Both dates are
                // sent even when duration is Forever.
                viewModel.updateReminder(
                    reminderName,
                    medicineName,
                    description,
                    duration,
                    fromDate,
                    toDate,
                    frequency,
                    dayInterval,
                    weekDaysList,
                    times,
                    imageUri,
                    tempImageUri,
                    reminder
                )
            }
        }

        // The prefill runs after the listeners are attached, so setting the radio and spinner also
        // updates visibility through them.
        if (isEditMode) {
            llAddReminder.visibility = View.GONE
            llEditBtnGroup.visibility = View.VISIBLE
            reminder?.let {
                if (it.reminderDuration == EnumReminderDuration.FOREVER) {
                    // Checking the radio fires the listener from setupDateTypeGroup; duration is
                    // also set here directly.
                    radioForever.isChecked = true
                    duration = EnumReminderDuration.FOREVER
                } else {
                    radioUntilDate.isChecked = true
                    duration = EnumReminderDuration.UNTIL_DATE
                }
                etName.setText(it.reminderName)
                etDescription.setText(it.description)
                etMedicineName.setText(it.medicineName)
                tvFromDate.setText(it.startDate)
                tvToDate.setText(it.endDate)

                it.reminderTimes?.let { times ->
                    reminderTimesAdapter.setTimes(times)
                }
                // this.frequency is set directly as well as through setSelection, so it is correct
                // even before the spinner reports the selection.
                it.reminderFrequency?.let { frequency ->
                    if (frequency == EnumReminderFrequency.DAILY) {
                        freqSpinner.setSelection(0)
                        this.frequency = EnumReminderFrequency.DAILY
                    } else if (frequency == EnumReminderFrequency.EVERY_X_DAYS) {
                        freqSpinner.setSelection(1)
                        etDayInterval.setText(it.dayGap)
                        this.frequency = EnumReminderFrequency.EVERY_X_DAYS
                    } else {
                        freqSpinner.setSelection(2)
                        this.frequency = EnumReminderFrequency.SPECIFIC_DAYS
                        it.selectedWeekDays?.forEach { weekDay ->
                            var button: Button? = null
                            // The saved WeekDay replaces the entry at its own index, so later
                            // toggles act on the saved object. An index outside 0 to 6 matches no
                            // button and is skipped.
                            val index = weekDay.day()
                            when(index) {
                                0 -> button = mondayBtn
                                1 -> button = tuesdayBtn
                                2 -> button = wednesdayBtn
                                3 -> button = thursdayBtn
                                4 -> button = fridayBtn
                                5 -> button = saturdayBtn
                                6 -> button = sundayBtn
                            }
                            button?.let {
                                weekDays[index] = weekDay
                                updateDayButton(weekDays[index], button)
                            }
                        }
                    }
                }

                // The saved image counts as imageUri, so an update without a new pick keeps it.
                it.reminderImage?.let { url ->
                    imageUri = url.toUri()
                    Glide.with(requireContext()).load(url).into(reminderImg)
                }
            }
        } else {
            llAddReminder.visibility = View.VISIBLE
            llEditBtnGroup.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        // The view lifecycle owner is used here, so the observer is removed when this view is
        // destroyed. getContentIfNotHandled makes each event act at most once.
        viewModel.getValidationError().observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                // Each event carries a string resource id, resolved here into the toast text.
                Toaster.showToast(
                    requireContext(),
                    resources.getString(it)
                )
            }
        }

        viewModel.getSaveStatus().observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                // LaterOption and NoneOption only hide or show the loader; any other status hides
                // it and leaves the screen.
                when (it) {
                    ReminderSelection.LaterOption.instance -> {
                        showLoader(false)
                    }

                    ReminderSelection.NoneOption.instance -> {
                        showLoader(true)
                    }

                    else -> {
                        showLoader(false)
                        activity?.onBackPressed()
                    }
                }
            }
        }

    }

    /**
     * Same flow as the btnUpdate handler, but calls createReminder without a reminder; the button
     * is visible only in add mode.
     */
    private fun setupAddButton() {
        btnAddReminder.setOnClickListener {
            val notificationManager = NotificationManagerCompat.from(requireContext())
            if (!ReminderNotifier.isNotificationAllowed(notificationManager)) {
                Toaster.showToast(requireContext(), getString(R.string.please_enable_notification))
                ReminderNotifier.openAppSettings(requireContext())
                return@setOnClickListener
            }

            val reminderName = etName.text.toString()
            val medicineName = etMedicineName.text.toString()
            val description = etDescription.text.toString()
            val fromDate = tvFromDate.text.toString()
            val toDate = tvToDate.text.toString()
            val dayInterval = etDayInterval.text.toString()
            val weekDaysList = ArrayList(weekDays.filter { it.isSelected() })
            val times = reminderTimesAdapter.getTimes()


            if (viewModel.validateInput(
                    reminderName,
                    medicineName,
                    frequency,
                    dayInterval,
                    weekDaysList
                )
            ) {
                viewModel.createReminder(
                    reminderName,
                    medicineName,
                    description,
                    duration,
                    fromDate,
                    toDate,
                    frequency,
                    dayInterval,
                    weekDaysList,
                    times,
                    imageUri,
                    tempImageUri
                )
            }
        }
    }

    /**
     * Used by the prefill, where the state is already set and must be shown without flipping it.
     */
    private fun updateDayButton(weekDay: WeekDay, button: Button) {
        if (weekDay.isSelected()) {
            button.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorWhite))
            button.setBackgroundResource(R.drawable.drawable_round_button_enabled)
        } else {
            button.setTextColor(
                ContextCompat.getColor(
                    this.requireContext(),
                    R.color.colorGrey464a4f
                )
            )
            button.setBackgroundResource(R.drawable.drawable_round_button_disabled)
        }
    }


    private fun setupImagePicker() {
        cvReminderImg.setOnClickListener {
            // A null activity counts as no permission. Without permission the host is asked for
            // it, and the picker does not open on this tap.
            val hasPermission = (activity as ReminderActivity?)?.hasStoragePermission() ?: false
            if (hasPermission) {
                showImageSourceDialog()
            } else {
                (activity as ReminderActivity?)?.requestStoragePermission()
            }
        }
    }

    /**
     * Shows a plain Dialog styled as a bottom sheet with camera and gallery choices; each choice
     * dismisses it before launching.
     */
    fun showImageSourceDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.reminder_img_bottom_sheet)

        val backButton = dialog.findViewById<ImageView>(R.id.icBack)
        val cameraLayout = dialog.findViewById<LinearLayout>(R.id.llCamera)
        val galleryLayout = dialog.findViewById<LinearLayout>(R.id.llGallery)


        backButton.setOnClickListener { dialog.dismiss() }

        cameraLayout.setOnClickListener {
            dialog.dismiss()
            // The timestamp gives each capture its own file name down to the second.
            // pendingCameraUri is set before launch because the result callback reads it.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
            pendingCameraUri = createImageUri(timeStamp, requireContext())
            cameraLauncher.launch(pendingCameraUri)
        }

        galleryLayout.setOnClickListener {
            dialog.dismiss()
            galleryLauncher.launch(arrayOf(""))
        }

        // The window is sized, made transparent, animated and pinned to the bottom after show.
        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.let {
            it.windowAnimations = R.style.DialogAnimation
        }
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

}
