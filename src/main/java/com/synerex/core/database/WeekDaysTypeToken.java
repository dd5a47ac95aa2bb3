/*
 * Carries the ArrayList<WeekDay> type that EnumConverter.fromWeekDays gives Gson when writing
 * JSON.
 */
package com.synerex.core.database;

import com.google.gson.reflect.TypeToken;
import com.synerex.reminders.utils.WeekDay;

import java.util.ArrayList;

public final class WeekDaysTypeToken extends TypeToken<ArrayList<WeekDay>> {
    WeekDaysTypeToken() {}
}
