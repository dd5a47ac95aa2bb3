/*
 * Turns a custom reminder form into a stored reminder, an iCalendar recurrence rule and a list of
 * future notification rows, and removes them again. A screen is expected to call validateInput
 * before createReminder or updateReminder. Both of those build a RecurrenceRule and a summary text
 * on the calling thread, then on an IO coroutine save the reminder, walk the rule's occurrences,
 * save each future one and schedule only the first with ReminderScheduler. Progress is reported
 * through the shared status LiveData: NoneOption is set when work starts, and a different option
 * is posted when each operation ends.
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

class CustomReminderViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both DAOs are nullable because getInstance may return null, and every use goes through ?.,
     * so no database read or write happens when they are null.
     */
    private val reminderDao = AppDatabase.getInstance(getApplication())?.getReminderDao()
    private val notificationDao = AppDatabase.getInstance(getApplication())?.getNotificationDao()

    /**
     * Holds a string resource id for the first failed validation check, wrapped in SingleUseValue.
     */
    private val errorMessage = MutableLiveData<SingleUseValue<Int>>()
    fun getErrorMessage(): LiveData<SingleUseValue<Int>> = errorMessage

    /**
     * Starts as LaterOption. It becomes NoneOption while a create, update or delete runs, and then
     * DefaultOption, ExplicitOption or SkipOption when that operation's coroutine finishes.
     */
    private val status = MutableLiveData<SingleUseValue<ReminderSelection>>(
        SingleUseValue(ReminderSelection.LaterOption.instance)
    )
    fun getStatus(): LiveData<SingleUseValue<ReminderSelection>> = status

    fun validateInput(
        name: String,
        reminderFrequency: EnumReminderFrequency,
        dayGap: String,
        selectedWeekDays: ArrayList<WeekDay>
    ): Boolean {
        // Checks run in order and stop at the first failure, so an empty name together with an
        // empty day gap reports only enter_a_name. The value is set with setValue, so this must be
        // called on the main thread. dayGap is only checked for emptiness here, not for being a
        // number.
        when {
            name.isEmpty() -> {
                errorMessage.value = SingleUseValue(R.string.enter_a_name)
            }
            reminderFrequency == EnumReminderFrequency.EVERY_X_DAYS && dayGap.isEmpty() -> {
                errorMessage.value = SingleUseValue(R.string.enter_day_gap)
            }
            reminderFrequency == EnumReminderFrequency.SPECIFIC_DAYS && selectedWeekDays.isEmpty() -> {
                errorMessage.value = SingleUseValue(R.string.select_any_weekday)
            }
            else -> {
                return true
            }
        }
        return false
    }

    /**
     * The audio URI, rule and summary are built synchronously, and the database work and
     * scheduling then run on Dispatchers.IO.
     */
    fun createReminder(
        name: String,
        description: String,
        reminderDuration: EnumReminderDuration,
        startDate: String, endDate: String,
        reminderFrequency: EnumReminderFrequency, dayGap: String,
        selectedWeekDays: ArrayList<WeekDay>,
        selectedTimes: ArrayList<String>,
        pickedAudioUri: Uri?,
        downloadedUri: Uri?
    ) {
        // Set synchronously before the coroutine starts, so observers see the busy state before
        // any IO result is posted.
        status.value = SingleUseValue(ReminderSelection.NoneOption.instance)

        // A picked URI takes priority over a downloaded one. If neither is given, the reminder is
        // stored with no image value.
        val reminderImage = when {
            pickedAudioUri != null -> pickedAudioUri.toString()
            downloadedUri != null -> downloadedUri.toString()
            else -> null
        }

        val reminderId = UUID.randomUUID()
        // The UUID's hash gives an Int request code that is stored with the reminder.
        val reminderReqCode = reminderId.hashCode()

        // Worked strings: for EVERY_X_DAYS with dayGap "3", "FREQ=DAILY;INTERVAL=3;" loses its
        // last char to become "FREQ=DAILY;INTERVAL=3". For SPECIFIC_DAYS with indexes 0 and 2, the
        // builder goes "FREQ=DAILY;BYDAY=MO,WE," to "...MO,WE;" to "FREQ=DAILY;BYDAY=MO,WE". Any
        // other frequency ends as "FREQ=DAILY".
        val ruleStringBuilder = StringBuilder()
        ruleStringBuilder.append("FREQ=DAILY;")
        if (reminderFrequency == EnumReminderFrequency.EVERY_X_DAYS) {
            ruleStringBuilder.append("INTERVAL=" + dayGap + ";")
        } else if (reminderFrequency == EnumReminderFrequency.SPECIFIC_DAYS) {
            ruleStringBuilder.append("BYDAY=")
            for (item in selectedWeekDays) {
                val dayCode = when (item.index) {
                    0 -> "MO,"
                    1 -> "TU,"
                    2 -> "WE,"
                    3 -> "TH,"
                    4 -> "FR,"
                    5 -> "SA,"
                    6 -> "SU,"
                    else -> ""
                }
                ruleStringBuilder.append(dayCode)
            }
            //Remove Last Char
            ruleStringBuilder.deleteCharAt(ruleStringBuilder.length - 1)
            // After the trailing comma is removed, a semicolon is added so that the shared
            // deletion below has a separator to strip in every branch.
            ruleStringBuilder.append(";")
        }
        //Remove Last Char
        ruleStringBuilder.deleteCharAt(ruleStringBuilder.length - 1)

        // RFC2445_LAX parsing mode is used for the built string.
        val rule = RecurrenceRule(ruleStringBuilder.toString(), RecurrenceRule.RfcMode.RFC2445_LAX)

        // Caps the rule at 100 occurrences. For UNTIL_DATE an until value from the end of
        // endDate's day is also set, or null if parseEndOfDay returns null.
        rule.setCount(100)
        if (reminderDuration == EnumReminderDuration.UNTIL_DATE) {
            val untilDate = BpDateTimeUtils.parseEndOfDay(endDate)
            rule.setUntil(if (untilDate != null) DateTime(untilDate.time) else null)
        }

        val rulesHoursList = ArrayList<Int>()
        val rulesMinutesList = ArrayList<Int>()
        val rulesPositionList = ArrayList<Int>()

        // Maps each hour to the minutes chosen for it. Each time string is converted to 24-hour
        // "HH:mm" and split, so a string without ":" makes time[1] throw.
        val eachSetPositionMap = HashMap<Int, ArrayList<Int>>()
        for (timeString in selectedTimes) {
            val time = BpDateTimeUtils.toTwentyFourHour(timeString)
                .split(":")
            rulesHoursList.add(time[0].toInt())
            eachSetPositionMap[time[0].toInt()] = ArrayList<Int>()
            rulesMinutesList.add(time[1].toInt())
        }

        // Second pass fills the lists created above, for example 09:00, 09:30 and 14:00 give 9 ->
        // [0, 30] and 14 -> [0].
        for (index in rulesHoursList.indices) {
            val minutesList = eachSetPositionMap.getValue(rulesHoursList[index])
            minutesList.add(rulesMinutesList[index])
            eachSetPositionMap.set(rulesHoursList[index], minutesList)
        }

        val uniqueHours = HashSet<Int>()
        uniqueHours.addAll(rulesHoursList)
        val uniqueMinutes = HashSet<Int>()
        uniqueMinutes.addAll(rulesMinutesList)

        // Sorted distinct hours and minutes describe the hour-by-minute grid that BYHOUR and
        // BYMINUTE expand to within one day.
        val uniqueHoursList = ArrayList(uniqueHours).sorted()
        val uniqueMinutesList = ArrayList(uniqueMinutes).sorted()

        // Numbers the grid cells from 1 in sorted hour-then-minute order and keeps the numbers of
        // the chosen times. With hours [9, 14] and minutes [0, 30], the cells are 9:00=1, 9:30=2,
        // 14:00=3 and 14:30=4, so the positions are [1, 2, 3]. A time listed twice adds its
        // position twice.
        var position = 1
        for (index1 in uniqueHoursList.indices) {
            for (index2 in uniqueMinutesList.indices) {
                val minutesList = eachSetPositionMap.get(uniqueHoursList[index1])!!
                for (value in minutesList.indices) {
                    if (minutesList[value] == uniqueMinutesList[index2]) {
                        rulesPositionList.add(position)
                    }
                }
                position++
            }
        }

        // The raw hours and minutes lists, duplicates included, go into BYHOUR and BYMINUTE. The
        // computed positions go into BYSETPOS to select the chosen cells.
        rule.setByPart(
            RecurrenceRule.Part.BYHOUR,
            rulesHoursList
        )
        rule.setByPart(
            RecurrenceRule.Part.BYMINUTE,
            rulesMinutesList
        )
        rule.setByPart(
            RecurrenceRule.Part.BYSETPOS,
            rulesPositionList
        )

        // Summary text is built from the raw form values, not from the rule.
        val reminderSummary = ReminderTextFormatter.instance.reminderSummary(
            getApplication(), dayGap, reminderDuration, endDate, reminderFrequency,
            selectedWeekDays, selectedTimes
        )

        Log.i("RULESTRING", ruleStringBuilder.toString())
        Log.i("RULE", rule.toString())
        Log.i("RULETEXT", reminderSummary)

        // Everything below runs off the main thread, which is why status is updated with
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val currentTime = Calendar.getInstance()
            val today = currentTime.timeInMillis

            // The fixed arguments CUSTOM, 5, DAYS and "0" are written for every custom reminder,
            // and today is the save time in millis.
            val reminder = ReminderData(
                reminderId.toString(), reminderReqCode, name, description, true,
                EnumReminderType.CUSTOM, 5, today,
                reminderDuration, null, startDate, endDate,
                reminderFrequency, dayGap,
                selectedWeekDays, selectedTimes,
                EnumReportDuration.DAYS, "0", reminderImage,
                rule.toString(), reminderSummary
            )
            reminderDao?.update(reminder)

            //Schedule The Next Event
            val nextCal = Calendar.getInstance()

            // Iteration starts at the current instant in the device time zone, so occurrences
            // earlier than now are not produced.
            val startDateTime = DateTime(nextCal.timeInMillis)
            startDateTime.shiftTimeZone(nextCal.timeZone)
            val itemIterator = rule.iterator(startDateTime)
            var scheduleFirstItem = true
            while (itemIterator.hasNext()) {
                // Each occurrence is turned into a display string and split on "T" into a date
                // part and a time part, and occurrences that fail conversion are skipped.
                val nextDate = itemIterator.nextDateTime()
                val nextDateTime = BpDateTimeUtils.toDisplayDateTime(nextDate.toString())
                if (nextDateTime != null) {
                    val broadcastDateTimes = nextDateTime.split("T")
                    val broadcastDate = broadcastDateTimes[0]
                    val broadcastTime = broadcastDateTimes[1]

                    val uuid = UUID.randomUUID()
                    // Fields are copied into the reused calendar. The library month goes straight
                    // into Calendar.MONTH, so both must use the same zero-based months.
                    nextCal.set(Calendar.DATE, nextDate.dayOfMonth)
                    nextCal.set(Calendar.MONTH, nextDate.month)
                    nextCal.set(Calendar.YEAR, nextDate.year)
                    nextCal.set(Calendar.HOUR_OF_DAY, nextDate.hours)
                    nextCal.set(Calendar.MINUTE, nextDate.minutes)
                    nextCal.set(Calendar.SECOND, nextDate.seconds)

                    // This Long shadows the display String of the same name, and only occurrences
                    // strictly later than now are stored.
                    val nextDateTime = Calendar.getInstance().timeInMillis
                    if ((nextDateTime < nextCal.timeInMillis)) {
                        Log.i("DATE >>>", broadcastDate + " " + "::" + " " + broadcastTime)
                        // Each stored notification gets its own UUID and hash request code, and
                        // also carries the rule string and the reminder's text and image.
                        val nextNotification = NotificationData(
                            reminder.reminderId,
                            rule.toString(),
                            uuid.toString(), uuid.hashCode(), reminder.reminderType,
                            nextCal.timeInMillis, reminder.reminderName,
                            reminder.description, broadcastDate,
                            broadcastTime, reminder.reminderImage
                        )
                        notificationDao?.update(nextNotification)

                        // Only the earliest future occurrence is handed to the alarm scheduler.
                        // The later ones are only saved as rows.
                        if (scheduleFirstItem) {
                            scheduleFirstItem = false
                            getApplication<Application>()?.let {
                                ReminderScheduler.scheduleNotification(
                                    it, nextNotification,
                                    nextCal.timeInMillis
                                )
                            }
                        }
                    }
                }
            }

            // Posted after the loop ends, even if no occurrence was stored.
            status.postValue(SingleUseValue(ReminderSelection.DefaultOption.instance))
        }
    }

    /**
     * A null argument does nothing and leaves status unchanged.
     */
    fun deleteReminder(dbValue: ReminderData?) {
        if (dbValue != null) {
            status.value = SingleUseValue(ReminderSelection.NoneOption.instance)

            viewModelScope.launch(Dispatchers.IO) {
                val current = Calendar.getInstance()
                // Future notifications are looked up with the current time and cancelled before
                // their rows are deleted, so the scheduler still receives the list.
                val reminderList = notificationDao?.getByTag(current.timeInMillis, dbValue.reminderId)
                reminderList?.let {
                    getApplication<Application>()?.let { ReminderScheduler.cancelNotifications(it, reminderList) }
                }

                // The same timestamp is passed here as to getByTag above, so both queries use one
                // cutoff.
                notificationDao?.deleteByTag(current.timeInMillis, dbValue.reminderId)
                reminderDao?.delete(dbValue)

                // SkipOption tells observers that the deletion finished.
                status.postValue(SingleUseValue(ReminderSelection.SkipOption.instance))
            }
        }
    }

    /**
     * Rebuilds the rule and summary exactly as createReminder does, but keeps the stored
     * reminder's id and request code, so the notifications it owns can be found and replaced.
     */
    fun updateReminder(
        name: String,
        description: String,
        reminderDuration: EnumReminderDuration,
        startDate: String, endDate: String,
        reminderFrequency: EnumReminderFrequency, dayGap: String,
        selectedWeekDays: ArrayList<WeekDay>,
        selectedTimes: ArrayList<String>,
        pickedAudioUri: Uri?, downloadedUri: Uri?, dbValue: ReminderData?
    ) {
        // A null dbValue does nothing, including no status change.
        if (dbValue != null) {
            status.value = SingleUseValue(ReminderSelection.NoneOption.instance)

            val reminderImage = when {
                pickedAudioUri != null -> pickedAudioUri.toString()
                downloadedUri != null -> downloadedUri.toString()
                else -> null
            }

            // Same rule string as in createReminder: "FREQ=DAILY", plus INTERVAL or BYDAY as
            // chosen.
            val ruleStringBuilder = StringBuilder()
            ruleStringBuilder.append("FREQ=DAILY;")
            if (reminderFrequency == EnumReminderFrequency.EVERY_X_DAYS) {
                ruleStringBuilder.append("INTERVAL=" + dayGap + ";")
            } else if (reminderFrequency == EnumReminderFrequency.SPECIFIC_DAYS) {
                ruleStringBuilder.append("BYDAY=")
                for (item in selectedWeekDays) {
                    val dayCode = when (item.index) {
                        0 -> "MO,"
                        1 -> "TU,"
                        2 -> "WE,"
                        3 -> "TH,"
                        4 -> "FR,"
                        5 -> "SA,"
                        6 -> "SU,"
                        else -> ""
                    }
                    ruleStringBuilder.append(dayCode)
                }
                //Remove Last Char
                ruleStringBuilder.deleteCharAt(ruleStringBuilder.length - 1)
                ruleStringBuilder.append(";")
            }
            //Remove Last Char
            ruleStringBuilder.deleteCharAt(ruleStringBuilder.length - 1)

            val rule = RecurrenceRule(ruleStringBuilder.toString(), RecurrenceRule.RfcMode.RFC2445_LAX)

            rule.setCount(100)
            if (reminderDuration == EnumReminderDuration.UNTIL_DATE) {
                val untilDate = BpDateTimeUtils.parseEndOfDay(endDate)
                rule.setUntil(if (untilDate != null) DateTime(untilDate.time) else null)
            }

            val rulesHoursList = ArrayList<Int>()
            val rulesMinutesList = ArrayList<Int>()
            val rulesPositionList = ArrayList<Int>()

            val eachSetPositionMap = HashMap<Int, ArrayList<Int>>()
            for (timeString in selectedTimes) {
                val time = BpDateTimeUtils.toTwentyFourHour(timeString)
                    .split(":")
                rulesHoursList.add(time[0].toInt())
                eachSetPositionMap[time[0].toInt()] = ArrayList<Int>()
                rulesMinutesList.add(time[1].toInt())
            }

            for (index in rulesHoursList.indices) {
                val minutesList = eachSetPositionMap.getValue(rulesHoursList[index])
                minutesList.add(rulesMinutesList[index])
                eachSetPositionMap.set(rulesHoursList[index], minutesList)
            }

            val uniqueHours = HashSet<Int>()
            uniqueHours.addAll(rulesHoursList)
            val uniqueMinutes = HashSet<Int>()
            uniqueMinutes.addAll(rulesMinutesList)

            val uniqueHoursList = ArrayList(uniqueHours).sorted()
            val uniqueMinutesList = ArrayList(uniqueMinutes).sorted()

            // Same grid numbering as in createReminder, for example 09:00, 09:30 and 14:00 give
            // positions [1, 2, 3].
            var position = 1
            for (index1 in uniqueHoursList.indices) {
                for (index2 in uniqueMinutesList.indices) {
                    val minutesList = eachSetPositionMap.get(uniqueHoursList[index1])!!
                    for (value in minutesList.indices) {
                        if (minutesList[value] == uniqueMinutesList[index2]) {
                            rulesPositionList.add(position)
                        }
                    }
                    position++
                }
            }

            rule.setByPart(
                RecurrenceRule.Part.BYHOUR,
                rulesHoursList
            )
            rule.setByPart(
                RecurrenceRule.Part.BYMINUTE,
                rulesMinutesList
            )
            rule.setByPart(
                RecurrenceRule.Part.BYSETPOS,
                rulesPositionList
            )

            val reminderSummary = ReminderTextFormatter.instance.reminderSummary(
                getApplication(), dayGap, reminderDuration, endDate, reminderFrequency,
                selectedWeekDays, selectedTimes
            )

            Log.i("RULESTRING", ruleStringBuilder.toString())
            Log.i("RULE", rule.toString())
            Log.i("RULETEXT", reminderSummary)

            viewModelScope.launch(Dispatchers.IO) {
                val currentTime = Calendar.getInstance()
                val today = currentTime.timeInMillis

                // Reuses dbValue's id and request code, while every other field comes from the
                // form and today's time.
                val reminder = ReminderData(
                    dbValue.reminderId, dbValue.reminderReqCode, name, description, true,
                    EnumReminderType.CUSTOM, 5, today,
                    reminderDuration, null, startDate, endDate,
                    reminderFrequency, dayGap,
                    selectedWeekDays, selectedTimes,
                    EnumReportDuration.DAYS, "0", reminderImage,
                    rule.toString(), reminderSummary
                )
                // Here the reminder is written with insert, while createReminder uses update.
                reminderDao?.insert(reminder)

                //Schedule The Next Event
                val nextCal = Calendar.getInstance()

                // Cancels and deletes the old future notifications before the new ones are
                // generated, so old and new alarms do not overlap.
                val reminderList = notificationDao?.getByTag(nextCal.timeInMillis, dbValue.reminderId)
                reminderList?.let {
                    getApplication<Application>()?.let { ReminderScheduler.cancelNotifications(it, reminderList) }
                }

                notificationDao?.deleteByTag(nextCal.timeInMillis, dbValue.reminderId)
                val startDateTime = DateTime(nextCal.timeInMillis)
                startDateTime.shiftTimeZone(nextCal.timeZone)
                // Same occurrence walk as in createReminder: only future times are stored, and
                // only the first is scheduled.
                val itemIterator = rule.iterator(startDateTime)
                var scheduleFirstItem = true
                while (itemIterator.hasNext()) {
                    val nextDate = itemIterator.nextDateTime()
                    val nextDateTime = BpDateTimeUtils.toDisplayDateTime(nextDate.toString())
                    if (nextDateTime != null) {
                        val broadcastDateTimes = nextDateTime.split("T")
                        val broadcastDate = broadcastDateTimes[0]
                        val broadcastTime = broadcastDateTimes[1]

                        val uuid = UUID.randomUUID()
                        nextCal.set(Calendar.DATE, nextDate.dayOfMonth)
                        nextCal.set(Calendar.MONTH, nextDate.month)
                        nextCal.set(Calendar.YEAR, nextDate.year)
                        nextCal.set(Calendar.HOUR_OF_DAY, nextDate.hours)
                        nextCal.set(Calendar.MINUTE, nextDate.minutes)
                        nextCal.set(Calendar.SECOND, nextDate.seconds)

                        val currentTime = Calendar.getInstance().timeInMillis
                        if ((currentTime < nextCal.timeInMillis)) {
                            Log.i("DATE >>>", broadcastDate + " " + "::" + " " + broadcastTime)
                            val nextNotification = NotificationData(
                                reminder.reminderId,
                                rule.toString(),
                                uuid.toString(), uuid.hashCode(), reminder.reminderType,
                                nextCal.timeInMillis, reminder.reminderName,
                                reminder.description, broadcastDate,
                                broadcastTime, reminder.reminderImage
                            )
                            notificationDao?.update(nextNotification)

                            if (scheduleFirstItem) {
                                scheduleFirstItem = false
                                getApplication<Application>()?.let {
                                    ReminderScheduler.scheduleNotification(
                                        it, nextNotification,
                                        nextCal.timeInMillis
                                    )
                                }
                            }
                        }
                    }
                }

                // ExplicitOption marks the end of an update for observers.
                status.postValue(SingleUseValue(ReminderSelection.ExplicitOption.instance))
            }
        }
    }

}
