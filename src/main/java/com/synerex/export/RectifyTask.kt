/*
 * Repairs the current user's stored readings whose bpClientId is not their measuredOn time in
 * milliseconds, then sets the rectified flag that Rectifier checks before starting this task on a
 * new thread. An entry with a googleFitId is kept as a deleted row plus a fresh copy made by
 * copyForNewEntry. An entry without a googleFitId gets its bpClientId reset to the measured time.
 */
package com.synerex.export

import android.content.Context
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.prefs.UserPrefs
import com.synerex.util.AnalyticsLogger

internal class RectifyTask(private val context: Context) : Runnable {
    override fun run() {
        val dao = AppDatabase.Companion.getInstance(context)?.bpDao
        val list = dao?.getAllAsListInDescOrder(
            UserPrefs.getInstance(
                context
            ).userId, false
        ) as ArrayList<BpData>
        AnalyticsLogger.instance.logEvent(list.size.toString() + " no of entries in db")
        for (bpData in list) {
            AnalyticsLogger.instance.logEvent(
                bpData.bpClientId.toString() + "-> bpclientid " + bpData.googleFitId + "->googlefitid " + bpData.measuredOn.time + " " + bpData.measuredOn + " "
            )
            // Both upserts are needed: one stores the new copy, and the other writes back the
            // original with deleted set.
            if (bpData.googleFitId != 0L && bpData.measuredOn.time != bpData.bpClientId) {
                AnalyticsLogger.instance.logEvent("Success Fit dup insertion")
                val bpDataNew = BpData()
                bpDataNew.copyForNewEntry(bpData, context)
                bpData.deleted = true
                AnalyticsLogger.instance.logEvent("$bpDataNew inserted & $bpData and deleted")
                AppDatabase.Companion.getInstance(context)?.bpDao?.upsert(bpDataNew)
                AppDatabase.Companion.getInstance(context)?.bpDao?.upsert(bpData)
            } else if (bpData.googleFitId == 0L && bpData.measuredOn.time != bpData.bpClientId) {
                //BP_CLIENT_ID shifted to measuredon
                AppDatabase.Companion.getInstance(context)?.bpDao?.delete(bpData)
                // bpClientId changes only after delete has run on the row as loaded; the changed
                // row is then stored by the next upsert.
                bpData.bpClientId = bpData.measuredOn.time
                AppDatabase.Companion.getInstance(context)?.bpDao?.upsert(bpData)
            }
        }
        // The flag is set only after the loop finishes, so an exception from any entry leaves it
        // unset.
        UserPrefs.getInstance(context).setGoogleFitRectified(true)
    }
}
