/*
 * Tests tags in the NotesActivity tag dialog. A new tag is added, picked and stored on the
 * reading, and deleting it clears it from stored readings and the tag table, even when its reading
 * has already gone. A choice also has to survive recreating NotesActivity with the dialog open.
 * The helpers nest as recordWithNewTag, enter, runStarted, tagsDialog and addAndPick, with an idle
 * after each tap so the dialog's state settles before it is read.
 */
package com.synerex.home

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.synerex.MainActivity
import com.synerex.ViewIds
import com.synerex.carousel.TagsDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TagsTest : HomeTest() {
    /**
     * Tapping the tags field opens the dialog, which is looked up by its fragment tag.
     */
    private fun tagsDialog(notes: NotesActivity): TagsDialogFragment {
        HomeScreen.tap(notes, ViewIds.etTags)
        HomeScreen.idle()
        return notes.supportFragmentManager.findFragmentByTag("TagsDialogFragment") as TagsDialogFragment
    }

    /** The dialog's row for a tag name, scrolled into view. */
    private fun row(dialog: TagsDialogFragment, name: String): View {
        val rows = dialog.requireView().findViewById<RecyclerView>(ViewIds.rvTags)
        // The position comes from the view model's list by English name, because the RecyclerView
        // only binds rows near the screen.
        val position = dialog.viewModel.getTagsData().value!!.indexOfFirst { it.englishName == name }
        rows.scrollToPosition(position)
        HomeScreen.idle(200)
        // !! fails if the row was not bound after the scroll. The name check catches the list and
        // the adapter disagreeing.
        val row = rows.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals(name, row.findViewById<TextView>(ViewIds.tvTagName).text.toString())
        return row
    }

    /** Makes a new tag in the dialog, where it comes picked, and taps Done. */
    private fun addAndPick(dialog: TagsDialogFragment, name: String) {
        // The name is typed, added with the plus icon, and confirmed with Done.
        dialog.requireView().findViewById<EditText>(ViewIds.etNewTagName).setText(name)
        HomeScreen.tap(dialog.requireView(), ViewIds.ivAdd)
        HomeScreen.idle()
        HomeScreen.tap(dialog.requireView(), ViewIds.btDone)
        HomeScreen.idle()
    }

    private fun recordWithNewTag(main: MainActivity, name: String) {
        HomeScreen.enter(main, "128", "84", "66")
        HomeScreen.runStarted(main, NotesActivity::class.java) { notes ->
            addAndPick(tagsDialog(notes), name)
            HomeScreen.tap(notes, ViewIds.btSave)
        }
    }

    /**
     * Taps the row's delete icon, then confirms with the positive button of the latest dialog.
     */
    private fun delete(dialog: TagsDialogFragment, name: String) {
        row(dialog, name).findViewById<View>(ViewIds.ivDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        HomeScreen.idle()
    }

    @Test
    fun tagAddedIsOfferedAgainAndDeletingItTakesItOffItsReadings() {
        val main = HomeScreen.open()
        recordWithNewTag(main, "Gym")
        assertEquals("Gym", HomeScreen.readings().single().tags)

        // The second reading's notes screen is only used to reach the dialog. No Save is tapped,
        // so only the first reading stays stored.
        HomeScreen.enter(main, "130", "85", "70")
        HomeScreen.runStarted(main, NotesActivity::class.java) { notes -> delete(tagsDialog(notes), "Gym") }
        // The first reading's tags become an empty string.
        assertEquals("", HomeScreen.readings().single().tags)
        assertNull(HomeScreen.background { HomeScreen.db.getTagDao().getTagByName("Gym") })
    }

    @Test
    fun aTagListedInUseButOnNoStoredReadingIsStillDeleted() {
        val main = HomeScreen.open()
        recordWithNewTag(main, "Gym")
        HomeScreen.enter(main, "130", "85", "70")
        HomeScreen.runStarted(main, NotesActivity::class.java) { notes ->
            val dialog = tagsDialog(notes)
            // The tagged reading goes (say, by a sync) while the dialog still lists its tag as in use.
            HomeScreen.background { HomeScreen.db.getBpDao().deleteAll(HomeScreen.readings()) }
            delete(dialog, "Gym")
            // The loading state must end false, so the delete completes even with no reading
            // holding the tag.
            assertEquals(false, dialog.viewModel.loadingState.value)
        }
        assertNull(HomeScreen.background { HomeScreen.db.getTagDao().getTagByName("Gym") })
    }

    @Test
    fun tagsChosenInTheDialogAfterARotationReachTheReading() {
        val main = HomeScreen.open()
        HomeScreen.enter(main, "128", "84", "66")
        // The controller is kept so the activity can be recreated below; runStarted would not
        // expose it.
        val run = Robolectric.buildActivity(NotesActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        HomeScreen.idle()
        // Reads through run.get() each time, because recreate replaces the activity instance.
        fun tagsText() = run.get().findViewById<TextView>(ViewIds.etTags).text.toString()
        // Whatever the field shows before any tag is picked.
        val untagged = tagsText()
        addAndPick(tagsDialog(run.get()), "Gym")
        assertEquals("Gym", tagsText())

        // Reopened with Gym chosen, rotated, then Gym is taken off again.
        tagsDialog(run.get())
        // Destroys and rebuilds NotesActivity. The dialog is then looked up again under its
        // fragment tag.
        run.recreate()
        HomeScreen.idle()
        val restored = run.get().supportFragmentManager.findFragmentByTag("TagsDialogFragment") as TagsDialogFragment
        // Clicking the chosen row unpicks it.
        row(restored, "Gym").performClick()
        HomeScreen.tap(restored.requireView(), ViewIds.btDone)
        HomeScreen.idle()
        // With Gym unpicked, the field is back to its untagged text.
        assertEquals(untagged, tagsText())
    }
}
