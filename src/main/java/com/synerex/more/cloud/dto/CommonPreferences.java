/*
 * Holds two preference values, a weight-monitoring flag and a nullable limit, with value-based
 * equality, hashing and text output. The no-argument constructor goes through the mask
 * constructor, which yields false and null.
 */
package com.synerex.more.cloud.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommonPreferences {

    private boolean weightMonitoring;
    private Integer limitValues;

    public CommonPreferences(boolean weightMonitoring, Integer limitValues) {
        this.weightMonitoring = weightMonitoring;
        this.limitValues = limitValues;
    }

    @Override
    public String toString() {
        return "Common(weight_monitoring=" + this.weightMonitoring + ", limit_values=" + this.limitValues + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31, counting the flag as 1 or 0 and a null
        // limit as 0. For example, true with limit 5 gives 1 * 31 + 5 = 36.
        int result = this.weightMonitoring ? 1 : 0;

        result *= 31;
        Integer limit = this.limitValues;
        result += limit != null ? limit.hashCode() : 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CommonPreferences) {
                CommonPreferences that = (CommonPreferences) other;
                // Intrinsics.areEqual treats two null limits as equal, which matches the 0 that
                // hashCode uses for a null limit.
                if (this.weightMonitoring == that.weightMonitoring && Intrinsics.areEqual(this.limitValues, that.limitValues)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public CommonPreferences() {
        this(false, (Integer) null, 3, (DefaultConstructorMarker) null);
    }

    // Default-arguments constructor: each set bit in the mask selects the default value for that parameter.
    public CommonPreferences(boolean weightMonitoring, Integer limitValues, int defaultsMask,
            DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? false : weightMonitoring, (defaultsMask & 2) != 0 ? null : limitValues);
    }
}
