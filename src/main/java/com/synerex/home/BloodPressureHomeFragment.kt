/*
 * Runs a home screen for entering a blood-pressure reading. It has four tappable text fields
 * (systolic, diastolic, pulse, weight), filled from a keyboard that lives in MainActivity's
 * layout. The selected field is tracked only through each view's isSelected flag. Typing past a
 * threshold moves the selection forward, and the done key builds a BpData through BpEntryViewModel
 * and opens NotesActivity, whose result comes back in onActivityResult. The view model's date,
 * premium and record LiveData drive the date view, the upgrade card and the past-records list. Two
 * delayed help runnables share one Handler and stop once the home-help preference is set.
 */
package com.synerex.home

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.report.BaseActivity
import com.synerex.report.BaseDeviceFragment
import com.synerex.carousel.DatePickerFragment
import com.synerex.carousel.HelpOverlayFragment
import com.synerex.carousel.TimePickerDialogFragment
import com.synerex.core.customviews.HistoryItemView
import com.synerex.core.customviews.HomeAverageView
import com.synerex.core.customviews.HomeDateView
import com.synerex.core.customviews.HomeKeyboard
import com.synerex.core.database.tables.BpData
import com.synerex.reminders.NotificationListActivity
import com.synerex.reminders.ReminderActivity
import com.synerex.util.AnalyticsLogger
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.ReadingFormatter
import com.synerex.util.RangeInputFilter
import com.synerex.util.ViewUtils
import com.synerex.prefs.UserPrefs
import com.synerex.prefs.WeightPrefs
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The fragment is itself the click listener for the four entry fields; onClick makes the keyboard
 * visible and then routes the tapped view through onFieldSelected.
 */
class BloodPressureHomeFragment : BaseDeviceFragment(), View.OnClickListener {

    /**
     * ViewModelProviders.of(this) needs an attached fragment, so first access must come after
     * attach; here it happens in onActivityCreated or in listeners and runnables created from it.
     */
    private val viewModel: BpEntryViewModel by lazy {
        ViewModelProviders.of(this).get(BpEntryViewModel::class.java)
    }
    /**
     * Set to true the first time a date is picked in the date dialog and never reset in this
     * class; the date observer passes it to showDate along with each new date.
     */
    private var dateChanged = false
    /**
     * Becomes true only after a weight is chosen on the keyboard, so setPremiumStatus alone cannot
     * start the scroll help before the user has picked a weight.
     */
    private var helpAllowed = false
    /**
     * Kept so a second scheduling can remove the earlier post and onPause can cancel it; otherwise
     * two overlays could open one after another.
     */
    private var pendingHelpRunnable: Runnable? = null
    /**
     * Tracks the posted done-key help so a new field selection replaces it instead of queueing
     * another, and so onDestroyView can cancel it.
     */
    private var pendingDoneHelpRunnable: Runnable? = null
    /**
     * Handler() binds to the looper of the thread that builds the fragment, normally the main
     * thread; both help runnables are posted here so they can be removed by reference.
     */
    private val handler = Handler()

    // Opens the help overlay around the keyboard's done key.
    private class DoneKeyHelpRunnable(
        private val hostActivity: FragmentActivity,
        private val fragment: BloodPressureHomeFragment
    ) : Runnable {
        // The button edges are relative to the keyboard, so the keyboard's top is added to the
        // vertical edges only; the horizontal edges stay in keyboard coordinates. Example: key top
        // 40, key bottom 140, keyboard top 1200, vertical padding 8 gives rect.top 1232 and
        // rect.bottom 1348.
        override fun run() {
            val rect = Rect()
            // getDimension returns pixels as a Float; toInt truncates, so a 12.7 px padding
            // becomes 12.
            val verticalPadding = fragment.resources.getDimension(R.dimen.help_done_vertical_padding).toInt()
            val horizontalPadding = fragment.resources.getDimension(R.dimen.help_done_horizontal_padding).toInt()
            val keyboard = hostActivity.findViewById<HomeKeyboard>(ViewIds.keyboard)
            rect.left = keyboard.findViewById<AppCompatButton>(ViewIds.key_done).left - horizontalPadding
            val keyboard2 = hostActivity.findViewById<HomeKeyboard>(ViewIds.keyboard)
            rect.top = keyboard2.findViewById<AppCompatButton>(ViewIds.key_done).top +
                    hostActivity.findViewById<View>(ViewIds.keyboard).top - verticalPadding
            val keyboard3 = hostActivity.findViewById<HomeKeyboard>(ViewIds.keyboard)
            rect.right = keyboard3.findViewById<AppCompatButton>(ViewIds.key_done).right + horizontalPadding
            val keyboard4 = hostActivity.findViewById<HomeKeyboard>(ViewIds.keyboard)
            rect.bottom = keyboard4.findViewById<AppCompatButton>(ViewIds.key_done).bottom +
                    hostActivity.findViewById<View>(ViewIds.keyboard).top + verticalPadding
            // The cast cannot fail on the path shown, since this runnable is created only in
            // showDoneKeyHelp after an is-MainActivity check.
            val dialog = HelpOverlayFragment.FACTORY.newInstanceForLabel(rect, "done_rect", null)
            (hostActivity as MainActivity).showDialogFragment(dialog)
        }
    }

