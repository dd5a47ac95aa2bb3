/*
 * Drives one screen for creating a new reminder or editing an existing one. onViewCreated reads an
 * optional ReminderData from the fragment arguments, and its presence switches on edit mode.
 * setupViews wires each form section in turn. The current choices live in fields (frequency,
 * duration, the seven weekDays flags, the two image uris) and in the time list adapter, and edit
 * mode then fills the form from the stored reminder. The add and update handlers read the form
 * back, check it with the view model's validateInput, then ask it to create or update; delete goes
 * through a confirm dialog. The view model answers through error and status streams, which show
 * toasts, toggle the loader or close the screen.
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
import android.view.WindowManager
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
import com.synerex.ViewIds
import com.synerex.report.BaseActivity
import com.synerex.carousel.DatePickerFragment
import com.synerex.carousel.TimePickerDialogFragment
import com.synerex.core.customviews.LoaderView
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
import com.synerex.reminders.viewmodels.CustomReminderViewModel
import com.synerex.util.AnalyticsLogger
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.Toaster

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Expects a ReminderActivity host. The toolbar, image picker and permission paths cast the
 * activity to ReminderActivity, and the interval field's done action casts it to BaseActivity, so
 * any other host fails with ClassCastException when those paths run.
 */
class CustomReminderFragment : Fragment() {

    /**
     * Created in setupTimes. setupAddTime, both save handlers and edit-mode filling use it, so
     * setupTimes must run before them or the lateinit access throws.
     */
    private lateinit var reminderTimesAdapter: ReminderTimeAdapter

