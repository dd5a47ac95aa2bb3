/*
 * Carries two lists from a profile query, existing and deleted profiles, under the JSON keys
 * existing and deleted. The main constructor rejects a null for either list, and the no-argument
 * constructor supplies a new empty ArrayList for each. Equality and hashing defer to the lists'
 * own equals and hashCode, so both element order and content count.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileResponse {

    @SerializedName("existing")
    private List<ExistingUserProfiles> existing;

    @SerializedName("deleted")
    private List<DeletedUserProfiles> deleted;

    public UserProfileResponse(List<ExistingUserProfiles> existing, List<DeletedUserProfiles> deleted) {
        // Both checks run before either field is set, so a failure leaves no partly filled object.
        Intrinsics.checkNotNullParameter(existing, "existing");
        Intrinsics.checkNotNullParameter(deleted, "deleted");
        this.existing = existing;
        this.deleted = deleted;
    }

    @Override
    public String toString() {
        return "UserProfileResponse(existing=" + this.existing + ", deleted=" + this.deleted + ")";
    }

    @Override
    public int hashCode() {
        int result = this.existing != null ? this.existing.hashCode()
                : 0;
        result *= 31;
        List deletedList = this.deleted;
        result += deletedList != null ? deletedList.hashCode()
                : 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserProfileResponse) {
                UserProfileResponse that = (UserProfileResponse) other;
                if (Intrinsics.areEqual(this.existing, that.existing) && Intrinsics.areEqual(this.deleted, that.deleted)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public UserProfileResponse() {
        this((List) null, (List) null, 3, (DefaultConstructorMarker) null);
    }

    // Default-arguments constructor: each set bit in the mask selects the default value for that parameter.
    public UserProfileResponse(List existing, List deleted, int defaultsMask, DefaultConstructorMarker marker) {
        // Each default is a new ArrayList, so two defaulted responses never share a list.
        this((defaultsMask & 1) != 0 ? new ArrayList() : existing, (defaultsMask & 2) != 0 ? new ArrayList() : deleted);
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes the results of this
     * object's equals and hashCode.
     */
    public final List<DeletedUserProfiles> getDeleted() {
        return this.deleted;
    }

    public final List<ExistingUserProfiles> getExisting() {
        return this.existing;
    }
}
