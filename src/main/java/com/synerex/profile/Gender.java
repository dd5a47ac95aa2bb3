/*
 * Pairs each gender with a fixed integer code, 1 for male and 2 for female, and turns a code back
 * into a gender through the static fromCode, which delegates to the shared Factory instance.
 */
package com.synerex.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Gender {
   MALE(1),
   FEMALE(2);

   public static final Gender.Factory factory = new Gender.Factory(null);
   private final int code;

   private Gender(int code) {
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }

   public static final Gender fromCode(int code) {
      return factory.fromCode(code);
   }

   public static final class Factory {
      private Factory() {
      }

      /**
       * Only delegates to the private constructor; the enum's factory field is built through it.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      // Any code other than FEMALE's maps to MALE.
      public final Gender fromCode(int code) {
         Gender gender;
         if (Gender.FEMALE.getCode() == code) {
            gender = Gender.FEMALE;
         } else {
            gender = Gender.MALE;
         }

         return gender;
      }
   }
}
