/*
 * How often a reminder repeats; ReminderTextFormatter words each constant differently in its
 * summary.
 */
package com.synerex.reminders.utils;

import androidx.annotation.Keep;

@Keep
public enum EnumReminderFrequency {
    DAILY, EVERY_X_DAYS, SPECIFIC_DAYS
}
