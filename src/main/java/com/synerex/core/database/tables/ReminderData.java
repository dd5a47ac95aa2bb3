/*
 * Describes one reminder: id, request code, name, description, enabled flag, type, timing enums,
 * date strings, selected week days, times of day, report settings, image and rule strings. It
 * moves between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * share one field order, and each nullable enum or list is encoded as a 1/0 presence int followed
 * by its value. The constructor requires reminderId, reminderName, reminderType, reminderRule and
 * reminderRuleText. The other fields may be null or default, and a second constructor fills those
 * defaults from a bit mask. There are no setters, but the two lists are held by reference, and
 * equals and hashCode compare all twenty-one fields.
 */
package com.synerex.core.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import com.synerex.reminders.utils.EnumReminderDuration;
import com.synerex.reminders.utils.EnumReminderFrequency;
import com.synerex.reminders.utils.EnumReminderType;
import com.synerex.reminders.utils.EnumReportDuration;
import com.synerex.reminders.utils.WeekDay;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReminderData implements Parcelable {
    /**
     * Android locates this public static field by name to rebuild instances; the static block
     * assigns it.
     */
    public static final Parcelable.Creator CREATOR;
    private long createdTime;
    private String dayGap;
    private String description;
    private String endDate;
    private boolean isEnabled;
    private String medicineName;
    private EnumReminderDuration reminderDuration;
    private EnumReminderFrequency reminderFrequency;
    private String reminderId;
    private String reminderImage;
    private String reminderName;
    private EnumReportDuration reminderReportDuration;
    private int reminderReqCode;
    private String reminderRule;
    private String reminderRuleText;
    /**
     * Null and empty are different states here, and the parcel encoding keeps them apart: null
     * writes a single 0, while an empty list writes 1 then a size of 0.
     */
    private ArrayList<String> reminderTimes;
    private EnumReminderType reminderType;
    private String reportGapValue;
    /**
     * Each WeekDay element is flattened by its own writeToParcel and rebuilt by WeekDay.CREATOR,
     * so this class depends on those two staying in step.
     */
    private ArrayList<WeekDay> selectedWeekDays;
    private String startDate;
    private int typeValue;

    static {
        new Companion(null);
        CREATOR = new Creator();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList<WeekDay> selectedWeekDays;
            ArrayList<String> reminderTimes;
            // Each read below consumes exactly what the matching write in writeToParcel produced,
            // in the same position. Inserting, removing or reordering a field on one side only
            // misaligns every value after it.
            Intrinsics.checkNotNullParameter(parcel, "in");
            String reminderId = parcel.readString();
            int reminderReqCode = parcel.readInt();
            String reminderName = parcel.readString();
            String description = parcel.readString();
            // The writer stores 1 or 0, and any non-zero value reads as true.
            boolean isEnabled = parcel.readInt() != 0;
            // reminderType is always written as a bare name with no presence flag, because the
            // constructor forbids null. Enum.valueOf throws on a null or unknown name.
            EnumReminderType reminderType = Enum.valueOf(EnumReminderType.class, parcel.readString());
            int typeValue = parcel.readInt();
            long createdTime = parcel.readLong();
            // The presence int comes first. When it is 0, no name string follows, and the field
            // stays null.
            EnumReminderDuration reminderDuration = parcel.readInt() != 0 ? Enum.valueOf(EnumReminderDuration.class, parcel.readString()) : null;
            String medicineName = parcel.readString();
            String startDate = parcel.readString();
            String endDate = parcel.readString();
            EnumReminderFrequency reminderFrequency = parcel.readInt() != 0 ? Enum.valueOf(EnumReminderFrequency.class, parcel.readString()) : null;
            String dayGap = parcel.readString();
            // List encoding is a presence int, then a count, then the elements. For example, two
            // week days are read as 1, 2, then two WeekDay records, while a lone 0 means null.
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before the loop starts.
                selectedWeekDays = new ArrayList<>(count);
                while (count != 0) {
                    // WeekDay.CREATOR consumes the bytes WeekDay.writeToParcel produced in
                    // writeToParcel's loop. The returned Object is cast to WeekDay.
                    selectedWeekDays.add((WeekDay) WeekDay.CREATOR.createFromParcel(parcel));
                    count--;
                }
            } else {
                selectedWeekDays = null;
            }
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                reminderTimes = new ArrayList<>(count);
                while (count != 0) {
                    // Times are plain strings, so an individual entry read back may be null if
                    // null was written.
                    reminderTimes.add(parcel.readString());
                    count--;
                }
            } else {
                reminderTimes = null;
            }
            // Same presence-flag pattern as reminderDuration and reminderFrequency.
            EnumReportDuration reminderReportDuration = parcel.readInt() != 0 ? Enum.valueOf(EnumReportDuration.class, parcel.readString()) : null;
            String reportGapValue = parcel.readString();
            String reminderImage = parcel.readString();
            String reminderRule = parcel.readString();
            String reminderRuleText = parcel.readString();
            // Arguments follow the primary constructor's parameter order, which differs from
            // neither the read order nor the write order. A parcel that yields null for a required
            // string makes the constructor throw here.
            return new ReminderData(reminderId, reminderReqCode, reminderName, description, isEnabled, reminderType, typeValue, createdTime, reminderDuration, medicineName, startDate, endDate, reminderFrequency, dayGap, selectedWeekDays, reminderTimes, reminderReportDuration, reportGapValue, reminderImage, reminderRule, reminderRuleText);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ReminderData[size];
        }
    }

    /**
     * Required values are checked first. The lists and nullable enums are stored by reference as
     * given, with no copy and no validation of dates, times or rule strings.
     */
    public ReminderData(String reminderId, int reminderReqCode, String reminderName, String description, boolean isEnabled, EnumReminderType reminderType, int typeValue, long createdTime, EnumReminderDuration reminderDuration, String medicineName, String startDate, String endDate, EnumReminderFrequency reminderFrequency, String dayGap, ArrayList<WeekDay> selectedWeekDays, ArrayList<String> reminderTimes, EnumReportDuration reminderReportDuration, String reportGapValue, String reminderImage, String reminderRule, String reminderRuleText) {
        Intrinsics.checkNotNullParameter(reminderId, "reminderId");
        Intrinsics.checkNotNullParameter(reminderName, "reminderName");
        Intrinsics.checkNotNullParameter(reminderType, "reminderType");
        Intrinsics.checkNotNullParameter(reminderRule, "reminderRule");
        Intrinsics.checkNotNullParameter(reminderRuleText, "reminderRuleText");
        this.reminderId = reminderId;
        this.reminderReqCode = reminderReqCode;
        this.reminderName = reminderName;
        this.description = description;
        this.isEnabled = isEnabled;
        this.reminderType = reminderType;
        this.typeValue = typeValue;
        this.createdTime = createdTime;
        this.reminderDuration = reminderDuration;
        this.medicineName = medicineName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.reminderFrequency = reminderFrequency;
        this.dayGap = dayGap;
        this.selectedWeekDays = selectedWeekDays;
        this.reminderTimes = reminderTimes;
        this.reminderReportDuration = reminderReportDuration;
        this.reportGapValue = reportGapValue;
        this.reminderImage = reminderImage;
        this.reminderRule = reminderRule;
        this.reminderRuleText = reminderRuleText;
    }

    /**
     * Bit n of mask stands for the n-th parameter, counting from zero, and a set bit replaces the
     * passed value with a default: 0 for reminderReqCode, false for isEnabled, null for the rest.
     * Only bits 1, 3, 4 and 8 through 18 are honoured, so required fields and typeValue,
     * createdTime, reminderRule and reminderRuleText are always taken as passed. For example, mask
     * 0x18 = 8 + 16 gives a null description and isEnabled false.
     */
    public ReminderData(String reminderId, int reminderReqCode, String reminderName, String description, boolean isEnabled, EnumReminderType reminderType, int typeValue, long createdTime, EnumReminderDuration reminderDuration, String medicineName, String startDate, String endDate, EnumReminderFrequency reminderFrequency, String dayGap, ArrayList<WeekDay> selectedWeekDays, ArrayList<String> reminderTimes, EnumReportDuration reminderReportDuration, String reportGapValue, String reminderImage, String reminderRule, String reminderRuleText, int mask, DefaultConstructorMarker marker) {
        this(reminderId, (mask & 2) != 0 ? 0 : reminderReqCode, reminderName, (mask & 8) != 0 ? null : description, (mask & 0x10) != 0 ? false : isEnabled, reminderType, typeValue, createdTime,
                (mask & 0x100) != 0 ? null : reminderDuration, (mask & 0x200) != 0 ? null : medicineName, (mask & 0x400) != 0 ? null : startDate,
                (mask & 0x800) != 0 ? null : endDate, (mask & 0x1000) != 0 ? null : reminderFrequency, (mask & 0x2000) != 0 ? null : dayGap,
                (mask & 0x4000) != 0 ? null : selectedWeekDays, (0x8000 & mask) != 0 ? null : reminderTimes,
                (0x10000 & mask) != 0 ? null : reminderReportDuration, (0x20000 & mask) != 0 ? null : reportGapValue,
                (mask & 0x40000) != 0 ? null : reminderImage, reminderRule, reminderRuleText);
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    public final String getDayGap() {
        return this.dayGap;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getMedicineName() {
        return this.medicineName;
    }

    public final EnumReminderDuration getReminderDuration() {
        return this.reminderDuration;
    }

    public final EnumReminderFrequency getReminderFrequency() {
        return this.reminderFrequency;
    }

    public final String getReminderId() {
        return this.reminderId;
    }

    public final String getReminderImage() {
        return this.reminderImage;
    }

    public final String getReminderName() {
        return this.reminderName;
    }

    public final EnumReportDuration getReminderReportDuration() {
        return this.reminderReportDuration;
    }

    public final int getReminderReqCode() {
        return this.reminderReqCode;
    }

    public final String getReminderRule() {
        return this.reminderRule;
    }

    public final String getReminderRuleText() {
        return this.reminderRuleText;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this object's equals and
     * hashCode results. The same holds for getSelectedWeekDays.
     */
    public final ArrayList<String> getReminderTimes() {
        return this.reminderTimes;
    }

    public final EnumReminderType getReminderType() {
        return this.reminderType;
    }

    public final String getReportGapValue() {
        return this.reportGapValue;
    }

    public final ArrayList<WeekDay> getSelectedWeekDays() {
        return this.selectedWeekDays;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final int getTypeValue() {
        return this.typeValue;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public int hashCode() {
        // The boolean contributes 1 when true and 0 when false.
        int enabledHash = this.isEnabled ? 1 : 0;
        // Terms are added in constructor order, multiplying by 31 between them. Null fields add 0,
        // and int overflow wraps silently.
        int result = ((this.reminderId != null ? this.reminderId.hashCode() : 0) * 31 + this.reminderReqCode) * 31;
        result = (result + (this.reminderName != null ? this.reminderName.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + enabledHash) * 31;
        result = (((result + (this.reminderType != null ? this.reminderType.hashCode() : 0)) * 31 + this.typeValue) * 31 + Long.hashCode(this.createdTime)) * 31;
        result = (result + (this.reminderDuration != null ? this.reminderDuration.hashCode() : 0)) * 31;
        result = (result + (this.medicineName != null ? this.medicineName.hashCode() : 0)) * 31;
        result = (result + (this.startDate != null ? this.startDate.hashCode() : 0)) * 31;
        result = (result + (this.endDate != null ? this.endDate.hashCode() : 0)) * 31;
        result = (result + (this.reminderFrequency != null ? this.reminderFrequency.hashCode() : 0)) * 31;
        result = (result + (this.dayGap != null ? this.dayGap.hashCode() : 0)) * 31;
        // List hashes come from their elements in order, so the same days in a different order
        // give a different hash.
        result = (result + (this.selectedWeekDays != null ? this.selectedWeekDays.hashCode() : 0)) * 31;
        result = (result + (this.reminderTimes != null ? this.reminderTimes.hashCode() : 0)) * 31;
        result = (result + (this.reminderReportDuration != null ? this.reminderReportDuration.hashCode() : 0)) * 31;
        result = (result + (this.reportGapValue != null ? this.reportGapValue.hashCode() : 0)) * 31;
        result = (result + (this.reminderImage != null ? this.reminderImage.hashCode() : 0)) * 31;
        result = (result + (this.reminderRule != null ? this.reminderRule.hashCode() : 0)) * 31;
        return result + (this.reminderRuleText != null ? this.reminderRuleText.hashCode() : 0);
    }

    public String toString() {
        return "ReminderData(reminderId=" + this.reminderId + ", reminderReqCode=" + this.reminderReqCode + ", reminderName=" + this.reminderName + ", description=" + this.description + ", isEnabled=" + this.isEnabled + ", reminderType=" + this.reminderType + ", typeValue=" + this.typeValue + ", createdTime=" + this.createdTime + ", reminderDuration=" + this.reminderDuration + ", medicineName=" + this.medicineName + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", reminderFrequency=" + this.reminderFrequency + ", dayGap=" + this.dayGap + ", selectedWeekDays=" + this.selectedWeekDays + ", reminderTimes=" + this.reminderTimes + ", reminderReportDuration=" + this.reminderReportDuration + ", reportGapValue=" + this.reportGapValue + ", reminderImage=" + this.reminderImage + ", reminderRule=" + this.reminderRule + ", reminderRuleText=" + this.reminderRuleText + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderData)) {
            return false;
        }
        ReminderData reminderData = (ReminderData) obj;
        // Compares all twenty-one fields. The lists use List.equals, which requires the same
        // elements in the same order, and two null lists count as equal.
        if (!Intrinsics.areEqual(this.reminderId, reminderData.reminderId) || !(this.reminderReqCode == reminderData.reminderReqCode) || !Intrinsics.areEqual(this.reminderName, reminderData.reminderName) || !Intrinsics.areEqual(this.description, reminderData.description) || !(this.isEnabled == reminderData.isEnabled) || !Intrinsics.areEqual(this.reminderType, reminderData.reminderType) || !(this.typeValue == reminderData.typeValue) || !(this.createdTime == reminderData.createdTime) || !Intrinsics.areEqual(this.reminderDuration, reminderData.reminderDuration) || !Intrinsics.areEqual(this.medicineName, reminderData.medicineName) || !Intrinsics.areEqual(this.startDate, reminderData.startDate) || !Intrinsics.areEqual(this.endDate, reminderData.endDate) || !Intrinsics.areEqual(this.reminderFrequency, reminderData.reminderFrequency) || !Intrinsics.areEqual(this.dayGap, reminderData.dayGap) || !Intrinsics.areEqual(this.selectedWeekDays, reminderData.selectedWeekDays) || !Intrinsics.areEqual(this.reminderTimes, reminderData.reminderTimes) || !Intrinsics.areEqual(this.reminderReportDuration, reminderData.reminderReportDuration) || !Intrinsics.areEqual(this.reportGapValue, reminderData.reportGapValue) || !Intrinsics.areEqual(this.reminderImage, reminderData.reminderImage) || !Intrinsics.areEqual(this.reminderRule, reminderData.reminderRule) || !Intrinsics.areEqual(this.reminderRuleText, reminderData.reminderRuleText)) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.reminderId);
        parcel.writeInt(this.reminderReqCode);
        parcel.writeString(this.reminderName);
        parcel.writeString(this.description);
        // Written as 1 or 0 because Parcel has no boolean write here; the reader treats any
        // non-zero value as true.
        parcel.writeInt(this.isEnabled ? 1 : 0);
        // Stored by constant name with no presence flag, because the constructor guarantees it is
        // non-null. Renaming a constant breaks reading parcels that hold the old name.
        parcel.writeString(this.reminderType.name());
        parcel.writeInt(this.typeValue);
        parcel.writeLong(this.createdTime);
        // A nullable enum writes 1 plus its name, or just 0. The reader checks the flag before
        // reading a name.
        EnumReminderDuration enumReminderDuration = this.reminderDuration;
        if (enumReminderDuration != null) {
            parcel.writeInt(1);
            parcel.writeString(enumReminderDuration.name());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.medicineName);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        EnumReminderFrequency enumReminderFrequency = this.reminderFrequency;
        if (enumReminderFrequency != null) {
            parcel.writeInt(1);
            parcel.writeString(enumReminderFrequency.name());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.dayGap);
        // Writes presence, size, then each element. The reader rebuilds the list with exactly that
        // count, so size() must describe what the loop writes.
        ArrayList<WeekDay> weekDays = this.selectedWeekDays;
        if (weekDays != null) {
            parcel.writeInt(1);
            parcel.writeInt(weekDays.size());
            Iterator<WeekDay> it = weekDays.iterator();
            while (it.hasNext()) {
                // Flags 0 is passed to each element, and WeekDay.CREATOR must read back what this
                // call writes.
                it.next().writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        // Same shape as the week-day list, with each time written as a plain string.
        ArrayList<String> times = this.reminderTimes;
        if (times != null) {
            parcel.writeInt(1);
            parcel.writeInt(times.size());
            Iterator<String> it2 = times.iterator();
            while (it2.hasNext()) {
                parcel.writeString(it2.next());
            }
        } else {
            parcel.writeInt(0);
        }
        EnumReportDuration enumReportDuration = this.reminderReportDuration;
        if (enumReportDuration != null) {
            parcel.writeInt(1);
            parcel.writeString(enumReportDuration.name());
        } else {
            parcel.writeInt(0);
        }
        // These last four strings close the record, matching the final four reads in
        // createFromParcel.
        parcel.writeString(this.reportGapValue);
        parcel.writeString(this.reminderImage);
        parcel.writeString(this.reminderRule);
        parcel.writeString(this.reminderRuleText);
    }
}
