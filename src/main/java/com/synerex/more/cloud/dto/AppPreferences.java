/*
 * Pairs a CreatePreference and an UpdatePreference under the JSON keys "create" and "update", and
 * both are declared non-null. The public two-argument constructor rejects null for either one. The
 * no-argument constructor fills both through mask 3 with objects built from their own defaults.
 * Equality and hashing cover both parts, in the order create, then update.
 */
package com.synerex.more.cloud.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppPreferences {
   @SerializedName("create")
   @NotNull
   private CreatePreference create;
   @SerializedName("update")
   @NotNull
   private UpdatePreference update;

   public AppPreferences() {
      // Mask 3 sets bits 1 and 2, so both null arguments are discarded and replaced, and neither
      // field is left null.
      this((CreatePreference)null, (UpdatePreference)null, 3, (DefaultConstructorMarker)null);
   }

   public AppPreferences(@NotNull CreatePreference create, @NotNull UpdatePreference update) {
      // The Intrinsics check throws when the argument is null and names the parameter in the
      // message, so a null never reaches the fields.
      Intrinsics.checkNotNullParameter(create, "create");
      Intrinsics.checkNotNullParameter(update, "update");
      this.create = create;
      this.update = update;
   }

   // Applies the default value to each argument whose bit is set in mask
   public AppPreferences(CreatePreference create, UpdatePreference update, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new CreatePreference((CommonPreferences)null, (AndroidSettings)null, 3, (DefaultConstructorMarker)null) : create,
              (mask & 2) != 0 ? new UpdatePreference((CommonPreferences)null, (AndroidSettings)null, 3, (DefaultConstructorMarker)null) : update);
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof AppPreferences)) {
            return false;
         }

         AppPreferences that = (AppPreferences)other;
         if (!Intrinsics.areEqual(this.create, that.create) || !Intrinsics.areEqual(this.update, that.update)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      CreatePreference createValue = this.create;
      int updateHash = 0;
      int createHash;
      if (createValue != null) {
         createHash = createValue.hashCode();
      } else {
         createHash = 0;
      }

      UpdatePreference updateValue = this.update;
      if (updateValue != null) {
         updateHash = updateValue.hashCode();
      }

      // Standard 31-based fold: the create hash times 31, plus the update hash, with 0 for a null
      // field.
      return createHash * 31 + updateHash;
   }

   @NotNull
   public String toString() {
      return "AppPreferences(create=" + this.create + ", update=" + this.update + ")";
   }
}
