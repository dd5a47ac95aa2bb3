// Stands in for the output of the Kotlin Android Extensions plugin (kotlinx.android.synthetic),
// which no longer exists: the views of layout fragment_cloud_sync_login that
// CloudSyncLoginFragment reads.
package kotlinx.android.synthetic.main.fragment_cloud_sync_login

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.synerex.R

/**
 * As with the other layout getters, requireView() throws IllegalStateException while the fragment
 * has no view, and each read searches the tree again, so a caller that touches one view often can
 * keep the result in a local.
 */
val Fragment.clLoginContainer: ConstraintLayout get() = requireView().findViewById(R.id.clLoginContainer)
val Fragment.toolbar_cloud_sync_sign_in: Toolbar get() = requireView().findViewById(R.id.toolbar_cloud_sync_sign_in)
val Fragment.et_email_sign_in: AppCompatEditText get() = requireView().findViewById(R.id.et_email_sign_in)
/**
 * Each of the two input fields has its own error text view, tv_mail_error_login here and
 * tv_password_error_login below, so either can be set or hidden alone.
 */
val Fragment.tv_mail_error_login: AppCompatTextView get() = requireView().findViewById(R.id.tv_mail_error_login)
val Fragment.et_password_sign_in: AppCompatEditText get() = requireView().findViewById(R.id.et_password_sign_in)
val Fragment.tv_password_error_login: AppCompatTextView get() = requireView().findViewById(R.id.tv_password_error_login)
val Fragment.tv_forgot_pass: AppCompatTextView get() = requireView().findViewById(R.id.tv_forgot_pass)
val Fragment.btn_sign_in: AppCompatButton get() = requireView().findViewById(R.id.btn_sign_in)
