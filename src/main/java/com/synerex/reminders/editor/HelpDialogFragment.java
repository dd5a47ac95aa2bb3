/*
 * Shows a help overlay for reminders: a dialog fragment that frames a screen rectangle passed in
 * its arguments, shades the rest of the screen, and points at the rectangle with an arrow and a
 * text label. The Companion builds the fragment, storing the rectangle in the arguments Bundle and
 * the dismiss listener in a field. Once the activity exists, onActivityCreated reads the screen
 * size and layout direction, then adds each overlay view to the rlMain container, which it finds
 * through a small view cache. createView and layoutView turn a left/top/right/bottom box into a
 * size and margins. Tapping the confirm button records in user preferences that the help was
 * shown, notifies the listener and dismisses the dialog.
 */
package com.synerex.reminders.editor;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.carousel.TranslucentDialogFragment;
import com.synerex.core.customviews.HomeHelpTextView;
import com.synerex.util.ViewUtils;
import com.synerex.analytics.Analytics;
import com.synerex.prefs.UserPrefs;

import java.util.HashMap;

/**
 * The help screen for the reminder feature, shown as a translucent dialog that highlights an area of the screen
 */
public final class HelpDialogFragment extends TranslucentDialogFragment {

    public static final Companion Companion = new Companion();
    /**
     * Kept only in this field and not in the arguments, so a fragment recreated by the system has
     * no listener; the click handler checks for null before calling it.
     */
    private OnDismissListener dismissListener;

    public final OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public final void setDismissListener(OnDismissListener onDismissListener) {
        dismissListener = onDismissListener;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns an instance of the HelpDialogFragment
         * @param dateRect the area to highlight; used as reference to position the help overlay elements
         * @param onDismissListener a callback when the help screen is no longer being shown
         */
        public static HelpDialogFragment newInstance(Rect dateRect, OnDismissListener onDismissListener) {
            HelpDialogFragment helpDialogFragment = new HelpDialogFragment();
            Bundle arguments = new Bundle();
            // The rectangle goes into the arguments under the same key that onActivityCreated
            // reads back, while the listener is set directly on the instance.
            arguments.putParcelable("reminder_rect", dateRect);
            helpDialogFragment.setArguments(arguments);
            helpDialogFragment.setDismissListener(onDismissListener);
            return helpDialogFragment;
        }


    }

