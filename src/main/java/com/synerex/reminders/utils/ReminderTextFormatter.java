/*
 * Builds short human-readable texts from reminder and report settings using localized string
 * resources. reminderSummary describes a reminder's schedule and its end, and calls weekDaysText
 * for the day list when specific weekdays are chosen. reportDurationText describes how often a
 * report repeats. reminderSummary puts a space after each part it adds, then either appends the
 * until clause or removes the last character.
 */
package com.synerex.reminders.utils;

import android.content.Context;

import com.synerex.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReminderTextFormatter {
    public static final ReminderTextFormatter instance = new ReminderTextFormatter();

    private ReminderTextFormatter() {
    }

    // comma separated short day names, each preceded by a space
    private final String weekDaysText(Context context, ArrayList<WeekDay> weekDays) {
        StringBuilder sb = new StringBuilder();
        // An empty list yields an empty string, so the caller's text gets no day names.
        if (!weekDays.isEmpty()) {
            Iterator<WeekDay> it = weekDays.iterator();
            while (it.hasNext()) {
                // Index 0 is Monday through 6 for Sunday; any other index adds nothing.
                int index = it.next().getIndex();
                if (index == 0) {
                    sb.append(' ' + context.getString(R.string.mon_));
                    sb.append(',');
                } else if (index == 1) {
                    sb.append(' ' + context.getString(R.string.tue_));
                    sb.append(',');
                } else if (index == 2) {
                    sb.append(' ' + context.getString(R.string.wed_));
                    sb.append(',');
                } else if (index == 3) {
                    sb.append(' ' + context.getString(R.string.thu_));
                    sb.append(',');
                } else if (index == 4) {
                    sb.append(' ' + context.getString(R.string.fri_));
                    sb.append(',');
                } else if (index == 5) {
                    sb.append(' ' + context.getString(R.string.sat_));
                    sb.append(',');
                } else if (index == 6) {
                    sb.append(' ' + context.getString(R.string.sun_));
                    sb.append(',');
                }
            }
            // Turns the comma after the last day into a space. If the resources read Mon and Wed,
            // indices 0 and 2 give " Mon, Wed ".
            sb.deleteCharAt(sb.length() - 1);
            sb.append(" ");
        }
        String result = sb.toString();
        return result;
    }

    /**
     * dayGap and endDate are inserted exactly as given, and endDate is read only for UNTIL_DATE. A
     * null frequency takes the daily branch and a null duration is treated like FOREVER.
     */
    public final String reminderSummary(Context context, String dayGap, EnumReminderDuration reminderDuration, String endDate, EnumReminderFrequency reminderFrequency, ArrayList<WeekDay> selectedWeekDays, ArrayList<String> selectedTimes) {
        StringBuilder sb = new StringBuilder();
        // With the resources read as every, days and times, dayGap "3" and two times give "every 3
        // days 2 times "; a single time adds no count.
        if (reminderFrequency == EnumReminderFrequency.EVERY_X_DAYS) {
            sb.append(context.getString(R.string.every));
            sb.append(" ");
            sb.append(dayGap + " " + context.getString(R.string._days));
            sb.append(" ");
            if (selectedTimes.size() > 1) {
                StringBuilder timesText = new StringBuilder();
                timesText.append(selectedTimes.size());
                timesText.append(' ');
                timesText.append(context.getString(R.string.times));
                sb.append(timesText.toString());
                sb.append(" ");
            }
        } else {
            // The remaining case is DAILY or null, worded by how many times were chosen.
            if (reminderFrequency != EnumReminderFrequency.SPECIFIC_DAYS) {
                if (selectedTimes.size() == 1) {
                    StringBuilder onceText = new StringBuilder();
                    onceText.append(context.getString(R.string.once));
                    onceText.append(' ');
                    onceText.append(context.getString(R.string.daily));
                    sb.append(onceText.toString());
                    sb.append(" ");
                } else if (selectedTimes.size() != 2) {
                    StringBuilder dailyText = new StringBuilder();
                    dailyText.append(context.getString(R.string.daily));
                    dailyText.append(' ');
                    dailyText.append(selectedTimes.size());
                    dailyText.append(' ');
                    dailyText.append(context.getString(R.string.times));
                    sb.append(dailyText.toString());
                    sb.append(" ");
                } else {
                    StringBuilder twiceText = new StringBuilder();
                    twiceText.append(context.getString(R.string.twice));
                    twiceText.append(' ');
                    twiceText.append(context.getString(R.string.daily));
                    sb.append(twiceText.toString());
                    sb.append(" ");
                }
            } else {
                // No space follows every here because weekDaysText starts and ends with one, so
                // Monday, Wednesday and two times give "every Mon, Wed 2 times ".
                sb.append(context.getString(R.string.every));
                sb.append(weekDaysText(context, selectedWeekDays));
                if (selectedTimes.size() > 1) {
                    StringBuilder timesText = new StringBuilder();
                    timesText.append(selectedTimes.size());
                    timesText.append(' ');
                    timesText.append(context.getString(R.string.times));
                    sb.append(timesText.toString());
                    sb.append(" ");
                }
            }
        }
        // The until clause follows the space left by the schedule part, so one daily time gives
        // "once daily until " followed by endDate.
        if (reminderDuration == EnumReminderDuration.UNTIL_DATE) {
            StringBuilder untilText = new StringBuilder();
            untilText.append(context.getString(R.string.until));
            untilText.append(' ');
            untilText.append(endDate);
            sb.append(untilText.toString());
        } else {
            // drop the trailing space
            sb.deleteCharAt(sb.length() - 1);
        }
        String result = sb.toString();
        return result;
    }

    /**
     * interval must be a decimal integer string, since Integer.parseInt throws
     * NumberFormatException otherwise, and "01" also counts as one. A null reportDuration returns
     * an empty string. With the resources read as the plain words, ("1", WEEKS) gives "every week"
     * and ("2", WEEKS) gives "every 2 weeks".
     */
    public final String reportDurationText(Context context, String interval, EnumReportDuration reportDuration) {
        StringBuilder sb = new StringBuilder();
        if (reportDuration == EnumReportDuration.DAYS) {
            if (Integer.parseInt(interval) != 1) {
                sb.append(context.getString(R.string.every));
                sb.append(" ");
                sb.append(interval + ' ' + context.getString(R.string._days));
            } else {
                sb.append(context.getString(R.string.every));
                sb.append(" ");
                sb.append(context.getString(R.string._day));
            }
        } else if (reportDuration == EnumReportDuration.WEEKS) {
            if (Integer.parseInt(interval) != 1) {
                sb.append(context.getString(R.string.every));
                sb.append(" ");
                sb.append(interval + ' ' + context.getString(R.string._weeks));
            } else {
                sb.append(context.getString(R.string.every));
                sb.append(" ");
                sb.append(context.getString(R.string._week));
            }
        } else if (reportDuration == EnumReportDuration.MONTHS) {
            if (Integer.parseInt(interval) != 1) {
                sb.append(context.getString(R.string.every));
                sb.append(" ");
                sb.append(interval + ' ' + context.getString(R.string._months));
            } else {
                sb.append(context.getString(R.string.every));
                sb.append(" ");
                sb.append(context.getString(R.string._month));
            }
        }
        String result = sb.toString();
        return result;
    }
}
