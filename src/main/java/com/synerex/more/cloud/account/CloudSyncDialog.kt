/*
 * Runs a cloud sync or restore inside a dialog and shows its progress, choosing how to start from
 * the "TYPE" argument. initialize records a start time, gets the view model and dispatches: a
 * sign-in validates the subscription, a restore asks the server first, and anything else syncs at
 * once. observeViewModel then reacts to the view model's streams. Validation, purchase, token and
 * restore responses all lead into beginSyncRequest, while the syncStatus stream drives the status
 * views and analytics events. Error bodies are parsed for an "errCode", and handleErrorCode either
 * shows a dialog, refreshes the token or falls back to the purchase flow. syncType, progress,
 * startTime and subscriptionExpired are shared across these callbacks.
 */
package com.synerex.more.cloud.account

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.agrawalsuneet.dotsloader.loaders.TrailingCircularDotsLoader
import com.synerex.R
import com.synerex.report.BaseActivity
import com.synerex.carousel.TranslucentDialogFragment
import com.synerex.core.database.AppDatabase
import com.synerex.more.cloud.CloudViewModel
import com.synerex.more.cloud.dto.IapRequest
import com.synerex.more.cloud.dto.IapReceipt
import com.synerex.more.cloud.verification.VerificationListener
import com.synerex.util.Toaster
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.UserPrefs
import org.json.JSONObject
import retrofit2.Response
import java.util.Date

