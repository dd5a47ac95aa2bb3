/*
 * Lets the user pick a new password for a reset session and submit it. readSessionId takes the
 * session id from the fragment arguments set by Factory.create. setupViewModel subscribes to the
 * result and message streams, and setupListeners wires the field, toolbar and button. Each
 * keystroke runs updatePasswordRules, which rechecks four rules and stores them in four boolean
 * fields. The update button reads those fields and calls resetPassword only when all four hold. On
 * success the login screen is shown. Otherwise a toast shows the server's description for certain
 * error codes.
 */
package com.synerex.more.cloud.account;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.more.cloud.CloudViewModel;
import com.synerex.report.BaseDeviceFragment;
import com.synerex.util.Toaster;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public final class NewPasswordFragment extends BaseDeviceFragment {

    private CloudViewModel viewModel;
    /**
     * Stays empty if the fragment has no arguments; it is sent unchanged with the reset request.
     */
    private String sessionId = "";

    /**
     * Maps a view id to its View for findCachedView, and is emptied in onDestroyView.
     */
    private HashMap viewCache16;

    public static final Factory factory = new Factory(null);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle  bundle) {
        return layoutInflater.inflate(R.layout.fragment_cloud_sync_new_password,viewGroup,false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * These four flags are written only by updatePasswordRules and read by the update button. They
     * start false, so before any typing every rule counts as unmet.
     */
    private boolean hasMinLength;
    private boolean hasLowercase;
    private boolean hasUppercase;
    private boolean hasNumber;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs before setupListeners so that sessionId is filled before the update button can send
        // it.
        readSessionId();
        setupViewModel();
        setupListeners();
    }

    private final void readSessionId() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Must match the key written by Factory.create, or only the "null" text of a missing
            // key is read.
            String str = "SESSION_ID";
            String it = arguments.getString(str);
            this.sessionId = String.valueOf(it);
        }
    }

    private final void setupViewModel() {
        AppCompatEditText et_password_new_pass = (AppCompatEditText) findCachedView(ViewIds.et_password_new_pass);
        if (et_password_new_pass != null) {
            et_password_new_pass.setHint(this.getString(R.string.set_new_password_cloud_sync));
        }
        viewModel = (CloudViewModel) (new ViewModelProvider(this).get(CloudViewModel.class));
        CloudViewModel vm = this.viewModel;
        if (vm!= null) {
            // On a successful 200 reply this screen is replaced by the login fragment.
            vm.getValidatePurchaseResult().observe(this.getViewLifecycleOwner(), new Observer<Response<Void>>() {
                public final void onChanged(Response<Void> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        NewPasswordFragment.this.addFragment(CloudSyncLoginFragment.factory.create(), R.id.syncFrameContainer, "CLOUD_SYNC_NEW_PASSWORD", false);
                    }  else {
                        try {
                            ResponseBody errorResponse1 = response.errorBody();
                            String errorResponse = errorResponse1 != null?errorResponse1.string(): null;
                            JSONObject jObjError = new JSONObject(String.valueOf(errorResponse));
                            String errCode = jObjError.get("errCode").toString();
                            // Only these three codes show the server's description as a toast;
                            // other codes show nothing.
                            switch (errCode) {
                                case "REG_E0004":
                                case "RSTPASS_E0003":
                                case "RSTPASS_E0004":
                                    Toaster toaster = Toaster.INSTANCE;
                                    Context context = NewPasswordFragment.this.requireContext();
                                    toaster.showToast(context, jObjError.get("description").toString());
                                    break;
                            }
                        } catch (Exception e) {
                            // Unlike the forgot-password screen, a body that cannot be parsed only
                            // prints the stack trace and shows the user nothing.
                            e.printStackTrace();
                        }
                    }
                }
            });

            vm.getMessages().observe(this.getViewLifecycleOwner(), (Observer) (new Observer() {

                public final void onChanged(Pair<String, String> messages) {
                    // NO_INTERNET shows a short snackbar on the container layout; RESET_PASSWORD
                    // shows getSecond() as a toast; other keys are ignored.
                    switch (messages.getFirst()) {
                        case "NO_INTERNET":
                            Snackbar.make((ConstraintLayout) NewPasswordFragment.this.findCachedView(ViewIds.clNewPwdContainer), R.string.the_internet_connection_appears_to_be_offline, -1).show();
                            return;
                        case "RESET_PASSWORD":
                            Toaster.INSTANCE.showToast(NewPasswordFragment.this.requireContext(), messages.getSecond());
                            break;
                    }
                }

                // Bridge for the raw Observer type; casts each delivered value to Pair, so any
                // other type would throw ClassCastException.
                public void onChanged(Object obj) {
                    this.onChanged((Pair) obj);
                }
            }));
        }

    }

    /**
     * Recomputes every rule from the whole current text. A met rule gets the check icon and the
     * gray color; an unmet one gets the basic icon, but its text color is left as it was, so red
     * from a failed submit stays until that rule is met. For example, "Abcdefg1" meets all four
     * rules, while "abc" meets only the lowercase rule.
     */
    private final void updatePasswordRules() {
        AppCompatEditText et_password_new_pass = (AppCompatEditText)findCachedView(ViewIds.et_password_new_pass);
        CharSequence password =  et_password_new_pass.getText();
        String passWord = String.valueOf(password);
        // Length counts UTF-16 chars, so 8 or more passes; "Abcdefg" with 7 fails.
        if (passWord.length() >= 8) {
            this.hasMinLength = true;
            ((AppCompatTextView) findCachedView(ViewIds.minimum_character_new_pass)).setTextColor(Color.parseColor("#99464A4F"));
            ((AppCompatTextView) findCachedView(ViewIds.minimum_character_new_pass)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_check_one, 0, 0, 0);
        } else {
            this.hasMinLength = false;
            ((AppCompatTextView) findCachedView(ViewIds.minimum_character_new_pass)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_hint_basic, 0, 0, 0);
        }

        // matches() needs the whole text to fit, and the leading and trailing ".*" allow any
        // characters around the one required uppercase letter.
        boolean isRegExMatch = (new Regex("(.*[A-Z].*)")).matches((CharSequence)passWord);
        if (isRegExMatch) {
            this.hasUppercase = true;
            ((AppCompatTextView) findCachedView(ViewIds.one_uppercase_new_pass)).setTextColor(Color.parseColor("#99464A4F"));
            ((AppCompatTextView) findCachedView(ViewIds.one_uppercase_new_pass)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_check_one, 0, 0, 0);
        } else {
            this.hasUppercase = false;
            ((AppCompatTextView) findCachedView(ViewIds.one_uppercase_new_pass)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_hint_basic, 0, 0, 0);
        }

        isRegExMatch = (new Regex("(.*[a-z].*)")).matches((CharSequence)passWord);
        if (isRegExMatch) {
            this.hasLowercase = true;
            ((AppCompatTextView) findCachedView(ViewIds.one_lowercase_new_pass)).setTextColor(Color.parseColor("#99464A4F"));
            ((AppCompatTextView) findCachedView(ViewIds.one_lowercase_new_pass)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_check_one, 0, 0, 0);
        } else {
            this.hasLowercase = false;
            ((AppCompatTextView) findCachedView(ViewIds.one_lowercase_new_pass)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_hint_basic, 0, 0, 0);
        }

        isRegExMatch = (new Regex("(.*[0-9].*)")).matches((CharSequence)passWord);
        if (isRegExMatch) {
            this.hasNumber = true;
            ((AppCompatTextView) findCachedView(ViewIds.one_number_new_pass)).setTextColor(Color.parseColor("#99464A4F"));
            ((AppCompatTextView) findCachedView(ViewIds.one_number_new_pass)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_check_one, 0, 0, 0);
        } else {
            this.hasNumber = false;
            ((AppCompatTextView) findCachedView(ViewIds.one_number_new_pass)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_hint_basic, 0, 0, 0);
        }
    }

    private final void setupListeners() {
        ((AppCompatEditText)  findCachedView(ViewIds.et_password_new_pass)).addTextChangedListener((TextWatcher)(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((AppCompatEditText) findCachedView(ViewIds.et_password_new_pass)).setBackgroundResource(R.drawable.et_normal_background);
                // Runs on every change, so the four flags always reflect the current text by the
                // time the button is pressed.
                updatePasswordRules();
            }
        }));
        Toolbar toolbar = (Toolbar) this.findCachedView(ViewIds.toolbar_cloud_sync_create_user_new_pass);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    // Back navigation returns to the forgot-password screen, not the previous OTP
                    // step.
                    NewPasswordFragment.this.addFragment(ForgotPasswordFragment.factory.create(), R.id.syncFrameContainer, "CLOUD_SYNC_NEW_PASSWORD", false);
                }
            });
        }

        ((AppCompatButton) findCachedView(ViewIds.bt_update_password)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                AppCompatEditText et_password_new_pass = (AppCompatEditText) findCachedView(ViewIds.et_password_new_pass);
                CharSequence txt =  et_password_new_pass.getText();
                // With an empty field the click does nothing: no request and no error marking.
                if (txt != null && (txt.length() > 0 ? 1: 0) == 1) {

                    // If any rule fails, the field is marked and each failing rule's label turns
                    // red; with "abcdefgh" only the uppercase and number labels turn red.
                    if (!(hasMinLength && hasUppercase && hasLowercase && hasNumber)) {
                        ((AppCompatEditText) findCachedView(ViewIds.et_password_new_pass)).setBackgroundResource(R.drawable.et_error_background);
                        if (!hasMinLength) {
                            ((AppCompatTextView) findCachedView(ViewIds.minimum_character_new_pass)).setTextColor(Color.parseColor("#DF1010"));
                        }
                        if (!hasNumber) {
                            ((AppCompatTextView) findCachedView(ViewIds.one_number_new_pass)).setTextColor(Color.parseColor("#DF1010"));
                        }
                        if (!hasLowercase) {
                            ((AppCompatTextView) findCachedView(ViewIds.one_lowercase_new_pass)).setTextColor(Color.parseColor("#DF1010"));
                        }
                        if (!hasUppercase) {
                            ((AppCompatTextView) findCachedView(ViewIds.one_uppercase_new_pass)).setTextColor(Color.parseColor("#DF1010"));
                         }
                    } else {
                        CloudViewModel vm = NewPasswordFragment.this.viewModel;
                        if (vm != null) {
                            AppCompatEditText passwordInput = (AppCompatEditText) findCachedView(ViewIds.et_password_new_pass);
                            // Sends the text as typed at the click together with the session id
                            // read from the arguments.
                            vm.resetPassword(String.valueOf(passwordInput.getText()), sessionId);
                        }
                    }

                }
            }
        });
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache16;
        if (cache != null) {
            cache.clear();
        }

    }

    // Looks up a view by id once and keeps it until the cache is cleared.
    public View findCachedView(int id) {
        // Created on first lookup, so clearViewCache must tolerate a null map.
        if (this.viewCache16 == null) {
            this.viewCache16 = new HashMap();
        }

        View view = (View)this.viewCache16.get(id);
        if (view == null) {
            // Returns null without caching when no view exists, as before onCreateView or after
            // onDestroyView.
            View root = getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null from findViewById is stored as well, but it is not treated as a hit, so the
            // lookup repeats next time.
            this.viewCache16.put(id, view);
        }

        return view;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Stores the session id under the key that readSessionId later reads.
         */
        public NewPasswordFragment create(String sessionId) {
            NewPasswordFragment fragment = new NewPasswordFragment();
            Bundle args = new Bundle();
            String str = "SESSION_ID";
            args.putString(str, sessionId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
