package com.synerex.core.customviews.chartview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.synerex.util.ReportHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Candidate tick steps are these bases times a power of ten: 1000, 2000, 3000, 5000, 6000, then
 * 10000, 20000 and so on.
 */
@SuppressLint("FloatMath")
public class ChartView extends View {
	protected ArrayList<ChartItem> items = null;
    protected boolean fullScreen = false;
	protected boolean touchEnabled = false;
	protected boolean touch = false; //is screen currently being touched?
	protected String xLabel = null;
	protected String yLabel = null;
	protected OnLabelClickListener labelClickListener = null;
	protected SimpleDateFormat dateFormat = null; 
	
	protected static final int[] scaleBases = { 1000, 2000, 3000, 5000, 6000};
	protected static final int[] multipliers = {1, 2, 3, 5, 7};

	private boolean isThumbNail = false;

	public ChartView(Context context, AttributeSet attrs)
	{		
		super(context, attrs);		
		init(context);
	}
	
	private void init(Context context)
	{}
	
	/**
	 * Utility function for wrapping text lengthwise by whole characters so it fits within a view
	 */
	protected String wrapText(Rect bounds, String str, Paint paint, int wrapHeight)
	{
		// The 3 pixels are kept free as padding on the right.
		int rectWidth = bounds.width() - 3; //lets the text have a bit of padding
		int rectHeight = bounds.height();
		
		String wrappedText = str;
		int lineCount = 1;
		
		float bw = paint.measureText(str);
		int b = (int)bw;

		// Text that already fits on one line is returned unchanged.
		if (b > rectWidth)
		{
			StringBuilder ws = new StringBuilder();
			String substring = str.substring(0, 1);
			int textWidth = (int)paint.measureText(substring);
			int i=2;
			int j=0;
			while (i <= str.length())
			{
				if (textWidth >= rectWidth)
				{
					// Wrap the text
					ws.append(substring);
					ws.append('\n');
					lineCount++;
					// The next line starts at the character just after the appended substring.
					j=i-1;
				}
				substring = str.substring(j, i);
				textWidth = (int)paint.measureText(substring);
				i++;
			}
			
			ws.append(substring);

			// If the lines do not fit, the whole original string is middle-ellipsized instead. For
			// example, with wrapHeight 20 and a height of 50, at most 2 lines are allowed.
			if (lineCount * wrapHeight > rectHeight)
			{
				// Wrapping overflows the bounds
				return ellipsizeMiddle(bounds, str, paint);
			}
			
			wrappedText = ws.toString();
		}

		
		return wrappedText;
	}

	/**
	 * Utility function that removes characters from the middle of the text whilst keeping space for '...' ellipsis
	 */
	private String ellipsizeMiddle(Rect bounds, String str, Paint paint)
	{
		int dotWidth = 3;
		int indexToRemove = str.length() / 2;
		
		// Use the middle of the text. On every iteration remove two of the 
		// characters
		int rectWidth = bounds.width() - dotWidth;
		StringBuilder sb = new StringBuilder(str);
		// This width is measured before the first deletion, so the first loop test uses the
		// original width.
		int textWidth = (int)paint.measureText(sb.toString());
		
		// deleteCharAt on an emptied builder throws, and that lands in the fallback below.
		try
		{
			sb.deleteCharAt(indexToRemove);

			while (textWidth > rectWidth)
			{
				indexToRemove = sb.toString().length() / 2;
				// Remove one either side of the midpoint
				indexToRemove = (sb.toString().length() / 2)-1;
				sb.deleteCharAt(indexToRemove);
				sb.deleteCharAt(indexToRemove);
				textWidth = (int)paint.measureText(sb.toString());
			}
			
			// Three dots need at least 3 characters to overwrite.
			if (sb.toString().length() < 3)
				// The text will only display completely out of bounds
				return sb.toString();
				
			// Insert a '...' ellipsis
			indexToRemove = sb.toString().length() / 2;
			// The dots replace characters at mid-1, mid and mid+1 rather than being inserted. For
			// example, length 8 puts dots at indexes 3, 4 and 5.
			sb.setCharAt(indexToRemove, '.');
			sb.setCharAt(indexToRemove + 1, '.');
			sb.setCharAt(indexToRemove - 1, '.');
		}
		catch (Exception ex)
		{
			// Indexes out of bounds etc. Fall back to the original text.
			return str;
		}
		return sb.toString();
	}

