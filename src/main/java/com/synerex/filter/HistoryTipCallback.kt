/*
 * After the history help overlay closes, runs the fragment's Play Services check, which
 * HistoryTipRunnable otherwise runs directly.
 */
package com.synerex.filter

import androidx.fragment.app.FragmentActivity
import com.synerex.carousel.HelpOverlayFragment.HelpDismissListener

class HistoryTipCallback(private val activity: FragmentActivity, private val runnable: HistoryTipRunnable) : HelpDismissListener {
    override fun onDismiss() {
        runnable.fragment.checkPlayServicesFor(activity);
    }
}
