/*
 * Backs the blood-pressure reminder screens. It checks form input, turns the chosen frequency,
 * weekdays and times into an RFC 5545 recurrence rule, and stores the reminder. It then expands
 * the rule into notification rows, and only the first future row gets an alarm. createReminder and
 * updateReminder build the rule the same way; updateReminder and deleteReminder first cancel and
 * remove the reminder's existing notification rows. Database work runs on the IO dispatcher in
 * viewModelScope, and the state LiveData moves from NoneOption at the start to an
 * operation-specific option at the end.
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
import com.synerex.reminders.utils.WeekDay
import com.synerex.util.BpDateTimeUtils
import org.dmfs.rfc5545.DateTime
import org.dmfs.rfc5545.recur.RecurrenceRule
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BloodPressureViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Holds the string resource id of the first failed check in validateInput, wrapped in
     * SingleUseValue; a successful validation leaves it unchanged.
     */
    private val messageLiveData: MutableLiveData<SingleUseValue<Int>>
    /**
     * Starts at LaterOption and is set to NoneOption when a create, update or delete begins. When
     * that operation's background work finishes it receives DefaultOption, ExplicitOption or
     * SkipOption respectively.
     */
    private val stateLiveData: MutableLiveData<SingleUseValue<ReminderSelection>>

    /**
     * Nullable because AppDatabase.getInstance may yield null. Every DAO call below uses ?., so
     * without a database those reads and writes are skipped, while createReminder still expands
     * the rule and schedules its first alarm.
     */
    private val reminderDao: ReminderDao?
    private val notificationDao: NotificationDao?

    init {
        reminderDao = AppDatabase.getInstance(getApplication())?.getReminderDao()
        notificationDao = AppDatabase.getInstance(getApplication())?.getNotificationDao()

        messageLiveData = MutableLiveData()
        stateLiveData = MutableLiveData(SingleUseValue(ReminderSelection.LaterOption.instance))
    }

    /**
     * Checks the name first, then a day gap for EVERY_X_DAYS, then at least one weekday for
     * SPECIFIC_DAYS. The first failure sets its message and falls through to return false; a pass
     * returns true from inside the if-chain. Example: an empty name with SPECIFIC_DAYS and no
     * weekdays reports only enter_a_name.
     */
    fun validateInput(
        name: String,
        reminderFrequency: EnumReminderFrequency,
        dayGap: String,
        selectedWeekDays: ArrayList<WeekDay>
    ): Boolean {
        messageLiveData.value = if (name.isEmpty()) SingleUseValue(R.string.enter_a_name) else if (reminderFrequency == EnumReminderFrequency.EVERY_X_DAYS && dayGap.isEmpty()) SingleUseValue(
            R.string.enter_day_gap
        ) else if (reminderFrequency == EnumReminderFrequency.SPECIFIC_DAYS && selectedWeekDays.isEmpty()) SingleUseValue(
            R.string.select_any_weekday
        ) else return true

        return false
    }

    /**
     * Must run on the main thread because it assigns stateLiveData.value directly. The rule text
     * relies on a non-empty day gap or weekday list for the matching frequency, which
     * validateInput checks.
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
        uriFromAssets: Uri?
    ) {
        stateLiveData.value = SingleUseValue(ReminderSelection.NoneOption.instance)

        // A picked image URI takes precedence over the asset URI; with neither, the reminder
        // stores no image.
        var reminderImage: String? = null
        if (reminderImageUri != null)
            reminderImage = reminderImageUri.toString()
        else if (uriFromAssets != null)
            reminderImage = uriFromAssets.toString()

        // The UUID string becomes the reminder id, and its hash becomes the request code stored
        // with it.
        val reminderUUID = UUID.randomUUID()
        val reminderReqCode = reminderUUID.hashCode()

        // Each part is appended with a trailing ';' and the final character is dropped afterwards.
        // DAILY alone gives FREQ=DAILY, EVERY_X_DAYS with gap 3 gives FREQ=DAILY;INTERVAL=3, and
        // SPECIFIC_DAYS with Monday and Wednesday gives FREQ=DAILY;BYDAY=MO,WE.
        val builder = StringBuilder()
        builder.append("FREQ=DAILY;")
        if (reminderFrequency == EnumReminderFrequency.EVERY_X_DAYS)
            builder.append("INTERVAL=$dayGap;")
        else if (reminderFrequency == EnumReminderFrequency.SPECIFIC_DAYS) {
            builder.append("BYDAY=")
            selectedWeekDays.forEach {
                // Index 0 to 6 maps to Monday through Sunday; any other index adds no day code.
                when (it.index) {
                    0 -> builder.append("MO,")
                    1 -> builder.append("TU,")
                    2 -> builder.append("WE,")
                    3 -> builder.append("TH,")
                    4 -> builder.append("FR,")
                    5 -> builder.append("SA,")
                    6 -> builder.append("SU,")
                }
            }
            // Drops the comma after the last day code before the part is closed with ';'.
            builder.deleteCharAt(builder.length - 1)
            builder.append(";")
        }
        builder.deleteCharAt(builder.length - 1)

        // COUNT=100 caps the expansion below at 100 occurrences, which also bounds the loop that
        // writes notification rows.
        val rule = RecurrenceRule(builder.toString(), RecurrenceRule.RfcMode.RFC2445_LAX)
        rule.setCount(100)

        // For UNTIL_DATE the end date is parsed to the end of that day and set as UNTIL. If
        // parsing yields null, null is passed to setUntil.
        if (reminderDuration == EnumReminderDuration.UNTIL_DATE) {
            val untilDate = BpDateTimeUtils.parseEndOfDay(endDate)
            rule.setUntil(
                if (untilDate != null) DateTime(
                    untilDate.time
                ) else null
            )
        }

        // hoursList and minutes stay parallel, with one entry per selected time, and minuteSortMap
        // groups the minutes chosen under each hour.
        val hoursList = ArrayList<Int>()
        val minutes = ArrayList<Int>()
        val minuteSortList = ArrayList<Int>()
        val minuteSortMap = HashMap<Int, ArrayList<Int>>()

        selectedTimes.forEach { time ->
            val hh_mm = BpDateTimeUtils.toTwentyFourHour(time).split(":")

            hoursList.add(hh_mm[0].toInt())
            // Resetting the list when an hour repeats loses nothing, because the map is only
            // filled in the loop below.
            minuteSortMap[hh_mm[0].toInt()] = ArrayList()
            minutes.add(hh_mm[1].toInt())
        }

        for (i in hoursList.indices)
            minuteSortMap[hoursList[i]]!!.add(minutes[i])

        // BYHOUR and BYMINUTE alone would fire at every hour/minute combination in a day. These
        // distinct, sorted lists give the order in which those combinations fall.
        val smallHourList = hoursList.toSet().sorted()
        val smallMinList = minutes.toSet().sorted()

        // BYSETPOS positions of the chosen hour/minute pairs among all sorted combinations
        var cfiIndex = 1

        // Positions run over sorted hours, then sorted minutes. Example: times 08:00 and 20:30
        // give hours [8,20] and minutes [0,30], so the combinations are 08:00=1, 08:30=2, 20:00=3
        // and 20:30=4, and only 1 and 4 are kept. A time chosen twice adds its position twice.
        for (i in smallHourList.indices) {
            for (j in smallMinList.indices) {
                for (k in minuteSortMap[smallHourList[i]]!!.indices) {
                    if (minuteSortMap[smallHourList[i]]!![k] == smallMinList[j])
                        minuteSortList.add(cfiIndex)

                }
                // Advances once per combination whether or not it matched, so positions follow the
                // full hour-by-minute grid.
                cfiIndex++
            }
        }

        // The raw lists, duplicates included, become BYHOUR and BYMINUTE, and BYSETPOS trims each
        // day's combinations to the chosen pairs.
        rule.setByPart(RecurrenceRule.Part.BYHOUR, hoursList)
        rule.setByPart(RecurrenceRule.Part.BYMINUTE, minutes)
        rule.setByPart(RecurrenceRule.Part.BYSETPOS, minuteSortList)

        // A readable summary built from the same inputs, stored with the reminder next to the rule
        // string.
        val reminderDescriptionText = ReminderTextFormatter.instance.reminderSummary(
            getApplication(),
            dayGap, reminderDuration, endDate,
            reminderFrequency, selectedWeekDays, selectedTimes
        )

        Log.i("RULESTRING", builder.toString())
        Log.i("RULE", rule.toString())
        Log.i("RULETEXT", reminderDescriptionText)

        // Storage and expansion run off the main thread, and results reach observers only through
        // the postValue at the end.
        viewModelScope.launch(Dispatchers.IO) {
            var now = Calendar.getInstance()
            val createdAt = now.timeInMillis
            // Arguments are positional in ReminderData's order. The rule is stored in serialized
            // form, so it carries the COUNT, UNTIL and BY parts set above.
            val reminder = ReminderData(
                reminderUUID.toString(),
                reminderReqCode,
                name,
                description,
                true,
                EnumReminderType.BLOOD_PRESSURE,
                1,
                createdAt,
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
                reminderImage,
                rule.toString(),
                reminderDescriptionText
            )

            reminderDao?.update(reminder)

            val calendarInstance = Calendar.getInstance()

            // Expansion starts at the current instant shifted into the device time zone, so
            // occurrences come out as local wall-clock times.
            val iterator = rule.iterator(
                DateTime(calendarInstance.timeInMillis).also {
                    it.shiftTimeZone(calendarInstance.timeZone)
                }
            )

            // Only the first future occurrence gets an alarm; every later one is only written as a
            // notification row.
            var setAlarm = true

            while (iterator.hasNext()) {
                val item = iterator.nextDateTime()
                // Occurrences whose text toDisplayDateTime cannot convert are skipped. The result
                // is split on 'T' into the date and time stored on the row.
                BpDateTimeUtils.toDisplayDateTime(item.toString())
                    ?.let { dateTimeString ->
                        val dateAndTime = dateTimeString.split("T")
                        val date = dateAndTime[0]
                        val time = dateAndTime[1]

                        val notificationUUID = UUID.randomUUID()

                        // One Calendar is overwritten with each occurrence's fields. item.month
                        // goes straight into Calendar.MONTH, so both must use the same month
                        // numbering, and milliseconds keep the value from the initial clock read.
                        calendarInstance.set(Calendar.DATE, item.dayOfMonth)
                        calendarInstance.set(Calendar.MONTH, item.month)
                        calendarInstance.set(Calendar.YEAR, item.year)
                        calendarInstance.set(Calendar.HOUR_OF_DAY, item.hours)
                        calendarInstance.set(Calendar.MINUTE, item.minutes)
                        calendarInstance.set(Calendar.SECOND, item.seconds)

                        // A fresh clock read keeps only occurrences strictly later than the
                        // present.
                        val currInstance = Calendar.getInstance()
                        if (currInstance.timeInMillis < calendarInstance.timeInMillis) {
                            Log.i("DATE >>>", "$date :: $time")

                            val notification = NotificationData(
                                reminder.reminderId,
                                rule.toString(),
                                notificationUUID.toString(),
                                notificationUUID.hashCode(),
                                reminder.reminderType,
                                calendarInstance.timeInMillis,
                                reminder.reminderName,
                                reminder.description,
                                date, time,
                                reminder.reminderImage
                            )
                            notificationDao?.update(notification)

                            if (setAlarm) {
                                setAlarm = false
                                ReminderScheduler.scheduleNotification(
                                    getApplication(),
                                    notification,
                                    calendarInstance.timeInMillis
                                )
                            }
                        }
                    }
            }

            // Posted from the IO thread, hence postValue; DefaultOption marks a finished create.
            stateLiveData.postValue(SingleUseValue(ReminderSelection.DefaultOption.instance))
        }
    }

    /**
     * Does nothing, not even the NoneOption state change, when no reminder is given. Otherwise it
     * rebuilds the rule as createReminder does, keeps the existing id and request code, and puts
     * the save time where createReminder puts the creation time.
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
        uriFromAssets: Uri?,
        reminderDataToBeUpdated: ReminderData?
    ) {
        if (reminderDataToBeUpdated != null) {
            stateLiveData.value = SingleUseValue(ReminderSelection.NoneOption.instance)

            var reminderImage: String? = null
            if (reminderImageUri != null)
                reminderImage = reminderImageUri.toString()
            else if (uriFromAssets != null)
                reminderImage = uriFromAssets.toString()

            // Same rule text as in createReminder, e.g. FREQ=DAILY;INTERVAL=3 for a three-day gap.
            val builder = StringBuilder()
            builder.append("FREQ=DAILY;")
            if (reminderFrequency == EnumReminderFrequency.EVERY_X_DAYS)
                builder.append("INTERVAL=$dayGap;")
            else if (reminderFrequency == EnumReminderFrequency.SPECIFIC_DAYS) {
                builder.append("BYDAY=")
                selectedWeekDays.forEach {
                    when (it.index) {
                        0 -> builder.append("MO,")
                        1 -> builder.append("TU,")
                        2 -> builder.append("WE,")
                        3 -> builder.append("TH,")
                        4 -> builder.append("FR,")
                        5 -> builder.append("SA,")
                        6 -> builder.append("SU,")
                    }
                }
                builder.deleteCharAt(builder.length - 1)
                builder.append(";")
            }
            builder.deleteCharAt(builder.length - 1)

            val rule = RecurrenceRule(builder.toString(), RecurrenceRule.RfcMode.RFC2445_LAX)
            rule.setCount(100)

            if (reminderDuration == EnumReminderDuration.UNTIL_DATE) {
                val untilDate = BpDateTimeUtils.parseEndOfDay(endDate)
                rule.setUntil(
                    if (untilDate != null) DateTime(
                        untilDate.time
                    ) else null
                )
            }

            val hoursList = ArrayList<Int>()
            val minutes = ArrayList<Int>()
            val minuteSortList = ArrayList<Int>()
            val minuteSortMap = HashMap<Int, ArrayList<Int>>()

            selectedTimes.forEach { time ->
                val hh_mm = BpDateTimeUtils.toTwentyFourHour(time).split(":")

                hoursList.add(hh_mm[0].toInt())
                minuteSortMap[hh_mm[0].toInt()] = ArrayList()
                minutes.add(hh_mm[1].toInt())
            }

            for (i in hoursList.indices)
                minuteSortMap[hoursList[i]]!!.add(minutes[i])

            val smallHourList = hoursList.toSet().sorted()
            val smallMinList = minutes.toSet().sorted()

            // BYSETPOS positions of the chosen hour/minute pairs among all sorted combinations
            var cfiIndex = 1

            // Same BYSETPOS positions as in createReminder: row-major over the sorted distinct
            // hours and minutes.
            for (i in smallHourList.indices) {
                for (j in smallMinList.indices) {
                    for (k in minuteSortMap[smallHourList[i]]!!.indices) {
                        if (minuteSortMap[smallHourList[i]]!![k] == smallMinList[j])
                            minuteSortList.add(cfiIndex)

                    }
                    cfiIndex++
                }
            }

            rule.setByPart(RecurrenceRule.Part.BYHOUR, hoursList)
            rule.setByPart(RecurrenceRule.Part.BYMINUTE, minutes)
            rule.setByPart(RecurrenceRule.Part.BYSETPOS, minuteSortList)

            val reminderDescriptionText = ReminderTextFormatter.instance.reminderSummary(
                getApplication(),
                dayGap, reminderDuration, endDate,
                reminderFrequency, selectedWeekDays, selectedTimes
            )

            Log.i("RULESTRING", builder.toString())
            Log.i("RULE", rule.toString())
            Log.i("RULETEXT", reminderDescriptionText)

            viewModelScope.launch(Dispatchers.IO) {
                val now = Calendar.getInstance()
                val updatedAt = now.timeInMillis
                val reminder = ReminderData(
                    reminderDataToBeUpdated.reminderId,
                    reminderDataToBeUpdated.reminderReqCode,
                    name,
                    description,
                    true,
                    EnumReminderType.BLOOD_PRESSURE,
                    1,
                    updatedAt,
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
                    reminderImage,
                    rule.toString(),
                    reminderDescriptionText
                )

                reminderDao?.insert(reminder)

                // Its time is the cut-off for getByTag and deleteByTag, read before the loop below
                // overwrites the Calendar's fields, so both calls use the same instant.
                val calendarInstance = Calendar.getInstance()

                // Alarms are cancelled from the rows getByTag returns before deleteByTag removes
                // them. Swapping the two calls would delete the rows the cancel step reads.
                notificationDao?.getByTag(
                    calendarInstance.timeInMillis,
                    reminderDataToBeUpdated.reminderId
                )?.let {
                    ReminderScheduler.cancelNotifications(
                        getApplication(),
                        it
                    )
                }
                notificationDao?.deleteByTag(
                    calendarInstance.timeInMillis,
                    reminderDataToBeUpdated.reminderId
                )
                val iterator = rule.iterator(
                    DateTime(calendarInstance.timeInMillis).also {
                        it.shiftTimeZone(calendarInstance.timeZone)
                    }
                )

                var setAlarm = true

                while (iterator.hasNext()) {
                    val item = iterator.nextDateTime()
                    BpDateTimeUtils.toDisplayDateTime(item.toString())
                        ?.let { dateTimeString ->
                            val dateAndTime = dateTimeString.split("T")
                            val date = dateAndTime[0]
                            val time = dateAndTime[1]

                            val notificationUUID = UUID.randomUUID()

                            calendarInstance.set(Calendar.DATE, item.dayOfMonth)
                            calendarInstance.set(Calendar.MONTH, item.month)
                            calendarInstance.set(Calendar.YEAR, item.year)
                            calendarInstance.set(Calendar.HOUR_OF_DAY, item.hours)
                            calendarInstance.set(Calendar.MINUTE, item.minutes)
                            calendarInstance.set(Calendar.SECOND, item.seconds)

                            val currInstance = Calendar.getInstance()
                            if (currInstance.timeInMillis < calendarInstance.timeInMillis) {
                                Log.i("DATE >>>", "$date :: $time")

                                // New rows carry the existing reminder id, taking the place of the
                                // rows just deleted.
                                val notification = NotificationData(
                                    reminder.reminderId,
                                    rule.toString(),
                                    notificationUUID.toString(),
                                    notificationUUID.hashCode(),
                                    reminder.reminderType,
                                    calendarInstance.timeInMillis,
                                    reminder.reminderName,
                                    reminder.description,
                                    date, time,
                                    reminder.reminderImage
                                )
                                notificationDao?.update(notification)

                                if (setAlarm) {
                                    setAlarm = false
                                    ReminderScheduler.scheduleNotification(
                                        getApplication(),
                                        notification,
                                        calendarInstance.timeInMillis
                                    )
                                }
                            }
                        }
                }

                // ExplicitOption marks a finished update.
                stateLiveData.postValue(SingleUseValue(ReminderSelection.ExplicitOption.instance))
            }
        }
    }

    /**
     * Ignores null input. Otherwise it cancels alarms for the rows getByTag returns, deletes those
     * rows, then deletes the reminder itself, and posts SkipOption when done.
     */
    fun deleteReminder(reminderDataToBeDeleted: ReminderData?) {
        if (reminderDataToBeDeleted != null) {
            stateLiveData.value = SingleUseValue(ReminderSelection.NoneOption.instance)

            viewModelScope.launch(Dispatchers.IO) {
                val instance = Calendar.getInstance()
                notificationDao?.getByTag(instance.timeInMillis, reminderDataToBeDeleted.reminderId)
                    ?.let {
                        ReminderScheduler.cancelNotifications(
                            getApplication(),
                            it
                        )
                    }
                notificationDao?.deleteByTag(instance.timeInMillis, reminderDataToBeDeleted.reminderId)
                reminderDao?.delete(reminderDataToBeDeleted)

                stateLiveData.postValue(SingleUseValue(ReminderSelection.SkipOption.instance))
            }
        }
    }

    /**
     * Exposes a read-only view, so only this class sets messages.
     */
    fun getMessageLiveData(): LiveData<SingleUseValue<Int>> {
        return messageLiveData
    }

    /**
     * Read-only view of the operation state for observers.
     */
    fun getStateLiveData(): LiveData<SingleUseValue<ReminderSelection>> {
        return stateLiveData
    }
}