    // Opens the help overlay around the date view and the entry fields.
    private class HelpScrollRunnable(private val fragment: BloodPressureHomeFragment) : Runnable {
        /**
         * Builds two rectangles split at centerY, the midpoint between the date view's lower edge
         * and the systolic field's upper edge, both shifted by padding and banner. Example:
         * padding 16, date bottom 200, banner 50 gives itemHeight 266; systolic top 300 gives
         * sysBottom 366, so centerY is 316. centerRect ends at 316 and weightRect starts there.
         */
        override fun run() {
            val hostActivity = fragment.activity
            // The 300 ms delay means the fragment can be detached by the time this runs; in that
            // case nothing is shown.
            if (hostActivity == null) return
            // requireView throws IllegalStateException once the view is gone; the catch logs that
            // and any other failure instead of crashing the posted callback.
            try {
                if (!(hostActivity is BaseActivity)) return
                val mainActivity = hostActivity as? MainActivity
                // A BaseActivity that is not a MainActivity contributes a banner height of 0; the
                // same value is added to every vertical coordinate below.
                val banner = mainActivity?.adHeight ?: 0
                val itemHeight = fragment.resources.getDimension(R.dimen.home_vertical_padding).toInt() +
                        fragment.requireView().findViewById<View>(ViewIds.tvDate).bottom + banner
                val sysBottom = fragment.requireView().findViewById<View>(ViewIds.etSys).top +
                        banner + fragment.resources.getDimension(R.dimen.home_vertical_padding).toInt()
                val centerY = (itemHeight + sysBottom) / 2
                // Tablet and phone rectangles differ only in the left edge: on phones the
                // horizontal padding is added to the date view's left.
                val centerRect: Rect = if (fragment.resources.getBoolean(R.bool.isTablet)) {
                    Rect(fragment.requireView().findViewById<View>(ViewIds.tvDate).left,
                        fragment.requireView().findViewById<View>(ViewIds.tvDate).top +
                            fragment.resources.getDimension(R.dimen.home_vertical_padding).toInt() + banner,
                        fragment.requireView().findViewById<View>(ViewIds.tvDate).right +
                            fragment.resources.getDimension(R.dimen.home_horizontal_padding).toInt(),
                        centerY)
                } else {
                    Rect(fragment.requireView().findViewById<View>(ViewIds.tvDate).left +
                            fragment.resources.getDimension(R.dimen.home_horizontal_padding).toInt(),
                        fragment.requireView().findViewById<View>(ViewIds.tvDate).top +
                            fragment.resources.getDimension(R.dimen.home_vertical_padding).toInt() + banner,
                        fragment.requireView().findViewById<View>(ViewIds.tvDate).right +
                            fragment.resources.getDimension(R.dimen.home_horizontal_padding).toInt(),
                        centerY)
                }
                // The right edge reaches past the systolic field by twice the horizontal padding,
                // and the bottom edge covers the weight field plus banner and vertical padding.
                val weightRect = Rect(fragment.requireView().findViewById<View>(ViewIds.etWeight).left,
                    centerY,
                    fragment.requireView().findViewById<View>(ViewIds.etSys).right +
                        fragment.resources.getDimension(R.dimen.home_horizontal_padding).toInt() * 2,
                    fragment.requireView().findViewById<View>(ViewIds.etWeight).bottom + banner +
                        fragment.resources.getDimension(R.dimen.home_vertical_padding).toInt())
                // setUpdate(false) here pairs with setUpdate(true) in HelpFinishedCallback; in
                // between, the date is reset to now, the scroll view goes to the top and the home
                // tab is shown before the overlay opens.
                fragment.requireView().findViewById<HomeDateView>(ViewIds.tvDate).setUpdate(false)
                fragment.viewModel.dateLiveData.value = Date()
                fragment.requireView().findViewById<ScrollView>(ViewIds.scrollView).scrollTo(0, 0)
                if (hostActivity is MainActivity) {
                    hostActivity.showHomeTab()
                }
                (hostActivity as BaseActivity).showDialogFragment(
                    HelpOverlayFragment.FACTORY.newInstance(centerRect, weightRect,
                        HelpFinishedCallback(hostActivity, this))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Undoes the preparation of run() when the overlay is dismissed, and does nothing if the
         * fragment has lost its context. The runnable reference is held to reach the fragment and
         * its view model.
         */
        private class HelpFinishedCallback(
            private val hostActivity: FragmentActivity,
            private val runnable: HelpScrollRunnable
        ) : HelpOverlayFragment.HelpDismissListener {
            override fun onDismiss() {
                if (runnable.fragment.context != null) {
                    // The view can be null even while a context exists, for example after
                    // onDestroyView, so this lookup is null-safe.
                    runnable.fragment.view?.findViewById<HomeDateView>(ViewIds.tvDate)?.setUpdate(true)
                    runnable.fragment.viewModel.dateLiveData.value = Date()
                    if (hostActivity is MainActivity) {
                        hostActivity.setupNavigation()
                    }
                }
            }
        }
    }

    /**
     * setupFields attaches this watcher only to systolic and diastolic, because the pulse-pressure
     * and mean-arterial labels depend only on those two values.
     */
    private val fieldTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateSummaryLabels()
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Every select method calls this first, so at most one of the four fields is selected after
     * any of them runs.
     */
    private fun clearFieldSelection() {
        view?.findViewById<AppCompatTextView>(ViewIds.etSys)?.isSelected = false
        view?.findViewById<AppCompatTextView>(ViewIds.etDia)?.isSelected = false
        view?.findViewById<AppCompatTextView>(ViewIds.etPulse)?.isSelected = false
        view?.findViewById<AppCompatTextView>(ViewIds.etWeight)?.isSelected = false
    }

    /**
     * Every caller passes true or relies on the default, so each selection also goes through
     * showDoneKeyHelp.
     */
    private fun selectDiastolic(updateDisplay: Boolean = true) {
        clearFieldSelection()
        view?.findViewById<AppCompatTextView>(ViewIds.etDia)?.isSelected = true
        if (updateDisplay) {
            showDoneKeyHelp()
        }
    }

    /**
     * Cycles forward: systolic, then diastolic, then pulse, then weight, then back to systolic.
     * With no field selected nothing changes. With weight monitoring on, the pulse step does
     * nothing and pulse stays selected.
     */
    private fun focusNextField() {
        val sysTv = requireView().findViewById<AppCompatTextView>(ViewIds.etSys)
        if (sysTv.isSelected) {
            selectDiastolic(true)
        } else {
            val diaTv = requireView().findViewById<AppCompatTextView>(ViewIds.etDia)
            if (diaTv.isSelected) {
                selectPulse(true)
            } else {
                val pulseTv = requireView().findViewById<AppCompatTextView>(ViewIds.etPulse)
                if (pulseTv.isSelected) {
                    openWeightKeyboardIfAllowed()
                } else {
                    val weightTv = requireView().findViewById<AppCompatTextView>(ViewIds.etWeight)
                    if (weightTv.isSelected) {
                        selectSystolic(true)
                    }
                }
            }
        }
    }

    /**
     * Mirrors focusNextField in reverse. With weight monitoring on, pressing previous on systolic
     * leaves the selection unchanged.
     */
    private fun focusPreviousField() {
        val sysTv = requireView().findViewById<AppCompatTextView>(ViewIds.etSys)
        if (sysTv.isSelected) {
            openWeightKeyboardIfAllowed()
        } else {
            val diaTv = requireView().findViewById<AppCompatTextView>(ViewIds.etDia)
            if (diaTv.isSelected) {
                selectSystolic(true)
            } else {
                val pulseTv = requireView().findViewById<AppCompatTextView>(ViewIds.etPulse)
                if (pulseTv.isSelected) {
                    selectDiastolic(true)
                } else {
                    val weightTv = requireView().findViewById<AppCompatTextView>(ViewIds.etWeight)
                    if (weightTv.isSelected) {
                        selectPulse(true)
                    }
                }
            }
        }
    }

    private fun selectPulse(updateDisplay: Boolean = true) {
        clearFieldSelection()
        view?.findViewById<AppCompatTextView>(ViewIds.etPulse)?.isSelected = true
        if (updateDisplay) {
            showDoneKeyHelp()
        }
    }

    private fun selectSystolic(updateDisplay: Boolean = true) {
        clearFieldSelection()
        view?.findViewById<AppCompatTextView>(ViewIds.etSys)?.isSelected = true
        if (updateDisplay) {
            showDoneKeyHelp()
        }
    }

    /**
     * Selection is cleared before the branch, so in the monitoring case no field stays selected
     * while the info dialog is shown. Only a direct tap on the weight field reaches the dialog
     * branch, because openWeightKeyboardIfAllowed filters that case out.
     */
    private fun openWeightInput() {
        clearFieldSelection()
        context?.let { ctx ->
            if (UserPrefs.factory.getInstance(ctx).isWeightMonitoring) {
                hideKeyboard()
                val builder = AlertDialog.Builder(ctx)
                builder.setMessage(getString(R.string.weight_monitoring_disable_info))
                builder.setPositiveButton(getString(R.string.ok), null)
                builder.create().show()
            } else {
                view?.findViewById<AppCompatTextView>(ViewIds.etWeight)?.isSelected = true
                if (activity is MainActivity) {
                    (activity as MainActivity).findViewById<HomeKeyboard>(ViewIds.keyboard).showWeightPicker()
                }
            }
        }
    }

    /**
     * If a record is still selected from a restore or a notes result, tapping any field, weight
     * included, drops it and blanks systolic, diastolic and pulse so a new entry starts empty; the
     * weight text is kept.
     */
    private fun onFieldSelected(view: View?) {
        if (viewModel.getSelectedBp() != null) {
            viewModel.setSelectedBp(null)
            this.view?.findViewById<AppCompatTextView>(ViewIds.etSys)?.text = ""
            this.view?.findViewById<AppCompatTextView>(ViewIds.etDia)?.text = ""
            this.view?.findViewById<AppCompatTextView>(ViewIds.etPulse)?.text = ""
        }
        when (view?.id) {
            R.id.etSys -> selectSystolic(true)
            R.id.etDia -> selectDiastolic(true)
            R.id.etPulse -> selectPulse(true)
            R.id.etWeight -> openWeightInput()
        }
    }

    /**
     * Falls back to the weight field when none of the others is selected, so the result is never
     * null, and digits typed with nothing selected are appended to weight.
     */
    private fun getSelectedField(): TextView = when {
        requireView().findViewById<AppCompatTextView>(ViewIds.etSys).isSelected ->
            requireView().findViewById<AppCompatTextView>(ViewIds.etSys)
        requireView().findViewById<AppCompatTextView>(ViewIds.etDia).isSelected ->
            requireView().findViewById<AppCompatTextView>(ViewIds.etDia)
        requireView().findViewById<AppCompatTextView>(ViewIds.etPulse).isSelected ->
            requireView().findViewById<AppCompatTextView>(ViewIds.etPulse)
        else -> requireView().findViewById<AppCompatTextView>(ViewIds.etWeight)
    }

    /**
     * Clears the selection as well, so after done or cancel no field remains selected.
     */
    private fun hideKeyboard() {
        clearFieldSelection()
        if (activity is MainActivity) {
            val kb = (activity as MainActivity).findViewById<HomeKeyboard>(ViewIds.keyboard)
            if (kb != null) {
                kb.visibility = View.GONE
            }
        }
    }

    /**
     * Only triggers the load; observeRecords attaches the observer that renders the result.
     */
    private fun refreshRecords() {
        viewModel.loadRecords()
    }

    /**
     * Casts the host to MainActivity to read the tags in use, so a different host throws here.
     * Request code 1 comes from the done key (NotesActivity) and 2 from a past-record tap
     * (DetailsActivity); onActivityResult handles both.
     */
    private fun openEditor(intent: Intent, bpData: BpData?, requestCode: Int) {
        intent.putExtra("bp_data", bpData as Parcelable?)
        val mainActivity = activity as MainActivity
        val usedTags = ArrayList<String>(mainActivity.dataViewModel.getTagsInUse())
        intent.putExtra("tags_in_use", usedTags)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Runs on every pause and passes the selected BpData as is, null included, to MainActivity's
     * data view model.
     */
    private fun saveSelectedRecord() {
        val hostActivity = activity
        if (hostActivity != null) {
            if (hostActivity is MainActivity) {
                hostActivity.dataViewModel.saveRecord(viewModel.getSelectedBp())
            }
        }
    }

    /**
     * Acts only when newInstance stored the key, so a fragment built without it leaves
     * validLiveData untouched. Example: newInstance(true) sets true, and setupUpgrade then hides
     * the bell and upgrade card.
     */
    private fun readPremiumArgument() {
        val args = arguments
        if (args != null && args.containsKey("isPremium")) {
            viewModel.validLiveData.setValue(
                if (arguments != null) arguments!!.getBoolean("isPremium", false) else null
            )
        }
    }

    /**
     * Exactly three records use the fixed "past three" text; any other non-zero count uses the
     * plural resource. Example: 2 records pick the plural form for 2. Rows from another source
     * show the fit logo and get no click handler. The average view receives the list in every
     * case, null included.
     */
    private fun showPastRecords(records: List<BpData>?, weightUnit: String) {
        val ctx = context
        if (ctx == null) return
        val labelView: TextView?
        if (records != null && !records.isEmpty()) {
            if (records.size == 3) {
                labelView = view?.findViewById<AppCompatTextView>(ViewIds.tvPastRecordsCount)
                if (labelView != null) {
                    labelView.text = getString(R.string.past_three_records)
                }
            } else {
                labelView = view?.findViewById<AppCompatTextView>(ViewIds.tvPastRecordsCount)
                if (labelView != null) {
                    labelView.text = resources.getQuantityString(R.plurals.past_records, records.size, records.size)
                }
            }
            val container = view?.findViewById<LinearLayout>(ViewIds.pastRecordsContainer)
            if (container != null) {
                // Clearing first keeps repeated observer calls and unit changes from stacking
                // duplicate rows.
                container.removeAllViews()
            }
            records.forEach { record ->
                val itemView = HistoryItemView(ctx, 0.0f, 0.0f)
                itemView.bind(record, null, weightUnit, true)
                if (!record.otherSource) {
                    itemView.findViewById<AppCompatImageView>(ViewIds.ivOpenDetails)
                        .setImageResource(R.drawable.ic_history_item_arrow)
                    itemView.findViewById<AppCompatImageView>(ViewIds.ivFitLogo).visibility = View.GONE
                    itemView.findViewById<AppCompatImageView>(ViewIds.ivOpenDetails).visibility = View.VISIBLE
                    itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            val item = view
                            // The clicked view is the row itself, so its bound mBpData is the
                            // record opened in DetailsActivity with request code 2.
                            if (item is HistoryItemView) {
                                val tappedData = item.mBpData
                                openEditor(Intent(this@BloodPressureHomeFragment.context, DetailsActivity::class.java), tappedData, 2)
                            }
                        }
                    })
                } else {
                    itemView.findViewById<AppCompatImageView>(ViewIds.ivFitLogo).visibility = View.VISIBLE
                    itemView.findViewById<AppCompatImageView>(ViewIds.ivOpenDetails).visibility = View.GONE
                }
                val rc = view?.findViewById<LinearLayout>(ViewIds.pastRecordsContainer)
                if (rc != null) {
                    rc.addView(itemView)
                }
            }
        } else {
            labelView = view?.findViewById<AppCompatTextView>(ViewIds.tvPastRecordsCount)
            if (labelView != null) {
                labelView.text = getString(R.string.not_past_records)
            }
        }
        val averageView = view?.findViewById<HomeAverageView>(ViewIds.viewAverage)
        if (averageView != null) {
            averageView.setData(records)
        }
    }