    /**
     * Set from the isRTL resource in onActivityCreated before any overlay view is built, because
     * layoutView reads it for every view.
     */
    private boolean isRtl;

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Adds the overlay views around the highlighted area
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final int screenHeight = ViewUtils.INSTANCE.getScreenHeight(requireActivity());
        final int screenWidth = ViewUtils.INSTANCE.getScreenWidth(requireActivity());
        isRtl = getResources().getBoolean(R.bool.isRTL);
        Rect reminderRect = null;
        // Without the key, no overlay views are added, but the screen is still tracked at the end
        // of the method.
        if (getArguments() != null && getArguments().containsKey("reminder_rect")) {
            Bundle arguments = getArguments();
            // A key that is present but holds no Rect falls back to an empty rectangle at the
            // origin, so every box below is measured from zero.
            if (arguments == null || (reminderRect = (Rect) arguments.getParcelable("reminder_rect")) == null) {
                reminderRect = new Rect(0, 0, 0, 0);
            }
            //This is the highlighted area
            RelativeLayout relativeLayout = (RelativeLayout) findCachedView(ViewIds.rlMain);
            if (relativeLayout != null) {
                // Only the first findCachedView call for rlMain searches the hierarchy; the later
                // calls in this method are served from viewCache.
                relativeLayout.addView(createDrawableView(reminderRect.left, reminderRect.top, reminderRect.right, reminderRect.bottom));
            }
            //This is top layout
            RelativeLayout relativeLayout2 = (RelativeLayout) findCachedView(ViewIds.rlMain);
            if (relativeLayout2 != null) {
                // With a 720x1280 screen and a rect of (40, 300, 680, 380), this strip is 720x300
                // at the origin, the left strip is 40x980 at (0, 300), the right strip is 40x980
                // at (680, 300) and the bottom strip is 640x900 at (40, 380). Together they tile
                // the screen around the rectangle.
                relativeLayout2.addView(createColoredView(0, 0, screenWidth, reminderRect.top));
            }
            //This is the left layout
            RelativeLayout relativeLayout3 = (RelativeLayout) findCachedView(ViewIds.rlMain);
            if (relativeLayout3 != null) {
                relativeLayout3.addView(createColoredView(0, reminderRect.top, reminderRect.left, screenHeight));
            }
            //This is the right layout
            RelativeLayout relativeLayout4 = (RelativeLayout) findCachedView(ViewIds.rlMain);
            if (relativeLayout4 != null) {
                relativeLayout4.addView(createColoredView(reminderRect.right, reminderRect.top, screenWidth, screenHeight));
            }
            //this is the bottom layout
            RelativeLayout relativeLayout5 = (RelativeLayout) findCachedView(ViewIds.rlMain);
            if (relativeLayout5 != null) {
                relativeLayout5.addView(createColoredView(reminderRect.left, reminderRect.bottom, reminderRect.right, screenHeight));
            }
            Context context = getContext();
            ImageView imageView = new ImageView(context);
            imageView.setId(ViewUtils.INSTANCE.generateId());
            int arrowHeight = ((int) getResources().getDimension(R.dimen.help_arrow_height));
            // -2 is WRAP_CONTENT, so the arrow's width follows its drawable while its height is
            // fixed by help_arrow_height.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, arrowHeight);
            // The arrow starts dim_80 left of the screen's center, and its top sits dim_20 above
            // the rectangle's bottom edge, so it slightly overlaps the highlighted area.
            layoutParams.leftMargin = (screenWidth / 2) - ((int) getResources().getDimension(R.dimen.dim_80));
            layoutParams.topMargin = reminderRect.bottom - ((int) getResources().getDimension(R.dimen.dim_20));
            imageView.setLayoutParams(layoutParams);
            imageView.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_help_arrow_1, null));
            RelativeLayout relativeLayout6 = (RelativeLayout) findCachedView(ViewIds.rlMain);
            if (relativeLayout6 != null) {
                relativeLayout6.addView(imageView);
            }
            Context requireContext = requireContext();
            HomeHelpTextView homeHelpTextView = new HomeHelpTextView(requireContext);
            homeHelpTextView.setId(ViewUtils.INSTANCE.generateId());
            // The text spans from the rectangle's left edge to the screen's right edge; in the
            // example above that is 720 - 40 = 680 pixels.
            int textWidth = screenWidth - reminderRect.left;
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(textWidth, (int) getResources().getDimension(R.dimen.help_text_height));
            // Rule 3 is RelativeLayout.BELOW, which places the text under the arrow; this is why
            // the arrow was given a generated id before being added.
            layoutParams2.addRule(3, imageView.getId());
            homeHelpTextView.setPadding((int) getResources().getDimension(R.dimen.home_horizontal_padding), (int) getResources().getDimension(R.dimen.home_vertical_padding), (int) getResources().getDimension(R.dimen.help_text_padding), 0);
            layoutParams2.setMargins((int) getResources().getDimension(R.dimen.dim_28), 0, (int) getResources().getDimension(R.dimen.dim_20), 0);
            String string = getString(R.string.reminder_help);
            homeHelpTextView.setHelpText(string);
            homeHelpTextView.setLayoutParams(layoutParams2);
            RelativeLayout relativeLayout7 = (RelativeLayout) findCachedView(ViewIds.rlMain);
            if (relativeLayout7 != null) {
                relativeLayout7.addView(homeHelpTextView);
            }
            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvStep);
            if (appCompatTextView != null) {
                // The step label from the inflated layout is hidden in this overlay.
                appCompatTextView.setVisibility(View.GONE);
            }
            AppCompatButton appCompatButton = (AppCompatButton) findCachedView(ViewIds.btGotIt);
            if (appCompatButton != null) {
                appCompatButton.setText(getString(R.string.ok));
            }
            AppCompatButton appCompatButton2 = (AppCompatButton) findCachedView(ViewIds.btGotIt);
            if (appCompatButton2 != null) {
                appCompatButton2.setOnClickListener(new View.OnClickListener() {

                    @Override // android.view.View.OnClickListener
                    public final void onClick(View it) {
                        UserPrefs.Factory factory = UserPrefs.Companion;
                        FragmentActivity requireActivity = HelpDialogFragment.this.requireActivity();
                        // The flag is written before the listener runs, so code reacting to the
                        // dismissal already sees the help as shown.
                        factory.getInstance(requireActivity).setReminderHelpShown(true);
                        HelpDialogFragment.OnDismissListener dismissListener = HelpDialogFragment.this.getDismissListener();
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                        }
                        HelpDialogFragment.this.dismiss();
                    }
                });
            }
        }
        // Runs whether or not the arguments held a rectangle.
        trackHelpScreen();
    }

    private void trackHelpScreen() {
        Analytics.INSTANCE.trackScreen("More_VC", "Help screen", "Help screen");
    }

    private final boolean supportsRtlLayout() {
        // API 17 is the first level with RelativeLayout's start/end rules, so older devices get
        // only the right-alignment rule.
        return Build.VERSION.SDK_INT >= 17;
    }

    private View createView(int left, int top, int right, int bottom) {
        View view = new View(getContext());
        view.setId(ViewUtils.INSTANCE.generateId());
        layoutView(left, top, right, bottom, view);
        return view;
    }

    private View createColoredView(int left, int top, int right, int bottom) {
        View createView = createView(left, top, right, bottom);
        createView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorHelpBg));
        return createView;
    }

    private View createDrawableView(int left, int top, int right, int bottom) {
        View createView = createView(left, top, right, bottom);
        createView.setBackgroundResource(R.drawable.help_item_bg);
        return createView;
    }

    private void layoutView(int leftMargin, int topMargin, int right, int bottom, View view) {
        // The box becomes a size (right minus left, bottom minus top) plus left and top margins.
        // For example, (40, 300, 680, 380) gives a 640x80 view offset by 40 and 300.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(right - leftMargin, bottom - topMargin);
        if (isRtl) {
            // Rules 11 and 21 are ALIGN_PARENT_RIGHT and ALIGN_PARENT_END, anchoring the view to
            // the right/end edge in right-to-left layouts.
            layoutParams.addRule(11);
            if (supportsRtlLayout()) {
                layoutParams.addRule(21);
            }
        }
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_fragment_help, viewGroup, false);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache keeps later lookups from returning views of the destroyed hierarchy.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    private HashMap viewCache;

    /**
     * Looks up a view by id in the fragment's root and memoizes it. It returns null before a view
     * exists or after it is destroyed, without caching anything in that case.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(id);
        // A null lookup is stored too, but because get then returns null, the next call searches
        // the hierarchy again.
        this.viewCache.put(id, findViewById);
        return findViewById;
    }
}
