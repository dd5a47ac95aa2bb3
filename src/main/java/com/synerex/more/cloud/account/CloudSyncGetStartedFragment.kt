/*
 * Shows the cloud sync entry screen, where the user chooses between creating an account and
 * signing in to an existing one. The layout is inflated in onCreateView, and the buttons are wired
 * in onViewCreated, so the synthetic view references are used only after the view exists. Each
 * choice adds another fragment into syncFrameContainer. Account creation is allowed only when the
 * host activity reports premium status. The companion can also build a fresh instance and call its
 * sign-up methods directly.
 */
package com.synerex.more.cloud.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.synerex.R
import com.synerex.report.BaseActivity
import com.synerex.report.BaseDeviceFragment
import com.synerex.more.cloud.CloudSyncActivity
import kotlinx.android.synthetic.main.fragment_cloud_sync_get_started.*

class CloudSyncGetStartedFragment : BaseDeviceFragment() {

    companion object Factory {
        /** The companion under the name its callers use. */
        val factory: Factory get() = this

        fun newInstance(): CloudSyncGetStartedFragment {
            return CloudSyncGetStartedFragment()
        }

        /**
         * Calls openSignUp on a newly constructed fragment, not on one that is already on screen.
         */
        fun showGetStarted() {
            CloudSyncGetStartedFragment().openSignUp()
        }

        fun showGetStartedIf(isExecutable: Boolean) {
            CloudSyncGetStartedFragment().openSignUpIf(isExecutable)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cloud_sync_get_started, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Premium users go on to account creation, others are asked to upgrade first
        btn_no_account.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The button is disabled first so a second tap can't add the next screen twice. It
                // stays disabled on the premium path and is enabled again when the upgrade prompt
                // is shown instead.
                btn_no_account.isEnabled = false
                if ((activity as? BaseActivity)?.isPremium() == true) {
                    addFragment(CreateAccountFragment.newInstance(), R.id.syncFrameContainer, "CLOUD_SYNC_GET_STARTED_FRAGMENT", false)
                } else {
                    btn_no_account.isEnabled = true
                    (activity as BaseActivity).showPremiumPromptIfNeeded()
                }
            }
        })

        btn_have_account.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                addFragment(CloudSyncLoginFragment.newInstance(), R.id.syncFrameContainer, "CLOUD_SYNC_GET_STARTED_FRAGMENT", false)
            }

        })

        toolbar_cloud_sync.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as CloudSyncActivity).onBackPressed()
            }
        })
    }

    /**
     * Method loads new account creation screen.
     */
    fun openSignUp() {
        addFragment(CreateAccountFragment.newInstance(), R.id.syncFrameContainer, "CLOUD_SYNC_GET_STARTED_FRAGMENT", false)
    }

    fun openSignUpIf(isExecutable: Boolean) {
        // With false nothing happens; with true it does exactly what openSignUp does.
        if(isExecutable) {
            addFragment(CreateAccountFragment.newInstance(), R.id.syncFrameContainer, "CLOUD_SYNC_GET_STARTED_FRAGMENT", false)
        }
    }
}