    /**
     * Auto-advance rules for each field. Systolic moves on at 40 or more or at three digits,
     * diastolic at 30, pulse at 50. Example: systolic "1", "12" stay and "120" advances; "4" stays
     * but "45" advances. Blank text returns early, so clearing a field never advances. These
     * watchers also see programmatic text changes.
     */
    private fun addFieldWatchers() {
        requireView().findViewById<AppCompatTextView>(ViewIds.etSys)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s == null || s.isEmpty()) return
                    if (s.toString().toInt() >= 40 || s.toString().length >= 3) {
                        selectDiastolic()
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        requireView().findViewById<AppCompatTextView>(ViewIds.etDia)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s == null || s.isEmpty()) return
                    if (s.toString().toInt() >= 30 || s.toString().length >= 3) {
                        selectPulse()
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        requireView().findViewById<AppCompatTextView>(ViewIds.etPulse)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s == null || s.isEmpty()) return
                    if (s.toString().toInt() >= 50 || s.toString().length >= 3) {
                        openWeightKeyboardIfAllowed()
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
    }

    /**
     * Resets the screen to a fresh entry. It drops the selected record, blanks the three pressure
     * fields, resets the date display to now and reloads the saved user weight into the keyboard.
     * A NullPointerException anywhere in this is logged as an analytics event rather than thrown.
     */
    private fun setupRefreshButton() {
        requireView().findViewById<AppCompatImageView>(ViewIds.icRefresh).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                try {
                    requireView().findViewById<HomeDateView>(ViewIds.tvDate).showDate(Date(), false)
                    viewModel.setSelectedBp(null)
                    requireView().findViewById<AppCompatTextView>(ViewIds.etSys).text = ""
                    requireView().findViewById<AppCompatTextView>(ViewIds.etDia).text = ""
                    requireView().findViewById<AppCompatTextView>(ViewIds.etPulse).text = ""
                    // The saved unit falls back to the WeightPrefs unit when UserPrefs has none.
                    // Text that is not a number becomes null through toFloatOrNull and is passed
                    // on to setWeight as is.
                    val weightValue: Float? = context?.let { ctx ->
                        val prefs = WeightPrefs.factory.getInstance(ctx)
                        val savedWeight = UserPrefs.factory.getInstance(ctx).weight
                        val savedUnit = UserPrefs.factory.getInstance(ctx).weightUnit ?: prefs.weightUnit
                        WeightPrefs.factory.formatWeight(savedWeight, savedUnit, prefs.weightUnit).toFloatOrNull()
                    }
                    val unit = context?.let { WeightPrefs.factory.getInstance(it).weightUnit }
                    if (unit != null) {
                        val rv = requireView().findViewById<HomeKeyboard>(ViewIds.keyboard)
                        if (rv != null) {
                            rv.setWeight(weightValue, unit)
                        }
                    }
                } catch (e: NullPointerException) {
                    AnalyticsLogger.instance.logEvent(e.toString())
                }
            }
        })
    }

    /**
     * The keyboard is looked up in MainActivity's layout, not the fragment's; without that host no
     * key listener is installed.
     */
    private fun setupKeyboard() {
        if (activity is MainActivity) {
            val kb = (activity as MainActivity).findViewById<HomeKeyboard>(ViewIds.keyboard)
            if (kb != null) {
                kb.setOnKeyPressedListener(object : HomeKeyboard.OnKeyPressedListener {
                    override fun onDigitKey(digit: Int) {
                        // The key id is mapped to its digit and appended to the field from
                        // getSelectedField, so the auto-advance watchers run after each digit.
                        getSelectedField()?.append(HomeKeyboard.companion.digitForKeyId(digit).toString())
                        scrollToSelectedField()
                    }

                    // Shows the chosen weight, relabels the unit and re-renders past rows in it.
                    // It then persists the weight through SaveWeightTask with a weak context
                    // reference, and finally unlocks and tries to schedule the scroll help.
                    override fun onWeightSelected(weight: Float, unit: String) {
                        view?.findViewById<AppCompatTextView>(ViewIds.etWeight)?.text = weight.toString()
                        updateWeightUnit(unit)
                        SaveWeightTask(weight, unit).execute(WeakReference(context))
                        viewModel.saveWeightUnit(unit)
                        helpAllowed = true
                        scheduleHelpHighlight()
                    }

                    // Done hides the keyboard, which clears the selection, and saves after a
                    // delay. Cancel only hides it. Every action key ends with a scroll to the
                    // selected field.
                    override fun onActionKey(keyId: Int) {
                        when (keyId) {
                            R.id.key_done -> {
                                hideKeyboard()
                                saveRecordFromFields()
                            }
                            R.id.key_previous -> focusPreviousField()
                            R.id.key_next -> focusNextField()
                            R.id.key_del -> {
                                val selF = getSelectedField()
                                val text = selF?.text
                                if (text != null && text.isNotEmpty()) {
                                    // Removes only the last character, for example "145" becomes
                                    // "14"; the field watchers see the shortened text, and "14"
                                    // stays on systolic.
                                    getSelectedField()?.text = text.removeRange(text.length - 1 until text.length)
                                }
                            }
                            R.id.key_cancel -> {
                                hideKeyboard()
                            }
                        }
                        scrollToSelectedField()
                    }
                })
            }
        }
    }

    private fun setupNotifications() {
        val llNotifications = requireView().findViewById<LinearLayout>(ViewIds.llNotifications)
        if (llNotifications != null) {
            llNotifications.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    startActivity(Intent(this@BloodPressureHomeFragment.context, NotificationListActivity::class.java))
                }
            })
        }
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it stops with the view. Each update is
     * rendered in the current WeightPrefs unit. If getBpRecords returns null, no observer is
     * attached.
     */
    private fun observeRecords() {
        val liveData = viewModel.getBpRecords()
        if (liveData != null) {
            liveData.observe(viewLifecycleOwner, object : Observer<List<BpData>> {
                override fun onChanged(records: List<BpData>) {
                    context?.let { ctx ->
                        showPastRecords(records, WeightPrefs.factory.getInstance(ctx).weightUnit)
                    }
                }
            })
        }
    }

    /**
     * With a pending record on MainActivity, its pressure values, date and selection are restored.
     * The keyboard weight is set twice: the first lookup searches the fragment view with the
     * record's converted weight, the second the activity with the saved user weight, and when both
     * are found the second value remains. The weight field is dimmed to half alpha whenever
     * monitoring is on.
     */
    private fun restoreLastRecord() {
        val activity = activity
        if (activity != null) {
            if (activity is MainActivity) {
                val prefs = WeightPrefs.factory
                val userPrefs = UserPrefs.factory
                val savedWeight = prefs.formatWeight(
                    userPrefs.getInstance(activity).weight,
                    userPrefs.getInstance(activity).weightUnit ?: prefs.getInstance(activity).weightUnit,
                    prefs.getInstance(activity).weightUnit
                ).toFloatOrNull()
                val weightUnit = prefs.getInstance(activity).weightUnit
                val hostActivity: MainActivity = activity
                if (hostActivity.dataViewModel.getPendingRecord() != null) {
                    val pending = hostActivity.dataViewModel.getPendingRecord()!!
                    val kb = view?.findViewById<HomeKeyboard>(ViewIds.keyboard)
                    if (kb != null) {
                        val unit = prefs.getInstance(activity).weightUnit
                        kb.setWeight(
                            prefs.convertWeight(pending.weight, pending.weightUnit, unit),
                            unit
                        )
                    }
                    view?.findViewById<AppCompatTextView>(ViewIds.etSys)?.text = pending.sysBp.toString()
                    view?.findViewById<AppCompatTextView>(ViewIds.etDia)?.text = pending.diaBp.toString()
                    view?.findViewById<AppCompatTextView>(ViewIds.etPulse)?.text = pending.heartRate.toString()
                    viewModel.dateLiveData.value = pending.measuredOn
                    viewModel.setSelectedBp(pending)
                    val kb2 = hostActivity.findViewById<HomeKeyboard>(ViewIds.keyboard)
                    if (kb2 != null) {
                        kb2.setWeight(savedWeight, weightUnit)
                    }
                } else {
                    val kb2 = hostActivity.findViewById<HomeKeyboard>(ViewIds.keyboard)
                    if (kb2 != null) {
                        kb2.setWeight(savedWeight, weightUnit)
                    }
                }
            }
            // This runs for any attached host, not only MainActivity, because it sits outside the
            // MainActivity branch.
            requireView().findViewById<TextView>(ViewIds.etWeight).alpha =
                if (UserPrefs.factory.getInstance(activity).isWeightMonitoring) 0.5f else 1.0f
        }
    }

    private fun setupReminders() {
        val llReminders = requireView().findViewById<LinearLayout>(ViewIds.llReminders)
        if (llReminders != null) {
            llReminders.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    startActivity(Intent(this@BloodPressureHomeFragment.context, ReminderActivity::class.java))
                }
            })
        }
    }

    /**
     * The three pressure fields accept at most three characters within the 0..500 range filter;
     * weight gets no filter here because it is set from the picker.
     */
    private fun setupFields() {
        requireView().findViewById<AppCompatTextView>(ViewIds.etSys)?.setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(ViewIds.etDia)?.setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(ViewIds.etPulse)?.setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(ViewIds.etWeight)?.setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(ViewIds.etSys)?.filters =
            arrayOf(RangeInputFilter(0, 500), InputFilter.LengthFilter(3))
        requireView().findViewById<AppCompatTextView>(ViewIds.etDia)?.filters =
            arrayOf(RangeInputFilter(0, 500), InputFilter.LengthFilter(3))
        requireView().findViewById<AppCompatTextView>(ViewIds.etPulse)?.filters =
            arrayOf(RangeInputFilter(0, 500), InputFilter.LengthFilter(3))
        requireView().findViewById<AppCompatTextView>(ViewIds.etSys)?.addTextChangedListener(fieldTextWatcher)
        requireView().findViewById<AppCompatTextView>(ViewIds.etDia)?.addTextChangedListener(fieldTextWatcher)
    }

    /**
     * The observer redraws the date on every change. A time-changed report of false resets the
     * date to now. A tap opens a date picker capped at the end of today and, when the view model
     * accepts the date, a time picker seeded from the stored date.
     */
    private fun setupDate() {
        viewModel.dateLiveData.observe(viewLifecycleOwner, object : Observer<Date> {
            override fun onChanged(date: Date) {
                view?.findViewById<HomeDateView>(ViewIds.tvDate)?.showDate(date, dateChanged)
            }
        })
        val dateView = requireView().findViewById<HomeDateView>(ViewIds.tvDate)
        dateView?.setTimeChangedListener(object : HomeDateView.TimeChangedListener {
            override fun onTimeChanged(changed: Boolean) {
                if (!changed) {
                    viewModel.dateLiveData.setValue(Date())
                }
            }
        })
        requireView().findViewById<HomeDateView>(ViewIds.tvDate)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Falls back to the current time when no date has been stored yet.
                val current = viewModel.dateLiveData.getValue() ?: Date()
                val fragment = DatePickerFragment.newInstance(current, null, BpDateTimeUtils.endOfToday())
                fragment.setOnDateSetListener(object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
                        // This is set before validation, so even a rejected date switches later
                        // showDate calls to the changed mode.
                        dateChanged = true
                        if (viewModel.setDateIfValid(year, month, day)) {
                            val timeData = viewModel.dateLiveData.getValue() ?: Date()
                            val timeFragment = TimePickerDialogFragment.FACTORY.newInstance(timeData)
                            timeFragment.setOnTimeSetListener(object : TimePickerDialog.OnTimeSetListener {
                                override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
                                    viewModel.applyTime(hour, minute)
                                }
                            })
                            // fragmentManager is null once the fragment is detached; then the
                            // dialog is simply not shown.
                            fragmentManager?.let { timeFragment.show(it, "time") }
                        }
                    }
                })
                fragmentManager?.let { fragment.show(it, "date") }
            }
        })
    }

    /**
     * A valid (true) status hides the bell and the upgrade card; any other value shows both.
     * Tapping the card or the bell calls BaseActivity and does nothing for other hosts.
     */
    private fun setupUpgrade() {
        viewModel.validLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isValid: Boolean) {
                if (isValid == true) {
                    view?.findViewById<AppCompatImageView>(ViewIds.icBell)?.setVisibility(View.INVISIBLE)
                    view?.findViewById<CardView>(ViewIds.cvUpgrade)?.setVisibility(View.GONE)
                } else {
                    view?.findViewById<AppCompatImageView>(ViewIds.icBell)?.setVisibility(View.VISIBLE)
                    view?.findViewById<CardView>(ViewIds.cvUpgrade)?.setVisibility(View.VISIBLE)
                }
            }
        })
        requireView().findViewById<CardView>(ViewIds.cvUpgrade)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (this@BloodPressureHomeFragment.activity is BaseActivity) {
                    (this@BloodPressureHomeFragment.activity as BaseActivity).showPremiumPromptIfNeeded()
                }
            }
        })
        requireView().findViewById<AppCompatImageView>(ViewIds.icBell)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (this@BloodPressureHomeFragment.activity is BaseActivity) {
                    (this@BloodPressureHomeFragment.activity as BaseActivity).showCalendarReminderDialog()
                }
            }
        })
    }

    /**
     * Besides scheduling help, this is where every field selection switches the MainActivity
     * keyboard to its numeric pad.
     */
    private fun showDoneKeyHelp() {
        val hostActivity = activity
        if (hostActivity != null && hostActivity is MainActivity) {
            hostActivity.findViewById<HomeKeyboard>(ViewIds.keyboard).showNumericKeypad()
            if (!UserPrefs.factory.getInstance(hostActivity).isHomeHelpShown) {
                // This is posted on the field handler; an earlier one is removed first and
                // onDestroyView cancels it. It runs 600 ms later only while the home help flag is
                // unset.
                pendingDoneHelpRunnable?.let { handler.removeCallbacks(it) }
                pendingDoneHelpRunnable = DoneKeyHelpRunnable(hostActivity, this)
                handler.postDelayed(pendingDoneHelpRunnable!!, 600L)
            }
        }
    }

    /**
     * Both labels are recomputed from the raw field text, with an empty string standing in when a
     * field view cannot be found. Runs once at setup and on every systolic or diastolic change.
     */
    private fun updateSummaryLabels() {
        val ppTv = view?.findViewById<AppCompatTextView>(ViewIds.tvPp)
        if (ppTv != null) {
            ppTv.text = String.format(
                getString(R.string.pp_with_value),
                ReadingFormatter.instance.getPulsePressure(
                    view?.findViewById<AppCompatTextView>(ViewIds.etSys)?.text?.toString() ?: "",
                    view?.findViewById<AppCompatTextView>(ViewIds.etDia)?.text?.toString() ?: ""
                )
            )
        }
        val mapTv = view?.findViewById<TextView>(ViewIds.tvMap)
        if (mapTv != null) {
            mapTv.text = String.format(
                getString(R.string.map_with_value),
                ReadingFormatter.instance.formatMeanArterialPressure(
                    view?.findViewById<AppCompatTextView>(ViewIds.etSys)?.text?.toString() ?: "",
                    view?.findViewById<AppCompatTextView>(ViewIds.etDia)?.text?.toString() ?: ""
                )
            )
        }
    }

    /**
     * Re-renders the past records from the last LiveData value, so the rows switch unit without
     * reloading from the view model.
     */
    private fun updateWeightUnit(weightUnit: String) {
        val wuv = view?.findViewById<AppCompatTextView>(ViewIds.tvWeightUnit)
        if (wuv != null) {
            wuv.text = weightUnit
        }
        showPastRecords(viewModel.getBpRecords()?.value, weightUnit)
    }

    /**
     * Reads the fields when the 250 ms post fires, not when done is pressed. The post is not
     * cancelled. When buildBpData returns null, nothing is opened; otherwise NotesActivity starts
     * with request code 1.
     */
    private fun saveRecordFromFields() {
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val bpData = viewModel.buildBpData(
                    view?.findViewById<AppCompatTextView>(ViewIds.etSys)?.text.toString(),
                    view?.findViewById<AppCompatTextView>(ViewIds.etDia)?.text.toString(),
                    view?.findViewById<AppCompatTextView>(ViewIds.etPulse)?.text.toString(),
                    view?.findViewById<AppCompatTextView>(ViewIds.etWeight)?.text.toString(),
                    view?.findViewById<AppCompatTextView>(ViewIds.tvWeightUnit)?.text.toString()
                )
                if (bpData != null) {
                    openEditor(Intent(this@BloodPressureHomeFragment.context, NotesActivity::class.java), bpData, 1)
                }
            }
        }, 250L)
    }

    /**
     * Only raises the minimum height, never lowers it. Example: screen 1920 with minimum 1500
     * becomes 1920; a minimum of 2000 is left as is.
     */
    private fun applyMinimumHeight() {
        val hostActivity = activity
        if (hostActivity != null) {
            val screenHeight = ViewUtils.instance.getScreenHeight(hostActivity)
            if (screenHeight > requireView().findViewById<LinearLayout>(ViewIds.llMain).getMinimumHeight()) {
                requireView().findViewById<LinearLayout>(ViewIds.llMain).minimumHeight = screenHeight
            }
        }
    }

    /**
     * hideKeyboard clears the selection before the scroll, so the scroll falls back to the weight
     * field through getSelectedField.
     */
    fun hasSelectedField(): Boolean {
        if (getSelectedField() != null) {
            hideKeyboard()
            scrollToSelectedField()
            return true
        }
        return false
    }

    private fun scrollToSelectedField() {
        val scrollView = view?.findViewById<ScrollView>(ViewIds.scrollView)
        if (scrollView != null) {
            val selectedField = getSelectedField()
            // view.y is the field's position inside its parent, with translation included, and is
            // used directly as the scroll offset.
            scrollView.smoothScrollTo(0, selectedField?.y?.toInt() ?: 0)
        }
    }

    /**
     * Help is scheduled only when all of these hold: the host is a BaseActivity, a weight has been
     * picked (helpAllowed), the premium check has run, and the home help has not been shown
     * yet.
     */
    private fun scheduleHelpHighlight() {
        val activity = activity
        if (activity != null
            && activity is BaseActivity
            && helpAllowed
            && (activity as BaseActivity).isPremiumChecked()
            && !UserPrefs.factory.getInstance(activity).isHomeHelpShown
        ) {
            // Both callers can get here: onWeightSelected and setPremiumStatus. Whichever
            // satisfies the last condition posts the help, and removing the earlier post keeps
            // only one pending.
            if (pendingHelpRunnable != null) {
                handler.removeCallbacks(pendingHelpRunnable!!)
            }
            pendingHelpRunnable = HelpScrollRunnable(this)
            handler.postDelayed(pendingHelpRunnable!!, 300L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Only the scroll help is cancelled here; the done-key help stays posted until onDestroyView.
     */
    override fun onPause() {
        super.onPause()
        saveSelectedRecord()
        if (pendingHelpRunnable != null) {
            handler.removeCallbacks(pendingHelpRunnable!!)
        }
    }

    /**
     * Removed before super so the DoneKeyHelpRunnable, which holds the fragment and activity,
     * cannot fire against a torn-down view.
     */
    override fun onDestroyView() {
        pendingDoneHelpRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume redraws the date as now with the changed flag false, whatever dateChanged
        // holds.
        requireView().findViewById<HomeDateView>(ViewIds.tvDate).showDate(Date(), false)
    }

    override fun onClick(v: View?) {
        if (activity is MainActivity) {
            val kb = (activity as MainActivity).findViewById<HomeKeyboard?>(ViewIds.keyboard)
            // The keyboard is made visible before the selection so the select methods can switch
            // its mode on a shown keyboard.
            kb!!.visibility = View.VISIBLE
        }
        onFieldSelected(v)
        scrollToSelectedField()
    }

    /**
     * Call order matters. readPremiumArgument sets validLiveData before setupUpgrade observes it,
     * and LiveData then delivers that value. setupFields attaches the summary watcher before
     * restoreLastRecord fills the fields, so the labels show restored values. addFieldWatchers
     * comes after the restore, so filling the fields does not trigger auto-advance.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        readPremiumArgument()
        applyMinimumHeight()
        setupFields()
        setupDate()
        setupKeyboard()
        updateSummaryLabels()
        refreshRecords()
        observeRecords()
        restoreLastRecord()
        setupUpgrade()
        setupReminders()
        setupNotifications()
        addFieldWatchers()
        setupRefreshButton()
        val checkable = activity
        if (checkable is BaseActivity) {
            (checkable as BaseActivity).checkInAppPremiumUser()
        }
    }

    /**
     * Code 1 from NotesActivity, on RESULT_OK with a record, refreshes the blood-pressure
     * reminders from the current time and stores the returned record and its date. Code 2 from
     * DetailsActivity, whatever the result code, re-reads the weight unit for the label, the past
     * rows and the keyboard.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("bp_data")) {
                    if (activity != null) {
                        (activity as MainActivity).reminderViewModel
                            .invalidateBPNotificationsIn20Min(Calendar.getInstance().timeInMillis)
                    }
                    val bpData = data.getParcelableExtra<BpData>("bp_data")
                    viewModel.setSelectedBp(bpData)
                    viewModel.dateLiveData.setValue(bpData?.measuredOn)
                }
            }
            2 -> {
                context?.let { ctx ->
                    val weightUnit = WeightPrefs.factory.getInstance(ctx).weightUnit
                    updateWeightUnit(weightUnit)
                    (activity as MainActivity).findViewById<HomeKeyboard>(ViewIds.keyboard)
                        ?.setWeightUnit(weightUnit)
                }
            }
        }
    }

    /**
     * Sets the premium state, which the upgrade observer applies, and tries to start the scroll
     * help, which still waits for helpAllowed and the other conditions.
     */
    fun setPremiumStatus(valid: Boolean) {
        viewModel.validLiveData.setValue(valid)
        scheduleHelpHighlight()
    }

    /**
     * Does nothing while weight monitoring is on, so auto-advance from pulse and the next or
     * previous keys stop short of the weight field.
     */
    fun openWeightKeyboardIfAllowed() {
        context?.let { ctx ->
            if (!UserPrefs.factory.getInstance(ctx).isWeightMonitoring) {
                openWeightInput()
            }
        }
    }

    /**
     * The flag stored under "isPremium" is read back by readPremiumArgument in onActivityCreated.
     */
    companion object Factory {
        fun newInstance(isPremium: Boolean): BloodPressureHomeFragment {
            val fragment = BloodPressureHomeFragment()
            val args = Bundle()
            args.putBoolean("isPremium", isPremium)
            fragment.arguments = args
            return fragment
        }
    }
}
