/*
 * Hands start-up work to WorkManager in response to one system broadcast, so the work runs outside
 * the receiver's short lifetime, with no input data and no network requirement.
 */
package com.synerex.reminders.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.synerex.reminders.utils.StartUpWorker;

import kotlin.text.StringsKt;

/**
 * Enqueues the start-up work once the device has finished booting
 */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent yields a null action, which never equals the boot action string; the
        // comparison is case-sensitive.
        if (context != null && StringsKt.equals(intent != null ? intent.getAction() : null, "android.intent.action.BOOT_COMPLETED", false)) {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .build();
            WorkRequest build = new OneTimeWorkRequest.Builder(StartUpWorker.class).setConstraints(constraints).build();
            WorkManager.getInstance(context).enqueue((OneTimeWorkRequest) build);
        }
    }
}
