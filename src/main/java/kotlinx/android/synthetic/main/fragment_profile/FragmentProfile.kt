// Stands in for the output of the Kotlin Android Extensions plugin (kotlinx.android.synthetic),
// which no longer exists: the views of layout fragment_profile that ProfileFragment reads (and the
// keyboard it reads through its ProfileActivity).
package kotlinx.android.synthetic.main.fragment_profile

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.synerex.R
import com.synerex.core.customviews.HeightPicker
import com.synerex.core.customviews.HomeKeyboard
import com.synerex.core.customviews.ProfileEditFieldView
import com.synerex.core.customviews.ProfileFieldView

/**
 * Read through requireView(), these fail with IllegalStateException whenever the fragment has no
 * view, and each read runs a fresh findViewById. toolbar here shares its name with the
 * fragment_ecg and fragment_medicine getters, so the import decides which applies.
 */
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.tvToolbarTitle: TextView get() = requireView().findViewById(R.id.tvToolbarTitle)
val Fragment.svMain: ScrollView get() = requireView().findViewById(R.id.svMain)
val Fragment.firstNameContainer: ProfileEditFieldView get() = requireView().findViewById(R.id.firstNameContainer)
val Fragment.lastNameContainer: ProfileEditFieldView get() = requireView().findViewById(R.id.lastNameContainer)
/**
 * dobContainer, heightContainer and weightContainer are typed ProfileFieldView, while the two name
 * containers are ProfileEditFieldView, so callers reach each one's own members without a cast.
 */
val Fragment.dobContainer: ProfileFieldView get() = requireView().findViewById(R.id.dobContainer)
val Fragment.rgGender: RadioGroup get() = requireView().findViewById(R.id.rgGender)
val Fragment.rbMale: RadioButton get() = requireView().findViewById(R.id.rbMale)
val Fragment.rbFemale: RadioButton get() = requireView().findViewById(R.id.rbFemale)
val Fragment.heightContainer: ProfileFieldView get() = requireView().findViewById(R.id.heightContainer)
val Fragment.weightContainer: ProfileFieldView get() = requireView().findViewById(R.id.weightContainer)
val Fragment.tvBmi: TextView get() = requireView().findViewById(R.id.tvBmi)
val Fragment.dividerDelete1: View get() = requireView().findViewById(R.id.dividerDelete1)
val Fragment.tvDelete: TextView get() = requireView().findViewById(R.id.tvDelete)
val Fragment.dividerDelete2: View get() = requireView().findViewById(R.id.dividerDelete2)
val Fragment.btSaveProfile: AppCompatButton get() = requireView().findViewById(R.id.btSaveProfile)
val Fragment.heightPicker: HeightPicker get() = requireView().findViewById(R.id.heightPicker)
/**
 * The same id is exposed twice; this getter searches only the fragment's view and needs that view
 * to exist.
 */
val Fragment.keyboard: HomeKeyboard get() = requireView().findViewById(R.id.keyboard)
/**
 * This getter searches the activity's window through findViewById, so it needs no fragment view
 * and finds the keyboard wherever it is attached. A window without the id still fails at the
 * non-null return.
 */
val Activity.keyboard: HomeKeyboard get() = findViewById(R.id.keyboard)
