/*
 * Groups a CommonPreferences block and an AndroidSettings block under the JSON keys common and
 * android, with value equality and setters that can replace either block later. The two-argument
 * constructor accepts nulls, so equals and hashCode both handle null blocks. The no-argument
 * constructor fills both blocks with default objects.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePreference {

    @SerializedName("common")
    private CommonPreferences common;

    @SerializedName("android")
    private AndroidSettings android;

    public CreatePreference(CommonPreferences common, AndroidSettings android) {
        this.common = common;
        this.android = android;
    }

    @Override
    public String toString() {
        return "CreatePreference(common=" + this.common + ", android=" + this.android + ")";
    }

    @Override
    public int hashCode() {
        // A null block hashes as 0. For example, with both blocks null the result is 0 * 31 + 0 =
        // 0.
        int result = this.common != null ? this.common.hashCode() : 0;
        result *= 31;
        AndroidSettings settings = this.android;
        result += settings != null ? settings.hashCode()
                : 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreatePreference) {
                CreatePreference that = (CreatePreference) other;
                // The setters change fields used here and in hashCode. Replacing a block after the
                // object is stored in a hash-based collection therefore changes its hash, and the
                // collection may no longer find it.
                if (Intrinsics.areEqual(this.common, that.common) && Intrinsics.areEqual(this.android, that.android)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final void setAndroid(AndroidSettings android) {
        this.android = android;
    }

    public final void setCommon(CommonPreferences common) {
        this.common = common;
    }

    public CreatePreference() {
        this((CommonPreferences) null, (AndroidSettings) null, 3, (DefaultConstructorMarker) null);
    }

    // Default-arguments constructor: each set bit in the mask selects the default value for that parameter.
    public CreatePreference(CommonPreferences common, AndroidSettings android, int defaultsMask,
            DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? new CommonPreferences(false, (Integer) null, 3, (DefaultConstructorMarker) null) : common,
                (defaultsMask & 2) != 0 ? new AndroidSettings(false, 1, (DefaultConstructorMarker) null) : android);
    }
}
