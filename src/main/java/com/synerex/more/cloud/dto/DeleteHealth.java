/*
 * Carries one health-record deletion for Gson: a deletion time, profile and record identifiers,
 * and a DataHealth payload under "deletedAt", "profileId", "recordId" and "data". The no-argument
 * and mask constructors both end in the four-argument constructor, which rejects a null data.
 * equals, hashCode and toString cover the four fields in declaration order.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * No getters are declared; the fields are read here only by equals, hashCode and toString.
 */
public final /* data */ class DeleteHealth {
    @SerializedName("deletedAt")
    private long deletedAt;
    @SerializedName("profileId")
    private String profileId;
    @SerializedName("recordId")
    private String recordId;
    @SerializedName("data")
    private DataHealth data;
    
    public DeleteHealth() {
        // Mask 15 sets all four bits, giving deletedAt 0, null identifiers and a DataHealth with
        // every field defaulted, the same state new DataHealth() produces.
        this(0, null, null, null, 15, null);
    }
    
    public DeleteHealth(long deletedAt, @org.jetbrains.annotations.Nullable()
    java.lang.String profileId, @org.jetbrains.annotations.Nullable()
    java.lang.String recordId, @org.jetbrains.annotations.NotNull()
    DataHealth data) {
        super();
        // The data check runs before any assignment, so a failed call leaves no partly built
        // object behind.
        Intrinsics.checkNotNullParameter(data, "data");
        this.deletedAt = deletedAt;
        this.profileId = profileId;
        this.recordId = recordId;
        this.data = data;
    }
    
    // Default-arguments constructor: every bit set in defaultsMask replaces that argument with its default value.
    public DeleteHealth(long deletedAt, String profileId, String recordId, DataHealth data, int defaultsMask,
            DefaultConstructorMarker marker) {
        // For example, mask 8 keeps the given time and identifiers but replaces data with a
        // DataHealth built with mask 2097151, so every one of its fields is defaulted.
        this((defaultsMask & 1) != 0 ? 0L : deletedAt, (defaultsMask & 2) != 0 ? null : profileId,
                (defaultsMask & 4) != 0 ? null : recordId,
                (defaultsMask & 8) != 0
                ? new DataHealth(0, false, 0L, 0L, null, 0L, 0L, null, null, 0, 0, false, null, false, 0L, false, 0L,
                null, null, null, null, 2097151, null) : data);
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof DeleteHealth) {
                DeleteHealth that = (DeleteHealth) other;
                if (deletedAt == that.deletedAt && Intrinsics.areEqual(profileId, that.profileId)
                        && Intrinsics.areEqual(recordId, that.recordId) && Intrinsics.areEqual(data, that.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Combines the four fields with the usual multiply-by-31 fold. Because data's hash covers
        // all of its fields, any change inside the payload changes this hash as well.
        int result = Long.hashCode(deletedAt);
        result = result * 31 + (profileId != null ? profileId.hashCode() : 0);
        result = result * 31 + (recordId != null ? recordId.hashCode() : 0);
        result = result * 31 + (data != null ? data.hashCode() : 0);
        return result;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "DeleteHealth(deletedAt=" + deletedAt + ", profileId=" + profileId + ", recordId=" + recordId
                + ", data=" + data + ")";
    }
}
