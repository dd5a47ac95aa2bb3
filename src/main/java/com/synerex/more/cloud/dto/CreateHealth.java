/*
 * Wraps a DataHealth payload with a creation timestamp, a profile id and a record id for JSON
 * exchange, and compares and hashes all four fields in declaration order. The main constructor
 * requires the payload, while both ids may be null. The no-argument constructor passes mask 15,
 * which sets all four bits and gives 0, null, null and a new DataHealth.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateHealth {

    @SerializedName("createdAt")
    private long createdAt;

    @SerializedName("profileId")
    private String profileId;

    @SerializedName("recordId")
    private String recordId;

    @SerializedName("data")
    private DataHealth data;

    public CreateHealth(long createdAt, String profileId, String recordId, DataHealth data) {
        // Throws on a null payload before any field is assigned.
        Intrinsics.checkNotNullParameter(data, "data");
        this.createdAt = createdAt;
        this.profileId = profileId;
        this.recordId = recordId;
        this.data = data;
    }

    @Override
    public String toString() {
        return "CreateHealth(createdAt=" + this.createdAt + ", profileId=" + this.profileId + ", recordId=" + this.recordId + ", data=" + this.data + ")";
    }

    @Override
    public int hashCode() {
        // Combines createdAt, profileId, recordId and data with multiplier 31. The reused text
        // variable holds each id in turn, and any null adds 0.
        int result = Long.hashCode(this.createdAt);
        result *= 31;
        String text = this.profileId;
        result += text != null ? text.hashCode()
                : 0;
        result *= 31;
        text = this.recordId;
        result += text != null ? text.hashCode()
                : 0;
        result *= 31;
        DataHealth healthData = this.data;
        result += healthData != null ? healthData.hashCode()
                : 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreateHealth) {
                CreateHealth that = (CreateHealth) other;
                if (this.createdAt == that.createdAt && Intrinsics.areEqual(this.profileId, that.profileId) && Intrinsics.areEqual(this.recordId, that.recordId) && Intrinsics.areEqual(this.data, that.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public CreateHealth() {
        this(0L, (String) null, (String) null, null, 15, (DefaultConstructorMarker) null);
    }

    // Default-arguments constructor: each set bit in the mask selects the default value for that parameter.
    public CreateHealth(long createdAt, String profileId, String recordId, DataHealth data, int defaultsMask,
            DefaultConstructorMarker marker) {
        // Bit 4 is tested with == 0, the reverse of the other checks, but it means the same thing:
        // a set bit gives null and a clear bit keeps recordId. The DataHealth default passes
        // 2097151, which is 2^21 - 1, one set bit for each of the 21 values before it.
        this((defaultsMask & 1) != 0 ? 0L : createdAt, (defaultsMask & 2) != 0 ? null : profileId,
                (defaultsMask & 4) == 0 ? recordId : null,
                (defaultsMask & 8) != 0
                ? new DataHealth(0, false, 0L, 0L, null, 0L, 0L, null, null, 0, 0, false, null, false, 0L, false, 0L,
                null, null, null, null, 2097151, null) : data);
    }
}
