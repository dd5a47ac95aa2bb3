/*
 * Starts the app as a fresh install under Robolectric and checks first-run behaviour. The EULA is
 * accepted through its dialog and the help overlay dismissed; default rows are then written: one
 * user, five limits and fourteen tags. It also checks that each bottom tab shows its screen, that
 * a second start skips both dialogs and adds no defaults, and that a legacy SQLite file is moved
 * into Room. @Before nulls the singleton fields of the preference and legacy database classes.
 * Counts use raw SQL on Room's database, and waitUntil polls because the app's work runs on real
 * threads.
 */
package com.synerex.start

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.SnapBpDatabase
import com.synerex.prefs.CloudSyncPrefs
import com.synerex.prefs.HeightPrefs
import com.synerex.prefs.LimitPreferences
import com.synerex.prefs.UserPrefs
import com.synerex.prefs.WeightPrefs
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier
import java.time.Duration

/** The app started from its launcher: App, then MainActivity, as Android opens it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The app keeps its preferences and the legacy database in singletons: a fresh install starts without them. */
    @Before
    fun freshProcess() {
        // Only static fields whose type is the class itself are nulled, so the next getInstance
        // builds a new instance.
        listOf(UserPrefs::class.java, CloudSyncPrefs::class.java, HeightPrefs::class.java, LimitPreferences::class.java,
            WeightPrefs::class.java, SnapBpDatabase::class.java).forEach { c ->
            c.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == c }.forEach { it.isAccessible = true; it.set(null, null) }
        }
    }

    @Test
    fun freshInstallAcceptsEulaAndWalksTheFiveTabs() {
        val activity = startAndAcceptEula()
        // These texts are shown as soon as the EULA is accepted, before the help overlay is
        // dismissed.
        assertTrue(texts(activity).containsAll(listOf("Sys", "Dia", "Pulse", "Weight")))
        dismissHomeHelp(activity)
        waitUntil { UserPrefs.factory.getInstance(context).isProfileMigrated }
        assertEquals(1, count("UserTable"))
        // The limits are counted for the current user id.
        assertEquals(5, count("LimitTable WHERE userID = ${UserPrefs.factory.getInstance(context).userId}"))
        assertEquals(14, count("Tag"))

        // Each entry gives a tab, the fragment it must show and a text that must appear. Home
        // comes last, so the walk ends back on it.
        for ((item, tag, shown) in listOf(
            Triple(R.id.navigation_history, "HistoryFragment", "No past records"),
            Triple(R.id.navigation_insights, "InsightsFragment", "Pulse Rate"),
            Triple(R.id.navigation_more, "MoreFragment", "Limit Values"),
            Triple(R.id.navigation_profile, "MultipleProfileFragment", "Add New Profile"),
            Triple(R.id.navigation_home, "HomeFragment", "No past records"))) {
            activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = item
            waitUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.isVisible == true && shown in texts(activity) }
        }
    }

    @Test
    fun secondStartSkipsEulaAndAddsNoSecondDefaults() {
        // The controller is kept so that the first activity can be paused, stopped and destroyed
        // before the second start.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        acceptEula(first.get())
        dismissHomeHelp(first.get())
        waitUntil { UserPrefs.factory.getInstance(context).isProfileMigrated }
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Gives the second start time to add any start dialogs before their absence is asserted.
        idle(1000)
        assertNull(second.supportFragmentManager.findFragmentByTag("EulaAgreementFragment"))
        assertNull(second.supportFragmentManager.findFragmentByTag("HelpOverlayFragment"))
        assertTrue(second.supportFragmentManager.findFragmentByTag("HomeFragment")!!.isVisible)
        assertEquals(1, count("UserTable"))
        // No WHERE clause here: the whole table must still hold only the first start's five
        // limits.
        assertEquals(5, count("LimitTable"))
        assertEquals(14, count("Tag"))
    }

    @Test
    fun legacyDatabaseIsMovedIntoRoomOnFirstStart() {
        // The file the app's legacy helper opens, under its own name.
        val legacyFile = context.getDatabasePath(SnapBpDatabase.getInstance(context).databaseName)
        // The databases directory may not exist yet in a fresh sandbox.
        legacyFile.parentFile!!.mkdirs()
        // Writes the legacy tables with the columns the migration reads. updateDate holds epoch
        // milliseconds as text.
        SQLiteDatabase.openOrCreateDatabase(legacyFile, null).use { old ->
            old.execSQL("CREATE TABLE BPTable (clientid INTEGER, updateDate TEXT, sBp INTEGER, dBp INTEGER, hr INTEGER, " +
                "weight REAL, measurementSite TEXT, measurementLocation TEXT, note TEXT, hvversionstampid_BP TEXT, " +
                "hvId_BP TEXT, hvversionstampid TEXT, hvId TEXT)")
            old.execSQL("CREATE TABLE ProfileTable (name TEXT, dob TEXT, weight REAL, height REAL, sex INTEGER)")
            old.execSQL("INSERT INTO BPTable (clientid, updateDate, sBp, dBp, hr, weight, note) VALUES " +
                "(1, '1600000000000', 131, 85, 70, 80.5, 'Tags: Before Breakfast'), (2, '1600090000000', 122, 79, 64, 80.0, '')")
            old.execSQL("INSERT INTO ProfileTable VALUES ('Ann Lee', '05/03/1980', 62.0, 1.68, 2)")
            // Set to 1 so the file opens as an existing database.
            old.version = 1
        }

        val activity = startAndAcceptEula()
        dismissHomeHelp(activity)
        waitUntil { UserPrefs.factory.getInstance(context).isProfileMigrated }
        idle(1000)

        val userId = UserPrefs.factory.getInstance(context).userId
        // Both legacy BP rows must belong to the current user after the move.
        assertEquals(2, count("BpTable WHERE userId = $userId"))
        // The legacy single name must be split into first and last name.
        assertEquals(1, count("UserTable WHERE firstName = 'Ann' AND lastName = 'Lee' AND userId = $userId"))
        waitUntil { count("BpTable WHERE csRecordId IS NOT NULL") == 2 } // SyncMigrationViewModel.fixNullFields
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_history
        waitUntil { texts(activity).containsAll(listOf("131", "85", "122", "79")) }
    }

    private fun startAndAcceptEula(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        acceptEula(activity)
        return activity
    }

    private fun acceptEula(activity: MainActivity) {
        // The cast fails if no EULA dialog is present.
        val eula = activity.supportFragmentManager.findFragmentByTag("EulaAgreementFragment") as DialogFragment
        eula.requireView().findViewById<View>(ViewIds.tvAccept).performClick()
        idle(1000)
        // Waits for the 14 tag rows, which appear after acceptance.
        waitUntil { count("Tag") == 14 }
    }

    private fun dismissHomeHelp(activity: MainActivity) {
        val help = activity.supportFragmentManager.findFragmentByTag("HelpOverlayFragment") as DialogFragment
        // Got it is clicked twice, with an idle after each click, and the view is looked up again
        // before each click.
        repeat(2) { help.requireView().findViewById<View>(ViewIds.btGotIt).performClick(); idle() }
    }

    /**
     * The argument is appended after FROM, so callers pass a table name with an optional WHERE
     * clause; the single result row holds the count.
     */
    private fun count(tableAndWhere: String): Int =
        AppDatabase.getInstance(context)!!.openHelper.readableDatabase.query("SELECT count(*) FROM $tableAndWhere")
            .use { it.moveToFirst(); it.getInt(0) }

    /** The app's AsyncTasks run on real threads; their results come back through the main looper, whose clock runs on. */
    private fun waitUntil(condition: () -> Boolean) {
        // 200 rounds of 50 ms looper time plus 50 ms real sleep give about 10 s before it fails.
        repeat(200) { if (condition()) return; idle(50); Thread.sleep(50) }
        throw AssertionError("timed out")
    }

    /**
     * With the default 0 ms, only tasks that are already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun texts(activity: MainActivity) = texts(activity.window.decorView)

    /**
     * Walks the tree depth-first and collects every shown TextView with non-blank text, buttons
     * included, in layout order.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }
}
