/*
 * Wraps a deletion entry for Gson: a deletion time, a profile identifier and a ProfileData
 * payload, keyed "deletedAt", "profileId" and "data". The no-argument constructor fills all three
 * with defaults through the mask constructor. equals, hashCode and toString each use all three
 * fields.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no getters, so within this class the fields are read only by equals, hashCode and
 * toString.
 */
public final /* data */ class Delete {
    @SerializedName("deletedAt")
    private long deletedAt;
    @SerializedName("profileId")
    private String profileId;
    @SerializedName("data")
    private ProfileData data;
    
    /**
     * Mask 7 sets bits 1, 2 and 4, giving deletedAt 0, a null profileId and a new ProfileData
     * built by that class's own mask constructor with 65535.
     */
    public Delete() {
        this(0, null, null, 7, null);
    }
    
    public Delete(long deletedAt, @org.jetbrains.annotations.Nullable()
    java.lang.String profileId, @org.jetbrains.annotations.NotNull()
    ProfileData data) {
        super();
        // Throws on a null data before any field is assigned. The default path never reaches this
        // with null because it always supplies a new ProfileData.
        Intrinsics.checkNotNullParameter(data, "data");
        this.deletedAt = deletedAt;
        this.profileId = profileId;
        this.data = data;
    }
    
    // Default-arguments constructor: every bit set in defaultsMask replaces that argument with its default value.
    public Delete(long deletedAt, String profileId, ProfileData data, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0L : deletedAt, (defaultsMask & 2) != 0 ? null : profileId,
                (defaultsMask & 4) != 0
                ? new ProfileData(null, null, null, null, null, 0L, null, 0L, 0L, null, 0, false, null, false, 0, null,
                65535, null) : data);
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof Delete) {
                Delete that = (Delete) other;
                if (deletedAt == that.deletedAt && Intrinsics.areEqual(profileId, that.profileId)
                        && Intrinsics.areEqual(data, that.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Starts from the deletion time's hash and adds profileId, then data, multiplying by 31 at
        // each step; a null reference adds 0.
        int result = Long.hashCode(deletedAt);
        result = result * 31 + (profileId != null ? profileId.hashCode() : 0);
        result = result * 31 + (data != null ? data.hashCode() : 0);
        return result;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "Delete(deletedAt=" + deletedAt + ", profileId=" + profileId + ", data=" + data + ")";
    }
}
