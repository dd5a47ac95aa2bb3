/*
 * Describes one stored health record as Gson reads it: the DataHealth measurement, record and
 * profile identifiers, an email, and creation and update times. The full constructor accepts a
 * null data, but the no-argument path fills data with a fully defaulted DataHealth. Getters cover
 * every field except email, and equals, hashCode and toString use all six fields in declaration
 * order.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class ExistingHealthRecords {
    @SerializedName("data")
    private DataHealth data;
    @SerializedName("recordId")
    private String recordId;
    @SerializedName("profileId")
    private String profileId;
    /**
     * email has no getter; within this class it is read only by equals, hashCode and toString.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("createdAt")
    private long createdAt;
    @SerializedName("updatedAt")
    private long updatedAt;
    
    public ExistingHealthRecords() {
        // Mask 63 sets the six low bits, one per field, so every argument is defaulted: data
        // becomes a new DataHealth, the strings null and both times 0.
        this(null, null, null, null, 0, 0, 63, null);
    }
    
    /**
     * Unlike the constructors of classes that check their payload, this one has no null checks, so
     * data may legitimately be null here.
     */
    public ExistingHealthRecords(@org.jetbrains.annotations.Nullable()
    DataHealth data, @org.jetbrains.annotations.Nullable()
    java.lang.String recordId, @org.jetbrains.annotations.Nullable()
    java.lang.String profileId, @org.jetbrains.annotations.Nullable()
    java.lang.String email, long createdAt, long updatedAt) {
        super();
        this.data = data;
        this.recordId = recordId;
        this.profileId = profileId;
        this.email = email;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
    
    // Default-arguments constructor: every bit set in defaultsMask replaces that argument with its default value.
    public ExistingHealthRecords(DataHealth data, String recordId, String profileId, String email, long createdAt,
            long updatedAt, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 0x30 keeps the given data and strings but zeroes createdAt and
        // updatedAt. Mask 1 swaps data for a DataHealth built with mask 2097151.
        this((defaultsMask & 1) != 0
                ? new DataHealth(0, false, 0L, 0L, null, 0L, 0L, null, null, 0, 0, false, null, false, 0L, false, 0L,
                null, null, null, null, 2097151, null) : data, (defaultsMask & 2) != 0 ? null : recordId,
                (defaultsMask & 4) != 0 ? null : profileId, (defaultsMask & 8) != 0 ? null : email,
                (defaultsMask & 0x10) != 0 ? 0L : createdAt, (defaultsMask & 0x20) != 0 ? 0L : updatedAt);
    }
    
    public final long getCreatedAt() {
        return createdAt;
    }
    
    public final long getUpdatedAt() {
        return updatedAt;
    }
    
    /**
     * Returns the stored DataHealth itself. Changing its tags list through getTags therefore also
     * changes this record's equality and hash.
     */
    @org.jetbrains.annotations.Nullable()
    public final DataHealth getData() {
        return data;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getRecordId() {
        return recordId;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getProfileId() {
        return profileId;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof ExistingHealthRecords) {
                ExistingHealthRecords that = (ExistingHealthRecords) other;
                if (Intrinsics.areEqual(data, that.data) && Intrinsics.areEqual(recordId, that.recordId)
                        && Intrinsics.areEqual(profileId, that.profileId) && Intrinsics.areEqual(email, that.email)
                        && createdAt == that.createdAt && updatedAt == that.updatedAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Begins with data's hash, which already folds all 21 DataHealth fields, then multiplies
        // by 31 and adds each of the five remaining fields in turn; nulls add 0.
        int result = data != null ? data.hashCode() : 0;
        result = result * 31 + (recordId != null ? recordId.hashCode() : 0);
        result = result * 31 + (profileId != null ? profileId.hashCode() : 0);
        result = result * 31 + (email != null ? email.hashCode() : 0);
        result = result * 31 + Long.hashCode(createdAt);
        result = result * 31 + Long.hashCode(updatedAt);
        return result;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "ExistingHealthRecords(data=" + data + ", recordId=" + recordId + ", profileId=" + profileId
                + ", email=" + email + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ")";
    }
}
