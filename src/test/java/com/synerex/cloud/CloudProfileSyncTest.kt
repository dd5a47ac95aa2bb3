package com.synerex.cloud

import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.BpData
import com.synerex.core.database.tables.Tag
import com.synerex.core.database.tables.UserData
import com.synerex.premium.TestStore
import com.synerex.prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/**
 * A first install's second profile, its Google Fit preference and a reading with a
 * custom tag reach a second install that signs in and syncs from History's cloud menu, and the
 * sign-in sync makes the primary profile the chosen one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestStore.PlayStore::class])
class CloudProfileSyncTest : CloudSyncRun() {
    private fun <T> db(work: (AppDatabase) -> T): T {
        var result: T? = null
        Thread { result = work(AppDatabase.getInstance(app)) }.apply { start(); join() }
        return result as T
    }

    @Test
    fun aSecondInstallGetsTheFirstInstallsProfilesPreferenceAndTagsAndChoosesThePrimaryProfile() {
        startServer(60_000L)
        val first = startApp()
        signIn("pat@example.com", "device-1", create = true)
        val prefs = UserPrefs.factory.getInstance(app)
        prefs.setGoogleFitAutoSyncEnabled(true)
        val primary = prefs.userRecordId!!
        val now = Date()
        db {
            it.userDao.updateReading(prefs.userId, 70f, "kgs")
            it.userDao.insertUser(UserData(0, "Bob", "Stone", null, 1, 176f, "lbs", 180, 0, "Centimeter", null,
                false, false, null, null, null, null, 0, "profile-2", now.time, now.time, "profile-2", false))
            it.tagDao.insertTag(Tag("Coffee", "Coffee", 0, false, now, it.tagDao.getTagCount() + 1, false, true, 0, 0L, 0L,
                null, "#FF0000", "tag-coffee"))
            val at = Date(now.time - 3_600_000L)
            it.bpDao.upsert(BpData(at.time, at, at, 141, 91, 71, 0f, tags = "Coffee", tagIdList = listOf("tag-coffee"),
                userId = prefs.userId, profileId = primary, csRecordId = "reading-1"))
        }
        syncFromHistory(first.get())
        assertTrue("Google Fit preference kept", UserPrefs.factory.getInstance(app).isGoogleFitAutoSyncEnabled)
        val firstInstall = uninstall(first)

        val second = startApp()
        signIn("pat@example.com", "device-2", create = false)
        // This install's own custom tag holds the same local id as the first install's.
        db { it.tagDao.insertTag(Tag("Tea", "Tea", 0, false, Date(), it.tagDao.getTagCount() + 1, false, true, 0, 0L, 0L, null, "#00FF00", "tag-tea")) }
        syncFromHistory(second.get())
        val bob = db { it.userDao.allUsers }.single { it.profileId == "profile-2" }
        assertEquals("Bob", bob.firstName)
        assertEquals("lbs", bob.weightUnit)
        assertEquals(176f, bob.weight!!, 0.1f)
        assertTrue("Google Fit preference", UserPrefs.factory.getInstance(app).isGoogleFitAutoSyncEnabled)
        val reading = db { it.bpDao.all }.single { it.csRecordId == "reading-1" }
        assertEquals("Coffee", reading.tags)
        assertEquals(listOf("tag-coffee"), reading.tagIdList)
        assertEquals("Coffee", db { it.tagDao.getTagByCode("tag-coffee") }?.englishName)
        assertEquals("Tea", db { it.tagDao.getTagByCode("tag-tea") }?.englishName)
        // The sign-in sync chose the cloud's primary profile, which owns the reading.
        assertEquals(primary, UserPrefs.factory.getInstance(app).userRecordId)
        assertEquals(primary, reading.profileId)

        // The reading edited there comes back to the first install with its tag still keyed by csRecordId.
        db { it.bpDao.update(reading.apply { sysBp = 150; updatedOn = Date() }) }
        syncFromHistory(second.get())
        uninstall(second).files.deleteRecursively()
        reinstall(firstInstall)
        syncFromHistory(startApp().get())
        val back = db { it.bpDao.all }.single { it.csRecordId == "reading-1" }
        assertEquals(console.toString(), 150, back.sysBp)
        assertEquals(listOf("tag-coffee"), back.tagIdList)
    }
}
