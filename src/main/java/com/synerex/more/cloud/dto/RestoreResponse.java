/*
 * Reads two counts from a restore reply, restoredProfile and restoredData. Only restoredData has a
 * getter; only equals, hashCode and toString read restoredProfile. Both stay 0 unless a
 * deserializer sets them.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RestoreResponse {
   @SerializedName("restoredProfile")
   private int restoredProfile;
   @SerializedName("restoredData")
   private int restoredData;

   public final int getRestoredData() {
      return this.restoredData;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof RestoreResponse)) {
            return false;
         }

         RestoreResponse that = (RestoreResponse)other;
         if (this.restoredProfile != that.restoredProfile || this.restoredData != that.restoredData) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int profileHash = Integer.hashCode(this.restoredProfile);
      // Integer.hashCode returns the int itself, so restoredProfile 2 and restoredData 5 give 2 *
      // 31 + 5 = 67.
      return profileHash * 31 + Integer.hashCode(this.restoredData);
   }

   @NotNull
   public String toString() {
      return "RestoreResponse(restoredProfile=" + this.restoredProfile + ", restoredData=" + this.restoredData + ")";
   }
}
