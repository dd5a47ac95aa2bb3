/*
 * Routes taps on the history screen's cloud menu to the owning HistoryFragment. Each tapped item
 * is compared by equality with the items given to the constructor. A match opens the export or
 * import screen, starts cloud sync, starts the PDF-based cloud export, or begins Google Fit
 * sign-in. The listener keeps no state; the fragment and activity belong to the caller.
 */
package com.synerex.filter

import androidx.fragment.app.FragmentActivity
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.core.customviews.HistorySelectorItemView.HistoryItemClickListener
import com.synerex.history.view.activity.CloudImportExportActivity
import com.synerex.export.HistorySelectorItem
import com.synerex.util.Toaster
import com.synerex.prefs.UserPrefs

class CloudMenuListener(private val exportItem: HistorySelectorItem, private val importItem: HistorySelectorItem, private val syncItem: HistorySelectorItem, val activity: FragmentActivity, private val driveExportItem: HistorySelectorItem, private val googleFitItem: HistorySelectorItem, val fragment: HistoryFragment) : HistoryItemClickListener{
    override fun onLogoutClick(item: HistorySelectorItem?) {
        // Logout is handled only for the Google Fit item. The confirmation text is the stronger
        // warning when Fit auto-sync is enabled.
        if (item == googleFitItem){
            fragment.showMessage(
                if (UserPrefs.getInstance(activity).isGoogleFitAutoSyncEnabled()) fragment.getString(R.string.sign_out_confirmation_when_google_fit_sync_enabled)
 else fragment.getString(R.string.logout_confirmation))
        }
    }

    override fun onItemClick(item: HistorySelectorItem?) {
        if (item == this.exportItem) {
            fragment.context?.let {
                // Export sends the marked daily items. It uses request code 4, the same code the
                // import branch uses.
                fragment.startActivityForResult(
                    CloudImportExportActivity.Companion.createIntent(it, "export", fragment.getDailyAdapter()?.getMarkedItems(), false, false, null, null, null),
                    4
                )
            }
        } else if (item == importItem) {
            // Import sends no records, so selection mode is switched off first.
            fragment.setSelectModeFor(false)
            fragment.context?.let {
                fragment.startActivityForResult(
                    CloudImportExportActivity.Companion.createIntent(it, "import", null, false, false, null, null, null),
                    4
                )
            }
        } else if (item == syncItem) {
            fragment.openCloudSync(activity)
        } else if (item == driveExportItem) {
            // 125 is the action code ShareExportCallback handles as cloud export. The cloud export
            // screen opens only after the PDF has been generated.
            fragment.processSelectionFor(125)
        } else if (item == googleFitItem) {
            // Hosts other than MainActivity ignore the Google Fit item. Without a network, a toast
            // is shown instead of starting sign-in.
            if (activity is MainActivity) {
                if ((activity as MainActivity).isNetworkAvailable()) {
                    ((activity as MainActivity?)!!).startGoogleFitSignIn()
                } else {
                    Toaster.showToast(activity, fragment.getString(R.string.no_internet_conn))
                }
            }
        }
    }
}
