/*
 * Removes blood pressure notifications, cancelling their scheduled alarms through
 * ReminderScheduler before deleting the rows. One method runs in a lifecycle scope the caller
 * supplies and queries the full range from 0 to Long.MAX_VALUE; the other runs in viewModelScope
 * over a twenty-minute window starting at a given time. Both work on Dispatchers.IO and do nothing
 * when the DAO is null.
 */
package com.synerex.reminders.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.viewModelScope
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.dao.NotificationDao
import com.synerex.core.database.dao.ReminderDao
import com.synerex.reminders.utils.EnumReminderType
import com.synerex.reminders.utils.ReminderScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderUtilViewModel(application: Application) :
  AndroidViewModel(application) {
  private val reminderDao: ReminderDao? = AppDatabase.getInstance(getApplication())?.getReminderDao()
  private val notificationDao: NotificationDao? = AppDatabase.getInstance(getApplication())?.getNotificationDao()

  fun invalidateBPNotifications(lifecycleScope: LifecycleCoroutineScope) {
    lifecycleScope.launch(Dispatchers.IO){
      // Every blood pressure notification row: its alarm is cancelled, then the row is deleted.
      val notifications = notificationDao?.getByTypeAndTime(0, Long.MAX_VALUE, EnumReminderType.BLOOD_PRESSURE)
      if (notifications != null) {
        ReminderScheduler.cancelAlarms(getApplication(), notifications)
        for (data in notifications) {
          notificationDao?.delete(data)
        }
      }
    }
  }

  fun invalidateBPNotificationsIn20Min(timeInMillis:Long) {
    val thisValue = timeInMillis

    // 20 × 60 × 1000 = 1,200,000 ms; for timeInMillis 5,000,000 the window passed to the query
    // ends at 6,200,000.
    val twentyMinInMillis = 20*60*1000
    val twentyMin = thisValue+twentyMinInMillis
    viewModelScope.launch(Dispatchers.IO){
    val notification =   notificationDao?.getByTypeAndTime(thisValue,twentyMin,EnumReminderType.BLOOD_PRESSURE)

      if (notification != null) {
        // Alarms are cancelled before each row is deleted.
        ReminderScheduler.cancelAlarms(getApplication(), notification)
        for(data in notification){
          notificationDao?.delete(data)
        }
      }

    }
  }
}
