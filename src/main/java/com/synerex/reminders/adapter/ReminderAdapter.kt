/*
 * Renders reminder rows from a mutable list in a RecyclerView. Each row gets a type-based title,
 * the rule text, an image with a drawable fallback, an enable switch and the next occurrence
 * computed from an RFC 5545 recurrence rule. Switch changes made in code are tagged so the
 * listener skips them. User toggles are debounced 500 ms per switch view through coroutine jobs in
 * the given lifecycle scope. Turning a reminder on first checks notification permission, and if it
 * is denied the switch is reverted and app settings are opened.
 */
package com.synerex.reminders.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.core.database.tables.ReminderData
import com.synerex.reminders.utils.EnumReminderType
import com.synerex.reminders.utils.ReminderNotifier
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.Toaster

import org.dmfs.rfc5545.DateTime
import org.dmfs.rfc5545.recur.RecurrenceRule

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * itemList is mutated in place by replaceItems, so the caller's list changes with it;
 * onSwitchClick receives the bound item and the new checked state only after the debounce and
 * permission check.
 */
class ReminderAdapter(val itemList: ArrayList<ReminderData>,
                      val scope: LifecycleCoroutineScope,
                      val onClickReminder: (data: ReminderData) -> Unit,
                      val onSwitchClick: (data: ReminderData, isOn: Boolean) -> Unit)
    : RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder>() {

    companion object {
        private const val SWITCH_IGNORE_TAG = "SWITCH_COMPAT_IGNORE_TAG"
    }

    /**
     * The when is exhaustive over the enum, so adding a reminder type fails to compile until it
     * gets a drawable here.
     */
    private fun getDefaultImageRes(type: EnumReminderType): Int {
        return when (type) {
            EnumReminderType.BLOOD_PRESSURE -> R.drawable.img_def_blood_pressure
            EnumReminderType.ECG -> R.drawable.img_def_ecg
            EnumReminderType.MEDICINE -> R.drawable.img_def_medicine
            EnumReminderType.SHARE_REPORT -> R.drawable.img_def_share_report
            EnumReminderType.CUSTOM -> R.drawable.img_def_custom_reminder
        }
    }

    private fun getReminderTitle(context: Context, data: ReminderData): String {
        return when (data.reminderType) {
            EnumReminderType.BLOOD_PRESSURE -> context.getString(R.string.blood_pressure)
            EnumReminderType.ECG -> context.getString(R.string.ecg)
            // A medicine reminder without a name falls back to the generic medicine label, while a
            // custom reminder always shows reminderName as stored.
            EnumReminderType.MEDICINE -> data.medicineName ?: context.getString(R.string.medicine)
            EnumReminderType.SHARE_REPORT -> context.getString(R.string.share_report)
            EnumReminderType.CUSTOM -> data.reminderName
        }
    }

    // The tag marks a programmatic change so the checked listener ignores it
    private fun applySwitchState(swOnOff: SwitchCompat, switchValue: Boolean) {
        swOnOff.tag = SWITCH_IGNORE_TAG
        swOnOff.isChecked = switchValue
        // Clearing the tag at once means only the callback fired synchronously by isChecked sees
        // it, and later user taps are handled.
        swOnOff.tag = null
    }

    /**
     * Glide's into returns a non-null target whenever the view and its context exist, so the
     * default drawable is used only when reminderImage is null.
     */
    private fun loadReminderImage(ivReminder: ShapeableImageView?, reminderImage: String?, type: EnumReminderType) {
        var showDefaultImage = true
        if (reminderImage != null) {
            val resources = ivReminder?.context?.let {
                Glide.with(it)
                    .load(reminderImage)
                    .into(ivReminder)
            }

            if (resources != null) {
                showDefaultImage = false
            }
        }

        if (showDefaultImage) {
            ivReminder?.context?.let {
                Glide.with(it)
                    .load(getDefaultImageRes(type))
                    .into(ivReminder)
            }
        }
    }

    /**
     * Walks the rule's instances from now and stops at the first one strictly after the current
     * time, leaving cal holding that instance's fields for the today/tomorrow checks. A finite
     * rule with no future instance ends the loop with null, which shows "-".
     */
    private fun bindNextOccurrence(context: Context, tvReminderNext: TextView?, data: ReminderData) {
        var nextDate: DateTime? = null
        // A rule string the library can't parse throws here, which aborts the row bind.
        val rrule = RecurrenceRule(data.reminderRule, RecurrenceRule.RfcMode.RFC2445_LAX)
        val cal = Calendar.getInstance()

        // Shifting into the device time zone makes the iterated instances local wall-clock times,
        // matching the Calendar fields copied below.
        val start = DateTime(cal.timeInMillis).apply {
            shiftTimeZone(cal.timeZone)
        }

        val iterator = rrule.iterator(start)
        while (true) {
            if (!iterator.hasNext()) {
                nextDate = null
                break
            }
            nextDate = iterator.nextDateTime()

            cal.set(Calendar.DAY_OF_MONTH, nextDate.dayOfMonth)
            cal.set(Calendar.MONTH, nextDate.month)
            cal.set(Calendar.YEAR, nextDate.year)
            cal.set(Calendar.HOUR_OF_DAY, nextDate.hours)
            cal.set(Calendar.MINUTE, nextDate.minutes)
            cal.set(Calendar.SECOND, nextDate.seconds)

            // The comparison is strict, so an instance at the current millisecond counts as past
            // and the loop keeps going.
            if (Calendar.getInstance().timeInMillis < cal.timeInMillis)
                break
        }

        if (nextDate != null) {
            // The display string is expected to hold a date and a time joined by "T", and it is
            // split on that.
            val normalDateTime = BpDateTimeUtils.toDisplayDateTime(nextDate.toString())
            if (normalDateTime != null) {
                val dateTimeArr = normalDateTime.split("T")
                val date = dateTimeArr[0]
                val time = dateTimeArr[1]

                val isToday = BpDateTimeUtils.isToday(cal.timeInMillis)
                val isTomorrow = BpDateTimeUtils.isTomorrow(cal.timeInMillis)

                tvReminderNext?.let {
                    val nextText = if (isToday) {
                        "${context.getString(R.string.next)}, ${context.getString(R.string.today)} $time"
                    } else {
                        if (isTomorrow) {
                            "${context.getString(R.string.next)}, ${context.getString(R.string.tomorrow)} $time"
                        } else {
                            // For example, if it is Monday at 10:00, an instance on Thursday shows
                            // the weekday name, and one ten days out shows the short date.
                            val afterSevenDays = Calendar.getInstance().timeInMillis +
                                TimeUnit.MILLISECONDS.convert(7, TimeUnit.DAYS)

                            "${context.getString(R.string.next)}, " +
                                    "${
                                        if (nextDate.timestamp < afterSevenDays)
                                            BpDateTimeUtils.weekdayName(date)
                                        else
                                            BpDateTimeUtils.toShortDate(date)
                                    } ${time}"
                        }
                    }

                    tvReminderNext.text = nextText
                }
                return
            }
        }

        // Reached when no future instance exists or the display conversion returns null.
        val noNextText = "-"
        tvReminderNext?.text = noNextText
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also rebuilds each switch listener.
     */
    fun replaceItems(list: List<ReminderData>) {
        this.itemList.clear()
        this.itemList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Holds only the most recently launched toggle job across all rows and is overwritten on each
     * toggle.
     */
    var coroutineJob: Job? = null

    /**
     * Keyed by switch view, so a pending job is cancelled only when that same recycled view
     * toggles again; entries are replaced, not removed.
     */
    private val switchJobs = HashMap<View, Job>()

    class ReminderViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        val itemView = holder.itemView

        // The old listener is removed first so that setting this item's state can't trigger a
        // callback bound to the row's previous item.
        itemView.findViewById<SwitchCompat>(ViewIds.swOnOff)
            .setOnCheckedChangeListener(null)

        itemView.findViewById<CardView>(ViewIds.cvReminder)
            .setOnClickListener {
                // The lambda reads itemList at the position captured during this bind.
                onClickReminder(itemList[position])
            }

        val data: ReminderData = itemList[position]

        itemView.findViewById<TextView>(ViewIds.reminderTitle)
            .apply {
                text = getReminderTitle(holder.itemView.context, data)
            }

        itemView.findViewById<TextView>(ViewIds.reminderFrequency)
            .apply {
                text = data.reminderRuleText
            }

        loadReminderImage(
            itemView.findViewById(ViewIds.ivReminder),
            data.reminderImage,
            data.reminderType
        )

        itemView.findViewById<SwitchCompat>(ViewIds.swOnOff)
            .apply {
                applySwitchState(this, data.isEnabled)
            }

        itemView.findViewById<SwitchCompat>(ViewIds.swOnOff)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.tag == SWITCH_IGNORE_TAG) return@setOnCheckedChangeListener
                // Cancelling the pending job gives the debounce: toggling on and then off within
                // 500 ms runs only the second job, with isChecked false.
                switchJobs[buttonView]?.cancel()
                coroutineJob = scope.launch{
                    // Debounce quick consecutive toggles
                    delay(500L)

                    // Checked again after the delay, because a tagged programmatic change may have
                    // fired this callback.
                    if (buttonView.tag != SWITCH_IGNORE_TAG) {
                        if (isChecked) {
                            //do permission check
                            val notificationManager = NotificationManagerCompat.from(holder.itemView.context)
                            val isAllowed = ReminderNotifier
                                .isNotificationAllowed(notificationManager)

                            if (isAllowed) {
                                onSwitchClick(data, isChecked)
                            } else {
                                Toaster.showToast(
                                    holder.itemView.context,
                                    holder.itemView.context.getString(R.string.please_enable_notification)
                                )

                                // The revert goes through applySwitchState so the tag stops the
                                // listener from launching another job, and onSwitchClick is not
                                // called for the denied enable.
                                itemView.findViewById<SwitchCompat>(ViewIds.swOnOff)
                                    .apply {
                                        applySwitchState(this, false)
                                    }

                                ReminderNotifier
                                    .openAppSettings(holder.itemView.context)
                            }
                        } else {
                            onSwitchClick(data, isChecked)
                        }
                    }
                }.also { switchJobs[buttonView] = it }
            }

        // Bound last, after the listener is in place; its rule parsing and iteration run on the
        // calling thread.
        bindNextOccurrence(
            holder.itemView.context,
            itemView.findViewById(ViewIds.reminderNext),
            data
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_reminder_item, parent, false)
        return ReminderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
