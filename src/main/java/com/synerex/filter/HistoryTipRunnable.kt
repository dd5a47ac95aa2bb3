/*
 * Shows the history screen's one-time help overlay. If the overlay was already shown or is
 * pending, the runnable goes straight to the fragment's Play Services check. For the overlay it
 * builds a rectangle from the cloud button's vertical bounds, shifted down by the ad and secondary
 * toolbar heights. The horizontal edges come from the toolbar widened by item spacing on tablets,
 * or from the cloud and share buttons on phones. The dismiss callback then runs the same Play
 * Services check, so both paths reach it.
 */
package com.synerex.filter

import android.graphics.Rect
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.carousel.HelpOverlayFragment
import com.synerex.carousel.HelpOverlayFragment.HelpDismissListener
import com.synerex.prefs.UserPrefs

class HistoryTipRunnable(val fragment: HistoryFragment): Runnable{
    override fun run() {
        // Any exception is swallowed, such as requireView or requireActivity throwing on a
        // detached fragment. In that case neither the overlay nor the Play Services check runs.
        try {
            // Hosts other than MainActivity do nothing at all.
            if (fragment.activity is MainActivity){
                // The help overlay highlights the area between the cloud and share buttons
                if (!UserPrefs.getInstance(fragment.requireActivity()).isHistoryHelpShown() && !fragment.pendingRefresh) {
                    // The flag is set before the overlay is built. Any later run on this fragment
                    // then skips the overlay branch and goes to the Play Services check.
                    fragment.pendingRefresh = true
                    val rect = Rect()
                    val adHeight: Int = (fragment.activity as MainActivity).getAdHeight()
                    // A missing toolbar counts as zero height. Example: ad height 150 plus toolbar
                    // 120 gives an offset of 270.
                    val secondaryActionBarHeight = fragment.requireView().findViewById<LinearLayout>(R.id.secondaryToolbar)?.height ?: 0
                    val offset = adHeight + secondaryActionBarHeight
                    // The cloud button's top is moved down by the offset. Example: a top of 10
                    // with offset 270 gives rect.top 280.
                    rect.top = offset + fragment.requireView().findViewById<RelativeLayout>(R.id.rlCloud)
                            .top
                    val hsiv1Left: Int
                    // Tablets use the whole secondary toolbar, widened by the item spacing.
                    // Example: toolbar left 200 with spacing 16 gives 184.
                    if (fragment.resources.getBoolean(R.bool.isTablet)) {
                        hsiv1Left = fragment.requireView().findViewById<LinearLayout>(R.id.secondaryToolbar)
                            .getLeft() -
                                fragment.resources.getDimension(R.dimen.history_item_horizontal_spacing)
                                    .toInt()
                    } else {
                        // Phones take rlShare's left edge in right-to-left layouts and rlCloud's
                        // otherwise. This way the rectangle starts at whichever button is
                        // leftmost.
                        hsiv1Left = (if (fragment.resources
                                .getBoolean(R.bool.isRTL)
                        ) fragment.requireView().findViewById<RelativeLayout>(R.id.rlShare) else fragment.requireView().findViewById<RelativeLayout>(R.id.rlCloud)).left
                    }
                    rect.left = hsiv1Left
                    val hsiv2Right: Int
                    // This mirrors the left edge. Example: toolbar right 600 with spacing 16 gives
                    // 616.
                    if (fragment.resources.getBoolean(R.bool.isTablet)) {
                        hsiv2Right =
                            fragment.requireView().findViewById<LinearLayout>(R.id.secondaryToolbar).right +
                                    fragment.resources.getDimension(R.dimen.history_item_horizontal_spacing)
                                        .toInt()
                    } else {
                        hsiv2Right = (if (fragment.resources.getBoolean(R.bool.isRTL)
                        ) fragment.requireView().findViewById<RelativeLayout>(R.id.rlCloud) else fragment.requireView().findViewById<RelativeLayout>(R.id.rlShare)).right
                    }
                    rect.right = hsiv2Right
                    // Bottom uses only the cloud button, with the same offset as top, so both
                    // buttons are assumed to share a row.
                    rect.bottom = offset + fragment.requireView().findViewById<RelativeLayout>(R.id.rlCloud)
                        .bottom
                    // The callback takes this runnable so it can reach the same fragment on
                    // dismiss.
                    val helpDismissListener: HelpDismissListener =
                        HistoryTipCallback(
                            fragment.activity as MainActivity, this
                        )
                    (fragment.activity as MainActivity).showDialogFragment(
                        HelpOverlayFragment.FACTORY.create(
                            rect,
                            "history_rect",
                            helpDismissListener
                        )
                    )
                    // Returning here defers the Play Services check until the overlay is
                    // dismissed.
                    return
                }
                fragment.checkPlayServicesFor(fragment.activity as MainActivity)
            }
        }catch (e: Exception){

        }
    }

}
