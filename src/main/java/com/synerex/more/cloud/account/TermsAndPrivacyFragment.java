/*
 * Shows either the terms-of-use text or the privacy-policy text on one screen, chosen by an
 * integer passed in the arguments bundle under the key "TYPE". The factory newInstance stores that
 * integer. Once the activity is created, readTypeArgument copies it into selectedType, and
 * bindContent fetches the localized HTML text for the device language and writes the title and
 * body through findViewCached. Views are looked up lazily and kept in viewCache, which is cleared
 * when the view is destroyed so views from an old layout are not reused. The toolbar's back
 * navigation replaces this screen with the create-account screen.
 */
package com.synerex.more.cloud.account;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.eula.EulaTextProvider;
import com.synerex.eula.PrivacyPolicyText;
import com.synerex.report.BaseDeviceFragment;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TermsAndPrivacyFragment extends BaseDeviceFragment {
    public static final TermsAndPrivacyFragment.Companion Companion = new TermsAndPrivacyFragment.Companion((DefaultConstructorMarker)null);
    /**
     * Type read from the arguments: 1 selects terms of use and 2 the privacy policy. Any other
     * value, including the default 0 when no argument was set, leaves the text views as they were
     * inflated.
     */
    private int selectedType;
    /**
     * Map from view id to view, filled by findViewCached and emptied by clearViewCache.
     */
    private HashMap viewCache;

    public static TermsAndPrivacyFragment newInstance(int type) {
        return Companion.newInstance(type);
    }

    /**
     * Leaves selectedType unchanged when the fragment has no arguments bundle; a bundle without
     * the key yields 0 from getInt.
     */
    private final void readTypeArgument() {
        Bundle args = this.getArguments();
        if (args != null) {
            this.selectedType = args.getInt("TYPE");
        }

    }

    /**
     * Only the language code of the default locale is passed to the text providers, so regional
     * variants of one language get the same text. The back-navigation listener below is attached
     * whatever type was shown.
     */
    @SuppressLint({"SetTextI18n"})
    private final void bindContent() {
        int type = this.selectedType;
        if (type != 1) {
            if (type == 2) {
                PrivacyPolicyText.Companion privacyPolicy = PrivacyPolicyText.Companion;
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                String language = locale.getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "Locale.getDefault().language");
                String text = privacyPolicy.getText(language);
                String title = "Privacy Policy";
                this.showTitleAndBody(title, text);
            }
        } else {
            EulaTextProvider.Companion eula = EulaTextProvider.Companion;
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            String language = locale.getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "Locale.getDefault().language");
            String text = eula.getText(language);
            String title = "Terms of use";
            this.showTitleAndBody(title, text);
        }

        // findViewCached returns null when the fragment has no view, in which case no back handler
        // is attached.
        Toolbar toolbar = (Toolbar)this.findViewCached(ViewIds.toolbar_cloud_sync_term_privacy);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    CreateAccountFragment.Companion createAccount = CreateAccountFragment.Companion;
                    // Back navigation puts a new create-account fragment into syncFrameContainer
                    // instead of returning to an earlier instance.
                    TermsAndPrivacyFragment.this.addFragment(createAccount.newInstance(), R.id.syncFrameContainer, "TERMS_AND_PRIVACY", false);
                }
            }));
        }

    }

    /**
     * The body is parsed with Html.fromHtml, so tags in the provider text become styling. A
     * missing title or body view is skipped without error.
     */
    private final void showTitleAndBody(String title, String body) {
        AppCompatTextView titleView = (AppCompatTextView)this.findViewCached(ViewIds.tv_toolbar_title_term_privacy);
        if (titleView != null) {
            titleView.setText((CharSequence)title);
        }

        AppCompatTextView bodyView = (AppCompatTextView)this.findViewCached(ViewIds.tv_privacy_details);
        if (bodyView != null) {
            bodyView.setText(Html.fromHtml(body));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_terms_and_privacy, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The argument must be read before binding, because bindContent switches on selectedType.
        this.readTypeArgument();
        this.bindContent();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Checks viewCache first, then searches the root view and stores the result. Returns null,
     * without caching, when the fragment has no view. A null from findViewById is stored too, but
     * since a null entry reads as a miss, that id is searched again on the next call.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            } else {
                view = root.findViewById(viewId);
                this.viewCache.put(viewId, view);
            }
        }

        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Putting the type into the arguments bundle lets it survive when the system re-creates
         * the fragment.
         */
        public final TermsAndPrivacyFragment newInstance(int type) {
            TermsAndPrivacyFragment fragment = new TermsAndPrivacyFragment();
            Bundle args = new Bundle();
            args.putInt("TYPE", type);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
