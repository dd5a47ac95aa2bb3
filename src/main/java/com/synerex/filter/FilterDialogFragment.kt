/*
 * Shows a full-screen filter form and writes each edit straight into the FilterData returned by
 * getFilterData(). newInstance puts the filter and two screen flags into the arguments, and hands
 * the listener to setFilter. onActivityCreated hides the sections that the flags rule out, fills
 * the spinners and shows the current values, and only then attaches the listeners. The date
 * pickers and the tags dialog write into the same object. When the close animation ends,
 * onCloseAnimationEnd passes that object to the listener and dismisses the dialog.
 */
package com.synerex.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.synerex.R
import com.synerex.ViewIds
import com.synerex.carousel.DatePickerFragment
import com.synerex.carousel.TagsDialogFragment
import com.synerex.core.customviews.TimePeriodSelectorView
import com.synerex.export.FilterData
import com.synerex.export.SelectionListener
import com.synerex.export.SortOrder
import com.synerex.util.BodyPosition
import com.synerex.util.BpDateTimeUtils
import com.synerex.util.MeasurementSite
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Edits the dialog's copy of the filter: date range and order, tags, body position, measurement
 * site and time of day. Apply reports it to the listener once the close animation ends; the
 * toolbar and back close without reporting. The graph screens chart their own period, so they get
 * no date range or order; the summary tab only narrows by date, so it gets no other criteria.
 */
class FilterDialogFragment : FilterDialogBase(), View.OnClickListener, TagsDialogFragment.TagsSelectionListener {

    /**
     * Naming the companion Factory lets Java call FilterDialogFragment.Factory.newInstance(...).
     */
    companion object Factory {

        /**
         * Java gets overloads taking two, three or four arguments; the flags left out default to
         * false.
         */
        @JvmOverloads
        fun newInstance(filterData: FilterData?, listener: SelectionListener?, fromGraph: Boolean = false, fromSummary: Boolean = false): FilterDialogFragment {
            val f = FilterDialogFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onActivityCreated and onClick. The framework
            // restores only the arguments when it recreates a fragment, and what setFilter keeps
            // is not among them.
            bundle.putParcelable("filter_data", filterData)
            bundle.putBoolean("from_graph", fromGraph)
            bundle.putBoolean("from_summary", fromSummary)
            f.arguments = bundle
            f.setFilter(listener)
            return f
        }
    }

