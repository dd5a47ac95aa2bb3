/*
 * Carries the ArrayList<WeekDay> type that EnumConverter.toWeekDays gives Gson when reading JSON.
 */
package com.synerex.core.database;

import com.google.gson.reflect.TypeToken;
import com.synerex.reminders.utils.WeekDay;

import java.util.ArrayList;

public final class WeekDaysJsonTypeToken extends TypeToken<ArrayList<WeekDay>> {
    WeekDaysJsonTypeToken() {}
}
