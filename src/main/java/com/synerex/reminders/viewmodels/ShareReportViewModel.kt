/*
 * Creates, replaces and deletes a recurring share-report reminder along with its notification
 * rows, exposing progress through `status` and validation errors through `messages`.
 * `createReminder` and `updateReminder` turn a duration unit and interval into a recurrence rule
 * capped at 50 occurrences and save a `ReminderData`. On an IO coroutine they then walk the rule
 * from the current local time, storing a `NotificationData` for each future occurrence and
 * scheduling only the first. `updateReminder` and `deleteReminder` cancel and remove a reminder's
 * existing notifications through the same `getByTag`/`deleteByTag` pair. Each public mutator sets
 * `status` with `.value` before launching, so it must be called on the main thread.
 */
package com.synerex.reminders.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synerex.R
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.dao.NotificationDao
import com.synerex.core.database.dao.ReminderDao
import com.synerex.core.database.tables.NotificationData
import com.synerex.core.database.tables.ReminderData
import com.synerex.reminders.utils.EnumReminderDuration
import com.synerex.reminders.utils.EnumReminderFrequency
import com.synerex.reminders.utils.EnumReminderType
import com.synerex.reminders.utils.EnumReportDuration
import com.synerex.reminders.utils.ReminderScheduler
import com.synerex.reminders.utils.ReminderSelection
import com.synerex.reminders.utils.ReminderTextFormatter
import com.synerex.reminders.utils.SingleUseValue
import com.synerex.util.BpDateTimeUtils
import org.dmfs.rfc5545.DateTime
import org.dmfs.rfc5545.recur.RecurrenceRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.UUID

