// Stands in for the output of the Kotlin Android Extensions plugin (kotlinx.android.synthetic),
// which no longer exists: the views of layout view_history_item that HistoryItemView reads.
package kotlinx.android.synthetic.main.view_history_item.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.synerex.R

val View.checkBox: CheckBox get() = findViewById(R.id.checkBox)
val View.guideline: View get() = findViewById(R.id.guideline)
val View.guideline3: View get() = findViewById(R.id.guideline3)
val View.guideline6: View get() = findViewById(R.id.guideline6)
val View.historyMain: View get() = findViewById(R.id.historyMain)
val View.ivCategory: ImageView get() = findViewById(R.id.ivCategory)
val View.ivOpenDetails: ImageView get() = findViewById(R.id.ivOpenDetails)
val View.tvCategory: TextView get() = findViewById(R.id.tvCategory)
val View.tvDate: TextView get() = findViewById(R.id.tvDate)
/**
 * These four repeat the names and ids of the view_graph_sys_dia getters, so the package a caller
 * imports decides which set it uses, and both sets look up the same ids.
 */
val View.tvSys: TextView get() = findViewById(R.id.tvSys)
val View.tvSysVal: TextView get() = findViewById(R.id.tvSysVal)
val View.tvDia: TextView get() = findViewById(R.id.tvDia)
val View.tvDiaVal: TextView get() = findViewById(R.id.tvDiaVal)
val View.tvPulseVal: TextView get() = findViewById(R.id.tvPulseVal)
val View.tvWeightVal: TextView get() = findViewById(R.id.tvWeightVal)
val View.tvWeightUnit: TextView get() = findViewById(R.id.tvWeightUnit)
