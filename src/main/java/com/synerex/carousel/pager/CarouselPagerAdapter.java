/*
 * Supplies four carousel pages to a ViewPager2. Each position gets a new CarouselPageFragment
 * whose arguments carry the index under "POSITION", which the fragment reads in onCreate to choose
 * its content.
 */
package com.synerex.carousel.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.synerex.report.BaseActivity;
import com.synerex.carousel.CarouselPageFragment;

public final class CarouselPagerAdapter extends FragmentStateAdapter {

    public CarouselPagerAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        Fragment fragment = new CarouselPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
