/*
 * Batches profile changes into three lists under their JSON keys: CreateData entries for create,
 * UpdateRequest entries for update and Delete entries for delete. The main constructor refuses a
 * null list, and the no-argument constructor gives three new empty ArrayLists. equals and hashCode
 * compare the lists element by element, in order.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfiles {

    @SerializedName("create")
    private List<CreateData> create;

    @SerializedName("update")
    private List<UpdateRequest> update;

    @SerializedName("delete")
    private List<Delete> delete;

    public UserProfiles(List<CreateData> create, List<UpdateRequest> update, List<Delete> delete) {
        // All three null checks come before any assignment, and the first null argument throws
        // with that parameter's name.
        Intrinsics.checkNotNullParameter(create, "create");
        Intrinsics.checkNotNullParameter(update, "update");
        Intrinsics.checkNotNullParameter(delete, "delete");
        this.create = create;
        this.update = update;
        this.delete = delete;
    }

    @Override
    public String toString() {
        return "UserProfiles(create=" + this.create + ", update=" + this.update + ", delete=" + this.delete + ")";
    }

    @Override
    public int hashCode() {
        // The list variable is reused for update and then delete, and each list's hash is added
        // after multiplying by 31. For example, three empty lists, each hashing to 1, give (1 * 31
        // + 1) * 31 + 1 = 993.
        int result = this.create != null ? this.create.hashCode()
                : 0;
        result *= 31;
        List list = this.update;
        result += list != null ? list.hashCode()
                : 0;
        result *= 31;
        list = this.delete;
        result += list != null ? list.hashCode()
                : 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserProfiles) {
                UserProfiles that = (UserProfiles) other;
                if (Intrinsics.areEqual(this.create, that.create) && Intrinsics.areEqual(this.update, that.update) && Intrinsics.areEqual(this.delete, that.delete)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public UserProfiles() {
        this((List) null, (List) null, (List) null, 7, (DefaultConstructorMarker) null);
    }

    // Default-arguments constructor: each set bit in the mask selects the default value for that parameter.
    public UserProfiles(List create, List update, List delete, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask bits 1, 2 and 4 select an empty list for create, update and delete respectively.
        this((defaultsMask & 1) != 0 ? new ArrayList() : create, (defaultsMask & 2) != 0 ? new ArrayList() : update,
                (defaultsMask & 4) != 0 ? new ArrayList() : delete);
    }
}
