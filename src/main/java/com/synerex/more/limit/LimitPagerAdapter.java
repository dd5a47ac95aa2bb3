/*
 * Serves fragments appended through addFragments to a ViewPager as its pages, resuming only the
 * visible page.
 */
package com.synerex.more.limit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class LimitPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList();
    private final List<String> titles = new ArrayList();

    public LimitPagerAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String str;
        // An empty titles list gives "" for every position; a non-empty one is indexed by position
        // directly, so it must be at least as long as the page count.
        if (!this.titles.isEmpty()) {
            str = this.titles.get(position);
        } else {
            str = "";
        }
        String title = str;
        return title != null ? title : "";
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    public final void addFragments(ArrayList<Fragment> list) {
        this.fragments.addAll(list);
    }
}
