/*
 * Groups a UserProfiles, an AppPreferences and a list of BpRecords into one object, read back
 * through three getters. Profiles and preferences may be null, but the three-argument constructor
 * requires a non-null list. The no-argument constructor passes mask 7, so all three parts are
 * built fresh: a UserProfiles and an AppPreferences from their own mask constructors, and a new
 * empty ArrayList. getBpRecords returns the stored list itself, so anything added through it
 * changes this request.
 */
package com.synerex.more.cloud.dto;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreparedLocalSyncRequest {

    private UserProfiles profiles;

    private AppPreferences preferences;

    private ArrayList<BpRecords> bpRecords;

    public PreparedLocalSyncRequest() {
        this(null, null, null, 7, null);
    }

    public PreparedLocalSyncRequest(UserProfiles userProfiles, AppPreferences appPreferences, ArrayList<BpRecords> bpRecords) {
        // Only the list is checked; null profiles or preferences are stored as given.
        Intrinsics.checkNotNullParameter(bpRecords, "bpRecords");
        this.profiles = userProfiles;
        this.preferences = appPreferences;
        this.bpRecords = bpRecords;
    }

    // Each set bit in the mask replaces the matching argument with a fresh empty value.
    public PreparedLocalSyncRequest(UserProfiles userProfiles, AppPreferences appPreferences, ArrayList bpRecords, int mask, DefaultConstructorMarker marker) {
        // Bits are 1 profiles, 2 preferences, 4 list. For example, mask 4 keeps the given profiles
        // and preferences but swaps in a new empty list.
        this((mask & 1) != 0 ? new UserProfiles(null, null, null, 7, null) : userProfiles, (mask & 2) != 0 ? new AppPreferences(null, null, 3, null) : appPreferences, (mask & 4) != 0 ? new ArrayList() : bpRecords);
    }

    public final ArrayList<BpRecords> getBpRecords() {
        return this.bpRecords;
    }

    public final AppPreferences getPreferences() {
        return this.preferences;
    }

    public final UserProfiles getProfiles() {
        return this.profiles;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PreparedLocalSyncRequest) {
                PreparedLocalSyncRequest other = (PreparedLocalSyncRequest) o;
                // List equality uses ArrayList.equals, which compares elements pairwise in order,
                // so the same records in a different order are unequal.
                if (Intrinsics.areEqual(this.profiles, other.profiles) && Intrinsics.areEqual(this.preferences, other.preferences) && Intrinsics.areEqual(this.bpRecords, other.bpRecords)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UserProfiles userProfiles = this.profiles;
        int recordsHash = 0;
        // Combined with the same multiply-by-31 scheme as the other DTOs, treating a null part as
        // 0.
        int hashCode = (userProfiles != null ? userProfiles.hashCode() : 0) * 31;
        AppPreferences appPreferences = this.preferences;
        int hashCode2 = (hashCode + (appPreferences != null ? appPreferences.hashCode() : 0)) * 31;
        ArrayList<BpRecords> bpRecords = this.bpRecords;
        if (bpRecords != null) {
            recordsHash = bpRecords.hashCode();
        }
        return hashCode2 + recordsHash;
    }

    @Override
    public String toString() {
        return "PreparedLocalSyncRequest(profiles=" + this.profiles + ", preferences=" + this.preferences + ", bpRecords=" + this.bpRecords + ")";
    }
}
