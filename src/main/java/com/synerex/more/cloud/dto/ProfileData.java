/*
 * Describes one user profile for JSON transfer: height and its unit, first and last name, sex,
 * birth date and age, sync and audit timestamps, two flags, a nested Weight, a numeric profile id
 * and a record id. @SerializedName binds each field to a JSON key. equals and hashCode cover all
 * sixteen fields, so two profiles match only when every field matches, including the nested
 * Weight. The no-argument constructor goes through the mask constructor with every bit set, and
 * getters expose some of the fields.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileData {

    @SerializedName("height")
    private Float height;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    /**
     * Through the mask constructor, sex defaults to -1 rather than null, so a defaulted profile
     * does not equal one built with sex null.
     */
    @SerializedName("sex")
    private Integer sex;

    @SerializedName("userId")
    private String userId;

    @SerializedName("lastSyncDate")
    private long lastSyncDate;

    @SerializedName("csRecordId")
    private String csRecordId;

    @SerializedName("createdDate")
    private long createdDate;

    @SerializedName("updatedDate")
    private long updatedDate;

    /**
     * dob may be null through the main constructor, yet the mask default is 0 rather than null.
     */
    @SerializedName("dob")
    private Long dob;

    @SerializedName("age")
    private int age;

    @SerializedName("disable")
    private boolean disable;

    @SerializedName("weight")
    private Weight weight;

    @SerializedName("isPrimaryUser")
    private boolean isPrimaryUser;

    /**
     * This profileId is an int that defaults to 0, separate from the String profileId carried by
     * CreateData.
     */
    @SerializedName("profileId")
    private int profileId;

    @SerializedName("heightUnit")
    private String heightUnit;

    /**
     * No argument is null-checked, so every reference field, including weight, may be null.
     */
    public ProfileData(Float height, String firstName, String lastName, Integer sex, String userId,
            long lastSyncDate, String csRecordId, long createdDate, long updatedDate, Long dob, int age,
            boolean disable, Weight weight, boolean isPrimaryUser, int profileId, String heightUnit) {
        this.height = height;
        this.firstName = firstName;
        this.lastName = lastName;
        this.sex = sex;
        this.userId = userId;
        this.lastSyncDate = lastSyncDate;
        this.csRecordId = csRecordId;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.dob = dob;
        this.age = age;
        this.disable = disable;
        this.weight = weight;
        this.isPrimaryUser = isPrimaryUser;
        this.profileId = profileId;
        this.heightUnit = heightUnit;
    }

    @Override
    public String toString() {
        return "Data(height=" + this.height + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", sex=" + this.sex + ", userId=" + this.userId + ", lastSyncDate=" + this.lastSyncDate + ", csRecordId=" + this.csRecordId + ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate + ", dob=" + this.dob + ", age=" + this.age + ", disable=" + this.disable + ", weight=" + this.weight + ", isPrimaryUser=" + this.isPrimaryUser + ", profileId=" + this.profileId + ", heightUnit=" + this.heightUnit + ")";
    }

    @Override
    public int hashCode() {
        // Each field is folded in declaration order as result * 31 + fieldHash, with null
        // references as 0 and booleans as 1 or 0, which keeps the hash consistent with equals.
        // Reordering these steps changes every hash value.
        int result = this.height != null ? this.height.hashCode()
                : 0;
        result *= 31;
        String first = this.firstName;
        result += first != null ? first.hashCode()
                : 0;
        result = result * 31 + (this.lastName != null ? this.lastName.hashCode() : 0);
        result *= 31;
        Integer sexValue = this.sex;
        result += sexValue != null ? sexValue.hashCode()
                : 0;
        result *= 31;
        String user = this.userId;
        result += user != null ? user.hashCode()
                : 0;
        result = (result * 31 + Long.hashCode(this.lastSyncDate)) * 31 + (
                this.csRecordId != null ? this.csRecordId.hashCode() : 0);
        result = (result * 31 + Long.hashCode(this.createdDate)) * 31 + Long.hashCode(this.updatedDate);
        result *= 31;
        Long birthDate = this.dob;
        result = (result + (birthDate != null ? birthDate.hashCode()
                : 0)) * 31 + Integer.hashCode(this.age);
        // The disable flag enters after the multiply. For example, a running result r becomes r *
        // 31 + 1 when disable is true.
        int shifted = result * 31;
        int flag = this.disable ? 1 : 0;

        result = shifted + flag;
        result = result * 31 + (this.weight != null ? this.weight.hashCode() : 0);
        shifted = result * 31;
        flag = this.isPrimaryUser ? 1 : 0;

        result = (shifted + flag) * 31 + Integer.hashCode(this.profileId);
        result *= 31;
        String unit = this.heightUnit;
        return result + (unit != null ? unit.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProfileData) {
                ProfileData that = (ProfileData) other;
                // Boxed and reference fields go through Intrinsics.areEqual, so a null equals a
                // null, while primitives use ==. The nested weight comparison relies on
                // Weight.equals.
                if (Intrinsics.areEqual(this.height, that.height) && Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.sex, that.sex) && Intrinsics.areEqual(this.userId, that.userId) && this.lastSyncDate == that.lastSyncDate && Intrinsics.areEqual(this.csRecordId, that.csRecordId) && this.createdDate == that.createdDate && this.updatedDate == that.updatedDate && Intrinsics.areEqual(this.dob, that.dob) && this.age == that.age && this.disable == that.disable && Intrinsics.areEqual(this.weight, that.weight) && this.isPrimaryUser == that.isPrimaryUser && this.profileId == that.profileId && Intrinsics.areEqual(this.heightUnit, that.heightUnit)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public ProfileData() {
        this((Float) null, (String) null, (String) null, (Integer) null, (String) null, 0L, (String) null, 0L, 0L, (Long) null, 0, false, (Weight) null, false, 0, (String) null, '\uffff', (DefaultConstructorMarker) null);
    }

    // Default-arguments constructor: each set bit in the mask selects the default value for that parameter.
    public ProfileData(Float height, String firstName, String lastName, Integer sex, String userId,
            long lastSyncDate, String csRecordId, long createdDate, long updatedDate, Long dob, int age,
            boolean disable, Weight weight, boolean isPrimaryUser, int profileId, String heightUnit,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Bit n of the mask replaces the n-th parameter with its default. For example, mask 0x1008
        // sets bits 0x8 and 0x1000, giving sex -1 and a new default Weight, while all other
        // arguments pass through unchanged.
        this((defaultsMask & 1) != 0 ? null : height, (defaultsMask & 2) != 0 ? null : firstName,
                (defaultsMask & 4) != 0 ? null : lastName, (defaultsMask & 8) != 0 ? Integer.valueOf(-1) : sex,
                (defaultsMask & 0x10) != 0 ? null : userId, (defaultsMask & 0x20) != 0 ? 0L : lastSyncDate,
                (defaultsMask & 0x40) != 0 ? null : csRecordId, (defaultsMask & 0x80) != 0 ? 0L : createdDate,
                (defaultsMask & 0x100) != 0 ? 0L : updatedDate, (defaultsMask & 0x200) != 0 ? Long.valueOf(0L) : dob,
                (defaultsMask & 0x400) != 0 ? 0 : age, (defaultsMask & 0x800) != 0 ? false : disable,
                (defaultsMask & 0x1000) != 0
                ? new Weight(0.0F, 0L, false, 0, 0L, (String) null, 63, (DefaultConstructorMarker) null) : weight,
                (defaultsMask & 0x2000) != 0 ? false : isPrimaryUser, (defaultsMask & 0x4000) != 0 ? 0 : profileId,
                (defaultsMask & 0x8000) != 0 ? null : heightUnit);
    }

    public final long getCreatedDate() {
        return this.createdDate;
    }

    public final String getCsRecordId() {
        return this.csRecordId;
    }

    public final boolean getDisable() {
        return this.disable;
    }

    public final Long getDob() {
        return this.dob;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final Float getHeight() {
        return this.height;
    }

    public final String getHeightUnit() {
        return this.heightUnit;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final Integer getSex() {
        return this.sex;
    }

    public final long getUpdatedDate() {
        return this.updatedDate;
    }

    public final Weight getWeight() {
        return this.weight;
    }

    public final boolean isPrimaryUser() {
        return this.isPrimaryUser;
    }
}
