/*
 * Drives a screen for creating or editing one user profile, with ProfileViewModel holding every
 * field's state in LiveData and the views only mirroring it. onActivityCreated loads the user into
 * the view model, then wires each field: the views push edits into view-model setters, and nearly
 * every edit then calls saveNames, which passes the current name texts and the user record to
 * scheduleSave. Weight and height use two custom keypads that appear 300 ms after a tap. Touching
 * another field hides them, and their Next and Previous keys chain weight to height and back.
 * Saving and deleting go through the view model and close the screen through the activity's back
 * action only when the call returns true.
 */
package com.synerex.profile

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.synerex.R
import com.synerex.core.customviews.HomeKeyboard
import com.synerex.core.customviews.ProfileEditFieldView
import com.synerex.core.database.tables.UserData
import com.synerex.report.BaseDeviceFragment
import com.synerex.carousel.DatePickerFragment
import com.synerex.util.BpDateTimeUtils
import com.synerex.analytics.Analytics
import kotlinx.android.synthetic.main.fragment_profile.*
import kotlinx.android.synthetic.main.view_profile_edit_field.view.*
import kotlinx.android.synthetic.main.view_profile_field.view.*
import java.util.Date

/**
 * userData and isNewProfile must be set through newInstance before the view is created, because
 * every setup step reads them.
 */
class ProfileFragment : BaseDeviceFragment() {
    /**
     * Scoped to this fragment and created on first access, which happens in loadProfile during
     * onActivityCreated.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(ProfileViewModel::class.java) }
    /**
     * These are plain fields, not fragment arguments, so they hold only what newInstance assigned
     * to this instance.
     */
    private var userData: UserData? = null
    private var isNewProfile = false

