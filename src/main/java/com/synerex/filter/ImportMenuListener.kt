/*
 * Dispatches taps on this menu to HistoryFragment. PDF share and print go through
 * processSelectionFor with codes 123 and 124, and the CSV item calls exportCsvFor. There is no SMS
 * entry, and logout taps are ignored.
 */
package com.synerex.filter

import com.synerex.core.customviews.HistorySelectorItemView.HistoryItemClickListener
import com.synerex.export.HistorySelectorItem

class ImportMenuListener
    (private val sharePdfItem: HistorySelectorItem, private val exportCsvItem: HistorySelectorItem, private val printPdfItem: HistorySelectorItem, private val fragment: HistoryFragment)
    : HistoryItemClickListener {

    override fun onLogoutClick(item: HistorySelectorItem?) {

    }

    // Items are matched by equality, so a null or unknown item does nothing.
    override fun onItemClick(item: HistorySelectorItem?) {
            if (item == sharePdfItem) {
                fragment.processSelectionFor(123)
            } else if (item == exportCsvItem) {
                fragment.exportCsvFor()
            } else if (item == printPdfItem) {
                fragment.processSelectionFor(124)
            }
    }
}
