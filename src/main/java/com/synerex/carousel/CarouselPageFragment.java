/*
 * Shows one carousel page. onCreate reads the page index from the "POSITION" argument and builds a
 * CarouselItem holding that page's image and strings. Once the layout is inflated, onViewCreated
 * copies the item into one image view and two text views. Views are found through a per-fragment
 * id cache, which onDestroyView empties so that a recreated view hierarchy is looked up afresh.
 */
package com.synerex.carousel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.synerex.R;
import com.synerex.ViewIds;

import java.util.HashMap;

public final class CarouselPageFragment extends Fragment {

    /**
     * Stays 0 when the fragment has no arguments bundle, which selects the first page's content.
     */
    private int position;
    private CarouselItem item;
    private HashMap cachedViews;

    /**
     * Runs from onViewCreated, after onCreate has built item. A null item falls back to carousel_1
     * and null text. The casts assume the layout holds those view types under these ids.
     */
    private void bindViews() {
        ((AppCompatImageView) findViewCached(ViewIds.ivCarouselImage)).setImageResource(
                (item != null) ? item.getImageRes() : R.drawable.carousel_1);

        final AppCompatTextView tvTitle = (AppCompatTextView) findViewCached(ViewIds.tvTitle);
        tvTitle.setText((item != null) ? item.getTitle() : null);

        final AppCompatTextView tvSmallTitle = (AppCompatTextView) findViewCached(ViewIds.tvSmallTitle);
        tvSmallTitle.setText((item != null) ? item.getSmallTitle() : null);
    }

    /**
     * Positions 1 to 3 set no small title, so it stays the empty default. A position outside 0–3
     * matches no case and keeps carousel_1 with empty strings. Example: position 2 gives
     * carousel_2 with the enable_cloud_services text.
     */
    private void bindItemContent() {
        item = new CarouselItem();

        switch (position) {
            case 0:
                if (item != null) {
                    item.setImageRes(R.drawable.carousel_4);
                }

                if (item != null) {
                    String string = getString(R.string.enable_smartbp_cloud_sync);
                    item.setTitle(string);
                }

                if (item != null) {
                    String body = getString(R.string.automatically_backup_your_data);
                    item.setSmallTitle(body);
                }
                break;
            case 1:
                if (item != null) {
                    item.setImageRes(R.drawable.carousel_1);
                }

                if (item != null) {
                    String string = getString(R.string.share_reports);
                    item.setTitle(string);
                }
                break;
            case 2:
                if (item != null) {
                    item.setImageRes(R.drawable.carousel_2);
                }

                if (item != null) {
                    String string = getString(R.string.enable_cloud_services);
                    item.setTitle(string);
                }
                break;
            case 3:
                if (item != null) {
                    item.setImageRes(R.drawable.carousel_3);
                }

                if (item != null) {
                    String string = getString(R.string.access_google_fit);
                    item.setTitle(string);
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();
        // A bundle without the key gives getInt's default of 0.
        position = bundle != null ? bundle.getInt("POSITION") : position;
        bindItemContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_carousel_display, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    public void clearFindViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    // Looks up a view by id in the fragment's root view, caching the result.
    public View findViewCached(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(i);
        // A null lookup result is cached too, but get returns null for it, so the id is searched
        // again on the next call.
        if (view == null) {
            View root = this.getView();
            // getView is null before onCreateView and after the view is destroyed; that case
            // returns null and caches nothing.
            if (root == null) {
                return null;
            }

            view = root.findViewById(i);
            this.cachedViews.put(i, view);
        }

        return view;
    }
}
