/*
 * Shows an about screen with the app version and five link rows, each a MoreFieldView that gets a
 * title, an icon and this activity as its click listener during onCreate. A tap on a row reaches
 * onClick, which maps the row's id to one fixed link and hands it, with this activity, to
 * ReportHelper.confirmExternalUrl. All views are fetched through findCachedViewById, whose
 * id-to-view map is created on first use and shared by onCreate and onPremiumChanged.
 * onPremiumChanged passes the ad container and ad view to BaseActivity.showBannerAd.
 */
package com.synerex.more;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.core.customviews.MoreFieldView;
import com.synerex.report.BaseActivity;
import com.synerex.util.ReportHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Acts as the single click listener for all five rows, so onClick must tell them apart by view id.
 */
public final class AboutActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Raw map from boxed view id to the View found for it; it stays null until the first lookup
     * creates it.
     */
    private HashMap viewCache;

    // Looks up a view by id once and caches it for later calls.
    public View findCachedViewById(int id) {
        // The map is built on first use rather than when the activity is constructed.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The int id is autoboxed to an Integer key. A null result is stored but reads back as
        // null, so an id missing from the layout is searched again on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        ReportHelper reportHelper;
        String url;
        // A null view gives a null id, which fails every check below and reaches the early return.
        Integer id = v != null ? v.getId() : null;
        // Ids are tested in this order: cvYoutube, cvFacebook, cvInstagram, cvTwitter, cvWebsite.
        // Each branch only picks the helper and the link, and the single call after the chain
        // opens it. For example, a tap on cvInstagram fails the first two tests, passes the third
        // and sets that row's link.
        if (id == null || id != R.id.cvYoutube) {
            if (id == null || id != R.id.cvFacebook) {
                if (id == null || id != R.id.cvInstagram) {
                    if (id == null || id != R.id.cvTwitter) {
                        if (id == null || id != R.id.cvWebsite) {
                            // Any id that is not one of the five rows ends here, without the
                            // helper being called.
                            return;
                        }
                        reportHelper = ReportHelper.instance;
                        url = "https://www.healthtracker.example/";
                    } else {
                        reportHelper = ReportHelper.instance;
                        url = "http://twitter.com/intent/user?screen_name=HealthTrackerApp";
                    }
                } else {
                    reportHelper = ReportHelper.instance;
                    url = "https://www.instagram.com/healthtrackerapp/";
                }
            } else {
                reportHelper = ReportHelper.instance;
                url = "https://www.facebook.com/healthtrackerapp";
            }
        } else {
            reportHelper = ReportHelper.instance;
            url = "https://youtube.com/channel/UCexampleChannel0000000";
        }
        // Reached only after one of the five branches has set both reportHelper and url.
        reportHelper.confirmExternalUrl(this, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // The cast runs before the null test, so a view under this id must be an AppCompatTextView
        // or be absent. A view of any other type throws ClassCastException.
        TextView appVersion = (AppCompatTextView) findCachedViewById(ViewIds.tvAppVersion);
        if (appVersion != null) {
            appVersion.setText(getString(R.string.version, "3.4"));
        }
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        if (toolbar != null) {
            // The navigation icon closes this screen by finishing the activity.
            toolbar.setNavigationOnClickListener(view -> finish());
        }
        // Each row is looked up three times, for its title, icon and listener, and calls after the
        // first come from the cache. A row missing from the layout is skipped at each step instead
        // of failing.
        MoreFieldView moreFieldView = (MoreFieldView) findCachedViewById(ViewIds.cvYoutube);
        if (moreFieldView != null) {
            String string = getString(R.string.youtube);
            // This Kotlin check throws a NullPointerException naming the expression if getString
            // returned null.
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.youtube)");
            moreFieldView.setTitle(string);
        }
        MoreFieldView moreFieldView2 = (MoreFieldView) findCachedViewById(ViewIds.cvYoutube);
        if (moreFieldView2 != null) {
            moreFieldView2.setIcon(R.drawable.ic_youtube);
        }
        MoreFieldView moreFieldView3 = (MoreFieldView) findCachedViewById(ViewIds.cvYoutube);
        if (moreFieldView3 != null) {
            // Routing the click to this activity is what lets onClick see the row's id.
            moreFieldView3.setOnClickListener(this);
        }
        MoreFieldView moreFieldView7 = (MoreFieldView) findCachedViewById(ViewIds.cvFacebook);
        if (moreFieldView7 != null) {
            String string3 = getString(R.string.facebook);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.facebook)");
            moreFieldView7.setTitle(string3);
        }
        MoreFieldView moreFieldView8 = (MoreFieldView) findCachedViewById(ViewIds.cvFacebook);
        if (moreFieldView8 != null) {
            moreFieldView8.setIcon(R.drawable.ic_facebook);
        }
        MoreFieldView moreFieldView9 = (MoreFieldView) findCachedViewById(ViewIds.cvFacebook);
        if (moreFieldView9 != null) {
            moreFieldView9.setOnClickListener(this);
        }
        MoreFieldView moreFieldView10 = (MoreFieldView) findCachedViewById(ViewIds.cvInstagram);
        if (moreFieldView10 != null) {
            String string4 = getString(R.string.instagram);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.instagram)");
            moreFieldView10.setTitle(string4);
        }
        MoreFieldView moreFieldView11 = (MoreFieldView) findCachedViewById(ViewIds.cvInstagram);
        if (moreFieldView11 != null) {
            moreFieldView11.setIcon(R.drawable.ic_instagram);
        }
        MoreFieldView moreFieldView12 = (MoreFieldView) findCachedViewById(ViewIds.cvInstagram);
        if (moreFieldView12 != null) {
            moreFieldView12.setOnClickListener(this);
        }
        MoreFieldView moreFieldView13 = (MoreFieldView) findCachedViewById(ViewIds.cvTwitter);
        if (moreFieldView13 != null) {
            String string5 = getString(R.string.twitter);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.twitter)");
            moreFieldView13.setTitle(string5);
        }
        MoreFieldView moreFieldView14 = (MoreFieldView) findCachedViewById(ViewIds.cvTwitter);
        if (moreFieldView14 != null) {
            moreFieldView14.setIcon(R.drawable.ic_twitter);
        }
        MoreFieldView moreFieldView15 = (MoreFieldView) findCachedViewById(ViewIds.cvTwitter);
        if (moreFieldView15 != null) {
            moreFieldView15.setOnClickListener(this);
        }
        MoreFieldView moreFieldView16 = (MoreFieldView) findCachedViewById(ViewIds.cvWebsite);
        if (moreFieldView16 != null) {
            String string6 = getString(R.string.website_label);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.website_label)");
            moreFieldView16.setTitle(string6);
        }
        MoreFieldView moreFieldView17 = (MoreFieldView) findCachedViewById(ViewIds.cvWebsite);
        if (moreFieldView17 != null) {
            moreFieldView17.setIcon(R.drawable.ic_website);
        }
        MoreFieldView moreFieldView18 = (MoreFieldView) findCachedViewById(ViewIds.cvWebsite);
        if (moreFieldView18 != null) {
            moreFieldView18.setOnClickListener(this);
        }
        // Billing setup from BaseActivity runs last, once the layout and all rows are in place.
        initializeBilling();
    }

    @Override
    public void onPremiumChanged() {
        // Both views come from the cache, and null is passed for any id that is absent from the
        // layout.
        showBannerAd((RelativeLayout) findCachedViewById(ViewIds.adContainer), (AdView) findCachedViewById(ViewIds.adView));
    }
}
