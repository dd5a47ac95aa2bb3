/*
 * Turns the medicine reminder form into a daily RFC 2445 recurrence rule, saves it as a
 * ReminderData row and expands it into NotificationData rows for every future occurrence. Only the
 * earliest future occurrence is handed to ReminderScheduler. createReminder and updateReminder
 * share the same rule building, and updateReminder and deleteReminder first cancel and delete the
 * reminder's stored notifications. Each operation sets saveStatus to NoneOption on the calling
 * thread, does the database work on Dispatchers.IO, then posts a completion option. validateInput
 * is meant to run before a save and reports the first failing field through validationError.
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
 * Extends AndroidViewModel so the Application is available for the database, the text formatter
 * and the scheduler.
 */
class MedicineViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the string resource id of the first check that failed in validateInput, wrapped in
     * SingleUseValue.
     */
    private val validationError = MutableLiveData<SingleUseValue<Int>>()
    /**
     * Starts as LaterOption. Each operation switches it to NoneOption before its background work
     * and then posts DefaultOption (create), ExplicitOption (update) or SkipOption (delete) when
     * that work finishes.
     */
    private val saveStatus = MutableLiveData<SingleUseValue<ReminderSelection>>(
        SingleUseValue(
            ReminderSelection.LaterOption.instance
        )
    )

    /**
     * getInstance returns a nullable database, so both DAOs are nullable. Every DAO call below
     * uses ?., so when they are null the database reads and writes are skipped without an error.
     */
    private val reminderDao = AppDatabase.getInstance(application)?.getReminderDao()
    private val notificationDao = AppDatabase.getInstance(application)?.getNotificationDao()

    /**
     * Builds the rule synchronously, then on IO stores the reminder under a fresh UUID and creates
     * one notification row per future occurrence. It sets LiveData.value, so it must be called on
     * the main thread.
     */
    fun createReminder(name: String, medName: String,
                       description: String, reminderDuration: EnumReminderDuration, startDate: String, endDate: String,
                       reminderFrequency: EnumReminderFrequency, dayGap: String, selectedWeekDays: ArrayList<WeekDay>,
                       selectedTimes: ArrayList<String>, uri: Uri?, uriFromLibrary: Uri?) {

        saveStatus.value = SingleUseValue(ReminderSelection.NoneOption.instance)
        // A camera uri wins over a library uri. With neither, the stored image path stays null.
        var reminderImagePath: String? = null
        if (uri != null) {
            reminderImagePath = uri.toString()
        } else if (uriFromLibrary != null) {
            reminderImagePath = uriFromLibrary.toString()
        }
//      Create Reminder
        val reminderId = UUID.randomUUID()
        // The int request code comes from the UUID's hashCode and is stored alongside the string
        // id.
        val reminderReqCode = reminderId.hashCode()

        val recurrenceRuleBuilder = StringBuilder()
        // Every part is written with a trailing ';' and the last ';' is removed below.
        // EVERY_X_DAYS with dayGap "3" gives "FREQ=DAILY;INTERVAL=3". Any other frequency that is
        // not SPECIFIC_DAYS gives just "FREQ=DAILY".
        recurrenceRuleBuilder.append("FREQ=DAILY;")

        if (reminderFrequency == EnumReminderFrequency.EVERY_X_DAYS) {
            recurrenceRuleBuilder.append("INTERVAL=" + dayGap + ";")
        } else if (reminderFrequency == EnumReminderFrequency.SPECIFIC_DAYS) {
            recurrenceRuleBuilder.append("BYDAY=")
            for (i in selectedWeekDays) {
                // Index 0 maps to Monday, up to 6 for Sunday. Any other index is skipped by
                // continue, so it adds no day.
                val item: String = when (i.dayIndex()) {
                    0 -> "MO,"
                    1 -> "TU,"
                    2 -> "WE,"
                    3 -> "TH,"
                    4 -> "FR,"
                    5 -> "SA,"
                    6 -> "SU,"
                    else -> continue
                }
                recurrenceRuleBuilder.append(item)
            }
            // Removes the comma after the last day before closing the part. Monday and Wednesday
            // give "BYDAY=MO,WE;", and the trailing ';' is then removed at the next step.
            recurrenceRuleBuilder.deleteCharAt(recurrenceRuleBuilder.length - 1)
            recurrenceRuleBuilder.append(";")
        }
        recurrenceRuleBuilder.deleteCharAt(recurrenceRuleBuilder.length - 1)
//      Form RecurrenceRule
        val recurrenceRule = RecurrenceRule(recurrenceRuleBuilder.toString(), RecurrenceRule.RfcMode.RFC2445_LAX)
        // Bounds the expansion loop below, so a rule with no end date still yields a finite number
        // of instances.
        recurrenceRule.setCount(100)
//      Set end date of RecurrenceRule
        when (reminderDuration) {
            EnumReminderDuration.UNTIL_DATE -> {
                // parseEndOfDay gives the end of the chosen day, so times on the last day still
                // fall before UNTIL. If endDate cannot be parsed, null is passed instead of an
                // until date.
                val endDate1 = BpDateTimeUtils.parseEndOfDay(endDate)?.time
                recurrenceRule.setUntil(if (endDate1 != null) DateTime(endDate1) else null)
            }
            else -> {
                //no need
            }
        }

        // reminderTimes and reminderMinutes are parallel lists: index i holds the hour and minute
        // of the i-th selected time, duplicates included.
        val reminderTimes = ArrayList<Int>()
        val reminderMinutes = ArrayList<Int>()

        val posArr = ArrayList<Int>()
        val timeMap: HashMap<Int, ArrayList<Int>> = HashMap()
        for (x in selectedTimes) {
            // toTwentyFourHour must return "H:mm"-style text. The part before ':' becomes the hour
            // and the part after it the minute.
            val time = BpDateTimeUtils.toTwentyFourHour(x)
            val actualTime = time.split(":")
            reminderTimes.add(actualTime[0].toInt())
            // Every hour key gets an empty list in this first pass, so getValue in the next loop
            // always finds one. The minutes are filled in only afterwards.
            timeMap[actualTime[0].toInt()] = ArrayList()
            reminderMinutes.add(actualTime[1].toInt())
        }
        // Groups minutes under their hour. For example, 7:00, 7:30 and 9:00 give timeMap {7: [0,
        // 30], 9: [0]}.
        for (i in reminderTimes.indices) {
            val tmpList = timeMap.getValue(reminderTimes[i])
            tmpList.add(reminderMinutes[i])
            timeMap[reminderTimes[i]] = tmpList
        }
        // Sets remove repeated hours and minutes before sorting, so each grid row and column
        // appears once in the numbering below.
        val reminderTimesSet: MutableSet<Int> = HashSet()
        reminderTimesSet.addAll(reminderTimes)
        val reminderMinutesSet: MutableSet<Int> = HashSet()
        reminderMinutesSet.addAll(reminderMinutes)
        val reminderTimesList = reminderTimesSet.sorted()
        val reminderMinutesList = reminderMinutesSet.sorted()
        // pos numbers every cell of the (distinct hour × distinct minute) grid, and posArr keeps
        // the cells the user actually picked. Example: 7:00, 7:30, 9:00 gives hours [7, 9] and
        // minutes [0, 30]. The grid is (7,0)=1, (7,30)=2, (9,0)=3, (9,30)=4, so posArr is [1, 2,
        // 3]. In RFC 2445, BYSETPOS counts a day's occurrences in time order, so this numbering
        // only lines up when both lists are walked in ascending order, so both are sorted.
        var pos = 1
        for (i in reminderTimesList.indices) {
            for (sm in reminderMinutesList.indices) {
                // The !! cannot fail here, because each hour in reminderTimesList was put into
                // timeMap as a key in the first loop.
                val minSettings = timeMap[reminderTimesList[i]]!!
                for (m in minSettings.indices) {
                    if (minSettings[m] == reminderMinutesList[sm]) {
                        posArr.add(pos)
                    }
                }
                pos++

            }
        }

        // BYHOUR and BYMINUTE receive the raw lists, so with 7:00, 7:30 and 9:00 the day expands
        // to every hour × minute pair. BYSETPOS from posArr then keeps only the picked pairs.
        recurrenceRule.setByPart(RecurrenceRule.Part.BYHOUR, reminderTimes)
        recurrenceRule.setByPart(RecurrenceRule.Part.BYMINUTE, reminderMinutes)
        recurrenceRule.setByPart(RecurrenceRule.Part.BYSETPOS, posArr)
        // Stores a human-readable summary of the same inputs with the reminder, and logs it below
        // next to the raw and parsed rule.
        val ruleText = ReminderTextFormatter.instance.reminderSummary(
            getApplication(),
            dayGap, reminderDuration, endDate, reminderFrequency, selectedWeekDays, selectedTimes
        )
        Log.i("RULESTRING", "${recurrenceRuleBuilder}")
        Log.i("RULE", "$recurrenceRule")
        Log.i("RULETEXT", ruleText)
        // Database writes and expanding the rule run off the main thread, which is why completion
        // is reported with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val timeInMillis = Calendar.getInstance().timeInMillis

            // Positional constructor: the new UUID string and request code, the form fields, the
            // MEDICINE type, the current time in millis, the image path, the rule string and its
            // summary text.
            val reminderModel = ReminderData(

                reminderId.toString(),
                reminderReqCode,
                name,
                description,
                true,
                EnumReminderType.MEDICINE,
                2,
                timeInMillis,
                reminderDuration,
                medName,
                startDate,
                endDate,
                reminderFrequency,
                dayGap,
                selectedWeekDays,
                selectedTimes,
                EnumReportDuration.DAYS,
                "0",
                reminderImagePath,
                recurrenceRule.toString(),
                ruleText
            )
            // The reminder row is written before the loop, so every notification row stores a
            // reminderId that already has a reminder.
            reminderDao?.update(reminderModel)

            val dateTime = Calendar.getInstance()
            // Expansion starts at the current instant, shifted to the device time zone so that the
            // instances' fields read as local date and time.
            var start = DateTime(dateTime.timeInMillis)
            start.shiftTimeZone(dateTime.timeZone)
            var isFirstProcess = true
            val itr = recurrenceRule.iterator(start)
            while (itr.hasNext()) {
                val dt = itr.nextDateTime()

                // toDisplayDateTime must return text with a 'T' between the date and time parts.
                // Occurrences for which it returns null are skipped entirely.
                val rTimes = BpDateTimeUtils.toDisplayDateTime(dt.toString())
                if (rTimes != null) {
                    val dateTimes = rTimes.split("T")
                    val dateTime2 = dateTimes[0]
                    val rTime = dateTimes[1]
                    val randomUUID = UUID.randomUUID()
                    // The one Calendar is reused for every occurrence. Its day, month, year, hour,
                    // minute and second are overwritten from dt, and the month goes into
                    // Calendar.MONTH, which is zero-based.
                    dateTime.set(
                        Calendar.DAY_OF_MONTH,
                        dt.dayOfMonth
                    )
                    dateTime.set(Calendar.MONTH, dt.month)
                    dateTime.set(Calendar.YEAR, dt.year)
                    dateTime.set(Calendar.HOUR_OF_DAY, dt.hours)
                    dateTime.set(Calendar.MINUTE, dt.minutes)
                    dateTime.set(Calendar.SECOND, dt.seconds)
                    val currDate = Calendar.getInstance()
                    // Only occurrences after the current moment are stored. With a 7:00 pick and a
                    // save made at 8:00, today's 7:00 instance is dropped.
                    if (currDate.timeInMillis < dateTime.timeInMillis) {
                        Log.i("DATE >>>", "$dateTime2 :: $rTime")
                        // Each occurrence gets its own UUID, and its hashCode serves as that
                        // notification's request code.
                        val notificationData = NotificationData(
                            reminderModel.reminderId,
                            recurrenceRule.toString(),
                            randomUUID.toString(),
                            randomUUID.hashCode(),
                            reminderModel.reminderType,
                            dateTime.timeInMillis,
                            reminderModel.reminderName,
                            reminderModel.description,
                            dateTime2,
                            rTime,
                            reminderModel.reminderImage
                        )
                        notificationDao?.update(notificationData)
                        // Only the first stored occurrence, the earliest future one, goes to
                        // ReminderScheduler. Later occurrences exist only as rows in the
                        // notification table.
                        if (isFirstProcess) {
                            isFirstProcess = false
                            ReminderScheduler.scheduleNotification(
                                getApplication(),
                                notificationData,
                                dateTime.timeInMillis
                            )
                        }
                    }
                }
            }
            saveStatus.postValue(SingleUseValue(ReminderSelection.DefaultOption.instance))

        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure. With both the name and the
     * medicine name empty, only enter_a_name is reported. The day gap is checked only for
     * EVERY_X_DAYS and the weekdays only for SPECIFIC_DAYS. It sets value, so it must be called on
     * the main thread.
     */
    fun validateInput(
        name: String,
        medName: String,
        reminderFrequency: EnumReminderFrequency,
        dayGap: String,
        selectedWeekDays: ArrayList<WeekDay>
    ): Boolean {
        if (name.isEmpty()) {
            validationError.value = SingleUseValue(R.string.enter_a_name)
            return false
        }
        if (medName.isEmpty()) {
            validationError.value = SingleUseValue(R.string.enter_medicine_name)
            return false
        }
        if (reminderFrequency == EnumReminderFrequency.EVERY_X_DAYS && dayGap.isEmpty()) {
            validationError.value = SingleUseValue(R.string.enter_day_gap)
            return false
        }
        if (reminderFrequency == EnumReminderFrequency.SPECIFIC_DAYS && selectedWeekDays.isEmpty()) {
            validationError.value = SingleUseValue(R.string.select_any_weekday)
            return false
        }
        return true
    }

    /**
     * Exposes the mutable field as read-only LiveData for observers.
     */
    fun getValidationError(): LiveData<SingleUseValue<Int>> {
        return validationError
    }

    fun getSaveStatus(): LiveData<SingleUseValue<ReminderSelection>> {
        return saveStatus
    }

    /**
     * Rebuilds the rule exactly as createReminder does, but keeps the existing reminder's id and
     * request code. When reminderModel is null nothing happens, and saveStatus is not changed.
     */
    fun updateReminder(
        name: String, medName: String,
        description: String, reminderDuration: EnumReminderDuration, startDate: String, endDate: String,
        reminderFrequency: EnumReminderFrequency, dayGap: String, selectedWeekDays: ArrayList<WeekDay>,
        selectedTimes: ArrayList<String>, uri: Uri?, uriFromLibrary: Uri?, reminderModel: ReminderData?
    ) {

        if (reminderModel != null) {
            saveStatus.value = SingleUseValue(ReminderSelection.NoneOption.instance)

            var reminderImagePath: String? = null
            if (uri != null) {
                reminderImagePath = uri.toString()
            } else if (uriFromLibrary != null) {
                reminderImagePath = uriFromLibrary.toString()
            }

            val recurrenceRuleBuilder = StringBuilder()
            recurrenceRuleBuilder.append("FREQ=DAILY;")

            if (reminderFrequency == EnumReminderFrequency.EVERY_X_DAYS) {
                recurrenceRuleBuilder.append("INTERVAL=" + dayGap + ";")
            } else if (reminderFrequency == EnumReminderFrequency.SPECIFIC_DAYS) {
                recurrenceRuleBuilder.append("BYDAY=")
                for (i in selectedWeekDays) {
                    val item: String = when (i.dayIndex()) {
                        0 -> "MO,"
                        1 -> "TU,"
                        2 -> "WE,"
                        3 -> "TH,"
                        4 -> "FR,"
                        5 -> "SA,"
                        6 -> "SU,"
                        else -> continue
                    }
                    recurrenceRuleBuilder.append(item)
                }
                recurrenceRuleBuilder.deleteCharAt(recurrenceRuleBuilder.length - 1)
                recurrenceRuleBuilder.append(";")
            }
            recurrenceRuleBuilder.deleteCharAt(recurrenceRuleBuilder.length - 1)
//      Form RecurrenceRule
            val recurrenceRule = RecurrenceRule(recurrenceRuleBuilder.toString(), RecurrenceRule.RfcMode.RFC2445_LAX)
            recurrenceRule.setCount(100)
//      Set end date of RecurrenceRule
            when (reminderDuration) {
                EnumReminderDuration.UNTIL_DATE -> {
                    val endDate1 = BpDateTimeUtils.parseEndOfDay(endDate)?.time
                    recurrenceRule.setUntil(if (endDate1 != null) DateTime(endDate1) else null)
                }
                else -> {
                    //no need
                }
            }

            val reminderTimes = ArrayList<Int>()
            val reminderMinutes = ArrayList<Int>()

            val posArr = ArrayList<Int>()
            val timeMap: HashMap<Int, ArrayList<Int>> = HashMap()
            for (x in selectedTimes) {
                val time = BpDateTimeUtils.toTwentyFourHour(x)
                val actualTime = time.split(":")
                reminderTimes.add(actualTime[0].toInt())
                timeMap[actualTime[0].toInt()] = ArrayList()
                reminderMinutes.add(actualTime[1].toInt())
            }
            for (i in reminderTimes.indices) {
                val tmpList = timeMap.getValue(reminderTimes[i])
                tmpList.add(reminderMinutes[i])
                timeMap[reminderTimes[i]] = tmpList
            }
            val reminderTimesSet: MutableSet<Int> = HashSet()
            reminderTimesSet.addAll(reminderTimes)
            val reminderMinutesSet: MutableSet<Int> = HashSet()
            reminderMinutesSet.addAll(reminderMinutes)
            val reminderTimesList = reminderTimesSet.sorted()
            val reminderMinutesList = reminderMinutesSet.sorted()
            var pos = 1
            for (i in reminderTimesList.indices) {
                for (sm in reminderMinutesList.indices) {
                    val minSettings = timeMap[reminderTimesList[i]]!!
                    for (m in minSettings.indices) {
                        if (minSettings[m] == reminderMinutesList[sm]) {
                            posArr.add(pos)
                        }
                    }
                    pos++

                }
            }

            recurrenceRule.setByPart(RecurrenceRule.Part.BYHOUR, reminderTimes)
            recurrenceRule.setByPart(RecurrenceRule.Part.BYMINUTE, reminderMinutes)
            recurrenceRule.setByPart(RecurrenceRule.Part.BYSETPOS, posArr)
            val ruleText = ReminderTextFormatter.instance.reminderSummary(
                getApplication(),
                dayGap, reminderDuration, endDate, reminderFrequency, selectedWeekDays, selectedTimes
            )
            Log.i("RULESTRING", "${recurrenceRuleBuilder}")
            Log.i("RULE", "$recurrenceRule")
            Log.i("RULETEXT", ruleText)
            viewModelScope.launch(Dispatchers.IO) {
                val timeInMillis = Calendar.getInstance().timeInMillis

                // Reuses reminderId and reminderReqCode from the reminder being edited, so the new
                // notification rows and the saved row refer to the same reminder as before.
                val reminderModel2 = ReminderData(

                    reminderModel.reminderId,
                    reminderModel.reminderReqCode,
                    name,
                    description,
                    true,
                    EnumReminderType.MEDICINE,
                    2,
                    timeInMillis,
                    reminderDuration,
                    medName,
                    startDate,
                    endDate,
                    reminderFrequency,
                    dayGap,
                    selectedWeekDays,
                    selectedTimes,
                    EnumReportDuration.DAYS,
                    "0",
                    reminderImagePath,
                    recurrenceRule.toString(),
                    ruleText
                )
                reminderDao?.insert(reminderModel2)
                val dateTime = Calendar.getInstance()
                val timeNow = dateTime.timeInMillis
                // Reads the reminder's stored notifications, passing the current time along with
                // its id, and cancels them with ReminderScheduler before deleting the rows. The
                // rows are needed for cancelling, so this must happen before deleteByTag.
                val pendingNotifications = notificationDao?.getByTag(timeNow, reminderModel.reminderId)
                if (pendingNotifications != null) {
                    ReminderScheduler.cancelNotifications(getApplication(), pendingNotifications)
                }
                notificationDao?.deleteByTag(timeNow, reminderModel.reminderId)

                // Expansion starts from timeNow, the same instant used to select the notifications
                // that were cancelled and deleted above.
                var start = DateTime(dateTime.timeInMillis)
                start.shiftTimeZone(dateTime.timeZone)
                var isFirstProcess = true
                val itr = recurrenceRule.iterator(start)
                while (itr.hasNext()) {
                    val dt = itr.nextDateTime()

                    val rTimes = BpDateTimeUtils.toDisplayDateTime(dt.toString())
                    if (rTimes != null) {
                        val dateTimes = rTimes.split("T")
                        val dateTime2 = dateTimes[0]
                        val rTime = dateTimes[1]
                        val randomUUID = UUID.randomUUID()
                        dateTime.set(
                            Calendar.DAY_OF_MONTH,
                            dt.dayOfMonth
                        )
                        dateTime.set(Calendar.MONTH, dt.month)
                        dateTime.set(Calendar.YEAR, dt.year)
                        dateTime.set(Calendar.HOUR_OF_DAY, dt.hours)
                        dateTime.set(Calendar.MINUTE, dt.minutes)
                        dateTime.set(Calendar.SECOND, dt.seconds)
                        val currDate = Calendar.getInstance()
                        if (currDate.timeInMillis < dateTime.timeInMillis) {
                            Log.i("DATE >>>", "$dateTime2 :: $rTime")
                            val notificationData = NotificationData(
                                reminderModel2.reminderId,
                                recurrenceRule.toString(),
                                randomUUID.toString(),
                                randomUUID.hashCode(),
                                reminderModel2.reminderType,
                                dateTime.timeInMillis,
                                reminderModel2.reminderName,
                                reminderModel2.description,
                                dateTime2,
                                rTime,
                                reminderModel2.reminderImage
                            )
                            notificationDao?.update(notificationData)
                            if (isFirstProcess) {
                                isFirstProcess = false
                                ReminderScheduler.scheduleNotification(
                                    getApplication(),
                                    notificationData,
                                    dateTime.timeInMillis
                                )
                            }
                        }
                    }
                }
                // ExplicitOption marks that the update finished, which observers can tell apart
                // from the DefaultOption that follows a create.
                saveStatus.postValue(SingleUseValue(ReminderSelection.ExplicitOption.instance))

            }
        }
    }

    /**
     * Cancels the reminder's scheduled notifications, deletes their rows, then deletes the
     * reminder itself, all on IO. A null reminderData does nothing.
     */
    fun deleteReminder(reminderData: ReminderData?) {
        if (reminderData != null) {
            saveStatus.value = SingleUseValue(ReminderSelection.NoneOption.instance)
            viewModelScope.launch(Dispatchers.IO) {
                val timeInMillis = Calendar.getInstance().timeInMillis
                // As in updateReminder, the current time and the reminder id select the
                // notifications that are cancelled and then deleted.
                val pendingNotifications = notificationDao?.getByTag(timeInMillis, reminderData.reminderId)
                if (pendingNotifications != null) {
                    ReminderScheduler.cancelNotifications(getApplication(), pendingNotifications)
                }
                notificationDao?.deleteByTag(timeInMillis, reminderData.reminderId)
                // The reminder row is removed last, after the notification rows that carry its id.
                reminderDao?.delete(reminderData)
                // SkipOption tells observers that the deletion finished.
                saveStatus.postValue(SingleUseValue(ReminderSelection.SkipOption.instance))
            }
        }
    }
}
