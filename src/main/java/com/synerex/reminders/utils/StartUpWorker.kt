/*
 * Background work that rebuilds alarms for every stored reminder, one occurrence each. For each
 * reminder from the reminder table it expands the recurrence rule from now in the device zone and
 * skips occurrences not later than the current time. It then looks up notification rows for the
 * first future occurrence and schedules the first row through ReminderScheduler.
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

class StartUpWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val notificationDao = AppDatabase.getInstance(applicationContext)?.getReminderDao()
        val tagDao = AppDatabase.getInstance(applicationContext)?.getNotificationDao()
        // With no database or no reminders, the loop runs zero times and the worker returns
        // success.
        notificationDao?.getAllReminders()?.forEach { notificationObj ->
            val rrule =
                RecurrenceRule(notificationObj.reminderRule, RecurrenceRule.RfcMode.RFC2445_LAX)
            val notificationTime = Calendar.getInstance()
            val dtStart = DateTime(notificationTime.timeInMillis)
            dtStart.shiftTimeZone(notificationTime.timeZone)
            val iterator = rrule.iterator(dtStart)
            lateInit@ while (iterator.hasNext()) {
                val nextDateTime = iterator.nextDateTime()
                notificationTime[Calendar.DAY_OF_MONTH] = nextDateTime.dayOfMonth
                notificationTime[Calendar.MONTH] = nextDateTime.month
                notificationTime[Calendar.YEAR] = nextDateTime.year
                notificationTime[Calendar.HOUR_OF_DAY] = nextDateTime.hours
                notificationTime[Calendar.MINUTE] = nextDateTime.minutes
                notificationTime[Calendar.SECOND] = nextDateTime.seconds
                // Skip occurrences that are not in the future
                if(Calendar.getInstance().timeInMillis >= notificationTime.timeInMillis){
                    continue
                }
                val localNotTags =
                    tagDao?.getByTag(notificationTime.timeInMillis, notificationObj.reminderId)
                if (!localNotTags.isNullOrEmpty()) {
                    ReminderScheduler.scheduleNotification(
                        applicationContext,
                        localNotTags.first(),
                        notificationTime.timeInMillis
                    )
                }
                // Only one occurrence per reminder is handled, and if no row matched it, that
                // reminder gets no alarm from this run.
                break@lateInit
            }
        }
        Result.success()
    }
}
