/*
 * Hosts the bottom-navigation shell around blood pressure readings and drives the startup and sync
 * flows. onCreate sets the layout, shows the EULA or home fragment, runs the one-time reminder
 * step, observes history data, wires navigation, prepares billing and ads, prefetches review info
 * and may offer a cloud sync. Wiring navigation chains two migration tasks that end in a profile
 * prompt. Tab taps go through the shared Handler and pendingRunnable, then swap fragments into
 * contentFrame and feed a switch counter that triggers review, interstitial and premium prompts.
 * Google Fit access moves through sign-in (request code 3), permission grant (request code 2),
 * onActivityResult and subscribeToFitness, which signs out and retries on failure.
 */
package com.synerex;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.HealthDataTypes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.synerex.report.BaseActivity;
import com.synerex.report.BaseDeviceFragment;
import com.synerex.migration.SyncMigrationViewModel;
import com.synerex.core.customviews.DialogTitleView;
import com.synerex.core.customviews.LoaderView;
import com.synerex.core.database.tables.BpData;
import com.synerex.analytics.Analytics;
import com.synerex.eula.EulaAgreementFragment;
import com.synerex.export.DatabaseMigrationTask;
import com.synerex.export.Rectifier;
import com.synerex.filter.HistoryFragment;
import com.synerex.enummaps.HistoryViewModel;
import com.synerex.home.BloodPressureHomeFragment;
import com.synerex.home.DefaultUserSetupTask;
import com.synerex.insights.InsightsFragment;
import com.synerex.more.MoreFragment;
import com.synerex.more.cloud.CloudViewModel;
import com.synerex.more.cloud.api.CloudApiFactory;
import com.synerex.more.cloud.account.CloudSyncDialog;
import com.synerex.profile.MultipleProfileFragment;
import com.synerex.data.migration.MigrationManager;
import com.synerex.reminders.viewmodels.ReminderUtilViewModel;
import com.synerex.util.AnalyticsLogger;
import com.synerex.util.ReportHelper;
import com.synerex.util.Toaster;
import com.synerex.util.ViewUtils;
import com.synerex.prefs.CloudSyncPrefs;
import com.synerex.prefs.UserPrefs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class MainActivity extends BaseActivity {

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the activity. The navigation listener posts and cancels its runnables here.
     */
    private final Handler handler = new Handler();
    /**
     * The navigation task still waiting on the handler. Each tab selection replaces it so the
     * previous one can be cancelled first.
     */
    private Runnable pendingRunnable;
    /**
     * Starts at -1, which no generated menu id uses, so the first selection counts as a switch.
     */
    private int lastMenuItemId = -1;
    /**
     * Switches to a different tab since the last reset. onNavigationCounted reads it to choose
     * between review, interstitial and premium prompt.
     */
    private int navigationCount;
    /**
     * Each Lazy runs its function on the first getValue call and returns that same instance
     * afterwards. The typed getters further down cast the value.
     */
    private final Lazy dataViewModel;
    private final Lazy reminderViewModel;
    private final Lazy cloudViewModel;
    public ReviewManager reviewManager;
    private ReviewInfo reviewInfo;
    /**
     * Backing map for findCachedViewById, created on first use. Its keys are boxed view ids.
     */
    private HashMap viewCache;
    /**
     * Built in the constructor but attached to the bottom navigation only by setupNavigation.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener navigationListener;

    public MainActivity() {
        // ViewModelProviders.of scopes the HistoryViewModel to this activity, so the instance
        // survives configuration changes and is shared by every caller of getDataViewModel.
        dataViewModel = LazyKt.lazy(new Function0<HistoryViewModel>() {
            @Override
            public final HistoryViewModel invoke() {
                return ViewModelProviders.of(MainActivity.this).get(HistoryViewModel.class);
            }
        });
        reminderViewModel = LazyKt.lazy(new Function0<ReminderUtilViewModel>() {
            @Override
            public final ReminderUtilViewModel invoke() {
                MainActivity activity = MainActivity.this;
                Application application = MainActivity.this.getApplication();
                // The AndroidViewModelFactory passes the Application to the view model it creates.
                ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
                return new ViewModelProvider(activity, factory).get(ReminderUtilViewModel.class);
            }
        });
        // This lazy holder is created but never stored or read.
        LazyKt.lazy(new Function0<CloudViewModel>() {
            @Override
            public final CloudViewModel invoke() {
                return new ViewModelProvider(MainActivity.this).get(CloudViewModel.class);
            }
        });
        // The field named cloudViewModel holds the SyncMigrationViewModel. getCloudViewModel and
        // cloudViewModelOf read it.
        cloudViewModel = LazyKt.lazy(new Function0<SyncMigrationViewModel>() {
            @Override
            public final SyncMigrationViewModel invoke() {
                return new ViewModelProvider(MainActivity.this).get(SyncMigrationViewModel.class);
            }
        });
        navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(final MenuItem item) {
                // Example: taps on History and then More 100 ms apart remove the History runnable,
                // so only More is handled, 300 ms after its own tap.
                Runnable runnable = MainActivity.this.getPendingRunnable();
                if (runnable != null) {
                    MainActivity.handlerOf(MainActivity.this).removeCallbacks(runnable);
                }
                // Tab switches are debounced: only the last selection within 300 ms is handled.
                MainActivity.this.setPendingRunnable(new Runnable() {
                    @Override
                    public final void run() {
                        MainActivity.handleNavigationItem(MainActivity.this, item);
                    }
                });
                Runnable pending = MainActivity.this.getPendingRunnable();
                if (pending != null) {
                    MainActivity.handlerOf(MainActivity.this).postDelayed(pending, 300L);
                }
                // Returning true lets the bar show the item as selected at once, although the
                // fragment swap comes 300 ms later.
                return true;
            }
        };
    }

    /**
     * Bit 2 of mask replaces the message with an empty string. The Fit-sync observer and the
     * migration listener hide loaders with mask 2 and a null message, so the loader receives ""
     * rather than null.
     */
    public static void showLoaderViewDefaults(MainActivity activity, boolean show, String message, int mask, Object marker) {
        activity.showLoaderView(show, (mask & 2) != 0 ? "" : message);
    }

    /**
     * Applies the same mask rule as showLoaderViewDefaults, to the loader that the navigation
     * migration uses.
     */
    public static void showLoader2Defaults(MainActivity activity, boolean show, String message, int mask, Object marker) {
        activity.showLoader2(show, (mask & 2) != 0 ? "" : message);
    }

    /**
     * These static forwarders reach private members. Their callers shown are anonymous listeners
     * in this class and, for openHomeFragment, also CloudSyncCallback and the EULA listener.
     */
    public static final void checkProfile(MainActivity activity) {
        activity.checkProfileAndPrompt();
    }

    public static final SyncMigrationViewModel cloudViewModelOf(MainActivity activity) {
        return activity.getCloudViewModel();
    }

    public static final GoogleSignInClient googleSignInClientOf(MainActivity activity) {
        return activity.getGoogleSignInClient();
    }

    /**
     * Gives the navigation listener the shared handler to post to and cancel on.
     */
    public static final Handler handlerOf(MainActivity activity) {
        return activity.handler;
    }

    /**
     * Runs performAutoSync. It is reached from the OK button of the overdue cloud-sync prompt.
     */
    public static final void startCloudSync(MainActivity activity) {
        activity.performAutoSync();
    }

    public static final void handleNavigationItem(MainActivity activity, MenuItem item) {
        activity.selectNavigationItem(item);
    }

    public static final void openHomeFragment(MainActivity activity) {
        activity.showHomeFragment();
    }

    @Override
    public void onPremiumChanged() {
        refreshAdsAndHome();
    }

    /**
     * Runs on every onCreate. Stored blood pressure notifications are dropped once, on the first
     * start, and the pref then records that this was done.
     */
    private void initReminders() {
        UserPrefs userPrefs = UserPrefs.factory.getUserPrefs(this);
        if (!userPrefs.isReminderCreated()) {
            // The activity's lifecycle scope is passed in, so coroutines launched in it are
            // cancelled when the activity is destroyed.
            getReminderViewModel().invalidateBPNotifications(LifecycleOwnerKt.getLifecycleScope(this));
            // The flag is written as soon as the call returns, whether or not any work it launched
            // has finished.
            userPrefs.setReminderCreated(true);
        }
    }

    /**
     * The profile migration task gets this activity only through a weak reference. The stored name
     * is checked only in onMigrationFinished, after the migration has run.
     */
    private void checkProfileAndPrompt() {
        new com.synerex.profile.DatabaseMigrationTask(new MigrationManager.MigrationListener() {

            @Override
            public void onMigrationFinished() {
                CharSequence name = UserPrefs.factory.getUserPrefs(MainActivity.this).getName();
                // A null name and an empty name both count as no profile. "Later" only dismisses
                // the dialog, so it appears again the next time this check runs.
                if (name == null || name.length() <= 0) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this);
                    String title = MainActivity.this.getString(R.string.create_profile);
                    builder.setCustomTitle(new DialogTitleView(MainActivity.this, title));
                    builder.setMessage(MainActivity.this.getString(R.string.do_you_want_to_create_profile_now));
                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            MainActivity.this.showProfileTab();
                        }
                    });
                    builder.setNegativeButton(R.string.later, null);
                    builder.create().show();
                }

                // Runs whether or not the dialog was shown, without waiting for the user's answer.
                MainActivity.cloudViewModelOf(MainActivity.this).fixNullFields(MainActivity.this);
            }

            @Override
            public void onMigrationStarted() {
            }
        }).execute(new WeakReference[]{new WeakReference(this)});
    }

    private void selectNavigationItem(MenuItem item) {
        BaseDeviceFragment fragment;
        String tag;

        switch (item.getItemId()) {
            case R.id.navigation_home:
                this.showHomeFragment();
                break;
            case R.id.navigation_profile:
                this.showProfileTab();
                break;
            case R.id.navigation_history:
                fragment = HistoryFragment.Companion.newInstance();
                tag = "HistoryFragment";
                replaceFragment(fragment, R.id.contentFrame, tag, false);
                break;
            case R.id.navigation_insights:
                fragment = InsightsFragment.Companion.newInstance();
                tag = "InsightsFragment";
                replaceFragment(fragment, R.id.contentFrame, tag, false);
                break;
            case R.id.navigation_more:
                fragment = MoreFragment.Companion.newInstance();
                tag = "MoreFragment";
                replaceFragment(fragment, R.id.contentFrame, tag, false);
                break;
            default:
                break;
        }

        // Every selection is counted, including ids that fall to the default branch.
        onNavigationCounted(item.getItemId());
    }

    /**
     * Counts switches to a different tab; past seven switches it asks for a review,
     * then shows an interstitial and a premium prompt for non-premium users.
     */
    private void onNavigationCounted(int itemId) {
        // Only a tab different from the last one increments the counter, and nothing happens until
        // it passes seven. Example for a non-premium user who has not rated: switch 8 requests a
        // review, switch 9 shows an interstitial, switch 10 shows the premium prompt and resets to
        // 0, so the cycle repeats every ten switches.
        if (this.lastMenuItemId != itemId && ++this.navigationCount > 7) {
            // Once the user has rated, switch 8 does nothing for non-premium users.
            if (!UserPrefs.factory.getUserPrefs(this).isRated() && this.navigationCount == 8) {
                this.requestInAppReview();
            } else if (!this.isPremium()) {
                int count = this.navigationCount;
                if (count == 9) {
                    this.showInterstitialAd();
                } else if (count == 10) {
                    this.showPremiumPromptIfNeeded();
                    this.navigationCount = 0;
                }
            }

            // Premium users are reset to 0 on every switch past seven. They can reach the review
            // branch but never the ad or premium prompt.
            if (this.isPremium()) {
                this.navigationCount = 0;
            }
        }
        // Updated on every selection, repeats included, so tapping the same tab twice adds
        // nothing.
        this.lastMenuItemId = itemId;
    }

    /**
     * Loads the histories before observing them. Each later change of the main history list
     * refreshes statistics and starts a Google Fit sync, both with null arguments.
     */
    public final void observeData() {
        final HistoryViewModel dataViewModel = this.getDataViewModel();
        dataViewModel.loadHistories();

        LiveData<List<BpData>> histories = dataViewModel.getMainHistoriesLiveData();
        if (histories != null) {
            histories.observe(this, new Observer<List<BpData>>() {
                @Override
                public void onChanged(List<BpData> histories) {
                    onHistoriesChanged(histories);
                }

                private void onHistoriesChanged(List<BpData> histories) {
                    // Logs the list size, or null when the list itself is null.
                    String logMessage = "Main history live data is observed " + (histories != null ? histories.size() : null);
                    Log.d("TAG", logMessage);
                    MainActivity.this.getDataViewModel().refreshStatistics(null);
                    MainActivity.this.getDataViewModel().syncWithGoogleFit(MainActivity.this, null);
                }
            });
        }

        dataViewModel.getFitSyncInProgress().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean inProgress) {
                // Only an explicit TRUE shows the loader. False or null hides it through mask 2,
                // with an empty message.
                if (Boolean.TRUE.equals(inProgress)) {
                    showLoaderView(true, MainActivity.this.getString(R.string.synchronizing_data));
                } else {
                    showLoaderViewDefaults(MainActivity.this, false, null, 2, null);
                }
            }
        });

        dataViewModel.getFitSyncProgress().observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer progress) {
                LoaderView view = (LoaderView) findCachedViewById(R.id.hvLoaderView);
                if (view != null) {
                    // A null progress value is shown as 0.
                    view.setProgress(progress != null ? progress.intValue() : 0);
                }
            }
        });
    }

    private void showHomeFragment() {
        // The tag HomeFragment must match the lookup in findHomeFragment, or premium updates would
        // not reach the fragment.
        replaceFragment(BloodPressureHomeFragment.Factory.newInstance(isPremium()), R.id.contentFrame, "HomeFragment", false);
    }

    private void refreshAdsAndHome() {
        // This is null when no fragment tagged HomeFragment exists or it has another type. In that
        // case only the banner is refreshed.
        BloodPressureHomeFragment f = findHomeFragment();
        if (f != null) f.setPremiumStatus(isPremium());

        RelativeLayout adContainer = (RelativeLayout) findCachedViewById(R.id.adContainer);
        AdView adView = (AdView) findCachedViewById(R.id.adView);
        showBannerAd(adContainer, adView);
    }

    private BloodPressureHomeFragment findHomeFragment() {
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        BloodPressureHomeFragment homeFragment;
        if (!(fragment instanceof BloodPressureHomeFragment)) {
            homeFragment = null;
        } else {
            homeFragment = (BloodPressureHomeFragment) fragment;
        }
        return homeFragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // 2: fitness permissions granted, 3: Google sign-in finished.
        if (requestCode == 2 ? resultCode == -1 : requestCode == 3 && resultCode == -1 && this.checkFitnessPermissions()) {
            // A resultCode of -1 is Activity.RESULT_OK. After a finished sign-in the permission
            // check still runs. If permissions are missing, it starts the request-code-2 flow and
            // returns false, so subscribing waits for that result.
            this.subscribeToFitness();
        }
    }

    /**
     * Without the Fitness app installed, only a notice is shown. A signed-in account with an
     * email goes straight to the permission check; otherwise sign-in starts with request code
     * 3.
     */
    public final void startGoogleFitSignIn() {
        try {
            if (ReportHelper.instance.isFitnessAppInstalled(this)) {
                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
                // An account without an email is handled like no account and goes through sign-in
                // again.
                if (account != null && account.getEmail() != null) {
                    if (checkFitnessPermissions()) {
                        subscribeToFitness();
                    }
                } else {
                    GoogleSignInClient client = getGoogleSignInClient();
                    this.startActivityForResult(client != null ? client.getSignInIntent() : null, 3);
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(this.getString(R.string.google_fit_app_is_not_installed)).setPositiveButton(this.getString(R.string.ok), null).create().show();
            }
        } catch (Exception e) {
            // Any exception from the whole flow, including the sign-in launch, ends in a single
            // toast about a busy network or incomplete data.
            Toaster toaster = Toaster.instance;
            String message = this.getString(R.string.network_bussy_or_incomplete_data);
            toaster.showToast(this, message);
        }
    }

    private void showOnboardingOrHome() {
        UserPrefs userPrefs = UserPrefs.factory.getUserPrefs(this);
        boolean isEulaAccepted = userPrefs.isEulaAccepted();

        // The EULA dialog's accept listener opens home, so home appears either directly or after
        // acceptance.
        if (!isEulaAccepted) {
            try {
                showDialogFragment(
                        EulaAgreementFragment.Companion.newInstance(
                                new EulaAgreementFragment.OnEulaAcceptedListener() {

                                    @Override
                                    public void onEulaAccepted() {
                                        MainActivity.openHomeFragment(MainActivity.this);
                                    }
                                }));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showHomeFragment();
        }
    }

    private boolean checkFitnessPermissions() {
        FitnessOptions.Builder builder = FitnessOptions.builder();
        // Access modes 0 and 1 are FitnessOptions.ACCESS_READ and ACCESS_WRITE, so both read and
        // write are asked for blood pressure, weight and heart rate.
        builder.addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, 0);
        builder.addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, 1);
        builder.addDataType(DataType.TYPE_WEIGHT, 0);
        builder.addDataType(DataType.TYPE_WEIGHT, 1);
        builder.addDataType(DataType.TYPE_HEART_RATE_BPM, 0);
        builder.addDataType(DataType.TYPE_HEART_RATE_BPM, 1);

        FitnessOptions options = builder.build();
        // If any of these permissions is missing, the grant flow starts with request code 2 and
        // false is returned. onActivityResult resumes from there.
        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), options)) {
            GoogleSignIn.requestPermissions(this, 2, GoogleSignIn.getLastSignedInAccount(this), options);
            return false;
        }

        return true;
    }

    private void subscribeToFitness() {
        // On failure, the callback signs out and, once sign-out succeeds, calls
        // startGoogleFitSignIn. With no signed-in account that launches sign-in with request code
        // 3, which leads back here through onActivityResult.
        this.getDataViewModel().startGoogleFitSync(this, new HistoryViewModel.FailureCallback() {

            @Override
            public void onFailure() {
                GoogleSignInClient client = MainActivity.googleSignInClientOf(MainActivity.this);
                if (client != null) {
                    Task<Void> signOutTask = client.signOut();
                    if (signOutTask != null) {
                        // After signing out, the Google Fit sign-in is started again.
                        signOutTask.addOnSuccessListener(new OnSuccessListener<Void>() {

                            @Override
                            public final void onSuccess(Void result) {
                                MainActivity.this.startGoogleFitSignIn();
                            }
                        });
                        if (signOutTask != null) {
                            signOutTask.addOnFailureListener(SignInFailureLogger.INSTANCE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is consumed instead of passed to super when the home fragment's hasSelectedField is
        // true, or when the insights fragment reports that it hid its date picker. Any other
        // visible fragment gets default back handling.
        Fragment fragment = ReportHelper.instance.findVisibleFragment(this);
        if (fragment instanceof BloodPressureHomeFragment) {
            if (!((BloodPressureHomeFragment) fragment).hasSelectedField()) {
                super.onBackPressed();
            }
        } else if (fragment instanceof InsightsFragment) {
            if (!((InsightsFragment) fragment).hideDatePickerIfShown()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set first, because the tint, shift-mode and navigation steps that
        // follow look up views in it.
        this.setContentView(R.layout.activity_main);
        this.tintNavigationBackground();
        ViewUtils.instance.disableShiftMode((BottomNavigationView) this.findCachedViewById(R.id.navigation));
        // Home or the EULA dialog is shown before navigation is wired. setupNavigation attaches
        // the tab listener only once the home help has been shown.
        this.showOnboardingOrHome();
        this.initReminders();
        this.observeData();
        this.setupNavigation();
        this.initializeBilling();
        // The full-screen ad unit id from resources goes to loadInterstitialAd. showInterstitialAd
        // is later called from onNavigationCounted on switch 9.
        String adUnitId = this.getString(R.string.google_ad_full_screen_ad_id);
        this.loadInterstitialAd(adUnitId);
        this.logLaunch();
        this.loadHomeDataAsync();
        this.updateProfileMenuTitle();
        // Review info is fetched at start for requestInAppReview. Until that fetch succeeds, a
        // review request does nothing.
        this.requestReviewInfo();
        this.checkCloudSyncDue();
        this.showBiometricGuardIfEnabled();
    }

    private void checkCloudSyncDue() {
        CloudSyncPrefs cloudSyncPrefs = CloudSyncPrefs.factory.getInstance(this);

        // The check runs only when cloud sync is both activated and enabled and the network is
        // available.
        if (cloudSyncPrefs.isCloudSyncActivated() && cloudSyncPrefs.isCloudSyncEnabled() && isNetworkAvailable()) {
            long lastSyncTime = cloudSyncPrefs.getLastSyncTime();
            long currentTime = (new Date()).getTime();
            // Integer division rounds down to whole hours. Example: 30 hours since the last sync
            // gives 108,000,000 / 3,600,000 = 30, so the prompt shows; 23 h 59 min gives 23, so it
            // does not.
            long hoursSinceLastSync = (currentTime - lastSyncTime) / (1000 * 60 * 60);

            if (hoursSinceLastSync >= 24) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                String title = getString(R.string.perform_cloud_syncing);
                DialogTitleView dialogTitle = new DialogTitleView(this, title);
                builder.setCustomTitle(dialogTitle);
                builder.setMessage("Cloud Syncing hasn't been performed for a while, click OK to continue with syncing the data to cloud");
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        MainActivity.startCloudSync(MainActivity.this);
                    }
                });
                builder.setNegativeButton(R.string.cancel, null);
                builder.create().show();
            }
        }
    }

    private void logLaunch() {
        Analytics.instance.trackEvent("Main_VC", "launch", "launch");
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshAdsAndHome();
    }

    /**
     * Starts the Google Fit sign-in path only for the default user with Google Fit auto-sync on.
     * Offline it only shows a no-connection toast, and for other users it does nothing.
     */
    public final void triggerCloudSync() {
        UserPrefs userPrefs = UserPrefs.factory.getUserPrefs(this);

        if (userPrefs.isGoogleFitAutoSyncEnabled() && userPrefs.isDefaultUser()) {
            if (this.isNetworkAvailable()) {
                this.startGoogleFitSignIn();
            } else {
                Toaster toaster = Toaster.instance;
                String message = this.getString(R.string.no_internet_conn);
                toaster.showToast(this, message);
            }
        }
    }

    public final void setReviewInfo(ReviewInfo info) {
        reviewInfo = info;
    }

    /**
     * Keeps the manager in reviewManager for requestInAppReview. reviewInfo stays null if the
     * request fails.
     */
    private void requestReviewInfo() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        this.reviewManager = manager;

        manager.requestReviewFlow().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public final void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) setReviewInfo(task.getResult());
            }
        });
    }

    private void requestInAppReview() {
        ReviewInfo reviewInfo = this.reviewInfo;
        // Without prefetched review info nothing happens and the rated flag stays unset, so the
        // review branch can fire again on a later cycle.
        if (reviewInfo != null) {
            ReviewManager manager = this.reviewManager;

            Task<Void> task = manager.launchReviewFlow(this, reviewInfo);
            task.addOnFailureListener(ReviewFailureLogger.INSTANCE);
            task.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public final void onComplete(Task<Void> task) {
                    AnalyticsLogger.instance.logEvent("In-App Review: " + task.isSuccessful());
                    // The rated flag is set on completion whether or not the flow succeeded, so
                    // switch 8 stops requesting reviews from then on.
                    UserPrefs.factory.getUserPrefs(MainActivity.this).setRated(true);
                }
            });
        }
    }

    /**
     * DefaultUserSetupTask gets this activity through a weak reference and is executed with an
     * empty parameter array.
     */
    private void loadHomeDataAsync() {
        DefaultUserSetupTask task = new DefaultUserSetupTask(new WeakReference<>(this));
        task.execute(new WeakReference[0]);
    }

    private void performAutoSync() {
        if (this != null) {
            CloudSyncPrefs cloudSyncPrefs = CloudSyncPrefs.factory.getInstance(this);

            // Auto sync needs the account to be activated and both the access and refresh tokens to
            // be non-empty.
            if (cloudSyncPrefs.isCloudSyncActivated()
                    && !"".equals(cloudSyncPrefs.getAccessToken())
                    && !"".equals(cloudSyncPrefs.getRefreshToken())) {
                try {
                    // The dialog reports back through CloudSyncCallback, which may relaunch
                    // CloudSyncActivity or return to home. Any exception while creating or showing
                    // the dialog is printed and the sync is skipped.
                    CloudSyncDialog cloudDialog = CloudSyncDialog.Companion.create(
                            new CloudSyncCallback(cloudSyncPrefs, this, this),
                            "AUTO_SYNC"
                    );
                    showDialogFragment(cloudDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Checks the home item directly rather than through the listener, so no 300 ms delay or switch
     * counting applies.
     */
    public final void showHomeTab() {
        BottomNavigationView navigationView = (BottomNavigationView) findCachedViewById(R.id.navigation);
        MenuItem homeMenuItem = navigationView.getMenu().findItem(R.id.navigation_home);
        homeMenuItem.setChecked(true);
        showHomeFragment();
    }

    /**
     * Works like showHomeTab for the profile item and also sets its title to the stored name.
     */
    public final void showProfileTab() {
        BottomNavigationView navigationView = (BottomNavigationView) findCachedViewById(R.id.navigation);
        MenuItem profileMenuItem = navigationView.getMenu().findItem(R.id.navigation_profile);
        profileMenuItem.setChecked(true);
        UserPrefs userPrefs = UserPrefs.factory.getUserPrefs(this);
        profileMenuItem.setTitle(userPrefs.getName());
        MultipleProfileFragment profileFragment = MultipleProfileFragment.Companion.create();
        replaceFragment(profileFragment, R.id.contentFrame, "MultipleProfileFragment", false);
    }

    public final void updateProfileMenuTitle() {
        BottomNavigationView navigationView = (BottomNavigationView) findCachedViewById(R.id.navigation);
        MenuItem profileMenuItem = navigationView.getMenu().findItem(R.id.navigation_profile);
        UserPrefs userPrefs = UserPrefs.factory.getUserPrefs(this);
        String name = userPrefs.getName();
        // A null stored name falls back to the label_primary string. An empty name is shown as it
        // is.
        profileMenuItem.setTitle(name == null ? getString(R.string.label_primary) : name);
    }

    public final void setupNavigation() {
        UserPrefs userPrefs = UserPrefs.factory.getUserPrefs(this);

        // The Rectifier run, the tab listener and the migration chain all happen only once the
        // home help has been shown. Otherwise the tabs have no listener during this start.
        if (userPrefs.isHomeHelpShown()) {
            new Rectifier().rectify(this);
            BottomNavigationView navigationView = (BottomNavigationView) findCachedViewById(R.id.navigation);
            navigationView.setOnNavigationItemSelectedListener(this.navigationListener);

            (new DatabaseMigrationTask(new DatabaseMigrationTask.MigrationListener() {
                @Override
                public void onMigrationStarted() {
                    MainActivity.this.showLoader2(true, MainActivity.this.getString(R.string.loading));
                }

                // When this migration finishes, it hides the second loader and calls checkProfile,
                // which runs the profile migration next and may then prompt for a profile.
                @Override
                public void onMigrationFinished() {
                    showLoader2Defaults(MainActivity.this, false, null, 2, null);
                    checkProfile(MainActivity.this);
                }
            }))
                    .execute(new WeakReference[]{new WeakReference<>(this)});
        }
    }

    public final void showLoaderView(boolean show, String message) {
        LoaderView hvLoaderView = (LoaderView) findCachedViewById(R.id.hvLoaderView);
        if (hvLoaderView != null) {
            // Visibility 0 is View.VISIBLE. The message is set on hide as well, so hiding through
            // mask 2 leaves an empty message.
            hvLoaderView.setVisibility(show ? 0 : View.GONE);
        }

        LoaderView loaderView = (LoaderView) findCachedViewById(R.id.hvLoaderView);
        if (loaderView != null) {
            loaderView.setLoaderMessage(message);
        }
    }

    /**
     * Logs every call with its flag and message before toggling the loaderView that the navigation
     * migration uses.
     */
    public final void showLoader2(boolean show, String message) {
        AnalyticsLogger logger = AnalyticsLogger.instance;
        String visibility = show ? "true" : "false";
        logger.logEvent("showLoader(" + visibility + ", " + message + ")");

        LoaderView loaderView = (LoaderView) findCachedViewById(R.id.loaderView);
        if (loaderView != null) {
            loaderView.setVisibility(show ? 0 : View.GONE);
        }

        LoaderView secondLoaderView = (LoaderView) findCachedViewById(R.id.loaderView);
        if (secondLoaderView != null) {
            secondLoaderView.setLoaderMessage(message);
        }
    }

    public final HistoryViewModel getDataViewModel() {
        return (HistoryViewModel) this.dataViewModel.getValue();
    }

    public final ReminderUtilViewModel getReminderViewModel() {
        return (ReminderUtilViewModel) this.reminderViewModel.getValue();
    }

    private SyncMigrationViewModel getCloudViewModel() {
        return (SyncMigrationViewModel) this.cloudViewModel.getValue();
    }

    public final Runnable getPendingRunnable() {
        return this.pendingRunnable;
    }

    public final void setPendingRunnable(Runnable runnable) {
        this.pendingRunnable = runnable;
    }

    /**
     * Returns 0 for premium users or when the container isn't found. Otherwise it returns the
     * container's current height, which is 0 until layout has run.
     */
    public final int getAdHeight() {
        int height = 0;
        if (!this.isPremium()) {
            RelativeLayout adContainer = (RelativeLayout) this.findCachedViewById(R.id.adContainer);
            if (adContainer != null) {
                height = adContainer.getHeight();
            }
        }
        return height;
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // A lookup that finds nothing is stored as null, and get then returns null again, so
        // missing views are searched for on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    // The navigation bar is tinted by backend environment so that test builds stand out.
    private void tintNavigationBackground() {
        String baseUrl = CloudApiFactory.PROVIDER.getBaseUrl();
        BottomNavigationView navigationView = (BottomNavigationView) this.findCachedViewById(R.id.navigation);
        int colorRes;
        // The base URL from the API provider selects the colour. The first URL and any unknown one
        // give colorWhite, and the other two each give their own tint.
        switch (baseUrl) {
            case "https://api.bpcloud.example/api/smartbp/v1/":
                colorRes = R.color.colorWhite;
                break;
            case "https://api.qa.bpcloud.example/api/smartbp/v1/":
                colorRes = R.color.light_washed_yellow;
                break;
            case "https://api.uat.bpcloud.example/api/smartbp/v1/":
                colorRes = R.color.muted_chartreuse;
                break;
            default:
                colorRes = R.color.colorWhite;
                break;
        }

        navigationView.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }
}
