/*
 * Declares the reminder storage calls; those taking a Continuation are Kotlin suspending calls,
 * and getAllRemindersLive re-delivers the whole list as data changes.
 */
package com.synerex.core.database.dao;

import androidx.lifecycle.LiveData;

import com.synerex.core.database.tables.ReminderData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface ReminderDao {
    Object insert(ReminderData reminderData, Continuation<? super Unit> continuation);

    LiveData<List<ReminderData>> getAllRemindersLive();

    /**
     * Blocking read, and unlike getAllRemindersLive it is never re-run on change.
     */
    List<ReminderData> getAllReminders();

    Object deleteAll(Continuation<? super Unit> continuation);

    Object delete(ReminderData reminderData, Continuation<? super Unit> continuation);

    Object update(ReminderData reminderData, Continuation<? super Unit> continuation);

    /**
     * Takes only the id and a flag, so callers can switch a reminder on or off without loading it
     * first.
     */
    Object setReminderEnabled(String reminderId, boolean enableDisable, Continuation<? super Unit> continuation);
}
