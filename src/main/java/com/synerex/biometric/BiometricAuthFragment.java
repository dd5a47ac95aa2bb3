/*
 * A translucent dialog fragment that starts a biometric prompt as soon as it is created and
 * reports the result to an AuthCallback. Companion.newInstance stores the callback before the
 * fragment is shown. On success, onAuthenticated runs and the fragment is dismissed. On any error,
 * the prompt is cancelled, onDismiss runs and the fragment is dismissed allowing state loss. The
 * prompt skips explicit confirmation and offers a cancel button.
 */
package com.synerex.biometric;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.synerex.R;
import com.synerex.carousel.TranslucentDialogFragment;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class BiometricAuthFragment extends TranslucentDialogFragment {

    public static final Companion Companion = new Companion();

    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private BiometricPrompt.AuthenticationCallback authenticationCallback;
    private HashMap viewCache;

    /**
     * May be null; both result handlers check it before calling. It lives only in memory, so a
     * fragment rebuilt by the system has none unless setCallback is called again.
     */
    private AuthCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The main-thread executor makes the prompt callbacks run on the UI thread, where
        // dismissing the fragment is allowed.
        executor = ContextCompat.getMainExecutor(getContext());
        authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // BiometricPrompt reports the negative button, user cancellation and hardware
                // failures all through this method, so each of them ends the dialog.
                biometricPrompt.cancelAuthentication();
                AuthCallback authCallback = getCallback();
                if (authCallback != null) {
                    authCallback.onDismiss();
                }
                // Uses dismissAllowingStateLoss, so an error arriving after state is saved still
                // closes the fragment. The success path uses plain dismiss instead.
                onDismissed();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                AuthCallback authCallback = getCallback();
                if (authCallback != null) {
                    authCallback.onAuthenticated();
                }
                dismiss();
            }
        };

        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle(getString(R.string.touch_id_for_smartbp));
        builder.setSubtitle(getString(R.string.touch_id_for_smartbp));
        // BiometricPrompt's builder requires negative text when device credentials aren't allowed;
        // build() throws without it.
        builder.setNegativeButtonText(getString(R.string.cancel));
        builder.setConfirmationRequired(false);
        promptInfo = builder.build();
        // The handler above reads biometricPrompt when an error fires, so the field must be
        // assigned before authenticate starts. The prompt is started in onCreate, before any view
        // is inflated.
        biometricPrompt = new BiometricPrompt(this, executor, authenticationCallback);
        biometricPrompt.authenticate(promptInfo);
    }

    public final AuthCallback getCallback() {
        return callback;
    }

    public final void setCallback(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_biometric, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDismissed() {
        dismissAllowingStateLoss();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Sets the callback on the new instance, so the result handlers have a target once the
         * fragment is shown.
         */
        public final BiometricAuthFragment newInstance(AuthCallback onBiometricAuthenticated) {
            BiometricAuthFragment fragment = new BiometricAuthFragment();
            fragment.setCallback(onBiometricAuthenticated);
            return fragment;
        }
    }

    /**
     * An interface to send callbacks for dismiss i.e when a user cancels authentication
     * and successful authentication
     */
    public interface AuthCallback {
        /**
         * A callback for dismiss i.e when a user cancels authentication
         */
        void onDismiss();

        /**
         * A callback for successful authentication
         */
        void onAuthenticated();
    }
}