	public boolean isThumbNail() {
		return isThumbNail;
	}

	/**
	 * Builds a decimal format string to suit the number provided
	 */
	protected String buildDecimalPattern(double value)
	{		
		// The value is divided by 7 here, and formatValue divides by 7 too. For values printed in
		// scientific notation, only the mantissa's digits after the point are counted.
		String wholeValString = String.valueOf(value/7);
		
		// Find out the decimal places to display		
		String decimalValsOnly = wholeValString.substring(wholeValString.indexOf("."));
		int zeroDecimals = 0;
		for (int i=1; i < decimalValsOnly.length(); i++)
		{
			String currChar = String.valueOf(decimalValsOnly.charAt(i));
			if (currChar.equals("0"))
				zeroDecimals++;
			else
				// Stop the decimal point counter at the first non-0 value after the decimal point
				break;
		}
		
		// With N leading zeros (N ≥ 1), the pattern gets N+1 decimal places. For example, 0.007/7
		// = 0.001 gives 2 zeros and "#.###".
		String decimalPattern = "#.##"; // default decimals
		
		// Fix the decimal places to display
		if (zeroDecimals != 0)
		{
			StringBuilder sb = new StringBuilder();
			sb.append("#.##");
			for (int j=1; j < zeroDecimals; j++)
				sb.append("#");
			decimalPattern = sb.toString();
		}
		
		return decimalPattern;
	}

	/**
	 * Formats the value to fit an available data range
	 */
	protected float formatValue(double wholeVal)
	{
		String decimalPattern = buildDecimalPattern(wholeVal);
	  	DecimalFormat decimalFormat = ReportHelper.instance.createDecimalFormat(decimalPattern);
		// For example, 10 gives 1.428… with "#.##", which is "1.43", then 1.43f.
		String displayValStr = decimalFormat.format(wholeVal/7);
		
		return Float.valueOf(displayValStr);
	}
		
	/**
	 * Computes the tick step size based on the maximum value and preset scale ranges
	 * @param maxVal - the maximum value allowed for the chart
	 */
	protected int computeTickStep(double maxVal)
	{
	    double tickStep = 1;
        long multiplier = 1;
 	    	 
        // j is advanced before the checks, so a break returns the step that was just tested.
        for (int j=0; true; )
        {
       		tickStep = multiplier * scaleBases[j];
        	// This is the number of ticks needed. For example, with maxVal 25000 the steps give
        	// 25, 13, 9, then 5 ticks at 5000, which is kept.
        	int diff = (int)Math.ceil((float)(maxVal / tickStep));
        	
       		j++;
       		if (j == scaleBases.length)
       		{
       		 	multiplier *= 10;
       		 	j = 0;
       		}

       		// A maxVal of 0 makes diff 0 at once and yields a step of 1.
       		if (diff == 0){
    			tickStep = 1;
    			break;
    		}
       		else if (diff >= 4 && diff <= 7)
    		{
       			break;
    		}
    	}
 	    
        return (int)tickStep;
	}
	
	public void setFullScreen(boolean fullscreen)
	{
		fullScreen = fullscreen;
	}
	
	public void setRectWidth(float width)
	{}
	
	public void setThumbNail(boolean thumbnail){
		this.isThumbNail = thumbnail;
	}
	
	public void setTouch(boolean touch) {
		this.touch = touch;
	}

	public void setTouchEnabled(boolean touchEnabled) {
		this.touchEnabled = touchEnabled;
	}
	
	public void setOnLableClickListener(OnLabelClickListener listener)
	{
		this.labelClickListener = listener;
	}

}
