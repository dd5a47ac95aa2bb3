/*
 * Shows one help image chosen by page position. onCreate reads the position from the "POSITION"
 * argument and calls initImage, which stores the matching drawable in a HelpImageState.
 * onViewCreated then calls showImage, which puts that drawable into the ivHelpScreens view. Views
 * come from a per-fragment map that onDestroyView empties, so a recreated view hierarchy is looked
 * up afresh.
 */
package com.synerex.more.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.report.BaseDeviceFragment;

import java.util.HashMap;

public final class HelpScreenFragment extends BaseDeviceFragment {
    private int currentPosition;

    private HashMap viewCache22;

    private HelpScreenFragment.HelpImageState imageState;

    // Picks the help image for this page position.
    private final void initImage() {
        // A fresh state starts at help_screen_one. Positions 0 to 3 map to help_screen_one through
        // help_screen_four; position 2, say, reaches help_screen_three.
        HelpScreenFragment.HelpImageState imageState = new HelpImageState();
        this.imageState = imageState;
        final int currentPosition = this.currentPosition;
        int resourceId;
        if (currentPosition != 0) {
            if (currentPosition != 1) {
                if (currentPosition != 2) {
                    // Any position outside 0 to 3, such as 7, returns here and keeps the
                    // help_screen_one default.
                    if (currentPosition != 3 || imageState == null) {
                        return;
                    }
                    resourceId = R.drawable.help_screen_four;
                } else {
                    if (imageState == null) {
                        return;
                    }
                    resourceId = R.drawable.help_screen_three;
                }
            } else {
                if (imageState == null) {
                    return;
                }
                resourceId = R.drawable.help_screen_two;
            }
        } else {
            if (imageState == null) {
                return;
            }
            resourceId = R.drawable.help_screen_one;
        }
        imageState.setResourceId(resourceId);
    }

    private final void showImage() {
        final AppCompatImageView ivHelpScreens = (AppCompatImageView) this.findCachedViewById(ViewIds.ivHelpScreens);
        final HelpImageState imageState = this.imageState;
        int resourceId;
        // Falls back to help_screen_one when no state has been built.
        if (imageState != null) {
            resourceId = imageState.getResourceId();
        }
        else {
            resourceId = R.drawable.help_screen_one;
        }
        ivHelpScreens.setImageResource(resourceId);
    }

    @Override
    public void clearViewCache() {
        final HashMap viewCache22 = this.viewCache22;
        if (viewCache22 != null) {
            viewCache22.clear();
        }
    }

    // Looks up a view of the fragment's root once and keeps it; null while there is no root view.
    public View findCachedViewById(final int index) {
        // As in the activity's cache, a stored null counts as a miss.
        if (this.viewCache22 == null) {
            this.viewCache22 = new HashMap<>();
        }
        View view = (View) this.viewCache22.get(index);
        if (view == null) {
            final View root = this.getView();
            // Before onCreateView has returned a root, or after it is destroyed, the lookup
            // returns null without caching anything.
            if (root == null) {
                return null;
            }
            view = root.findViewById(index);
            this.viewCache22.put(index, view);
        }
        return view;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Bundle b = this.getArguments();
        // Position stays 0 without arguments, and Bundle.getInt also returns 0 when the key is
        // absent.
        int position = this.currentPosition;
        if (b != null) {
            position = b.getInt("POSITION");
        }
        this.currentPosition = position;
        this.initImage();
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_help_screen, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops views of the destroyed hierarchy, so the next onCreateView's
        // views are found instead of stale ones.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.showImage();
    }

    /**
     * Mutable holder for the chosen drawable id, starting at help_screen_one until initImage sets
     * it.
     */
    public static class HelpImageState
    {
        private int resourceId;

        public HelpImageState() {
            this.resourceId = R.drawable.help_screen_one;
        }

        public final int getResourceId() {
            return this.resourceId;
        }

        public final void setResourceId(final int resourceId) {
            this.resourceId = resourceId;
        }
    }
}
