// Stands in for the output of the Kotlin Android Extensions plugin (kotlinx.android.synthetic),
// which no longer exists: the views of layout fragment_share_report that ReminderEditFragment reads.
package kotlinx.android.synthetic.main.fragment_share_report

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.synerex.R
import com.synerex.core.customviews.LoaderView

val Fragment.etName: EditText get() = requireView().findViewById(R.id.etName)
val Fragment.etDescription: EditText get() = requireView().findViewById(R.id.etDescription)
val Fragment.tvFromDate: TextView get() = requireView().findViewById(R.id.tvFromDate)
val Fragment.etInterval: EditText get() = requireView().findViewById(R.id.etInterval)
val Fragment.freqSpinner: AppCompatSpinner get() = requireView().findViewById(R.id.freqSpinner)
val Fragment.llAddReminder: LinearLayout get() = requireView().findViewById(R.id.llAddReminder)
val Fragment.btnAddReminder: MaterialButton get() = requireView().findViewById(R.id.btnAddReminder)
val Fragment.llEditBtnGroup: LinearLayout get() = requireView().findViewById(R.id.llEditBtnGroup)
// Null once the view is gone, as the plugin gave it: a save that ends after the form left hides no loader.
val Fragment.loaderView: LoaderView? get() = view?.findViewById(R.id.loaderView)
