/*
 * Drives the signed-in cloud sync screen. It shows the account, the last sync time and the
 * auto-sync switch from CloudSyncPrefs. Taps on sign out, delete account, reset password, restore
 * and the switch become confirm dialogs, CloudViewModel requests or CloudSyncDialog flows. Results
 * come back through LiveData observers registered in observeViewModel, which hide the activity's
 * progress and move to the login or get-started screen on success. A failed logout or delete
 * records its call in restoreType and passes the error body to parseErrorResponse, which may
 * request a token refresh; the refresh observer then stores the new access token and replays that
 * call, or clears the session if the refresh fails.
 */
package com.synerex.more.cloud.password

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.agrawalsuneet.dotsloader.loaders.TrailingCircularDotsLoader
import com.google.android.material.snackbar.Snackbar
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.report.BaseActivity
import com.synerex.report.BaseDeviceFragment
import com.synerex.more.cloud.CloudSyncActivity
import com.synerex.more.cloud.CloudViewModel
import com.synerex.more.cloud.account.CloudSyncDialog
import com.synerex.more.cloud.account.CloudSyncGetStartedFragment
import com.synerex.more.cloud.account.CloudSyncLoginFragment
import com.synerex.more.cloud.verification.VerificationListener
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.Toaster

import org.json.JSONObject

/**
 * Expects CloudSyncActivity as its host: progress, sync dialogs and toolbar back navigation all go
 * through that activity.
 */
class CloudSyncHomeFragment : BaseDeviceFragment() {

    /**
     * Assigned in initViews through ViewModelProvider(this), so the ViewModel is scoped to this
     * fragment rather than to its view.
     */
    private var viewModel: CloudViewModel? = null
    /**
     * Set in initViews; reading it earlier throws UninitializedPropertyAccessException, so every
     * use sits in listeners, observers or helpers reached after onViewCreated.
     */
    lateinit var cloudPref: CloudSyncPrefs

    /**
     * Read once in initViews and replaced only by a successful token refresh; every logout and
     * deleteAccount request sends it with a "Bearer " prefix.
     */
    private var accessToken:String = ""
    /**
     * Holds whatever cloudPref.getRefreshToken() returns, and is the only argument passed to
     * viewModel.refreshToken.
     */
    private var userId:String = ""
    // Request to repeat after a token refresh: 1 = logout, 2 = delete account
    private  var restoreType:Int = 0
    companion object {
        fun newInstance() = CloudSyncHomeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cloud_sync_home, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: initViews assigns viewModel and cloudPref and sets the switch from prefs
        // before setupListeners attaches the change listener, so restoring the saved state does
        // not open a sync dialog; observeViewModel needs viewModel already set.
        initViews()
        setupListeners()
        observeViewModel()

    }

    /**
     * Reads errCode from a JSON error body and picks one outcome: ask for a token refresh, drop
     * the session and show login, or toast the description. isSilent is true only for a body from
     * a failed refresh, and it forces the logout branch. Any parse failure is caught and printed,
     * and the user sees nothing; this includes a missing key, or the text "null" produced when
     * errorBody() is null.
     */
    private fun parseErrorResponse(jsonString: String,isSilent: Boolean) {
        try {
            // Parse the JSON string into a JSONObject
            val jsonObject = JSONObject(jsonString)

            // Extract values from the JSONObject
            val errCode = jsonObject.get("errCode").toString()
            if (errCode.equals("EVLVE_E0002") && !isSilent){
                // Returns at once; the result arrives in the refreshTokenResult observer. Example:
                // a delete fails with EVLVE_E0002, restoreType becomes 2, the refresh succeeds,
                // and deleteAccount is sent again with the new token.
                viewModel?.refreshToken(userId)
                return
            }
             // EVLVE_E0002 lands here only when the refresh itself failed. A failed refresh, whatever
             // its code, clears the session and shows the login screen.
             when {
                // A code outside this list from a logout or delete failure reaches the toast; the
                // same code from a refresh failure still lands here because isSilent is true.
                isSilent || errCode in listOf("EVLVE_E0001","EVLVE_E0002","EVLVE_E0004") ->{
                    cloudPref.clear2()
                    addFragment(
                        CloudSyncLoginFragment.factory.newInstance(),
                        R.id.syncFrameContainer,
                        "CLOUD_SYNC_HOME",
                        false
                    )
                }
                else->{
                    // JSONObject.get throws if description is absent; the catch below then
                    // swallows it and no toast appears.
                    Toaster.showToast( this.requireContext(),jsonObject.get("description").toString())
                }
            }

        } catch (e: Exception) {
            // Errors are only logged; the screen, the session and the buttons stay as they were.
            e.printStackTrace()
        }
    }

