/*
 * Draws line series and dashed horizontal reference lines onto a canvas owned by a host view, as a
 * ChartDataModel subclass. Each draw call first stores the plot bounds and the per-index x
 * positions. It then strokes every series as a path with point markers, and afterwards draws
 * reference lines from the legends. Y positions come from valueToY, which maps a value between the
 * given minimum and maximum into the plot height. The two bound getters scan all series for
 * integer extremes, sharing a scratch list and a cached result.
 */
package com.synerex.core.customviews.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import com.synerex.R;

import java.util.ArrayList;

public class LineChartRenderer extends ChartDataModel
{

	private String label;
	private int textSize, strokeWidth, circleRadius;	

	private Path path;
	private Paint textPaint;
	private Paint linePaint;
	private Paint pointCenterPaint;

	private Rect bounds;

	private boolean showPoints;

	/**
	 * Holds ChartSeries objects typed as Object; every reader casts each element back to
	 * ChartSeries.
	 */
	private ArrayList<Object> series = new ArrayList<Object>();

	/**
	 * Pixel x coordinate per point index, supplied on each draw call; point j of every series is
	 * placed at entry j.
	 */
	private ArrayList<Float> xPositions = null;
	private boolean autoScale = false;
	
	/**
	 * Last extreme computed by getMinValue2 or getMaxValue2, truncated to int; whichever ran last
	 * wins, and it stays 0 until one runs with series present.
	 */
	private int boundValue;

	/**
	 * Scratch list of per-series extremes, cleared and refilled by both bound getters.
	 */
	private ArrayList<Double> values2 = new ArrayList<Double>(); 
	
	/**
	 * Takes each series' lowest point, then the lowest of those; e.g. series minima 2.7 and -1.5
	 * give -1.5, cast to -1. With no series it returns the cached value unchanged.
	 */
	public double getMinValue2(){
		if(this.getSeries().size()>0){
			this.values2.clear();
			for(int k=0;k<this.getSeries().size();k++)
	    		this.values2.add(minOfPoints(((ChartSeries) this.getSeries().get(k)).getPoints()));
	    	boundValue = (int) minOfValues(this.values2);
		}
		return this.boundValue;
	}
	
	/**
	 * Same scan as getMinValue2 using maxima; e.g. series maxima 3.9 and 7.8 give 7.8, truncated
	 * to 7.
	 */
	public double getMaxValue2(){
		if(this.getSeries().size()>0){
	    	this.values2.clear();
	    	for(int k=0;k<this.getSeries().size();k++)
	    		this.values2.add(maxOfPoints(((ChartSeries) this.getSeries().get(k)).getPoints()));
	    	boundValue = (int) maxOfValues(this.values2);
		}
    	return this.boundValue;
    }
        
	public LineChartRenderer(Context context)
	{
		series = new ArrayList<Object>();
		xPositions = null;

		// The paints must exist before initFromContext runs, since it configures them.
		path = new Path();
		textPaint = new Paint();
		linePaint = new Paint();
		pointCenterPaint = new Paint();

		bounds = new Rect();
		autoScale = false;

		initFromContext(context);
	}
	
	public boolean isShowPoints() {
		return showPoints;
	}

	/**
	 * Linear scan; an empty list yields 0.
	 */
	private double maxOfValues(ArrayList<Double> values){
		double maxValue = 0;		
		if(values.size()>0){
			maxValue = values.get(0);
			for(int i=1;i<values.size();i++)
				if(values.get(i)>maxValue)
					maxValue = values.get(i);
		}		
		return maxValue;
	}
	
	/**
	 * Linear scan; an empty list yields 0.
	 */
	private double minOfValues(ArrayList<Double> values){
		double minValue = 0;		
		if(values.size()>0){
			minValue = values.get(0);
			for(int i=1;i<values.size();i++)
				if(values.get(i)<minValue)
					minValue = values.get(i);
		}		
		return minValue;
	}
	
	/**
	 * Returns the largest point value, or 0 for a series with no points, so an empty series can
	 * pull the overall bound toward 0.
	 */
	private double maxOfPoints(ArrayList<DataPoint2> points)
	{
		double maxValue = 0;
		
		if(points.size()>0){
			maxValue = points.get(0).getValue();
			for(int i=1;i<points.size();i++)
				if(points.get(i).getValue()>maxValue)
					maxValue = points.get(i).getValue();
			
		}
		
		return maxValue;
	}

	/**
	 * Returns the smallest point value, or 0 for a series with no points.
	 */
	private double minOfPoints(ArrayList<DataPoint2> points)
	{
		double minValue = 0;
		
		if(points.size()>0){
			minValue = points.get(0).getValue();
			for(int i=1;i<points.size();i++)
				if(points.get(i).getValue()<minValue)
					minValue = points.get(i).getValue();
			
		}
		
		return minValue;
	}

	/**
	 * Maps the value linearly so minv lands at the bottom of the scaled height and maxv at its
	 * top, then shifts by the view's top padding; e.g. height 100, offset 0, range 0 to 10 and
	 * value 5 give 50 plus padding. maxv must differ from minv.
	 */
	private float valueToY(View v, double value, double maxv, double minv)
	{
		double scale = (float)(bounds.height() + getOffset());
		double realHeight = scale - (value - minv) / (maxv - minv) * scale;
		return (float)(realHeight + v.getPaddingTop());
	}

	private void initFromContext(Context ctx)
	{
		// Without a context, textSize, strokeWidth and circleRadius keep their default of 0.
		if (ctx != null)
		{
			 textSize = (int)ctx.getResources().getDimension(R.dimen.chart_text_size);
			 strokeWidth = (int)ctx.getResources().getDimension(R.dimen.chart_stroke_size);
			 circleRadius = (int)ctx.getResources().getDimension(R.dimen.chart_circle_size);		
		}
		
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        
        pointCenterPaint.setColor(Color.WHITE);		
	}

