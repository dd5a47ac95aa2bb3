// Stands in for the output of the Kotlin Android Extensions plugin (kotlinx.android.synthetic),
// which no longer exists: the views of layout view_graph_sys_dia that BPGraphSysDiaView reads.
package kotlinx.android.synthetic.main.view_graph_sys_dia.view

import android.view.View
import android.widget.TextView
import com.synerex.R

val View.tvSys: TextView get() = findViewById(R.id.tvSys)
val View.tvSysVal: TextView get() = findViewById(R.id.tvSysVal)
val View.tvDia: TextView get() = findViewById(R.id.tvDia)
val View.tvDiaVal: TextView get() = findViewById(R.id.tvDiaVal)
