package com.synerex.reminders.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One day of the week in a reminder's day selection: day 0 is Monday through 6 for Sunday, and
 * whether the user picked it. Stored in ReminderTable.selectedWeekDays as Gson JSON (fields "day"
 * and "isSelected") and parcelled inside ReminderData.
 */
public final class WeekDay implements Parcelable {
    private int day;
    private boolean isSelected;

    public WeekDay(int day, boolean isSelected) {
        this.day = day;
        this.isSelected = isSelected;
    }

    public final int getDay() {
        return this.day;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    // The callers also read the day as day(), index and dayIndex(), and the flag as selected.
    public final int day() {
        return this.day;
    }

    public final int getIndex() {
        return this.day;
    }

    public final int dayIndex() {
        return this.day;
    }

    public final boolean getSelected() {
        return this.isSelected;
    }

    @Override
    public String toString() {
        return "WeekDay(day=" + this.day + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.day) * 31 + (this.isSelected ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeekDay)) {
            return false;
        }
        WeekDay weekDay = (WeekDay) other;
        return this.day == weekDay.day && this.isSelected == weekDay.isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the day, then the flag as 1 or 0; CREATOR reads them back in the same order.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.day);
        parcel.writeInt(this.isSelected ? 1 : 0);
    }

    public static final Parcelable.Creator<WeekDay> CREATOR = new Parcelable.Creator<WeekDay>() {
        @Override
        public WeekDay createFromParcel(Parcel parcel) {
            return new WeekDay(parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public WeekDay[] newArray(int size) {
            return new WeekDay[size];
        }
    };
}
