/*
 * Runs the sign-up screen for a cloud sync account: it checks the email format and four password
 * rules, requires the terms checkbox, and sends the registration through CloudViewModel.
 * onActivityCreated calls initViews, setupListeners and observeViewModel in that order, so the
 * view model exists before anything observes or calls it. The four password flags are shared
 * state: updatePasswordRules rewrites them on every keystroke, and validateInput only reads them
 * when the button is pressed. A successful response opens the OTP screen with the returned request
 * id. Server and network errors come back through two LiveData streams and are shown as field
 * errors, toasts or a snackbar.
 */
package com.synerex.more.cloud.account

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.synerex.R
import com.synerex.report.BaseActivity
import com.synerex.report.BaseDeviceFragment
import com.synerex.more.cloud.CloudViewModel
import com.synerex.util.Toaster
import kotlinx.android.synthetic.main.fragment_cloud_sync_create_account.*
import org.json.JSONObject

/**
 * @Summary         This Fragment will have UI and logic to handle the register API for creating a new cloud sync account
 * **/
class CreateAccountFragment : BaseDeviceFragment() {

    /**
     * The factory takes no arguments and sets no bundle, so the fragment needs no arguments to
     * start.
     */
    companion object {
        fun newInstance(): CreateAccountFragment {
            return CreateAccountFragment()
        }
    }

    //Flag to track individual requirements met or not
    private var hasMinLength = false
    private var hasUppercase = false
    private var hasNumber = false
    private var hasLowercase = false

    /**
     * This stays null until initViews runs, and every use goes through ?., so earlier calls do
     * nothing.
     */
    private var viewModel: CloudViewModel? = null

    /**
     * This is called from updatePasswordRules, so editing the password also clears a visible email
     * error, but only while the email field is not empty.
     */
    private fun resetFieldErrors(){
        if(et_password.text.toString().isNotEmpty()){
            et_password.setBackgroundResource(R.drawable.et_normal_background)
        }
        if(et_email.text.toString().isNotEmpty()){
            et_email.setBackgroundResource(R.drawable.et_normal_background)
        }
        if(et_email.text.toString().isNotEmpty()){
            if(tv_mail_error.visibility == View.VISIBLE){
                tv_mail_error.visibility = View.GONE
                et_email.setBackgroundResource(R.drawable.et_normal_background)
            }
        }
    }

    /**
     * The button's enabled state starts from the checkbox's selected state. From then on it is
     * driven by termsAccepted in the ibCheck listener.
     */
    private fun initViews() {
        viewModel = ViewModelProvider(this).get(CloudViewModel::class.java)

        et_email.hint = getString(R.string.email_id)
        et_password.hint = getString(R.string.password)
        bt_create_account.text = getString(R.string.create_account)
        bt_create_account.isEnabled = ibCheck.isSelected
        setupTermsText()
    }

