/*
 * Receives the result of a login call as JSON: access and refresh tokens, a request id, an email
 * and two status flags, each bound to its key by @SerializedName. No constructor or setter is
 * declared, so an instance made with new has null strings and false flags. Values arrive only when
 * a reflective reader such as Gson fills the private fields by key.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserLoginResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("isEmailVerified")
    private boolean isEmailVerified;

    @SerializedName("requestId")
    private String requestId;

    @SerializedName("isNewDeviceLogin")
    private boolean isNewDeviceLogin;

    @SerializedName("email")
    private String email;

    @Override
    public String toString() {
        // The labels use the JSON key names access_token and refresh_token rather than the field
        // names, and the output includes the full token values.
        return "UserLoginResponse(access_token=" + this.accessToken + ", refresh_token=" + this.refreshToken + ", isEmailVerified=" + this.isEmailVerified + ", requestId=" + this.requestId + ", isNewDeviceLogin=" + this.isNewDeviceLogin + ", email=" + this.email + ")";
    }

    @Override
    public int hashCode() {
        int result = this.accessToken != null ? this.accessToken.hashCode() : 0;
        result = result * 31 + (this.refreshToken != null ? this.refreshToken.hashCode() : 0);
        // Booleans are folded in as 1 or 0 after the multiply by 31. For example, if the result so
        // far is r, isEmailVerified true gives r * 31 + 1.
        int shifted = result * 31;
        int flag = this.isEmailVerified ? 1 : 0;

        result = shifted + flag;
        result = result * 31 + (this.requestId != null ? this.requestId.hashCode() : 0);
        shifted = result * 31;
        flag = this.isNewDeviceLogin ? 1 : 0;

        result = shifted + flag;
        result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserLoginResponse) {
                UserLoginResponse that = (UserLoginResponse) other;
                // Compares the same six fields that hashCode uses, so equal responses always hash
                // alike.
                if (Intrinsics.areEqual(this.accessToken, that.accessToken) && Intrinsics.areEqual(this.refreshToken, that.refreshToken) && this.isEmailVerified == that.isEmailVerified && Intrinsics.areEqual(this.requestId, that.requestId) && this.isNewDeviceLogin == that.isNewDeviceLogin && Intrinsics.areEqual(this.email, that.email)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final boolean isEmailVerified() {
        return this.isEmailVerified;
    }

    public final boolean isNewDeviceLogin() {
        return this.isNewDeviceLogin;
    }
}
