package com.synerex.drive

import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.customviews.HistorySelectorItemView
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.history.HistoryScreen
import com.synerex.history.view.activity.CloudImportExportActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Reaches the cloud screen as the app does: readings marked in History, the cloud button, then Export or Import. */
object CloudScreen {
    fun exportFromHistory(saved: List<BpData>, vararg marked: Int, rotated: Boolean = false) = fromHistory(R.string.export, saved, *marked, rotated = rotated)

    fun importFromHistory() = fromHistory(R.string.import_head, emptyList())

    /** The Summary tab's cloud button, then "Export as PDF". */
    fun exportSummaryPdfFromHistory(saved: List<BpData>) = fromHistory(R.string.export_as_pdf, saved, summary = true)

    /** rotated: the cloud screen is re-created, as on a rotation, before anything is tapped. */
    private fun fromHistory(entry: Int, saved: List<BpData>, vararg marked: Int, summary: Boolean = false, rotated: Boolean = false): CloudImportExportActivity {
        HistoryScreen.save(*saved.toTypedArray())
        val (activity, fragment) = HistoryScreen.open()
        if (summary) HistoryScreen.summaryTab(fragment)
        marked.forEach { HistoryScreen.click(HistoryScreen.row(fragment, it), ViewIds.checkBox) }
        HistoryScreen.click(fragment.requireView(), ViewIds.rlCloud)
        val items = HistoryScreen.dialog<DialogFragment>(activity, "HistorySelectorDialog").requireView().findViewById<LinearLayout>(ViewIds.llItems)
        (0 until items.childCount).map { items.getChildAt(it) as HistorySelectorItemView }
            .first { it.mHistorySelectorItem!!.itemName == activity.getString(entry) }.performClick()
        val cloud = Robolectric.buildActivity(CloudImportExportActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().apply { if (rotated) recreate() }.get()
        shadowOf(activity).clearNextStartedActivities()
        HistoryScreen.idle()
        return cloud
    }

    /** The readings leave this device (as on a new phone), so an import has them to add back. */
    fun forgetReadings() = Thread { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables() }.apply { start(); join() }
}
