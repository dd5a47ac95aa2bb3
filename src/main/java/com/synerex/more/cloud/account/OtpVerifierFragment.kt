/*
 * Runs a six-box one-time-code screen that checks a code against a cloud account service for three
 * flows, chosen by the integer type argument (1, 2 or 3). onActivityCreated reads the arguments,
 * builds the views and starts a 120-second resend countdown, then attaches view-model observers
 * and listeners. That order matters because the later steps use requestId, type, state and
 * viewModel set by the earlier ones. Pressing verify joins the six boxes into one string and sends
 * it with requestId and type to the view model. The results arrive through LiveData observers,
 * which store session tokens and show a dialog, open a new-password screen, refresh requestId
 * after a resend, or pass error bodies to handleVerifyResponse, while applyState switches the
 * layout between the sent, verifying and retry views.
 */
package com.synerex.more.cloud.account

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.agrawalsuneet.dotsloader.loaders.TrailingCircularDotsLoader
import com.google.android.material.snackbar.Snackbar
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.more.cloud.CloudSyncActivity
import com.synerex.more.cloud.CloudViewModel
import com.synerex.more.cloud.dto.ForgotPasswordOtpVerifyResponse
import com.synerex.more.cloud.dto.ResetPasswordResponse
import com.synerex.more.cloud.dto.UserRegistrationResponse
import com.synerex.more.cloud.password.CloudSyncHomeFragment
import com.synerex.more.cloud.verification.VerificationListener
import com.synerex.more.cloud.verification.VerificationStatus
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.report.BaseDeviceFragment
import com.synerex.util.Toaster
import java.text.DecimalFormat
import java.text.NumberFormat
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class OtpVerifierFragment : BaseDeviceFragment() {

    /**
     * Set from the arguments and replaced whenever a registration or resend response succeeds.
     * Each verify and resend call sends the current value, so the latest successful response
     * decides which request the code is checked against.
     */
    private var requestId = ""
    private var email = ""
    /**
     * Picks the back-navigation target (1, 2 or 3), shows the forgot-password title only for 3,
     * and is passed to the view model on verify and resend. It stays 0 when no arguments were
     * given, and then the back button only cancels the timer.
     */
    private var type = 0
    /**
     * Set to true by showOtpError and back to false by clearOtpError. While it is true, any text
     * change in the sixth box restores the normal box styling.
     */
    private var otpError = false
    /**
     * Only one countdown is kept. It is cancelled on a successful verify, on back navigation and
     * in onDestroyView, because its callbacks call requireView, which throws once the view is
     * gone.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Assigned in readArguments before initViews passes it to applyState. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var state: VerificationStatus
    private var viewModel: CloudViewModel? = null
    /**
     * Lazy, because requireContext only works once the fragment is attached, which is not yet true
     * when the property is built.
     */
    private val sessionManager: CloudSyncPrefs by lazy { CloudSyncPrefs.getInstance(requireContext()) }

    companion object FACTORY {

        /**
         * Packs the three values into the argument bundle that readArguments unpacks. A null
         * requestId or email is stored as null and later becomes the text "null".
         */
        fun newInstance(requestId: String?, email: String?, type: Int): OtpVerifierFragment {
            return OtpVerifierFragment().apply {
                arguments = Bundle().apply {
                    putString("REQUEST_ID", requestId)
                    putString("EMAIL", email)
                    putInt("TYPE", type)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_cloud_sync_otp_verifier, container, false)
    }

    override fun onDestroyView() {
        // Stops the countdown before the view is torn down, so that no tick runs requireView
        // against a missing view.
        resendTimer?.cancel()
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The arguments must be read first, because initViews needs type, email and state, and the
        // listeners and observers use requestId and type.
        readArguments()
        initViews()
        observeViewModel()
        setupListeners()
    }

    private fun readArguments() {
        arguments?.let {
            // toString on a missing string gives "null", not an empty string, so requestId and
            // email are never empty after this.
            requestId = it.getString("REQUEST_ID").toString()
            email = it.getString("EMAIL").toString()
            type = it.getInt("TYPE")
        }
        // Both branches give VERIFY, so every flow starts in the code-sent layout.
        state = if (type == 1) VerificationStatus.VERIFY else VerificationStatus.VERIFY
    }

    private fun initViews() {
        viewModel = ViewModelProvider(this).get(CloudViewModel::class.java)
        // INVISIBLE rather than GONE keeps the title's space in the layout for types 1 and 2.
        requireView().findViewById<AppCompatTextView>(ViewIds.tv_forgot_password_title).visibility = if (type == 3) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<AppCompatTextView>(ViewIds.validity_info_text).text =
            String.format(getString(R.string.the_generated_otp_is_valid_only_for_minute), 2)
        applyState(state)

        if (email.isNotEmpty()) {
            val emailDomain = email.split("@")
            val str = requireContext().getString(R.string.enter_the_otp_sent_to_your_registered_email_address) + emailDomain[1]
            requireView().findViewById<AppCompatTextView>(ViewIds.tv_otp_sent_email_address).text = str
        }
        // The countdown starts as soon as the screen is built, so the resend link stays hidden for
        // the first 120 seconds.
        startResendTimer()
    }

    private fun observeViewModel() {
        // Every observer is bound to viewLifecycleOwner, so it stops getting values once the view
        // is destroyed and is not added twice when the view is rebuilt.
        viewModel?.run {
            getRegistrationResponse()?.observe(viewLifecycleOwner, object :
                Observer<Response<UserRegistrationResponse>> {
                override fun onChanged(response: Response<UserRegistrationResponse>) {
                    // Success needs exactly status 200. Any other status, including other 2xx
                    // codes, goes to handleVerifyResponse with the error body.
                    if (response.isSuccessful && response.code() == 200) {
                        val userRegResponse = response.body()
                        // Keeps the new request id for the next verify call. A missing body gives
                        // the text "null".
                        requestId = userRegResponse?.requestId.toString()
                    } else {
                        handleVerifyResponse(response.errorBody())
                    }
                }
            })

            getOtpVerifyResponse()?.observe(viewLifecycleOwner, object :
                Observer<Response<ResetPasswordResponse>> {
                override fun onChanged(response: Response<ResetPasswordResponse>) {
                    if (response.isSuccessful && response.code() == 200) {
                        // Stops the countdown so that it cannot show the resend link after the
                        // code has been accepted.
                        resendTimer?.cancel()
                        // Marks the user as logged in and stores the tokens and email. Any field
                        // missing from the body is stored as the text "null".
                        sessionManager.isLogin = true
                        val resetPasswordResponse = response.body()
                        sessionManager.refreshToken = resetPasswordResponse?.refreshToken.toString()
                        sessionManager.accessToken = resetPasswordResponse?.accessToken.toString()
                        sessionManager.email = resetPasswordResponse?.email.toString()
                        // The host activity is cast to CloudSyncActivity. If the cast or the
                        // dialog call throws, the error is only printed and no dialog appears,
                        // although the session values above are already saved.
                        try {
                            (activity as CloudSyncActivity).showDialogFragment(
                                CloudSyncDialog.newInstance(object : VerificationListener {
                                    override fun onTokenReceived(error: String) {}
                                    // Runs when the dialog reports completion: it turns on auto
                                    // sync, then replaces the screen with the sync home fragment
                                    // under the same tag.
                                    override fun onComplete() {
                                        sessionManager.isAutoSyncEnabled = true
                                        addFragment(
                                            CloudSyncHomeFragment.newInstance(),
                                            R.id.syncFrameContainer,
                                            "CLOUD_SYNC_OTP_VERIFIER",
                                            false
                                        )
                                    }
                                }, "SIGN_IN")
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        handleVerifyResponse(response.errorBody())
                    }
                }
            })

            getForgotPasswordOtpVerifyResponse()?.observe(viewLifecycleOwner, object :
                Observer<Response<ForgotPasswordOtpVerifyResponse>> {
                override fun onChanged(response: Response<ForgotPasswordOtpVerifyResponse>) {
                    if (response.isSuccessful && response.code() == 200) {
                        // Stops the countdown before leaving for the new-password screen.
                        resendTimer?.cancel()
                        val forgotPasswordOtpVerifyResponse = response.body()
                        // The session id from the response is handed to the new-password screen. A
                        // missing body gives the text "null".
                        addFragment(
                            NewPasswordFragment.factory.create(forgotPasswordOtpVerifyResponse?.sessionId.toString()),
                            R.id.syncFrameContainer,
                            "CLOUD_SYNC_OTP_VERIFIER",
                            false
                        )
                    } else {
                        handleVerifyResponse(response.errorBody())
                    }
                }
            })

            getResendOtpResponse()?.observe(viewLifecycleOwner, object :
                Observer<Response<UserRegistrationResponse>> {
                override fun onChanged(response: Response<UserRegistrationResponse>) {
                    if (response.isSuccessful && response.code() == 200) {
                        val userRegResponse = response.body()
                        // After a resend succeeds, requestId is swapped so that the next verify
                        // targets the new code.
                        requestId = userRegResponse?.requestId.toString()
                    } else {
                        handleVerifyResponse(response.errorBody())
                    }
                }
            })

            // The pair holds a tag first and a message second. The four listed tags show the
            // message as a toast, NO_INTERNET shows a fixed offline snackbar, and any other tag is
            // ignored.
            getErrorMessage().observe(viewLifecycleOwner, object : Observer<Pair<String, String>> {
                override fun onChanged(it: Pair<String, String>) {
                    when (it.first) {
                        "VERIFY_OTP",
                        "RESEND_OTP_ON_RESET",
                        "API_RESEND_OTP_REGISTRATION",
                        "VERIFY_OTP_ON_RESET" -> {
                            Toaster.showToast(
                                requireContext(), it.second
                            )
                        }

                        "NO_INTERNET" -> {
                            Snackbar.make(
                                requireView().findViewById<ConstraintLayout>(ViewIds.clOtpVerifierContainer),
                                R.string.the_internet_connection_appears_to_be_offline,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            })
        }
    }

    /**
     * Parses the error body as JSON and picks a reaction by its "errCode". Codes not listed are
     * ignored. A null body becomes the text "null", which is not a JSON object, so it fails to
     * parse. That failure, and a body without "errCode", end in the catch, which prints a stack
     * trace and switches to the retry layout.
     */
    private fun handleVerifyResponse(errorBody: ResponseBody?) {
        try {
            val responseObject = JSONObject(errorBody?.string().toString())
            when (responseObject.get("errCode").toString()) {
                "REG_E0002" -> {
                    // Shows the wrong-code state: the boxes get the error background, the button
                    // is enabled again and the retry layout is shown. RSTPASS_E0003 below is
                    // handled the same way.
                    showOtpError()
                    applyState(VerificationStatus.UNVERIFIED)
                }

                "REG_E0003",
                "REG_E0004",
                "RSTPASS_E0002" -> {
                    // The server's own description is shown to the user, so its wording comes from
                    // the response, not from app strings.
                    Toaster.showToast(
                        requireContext(), responseObject.get("description").toString()
                    )
                    applyState(VerificationStatus.UNVERIFIED)
                    // An expired code needs a new one, so the resend link stays on offer.
                    requireView().findViewById<AppCompatTextView>(ViewIds.resend_text).visibility = View.VISIBLE
                }

                "EVLVE_E0003" -> {
                    Toaster.showToast(
                        requireContext(), responseObject.get("description").toString()
                    )
                    // For this code only a toast and a debug log happen. The layout stays as it
                    // was, so the verifying view and the disabled button remain.
                    Log.d("EvolveCloud", "Unable to create Cloud Sync Account : " + responseObject.get("description"))
                }

                "RSTPASS_E0003" -> {
                    showOtpError()
                    applyState(VerificationStatus.UNVERIFIED)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            applyState(VerificationStatus.UNVERIFIED)
        }
    }

    /**
     * Sets the visibility of the same group of views for each state. VERIFYING disables the verify
     * button and UNVERIFIED enables it, while VERIFY leaves the enabled flag as it is, so its
     * callers set it themselves. Other enum values fall to else and change nothing.
     */
    private fun applyState(verificationStatus: VerificationStatus) {
        when (verificationStatus) {
            VerificationStatus.VERIFY -> {
                requireView().findViewById<Group>(ViewIds.groupOtpSent).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_resending_in_seconds).visibility = View.VISIBLE
                requireView().findViewById<TrailingCircularDotsLoader>(ViewIds.av_verifying).visibility = View.GONE
                requireView().findViewById<Group>(ViewIds.groupOtpVerificationFailed).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(ViewIds.resend_text).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(ViewIds.bt_verify_otp_text).text = getString(R.string.verify_button_)
            }

            VerificationStatus.VERIFYING -> {
                requireView().findViewById<Group>(ViewIds.groupOtpSent).visibility = View.VISIBLE
                requireView().findViewById<TrailingCircularDotsLoader>(ViewIds.av_verifying).visibility = View.VISIBLE
                // During verifying the countdown text is hidden and the resend link is shown in
                // its place.
                requireView().findViewById<AppCompatTextView>(ViewIds.resend_text).visibility = View.VISIBLE
                requireView().findViewById<Group>(ViewIds.groupOtpVerificationFailed).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_resending_in_seconds).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(ViewIds.bt_verify_otp_text).text = getString(R.string.verifying_the_otp)
                requireView().findViewById<ConstraintLayout>(ViewIds.bt_verify_otp).isEnabled = false
            }

            VerificationStatus.UNVERIFIED -> {
                requireView().findViewById<Group>(ViewIds.groupOtpSent).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_resending_in_seconds).visibility = View.GONE
                requireView().findViewById<TrailingCircularDotsLoader>(ViewIds.av_verifying).visibility = View.GONE
                requireView().findViewById<Group>(ViewIds.groupOtpVerificationFailed).visibility = View.VISIBLE
                // In the retry layout both the resend link and the countdown are hidden. Only the
                // REG_E0003, REG_E0004 and RSTPASS_E0002 branch of handleVerifyResponse shows the
                // link again afterwards.
                requireView().findViewById<AppCompatTextView>(ViewIds.resend_text).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(ViewIds.bt_verify_otp_text).text = getString(R.string.retry_button)
                requireView().findViewById<ConstraintLayout>(ViewIds.bt_verify_otp).isEnabled = true
            }

            else -> {}
        }
    }

    private fun startResendTimer() {
        // A running countdown is stopped so only one timer drives the resend views
        resendTimer?.cancel()
        // Counts down for 120000 ms in total and ticks about once every 1000 ms.
        resendTimer = object : CountDownTimer(120000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // At the end the text is set to 00:00, then the countdown is hidden and the resend
                // link shown, so the user can ask for a new code.
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_resending_in_seconds).text = "00:00"
                requireView().findViewById<AppCompatTextView>(ViewIds.resend_text).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_resending_in_seconds).visibility = View.GONE
            }

            /*
             * @param millisUntilFinished The amount of time until finished.
             */
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // The "00" pattern pads to at least two digits, so 5 shows as "05".
                val f: NumberFormat = DecimalFormat("00")
                requireView().findViewById<AppCompatTextView>(ViewIds.tv_resending_in_seconds).text =
                    getString(R.string.resend_in_seconds, f.format(millisUntilFinished / 1000 % 120))
            }
        }
        resendTimer?.start()
    }

    private fun setupListeners() {
        // The back arrow cancels the countdown and then replaces this screen with the entry screen
        // for the current flow. A type outside 1 to 3 opens nothing.
        requireView().findViewById<Toolbar>(ViewIds.toolbar_otp_verifier)?.setNavigationOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    resendTimer?.cancel()
                    when (type) {
                        1 -> addFragment(
                            CreateAccountFragment.newInstance(),
                            R.id.syncFrameContainer,
                            "CLOUD_SYNC_OTP_VERIFIER",
                            false
                        )

                        2 -> addFragment(
                            CloudSyncLoginFragment.newInstance(),
                            R.id.syncFrameContainer,
                            "CLOUD_SYNC_OTP_VERIFIER",
                            false
                        )

                        3 -> addFragment(
                            ForgotPasswordFragment.factory.create(),
                            R.id.syncFrameContainer,
                            "CLOUD_SYNC_OTP_VERIFIER",
                            false
                        )
                    }
                }
            }
        )

        // Box 1 has no box before it, so when it is emptied it takes the focus itself. When it is
        // filled, the focus moves on to box 2.
        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box1).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box1).text?.isNotEmpty() == true) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box1).clearFocus()
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box2).requestFocus()
                }
                if (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box1).text?.isEmpty() == true) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box1).requestFocus()
                }
            }
        })

        // Boxes 2 to 5 follow the same pattern: a filled box hands the focus to the next box, and
        // an emptied box hands it back to the previous one, so typing and deleting move along the
        // row.
        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box2).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box2).text?.isNotEmpty() == true) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box2).clearFocus()
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box3).requestFocus()
                }
                if (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box2).text?.isEmpty() == true) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box2).clearFocus()
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box1).requestFocus()
                }
            }
        })

        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box3).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box3).text?.isNotEmpty() == true) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box3).clearFocus()
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box4).requestFocus()
                }
                if (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box3).text?.isEmpty() == true) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box3).clearFocus()
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box2).requestFocus()
                }
            }
        })

        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box4).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box4).text?.isNotEmpty() == true) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box4).clearFocus()
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box5).requestFocus()
                }
                if (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box4).text?.isEmpty() == true) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box4).clearFocus()
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box3).requestFocus()
                }
            }
        })

        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box5).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box5).text?.isNotEmpty() == true) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box5).clearFocus()
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box6).requestFocus()
                }
                if (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box5).text?.isEmpty() == true) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box5).clearFocus()
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box4).requestFocus()
                }
            }
        })

        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box6).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Any change in the last box clears the error styling while otpError is set. The other
            // boxes do not do this.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (otpError) {
                    clearOtpError()
                }
            }

            override fun afterTextChanged(s: Editable) {
                // The last box has no box after it, so filling it only drops the focus.
                if (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box6).text?.isNotEmpty() == true) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box6).clearFocus()
                }
                if (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box6).text?.isEmpty() == true) {
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box6).clearFocus()
                    requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box5).requestFocus()
                }
            }
        })

        requireView().findViewById<ConstraintLayout>(ViewIds.bt_verify_otp).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Hides the soft keyboard using the tapped view's window token before the
                    // request starts.
                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(v.windowToken, 0)
                    // The button is disabled so that repeated taps do not send more requests. It
                    // is enabled again by showOtpError, by the UNVERIFIED state or by a resend.
                    requireView().findViewById<ConstraintLayout>(ViewIds.bt_verify_otp).isEnabled = false
                    applyState(VerificationStatus.VERIFYING)
                    // Runs after the verifying layout is shown. If a box is empty, verifyOtp only
                    // marks the error, so no request is sent.
                    verifyOtp()
                }
            }
        )

        requireView().findViewById<AppCompatTextView>(ViewIds.resend_text).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Asks for a new code under the current requestId. The resend observer then
                    // replaces requestId when the call succeeds.
                    viewModel?.resendOtp(requestId, type)
                    requireView().findViewById<AppCompatTextView>(ViewIds.resend_text).visibility = View.GONE
                    // Goes back to the code-sent layout. Because VERIFY does not change the
                    // button, the next line enables it.
                    applyState(VerificationStatus.VERIFY)
                    requireView().findViewById<AppCompatTextView>(ViewIds.tv_resending_in_seconds).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(ViewIds.bt_verify_otp).isEnabled = true
                    // Restarts the full 120-second countdown. startResendTimer cancels any timer
                    // that is still running first.
                    startResendTimer()
                }
            }
        )
    }

    private fun verifyOtp() {
        // Each box must hold at least one character. A null text counts as length 0 and fails the
        // check.
        if ((requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box1).text?.length ?: 0) > 0
            &&
            (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box2).text?.length ?: 0) > 0
            &&
            (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box3).text?.length ?: 0) > 0
            &&
            (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box4).text?.length ?: 0) > 0
            &&
            (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box5).text?.length ?: 0) > 0
            &&
            (requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box6).text?.length ?: 0) > 0
        ) {
            // Clears any earlier error styling before sending.
            clearOtpError()
            val otp1 = requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box1).text.toString()
            val otp2 = requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box2).text.toString()
            val otp3 = requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box3).text.toString()
            val otp4 = requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box4).text.toString()
            val otp5 = requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box5).text.toString()
            val otp6 = requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box6).text.toString()
            // The boxes are joined in order. For example, "1", "2", "3", "4", "5" and "6" give
            // "123456". A box holding more than one character adds all of its characters.
            val otp = otp1 + otp2 + otp3 + otp4 + otp5 + otp6
            // Only the view model is called here. The outcome comes back through the observers set
            // up in observeViewModel.
            viewModel?.verifyOtp(requestId, otp, type)
        } else {
            showOtpError()
        }
    }

    /**
     * Re-enables the verify button so the user can try again, sets otpError and gives all six
     * boxes the error background. It does not change tv_otp_error.
     */
    private fun showOtpError() {
        requireView().findViewById<ConstraintLayout>(ViewIds.bt_verify_otp).isEnabled = true
        otpError = true
        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box1).setBackgroundResource(R.drawable.et_error_background)
        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box2).setBackgroundResource(R.drawable.et_error_background)
        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box3).setBackgroundResource(R.drawable.et_error_background)
        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box4).setBackgroundResource(R.drawable.et_error_background)
        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box5).setBackgroundResource(R.drawable.et_error_background)
        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box6).setBackgroundResource(R.drawable.et_error_background)
    }

    private fun clearOtpError() {
        // Called before each verify request and when the last box changes while otpError is set.
        // It resets the flag, hides the error text and restores the normal background of all six
        // boxes.
        otpError = false
        requireView().findViewById<AppCompatTextView>(ViewIds.tv_otp_error).visibility = View.GONE
        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box1).setBackgroundResource(R.drawable.et_normal_background)
        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box2).setBackgroundResource(R.drawable.et_normal_background)
        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box3).setBackgroundResource(R.drawable.et_normal_background)
        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box4).setBackgroundResource(R.drawable.et_normal_background)
        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box5).setBackgroundResource(R.drawable.et_normal_background)
        requireView().findViewById<AppCompatEditText>(ViewIds.otp_edit_box6).setBackgroundResource(R.drawable.et_normal_background)
    }

}
