/*
 * A dialog picks the column a list is sorted by, writes the choice into the FilterData held by the
 * base class, and hands that data to the listener when the close animation ends. The factory
 * stores the data in the arguments and attaches the listener. onCreateView wires the click
 * handlers. onActivityCreated then sets the labels, preselects the current sort option, and only
 * afterwards attaches the check listener. A check change updates sortBy and closes the dialog, and
 * tapping the already selected option closes it through onClick.
 */
package com.synerex.filter

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.export.ExportColumn
import com.synerex.export.FilterData
import com.synerex.export.SelectionListener
import java.util.Locale

class SortDialogFragment : FilterDialogBase(), RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    companion object FACTORY {

        /**
         * filterData may be null, and it is stored under the "filter_data" key. The listener is
         * set directly on the instance, not put in the bundle.
         */
        fun newInstance(filterData: FilterData?, filterChangeListener: SelectionListener): SortDialogFragment {
            val f = SortDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("filter_data", filterData)
            f.arguments = bundle
            f.setFilter(filterChangeListener)
            return f
        }

    }

    private fun initLabels() {
        val date = getString(R.string.date)
        val def = getString(R.string.default_text)
        val dateText = "$date ($def)"
        val boldDate = SpannableString(dateText)
        // The bold span covers only the date word. For example, "Date" and "Default" give "Date
        // (Default)", with characters 0 to 4 in bold.
        boldDate.setSpan(StyleSpan(Typeface.BOLD), 0, date.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<RadioButton>(ViewIds.rbDate).text = boldDate
        requireView().findViewById<RadioButton>(ViewIds.rbSys).text = getString(R.string.sys).uppercase(Locale.getDefault())
        requireView().findViewById<RadioButton>(ViewIds.rbDia).text = getString(R.string.dia).uppercase(Locale.getDefault())

        // Pulse and weight keep the label text from the layout. Any other sortBy value leaves
        // every button unchecked.
        when (getFilterData().sortBy) {
            ExportColumn.DATE -> requireView().findViewById<RadioButton>(ViewIds.rbDate).isChecked = true
            ExportColumn.SYS -> requireView().findViewById<RadioButton>(ViewIds.rbSys).isChecked = true
            ExportColumn.DIA -> requireView().findViewById<RadioButton>(ViewIds.rbDia).isChecked = true
            ExportColumn.PULSE -> requireView().findViewById<RadioButton>(ViewIds.rbPulse).isChecked = true
            ExportColumn.WEIGHT -> requireView().findViewById<RadioButton>(ViewIds.rbWeight).isChecked = true
            else -> {}
        }

        // The listener is attached after preselection, so setting isChecked above does not fire
        // onCheckedChanged and close the dialog straight away.
        requireView().findViewById<RadioGroup>(ViewIds.rgMain).setOnCheckedChangeListener(this)
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener { animateClose(true) }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val v = inflater.inflate(R.layout.dialog_fragment_sort, group, false)
        v.findViewById<RadioButton>(R.id.rbDate).setOnClickListener(this)
        v.findViewById<RadioButton>(R.id.rbSys).setOnClickListener(this)
        v.findViewById<RadioButton>(R.id.rbDia).setOnClickListener(this)
        v.findViewById<RadioButton>(R.id.rbPulse).setOnClickListener(this)
        v.findViewById<RadioButton>(R.id.rbWeight).setOnClickListener(this)
        return v
    }

    override fun onResume() {
        super.onResume()
        animateOpen()
    }

    /**
     * Check events arrive only after initLabels has run, so they reflect user choices, not the
     * preselection.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbDate -> getFilterData().sortBy = ExportColumn.DATE
            R.id.rbDia -> getFilterData().sortBy = ExportColumn.DIA
            R.id.rbPulse -> getFilterData().sortBy = ExportColumn.PULSE
            R.id.rbSys -> getFilterData().sortBy = ExportColumn.SYS
            R.id.rbWeight -> getFilterData().sortBy = ExportColumn.WEIGHT
            else -> {}
        }
        // The dialog closes on any check change, even for an id outside the five, which leaves
        // sortBy unchanged.
        animateClose(false)
    }

    // Tapping the already selected option fires no check change, so close the dialog here.
    override fun onClick(view: View) {
        if (view is RadioButton) {
            // This returns unless the tapped button matches the current sortBy, so only the tap on
            // the already chosen option reaches the close call below.
            if (!((view.id == R.id.rbDate && getFilterData().sortBy == ExportColumn.DATE) || (view.id == R.id.rbSys && getFilterData().sortBy == ExportColumn.SYS) || (view.id == R.id.rbDia && getFilterData().sortBy == ExportColumn.DIA) || (view.id == R.id.rbPulse && getFilterData().sortBy == ExportColumn.PULSE) || (view.id == R.id.rbWeight && getFilterData().sortBy == ExportColumn.WEIGHT))) {
                return
            }
            animateClose(true)
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        setupToolbar()
        initLabels()
    }

    override fun onDismissed() {
        // Outside dismissal also goes through the close animation, so the listener is still
        // notified and the dialog dismissed only when it ends.
        animateClose(true)
    }

    override fun onCloseAnimationEnd() {
        // If no listener is set, the dialog only dismisses. Otherwise the listener gets the same
        // FilterData instance that the check handler changed.
        getFilter()?.onSelected(getFilterData())
        dismiss()
    }
}
