/*
 * Wraps a single IapReceipt under the JSON key "receipt" for Gson. The one-argument constructor
 * rejects a null receipt. The no-argument constructor passes mask 1, so a fresh default receipt is
 * stored instead; that receipt has every field null except the two Booleans, which are FALSE.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IapRequest {

    @SerializedName("receipt")
    private final IapReceipt receipt;

    public IapRequest() {
        this(null, 1, null);
    }

    public IapRequest(IapReceipt receipt) {
        // Kotlin's parameter check throws at once on null, naming "receipt" in the message.
        Intrinsics.checkNotNullParameter(receipt, "receipt");
        this.receipt = receipt;
    }

    // Bit 1 of the mask substitutes an empty receipt.
    public IapRequest(IapReceipt receipt, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new IapReceipt(null, null, null, null, null, null, null, null, 255, null) : receipt);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IapRequest) {
                IapRequest other = (IapRequest) obj;
                if (Intrinsics.areEqual((Object) this.receipt, (Object) other.receipt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        IapReceipt iapReceipt = this.receipt;
        if (iapReceipt != null) {
            // Delegates to the receipt's own eight-field hash, giving 0 when the field is null,
            // consistent with equals.
            return iapReceipt.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "IapRequest(receipt=" + this.receipt + ")";
    }
}
