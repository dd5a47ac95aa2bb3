/*
 * Shows the support screen with seven text rows set up in onCreate, all routed to onClick. onClick
 * logs an analytics event for the tapped row and then takes one of three paths. It starts
 * HelpScreenActivity or LegalActivity, composes a support email through ReportHelper.sendEmail
 * with device details from HistoryViewModel, or passes a fixed link to
 * ReportHelper.confirmExternalUrl. Views come from _$_findCachedViewById, an id-to-view map filled
 * on first use that onPremiumChanged also reads for the banner ad views.
 */
package com.synerex.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.core.customviews.MoreNonIconField;
import com.synerex.enummaps.HistoryViewModel;
import com.synerex.more.help.HelpScreenActivity;
import com.synerex.report.BaseActivity;
import com.synerex.util.ReportHelper;
import com.synerex.analytics.Analytics;

import java.util.HashMap;

public final class SupportActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Map from boxed view id to the found View, created on the first lookup.
     */
    private HashMap _$_findViewCache;

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cached view is returned directly. A stored null reads back as null, so an id missing
        // from the layout is looked up again each time.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which passes none of the row tests and returns.
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        Intent intent;
        // The help row skips to the final else, which builds an intent for HelpScreenActivity.
        // Every other id falls through the checks below.
        if (valueOf == null || valueOf.intValue() != R.id.cvHelpScreen) {
            String str;
            ReportHelper reportHelper;
            // The FAQ branch opens its link and returns at once, so it never reaches the intent
            // path.
            if (valueOf != null && valueOf.intValue() == R.id.cvFaq) {
                Analytics.Companion.trackEvent("More_VC", "FAQ", "FAQ");
                reportHelper = ReportHelper.instance;
                str = "https://www.healthtracker.example/#faq";
                reportHelper.confirmExternalUrl(this, str);
                return;
            }
            // The legal row leaves this block and builds a LegalActivity intent below. The review,
            // feedback, contact and learn rows are all handled inside this block.
            if (valueOf == null || valueOf.intValue() != R.id.cvLegal) {
                if (valueOf == null || valueOf.intValue() != R.id.cvWriteAppReview) {
                    if (valueOf == null || valueOf.intValue() != R.id.cvGiveFeedback) {
                        // Contact support returns right after sendEmail. It passes this activity,
                        // the R.string.support text, the result of getDeviceInfo(this, true) and a
                        // fixed address.
                        if (valueOf != null && valueOf.intValue() == R.id.cvContactSupport) {
                            Analytics.Companion.trackEvent("More_VC", "contactSupport", "contactSupport");
                            ReportHelper.instance.sendEmail(this, getString(R.string.support),
                                    HistoryViewModel.Companion.getDeviceInfo(this, true), "info@healthtracker.example");
                            return;
                        }
                        if (valueOf == null || valueOf.intValue() != R.id.cvLearn) {
                            // Any id outside the seven rows ends here, with no event logged.
                            return;
                        }
                        Analytics.Companion.trackEvent("More_VC", "Learn", "Learn");
                        reportHelper = ReportHelper.instance;
                        str = "https://www.healthtracker.example/learn";
                    } else {
                        Analytics.Companion.trackEvent("More_VC", "Feedback", "Feedback");
                        reportHelper = ReportHelper.instance;
                        str = "https://www.healthtracker.example/#contact-form";
                    }
                } else {
                    Analytics.Companion.trackEvent("More_VC", "Write a Review", "Write a Review");
                    reportHelper = ReportHelper.instance;
                    // Points at the store listing page for the com.synerex package.
                    str = "https://play.google.com/store/apps/details?id=com.synerex";
                }
                // Shared exit for the review, feedback and learn links. The return keeps these
                // rows from reaching startActivity.
                reportHelper.confirmExternalUrl(this, str);
                return;
            }
            Analytics.Companion.trackEvent("More_VC", "Legal", "Legal");
            intent = new Intent(this, LegalActivity.class);
        } else {
            Analytics.Companion.trackEvent("More_VC", "Help Screen", "Help Screen");
            intent = new Intent(this, HelpScreenActivity.class);
        }
        // Reached only for the help and legal rows, each with its own intent.
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
        if (toolbar != null) {
            // The toolbar is optional. The seven rows that follow are cast and used without null
            // checks, so each id must exist in activity_support as a MoreNonIconField, or onCreate
            // throws.
            toolbar.setNavigationOnClickListener(view -> finish());
        }
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvHelpScreen)).setTitle(getString((int) R.string.help_screen));
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvHelpScreen)).setOnClickListener(this);
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvFaq)).setTitle(getString((int) R.string.faq));
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvFaq)).setOnClickListener(this);
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvLegal)).setTitle(getString((int) R.string.legal));
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvLegal)).setOnClickListener(this);
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvWriteAppReview)).setTitle(getString((int) R.string.write_app_review));
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvWriteAppReview)).setOnClickListener(this);
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvGiveFeedback)).setTitle(getString((int) R.string.give_feedback));
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvGiveFeedback)).setOnClickListener(this);
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvContactSupport)).setTitle(getString((int) R.string.contact_support));
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvContactSupport)).setOnClickListener(this);
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvLearn)).setTitle(getString((int) R.string.learn));
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvLearn)).setOnClickListener(this);
        // Billing setup from BaseActivity runs once every row has its title and listener.
        initializeBilling();
    }

    @Override
    public void onPremiumChanged() {
        // Both ad views are taken from the cache, and an id absent from the layout yields null for
        // that argument.
        showBannerAd((RelativeLayout) _$_findCachedViewById(ViewIds.adContainer), (AdView) _$_findCachedViewById(ViewIds.adView));
    }
}
