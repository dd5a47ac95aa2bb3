/*
 * Appends a percent sign to the library's default formatting of each value.
 */
package com.synerex.core.newcustomviews

import com.github.mikephil.charting.formatter.ValueFormatter

class PercentValueFormatter: ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return super.getFormattedValue(value) + "%"
    }
}
