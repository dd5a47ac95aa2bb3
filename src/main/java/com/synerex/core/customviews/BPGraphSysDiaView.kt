/*
 * A compound readout that inflates a label-and-value pair for systolic and diastolic pressure and
 * reuses the same views to show pulse or weight. Each public method sets text, visibility and
 * sometimes colour on these shared views. Anything a method leaves alone, such as label text,
 * hyphen visibility or value colour, keeps what the previous call set. Readings come from a BpData
 * row, with pressure colours from LimitPreferences and weight conversion from WeightPrefs.
 */
package com.synerex.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.synerex.R
import com.synerex.core.database.tables.BpData
import com.synerex.prefs.LimitPreferences
import com.synerex.prefs.WeightPrefs
import kotlinx.android.synthetic.main.view_graph_sys_dia.view.*

class BPGraphSysDiaView constructor(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    init {
        initViews()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_graph_sys_dia, this)
        // Labels start uppercased so the first frame looks the same as setSysDiaValues before any
        // data arrives.
        tvSys?.text = context.getString(R.string.sys).uppercase()
        tvDia?.text = context.getString(R.string.dia).uppercase()
    }

    fun showPulseLayout() {
        tvSys?.text = context.getString(R.string.pulse)
        tvSys?.visibility = View.VISIBLE
        tvSysVal?.visibility = View.VISIBLE
        tvSysVal?.text = (context.getString(R.string.not_applicable))
        tvDia?.visibility = View.GONE
        tvDiaVal?.visibility = View.GONE
        findViewById<TextView>(R.id.tvHyphen)?.visibility = GONE
    }

    // Label text and hyphen visibility are not touched here, so after a pulse or weight mode the
    // labels keep that wording while both values read not-applicable.
    fun showNotApplicable() {
        tvSys?.visibility = View.VISIBLE
        tvSysVal?.visibility = View.VISIBLE
        tvSysVal?.text = (context.getString(R.string.not_applicable))
        // This grey stays on the value views until setSysDiaValues recolours them; the pulse and
        // weight methods never reset colour.
        tvSysVal?.setTextColor(ContextCompat.getColor(context, R.color.colorGrey696c70))
        tvDia?.visibility = View.VISIBLE
        tvDiaVal?.visibility = View.VISIBLE
        tvDiaVal?.text = (context.getString(R.string.not_applicable))
        tvDiaVal?.setTextColor(ContextCompat.getColor(context, R.color.colorGrey696c70))
    }

    fun showWeightLayout() {
        tvSys?.text = context.getString(R.string.weight)
        tvSys?.visibility = View.VISIBLE
        tvSysVal?.visibility = View.VISIBLE
        tvSysVal?.text = context.getString(R.string.not_applicable)
        tvDia?.visibility = View.GONE
        tvDiaVal?.visibility = View.GONE
        findViewById<TextView>(R.id.tvHyphen)?.visibility = GONE
    }

    fun setPulseVale(bpEntry: BpData) {
        tvSys?.visibility = View.VISIBLE
        tvSys?.text = context.getString(R.string.pulse)
        tvSysVal?.visibility = View.VISIBLE
        // The heart rate is printed as-is with the bpm suffix, so 72 shows as "72 " followed by
        // the bpm string.
        val pulseText =
            "${bpEntry.heartRate.toString()} ${context.getString(R.string.bpm)}"
        tvSysVal?.text = (pulseText)
        tvDia?.visibility = View.GONE
        tvDiaVal?.visibility = View.GONE
        findViewById<TextView>(R.id.tvHyphen)?.visibility = GONE
    }

    fun setSysDiaValues(bpEntry: BpData) {
        tvSys?.visibility = View.VISIBLE
        tvSys?.text = (context.getString(R.string.sys)).uppercase()
        tvSysVal?.visibility = View.VISIBLE
        tvSysVal?.text = (bpEntry.sysBp.toString())
        // Both pressure colours are derived from the systolic and diastolic values together, not
        // each from its own value alone.
        tvSysVal?.setTextColor(
            LimitPreferences.getOrCreate(context).getSysReadingColor(
                context, bpEntry.sysBp, bpEntry.diaBp
            )
        )

        tvDia?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvHyphen)?.visibility = VISIBLE

        tvDia?.text = (context.getString(R.string.dia)).uppercase()
        tvDiaVal?.visibility = View.VISIBLE
        tvDiaVal?.text = (bpEntry.diaBp.toString())
        tvDiaVal?.setTextColor(
            LimitPreferences.getOrCreate(context).getReadingColor(
                context, bpEntry.sysBp, bpEntry.diaBp
            )
        )
    }

    fun setWeightVale(bpEntry: BpData) {
        tvSys?.visibility = View.VISIBLE
        tvSys?.text = context.getString(R.string.weight)
        tvSysVal?.visibility = View.VISIBLE
        val weightInSelectedUnit = "${bpEntry.weight} ${bpEntry.weightUnit}"
        tvSysVal?.text = weightInSelectedUnit
        val weightSelected = WeightPrefs.getInstance(context).weightUnit
        // The stored weight is converted from its own unit into the unit chosen in WeightPrefs,
        // and that chosen unit is used as the label.
        val weight = WeightPrefs.formatWeight(bpEntry.weight, bpEntry.weightUnit, weightSelected)
        val weightText = StringBuilder().apply {
            // The formatted text is parsed back to a number; zero or a negative value, such as a
            // missing weight formatted as "0", shows NA instead.
            if (weight.toFloat() > 0) {
                append(weight)
                append(" ")
                append(weightSelected)
            } else {
                append("NA")
            }
        }
        tvSysVal?.text = (weightText)
        tvDia?.visibility = View.GONE
        tvDiaVal?.visibility = View.GONE
        findViewById<TextView>(R.id.tvHyphen)?.visibility = GONE
    }
}