    // The pending camera uri is shown only when the capture succeeded; otherwise it is dropped
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (!success) return@registerForActivityResult
        // The TakePicture result carries only a success flag, so the target uri is taken from
        // pendingCameraUri, saved just before launch. A capture clears imageUri, so only the
        // camera uri goes to the view model as the new image.
        pendingCameraUri?.let { uri ->
            tempImageUri = uri
            imageUri = null
            Glide.with(requireContext()).load(uri)
                .into(requireView().findViewById<ImageView>(ViewIds.reminderImg))
        }
    }

    /**
     * Gallery picks take the opposite path to the camera: tempImageUri is cleared and imageUri is
     * set. After either picker succeeds, exactly one of the two holds the newest image.
     */
    private val pickImageLauncher =
        registerForActivityResult(OpenImageDocumentContract()) { uri: Uri? ->
            uri?.let {
                tempImageUri = null
                // Persisting read permission lets the same uri be opened again in later sessions,
                // as edit mode does when it loads reminderImage; without it, access is limited to
                // the grant given with the pick.
                requireContext().contentResolver.takePersistableUriPermission(
                    it, Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                imageUri = it
                Glide.with(requireContext()).load(it).into(requireView().findViewById<ImageView>(ViewIds.reminderImg))
            }
        }

    /**
     * Uri of the last successful camera capture, handed to the view model as the temp image;
     * cleared when a gallery image is picked.
     */
    private var tempImageUri: Uri? = null
    /**
     * Set right before the camera is launched, because the camera result callback only receives a
     * boolean.
     */
    private var pendingCameraUri: Uri? = null
    /**
     * Uri of a gallery pick or, in edit mode, of the reminder's saved image; cleared by a
     * successful capture.
     */
    private var imageUri: Uri? = null
    /**
     * Reminder being edited, read from the arguments; null in add mode. It is also the object
     * passed to deleteReminder and updateReminder.
     */
    private var reminder: ReminderData? = null
    /**
     * Decides in setupEditButtons whether the add button or the delete and update group is shown,
     * and whether the form is prefilled.
     */
    private var isEditMode = false
    private lateinit var viewModel: CustomReminderViewModel
    /**
     * Seven flags at indices 0 to 6, filled in setupFrequency and matched to the Monday to Sunday
     * buttons; only entries with isSelected set are sent on save.
     */
    private val weekDays = ArrayList<WeekDay>()
    /**
     * Kept in step with the spinner position by onItemSelected and set directly in edit mode;
     * stays DAILY until the spinner reports another position.
     */
    private var frequency = EnumReminderFrequency.DAILY
    /**
     * FOREVER until a radio other than radioForever is checked; follows the radio group through
     * setupDateType's listener.
     */
    private var duration = EnumReminderDuration.FOREVER

    companion object {
        /**
         * A null reminder opens the add form and any reminder opens the edit form. The argument
         * key must match the one read in onViewCreated.
         */
        fun newInstance(reminder: ReminderData?): CustomReminderFragment =
            CustomReminderFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("object", reminder)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_custom_reminder, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val application = requireActivity().application

        // Scoped to this fragment, so the view model outlives configuration changes but not the
        // fragment itself.
        viewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        )[CustomReminderViewModel::class.java]
        // The presence of the parcelable alone decides edit mode; no field of it is checked.
        reminder = arguments?.getParcelable("object")
        isEditMode = reminder != null
        setupViews()
    }

    /**
     * Order matters. setupDescription and setupDateType attach listeners that fire when edit mode
     * later sets text and radio state. setupTimes creates the adapter the later steps use.
     * setupFrequency fills weekDays before setupEditButtons writes to indices 0 to 6.
     */
    private fun setupViews() {
        setupToolbar()
        setupDescription()
        setupDateType()
        setupDates()
        setupTimes()
        setupAddTime()
        setupFrequency()
        setupImagePicker()
        setupEditButtons()
        setupAddButton()
        observeViewModel()
    }

    private fun setupTimes() {
        // A new reminder starts with one time row of 8:00 AM; edit mode replaces the list when the
        // stored reminder has times.
        val times = arrayListOf("8:00 AM")
        requireView().findViewById<RecyclerView>(ViewIds.rvTimes).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The callback receives the tapped row; the picked hour and minute are formatted and
        // written back into that row only.
        reminderTimesAdapter = ReminderTimeAdapter(times) { row ->
            val timePicker = TimePickerDialogFragment.newInstance(
                Date()
            )
            timePicker.setOnTimeSetListener { _, hour, minute ->
                val time = BpDateTimeUtils.withTime(null, hour, minute)
                // hh:mm a with an English locale gives 12-hour text with an AM/PM marker, so hour
                // 14 and minute 5 become 02:05 PM whatever the device language.
                val timeText = SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(
                    time
                )
                if (timeText.isNotEmpty()) {
                    reminderTimesAdapter.updateTime(timeText, row)
                }
            }
            // Nothing is shown if the fragment is not attached to an activity.
            activity?.supportFragmentManager?.let { timePicker.show(it, "time") }
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvTimes).adapter = reminderTimesAdapter
        // Turning off nested scrolling makes the list scroll as part of the outer NestedScrollView
        // instead of on its own.
        ViewCompat.setNestedScrollingEnabled(
            requireView().findViewById<RecyclerView>(ViewIds.rvTimes), false
        )
    };

    private fun setupAddTime() {
        requireView().findViewById<AppCompatButton>(ViewIds.addTime).setOnClickListener {
            // A row is added only when the last row has a time and there are fewer than 10 rows.
            // With 9 rows a tap makes 10, and the next tap shows the limit toast. With an empty
            // last row and room left, the tap does nothing.
            if (reminderTimesAdapter.getLastTime().isNotEmpty() && reminderTimesAdapter.getTimes().size < 10) {
                reminderTimesAdapter.addTime()
            } else if (reminderTimesAdapter.getTimes().size >= 10) {
                Toaster.showToast(
                    requireContext(),
                    getString(R.string.time_limit_reached_create_new_reminder)
                )
            }
        }
    }

    private fun setupDates() {
        // The defaults span one month from today. Calendar.add clamps the day, so starting from
        // the 31st of a month that is followed by a 30-day month, the end date lands on the 30th.
        val cal = Calendar.getInstance()
        val fromDate = cal.time
        cal.add(Calendar.MONTH, 1)
        val toDate = cal.time
        // dd-MM-yyyy is also the format the date picker writes, so both save handlers read the
        // dates in one consistent string form.
        val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val fromDateString = formatter.format(fromDate)
        val toDateString = formatter.format(toDate)

        requireView().findViewById<TextView>(ViewIds.tvFromDate).text = fromDateString
        requireView().findViewById<TextView>(ViewIds.tvToDate).text = toDateString

        // Each label opens the picker and receives the chosen date directly.
        requireView().findViewById<TextView>(ViewIds.tvFromDate).setOnClickListener {
            showDatePicker(requireView().findViewById(ViewIds.tvFromDate))
        }

        requireView().findViewById<TextView>(ViewIds.tvToDate).setOnClickListener {
            showDatePicker(requireView().findViewById(ViewIds.tvToDate))
        }

    }

    private fun setupDateType() {
        // Any checked button other than radioForever counts as until-date and shows the date
        // group. Edit mode checks a radio button later, which fires this listener and so sets the
        // group's visibility.
        requireView().findViewById<RadioGroup>(ViewIds.rgDateType).setOnCheckedChangeListener { rGroup, _ ->
            val selectedId = rGroup.checkedRadioButtonId
            if (selectedId == requireView().findViewById<AppCompatRadioButton>(ViewIds.radioForever).id) {
                requireView().findViewById<LinearLayout>(ViewIds.llDateGroup).visibility = View.GONE
                duration = EnumReminderDuration.FOREVER
            } else {
                requireView().findViewById<LinearLayout>(ViewIds.llDateGroup).visibility = View.VISIBLE
                duration = EnumReminderDuration.UNTIL_DATE
            }
        }
    }

    private fun setupDescription() {
        // The counter shows the trimmed length out of 150, so typing '  hi ' gives 2/150. Edit
        // mode's setText on the description fires onTextChanged, which keeps the count right for
        // prefilled text.
        requireView().findViewById<TextView>(ViewIds.descriptionCharCount).text =
            "${requireView().findViewById<EditText>(ViewIds.etDescription).text.toString().trim().length}/150"
        requireView().findViewById<EditText>(ViewIds.etDescription)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    requireView().findViewById<TextView>(ViewIds.descriptionCharCount).text =
                        "${requireView().findViewById<EditText>(ViewIds.etDescription).text.toString().trim().length}/150"
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
    }

    private fun setupFrequency() {
        val daily = resources.getString(R.string.daily)
        val dayGap = resources.getString(R.string.every_x_days)
        val specificDay = resources.getString(R.string.specific_days_of_week)
        // The order of this list defines spinner positions 0, 1 and 2, which onItemSelected and
        // edit mode's setSelection both rely on; reordering it must be mirrored in both places.
        val options = listOf(daily, dayGap, specificDay)
        val adapter = ArrayAdapter(requireContext(), R.layout.view_spinner_text, options)
        adapter.setDropDownViewResource(R.layout.view_drop_down_item)
        requireView().findViewById<AppCompatSpinner>(ViewIds.freqSpinner).adapter = adapter
        requireView().findViewById<AppCompatSpinner>(ViewIds.freqSpinner).onItemSelectedListener =
            object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Each position shows at most one of the interval field and the weekday group
                    // and stores the matching frequency; edit mode's setSelection also lands here.
                    when (position) {
                        0 -> {
                            requireView().findViewById<EditText>(ViewIds.etDayInterval).visibility =
                                View.GONE
                            requireView().findViewById<FlexboxLayout>(ViewIds.weekGroup).visibility =
                                View.GONE
                            frequency = EnumReminderFrequency.DAILY
                        }

                        1 -> {
                            requireView().findViewById<EditText>(ViewIds.etDayInterval).visibility =
                                View.VISIBLE
                            requireView().findViewById<FlexboxLayout>(ViewIds.weekGroup).visibility =
                                View.GONE
                            frequency = EnumReminderFrequency.EVERY_X_DAYS
                        }

                        2 -> {
                            requireView().findViewById<EditText>(ViewIds.etDayInterval).visibility =
                                View.GONE
                            requireView().findViewById<FlexboxLayout>(ViewIds.weekGroup).visibility =
                                View.VISIBLE
                            frequency = EnumReminderFrequency.SPECIFIC_DAYS
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        requireView().findViewById<EditText>(ViewIds.etDayInterval)
            .setOnTouchListener(@SuppressLint("ClickableViewAccessibility") object :
                View.OnTouchListener {
                // Scrolls the page so the times list sits at the top, and requests focus in a
                // posted runnable after the scroll has started. Returning false leaves the touch
                // to the EditText, so the cursor and keyboard behave as usual.
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    requireView().findViewById<NestedScrollView>(ViewIds.scrollView).smoothScrollTo(
                        0,
                        requireView().findViewById<RecyclerView>(ViewIds.rvTimes).top
                    )
                    requireView().findViewById<NestedScrollView>(ViewIds.scrollView).post {
                        requireView().findViewById<EditText>(ViewIds.etDayInterval).requestFocus()
                    }
                    return false
                }
            })

        requireView().findViewById<EditText>(ViewIds.etDayInterval).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                // Done hides the keyboard and clears focus, and returning true consumes the
                // action; other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    activity?.let { (it as BaseActivity).hideSystemKeyboard(requireView().findViewById<EditText>(ViewIds.etDayInterval)) }
                    requireView().findViewById<EditText>(ViewIds.etDayInterval).clearFocus()
                    return true
                }
                return false
            }
        })

        // Entries must sit at indices 0 to 6 in this order, because the buttons below and edit
        // mode's restore address them by index.
        weekDays.add(WeekDay(0, false))
        weekDays.add(WeekDay(1, false))
        weekDays.add(WeekDay(2, false))
        weekDays.add(WeekDay(3, false))
        weekDays.add(WeekDay(4, false))
        weekDays.add(WeekDay(5, false))
        weekDays.add(WeekDay(6, false))
        // Each click flips its weekDays entry and restyles the button that was tapped.
        requireView().findViewById<AppCompatButton>(ViewIds.mondayBtn).setOnClickListener {
            toggleWeekDay(weekDays[0], requireView().findViewById(ViewIds.mondayBtn))
        }
        requireView().findViewById<AppCompatButton>(ViewIds.tuesdayBtn).setOnClickListener {
            toggleWeekDay(weekDays[1], requireView().findViewById(ViewIds.tuesdayBtn))
        }
        requireView().findViewById<AppCompatButton>(ViewIds.wednesdayBtn).setOnClickListener {
            toggleWeekDay(weekDays[2], requireView().findViewById(ViewIds.wednesdayBtn))
        }
        requireView().findViewById<AppCompatButton>(ViewIds.thursdayBtn).setOnClickListener {
            toggleWeekDay(weekDays[3], requireView().findViewById(ViewIds.thursdayBtn))
        }
        requireView().findViewById<AppCompatButton>(ViewIds.fridayBtn).setOnClickListener {
            toggleWeekDay(weekDays[4], requireView().findViewById(ViewIds.fridayBtn))
        }
        requireView().findViewById<AppCompatButton>(ViewIds.saturdayBtn).setOnClickListener {
            toggleWeekDay(weekDays[5], requireView().findViewById(ViewIds.saturdayBtn))
        }
        requireView().findViewById<AppCompatButton>(ViewIds.sundayBtn).setOnClickListener {
            toggleWeekDay(weekDays[6], requireView().findViewById(ViewIds.sundayBtn))
        }
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            // The toolbar's navigation button goes through the activity's own back handling.
            activity?.let { (it as ReminderActivity).onBackPressed() }
        }
    }

    private fun showDatePicker(textView: TextView) {
        val datePicker = DatePickerFragment.newInstance(Date(), Date(), null);
        // The date is built on a current-time Calendar, so only year, month and day change. The
        // picker's month is zero-based like Calendar.MONTH, so it is set unchanged. The result is
        // written in the same dd-MM-yyyy form as the defaults.
        datePicker.setOnDateSetListener { _, year, month, day ->
            val mCalendar = Calendar.getInstance()
            mCalendar.set(Calendar.YEAR, year)
            mCalendar.set(Calendar.MONTH, month)
            mCalendar.set(Calendar.DAY_OF_MONTH, day)
            val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            textView.text = formatter.format(mCalendar.time)
        }
        activity?.supportFragmentManager?.let { datePicker.show(it, "date") }
    }

    private fun setupImagePicker() {
        requireView().findViewById<CardView>(ViewIds.cvReminderImg).setOnClickListener {
            // A missing activity counts as no permission. Without permission only the request is
            // made; the source dialog does not open on this tap.
            val hasPermission = activity?.let { (it as ReminderActivity).hasStoragePermission() } ?: false
            if (hasPermission) {
                showImageSourceDialog()
            } else {
                activity?.let { (it as ReminderActivity).requestStoragePermission() }
            }
        }
    }

    /**
     * Shows a sheet anchored to the bottom with back, camera and gallery options; each option
     * dismisses the sheet first.
     */
    fun showImageSourceDialog() {
        val bottomSheetDialog = Dialog(requireContext())
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setContentView(R.layout.reminder_img_bottom_sheet)

        val btnBack = bottomSheetDialog.findViewById<ImageView>(R.id.icBack)
        val btnCamera = bottomSheetDialog.findViewById<LinearLayout>(R.id.llCamera)
        val btnGallery = bottomSheetDialog.findViewById<LinearLayout>(R.id.llGallery)

        btnBack.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        btnCamera.setOnClickListener {
            bottomSheetDialog.dismiss()
            // Names the capture after the current time to the second: year, month and day, an
            // underscore, then hour, minute and second.
            val fileName = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
            val uri = createImageUri(fileName, requireContext())
            // Stored before launch because the result callback only gets a success flag and needs
            // this uri to show the image.
            pendingCameraUri = uri
            takePictureLauncher.launch(uri)
        }

        btnGallery.setOnClickListener {
            bottomSheetDialog.dismiss()
            pickImageLauncher.launch(arrayOf(""))
        }

        bottomSheetDialog.show()
        // The window settings are applied once the dialog is shown: full width, content height, a
        // transparent background and bottom gravity, with the DialogAnimation style for entry and
        // exit.
        bottomSheetDialog.window?.let { window ->
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes?.windowAnimations = R.style.DialogAnimation
            window.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Flips the flag and restyles the button to match; styleWeekDayButton applies the same two
     * styles without changing the flag.
     */
    private fun toggleWeekDay(weekDay: WeekDay, day: Button) {
        if (weekDay.isSelected) {
            weekDay.isSelected = false
            day.setBackgroundResource(R.drawable.drawable_round_button_disabled)
            day.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey464a4f))
        } else {
            weekDay.isSelected = true
            day.setBackgroundResource(R.drawable.drawable_round_button_enabled)
            day.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        }
    }

    private fun setupAddButton() {
        requireView().findViewById<MaterialButton>(ViewIds.btnAddReminder).setOnClickListener {
            // Saving is blocked while notifications are not allowed: the user gets a toast and is
            // sent to the app settings, and nothing is saved.
            val manager = NotificationManagerCompat.from(requireContext())
            if (!ReminderNotifier.isNotificationAllowed(manager)) {
                Toaster.showToast(
                    requireContext(),
                    getString(R.string.please_enable_notification)
                )
                ReminderNotifier.openAppSettings(
                    requireContext()
                )
                return@setOnClickListener
            }
            // All fields are read whatever the chosen frequency and duration, so hidden fields
            // such as the interval or the end date still reach the view model.
            val name = requireView().findViewById<EditText>(ViewIds.etName).text.toString()
            val description =
                requireView().findViewById<EditText>(ViewIds.etDescription).text.toString()
            val fromDate = requireView().findViewById<TextView>(ViewIds.tvFromDate).text.toString()
            val toDate = requireView().findViewById<TextView>(ViewIds.tvToDate).text.toString()
            val interval =
                requireView().findViewById<EditText>(ViewIds.etDayInterval).text.toString()
            // Only the checked weekdays are sent. With none checked the list is empty, and
            // validateInput decides whether that is accepted.
            val selectedDays = ArrayList<WeekDay>()
            for (i in weekDays) {
                if (i.isSelected) {
                    selectedDays.add(i)
                }
            }
            val times = reminderTimesAdapter.getTimes()
            // createReminder runs only when validateInput returns true; otherwise nothing is saved
            // here.
            if (viewModel.validateInput(name, frequency, interval, selectedDays)) {
                viewModel.createReminder(
                    name,
                    description,
                    duration,
                    fromDate,
                    toDate,
                    frequency,
                    interval,
                    selectedDays,
                    times, imageUri, tempImageUri
                )
            }
        }
    }

    /**
     * Each call is logged before the loader's visibility and message change. Because it uses
     * view?, after the view is destroyed the log still happens but nothing else does.
     */
    fun showLoader(show: Boolean, message: String = "") {
        AnalyticsLogger.logEvent("showLoader($show, $message)")
        view?.findViewById<LoaderView>(ViewIds.loaderView)?.visibility =
            if (show) View.VISIBLE else View.GONE
        view?.findViewById<LoaderView>(ViewIds.loaderView)?.setLoaderMessage(message)
    }

    private fun observeViewModel() {
        // Only a non-null result of consume() is shown, as a toast of the string resource it
        // names.
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { errorMessage ->
            errorMessage.consume()?.let { messageId ->
                Toaster.showToast(
                    requireContext(),
                    resources.getString(messageId)
                )
            }
        }
        viewModel.getStatus().observe(viewLifecycleOwner) { status ->
            status.consume()?.let {
                // LaterOption hides the loader and NoneOption shows it. Any other status hides the
                // loader and closes the screen with a back press.
                when (it) {
                    ReminderSelection.LaterOption.instance -> showLoader(false)
                    ReminderSelection.NoneOption.instance -> showLoader(true)
                    else -> {
                        showLoader(false)
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Styles the button from the current flag only; edit mode uses it after restoring the stored
     * days.
     */
    private fun styleWeekDayButton(weekDay: WeekDay, day: Button) {
        if (weekDay.isSelected) {
            day.setBackgroundResource(R.drawable.drawable_round_button_enabled)
            day.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        } else {
            day.setBackgroundResource(R.drawable.drawable_round_button_disabled)
            day.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey464a4f))
        }
    }

    private fun setupEditButtons() {
        // Delete runs only on the confirm dialog's confirm action; cancel does nothing.
        requireView().findViewById<MaterialButton>(ViewIds.btnDelete).setOnClickListener {
            requireActivity().showConfirmDialog(
                resources.getString(R.string.delete_reminder),
                resources.getString(R.string.are_you_sure),
                onConfirm = {
                    viewModel.deleteReminder(reminder)
                },
                onCancel = {}
            )
        }
        // Mirrors the add handler, with the same notification check and validation, but calls
        // updateReminder and passes the edited reminder.
        requireView().findViewById<MaterialButton>(ViewIds.btnUpdate).setOnClickListener {
            val manager = NotificationManagerCompat.from(requireContext())
            if (!ReminderNotifier.isNotificationAllowed(manager)) {
                Toaster.showToast(
                    requireContext(),
                    getString(R.string.please_enable_notification)
                )
                ReminderNotifier.openAppSettings(
                    requireContext()
                )
                return@setOnClickListener
            }
            val name = requireView().findViewById<EditText>(ViewIds.etName).text.toString()
            val description =
                requireView().findViewById<EditText>(ViewIds.etDescription).text.toString()
            val fromDate = requireView().findViewById<TextView>(ViewIds.tvFromDate).text.toString()
            val toDate = requireView().findViewById<TextView>(ViewIds.tvToDate).text.toString()
            val interval =
                requireView().findViewById<EditText>(ViewIds.etDayInterval).text.toString()
            val selectedDays = ArrayList<WeekDay>()
            for (i in weekDays) {
                if (i.isSelected) {
                    selectedDays.add(i)
                }
            }
            val times = reminderTimesAdapter.getTimes()
            if (viewModel.validateInput(name, frequency, interval, selectedDays)) {
                viewModel.updateReminder(
                    name,
                    description,
                    duration,
                    fromDate,
                    toDate,
                    frequency,
                    interval,
                    selectedDays,
                    times,
                    imageUri,
                    tempImageUri,
                    reminder
                )
            }
        }
        // Edit mode swaps the add button for the edit group and fills the form from the stored
        // reminder; add mode keeps the defaults set earlier.
        if (isEditMode) {
            requireView().findViewById<LinearLayout>(ViewIds.llAddReminder).visibility = View.GONE
            requireView().findViewById<LinearLayout>(ViewIds.llEditBtnGroup).visibility =
                View.VISIBLE
            reminder?.let {
                // Checking a radio button fires setupDateType's listener, which shows or hides the
                // date group; duration is also set here directly.
                if (it.reminderDuration == EnumReminderDuration.FOREVER) {
                    requireView().findViewById<AppCompatRadioButton>(ViewIds.radioForever).isChecked =
                        true
                    duration = EnumReminderDuration.FOREVER
                } else {
                    requireView().findViewById<AppCompatRadioButton>(ViewIds.radioUntilDate).isChecked =
                        true
                    duration = EnumReminderDuration.UNTIL_DATE
                }
                requireView().findViewById<EditText>(ViewIds.etName).setText(it.reminderName)
                requireView().findViewById<EditText>(ViewIds.etDescription).setText(it.description)
                requireView().findViewById<TextView>(ViewIds.tvFromDate).text = it.startDate
                requireView().findViewById<TextView>(ViewIds.tvToDate).text = it.endDate
                // Times are replaced only when the stored list is not null; otherwise the default
                // row stays.
                it.reminderTimes?.let { times -> reminderTimesAdapter.setTimes(times) }
                // A null frequency leaves the spinner and frequency at their defaults. The else
                // branch covers SPECIFIC_DAYS and any other value, and selects position 2.
                when (it.reminderFrequency) {
                    null -> {}

                    EnumReminderFrequency.DAILY -> {
                        requireView().findViewById<AppCompatSpinner>(ViewIds.freqSpinner)
                            .setSelection(0)
                        frequency = EnumReminderFrequency.DAILY
                    }

                    EnumReminderFrequency.EVERY_X_DAYS -> {
                        requireView().findViewById<AppCompatSpinner>(ViewIds.freqSpinner)
                            .setSelection(1)
                        // The stored dayGap goes into the interval field, which the spinner
                        // callback shows for position 1.
                        requireView().findViewById<EditText>(ViewIds.etDayInterval)
                            .setText(it.dayGap)
                        frequency = EnumReminderFrequency.EVERY_X_DAYS
                    }

                    else -> {
                        requireView().findViewById<AppCompatSpinner>(ViewIds.freqSpinner)
                            .setSelection(2)
                        frequency = EnumReminderFrequency.SPECIFIC_DAYS
                        // Each stored day replaces the entry at its index. The list then holds the
                        // stored WeekDay objects, so later toggles change those same objects. Days
                        // outside 0 to 6 are skipped, and days missing from the stored list stay
                        // unselected.
                        it.selectedWeekDays?.let { days ->
                            for (day in days) {
                                when (day.day) {
                                    0 -> {
                                        weekDays[0] = day
                                        styleWeekDayButton(
                                            weekDays[0],
                                            requireView().findViewById(ViewIds.mondayBtn)
                                        )
                                    }

                                    1 -> {
                                        weekDays[1] = day
                                        styleWeekDayButton(
                                            weekDays[1],
                                            requireView().findViewById(ViewIds.tuesdayBtn)
                                        )
                                    }

                                    2 -> {
                                        weekDays[2] = day
                                        styleWeekDayButton(
                                            weekDays[2],
                                            requireView().findViewById(ViewIds.wednesdayBtn)
                                        )
                                    }

                                    3 -> {
                                        weekDays[3] = day
                                        styleWeekDayButton(
                                            weekDays[3],
                                            requireView().findViewById(ViewIds.thursdayBtn)
                                        )
                                    }

                                    4 -> {
                                        weekDays[4] = day
                                        styleWeekDayButton(
                                            weekDays[4],
                                            requireView().findViewById(ViewIds.fridayBtn)
                                        )
                                    }

                                    5 -> {
                                        weekDays[5] = day
                                        styleWeekDayButton(
                                            weekDays[5],
                                            requireView().findViewById(ViewIds.saturdayBtn)
                                        )
                                    }

                                    6 -> {
                                        weekDays[6] = day
                                        styleWeekDayButton(
                                            weekDays[6],
                                            requireView().findViewById(ViewIds.sundayBtn)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // A saved image becomes imageUri, so an update sends it again unless a new pick
                // replaces it.
                it.reminderImage?.let { image ->
                    imageUri = Uri.parse(image)
                    Glide.with(requireContext()).load(image)
                        .into(requireView().findViewById<ImageView>(ViewIds.reminderImg))
                }
            }
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.llAddReminder).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(ViewIds.llEditBtnGroup).visibility = View.GONE
        }
    }

}
