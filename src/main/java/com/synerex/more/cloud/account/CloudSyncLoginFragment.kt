/*
 * Runs the cloud sync sign-in screen: it checks the email and password locally, passes them with a
 * device id to CloudViewModel, and reacts to the login result that the view model publishes.
 * onViewCreated wires the widgets first, then creates the view model and its observers, and both
 * observers are tied to the view's lifecycle. A response with tokens is saved to CloudSyncPrefs
 * and confirmed through a dialog before the sync home screen opens. A response without tokens can
 * lead to OTP verification, and server errors are mapped from their JSON error codes to field
 * highlights or toasts. The sign-in button is disabled while a request is pending and enabled
 * again on each failure path.
 */
package com.synerex.more.cloud.account

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.synerex.R
import com.synerex.report.BaseDeviceFragment
import com.synerex.more.cloud.CloudSyncActivity
import com.synerex.more.cloud.CloudViewModel
import com.synerex.more.cloud.password.CloudSyncHomeFragment
import com.synerex.more.cloud.verification.VerificationListener
import com.synerex.util.Toaster
import com.synerex.prefs.CloudSyncPrefs
import kotlinx.android.synthetic.main.fragment_cloud_sync_login.*
import org.json.JSONObject

class CloudSyncLoginFragment : BaseDeviceFragment() {

    /**
     * This is lazy because requireContext() only works once the fragment is attached, and its
     * first use is inside observers, which run after attachment.
     */
    private val sessionStore by lazy {
        CloudSyncPrefs.getInstance(requireContext())
    }
    /**
     * Scoped to this fragment through ViewModelProvider(this) in bindViewModel; it is null until
     * then, so every call on it is null-safe.
     */
    private var viewModel: CloudViewModel? = null

    companion object Factory {
        /** The companion under the name its callers use. */
        @JvmField
        val factory: Factory = this

        fun newInstance(): CloudSyncLoginFragment {
            return CloudSyncLoginFragment()
        }

        fun create() = newInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cloud_sync_login, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindListeners()

        bindViewModel()
    }

    private fun bindViewModel() {
        et_email_sign_in.hint = getString(R.string.email_id)
        et_password_sign_in.hint = getString(R.string.password)
        viewModel = ViewModelProvider(this).get(CloudViewModel::class.java)

        viewModel?.loginResult()?.observe(viewLifecycleOwner, Observer {
            // Only HTTP 200 takes the success path; any other code, including other 2xx codes, is
            // handled as an error below.
            if (it.isSuccessful && it.code() == 200) {
                it.body()?.let {

                    // Without tokens the account still has to be verified by OTP
                    if (it.accessToken.isNullOrEmpty() && it.refreshToken.isNullOrEmpty()) {
                        if (!it.isEmailVerified || it.isNewDeviceLogin) {

                            val requestId = it.requestId

                            addFragment(
                                OtpVerifierFragment.newInstance(
                                    requestId, et_email_sign_in.text.toString(), 2
                                ), R.id.syncFrameContainer, "CLOUD_SYNC_LOGIN", false
                            )
                        } else {
                            btn_sign_in.isEnabled = true
                        }

                    } else {
                        // Session data is written before the dialog opens, so the prefs already
                        // record the login even if the dialog never reports completion.
                        sessionStore.setRefreshToken(it.refreshToken.toString())
                        sessionStore.setAccessToken(it.accessToken.toString())
                        sessionStore.setLogin(true)
                        sessionStore.setEmail(et_email_sign_in.text.toString())
                        // The cast to CloudSyncActivity and the dialog display are wrapped so that
                        // a failure there is only logged; the stored session stays as written.
                        try{

                        (activity as CloudSyncActivity).showDialogFragment(
                            CloudSyncDialog.newInstance(object:VerificationListener{
                                override fun onTokenReceived(error: String) {

                                }

                                // Auto-sync is switched on only when the dialog reports
                                // completion, and then the home screen is added.
                                override fun onComplete() {

                                    sessionStore.setAutoSyncEnabled(true)

                                    addFragment(
                                        CloudSyncHomeFragment.newInstance(),
                                        R.id.syncFrameContainer,
                                        "CLOUD_SYNC_LOGIN",
                                        false
                                    )
                                }

                            }, "SIGN_IN")
                        )

                        } catch (ex:Exception){
                            ex.printStackTrace()
                        }

                    }
                }
            } else {
                // Error responses are read as a JSON body with errCode and description. A body
                // that isn't a JSON object, or one without errCode, throws into the catch below,
                // which shows the exception message in a toast.
                try {
                    btn_sign_in.isEnabled = true
                    val msg = it.errorBody()?.string().toString()
                    val json = JSONObject(msg)
                    // LGN_E0001 marks only the email field, LGN_E0002 marks both fields, and
                    // REG_E0004 only shows a toast. Any other code ends with the button enabled
                    // again and no message shown.
                    when (json.get("errCode").toString()) {
                        "LGN_E0001" -> {
                            tv_mail_error_login.text = json.get("description").toString()
                            tv_mail_error_login.visibility = View.VISIBLE
                            et_email_sign_in.setBackgroundResource(R.drawable.et_error_background)
                        }
                        "LGN_E0002" -> {
                            Toaster.showToast(
                                requireContext(),
                                json.get("description").toString()
                            )
                            et_email_sign_in.setBackgroundResource(R.drawable.et_error_background)
                            et_password_sign_in.setBackgroundResource(R.drawable.et_error_background)
                        }
                        "REG_E0004" -> {
                            Toaster.showToast(
                                requireContext(),
                                json.get("description").toString()
                            )
                        }
                    }

                } catch (ex: Exception) {
                    btn_sign_in.isEnabled = true
                    Toaster.showToast(
                        requireContext(),
                        "Unable to login - " + ex.message
                    )
                    ex.printStackTrace()
                }
            }
        })

        // Each message is a pair of a tag and a text, and the tag picks the reaction; unknown tags
        // are ignored. The two IAP tags show a toast without enabling the sign-in button again.
        viewModel?.messages()?.observe(viewLifecycleOwner, Observer {
            when (it.first) {
                "NO_INTERNET" -> {
                    btn_sign_in.isEnabled = true
                    Snackbar.make(
                        clLoginContainer,
                        R.string.the_internet_connection_appears_to_be_offline,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
                "LOGIN" ->{
                    btn_sign_in.isEnabled = true
                    Toaster.showToast(requireContext(), it.second)
                }
                "VALIDATE_IAP" -> {
                    Toaster.showToast(requireContext(), it.second)
                }
                "UPDATE_IAP_STATUS" ->{
                    Toaster.showToast(requireContext(), it.second)
                }
            }
        })
    }

    private fun bindListeners() {

        /*Back to get started screen*/
        toolbar_cloud_sync_sign_in.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                addFragment(
                    CloudSyncGetStartedFragment.newInstance(),
                    R.id.syncFrameContainer,
                    "CLOUD_SYNC_LOGIN",
                    false
                )
            }
        })

