/*
 * Carries one notification tied to a reminder: ids, request code, reminder type, timestamp, title,
 * description, date and time strings and an image string. It lets that notification pass between
 * Android components as a Parcelable. writeToParcel flattens the eleven fields in a fixed order,
 * and Creator.createFromParcel reads them back in that same order and hands them positionally to
 * the constructor. The constructor rejects null for every field except description and
 * notificationImage. With no setters, the state is fixed once built, and equals and hashCode
 * compare all eleven fields.
 */
package com.synerex.core.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import com.synerex.reminders.utils.EnumReminderType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationData implements Parcelable {
    /**
     * Android finds this public static field by name to rebuild instances from a Parcel. The
     * static block assigns it before any use.
     */
    public static final Parcelable.Creator CREATOR;
    private String description;
    private String notificationDate;
    private String notificationId;
    private String notificationImage;
    private int notificationReqCode;
    private String notificationTime;
    private String notificationTitle;
    private String reminderId;
    private String reminderRule;
    private EnumReminderType reminderType;
    private long timeStamp;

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
            // The read sequence must mirror writeToParcel exactly: three strings, an int, the enum
            // name, a long, then five strings. Changing one side without the other shifts every
            // later field. Enum.valueOf throws if the name read is null or matches no
            // EnumReminderType constant.
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new NotificationData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), Enum.valueOf(EnumReminderType.class, parcel.readString()), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size holding only nulls; the Parcelable machinery
            // fills it.
            return new NotificationData[size];
        }
    }

    /**
     * The seven checks run before any assignment, so a null in a required field throws and no
     * half-filled object escapes.
     */
    public NotificationData(String reminderId, String reminderRule, String notificationId, int notificationReqCode, EnumReminderType reminderType, long timeStamp, String notificationTitle, String description, String notificationDate, String notificationTime, String notificationImage) {
        Intrinsics.checkNotNullParameter(reminderId, "reminderId");
        Intrinsics.checkNotNullParameter(reminderRule, "reminderRule");
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        Intrinsics.checkNotNullParameter(reminderType, "reminderType");
        Intrinsics.checkNotNullParameter(notificationTitle, "notificationTitle");
        Intrinsics.checkNotNullParameter(notificationDate, "notificationDate");
        Intrinsics.checkNotNullParameter(notificationTime, "notificationTime");
        this.reminderId = reminderId;
        this.reminderRule = reminderRule;
        this.notificationId = notificationId;
        this.notificationReqCode = notificationReqCode;
        this.reminderType = reminderType;
        this.timeStamp = timeStamp;
        this.notificationTitle = notificationTitle;
        this.description = description;
        this.notificationDate = notificationDate;
        this.notificationTime = notificationTime;
        this.notificationImage = notificationImage;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getNotificationDate() {
        return this.notificationDate;
    }

    public final String getNotificationId() {
        return this.notificationId;
    }

    public final String getNotificationImage() {
        return this.notificationImage;
    }

    public final int getNotificationReqCode() {
        return this.notificationReqCode;
    }

    public final String getNotificationTime() {
        return this.notificationTime;
    }

    public final String getNotificationTitle() {
        return this.notificationTitle;
    }

    public final String getReminderId() {
        return this.reminderId;
    }

    public final String getReminderRule() {
        return this.reminderRule;
    }

    public final EnumReminderType getReminderType() {
        return this.reminderType;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public int hashCode() {
        int imageHash = 0;
        // Adds each field's hash, or 0 for null, and multiplies by 31 between terms. Fields are
        // added in constructor order: the three id strings, then the int request code, then the
        // type, timestamp and remaining strings.
        int hashCode = ((((((this.reminderId != null ? this.reminderId.hashCode() : 0) * 31) + (this.reminderRule != null ? this.reminderRule.hashCode() : 0)) * 31) + (this.notificationId != null ? this.notificationId.hashCode() : 0)) * 31) + this.notificationReqCode;
        EnumReminderType enumReminderType = this.reminderType;
        // timeStamp goes through Long.hashCode, and int overflow wraps without error.
        int result = ((((((((((((hashCode * 31) + (enumReminderType != null ? enumReminderType.hashCode() : 0)) * 31) + Long.hashCode(this.timeStamp)) * 31) + (this.notificationTitle != null ? this.notificationTitle.hashCode() : 0)) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31) + (this.notificationDate != null ? this.notificationDate.hashCode() : 0)) * 31) + (this.notificationTime != null ? this.notificationTime.hashCode() : 0)) * 31;
        if (this.notificationImage != null) {
            imageHash = this.notificationImage.hashCode();
        }
        return result + imageHash;
    }

    public String toString() {
        return "NotificationData(reminderId=" + this.reminderId + ", reminderRule=" + this.reminderRule + ", notificationId=" + this.notificationId + ", notificationReqCode=" + this.notificationReqCode + ", reminderType=" + this.reminderType + ", timeStamp=" + this.timeStamp + ", notificationTitle=" + this.notificationTitle + ", description=" + this.description + ", notificationDate=" + this.notificationDate + ", notificationTime=" + this.notificationTime + ", notificationImage=" + this.notificationImage + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationData)) {
            return false;
        }
        NotificationData notificationData = (NotificationData) obj;
        // Compares all eleven fields in the order hashCode uses, so objects that are equal always
        // hash alike.
        if (!Intrinsics.areEqual(this.reminderId, notificationData.reminderId) || !Intrinsics.areEqual(this.reminderRule, notificationData.reminderRule) || !Intrinsics.areEqual(this.notificationId, notificationData.notificationId) || !(this.notificationReqCode == notificationData.notificationReqCode) || !Intrinsics.areEqual(this.reminderType, notificationData.reminderType) || !(this.timeStamp == notificationData.timeStamp) || !Intrinsics.areEqual(this.notificationTitle, notificationData.notificationTitle) || !Intrinsics.areEqual(this.description, notificationData.description) || !Intrinsics.areEqual(this.notificationDate, notificationData.notificationDate) || !Intrinsics.areEqual(this.notificationTime, notificationData.notificationTime) || !Intrinsics.areEqual(this.notificationImage, notificationData.notificationImage)) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        // 0 says the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.reminderId);
        parcel.writeString(this.reminderRule);
        parcel.writeString(this.notificationId);
        parcel.writeInt(this.notificationReqCode);
        // Stored as the constant's name, not its ordinal. name() can't meet null here because the
        // constructor rejected it and no setter exists. Renaming a constant makes parcels holding
        // the old name fail in Enum.valueOf.
        parcel.writeString(this.reminderType.name());
        parcel.writeLong(this.timeStamp);
        parcel.writeString(this.notificationTitle);
        // description and notificationImage may be null. Parcel records the null, and readString
        // gives it back as null.
        parcel.writeString(this.description);
        parcel.writeString(this.notificationDate);
        parcel.writeString(this.notificationTime);
        parcel.writeString(this.notificationImage);
    }
}
