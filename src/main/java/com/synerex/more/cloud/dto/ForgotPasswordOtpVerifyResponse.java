/*
 * Holds a single session identifier read from the JSON key "sessionId". With no explicit
 * constructor, Java supplies a default one, so sessionId stays null until a deserializer writes
 * it.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class ForgotPasswordOtpVerifyResponse {
    @SerializedName("sessionId")
    private String sessionId;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getSessionId() {
        return sessionId;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof ForgotPasswordOtpVerifyResponse) {
                ForgotPasswordOtpVerifyResponse that = (ForgotPasswordOtpVerifyResponse) other;
                if (Intrinsics.areEqual(sessionId, that.sessionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // The hash is sessionId's own hash, or 0 when it is null, matching equals, which treats
        // two null sessionIds as equal.
        return sessionId != null ? sessionId.hashCode() : 0;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "ForgotPasswordOtpVerifyResponse(sessionId=" + sessionId + ")";
    }
}
