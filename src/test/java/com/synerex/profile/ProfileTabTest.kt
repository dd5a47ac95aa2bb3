/*
 * Drives the Profile tab of the started MainActivity, and the ProfileActivity it opens, under
 * Robolectric. Tests check selecting, editing, deleting and adding profiles, as well as the
 * purchase needed to add one. Setup and teardown go through AppRun: it resets state, marks the
 * user as returning, starts the activity, and settles the main looper after actions. ProfileStore
 * replaces billing, and its static owned flag decides whether adding a profile is allowed. Helpers
 * find rows by walking the view tree, open the activity the app started from its recorded intent,
 * and fill fields through the same views a user taps. Results are read back from the database and
 * from AppRun.prefs().
 */
package com.synerex.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.core.customviews.HistoryItemView
import com.synerex.core.customviews.wheelview.WheelView
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.core.database.tables.UserData
import com.synerex.home.HomeScreen
import com.synerex.home.NotesActivity
import com.synerex.more.AppRun
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Date

/** The jobs of the Profile tab of the started app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProfileStore::class])
class ProfileTabTest {
    private lateinit var activity: MainActivity
    /**
     * Fetched on each use, so it always reads the instance in use after AppRun.reset.
     */
    private val db get() = AppDatabase.getInstance(AppRun.app)

    @Before
    fun start() {
        AppRun.reset()
        ProfileStore.owned = false
        AppRun.returningUser()
        activity = AppRun.start().get()
    }

    @After
    fun tearDown() {
        ProfileStore.owned = false
        AppRun.reset()
    }

    /**
     * Lists v and then every descendant, depth first, in child order. A group with two plain
     * children gives [group, child0, child1].
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Returns the id the DAO reports for the new row. Tests use it as userId for readings and
     * compare it with prefs.
     */
    private fun addUser(first: String, last: String): Long = db.getUserDao().insertUser(UserData(0, first, last, null, 1, 70f, "kgs",
        5, 7, "Feet/Inches", null, false, false, null, null, null, null, 0, null, 0, 0, null, false))

    private fun profileTab(): MultipleProfileFragment =
        AppRun.openTab(activity, R.id.navigation_profile, "MultipleProfileFragment") as MultipleProfileFragment

    /**
     * Views with the given id must carry a UserData tag for the cast. first throws if no row
     * matches, which fails the test.
     */
    private fun row(tab: MultipleProfileFragment, viewId: Int, name: String): View =
        views(tab.requireView().findViewById<RecyclerView>(R.id.rvUserList)).first { it.id == viewId && (it.tag as UserData).firstName == name }

    /**
     * Names are collected in layout order, so assertions also check the order of the list.
     */
    private fun listed(tab: MultipleProfileFragment) =
        views(tab.requireView().findViewById<RecyclerView>(R.id.rvUserList)).filter { it.id == R.id.tvUserName }.map { (it as TextView).text.toString() }

    /** Opens the screen the app starts for a tapped row or for Add, as the app builds it. */
    private fun openStarted(): ProfileActivity {
        // nextStartedActivity removes the intent from the queue, so each started screen can be
        // opened only once.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        AppRun.settle()
        return screen
    }

    private fun type(screen: ProfileActivity, containerId: Int, text: String) {
        screen.findViewById<View>(containerId).findViewById<EditText>(R.id.etValue).setText(text)
        // Three settle rounds let the screen react to the new text, for example by enabling or
        // disabling save.
        AppRun.settle(3)
    }

    /** Opens the weight keyboard and the height picker the way a tap does, and turns their wheels. */
    private fun pickWeightAndHeight(screen: ProfileActivity, kgs: Int, feet: Int, inches: Int) {
        screen.findViewById<View>(R.id.weightContainer).performClick()
        AppRun.settle(4)
        // Wheel items start at 1 kg, so item kgs − 1 selects kgs: 70 selects item 69.
        screen.findViewById<View>(R.id.keyboard).findViewById<WheelView>(R.id.weightWhole).currentItem = kgs - 1
        AppRun.settle(4)
        screen.findViewById<View>(R.id.heightContainer).performClick()
        AppRun.settle(4)
        val picker = screen.findViewById<View>(R.id.heightPicker)
        // Feet also start at 1 (item feet − 1), while inches start at 0: 5 ft 7 in selects items 4
        // and 7.
        picker.findViewById<WheelView>(R.id.weightUnit).currentItem = 0
        picker.findViewById<WheelView>(R.id.weightWhole).currentItem = feet - 1
        picker.findViewById<WheelView>(R.id.weightFraction).currentItem = inches
        AppRun.settle()
    }

    private fun save(screen: ProfileActivity) {
        val button = screen.findViewById<TextView>(R.id.btSaveProfile)
        // Asserting enabled first means a disabled button fails with a message, instead of a click
        // that silently does nothing.
        assertTrue("save is enabled", button.isEnabled)
        button.performClick()
        AppRun.settle()
    }

    @Test
    fun switchingToASecondProfileSelectsItAndHistoryShowsOnlyItsReadings() {
        val bob = addUser("Bob", "Lee")
        // 3_600_000 ms is one hour, so both readings fall within recent history.
        val hourAgo = Date(System.currentTimeMillis() - 3_600_000)
        runBlocking {
            // One reading for Primary (userId 1) and one for Bob. History must list only Bob's 150
            // systolic once he is selected.
            db.getBpDao().insert(BpData(hourAgo.time, hourAgo, hourAgo, 121, 81, 70, 0f, userId = 1, csRecordId = "a"))
            db.getBpDao().insert(BpData(hourAgo.time + 1, hourAgo, hourAgo, 150, 95, 70, 0f, userId = bob, csRecordId = "b"))
        }
        val tab = profileTab()
        assertEquals(listOf("Primary", "Bob"), listed(tab))

        row(tab, R.id.ivProfile, "Bob").performClick()
        AppRun.settle()

        assertEquals(bob, AppRun.prefs().userId)
        // Exactly one user may be flagged as selected after the switch.
        assertEquals(listOf(bob), db.getUserDao().getAllUsers().filter { it.isSelectedUser }.map { it.userId })
        assertTrue(row(tab, R.id.ivProfile, "Bob").isSelected)
        assertEquals("Bob", activity.findViewById<BottomNavigationView>(R.id.navigation).menu.findItem(R.id.navigation_profile).title)
        val history = AppRun.openTab(activity, R.id.navigation_history, "HistoryFragment")
        AppRun.settle()
        assertEquals(listOf(150), views(history.requireView()).filterIsInstance<HistoryItemView>().map { it.mBpData.sysBp })
    }

    @Test
    fun editingNameBirthDateAndHeightSavesThemAndShowsTheBmi() {
        row(profileTab(), R.id.cvUser, "Primary").performClick()
        val screen = openStarted()
        assertEquals(activity.getString(R.string.details), screen.findViewById<TextView>(R.id.tvToolbarTitle).text)

        type(screen, R.id.firstNameContainer, "Ann")
        type(screen, R.id.lastNameContainer, "Lee")
        screen.findViewById<View>(R.id.dobContainer).performClick()
        AppRun.settle(2)
        val picker = (screen.supportFragmentManager.findFragmentByTag("date") as DialogFragment).dialog as DatePickerDialog
        // Calendar months count from zero, so MAY is passed as is rather than as 5.
        picker.updateDate(1980, Calendar.MAY, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle(3)
        // 5 ft 7 in is 67 in, and 67 × 0.0254 gives the 1.7018 m used for the BMI below.
        pickWeightAndHeight(screen, 70, 5, 7)

        // 70 kg over (1.7018 m)^2 = 24.17
        assertEquals("24.2 kgs/m2", screen.findViewById<TextView>(R.id.tvBmi).text.toString())
        save(screen)

        // single() also checks that editing did not add a user.
        val saved = db.getUserDao().getAllUsers().single()
        assertEquals("Ann", saved.firstName)
        assertEquals("Lee", saved.lastName)
        val dob = Calendar.getInstance().apply { time = saved.dob!! }
        assertEquals(listOf(1980, Calendar.MAY, 17), listOf(dob.get(Calendar.YEAR), dob.get(Calendar.MONTH), dob.get(Calendar.DAY_OF_MONTH)))
        assertEquals(listOf(5, 7), listOf(saved.height, saved.heightFraction))
        assertEquals("Ann", AppRun.prefs().name)
        // A successful save closes the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anEmptyNameIsRefused() {
        row(profileTab(), R.id.cvUser, "Primary").performClick()
        val screen = openStarted()
        pickWeightAndHeight(screen, 70, 5, 7)
        assertTrue(screen.findViewById<View>(R.id.btSaveProfile).isEnabled)

        // A name of spaces alone counts as empty. Save disables, and the stored name stays
        // unchanged.
        type(screen, R.id.firstNameContainer, "  ")

        assertFalse(screen.findViewById<View>(R.id.btSaveProfile).isEnabled)
        assertEquals("Primary", db.getUserDao().getAllUsers().single().firstName)
    }

    @Test
    fun deletingAProfileRemovesItAndTheDefaultProfileCannotBeDeleted() {
        addUser("Bob", "Lee")
        var tab = profileTab()
        // Bob is selected first, so the delete removes the profile in use.
        row(tab, R.id.ivProfile, "Bob").performClick()
        AppRun.settle()
        row(tab, R.id.cvUser, "Bob").performClick()
        val bobScreen = openStarted()

        bobScreen.findViewById<View>(R.id.tvDelete).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle()

        // The tab is fetched again after the delete instead of reusing the earlier fragment
        // reference.
        tab = profileTab()
        assertEquals(listOf("Primary"), listed(tab))
        // The deleted profile was the selected one: the default profile takes its place.
        assertEquals(1L, AppRun.prefs().userId)
        assertEquals("Primary", AppRun.prefs().name)

        row(tab, R.id.cvUser, "Primary").performClick()
        // The default profile's screen hides the delete action.
        assertEquals(View.GONE, openStarted().findViewById<View>(R.id.tvDelete).visibility)
    }

    @Test
    fun deleteConfirmNamesTheProfileBeingDeletedNotTheOneInUse() {
        addUser("Emil", "Berg")
        // Primary stays selected while Emil's screen is open, so the message must name Emil and
        // not the profile in use.
        row(profileTab(), R.id.cvUser, "Emil").performClick()
        openStarted().findViewById<View>(R.id.tvDelete).performClick()
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        assertEquals("Are you sure you want to delete Emil's profile? All the data of Emil will be lost and will not be recoverable", message)
    }

    @Test
    fun editingTheProfileInUseKeepsItsRecordIdForTheReadingsSavedAfter() {
        val primary = db.getUserDao().getAllUsers().single()
        row(profileTab(), R.id.cvUser, "Primary").performClick()
        val screen = openStarted()
        type(screen, R.id.firstNameContainer, "Emil")
        pickWeightAndHeight(screen, 70, 5, 7)
        save(screen)
        // Editing keeps the profile's creation date in prefs, which the readings saved next rely
        // on.
        assertEquals(primary.createdDate, AppRun.prefs().userCreatedDate)

        AppRun.openTab(activity, R.id.navigation_home, "HomeFragment")
        HomeScreen.enter(activity, "131", "85", "69")
        HomeScreen.runStarted(activity, NotesActivity::class.java) { HomeScreen.tap(it, R.id.btSave) }
        val reading = HomeScreen.readings().single()
        assertEquals(131, reading.sysBp)
        // A reading saved after the edit carries the same non-empty profileId the profile had
        // before it.
        assertEquals(primary.profileId, reading.profileId)
        assertTrue(reading.profileId!!.isNotEmpty())
    }

    @Test
    fun addWhenUnpaidShowsThePurchasePromptAndAddsNothing() {
        // owned is false from setup, so the store reports no extra-profile purchase.
        profileTab().requireView().findViewById<View>(R.id.btAddNewProfile).performClick()
        AppRun.settle()

        val prompt = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(prompt.isShowing)
        assertEquals(activity.getString(R.string.message_purchase_profile), prompt.findViewById<TextView>(android.R.id.message)!!.text)
        // No started activity and still one user: the prompt replaced the add screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, db.getUserDao().countUsers())
    }

    @Test
    fun addWhenOwnedOpensTheNewProfileScreenAndSavingAddsAUser() {
        // Set before the tab opens, so the app's purchase query already sees the product.
        ProfileStore.owned = true
        profileTab().requireView().findViewById<View>(R.id.btAddNewProfile).performClick()
        AppRun.settle()
        val screen = openStarted()
        assertEquals(activity.getString(R.string.title_add_new_profile), screen.findViewById<TextView>(R.id.tvToolbarTitle).text)

        type(screen, R.id.firstNameContainer, "Cara")
        type(screen, R.id.lastNameContainer, "Moss")
        pickWeightAndHeight(screen, 60, 5, 4)
        save(screen)

        val users = db.getUserDao().getAllUsers()
        assertEquals(listOf("Primary", "Cara"), users.map { it.firstName })
        val cara = users.last()
        // The added profile becomes the selected one, both in the database and in prefs.
        assertTrue(cara.isSelectedUser)
        assertEquals(cara.userId, AppRun.prefs().userId)
        assertEquals(listOf("Primary", "Cara"), listed(profileTab()))
    }
}
