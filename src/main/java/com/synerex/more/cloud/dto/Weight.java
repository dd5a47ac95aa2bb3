/*
 * Records one weight entry: a value, its units, an entry date, an update date, an id and a disable
 * flag, each bound to a JSON key. equals and hashCode cover all six fields, and the float is
 * compared with Float.compare so that hashing and equality agree. Both the no-argument constructor
 * and ProfileData's default pass mask 63, which gives 0 for the numbers, false and null units.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Weight {

    @SerializedName("value")
    private float value;

    @SerializedName("date")
    private long date;

    @SerializedName("disable")
    private boolean disable;

    @SerializedName("weightId")
    private int weightId;

    @SerializedName("updateDate")
    private long updateDate;

    @SerializedName("weightUnits")
    private String weightUnits;

    public Weight(float value, long date, boolean disable, int weightId, long updateDate, String weightUnits) {
        this.value = value;
        this.date = date;
        this.disable = disable;
        this.weightId = weightId;
        this.updateDate = updateDate;
        this.weightUnits = weightUnits;
    }

    @Override
    public String toString() {
        return "Weight(value=" + this.value + ", date=" + this.date + ", disable=" + this.disable + ", weightId=" + this.weightId + ", updateDate=" + this.updateDate + ", weightUnits=" + this.weightUnits + ")";
    }

    @Override
    public int hashCode() {
        // Float.hashCode uses the float's bit pattern, matching Float.compare in equals. As a
        // result NaN equals NaN, while 0.0 and -0.0 are unequal and hash differently.
        int result = Float.hashCode(this.value);
        result = (result * 31 + Long.hashCode(this.date)) * 31;
        // disable is added as 1 or 0 after the preceding multiply by 31.
        int flag = this.disable ? 1 : 0;

        result += flag;
        result = (result * 31 + Integer.hashCode(this.weightId)) * 31 + Long.hashCode(this.updateDate);
        result *= 31;
        String units = this.weightUnits;
        return result + (units != null ? units.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Weight) {
                Weight that = (Weight) other;
                if (Float.compare(this.value, that.value) == 0 && this.date == that.date && this.disable == that.disable && this.weightId == that.weightId && this.updateDate == that.updateDate && Intrinsics.areEqual(this.weightUnits, that.weightUnits)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public Weight() {
        this(0.0F, 0L, false, 0, 0L, (String) null, 63, (DefaultConstructorMarker) null);
    }

    // Default-arguments constructor: each set bit in the mask selects the default value for that parameter.
    public Weight(float value, long date, boolean disable, int weightId, long updateDate, String weightUnits,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 8 and 0x10 are tested with == 0, the reverse form, but a set bit still selects the
        // default. For example, mask 0x18 gives weightId 0 and updateDate 0 and keeps the other
        // arguments.
        this((defaultsMask & 1) != 0 ? 0.0F : value, (defaultsMask & 2) != 0 ? 0L : date,
                (defaultsMask & 4) != 0 ? false : disable, (defaultsMask & 8) == 0 ? weightId : 0,
                (defaultsMask & 0x10) == 0 ? updateDate : 0L, (defaultsMask & 0x20) != 0 ? null : weightUnits);
    }

    public final long getUpdateDate() {
        return this.updateDate;
    }

    public final float getValue() {
        return this.value;
    }

    public final int getWeightId() {
        return this.weightId;
    }

    public final String getWeightUnits() {
        return this.weightUnits;
    }
}
