/*
 * Shows one blood-pressure reading on top of NotesActivity, which supplies notesViewModel,
 * hideSystemKeyboard and the lifecycle hooks overridden here. onCreate sets the field labels,
 * input filters and touch handlers, then observes notesViewModel.bpData to fill weight,
 * measurement site, body position, notes, pulse pressure, mean arterial pressure and BMI.
 * Systolic, diastolic and pulse come in separately through readIntentExtras. Weight is changed
 * through the custom HomeKeyboard's weight picker, which reports back through updateWeight; the
 * tvWeight tag carries the current unit between the observer and the picker. Saving disables the
 * button, shows a loader and, 300 ms later, passes the raw field text to saveReading.
 */
package com.synerex.home

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import com.synerex.R
import com.synerex.core.customviews.HomeKeyboard
import com.synerex.util.BodyPosition
import com.synerex.util.MeasurementSite
import com.synerex.util.RangeInputFilter
import com.synerex.util.ReadingFormatter
import com.synerex.util.Toaster
import com.synerex.prefs.HeightPrefs
import com.synerex.prefs.UserPrefs
import java.util.Locale

class DetailsActivity : NotesActivity() {

    /**
     * Hides only the in-app HomeKeyboard, not the system IME; scrollToTop is true only after an
     * action key on that keyboard.
     */
    private fun hideKeyboard(scrollToTop: Boolean) {
        if (scrollToTop) {
            val sv = findViewById<ScrollView>(R.id.scrollView)
            sv?.smoothScrollTo(0, 0)
        }
        findViewById<com.synerex.core.customviews.HomeKeyboard>(R.id.keyboard).visibility = View.GONE
    }

    private fun observeBpData() {
        // Runs on every bpData emission; a null emission is skipped, so the fields keep their last
        // values.
        notesViewModel.bpData.observe(this) { bpData ->
            bpData?.let {
                // Weight from DB
                val weight = it.weight.toString()
                // showKeyboard later parses this text with toFloat, so it has to stay a plain
                // number string.
                findViewById<TextView>(R.id.etWeight)?.setText(weight)

                // Weight unit from DB
                val weightUnit = it.weightUnit
                findViewById<TextView>(R.id.tvWeight)?.apply {
                    text = getString(com.synerex.R.string.edit_unit, getString(com.synerex.R.string.weight), weightUnit)
                    // The raw unit is kept in the tag because the label text is formatted;
                    // showKeyboard reads it back and falls back to "kgs" when the tag is not a
                    // String.
                    tag = weightUnit
                }

                // Measurement site selection from DB
                findViewById<AppCompatSpinner>(R.id.spinnerMeasurementSite)?.apply {
                    // A null stored name becomes an empty string. setSelection treats the enum id
                    // as an adapter position, so ids and spinner item order must line up.
                    val siteId = MeasurementSite.Companion.fromEnglishName(it.measurementSite ?: "").id
                    setSelection(siteId)
                }

                // Body position selection from DB
                findViewById<AppCompatSpinner>(R.id.spinnerMeasurementLoc)?.apply {
                    val positionId = BodyPosition.Companion.fromEnglishName(it.measurementLocation ?: "").id
                    setSelection(positionId)
                }

                // Notes from DB
                findViewById<EditText>(R.id.etNotes)?.setText(it.note)

                // The TextView is set to the number first and then gets a space and the mmHg unit
                // appended, so the unit is never part of the formatter's output.
                val ppText = ReadingFormatter.instance.getPulsePressure(it.sysBp.toString(), it.diaBp.toString()).toString()
                findViewById<TextView>(R.id.tvPp)?.text = ppText
                findViewById<TextView>(R.id.tvPp)?.append(" ")
                findViewById<TextView>(R.id.tvPp)?.append(getString(R.string.mmhg))

                val mapText = ReadingFormatter.instance.formatMeanArterialPressure(
                    it.sysBp.toString(),
                    it.diaBp.toString()
                ).toString()
                findViewById<TextView>(R.id.tvMap)?.text = mapText
                findViewById<TextView>(R.id.tvMap)?.append(" ")
                findViewById<TextView>(R.id.tvMap)?.append(getString(R.string.mmhg))

                // Height comes from HeightPrefs, not from the reading, so the BMI uses the current
                // saved height with this reading's weight and unit.
                val bmiText = ReadingFormatter.instance.formatBmi(it.weight, weightUnit, HeightPrefs.getInstance(this@DetailsActivity).heightValue)
                findViewById<TextView>(R.id.tvBmi)?.text = bmiText
            }
        }
    }

