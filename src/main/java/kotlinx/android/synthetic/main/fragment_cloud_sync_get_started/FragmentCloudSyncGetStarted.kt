// Stands in for the output of the Kotlin Android Extensions plugin (kotlinx.android.synthetic),
// which no longer exists: the views of layout fragment_cloud_sync_get_started that
// CloudSyncGetStartedFragment reads.
package kotlinx.android.synthetic.main.fragment_cloud_sync_get_started

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.synerex.R

val Fragment.toolbar_cloud_sync: Toolbar get() = requireView().findViewById(R.id.toolbar_cloud_sync)
val Fragment.btn_no_account: AppCompatButton get() = requireView().findViewById(R.id.btn_no_account)
val Fragment.btn_have_account: AppCompatButton get() = requireView().findViewById(R.id.btn_have_account)
