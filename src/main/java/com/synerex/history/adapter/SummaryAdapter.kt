/*
 * Displays SummaryBpData entries in a RecyclerView: a header at position 0 names the period from
 * the FilterData, then one row per summary follows. setSummaries replaces both the list and the
 * filter, then redraws everything. Each summary row has an AM and a PM section, and each section
 * appears only when that half has readings. A visible section is filled with average values,
 * colors and a category name from LimitPreferences, plus one chip per tag. Because of the header,
 * item positions are offset by one from list indexes.
 */
package com.synerex.history.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.export.FilterData
import com.synerex.export.SummaryBpData
import com.synerex.prefs.LimitPreferences
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.ReportHelper

/**
 * The FilterData is held in listener and read only when the header is bound.
 */
class SummaryAdapter(
    private val summaryDataList: ArrayList<SummaryBpData>,
    private var listener: FilterData?,
    selectedWeightUnit: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two codes only have to differ from each other. They are never compared with anything
     * else.
     */
    private val viewTypeHeader = 1000
    private val viewTypeItem = 1001

    fun clearSummaries() {
        summaryDataList.clear()
        refresh()
    }

    /**
     * Returns the live backing list, not a copy, so changes made by the caller reach the adapter
     * without any redraw notice.
     */
    fun getSummaryDataList(): ArrayList<SummaryBpData> {
        return summaryDataList
    }

    /**
     * The filter is always replaced, even with null. A null filter makes the next header bind
     * leave the old text in place.
     */
    fun setSummaries(summaries: ArrayList<SummaryBpData>, filter: FilterData?) {
        summaryDataList.clear()
        summaryDataList.addAll(summaries)
        this.listener = filter
        refresh()
    }

    /**
     * Only redraws, so each row rebinds its weight text through formatWeight.
     */
    fun setWeightUnit(weightUnit: String) {
        refresh()
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * A header exists only when there is data. An empty list gives 0 rows, and 5 summaries give 6
     * rows.
     */
    override fun getItemCount(): Int {
        return if (summaryDataList.size == 0) 0 else summaryDataList.size + 1
    }

    /**
     * Position 0 is always the header, and getItemCount guarantees that position 0 exists only
     * when there is data.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) viewTypeHeader else viewTypeItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // position - 1 maps rows to summaries, so with 5 summaries, positions 1 to 5 read indexes
        // 0 to 4.
        if (getItemViewType(position) == viewTypeHeader) {
            (holder as SummaryHeaderViewHolder).bindHeader()
        } else {
            (holder as SummaryItemViewHolder).bind(
                summaryDataList[position - 1]
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeHeader) {
            SummaryHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_summary_header, parent, false
                )
            )
        } else {
            SummaryItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_summary_items, parent, false
                )
            )
        }
    }

    /**
     * An inner class, so bindHeader reads the adapter's current listener at bind time rather than
     * at creation.
     */
    inner class SummaryHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindHeader() {
            // When listener is null the text is left untouched, keeping the layout default or text
            // from an earlier bind.
            listener?.let {
                itemView.findViewById<AppCompatTextView>(ViewIds.tvSummaryHeader).apply {
                    text =
                        "Last ${
                            ReportHelper.getPeriodLabel(
                                this.context,
                                it
                            )
                        }"
                }
            }
        }
    }

    /**
     * Every view is looked up by id on each bind, and no references are cached in the holder.
     */
    inner class SummaryItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(summaryData: SummaryBpData) {
            itemView.findViewById<AppCompatTextView>(ViewIds.tvDateDay).apply {
                text = BpDateTimeUtils.relativeDayLabel(summaryData.getDate(), this.context)
            }

            // The AM section is shown only when the AM count is non-zero. Otherwise the whole
            // layout is hidden, and nothing inside it is updated.
            if (summaryData.getCountAm() != 0) {
                itemView.findViewById<LinearLayout>(ViewIds.llAmLayout).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(ViewIds.tvTotalReading).apply {
                    // The count is passed twice: once to pick the plural form and once as the
                    // format argument, so 1 and 3 can choose different forms.
                    text = itemView.context.resources.getQuantityString(
                        R.plurals.numberOfMeasurement, summaryData.getCountAm(), summaryData.getCountAm()
                    )
                }
                // tvWeight is outside the AM and PM ids and is set in both branches, so when both
                // halves have readings the PM branch writes the same formatWeight text again.
                itemView.findViewById<AppCompatTextView>(ViewIds.tvWeight).apply {
                    text = summaryData.formatWeight(this.context)
                }
                itemView.findViewById<AppCompatTextView>(ViewIds.tvSysValAm).apply {
                    text = summaryData.getAvgSysBpAm().toString()
                    // The systolic color depends on both the systolic and diastolic averages, not
                    // only on the systolic value.
                    setTextColor(
                        LimitPreferences.getOrCreate(itemView.context).getSysReadingColor(
                            context,
                            summaryData.getAvgSysBpAm(),
                            summaryData.getAvgDiaBpAm()
                        )
                    )
                }
                itemView.findViewById<AppCompatTextView>(ViewIds.tvCategoryAm).apply {
                    text = LimitPreferences.getOrCreate(itemView.context).getCategoryName(
                        summaryData.getAvgSysBpAm(),
                        summaryData.getAvgDiaBpAm()
                    )
                }
                itemView.findViewById<AppCompatTextView>(ViewIds.tvDiaValAM).apply {
                    text = summaryData.getAvgDiaBpAm().toString()
                    setTextColor(
                        LimitPreferences.getOrCreate(itemView.context).getReadingColor(
                            context, summaryData.getAvgSysBpAm(), summaryData.getAvgDiaBpAm()
                        )
                    )
                }
                // An average pulse of 0 is shown as "NA". Any other value is shown as its number.
                itemView.findViewById<AppCompatTextView>(ViewIds.tvPulseAvg).apply {
                    text = String.format(
                        "%s",
                        if (summaryData.getAvgHeartRateBpAm() != 0) summaryData.getAvgHeartRateBpAm()
                            .toString() else "NA",
                    )
                }

                itemView.findViewById<ImageView>(ViewIds.ivCategoryAm).apply {
                    setBackgroundColor(
                        LimitPreferences.getOrCreate(itemView.context).getCategoryColor(
                            summaryData.getAvgSysBpAm(), summaryData.getAvgDiaBpAm()
                        )
                    )
                }
                // The chips are cleared first, because a recycled row still holds chips from the
                // summary it showed before.
                itemView.findViewById<ChipGroup>(ViewIds.amChipGroup).removeAllViews()
                val chipPadding =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        itemView.context.resources.displayMetrics
                    ).toInt()

                // Each chip is inflated with the group as parent, so it gets the group's layout
                // params, but it is not attached. It is then added by hand, with the close icon
                // turned off so the tags are display only.
                summaryData.getTagsSetAm().forEach { tag ->
                    (LayoutInflater.from(itemView.context).inflate(
                        R.layout.chip_layout, itemView.findViewById<ChipGroup>(ViewIds.amChipGroup), false
                    ) as Chip).apply {
                        text = tag
                        isCloseIconEnabled = false
                        itemView.findViewById<ChipGroup>(ViewIds.amChipGroup).addView(this)
                    }
                }
            } else {
                // GONE also removes the section's space from the row, not only its content.
                itemView.findViewById<LinearLayout>(ViewIds.llAmLayout).visibility = View.GONE
            }

            // Mirrors the AM section using the PM getters and view ids. One difference: the PM
            // chips are added without the padding value computed in the AM branch.
            if (summaryData.getCountPm() != 0) {
                itemView.findViewById<LinearLayout>(ViewIds.llPmLayout).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(ViewIds.tvTotalReadingPm).apply {
                    text = itemView.context.resources.getQuantityString(
                        R.plurals.numberOfMeasurement, summaryData.getCountPm(), summaryData.getCountPm()
                    )
                }
                itemView.findViewById<AppCompatTextView>(ViewIds.tvWeight).apply {
                    text = summaryData.formatWeight(this.context)
                }
                itemView.findViewById<AppCompatTextView>(ViewIds.tvSysValPm).apply {
                    text = summaryData.getAvgSysBpPm().toString()
                    setTextColor(
                        LimitPreferences.getOrCreate(itemView.context).getSysReadingColor(
                            context,
                            summaryData.getAvgSysBpPm(),
                            summaryData.getAvgDiaBpPm()
                        )
                    )
                }
                itemView.findViewById<AppCompatTextView>(ViewIds.tvCategoryPm).apply {
                    text = LimitPreferences.getOrCreate(itemView.context).getCategoryName(
                        summaryData.getAvgSysBpPm(),
                        summaryData.getAvgDiaBpPm()
                    )
                }
                itemView.findViewById<AppCompatTextView>(ViewIds.tvDiaValPm).apply {
                    text = summaryData.getAvgDiaBpPm().toString()
                    setTextColor(
                        LimitPreferences.getOrCreate(itemView.context).getReadingColor(
                            context, summaryData.getAvgSysBpPm(), summaryData.getAvgDiaBpPm()
                        )
                    )
                }
                itemView.findViewById<AppCompatTextView>(ViewIds.tvPulseAvgPm).apply {
                    text = String.format(
                        "%s",
                        if (summaryData.getAvgHeartRateBpPm() != 0) summaryData.getAvgHeartRateBpPm()
                            .toString() else "NA",
                    )
                }
                itemView.findViewById<ImageView>(ViewIds.ivCategoryPm).apply {
                    setBackgroundColor(
                        LimitPreferences.getOrCreate(itemView.context).getCategoryColor(
                            summaryData.getAvgSysBpPm(), summaryData.getAvgDiaBpPm()
                        )
                    )
                }
                // Cleared for the same reason as the AM chips: recycled rows keep their old tags.
                itemView.findViewById<ChipGroup>(ViewIds.pmChipGroup).removeAllViews()
                summaryData.getTagsSetPm().forEach { tag ->
                    (LayoutInflater.from(itemView.context).inflate(
                        R.layout.chip_layout, itemView.findViewById<ChipGroup>(ViewIds.pmChipGroup), false
                    ) as Chip).apply {
                        text = tag
                        isCloseIconEnabled = false
                        itemView.findViewById<ChipGroup>(ViewIds.pmChipGroup).addView(this)
                    }
                }
            } else {
                itemView.findViewById<LinearLayout>(ViewIds.llPmLayout).visibility = View.GONE
            }
        }
    }
}
