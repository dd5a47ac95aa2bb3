/*
 * Builds the "More" screen. It has menu rows that open other screens, a cloud sync row, and toggle
 * rows whose state is read from and written to user preferences through MoreViewModel.
 * onActivityCreated loads the view model state and then wires every row, while onResume rebinds
 * only the cloud sync row. All row lookups go through findCachedViewById, whose cache lasts as
 * long as the view hierarchy and is emptied in onDestroyView. Row clicks land in onClick, which
 * logs an analytics event and then starts an activity or hands off to the host activity or a
 * helper. Toggle changes go to view model setters and are logged too.
 */
package com.synerex.more;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.core.customviews.MoreFieldToggleView;
import com.synerex.core.customviews.MoreFieldView;
import com.synerex.core.newcustomviews.MoreCloudSyncView;
import com.synerex.more.cloud.CloudSyncActivity;
import com.synerex.more.limit.LimitValuesActivity;
import com.synerex.report.BaseActivity;
import com.synerex.report.BaseDeviceFragment;
import com.synerex.util.ReportHelper;
import com.synerex.analytics.Analytics;
import com.synerex.prefs.CloudSyncPrefs;
import com.synerex.prefs.UserPrefs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Locale;

public final class MoreFragment extends BaseDeviceFragment implements View.OnClickListener {

    /**
     * Static holder whose newInstance creates a fragment with no arguments, so callers go through
     * it instead of the constructor.
     */
    public static final MoreFragment.Companion Companion = new MoreFragment.Companion();
    /**
     * Maps a view id to the View found for it. It is created on the first lookup and emptied when
     * the view is destroyed, so views from an old hierarchy are not handed back.
     */
    private HashMap findViewCache;
    /**
     * The view model is fetched on first access only and is scoped to this fragment, so it
     * outlives a rebuilt view and keeps its LiveData state.
     */
    private final Lazy viewModelLazy$delegate = LazyKt.lazy(new Function0<MoreViewModel>() {
        @Override
        public final MoreViewModel invoke() {
            return ViewModelProviders.of(MoreFragment.this).get(MoreViewModel.class);
        }
    });

    public final MoreViewModel getViewModel() {
        return (MoreViewModel) this.viewModelLazy$delegate.getValue();
    }

    /**
     * Weight monitoring is the only toggle driven by LiveData instead of a direct prefs read. The
     * observer sets the checked state whenever the view model posts, including the value posted by
     * loadHistories before this method runs, since LiveData hands its latest value to a newly
     * added observer once the view lifecycle is active.
     */
    private final void setupWeightMonitoring() {
        MoreFieldToggleView toggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvWeightMonitoring);
        if (toggle != null) {
            String title = this.getString(R.string.weight_monitoring);
            toggle.setTitle(title);
        }

        toggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvWeightMonitoring);
        if (toggle != null) {
            toggle.setIcon(R.drawable.ic_weight_monitoring);
        }

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not pile up observers from earlier views.
        this.getViewModel().getWeightMonitoringLiveData().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean enabled) {
                MoreFieldToggleView view = (MoreFieldToggleView) MoreFragment.this.findCachedViewById(ViewIds.cvWeightMonitoring);
                if (view != null) {
                    // A null value is shown as unchecked.
                    MoreFieldToggleView.updateChecked$default(view, enabled != null ? enabled.booleanValue() : false, false, 2, null);
                }

            }
        });
        toggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvWeightMonitoring);
        if (toggle != null) {
            toggle.setCheckedChangeListener(new MoreFieldToggleView.CheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    // The setter also reposts the value, so the observer above runs again with the
                    // state the user just chose.
                    MoreFragment.this.getViewModel().setWeightMonitoring(isChecked);
                    Analytics.Companion.logEvent("More_VC", "Weight_Monitoring", isChecked ? "Enabled_Weight_Monitoring" : "Disabled_Weight_Monitoring");
                }
            });
        }

    }

    /**
     * Reads the stored flag once at setup. If the fragment has no context at that point, the
     * toggle is shown unchecked.
     */
    private final void setupRememberTagToggle() {
        MoreFieldToggleView toggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvRememberTag);
        if (toggle != null) {
            String title = this.getString(R.string.remember_tags);
            toggle.setTitle(title);
        }

        toggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvRememberTag);
        if (toggle != null) {
            toggle.setIcon(R.drawable.ic_remeber_tag);
        }

        toggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvRememberTag);
        if (toggle != null) {
            UserPrefs.Factory factory = UserPrefs.Factory;
            boolean enabled = false;
            Context context = this.getContext();
            if (context != null) {
                enabled = factory.getInstance(context).isRememberTagEnabled();
            }

            MoreFieldToggleView.updateChecked$default(toggle, enabled, false, 2, null);
        }

        toggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvRememberTag);
        if (toggle != null) {
            toggle.setCheckedChangeListener(new MoreFieldToggleView.CheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    MoreFragment.this.getViewModel().setRememberTag(isChecked);
                    Analytics.Companion.logEvent("More_VC", "Remember_Tag", isChecked ? "Enabled_remember_tag" : "Disabled_remember_tag");
                }
            });
        }

    }

    /**
     * The row is shown only when a fitness app is installed and the current user is the default
     * user. If either check fails, the row is hidden and all further wiring is skipped, so no
     * listener is attached.
     */
    private final void setupGoogleFitToggle() {
        Context context = this.getContext();
        if (context != null) {
            UserPrefs.Factory factory = UserPrefs.Factory;
            UserPrefs prefs = factory.getInstance(context);
            if (!ReportHelper.instance.isFitnessAppInstalled(this.getContext()) || !prefs.isDefaultUser()) {
                RelativeLayout hiddenLayout = (RelativeLayout) this.findCachedViewById(ViewIds.cvGoogleFitAutoSync);
                hiddenLayout.setVisibility(View.GONE);
                return;
            }

            RelativeLayout layout = (RelativeLayout) this.findCachedViewById(ViewIds.cvGoogleFitAutoSync);
            layout.setVisibility(View.VISIBLE);
            MoreFieldToggleView toggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvGoogleFitAutoSync);
            if (toggle != null) {
                String title = this.getString(R.string.google_fit_auto_sync);
                toggle.setTitle(title);
            }

            toggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvGoogleFitAutoSync);
            if (toggle != null) {
                toggle.setIcon(R.drawable.ic_google_fit);
            }

            toggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvGoogleFitAutoSync);
            if (toggle != null) {
                boolean enabled = false;
                context = this.getContext();
                if (context != null) {
                    enabled = factory.getInstance(context).isGoogleFitAutoSyncEnabled();
                }

                MoreFieldToggleView.updateChecked$default(toggle, enabled, false, 2, null);
            }

            toggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvGoogleFitAutoSync);
            if (toggle != null) {
                toggle.setCheckedChangeListener(new MoreFieldToggleView.CheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(boolean isChecked) {
                        // Passes the fragment's context so the view model can ask for a cloud sync
                        // when the host is MainActivity.
                        MoreFragment.this.getViewModel().setGoogleFitAutoSync(MoreFragment.this.getContext(), isChecked);
                        Analytics.Companion.logEvent("More_VC", "Google_fit_auto_sync", isChecked ? "Enabled_Google_fit_auto_sync" : "Disabled_Google_fit_auto_sync");
                    }
                });
            }
        }

    }

    /**
     * Without a context nothing here runs, and the row keeps whatever visibility the layout gave
     * it.
     */
    private final void setupBiometricToggle() {
        Context context = this.getContext();
        if (context != null) {
            // The row appears only on API 23 and above and when getThird() of the availability result is
            // false. In every other case, including older API levels, it is hidden.
            if (Build.VERSION.SDK_INT >= 23) {
                ReportHelper helper = ReportHelper.instance;
                if (!((Boolean) helper.biometricAvailability(context).getThird()).booleanValue()) {
                    RelativeLayout layout = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvBiometricPasscode);
                    layout.setVisibility(View.VISIBLE);
                    MoreFieldToggleView titleToggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvBiometricPasscode);
                    if (titleToggle != null) {
                        String title = this.getString(R.string.biometric_passcode);
                        titleToggle.setTitle(title);
                    }

                    MoreFieldToggleView iconToggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvBiometricPasscode);
                    if (iconToggle != null) {
                        iconToggle.setIcon(R.drawable.ic_biometric_passcode);
                    }

                    MoreFieldToggleView stateToggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvBiometricPasscode);
                    if (stateToggle != null) {
                        MoreFieldToggleView.updateChecked$default(stateToggle, UserPrefs.Factory.getInstance(context).isBiometricEnabled(), false, 2, null);
                    }

                    MoreFieldToggleView listenerToggle = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvBiometricPasscode);
                    if (listenerToggle != null) {
                        // The listener checks availability again on every change. On failure it
                        // goes through showPasscodeError, which unchecks this row and stores
                        // false.
                        listenerToggle.setCheckedChangeListener(new PasscodeToggleListener(context, this));
                    }

                    return;
                }
            }

            RelativeLayout hiddenLayout = (MoreFieldToggleView) this.findCachedViewById(ViewIds.cvBiometricPasscode);
            hiddenLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the message with a single OK button, then turns both the toggle and the stored
     * preference off, so the screen and prefs agree after a failed enable.
     */
    private final void showBiometricError(int messageId, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(messageId));
        builder.setPositiveButton(context.getString(R.string.ok), null);
        builder.create().show();
        MoreFieldToggleView.updateChecked$default((MoreFieldToggleView) this.findCachedViewById(ViewIds.cvBiometricPasscode), false, false, 2, null);
        this.getViewModel().setBiometricEnabled(false);
    }

    /**
     * Each row gets a title, an icon and this fragment as its click listener, and onClick then
     * tells the rows apart by view id.
     */
    private final void setupMenuItems() {
        MoreFieldView item = (MoreFieldView) this.findCachedViewById(ViewIds.cvLimitValues);
        if (item != null) {
            String title = this.getString(R.string.limit_value);
            item.setTitle(title);
        }

        item = (MoreFieldView) this.findCachedViewById(ViewIds.cvLimitValues);
        if (item != null) {
            item.setIcon(R.drawable.ic_limit_values);
        }

        RelativeLayout layout = (MoreFieldView) this.findCachedViewById(ViewIds.cvLimitValues);
        if (layout != null) {
            layout.setOnClickListener(this);
        }

        item = (MoreFieldView) this.findCachedViewById(ViewIds.cvAbout);
        if (item != null) {
            String title = this.getString(R.string.about);
            item.setTitle(title);
        }

        item = (MoreFieldView) this.findCachedViewById(ViewIds.cvAbout);
        if (item != null) {
            item.setIcon(R.drawable.ic_about);
        }

        layout = (MoreFieldView) this.findCachedViewById(ViewIds.cvAbout);
        if (layout != null) {
            layout.setOnClickListener(this);
        }

        item = (MoreFieldView) this.findCachedViewById(ViewIds.cvSupport);
        if (item != null) {
            String title = this.getString(R.string.support);
            item.setTitle(title);
        }

        item = (MoreFieldView) this.findCachedViewById(ViewIds.cvSupport);
        if (item != null) {
            item.setIcon(R.drawable.ic_support);
        }

        layout = (MoreFieldView) this.findCachedViewById(ViewIds.cvSupport);
        if (layout != null) {
            layout.setOnClickListener(this);
        }

        Locale locale = Locale.getDefault();
        // Only the country of the default locale is compared, so en_US and es_US show the tips row
        // while en_GB hides it.
        if ("US".equals(locale.getCountry())) {
            layout = (MoreFieldView) this.findCachedViewById(ViewIds.cvTenTips);
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }

            item = (MoreFieldView) this.findCachedViewById(ViewIds.cvTenTips);
            if (item != null) {
                String title = this.getString(R.string.ten_tips_to_lower_bp);
                item.setTitle(title);
            }

            item = (MoreFieldView) this.findCachedViewById(ViewIds.cvTenTips);
            if (item != null) {
                item.setIcon(R.drawable.ic_ten_tips);
            }

            layout = (MoreFieldView) this.findCachedViewById(ViewIds.cvTenTips);
            if (layout != null) {
                layout.setOnClickListener(this);
            }
        } else {
            layout = (MoreFieldView) this.findCachedViewById(ViewIds.cvTenTips);
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }

        FragmentActivity activity = this.getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;

        // The restore row shows only when the host is a BaseActivity that is not premium. A
        // premium user, or a host of another type, gets it hidden.
        if (baseActivity != null && !baseActivity.isPremium()) {
            RelativeLayout restoreLayout = (MoreFieldView) this.findCachedViewById(ViewIds.cvRestorePurchase);
            restoreLayout.setVisibility(View.VISIBLE);
            item = (MoreFieldView) this.findCachedViewById(ViewIds.cvRestorePurchase);
            if (item != null) {
                item.setTitle("Restore Purchase");
            }

            item = (MoreFieldView) this.findCachedViewById(ViewIds.cvRestorePurchase);
            if (item != null) {
                item.setIcon(R.drawable.ic_restore);
            }

            layout = (MoreFieldView) this.findCachedViewById(ViewIds.cvRestorePurchase);
            if (layout != null) {
                layout.setOnClickListener(this);
            }
        } else {
            layout = (MoreFieldView) this.findCachedViewById(ViewIds.cvRestorePurchase);
            layout.setVisibility(View.GONE);
        }

    }

    /**
     * Reads login state and last sync time from prefs. requireContext throws if the fragment is
     * not attached. This runs from both onActivityCreated and onResume, so the row is re-read each time.
     */
    private final void setupCloudSync() {
        CloudSyncPrefs.Factory factory = CloudSyncPrefs.Factory;
        Context context = this.requireContext();
        CloudSyncPrefs prefs = factory.getInstance(context);
        ((MoreCloudSyncView) this.findCachedViewById(ViewIds.cvEvolveCloud)).bindSyncState(prefs.isLogin(), prefs.getLastSync(), false);
        RelativeLayout layout = (MoreCloudSyncView) this.findCachedViewById(ViewIds.cvEvolveCloud);
        if (layout != null) {
            layout.setOnClickListener(this);
        }

    }

    /**
     * Each setup method shows, hides and wires only its own row, so an early return in one does
     * not affect the others.
     */
    private final void setupToggles() {
        this.setupWeightMonitoring();
        this.setupRememberTagToggle();
        this.setupGoogleFitToggle();
        this.setupBiometricToggle();
    }

    private final void trackEnteredMore() {
        Analytics.Companion.logEvent("More_VC", "Entered_More", "more_page");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here keeps lookups made after a new onCreateView from returning
        // views of the destroyed hierarchy.
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on every resume means a change to login state or last sync time made while the
        // screen was away is shown on return.
        this.setupCloudSync();
    }

    // Lets PasscodeToggleListener show the error dialog.
    public static final void showPasscodeError(MoreFragment fragment, int messageId, Context context) {
        fragment.showBiometricError(messageId, context);
    }

    @Override
    public void clearViewCache() {
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }

    }

    /**
     * Caches by id: on a miss it calls findViewById on the fragment's root and stores the result.
     * A null result is stored too, but because get then returns null, the next call looks it up
     * again. Before onCreateView or after the view is destroyed, getView() is null and this
     * returns null without caching.
     */
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        View cached = (View) this.findViewCache.get(id);
        View view = cached;
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onClick(View view) {
        // With no context, clicks are ignored.
        Context context = this.getContext();
        if (context != null) {
            Integer id;
            if (view != null) {
                id = view.getId();
            } else {
                id = null;
            }

            Intent intent;
            // Only the limit values, about and support rows reach startActivity below; every other
            // branch returns before it.
            if (id != null && id == R.id.cvLimitValues) {
                Analytics.Companion.logEvent("More_VC", "LimitValues", "LimitValues");
                intent = new Intent(context, LimitValuesActivity.class);
            } else if (id != null && id == R.id.cvAbout) {
                Analytics.Companion.logEvent("More_VC", "About", "About app");
                intent = new Intent(context, AboutActivity.class);
            } else if (id != null && id == R.id.cvSupport) {
                Analytics.Companion.logEvent("More_VC", "Support", "Support");
                intent = new Intent(context, SupportActivity.class);
            } else {
                // Entered for any id except the tips row. Restore purchase and the cloud row are
                // handled here, and a null or unknown id does nothing.
                if (id == null || id != R.id.cvTenTips) {
                    if (id != null && id == R.id.cvRestorePurchase) {
                        Analytics.Companion.logEvent("More_VC", "Restore purchase", "Restore purchase");
                        FragmentActivity activity = this.getActivity();
                        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;

                        // If the host is not a BaseActivity, the click is logged but nothing else
                        // happens.
                        if (baseActivity != null) {
                            baseActivity.restorePurchase(false);
                            return;
                        }
                    } else if (id != null && id == R.id.cvEvolveCloud) {
                        Analytics.Companion.logEvent("More_VC", "Northwind Cloud", "Northwind Cloud");
                        CloudSyncActivity.Launcher launcher = CloudSyncActivity.LAUNCHER;
                        FragmentActivity activity = this.requireActivity();
                        launcher.launch(activity, "MoreFragment");
                    }

                    return;
                }

                // The tips row opens an external page through the helper instead of an activity,
                // so it returns before startActivity.
                Analytics.Companion.logEvent("More_VC", "Tips for Low BP", "Tips for Low BP");
                ReportHelper helper = ReportHelper.instance;
                helper.confirmExternalUrl(context, "https://www.partner.example/subscribe");
                return;
            }

            this.startActivity(intent);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.getViewModel().loadHistories();
        this.setupMenuItems();
        this.setupCloudSync();
        this.setupToggles();
        this.trackEnteredMore();
    }

    /**
     * Reached only through the static Companion field, because its constructor is private.
     */
    public static final class Companion {
        private Companion() {
        }

        public final MoreFragment newInstance() {
            return new MoreFragment();
        }
    }
}
