/*
 * Pairs an untyped data object with the screen rectangle it occupies on a chart, via plain getters
 * and setters.
 */
package com.synerex.core.customviews.chartview;

import android.graphics.Rect;

public class ChartItem 
{
	private Object data;
	private Rect bounds;

	public Rect getBounds() {
		return bounds;
	}

	public Object getData() {
		return data;
	}

	public void setBounds(Rect bounds) {
		this.bounds = bounds;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
