package com.synerex.carousel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.carousel.pager.TagAdapter
import com.synerex.tags.viewmodel.TagViewModel
import com.synerex.core.customviews.LoaderView
import com.synerex.core.database.tables.Tag
import com.synerex.util.ViewUtils
import com.synerex.analytics.Analytics

/**
 * Dialog fragment used to select tags for measurements
 */
open class TagsDialogFragment : TranslucentDialogFragment(), View.OnClickListener, TagAdapter.TagActionListener {

    companion object {

        /**
         * Creates new instance of [TagsDialogFragment]
         *
         * @param tagsSelectionListener listener to receive completion events
         */
        fun newInstance(selectedTagsString: String, tagsSelectionListener: TagsSelectionListener, existingTags: ArrayList<String>?): TagsDialogFragment {
            val fragment = TagsDialogFragment()
            // The listener is kept only in this field, not in the arguments, so a fragment the
            // framework recreates from saved state starts with a null listener until its host
            // sets it again.
            fragment.tagsSelectionListener = tagsSelectionListener
            val arguments = Bundle()
            arguments.putString("selected_tags", selectedTagsString)
            // A null list is still stored under the key, so restoreArguments passes null to
            // setExistingTagNames.
            arguments.putStringArrayList("tags_in_use", existingTags)

            fragment.arguments = arguments

            return fragment
        }
    }

    open val viewModel: TagViewModel by lazy {
        ViewModelProviders.of(this).get(TagViewModel::class.java)
    }

    /**
     * Callback for completion event of the dialog. Selected tags would be returned
     * as a single string
     */
    var tagsSelectionListener: TagsSelectionListener? = null

    /**
     * Empty click listener to keep clicks on the tags container from closing the dialog
     */
    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs before setupObservers, so the preselected names are already in the view model
        // when the allTags observer calls restoreSelection.
        restoreArguments()
        setupButtons()
        setupObservers()
        setupTagInput()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // keep the layout unchanged when the keyboard appears
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return inflater.inflate(R.layout.dialog_fragment_tags, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRootClick()
    }

    /**
     * Consumes clicks on the tags container so they don't reach the background, which closes the dialog
     */
    private fun setupRootClick() {
        view?.findViewById<ConstraintLayout>(ViewIds.clMain)?.setOnClickListener(EmptyClickListener)
    }

    /**
     * Restores existing arguments
     * - selected tags
     * - tags that are already in use and therefore cannot be deleted without warning
     */
    private fun restoreArguments() {
        arguments?.let {
            if (it.containsKey("selected_tags")) {
                viewModel.loadPreselected(requireArguments().getString("selected_tags"))
            }
        }
        arguments?.let {
            if (it.containsKey("tags_in_use")) {
                viewModel.setExistingTagNames(requireArguments().getStringArrayList("tags_in_use"))
            }
        }
    }

    /**
     * Sets click listeners to all buttons
     */
    open fun setupButtons() {
        // A tap on the dimmed background closes the dialog. clMain consumes its own taps, so only
        // taps outside the container get here.
        requireView().findViewById<RelativeLayout>(ViewIds.rlMain).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(ViewIds.ivDismiss).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(ViewIds.btDone).setOnClickListener(this)
    }

    /**
     * Sets all the observers
     */
    open fun setupObservers() {
        // The layout manager is set once here. The observer below only swaps adapters.
        requireView().findViewById<RecyclerView>(ViewIds.rvTags).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        viewModel.loadAllTags()
        // Every emission of the full tag list re-applies the preselected names to it. If allTags
        // is null, no observer is attached.
        viewModel.allTags?.observe(viewLifecycleOwner, Observer { tags ->
            viewModel.restoreSelection(tags)
        })
        viewModel.getTagsData().observe(viewLifecycleOwner, Observer { tags ->
            if (tags != null) {
                // A new adapter is built for each non-null emission, including an empty one. A
                // null list leaves the current adapter and rows on screen.
                requireView().findViewById<RecyclerView>(ViewIds.rvTags).adapter = TagAdapter(tags, this, viewModel.selectionMode)
            }
        })
        viewModel.getLoadingState().observe(this, Observer {
            // Only true shows the loader, always with the tag deletion message. False or null
            // hides it.
            if (it == true) {
                requireView().findViewById<LoaderView>(ViewIds.loaderView).setLoaderMessage(getString(R.string.deleting_tag_from_all))
                view?.findViewById<LoaderView>(ViewIds.loaderView)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<LoaderView>(ViewIds.loaderView)?.visibility = View.GONE
            }
        })
    }

