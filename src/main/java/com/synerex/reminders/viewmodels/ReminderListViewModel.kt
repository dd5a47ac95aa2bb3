/*
 * Lists reminders and turns a reminder's recurrence rule into stored notification rows with one
 * scheduled alarm, or undoes that. Enabling parses the RRULE leniently, iterates occurrences from
 * the current moment and, on the IO dispatcher, writes a row for each future occurrence, arming an
 * alarm only for the first. Disabling reads the rows for the reminder from now on, cancels their
 * alarms, then deletes those rows. Both paths first record the enabled flag through the reminder
 * DAO.
 */
package com.synerex.reminders.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.dao.NotificationDao
import com.synerex.core.database.dao.ReminderDao
import com.synerex.core.database.tables.NotificationData
import com.synerex.core.database.tables.ReminderData
import com.synerex.reminders.utils.ReminderScheduler
import com.synerex.util.BpDateTimeUtils
import org.dmfs.rfc5545.DateTime
import org.dmfs.rfc5545.recur.RecurrenceRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.UUID

class ReminderListViewModel(app: Application) : AndroidViewModel(app) {

  private val reminderDao: ReminderDao? =
    AppDatabase.getInstance(getApplication())?.getReminderDao()
  private val notificationDao: NotificationDao? =
    AppDatabase.getInstance(getApplication())?.getNotificationDao()

  /**
   * Returns all created reminder sets (list).
   */
  fun getReminders(): LiveData<List<ReminderData>>? {
    return reminderDao?.getAllRemindersLive()
  }

  /**
   * @param model   : Model contains all properties of ReminderData
   * @param isCheck : Whether the reminder is enabled.
   */
  fun updateAndSetAlarms(model: ReminderData, isCheck: Boolean) {
    val reminderRule = model.reminderRule // RRULE as string
    // The rule is parsed in lenient RFC 2445 mode on the caller's thread, before the coroutine
    // starts.
    val rrule = RecurrenceRule(reminderRule, RecurrenceRule.RfcMode.RFC2445_LAX)
    val startDate = Calendar.getInstance()

    val startDateDuplicate = startDate.timeInMillis
    val startdate = DateTime(startDateDuplicate)
    // shiftTimeZone keeps the same instant but expresses it in the device's zone, so occurrence
    // fields come out in local time.
    startdate.shiftTimeZone(startDate.timeZone)

    val iterator = rrule.iterator(startdate)
    viewModelScope.launch(Dispatchers.IO) {

      reminderDao?.setReminderEnabled(model.reminderId, isCheck)
      // Stays true until the first future occurrence is stored, so only that occurrence gets an
      // alarm.
      var isAlarmSet = true
      var storedCount = 0
      while (iterator.hasNext()) {
        val date = iterator.nextDateTime()
        val localTime = date.toString()
        // Occurrences that cannot be formatted are skipped
        val dateAndTime = BpDateTimeUtils.toDisplayDateTime(localTime)?.split("T") ?: continue
        val theDate = dateAndTime[0]
        val theTime = dateAndTime[1]
        val uuid = UUID.randomUUID()

        //first set date's day, month, year then set time's hour, min, sec
        startDate.set(Calendar.DAY_OF_MONTH, date.dayOfMonth)
        // Both DateTime and Calendar count months from zero, so the value is copied as is;
        // startDate is reused, so each occurrence overwrites these fields.
        startDate.set(Calendar.MONTH, date.month)
        startDate.set(Calendar.YEAR, date.year)
        startDate.set(Calendar.HOUR_OF_DAY, date.hours)
        startDate.set(Calendar.MINUTE, date.minutes)
        startDate.set(Calendar.SECOND, date.seconds)

        val calendar = Calendar.getInstance()
        val calendarDuplicate = calendar.timeInMillis
        val startTime = startDate.timeInMillis
        // Only occurrences strictly later than now are stored, e.g. one at 09:00 is skipped when
        // it is already 09:00:30.
        if (calendarDuplicate < startTime) {
          Log.i("DATE >>>", theDate + " :: " + theTime + "")
          // A fresh random UUID is passed both as a string and as its hashCode, alongside the
          // reminder's fields and the occurrence's display date and time.
          val notificationData = NotificationData(
            model.reminderId,
            rrule.toString(),
            uuid.toString(),
            uuid.hashCode(),
            model.reminderType,
            startDate.timeInMillis,
            model.reminderName,
            model.description,
            theDate,
            theTime,
            model.reminderImage
          )


          notificationDao?.update(notificationData)

          if (isAlarmSet) {
            isAlarmSet = false
            ReminderScheduler.setAlarm(
              getApplication<Application>(),
              notificationData,
              startDate.timeInMillis
            )
          }
          // A rule without count or end date never ends, so it stops at the 100 occurrences that
          // the app's own rules are given.
          if (rrule.isInfinite && ++storedCount >= 100) break
        }
      }
    }

  }


  fun updateAndCancelAlarms(model: ReminderData, isCheck: Boolean) {
    viewModelScope.launch(Dispatchers.IO) {
      reminderDao?.setReminderEnabled(model.reminderId, isCheck)

      val calendar = Calendar.getInstance()

      // The same time and reminder id are passed to deleteByTag below, so cancelling and deleting
      // use identical query arguments.
      val alarms:List<NotificationData>? = notificationDao?.getByTag(calendar.timeInMillis,model.reminderId)

      alarms?.let { ReminderScheduler.cancelAlarms(getApplication(), it) }

      notificationDao?.deleteByTag(calendar.timeInMillis,model.reminderId)

    }

  }

}
