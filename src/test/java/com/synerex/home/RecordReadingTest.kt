/*
 * Drives recording a reading on Home with the on-screen keypad. enter types the three values and
 * taps Done, runStarted runs the NotesActivity that follows and returns its result to
 * MainActivity, and then the database and Home's past-records list are checked. Further tests
 * cover the message for an empty field and the first-run help overlays, which HomeScreen.open
 * normally marks as already shown.
 */
package com.synerex.home

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.synerex.ViewIds
import com.synerex.carousel.TagsDialogFragment
import com.synerex.prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RecordReadingTest : HomeTest() {
    @Test
    fun readingTypedOnTheKeypadIsSavedWithTagAndNoteAndShownOnHome() {
        val main = HomeScreen.open()
        HomeScreen.enter(main, "128", "84", "66")
        HomeScreen.runStarted(main, NotesActivity::class.java) { notes ->
            HomeScreen.tap(notes, ViewIds.etTags)
            HomeScreen.idle()
            // The tag dialog is found by its fragment tag after the idle.
            val dialog = notes.supportFragmentManager.findFragmentByTag("TagsDialogFragment") as TagsDialogFragment
            val rows = dialog.requireView().findViewById<RecyclerView>(ViewIds.rvTags)
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .first { it.findViewById<TextView>(ViewIds.tvTagName).text == "After Lunch" }.performClick()
            HomeScreen.tap(dialog.requireView(), ViewIds.btDone)
            HomeScreen.idle()
            notes.findViewById<EditText>(ViewIds.etNotes).setText("after walk")
            HomeScreen.tap(notes, ViewIds.btSave)
        }
        val saved = HomeScreen.readings().single()
        assertEquals(listOf(128, 84, 66), listOf(saved.sysBp, saved.diaBp, saved.heartRate))
        assertEquals("After Lunch", saved.tags)
        // Tags are also stored by id, and "4" is the id this test expects for After Lunch.
        assertEquals(listOf("4"), saved.tagIdList)
        assertEquals("after walk", saved.note)
        assertEquals(listOf(saved.bpClientId), HomeScreen.pastRecords(main).map { it.bpClientId })
        // The next start's clean-up of old records keeps the reading's tag link.
        HomeScreen.open()
        // Reopening Home must keep the tag id on the single reading.
        assertEquals(listOf("4"), HomeScreen.readings().single().tagIdList)
    }

    @Test
    fun readingWithAnEmptyFieldGivesItsMessageAndSavesNothing() {
        val main = HomeScreen.open()
        // The pulse field is left empty.
        HomeScreen.enter(main, "128", "84", "")
        assertEquals(main.getString(com.synerex.R.string.you_can_only_save_your_record_when_all),
            ShadowToast.getTextOfLatestToast())
        // No NotesActivity is started and nothing is written.
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(HomeScreen.readings().isEmpty())
    }

    @Test
    fun firstRunHelpOverlaysOnTheKeypadAndTheSaveButtonAreShownAndDismissed() {
        val main = HomeScreen.open()
        val prefs = UserPrefs.getInstance(main)
        // The help flags are switched back off after open set them, so the overlays appear in this
        // run.
        prefs.setHomeHelpShown(false)
        prefs.setDetailsHelpShown(false)
        // Focusing the systolic field should raise the keypad help overlay.
        HomeScreen.tap(main, ViewIds.etSys)
        HomeScreen.idle()
        gotIt(main)
        assertTrue(prefs.isKeyboardHelpShown)
        // Home help is marked shown again before the reading is entered, so the next overlay
        // expected is the one in NotesActivity.
        prefs.setHomeHelpShown(true)
        HomeScreen.enter(main, "128", "84", "66")
        HomeScreen.runStarted(main, NotesActivity::class.java) { notes ->
            gotIt(notes)
            assertTrue(prefs.isDetailsHelpShown)
            HomeScreen.tap(notes, ViewIds.btSave)
        }
        assertEquals(1, HomeScreen.readings().size)
    }

    private fun gotIt(activity: FragmentActivity) {
        // !! fails the test if no help overlay is showing. After Got it, the fragment must be gone
        // from the manager.
        val help = activity.supportFragmentManager.findFragmentByTag("HelpOverlayFragment")!!
        HomeScreen.tap(help.requireView(), ViewIds.btGotIt)
        HomeScreen.idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("HelpOverlayFragment"))
    }
}
