// Stands in for the output of the Kotlin Android Extensions plugin (kotlinx.android.synthetic),
// which no longer exists: the view of layout view_profile_field that ProfileFragment reads inside
// a ProfileFieldView.
package kotlinx.android.synthetic.main.view_profile_field.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.synerex.R

val View.tvValue: AppCompatTextView get() = findViewById(R.id.tvValue)
