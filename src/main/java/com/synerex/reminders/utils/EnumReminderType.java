/*
 * Kinds of reminder; ReminderNotifier picks default images by ordinal, so this declaration order
 * must not change.
 */
package com.synerex.reminders.utils;

import androidx.annotation.Keep;

@Keep
public enum EnumReminderType {
    BLOOD_PRESSURE, MEDICINE, ECG, SHARE_REPORT, CUSTOM
}