    /**
     * The map is used both ways: as checked id to days in the radio listener, and as days back to
     * id in bindValues. For example, a 14-day range checks rbForteen.
     */
    private val presetDays = mapOf(R.id.rbSeven to 7, R.id.rbForteen to 14, R.id.rbthirty to 30)

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        super.onCreateView(inflater, group, bundle)
        return inflater.inflate(R.layout.dialog_fragment_filter, group, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val v = requireView()
        // The graph screens hide the date and order rows, and the summary tab hides the
        // llFilterItems block.
        val fromGraph = requireArguments().getBoolean("from_graph")
        val fromSummary = requireArguments().getBoolean("from_summary")
        v.findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener { animateClose(true) }
        v.findViewById<View>(ViewIds.llDateRange).visibility = if (fromGraph) View.GONE else View.VISIBLE
        v.findViewById<View>(ViewIds.llOderDate).visibility = if (fromGraph) View.GONE else View.VISIBLE
        v.findViewById<View>(R.id.llFilterItems).visibility = if (fromSummary) View.GONE else View.VISIBLE

        v.findViewById<AppCompatSpinner>(ViewIds.spinnerMeasurementLoc).adapter = spinnerAdapter(BodyPosition.values().map { getString(it.valueResourceId) })
        v.findViewById<AppCompatSpinner>(ViewIds.spinnerMeasurementSite).adapter = spinnerAdapter(MeasurementSite.values().map { getString(it.valueResourceId) })
        bindValues()
        // A tags dialog that the system re-created, after a rotation, reports to this one again.
        (parentFragmentManager.findFragmentByTag(SelectTagsDialog::class.java.simpleName) as? SelectTagsDialog)?.tagsSelectionListener = this

        // The listeners go on after the values are shown, so showing them changes nothing. clearCheck()
        // first reports the old preset as it unchecks it: only a checked preset sets the range.
        v.findViewById<RadioGroup>(ViewIds.rgDateRage).setOnCheckedChangeListener { group, checkedId ->
            presetDays[checkedId]?.takeIf { group.findViewById<RadioButton>(checkedId).isChecked }?.let { days ->
                val to = Calendar.getInstance()
                // Both ends carry the current time of day. For example, pressing 7 gives a range
                // of exactly 7×24 hours ending now, which bindValues maps back to rbSeven.
                val from = Calendar.getInstance()
                from.add(Calendar.DATE, -days)
                getFilterData().dateFrom = from.time
                getFilterData().dateTo = to.time
                bindDates()
            }
        }
        // Any checked id other than rbAscending sets DESCENDING.
        v.findViewById<RadioGroup>(ViewIds.rgArrangeOrderBy).setOnCheckedChangeListener { _, checkedId ->
            getFilterData().order = if (checkedId == R.id.rbAscending) SortOrder.ASCENDING else SortOrder.DESCENDING
        }
        v.findViewById<AppCompatSpinner>(ViewIds.spinnerMeasurementLoc).onItemSelectedListener = SpinnerListener {
            // The stored value is englishName, not the shown text, so the filter does not depend
            // on the display language.
            getFilterData().measurementLocation = BodyPosition.values()[it].englishName
        }
        v.findViewById<AppCompatSpinner>(ViewIds.spinnerMeasurementSite).onItemSelectedListener = SpinnerListener {
            getFilterData().measurementSite = MeasurementSite.values()[it].englishName
        }
        v.findViewById<TimePeriodSelectorView>(R.id.timePeriodSelector).setPeriodSelectedListener { getFilterData().timePeriod = it }
        v.findViewById<View>(ViewIds.tvDateFrom).setOnClickListener(this)
        v.findViewById<View>(ViewIds.tvDateTo).setOnClickListener(this)
        v.findViewById<View>(ViewIds.tvSelectTags).setOnClickListener(this)
        v.findViewById<View>(ViewIds.btApply).setOnClickListener(this)
        v.findViewById<View>(ViewIds.btnClearAll).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including when the app returns from the background.
        animateOpen()
    }

    private fun spinnerAdapter(names: List<String>): ArrayAdapter<String> {
        // view_notes_spinner styles the closed spinner, and the system layout styles its drop-down
        // rows.
        val adapter = ArrayAdapter(requireContext(), R.layout.view_notes_spinner, names)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        return adapter
    }

    private fun bindValues() {
        val v = requireView()
        val filterData = getFilterData()
        // The difference is truncated to whole days. For example, 1 Mar 00:00 to 8 Mar 23:59 is 7
        // days 23 h, which gives 7 and checks rbSeven. When Clear All calls this, the listeners
        // are already attached, so a newly checked preset re-runs the preset branch and moves the
        // range to end now.
        val days = TimeUnit.MILLISECONDS.toDays(filterData.dateTo.time - filterData.dateFrom.time).toInt()
        val preset = presetDays.entries.firstOrNull { it.value == days }?.key
        if (preset != null) v.findViewById<RadioButton>(preset).isChecked = true
        else v.findViewById<RadioGroup>(ViewIds.rgDateRage).clearCheck()
        v.findViewById<RadioButton>(if (filterData.order == SortOrder.ASCENDING) ViewIds.rbAscending else ViewIds.rbDescending).isChecked = true
        bindDates()
        bindTags()
        // The rows follow declaration order, so a value's ordinal is its row; an unset value shows SELECT.
        v.findViewById<AppCompatSpinner>(ViewIds.spinnerMeasurementLoc).setSelection(BodyPosition.values().firstOrNull { it.englishName == filterData.measurementLocation }?.ordinal ?: 0)
        v.findViewById<AppCompatSpinner>(ViewIds.spinnerMeasurementSite).setSelection(MeasurementSite.values().firstOrNull { it.englishName == filterData.measurementSite }?.ordinal ?: 0)
        v.findViewById<TimePeriodSelectorView>(R.id.timePeriodSelector).setTimePeriod(filterData.timePeriod)
    }

