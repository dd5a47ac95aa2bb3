/*
 * Background work that finds the next future occurrence of one reminder's recurrence rule and sets
 * an exact alarm for it. It reads the reminder from the "notification_obj" input string and
 * expands its rule from the current time in the device zone. It copies each occurrence's fields
 * into a Calendar, skips those not later than now, and hands the first matching notification row
 * to ReminderScheduler.
 */
package com.synerex.reminders.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.synerex.core.database.AppDatabase
import org.dmfs.rfc5545.DateTime
import org.dmfs.rfc5545.recur.RecurrenceRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class ScheduleNextWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val tagDao = AppDatabase.getInstance(applicationContext)?.getNotificationDao()
        // When the input is missing or the database is unavailable, nothing is scheduled, yet the
        // worker still returns success.
        val notificationObj = inputData.getString("notification_obj")?.toNotificationData()
        notificationObj?.apply {
            val rrule =
                RecurrenceRule(reminderRule, RecurrenceRule.RfcMode.RFC2445_LAX)
            val notificationTime = Calendar.getInstance()
            val dtStart = DateTime(notificationTime.timeInMillis)
            // Shifting the start into the device's zone makes the iterator's day and hour fields
            // local, which the default-zone Calendar below expects.
            dtStart.shiftTimeZone(notificationTime.timeZone)
            val iterator = rrule.iterator(dtStart)
            outer@ while (iterator.hasNext()) {
                val nextDateTime = iterator.nextDateTime()
                notificationTime[Calendar.DAY_OF_MONTH] = nextDateTime.dayOfMonth
                notificationTime[Calendar.MONTH] = nextDateTime.month
                notificationTime[Calendar.YEAR] = nextDateTime.year
                notificationTime[Calendar.HOUR_OF_DAY] = nextDateTime.hours
                notificationTime[Calendar.MINUTE] = nextDateTime.minutes
                notificationTime[Calendar.SECOND] = nextDateTime.seconds

                // Skip occurrences that are not in the future
                val calendar = Calendar.getInstance()
                if (calendar.timeInMillis >= notificationTime.timeInMillis) {
                    continue@outer
                } else {
                    val localNotTags =
                        tagDao?.getByTag(notificationTime.timeInMillis, reminderId)
                    if (!localNotTags.isNullOrEmpty()) {
                        ReminderScheduler.scheduleNotification(
                            applicationContext,
                            localNotTags.first(),
                            notificationTime.timeInMillis
                        )
                    }
                    // The loop stops at the first future occurrence even if no row matched it, so
                    // later occurrences are not tried.
                    break@outer
                }
            }
        }
        Result.success()
    }
}
