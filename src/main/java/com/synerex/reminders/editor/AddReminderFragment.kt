/*
 * Drives a reminder form that creates a new reminder or, when the factory was given existing data,
 * pre-fills the fields and swaps the add button for update and delete. onViewCreated resolves the
 * view model and edit mode, then setupViews wires each part in a fixed order, so the time adapter,
 * the seven week-day slots and the radio and counter listeners exist before edit data is written
 * into them. The live form state sits in fields that listeners update and that the add and update
 * handlers read on submit: frequency, duration, the week-day list and two image URIs. The view
 * model validates and saves the reminder. It reports back through messages, shown as toasts, and
 * through a status that drives the loader and closes the screen.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.synerex.R
import com.synerex.report.BaseActivity
import com.synerex.core.database.tables.ReminderData
import com.synerex.carousel.DatePickerFragment
import com.synerex.carousel.TimePickerDialogFragment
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
import com.synerex.reminders.viewmodels.EcgViewModel
import com.synerex.util.AnalyticsLogger
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.Toaster
import kotlinx.android.synthetic.main.fragment_ecg.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddReminderFragment : Fragment() {

    /**
     * Holds the editable time list. It is assigned in setupTimes, so any code that touches it must
     * run after that step.
     */
    private lateinit var reminderTimesAdapter: ReminderTimeAdapter
    /**
     * URI of a successful camera capture; null when the image came from the gallery or from the
     * stored reminder.
     */
    private var photoUri: Uri? = null
    /**
     * URI of a gallery pick or, in edit mode, of the reminder's stored image; a successful camera
     * result clears it.
     */
    private var tempUri: Uri? = null
    /**
     * File URI handed to the camera before capture. It becomes photoUri only on success, so a
     * cancelled capture leaves the shown image as it was.
     */
    private var pendingPhotoUri: Uri? = null
    /**
     * Reminder passed in through the factory; null in add mode, and handed as is to update and
     * delete.
     */
    private var reminder: ReminderData?= null
    private var isEditMode = false
    private lateinit var viewModel: EcgViewModel
    /**
     * Seven slots, from index 0 for Monday to index 6 for Sunday, filled in setupFrequency. Each
     * slot's day value equals its index, which the edit pre-fill relies on when it replaces slots
     * by day.
     */
    private val weekDays = ArrayList<WeekDay>()
    /**
     * Current choices, sent as they are on submit. They start as DAILY and FOREVER and change only
     * through the spinner and radio listeners or the edit pre-fill.
     */
    private var frequency = EnumReminderFrequency.DAILY
    private var duration = EnumReminderDuration.FOREVER

    /**
     * Only a successful capture sets photoUri, and then the camera result replaces any
     * gallery or stored image by clearing tempUri.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success && pendingPhotoUri != null) {
                photoUri = pendingPhotoUri
                tempUri = null
                Glide.with(requireContext()).load(photoUri).into(reminderImg)
            }
        }

    /**
     * Handles a gallery document pick. A cancelled pick returns null and changes nothing.
     * Otherwise the read grant is made persistable, so the URI can still be opened after a
     * restart. photoUri is cleared, so after any successful pick or capture only one of the two
     * image URIs is set.
     */
    private val pickImageLauncher =
        registerForActivityResult(OpenImageDocumentContract()) { uri ->
            uri ?: return@registerForActivityResult
            photoUri = null
            requireContext().contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            tempUri = uri
            Glide.with(requireContext()).load(uri).into(reminderImg)
        }

    companion object Factory {
        /**
         * Packs the reminder under the key that onViewCreated reads back; passing null opens the
         * form in add mode.
         */
        fun newInstance(data: ReminderData?): AddReminderFragment {
            val fragment = AddReminderFragment()
            val arguments = Bundle()
            arguments.putParcelable("object", data)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_ecg, container, false)

    /**
     * The view model is scoped to this fragment, and edit mode is fixed here, from whether an
     * argument was given, before setupViews reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // AndroidViewModelFactory supplies the view model with the application instance.
        val factory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        viewModel = ViewModelProvider(this, factory).get(EcgViewModel::class.java)
        reminder = arguments?.getParcelable("object")
        isEditMode = reminder != null
        setupViews()
    }

    /**
     * Order matters. setupTimes creates the adapter that the add-time button and the edit pre-fill
     * use, and setupFrequency fills the week-day slots that the pre-fill overwrites. The radio and
     * counter listeners are attached first, so the pre-fill's check and setText calls also update
     * visibility and the count.
     */
    private fun setupViews() {
        setupToolbar()
        setupDescriptionCounter()
        setupDateTypeRadio()
        setupDateFields()
        setupTimes()
        setupAddTimeButton()
        setupFrequency()
        setupImagePicker()
        setupDeleteAndUpdate()
        setupAddButton()
        observeViewModel()
    }

    private fun setupToolbar() {
        // Back navigation goes through the host activity; the cast throws if the host is any other
        // activity type.
        toolbar.setNavigationOnClickListener { activity?.let {
            (it as ReminderActivity).onBackPressed()
        }  }
    }

    private fun setupDescriptionCounter() {
        // Shows the trimmed length against the 150 limit, so the text "  hi " shows 2/150. The
        // listener recomputes from the whole field on each change rather than using the callback
        // arguments.
        descriptionCharCount.text = "${etDescription.text.toString().trim().length}/150"
        etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                descriptionCharCount.text = "${etDescription.text.toString().trim().length}/150"
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun setupDateTypeRadio() {
        // Any checked button other than radioForever counts as UNTIL_DATE and shows the date row.
        // The listener also runs for checks made in code, which the edit pre-fill relies on.
        rgDateType.setOnCheckedChangeListener { group, checkedId ->
            duration = if (group.checkedRadioButtonId == radioForever.id) {
                llDateGroup.visibility = View.GONE
                EnumReminderDuration.FOREVER
            } else {
                llDateGroup.visibility = View.VISIBLE
                EnumReminderDuration.UNTIL_DATE
            }
        }
    }

    /**
     * Defaults the range to today through one month later, formatted dd-MM-yyyy. Calendar.add
     * clamps to the last day of the month, so the 31st followed by a 30-day month gives the 30th.
     */
    private fun setupDateFields() {
        val cal = Calendar.getInstance()
        val fromDate = cal.time
        cal.add(Calendar.MONTH, 1)
        val toDate = cal.time
        val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val currentDateString = formatter.format(fromDate)
        val nextMonthDateString = formatter.format(toDate)
        tvFromDate.text = currentDateString
        tvToDate.text = nextMonthDateString

        tvFromDate.setOnClickListener {
            showDatePicker(tvFromDate)
        }

        tvToDate.setOnClickListener {
            showDatePicker(tvToDate)
        }
    }

    /**
     * Starts with one time. Tapping a row opens a time picker seeded with the current time and
     * writes the chosen time back to that row's position, formatted as hh:mm a, so hour 14 and
     * minute 5 become 02:05 PM.
     */
    private fun setupTimes() {
        val times = arrayListOf("8:00 AM")
        rvTimes.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        reminderTimesAdapter = ReminderTimeAdapter(times) { position ->
            val timeFragment = TimePickerDialogFragment.newInstance(Date()).apply {
                setOnTimeSetListener(TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
                    val date = BpDateTimeUtils.withTime(null, hour, minute)
                    val formatter = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                    val timeText = formatter.format(date)
                    // An empty formatted string leaves the row unchanged.
                    if (timeText.isNotEmpty()) reminderTimesAdapter.updateTime(timeText, position)
                })
            }
            activity?.supportFragmentManager?.let { timeFragment.show(it, "time") }
        }
        rvTimes.adapter = reminderTimesAdapter
        // Turned off so the list moves with the enclosing scroll view instead of scrolling on its
        // own.
        ViewCompat.setNestedScrollingEnabled(rvTimes, false)
    }

    private fun setupAddTimeButton() {
        addTime.setOnClickListener {
            // A row is added only when the last row holds a time and there are fewer than 10 rows.
            // At 10 or more, a toast asks for a new reminder. With an empty last row under the
            // cap, nothing happens.
            if (reminderTimesAdapter.getLastTime().isNotEmpty() && reminderTimesAdapter.getTimes().size < 10) {
                reminderTimesAdapter.addTime()
            } else if(reminderTimesAdapter.getTimes().size >= 10) {
                Toaster.showToast(requireContext(), getString(R.string.time_limit_reached_create_new_reminder))
            }
        }
    }

    /**
     * Fills the spinner with three options: position 0 maps to DAILY, 1 to EVERY_X_DAYS and 2 to
     * SPECIFIC_DAYS. Each choice shows the interval field or the week-day row as needed, then
     * binds the seven day buttons.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupFrequency() {
        val daily = resources.getString(R.string.daily)
        val everyXDays = resources.getString(R.string.every_x_days)
        val specificDaysOfWeek = resources.getString(R.string.specific_days_of_week)
        val options = listOf(daily, everyXDays, specificDaysOfWeek)
        val adapter = ArrayAdapter(requireContext(), R.layout.view_spinner_text, options).apply {
            setDropDownViewResource(R.layout.view_drop_down_item)
        }
        freqSpinner.adapter = adapter

        freqSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any other position returns without changing frequency or visibility.
                frequency = when(position) {
                    0 -> {
                        etDayInterval.visibility = View.GONE
                        weekGroup.visibility = View.GONE
                        EnumReminderFrequency.DAILY
                    }
                    1 -> {
                        etDayInterval.visibility = View.VISIBLE
                        weekGroup.visibility = View.GONE
                        EnumReminderFrequency.EVERY_X_DAYS
                    }
                    2 -> {
                        etDayInterval.visibility = View.GONE
                        weekGroup.visibility = View.VISIBLE
                        EnumReminderFrequency.SPECIFIC_DAYS
                    }
                    else -> return
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // On touch, scrolls the interval field into view and refocuses it once the scroll is
        // posted. Returning false lets normal touch handling still place the cursor and open the
        // keyboard.
        etDayInterval.setOnTouchListener { view, event ->
            scrollView.smoothScrollTo(0, rvTimes.top)
            scrollView.post { etDayInterval.requestFocus() }
            return@setOnTouchListener false
        }

        // On Done, hides the keyboard through the host BaseActivity, clears focus and consumes the
        // action; other actions fall through.
        etDayInterval.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity?.let { (it as BaseActivity).hideSystemKeyboard(etDayInterval) }
                etDayInterval.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // One unselected slot per weekday; the buttons below bind to these slots by index.
        weekDays.add(WeekDay(0, false))
        weekDays.add(WeekDay(1, false))
        weekDays.add(WeekDay(2, false))
        weekDays.add(WeekDay(3, false))
        weekDays.add(WeekDay(4, false))
        weekDays.add(WeekDay(5, false))
        weekDays.add(WeekDay(6, false))

        mondayBtn.setOnClickListener { toggleWeekDay(weekDays[0], mondayBtn) }
        tuesdayBtn.setOnClickListener { toggleWeekDay(weekDays[1], tuesdayBtn) }
        wednesdayBtn.setOnClickListener { toggleWeekDay(weekDays[2], wednesdayBtn) }
        thursdayBtn.setOnClickListener { toggleWeekDay(weekDays[3], thursdayBtn) }
        fridayBtn.setOnClickListener { toggleWeekDay(weekDays[4], fridayBtn) }
        saturdayBtn.setOnClickListener { toggleWeekDay(weekDays[5], saturdayBtn) }
        sundayBtn.setOnClickListener { toggleWeekDay(weekDays[6], sundayBtn) } // Sunday
    }

    /**
     * Writes the picked date into the given field, in the same dd-MM-yyyy form the defaults use.
     * DatePickerDialog reports a zero-based month, which Calendar.MONTH also expects, so it is set
     * unchanged. The time of day stays that of the moment of picking but is not shown.
     */
    private fun showDatePicker(textView: TextView) {
        val datePickerFragment = DatePickerFragment.newInstance(Date(), Date(), null).apply {
            setOnDateSetListener(DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                val mCalendar = Calendar.getInstance()
                mCalendar.set(Calendar.YEAR, year)
                mCalendar.set(Calendar.MONTH, month)
                mCalendar.set(Calendar.DAY_OF_MONTH, day)
                val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                val dateString = formatter.format(mCalendar.time)
                textView.text = dateString
            })
        }
        activity?.supportFragmentManager?.let { datePickerFragment.show(it, "date") }
    }

    /**
     * Sets a button's colours from the slot's current state without changing the slot. The edit
     * pre-fill uses it, while taps go through toggleWeekDay.
     */
    private fun updateWeekDayButton(weekDay: WeekDay, button: Button) {
        if (weekDay.selected) {
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            button.setBackgroundResource(R.drawable.drawable_round_button_enabled)
        } else {
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey464a4f))
            button.setBackgroundResource(R.drawable.drawable_round_button_disabled)
        }
    }

    /**
     * Flips the slot's selected flag and restyles the button to match. The slot object is shared
     * with weekDays, so the change is read at submit time.
     */
    private fun toggleWeekDay(weekDay: WeekDay, button: Button) {
        if (weekDay.selected) {
            weekDay.selected = false
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey464a4f))
            button.setBackgroundResource(R.drawable.drawable_round_button_disabled)
        } else {
            weekDay.selected = true
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            button.setBackgroundResource(R.drawable.drawable_round_button_enabled)
        }

    }

    private fun setupAddButton() {
        // Nothing is saved while notifications are off: a toast explains and the app settings open
        // instead. Otherwise the form is read, selected days are collected in Monday-to-Sunday
        // order, and createReminder runs only if validateInput accepts them.
        btnAddReminder.setOnClickListener {
            val isNotificationEnabled =  ReminderNotifier.isNotificationAllowed(NotificationManagerCompat.from(requireContext()))
            if (!isNotificationEnabled) {
                Toaster.showToast(requireContext(), getString(R.string.please_enable_notification))
                ReminderNotifier.openAppSettings(requireContext())
                return@setOnClickListener
            }
            val name = etName.text.toString()
            val description = etDescription.text.toString()
            val fromDateString = tvFromDate.text.toString()
            val toDateString = tvToDate.text.toString()
            val dayIntervalString = etDayInterval.text.toString()
            val specificDays = ArrayList<WeekDay>()
            for (weekDay in weekDays) {
                if (weekDay.selected) {
                    specificDays.add(weekDay)
                }
            }
            val times = reminderTimesAdapter.getTimes()
            if (viewModel.validateInput(name, frequency, dayIntervalString, specificDays)) {
                // Both image URIs are passed. After a pick or capture at most one is set, and with
                // no image both are null.
                viewModel.createReminder(name, description, duration, fromDateString, toDateString, frequency, dayIntervalString, specificDays, times, tempUri, photoUri)
            }
        }
    }

    private fun setupDeleteAndUpdate() {
        btnDelete.setOnClickListener {
            // Deletes only after confirmation; cancelling does nothing.
            requireActivity().showConfirmDialog(
                resources.getString(R.string.delete_reminder),
                resources.getString(R.string.are_you_sure),
                onConfirm = {
                    viewModel.deleteReminder(reminder)
                },
                onCancel = {

                }
            )
        }
        // Runs the same checks and collection as the add button, but passes the loaded reminder so
        // the view model updates it.
        btnUpdate.setOnClickListener {
            val isNotificationEnabled =  ReminderNotifier.isNotificationAllowed(NotificationManagerCompat.from(requireContext()))
            if (!isNotificationEnabled) {
                Toaster.showToast(requireContext(), getString(R.string.please_enable_notification))
                ReminderNotifier.openAppSettings(requireContext())
                return@setOnClickListener
            }
            val name = etName.text.toString()
            val description = etDescription.text.toString()
            val fromDateString = tvFromDate.text.toString()
            val toDateString = tvToDate.text.toString()
            val dayIntervalString = etDayInterval.text.toString()
            val specificDays = ArrayList<WeekDay>()
            for (weekDay in weekDays) {
                if (weekDay.selected) {
                    specificDays.add(weekDay)
                }
            }
            val times = reminderTimesAdapter.getTimes()
            if (viewModel.validateInput(name, frequency, dayIntervalString, specificDays)) {
                viewModel.updateReminder(name, description, duration, fromDateString, toDateString, frequency, dayIntervalString, specificDays, times, tempUri, photoUri, reminder)
            }
        }

        // Edit mode swaps the add button for the update and delete group and copies the stored
        // reminder into the controls; add mode keeps the defaults.
        if(isEditMode) {
            llAddReminder.visibility = View.GONE
            llEditBtnGroup.visibility = View.VISIBLE
            reminder?.apply {
                // Checking the radio also fires its listener, which sets duration and the
                // visibility of the date row.
                duration = if (reminderDuration == EnumReminderDuration.FOREVER) {
                    radioForever.isChecked = true
                    EnumReminderDuration.FOREVER
                } else {
                    radioUntilDate.isChecked = true
                    EnumReminderDuration.UNTIL_DATE
                }
                etName.setText(reminderName)
                etDescription.setText(description)
                tvFromDate.text = startDate
                tvToDate.text = endDate

                // Replaces the default single time with the stored list when one is present.
                reminderTimes?.let { reminderTimesAdapter.setTimes(it) }
                reminderFrequency?.let {
                    // DAILY selects position 0, EVERY_X_DAYS selects position 1 with the stored
                    // gap, and any other frequency is treated as SPECIFIC_DAYS at position 2. The
                    // spinner listener then also sets visibility and frequency.
                    if(reminderFrequency == EnumReminderFrequency.DAILY) {
                        freqSpinner.setSelection(0)
                        frequency = EnumReminderFrequency.DAILY
                    } else if (reminderFrequency != EnumReminderFrequency.EVERY_X_DAYS) {
                        freqSpinner.setSelection(2)
                        frequency = EnumReminderFrequency.SPECIFIC_DAYS
                        selectedWeekDays?.apply {
                            for(day in this) {
                                // Each stored day replaces the slot at its own index, so later
                                // taps and submits use the stored objects. A day value outside 0
                                // to 6 maps to no button and is skipped.
                                val button = when(day.day) {
                                    0 -> mondayBtn
                                    1 -> tuesdayBtn
                                    2 -> wednesdayBtn
                                    3 -> thursdayBtn
                                    4 -> fridayBtn
                                    5 -> saturdayBtn
                                    6 -> sundayBtn
                                    else -> null
                                }

                                button?.let {
                                    weekDays[day.day] = day
                                    updateWeekDayButton(weekDays[day.day], it)
                                }

                            }
                        }
                    } else {
                        freqSpinner.setSelection(1)
                        etDayInterval.setText(dayGap)
                        frequency = EnumReminderFrequency.EVERY_X_DAYS
                    }
                }

                // A stored image is kept as tempUri, so an update with no new pick sends the same
                // image back.
                reminderImage?.let { imgUrl ->
                    tempUri = Uri.parse(imgUrl)
                    Glide.with(requireContext()).load(imgUrl).into(reminderImg)
                }
            }
        } else {
            llAddReminder.visibility = View.VISIBLE
            llEditBtnGroup.visibility = View.GONE
        }

    }

    private fun setupImagePicker() {
        cvReminderImg.setOnClickListener {
            // Without storage permission, this tap only asks the host activity to request it; the
            // image dialog opens only when permission is already held. A missing activity counts
            // as no permission.
            val hasPermission = activity?.let { (it as ReminderActivity).hasStoragePermission() } ?: false
            if(hasPermission) {
                showImageSourceDialog()
            } else {
                activity?.let { (it as ReminderActivity).requestStoragePermission() }
            }
        }
    }

    /**
     * Shows a full-width, bottom-aligned dialog offering camera or gallery. Each choice dismisses
     * the dialog before launching, and the window layout, background and animation are applied
     * after show().
     */
    fun showImageSourceDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.reminder_img_bottom_sheet)

        val closeBtn = dialog.findViewById<ImageView>(R.id.icBack)
        val cameraLayout = dialog.findViewById<LinearLayout>(R.id.llCamera)
        val galleryLayout = dialog.findViewById<LinearLayout>(R.id.llGallery)

        closeBtn.setOnClickListener {
            dialog.dismiss()
        }

        cameraLayout.setOnClickListener {
            dialog.dismiss()
            // Names the capture file from the current time, down to the second.
            val fileName = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
            // pendingPhotoUri must be set before launch because the result callback reads it.
            pendingPhotoUri = createImageUri(fileName, requireContext())
            takePictureLauncher.launch(pendingPhotoUri)
        }

        galleryLayout.setOnClickListener {
            dialog.dismiss()
            pickImageLauncher.launch(arrayOf(""))
        }

        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Logs every call, then toggles the loader. loaderView is read with safe calls, so when it is
     * null nothing changes.
     */
    fun showLoader(show: Boolean, message: String? = "") {
        AnalyticsLogger.log("showLoader($show, $message)")
        loaderView?.visibility = if (show) View.VISIBLE else View.GONE
        loaderView?.setLoaderMessage(message)
    }

    private fun observeViewModel() {
        // Observers use the view lifecycle as owner. Each event is consumed once, so a message
        // toasts only once.
        viewModel.messages.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { messageId ->
                Toaster.showToast(requireContext(), resources.getString(messageId))
            }
        }
        // NoneOption hides the loader and LaterOption shows it. Any other state counts as
        // finished: the loader is hidden and the screen is left through back navigation.
        viewModel.status.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { state ->
                when (state) {
                    ReminderSelection.NoneOption.instance -> {
                        showLoader(false)
                    }
                    ReminderSelection.LaterOption.instance -> {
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

}
