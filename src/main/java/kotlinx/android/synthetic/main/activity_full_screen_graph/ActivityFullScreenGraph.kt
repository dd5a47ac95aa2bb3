// Stands in for the output of the Kotlin Android Extensions plugin (kotlinx.android.synthetic),
// which no longer exists: the views of layout activity_full_screen_graph that
// FullScreenGraphActivity reads.
package kotlinx.android.synthetic.main.activity_full_screen_graph

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.synerex.R
import com.synerex.core.customviews.BarChartBase
import com.synerex.core.customviews.HorizontalAverageView
import com.synerex.core.customviews.InsightsCustomBottomSheetDialog
import com.synerex.core.customviews.LineGraphBase

/**
 * Each getter runs findViewById on the activity's whole window at every read, so nothing is
 * cached. A read before setContentView, or with a layout that lacks the id, fails at the non-null
 * return instead of yielding null.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tvToolbarTitle: TextView get() = findViewById(R.id.tvToolbarTitle)
val Activity.ivFilter: ImageView get() = findViewById(R.id.ivFilter)
val Activity.ivPrint: ImageView get() = findViewById(R.id.ivPrint)
val Activity.cvLineGraphBase: LineGraphBase get() = findViewById(R.id.cvLineGraphBase)
val Activity.cvBarChartBase: BarChartBase get() = findViewById(R.id.cvBarChartBase)
val Activity.cvFullGraphDatePicker: InsightsCustomBottomSheetDialog get() = findViewById(R.id.cvFullGraphDatePicker)
/**
 * Typed as a plain View, so a caller reaches only View members here without a cast, unlike
 * vHorizontalAvgAndStdDev below, which is typed as its own class.
 */
val Activity.vAvgAndStdDev: View get() = findViewById(R.id.vAvgAndStdDev)
val Activity.vHorizontalAvgAndStdDev: HorizontalAverageView get() = findViewById(R.id.vHorizontalAvgAndStdDev)
