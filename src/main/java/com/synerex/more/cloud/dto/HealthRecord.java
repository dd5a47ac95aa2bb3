/*
 * Groups health-record changes into three lists under the JSON keys "create", "update" and
 * "delete", holding CreateHealth, UpdateHealth and DeleteHealth entries. The full constructor
 * rejects null lists, and the no-argument one supplies three new empty ArrayLists, so every
 * constructor-built instance holds three non-null lists. No getters are declared, and equals and
 * hashCode go through the lists' own List.equals and List.hashCode, comparing elements in order.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class HealthRecord {
    @SerializedName("create")
    private List<CreateHealth> create;
    @SerializedName("update")
    private List<UpdateHealth> update;
    @SerializedName("delete")
    private List<DeleteHealth> delete;
    
    public HealthRecord() {
        // Mask 7 defaults all three lists to new empty ArrayLists.
        this(null, null, null, 7, null);
    }
    
    public HealthRecord(@org.jetbrains.annotations.NotNull()
    java.util.List<CreateHealth> create, @org.jetbrains.annotations.NotNull()
    java.util.List<UpdateHealth> update, @org.jetbrains.annotations.NotNull()
    java.util.List<DeleteHealth> delete) {
        super();
        // All three checks run before any field is assigned, so a null in any position throws and
        // leaves no object behind.
        Intrinsics.checkNotNullParameter(create, "create");
        Intrinsics.checkNotNullParameter(update, "update");
        Intrinsics.checkNotNullParameter(delete, "delete");
        this.create = create;
        this.update = update;
        this.delete = delete;
    }
    
    // Default-arguments constructor: every bit set in defaultsMask replaces that argument with its default value.
    public HealthRecord(List<CreateHealth> create, List<UpdateHealth> update, List<DeleteHealth> delete,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Each call creates fresh ArrayLists, so two default instances never share a list, yet
        // they still compare equal because empty lists are equal.
        this((defaultsMask & 1) != 0 ? new ArrayList<CreateHealth>() : create,
                (defaultsMask & 2) != 0 ? new ArrayList<UpdateHealth>() : update,
                (defaultsMask & 4) != 0 ? new ArrayList<DeleteHealth>() : delete);
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof HealthRecord) {
                HealthRecord that = (HealthRecord) other;
                if (Intrinsics.areEqual(create, that.create) && Intrinsics.areEqual(update, that.update)
                        && Intrinsics.areEqual(delete, that.delete)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Because List.hashCode depends on element order, the same entries in a different order
        // usually give a different hash, just as equals also reports a mismatch.
        int result = create != null ? create.hashCode() : 0;
        result = result * 31 + (update != null ? update.hashCode() : 0);
        result = result * 31 + (delete != null ? delete.hashCode() : 0);
        return result;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "HealthRecord(create=" + create + ", update=" + update + ", delete=" + delete + ")";
    }
}
