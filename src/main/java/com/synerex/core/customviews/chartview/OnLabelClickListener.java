/*
 * Interface with no methods; ChartView keeps one as its label listener.
 */
package com.synerex.core.customviews.chartview;

public interface OnLabelClickListener
{
}
