/*
 * Holds one chart series: an ordered list of data points, exposed as the live list from getPoints,
 * plus the series color.
 */
package com.synerex.core.customviews.chartview;

import android.graphics.Rect;

import java.util.ArrayList;

public class ChartSeries
{    
	private ArrayList<DataPoint2> points;	
	private int color;	
	
    public ChartSeries() {
        new Rect();
        points = new ArrayList<DataPoint2>();
    }

	public int getColor() {
		return color;
	}

	public ArrayList<DataPoint2> getPoints() {
		return points;
	}

	public void setColor(int color) {
		this.color = color;
	}
}
