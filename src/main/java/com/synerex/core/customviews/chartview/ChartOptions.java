/*
 * Defines value type kinds for chart data and three named display mode strings.
 */
package com.synerex.core.customviews.chartview;

public class ChartOptions
{
	public static enum ValueType {
		datetime,
		time,
		integer,
		decimal,
		string;
	}

	public static String modeNone = "none";
	public static String modePercent = "percent";
	public static String modeNormal = "normal";
}
