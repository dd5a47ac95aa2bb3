/*
 * Builds a step-by-step overlay from a list of screen rectangles and a label, both carried in the
 * fragment arguments. The companion's factories pack these into the arguments and attach the
 * listener. onViewCreated wires the button and draws the first step. Each press either advances
 * step and redraws, or on the last step records the help as shown, tells the listener and
 * dismisses. The label picks both the help text and the preference that is set, and any label
 * other than the three named ones counts as the home help. step is not saved in the instance
 * state, so a recreated fragment starts again at the first area.
 */
package com.synerex.carousel

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.customviews.HomeHelpTextView
import com.synerex.prefs.UserPrefs

/**
 * A help overlay that dims the screen around one highlighted area at a time, with a text next to
 * it. Two areas (the home date and weight) are shown one after the other. Dismissing the last one
 * stores that this help has been shown.
 */
class HelpOverlayFragment : TranslucentDialogFragment() {

    /**
     * Kept only in memory, so a fragment the framework recreates has no listener.
     */
    private var dismissListener: HelpDismissListener? = null
    /**
     * Index into rects() of the area being shown; it starts at 0 and only the button moves it
     * forward.
     */
    private var step = 0

    interface HelpDismissListener {
        fun onDismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_fragment_help, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatButton>(ViewIds.btGotIt).setOnClickListener {
            // With two areas, the first press moves step from 0 to 1 and the second press
            // finishes. With one area, or none (size - 1 is 0 or -1), the first press finishes.
            if (step < rects().size - 1) {
                step++
                showStep()
            } else {
                // The preference is recorded before the listener is told and the dialog closes.
                markShown()
                dismissListener?.onDismiss()
                dismiss()
            }
        }
        showStep()
    }

    /**
     * A missing list counts as empty; showStep then draws around an empty Rect.
     */
    private fun rects(): List<Rect> = requireArguments().getParcelableArrayList<Rect>(KEY_RECTS) ?: emptyList()

    /**
     * Arguments without a label fall back to the home help.
     */
    private fun label(): String = requireArguments().getString(KEY_LABEL) ?: LABEL_HOME

    /**
     * Only the home help depends on step: step 0 shows the date text, and any later step shows the
     * weight text.
     */
    private fun helpText(): String = getString(when (label()) {
        "done_rect" -> R.string.help_done_key
        "save_rect" -> R.string.help_save
        "history_rect" -> R.string.help_history
        else -> if (step == 0) R.string.help_date else R.string.help_weight
    })

    private fun markShown() {
        val prefs = UserPrefs.factory.getInstance(requireContext())
        when (label()) {
            "done_rect" -> prefs.setKeyboardHelpShown(true)
            "save_rect" -> prefs.setDetailsHelpShown(true)
            "history_rect" -> prefs.setHistoryHelpShown(true)
            else -> prefs.setHomeHelpShown(true)
        }
    }

    /**
     * Draws four dimmed panels around the step's area, the highlight on it, and the text below it,
     * or above it when the area is in the lower half of the screen.
     */
    private fun showStep() {
        val root = requireView()
        val main = root.findViewById<RelativeLayout>(ViewIds.rlMain)
        // A step with no matching area, as with an empty list, draws around an empty Rect instead
        // of failing.
        val rect = rects().getOrNull(step) ?: Rect()
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        // Clearing first makes each step replace the previous step's panels and text rather than
        // stack on them.
        main.removeAllViews()
        // Together the four panels cover everything but rect. For rect (100, 200, 300, 260) on a
        // 1080x1920 screen they are: a full-width strip 200 high on top, a strip 100 wide on the
        // left, a strip 780 wide on the right, and a 200-wide strip under the area down to the
        // bottom.
        main.addView(panel(0, 0, width, rect.top))
        main.addView(panel(0, rect.top, rect.left, height))
        main.addView(panel(rect.right, rect.top, width, height))
        main.addView(panel(rect.left, rect.bottom, rect.right, height))
        main.addView(View(requireContext()).apply {
            setBackgroundResource(R.drawable.help_item_bg)
            layoutParams = params(rect.left, rect.top, rect.right, rect.bottom)
        })
        val textHeight = resources.getDimension(R.dimen.help_text_height).toInt()
        // For an area centred at y 230 on a 1920-high screen, 230 < 960, so the text starts at
        // rect.bottom. An area centred lower gets the text ending at rect.top.
        val textTop = if (rect.centerY() < height / 2) rect.bottom else rect.top - textHeight
        main.addView(HomeHelpTextView(requireContext()).apply {
            setHelpText(helpText())
            layoutParams = params(0, textTop, width, textTop + textHeight)
        })
        val steps = rects().size
        root.findViewById<AppCompatTextView>(ViewIds.tvStep).apply {
            // The "step n of m" line appears only when there is more than one area.
            visibility = if (steps > 1) View.VISIBLE else View.GONE
            text = getString(R.string.help_step, step + 1, steps)
        }
        // The button reads "next" until the last step and "ok" on it.
        root.findViewById<AppCompatButton>(ViewIds.btGotIt).text =
            getString(if (step < steps - 1) R.string.help_next else R.string.ok)
    }

    private fun panel(left: Int, top: Int, right: Int, bottom: Int): View = View(requireContext()).apply {
        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorHelpBg))
        layoutParams = params(left, top, right, bottom)
    }

    /**
     * Sizes are clamped at 0 because a negative LayoutParams size would be read as MATCH_PARENT
     * (-1) or WRAP_CONTENT (-2). For example, rect.left past the screen width would otherwise give
     * a negative width.
     */
    private fun params(left: Int, top: Int, right: Int, bottom: Int) =
        RelativeLayout.LayoutParams(maxOf(right - left, 0), maxOf(bottom - top, 0)).apply {
            leftMargin = left
            topMargin = top
        }

    /**
     * Named FACTORY, so Java callers reach the factories as HelpOverlayFragment.FACTORY.
     */
    companion object FACTORY {
        private const val KEY_RECTS = "help_rects"
        private const val KEY_LABEL = "help_label"
        private const val LABEL_HOME = "home_rect"

        /**
         * Rects and label go into the arguments so the framework keeps them; the listener is set
         * on the instance only.
         */
        private fun build(rects: ArrayList<Rect>, label: String, listener: HelpDismissListener?) =
            HelpOverlayFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_RECTS, rects)
                    putString(KEY_LABEL, label)
                }
                dismissListener = listener
            }

        /**
         * One highlighted area; label is "done_rect", "save_rect" or "history_rect".
         */
        fun newInstance(rect: Rect, label: String, listener: HelpDismissListener?): HelpOverlayFragment =
            build(arrayListOf(rect), label, listener)

        /**
         * Gives the same result as the single-area newInstance.
         */
        fun create(rect: Rect, label: String, listener: HelpDismissListener?): HelpOverlayFragment =
            newInstance(rect, label, listener)

        /**
         * Gives the same result as the single-area newInstance.
         */
        fun newInstanceForLabel(rect: Rect, label: String, listener: HelpDismissListener?): HelpOverlayFragment =
            newInstance(rect, label, listener)

        /**
         * The home help: the date area first, then the reading and weight area.
         */
        fun newInstance(dateRect: Rect, weightRect: Rect, listener: HelpDismissListener): HelpOverlayFragment =
            build(arrayListOf(dateRect, weightRect), LABEL_HOME, listener)
    }
}
