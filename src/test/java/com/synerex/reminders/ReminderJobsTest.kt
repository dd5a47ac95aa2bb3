/*
 * Drives the reminders feature through its real screens under Robolectric. Each test opens Home,
 * taps into ReminderActivity, fills in a form, then checks three things: the Room rows, the alarms
 * in the shadow AlarmManager and what the list shows. Setup clears the WorkManager singleton and
 * writes returning-user preferences before MainActivity is built. Background work runs on other
 * threads, so settle and waitFor interleave real sleeps with main-looper idling until a condition
 * holds, and database reads go through io off the main thread. Trigger times are compared at
 * minute precision through firstComing and dayAndTime.
 */
package com.synerex.reminders

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.synerex.MainActivity
import com.synerex.more.AppRun
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.carousel.TimePickerDialogFragment
import com.synerex.core.database.AppDatabase
import com.synerex.core.database.tables.NotificationData
import com.synerex.core.database.tables.ReminderData
import com.synerex.prefs.UserPrefs
import com.synerex.reminders.utils.EnumReminderType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.concurrent.CompletableFuture

/** Reminders as the app opens them: Home -> ReminderActivity, the forms, AlarmManager, the receivers. */
@RunWith(RobolectricTestRunner::class)
class ReminderJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Robolectric shadows this service, so alarms() can read back every alarm the app set on it.
     */
    private val alarmManager = app.getSystemService(AlarmManager::class.java)
    private lateinit var main: MainActivity

    @Before
    fun returningUser() {
        // WorkManager starts on demand from App; drop the one a previous test's App started.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // Clears the delegate along with the default instance reset just above, so the next App
        // start creates its own WorkManager.
        WorkManagerImpl.setDelegate(null)
        // These flags are written before MainActivity is built below, so they are already in place
        // when it starts.
        val prefs = UserPrefs.factory.getInstance(app)
        prefs.setEulaAccepted(true)
        prefs.setHomeHelpShown(true)
        prefs.setRated(true)
        prefs.setReminderHelpShown(true)
        // setup() runs create, start and resume; settle then lets the start-up work posted to the
        // looper finish.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    @After
    fun reset() = AppRun.reset()

    /**
     * Each round sleeps 30 ms of real time so worker threads can post their results, then advances
     * the paused main looper by 300 ms and runs what is due; the default 8 rounds give about 240
     * ms real and 2.4 s looper time.
     */
    private fun settle(rounds: Int = 8) = repeat(rounds) {
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        // The check runs before every round, for up to 100 rounds of settle(1), which is roughly 3
        // s of real time and 30 s of looper time, before the test fails naming what.
        repeat(100) { if (check()) return; settle(1) }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Only pending intents whose saved intent has the reminder notify action count, so other
     * alarms the app sets don't break the single() and isEmpty() checks.
     */
    private fun alarms(): List<ShadowAlarmManager.ScheduledAlarm> =
        shadowOf(alarmManager).scheduledAlarms.filter {
            shadowOf(it.operation).savedIntent.action == "com.synerex.action.NOTIFY_REMINDER"
        }

    /** Room refuses reads on the main thread. */
    private fun <T> io(read: () -> T): T = CompletableFuture.supplyAsync(read).get()

    /**
     * The !! turns a null database into an immediate test failure.
     */
    private fun reminders(): List<ReminderData> = io { AppDatabase.getInstance(app)!!.getReminderDao().getAllReminders() }

    private fun rows(reminder: ReminderData): List<NotificationData> = rows(reminder.reminderId)

    /**
     * The tests treat these notification rows, looked up by tag 0 and the reminder id, as the
     * reminder's stored occurrences.
     */
    private fun rows(reminderId: String): List<NotificationData> =
        io { AppDatabase.getInstance(app)!!.getNotificationDao().getByTag(0, reminderId) }

    /**
     * Uses the default time zone, so hourMinute and the day-of-week checks read local wall-clock
     * time.
     */
    private fun cal(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }

    private fun hourMinute(millis: Long) = cal(millis).let { it[Calendar.HOUR_OF_DAY] to it[Calendar.MINUTE] }

    /** The first time of day among [times] that is still to come, as "yyyy-D HH:mm". */
    private fun firstComing(vararg times: Pair<Int, Int>): String = times.map { (h, m) ->
        Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m); set(Calendar.SECOND, 59)
            // Seconds are set to 59, so a time in the current minute still counts as coming until
            // that minute ends. Example at 20:00: 6:30 moves to tomorrow, 21:00 stays today, and
            // the minimum is today's 21:00.
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DATE, 1)
        }.timeInMillis
    }.minOrNull()!!.let(::dayAndTime)

    /**
     * Seconds and milliseconds are dropped, so an alarm at 21:00:00 matches firstComing's
     * 21:00:59.
     */
    private fun dayAndTime(millis: Long) = cal(millis).let {
        "%d-%d %02d:%02d".format(it[Calendar.YEAR], it[Calendar.DAY_OF_YEAR], it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE])
    }

    /** Home's reminders entry -> ReminderActivity, as the Home tab starts it. */
    private fun openReminders(): ReminderActivity {
        // Robolectric records the launch instead of starting the activity, so the captured intent
        // is used to build ReminderActivity with whatever extras Home put on it.
        main.findViewById<View>(ViewIds.llReminders).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /** "+" -> the type sheet -> one type's form. */
    private fun openForm(activity: ReminderActivity, type: Int): View {
        // The latest dialog is the type sheet, and type is the view id of the row to tap. The form
        // is taken as the last fragment added, so this relies on the form being the newest
        // fragment.
        activity.findViewById<View>(ViewIds.btnAddReminder).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(type).performClick()
        settle()
        return activity.supportFragmentManager.fragments.last().requireView()
    }

    /** The medicine form with its name and medicine filled in. */
    private fun medicineForm(activity: ReminderActivity): View {
        val form = openForm(activity, R.id.llMedicine)
        form.findViewById<EditText>(R.id.etName).setText("Pills")
        form.findViewById<EditText>(R.id.etMedicineName).setText("Aspirin")
        return form
    }

    /** A daily blood pressure reminder with the form's two default times, 6:30 AM and 9:00 PM. */
    private fun createDailyBp(activity: ReminderActivity, name: String = "Morning BP"): ReminderData {
        // Only the name is entered; the two times come from the form's defaults. single() at the
        // end also asserts that no other reminder is stored.
        val form = openForm(activity, R.id.llBloodPressure)
        form.findViewById<EditText>(R.id.etName).setText(name)
        form.findViewById<View>(R.id.btnAddReminder).performClick()
        waitFor("the form to close") { formClosed(activity, "BloodPressureFragment") }
        return reminders().single()
    }

    /** The form leaves once its view model has stored the reminder and its occurrences. */
    private fun formClosed(activity: ReminderActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) == null

    /**
     * The list has no window to size it, so it is measured and laid out at 1080×1920 to make it
     * bind view holders; position 0 is the first reminder shown.
     */
    private fun listItem(activity: ReminderActivity): View {
        settle()
        val list = activity.findViewById<RecyclerView>(ViewIds.rvReminders)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun dailyBloodPressureReminderAtTwoTimesIsSavedAndAlarmedAtTheFirstComingTime() {
        val activity = openReminders()
        val reminder = createDailyBp(activity)

        assertEquals("Morning BP", reminder.reminderName)
        assertEquals(EnumReminderType.BLOOD_PRESSURE, reminder.reminderType)
        // Times are stored as display strings, with no zero padding on the hour.
        assertEquals(listOf("6:30 AM", "9:00 PM"), reminder.reminderTimes)
        val times = rows(reminder).map { hourMinute(it.timeStamp) }.toSet()
        assertEquals(setOf(6 to 30, 21 to 0), times)
        // Only one alarm exists for all the occurrences: the one at the earliest row, as the next
        // lines check.
        val alarm = alarms().single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(firstComing(6 to 30, 21 to 0), dayAndTime(alarm.triggerAtTime))
        assertEquals(rows(reminder).minOf { it.timeStamp }, alarm.triggerAtTime)
        // Back on the list, which shows the new reminder switched on.
        assertEquals("ReminderListFragment", activity.supportFragmentManager.fragments.first().tag)
        assertTrue(listItem(activity).findViewById<SwitchCompat>(ViewIds.swOnOff).isChecked)

        // Starting the app again keeps the blood pressure reminder's notifications and alarm.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertEquals(100, rows(reminder).size)
        assertEquals(1, alarms().size)
    }

    @Test
    fun weeklyMedicineReminderOnTwoWeekDaysIsAlarmedOnlyOnThoseDays() {
        val activity = openReminders()
        val form = medicineForm(activity)
        // Position 2 is the frequency that needs week days, as the weekday toast in
        // formRefusesAReminderWithoutANameOrWithoutItsWeekDays also shows.
        form.findViewById<AppCompatSpinner>(R.id.freqSpinner).setSelection(2)
        settle()
        form.findViewById<View>(R.id.mondayBtn).performClick()
        form.findViewById<View>(R.id.thursdayBtn).performClick()
        form.findViewById<View>(R.id.btnAddReminder).performClick()
        waitFor("the form to close") { formClosed(activity, "MedicineFragment") }

        val reminder = reminders().single()
        assertEquals(EnumReminderType.MEDICINE, reminder.reminderType)
        // Every stored occurrence must fall on Monday or Thursday in local time.
        val days = rows(reminder).map { cal(it.timeStamp)[Calendar.DAY_OF_WEEK] }
        assertEquals(setOf(Calendar.MONDAY, Calendar.THURSDAY), days.toSet())
        val alarm = alarms().single()
        assertEquals(rows(reminder).minOf { it.timeStamp }, alarm.triggerAtTime)
        assertTrue(cal(alarm.triggerAtTime)[Calendar.DAY_OF_WEEK] in setOf(Calendar.MONDAY, Calendar.THURSDAY))
    }

    /** Taps the form's time row and answers the picker with hour:minute. */
    private fun pickTime(activity: ReminderActivity, form: View, row: Int, hour: Int, minute: Int) {
        // The time list must already be laid out, or the view holder lookup returns null.
        // onTimeSet is called with a null view, so the picker's own widgets are never used.
        form.findViewById<RecyclerView>(R.id.rvTimes).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        settle()
        (activity.supportFragmentManager.findFragmentByTag("time") as TimePickerDialogFragment).onTimeSet(null, hour, minute)
        settle()
    }

    @Test
    fun medicineReminderTimesAreAlarmedAtThePickedHourAndMinuteWhenCreatedAndUpdated() {
        val activity = openReminders()
        val form = medicineForm(activity)
        // Adds a second time row at position 1 beside the form's default 8:00, and that row is
        // then set to 18:30.
        form.findViewById<View>(R.id.addTime).performClick()
        settle()
        pickTime(activity, form, 1, 18, 30)
        form.findViewById<View>(R.id.btnAddReminder).performClick()
        waitFor("the form to close") { formClosed(activity, "MedicineFragment") }
        assertEquals(setOf(8 to 0, 18 to 30), rows(reminders().single()).map { hourMinute(it.timeStamp) }.toSet())

        // Tapping the card opens the same MedicineFragment with the saved values, which is saved
        // through btnUpdate instead of btnAddReminder.
        listItem(activity).findViewById<View>(ViewIds.cvReminder).performClick()
        settle()
        val edit = activity.supportFragmentManager.findFragmentByTag("MedicineFragment")!!.requireView()
        pickTime(activity, edit, 0, 7, 0)
        edit.findViewById<View>(R.id.btnUpdate).performClick()
        waitFor("the form to close") { formClosed(activity, "MedicineFragment") }
        assertEquals(setOf(7 to 0, 18 to 30), rows(reminders().single()).map { hourMinute(it.timeStamp) }.toSet())
        assertEquals(firstComing(7 to 0, 18 to 30), dayAndTime(alarms().single().triggerAtTime))
    }

    @Test
    fun aShareReportDueAMonthAndADayAheadIsNotListedAsTomorrow() {
        val activity = openReminders()
        val form = openForm(activity, R.id.llShareReport)
        form.findViewById<EditText>(R.id.etName).setText("Doctor")
        // The number of days varies with the month lengths. From 10 March the due date is 11
        // April, which is 32 days.
        val due = LocalDate.now().plusMonths(1).plusDays(1)
        form.findViewById<EditText>(R.id.etInterval).setText("${ChronoUnit.DAYS.between(LocalDate.now(), due)}")
        form.findViewById<View>(R.id.btnAddReminder).performClick()
        waitFor("the form to close") { formClosed(activity, "ShareReportFragment") }
        val next = listItem(activity).findViewById<TextView>(ViewIds.reminderNext).text.toString()
        // The label must be a dated "next" entry, not the tomorrow wording, even though the
        // interval is about a month.
        assertTrue(next, next.startsWith(app.getString(R.string.next) + ", "))
        assertFalse(next, next.contains(app.getString(R.string.tomorrow)))
    }

    @Test
    fun formRefusesAReminderWithoutANameOrWithoutItsWeekDays() {
        val activity = openReminders()
        val form = openForm(activity, R.id.llBloodPressure)
        // With no name the form stops first; the weekday check is only reached once a name is set.
        form.findViewById<View>(R.id.btnAddReminder).performClick()
        settle()
        assertEquals(app.getString(R.string.enter_a_name), ShadowToast.getTextOfLatestToast())

        form.findViewById<EditText>(R.id.etName).setText("Weekly BP")
        form.findViewById<AppCompatSpinner>(R.id.freqSpinner).setSelection(2)
        settle()
        form.findViewById<View>(R.id.btnAddReminder).performClick()
        settle()
        assertEquals(app.getString(R.string.select_any_weekday), ShadowToast.getTextOfLatestToast())
        // Neither refusal may store a reminder or set an alarm.
        assertTrue(reminders().isEmpty())
        assertTrue(alarms().isEmpty())
    }

    @Test
    fun switchingAReminderOffCancelsItsAlarmsAndOnSetsThemAgain() {
        val activity = openReminders()
        val reminder = createDailyBp(activity)
        // Saved so that switching back on can be checked against the same minute.
        val due = alarms().single().triggerAtTime

        listItem(activity).findViewById<SwitchCompat>(ViewIds.swOnOff).performClick()
        // Switching off must remove both the alarm and the stored occurrences, not only disable
        // the reminder.
        waitFor("the alarm and future rows to go") { alarms().isEmpty() && rows(reminder).isEmpty() }
        assertFalse(reminders().single().isEnabled)

        listItem(activity).findViewById<SwitchCompat>(ViewIds.swOnOff).performClick()
        // Switching on must rebuild all 100 occurrences and the alarm.
        waitFor("the alarm to come back") { alarms().isNotEmpty() && rows(reminder).size == 100 }
        assertTrue(reminders().single().isEnabled)
        assertEquals(dayAndTime(due), dayAndTime(alarms().single().triggerAtTime))
        assertEquals(setOf(6 to 30, 21 to 0), rows(reminder).map { hourMinute(it.timeStamp) }.toSet())
    }

    @Test
    fun editingTheTimesMovesTheAlarmAndDeletingRemovesTheReminderAndItsAlarms() {
        val activity = openReminders()
        createDailyBp(activity)

        listItem(activity).findViewById<View>(ViewIds.cvReminder).performClick()
        settle()
        val form = activity.supportFragmentManager.findFragmentByTag("BloodPressureFragment")!!.requireView()
        pickTime(activity, form, 0, 10, 15)
        pickTime(activity, form, 1, 11, 15)
        form.findViewById<View>(R.id.btnUpdate).performClick()
        waitFor("the form to close") { formClosed(activity, "BloodPressureFragment") }
        val reminder = reminders().single()
        // Rows 0 and 1 both changed, and the stored strings follow the picked hours.
        assertEquals(listOf("10:15 AM", "11:15 AM"), reminder.reminderTimes)
        assertEquals(setOf(10 to 15, 11 to 15), rows(reminder).map { hourMinute(it.timeStamp) }.toSet())
        assertEquals(firstComing(10 to 15, 11 to 15), dayAndTime(alarms().single().triggerAtTime))

        listItem(activity).findViewById<View>(ViewIds.cvReminder).performClick()
        settle()
        activity.supportFragmentManager.findFragmentByTag("BloodPressureFragment")!!.requireView()
            .findViewById<View>(R.id.btnDelete).performClick()
        // positiveBtn confirms the delete dialog; without it nothing is removed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtn).performClick()
        waitFor("the form to close") { formClosed(activity, "BloodPressureFragment") }
        assertTrue(reminders().isEmpty())
        // The id captured before deletion is used, since the reminder row is gone by now.
        assertTrue(rows(reminder).isEmpty())
        assertTrue(alarms().isEmpty())
    }

    @Test
    fun aDeliveredAlarmPostsTheNotificationAndSetsTheNextOne() {
        val reminder = createDailyBp(openReminders(), "Evening BP")
        val fired = alarms().single()
        // The system drops an alarm once it has fired.
        alarmManager.cancel(fired.operation)
        // send() delivers the pending intent to its receiver as if the alarm had fired.
        fired.operation!!.send()
        waitFor("the next alarm") { alarms().isNotEmpty() }

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Evening BP", posted.extras.getString("android.title"))
        assertEquals("com.synerex.ReminderChannelID", posted.channelId)
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntents.last().component!!.className)
        val next = alarms().single()
        // The alarm was fired before its trigger time, so the earliest coming occurrence is still
        // the one that fired, and the new alarm is expected at the same minute.
        assertEquals(dayAndTime(fired.triggerAtTime), dayAndTime(next.triggerAtTime))
        // The new alarm's intent carries the NotificationData under "notification_obj", and it
        // must point back to the same reminder.
        assertEquals(reminder.reminderId, (shadowOf(next.operation).savedIntent.getParcelableExtra<NotificationData>("notification_obj"))!!.reminderId)
    }

    @Test
    fun bootCompletedSetsThePendingAlarmsAgain() {
        createDailyBp(openReminders())
        val due = alarms().single().triggerAtTime
        // A reboot clears every alarm.
        alarms().forEach { alarmManager.cancel(it.operation) }

        // Robolectric delivers this broadcast to the receivers the app declares for boot
        // completion.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor("the alarm after boot") { alarms().isNotEmpty() }
        assertEquals(dayAndTime(due), dayAndTime(alarms().single().triggerAtTime))
    }

    @Test
    fun pastNotificationsScreenListsTheDeliveredOnesAndClearsThem() {
        // The three rows are dated one day ago, one hour ago and one hour ahead.
        val now = System.currentTimeMillis()
        val dao = AppDatabase.getInstance(app)!!.getNotificationDao()
        // The id's hashCode serves as the row's int id, and every row belongs to reminder "r1".
        fun row(id: String, title: String, at: Long) = NotificationData("r1", "FREQ=DAILY", id, id.hashCode(),
            EnumReminderType.BLOOD_PRESSURE, at, title, "", "17-12-2026", "08:00 AM", null)
        // runBlocking waits until all three updates are done before the screen opens.
        runBlocking {
            dao.update(row("a", "Yesterday's BP", now - 86_400_000))
            dao.update(row("b", "This morning's BP", now - 3_600_000))
            dao.update(row("c", "Tonight's BP", now + 3_600_000))
        }

        main.findViewById<View>(ViewIds.llNotifications).performClick()
        val screen = Robolectric.buildActivity(NotificationListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        val list = screen.findViewById<RecyclerView>(R.id.rvNotifications)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Only the two past rows are listed; the future one is left out.
        assertEquals(2, list.adapter!!.itemCount)
        // Position 0 holds the newer of the past rows, so the list shows the newest first.
        assertEquals("This morning's BP", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(android.R.id.text1).text)

        screen.findViewById<View>(R.id.btnClearAll).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtn).performClick()
        waitFor("the list to empty") { list.adapter!!.itemCount == 0 }
        // tvError is the view shown once the list is empty.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvError).visibility)
        // Clearing removes only delivered rows, so the future one is still stored.
        assertEquals(listOf("Tonight's BP"), rows("r1").map { it.notificationTitle })
    }
}
