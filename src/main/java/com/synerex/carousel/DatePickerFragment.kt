/*
 * Shows a date picker dialog whose start date and optional lower and upper bounds come from the
 * fragment arguments, and passes the picked date on to a caller-set listener. newInstance stores
 * the dates under fixed keys, and onCreateDialog reads them back when the dialog is built, so a
 * bound applies only if its key was stored. A picked date goes from the dialog to this fragment's
 * onDateSet, then to dateSetListener.
 */
package com.synerex.carousel

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Held only in memory, not in the arguments, so a recreated fragment has no listener until
     * setOnDateSetListener is called again.
     */
    private var dateSetListener: DatePickerDialog.OnDateSetListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * A null bound leaves its key out of the bundle, which onCreateDialog checks with
         * containsKey.
         */
        fun newInstance(fixedDate: Date, minimumDate: Date?, maximumDate: Date?): DatePickerFragment {
            val fragment = DatePickerFragment()
            val args = Bundle().apply {
                putSerializable("date", fixedDate)
                minimumDate?.let {
                    putSerializable("min_date", it)
                }

                maximumDate?.let {
                    putSerializable("max_date", it)
                }
            }
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("NewApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        if (arguments?.containsKey("date") == true) {
            val fixedDate = arguments?.getSerializable("date") as Date
            calendar.time = fixedDate
        }

        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, for example March gives 2, which is the form
        // DatePickerDialog expects.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(requireContext(), this, year, month, day)
        if (arguments?.containsKey("min_date") == true) {
            // minDate and maxDate take epoch milliseconds, hence the Date's time value.
            dialog.datePicker.minDate =
                (requireArguments().getSerializable("min_date") as Date).time
        }

        if (arguments?.containsKey("max_date") == true) {
            dialog.datePicker.maxDate =
                (requireArguments().getSerializable("max_date") as Date).time
        }
        return dialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        dateSetListener?.onDateSet(view, year, month, dayOfMonth)
    }

    fun setOnDateSetListener(listener: DatePickerDialog.OnDateSetListener?) {
        dateSetListener = listener
    }
}
