/*
 * Shows a full-height bottom sheet with a five-page pager of LimitFragment pages that all share
 * one LimitViewModel, plus previous and next arrows, a tab indicator, a close button and an update
 * button. onCreateView inflates the layout, and onActivityCreated then calls initViews to wire the
 * clicks and build the pager. An OnShowListener set in onCreateDialog stretches the sheet to the
 * screen height and keeps it expanded. Views are looked up through a per-id cache, which
 * onDestroyView clears. Update writes the view model's adjusted limits through LimitDao on a new
 * thread and dismisses the sheet without waiting.
 */
package com.synerex.more.limit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.core.customviews.CustomViewPager;
import com.synerex.core.database.AppDatabase;
import com.synerex.core.database.dao.LimitDao;
import com.synerex.core.database.tables.LimitData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * BottomSheetDialog fragment to edit the limits of the system and update the limits in the app database
 */
public final class LimitSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Page shown first. It stays 0 when the no-argument constructor is used.
     */
    private int initialPage;
    /**
     * Shared with every page fragment. It is null after re-creation until initViews fetches it
     * from the activity.
     */
    private LimitViewModel limitViewModel;
    /**
     * Maps a view id to the View found for it and is created lazily by findCachedView. A missing
     * view is stored as null, so later calls search again.
     */
    private HashMap viewCache;

    /**
     * Used when the system re-creates the sheet; the view model is then taken from the activity.
     */
    public LimitSheetDialog() {
    }

    /**
     * Both values live only in fields, so a re-created sheet starts on page 0 and looks the view
     * model up again.
     */
    public LimitSheetDialog(int initialPage, LimitViewModel limitViewModel) {
        this.initialPage = initialPage;
        this.limitViewModel = limitViewModel;
    }

    /**
     * Fills a fresh DisplayMetrics from the default display and returns its height in pixels. If
     * the context, window manager or display is missing, the metrics are never filled and 0 is
     * returned.
     */
    private final int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) getContext();
        if (activity == null) return displayMetrics.heightPixels;
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager != null) {
            Display it = windowManager.getDefaultDisplay();
            if (it != null) {
                it.getMetrics(displayMetrics);
            }
        }
        return displayMetrics.heightPixels;
    }

    /**
     * Does nothing when the context is missing or the shown dialog is not a BottomSheetDialog.
     * Otherwise it makes the material sheet container transparent, sets its height to the screen
     * height, opens it expanded, and adds a callback that re-expands it when a drag starts.
     */
    private final void onSheetShown(Context context, DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog;
        if (context == null || (bottomSheetDialog = (BottomSheetDialog) (!(dialogInterface instanceof BottomSheetDialog) ? null : dialogInterface)) == null) return;
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            FrameLayout frameLayout = (FrameLayout) window.findViewById(R.id.design_bottom_sheet);
            if (frameLayout != null) {
                frameLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent));
            }
        }

        // Without this container, the height and expanded state cannot be applied, so the method
        // stops here.
        FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (frameLayout == null) return;
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        int screenHeight = getScreenHeight();
        // For a 1920-pixel screen the container becomes 1920 pixels tall. A 0 from getScreenHeight
        // would give it zero height.
        if (layoutParams != null) layoutParams.height = (int) screenHeight;
        frameLayout.setLayoutParams(layoutParams);
        BottomSheetBehavior frameLayoutBehavior = BottomSheetBehavior.from(frameLayout);
        frameLayoutBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        frameLayoutBehavior.addBottomSheetCallback(new ExpandOnDragCallback(frameLayoutBehavior));
    }

    /**
     * Answers each start of a drag by setting the state back to expanded. All other state changes
     * and every slide are ignored.
     */
    private static final class ExpandOnDragCallback extends BottomSheetBehavior.BottomSheetCallback {

        final BottomSheetBehavior<FrameLayout> behavior;

        ExpandOnDragCallback(BottomSheetBehavior<FrameLayout> behavior) {
            this.behavior = behavior;

        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {

            switch (newState) {

                case BottomSheetBehavior.STATE_DRAGGING:
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    break;

            }
        }
    }

    /**
     * Returns the cached view for an id when present; otherwise it searches the fragment's root
     * view and caches the result. It returns null while getView() has no root, and callers that
     * cast and dereference the result rely on the view existing.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view != null) {
            return view;
        } else {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            viewCache.put(i, findViewById);
            return findViewById;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.dialog_custom_bottom_sheet, container, false);
    }

    /**
     * initViews function is used to initialise four buttons, and also add the fragments to the view pager
     *
     */
    public final void initViews() {
        // Taken from the activity-scoped ViewModelProvider when the sheet was built through the
        // no-argument constructor.
        if (limitViewModel == null) {
            limitViewModel = new ViewModelProvider(requireActivity()).get(LimitViewModel.class);
        }

        ((AppCompatImageView) findCachedView(ViewIds.ivLeft)).setOnClickListener(this);

        ((AppCompatImageView) findCachedView(ViewIds.ivRight)).setOnClickListener(this);

        ((AppCompatTextView) findCachedView(ViewIds.tvUpdate)).setOnClickListener(this);

        ((AppCompatImageView) findCachedView(ViewIds.imgClose)).setOnClickListener(this);

        /**
         * Add the fragments to list
         */
        ArrayList<Fragment> list = new ArrayList<>();

        // Each of pages 0 to 4 gets a LimitFragment for that index, and all of them share the same
        // view model.
        list.add(LimitFragment.FACTORY.newInstance(0, limitViewModel));

        list.add(LimitFragment.FACTORY.newInstance(1,
                limitViewModel));

        list.add(LimitFragment.FACTORY.newInstance(2,
                limitViewModel));

        list.add(LimitFragment.FACTORY.newInstance(3,
                limitViewModel));

        list.add(LimitFragment.FACTORY.newInstance(4,
                limitViewModel));

        LimitPagerAdapter pagerAdapter;

        pagerAdapter = new LimitPagerAdapter(getChildFragmentManager());

        pagerAdapter.addFragments(list);

        CustomViewPager customViewPager = (CustomViewPager) findCachedView(ViewIds.vpColorPicker);

        if (customViewPager != null) {

            customViewPager.setAdapter(pagerAdapter);
        }

        CustomViewPager vpColorPicker = (CustomViewPager) findCachedView(ViewIds.vpColorPicker);

        // This runs after the adapter is set, because ViewPager ignores setCurrentItem while it
        // has no adapter.
        vpColorPicker.setCurrentItem(initialPage);

        CustomViewPager vpColorPicker1 = (CustomViewPager) findCachedView(
                ViewIds.vpColorPicker);

        // With 5 pages the limit is 4, so every other page stays alive on either side and no page
        // is rebuilt while paging.
        vpColorPicker1.setOffscreenPageLimit(list.size() - 1);

        ((TabLayout) findCachedView(ViewIds.tlCustomEditCircleIndicator))
                .setupWithViewPager((CustomViewPager) findCachedView(ViewIds.vpColorPicker));

        ((CustomViewPager) findCachedView(ViewIds.vpColorPicker)).addOnPageChangeListener(new PageSelectionListener(list));
    }

    /**
     * Clears the view cache after the superclass has run
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Holds the same list given to the adapter, so a selected position maps to its page. On each
     * selection it calls rebindLimit on that page.
     */
    private static final class PageSelectionListener implements ViewPager.OnPageChangeListener {
        final ArrayList items;

        PageSelectionListener(ArrayList items) {
            this.items = items;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // Entries that are not a LimitFragment are skipped.
            Object item = this.items.get(position);
            LimitFragment frag = (LimitFragment) (item instanceof LimitFragment ?
                    item : null);
            if (frag != null) {
                frag.rebindLimit();
            }

        }
    }

    /**
     * Expands the sheet to the full screen height once the dialog is shown
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog superDialog = super.onCreateDialog(savedInstanceState);
        Dialog dialog = superDialog;
        // Sizing runs in onShow, each time the dialog is shown, using the context at that moment,
        // which may be null.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface it) {
                LimitSheetDialog sheetDialog = LimitSheetDialog.this;
                sheetDialog.onSheetShown(sheetDialog.getContext(), it);
            }
        });
        return dialog;
    }

    /**
     * Calls on click listener when Close button, Left button, Right Button and Update button are clicked
     * When clicked on close button it will close the dialog
     * When clicked on left button it will decrement the view pager position
     * When clicked on right button it will increment the view pager position
     * When clicked on Update button it will insert the limit data to the app database and close the dialog
     */
    @Override
    public void onClick(View view) {
        // Close skips straight to dismiss(), and Update starts the save thread before also
        // reaching dismiss(). The arrows and a null view return early, so they never close the
        // sheet.
        Integer clickedId = view != null ? view.getId() : null;
        if (clickedId == null || clickedId.intValue() != R.id.imgClose) {
            if (clickedId == null || clickedId.intValue() != R.id.tvUpdate) {
                if (clickedId != null && clickedId.intValue() == R.id.ivLeft) {
                    CustomViewPager vpColorPicker = (CustomViewPager) findCachedView(ViewIds.vpColorPicker);
                    int cur = vpColorPicker.getCurrentItem();
                    // Left moves back only from pages 1 to 4, so page 3 goes to 2 and page 0 stays
                    // put.
                    if (cur <= 4 && 1 <= cur) {
                        ((CustomViewPager) findCachedView(ViewIds.vpColorPicker)).setCurrentItem(cur - 1);
                    }
                } else if (clickedId != null && clickedId.intValue() == R.id.ivRight) {
                    CustomViewPager vpColorPicker2 = (CustomViewPager) findCachedView(ViewIds.vpColorPicker);
                    int cur2 = vpColorPicker2.getCurrentItem();
                    // Right accepts pages 0 to 4, so 2 becomes 3. From page 4 it asks for 5, which
                    // ViewPager limits to the last page.
                    if (cur2 <= 4 && 0 <= cur2) {
                        ((CustomViewPager) findCachedView(ViewIds.vpColorPicker)).setCurrentItem(cur2 + 1);
                    }
                }
                return;
            } else {
                /**
                 * Create a new Thread and update the data of each Category
                 */
                final Context sheetContext = LimitSheetDialog.this.getContext();
                // The database write runs off the UI thread, and no result or error is reported
                // back to the sheet.
                new Thread(new Runnable() {
                    @Override
                    public final void run() {
                        // The adjusted limits are read from the view model's current value inside
                        // the worker when it runs, not captured at click time.
                        Log.d("TAG", "update the db value");

                        /**
                         * get the list of updated limits from limitViewModel
                         */

                        ArrayList<LimitData> limitDataList = (ArrayList<LimitData>) limitViewModel.getAdjustedLimits().getValue();

                        /**
                         * Get the App database instance and insert the limit data to LimitDao
                         */
                        Context context = sheetContext;

                        // The context is read on the UI thread before the worker starts. If none
                        // was available, the write is skipped without notice.
                        if (context == null) return;

                        // A missing database or DAO ends the thread quietly with nothing written.
                        AppDatabase appDatabase = AppDatabase.Companion.getInstance(context);

                        if (appDatabase == null) return;

                        LimitDao limitDao = appDatabase.getLimitDao();

                        if (limitDao == null) return;

                        // Passes the whole adjusted list to the DAO in one call.
                        limitDao.insertAll(limitDataList);

                    }
                }).start();
            }
        }

        // Reached for Close and for Update. For Update, the background write may still be running
        // when the sheet closes.
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initViews runs here, after onCreateView, because findCachedView needs getView() to
        // return the inflated root.
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    /**
     * Drops the cached views so none outlive the destroyed view hierarchy. The map itself is kept
     * and refilled on the next lookup.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
