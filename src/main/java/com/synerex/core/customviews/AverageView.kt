/*
 * A compound view that inflates a fixed layout and fills its two text views with statistics
 * computed by BpStatsFormatter from a list of BpData readings. Each instance setter finds both
 * text views by id and hands them, the list and the view's context to a companion helper. The
 * helper takes the Pair returned by the formatter and writes its first value to one view and its
 * second to the other. Because the helpers live in the companion, other screens can call them with
 * any pair of text views and no AverageView instance.
 */
package com.synerex.core.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.database.tables.BpData
import java.util.Locale

/**
 * Only the two-argument constructor exists, so an AttributeSet is required; the view is built from
 * an XML layout or with attributes supplied by the caller.
 */
class AverageView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    init {
        initView()
    }

    private fun initView() {
        // With a non-null root and no attach flag, the inflated children are attached to this
        // layout, which is what lets the setters below find tvSysDiaVal and tvStandardDeviationVal
        // through findViewById.
        LayoutInflater.from(context).inflate(R.layout.view_average, this)
    }

    // Each helper writes the averages into tvSysDiaVal and the standard deviations into tvStandardDeviationVal
    companion object {
        /**
         * Unlike the other helpers, this one has no null check on context and adds no label, so
         * the formatter's strings are shown unchanged; formatBpSummary is called once for each
         * view.
         */
        fun showAverages(items: List<com.synerex.core.database.tables.BpData>?, context: Context?, tvSysDiaVal: AppCompatTextView, tvStandardDeviationVal: AppCompatTextView) {
            tvSysDiaVal.text = BpStatsFormatter.instance.formatBpSummary(items, context).first
            tvStandardDeviationVal.text = BpStatsFormatter.instance.formatBpSummary(items, context).second
        }

        fun showDiaStats(items: List<com.synerex.core.database.tables.BpData>?, context: Context?, tvSysDiaVal: AppCompatTextView, tvStandardDeviationVal: AppCompatTextView) {
            // A null context skips both writes, so the text views keep whatever they showed
            // before.
            context?.let {
                // The label is upper-cased in the default locale, so "dia" becomes "DIA"; a locale
                // with its own casing rules, such as Turkish for the letter i, can give a
                // different label.
                tvSysDiaVal.text = String.format(context.getString(R.string._display_values_with_colon),
                        context.getString(R.string.dia).uppercase(Locale.getDefault()),
                        BpStatsFormatter.instance.formatDiastolicSummary(items, context).first)

                tvStandardDeviationVal.text = String.format(context.getString(R.string._display_values_with_colon),
                        context.getString(R.string.dia).uppercase(Locale.getDefault()),
                        BpStatsFormatter.instance.formatDiastolicSummary(items, context).second)
            }
        }

        /**
         * Same pattern as showDiaStats, with the pulse label and formatPulseSummary.
         */
        fun showPulseStats(items: List<com.synerex.core.database.tables.BpData>?, context: Context?, tvSysDiaVal: AppCompatTextView, tvStandardDeviationVal: AppCompatTextView) {
            context?.let {
                tvSysDiaVal.text = String.format(context.getString(R.string._display_values_with_colon),
                        context.getString(R.string.pulse).uppercase(Locale.getDefault()),
                        BpStatsFormatter.instance.formatPulseSummary(items, context).first)

                tvStandardDeviationVal.text = String.format(context.getString(R.string._display_values_with_colon),
                        context.getString(R.string.pulse).uppercase(Locale.getDefault()),
                        BpStatsFormatter.instance.formatPulseSummary(items, context).second)
            }
        }

        /**
         * Same pattern as showDiaStats, with the sys label and formatSystolicSummary.
         */
        fun showSysStats(items: List<com.synerex.core.database.tables.BpData>?, context: Context?, tvSysDiaVal: AppCompatTextView, tvStandardDeviationVal: AppCompatTextView) {
            context?.let {
                tvSysDiaVal.text = String.format(context.getString(R.string._display_values_with_colon),
                        context.getString(R.string.sys).uppercase(Locale.getDefault()),
                        BpStatsFormatter.instance.formatSystolicSummary(items, context).first)

                tvStandardDeviationVal.text = String.format(context.getString(R.string._display_values_with_colon),
                        context.getString(R.string.sys).uppercase(Locale.getDefault()),
                        BpStatsFormatter.instance.formatSystolicSummary(items, context).second)
            }
        }

        /**
         * Same pattern as showDiaStats, with the weight label and formatWeightSummary.
         */
        fun showWeightStats(items: List<com.synerex.core.database.tables.BpData>?, context: Context?, tvSysDiaVal: AppCompatTextView, tvStandardDeviationVal: AppCompatTextView) {
            context?.let {
                tvSysDiaVal.text = String.format(context.getString(R.string._display_values_with_colon),
                        context.getString(R.string.weight).uppercase(Locale.getDefault()),
                        BpStatsFormatter.instance.formatWeightSummary(items, context).first)

                tvStandardDeviationVal.text = String.format(context.getString(R.string._display_values_with_colon),
                        context.getString(R.string.weight).uppercase(Locale.getDefault()),
                        BpStatsFormatter.instance.formatWeightSummary(items, context).second)
            }
        }
    }

    /**
     * The views are looked up on every call; if the inflated layout lacks either id, the missing
     * view is passed as null to a non-null parameter and Kotlin throws.
     */
    fun setData(data: List<BpData>?) {
        showAverages(data, context, findViewById<AppCompatTextView>(ViewIds.tvSysDiaVal), findViewById<AppCompatTextView>(ViewIds.tvStandardDeviationVal))
    }

    /**
     * Shows systolic statistics with the upper-cased sys label in front of each value.
     */
    fun setSysData(data: List<BpData>?) {
        showSysStats(data, context, findViewById<AppCompatTextView>(ViewIds.tvSysDiaVal), findViewById<AppCompatTextView>(ViewIds.tvStandardDeviationVal))
    }

    fun setDiaData(data: List<BpData>?) {
        showDiaStats(data, context, findViewById<AppCompatTextView>(ViewIds.tvSysDiaVal), findViewById<AppCompatTextView>(ViewIds.tvStandardDeviationVal))
    }

    fun setPulseData(data: List<BpData>?) {
        showPulseStats(data, context, findViewById<AppCompatTextView>(ViewIds.tvSysDiaVal), findViewById<AppCompatTextView>(ViewIds.tvStandardDeviationVal))
    }

    /**
     * The weight values come from the same BpData list as the blood-pressure statistics.
     */
    fun setWeightData(data: List<BpData>?) {
        showWeightStats(data, context, findViewById<AppCompatTextView>(ViewIds.tvSysDiaVal), findViewById<AppCompatTextView>(ViewIds.tvStandardDeviationVal))
    }
}
