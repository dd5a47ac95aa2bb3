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
 * Reschedules one reminder from the "notification_obj" input. Returns success even when that
 * input, the database or a matching tag is missing.
 */
class ScheduleNextWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val tagDao = AppDatabase.getInstance(applicationContext)?.getTagDao()
        val notificationObj = inputData.getString("notification_obj")?.toNotificationData()
        notificationObj?.apply {
            val rrule =
                o0(reminderRule, o0.j_2.RFC2445_LAX)
            val notificationTime = Calendar.getInstance()
            val dtStart = j.a.b.a(notificationTime.timeInMillis)
            dtStart.q(notificationTime.timeZone)
            val iterator = rrule.l(dtStart)
            outer@ while (iterator.b()) {
                val nextDateTime = iterator.c()
                // These fields overwrite the same Calendar on each pass. MILLISECOND is never set,
                // so it keeps the value from when notificationTime was created.
                notificationTime[Calendar.DAY_OF_MONTH] = nextDateTime.b()
                notificationTime[Calendar.MONTH] = nextDateTime.f()
                notificationTime[Calendar.YEAR] = nextDateTime.j()
                notificationTime[Calendar.HOUR_OF_DAY] = nextDateTime.c()
                notificationTime[Calendar.MINUTE] = nextDateTime.e()
                notificationTime[Calendar.SECOND] = nextDateTime.g()

                // Skip occurrences that are not in the future
                val calendar = Calendar.getInstance()
                if (calendar.timeInMillis >= notificationTime.timeInMillis) {
                    continue@outer
                } else {
                    val localNotTags =
                        tagDao?.getByTag(notificationTime.timeInMillis, reminderId)
                    if (!localNotTags.isNullOrEmpty()) {
                        ReminderScheduler.scheduleAlarm(
                            applicationContext,
                            localNotTags.first(),
                            notificationTime.timeInMillis
                        )
                    }
                    // Stops at the first future occurrence whether or not a tag matched, so one
                    // run sets at most one alarm.
                    break@outer
                }
            }
        }
        Result.success()
    }
}
