/*
 * Receives the result of the auto-sync cloud dialog that MainActivity opens. onTokenReceived calls
 * clear2 on the cloud sync prefs and relaunches CloudSyncActivity with "HistoryFragment".
 * onComplete returns the main activity to its home fragment.
 */
package com.synerex;

import com.synerex.report.BaseActivity;
import com.synerex.more.cloud.CloudSyncActivity;
import com.synerex.more.cloud.verification.VerificationListener;
import com.synerex.prefs.CloudSyncPrefs;

public final class CloudSyncCallback implements VerificationListener {
   final CloudSyncPrefs cloudSyncPrefs;
   final BaseActivity baseActivity;
   final MainActivity activity;

   /**
    * performAutoSync passes the same MainActivity as both activity arguments.
    */
   CloudSyncCallback(CloudSyncPrefs cloudSyncPrefs, BaseActivity baseActivity, MainActivity activity) {
      this.cloudSyncPrefs = cloudSyncPrefs;
      this.baseActivity = baseActivity;
      this.activity = activity;
   }

   @Override
   public void onTokenReceived(String error) {
      this.cloudSyncPrefs.clear2();
      CloudSyncActivity.LAUNCHER.start(this.baseActivity, "HistoryFragment");
   }

   @Override
   public void onComplete() {
      MainActivity.openHomeFragment(this.activity);
   }
}
