/*
 * Bundles a creation timestamp, an optional profile id and a ProfileData payload under the JSON
 * keys createdAt, profileId and data, and compares by value over all three fields. The no-argument
 * constructor passes mask 7 to the mask constructor. That gives timestamp 0, a null id and a new
 * ProfileData built with all of its own defaults.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateData {

    @SerializedName("createdAt")
    private long createdAt;

    @SerializedName("profileId")
    private String profileId;

    @SerializedName("data")
    private ProfileData data;

    public CreateData(long createdAt, String profileId, ProfileData data) {
        // The payload must not be null: checkNotNullParameter throws before any field is set,
        // while profileId may still be null.
        Intrinsics.checkNotNullParameter(data, "data");
        this.createdAt = createdAt;
        this.profileId = profileId;
        this.data = data;
    }

    @Override
    public String toString() {
        return "Create(createdAt=" + this.createdAt + ", profileId=" + this.profileId + ", data=" + this.data + ")";
    }

    @Override
    public int hashCode() {
        // Long.hashCode mixes both 32-bit halves of the timestamp. Each later field is then added
        // after a multiply by 31, with null counting as 0.
        int result = Long.hashCode(this.createdAt);
        result *= 31;
        String profile = this.profileId;
        result += profile != null ? profile.hashCode()
                : 0;
        result *= 31;
        ProfileData profileData = this.data;
        result += profileData != null ? profileData.hashCode()
                : 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateData) {
                CreateData that = (CreateData) other;
                if (this.createdAt == that.createdAt && Intrinsics.areEqual(this.profileId, that.profileId) && Intrinsics.areEqual(this.data, that.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public CreateData() {
        this(0L, (String) null, null, 7, (DefaultConstructorMarker) null);
    }

    // Default-arguments constructor: each set bit in the mask selects the default value for that parameter.
    public CreateData(long createdAt, String profileId, ProfileData data, int defaultsMask,
            DefaultConstructorMarker marker) {
        // The default ProfileData gets mask 65535, which has all sixteen low bits set, one for
        // each ProfileData parameter, so every field takes its default.
        this((defaultsMask & 1) != 0 ? 0L : createdAt, (defaultsMask & 2) != 0 ? null : profileId,
                (defaultsMask & 4) != 0
                ? new ProfileData(null, null, null, null, null, 0L, null, 0L, 0L, null, 0, false, null, false, 0,
                null, 65535, null) : data);
    }
}
