/*
 * Exercises the app's Room database under Robolectric by opening it through
 * AppDatabase.getInstance and calling the reading, user, limit, tag, reminder and notification
 * DAOs directly. JUnit builds a new test object for every test method, so the db field opens a
 * fresh instance each time. close() shuts that instance and clears the held one afterwards. Each
 * test writes through a DAO and reads back through the same DAO or a raw SQL query. It then
 * asserts on the stored values, including list-valued columns such as tag ids and weekdays. Two
 * tests wrap their calls in runBlocking; the user, limit and tag tests call their DAOs directly on
 * the test thread.
 */
package com.synerex.core.database

import android.app.Application
import com.synerex.core.database.tables.BpData
import com.synerex.core.database.tables.LimitData
import com.synerex.core.database.tables.NotificationData
import com.synerex.core.database.tables.ReminderData
import com.synerex.core.database.tables.Tag
import com.synerex.core.database.tables.UserData
import com.synerex.reminders.utils.EnumReminderDuration
import com.synerex.reminders.utils.EnumReminderFrequency
import com.synerex.reminders.utils.EnumReminderType
import com.synerex.reminders.utils.EnumReportDuration
import com.synerex.reminders.utils.WeekDay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** The Room layer as the app opens it: AppDatabase.getInstance(context), the six DAOs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    // Other test classes leave the app's own instance behind; each test opens the database afresh.
    private val db = AppDatabase.setInstance(null).let { AppDatabase.getInstance(RuntimeEnvironment.getApplication()) }

    /**
     * Runs after every test. It closes this test's database and clears the held instance, so the
     * next test's field initializer opens a new one instead of getting back a closed database.
     */
    @After
    fun close() {
        db.close()
        AppDatabase.setInstance(null)
    }

    @Test
    fun readingIsSavedReadBackAndSoftDeleted() = runBlocking {
        val dao = db.getBpDao()
        // A fixed millisecond timestamp. It is passed as the reading's first argument (its long
        // value) and as both Date arguments, so the equality check on measuredOn compares an exact
        // instant.
        val when_ = Date(1_700_000_000_000)
        // The assertions below fix the meaning of the numbers: 128 comes back as sysBp, 84 as
        // diaBp and 66 as heartRate. csRecordId "r1" is the key that setDeleted uses later.
        val reading = BpData(when_.time, when_, when_, 128, 84, 66, 72.5f, userId = 1, csRecordId = "r1",
            tagIdList = arrayListOf("3", "5"), tags = "Morning", note = "after walk")
        dao.insert(reading)

        // With false as the second argument, the test expects only the rows of user 1 that are not
        // marked deleted. single() also fails the test if more than one row came back.
        val saved = dao.getAllAsListInDescOrder(1, false).single()
        assertEquals(128, saved.sysBp)
        assertEquals(84, saved.diaBp)
        assertEquals(66, saved.heartRate)
        assertEquals(when_, saved.measuredOn)
        // The tag id list must survive the round trip equal to the inserted ArrayList, so its
        // stored form has to keep both the entries and their order.
        assertEquals(listOf("3", "5"), saved.tagIdList)
        assertEquals("after walk", saved.note)

        // Marks the row with csRecordId r1 as deleted at the current time. The next two assertions
        // show the row is kept: the false query comes back empty, while the true query returns it
        // with deleted set.
        dao.setDeleted("r1", Date(), true)
        assertTrue(dao.getAllAsListInDescOrder(1, false).isEmpty())
        assertTrue(dao.getAllAsListInDescOrder(1, true).single().deleted)
    }

    @Test
    fun userIsStoredWithItsLimits() {
        val users = db.getUserDao()
        val user = UserData(0, "Ann", null, null, null, null, null, 0, null, null, null, true, true,
            null, null, null, null, 0, null, 0, 0, null, false)
        // insertUser hands back the new row id. That id is then passed as the user of both limits
        // and matched against the userID column in the raw query.
        val id = users.insertUser(user)
        assertEquals("Ann", users.getSelectedProfile(true).firstName)

        val limits = db.getLimitDao()
        // Two limit categories for the new user. Stage 1 is given the larger order value (2
        // against 1), so it is the last row once the query sorts by orderNum.
        limits.insertAll(arrayListOf(
            LimitData(id, "Normal", 90, 119, 60, 79, "#00AA00", 1, 0),
            LimitData(id, "Stage 1", 130, 139, 80, 89, "#FFAA00", 2, 0)))
        // updateLimit is passed the user id and the category name Stage 1 along with new ranges
        // and a new colour. The query expects sysMax to go from 139 to 135 and the colour to
        // become #FF8800.
        limits.updateLimit(id, "Stage 1", 130, 135, 80, 85, "#FF8800", 2)
        // Reads back with raw SQL against LimitTable and its column names, not through a DAO
        // method. A rename of that table or those columns therefore breaks this test.
        val stored = db.query("SELECT categoryName, sysMax, colorValue FROM LimitTable WHERE userID = ? ORDER BY orderNum",
            arrayOf<Any>(id))
        // use closes the cursor even when an assertion inside fails.
        stored.use {
            assertEquals(2, it.count)
            it.moveToLast()
            assertEquals("Stage 1", it.getString(0))
            assertEquals(135, it.getInt(1))
            assertEquals("#FF8800", it.getString(2))
        }
    }

    @Test
    fun tagIsAddedRenamedAndDeleted() {
        val tags = db.getTagDao()
        tags.insertTag(Tag("Morning"))
        // The replacement keeps the stored row's addedOn value and sets the local name to Matin.
        // getTagByName is still looked up by the English name Morning after the update.
        val tag = Tag("Morning", "Matin", 0, false, tags.getTagByName("Morning").addedOn, 0, false, true, 5, 0, 0,
            null, null, null)
        tags.update(tag)
        assertEquals("Matin", tags.getTagByName("Morning").localName)

        // After deleteTag, both the lookup by name and the full tag list are expected to have lost
        // the Morning tag.
        tags.deleteTag(tag)
        assertNull(tags.getTagByName("Morning"))
        assertFalse(tags.getAllTags().any { it.englishName == "Morning" })
    }

    @Test
    fun reminderIsStoredWithItsNotifications() = runBlocking {
        // Reminder rem-1 with two weekdays, only the first of them selected. values()[0] takes
        // whichever constant is declared first, so the test does not depend on those constants'
        // names.
        val reminder = ReminderData("rem-1", 11, "Morning check", null, true, EnumReminderType.BLOOD_PRESSURE, 0,
            1_000L, EnumReminderDuration.values()[0], null, "2026-12-17", null, EnumReminderFrequency.SPECIFIC_DAYS,
            null, arrayListOf(WeekDay(0, true), WeekDay(2, false)), arrayListOf("08:00 AM"),
            EnumReportDuration.values()[0], null, null, "FREQ=WEEKLY;BYDAY=MO", "Every Monday")
        db.getReminderDao().insert(reminder)
        // Disables the stored reminder by its id. The read-back then checks the flag, and checks
        // that the weekday list keeps both its order and its selected states through storage.
        db.getReminderDao().setReminderEnabled("rem-1", false)
        val saved = db.getReminderDao().getAllReminders().single()
        assertFalse(saved.isEnabled)
        assertEquals(listOf(0, 2), saved.selectedWeekDays.map { it.day })
        assertTrue(saved.selectedWeekDays[0].isSelected)

        val notifications = db.getNotificationDao()
        // Stores three notifications for rem-1 at times 100, 200 and 300, with ids n0, n1 and n2.
        // They are written through update rather than an insert method.
        for ((i, at) in listOf(100L, 200L, 300L).withIndex()) {
            notifications.update(NotificationData("rem-1", "FREQ=WEEKLY;BYDAY=MO", "n$i", i, EnumReminderType.BLOOD_PRESSURE,
                at, "Time to measure", null, "2026-12-17", "08:00 AM", null))
        }
        // A window of 100 to 200 returns n0 and n1 but not n2 at 300, so both ends of the range
        // count as inside. Asking for the ECG type returns nothing, even over the wider window of
        // 100 to 300.
        assertEquals(listOf("n0", "n1"),
            notifications.getByTypeAndTime(100, 200, EnumReminderType.BLOOD_PRESSURE).map { it.notificationId })
        assertTrue(notifications.getByTypeAndTime(100, 300, EnumReminderType.ECG).isEmpty())
    }
}
