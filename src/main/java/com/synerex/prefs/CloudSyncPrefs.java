/*
 * Keeps cloud sync account state, namely access, refresh and purchase tokens, email, login and
 * premium flags, a syncing flag and the last sync value, in the private SharedPreferences file
 * "com.synerex.cloudsync". One shared object lives in a static field. Factory.getInstance creates
 * it on first use from the Context it is given, and the static getInstance(Context) and the
 * factory aliases all route there. Setters write one key through apply(), which updates the
 * in-memory map at once and saves to disk in the background, so a getter called right after a
 * setter already sees the new value. Getters fall back to a fixed default when a key is absent.
 */
package com.synerex.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CloudSyncPrefs {
   /**
    * Null until Factory.getInstance first runs or setInstance stores an object; setInstance(null)
    * makes the next Factory.getInstance build a new one.
    */
   private static CloudSyncPrefs instance;
   /**
    * The constructor marker passed here is null; it only selects the public constructor, which
    * forwards to the private one.
    */
   public static final Factory factory = new Factory((DefaultConstructorMarker)null);
   // Other handles the callers use for the same factory.
   public static final Factory Factory = factory, CloudSyncHelperCompanion = factory;
   private final SharedPreferences prefs;

   /**
    * Mode 0 is Context.MODE_PRIVATE; the Context is used only to open the file and is not kept in
    * a field.
    */
   public CloudSyncPrefs(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences sharedPreferences = context.getSharedPreferences("com.synerex.cloudsync", 0);
      // Throws if the platform returned null; the string is only the message text.
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREFS_FILENAME, 0)");
      this.prefs = sharedPreferences;
   }

   /**
    * Unlike getInstance(Context), this returns null when nothing has been created or stored yet.
    */
   public static final CloudSyncPrefs getInstance() {
      return instance;
   }

   public static final void setInstance(CloudSyncPrefs cloudSyncPrefs) {
      instance = cloudSyncPrefs;
   }

   public static final CloudSyncPrefs getInstance(Context context) {
      return factory.getInstance(context);
   }

   /**
    * Removes every key in the file, so afterwards tokens and email read null, login and premium
    * flags false, getLastSync 0 and isInitialSync true again.
    */
   public final void clear2() {
      this.prefs.edit().clear().apply();
   }

   public final String getAccessToken() {
      return this.prefs.getString("access_token", (String)null);
   }

   public final String getAccountAccessToken() {
      return this.getAccessToken();
   }

   public final void setAccountAccessToken(String accessToken) {
      this.setAccessToken(accessToken);
   }

   public final String getEmail() {
      return this.prefs.getString("email", (String)null);
   }

   /**
    * 0 means no sync has been recorded, which is also the case after clear2.
    */
   public final long getLastSync() {
      return this.prefs.getLong("last_sync", 0L);
   }

   public final long getLastSyncTime() {
      return this.getLastSync();
   }

   public final String getPurchaseToken() {
      return this.prefs.getString("purchase_token", (String)null);
   }

   public final String getRefreshToken() {
      return this.prefs.getString("refresh_token", (String)null);
   }

   /**
    * The flag is stored in the file, so it stays true across process restarts until
    * setSyncing(false) or clear2.
    */
   public final boolean isSyncing() {
      return this.prefs.getBoolean("syncing", false);
   }

   public final boolean isUpgradeToPremium() {
      return this.prefs.getBoolean("upgrade_to_premium", false);
   }

   public final boolean isAutoSyncEnabled() {
      return this.prefs.getBoolean("auto_sync_enabled", false);
   }

   // Cloud sync counts as enabled when auto sync is on, and as activated when logged in.
   public final boolean isCloudSyncEnabled() {
      return this.isAutoSyncEnabled();
   }

   public final boolean isCloudSyncActivated() {
      return this.isLoggedIn();
   }

   /**
    * Defaults to true, so a fresh or cleared file reports an initial sync until
    * setInitialSync(false) is called.
    */
   public final boolean isInitialSync() {
      return this.prefs.getBoolean("is_initial_sync", true);
   }

   public final boolean isLoggedIn() {
      return this.prefs.getBoolean("login", false);
   }

   public final boolean isLogin() {
      return this.isLoggedIn();
   }

   public final void setLogin(boolean loggedIn) {
      this.setLoggedIn(loggedIn);
   }

   // Reads the flag that setPremium writes.
   public final boolean isPremium() {
      return this.prefs.getBoolean("is_premium", false);
   }

   /**
    * Passing null removes the key in SharedPreferences, so getAccessToken then returns null again;
    * the other string setters here behave the same way.
    */
   public final void setAccessToken(String accessToken) {
      this.prefs.edit().putString("access_token", accessToken).apply();
   }

   public final void setAutoSyncEnabled(boolean enabled) {
      this.prefs.edit().putBoolean("auto_sync_enabled", enabled).apply();
   }

   public final void setEmail(String email) {
      this.prefs.edit().putString("email", email).apply();
   }

   public final void setInitialSync(boolean initialSync) {
      this.prefs.edit().putBoolean("is_initial_sync", initialSync).apply();
   }

   public final void setLastSync(long lastSync) {
      this.prefs.edit().putLong("last_sync", lastSync).apply();
   }

   public final void setLoggedIn(boolean loggedIn) {
      this.prefs.edit().putBoolean("login", loggedIn).apply();
   }

   public final void setPremium(boolean premium) {
      this.prefs.edit().putBoolean("is_premium", premium).apply();
   }

   public final void setPurchaseToken(String purchaseToken) {
      this.prefs.edit().putString("purchase_token", purchaseToken).apply();
   }

   public final void setRefreshToken(String refreshToken) {
      this.prefs.edit().putString("refresh_token", refreshToken).apply();
   }

   public final void setSyncing(boolean syncing) {
      this.prefs.edit().putBoolean("syncing", syncing).apply();
   }

   public final void setUpgradeToPremium(boolean upgradeToPremium) {
      this.prefs.edit().putBoolean("upgrade_to_premium", upgradeToPremium).apply();
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * The first call decides which Context opens the file; later calls ignore their argument and
       * return the stored object.
       */
      public final CloudSyncPrefs getInstance(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         if (CloudSyncPrefs.getInstance() == null) {
            CloudSyncPrefs.setInstance(new CloudSyncPrefs(context));
         }

         // Re-reads the static field instead of keeping the new object, so an object stored
         // through setInstance in between is what gets returned; checkNotNull throws if the field
         // is null at this point.
         CloudSyncPrefs cloudSyncPrefs = CloudSyncPrefs.getInstance();
         Intrinsics.checkNotNull(cloudSyncPrefs);
         return cloudSyncPrefs;
      }

      // Other names the callers use for getInstance.
      public final CloudSyncPrefs getPrefs(Context context) {
         return this.getInstance(context);
      }

      public final CloudSyncPrefs from(Context context) {
         return this.getInstance(context);
      }
   }
}
