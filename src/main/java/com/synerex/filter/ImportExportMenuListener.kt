package com.synerex.filter

import com.synerex.MainActivity
import com.synerex.core.customviews.HistorySelectorItemView.HistoryItemClickListener
import com.synerex.history.view.activity.CloudImportExportActivity
import com.synerex.export.HistorySelectorItem

class ImportExportMenuListener(private val exportRecordsItem: HistorySelectorItem, private val exportSummaryItem: HistorySelectorItem, private val fragment: HistoryFragment) :
    HistoryItemClickListener {
    override fun onLogoutClick(item: HistorySelectorItem?) {
    }

    override fun onItemClick(item: HistorySelectorItem?) {
        val activity = fragment.activity as? MainActivity
        // filter is null when the host is not MainActivity or has no data view model. The export
        // still starts without it.
        val filter = activity?.dataViewModel?.currentFilter

        // The CSV entry passes the full history copy rather than marked items, the PDF entry the
        // readings that the summary rows were made from; both pass the summary list.
        if (item == exportRecordsItem) {
            fragment.context?.let {
                fragment.startActivityForResult(
                    CloudImportExportActivity.Companion.createIntent(it,
                        "export", fragment.getDailyAdapter()?.getHistoryCopy(),
                        false, true,
                        fragment.getSummaryAdapter()?.getSummaryDataList(),
                        filter, null),
                    4
                )
            }
        } else if (item == exportSummaryItem) {
            // Differs from the records export by isDaily = true and the summary's own readings.
            fragment.context?.let {
                fragment.startActivityForResult(
                    CloudImportExportActivity.Companion.createIntent(it,
                        "export", activity?.dataViewModel?.summaryRecords,
                        true,
                        true,
                        fragment.getSummaryAdapter()?.getSummaryDataList(),
                        filter, null),
                    4
                )
            }
        }
    }
}
