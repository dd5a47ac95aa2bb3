/*
 * Pairs a user profile identifier with the time it was deleted, taken from the JSON keys
 * "profileId" and "deletedAt", with a getter for each field. Equality needs both the identifier
 * and the time to match, and a null identifier counts as equal only to another null.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class DeletedUserProfiles {
    @SerializedName("profileId")
    private String profileId;
    @SerializedName("deletedAt")
    private long deletedAt;
    
    public DeletedUserProfiles() {
        // Mask 3 covers both parameters, so the result has a null profileId and a deletedAt of 0.
        this(null, 0, 3, null);
    }
    
    /**
     * Keeps both values unchecked; any long is accepted as the deletion time.
     */
    public DeletedUserProfiles(@org.jetbrains.annotations.Nullable()
    java.lang.String profileId, long deletedAt) {
        super();
        this.profileId = profileId;
        this.deletedAt = deletedAt;
    }
    
    // Default-arguments constructor: every bit set in defaultsMask replaces that argument with its default value.
    public DeletedUserProfiles(String profileId, long deletedAt, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : profileId, (defaultsMask & 2) != 0 ? 0L : deletedAt);
    }
    
    public final long getDeletedAt() {
        return deletedAt;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getProfileId() {
        return profileId;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof DeletedUserProfiles) {
                DeletedUserProfiles that = (DeletedUserProfiles) other;
                if (Intrinsics.areEqual(profileId, that.profileId) && deletedAt == that.deletedAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Example: profileId null and deletedAt 0 hash to 0. Two different deletion times for the
        // same identifier usually give different hashes, because the time is added after the
        // identifier's hash is multiplied by 31.
        return (profileId != null ? profileId.hashCode() : 0) * 31 + Long.hashCode(deletedAt);
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "DeletedUserProfiles(profileId=" + profileId + ", deletedAt=" + deletedAt + ")";
    }
}
