/*
 * Describes one stored user profile as Gson reads it: a ProfileData payload, a profile identifier,
 * and creation and update times under "data", "profileId", "createdAt" and "updatedAt". The
 * no-argument constructor defaults all four fields through the mask constructor, with data built
 * by ProfileData's own mask constructor. equals, hashCode and toString use all four fields.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class ExistingUserProfiles {
    @SerializedName("data")
    private ProfileData data;
    @SerializedName("profileId")
    private String profileId;
    @SerializedName("createdAt")
    private long createdAt;
    /**
     * updatedAt has no getter; within this class only equals, hashCode and toString read it.
     */
    @SerializedName("updatedAt")
    private long updatedAt;
    
    public ExistingUserProfiles() {
        // Mask 15 sets all four bits, giving a new ProfileData, a null profileId and both times 0.
        this(null, null, 0, 0, 15, null);
    }
    
    /**
     * No null checks are made, so data and profileId may both be null.
     */
    public ExistingUserProfiles(@org.jetbrains.annotations.Nullable()
    ProfileData data, @org.jetbrains.annotations.Nullable()
    java.lang.String profileId, long createdAt, long updatedAt) {
        super();
        this.data = data;
        this.profileId = profileId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
    
    // Default-arguments constructor: every bit set in defaultsMask replaces that argument with its default value.
    public ExistingUserProfiles(ProfileData data, String profileId, long createdAt, long updatedAt, int defaultsMask,
            DefaultConstructorMarker marker) {
        // For example, mask 1 replaces only data, with new ProfileData(..., 65535, null), and
        // keeps the given identifier and times.
        this((defaultsMask & 1) != 0
                ? new ProfileData(null, null, null, null, null, 0L, null, 0L, 0L, null, 0, false, null, false, 0, null,
                65535, null) : data, (defaultsMask & 2) != 0 ? null : profileId,
                (defaultsMask & 4) != 0 ? 0L : createdAt, (defaultsMask & 8) != 0 ? 0L : updatedAt);
    }
    
    public final long getCreatedAt() {
        return createdAt;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final ProfileData getData() {
        return data;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getProfileId() {
        return profileId;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof ExistingUserProfiles) {
                ExistingUserProfiles that = (ExistingUserProfiles) other;
                if (Intrinsics.areEqual(data, that.data) && Intrinsics.areEqual(profileId, that.profileId)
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
        // Folds data, profileId, createdAt and updatedAt in that order, multiplying by 31 before
        // each addition; a null data or profileId adds 0.
        int result = data != null ? data.hashCode() : 0;
        result = result * 31 + (profileId != null ? profileId.hashCode() : 0);
        result = result * 31 + Long.hashCode(createdAt);
        result = result * 31 + Long.hashCode(updatedAt);
        return result;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "ExistingUserProfiles(data=" + data + ", profileId=" + profileId + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt + ")";
    }
}
