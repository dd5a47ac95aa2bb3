/*
 * Dispatches taps on the export menu to HistoryFragment. PDF share and print go through
 * processSelectionFor, while CSV export and SMS sharing call their own fragment methods. Logout
 * taps are ignored.
 */
package com.synerex.filter

import com.synerex.core.customviews.HistorySelectorItemView.HistoryItemClickListener
import com.synerex.export.HistorySelectorItem

class ExportMenuListener
    (
    private val sharePdfItem: HistorySelectorItem,
    private val exportCsvItem: HistorySelectorItem,
    private val shareSmsItem: HistorySelectorItem, private val printPdfItem: HistorySelectorItem,
    private val fragment: HistoryFragment) : HistoryItemClickListener {

    override fun onLogoutClick(item: HistorySelectorItem?) {

    }

    override fun onItemClick(item: HistorySelectorItem?) {
        if (item == sharePdfItem) {
            // 123 here and 124 below are the codes ShareExportCallback switches on for sharing and
            // printing the PDF.
            fragment.processSelectionFor(123)
        } else if (item == exportCsvItem) {
            fragment.exportCsvFor()
        } else if (item == shareSmsItem) {
            fragment.shareViaSmsFor()
        } else if (item == printPdfItem) {
            fragment.processSelectionFor(124)
        }
    }
}
