/*
 * Carries the server's answer to a health-record query: a list of ExistingHealthRecords under
 * "existing" and a list of DeletedHealthRecords under "deleted". The two-argument constructor
 * rejects null lists, and the no-argument path gives two new empty ArrayLists. Both lists are
 * exposed through getters, and equals, hashCode and toString use both fields.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class HealthRecordResponse {
    @SerializedName("existing")
    private List<ExistingHealthRecords> existing;
    @SerializedName("deleted")
    private List<DeletedHealthRecords> deleted;
    
    public HealthRecordResponse() {
        // Mask 3 sets both bits, so both lists start as new empty ArrayLists.
        this(null, null, 3, null);
    }
    
    public HealthRecordResponse(@org.jetbrains.annotations.NotNull()
    java.util.List<ExistingHealthRecords> existing, @org.jetbrains.annotations.NotNull()
    java.util.List<DeletedHealthRecords> deleted) {
        super();
        // existing is checked before deleted; a null in either position throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(existing, "existing");
        Intrinsics.checkNotNullParameter(deleted, "deleted");
        this.existing = existing;
        this.deleted = deleted;
    }
    
    // Default-arguments constructor: every bit set in defaultsMask replaces that argument with its default value.
    public HealthRecordResponse(List<ExistingHealthRecords> existing, List<DeletedHealthRecords> deleted,
            int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given existing list and supplies an empty deleted list.
        this((defaultsMask & 1) != 0 ? new ArrayList<ExistingHealthRecords>() : existing,
                (defaultsMask & 2) != 0 ? new ArrayList<DeletedHealthRecords>() : deleted);
    }
    
    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this response's
     * equality and hash.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<DeletedHealthRecords> getDeleted() {
        return deleted;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<ExistingHealthRecords> getExisting() {
        return existing;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof HealthRecordResponse) {
                HealthRecordResponse that = (HealthRecordResponse) other;
                if (Intrinsics.areEqual(existing, that.existing) && Intrinsics.areEqual(deleted, that.deleted)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds existing, then deleted, with a factor of 31; two empty lists give 1 * 31 + 1 = 32,
        // since an empty List hashes to 1.
        int result = existing != null ? existing.hashCode() : 0;
        result = result * 31 + (deleted != null ? deleted.hashCode() : 0);
        return result;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "HealthRecordResponse(existing=" + existing + ", deleted=" + deleted + ")";
    }
}
