package com.synerex.core.customviews.chartview;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface ChartSelectionListener
{
	/**
	 * Fires an event when selection on a chart changes
	 * @param dataSetIndex - the dataset index or hint
	 */
	public void onSelectionChanged(int dataSetIndex, boolean dynamicallyChange);
}
