/*
 * Turns the user's ECG reminder choices into a daily RFC 5545 recurrence rule, stores it as a
 * reminder row, and expands it into notification rows. Each write starts on the caller's thread by
 * setting the status to NoneOption, then moves to an IO coroutine. That coroutine writes the
 * reminder, walks the rule's occurrences from now, stores one notification per future occurrence,
 * and schedules only the earliest with ReminderScheduler. When the work is done, a distinct
 * ReminderSelection is posted: DefaultOption after create, ExplicitOption after update and
 * SkipOption after delete. validateInput reports the first missing field through the messages
 * stream and should gate these calls.
 */
package com.synerex.reminders.viewmodels

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synerex.R
import com.synerex.core.database.AppDatabase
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
import com.synerex.reminders.utils.WeekDay
import com.synerex.util.BpDateTimeUtils
import org.dmfs.rfc5545.DateTime
import org.dmfs.rfc5545.recur.RecurrenceRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.UUID

/**
 * Holds no reminder state of its own between calls; every call rebuilds its rule and rows from its
 * arguments and the database.
 */
class EcgViewModel(private val application: Application) : AndroidViewModel(application) {
    /**
     * Both DAOs are nullable, and every use below is a safe call, so with no database instance the
     * reads and writes are skipped without error.
     */
    private val reminderDao = AppDatabase.getInstance(application)?.getReminderDao()
    private val notificationDao = AppDatabase.getInstance(application)?.getNotificationDao()
    /**
     * Carries a string resource id for the first validation failure found by validateInput.
     */
    private val _messages = MutableLiveData<SingleUseValue<Int>>()
    /**
     * Starts at LaterOption; each operation sets NoneOption when it begins and posts its own
     * option when its background work ends.
     */
    private val _status = MutableLiveData<SingleUseValue<ReminderSelection>>(SingleUseValue(ReminderSelection.LaterOption.instance))

    val messages: LiveData<SingleUseValue<Int>>
        get() = _messages

    val status: LiveData<SingleUseValue<ReminderSelection>>
        get() = _status

