/*
 * Holds one in-app purchase receipt as eight nullable fields, which Gson maps to and from the JSON
 * keys named in @SerializedName. The no-argument constructor goes through the mask constructor
 * with mask 255, which sets all eight bits. Every field therefore takes its default: null for the
 * six string, long and integer fields, and Boolean.FALSE for autoRenewing and acknowledged.
 * equals, hashCode and toString each walk all eight fields in declaration order, so receipts with
 * equal fields compare equal and hash alike.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IapReceipt {

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("productId")
    private String productId;

    @SerializedName("purchaseTime")
    private Long purchaseTime;

    @SerializedName("purchaseState")
    private Integer purchaseState;

    @SerializedName("purchaseToken")
    private String purchaseToken;

    @SerializedName("autoRenewing")
    private Boolean autoRenewing;

    @SerializedName("acknowledged")
    private Boolean acknowledged;

    public IapReceipt() {
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public IapReceipt(String orderId, String packageName, String productId, Long purchaseTime, Integer purchaseState, String purchaseToken, Boolean autoRenewing, Boolean acknowledged) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
        this.acknowledged = acknowledged;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public IapReceipt(String orderId, String packageName, String productId, Long purchaseTime, Integer purchaseState, String purchaseToken, Boolean autoRenewing, Boolean acknowledged, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter order: 1 orderId, 2 packageName, 4 productId, 8
        // purchaseTime, 16 purchaseState, 32 purchaseToken, 64 autoRenewing, 128 acknowledged. For
        // example, mask 6 nulls only packageName and productId. The purchaseToken test is written
        // as == 0 with the branches swapped, which picks the same way as the others.
        this((mask & 1) != 0 ? null : orderId, (mask & 2) != 0 ? null : packageName, (mask & 4) != 0 ? null : productId, (mask & 8) != 0 ? null : purchaseTime, (mask & 16) != 0 ? null : purchaseState, (mask & 32) == 0 ? purchaseToken : null, (mask & 64) != 0 ? Boolean.FALSE : autoRenewing, (mask & 128) != 0 ? Boolean.FALSE : acknowledged);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IapReceipt) {
                IapReceipt other = (IapReceipt) o;
                // Intrinsics.areEqual compares null-safely: two nulls count as equal, null against
                // a value as unequal, and otherwise equals decides.
                if (Intrinsics.areEqual(this.orderId, other.orderId) && Intrinsics.areEqual(this.packageName, other.packageName) && Intrinsics.areEqual(this.productId, other.productId) && Intrinsics.areEqual(this.purchaseTime, other.purchaseTime) && Intrinsics.areEqual(this.purchaseState, other.purchaseState) && Intrinsics.areEqual(this.purchaseToken, other.purchaseToken) && Intrinsics.areEqual(this.autoRenewing, other.autoRenewing) && Intrinsics.areEqual(this.acknowledged, other.acknowledged)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String orderId = this.orderId;
        int acknowledgedHash = 0;
        // Each field's hash, or 0 for null, is added to the running total, which is then
        // multiplied by 31, so swapping two field values changes the result; int overflow simply
        // wraps.
        int i2 = (orderId != null ? orderId.hashCode() : 0) * 31;
        String packageName = this.packageName;
        int i3 = (i2 + (packageName != null ? packageName.hashCode() : 0)) * 31;
        String productId = this.productId;
        int i4 = (i3 + (productId != null ? productId.hashCode() : 0)) * 31;
        Long purchaseTime = this.purchaseTime;
        int i5 = (i4 + (purchaseTime != null ? purchaseTime.hashCode() : 0)) * 31;
        Integer purchaseState = this.purchaseState;
        int i6 = (i5 + (purchaseState != null ? purchaseState.hashCode() : 0)) * 31;
        String purchaseToken = this.purchaseToken;
        int i7 = (i6 + (purchaseToken != null ? purchaseToken.hashCode() : 0)) * 31;
        Boolean autoRenewing = this.autoRenewing;
        int i8 = (i7 + (autoRenewing != null ? autoRenewing.hashCode() : 0)) * 31;
        Boolean acknowledged = this.acknowledged;
        if (acknowledged != null) {
            acknowledgedHash = acknowledged.hashCode();
        }
        // The last field is added without a trailing multiply, matching the usual 31-based scheme.
        return i8 + acknowledgedHash;
    }

    @Override
    public String toString() {
        return "IapReceipt(orderId=" + this.orderId + ", packageName=" + this.packageName + ", productId=" + this.productId + ", purchaseTime=" + this.purchaseTime + ", purchaseState=" + this.purchaseState + ", purchaseToken=" + this.purchaseToken + ", autoRenewing=" + this.autoRenewing + ", acknowledged=" + this.acknowledged + ")";
    }
}
