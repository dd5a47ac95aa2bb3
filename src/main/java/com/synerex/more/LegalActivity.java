/*
 * Shows the legal screen with four text rows whose titles and click listener are set in onCreate.
 * onClick matches the tapped row's id and records an analytics event for it. It then passes that
 * row's fixed page link, with this activity, to ReportHelper.confirmExternalUrl. Views come from
 * _$_findCachedViewById, an id-to-view map built on first use that onPremiumChanged also reads for
 * the banner ad views.
 */
package com.synerex.more;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.core.customviews.MoreNonIconField;
import com.synerex.report.BaseActivity;
import com.synerex.util.ReportHelper;
import com.synerex.analytics.Analytics;

import java.util.HashMap;

public final class LegalActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Map from boxed view id to the found View, created on the first lookup.
     */
    private HashMap _$_findViewCache;

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cached view is returned directly. A null result is stored but never returned from the
        // map, so a missing id reaches findViewById on every call.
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
        // A null view gives a null id, which fails every test and returns.
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        String str;
        ReportHelper reportHelper;
        // Ids are tested in this order: privacy policy, disclaimer, EULA, terms. Each branch logs
        // its event before the single call after the chain opens the link. For example, a tap on
        // cvEula fails the first two tests, logs the licence agreement event and sets the EULA
        // page.
        if (valueOf == null || valueOf.intValue() != R.id.cvPrivacyPolicy) {
            if (valueOf == null || valueOf.intValue() != R.id.cvDisclaimer) {
                if (valueOf == null || valueOf.intValue() != R.id.cvEula) {
                    if (valueOf == null || valueOf.intValue() != R.id.cvTermsCondition) {
                        // Any id outside the four rows returns with no event logged and no link
                        // opened.
                        return;
                    }
                    Analytics.Companion.trackEvent("More_VC", "termsAndConditions", "Terms & Conditions");
                    reportHelper = ReportHelper.instance;
                    str = "https://www.healthtracker.example/terms-and-conditions";
                } else {
                    Analytics.Companion.trackEvent("More_VC", "endUserLicenceAgreement", "end User Licence Agreement");
                    reportHelper = ReportHelper.instance;
                    str = "https://www.healthtracker.example/eula";
                }
            } else {
                Analytics.Companion.trackEvent("More_VC", "disclaimer", "disclaimer");
                reportHelper = ReportHelper.instance;
                str = "https://www.healthtracker.example/disclaimer";
            }
        } else {
            Analytics.Companion.trackEvent("More_VC", "privacyPolicy", "privacy Policy");
            reportHelper = ReportHelper.instance;
            str = "https://www.healthtracker.example/privacypolicy";
        }
        // Reached only after one of the four branches has set both the helper and the link.
        reportHelper.confirmExternalUrl(this, str);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal);
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
        if (toolbar != null) {
            // The toolbar is optional here. The four rows set up next are cast and used without a
            // null check, so each id must exist in activity_legal as a MoreNonIconField, or
            // onCreate throws.
            toolbar.setNavigationOnClickListener(view -> finish());
        }
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvPrivacyPolicy)).setTitle(getString((int) R.string.privacy_policy));
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvPrivacyPolicy)).setOnClickListener(this);
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvDisclaimer)).setTitle(getString((int) R.string.disclaimer));
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvDisclaimer)).setOnClickListener(this);
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvEula)).setTitle(getString((int) R.string.eula_full));
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvEula)).setOnClickListener(this);
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvTermsCondition)).setTitle(getString((int) R.string.terms_conditions));
        ((MoreNonIconField) _$_findCachedViewById(ViewIds.cvTermsCondition)).setOnClickListener(this);
        // Billing setup from BaseActivity runs after every row is titled and wired.
        initializeBilling();
    }

    @Override
    public void onPremiumChanged() {
        // Both ad views come from the cache, and null is passed for any id the layout lacks.
        showBannerAd((RelativeLayout) _$_findCachedViewById(ViewIds.adContainer), (AdView) _$_findCachedViewById(ViewIds.adView));
    }
}
