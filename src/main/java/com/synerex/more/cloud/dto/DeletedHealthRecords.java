/*
 * Pairs a health record identifier with its deletion time, read from the JSON keys "recordId" and
 * "deletedAt", and exposes both through getters. equals and hashCode use both fields, so two
 * entries match only when the identifier and the time are both the same.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class DeletedHealthRecords {
    @SerializedName("recordId")
    private String recordId;
    @SerializedName("deletedAt")
    private long deletedAt;
    
    public DeletedHealthRecords() {
        // Mask 3 defaults both arguments, leaving recordId null and deletedAt 0.
        this(null, 0, 3, null);
    }
    
    /**
     * Performs no checks: recordId may be null and deletedAt may be any long, including negative
     * values.
     */
    public DeletedHealthRecords(@org.jetbrains.annotations.Nullable()
    java.lang.String recordId, long deletedAt) {
        super();
        this.recordId = recordId;
        this.deletedAt = deletedAt;
    }
    
    // Default-arguments constructor: every bit set in defaultsMask replaces that argument with its default value.
    public DeletedHealthRecords(String recordId, long deletedAt, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : recordId, (defaultsMask & 2) != 0 ? 0L : deletedAt);
    }
    
    public final long getDeletedAt() {
        return deletedAt;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getRecordId() {
        return recordId;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof DeletedHealthRecords) {
                DeletedHealthRecords that = (DeletedHealthRecords) other;
                if (Intrinsics.areEqual(recordId, that.recordId) && deletedAt == that.deletedAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Worked example: recordId null and deletedAt 5 give 0 * 31 + Long.hashCode(5) = 5.
        // Long.hashCode folds the upper 32 bits into the lower ones with XOR.
        return (recordId != null ? recordId.hashCode() : 0) * 31 + Long.hashCode(deletedAt);
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "DeletedHealthRecords(recordId=" + recordId + ", deletedAt=" + deletedAt + ")";
    }
}