    private fun bindDates() {
        // Both ends use the fixed pattern "dd MMM yyyy", localised by formatWithLocale.
        requireView().findViewById<AppCompatTextView>(ViewIds.tvDateFrom).text = BpDateTimeUtils.formatWithLocale(getFilterData().dateFrom, "dd MMM yyyy", true)
        requireView().findViewById<AppCompatTextView>(ViewIds.tvDateTo).text = BpDateTimeUtils.formatWithLocale(getFilterData().dateTo, "dd MMM yyyy", true)
    }

    private fun bindTags() {
        requireView().findViewById<AppCompatTextView>(ViewIds.tvSelectTags).text = getFilterData().tagsLabel(requireContext())
    }

    /**
     * A picked day replaces one end of the range: the start from its first moment, the end up to
     * its last, so readings on both days stay in.
     */
    private fun pickDate(start: Boolean) {
        val filterData = getFilterData()
        // The picker opens on the end being edited and is bounded by the filter's minDate and the
        // current moment, so no future day can be picked.
        val picker = DatePickerFragment.newInstance(if (start) filterData.dateFrom else filterData.dateTo, filterData.minDate, Date())
        picker.setOnDateSetListener { _, year, month, day ->
            val date = BpDateTimeUtils.atStartOfDay(year, month, day, 0)
            if (start) filterData.dateFrom = date else filterData.dateTo = BpDateTimeUtils.endOfDay(date)
            // A hand-picked day no longer matches a preset. clearCheck reports -1, which is not in
            // presetDays, so the listener leaves the picked date as it is.
            requireView().findViewById<RadioGroup>(ViewIds.rgDateRage).clearCheck()
            bindDates()
        }
        picker.show(parentFragmentManager, DatePickerFragment::class.java.simpleName)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvDateFrom -> pickDate(true)
            R.id.tvDateTo -> pickDate(false)
            // The dialog is shown under the tag that onActivityCreated looks up to re-attach
            // itself as the listener.
            R.id.tvSelectTags -> SelectTagsDialog.FACTORY2.newInstance(getFilterData().tags, this)
                .show(parentFragmentManager, SelectTagsDialog::class.java.simpleName)
            R.id.btnClearAll -> {
                // The summary tab falls back to its default two weeks, the others to every reading.
                if (requireArguments().getBoolean("from_summary")) getFilterData().resetToToday() else getFilterData().clearFilters()
                // Rebinding shows the reset values in every control.
                bindValues()
            }
            R.id.btApply -> animateClose(false)
        }
    }

    /**
     * The tags dialog reports back through this method, storing the selected tags and refreshing
     * their label.
     */
    override fun onTagsSelected(selectedTags: String) {
        getFilterData().tags = selectedTags
        bindTags()
    }

    override fun onDismissed() {
        // Closes with the same animation as the toolbar's navigation button.
        animateClose(true)
    }

    override fun onCloseAnimationEnd() {
        // The listener gets the very object the dialog edited. With no listener, nothing is
        // reported, and the dialog still dismisses.
        getFilter()?.onSelected(getFilterData())
        dismiss()
    }

    /**
     * Adapts a position callback to the spinner interface. Clearing the selection is ignored, so
     * the filter keeps its last value.
     */
    private class SpinnerListener(private val onSelected: (Int) -> Unit) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(position)

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
