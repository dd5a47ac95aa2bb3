package com.synerex.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.carousel.TranslucentDialogFragment
import com.synerex.core.customviews.HistorySelectorItemView
import com.synerex.core.customviews.HistorySelectorItemView.HistoryItemClickListener
import com.synerex.export.HistorySelectorItem

/**
 * Menu of the History screen: one HistorySelectorItemView row per item under a title. A tap on a
 * row or on its log-out action closes the menu and hands the item to the listener.
 */
class HistorySelectorDialog : TranslucentDialogFragment(), HistoryItemClickListener {

    companion object {

        fun newInstance(title: String, items: ArrayList<HistorySelectorItem?>, listener: HistoryItemClickListener): HistorySelectorDialog {
            val dialog = HistorySelectorDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putParcelableArrayList("items", items)
            dialog.arguments = bundle
            // Like the other dialogs, the listener is held by the instance, not in the bundle.
            dialog.itemClickListener = listener
            return dialog
        }
    }

    private var itemClickListener: HistoryItemClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val v = inflater.inflate(R.layout.dialog_history_selector, container, false)
        v.findViewById<AppCompatTextView>(ViewIds.tvTitle).text = requireArguments().getString("title")
        val items = v.findViewById<LinearLayout>(ViewIds.llItems)
        requireArguments().getParcelableArrayList<HistorySelectorItem>("items")?.forEach {
            items.addView(HistorySelectorItemView(requireContext(), it, this))
        }
        // A tap on the dimmed area outside the menu closes it.
        v.findViewById<View>(ViewIds.rlMain).setOnClickListener { animateClose(true) }
        return v
    }

    override fun onResume() {
        super.onResume()
        animateOpen()
    }

    override fun onDismissed() {
        animateClose(true)
    }

    override fun onItemClick(item: HistorySelectorItem?) {
        dismiss()
        itemClickListener?.onItemClick(item)
    }

    override fun onLogoutClick(item: HistorySelectorItem?) {
        dismiss()
        itemClickListener?.onLogoutClick(item)
    }
}