    /**
     * Creates a new reminder with a fresh id. The rule construction here is the same as in
     * updateReminder, so a change to one should be made to both.
     */
    fun createReminder(
        name: String,
        description: String,
        reminderDuration: EnumReminderDuration,
        startDate: String,
        endDate: String,
        reminderFrequency: EnumReminderFrequency,
        dayGap: String,
        selectedWeekDays: ArrayList<WeekDay>,
        selectedTimes: ArrayList<String>,
        reminderImageUri: Uri?,
        defaultImageUri: Uri?
    ) {
        // Set with value rather than postValue, so this call must come from the main thread.
        _status.value = SingleUseValue(ReminderSelection.NoneOption.instance)

        // A chosen image wins over the default image; with neither, the reminder is stored without
        // an image.
        val imageUri = when {
            reminderImageUri != null -> reminderImageUri.toString()
            defaultImageUri != null -> defaultImageUri.toString()
            else -> null
        }

        val reminderReqId = UUID.randomUUID()
        // The request code is derived from the random UUID, so it is not guaranteed unique across
        // reminders.
        val reminderReqCode = reminderReqId.hashCode()

        val eventFrequency = StringBuilder()

        // Worked strings, after the trailing character is trimmed: for DAILY, "FREQ=DAILY;"
        // becomes "FREQ=DAILY". For EVERY_X_DAYS with dayGap "3", it becomes
        // "FREQ=DAILY;INTERVAL=3". For SPECIFIC_DAYS with indexes 0 and 2,
        // "FREQ=DAILY;BYDAY=MO,WE," loses its comma, gains ";" and loses it again, giving
        // "FREQ=DAILY;BYDAY=MO,WE".
        eventFrequency.append("FREQ=DAILY;")
        if (reminderFrequency == EnumReminderFrequency.EVERY_X_DAYS) {
            eventFrequency.append("INTERVAL=$dayGap;")
        } else if (reminderFrequency == EnumReminderFrequency.SPECIFIC_DAYS) {
            eventFrequency.append("BYDAY=")
            for (day in selectedWeekDays) {
                // Index 0 is Monday through 6 for Sunday; any other index is skipped without
                // adding a day.
                val value = when (day.dayIndex()) {
                    0 -> "MO,"
                    1 -> "TU,"
                    2 -> "WE,"
                    3 -> "TH,"
                    4 -> "FR,"
                    5 -> "SA,"
                    6 -> "SU,"
                    else -> continue
                }

                eventFrequency.append(value)
            }

            // drop the trailing comma of the day list
            eventFrequency.apply {
                deleteCharAt(length - 1)
            }

            eventFrequency.append(";")
        }

        // drop the trailing rule separator
        eventFrequency.apply {
            deleteCharAt(length - 1)
        }

        val recurrence =
            RecurrenceRule(eventFrequency.toString(), RecurrenceRule.RfcMode.RFC2445_LAX)
        // Caps the rule at 100 occurrences counted from the iteration start used below.
        recurrence.setCount(100)

        if (reminderDuration == EnumReminderDuration.UNTIL_DATE) {
            // End date is taken as the end of that day, so occurrences on the end date itself are
            // still included.
            recurrence.setUntil(BpDateTimeUtils.parseEndOfDay(endDate)?.let {
                DateTime(it.time)
            })
        }

        val totalTimeList = arrayListOf<Int>()
        val totalMinutesList = arrayListOf<Int>()
        val bySetPosList = arrayListOf<Int>()

        val timeMap = hashMapOf<Int, ArrayList<Int>>()

        // Each selected time is normalised to 24-hour "HH:mm" and split, so "08:30" adds hour 8
        // and minute 30 at the same index in the two lists.
        for (time in selectedTimes) {
            val timeStr = BpDateTimeUtils.toTwentyFourHour(time).split(":")
            totalTimeList.add(timeStr[0].toInt())
            // Only creates an empty minute list for each hour; the next loop fills it, so
            // resetting an hour seen twice loses nothing.
            timeMap[timeStr[0].toInt()] = arrayListOf()
            totalMinutesList.add(timeStr[1].toInt())
        }

        // Groups minutes under their hour, e.g. 08:30 and 08:45 give timeMap[8] = [30, 45].
        for (x in totalTimeList.indices) {
            val minutesList = timeMap.getValue(totalTimeList[x])
            minutesList.add(totalMinutesList[x])
            timeMap[totalTimeList[x]] = minutesList
        }

        val noDuplicateTimeList = HashSet(totalTimeList)
        val noDuplicateMinutesList = HashSet(totalMinutesList)

        val listTime = ArrayList(noDuplicateTimeList).sorted()
        val listMinutes = ArrayList(noDuplicateMinutesList).sorted()

        // positions of the selected hour/minute pairs among all hour x minute combinations
        var count = 1

        // Example: times 08:30 and 20:15 give hours [8, 20] and minutes [15, 30], numbered
        // (8,15)=1, (8,30)=2, (20,15)=3, (20,30)=4. Only 2 and 3 are selected. BYHOUR and BYMINUTE
        // expand each day into all four instants in time order, and BYSETPOS 2,3 keeps just 08:30
        // and 20:15. A time selected twice adds its position twice.
        for (t in listTime.indices) {
            for (m in listMinutes.indices) {
                val minList = timeMap[listTime[t]]
                // Never null, because every hour in listTime came from totalTimeList, and each of
                // those was given a key in timeMap.
                for (x in minList!!.indices) {
                    if (minList[x] == listMinutes[m]) {
                        bySetPosList.add(count)
                    }
                }
                count++
            }
        }

        // The hour and minute lists keep selection order and duplicates; only the BYSETPOS list
        // depends on the sorted combination order.
        recurrence.setByPart(RecurrenceRule.Part.BYHOUR, totalTimeList)
        recurrence.setByPart(RecurrenceRule.Part.BYMINUTE, totalMinutesList)
        recurrence.setByPart(RecurrenceRule.Part.BYSETPOS, bySetPosList)
        // Human-readable summary stored with the reminder alongside the rule string.
        val frequencyText =
            ReminderTextFormatter.instance.reminderSummary(application, dayGap, reminderDuration, endDate, reminderFrequency, selectedWeekDays, selectedTimes)

        Log.i("RULESTRING", eventFrequency.toString())
        Log.i("RULE", recurrence.toString())
        Log.i("RULETEXT", frequencyText)

        // Database writes and rule expansion run off the main thread; the closure captures the
        // rule and summary built above.
        viewModelScope.launch(Dispatchers.IO) {
            val nowCalendar = Calendar.getInstance()

            // Fresh id and request code from this call; the reminder type is always ECG here.
            val reminder =
                ReminderData(
                    reminderReqId.toString(),
                    reminderReqCode,
                    name,
                    description,
                    true,
                    EnumReminderType.ECG,
                    3,
                    nowCalendar.timeInMillis,
                    reminderDuration,
                    null,
                    startDate,
                    endDate,
                    reminderFrequency,
                    dayGap,
                    selectedWeekDays,
                    selectedTimes,
                    EnumReportDuration.DAYS,
                    "0",
                    imageUri,
                    recurrence.toString(),
                    frequencyText
                )

            // The reminder row is written before its notifications, which refer to it through
            // reminderId.
            reminderDao?.update(reminder)

            // Iteration starts at the current moment in the device time zone. This calendar is
            // reused and overwritten for each occurrence in the loop, which is only safe because
            // the start value is copied into a DateTime first.
            val calendar = Calendar.getInstance()
            val monday = DateTime(calendar.getTimeInMillis())
            monday.shiftTimeZone(calendar.getTimeZone())

            val iterable = recurrence.iterator(monday)

            // only the first upcoming occurrence is scheduled right away
            var isFirst = true

                // Terminates because the rule has a COUNT or UNTIL bound.
                while (iterable.hasNext()) {
                    val date = iterable.nextDateTime()
                    // The display form is split at "T" into separate date and time strings for the
                    // notification row; an occurrence whose display form is null is skipped.
                    val expectedNotification = BpDateTimeUtils.toDisplayDateTime(date.toString())
                    expectedNotification?.let {
                        val dateTime = it.split("T")
                        val reminderDate = dateTime[0]
                        val reminderTime = dateTime[1]

                        // Each notification gets its own random id and a request code derived from
                        // it, separate from the reminder's own.
                        val reminderId = UUID.randomUUID()
                        val code = reminderId.hashCode()

                        // calendarDate is the same object as calendar, so setting these fields
                        // replaces its previous occurrence; milliseconds are left as they were
                        // when the calendar was created.
                        val calendarDate: java.util.Calendar = calendar
                        calendarDate.set(java.util.Calendar.DATE, date.dayOfMonth)
                        calendarDate.set(java.util.Calendar.MONTH, date.month)
                        calendarDate.set(java.util.Calendar.YEAR, date.year)
                        calendarDate.set(
                            java.util.Calendar.HOUR_OF_DAY,
                            date.hours
                        )
                        calendarDate.set(java.util.Calendar.MINUTE, date.minutes)
                        calendarDate.set(java.util.Calendar.SECOND, date.seconds)

                        val current: java.util.Calendar = java.util.Calendar.getInstance()

                        // Only occurrences strictly after this instant are stored, so any instant
                        // of the current day that has already passed is dropped.
                        if (current.timeInMillis < calendarDate.timeInMillis) {
                            Log.i("DATE >>>", "$reminderDate :: $reminderTime")
                            val notification =
                                NotificationData(
                                    reminder.reminderId,
                                    recurrence.toString(),
                                    reminderId.toString(),
                                    code,
                                    reminder.reminderType,
                                    calendarDate.timeInMillis,
                                    reminder.reminderName,
                                    reminder.description,
                                    reminderDate,
                                    reminderTime,
                                    reminder.reminderImage
                                )

                            // Every future occurrence is stored, but only one is handed to the
                            // scheduler below.
                            notificationDao?.update(notification)

                            // isFirst flips after the first stored occurrence, which is the
                            // earliest future one because the iterator yields instances in time
                            // order.
                            if (isFirst) {
                                isFirst = false
                                ReminderScheduler.scheduleNotification(
                                    application,
                                    notification,
                                    calendarDate.timeInMillis
                                )
                            }
                        }
                    }
                }

                // postValue is required here because this runs on an IO thread.
                _status.postValue(SingleUseValue(ReminderSelection.DefaultOption.instance))



        }
    }

