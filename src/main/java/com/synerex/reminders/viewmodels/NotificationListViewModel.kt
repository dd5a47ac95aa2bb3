/*
 * Exposes notification rows to the UI and removes them through a NotificationDao taken from the
 * app database singleton. Reads hand back the DAO's LiveData directly, while every delete runs in
 * viewModelScope on Dispatchers.IO, so it stops when the view model is cleared. When the database
 * or DAO lookup yields null, each method does nothing or returns null.
 */
package com.synerex.reminders.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.dao.NotificationDao
import com.synerex.core.database.tables.NotificationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.TimeUnit

class NotificationListViewModel(application: Application) :
  AndroidViewModel(application) {

  private val notificationDao: NotificationDao? = AppDatabase.getInstance(getApplication())?.getNotificationDao()

  fun getNotifications(): LiveData<List<NotificationData?>?>? {
    val calendar = Calendar.getInstance()
    return notificationDao?.getAllNotifications(calendar.timeInMillis)
  }

  fun deleteNotification(notificationData: NotificationData) {
    viewModelScope.launch(Dispatchers.IO) {
      notificationDao?.delete(notificationData)
    }
  }

  fun clearPastNotificationsBeforeLastWeek() {
    val lastWeekMillis = TimeUnit.DAYS.toMillis(7)
    val calendar = Calendar.getInstance()
    val currentTimeMillis = calendar.timeInMillis
    // Example: at a current time of 1,000,000,000 ms the cutoff is 1,000,000,000 − 604,800,000 =
    // 395,200,000 ms.
    val lastWeekTimeMillis = currentTimeMillis - lastWeekMillis
    viewModelScope.launch(Dispatchers.IO) {
      notificationDao?.deleteById(lastWeekTimeMillis)
    }
  }

  fun clearPastNotifications() {
    val calendar = Calendar.getInstance()
    viewModelScope.launch(Dispatchers.IO) {
      notificationDao?.deleteById(calendar.timeInMillis)
    }
  }
}