        /*Btn sign in login*/
        btn_sign_in.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The keyboard is hidden using the tapped view's window token. The button is
                // disabled before attemptLogin so that repeated taps can't start parallel logins.
                val inputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(v?.windowToken, 0)
                btn_sign_in.isEnabled = false
                attemptLogin()
            }
        })

        tv_forgot_pass.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                addFragment(
                    ForgotPasswordFragment.factory.create(),
                    R.id.syncFrameContainer,
                    "CLOUD_SYNC_LOGIN",
                    false
                )
            }
        })

        /*Reset email error on input*/
        et_email_sign_in.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit, even one that empties the field, hides the error and restores the
                // normal background. The highlight that LGN_E0002 puts on the password field is
                // cleared only by editing that field.
                tv_mail_error_login.visibility = View.GONE

                et_email_sign_in.setBackgroundResource(R.drawable.et_normal_background)
            }
        })

        /*Reset password error on input*/
        et_password_sign_in.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tv_password_error_login.visibility = View.GONE

                et_password_sign_in.setBackgroundResource(R.drawable.et_normal_background)
            }
        })
    }


    @SuppressLint("HardwareIds")
    private fun attemptLogin() {
        // A field that holds only spaces counts as non-empty here and goes on to the format check.
        if (et_email_sign_in.text.toString().isNotEmpty() && et_password_sign_in.text.toString().isNotEmpty()) {
            val pattern = "^[a-zA-Z0-9+_.-]+@[a-zA-Z0-9.-]+$".toRegex()
            if(!pattern.matches(et_email_sign_in.text.toString())){
                btn_sign_in.isEnabled = true
                tv_mail_error_login.visibility = View.VISIBLE
                et_email_sign_in.setBackgroundResource(R.drawable.et_error_background)
                return
            }
            // The password is checked locally only for being non-empty. After this call the button
            // stays disabled until one of the observers reacts.
            viewModel?.login(
                et_email_sign_in.text.toString(),
                et_password_sign_in.text.toString(),
                getDeviceId().toString()
            )
        } else {
            btn_sign_in.isEnabled = true
            // The two checks run independently, so when both fields are empty both errors show at
            // once.
            if (et_email_sign_in.text.toString().isEmpty()) {
                tv_mail_error_login.visibility = View.VISIBLE
                et_email_sign_in.setBackgroundResource(R.drawable.et_error_background)
            }
            if (et_password_sign_in.text.toString().isEmpty()) {
                tv_password_error_login.visibility = View.VISIBLE
                et_password_sign_in.setBackgroundResource(R.drawable.et_error_background)
            }
        }
    }
}
