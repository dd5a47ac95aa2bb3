/*
 * Schedules and cancels exact wall-clock alarms that deliver a reminder to AlarmReceiver.
 * Scheduling and cancelling both build a broadcast PendingIntent from the same action, the
 * reminder's notificationId as the intent type and notificationReqCode as the request code, so a
 * later cancel matches the alarm set earlier. Extras take no part in that match. The alias methods
 * forward their arguments unchanged.
 */
package com.synerex.reminders.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.synerex.core.database.tables.NotificationData
import com.synerex.reminders.receivers.AlarmReceiver

object ReminderScheduler {

    /**
     * FLAG_UPDATE_CURRENT makes a second alarm with the same request code and type replace the
     * stored reminder extra instead of creating a second intent.
     */
    private fun createPendingIntent(context: Context, reminder: NotificationData): PendingIntent? {
        val intent = Intent(context.applicationContext, AlarmReceiver::class.java)
        intent.action = "com.synerex.action.NOTIFY_REMINDER"
        intent.type = reminder.notificationId
        intent.putExtra("notification_obj", reminder)
        return PendingIntent.getBroadcast(
            context,
            reminder.notificationReqCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Cancels each reminder's alarm by rebuilding an equal PendingIntent, and an empty list does
     * nothing.
     */
    fun cancelAlarms(context: Context, list: List<NotificationData>) {
        for (reminder in list) {
            val intent = Intent(context.applicationContext, AlarmReceiver::class.java)
            intent.action = "com.synerex.action.NOTIFY_REMINDER"
            intent.type = reminder.notificationId
            intent.putExtra("notification_obj", reminder)
            val pendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    reminder.notificationReqCode,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent)
            }
        }
    }

    // The view models call these as cancelNotifications and setAlarm too.
    fun cancelNotifications(context: Context, list: List<NotificationData>) = cancelAlarms(context, list)

    fun setAlarm(context: Context, model: NotificationData, time: Long) = scheduleNotification(context, model, time)

    fun scheduleNotification(context: Context, model: NotificationData, time: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = createPendingIntent(context, model)
        // From API 23, setExactAndAllowWhileIdle lets the alarm fire during Doze, while older
        // versions only have setExact. RTC_WAKEUP reads time as epoch milliseconds and wakes the
        // device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                time,
                pendingIntent
            )
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        }
    }
}
