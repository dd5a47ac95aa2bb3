/*
 * Wraps the platform time picker in a dialog fragment. newInstance stores a Date under "time",
 * onCreateDialog uses that Date (or the current time if it is absent) to set the picker's starting
 * hour and minute, and onTimeSet passes the chosen time to timeSetListener. The listener is kept
 * only in a field, so a recreated fragment has none until its host sets it again.
 */
package com.synerex.carousel

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

class TimePickerDialogFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    companion object FACTORY {
        fun newInstance(date: Date) =
            TimePickerDialogFragment().apply {
                arguments = Bundle().apply { putSerializable("time", date) }
            }
    }

    /**
     * Callback
     */
    var timeSetListener: TimePickerDialog.OnTimeSetListener? = null

    fun setOnTimeSetListener(listener: TimePickerDialog.OnTimeSetListener?) {
        timeSetListener = listener
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        arguments?.let {
            if (it.containsKey("time")) {
                calendar.time = arguments?.getSerializable("time") as Date
            }
        }
        // HOUR_OF_DAY is 0–23, so 14:05 gives hour 14 and minute 5.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // The false flag shows a 12-hour picker with AM/PM, and this fragment receives the result.
        return TimePickerDialog(activity, this, hour, minute, false)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // With no listener set, the chosen time is dropped.
        timeSetListener?.onTimeSet(view, hourOfDay, minute)
    }
}