    /**
     * Replaces the schedule of an existing reminder while keeping its reminderId and
     * reminderReqCode.
     */
    fun updateReminder(
        name: String,
        description: String,
        reminderDuration: EnumReminderDuration,
        startDate: String,
        endDate: String,
        reminderFrequency: EnumReminderFrequency,
        dayGap: String,
        selectedWeekDays: ArrayList<WeekDay>,
        selectedTimes: ArrayList<String>,
        reminderImageUri: Uri?,
        defaultImageUri: Uri?,
        existingReminder: ReminderData?
    ) {
        // With a null reminder nothing happens and no status is set.
        if (existingReminder != null) {
            _status.value = SingleUseValue(ReminderSelection.NoneOption.instance)
            val imageUri = when {
                reminderImageUri != null -> reminderImageUri.toString()
                defaultImageUri != null -> defaultImageUri.toString()
                else -> null
            }

            // Builds the rule and time positions exactly as in createReminder; see the worked
            // examples there.
            val eventFrequency = StringBuilder()

            eventFrequency.append("FREQ=DAILY;")
            if (reminderFrequency == EnumReminderFrequency.EVERY_X_DAYS) {
                eventFrequency.append("INTERVAL=$dayGap;")
            } else if (reminderFrequency == EnumReminderFrequency.SPECIFIC_DAYS) {
                eventFrequency.append("BYDAY=")
                for (day in selectedWeekDays) {
                    val value = when (day.dayIndex()) {
                        0 -> "MO,"
                        1 -> "TU,"
                        2 -> "WE,"
                        3 -> "TH,"
                        4 -> "FR,"
                        5 -> "SA,"
                        6 -> "SU,"
                        else -> continue
                    }

                    eventFrequency.append(value)
                }

                // drop the trailing comma of the day list
                eventFrequency.apply {
                    deleteCharAt(length - 1)
                }

                eventFrequency.append(";")
            }

            // drop the trailing rule separator
            eventFrequency.apply {
                deleteCharAt(length - 1)
            }

            val recurrence =
                RecurrenceRule(eventFrequency.toString(), RecurrenceRule.RfcMode.RFC2445_LAX)
            recurrence.setCount(100)

            if (reminderDuration == EnumReminderDuration.UNTIL_DATE) {
                recurrence.setUntil(BpDateTimeUtils.parseEndOfDay(endDate)?.let {
                    DateTime(it.time)
                })
            }

            val totalTimeList = arrayListOf<Int>()
            val totalMinutesList = arrayListOf<Int>()
            val bySetPosList = arrayListOf<Int>()

            val timeMap = hashMapOf<Int, ArrayList<Int>>()

            for (time in selectedTimes) {
                val timeStr = BpDateTimeUtils.toTwentyFourHour(time).split(":")
                totalTimeList.add(timeStr[0].toInt())
                timeMap[timeStr[0].toInt()] = arrayListOf()
                totalMinutesList.add(timeStr[1].toInt())
            }

            for (x in totalTimeList.indices) {
                val minutesList = timeMap.getValue(totalTimeList[x])
                minutesList.add(totalMinutesList[x])
                timeMap[totalTimeList[x]] = minutesList
            }

            val noDuplicateTimeList = HashSet(totalTimeList)
            val noDuplicateMinutesList = HashSet(totalMinutesList)

            val listTime = ArrayList(noDuplicateTimeList).sorted()
            val listMinutes = ArrayList(noDuplicateMinutesList).sorted()

            // positions of the selected hour/minute pairs among all hour x minute combinations
            var count = 1

            for (t in listTime.indices) {
                for (m in listMinutes.indices) {
                    val minList = timeMap[listTime[t]]
                    for (x in minList!!.indices) {
                        if (minList[x] == listMinutes[m]) {
                            bySetPosList.add(count)
                        }
                    }
                    count++
                }
            }

            recurrence.setByPart(RecurrenceRule.Part.BYHOUR, totalTimeList)
            recurrence.setByPart(RecurrenceRule.Part.BYMINUTE, totalMinutesList)
            recurrence.setByPart(RecurrenceRule.Part.BYSETPOS, bySetPosList)

            val frequencyText =
                ReminderTextFormatter.instance.reminderSummary(application, dayGap, reminderDuration, endDate, reminderFrequency, selectedWeekDays, selectedTimes)

            Log.i("RULESTRING", eventFrequency.toString())
            Log.i("RULE", recurrence.toString())
            Log.i("RULETEXT", frequencyText)

            viewModelScope.launch(Dispatchers.IO) {
                val nowCalendar = Calendar.getInstance()

                // Reusing the existing id keeps the stored notifications of the old schedule
                // addressable by tag below.
                val reminder =
                    ReminderData(
                        existingReminder.reminderId,
                        existingReminder.reminderReqCode,
                        name,
                        description,
                        true,
                        EnumReminderType.ECG,
                        3,
                        nowCalendar.timeInMillis,
                        reminderDuration,
                        null,
                        startDate,
                        endDate,
                        reminderFrequency,
                        dayGap,
                        selectedWeekDays,
                        selectedTimes,
                        EnumReportDuration.DAYS,
                        "0",
                        imageUri,
                        recurrence.toString(),
                        frequencyText
                    )

                reminderDao?.insert(reminder)

                // cancel and remove the pending notifications of the old schedule
                val calendar = Calendar.getInstance()
                // Pending alarms are cancelled from the fetched rows before those rows are
                // deleted, since cancelling needs the rows' data. Both queries take the same
                // timestamp and the reminder id.
                notificationDao
                    ?.getByTag(calendar.timeInMillis, existingReminder.reminderId)?.let {
                        ReminderScheduler.cancelNotifications(application, it)
                    }
                notificationDao
                    ?.deleteByTag(calendar.timeInMillis, existingReminder.reminderId)

                // The calendar is only overwritten by the loop after both tag queries have used
                // its time.
                val monday = DateTime(calendar.getTimeInMillis())
                monday.shiftTimeZone(calendar.getTimeZone())

                val iterable = recurrence.iterator(monday)

                // only the first upcoming occurrence is scheduled right away
                var isFirst = true

                // New notifications are created from the new rule with fresh ids, and only the
                // earliest future one is scheduled.
                while (iterable.hasNext()) {
                    val date = iterable.nextDateTime()
                    val expectedNotification = BpDateTimeUtils.toDisplayDateTime(date.toString())
                    expectedNotification?.let {
                        val dateTime = it.split("T")
                        val reminderDate = dateTime[0]
                        val reminderTime = dateTime[1]

                        val reminderId = UUID.randomUUID()
                        val code = reminderId.hashCode()

                        val calendarDate: java.util.Calendar = calendar
                        calendarDate.set(java.util.Calendar.DATE, date.dayOfMonth)
                        calendarDate.set(java.util.Calendar.MONTH, date.month)
                        calendarDate.set(java.util.Calendar.YEAR, date.year
                        )
                        calendarDate.set(
                            java.util.Calendar.HOUR_OF_DAY,
                            date.hours
                        )
                        calendarDate.set(java.util.Calendar.MINUTE, date.minutes)
                        calendarDate.set(java.util.Calendar.SECOND, date.seconds)

                        val current: java.util.Calendar = java.util.Calendar.getInstance()

                        if (current.timeInMillis < calendarDate.timeInMillis) {
                            Log.i("DATE >>>", "$reminderDate :: $reminderTime")
                            val notification =
                                NotificationData(
                                    reminder.reminderId,
                                    recurrence.toString(),
                                    reminderId.toString(),
                                    code,
                                    reminder.reminderType,
                                    calendarDate.timeInMillis,
                                    reminder.reminderName,
                                    reminder.description,
                                    reminderDate,
                                    reminderTime,
                                    reminder.reminderImage
                                )

                            notificationDao?.update(notification)

                            if (isFirst) {
                                isFirst = false
                                ReminderScheduler.scheduleNotification(
                                    application,
                                    notification,
                                    calendarDate.timeInMillis
                                )
                            }
                        }
                    }
                }

                // ExplicitOption marks a finished update, unlike DefaultOption after create.
                _status.postValue(SingleUseValue(ReminderSelection.ExplicitOption.instance))
            }
        }
    }

