/*
 * Callback that hands a chosen FilterData back to whoever is listening.
 */
package com.synerex.export;

public interface SelectionListener {
    void onSelected(FilterData filterData);
}
