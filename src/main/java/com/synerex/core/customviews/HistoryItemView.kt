/*
 * A RelativeLayout row that inflates the history-item layout and shows one blood-pressure reading
 * given to bind: systolic, diastolic, pulse, weight converted to the chosen unit, a relative date,
 * and a category label and color from LimitPreferences. Every constructor ends in applyMargins,
 * which must run before bind, because the synthetic view references and defaultWeightGravity exist
 * only after inflation. bind keeps the reading and listener. When the checkbox is shown, its
 * clicks write the checked flag back into the BpData and notify the SelectionListener.
 */
package com.synerex.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.synerex.R
import com.synerex.core.database.tables.BpData
import com.synerex.prefs.LimitPreferences
import com.synerex.prefs.WeightPrefs
import com.synerex.util.BpDateTimeUtils
import kotlinx.android.synthetic.main.view_history_item.view.*
import java.util.Locale

class HistoryItemView : RelativeLayout {
    private var listener: SelectionListener? = null
    /**
     * Holds the weight text's gravity from the inflated layout, so bind can restore it after an
     * RTL "not available" case set END on a reused view.
     */
    private var defaultWeightGravity = Gravity.NO_GRAVITY
    /**
     * Set only by bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBpData: BpData

    constructor(context: Context) : super(context) {
        applyMargins(0f, 0f)
    }

    constructor(context: Context, topMarginValue: Float, bottomMarginValue: Float) : super(context) {
        applyMargins(topMarginValue, bottomMarginValue)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyMargins(0f, 0f)
    }

    /**
     * Inflates the layout into this view, then sets margins on historyMain. A value of zero or
     * below falls back to history_item_vertical_spacing; for example, topMarginValue 12.7f becomes
     * 12 px after toInt truncation.
     */
    private fun applyMargins(topMarginValue: Float, bottomMarginValue: Float) {
        LayoutInflater.from(context).inflate(R.layout.view_history_item, this)
        // Must follow inflate, since tvWeightVal exists only afterwards.
        defaultWeightGravity = tvWeightVal.gravity
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.topMargin = if (topMarginValue > 0) topMarginValue.toInt() else resources.getDimension(R.dimen.history_item_vertical_spacing).toInt()
        params.bottomMargin = if (bottomMarginValue > 0) bottomMarginValue.toInt() else resources.getDimension(R.dimen.history_item_vertical_spacing).toInt()
        params.leftMargin = resources.getDimension(R.dimen.history_item_horizontal_spacing).toInt()
        params.rightMargin = resources.getDimension(R.dimen.history_item_horizontal_spacing).toInt()
        historyMain.layoutParams = params
    }

    fun bind(bpData: BpData, selectionListener: SelectionListener?, selectedWeightUnit: String, hideCheckBox: Boolean = false) {
        this.listener = selectionListener
        this.mBpData = bpData
        historyMain?.isSelected = mBpData.checked
        tvSys?.text = context.getString(R.string.sys).uppercase(Locale.getDefault())
        tvDia?.text = context.getString(R.string.dia).uppercase(Locale.getDefault())
        tvSysVal?.text = mBpData.sysBp.toString()
        tvSysVal?.setTextColor(LimitPreferences.getOrCreate(context).getSysReadingColor(context, mBpData.sysBp, mBpData.diaBp))
        tvDiaVal?.text = mBpData.diaBp.toString()
        tvDiaVal?.setTextColor(LimitPreferences.getOrCreate(context).getReadingColor(context, mBpData.sysBp, mBpData.diaBp))
        // A heart rate of 0 is treated as not recorded and shows the na string.
        tvPulseVal?.text = if (mBpData.heartRate == 0) context.getString(R.string.na) else mBpData.heartRate.toString()

        val weight = mBpData.weight
        val weightText = WeightPrefs.formatWeight(weight, mBpData.weightUnit, selectedWeightUnit)
        // Weight counts as present only when the formatted text parses to a value above zero, so
        // "0" shows the na string.
        val hasWeight = weightText.toFloat() > 0
        tvWeightVal?.text = if (hasWeight) weightText else context.getString(R.string.na)
        // In RTL layouts the na text aligns to END. Otherwise the gravity captured at inflation is
        // restored.
        tvWeightVal?.gravity = if (resources.getBoolean(R.bool.isRTL) && !hasWeight) {
            Gravity.END
        } else {
            defaultWeightGravity
        }
        tvWeightUnit?.text = selectedWeightUnit
        tvDate?.text = BpDateTimeUtils.formatRelativeDay(mBpData.measuredOn, context)
        // Checked readings get the selected arrow icon.
        ivOpenDetails?.setImageDrawable(
            VectorDrawableCompat.create(
                resources,
                if (mBpData.checked) R.drawable.ic_history_arrow_selected else R.drawable.ic_history_item_arrow,
                null
            )
        )
        tvCategory.text = LimitPreferences.getOrCreate(context).getCategoryName(bpData.sysBp, bpData.diaBp)
        ivCategory.setBackgroundColor(LimitPreferences.getOrCreate(context).getCategoryColor(bpData.sysBp, bpData.diaBp))
        tvCategory.isSelected = mBpData.checked

        if (resources.getBoolean(R.bool.isTablet)) {
            val layoutParamsGuideline6 = guideline6?.layoutParams as ConstraintLayout.LayoutParams
            val layoutParamsGuideline = guideline?.layoutParams as ConstraintLayout.LayoutParams
            val layoutParamsGuideline3 = guideline3?.layoutParams as ConstraintLayout.LayoutParams

            // On tablets, move the column guidelines when the checkbox is shown
            if(!hideCheckBox){
                // The three percentages are fractions of the row width: 0.143, 0.323 and 0.436.
                // When the checkbox is hidden they are left as the layout set them.
                layoutParamsGuideline6?.guidePercent = 0.143F
                layoutParamsGuideline?.guidePercent = 0.323F
                layoutParamsGuideline3?.guidePercent = 0.436F

                // Reassigning layoutParams requests a new layout, so the changed percentages take
                // effect.
                guideline6?.layoutParams = layoutParamsGuideline6
                guideline?.layoutParams = layoutParamsGuideline
                guideline3?.layoutParams = layoutParamsGuideline3
            }

        }

        if(hideCheckBox){
            checkBox?.visibility = View.GONE

            // On phones with the checkbox hidden, the date gets vertical date spacing and home
            // horizontal padding as margins.
            if(!resources.getBoolean(R.bool.isTablet)){
                val layoutParams = tvDate.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = resources.getDimension(R.dimen.history_date_vertical_spacing).toInt()
                layoutParams.bottomMargin = resources.getDimension(R.dimen.history_date_vertical_spacing).toInt()
                layoutParams.leftMargin = resources.getDimension(R.dimen.home_horizontal_padding).toInt()
                layoutParams.rightMargin = resources.getDimension(R.dimen.home_horizontal_padding).toInt()

                tvDate?.layoutParams = layoutParams
            }

        }
        else{
            checkBox?.visibility = View.VISIBLE
            checkBox?.isChecked = bpData.checked

            // The click reads the checkbox state after it toggles and copies it into mBpData
            // before notifying. Only the data and listener change here; the row's selected look
            // and arrow update on the next bind.
            checkBox?.setOnClickListener{
                mBpData.checked = checkBox.isChecked
                this.listener?.onSelectionChanged()
            }
        }
    }

    /**
     * The callback carries no arguments, so a listener must read the checked flags from its own
     * BpData items.
     */
    interface SelectionListener {
        fun onSelectionChanged()
    }
}
