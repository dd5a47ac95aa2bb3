/*
 * Handles reminder alarms. When an intent with the NOTIFY_REMINDER action arrives, it hands the
 * reminder's NotificationData to a one-time WorkManager job and then shows the notification. The
 * notification object arrives as a Parcelable extra and is re-encoded as JSON, because WorkManager
 * input Data holds only simple values such as strings.
 */
package com.synerex.reminders.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.synerex.core.database.tables.NotificationData;
import com.synerex.reminders.utils.ReminderHelpersKt;
import com.synerex.reminders.utils.ReminderNotifier;
import com.synerex.reminders.utils.ScheduleNextWorker;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class AlarmReceiver extends BroadcastReceiver {
    private final String TAG = AlarmReceiver.class.getSimpleName();

    /**
     * Enqueues a one-time {@link ScheduleNextWorker} that receives the notification carried by the intent.
     * @param intent Intent of the alarm
     * @param context Context the receiver is running in
     */
    private void scheduleWork(Intent intent, Context context)
    {
            // NOT_REQUIRED means no network constraint, so the work can run offline.
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .build();
            NotificationData notificationData = intent.getParcelableExtra("notification_obj");

            // A missing extra still puts the key in the data, paired with null, so the worker can
            // receive no JSON.
            Pair<String, Object>[] pairs = new Pair[]{TuplesKt.to("notification_obj", notificationData != null ? ReminderHelpersKt.toJson(notificationData) : null)};
            Data.Builder dataBuilder = new Data.Builder();
            int length = pairs.length;
            int i = 0;
            // Copies each key/value pair into the builder; with the single pair above, it runs
            // once.
            while (i < length) {
                Pair pair = pairs[i];
                i++;
                String str = (String) pair.getFirst();
                Object value = pair.getSecond();
                dataBuilder.put(str, value);
            }
            Data data = dataBuilder.build();
            WorkRequest build = new OneTimeWorkRequest.Builder(ScheduleNextWorker.class).setConstraints(constraints).setInputData(data).build();
            WorkManager.getInstance(context).enqueue((OneTimeWorkRequest) build);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
        if (context != null && intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            // Work is enqueued before the notification is shown. Other actions, or a null context,
            // intent or action, are ignored.
            if (action.equals("com.synerex.action.NOTIFY_REMINDER")) {
                scheduleWork(intent, context);
                ReminderNotifier.INSTANCE.showReminderNotification(context, intent);
            }
        }
    }
}
