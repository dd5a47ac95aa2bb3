package com.synerex.core.database.dao;

import androidx.lifecycle.LiveData;

import com.synerex.core.database.tables.NotificationData;
import com.synerex.reminders.utils.EnumReminderType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * update (insert or replace) and the deletes are suspend functions, while the reads block. The
 * long arguments are epoch-millisecond times, and the tag is a reminderId.
 */
public interface NotificationDao {

    Object delete(NotificationData data, Continuation<? super Unit> continuation);

    Object update(NotificationData data, Continuation<? super Unit> continuation);

    List<NotificationData> getByTypeAndTime(long userId, long timeEpoch, EnumReminderType type);

    LiveData<List<NotificationData>> getAllNotifications(long userId);

    List<NotificationData> getByTag(long userId, String tag);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object deleteByTag(long userId,String tag, Continuation<? super Unit> continuation);

    Object deleteById(long id, Continuation<? super Unit> continuation);

}
