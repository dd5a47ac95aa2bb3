/*
 * Reads a single int, windowDays, from the JSON key of the same name. It is 0 until a deserializer
 * sets it, and equality and hashing rest on it alone.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RestoreWindowResponse {
   @SerializedName("windowDays")
   private int windowDays;

   public final int getWindowDays() {
      return this.windowDays;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof RestoreWindowResponse)) {
            return false;
         }

         RestoreWindowResponse that = (RestoreWindowResponse)other;
         if (this.windowDays != that.windowDays) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The hash is windowDays itself, so 30 hashes to 30.
      return Integer.hashCode(this.windowDays);
   }

   @NotNull
   public String toString() {
      return "RestoreWindowResponse(windowDays=" + this.windowDays + ")";
   }
}
