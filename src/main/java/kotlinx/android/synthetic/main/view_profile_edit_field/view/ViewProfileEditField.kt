// Stands in for the output of the Kotlin Android Extensions plugin (kotlinx.android.synthetic),
// which no longer exists: the view of layout view_profile_edit_field that ProfileFragment reads
// inside a ProfileEditFieldView.
package kotlinx.android.synthetic.main.view_profile_edit_field.view

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.synerex.R

val View.etValue: AppCompatEditText get() = findViewById(R.id.etValue)
