package com.synerex.more;

import android.content.Context;

import com.synerex.core.customviews.MoreFieldToggleView;
import com.synerex.util.ReportHelper;

import kotlin.Triple;

/**
 * Biometric toggle listener. When getFirst() of the availability result is true, the choice is stored.
 * Otherwise getSecond() is used as the message resource id for the fragment's error dialog, which also
 * turns the toggle off.
 */
public final class PasscodeToggleListener implements MoreFieldToggleView.CheckedChangeListener {
    final Context context;
    final MoreFragment fragment;

    PasscodeToggleListener(Context context, MoreFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        ReportHelper helper = ReportHelper.instance;
        Context availabilityContext = this.context;
        Triple<Boolean, Integer, Boolean> availability = helper.biometricAvailability(availabilityContext);
        if (((Boolean) availability.getFirst()).booleanValue()) {
            this.fragment.getViewModel().setBiometricEnabled(isChecked);
        } else {
            MoreFragment targetFragment = this.fragment;
            int messageId = ((Number) availability.getSecond()).intValue();
            Context dialogContext = this.context;
            MoreFragment.showPasscodeError(targetFragment, messageId, dialogContext);
        }

    }
}