    /**
     * Sets all the text change and click listeners for tag name input field
     */
    open fun setupTagInput() {
        requireView().findViewById<EditText>(ViewIds.etNewTagName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The add icon appears for any non-empty text, including whitespace-only text,
                // which the click handler then ignores.
                if ((s?.length ?: 0) > 0) requireView().findViewById<View>(ViewIds.ivAdd).visibility = View.VISIBLE
                else requireView().findViewById<View>(ViewIds.ivAdd).visibility = View.GONE
            }
        })
        requireView().findViewById<View>(ViewIds.ivAdd).setOnClickListener {
            if ((view?.findViewById<EditText>(ViewIds.etNewTagName)?.text?.trim()?.length
                            ?: 0) > 0) {
                // The field is cleared only when addTag accepts the name, so a rejected name stays
                // in the field for editing.
                if (viewModel.addTag(requireView().findViewById<EditText>(ViewIds.etNewTagName).text.toString().trim()))
                    view?.findViewById<EditText>(ViewIds.etNewTagName)?.text?.clear()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Closing through the background or the dismiss icon reports nothing to the listener.
            // Only btDone confirms before animating out.
            R.id.rlMain, R.id.ivDismiss -> {
                animateOut()
            }
            R.id.btDone -> {
                confirmSelection()
                animateOut()
            }
        }
    }

    /**
     * Passes the string representation of all the selected tags to the listener
     */
    private fun confirmSelection() {
        // With no listener the selection is dropped, but the analytics event below is still
        // tracked.
        tagsSelectionListener?.onTagsSelected(viewModel.selectedTagsText())

        Analytics.instance.trackEvent("Notes_View_VC", "Select Tag", "Tag added to record")
    }

    /**
     * Usage is looked up by englishName in the tags_in_use list. A tag in use is detached from
     * measurements through removeTagFromMeasurements. An unused one goes through deleteTag.
     */
    override fun onTagDeleteClick(tag: Tag) =
            if (viewModel.hasExistingTag(tag.englishName)) {
                AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.is_tagged_to_few_entries, tag.englishName))
                        .setPositiveButton(R.string.yes) { dialog, _ -> dialog?.dismiss(); viewModel.removeTagFromMeasurements(tag)}
                        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog?.dismiss() }
                        .create()
                        .show()
            } else {
                AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.tag_deletion_confirmation, tag.englishName))
                        .setPositiveButton(R.string.yes) { dialog, _ -> dialog?.dismiss(); viewModel.deleteTag(tag)}
                        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog?.dismiss() }
                        .create()
                        .show()
            }

    override fun onDismissed() {
        animateOut()
    }

    /**
     * Animates dialog fragment's view in
     */
    open fun animateIn() {
        activity?.let {
            val dimAnimation = ObjectAnimator.ofFloat(view?.findViewById<RelativeLayout>(ViewIds.rlMain), "alpha", 0f, 1f)
            // The container slides from the screen height, just below the visible area, up to
            // tag_container_margin_top over 600 ms. The two fades keep the default animator
            // duration.
            val containerAnimation = ObjectAnimator.ofFloat(view?.findViewById<ConstraintLayout>(ViewIds.clMain), "y", ViewUtils.instance.getScreenHeight(it).toFloat(), resources.getDimension(R.dimen.tag_container_margin_top))
            containerAnimation.interpolator = DecelerateInterpolator()
            containerAnimation.duration = 600
            val containerAnimationAlpha = ObjectAnimator.ofFloat(view?.findViewById<ConstraintLayout>(ViewIds.clMain), "alpha", 0f, 1f)

            val set = AnimatorSet()
            set.playTogether(dimAnimation, containerAnimation, containerAnimationAlpha)
            set.start()
        }
    }

    /**
     * Animates dialog fragment's view out
     */
    open fun animateOut() {
        // With no attached activity nothing animates and dismiss is never reached.
        activity?.let { it ->
            val dimAnimation = ObjectAnimator.ofFloat(view?.findViewById<RelativeLayout>(ViewIds.rlMain), "alpha", 1f, 0f)
            // This reverses animateIn. Without a set duration the slide uses the default animator
            // duration.
            val containerAnimation = ObjectAnimator.ofFloat(view?.findViewById<ConstraintLayout>(ViewIds.clMain), "y", resources.getDimension(R.dimen.tag_container_margin_top), ViewUtils.instance.getScreenHeight(it).toFloat())
            containerAnimation.interpolator = AccelerateInterpolator()
            val containerAnimationAlpha = ObjectAnimator.ofFloat(view?.findViewById<ConstraintLayout>(ViewIds.clMain), "alpha", 1f, 0f)

            val set = AnimatorSet()
            set.playTogether(dimAnimation, containerAnimation, containerAnimationAlpha)
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Dismissing only after the set ends keeps the view on screen until it has
                    // slid away.
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
            set.start()
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every onStart, so the entry animation replays whenever the fragment becomes
        // visible again.
        animateIn()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Interface for callbacks when tags are selected
     */
    interface TagsSelectionListener {

        /**
         * Perform tags selection receiving action
         *
         * @param selectedTags string representation of the selected tags
         */
        fun onTagsSelected(selectedTags: String)
    }
}
