/*
 * Receives the result of a password reset as three nullable strings: an access token, a refresh
 * token and an email, under the keys access_token, refresh_token and email. There is no declared
 * constructor and no setter, so the fields stay null until a reflection-based deserializer fills
 * them. Getters read them, and equality and hashing cover all three.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResetPasswordResponse {
   @SerializedName("access_token")
   @Nullable
   private String accessToken;
   @SerializedName("refresh_token")
   @Nullable
   private String refreshToken;
   @SerializedName("email")
   @Nullable
   private String email;

   @Nullable
   public final String getAccessToken() {
      return this.accessToken;
   }

   @Nullable
   public final String getEmail() {
      return this.email;
   }

   @Nullable
   public final String getRefreshToken() {
      return this.refreshToken;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof ResetPasswordResponse)) {
            return false;
         }

         ResetPasswordResponse that = (ResetPasswordResponse)other;
         if (!Intrinsics.areEqual(this.accessToken, that.accessToken) || !Intrinsics.areEqual(this.refreshToken, that.refreshToken) || !Intrinsics.areEqual(this.email, that.email)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      String value = this.accessToken;
      int emailHash = 0;
      int fieldHash;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      int result = fieldHash * 31;
      value = this.refreshToken;
      if (value != null) {
         fieldHash = value.hashCode();
      } else {
         fieldHash = 0;
      }

      // fieldHash still holds the refresh token hash here. It is added at the return, after the
      // email hash has been taken.
      value = this.email;
      if (value != null) {
         emailHash = value.hashCode();
      }

      // Gives ((access * 31) + refresh) * 31 + email, with 0 for each null. Example: with only the
      // email set, the result is just the email's hash.
      return (result + fieldHash) * 31 + emailHash;
   }

   @NotNull
   public String toString() {
      return "ResetPasswordResponse(access_token=" + this.accessToken + ", refresh_token=" + this.refreshToken + ", email=" + this.email + ")";
   }
}