class ShareReportViewModel(application: Application) :
    AndroidViewModel(application)
{
    /**
     * Holds a string resource id wrapped in `SingleUseValue`; only `validateInput` writes it.
     */
    private val messageData = MutableLiveData<SingleUseValue<Int>>()

    /**
     * Starts as LaterOption. Each operation sets NoneOption while it runs, then posts
     * DefaultOption (create/update) or SkipOption (delete) when its coroutine finishes.
     */
    private val statusData =
        MutableLiveData<SingleUseValue<ReminderSelection>>(SingleUseValue(ReminderSelection.LaterOption.instance))

    /**
     * Both DAOs are nullable because `getInstance` may return null. Every call on them uses `?.`,
     * so without a database the writes are skipped but the final status is still posted.
     */
    private val notificationDao: NotificationDao? =
        AppDatabase.getInstance(getApplication())?.notificationDao

    private val reminderDao: ReminderDao? =
        AppDatabase.getInstance(getApplication())?.reminderDao

    val messages: LiveData<SingleUseValue<Int>>
        get() = messageData

    val status: LiveData<SingleUseValue<ReminderSelection>>
        get() = statusData

    fun createReminder(
        name: String,
        description: String,
        startDate: String,
        interval: String,
        reportDuration: EnumReportDuration
    )
    {
        // Written synchronously so observers see NoneOption before the background work starts.
        statusData.value = SingleUseValue(ReminderSelection.NoneOption.instance)

        // A new id on every call, so calling this twice yields two separate reminders; the request
        // code is derived from the id's hash.
        val reminderId = UUID.randomUUID()
        val reminderReqCode = reminderId.hashCode()

        val ruleString = StringBuilder()
        // For example, WEEKS with interval "2" builds "FREQ=WEEKLY;INTERVAL=2;". A duration
        // outside these three values adds no FREQ part at all.
        if (reportDuration == EnumReportDuration.DAYS)
        {
            ruleString.append("FREQ=DAILY;")
        }
        else if (reportDuration == EnumReportDuration.WEEKS)
        {
            ruleString.append("FREQ=WEEKLY;")
        }
        else if (reportDuration == EnumReportDuration.MONTHS)
        {
            ruleString.append("FREQ=MONTHLY;")
        }
        ruleString.append("INTERVAL=$interval;")
        // Parsed in lax RFC 2445 mode. The count of 50 bounds the occurrence iterator, which is
        // what lets the while loop below end.
        val reminderRule = RecurrenceRule(ruleString.toString(), RecurrenceRule.RfcMode.RFC2445_LAX)
        reminderRule.setCount(50)
        // Human-readable description of the repeat, stored alongside the rule string.
        val reminderRuleText =
            ReminderTextFormatter.instance.reportDurationText(
                getApplication(),
                interval,
                reportDuration
            )

        Log.i("RULESTRING", ruleString.toString())
        Log.i("RULE", reminderRule.toString())
        Log.i("RULETEXT", reminderRuleText)

        viewModelScope.launch(Dispatchers.IO) {

            val meaCalendar = Calendar.getInstance()

            val created = meaCalendar.timeInMillis
            // The type, the literal 4, UNTIL_DATE, SPECIFIC_DAYS, the empty strings and the empty
            // lists are fixed for every share-report reminder; only the name, description, start
            // date, duration, interval and rule vary.
            val reminderData = ReminderData(
                reminderId.toString(),
                reminderReqCode,
                name,
                description,
                true,
                EnumReminderType.SHARE_REPORT,
                4,
                created,
                EnumReminderDuration.UNTIL_DATE,
                null,
                startDate,
                "",
                EnumReminderFrequency.SPECIFIC_DAYS,
                "",
                ArrayList(),
                ArrayList(),
                reportDuration,
                interval,
                null,
                reminderRule.toString(),
                reminderRuleText
            )

            // The reminder row is saved through `update` here, whereas `updateReminder` uses
            // `insert`.
            reminderDao?.update(reminderData)

            val calendar = Calendar.getInstance()
            // The reference instant is "now" shifted into the device time zone, so occurrences are
            // generated from the current local date and time of day.
            val refDate = DateTime(calendar.getTimeInMillis())
            refDate.shiftTimeZone(calendar.getTimeZone())
            val dates = reminderRule.iterator(refDate)
            // Stays true until the first future occurrence has been handed to the scheduler.
            var flag = true

            while (dates.hasNext())
            {
                val item: DateTime = dates.nextDateTime()

                // Occurrences the formatter cannot convert (null result) are skipped entirely.
                val dateTime =
                    BpDateTimeUtils.toDisplayDateTime(item.toString())

                if (dateTime != null)
                {
                    val split = dateTime.split("T")

                    val uuid = UUID.randomUUID()

                    // The same calendar is reused for each occurrence: its fields are overwritten
                    // from the occurrence, while MILLISECOND keeps the value from the initial
                    // `getInstance`.
                    calendar.set(Calendar.DAY_OF_MONTH, item.dayOfMonth)
                    calendar.set(Calendar.MONTH, item.month)
                    calendar.set(Calendar.YEAR, item.year)
                    calendar.set(Calendar.HOUR_OF_DAY, item.hours)
                    calendar.set(Calendar.MINUTE, item.minutes)
                    calendar.set(Calendar.SECOND, item.seconds)
                    val currentCal = Calendar.getInstance()
                    // Only occurrences strictly later than a fresh current time are stored. An
                    // occurrence that falls on the reference instant can therefore be dropped,
                    // because a little time has passed since then.
                    if (currentCal.timeInMillis < calendar.timeInMillis)
                    {
                        Log.i("DATE >>>", split[0] + " :: " + split[1])

                        // Each notification gets its own random id, with that id's hash as its
                        // request code. The text before and after "T" in the display string
                        // becomes the date and time fields.
                        val notificationData = NotificationData(
                            reminderData.reminderId,
                            reminderRule.toString(),
                            uuid.toString(),
                            uuid.hashCode(),
                            reminderData.reminderType,
                            calendar.timeInMillis,
                            reminderData.reminderName,
                            reminderData.description,
                            split[0],
                            split[1],
                            reminderData.reminderImage
                        )

                        notificationDao?.update(notificationData)

                        // Only the earliest future occurrence is scheduled here; the remaining
                        // ones are just stored as rows.
                        if (flag)
                        {
                            flag = false
                            ReminderScheduler.scheduleNotification(
                                getApplication(),
                                notificationData,
                                calendar.timeInMillis
                            )
                        }
                    }
                }
            }
            // `postValue` is used because this runs on an IO thread.
            statusData.postValue(SingleUseValue(ReminderSelection.DefaultOption.instance))
        }
    }

    /**
     * A null reminder is ignored and status is left unchanged.
     */
    fun deleteReminder(reminder: ReminderData?)
    {
        if (reminder != null)
        {
            statusData.value = SingleUseValue(ReminderSelection.NoneOption.instance)
            viewModelScope.launch(Dispatchers.IO) {
                val calendar3 = Calendar.getInstance()
                // The matching notifications are read and cancelled before `deleteByTag` runs,
                // because after that call the rows are no longer there to look up.
                notificationDao?.getByTag(calendar3.timeInMillis, reminder.reminderId)?.apply {
                    ReminderScheduler.cancelNotifications(getApplication(), this)
                }
                notificationDao?.deleteByTag(calendar3.timeInMillis, reminder.reminderId)
                // The reminder row is deleted last, after its notifications have been cleared.
                reminderDao?.delete(reminder)
                statusData.postValue(SingleUseValue(ReminderSelection.SkipOption.instance))
            }
        }
    }

    /**
     * Rebuilds an existing reminder's rule and notifications. It keeps the reminder's id and
     * request code, so lookups by reminder id still find the new rows; a null reminder does
     * nothing.
     */
    fun updateReminder(
        name: String,
        description: String,
        startDate: String,
        interval: String,
        reportDuration: EnumReportDuration,
        reminder: ReminderData?
    )
    {
        if (reminder != null)
        {
            statusData.value = SingleUseValue(ReminderSelection.NoneOption.instance)

            val reminderId = reminder.reminderId
            val reminderReqCode = reminder.reminderReqCode

            val ruleString = StringBuilder()
            if (reportDuration == EnumReportDuration.DAYS)
            {
                ruleString.append("FREQ=DAILY;")
            }
            else if (reportDuration == EnumReportDuration.WEEKS)
            {
                ruleString.append("FREQ=WEEKLY;")
            }
            else if (reportDuration == EnumReportDuration.MONTHS)
            {
                ruleString.append("FREQ=MONTHLY;")
            }
            ruleString.append("INTERVAL=$interval;")
            // The rule is built exactly as in `createReminder`, including the 50-occurrence cap.
            val reminderRule = RecurrenceRule(ruleString.toString(), RecurrenceRule.RfcMode.RFC2445_LAX)
            reminderRule.setCount(50)

            val reminderRuleText =
                ReminderTextFormatter.instance.reportDurationText(
                    getApplication(),
                    interval,
                    reportDuration
                )

            Log.i("RULESTRING", ruleString.toString())
            Log.i("RULE", reminderRule.toString())
            Log.i("RULETEXT", reminderRuleText)

            viewModelScope.launch(Dispatchers.IO) {
                val meaCalendar = Calendar.getInstance()
                val created = meaCalendar.timeInMillis

                // `created` is reset to the current time rather than carried over from the
                // existing reminder.
                val reminderData = ReminderData(
                    reminderId,
                    reminderReqCode,
                    name,
                    description,
                    true,
                    EnumReminderType.SHARE_REPORT,
                    4,
                    created,
                    EnumReminderDuration.UNTIL_DATE,
                    null,
                    startDate,
                    "",
                    EnumReminderFrequency.SPECIFIC_DAYS,
                    "",
                    ArrayList(),
                    ArrayList(),
                    reportDuration,
                    interval,
                    null,
                    reminderRule.toString(),
                    reminderRuleText
                )


                // The rebuilt row reuses the existing id and is saved with `insert`.
                reminderDao?.insert(reminderData)

                val calendar2 = Calendar.getInstance()
                // Old notifications are cancelled and deleted before new ones are generated, so
                // the previous schedule does not stay active alongside the new one. The current
                // time is passed as the first argument to both calls.
                notificationDao?.getByTag(calendar2.timeInMillis, reminderId)?.apply {
                    ReminderScheduler.cancelNotifications(getApplication(), this)
                }
                notificationDao?.deleteByTag(calendar2.timeInMillis, reminderId)

                // `calendar2` serves both as the query time above and as the reference and scratch
                // calendar in the loop below, so its fields change on each iteration.
                val refDate = DateTime(calendar2.getTimeInMillis())
                refDate.shiftTimeZone(calendar2.getTimeZone())
                val dates = reminderRule.iterator(refDate)
                var flag = true
                while (dates.hasNext())
                {
                    val item: DateTime = dates.nextDateTime()
                    val dateTime =
                        BpDateTimeUtils.toDisplayDateTime(item.toString())
                    if (dateTime != null)
                    {
                        val split = dateTime.split("T")

                        val uuid = UUID.randomUUID()
                        calendar2.set(Calendar.DAY_OF_MONTH, item.dayOfMonth)
                        calendar2.set(Calendar.MONTH, item.month)
                        calendar2.set(Calendar.YEAR, item.year)
                        calendar2.set(Calendar.HOUR_OF_DAY, item.hours)
                        calendar2.set(Calendar.MINUTE, item.minutes)
                        calendar2.set(Calendar.SECOND, item.seconds)
                        val curCal = Calendar.getInstance()
                        if (curCal.timeInMillis < calendar2.timeInMillis)
                        {
                            Log.i("DATE >>>", split[0] + " :: " + split[1])

                            val notificationData = NotificationData(
                                reminderData.reminderId,
                                reminderRule.toString(),
                                uuid.toString(),
                                uuid.hashCode(),
                                reminderData.reminderType,
                                calendar2.timeInMillis,
                                reminderData.reminderName,
                                reminderData.description,
                                split[0],
                                split[1],
                                reminderData.reminderImage
                            )

                            notificationDao?.update(notificationData)

                            // As in `createReminder`, only the first future occurrence is
                            // scheduled.
                            if (flag)
                            {
                                flag = false
                                ReminderScheduler.scheduleNotification(
                                    getApplication(),
                                    notificationData,
                                    calendar2.timeInMillis
                                )
                            }
                        }
                    }
                }
                // Posted after every occurrence has been processed, including when none were in
                // the future.
                statusData.postValue(SingleUseValue(ReminderSelection.DefaultOption.instance))
            }
        }
    }

    /**
     * Checks the name before the gap, so when both are empty only `enter_a_name` is reported. It
     * returns true whenever both strings are non-empty, which includes whitespace-only input; must
     * run on the main thread because it sets `.value`.
     */
    fun validateInput(name: String, reportGap: String): Boolean
    {
        if (name.isEmpty())
        {
            messageData.value = SingleUseValue(R.string.enter_a_name)
            return false
        }
        if (reportGap.isEmpty())
        {
            messageData.value = SingleUseValue(R.string.enter_interval)
            return false
        }
        return true
    }

}
