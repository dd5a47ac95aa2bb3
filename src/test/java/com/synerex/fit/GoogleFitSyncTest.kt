/*
 * Exercises the Google Fit sync reached from the History tab's cloud menu under Robolectric, with
 * readings held in the in-memory FitHistoryStore rather than a real account. Setup skips the
 * first-run screens, turns auto-sync off, registers the Fit package and empties the store.
 * syncWithFit walks the cloud menu and answers each sign-in activity with RESULT_OK. It then polls
 * the view model until fitSyncInProgress becomes false. Database calls go through io, which runs
 * them on a separate thread and rethrows their failure on the test thread.
 */
package com.synerex.fit

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.FitHistoryStore
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.data.HealthFields
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synerex.MainActivity
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.customviews.HistorySelectorItemView
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.filter.HistorySelectorDialog
import com.synerex.prefs.UserPrefs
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit

/** Google Fit sync from History's cloud menu, against the in-memory Fit store. */
@RunWith(RobolectricTestRunner::class)
class GoogleFitSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = UserPrefs.factory.getUserPrefs(app)
    private val now = System.currentTimeMillis()
    /**
     * Milliseconds in one day; readings are placed whole days back from now.
     */
    private val day = 86_400_000L
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Marks the EULA and the Home and History help as done so the activity opens straight onto
        // its normal views.
        prefs.setEulaAccepted(true)
        prefs.setHomeHelpShown(true)
        prefs.setHistoryHelpShown(true)
        prefs.setGoogleFitAutoSyncEnabled(false) // UserPrefs outlives a test
        // Registers the Fit package with the shadow package manager;
        // otherProfilesAndMissingFitAppAreRefused deletes it to get the not-installed notice.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
        // Emptied before the activity is built, so only the points a test inserts are in the
        // store.
        FitHistoryStore.clear()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    @After
    fun clearStore() = FitHistoryStore.clear()

    /**
     * Each round sleeps 50 ms of real time so background threads can progress, then runs
     * main-looper tasks due within 500 ms; the default 10 rounds advance the looper by 5 s.
     */
    private fun settle(rounds: Int = 10) = repeat(rounds) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * runCatching captures any exception from block, so getOrThrow rethrows it here; the !! holds
     * because join returns only after the thread has assigned result.
     */
    private fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start() }.join()
        return result!!.getOrThrow()
    }

    /**
     * Current profile's rows; the false argument selects the ones not soft-deleted.
     */
    private fun rows() = io { AppDatabase.getInstance(app).getBpDao().getAllAsListInDescOrder(prefs.userId, false) }

    /**
     * Inserts a raw blood-pressure point under another package name, as a reading some other app
     * wrote to Fit; sync must import it with otherSource set.
     */
    private fun otherAppReading(at: Long, sys: Float, dia: Float) {
        val source = DataSource.Builder().setAppPackageName("com.other.monitor")
            .setDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE).setType(DataSource.TYPE_RAW).build()
        val point = DataPoint.create(source).setTimestamp(at, TimeUnit.MILLISECONDS)
        point.getValue(HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC).setFloat(sys)
        point.getValue(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC).setFloat(dia)
        FitHistoryStore.insert(DataSet.create(source).apply { add(point) })
    }

    /**
     * Points whose original source carries the app's own package name, i.e. those this app
     * uploaded.
     */
    private fun ourPoints() = FitHistoryStore.all().filter { it.originalDataSource.appPackageName == "com.synerex" }

    /** Opens History's cloud menu and returns its rows. */
    private fun cloudMenu(): List<HistorySelectorItemView> {
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_history
        settle()
        // The !! fails the test if no fragment is attached under that tag.
        val history = activity.supportFragmentManager.findFragmentByTag("HistoryFragment")!!
        history.requireView().findViewById<View>(ViewIds.rlCloud).performClick()
        settle()
        // last() picks the most recently added selector dialog if several are attached.
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<HistorySelectorDialog>().last()
        val items = menu.requireView().findViewById<ViewGroup>(ViewIds.llItems)
        return (0 until items.childCount).map { items.getChildAt(it) as HistorySelectorItemView }
    }

    /**
     * single fails unless exactly one row carries the sync label.
     */
    private fun fitRow() = cloudMenu().single { it.mHistorySelectorItem.itemName == app.getString(R.string.sync_with_google_fit) }

    /** Taps "Sync with Google Fit", answers the sign-in screens Play services would show, and waits for the sync. */
    private fun syncWithFit() {
        fitRow().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            // Each activity started for a result gets RESULT_OK with its own intent as data; the
            // looper then runs so a following request, if any, is started, and the loop ends when
            // none is pending.
            val request = shadowOf(activity).nextStartedActivityForResult ?: break
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, request.intent)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The loader must already be visible once sign-in is answered, showing the sync has begun.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.hvLoaderView).visibility)
        // Up to 300 rounds of settle(1), about 15 s of real time and 150 s of looper time; a null
        // flag fails the == false check, so it counts as still running.
        for (i in 0 until 300) {
            if (activity.dataViewModel.fitSyncInProgress.value == false) break
            settle(1)
        }
        // Extra rounds let the UI hide the loader after the flag drops.
        settle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.hvLoaderView).visibility)
    }

    @Test
    fun syncMergesFitReadingsAndUploadsLocalOnesOnce() {
        otherAppReading(now - day, 130f, 85f)
        otherAppReading(now - 2 * day, 125f, 82f)
        val local = Date(now - 3 * day)
        // A local-only reading three days back, keyed by its measuredOn time.
        io { AppDatabase.getInstance(app).getBpDao().upsert(BpData(local.time, local, local, 140, 90, 70, 0f, userId = prefs.userId)) }

        syncWithFit()
        // The checks run after the first sync and again after a second, so the second sync must
        // neither duplicate imports nor upload again.
        repeat(2) {
            val stored = rows().sortedBy { it.measuredOn }
            // Oldest first: local 140/90 (3 days), then 125/82 (2 days), then 130/85 (1 day).
            assertEquals(listOf(140 to 90, 125 to 82, 130 to 85), stored.map { it.sysBp to it.diaBp })
            assertEquals(listOf(false, true, true), stored.map { it.otherSource })
            // Every row ends with googleFitId equal to its measuredOn timestamp and is flagged as
            // synced.
            assertTrue(stored.all { it.googleFitId == it.measuredOn.time && it.syncedWithGoogleFit })
            // Only the local reading is written under the app's name, as two points at its
            // timestamp; imported readings are not written back.
            assertEquals(listOf(local.time, local.time), ourPoints().map { it.getTimestamp(TimeUnit.MILLISECONDS) })
            // 4 = the two other-app points plus the two uploaded ones.
            assertEquals(4, FitHistoryStore.all().size)
            // The second sync starts at once: the account is signed in and holds the Fit scopes.
            if (it == 0) syncWithFit()
        }
    }

    @Test
    fun readingDeletedHereIsDeletedFromFitOnNextSync() {
        val local = Date(now - day)
        io { AppDatabase.getInstance(app).getBpDao().upsert(BpData(local.time, local, local, 120, 80, 65, 0f, userId = prefs.userId)) }
        syncWithFit()
        assertEquals(2, ourPoints().size)

        val row = rows().single()
        // A soft delete: the row stays in the database with deleted set, and the next sync acts on
        // it.
        row.deleted = true
        io { AppDatabase.getInstance(app).getBpDao().update(row) }
        syncWithFit()
        // After the sync the app's points are gone from Fit and getAll returns no rows.
        assertTrue(ourPoints().isEmpty())
        assertTrue(io { AppDatabase.getInstance(app).getBpDao().getAll() }.isEmpty())
    }

    @Test
    fun otherProfilesAndMissingFitAppAreRefused() {
        otherAppReading(now - day, 130f, 85f)
        shadowOf(app.packageManager).deletePackage("com.google.android.apps.fitness")
        fitRow().performClick()
        settle()
        val notice = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.google_fit_app_is_not_installed), shadowOf(notice).message.toString())
        // No sign-in screen may start when the Fit package is missing.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        notice.dismiss()

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.fitness" })
        // After setDefaultUser(false) the cloud menu must not list the Fit row.
        prefs.setDefaultUser(false)
        assertTrue(cloudMenu().none { it.mHistorySelectorItem.itemName == app.getString(R.string.sync_with_google_fit) })
        // More's auto-sync toggle asks MainActivity for a sync: refused as well.
        prefs.setGoogleFitAutoSyncEnabled(true)
        activity.triggerCloudSync()
        settle()
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        // Still null, so no sync was started at all.
        assertNull(activity.dataViewModel.fitSyncInProgress.value)
        // The other app's reading was not imported.
        assertTrue(rows().isEmpty())
    }

    @Test
    fun signOutTurnsAutoSyncOff() {
        syncWithFit()
        // Auto-sync on, so sign-out must show the confirmation meant for that case.
        prefs.setGoogleFitAutoSyncEnabled(true)
        val row = fitRow()
        // The row shows the signed-in account's email; the !! fails if syncWithFit left no
        // account.
        assertEquals(GoogleSignIn.getLastSignedInAccount(app)!!.email, row.mHistorySelectorItem.loggedInEmail)
        row.findViewById<View>(ViewIds.tvLogout).performClick()
        settle()
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.sign_out_confirmation_when_google_fit_sync_enabled), shadowOf(confirm).message.toString())
        // Confirming turns auto-sync off and signs the account out.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertFalse(prefs.isGoogleFitAutoSyncEnabled)
        assertNull(GoogleSignIn.getLastSignedInAccount(app))
    }
}
