/*
 * Lists how long a reminder stays active: with no end, or until an end date.
 */
package com.synerex.reminders.utils;

import androidx.annotation.Keep;

@Keep
public enum EnumReminderDuration {
    FOREVER, UNTIL_DATE
}
