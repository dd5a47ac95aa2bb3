/*
 * Holds one numeric chart value and the color used to draw it.
 */
package com.synerex.core.customviews.chartview;

public class DataPoint2 
{
	private double value;
	private int color;

	public int getColor() {
		return color;
	}

	public double getValue() {
		return value;
	}
}
