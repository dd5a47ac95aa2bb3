/*
 * Lets a signed-in user change the cloud-sync password by entering the old password and a new one.
 * After the view is created, initViews sets the hints and obtains CloudViewModel, setupListeners
 * wires the fields, button and toolbar, and observeViewModel subscribes to the view model's
 * password, error and refresh-token results. The order matters: observeViewModel does nothing
 * while viewModel is still null. Each edit of the new-password field recomputes four rule flags
 * and their checklist styling. The submit button validates both fields, then passes the old
 * password, the new password and the stored access token to the view model, whose results drive a
 * success toast with navigation to login, inline errors or toasts.
 */
package com.synerex.more.cloud.password;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.synerex.R;
import com.synerex.ViewIds;
import com.synerex.more.cloud.CloudViewModel;
import com.synerex.more.cloud.account.CloudSyncLoginFragment;
import com.synerex.more.cloud.dto.RefreshTokenResponse;
import com.synerex.prefs.CloudSyncPrefs;
import com.synerex.report.BaseDeviceFragment;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import okhttp3.ResponseBody;

import java.util.HashMap;

import retrofit2.Response;

import org.json.JSONObject;

public final class ResetPasswordFragment extends BaseDeviceFragment {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static ResetPasswordFragment newInstance() {
        return Companion.newInstance();
    }
    /**
     * Map from view id to view, filled by findViewCached and emptied by clearViewCache when the
     * view is destroyed.
     */
    private HashMap viewCache;
    /**
     * Rule flags for the new password. updatePasswordRules refreshes them on each edit of that
     * field, and validateAndSubmit reads them. All start false, so submitting before typing in the
     * new field fails the rule check.
     */
    private boolean hasMinLength;
    private boolean hasUppercase;
    private boolean hasLowercase;
    private boolean hasNumber;
    /**
     * Assigned in initViews. While it is null, both submission and observation silently do
     * nothing.
     */
    private CloudViewModel viewModel;

    /**
     * Checks run in this order: both fields non-empty, then the old-password field against the
     * full format pattern, then the four rule flags of the new field. resetPassword is called only
     * when all of these pass and an access token is stored. Each failure marks the offending field
     * and returns early. Example: old "abc" with any non-empty new value fails the format check,
     * so the old-password error shows and the rule flags are never read.
     */
    private final void validateAndSubmit() {
        CharSequence text = (CharSequence)String.valueOf(((AppCompatEditText)this.findViewCached(ViewIds.et_password_rp)).getText());
        int length = text.length();
        boolean notEmpty;
        if (length > 0) {
            notEmpty = true;
        } else {
            notEmpty = false;
        }

        if (notEmpty) {
            text = (CharSequence)String.valueOf(((AppCompatEditText)this.findViewCached(ViewIds.et_new_password_rp)).getText());
            length = text.length();
            if (length > 0) {
                notEmpty = true;
            } else {
                notEmpty = false;
            }

            if (notEmpty) {
                text = (CharSequence)String.valueOf(((AppCompatEditText)this.findViewCached(ViewIds.et_password_rp)).getText());
                // The lookaheads require at least one uppercase letter, one lowercase letter and
                // one digit, and .{8,} requires 8 or more characters in total. The pattern is
                // applied to the old-password field. Example: "Passw0rd" matches, while
                // "password1" fails for lack of an uppercase letter.
                String pattern = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,}$";
                Regex passwordFormat = new Regex(pattern);
                boolean invalidFormat = false;
                if (!passwordFormat.matches(text)) {
                    invalidFormat = true;
                }

                if (invalidFormat) {
                    AppCompatTextView errorView = (AppCompatTextView)this.findViewCached(ViewIds.tv_password_error_rp);
                    Intrinsics.checkNotNullExpressionValue(errorView, "tv_password_error_rp");
                    errorView.setVisibility(View.VISIBLE);
                    ((AppCompatEditText)this.findViewCached(ViewIds.et_password_rp)).setBackgroundResource(R.drawable.et_error_background);
                    return;
                } else {
                    // These flags reflect the new-password field as of its last edit, not the
                    // pattern checked above.
                    if (this.hasMinLength && this.hasUppercase && this.hasLowercase && this.hasNumber) {
                        CloudSyncPrefs.Factory prefsFactory = CloudSyncPrefs.factory;
                        Context context = this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        String token = prefsFactory.getInstance(context).getAccountAccessToken();
                        // Without a stored access token, no request is sent and the user sees
                        // nothing.
                        if (token != null) {
                            CloudViewModel model = this.viewModel;
                            if (model != null) {
                                String oldPassword = String.valueOf(((AppCompatEditText)this.findViewCached(ViewIds.et_password_rp)).getText());
                                String newPassword = String.valueOf(((AppCompatEditText)this.findViewCached(ViewIds.et_new_password_rp)).getText());
                                model.resetPassword(oldPassword, newPassword, token);
                            }
                        }

                        return;
                    } else {
                        ((AppCompatEditText)this.findViewCached(ViewIds.et_new_password_rp)).setBackgroundResource(R.drawable.et_error_background);
                        if (!this.hasMinLength) {
                            ((AppCompatTextView)this.findViewCached(ViewIds.minimum_character_reset_password)).setTextColor(Color.parseColor("#DF1010"));
                        }
                        if (!this.hasNumber) {
                            ((AppCompatTextView)this.findViewCached(ViewIds.one_number_reset_password)).setTextColor(Color.parseColor("#DF1010"));
                        }
                        if (!this.hasLowercase) {
                            ((AppCompatTextView)this.findViewCached(ViewIds.one_lowercase_reset_password)).setTextColor(Color.parseColor("#DF1010"));
                        }
                        if (!this.hasUppercase) {
                            ((AppCompatTextView)this.findViewCached(ViewIds.one_uppercase_reset_password)).setTextColor(Color.parseColor("#DF1010"));
                        }

                        return;
                    }
                }
            }
        }

