/*
 * Keeps the user's profile and app state, such as name, date of birth, gender, weight, help-screen
 * and migration flags and sync identifiers, in the private file "SmartBPPrefs". It also reads one
 * value each from two more files, "Premium_Check" and "UserDetails", which this class never
 * writes. A single object is created lazily by Factory.getInstance and shared through a static
 * field, and the static and factory aliases all reach it. Setters write one key each with apply(),
 * and getters return a fixed default when a key is absent. resetAndRestore wipes the main file but
 * first snapshots a fixed set of keys and writes them back afterwards.
 */
package com.synerex.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.synerex.R;
import com.synerex.profile.Gender;
import com.synerex.util.BpDateTimeUtils;
import com.synerex.util.ReportHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class UserPrefs {
   /**
    * Null until the first Factory.getInstance or setInstance call; setInstance(null) makes the
    * next Factory.getInstance open the files again.
    */
   private static UserPrefs current;
   public static final Factory factory = new Factory((DefaultConstructorMarker)null);
   // Other handles the callers use for the same factory.
   public static final Factory Factory = factory, Companion = factory, companion = factory, SessionStoreCompanion = factory, instance = factory;
   /**
    * Main file; every setter and resetAndRestore write only here.
    */
   private final SharedPreferences prefs;
   /**
    * Read only by getWeightFlag.
    */
   private final SharedPreferences premiumCheckPrefs;
   /**
    * Read only by getHvSignin.
    */
   private final SharedPreferences userDetailsPrefs;

   /**
    * Opens all three files in private mode (0). The Context is not kept in a field, and whichever
    * Context reaches Factory.getInstance first is the one used.
    */
   public UserPrefs(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences sharedPreferences = context.getSharedPreferences("SmartBPPrefs", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREFS_FILENAME, 0)");
      this.prefs = sharedPreferences;
      sharedPreferences = context.getSharedPreferences("Premium_Check", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026es(OLD_PREFS_FILENAME, 0)");
      this.premiumCheckPrefs = sharedPreferences;
      sharedPreferences = context.getSharedPreferences("UserDetails", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026s(OLD_PREFS_FILENAME1, 0)");
      this.userDetailsPrefs = sharedPreferences;
   }

   public static final UserPrefs getInstance() {
      return current;
   }

   public static final void setInstance(UserPrefs userPrefs) {
      current = userPrefs;
   }

   // Static forms of factory.getInstance(context) that the callers use.
   public static final UserPrefs getInstance(Context context) {
      return factory.getInstance(context);
   }

   public static final UserPrefs get(Context context) {
      return factory.getInstance(context);
   }

   public static final UserPrefs forContext(Context context) {
      return factory.getInstance(context);
   }

   public final String getSelectedLimitConst() {
      // When the key is absent, the default comes from ReportHelper at read time. Because
      // setSelectedLimitConst(null) removes the key, it also brings this default back.
      String selectedLimitConst = this.prefs.getString("selected_limit_const", ReportHelper.INSTANCE.getGuidelineName());
      return selectedLimitConst;
   }

   public final String getSelectedTags() {
      return this.prefs.getString("selected_tags", (String)null);
   }

   /**
    * 0 when never set; the same holds for getUserId and getUserUpdatedDate below.
    */
   public final long getUserCreatedDate() {
      return this.prefs.getLong("user_created_date", 0L);
   }

   public final long getUserId() {
      return this.prefs.getLong("user_id", 0L);
   }

   public final long getUserUpdatedDate() {
      return this.prefs.getLong("user_updated_date", 0L);
   }

   public final float getWeight() {
      return this.prefs.getFloat("weight", 0.0F);
   }

   public final String getWeightUnit() {
      return this.prefs.getString("weight_unit", (String)null);
   }

   /**
    * Joins the raw float and the unit with a space: 72.5 and "kgs" give "72.5 kgs". With nothing
    * stored it gives "0.0 null", since a null string concatenates as "null".
    */
   public final String getWeightDisplay() {
      return this.getWeight() + " " + this.getWeightUnit();
   }

   public final boolean isBiometricEnabled() {
      return this.prefs.getBoolean("is_biometric_passcode_enabled", false);
   }

   public final boolean isCloudSynced() {
      return this.prefs.getBoolean("is_cloud_synced", false);
   }

   public final boolean isDefaultUser() {
      return this.prefs.getBoolean("is_default_user", false);
   }

   public final boolean isEulaAccepted() {
      return this.prefs.getBoolean("is_eula_accepted", false);
   }

   public final boolean isGoogleFitAutoSyncEnabled() {
      return this.prefs.getBoolean("is_google_fit_auto_sync_enabled", false);
   }

   public final boolean isRememberTagEnabled() {
      return this.prefs.getBoolean("is_remember_tag_enabled", false);
   }

   public final boolean isReminderCreated() {
      return this.prefs.getBoolean("reminder_created", false);
   }

   public final void setBiometricEnabled(boolean enabled) {
      this.prefs.edit().putBoolean("is_biometric_passcode_enabled", enabled).apply();
   }

   public final void setCloudSynced(boolean cloudSynced) {
      this.prefs.edit().putBoolean("is_cloud_synced", cloudSynced).apply();
   }

   /**
    * Uses a separate key from "user_id"; getCloudUserId reads it back.
    */
   public final void setCloudUserId(long cloudUserId) {
      this.prefs.edit().putLong("cloud_user_id", cloudUserId).apply();
   }

   public final void setDatabaseMigrated(boolean migrated) {
      this.prefs.edit().putBoolean("database_migrated", migrated).apply();
   }

   public final void setDefaultUser(boolean defaultUser) {
      this.prefs.edit().putBoolean("is_default_user", defaultUser).apply();
   }

   public final void setDetailsHelpShown(boolean shown) {
      this.prefs.edit().putBoolean("details_help_shown", shown).apply();
   }

   // The third formatting argument is false, its default.
   public final void setDob(Date date) {
      // A null date stores the current time. The pattern keeps minutes but not seconds, so getDob
      // returns the value truncated to the minute. Only "dob_string" is written, never the long
      // "dob" key, so once this runs getDob always takes its string branch.
      this.prefs.edit().putString("dob_string", BpDateTimeUtils.INSTANCE.formatWithLocale((date != null ? date : new Date()), "dd MMM yyyy, hh:mm aaa", false)).apply();
   }

   public final void setEulaAccepted(boolean accepted) {
      this.prefs.edit().putBoolean("is_eula_accepted", accepted).apply();
   }

   /**
    * A null gender is stored as 0, which getGender reads back as null; any code of 0 or below
    * reads back the same way.
    */
   public final void setGender(Gender gender) {
      SharedPreferences sharedPreferences = this.prefs;
      int genderCode;
      if (gender != null) {
         genderCode = gender.getCode();
      } else {
         genderCode = 0;
      }

      sharedPreferences.edit().putInt("gender", genderCode).apply();
   }

   public final void setGoogleFitAutoSyncEnabled(boolean enabled) {
      this.prefs.edit().putBoolean("is_google_fit_auto_sync_enabled", enabled).apply();
   }

   public final void setGoogleFitRectified(boolean rectified) {
      this.prefs.edit().putBoolean("google_fit_rectified", rectified).apply();
   }

   public final void setHealthVaultUserName(String userName) {
      this.prefs.edit().putString("health_vault_user_name", userName).apply();
   }

   public final void setHistoryHelpShown(boolean shown) {
      this.prefs.edit().putBoolean("history_help_shown", shown).apply();
   }

   public final void setHomeHelpShown(boolean shown) {
      this.prefs.edit().putBoolean("home_help_shown", shown).apply();
   }

   public final void setKeyboardHelpShown(boolean shown) {
      this.prefs.edit().putBoolean("keyboard_help_shown", shown).apply();
   }

   public final void setLastName(String lastName) {
      this.prefs.edit().putString("last_name", lastName).apply();
   }

   public final void setMeasurementLocation(String location) {
      this.prefs.edit().putString("measurement_location", location).apply();
   }

   public final void setMeasurementSite(String site) {
      this.prefs.edit().putString("measurement_site", site).apply();
   }

   public final void setName(String name) {
      this.prefs.edit().putString("name", name).apply();
   }

   public final void setNotes(String notes) {
      this.prefs.edit().putString("notes", notes).apply();
   }

   public final void setProfileMigrated(boolean migrated) {
      this.prefs.edit().putBoolean("profile_migrated", migrated).apply();
   }

   public final void setRated(boolean rated) {
      this.prefs.edit().putBoolean("rated", rated).apply();
   }

   public final void setRememberTagEnabled(boolean enabled) {
      this.prefs.edit().putBoolean("is_remember_tag_enabled", enabled).apply();
   }

   public final void setReminderCreated(boolean created) {
      this.prefs.edit().putBoolean("reminder_created", created).apply();
   }

   public final void setReminderHelpShown(boolean shown) {
      this.prefs.edit().putBoolean("reminder_help_shown", shown).apply();
   }

   public final void setSelectedLimitConst(String selectedLimitConst) {
      this.prefs.edit().putString("selected_limit_const", selectedLimitConst).apply();
   }

   // The limit standard is the selected limit under the name the limit screen uses.
   public final String getLimitStandard() {
      return this.getSelectedLimitConst();
   }

   public final void setLimitStandard(String standard) {
      this.setSelectedLimitConst(standard);
   }

   public final void setSelectedTags(String selectedTags) {
      this.prefs.edit().putString("selected_tags", selectedTags).apply();
   }

   public final void setUserCreatedDate(long createdDate) {
      this.prefs.edit().putLong("user_created_date", createdDate).apply();
   }

   public final void setUserId(long userId) {
      this.prefs.edit().putLong("user_id", userId).apply();
   }

   public final void setUserUpdatedDate(long updatedDate) {
      this.prefs.edit().putLong("user_updated_date", updatedDate).apply();
   }

   public final void setWeight(float weight) {
      this.prefs.edit().putFloat("weight", weight).apply();
   }

   public final void setWeightUnit(String weightUnit) {
      this.prefs.edit().putString("weight_unit", weightUnit).apply();
   }

   public final String getHealthVaultUserName() {
      return this.prefs.getString("health_vault_user_name", (String)null);
   }

   public final boolean isHomeHelpShown() {
      return this.prefs.getBoolean("home_help_shown", false);
   }

   public final boolean isKeyboardHelpShown() {
      return this.prefs.getBoolean("keyboard_help_shown", false);
   }

   public final boolean isDetailsHelpShown() {
      return this.prefs.getBoolean("details_help_shown", false);
   }

   public final boolean isRated() {
      return this.prefs.getBoolean("rated", false);
   }

   public final boolean isHistoryHelpShown() {
      return this.prefs.getBoolean("history_help_shown", false);
   }

   public final boolean isReminderHelpShown() {
      return this.prefs.getBoolean("reminder_help_shown", false);
   }

   public final boolean isProfileMigrated() {
      return this.prefs.getBoolean("profile_migrated", false);
   }

   public final boolean isDatabaseMigrated() {
      return this.prefs.getBoolean("database_migrated", false);
   }

   public final boolean isGoogleFitRectified() {
      return this.prefs.getBoolean("google_fit_rectified", false);
   }

   public final String getLastName() {
      return this.prefs.getString("last_name", (String)null);
   }

   public final String getName() {
      String name = this.prefs.getString("name", (String)null);
      return name;
   }

   public final String getWeightFlag() {
      // Comes from the "Premium_Check" file, not the main one, and is null when the key is absent
      // there.
      String weightFlag = this.premiumCheckPrefs.getString("weightflag", (String)null);
      return weightFlag;
   }

   public final String getMeasurementLocation() {
      return this.prefs.getString("measurement_location", (String)null);
   }

   public final String getMeasurementSite() {
      String measurementSite = this.prefs.getString("measurement_site", (String)null);
      return measurementSite;
   }

   public final String getNotes() {
      String notes = this.prefs.getString("notes", (String)null);
      return notes;
   }

   // Prefers the formatted date string and falls back to the stored timestamp.
   public final Date getDob() {
      Date dob = null;
      // The presence of the string key decides the branch, even if the long "dob" key is also set.
      if (this.prefs.getString("dob_string", (String)null) != null) {
         BpDateTimeUtils dateTimeUtils = BpDateTimeUtils.INSTANCE;
         String storedDob = this.prefs.getString("dob_string", (String)null);
         String dobString = storedDob;
         // The key was just found, so storedDob is normally non-null; the empty fallback only
         // keeps the following null check from failing.
         if (storedDob == null) {
            dobString = "";
         }

         Intrinsics.checkNotNullExpressionValue(dobString, "prefs.getString(DOB_STRI\u2026                    ?: \"\"");
         // Parses with the same pattern setDob writes; what happens on a malformed string depends
         // on BpDateTimeUtils.parseDate.
         dob = dateTimeUtils.parseDate(dobString, "dd MMM yyyy, hh:mm aaa");
      } else if (this.prefs.getLong("dob", 0L) > 0L) {
         dob = new Date(this.prefs.getLong("dob", 0L));
      }

      return dob;
   }

   public final Gender getGender() {
      Gender gender;
      // Codes of 0 or below, including the absent default, mean no gender; a positive code is
      // mapped by Gender.factory.fromCode.
      if (this.prefs.getInt("gender", 0) > 0) {
         gender = Gender.factory.fromCode(this.prefs.getInt("gender", 0));
      } else {
         gender = null;
      }

      return gender;
   }

   /**
    * Returns the localized word for MALE or FEMALE, and "" for any other Gender constant or when
    * no gender is stored.
    */
   public final String getGenderName(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Gender gender = this.getGender();
      if (gender != null) {
         String genderName;
         switch(gender) {
         case MALE:
            genderName = context.getString(R.string.male_s);
            Intrinsics.checkNotNullExpressionValue(genderName, "context.getString(R.string.male_s)");
            return genderName;
         case FEMALE:
            genderName = context.getString(R.string.female_s);
            Intrinsics.checkNotNullExpressionValue(genderName, "context.getString(R.string.female_s)");
            return genderName;
         default:
            genderName = "";
            return genderName;
         }
      } else {
         return "";
      }
   }

   /**
    * Read from the "UserDetails" file; null when the key is absent there.
    */
   public final String getHvSignin() {
      return this.userDetailsPrefs.getString("hv_signin", (String)null);
   }

   public final boolean isWeightMonitoring() {
      return this.prefs.getBoolean("weight_monitoring", false);
   }

   // Clears the user's preferences while keeping app state and sync flags.
   public final void resetAndRestore() {
      String oldHVUserName = this.getHealthVaultUserName();
      boolean oldIsWeightMonitoring = this.isWeightMonitoring();
      boolean oldIsDatabaseMigrated = this.isDatabaseMigrated();
      boolean oldIsProfileMigrated = this.isProfileMigrated();
      boolean oldIsRated = this.isRated();
      boolean oldIsHomeHelpShown = this.isHomeHelpShown();
      boolean oldIsKeyboardHelpShown = this.isKeyboardHelpShown();
      boolean oldIsDetailsHelpShown = this.isDetailsHelpShown();
      boolean oldIsHistoryHelpShown = this.isHistoryHelpShown();
      boolean oldIsReminderHelpShown = this.isReminderHelpShown();
      boolean oldIsReminderCreated = this.isReminderCreated();
      boolean oldIsGoogleFitRectified = this.isGoogleFitRectified();
      // If the key was absent, this captures the ReportHelper default, and the restore below then
      // stores it as a fixed string. Later changes to that default then no longer show.
      String oldSelectedLimitConst = this.getSelectedLimitConst();
      boolean oldIsRemeberTagEnabled = this.isRememberTagEnabled();
      boolean oldIsGoogleFitAutoSyncEnabled = this.isGoogleFitAutoSyncEnabled();
      boolean oldIsEulaAccepted = this.isEulaAccepted();
      boolean oldIsBiometricPasscodeEnabled = this.isBiometricEnabled();
      boolean oldIsCloudSynced = this.isCloudSynced();
      String oldCloudUserId = this.getUserRecordId();
      long oldCloudId = this.getCloudUserId();
      long oldUserCreatedDate = this.getUserCreatedDate();
      long oldUserUpdatedDate = this.getUserUpdatedDate();
      // apply() updates the in-memory map at once, so the setters that follow write into the
      // already cleared file and are not wiped by the pending disk write.
      this.prefs.edit().clear().apply();
      // Restoring a null string, such as an unset HealthVault name or user record id, removes the
      // key again instead of storing a value. Booleans and longs are written explicitly, even when
      // they were at their defaults.
      this.setHealthVaultUserName(oldHVUserName);
      this.setWeightMonitoring(oldIsWeightMonitoring);
      this.setDatabaseMigrated(oldIsDatabaseMigrated);
      this.setProfileMigrated(oldIsProfileMigrated);
      this.setRated(oldIsRated);
      this.setHomeHelpShown(oldIsHomeHelpShown);
      this.setKeyboardHelpShown(oldIsKeyboardHelpShown);
      this.setDetailsHelpShown(oldIsDetailsHelpShown);
      this.setHistoryHelpShown(oldIsHistoryHelpShown);
      this.setReminderHelpShown(oldIsReminderHelpShown);
      this.setReminderCreated(oldIsReminderCreated);
      this.setGoogleFitRectified(oldIsGoogleFitRectified);
      this.setSelectedLimitConst(oldSelectedLimitConst);
      this.setRememberTagEnabled(oldIsRemeberTagEnabled);
      this.setGoogleFitAutoSyncEnabled(oldIsGoogleFitAutoSyncEnabled);
      this.setEulaAccepted(oldIsEulaAccepted);
      this.setBiometricEnabled(oldIsBiometricPasscodeEnabled);
      this.setCloudSynced(oldIsCloudSynced);
      this.setUserRecordId(oldCloudUserId);
      this.setCloudUserId(oldCloudId);
      this.setUserCreatedDate(oldUserCreatedDate);
      this.setUserUpdatedDate(oldUserUpdatedDate);
   }

   public final void setWeightMonitoring(boolean weightMonitoring) {
      this.prefs.edit().putBoolean("weight_monitoring", weightMonitoring).apply();
   }

   public final long getCloudUserId() {
      return this.prefs.getLong("cloud_user_id", 0L);
   }

   public final String getUserRecordId() {
      return this.prefs.getString("user_record_id", (String)null);
   }

   public final void setUserRecordId(String userRecordId) {
      this.prefs.edit().putString("user_record_id", userRecordId).apply();
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Uses the given Context as is, whereas HeightPrefs and WeightPrefs take the application
       * context. The first call decides which Context opens the files, and later calls ignore
       * their argument. The static field is re-read afterwards, and checkNotNull throws if it is
       * null at that point.
       */
      public final UserPrefs getInstance(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         if (UserPrefs.getInstance() == null) {
            UserPrefs.setInstance(new UserPrefs(context));
         }

         UserPrefs userPrefs = UserPrefs.getInstance();
         Intrinsics.checkNotNull(userPrefs);
         return userPrefs;
      }

      // Other names the callers use for getInstance.
      public final UserPrefs getUserPrefs(Context context) {
         return this.getInstance(context);
      }

      public final UserPrefs get(Context context) {
         return this.getInstance(context);
      }

      public final UserPrefs from(Context context) {
         return this.getInstance(context);
      }
   }
}
