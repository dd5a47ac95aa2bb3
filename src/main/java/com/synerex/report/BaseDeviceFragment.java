/*
 * A base fragment that reads the device's ANDROID_ID in onCreate and offers two helpers: one shows
 * an alert dialog, the other swaps a fragment into a container by tag. Until onCreate runs,
 * getDeviceId returns an empty string. After it runs, getDeviceId returns the setting's value, or
 * "android-device" when the setting is null.
 */
package com.synerex.report;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.synerex.R;
import com.synerex.core.customviews.DialogTitleView;

import java.util.HashMap;

public abstract class BaseDeviceFragment extends Fragment {

    @Override
    @SuppressLint("HardwareIds")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        String androidId = Settings.Secure.getString(context != null ? context.getContentResolver() : null, Settings.Secure.ANDROID_ID);
        deviceId = androidId == null ? "android-device" : androidId;
    }

    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Clears view cache of the fragment.
     */
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    private String deviceId = "";

    public final String getDeviceId() {
        return deviceId;
    }

    public final void showAlertDialog(
            String message,
            String positiveText,
            DialogInterface.OnClickListener positiveButtonClickListener,
            String negativeText,
            DialogInterface.OnClickListener negativeButtonClickListener
    ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(positiveText, positiveButtonClickListener);
            // With negative text, the dialog gets a second button. Without it, there is no
            // negative button, and the dialog instead gets a custom title showing the alert string
            // when a context is available.
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, negativeButtonClickListener);
            } else {
                Context context = getContext();
                if (context != null) {
                    builder.setCustomTitle(new DialogTitleView(context, getString(R.string.alert)));
                }
            }
        builder.create();
        builder.show();
    }

    /**
     * Gets the activity's fragment manager, which is null when the fragment is detached, and then
     * does nothing. Any exception is swallowed, such as the IllegalStateException that commit
     * throws after state is saved, so the call can silently have no effect.
     */
    public final void addFragment(Fragment fragment, int frameId, String tag, boolean addToBackStack) {
        try {
            FragmentActivity activity = getActivity();
            FragmentManager fragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
            FragmentTransaction fragmentTransaction = fragmentManager != null ? fragmentManager.beginTransaction() : null;
            FragmentActivity tagActivity = getActivity();
            FragmentManager tagFragmentManager = tagActivity != null ? tagActivity.getSupportFragmentManager() : null;
            Fragment fragmentByTag =
                    tagFragmentManager != null ? tagFragmentManager.findFragmentByTag(tag) : null;
            if (fragmentByTag != null) {
                // For example, if a fragment tagged "report" is already added and visible, the new
                // fragment is dropped and nothing is committed. A hidden or detached fragment with
                // that tag is removed in the same transaction instead.
                if (fragmentByTag.isAdded() && fragmentByTag.isVisible()) return;
                if (fragmentTransaction != null) fragmentTransaction.remove(fragmentByTag);
            }
            if (fragmentTransaction != null) fragmentTransaction.replace(frameId, fragment, tag);
            // The back stack entry is named with the same tag, so popping by that tag returns to
            // the previous content.
            if (addToBackStack && fragmentTransaction != null) fragmentTransaction.addToBackStack(tag);
            if (fragmentTransaction != null) fragmentTransaction.commit();
        } catch (Exception exception) {
            // no-op
        }
    }
}
