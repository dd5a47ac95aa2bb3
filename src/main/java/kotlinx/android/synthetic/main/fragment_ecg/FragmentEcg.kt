// Stands in for the output of the Kotlin Android Extensions plugin (kotlinx.android.synthetic),
// which no longer exists: the views of layout fragment_ecg that AddReminderFragment reads.
package kotlinx.android.synthetic.main.fragment_ecg

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.synerex.R
import com.synerex.core.customviews.LoaderView

/**
 * The name toolbar is also declared on Fragment in the fragment_medicine and fragment_profile
 * packages, so the getter a caller gets depends on which package it imports. Importing two of them
 * makes the name ambiguous.
 */
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.scrollView: NestedScrollView get() = requireView().findViewById(R.id.scrollView)
val Fragment.cvReminderImg: CardView get() = requireView().findViewById(R.id.cvReminderImg)
val Fragment.reminderImg: ImageView get() = requireView().findViewById(R.id.reminderImg)
/**
 * Every getter but loaderView reads through requireView(), which throws IllegalStateException once
 * onDestroyView has run, so a callback that outlives the view must not touch these.
 */
val Fragment.etName: EditText get() = requireView().findViewById(R.id.etName)
val Fragment.etDescription: EditText get() = requireView().findViewById(R.id.etDescription)
val Fragment.descriptionCharCount: TextView get() = requireView().findViewById(R.id.descriptionCharCount)
/**
 * freqSpinner, etDayInterval and weekGroup are plain lookups; nothing here ties the chosen
 * frequency to which of them is shown, so the caller decides that.
 */
val Fragment.freqSpinner: AppCompatSpinner get() = requireView().findViewById(R.id.freqSpinner)
val Fragment.etDayInterval: EditText get() = requireView().findViewById(R.id.etDayInterval)
val Fragment.weekGroup: FlexboxLayout get() = requireView().findViewById(R.id.weekGroup)
/**
 * The seven day buttons run Monday to Sunday, the same order as WeekDay's day numbers 0 to 6. A
 * caller that keeps them in a list in this order can index it by WeekDay.getDay(), for example 4
 * for fridayBtn.
 */
val Fragment.mondayBtn: AppCompatButton get() = requireView().findViewById(R.id.mondayBtn)
val Fragment.tuesdayBtn: AppCompatButton get() = requireView().findViewById(R.id.tuesdayBtn)
val Fragment.wednesdayBtn: AppCompatButton get() = requireView().findViewById(R.id.wednesdayBtn)
val Fragment.thursdayBtn: AppCompatButton get() = requireView().findViewById(R.id.thursdayBtn)
val Fragment.fridayBtn: AppCompatButton get() = requireView().findViewById(R.id.fridayBtn)
val Fragment.saturdayBtn: AppCompatButton get() = requireView().findViewById(R.id.saturdayBtn)
val Fragment.sundayBtn: AppCompatButton get() = requireView().findViewById(R.id.sundayBtn)
val Fragment.rvTimes: RecyclerView get() = requireView().findViewById(R.id.rvTimes)
val Fragment.addTime: AppCompatButton get() = requireView().findViewById(R.id.addTime)
val Fragment.tvFromDate: TextView get() = requireView().findViewById(R.id.tvFromDate)
val Fragment.rgDateType: RadioGroup get() = requireView().findViewById(R.id.rgDateType)
val Fragment.radioForever: AppCompatRadioButton get() = requireView().findViewById(R.id.radioForever)
val Fragment.radioUntilDate: AppCompatRadioButton get() = requireView().findViewById(R.id.radioUntilDate)
val Fragment.llDateGroup: LinearLayout get() = requireView().findViewById(R.id.llDateGroup)
val Fragment.tvToDate: TextView get() = requireView().findViewById(R.id.tvToDate)
/**
 * No getter here changes visibility or state; each only finds its view, so showing llAddReminder
 * or llEditBtnGroup is up to the code that reads them.
 */
val Fragment.llAddReminder: LinearLayout get() = requireView().findViewById(R.id.llAddReminder)
val Fragment.btnAddReminder: MaterialButton get() = requireView().findViewById(R.id.btnAddReminder)
val Fragment.llEditBtnGroup: LinearLayout get() = requireView().findViewById(R.id.llEditBtnGroup)
val Fragment.btnDelete: MaterialButton get() = requireView().findViewById(R.id.btnDelete)
/**
 * A missing id or a view of another class fails at the read itself, with an exception at the
 * non-null return or a ClassCastException, not when the layout is inflated.
 */
val Fragment.btnUpdate: MaterialButton get() = requireView().findViewById(R.id.btnUpdate)
// Null once the view is gone, as the plugin gave it: a save that ends after the form left hides no loader.
val Fragment.loaderView: LoaderView? get() = view?.findViewById(R.id.loaderView)
