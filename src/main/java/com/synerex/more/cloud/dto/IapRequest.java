package com.synerex.more.cloud.dto;

import g.a0.c.f_2;
import g.a0.c.h_2;

public final class IapRequest {

    @d.e.f.v.c_2("receipt")
    private final IapReceipt receipt;

    public IapRequest() {
        // Mask 1 replaces the null argument, so a default request holds a fresh receipt built with
        // mask 255 rather than a null receipt.
        this(null, 1, null);
    }

    public IapRequest(IapReceipt receipt) {
        h_2.f(receipt, "receipt");
        this.receipt = receipt;
    }

    // Bit 1 of the mask substitutes an empty receipt.
    public IapRequest(IapReceipt receipt, int mask, f_2 marker) {
        this((mask & 1) != 0 ? new IapReceipt(null, null, null, null, null, null, null, null, 255, null) : receipt);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IapRequest) {
                IapRequest other = (IapRequest) obj;
                if (h_2.b((Object) this.receipt, (Object) other.receipt)) {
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
            // A null receipt hashes as 0.
            return iapReceipt.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "IapRequest(receipt=" + this.receipt + ")";
    }
}