    /**
     * Fills every view from CloudSyncPrefs in one pass; afterwards only the last-sync text is
     * rewritten, by the onComplete callbacks of the sync dialogs.
     */
    private fun initViews() {
        viewModel = ViewModelProvider(this)[CloudViewModel::class.java]
        cloudPref = CloudSyncPrefs.getInstance(requireContext())
        // The dots loader starts hidden, and no code in this class shows it again.
        requireView().findViewById<TrailingCircularDotsLoader>(ViewIds.circular_loader).visibility = View.GONE
        // Both tokens are copied into fields once here; after this, only the refresh observer
        // changes accessToken.
        accessToken = cloudPref.getAccessToken().toString()
        userId = cloudPref.getRefreshToken().toString()
        requireView().findViewById<SwitchCompat>(ViewIds.item_switch_cloud_sync).isChecked = cloudPref.isAutoSyncEnabled()


        // A last-sync value whose text is "0" is shown as dashes; any other value is formatted by
        // BpDateTimeUtils.formatWithTime.
        if (cloudPref.getLastSync().toString() == "0") {
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_last_sync_time).text = "-------"
        }else{
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_last_sync_time).text =
                BpDateTimeUtils.formatWithTime(cloudPref.getLastSync())
        }

        // The prefix resource is joined directly to the stored email; no separator is added here.
        requireView().findViewById<AppCompatTextView>(ViewIds.tv_cloud_sync_current_user_mail).text = getString(R.string.signed_in_as_cloud_sync)+ cloudPref.getEmail().toString()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed and
     * is registered again on the next onViewCreated.
     */
    private fun observeViewModel() {

        viewModel?.let { vm ->
            vm.logoutResult()?.let {livedata->  livedata.observe(viewLifecycleOwner)
            {
                    response ->
                if (response.isSuccessful&&response.code()==200){
                        cloudPref.clear2()
                    (activity as CloudSyncActivity).showProgress(false)
                        addFragment(
                        CloudSyncLoginFragment.factory.newInstance(),
                        R.id.syncFrameContainer,
                        "CLOUD_SYNC_HOME",
                        false
                    )
                }else{
                    // Marks logout as the call to replay. It must be set before
                    // parseErrorResponse, because that may start the refresh whose observer reads
                    // restoreType.
                    restoreType = 1
                    (activity as CloudSyncActivity).showProgress(false)
                        parseErrorResponse(response.errorBody()?.string().toString(),false)
                    }
                }
            }

            // Mirrors the logout observer, except that success leads to the get-started screen and
            // a failure records 2 in restoreType.
            vm.deleteAccountResult()?.let {livedata-> livedata.observe(viewLifecycleOwner)
            {
                    response ->
                if (response.isSuccessful&&response.code()==200){
                    cloudPref.clear2()
                    (activity as CloudSyncActivity).showProgress(false)
                    addFragment(
                        CloudSyncGetStartedFragment.factory.newInstance(),
                        R.id.syncFrameContainer,
                        "CLOUD_SYNC_HOME",
                        false
                    )
                }else{
                    restoreType = 2
                    (activity as CloudSyncActivity).showProgress(false)
                        parseErrorResponse(response.errorBody()?.string().toString(),false)
                    }
                }
            }


            // Unlike the other observers, this one accepts any 2xx response without also requiring
            // 200. On success it saves the new token to prefs and to the field, then replays
            // logout or deleteAccount by restoreType. If restoreType is still 0 because no logout
            // or delete has failed yet, only the token is stored.
            vm.refreshTokenResult()?.let {livedata ->
                livedata.observe(viewLifecycleOwner) { response ->
                if (response.isSuccessful) {
                    cloudPref.setAccessToken(response.body()?.accessToken.toString())
                    accessToken = response.body()?.accessToken.toString()
                         (activity as CloudSyncActivity).showProgress(false)
                    viewModel?.let {
                        cls-> when(restoreType){
                        1->{
                            // The replay sends the token just received, not the one read in
                            // initViews.
                            cls.logout("Bearer $accessToken")
                        }
                        2->{
                            cls.deleteAccount("Bearer $accessToken")
                        }
                    }

                    }
                }else{
                        // A failed refresh is passed as silent, so parseErrorResponse does not
                        // request another refresh; it clears the session and shows login, so
                        // refresh attempts cannot chain.
                        parseErrorResponse(response.errorBody()?.string().toString(),true)
                    }
                }
            }

            // Re-enables the restore link in both outcomes. On success, windowDays from the body
            // becomes the number shown in the confirm dialog.
            vm.restoreInfoResult()?.let {livedata ->  livedata.observe(viewLifecycleOwner)
            {
                response->
                if (response.isSuccessful&&response.code()==200){
                    requireView().findViewById<AppCompatTextView>(ViewIds.tv_restore_deleted_records).isEnabled = true
                    showRestoreDialog(response.body()?.windowDays)
                }else{
                    requireView().findViewById<AppCompatTextView>(ViewIds.tv_restore_deleted_records).isEnabled = true
                    parseErrorResponse(response.errorBody()?.string().toString(),false)
                }
            } }

            // Acts only on a 200 response; other results get no handling here, neither a progress
            // reset nor error parsing.
            vm.restoreResult()?.let { livedata-> livedata.observe(viewLifecycleOwner) {
                response->
                if (response.isSuccessful&&response.code()==200){
                    (activity as CloudSyncActivity).showProgress(false)
                    try {
                        // Opens the same RESTORE CloudSyncDialog flow as startRestore: onComplete
                        // rewrites the last-sync text and a REFRESH_TOKEN report returns to login.
                        if (activity is CloudSyncActivity) {
                            (activity as CloudSyncActivity).showDialogFragment(
                                CloudSyncDialog.newInstance(object :
                                    VerificationListener {
                                    override fun onComplete() {
                                        requireView().findViewById<AppCompatTextView>(ViewIds.tv_last_sync_time).text =
                                            BpDateTimeUtils.formatWithTime(cloudPref.getLastSync())
                                    }

                                    override fun onTokenReceived(error: String) {
                                        // Only "REFRESH_TOKEN" is acted on; any other string is
                                        // ignored.
                                        when (error) {
                                            "REFRESH_TOKEN" -> {
                                                cloudPref.clear2()
                                                addFragment(
                                                    CloudSyncLoginFragment.factory.newInstance(),
                                                    R.id.syncFrameContainer,
                                                    "CLOUD_SYNC_HOME",
                                                    false
                                                )
                                            }
                                        }
                                    }
                                }, "RESTORE"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }

            } }

            // event.first selects the reaction and event.second is the text toasted. NO_INTERNET
            // uses a fixed string resource instead, and unknown keys are dropped.
            vm.messageEvent().observe(viewLifecycleOwner) { event ->
                when (event.first) {
                    "NO_INTERNET"               -> Snackbar.make(
                        requireView().findViewById<ConstraintLayout>(ViewIds.clCloudHomeContainer),
                        R.string.the_internet_connection_appears_to_be_offline,
                        Snackbar.LENGTH_SHORT
                    ).show()

                    "LOGOUT","REFRESH_TOKEN","DELETE_USER","RESTORE" -> {
                        Toast.makeText(context, event.second, Toast.LENGTH_SHORT).show()
                    }
                else -> {
                    }
                }
            }
        }
    }
    /**
     * errMsg is the number formatted into the confirm text, not a message. Example: the restore
     * link passes 60, which String.format places into the restoring-past-days string. Accept, the
     * cancel button, and a cancel by back or outside tap each re-enable the restore link. The
     * click handler disabled that link before opening the dialog.
     */
    private fun showRestoreDialog(errMsg: Int?) {

        val dialogView = LayoutInflater.from(
            context
        )
            .inflate(R.layout.alert_dialog_custom_view, null)
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        builder.setView(dialogView)
        builder.setOnCancelListener {
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_restore_deleted_records).isEnabled = true
        }
        // show() builds and displays the dialog first; the title, text and buttons are then filled
        // in on the already inflated dialogView, which is why it is kept in a local.
        val alertDialog = builder.show()
        dialogView.findViewById<TextView>(ViewIds.dialog_view_title).setText(R.string.restore)
        dialogView.findViewById<TextView>(ViewIds.dialog_view_info)
            .setText(String.format(getString(R.string.we_are_restoring_the_past_days_records_would_you_like_to_continue),errMsg))
        dialogView.findViewById<TextView>(ViewIds.dialog_dismiss_button).setText(R.string.cancel)
        dialogView.findViewById<TextView>(ViewIds.dialog_dismiss_button).setTextColor(Color.parseColor("#007AFF"))
        dialogView.findViewById<TextView>(ViewIds.dialog_accept_button).setTextColor(Color.parseColor("#007AFF"))
        dialogView.findViewById<TextView>(ViewIds.dialog_accept_button).setText(R.string.yes)

        // Dismisses the confirm dialog first, then startRestore opens the sync dialog.
        dialogView.findViewById<TextView>(ViewIds.dialog_accept_button).setOnClickListener {
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_restore_deleted_records).isEnabled =true
            alertDialog.dismiss()

            startRestore()
        }
        dialogView.findViewById<TextView>(ViewIds.dialog_dismiss_button).setOnClickListener{
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_restore_deleted_records).isEnabled = true
            alertDialog.dismiss()
        }
    }

    /**
     * Shows nothing if the host is not a CloudSyncActivity, because the as? cast yields null;
     * exceptions while building or showing the dialog are caught and printed.
     */
    private fun startRestore() {
        try {
            (activity as? CloudSyncActivity)?.showDialogFragment(
                CloudSyncDialog.newInstance(object :
                    VerificationListener {
                    override fun onComplete() {
                        requireView().findViewById<AppCompatTextView>(ViewIds.tv_last_sync_time).text =
                            BpDateTimeUtils.formatWithTime(cloudPref.getLastSync())
                    }

                    // As in the other sync dialogs, only "REFRESH_TOKEN" clears the session and
                    // opens login.
                    override fun onTokenReceived(error: String) {
                        when (error) {
                            "REFRESH_TOKEN" -> {
                                cloudPref.clear2()
                                addFragment(
                                    CloudSyncLoginFragment.factory.newInstance(),
                                    R.id.syncFrameContainer,
                                    "CLOUD_SYNC_HOME",
                                    false
                                )
                            }
                        }
                    }
                }, "RESTORE"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The sign-out, delete and restore handlers first check BaseActivity.isNetworkAvailable and
     * disable their link while their dialog is open; offline, the link stays enabled and a
     * snackbar appears. A context that is not a BaseActivity counts as offline, since the as? cast
     * makes the check null rather than true.
     */
    private fun setupListeners() {
        requireView().findViewById<AppCompatTextView>(ViewIds.tv_sign_out).setOnClickListener {
            val context = this@CloudSyncHomeFragment.context
            if ((context as? BaseActivity)?.isNetworkAvailable() == true) {
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_sign_out).isEnabled = false
                showSignOutDialog()
            } else {
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_sign_out).isEnabled = true
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(ViewIds.clCloudHomeContainer),
                    R.string.the_internet_connection_appears_to_be_offline,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

        requireView().findViewById<AppCompatTextView>(ViewIds.tv_delete_account).setOnClickListener {
            val context = this@CloudSyncHomeFragment.context
            if ((context as? BaseActivity)?.isNetworkAvailable() == true) {
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_delete_account).isEnabled =
                    false
                showDeleteAccountDialog()
            } else {
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_delete_account).isEnabled =
                    true
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(ViewIds.clCloudHomeContainer),
                    R.string.the_internet_connection_appears_to_be_offline,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

        // Unlike the other links, this one has no network check; it disables itself and adds
        // ResetPasswordFragment.
        requireView().findViewById<AppCompatTextView>(ViewIds.tv_cloud_sync_reset_pass).setOnClickListener {
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_cloud_sync_reset_pass).isEnabled =
                false
            addFragment(
                ResetPasswordFragment.newInstance(),
                R.id.syncFrameContainer,
                "CLOUD_SYNC_HOME",
                false
            )
        }

        requireView().findViewById<AppCompatTextView>(ViewIds.tv_restore_deleted_records).setOnClickListener {
            val context = this@CloudSyncHomeFragment.context
            if ((context as? BaseActivity)?.isNetworkAvailable() == true) {
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_restore_deleted_records).isEnabled = false

                // Opens the confirm dialog with the literal 60 as its number.
                showRestoreDialog(60)
            } else {
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_restore_deleted_records).isEnabled = true
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(ViewIds.clCloudHomeContainer),
                    R.string.the_internet_connection_appears_to_be_offline,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

        // The pref is written on every change. Only turning the switch on opens a CloudSyncDialog
        // tagged AUTO_SYNC_TOGGLE; turning it off just saves false.
        requireView().findViewById<SwitchCompat>(ViewIds.item_switch_cloud_sync).setOnCheckedChangeListener { _, isChecked ->
            cloudPref.setAutoSyncEnabled(isChecked)
            if (isChecked){
                try {
                    if (activity is CloudSyncActivity) {
                        (activity as CloudSyncActivity).showDialogFragment(
                            CloudSyncDialog.newInstance(object :
                                VerificationListener {
                                override fun onComplete() {
                                    requireView().findViewById<AppCompatTextView>(ViewIds.tv_last_sync_time).text =
                                        BpDateTimeUtils.formatWithTime(cloudPref.getLastSync())
                                }

                                override fun onTokenReceived(error: String) {
                                    when (error) {
                                        "REFRESH_TOKEN" -> {
                                            cloudPref.clear2()
                                            addFragment(
                                                CloudSyncLoginFragment.factory.newInstance(),
                                                R.id.syncFrameContainer,
                                                "CLOUD_SYNC_HOME",
                                                false
                                            )
                                        }
                                    }
                                }
                            }, "AUTO_SYNC_TOGGLE"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The toolbar back arrow calls the activity's onBackPressed; with another host the as?
        // cast makes the tap do nothing.
        requireView().findViewById<Toolbar>(ViewIds.tl_home)?.setNavigationOnClickListener {
            (activity as? CloudSyncActivity)?.onBackPressed()
        }
    }
    /**
     * Uses the same dialog layout and link enable/disable handling as the sign-out dialog. Accept
     * shows progress before calling deleteAccount with the current token, and the
     * deleteAccountResult observer hides it again.
     */
    private fun showDeleteAccountDialog(){
        val dialogView = LayoutInflater.from(
            this@CloudSyncHomeFragment.context
        )
            .inflate(R.layout.alert_dialog_custom_view, null)
        val builder = AlertDialog.Builder(this@CloudSyncHomeFragment.context, R.style.CustomAlertDialog)
        builder.setView(dialogView)
        builder.setOnCancelListener {
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_delete_account).isEnabled = true
        }
        val alertDialog = builder.show()
        dialogView.findViewById<TextView>(ViewIds.dialog_view_title).setText(R.string.at_delete_account_title)
        dialogView.findViewById<TextView>(ViewIds.dialog_view_info).setText(R.string.at_delete_account_info)
        dialogView.findViewById<TextView>(ViewIds.dialog_dismiss_button).setText(R.string.cancel)
        dialogView.findViewById<TextView>(ViewIds.dialog_accept_button).setText(R.string.proceed)

        dialogView.findViewById<TextView>(ViewIds.dialog_accept_button).setOnClickListener {

            requireView().findViewById<AppCompatTextView>(ViewIds.tv_delete_account).isEnabled =true
            alertDialog.dismiss()
            (activity as CloudSyncActivity).showProgress(true)
            viewModel?.deleteAccount("Bearer $accessToken")
        }

        dialogView.findViewById<TextView>(ViewIds.dialog_dismiss_button).setOnClickListener{
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_delete_account).isEnabled =true
            alertDialog.dismiss()
        }
    }

    /**
     * Accept sends logout with the current Bearer token and shows the activity's progress; the
     * logoutResult observer hides it, then moves to login or starts the refresh path.
     */
    private fun showSignOutDialog() {

        val dialogView = LayoutInflater.from(
            this@CloudSyncHomeFragment.context
        )
            .inflate(R.layout.alert_dialog_custom_view, null)
        val builder = AlertDialog.Builder(this@CloudSyncHomeFragment.context, R.style.CustomAlertDialog)
        builder.setView(dialogView)
        // Runs only when the dialog is cancelled (back or outside tap); the two buttons call
        // dismiss, which does not fire this listener, so each button re-enables the link itself.
        builder.setOnCancelListener {
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_sign_out).isEnabled = true
        }
        val alertDialog = builder.show()
        dialogView.findViewById<TextView>(ViewIds.dialog_view_title).setText(R.string.turn_off_cloudsync)
        dialogView.findViewById<TextView>(ViewIds.dialog_view_info).setText(R.string.at_turn_off_cloud_sync_info)
        dialogView.findViewById<TextView>(ViewIds.dialog_dismiss_button).setText(R.string.cancel)
        dialogView.findViewById<TextView>(ViewIds.dialog_accept_button).setTextColor(Color.parseColor("#007AFF"))
        dialogView.findViewById<TextView>(ViewIds.dialog_accept_button).setText(R.string.proceed)

        dialogView.findViewById<TextView>(ViewIds.dialog_accept_button).setOnClickListener {
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_sign_out).isEnabled =true
            alertDialog.dismiss()
            viewModel?.logout("Bearer $accessToken")
            (activity as CloudSyncActivity).showProgress(true)
        }

        dialogView.findViewById<TextView>(ViewIds.dialog_dismiss_button).setOnClickListener{
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_sign_out).isEnabled =true
            alertDialog.dismiss()
        }
    }

}
