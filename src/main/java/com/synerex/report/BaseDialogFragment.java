/*
 * A base dialog fragment whose dialog uses the fragment's theme and sends the back button to the
 * overridable onDismissed hook instead of the default cancel. It fetches the FirebaseAnalytics
 * instance when the dialog is created. It also offers 400 ms slide-in and slide-out animations on
 * the view's y position. animateClose either dismisses at the end or calls the onCloseAnimationEnd
 * hook.
 */
package com.synerex.report;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.synerex.util.ViewUtils;

import java.util.HashMap;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Null until onCreateDialog runs.
     */
    public FirebaseAnalytics firebaseAnalytics;

    public final FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        // onBackPressed does not call super. Because the onDismissed hook is empty by default,
        // back does nothing until a subclass overrides it.
        return new Dialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                onDismissed();
            }
        };
    }

    public void onDismissed() {}

    public void onCloseAnimationEnd() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Clears view cache of the fragment.
     */
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    private HashMap viewCache;

    /**
     * Animates the dialog opening from bottom of the screen.
     */
    public final void animateOpen() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Moves y from the screen height down to 0, so the view starts below the visible area
            // and rises into place. Nothing happens when no activity is attached.
            ObjectAnimator openAnimator = ObjectAnimator.ofFloat(getView(), "y", ViewUtils.instance.getScreenHeight(activity), 0F);
            openAnimator.setInterpolator(new DecelerateInterpolator());
            openAnimator.setDuration(400L);
            openAnimator.start();
        }
    }

    /**
     * Animates the dialog closing from top to bottom of the screen.
     */
    public final void animateClose(final boolean dismissOnEnd) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Reverses the opening path, from 0 down to the screen height. The accelerate
            // interpolator speeds the view up as it leaves, the mirror of the decelerating open.
            ObjectAnimator closeAnimator = ObjectAnimator.ofFloat(getView(), "y", 0F, ViewUtils.instance.getScreenHeight(activity));
            closeAnimator.setInterpolator(new AccelerateInterpolator());
            closeAnimator.setDuration(400L);
            closeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled
                    // close still dismisses or runs the hook.
                    if (dismissOnEnd) {
                        BaseDialogFragment.this.dismiss();
                    } else {
                        onCloseAnimationEnd();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }

            });
            closeAnimator.start();
        }
    }

}
