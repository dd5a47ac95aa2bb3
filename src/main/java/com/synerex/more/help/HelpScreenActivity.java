/*
 * Shows the help pages in a ViewPager2 backed by HelpPagerAdapter and links a TabLayout indicator
 * to it through TabLayoutMediator. The toolbar's navigation icon closes the screen as back would.
 * Views are found through findCachedViewById, which fills a per-activity map on first use so that
 * later lookups of the same id skip findViewById. setContentView runs before any lookup so the
 * inflated views can be found.
 */
package com.synerex.more.help;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.report.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class HelpScreenActivity extends BaseActivity {
    private HashMap viewCache;

    // Looks up a view once and keeps it for later calls.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // A stored null counts as a miss, so an id that was not found is searched again on every
        // call rather than staying null.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_help_screen);
        final ViewPager2 viewPager = (ViewPager2) this.findCachedViewById(ViewIds.vpHelpScreen);
        // Throws if the layout lacks the vpHelpScreen id, before the adapter is set.
        Intrinsics.checkNotNullExpressionValue(viewPager, "vpHelpScreen");
        viewPager.setAdapter(new HelpPagerAdapter(this));
        // attach() builds one tab per adapter page, four here, and keeps tab selection and pager
        // page in step.
        new TabLayoutMediator((TabLayout) this.findCachedViewById(ViewIds.circle_indicator), (ViewPager2) this.findCachedViewById(ViewIds.vpHelpScreen), new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(final TabLayout.Tab tab, final int position) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                ((ViewPager2) HelpScreenActivity.this.findCachedViewById(ViewIds.vpHelpScreen)).setCurrentItem(tab.getPosition(), true);
            }
        }).attach();
        ((Toolbar) this.findCachedViewById(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Routes the toolbar's navigation click through the normal back handling.
                HelpScreenActivity.this.onBackPressed();
            }
        });
    }
}
