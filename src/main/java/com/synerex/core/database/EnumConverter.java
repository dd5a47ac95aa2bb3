/*
 * Turns reminder enums into their constant names and back with valueOf. It also turns a WeekDay
 * list into Gson JSON and back. An empty list is stored as an empty string rather than a JSON
 * array, and toWeekDays maps the empty string back to a new empty list, so the week-day pair
 * round-trips.
 */
package com.synerex.core.database;

import com.google.gson.Gson;
import com.synerex.reminders.utils.EnumReminderDuration;
import com.synerex.reminders.utils.EnumReminderFrequency;
import com.synerex.reminders.utils.EnumReminderType;
import com.synerex.reminders.utils.EnumReportDuration;
import com.synerex.reminders.utils.WeekDay;

import java.util.ArrayList;

/**
 * converts enums like ReminderFrequency
 * converts weekDays
 * */
public final class EnumConverter {


    public final String fromReminderDuration(EnumReminderDuration value)  {
        return value.name();
    }

    public final String fromReminderFrequency(EnumReminderFrequency value)  {
        return value.name();
    }

    public final String fromReportDuration(EnumReportDuration value)  {
        return value.name();
    }

    public final String fromReminderType(EnumReminderType value)  {
        return value.name();
    }

    public final String fromWeekDays(ArrayList<WeekDay> enumList)  {
        String json =  "";
        // Only an empty list takes the empty-string shortcut; a null list throws
        // NullPointerException at this call.
        if(enumList.isEmpty()){
            return json;
        }
        java.lang.reflect.Type type = new WeekDaysTypeToken().getType();
        json = new Gson().toJson(enumList, type);
        return json;
    }

    /**
     * valueOf throws IllegalArgumentException for a string that names no constant, and
     * NullPointerException for null.
     */
    public final EnumReminderDuration toReminderDuration(String value)  {
        return EnumReminderDuration.valueOf(value);
    }

    public final EnumReminderFrequency toReminderFrequency(String value)  {
        return EnumReminderFrequency.valueOf(value);
    }

    public final EnumReportDuration toReportDuration(String value)  {
        return EnumReportDuration.valueOf(value);
    }

    public final EnumReminderType toReminderType(String value)  {
        return EnumReminderType.valueOf(value);
    }
    public final ArrayList<WeekDay> toWeekDays(String value) {
        // An empty string means no week days were stored; a null string throws
        // NullPointerException here.
        if(value.length() == 0){
            return new ArrayList<WeekDay>();
        }
        // Reading uses WeekDaysJsonTypeToken, which carries the same ArrayList<WeekDay> type used
        // for writing, so Gson builds an ArrayList and the cast below holds.
        java.lang.reflect.Type type = new WeekDaysJsonTypeToken().getType();
        Object fromJson = new Gson().fromJson(value, type);
        return (ArrayList<WeekDay>) fromJson;
    }

}