class CloudSyncDialog : TranslucentDialogFragment() {
    /**
     * Created lazily through requireContext, so it can only be touched once the fragment is
     * attached. It holds the tokens, the login and initial-sync flags, lastSync and the stored
     * purchase token read throughout.
     */
    private val prefs: CloudSyncPrefs by lazy { CloudSyncPrefs.getInstance(requireContext()) }
    private val subscriptionStore: UserPrefs by lazy { UserPrefs.getInstance(requireContext()) }
    private val appDatabase: AppDatabase by lazy { AppDatabase.getInstance(requireContext()) }
    /**
     * Assigned only in initialize. Every use goes through ?., so a call made before initialize
     * does nothing.
     */
    private var viewModel: CloudViewModel? = null
    /**
     * Read from the "TYPE" argument. The code branches on null, "SIGN_IN" and "RESTORE", and
     * "RESTORE" also switches the wording shown to the user.
     */
    private var syncType: String? = null
    /**
     * Set true by IAP_E0002 and IAP_E0003 and reset to false when the subscription check reports a
     * non-premium account. It decides between the expired-subscription dialog and the premium
     * prompt.
     */
    private var subscriptionExpired = false
    private var syncing = false
    /**
     * Holds the last percentage from a PROGRESS update, so COMPLETE can tell whether the bar still
     * has to be filled.
     */
    private var progress: Int = 0
    /**
     * Epoch milliseconds taken in initialize and sent as "id" with every analytics event, so all
     * events from one dialog share it.
     */
    private var startTime: Long = 0
    /**
     * Set only by create. It receives onComplete after a finished sync and onTokenReceived with an
     * error code or a marker string on failure.
     */
    private var listener: VerificationListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_cloud_sync_process_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        animateOpen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize starts the request before observeViewModel registers the observers that
        // handle its results.
        initialize()
        observeViewModel()
    }

    private fun initialize() {
        startTime = Date().time
        syncType = arguments?.getString("TYPE")
        // Scoped to this fragment, so the observers below and the calls in dispatchSyncType use
        // the same instance.
        viewModel = ViewModelProvider(this).get(CloudViewModel::class.java)
        dispatchSyncType()
    }

    private fun observeViewModel() {
        // Each emission is a pair. first is a status string, and the type of second depends on it:
        // an Int for PROGRESS and a Response for FAIL, while the other statuses turn it into text.
        viewModel?.syncStatus?.observe(viewLifecycleOwner) {
            when (it.first) {
                "SYNCING" -> {
                    // The sub_status is the payload as text, so a null payload is logged as
                    // "null".
                    firebaseAnalytics.logEvent("evolve_cloud_sync", Bundle().also { bundle ->
                        bundle.putLong("id", startTime)
                        bundle.putString("status", "SYNCING")
                        bundle.putString("sub_status", "${it.second}")
                        bundle.putLong("started_at", Date().time)
                        bundle.putString("sync_call_type", syncType)
                    })
                    updateStatusViews(
                        if (syncType == "RESTORE") getString(R.string.restoring) else getString(R.string.syncing),
                        getString(R.string.smart_bp_cloud_sync_is_getting_your_records)
                    )
                }

                "PREPARING" -> {
                    firebaseAnalytics.logEvent("evolve_cloud_sync", Bundle().also { bundle ->
                        bundle.putLong("id", startTime)
                        bundle.putString("status", "PREPARING")
                        bundle.putString("sub_status", "${it.second}")
                        bundle.putLong("started_at", Date().time)
                        bundle.putString("sync_call_type", syncType)
                    })
                    updateStatusViews(
                        getString(R.string.preparing_data),
                        getString(R.string.smartbp_cloud_sync_is_preparing_your_data_to_sync)
                    )
                }

                "PROGRESS" -> {
                    // The cast throws if a PROGRESS payload is not an Int.
                    progress = it.second as Int
                    requireView().findViewById<ProgressBar>(R.id.syncProgressBar).visibility =
                        View.VISIBLE
                    requireView().findViewById<ProgressBar>(R.id.syncProgressBar).progress =
                        progress
                    // Outside RESTORE the title is the syncing string followed by the percentage,
                    // e.g. a payload of 42 appends " 42%". RESTORE shows the restoring string with
                    // no percentage. Both cases use the same message.
                    updateStatusViews(
                        if (syncType == "RESTORE") getString(R.string.restoring)
                        else getString(R.string.syncing) + " ${it.second}%",
                        if(syncType == "RESTORE") getString(R.string.smart_bp_cloud_sync_is_getting_your_records)
                        else getString(R.string.smart_bp_cloud_sync_is_getting_your_records)
                    )
                }

                "COMPLETE" -> {
                    // The sync time is stored before any view work, so it is recorded even if a
                    // later step throws.
                    prefs.lastSync = Date().time
                    // Fills the bar only when the last update fell short, e.g. a final PROGRESS of
                    // 80 is raised to 100, while 100 is left alone.
                    if (progress < 100) {
                        requireView().findViewById<ProgressBar>(R.id.syncProgressBar).visibility =
                            View.VISIBLE
                        requireView().findViewById<ProgressBar>(R.id.syncProgressBar).progress = 100
                    }
                    firebaseAnalytics.logEvent("evolve_cloud_sync", Bundle().also { bundle ->
                        bundle.putLong("id", startTime)
                        bundle.putString("status", "COMPLETE")
                        bundle.putLong("completed_at", Date().time)
                        bundle.putString("sync_call_type", syncType)
                    })
                    // The listener hears about completion before the success views and the toast
                    // are shown.
                    listener?.onComplete()
                    syncing = false
                    val title = if(syncType == "RESTORE") getString(R.string.restore_complete) else getString(R.string.sync_complete)
                    val message = if(syncType == "RESTORE") getString(R.string.records_are_successfully_restored_from_cloud)
                    else getString(R.string.records_are_successfully_synced_with_cloud)
                    updateStatusViews(title,message,true)
                    Toaster.showToast(
                        requireContext(), if(syncType == "RESTORE") getString(R.string.records_are_successfully_restored_from_cloud)
                        else getString(R.string.records_are_successfully_synced_with_cloud)
                    )
                    // The dialog stays open for one second so the completed state can be seen
                    // before it closes.
                    Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 1000)
                }

                "FAIL" -> {
                    syncing = false
                    try {
                        // A payload that is not a Response makes this cast throw, which lands in
                        // the catch and closes the dialog.
                        val response =
                            it.second as Response<*>
                        // A missing error body becomes the text "null". JSONObject rejects that,
                        // so the dialog closes through the catch.
                        val errorBody =
                            (response).errorBody()?.string().toString()
                        val errorJson = JSONObject(errorBody)
                        firebaseAnalytics.logEvent("evolve_cloud_sync", Bundle().also { bundle ->
                            bundle.putLong("id", startTime)
                            bundle.putString("status", "FAIL")
                            bundle.putString(
                                "sub_status",
                                errorJson.get("errCode").toString()
                            )
                            bundle.putLong("failed_at", Date().time)
                            bundle.putString("sync_call_type", syncType)
                        })

                        // The error is handled before the listener receives the same errCode.
                        handleErrorCode(errorJson, "FAIL")
                        listener?.onTokenReceived(errorJson.get("errCode").toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        dismiss()
                    }
                }

                "ERROR" -> {
                    firebaseAnalytics.logEvent("evolve_cloud_sync", Bundle().also { bundle ->
                        bundle.putLong("id", startTime)
                        bundle.putString("status", "ERROR")
                        bundle.putString("sub_status", "${it.second}")
                        bundle.putLong("error_encountered_at", Date().time)
                        bundle.putString("sync_call_type", syncType)
                    })
                    // Unlike FAIL, the listener gets the raw payload text and no errCode is
                    // parsed.
                    listener?.onTokenReceived("${it.second}")
                    syncing = false
                    Toaster.showToast(
                        requireContext(),
                        "Cloud Syncing Failed. Try after some time."
                    )
                    // Waits two seconds so the failure toast can be read before the dialog closes.
                    Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 2000)
                }

                else -> {}
            }
        }

        // A true value repeats requestSync(true)'s decision but leaves the upgrade and syncing
        // flags unset. Without a SKU or a stored token, the user sees the expired dialog or the
        // premium prompt. Otherwise the purchase is sent for validation.
        viewModel?.premiumCheck?.observe(viewLifecycleOwner) {
            if (it) {
                val sku = (activity as BaseActivity).premiumSku
                if (sku.isNullOrEmpty() && prefs.purchaseToken == null) {
                    if (subscriptionExpired) {
                        showSubscriptionDialog()
                    } else {
                        (activity as BaseActivity).showPremiumPromptIfNeeded()
                    }
                } else {
                    viewModel?.sendPurchase(buildPurchase(), prefs.accessToken.toString())
                }
            }
        }

        viewModel?.subscriptionStatus?.observe(viewLifecycleOwner) {
            // Only an explicit true for isPremiumAccount starts a sync. A false or missing body
            // counts as non-premium.
            if (it.isSuccessful) {
                if (it.body()?.isPremiumAccount == true) {
                    beginSyncRequest()
                } else {
                    // The login flag is cleared before finishSync, and finishSync either resends a
                    // purchase or prompts for an upgrade.
                    prefs.isLogin = false
                    updateStatusViews(getString(R.string.validating),getString(R.string.smart_bp_cloud_is_validating_your_subscription))
                    // Resetting the flag here means a later premium check shows the upgrade prompt
                    // rather than the expired dialog.
                    subscriptionExpired = false
                    finishSync()
                }
            } else {
                try {
                    prefs.isLogin = false
                    // Parsed like the FAIL body. A body that cannot be parsed shows the exception
                    // text and closes the dialog after two seconds.
                    val jsonString = it.errorBody()?.string().toString()
                    val errorJson = JSONObject(jsonString)
                    handleErrorCode(errorJson, "UPDATE_IAP_STATUS")
                } catch (e: Exception) {
                    Toaster.showToast(requireContext(), "${e.message}")
                    Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 2000)
                }
            }
        }

        viewModel?.tokenRefresh?.observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                // The new tokens must be stored before beginSyncRequest, which checks them in
                // prefs before syncing.
                prefs.accessToken = it.body()?.accessToken.toString()
                prefs.refreshToken = it.body()?.refreshToken.toString()
                beginSyncRequest()
            } else {
                // The close is scheduled first, and the prefs are cleared and the listener told
                // "REFRESH_TOKEN" before it runs.
                Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 2000)
                prefs.clear2()
                listener?.onTokenReceived("REFRESH_TOKEN")
                Toaster.showToast(
                    requireContext(),
                    "You've been logged out. Please login again"
                )
            }
        }

        viewModel?.iapValidation?.observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                // beginSyncRequest syncs only while isLogin is true, so setting it here is what
                // lets the call go ahead.
                prefs.isLogin = true
                beginSyncRequest()
            } else {
                try {
                    prefs.isLogin = false
                    val jsonString = it.errorBody()?.string().toString()
                    val errorJson = JSONObject(jsonString)
                    // A body that cannot be parsed, or one without an "errCode", shows a fixed
                    // toast and closes the dialog at once.
                    handleErrorCode(errorJson, "VALIDATE_IAP")
                } catch (e: Exception) {
                    Toaster.showToast(
                        requireContext(),
                        "Unable to Validate the purchase at the moment "
                    )
                    dismiss()
                }
            }
        }

        viewModel?.errorState?.observe(viewLifecycleOwner) {
            // Only the "NO_INTERNET" code gets the offline text from resources. Any other code
            // shows its own message. Every case closes the dialog.
            if (it.first != "NO_INTERNET") {
                Toaster.showToast(
                    requireContext(), it.second.toString()
                )
            } else {
                Toaster.showToast(
                    requireContext(),
                    getString(R.string.the_internet_connection_appears_to_be_offline)
                )
            }
            dismiss()
        }

        viewModel?.interruptError?.observe(viewLifecycleOwner) {
            Toaster.showToast(
                requireContext(), "Cloud Syncing interrupted. Error : $it "
            )
            // The listener receives the same interrupt value that the toast shows.
            listener?.onTokenReceived(it)
            dismiss()
        }

        viewModel?.restoreResponse?.observe(viewLifecycleOwner) {
            // Only an exact 200 starts the restore sync. Another 2xx goes to the error path, where
            // the null error body fails to parse and the dialog closes. A null body starts
            // nothing.
            if (it.isSuccessful && it.code() == 200) {
                // restoredData is passed on as restoreCount, which reaches only syncDataWithRetry.
                it.body()?.restoredData
                        ?.let { count -> beginSyncRequest(count) }
            } else {
                try {
                    val jsonString = it.errorBody()?.string().toString()
                    val errorJson = JSONObject(jsonString)
                    handleErrorCode(errorJson, "RESTORE")
                } catch (e: Exception) {
                    e.printStackTrace()
                    dismiss()
                }
            }
        }
    }

    /**
     * Only "SIGN_IN" and "RESTORE" wait for a server reply before syncing. A null or unknown type
     * syncs at once with a restore count of 0.
     */
    private fun dispatchSyncType() {
        when (syncType) {
            null -> {
                beginSyncRequest(0)
            }

            "SIGN_IN" -> {
                updateStatusViews(
                    getString(R.string.validating),
                    getString(R.string.smart_bp_cloud_is_validating_your_subscription)
                )
                // The token is sent as a Bearer header, and the reply is handled by the
                // subscriptionStatus observer.
                viewModel?.validateSubscription("Bearer ${prefs.accessToken}")
            }

            "RESTORE" -> {
                // The sync starts only later, once restoreResponse delivers the restored count.
                viewModel?.restoreData("Bearer ${prefs.accessToken}")
            }

            else -> {
                beginSyncRequest(0)
            }
        }
    }

    /**
     * Does nothing when upgrade is false. When there is neither a SKU nor a stored token and the
     * subscription has not expired, it sets isUpgradeToPremium and isSyncing before showing the
     * premium prompt.
     */
    fun requestSync(upgrade: Boolean) {
        if (upgrade) {
            val sku = (activity as BaseActivity).premiumSku
            if (sku.isNullOrEmpty() && prefs.purchaseToken == null) {
                if (subscriptionExpired) {
                    showSubscriptionDialog()
                } else {
                    prefs.isUpgradeToPremium = true
                    prefs.isSyncing = true
                    (activity as BaseActivity).showPremiumPromptIfNeeded()
                }
            } else {
                viewModel?.sendPurchase(buildPurchase(), prefs.accessToken.toString())
            }
        }
    }

    /**
     * Does nothing at all, not even dismissing, when the context is not a BaseActivity. Otherwise
     * it syncs only with the login flag set, both tokens non-empty and a network available, and
     * closes the dialog in every other case.
     */
    private fun beginSyncRequest(restoreCount: Int = 0) {
        (context as? BaseActivity)?.let { activity ->
            val hasGoogleAccountName = syncType != "RESTORE" && activity.hasGoogleAccountName()
            if (prefs.isLogin && prefs.refreshToken != "" && prefs.accessToken != "" && activity.isNetworkAvailable()) {
                // An initial sync calls syncData, which takes no restore count. Later syncs go
                // through syncDataWithRetry with the count.
                if (prefs.isInitialSync) {
                    viewModel?.syncData(
                        isDowngradeCall = hasGoogleAccountName,
                        syncType = syncType,
                        currentActivity = activity,
                        tripleStores = Triple(getDatabase(), getAuthSession(), subscriptionStore),

                    )
                } else {
                    viewModel?.syncDataWithRetry(
                        isDowngradeCall = hasGoogleAccountName,
                        syncType = syncType,
                        currentActivity = activity,
                        tripleStores = Triple(getDatabase(), getAuthSession(), subscriptionStore),
                        restoreCount = restoreCount,
                    )
                }
            } else {
                dismiss()
            }
        }
    }

    // Premium users resend their purchase (or restore it when the session expired); others are prompted to upgrade.
    private fun finishSync(isSessionExpired: Boolean = false) {
        // IAP_E0002 passes true. IAP_E0003 and a non-premium subscription result pass false.
        if (isSessionExpired) {
            if ((activity as BaseActivity).isPremium()) {
                (activity as BaseActivity).restorePurchase(true)
            } else {
                if ((activity as BaseActivity).isPremium()) {
                    val sku = (activity as BaseActivity).premiumSku
                    if (!sku.isNullOrEmpty() || prefs.purchaseToken != null) {
                        viewModel?.sendPurchase(buildPurchase(), prefs.accessToken.toString())
                    }
                } else {
                    // The dialog closes before the activity shows its premium prompt.
                    dismiss()
                    (activity as BaseActivity).showPremiumPromptIfNeeded()
                }
            }
        } else {
            // A premium user who has neither a SKU nor a stored token gets no call here, so the
            // dialog stays open in its current state.
            if ((activity as BaseActivity).isPremium()) {
                val sku = (activity as BaseActivity).premiumSku
                if (!sku.isNullOrEmpty() || prefs.purchaseToken != null) {
                    viewModel?.sendPurchase(buildPurchase(), prefs.accessToken.toString())
                }
            } else {
                dismiss()
                (activity as BaseActivity).showPremiumPromptIfNeeded()
            }
        }
    }

    /**
     * Opens a separate alert on top of this dialog. Proceed closes only the alert and shows the
     * premium prompt, leaving this dialog open. Cancel closes both.
     */
    private fun showSubscriptionDialog() {
        val layoutView = LayoutInflater.from(requireContext())
            .inflate(R.layout.alert_dialog_custom_view, null)

        val alertDialogBuilder =
            AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).setView(layoutView)

        // The texts and listeners are set after show(). They still apply because they change the
        // inflated view that the dialog displays.
        val alertDialog = alertDialogBuilder.show()

        layoutView.findViewById<TextView>(R.id.dialog_view_title).text =
            getString(R.string.subscription_expired)
        layoutView.findViewById<TextView>(R.id.dialog_view_info).text =
            getString(R.string.do_you_want_to_upgrade)
        layoutView.findViewById<TextView>(R.id.dialog_dismiss_button).setText(R.string.cancel)

        layoutView.findViewById<TextView>(R.id.dialog_accept_button).setText(R.string.proceed)

        layoutView.findViewById<TextView>(R.id.dialog_accept_button).setOnClickListener {
            alertDialog.dismiss()
            (activity as BaseActivity).showPremiumPromptIfNeeded()
        }

        layoutView.findViewById<TextView>(R.id.dialog_dismiss_button).setOnClickListener {
            alertDialog.dismiss()
            dismiss()
        }
    }



    private fun buildPurchase(): IapRequest {
        // A non-empty premiumSku from the activity takes priority over the stored purchase token.
        // Either way the string must be the purchase JSON.
        val purchaseToken =
            if ((activity as? BaseActivity) != null && !(activity as? BaseActivity)?.premiumSku.isNullOrEmpty()
            ) (activity as? BaseActivity)?.premiumSku
            else prefs.purchaseToken
        // When both are null, the text "null" is parsed and throws. Nothing in this method catches
        // that, so callers check for a SKU or token first.
        val productInfo = JSONObject(purchaseToken.toString())
        // orderId, packageName, productId, purchaseTime, purchaseState and purchaseToken are
        // required, and a missing key throws JSONException. autoRenewing and acknowledged default
        // to false when absent.
        val receipt = IapReceipt(
            productInfo.get("orderId").toString(),
            productInfo.get("packageName").toString(),
            productInfo.get("productId").toString(),
            productInfo.getLong("purchaseTime"),
            productInfo.getInt("purchaseState"),
            productInfo.get("purchaseToken").toString(),
            if (productInfo.has("autoRenewing")) productInfo.getBoolean("autoRenewing") else false,
            if (productInfo.has("acknowledged")) productInfo.getBoolean("acknowledged") else false
        )
        return IapRequest(receipt)
    }

    /**
     * Throws JSONException when "errCode" is missing. Every caller wraps this call in a try that
     * closes the dialog. Unknown codes close it after one second.
     */
    private fun handleErrorCode(errorJson: JSONObject, type: String?) {
        when (errorJson.get("errCode").toString()) {
            "IAP_E0001" -> {
                ////invalid receipt
                showErrorDialog(getString(R.string.invalid_receipt))
            }

            "IAP_E0002" -> {
                ////subscription expired
                subscriptionExpired = true
                // Marks the subscription as expired before finishSync(true), which lets a later
                // premium check show the expired-subscription dialog.
                finishSync(true)
            }

            "IAP_E0003" -> {
                // Sets the same expired flag as IAP_E0002 but calls finishSync without the
                // session-expired path, so premium users resend their purchase instead of
                // restoring it.
                subscriptionExpired = true
                finishSync(false)
            }

            "IAP_E0004" -> {
                ////already linked with another purchase
                showAlertDialog(getString(R.string.your_purchase_is_already_linked_to) + " " + errorJson.get("email").toString())
            }

            "EVLVE_E0001" -> {
                //invalid user
                showErrorDialog(getString(R.string.invalid_user))
            }

            "EVLVE_E0002" -> {
                //// invalid token
                viewModel?.refreshToken(prefs.refreshToken.toString())
            }

            "EVLVE_E0003" -> {
                showErrorDialog(getString(R.string.internal_server_error))
            }

            "EVLVE_E0004" -> {
                ///// not found
                showErrorDialog(getString(R.string.user_not_found))
            }

            "EVLVE_E0005" -> {
                //// unauthorized
                showErrorDialog(getString(R.string.unauthorized))
            }

            "EVLVE_E0007" -> {
                //// data limit exceeded
                showErrorDialog("Data count being sent is too large")
            }

            "SYNC_E0002" -> {
                //// sync already in progress
                showErrorDialog(getString(R.string.sync_lock))
            }

            else -> {
                Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 1000)
            }
        }
    }

    /**
     * Tapping OK closes this sync dialog as well as the alert.
     */
    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(
                getString(R.string.ok)
            ) { _, _ -> dismiss() }
            .create()
            .show()
    }

    /**
     * Only the dismiss button gets a listener, and it closes the alert along with this sync
     * dialog.
     */
    private fun showAlertDialog(message: String) {
        val layoutView = LayoutInflater.from(requireContext())
            .inflate(R.layout.alert_dialog_custom_view_normal, null)

        val alertDialogBuilder = AlertDialog.Builder(
            requireContext(), R.style.CustomAlertDialog
        ).setView(layoutView)

        val alertDialog = alertDialogBuilder.show()

        layoutView.findViewById<TextView>(R.id.dialog_view_title).text = getString(R.string.alert)
        layoutView.findViewById<TextView>(R.id.dialog_view_info).text = message
        layoutView.findViewById<TextView>(R.id.dialog_dismiss_button).setText(
            R.string.cancel
        )
        layoutView.findViewById<TextView>(R.id.dialog_dismiss_button).setOnClickListener {
            alertDialog.dismiss()
            dismiss()
        }
    }

    /**
     * Passed to the view model inside the Triple together with the database and the user prefs.
     */
    private fun getAuthSession(): CloudSyncPrefs = prefs

    private fun getDatabase(): AppDatabase = appDatabase

    /**
     * Needs the fragment's view, because requireView throws once it is gone. isComplete shows the
     * check icon and hides the loader, and false does the reverse.
     */
    private fun updateStatusViews(title: String, message: String, isComplete: Boolean = false) {
        requireView().findViewById<AppCompatImageView>(R.id.iv_sync_process_complete).visibility =
            if (isComplete) View.VISIBLE
            else View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_sync_status).text = title
        requireView().findViewById<AppCompatTextView>(R.id.tv_sync_status_message).text =
            message
        requireView().findViewById<TrailingCircularDotsLoader>(R.id.circular_loader).visibility = if (isComplete) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The type travels in the arguments under "TYPE", which initialize reads back. The
         * listener is kept only in the field.
         */
        fun create(cloudSyncListener: VerificationListener, type: String): CloudSyncDialog {
            val dialog = CloudSyncDialog()
            val bundle = Bundle()
            bundle.putString("TYPE", type)
            dialog.arguments = bundle
            dialog.listener = cloudSyncListener
            return dialog
        }

        fun newInstance(cloudSyncListener: VerificationListener, type: String) = create(cloudSyncListener, type)

        fun launchDispatch() {
            CloudSyncDialog().dispatchSyncType()
        }

        fun triggerSync(upgrade: Boolean) {
            CloudSyncDialog().requestSync(upgrade)
        }

    }

}