    private fun setupInputFields() {
        findViewById<AppCompatTextView>(R.id.tvSys).text =
            getString(R.string.edit_unit, getString(R.string.sys).uppercase(Locale.getDefault()), getString(R.string.mmhg))
        findViewById<AppCompatTextView>(R.id.tvDia).text =
            getString(R.string.edit_unit, getString(R.string.dia).uppercase(Locale.getDefault()), getString(R.string.mmhg))
        findViewById<TextView>(R.id.tvPulse).text =
            getString(R.string.edit_unit, getString(R.string.pulse), getString(R.string.bpm))

        findViewById<EditText>(R.id.etSys).apply {
            // Assigning filters replaces any set in the layout; the length filter caps entry at
            // three characters, within the 0–500 range filter.
            filters = arrayOf(RangeInputFilter(0, 500), InputFilter.LengthFilter(3))
        }
        findViewById<EditText>(R.id.etDia).apply {
            filters = arrayOf(RangeInputFilter(0, 500), InputFilter.LengthFilter(3))
        }
        findViewById<EditText>(R.id.etPulse).apply {
            filters = arrayOf(RangeInputFilter(0, 500), InputFilter.LengthFilter(3))
        }
        // The IME Next action on pulse opens the weight picker instead of moving focus, and
        // returning true consumes the action.
        findViewById<EditText>(R.id.etPulse)?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                showKeyboard()
                true
            } else {
                false
            }
        }
    }

    private fun setupTouchListeners() {
        // Returning false lets each view still handle the touch itself (focus, opening a spinner)
        // after the custom keyboard is hidden.
        val onFocusChange = View.OnTouchListener { _, _ ->
            hideKeyboard(false)
            false
        }
        findViewById<EditText>(R.id.etSys).setOnTouchListener(onFocusChange)
        findViewById<EditText>(R.id.etDia).setOnTouchListener(onFocusChange)
        findViewById<EditText>(R.id.etPulse).setOnTouchListener(onFocusChange)
        findViewById<AppCompatSpinner>(R.id.spinnerMeasurementLoc).setOnTouchListener(onFocusChange)
        findViewById<AppCompatSpinner>(R.id.spinnerMeasurementSite).setOnTouchListener(onFocusChange)
        findViewById<TextView>(R.id.etTags).setOnTouchListener(onFocusChange)
        findViewById<EditText>(R.id.etNotes).setOnTouchListener(onFocusChange)
        // Weight takes clicks rather than typing; a click opens the weight picker.
        findViewById<TextView>(R.id.etWeight).setOnClickListener {
            showKeyboard()
        }

        // Keyboard key presses
        findViewById<com.synerex.core.customviews.HomeKeyboard>(R.id.keyboard).setOnKeyPressedListener(
            object : HomeKeyboard.OnKeyPressedListener {
                // Digit keys need no handling on this screen.
                override fun onDigitKey(digit: Int) {}
                override fun onWeightSelected(weight: Float, weightUnit: String) {
                    notesViewModel.updateWeight(weight, weightUnit)
                }
                // Every action key first hides the keyboard and scrolls to the top. Next then
                // opens the measurement-site dropdown, and Previous returns focus to pulse.
                override fun onActionKey(keyId: Int) {
                    hideKeyboard(true)
                    when (keyId) {
                        R.id.key_next -> {
                            findViewById<AppCompatSpinner>(R.id.spinnerMeasurementSite).performClick()
                        }
                        R.id.key_previous -> {
                            findViewById<EditText>(R.id.etPulse).requestFocus()
                        }
                    }
                }
            })
    }

    private fun showKeyboard() {
        val et = findViewById<EditText>(R.id.etPulse)
        // The system keyboard is hidden first, and the picker work is posted 300 ms later on this
        // thread's looper.
        hideSystemKeyboard(et)
        Handler().postDelayed({
            val userPrefs = UserPrefs.getInstance(this@DetailsActivity)
            // With weight monitoring on, the picker is not shown and a dialog is shown instead.
            if (!userPrefs.isWeightMonitoring) {
                // The container's y is relative to its parent and becomes 0 when the view is
                // missing.
                findViewById<ScrollView>(R.id.scrollView)?.smoothScrollTo(0, (findViewById<LinearLayout>(R.id.pulseWeightContainer)?.y ?: 0f).toInt())
                findViewById<EditText>(R.id.etSys)?.clearFocus()
                findViewById<EditText>(R.id.etDia)?.clearFocus()
                findViewById<EditText>(R.id.etPulse)?.clearFocus()

                findViewById<com.synerex.core.customviews.HomeKeyboard>(R.id.keyboard)?.showWeightPicker()
                // toFloat throws NumberFormatException when the weight text is not a number, for
                // example when it is empty.
                findViewById<com.synerex.core.customviews.HomeKeyboard>(R.id.keyboard)?.setWeight(
                    findViewById<TextView>(R.id.etWeight)?.text.toString().toFloat(),
                    if (findViewById<TextView>(R.id.tvWeight)?.tag is String)
                        findViewById<TextView>(R.id.tvWeight)?.tag as String else "kgs"
                )
                findViewById<com.synerex.core.customviews.HomeKeyboard>(R.id.keyboard)?.visibility = View.VISIBLE
            } else {
                val dialog = AlertDialog.Builder(this@DetailsActivity)
                dialog.setMessage(getString(com.synerex.R.string.weight_monitoring_disable_info))
                dialog.setPositiveButton(getString(com.synerex.R.string.ok), null)
                dialog.create().show()
            }
        }, 300)
    }

    /**
     * Reads bpData.value once instead of observing it. These three fields are set only here, since
     * observeBpData never writes them.
     */
    override fun readIntentExtras() {
        super.readIntentExtras()
        findViewById<EditText>(R.id.etSys)?.setText(
            notesViewModel.bpData.value?.sysBp.toString()
        )
        findViewById<EditText>(R.id.etDia)?.setText(
            notesViewModel.bpData.value?.diaBp.toString()
        )
        findViewById<EditText>(R.id.etPulse)?.setText(
            notesViewModel.bpData.value?.heartRate.toString()
        )
    }

    override fun inflateLayout() {
        setContentView(R.layout.activity_details)
    }

    override fun setupSaveButton() {
        // Tapping disables the button, and nothing in this class enables it again.
        findViewById<com.synerex.core.customviews.SaveButton>(R.id.tvSave).setOnClickListener {
            it.isEnabled = false
            hideKeyboard(false)
            hideSystemKeyboard(findViewById<EditText>(R.id.etPulse))
            findViewById<com.synerex.core.customviews.LoaderView>(R.id.loaderView).visibility = View.VISIBLE
            findViewById<com.synerex.core.customviews.LoaderView>(R.id.loaderView).setLoaderMessage(getString(R.string.please_wait))
            Handler().postDelayed({
                // Raw text is passed unparsed, together with a fixed source string; parsing and
                // validation are left to saveReading.
                notesViewModel.saveReading(
                    findViewById<EditText>(R.id.etSys).text.toString(),
                    findViewById<EditText>(R.id.etDia).text.toString(),
                    findViewById<EditText>(R.id.etPulse).text.toString(),
                    findViewById<TextView>(R.id.etWeight).text.toString(),
                    findViewById<EditText>(R.id.etNotes).text.toString(),
                    "DETAIL_ACTIVITY"
                )
            }, 300)
        }

        // Sets the save button's alpha to 0.5 while any of systolic, diastolic or pulse is empty
        // and to 1 otherwise. Only alpha changes, not isEnabled.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                findViewById<com.synerex.core.customviews.SaveButton>(R.id.tvSave).alpha = if (
                    findViewById<EditText>(R.id.etSys).text.isEmpty() ||
                    findViewById<EditText>(R.id.etDia).text.isEmpty() ||
                    findViewById<EditText>(R.id.etPulse).text.isEmpty()
                ) {
                    0.5f
                } else {
                    1f
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        }
        // The same watcher is shared by all three fields, so an edit to any one re-checks all
        // three.
        findViewById<EditText>(R.id.etSys).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.etDia).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.etPulse).addTextChangedListener(textWatcher)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The setup calls depend on views from the inflated layout. Each findViewById result
        // without ?. throws NullPointerException if its view is missing.
        try {
            setupInputFields()
            setupTouchListeners()
            observeBpData()
        } catch (e: NullPointerException) {
            // The caught exception shows a toast only when baseContext is null; otherwise it is
            // dropped and setup stops at the failing call.
            if (this.baseContext == null) {
                Toaster.showToast(this, "Failed to set up units")
            }
        }
    }

    /**
     * Reloads the banner through the inherited showBannerAd, using this layout's ad container and
     * AdView.
     */
    override fun onPremiumChanged() {
        showBannerAd(
            findViewById<android.widget.RelativeLayout>(R.id.adContainer),
            findViewById<com.google.android.gms.ads.AdView>(R.id.adView)
        )
    }
}
