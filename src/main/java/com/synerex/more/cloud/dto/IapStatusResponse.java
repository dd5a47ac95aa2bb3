/*
 * Carries a premium-status reply filled from JSON by Gson: a premium flag, an expiry as a long, a
 * device type and a renewable flag. Only isPremiumAccount has a getter, so the other three fields
 * appear only in equals, hashCode and toString. With no declared constructor, the default one
 * leaves the booleans false, expiresAt 0 and deviceType null until they are filled.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class IapStatusResponse {

    @SerializedName("isPremiumAccount")
    private boolean isPremiumAccount;

    @SerializedName("expiresAt")
    private long expiresAt;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("isRenewable")
    private boolean isRenewable;

    public final boolean isPremiumAccount() {
        return this.isPremiumAccount;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IapStatusResponse) {
                IapStatusResponse other = (IapStatusResponse) o;
                if (this.isPremiumAccount == other.isPremiumAccount && this.expiresAt == other.expiresAt && Intrinsics.areEqual(this.deviceType, other.deviceType) && this.isRenewable == other.isRenewable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean premium = this.isPremiumAccount;
        boolean renewableHash = true;
        // The self-assignment changes nothing; the ternary below then turns true into 1 and false
        // into 0.
        if (premium) {
            premium = true;
        }
        int premiumHash = premium ? 1 : 0;
        int result = premiumHash * 31;
        long expires = this.expiresAt;
        String deviceType = this.deviceType;
        // The long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does;
        // expiresAt 1 contributes 1.
        int result2 = (((result + ((int) (expires ^ (expires >>> 32)))) * 31) + (deviceType != null ? deviceType.hashCode() : 0)) * 31;
        boolean renewable = this.isRenewable;
        // renewableHash starts true and is overwritten only when isRenewable is false, so it
        // always ends equal to isRenewable.
        if (!renewable) {
            renewableHash = renewable;
        }
        return result2 + (renewableHash ? 1 : 0);
    }

    @Override
    public String toString() {
        return "IapStatusResponse(isPremiumAccount=" + this.isPremiumAccount + ", expiresAt=" + this.expiresAt + ", deviceType=" + this.deviceType + ", isRenewable=" + this.isRenewable + ")";
    }
}
