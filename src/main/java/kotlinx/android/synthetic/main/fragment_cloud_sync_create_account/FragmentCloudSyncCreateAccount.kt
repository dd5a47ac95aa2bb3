// Stands in for the output of the Kotlin Android Extensions plugin (kotlinx.android.synthetic),
// which no longer exists: the views of layout fragment_cloud_sync_create_account that
// CreateAccountFragment reads.
package kotlinx.android.synthetic.main.fragment_cloud_sync_create_account

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.synerex.R

/**
 * Each getter goes through requireView(), which throws IllegalStateException when the fragment has
 * no view (before onCreateView returns or after onDestroyView), so these are read only while the
 * view exists. Every read repeats the findViewById search.
 */
val Fragment.rlView: RelativeLayout get() = requireView().findViewById(R.id.rlView)
val Fragment.toolbar_cloud_sync_create_user: Toolbar get() = requireView().findViewById(R.id.toolbar_cloud_sync_create_user)
val Fragment.et_email: AppCompatEditText get() = requireView().findViewById(R.id.et_email)
val Fragment.tv_mail_error: AppCompatTextView get() = requireView().findViewById(R.id.tv_mail_error)
val Fragment.et_password: AppCompatEditText get() = requireView().findViewById(R.id.et_password)
val Fragment.minimum_character: AppCompatTextView get() = requireView().findViewById(R.id.minimum_character)
/**
 * minimum_character, one_uppercase, one_lowercase and one_number are four separate text views, one
 * getter each, so each can be changed on its own.
 */
val Fragment.one_uppercase: AppCompatTextView get() = requireView().findViewById(R.id.one_uppercase)
val Fragment.one_lowercase: AppCompatTextView get() = requireView().findViewById(R.id.one_lowercase)
val Fragment.one_number: AppCompatTextView get() = requireView().findViewById(R.id.one_number)
val Fragment.ibCheck: AppCompatImageView get() = requireView().findViewById(R.id.ibCheck)
val Fragment.tv_terms_and_conditions: AppCompatTextView get() = requireView().findViewById(R.id.tv_terms_and_conditions)
/**
 * A view of another class under one of these ids makes the read fail with ClassCastException where
 * the getter's declared type is checked.
 */
val Fragment.bt_create_account: AppCompatButton get() = requireView().findViewById(R.id.bt_create_account)
