package com.synerex.more.cloud

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.synerex.R
import com.synerex.more.cloud.account.CloudSyncGetStartedFragment
import com.synerex.more.cloud.password.CloudSyncHomeFragment
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.report.BaseActivity

/**
 * Hosts the cloud account screens in R.id.syncFrameContainer: the cloud home when signed in, the
 * get-started screen otherwise.
 */
class CloudSyncActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cloud_sync)
        // The store's premium answer is needed before an account may be created.
        initializeBilling()
        if (savedInstanceState == null) {
            if (CloudSyncPrefs.getInstance(this).isLoggedIn) {
                // Not "CLOUD_SYNC_HOME": the cloud home adds the next screen under that tag, and a
                // visible fragment holding it would make that a no-op.
                replaceFragment(CloudSyncHomeFragment.newInstance(), R.id.syncFrameContainer, "CLOUD_SYNC_ACTIVITY", false)
            } else {
                replaceFragment(CloudSyncGetStartedFragment.newInstance(), R.id.syncFrameContainer, "CLOUD_SYNC_GET_STARTED", false)
            }
        }
    }

    fun showProgress(show: Boolean) {
        if (show) showProgressDialog(getString(R.string.please_wait)) else dismissProgressDialog()
    }

    /**
     * Opens the screen; caller names the screen that asked (for example "MoreFragment").
     */
    class Launcher {
        fun launch(context: Context, caller: String) {
            context.startActivity(Intent(context, CloudSyncActivity::class.java).putExtra("caller", caller))
        }

        fun start(context: Context, caller: String) = launch(context, caller)
    }

    companion object {
        @JvmField
        val LAUNCHER = Launcher()

        fun launch(context: Context, caller: String) = LAUNCHER.launch(context, caller)
    }
}
