/*
 * Lets the user request a password reset by email and reacts to the server's answer. onViewCreated
 * gets the view model, then setupViews wires the toolbar, the submit button and the text watcher,
 * and observeResults subscribes to the reset result and to message events. The button checks the
 * typed address and calls initPasswordReset. The reset-result observer then opens the OTP screen
 * on success or shows the server's error. Every view lookup goes through findCachedView, whose
 * cache is cleared in onDestroyView so that a new view hierarchy is never served stale views.
 */
package com.synerex.more.cloud.account;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.more.cloud.CloudViewModel;
import com.synerex.more.cloud.dto.UserRegistrationResponse;
import com.synerex.report.BaseDeviceFragment;
import com.synerex.util.Toaster;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public final class ForgotPasswordFragment extends BaseDeviceFragment {

    /**
     * Scoped to this fragment through ViewModelProvider(this); it stays null until onViewCreated
     * runs, and each use below checks for null.
     */
    private CloudViewModel viewModel;

    /**
     * Maps a view id to the View found for it; created lazily by findCachedView and emptied, not
     * discarded, by clearViewCache.
     */
    private HashMap viewCache13;

    /**
     * Shared static factory; create returns a new fragment with no arguments, since this screen
     * reads none.
     */
    public static final Factory factory = new Factory(null);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle  bundle) {
        return layoutInflater.inflate(R.layout.fragment_cloud_sync_forgot_password,viewGroup,false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here keeps lookups after a later onCreateView from returning views
        // of the destroyed layout.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The cast is to AppCompatEditText, so a different widget under this id would throw
        // ClassCastException; a missing view skips only the hint.
        EditText emailInput = (AppCompatEditText) findCachedView(ViewIds.et_email_forgot_pass);
        if (emailInput != null) {
            emailInput.setHint(getString(R.string.email_id));
        }
        // Must precede observeResults, which registers no observers at all when viewModel is null.
        viewModel = (CloudViewModel) new ViewModelProvider(this).get(CloudViewModel.class);
        setupViews();
        observeResults();
    }

    private final void setupViews() {
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar_cloud_sync_forgot);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View v) {
                    // Back navigation swaps the login fragment into syncFrameContainer under this
                    // screen's tag instead of popping a back stack.
                    ForgotPasswordFragment.this.addFragment(CloudSyncLoginFragment.factory.create(), R.id.syncFrameContainer, "CLOUD_SYNC_FORGOT_PASSWORD", false);
                }
            }));
        }
        ((Button) findCachedView(ViewIds.bt_get_opt)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View v) {
                AppCompatEditText et_email_forgot_pass = (AppCompatEditText) findCachedView(ViewIds.et_email_forgot_pass);
                CharSequence emailTxt =  et_email_forgot_pass.getText();
                // Null or zero-length text shows the error label and error background without
                // calling the view model.
                if (emailTxt== null || ((emailTxt.length() > 0 ? 1: 0) != 1)) {
                    TextView textView = (TextView) findCachedView(ViewIds.tv_mail_error_forgot_password);
                    textView.setVisibility(View.VISIBLE);
                    ((AppCompatEditText) findCachedView(ViewIds.et_email_forgot_pass)).setBackgroundResource(R.drawable.et_error_background);
                } else {
                    AppCompatEditText et_email_forgot_password = (AppCompatEditText) findCachedView(ViewIds.et_email_forgot_pass);
                    String emailId = String.valueOf(et_email_forgot_password.getText());
                    if (new Regex("^[a-zA-Z0-9+_.-]+@[a-zA-Z0-9.-]+$").matches((CharSequence) emailId)) {
                        CloudViewModel vm = ForgotPasswordFragment.this.viewModel;
                        if (vm != null) {
                            AppCompatEditText et_email_forgot_pass_click = (AppCompatEditText) findCachedView(ViewIds.et_email_forgot_pass);
                            // The field is read again here, so the request carries the text as it
                            // stands at the click.
                            vm.initPasswordReset(String.valueOf(et_email_forgot_pass_click.getText()));
                        }
                    } else {
                        TextView tv_mail_error_forgot_password_otr = (TextView) findCachedView(ViewIds.tv_mail_error_forgot_password);
                        tv_mail_error_forgot_password_otr.setVisibility(View.VISIBLE);
                        ((AppCompatEditText) findCachedView(ViewIds.et_email_forgot_pass)).setBackgroundResource(R.drawable.et_error_background);
                    }
                }
            }
        }));
        ((AppCompatEditText) findCachedView(ViewIds.et_email_forgot_pass)).addTextChangedListener((TextWatcher) (new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any edit hides the error label and restores the normal background, so the error from
            // a rejected submit clears as soon as the user types.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextView textView = (TextView)findCachedView(ViewIds.tv_mail_error_forgot_password);
                textView.setVisibility(View.GONE);
                ((AppCompatEditText) findCachedView(ViewIds.et_email_forgot_pass)).setBackgroundResource(R.drawable.et_normal_background);
            }
        }));
    }

    private final void observeResults() {
        CloudViewModel vm = ForgotPasswordFragment.this.viewModel;
        if (vm != null) {
            // Observed with the view lifecycle owner, so updates stop when the view is destroyed
            // and resume for a recreated view.
            LiveData pwdResetResult = vm.getPasswordResetInitResult();
            if (pwdResetResult != null) {
                pwdResetResult.observe(ForgotPasswordFragment.this.getViewLifecycleOwner(), new Observer<Response<UserRegistrationResponse>>() {
                    public final void onChanged(Response<UserRegistrationResponse> response) {
                        // Only isSuccessful() together with code() equal to 200 counts as success;
                        // every other reply goes to error handling.
                        if (response.isSuccessful() && response.code() == 200) {
                            // The OTP screen receives the request id from the body (null when
                            // there is no body), the email as currently typed, and the value 3 as
                            // passed.
                            ForgotPasswordFragment.this.addFragment(OtpVerifierFragment.FACTORY.newInstance(response.body() != null ? response.body().getRequestId() : null, String.valueOf(((AppCompatEditText) findCachedView(ViewIds.et_email_forgot_pass)).getText()), 3), R.id.syncFrameContainer, "CLOUD_SYNC_FORGOT_PASSWORD", false);
                        }  else {
                            try {
                                ResponseBody errorResponse1 = response.errorBody();
                                String errorResponse = errorResponse1 != null?errorResponse1.string():null;
                                // A missing error body becomes the text "null", which JSONObject
                                // rejects; the catch below then logs it and shows the HTTP status.
                                JSONObject jObjError = new JSONObject(String.valueOf(errorResponse));
                                // A body without "errCode" makes get throw, which lands in the
                                // catch below like any other parse failure.
                                String errCode = jObjError.get("errCode").toString();
                                // Only these two codes produce feedback. Any other errCode, parsed
                                // without error, shows nothing.
                                switch (errCode) {
                                    // This code shows the server's description as a toast and
                                    // leaves the form unchanged.
                                    case "REG_E0004":
                                        Toaster toaster = Toaster.INSTANCE;
                                        Context context = ForgotPasswordFragment.this.requireContext();
                                        toaster.showToast(context, jObjError.get("description").toString());
                                        break;
                                    // This code puts the server's description into the inline
                                    // error label and marks the field, as local validation does.
                                    case "RSTPASS_E0001":
                                        TextView textView = (TextView) findCachedView(ViewIds.tv_mail_error_forgot_password);
                                        textView.setText((CharSequence)jObjError.get("description").toString());
                                        TextView textView1 = (TextView) findCachedView(ViewIds.tv_mail_error_forgot_password);
                                        textView1.setVisibility(View.VISIBLE);
                                        ((AppCompatEditText) findCachedView(ViewIds.et_email_forgot_pass)).setBackgroundResource(R.drawable.et_error_background);
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                String statusMessage = response.message();
                                // Falls back to the numeric status when the status text is null or
                                // empty; a reply with code 500 and no message would show "500".
                                Toaster.INSTANCE.showToast(ForgotPasswordFragment.this.requireContext(), statusMessage != null && !statusMessage.isEmpty() ? statusMessage : String.valueOf(response.code()));
                            }
                        }
                    }
                });
            }

            vm.getMessages().observe(ForgotPasswordFragment.this.getViewLifecycleOwner(), (Observer) (new Observer() {

                public final void onChanged(Pair<String, String> messages) {
                    // NO_INTERNET shows a short snackbar on this screen's root layout.
                    // API_FORGOT_PASSWORD_OTP shows the message text getSecond() as a toast.
                    switch (messages.getFirst()) {
                        case "NO_INTERNET":
                            Snackbar.make((RelativeLayout) findCachedView(ViewIds.rlForgotPwdView), R.string.the_internet_connection_appears_to_be_offline, -1).show();
                            return;
                        case "API_FORGOT_PASSWORD_OTP":
                            Toaster.INSTANCE.showToast(ForgotPasswordFragment.this.requireContext(), messages.getSecond());
                            break;
                    }
                }

                // Bridge for the raw Observer type: LiveData delivers Object, and this casts it to
                // Pair, so a value of any other type would throw ClassCastException.
                public void onChanged(Object obj) {
                    this.onChanged((Pair) obj);
                }
            }));
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache13;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks up a view by id once and keeps it until the cache is cleared.
    public View findCachedView(int id) {
        // The map is created on first lookup, so it may not exist yet when clearViewCache runs.
        if (this.viewCache13 == null) {
            this.viewCache13 = new HashMap();
        }

        View view = (View)this.viewCache13.get(id);
        if (view == null) {
            // Before the view exists or after it is destroyed there is no root, so callers get
            // null and nothing is cached.
            View root = getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null result from findViewById is stored too, but get then returns null, so that id
            // is looked up again on the next call.
            this.viewCache13.put(id, view);
        }

        return view;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public ForgotPasswordFragment create() {
            return new ForgotPasswordFragment();
        }
    }
}
