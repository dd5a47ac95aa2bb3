/*
 * Supplies a ViewPager2 with exactly four help pages. Each page is a new HelpScreenFragment whose
 * arguments Bundle carries its zero-based position under "POSITION". FragmentStateAdapter calls
 * createFragment for positions 0 to 3 as pages are needed.
 */
package com.synerex.more.help;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.synerex.report.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HelpPagerAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        return 4;
    }

    public HelpPagerAdapter(final BaseActivity baseActivity) {
        super(baseActivity);
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
    }

    @Override
    public Fragment createFragment(final int position) {
        final Bundle bundle = new Bundle();
        // The key must match the "POSITION" that HelpScreenFragment.onCreate reads.
        bundle.putInt("POSITION", position);
        // A new fragment is built per call; the position in its arguments lets it choose its
        // image.
        final Fragment helpScreenFragment = new HelpScreenFragment();
        helpScreenFragment.setArguments(bundle);
        return helpScreenFragment;
    }
}