    companion object {
        fun newInstance(userData: UserData?, isNewProfile: Boolean?): ProfileFragment {
            val fragment = ProfileFragment()
            fragment.userData = userData
            // A null flag is treated as false, so the screen opens in edit mode.
            fragment.isNewProfile = isNewProfile ?: false
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * loadProfile runs before the observers are registered. This still works because LiveData
     * hands its latest value to each observer once viewLifecycleOwner is started. setupSaveButton
     * disables the button before its canSave observer can enable it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbarTitle()
        loadProfile()
        setupFirstNameField()
        setupLastNameField()
        setupDobField()
        setupGenderField()
        setupTouchListeners()
        setupWeightField()
        setupHeightField()
        setupSaveButton()
        observeBmi()
        trackScreenView()
        setupDeleteButton()
        setupToolbar()
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { v ->
            (activity as? ProfileActivity)?.onBackPressed()
        }
    }

    private fun setupDeleteButton() {
        // Delete is hidden when there is no user, as for a new profile, or when the user is the
        // default one. Its two dividers follow the same visibility.
        if (userData?.isDefaultUser == true || userData == null) {
            tvDelete.visibility = View.GONE
            dividerDelete1.visibility = View.GONE
            dividerDelete2.visibility = View.GONE
        } else {
            tvDelete.visibility = View.VISIBLE
            dividerDelete1.visibility = View.VISIBLE
            dividerDelete2.visibility = View.VISIBLE
        }
        tvDelete.setOnClickListener {
            // The dialog is built only while the fragment is attached to a context.
            if (null != context) {
                AlertDialog.Builder(this.context)
                        .setMessage("Are you sure you want to delete ${userData?.firstName}'s profile? All the data of ${userData?.firstName} will be lost and will not be recoverable")
                        .setPositiveButton(R.string.yes, object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                // The screen closes only when runUserDataTask returns true. On
                                // false the dialog dismisses and the profile stays open.
                                if (viewModel.runUserDataTask(userData)) {
                                    activity?.onBackPressed()
                                }
                            }
                        })
                        .setNegativeButton(R.string.no, null)
                        .create()
                        .show()
            }
        }
    }

    private fun setupToolbarTitle() {
        // isNewProfile picks the title, for example "add new profile" wording for a new profile
        // and the details title otherwise.
        tvToolbarTitle.text = (if (isNewProfile) getString(R.string.title_add_new_profile) else getString(R.string.details))
    }

    private fun observeBmi() {
        viewModel.bmi.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                tvBmi.text = t
            }
        })
    }

    private fun setupDobField() {
        dobContainer.setTitle(getString(R.string.date_of_birth))
        viewModel.dobText.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                dobContainer.setValue(t ?: "")
            }
        })
        viewModel.age.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(t: Int?) {
                // Null or 0 clears the description. An age of 34 goes through the plural resource
                // with quantity 34, using 34 as the format argument.
                if ((t ?: 0) > 0) {
                    dobContainer.setValueDesc(resources.getQuantityString(R.plurals.age_plural, (t ?: 0), t))
                } else {
                    dobContainer.setValueDesc("")
                }
            }
        })
        dobContainer.setOnClickListener {
            showDatePicker()
        }
    }

    private fun setupFirstNameField() {
        firstNameContainer.setTitle(getString(R.string.first_name))
        // On IME Next, the caret in the last-name field is set to the length of its trimmed text.
        // For example, "Smith  " puts the selection at 5.
        firstNameContainer?.etValue?.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    // Move the cursor to the end of the trimmed last name
                    lastNameContainer.etValue.setSelection(lastNameContainer.etValue?.text?.trim()?.length ?: 0)
                }
            }
            // Returning false leaves the default Next handling, such as moving focus, to run as
            // well.
            return@setOnEditorActionListener false
        }
        viewModel.name.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                firstNameContainer.setValue(t ?: "")
            }
        })
        firstNameContainer?.setOnTextChangeListener(object : ProfileEditFieldView.TextChangeListener {
            override fun onTextChanged(text: String) {
                // Every text change schedules a save with both current name texts.
                saveNames()
            }
        })
    }

    private fun setupLastNameField() {
        lastNameContainer.setTitle(getString(R.string.last_name))
        lastNameContainer?.etValue?.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    // Next on the last name opens the date picker, so the keyboard flow runs from
                    // the names into the date of birth.
                    showDatePicker()
                }
            }
            return@setOnEditorActionListener false
        }
        viewModel.surname.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                lastNameContainer.setValue(t ?: "")
            }
        })
        lastNameContainer?.setOnTextChangeListener(object : ProfileEditFieldView.TextChangeListener {
            override fun onTextChanged(text: String) {
                saveNames()
            }
        })
    }

    private fun setupGenderField() {
        viewModel.gender.observe(viewLifecycleOwner, object : Observer<Gender?> {
            override fun onChanged(t: Gender?) {
                // Any value other than FEMALE, including null, checks the male button. Checking a
                // button fires rgGender's listener, which writes the same gender back. That round
                // trip ends because setting an already-checked button does not fire the listener
                // again.
                if (t == Gender.FEMALE) {
                    rbFemale.isChecked = true
                } else {
                    rbMale.isChecked = true
                }
                // This runs on every gender emission, including the first value after loadProfile,
                // so even the load schedules a save.
                saveNames()
            }
        })
        rgGender.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rbMale -> {
                        viewModel.gender.value = Gender.MALE
                    }
                    R.id.rbFemale -> {
                        viewModel.gender.value = Gender.FEMALE
                    }
                }
            }
        })
    }

    private fun setupHeightField() {
        heightContainer.setTitle(getString(R.string.height))
        viewModel.height.observe(viewLifecycleOwner, object : Observer<Height?> {
            override fun onChanged(t: Height?) {
                // A null height clears both the value and the unit.
                heightContainer.setValue(t?.formatHeight() ?: "")
                heightContainer.setValueDesc(t?.heightUnit ?: "")
            }
        })

        heightPicker?.onHeightChangeListener = object : HomeKeyboard.OnWeightPickedListener {
            // This listener delivers feet, inches and a unit despite its interface name. Each pick
            // updates the view model and schedules a save.
            override fun onWeightPicked(feet: Int, inches: Int, heightUnit: String) {
                viewModel.setHeight(feet, inches, heightUnit)
                saveNames()
            }
        }

        heightPicker?.setOnKeyPressedListener(object : HomeKeyboard.OnKeyPressedListener {
            override fun onDigitKey(keyId: Int) = Unit
            override fun onWeightSelected(weight: Float, weightUnit: String) {}
            // Any action key closes the picker and scrolls to the top. Previous then reopens the
            // weight keyboard, mirroring Next on the weight keyboard.
            override fun onActionKey(keyId: Int) {
                hideHeightPickerView(true)
                if (keyId == R.id.key_previous) {
                    showWeightKeyboard()
                }
            }
        })
        heightContainer.setOnClickListener {
            // The picker is hidden at once and becomes visible again only when showHeightPicker's
            // delayed block runs.
            hideHeightPickerView(false)
            showHeightPicker()
        }
    }


    private fun setupTouchListeners() {
        val touchListener = object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Touching any listed field closes both keypads without scrolling. Returning false
                // lets the touch still reach the view for focus and clicks.
                hideKeyboardView(false)
                hideHeightPickerView(false)
                return false
            }
        }
        firstNameContainer.setOnTouchListener(touchListener)
        lastNameContainer.setOnTouchListener(touchListener)
        dobContainer.setOnTouchListener(touchListener)
        rbMale.setOnTouchListener(touchListener)
        rbFemale.setOnTouchListener(touchListener)
        heightContainer.setOnTouchListener(touchListener)
    }

    private fun loadProfile() {
        viewModel.loadUser(userData, isNewProfile)
    }

    private fun setupWeightField() {
        weightContainer.setTitle(getString(R.string.weight))
        // Only one keypad is open at a time: the height picker is hidden before the weight
        // keyboard is requested.
        weightContainer.setOnClickListener {
            hideHeightPickerView(false)
            showWeightKeyboard()
        }

        keyboard.setOnKeyPressedListener(object : HomeKeyboard.OnKeyPressedListener {
            override fun onDigitKey(keyId: Int) = Unit
            override fun onWeightSelected(weight: Float, weightUnit: String) {
                viewModel.setWeight(weight, weightUnit)
                saveNames()
            }

            override fun onActionKey(keyId: Int) {
                hideKeyboardView(true)
                // Next hands over to the height picker after the keyboard closes.
                if (keyId == R.id.key_next) {
                    showHeightPicker()
                }
            }
        })
        viewModel.weight.observe(viewLifecycleOwner, object : Observer<Float?> {
            override fun onChanged(t: Float?) {
                // A null or 0 weight shows an empty value, and 72.5 shows "72.5". The unit comes
                // from its own LiveData below.
                weightContainer.setValue(if ((t ?: 0f) > 0) "$t" else "")
            }
        })
        viewModel.weightUnit.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                weightContainer.setValueDesc(t ?: "")
            }
        })
    }

    private fun setupSaveButton() {
        // The label is a fixed literal, "Save" for a new profile and "Update" otherwise.
        btSaveProfile.text = if (isNewProfile) "Save" else "Update"
        // The button starts disabled, and only canSave emitting true enables it.
        btSaveProfile?.isEnabled = false

        viewModel.canSave.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                btSaveProfile?.isEnabled = (t ?: false)
            }
        })
        btSaveProfile?.setOnClickListener {
            // The button is disabled during the synchronous saveProfile call to block repeat taps.
            // It is re-enabled only when the save returns false.
            btSaveProfile?.isEnabled = false
            if (viewModel.saveProfile(firstNameContainer?.etValue?.text.toString(), lastNameContainer?.etValue?.text.toString(), isNewProfile, userData)) {
                (activity as? ProfileActivity)?.onBackPressed()
            } else {
                btSaveProfile?.isEnabled = true
            }
            // The system keyboard is hidden whether or not the save succeeded.
            if (activity is ProfileActivity) {
                val activity = activity as ProfileActivity
                activity.hideSystemKeyboard(firstNameContainer)
            }
        }
    }

    private fun showDatePicker() {
        if (activity is ProfileActivity) {
            val activity = activity as ProfileActivity
            activity.hideSystemKeyboard(firstNameContainer)
        }
        // The picker opens on the stored date of birth, or on the current date when none is set.
        val datePickerFragment = DatePickerFragment.newInstance(
                viewModel.dob.value
                        ?: Date(),
                            null,
                                BpDateTimeUtils.instance.endOfToday()
        )
        datePickerFragment.setOnDateSetListener(object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                // The picked date goes to the view model, which updates dobText and age for the
                // observers above, and then a save is scheduled.
                viewModel.setDob(year, month, dayOfMonth)
                saveNames()
            }
        })
        // The picker is shown only while a fragment manager is available, under the tag "date".
        fragmentManager?.let { datePickerFragment.show(it, "date") }
    }

    private fun showWeightKeyboard() {
        if (activity is ProfileActivity) {
            val activity = activity as ProfileActivity
            activity.hideSystemKeyboard(firstNameContainer)
            // The whole block is skipped unless the host is a ProfileActivity. Otherwise, 300 ms
            // after hiding the system keyboard, it scrolls to the weight field, clears focus from
            // both name fields and shows the keypad.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    svMain?.smoothScrollTo(0, weightContainer?.y?.toInt() ?: 0)
                    firstNameContainer?.etValue?.clearFocus()
                    lastNameContainer?.etValue?.clearFocus()
                    keyboard?.showWeightPicker()
                    // This requires weight and weightUnit to be non-null at the moment the delayed
                    // block runs.
                    keyboard?.setWeight(viewModel.weight.value!!, viewModel.weightUnit.value!!)
                    (this@ProfileFragment.activity as? ProfileActivity)?.keyboard?.visibility = View.VISIBLE
                }
            }, 300)
        }
    }


    /**
     * scrollTop is true only when an action key closes the picker. Touches and taps on other
     * fields pass false.
     */
    private fun hideHeightPickerView(scrollTop: Boolean) {
        if (scrollTop) {
            svMain?.smoothScrollTo(0, 0)
        }
        heightPicker?.visibility = View.GONE
    }

    private fun showHeightPicker() {
        if (activity is ProfileActivity) {
            val activity = activity as ProfileActivity
            activity.hideSystemKeyboard(firstNameContainer)
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    svMain?.smoothScrollTo(0, heightContainer?.y?.toInt() ?: 0)

                    // As with the weight keyboard, this delayed block runs only for a
                    // ProfileActivity host, after scrolling to the height field.
                    heightPicker?.showWeightPicker2()

                    // A new profile without feet set, or an empty height field, starts at 6 feet
                    val feet = if (isNewProfile && viewModel.height.value?.height == 0) {
                        // For example, a new profile with a height of 0 starts at 6. An existing
                        // profile whose field shows text starts at its stored height. An empty
                        // field also starts at 6.
                        6
                    } else if (heightContainer?.tvValue?.text?.isNotEmpty() == true) {
                        viewModel.height.value?.height
                    } else {
                        6
                    }
                    // A null stored height also falls back to 6 here. heightFraction and
                    // heightUnit require the height LiveData to be non-null.
                    heightPicker?.setHeightValues(feet ?: 6, viewModel.height.value!!.heightFraction, viewModel.height.value!!.heightUnit)

                   (heightPicker as? LinearLayout)?.visibility = View.VISIBLE

                }
            }, 300)
        }
    }

    /**
     * This is the weight keyboard's counterpart of hideHeightPickerView, with the same scrollTop
     * rule.
     */
    private fun hideKeyboardView(scrollTop: Boolean) {
        if (scrollTop) {
            svMain?.smoothScrollTo(0, 0)
        }
        keyboard?.visibility = View.GONE
    }

    private fun trackScreenView(){
        // The fixed event is logged each time onActivityCreated runs, so it fires again whenever
        // the view is recreated.
        Analytics.instance.logEvent("Profile_VC", "Entered_Profile", "Profile_Page")
    }

    private fun saveNames() {
        // Despite its name, this is the single save path for every field. It sends both raw name
        // texts plus the user record, and the view model reads the other fields from its own
        // state.
        viewModel.scheduleSave(firstNameContainer?.etValue?.text.toString(), lastNameContainer?.etValue?.text.toString(), userData)
    }

}