	/**
	 * Draws each series in two passes over its points: first one path stroked in the series color,
	 * then per point a filled circle in that point's color with a white half-radius center, with
	 * the circles skipped when isReversed() is true.
	 */
	private void drawSeries(View v, Canvas canvas, double maxv, double minv)
	{
		for (int i=0; i < series.size(); i++)
		{
			// Set the color
			linePaint.setColor(((ChartSeries) series.get(i)).getColor());

			// Skips drawing when there are no x positions or no points; xPositions must hold at
			// least as many entries as the series has points.
			if (xPositions.size() > 0 && ((ChartSeries) series.get(i)).getPoints().size() > 0)
			{
				// Get the start co-ordinates
				float x1 = xPositions.get(0);
				float y1 = valueToY(v, ((ChartSeries) series.get(i)).getPoints().get(0).getValue(), maxv, minv);
				linePaint.setColor(((ChartSeries) series.get(i)).getPoints().get(0).getColor());
				linePaint.setStyle(Paint.Style.STROKE);
				path.moveTo(x1, y1);

				for(int j=1;j<((ChartSeries) series.get(i)).getPoints().size();j++)
				{			
					// Get the offsets
					float x2 = xPositions.get(j);
					float y2 = valueToY(v, ((ChartSeries) series.get(i)).getPoints().get(j).getValue(), maxv, minv);
					linePaint.setStyle(Paint.Style.STROKE);
					path.lineTo(x2, y2);
				}
				
				//finishing line
				linePaint.setColor(((ChartSeries) series.get(i)).getColor());
				linePaint.setStyle(Paint.Style.STROKE);
				linePaint.setStrokeWidth(strokeWidth);
				linePaint.setAntiAlias(true);
				// Clears the dashed effect that drawGridLines leaves on the shared linePaint, so
				// series lines draw solid.
				linePaint.setPathEffect(null);
				
        		//draw line
        		canvas.drawPath(path, linePaint);			
				
				x1 = xPositions.get(0);			
				y1 = valueToY(v, ((ChartSeries) series.get(i)).getPoints().get(0).getValue(), maxv, minv);
				linePaint.setColor(((ChartSeries) series.get(i)).getPoints().get(0).getColor());
				linePaint.setStyle(Paint.Style.STROKE);
				path.moveTo(x1, y1);
		        
				linePaint.setStyle(Paint.Style.FILL);
				
				if(!isReversed()){
					canvas.drawCircle(x1, y1, circleRadius, linePaint);
					canvas.drawCircle(x1, y1, circleRadius*0.5f, pointCenterPaint);
				}

				for(int j=1;j<((ChartSeries) series.get(i)).getPoints().size();j++)
				{			
					// Get the offsets
					float x2 = xPositions.get(j);
					float y2 = valueToY(v, ((ChartSeries) series.get(i)).getPoints().get(j).getValue(), maxv, minv);
					
					linePaint.setStyle(Paint.Style.STROKE);

			        linePaint.setStyle(Paint.Style.FILL);
			        linePaint.setColor(((ChartSeries) series.get(i)).getPoints().get(j).getColor());
			        
					if(!isReversed()){
						canvas.drawCircle(x2, y2, circleRadius, linePaint);
						canvas.drawCircle(x2, y2, circleRadius*0.5f, pointCenterPaint);
					}
				}				
			}
			// Resets the shared path after each series so the next path does not include earlier
			// ones.
			path.reset();
		}
	}

	/**
	 * Draws one dashed horizontal line across bounds per legend item at the y of its value, which
	 * must be a Double; nothing is drawn when getLegends() returns null.
	 */
	private void drawGridLines(View v, Canvas canvas, double maxv, double minv)
	{
		if (getLegends() != null)
		{
			for(int i=0;i<getLegends().size();i++)
			{
				float y = valueToY(v, (Double) ((LegendItem) getLegends().get(i)).getValue(), maxv, minv);
				linePaint.setColor(((LegendItem) getLegends().get(i)).getColor());
		        linePaint.setStrokeWidth(strokeWidth);
				linePaint.setStyle(Paint.Style.STROKE);
				linePaint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 0));				
				canvas.drawLine(bounds.left, y, bounds.right, y, linePaint);	
			}			
		}
	}
	
	public ArrayList<Object> getSeries()
	{
		return series;
	}
	
	public void setAutoScale(boolean autoScale)
	{
		this.autoScale = autoScale;
	}
	
	public void setShowPoints(boolean showPoints)
	{
		this.showPoints = showPoints;
	}
	
	/**
	 * Returns a small string describing what this chart represents
	 */
	public String getLabel()
	{
		return label;
	}
		
	/**
	 * Set a small string describing what this chart represents
	 */	
	public void setLabel(String label)
	{
		this.label = label;
	}
		
	/**
	 * Stores bounds and xPositions first because the drawing helpers read these fields; grid lines
	 * are drawn after the series so they paint on top.
	 */
	@Override
	public void draw(View v, Canvas canvas, Paint legendPaint, double maxv, double minv, Rect bounds, ArrayList<Float> xPositions)
	{
		int availableSize = Math.min(v.getWidth(), v.getHeight());
		
		if (autoScale)
		{
			// Text size becomes 0.8% of the smaller view side; e.g. 500 px gives 4.
			textSize = (int)(availableSize * 0.008);
		}

		this.bounds = bounds;

		this.xPositions = xPositions; 

		drawSeries(v, canvas, maxv, minv);
		drawGridLines(v, canvas, maxv, minv);	
	}
	
}
