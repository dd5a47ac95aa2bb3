package com.synerex.reminders.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.synerex.core.database.AppDatabase
import j.a.b.e.o0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Sets the next alarm for every stored reminder, walking occurrences the same way as
 * ScheduleNextWorker. Always returns success.
 */
class StartUpWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val notificationDao = AppDatabase.getInstance(applicationContext)?.getNotificationDao()
        val tagDao = AppDatabase.getInstance(applicationContext)?.getTagDao()
        notificationDao?.getAllReminders()?.forEach { notificationObj ->
            val rrule =
                o0(notificationObj.reminderRule, o0.j_2.RFC2445_LAX)
            val notificationTime = Calendar.getInstance()
            val dtStart = j.a.b.a(notificationTime.timeInMillis)
            dtStart.q(notificationTime.timeZone)
            val iterator = rrule.l(dtStart)
            lateInit@ while (iterator.b()) {
                val nextDateTime = iterator.c()
                notificationTime[Calendar.DAY_OF_MONTH] = nextDateTime.b()
                notificationTime[Calendar.MONTH] = nextDateTime.f()
                notificationTime[Calendar.YEAR] = nextDateTime.j()
                notificationTime[Calendar.HOUR_OF_DAY] = nextDateTime.c()
                notificationTime[Calendar.MINUTE] = nextDateTime.e()
                notificationTime[Calendar.SECOND] = nextDateTime.g()
                // Skip occurrences that are not in the future
                if(Calendar.getInstance().timeInMillis >= notificationTime.timeInMillis){
                    // Past or current occurrences are passed over. If none is in the future, the
                    // reminder gets no alarm.
                    continue
                }
                val localNotTags =
                    tagDao?.getByTag(notificationTime.timeInMillis, notificationObj.reminderId)
                if (!localNotTags.isNullOrEmpty()) {
                    ReminderScheduler.scheduleAlarm(
                        applicationContext,
                        localNotTags.first(),
                        notificationTime.timeInMillis
                    )
                }
                // Stops at the first future occurrence even when no tag matched it, so later
                // occurrences are never tried.
                break@lateInit
            }
        }
        Result.success()
    }
}