    /**
     * Removes a reminder's pending notifications and then the reminder row itself; a null argument
     * does nothing.
     */
    fun deleteReminder(reminderData: ReminderData?) {
        if (reminderData != null) {
            _status.value = SingleUseValue(ReminderSelection.NoneOption.instance)

            viewModelScope.launch(Dispatchers.IO) {
                val calendar = Calendar.getInstance()

                // Cancels the alarms for the rows returned for this reminder and the current time,
                // before those rows are removed.
                notificationDao
                    ?.getByTag(calendar.timeInMillis, reminderData.reminderId)?.let {
                        ReminderScheduler.cancelNotifications(application, it)
                    }
                notificationDao
                    ?.deleteByTag(calendar.timeInMillis, reminderData.reminderId)

                // The reminder row is deleted last, after its notifications are gone.
                reminderDao?.delete(reminderData)

                // SkipOption tells observers the delete has finished.
                _status.postValue(SingleUseValue(ReminderSelection.SkipOption.instance))
            }
        }
    }

    /**
     * Returns true when input is complete; otherwise it sets one message and returns false. Like
     * the status update, it sets the value directly, so it must be called on the main thread.
     */
    fun validateInput(
        name: String,
        reminderFrequency: EnumReminderFrequency,
        dayGap: String,
        selectedWeekDays: ArrayList<WeekDay>
    ): Boolean {
        var value: SingleUseValue<Int>? = null
        // Checks stop at the first failure, in this order: name, then day gap for EVERY_X_DAYS,
        // then week days for SPECIFIC_DAYS. The last check keeps an empty BYDAY list out of the
        // rule builders.
        if (name.isEmpty()) {
            value = SingleUseValue(R.string.enter_a_name)
        } else if (reminderFrequency == EnumReminderFrequency.EVERY_X_DAYS && dayGap.isEmpty()) {
            value = SingleUseValue(R.string.enter_day_gap)
        } else if (reminderFrequency == EnumReminderFrequency.SPECIFIC_DAYS && selectedWeekDays.isEmpty()
        ) {
            value = SingleUseValue(R.string.select_any_weekday)
        }
        // Only one message is emitted per call, even if several fields are missing.
        if (value != null) {
            _messages.value = value
            return false
        }

        return true
    }
}
