/*
 * Units of a report interval, each worded singular or plural by ReminderTextFormatter.
 */
package com.synerex.reminders.utils;

import androidx.annotation.Keep;

@Keep
public enum EnumReportDuration {
    DAYS, WEEKS, MONTHS
}
