/*
 * Holds the request id returned by a registration call under the JSON key requestId. There is no
 * constructor or setter, so only reflective deserialization fills it, and equality and hashing
 * follow that single value.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserRegistrationResponse {

    @SerializedName("requestId")
    private String requestId;

    @Override
    public String toString() {
        return "UserRegistrationResponse(requestId=" + this.requestId + ")";
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, so an unfilled response has hash 0.
        return this.requestId != null ? this.requestId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserRegistrationResponse) {
                UserRegistrationResponse that = (UserRegistrationResponse) other;
                if (Intrinsics.areEqual(this.requestId, that.requestId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getRequestId() {
        return this.requestId;
    }
}
