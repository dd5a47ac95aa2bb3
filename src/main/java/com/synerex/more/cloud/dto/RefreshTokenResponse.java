/*
 * Receives an access token and a refresh token from the JSON keys access_token and refresh_token.
 * No constructor is declared, so the implicit no-argument one leaves both fields null. With no
 * setters, only a reflection-based deserializer can fill them.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefreshTokenResponse {
   @SerializedName("access_token")
   @Nullable
   private String accessToken;
   @SerializedName("refresh_token")
   @Nullable
   private String refreshToken;

   @Nullable
   public final String getAccessToken() {
      return this.accessToken;
   }

   @Nullable
   public final String getRefreshToken() {
      return this.refreshToken;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof RefreshTokenResponse)) {
            return false;
         }

         RefreshTokenResponse that = (RefreshTokenResponse)other;
         if (!Intrinsics.areEqual(this.accessToken, that.accessToken) || !Intrinsics.areEqual(this.refreshToken, that.refreshToken)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      String token = this.accessToken;
      int fallback = 0;
      int accessHash;
      if (token != null) {
         accessHash = token.hashCode();
      } else {
         accessHash = 0;
      }

      // The access token hash times 31, plus the refresh token hash, with 0 for a missing token. A
      // response with both tokens null hashes to 0.
      int result = accessHash * 31;
      token = this.refreshToken;
      int refreshHash = fallback;
      if (token != null) {
         refreshHash = token.hashCode();
      }

      return result + refreshHash;
   }

   @NotNull
   public String toString() {
      // The text form prints both token values in full.
      return "RefreshTokenResponse(access_token=" + this.accessToken + ", refresh_token=" + this.refreshToken + ")";
   }
}
