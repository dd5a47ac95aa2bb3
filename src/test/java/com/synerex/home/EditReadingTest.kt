/*
 * Checks that editing a stored reading from Home changes that record rather than adding one. A
 * reading is upserted with a known client id, record id and note, then opened from the
 * past-records list and edited in DetailsActivity. Its result is then passed back to MainActivity.
 */
package com.synerex.home

import android.widget.EditText
import android.widget.LinearLayout
import com.synerex.ViewIds
import com.synerex.core.database.tables.BpData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class EditReadingTest : HomeTest() {
    @Test
    fun editedReadingKeepsItsIdAndShowsTheNewValues() {
        val measuredOn = Date(System.currentTimeMillis() - 3_600_000)
        // The upsert runs on a background thread; measuredOn.time doubles as the client id
        // asserted below.
        HomeScreen.background {
            HomeScreen.db.getBpDao().upsert(BpData(measuredOn.time, measuredOn, measuredOn, 128, 84, 66, 70f, "kgs",
                userId = HomeScreen.USER, csRecordId = "r1", note = "before"))
        }
        val main = HomeScreen.open()
        // The first past-records row is the only stored reading.
        main.findViewById<LinearLayout>(ViewIds.pastRecordsContainer).getChildAt(0).performClick()
        HomeScreen.runStarted(main, DetailsActivity::class.java) { details ->
            details.findViewById<EditText>(ViewIds.etSys).setText("135")
            details.findViewById<EditText>(ViewIds.etNotes).setText("after coffee")
            HomeScreen.tap(details, ViewIds.btSave)
        }
        // single() asserts that the edit did not add a second row.
        val saved = HomeScreen.readings().single()
        assertEquals("r1", saved.csRecordId)
        assertEquals(measuredOn.time, saved.bpClientId)
        assertEquals(listOf(135, 84, 66), listOf(saved.sysBp, saved.diaBp, saved.heartRate))
        assertEquals("after coffee", saved.note)
        assertEquals(listOf(135), HomeScreen.pastRecords(main).map { it.sysBp })
    }
}