    private fun validateInput(): Boolean {
        val email = et_email.text.toString()
        val isEmailValid = email.matches(Regex("^[a-zA-Z0-9+_.-]+@[a-zA-Z0-9.-]+\$"))

        if (!isEmailValid) {
            tv_mail_error.text = getString(R.string.la_enter_valid_email)
            tv_mail_error.visibility = View.VISIBLE
            et_email.setBackgroundResource(R.drawable.et_error_background)
        } else {
            tv_mail_error.visibility = View.GONE
            et_email.setBackgroundResource(R.drawable.et_normal_background)
        }

        //Check individual password requirements and update UI
        val isPasswordValid = hasMinLength && hasUppercase && hasLowercase && hasNumber
        when {
            !isPasswordValid -> {
                et_password.setBackgroundResource(R.drawable.et_error_background)
                // Each unmet rule is marked selected so the layout can style it, and each met rule
                // is cleared.
                minimum_character.isSelected = !hasMinLength
                one_number.isSelected = !hasNumber
                one_lowercase.isSelected = !hasLowercase
                one_uppercase.isSelected = !hasUppercase

                // Update icons for unmet requirements
                if (!hasMinLength) minimum_character.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_error, 0, 0, 0)
                // Rules that are met keep the check icon that updatePasswordRules last set.
                if (!hasNumber) one_number.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_error, 0, 0, 0)
                if (!hasLowercase) one_lowercase.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_error, 0, 0, 0)
                if (!hasUppercase) one_uppercase.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_red_error, 0, 0, 0)
            }
            else -> {
                et_password.setBackgroundResource(R.drawable.et_normal_background)
            }
        }

        // Both fields are styled before this returns, so email and password errors show at the
        // same time.
        return (isEmailValid && isPasswordValid)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so callbacks stop when the view is destroyed
     * and views are touched only while they exist.
     */
    private fun observeViewModel() {
        viewModel?.apply {
            // The host activity must be a BaseActivity, or this cast throws.
            premiumState().observe(viewLifecycleOwner) { isPremiumUser ->
                if (!isPremiumUser){
                    (activity as BaseActivity).showPremiumPromptIfNeeded()
                }
            }
            // registrationResponse() may return null, and then no response observer is attached.
            registrationResponse()?.observe(viewLifecycleOwner) { response ->
                if (response.isSuccessful && response.code() == 200) {
                    // Only a successful response with exactly code 200 counts as success.
                    // requestId may be null and is passed on as it is, together with the email
                    // text read at that moment.
                    val requestId = response.body()?.requestId

                    //go to Otp verification screen with the request id
                    addFragment(OtpVerifierFragment.FACTORY.newInstance(requestId, et_email.text.toString(), 1), R.id.syncFrameContainer, "CLOUD_SYNC_CREATE_ACCOUNT", false)
                } else {
                    try {
                        // When there is no error body, the text becomes "null", JSONObject rejects
                        // it, and the catch below handles it.
                        val jObjError = JSONObject(response.errorBody()?.string().toString())
                        // Only two error codes get a reaction; any other code does nothing. A body
                        // without "errCode" throws and ends up in the catch.
                        when (jObjError.get("errCode").toString()) {
                            "EVLVE_E0003" -> {
                                Toaster.showToast(requireContext(), jObjError.get("description").toString())
                                Log.d("EvolveCloud", "Unable to create Cloud Sync Account : ${jObjError.get("description")}")
                            }
                            "REG_E0001" -> {
                                // Show that the email is already registered
                                tv_mail_error.text = getString(R.string.email_already_registered)
                                tv_mail_error.visibility = View.VISIBLE
                                // The button is enabled again so the user can change the email and
                                // retry.
                                bt_create_account.isEnabled = true
                                et_email.setBackgroundResource(R.drawable.et_error_background)
                            }
                        }
                    } catch (e: Exception) {
                        // A parse failure is only printed, and the user sees no message.
                        e.printStackTrace()
                    }
                }
            }
            // The first item of the pair selects the case and the second item is the message shown
            // for "REGISTER". Other tags are ignored.
            registrationError().observe(viewLifecycleOwner) { registerErrorPair ->
                when (registerErrorPair.first) {
                    "REGISTER" -> {
                        Toaster.showToast(requireContext(), registerErrorPair.second)
                    }
                    "NO_INTERNET" -> {
                        // The button is enabled again so the user can retry once the connection
                        // returns.
                        bt_create_account.isEnabled = true
                        Snackbar.make(
                            rlView,
                            R.string.the_internet_connection_appears_to_be_offline,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    // Update UI dynamically based on which requirements are met
    private fun updatePasswordRules() {
        // The password is read fresh from the field on each change, and each flag is set again
        // from scratch, so deleting characters can turn a rule back to unmet.
        val password = et_password.text.toString()

        resetFieldErrors()

        // The length is counted in UTF-16 chars. For example, "Abcdefg1" has 8 chars and passes.
        if (password.length >= 8) {
            hasMinLength = true
            minimum_character.setTextColor(Color.parseColor("#99464A4F"))
            minimum_character.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_check_one, 0, 0, 0)
        } else {
            hasMinLength = false
            minimum_character.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_hint_basic, 0, 0, 0)
        }

        // matches() must cover the whole string, so wrapping the class in .* means "contains at
        // least one". For "abc1", the lowercase and number rules pass while the uppercase and
        // length rules fail.
        if (password.matches(Regex("(.*[A-Z].*)"))) {
            hasUppercase = true
            one_uppercase.setTextColor(Color.parseColor("#99464A4F"))
            one_uppercase.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_check_one, 0, 0, 0)
        } else {
            hasUppercase = false
            one_uppercase.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_hint_basic, 0, 0, 0)
        }

        if (password.matches(Regex("(.*[a-z].*)"))) {
            hasLowercase = true
            one_lowercase.setTextColor(Color.parseColor("#99464A4F"))
            one_lowercase.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_check_one, 0, 0, 0)
        } else {
            hasLowercase = false
            one_lowercase.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_hint_basic, 0, 0, 0)
        }

        if (password.matches(Regex("(.*[0-9].*)"))) {
            hasNumber = true
            one_number.setTextColor(Color.parseColor("#99464A4F"))
            one_number.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_check_one, 0, 0, 0)
        } else {
            hasNumber = false
            one_number.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_hint_basic, 0, 0, 0)
        }
    }

    private fun setupListeners() {
        // Real-time validation for password rules
        et_password.addTextChangedListener(object : TextWatcher {
            // Only onTextChanged is used; the other two callbacks are empty and required by the
            // interface.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updatePasswordRules()
            }
            override fun afterTextChanged(s: Editable) {}
        })

        //when click the back arrow
        toolbar_cloud_sync_create_user?.setNavigationOnClickListener(View.OnClickListener {
            // The back arrow shows the getting-started screen through addFragment with the same
            // tag used elsewhere on this screen.
            addFragment(CloudSyncGetStartedFragment.factory.newInstance(),R.id.syncFrameContainer,"CLOUD_SYNC_CREATE_ACCOUNT", false)
        })

        // Create Account button click listener
        bt_create_account.setOnClickListener {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                it.windowToken,
                0
            )

            // Validation and registration run only when both fields have text. An empty password
            // with an email filled in shows no message.
            if (et_email.text.toString().isNotEmpty() && et_password.text.toString().isNotEmpty()) {
                if (validateInput()) {
                    viewModel?.apply {
                        // Email and password are sent as typed, and the device id is converted to
                        // a string first.
                        register(et_email.text.toString(), et_password.text.toString(), getDeviceId().toString())
                    }
                }
            } else if (et_email.text.toString().isEmpty()) {
                // An empty email gets the same message as a badly formed one.
                tv_mail_error.text = getString(R.string.la_enter_valid_email)
                tv_mail_error.visibility = View.VISIBLE
                et_email.isSelected = false
            }
        }
        // Each tap flips termsAccepted, and both the checkbox state and the button follow it, so
        // unchecking disables the button.
        ibCheck.setOnClickListener {
            termsAccepted = !termsAccepted
            ibCheck.isSelected = termsAccepted
            bt_create_account.isEnabled = termsAccepted
        }
    }

    /**
     * The initializer runs when the fragment is constructed, before the listener that reads this
     * field can fire.
     */
    private var termsAccepted = false

    /**
     * The text is built as plain text, then a terms link, plain text, and a policy link, with
     * spaces appended between the parts.
     */
    private fun setupTermsText(){
        tv_terms_and_conditions.text = getString(R.string.i_agree_to_the)
        tv_terms_and_conditions.append(" ")

        val termsClick = object : ClickableSpan() {
            override fun onClick(textView: View) {

                // The terms link and the policy link differ only in the number passed to
                // TermsAndPrivacyFragment.newInstance.
                addFragment(TermsAndPrivacyFragment.newInstance(1),R.id.syncFrameContainer,"CLOUD_SYNC_CREATE_ACCOUNT", false)
            }
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                // The link style has no underline and uses a fixed color resource.
                // requireContext() requires the fragment to be attached when the link is drawn.
                textPaint.isUnderlineText= false
                textPaint.color = ContextCompat.getColor(requireContext(), R.color.colorLimitStageOneHyper) // your link color
            }
        }
        val terms = getString(R.string.terms)
        val termsSpannable = SpannableString(terms)
        // The span covers the whole terms string, so a tap on any part of it opens the screen.
        termsSpannable.setSpan(termsClick, 0, terms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_terms_and_conditions.append(termsSpannable)
        tv_terms_and_conditions.append(" ")
        tv_terms_and_conditions.append(getString(R.string.of_use_and))
        tv_terms_and_conditions.append(" ")

        val policyClick = object : ClickableSpan() {
            override fun onClick(textView: View) {

                addFragment(TermsAndPrivacyFragment.newInstance(2),R.id.syncFrameContainer,"CLOUD_SYNC_CREATE_ACCOUNT", false)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText= false
                textPaint.color = ContextCompat.getColor(requireContext(), R.color.colorLimitStageOneHyper) // your link color
            }
        }

        val policy = getString(R.string.privacy_policy_create)
        val policySpannable = SpannableString(policy)
        policySpannable.setSpan(policyClick, 0, policy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_terms_and_conditions.append(policySpannable)

        // ClickableSpan clicks fire only with LinkMovementMethod set. The transparent highlight
        // hides the colored box that would otherwise appear on tap.
        tv_terms_and_conditions.movementMethod = LinkMovementMethod.getInstance()
        tv_terms_and_conditions.highlightColor = Color.TRANSPARENT
    }

    /**
     * The synthetic view references used in this class resolve against this inflated layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_cloud_sync_create_account, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The order matters: initViews creates viewModel, which both setupListeners and
     * observeViewModel use through ?.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        setupListeners()
        observeViewModel()
    }

}
