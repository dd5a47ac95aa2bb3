/*
 * Displays a list of BpData rows in a RecyclerView, with each row drawn by a HistoryItemView, and
 * keeps a MarkUpdateListener told how many rows are checked. Every change (setItems, clearItems,
 * refresh, and selection callbacks from the rows) goes through onSelectionChanged, which redraws
 * the whole list and then recounts the marks. The ArrayList passed in is the backing store and is
 * changed in place. The view type picks the row layout: rows from another source have no click
 * handler, and the first and last rows get extra top or bottom spacing.
 */
package com.synerex.history.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.customviews.HistoryItemView
import com.synerex.core.database.tables.BpData

class HistoryAdapter(
    private val historyItems: ArrayList<BpData>,
    private val markUpdateListener: MarkUpdateListener,
    private val onClickListener: View.OnClickListener,
    private var weightUnit: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    HistoryItemView.SelectionListener {

    /**
     * Each code is only compared between getItemViewType and onCreateViewHolder, so the only rule
     * is that all four differ.
     */
    private val viewTypeGeneric = 0
    private val viewTypeFirst = 1
    private val viewTypeLast = 2
    private val viewTypeFitImport = 3

    /**
     * Reports the starting mark state during construction, so the listener has counts before any
     * row is bound.
     */
    init {
        updateMarkState()
    }

    fun clearItems() {
        historyItems.clear()
        onSelectionChanged()
    }

    /**
     * Copies only the list, so the caller can iterate while the adapter changes, but the BpData
     * objects are the same instances.
     */
    fun getHistoryCopy(): List<BpData> {
        return ArrayList(historyItems)
    }

    fun getMarkedItems(): List<BpData> {
        val markedItems = ArrayList<BpData>()
        historyItems.forEach {
            if (it.checked) {
                markedItems.add(it)
            }
        }
        return markedItems
    }

    fun hasMarkedItems(): Boolean {
        return historyItems.any { it.checked }
    }

    fun setItems(items: List<BpData>) {
        historyItems.clear()
        historyItems.addAll(items)
        onSelectionChanged()
    }

    fun refresh() {
        onSelectionChanged()
    }

    /**
     * Needs a full redraw because every bound row shows weight in this unit. Checked state is
     * unchanged, so the marks are not recounted.
     */
    fun setWeightUnit(weightUnit: String) {
        this.weightUnit = weightUnit
        notifyDataSetChanged()
    }

    /**
     * allSelected is true only when the list is non-empty and every item is checked. For example,
     * 3 items with 3 checked gives (true, 3), but an empty list gives (false, 0) instead of a
     * vacuous true.
     */
    private fun updateMarkState() {
        val markedItems = getMarkedItems()
        val hasOtherSource = markedItems.filter { it.otherSource }.isNotEmpty()
        markUpdateListener.onMarkUpdated(
            historyItems.size == markedItems.size && historyItems.size > 0,
            markedItems.size,
            hasOtherSource
        )
    }

    /**
     * The click listener is attached once, when the holder is created. A null listener leaves the
     * row without a click handler.
     */
    class HistoryViewHolder(itemView: View, clickListener: View.OnClickListener?) :
        RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener(clickListener)
        }
    }

    interface MarkUpdateListener {
        fun onMarkUpdated(allSelected: Boolean, markedCount: Int, hasOtherSource: Boolean)
    }

    override fun getItemCount() = historyItems.size

    /**
     * otherSource is tested first, so an other-source row at either end gets no extra spacing.
     * With 3 items, position 0 is first, 1 is generic and 2 is last. A single item is first only,
     * so it gets top spacing but no bottom spacing.
     */
    override fun getItemViewType(position: Int): Int {
        val item = historyItems[position]
        return if (item.otherSource) viewTypeFitImport else {
            if (position == 0) {
                viewTypeFirst
            } else {
                if (position == historyItems.size - 1) {
                    viewTypeLast
                } else {
                    viewTypeGeneric
                }
            }
        }
    }

    /**
     * Reached both from the SelectionListener given to each row in bind and from this adapter's
     * mutators. The redraw happens before the listener gets the new counts.
     */
    override fun onSelectionChanged() {
        notifyDataSetChanged()
        updateMarkState()
    }

    /**
     * The cast holds because onCreateViewHolder only builds HistoryViewHolder around a
     * HistoryItemView. Both icons are set in each branch because recycled views keep the
     * visibility from their previous position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bpData = historyItems[position]
        (holder as HistoryViewHolder).itemView.apply {
            this as HistoryItemView
            bind(bpData, this@HistoryAdapter, weightUnit)
            if (bpData.otherSource) {
                findViewById<ImageView>(ViewIds.ivFitLogo).visibility = View.VISIBLE
                findViewById<ImageView>(ViewIds.ivOpenDetails).visibility = View.GONE
            } else {
                findViewById<ImageView>(ViewIds.ivFitLogo).visibility = View.GONE
                findViewById<ImageView>(ViewIds.ivOpenDetails).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Spacing dimensions are read from resources when each holder is created. Generic and
     * other-source rows use the view's default constructor.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        viewTypeFirst -> {
            val topSpacing =
                parent.context.resources.getDimension(R.dimen.history_top_item_vertical_spacing)
            HistoryViewHolder(
                HistoryItemView(parent.context, topSpacing, 0F), onClickListener
            )
        }

        viewTypeLast -> {
            val bottomSpacing =
                parent.context.resources.getDimension(R.dimen.history_last_item_bottom_spacing)
            HistoryViewHolder(
                HistoryItemView(parent.context, 0F, bottomSpacing), onClickListener
            )
        }

        viewTypeFitImport -> {
            HistoryViewHolder(
                HistoryItemView(parent.context), null
            )
        }

        else -> {
            HistoryViewHolder(
                HistoryItemView(parent.context), onClickListener
            )
        }
    }
}