        // Reached only when at least one field is empty. Each empty field is marked on its own, so
        // both can be flagged at once.
        text = (CharSequence)String.valueOf(((AppCompatEditText)this.findViewCached(ViewIds.et_password_rp)).getText());
        length = text.length();
        boolean empty;
        if (length == 0) {
            empty = true;
        } else {
            empty = false;
        }

        if (empty) {
            AppCompatTextView errorView = (AppCompatTextView)this.findViewCached(ViewIds.tv_password_error_rp);
            Intrinsics.checkNotNullExpressionValue(errorView, "tv_password_error_rp");
            errorView.setVisibility(View.VISIBLE);
            ((AppCompatEditText)this.findViewCached(ViewIds.et_password_rp)).setBackgroundResource(R.drawable.et_error_background);
        }

        text = (CharSequence)String.valueOf(((AppCompatEditText)this.findViewCached(ViewIds.et_new_password_rp)).getText());
        length = text.length();
        empty = false;
        if (length == 0) {
            empty = true;
        }

        if (empty) {
            ((AppCompatEditText)this.findViewCached(ViewIds.et_new_password_rp)).setBackgroundResource(R.drawable.et_error_background);
        }

    }

    private final void initViews() {
        EditText oldPasswordField = (AppCompatEditText)this.findViewCached(ViewIds.et_password_rp);
        if (oldPasswordField != null) {
            oldPasswordField.setHint((CharSequence)this.getString(R.string.enter_old_password));
        }
        EditText newPasswordField = (AppCompatEditText)this.findViewCached(ViewIds.et_new_password_rp);
        if (newPasswordField != null) {
            newPasswordField.setHint((CharSequence)this.getString(R.string.enter_new_password));
        }
        this.viewModel = (CloudViewModel)(new ViewModelProvider(this)).get(CloudViewModel.class);
    }

    /**
     * All three observers are bound to the view lifecycle owner, so they stop receiving updates
     * when the view is destroyed and are registered again on the next onViewCreated.
     */
    private final void observeViewModel() {
        CloudViewModel model = this.viewModel;
        if (model != null) {
            LiveData passwordResult = model.getPasswordResult();
            if (passwordResult != null) {
                passwordResult.observe(this.getViewLifecycleOwner(), (Observer)(new Observer<Response<Void>>() {
                    @Override
                    public final void onChanged(Response<Void> response) {
                        Intrinsics.checkNotNullExpressionValue(response, "it");
                        // Only a successful response with code exactly 200 counts as success. Any
                        // other response, including another successful code, falls through to the
                        // error-body parsing below.
                        if (response.isSuccessful()) {
                            int code = response.code();
                            if (code == 200) {
                                ResetPasswordFragment.this.showSuccessToast();
                                // On success, a new login fragment replaces this screen.
                                ResetPasswordFragment.this.addFragment(CloudSyncLoginFragment.factory.newInstance(), R.id.syncFrameContainer, "CLOUD_SYNC_RESET_PASSWORD", false);
                                return;
                            }
                        }

                        try {
                            ResponseBody errorBody = response.errorBody();
                            // The error body is read as a JSON object with "errCode" and
                            // "description". A missing key or an unparsable body throws, and the
                            // catch below only prints the stack trace, so the user sees no
                            // message.
                            JSONObject jObjError = new JSONObject(String.valueOf(errorBody != null ? errorBody.string() : null));
                            String errCode = jObjError.get("errCode").toString();
                            byte matchIndex = 0;
                            // String switch: the hash picks a candidate case and equals confirms
                            // it. matchIndex stays 0 only for "EVLVE_E0004" or "CHNGPASS_E0001";
                            // any other code gives -1.
                            switch(errCode.hashCode()) {
                                case 72577780:
                                    if (!errCode.equals("EVLVE_E0004")) {
                                        matchIndex = -1;
                                    }
                                    break;
                                case 1282219894:
                                    if (!errCode.equals("CHNGPASS_E0001")) {
                                        matchIndex = -1;
                                    }
                                    break;
                                default:
                                    matchIndex = -1;
                            }

                            switch(matchIndex) {
                                // Both known codes show the server description inline under the
                                // old-password field and mark that field. Every other code shows
                                // the description as a toast instead.
                                case 0:
                                    AppCompatTextView errorView = (AppCompatTextView)ResetPasswordFragment.this.findViewCached(ViewIds.tv_password_error_rp);
                                    Intrinsics.checkNotNullExpressionValue(errorView, "tv_password_error_rp");
                                    errorView.setText((CharSequence)jObjError.get("description").toString());
                                    errorView = (AppCompatTextView)ResetPasswordFragment.this.findViewCached(ViewIds.tv_password_error_rp);
                                    Intrinsics.checkNotNullExpressionValue(errorView, "tv_password_error_rp");
                                    errorView.setVisibility(View.VISIBLE);
                                    ((AppCompatEditText)ResetPasswordFragment.this.findViewCached(ViewIds.et_password_rp)).setBackgroundResource(R.drawable.et_error_background);
                                    break;
                                default:
                                    Toast.makeText(ResetPasswordFragment.this.getContext(), (CharSequence)jObjError.get("description").toString(), 0).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }));
            }

            // Error events are pairs of a key and a message. The message is shown as a toast for
            // "CHANGE_PASSWORD" and "REFRESH_TOKEN". "NO_INTERNET" shows a fixed offline snackbar
            // on the container. Any other key is ignored.
            model.getErrorEvent().observe(this.getViewLifecycleOwner(), (Observer)(new Observer<Pair<String, String>>() {
                @Override
                public final void onChanged(Pair<String, String> result) {
                    String key = (String)result.getFirst();
                    switch(key.hashCode()) {
                        case -1845462454:
                            if (!key.equals("CHANGE_PASSWORD")) {
                                return;
                            }
                            break;
                        case -1694626987:
                            if (!key.equals("REFRESH_TOKEN")) {
                                return;
                            }
                            break;
                        case 375605247:
                            if (key.equals("NO_INTERNET")) {
                                Snackbar.make((RelativeLayout)ResetPasswordFragment.this.findViewCached(ViewIds.rlResetPwdContainer), R.string.the_internet_connection_appears_to_be_offline, -1).show();
                                return;
                            }

                            return;
                        default:
                            return;
                    }

                    // Reached only through a break, that is, after one of the two toast keys
                    // matched.
                    Toast.makeText(ResetPasswordFragment.this.getContext(), (CharSequence)((String)result.getSecond()), 1).show();
                }
            }));
            LiveData refreshTokenResult = model.getRefreshTokenResult();
            if (refreshTokenResult != null) {
                refreshTokenResult.observe(this.getViewLifecycleOwner(), (Observer)(new Observer<Response<RefreshTokenResponse>>() {
                    @Override
                    public final void onChanged(Response<RefreshTokenResponse> response) {
                        Intrinsics.checkNotNullExpressionValue(response, "it");
                        // A successful refresh overwrites the stored access token that
                        // validateAndSubmit reads on the next submit. String.valueOf turns a null
                        // body or token into the text "null" before it is stored.
                        if (response.isSuccessful()) {
                            CloudSyncPrefs.Factory prefsFactory = CloudSyncPrefs.factory;
                            Context context = ResetPasswordFragment.this.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            CloudSyncPrefs prefs = prefsFactory.getInstance(context);
                            RefreshTokenResponse body = (RefreshTokenResponse)response.body();
                            prefs.setAccountAccessToken(String.valueOf(body != null ? body.getAccessToken() : null));
                        } else {
                            try {
                                ResponseBody errorBody = response.errorBody();
                                JSONObject jObjError = new JSONObject(String.valueOf(errorBody != null ? errorBody.string() : null));
                                Toast.makeText(ResetPasswordFragment.this.getContext(), (CharSequence)jObjError.get("description").toString(), 0).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }));
            }
        }

    }

    /**
     * Editing the old-password field hides its error and restores its normal background. Editing
     * the new-password field restores its background and re-evaluates the rule checklist. The
     * button hides the soft keyboard, then validates.
     */
    private final void setupListeners() {
        ((AppCompatEditText)this.findViewCached(ViewIds.et_password_rp)).addTextChangedListener((TextWatcher)(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                AppCompatTextView errorView = (AppCompatTextView)ResetPasswordFragment.this.findViewCached(ViewIds.tv_password_error_rp);
                Intrinsics.checkNotNullExpressionValue(errorView, "tv_password_error_rp");
                errorView.setVisibility(View.GONE);
                ((AppCompatEditText)ResetPasswordFragment.this.findViewCached(ViewIds.et_password_rp)).setBackgroundResource(R.drawable.et_normal_background);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        }));
        ((AppCompatEditText)this.findViewCached(ViewIds.et_new_password_rp)).addTextChangedListener((TextWatcher)(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                ((AppCompatEditText)ResetPasswordFragment.this.findViewCached(ViewIds.et_new_password_rp)).setBackgroundResource(R.drawable.et_normal_background);
                ResetPasswordFragment.this.updatePasswordRules();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        }));
        ((AppCompatButton)this.findViewCached(ViewIds.bt_reset_password)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Context context = ResetPasswordFragment.this.getContext();
                Object systemService;
                if (context != null) {
                    systemService = context.getSystemService("input_method");
                } else {
                    systemService = null;
                }

                // The service is used only if it really is an InputMethodManager. A missing
                // context or a service of another type skips hiding the keyboard.
                InputMethodManager imm = (InputMethodManager)(systemService instanceof InputMethodManager ? systemService : null);
                if (imm != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    imm.hideSoftInputFromWindow(it.getWindowToken(), 0);
                }

                ResetPasswordFragment.this.validateAndSubmit();
            }
        }));
        Toolbar toolbar = (Toolbar)this.findViewCached(ViewIds.toolbar_cloud_sync_reset_password);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Back navigation puts a new cloud-sync home fragment into syncFrameContainer.
                    ResetPasswordFragment.this.addFragment(CloudSyncHomeFragment.Companion.newInstance(), R.id.syncFrameContainer, "CLOUD_SYNC_RESET_PASSWORD", false);
                }
            }));
        }

    }

    /**
     * Recomputes all four flags from the current new-password text on each edit. A met rule gets
     * the check icon and the neutral text color. An unmet rule gets the basic hint icon but keeps
     * its current text color, so a label turned to the error color by a failed submit stays that
     * way until the rule is met. Example: "abcdefg1" sets the length, lowercase and number flags
     * and leaves uppercase false.
     */
    private final void updatePasswordRules() {
        String password = String.valueOf(((AppCompatEditText)this.findViewCached(ViewIds.et_new_password_rp)).getText());
        if (password.length() >= 8) {
            this.hasMinLength = true;
            ((AppCompatTextView)this.findViewCached(ViewIds.minimum_character_reset_password)).setTextColor(Color.parseColor("#99464A4F"));
            ((AppCompatTextView)this.findViewCached(ViewIds.minimum_character_reset_password)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_check_one, 0, 0, 0);
        } else {
            this.hasMinLength = false;
            ((AppCompatTextView)this.findViewCached(ViewIds.minimum_character_reset_password)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_hint_basic, 0, 0, 0);
        }

        // matches must cover the whole input, so the surrounding .* let the single character class
        // appear anywhere in it.
        String pattern = "(.*[A-Z].*)";
        Regex regex = new Regex(pattern);
        String input = password;
        if (regex.matches((CharSequence)input)) {
            this.hasUppercase = true;
            ((AppCompatTextView)this.findViewCached(ViewIds.one_uppercase_reset_password)).setTextColor(Color.parseColor("#99464A4F"));
            ((AppCompatTextView)this.findViewCached(ViewIds.one_uppercase_reset_password)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_check_one, 0, 0, 0);
        } else {
            this.hasUppercase = false;
            ((AppCompatTextView)this.findViewCached(ViewIds.one_uppercase_reset_password)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_hint_basic, 0, 0, 0);
        }

        pattern = "(.*[a-z].*)";
        regex = new Regex(pattern);
        input = password;
        if (regex.matches((CharSequence)input)) {
            this.hasLowercase = true;
            ((AppCompatTextView)this.findViewCached(ViewIds.one_lowercase_reset_password)).setTextColor(Color.parseColor("#99464A4F"));
            ((AppCompatTextView)this.findViewCached(ViewIds.one_lowercase_reset_password)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_check_one, 0, 0, 0);
        } else {
            this.hasLowercase = false;
            ((AppCompatTextView)this.findViewCached(ViewIds.one_lowercase_reset_password)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_hint_basic, 0, 0, 0);
        }

        pattern = "(.*[0-9].*)";
        regex = new Regex(pattern);
        input = password;
        if (regex.matches((CharSequence)input)) {
            this.hasNumber = true;
            ((AppCompatTextView)this.findViewCached(ViewIds.one_number_reset_password)).setTextColor(Color.parseColor("#99464A4F"));
            ((AppCompatTextView)this.findViewCached(ViewIds.one_number_reset_password)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_check_one, 0, 0, 0);
        } else {
            this.hasNumber = false;
            ((AppCompatTextView)this.findViewCached(ViewIds.one_number_reset_password)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_hint_basic, 0, 0, 0);
        }

    }

    /**
     * Shows a toast whose view is inflated from reset_password_toast instead of plain text.
     */
    private final void showSuccessToast() {
        Toast toast = new Toast(this.getContext());
        ConstraintLayout container = (ConstraintLayout)this.findViewCached(ViewIds.linearLayout);
        View layout = this.getLayoutInflater().inflate(R.layout.reset_password_toast, container);
        toast.setGravity(49, 0, 0);
        toast.setDuration(1);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_cloud_sync_reset_password, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Setup runs here because every step reads views through findViewCached, which returns null
     * until a view exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.initViews();
        this.setupListeners();
        this.observeViewModel();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Checks viewCache first, then searches the root view and stores the result. Returns null,
     * without caching, when the fragment has no view. A stored null reads as a miss, so that id is
     * searched again on the next call.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            } else {
                view = root.findViewById(viewId);
                this.viewCache.put(viewId, view);
            }
        }

        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes no arguments, because the screen reads everything it needs from its fields and the
         * stored preferences.
         */
        public final ResetPasswordFragment newInstance() {
            return new ResetPasswordFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
