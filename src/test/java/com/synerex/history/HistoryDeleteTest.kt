/*
 * Checks deleting readings from the History list. Rows are marked by their check boxes or by
 * mark-all, the right icon asks for confirmation, and a confirmed delete soft-deletes the marked
 * rows, which stored(deleted = true) then lists. HistoryScreen saves the readings and opens the
 * tab; rows are found by systolic value, so each test gives its readings distinct ones.
 */
package com.synerex.history

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.synerex.ViewIds
import com.synerex.history.HistoryScreen.click
import com.synerex.history.HistoryScreen.daysAgo
import com.synerex.history.HistoryScreen.reading
import com.synerex.history.HistoryScreen.row
import com.synerex.history.HistoryScreen.shown
import com.synerex.history.HistoryScreen.stored
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = HistoryScreen.TALL)
class HistoryDeleteTest {
    /**
     * Closes the database and drops the prefs singleton so the next test starts clean.
     */
    @After
    fun tearDown() = HistoryScreen.reset()

    /**
     * Presses a button of the latest dialog, then idles so the delete and the list refresh finish
     * before the asserts.
     */
    private fun confirm(button: Int) {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        HistoryScreen.idle()
    }

    @Test
    fun markingTwoAndConfirmingSoftDeletesExactlyThose() {
        HistoryScreen.save(reading(daysAgo(3, 8), 120, 80, 60), reading(daysAgo(2, 8), 130, 85, 70), reading(daysAgo(1, 8), 140, 90, 80))
        val fragment = HistoryScreen.open().second
        click(row(fragment, 120), ViewIds.checkBox)
        click(row(fragment, 140), ViewIds.checkBox)
        click(fragment.requireView(), ViewIds.rlRightIcon)
        confirm(DialogInterface.BUTTON_POSITIVE)
        // stored lists newest first: 140 (one day back) before 120 (three days back).
        assertEquals(listOf(140, 120), stored(deleted = true))
        assertEquals(listOf(130), stored(deleted = false))
        // Only the unmarked 130 stays in the list on screen.
        assertEquals(listOf(130), shown(fragment))
    }

    @Test
    fun cancellingTheConfirmDeletesNothing() {
        HistoryScreen.save(reading(daysAgo(2, 8), 130, 85, 70), reading(daysAgo(1, 8), 140, 90, 80))
        val fragment = HistoryScreen.open().second
        click(row(fragment, 130), ViewIds.checkBox)
        click(fragment.requireView(), ViewIds.rlRightIcon)
        confirm(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf(140, 130), stored(deleted = false))
        assertEquals(listOf(140, 130), shown(fragment))
    }

    @Test
    fun withNothingMarkedTheDeleteIconIsHiddenAndAConfirmDeletesNothing() {
        HistoryScreen.save(reading(daysAgo(2, 8), 130, 85, 70), reading(daysAgo(1, 8), 140, 90, 80))
        val fragment = HistoryScreen.open().second
        click(row(fragment, 130), ViewIds.checkBox)
        // The second tap unmarks the same row, leaving nothing marked.
        click(row(fragment, 130), ViewIds.checkBox)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(ViewIds.rlRightIcon).visibility)
        // performClick still fires on the hidden icon, so this checks that confirming with nothing
        // marked changes nothing.
        click(fragment.requireView(), ViewIds.rlRightIcon)
        confirm(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf(140, 130), stored(deleted = false))
    }

    @Test
    fun markAllMarksEveryRowForDeletion() {
        HistoryScreen.save(reading(daysAgo(2, 8), 130, 85, 70), reading(daysAgo(1, 8), 140, 90, 80))
        val fragment = HistoryScreen.open().second
        // Mark-all alone must reveal the delete icon.
        click(fragment.requireView(), ViewIds.cbMarkAll)
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(ViewIds.rlRightIcon).visibility)
        click(fragment.requireView(), ViewIds.rlRightIcon)
        confirm(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf(140, 130), stored(deleted = true))
    }
}
