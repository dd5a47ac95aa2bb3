/*
 * Draws the frame of a line chart in an Android view: a vertical-axis title, tick labels with
 * horizontal grid lines, category or value labels along the bottom, and a touch cursor over the
 * plot. The series lines are drawn by the LineChartRenderer passed to setData, whose draw receives
 * the maxValue, minValue, graphRect and pointPositions computed here. setData must come first;
 * until then onDraw draws nothing. Each onDraw sizes text, runs drawChart (layout, labels, grid,
 * cursor) and then calls the renderer. onTouchEvent only stores touch position and flags and
 * invalidates regions, and the next drawCursor pass turns them into cursor and tooltips.
 */
package com.synerex.core.customviews.chartview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;

import com.synerex.R;
import com.synerex.util.ReportHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.text.SimpleDateFormat;

/**
 * Line chart view drawing the axes, labels and a selection cursor.
 */
@SuppressLint("FloatMath")
public class CCLineChartView extends ChartView {
    /**
     * Series colors for the four preview series built in the layout editor by initPaints; being
     * static, any change applies to every instance.
     */
    public static int[] palette = { -12225881, -15916230, -7619551, -7274496, -15028786 };
    /**
     * Color of the horizontal grid lines; drawChart also leaves strokePaint in this color for the
     * renderer's draw call.
     */
    public static int gridColor = -2433050;
    /**
     * Color of the category tick marks and, through initPaints, of all text drawn with textPaint.
     */
    public static int barColor = -7300959;

    /**
     * Only stored by this view and handed to the renderer through setGraphSize before each draw.
     */
    public enum GraphSize {
        SMALL, MEDIUM, LARGE
    };

    /**
     * Pixel x of each data point, cleared and refilled by every drawChart, then passed to the
     * renderer; drawCursor picks selectedIndex by matching touchX within 5 px of an entry.
     */
    private ArrayList<Float> pointPositions = new ArrayList<Float>();
    private Paint strokePaint = new Paint();
    private Paint textPaint = new Paint();
    private Paint cursorPaint = new Paint();
    /**
     * Plot area laid out by drawChart; toPixelX and toPixelY scale values into it and drawCursor
     * bounds the selector line by it.
     */
    private Rect graphRect = new Rect();
    /**
     * Strip above the plot, from the top padding down to graphRect.top, split into tooltip boxes;
     * it has height only when fullScreen reserves topOffset.
     */
    private Rect labelRect = new Rect();
    /**
     * A 20 px wide column around the last touchX spanning the plot height, invalidated so the
     * cursor line repaints both where it was and where it moves.
     */
    private Rect touchRect = new Rect();
    private int topOffset = 0;
    /**
     * Width of the widest vertical-axis tick label, measured from the formatted maxValue; it
     * pushes graphRect.left right by that amount.
     */
    private int leftOffset = 0;
    private int strokeWidth;
    /**
     * Height of one text line (ascent plus descent); it stays 0 until a non-thumbnail draw, so a
     * thumbnail plot also fills the space labels would take.
     */
    private int textHeight = 0;
    private int textSize;
    /**
     * Axis bounds as whole numbers, truncated from the renderer by setData and widened there by
     * one tick step.
     */
    private int maxValue = 0, minValue;
    /**
     * Index into pointPositions of the point under the cursor, or -1 for none; cleared on every
     * down, up and cancel.
     */
    private int selectedIndex = -1;
    /**
     * Length of the tick mark drawn below the plot for each category; initPaints sets it to
     * strokeWidth.
     */
    private int barOffset = 5;
    /**
     * Set by setForPdf; makes onDraw derive text size from the view size and turns on the
     * renderer's auto scale.
     */
    private boolean pdfMode;
    private float touchX = 0, touchY = 0;
    private boolean showValues = false;
    /**
     * True only from ACTION_DOWN until the first move, so drawCursor treats a tap, not a drag,
     * outside the plot band as a label tap.
     */
    private boolean touchActive = false;
    private ChartDataModel chartData = null;
    private String displayMode = ChartOptions.modeNormal;
    private GraphSize graphSize = GraphSize.LARGE;

    private ChartSelectionListener valueListener = null;

    /**
     * Instantiates a new line chart view.
     *
     * @param context
     *            the context
     * @param attrs
     *            the Attrs.
     */
    public CCLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sets fonts, colors and the stroke and text dimensions that onDraw and drawChart rely on;
        // in the layout editor it also loads preview data.
        initPaints();
    }

    @SuppressLint("SimpleDateFormat")
    private void drawChart(Canvas canvas) {
        float step = 0;
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setTextSize(textHeight);
        // Integer division: a 3 px stroke gives 1 px here.
        strokePaint.setStrokeWidth(strokeWidth / 2);
        strokePaint.setTypeface(Typeface.DEFAULT_BOLD);
        // set the text size
        if (!isThumbNail()) {
            switch (chartData.getXType().getType()) {
                case datetime:
                case time:
                    dateFormat = new SimpleDateFormat(chartData.getXType().getPattern());
                    // UTC keeps the formatted ticks independent of the device time zone.
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // The int is boxed and formatted as a number, which the date formatter reads
                    // as milliseconds since the epoch.
                    leftOffset = (int) textPaint.measureText(dateFormat.format(maxValue));
                    break;
                case decimal:
                    leftOffset = (int) textPaint.measureText(buildDecimalPattern(maxValue));
                    break;
                default:
                    // text width
                    leftOffset = (int) textPaint.measureText(String.valueOf(maxValue));
                    break;
            }
        }

        if (!isThumbNail()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Draw the Y label
            String label = xLabel;
            Path path = new Path();
            // Half a text size left of the padding edge; with 40 px padding and a 20 px text size
            // the path runs at x = 30.
            int x = (int) (getPaddingLeft() - textSize * .5f);
            path.moveTo(x, getHeight() - getPaddingBottom());
            path.lineTo(x, getPaddingTop());
            canvas.drawTextOnPath(label, path, 0, 0, textPaint);
        }
        if (!isThumbNail()) {
            // Set the text height
            textHeight =
                    (int) (Math.abs(textPaint.ascent()) + Math.abs(textPaint.descent()));
        }
        // Calculate the plot area
        // full screen mode
        if (fullScreen) {
            topOffset = textHeight + 8;
        } else {
            topOffset = 0;
        }
        chartData.setOffset(topOffset);

        // The left edge skips the vertical title (one text line) and tick labels (leftOffset); the
        // bottom keeps two text lines for category labels and the bottom title. With 10 px
        // padding, textHeight 20 and leftOffset 40 on a 600 px wide view, the plot spans x 70 to
        // 590.
        graphRect.top = getPaddingTop() + topOffset;
        graphRect.right = getWidth() - getPaddingRight();
        graphRect.left = getPaddingLeft() + textHeight + leftOffset;
        graphRect.bottom = getHeight() - getPaddingBottom() - textHeight * 2;

        // Draw the X label
        if (!isThumbNail()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            // yLabel is centered under the plot with its baseline on the bottom padding.
            canvas.drawText(yLabel, graphRect.centerX(), getHeight() - getPaddingBottom(), textPaint);
        }
        // Cleared first so positions from the previous frame do not pile up.
        pointPositions.clear();

        // Value mode places labels and points by value rather than index: each label key holds a
        // Double, scaled between the renderer's min and max (Date times in ms for datetime and
        // time types, Doubles for numbers). String types place nothing, thumbnails skip the label
        // bars, and nothing is placed when values is empty.
        if (chartData.isValueMode()) {
            if (chartData.getValues().size() > 0) {
                for (ChartItem item : chartData.getLabels().keySet()) {
                    float valueX = 0;
                    switch (chartData.getYType().getType()) {
                        case datetime:
                        case time:
                            valueX =
                                    toPixelX(((Double) item.getData()).doubleValue(),
                                            ((Date) chartData.getMinValue()).getTime(),
                                            ((Date) chartData.getMaxValue()).getTime());
                            if (isThumbNail()) continue;
                            break;
                        case decimal:
                            valueX =
                                    toPixelX(((Double) item.getData()).doubleValue(),
                                            (Double) chartData.getMinValue(),
                                            (Double) chartData.getMaxValue());
                            if (isThumbNail()) continue;
                            break;
                        case integer:
                            valueX =
                                    toPixelX(((Double) item.getData()).doubleValue(),
                                            (Double) chartData.getMinValue(),
                                            (Double) chartData.getMaxValue());
                            if (isThumbNail()) continue;
                            break;
                        case string:
                            continue;
                        default:
                            continue;
                    }
                    drawBar(canvas, valueX, item);
                }
                // Points use the same y-type scaling as the labels; values must be Date for time
                // types and Double for numeric ones, or the casts fail.
                switch (chartData.getYType().getType()) {
                    case datetime:
                    case time:
                        for (int i = 0; i < chartData.getValues().size(); i++) {
                            float valueX =
                                    toPixelX(((Date) chartData.getValues().get(i)).getTime(),
                                            ((Date) chartData.getMinValue()).getTime(),
                                            ((Date) chartData.getMaxValue()).getTime());
                            pointPositions.add(valueX);
                        }
                        break;
                    case decimal:
                    case integer:
                        for (int i = 0; i < chartData.getValues().size(); i++) {
                            float valueX =
                                    toPixelX(((Double) chartData.getValues().get(i))
                                            .doubleValue(),
                                            (Double) chartData.getMinValue(),
                                            (Double) chartData.getMaxValue());
                            pointPositions.add(valueX);
                        }
                        break;
                    case string:
                        break;
                    default:
                        break;
                }
            }
        } else if (items.size() > 0) {
            // Category mode spaces items evenly from graphRect.left to graphRect.right: with 4
            // items on a 520 px plot they sit 173.3 px apart. Math.max keeps a single item at the
            // left edge instead of dividing by zero.
            for (int i = 0; i < items.size(); i++) {
                float valueX = toPixelX(i, 0, Math.max(1, items.size() - 1));
                pointPositions.add(valueX);

                // Draw the value
                strokePaint.setColor(barColor);
                strokePaint.setAntiAlias(false);
                strokePaint.setStrokeWidth(strokeWidth);
                // Tick mark hanging barOffset pixels below the plot bottom at the item's x.
                canvas.drawLine(valueX, graphRect.bottom + barOffset, valueX,
                        graphRect.bottom, strokePaint);

                // update bar left & width
                // Draw the bar title
                Rect bounds = items.get(i).getBounds();
                bounds.top = graphRect.bottom;
                bounds.bottom =
                        !TextUtils.isEmpty(yLabel) ? getHeight() - getPaddingBottom()
                                - textHeight
                                : getHeight() - getPaddingBottom();
                bounds.left =
                        (int) (valueX - 2 * (textPaint.measureText(
                                (String) items.get(i).getData()) / 2));
                bounds.right =
                        (int) (valueX + 2 * (textPaint.measureText(
                                (String) items.get(i).getData()) / 2));
                textPaint.setTextAlign(Paint.Align.CENTER);
                if (!isThumbNail()) {
                    // wrapText may split the label to fit bounds; the first line sits one text
                    // line above the bottom padding and each next line is placed one line height
                    // lower.
                    String txt = wrapText(bounds, (String) items.get(i).getData(), textPaint, textHeight);
                    if (txt.contains("\n")) {
                        //draw from bottom to top
                        String[] texts = txt.split("\n");
                        float ypos = getHeight() - getPaddingBottom() - textHeight;
                        for (String t : texts) {
                            canvas.drawText(t, bounds.centerX(),
                                    ypos, textPaint);
                            ypos += (int) (Math.abs(textPaint.ascent()) + Math.abs(textPaint
                                    .descent()));
                        }
                    } else {
                        canvas.drawText(txt, bounds.centerX(),
                                getHeight() - getPaddingBottom() - textHeight, textPaint);
                    }
                }
            }
        }

        /*
         * Draw the y axis and the grid.
         */
        switch (chartData.getXType().getType()) {
            case datetime:
            case time:
                step = computeTickStep(maxValue);
                for (int i = 0; i <= maxValue; i += step) {
                    int yPos = (int) toPixelY((int) i, maxValue, minValue);

                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    dateFormat = new SimpleDateFormat(chartData.getXType().getPattern());
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    if (!isThumbNail()) {
                        canvas.drawText(dateFormat.format((int) i).toString(), graphRect.left - 2,
                                yPos,
                                textPaint);
                    }
                    strokePaint.setColor(gridColor);
                    strokePaint.setStrokeWidth(strokeWidth);
                    canvas.drawLine(graphRect.left, yPos, graphRect.right, yPos, strokePaint);
                }
                break;
            case decimal:
                step = formatValue(maxValue);
                for (float i = 0; i <= maxValue; i += step) {
                    float yPos = toPixelY(i, maxValue, minValue);
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    DecimalFormat digitFormat =
                            ReportHelper.instance.createDecimalFormat(buildDecimalPattern(maxValue));
                    if (!isThumbNail()) {
                        canvas.drawText(digitFormat.format(i), graphRect.left - 2, yPos, textPaint);
                    }
                    strokePaint.setColor(gridColor);
                    strokePaint.setStrokeWidth(strokeWidth);
                    canvas.drawLine(graphRect.left, yPos, graphRect.right, yPos, strokePaint);
                }
                break;
            case integer:
            case string:
                step = computeStep(maxValue);

                float fontSize = textPaint.getTextSize();
                // With bounds 0 to 60 and a step of 10 this draws seven lines, at 0, 10, up to 60.
                for (int i = minValue; i <= maxValue; i += step) {
                    int yPos = (int) toPixelY((int) i, maxValue, minValue);

                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    if (!isThumbNail()) {
                        // Labels end one font size left of the plot, and the baseline drops by
                        // textSize / 2.7 to sit near its grid line; with 27 px text it moves 10
                        // px.
                        canvas.drawText(String.valueOf(i), graphRect.left - fontSize, yPos
                                + textPaint.getTextSize() / 2.7f, textPaint);
                    }
                    strokePaint.setColor(gridColor);
                    strokePaint.setStrokeWidth(strokeWidth);
                    canvas.drawLine(graphRect.left, yPos, graphRect.right, yPos, strokePaint);
                }
                break;
        }

        // Leaves strokePaint as a grid-colored stroke, the state the renderer receives from
        // onDraw.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(gridColor);
        strokePaint.setStrokeWidth(strokeWidth);
        drawCursor(canvas, maxValue);
    }

    /**
     * Draws one value-mode label under the plot at valueX and records its bounds for tap
     * hit-testing. Unlike category labels, the text comes from the labels map, the bounds reach
     * barOffset plus two text lines below the plot, and the baseline sits half a line above the
     * bottom padding.
     */
    private void drawBar(Canvas canvas, float valueX, ChartItem item) {
        strokePaint.setColor(barColor);
        strokePaint.setAntiAlias(false);
        strokePaint.setStrokeWidth(strokeWidth);

        // update bar left & width
        // Draw the bar title
        Rect bounds = item.getBounds();
        bounds.top = graphRect.bottom;
        bounds.bottom = bounds.top + barOffset + textHeight * 2;
        bounds.left = (int) (valueX - 2 * (textPaint.measureText(
                chartData.getLabels().get(item)) / 2));
        bounds.right = (int) (valueX + 2 * (textPaint.measureText(
                chartData.getLabels().get(item)) / 2));
        textPaint.setTextAlign(Paint.Align.CENTER);
        String txt = wrapText(bounds, chartData.getLabels().get(item), textPaint, textHeight);
        if (txt.contains("\n")) {
            //draw from bottom to top
            String[] texts = txt.split("\n");
            float ypos = getHeight() - getPaddingBottom() - textHeight * .5f;
            for (String t : texts) {
                canvas.drawText(t, bounds.centerX(),
                        ypos, textPaint);
                ypos += (int) (Math.abs(textPaint.ascent()) + Math.abs(textPaint
                        .descent()));
            }
        } else {
            canvas.drawText(txt, bounds.centerX(),
                    getHeight() - getPaddingBottom() - textHeight * .5f, textPaint);
        }
    }

    private void drawCursor(Canvas canvas, float v) {
        // Draw the cursor
        cursorPaint.setColor(Color.LTGRAY);
        cursorPaint.setAntiAlias(false);
        // labelRect is rebuilt each frame from the current layout, since onTouchEvent invalidates
        // it for the following frame.
        labelRect.top = getPaddingTop();
        labelRect.right = getWidth() - getPaddingRight();
        labelRect.left = getPaddingLeft() + textHeight + leftOffset;
        labelRect.bottom = graphRect.top;


        // Runs whenever touchY lies in the plot's vertical band, graphRect.top to
        // graphRect.bottom; any other touch is handled as a possible label tap.
        if ((touchY >= labelRect.bottom && touchY <= graphRect.bottom)
                || (touchActive && touchY >= labelRect.bottom && touchY <= graphRect.bottom)) {
            // Cursor and tooltips appear only during a touch and only in fullScreen, the mode that
            // reserves the tooltip strip.
            if (touch == false || !fullScreen) return;
            // The tooltip for the previous selection is drawn first, so it stays visible while the
            // finger is between points.
            drawTooltip(canvas, selectedIndex);
            // Draw the selector line
            if (touchX >= graphRect.left && touchX <= graphRect.right + 50) {
                canvas.drawLine(touchX, graphRect.top, touchX, graphRect.bottom, cursorPaint);
                for (int i = 0; i < pointPositions.size(); i++) {
                    final float x = pointPositions.get(i);
                    if (touchX >= x - 5 && touchX <= x + 5) {
                        selectedIndex = i;
                        drawTooltip(canvas, i);
                    }
                }
                // is it outside the plot area
            } else if (touchX < graphRect.left) {
                canvas.drawLine(graphRect.left, graphRect.top, graphRect.left, graphRect.bottom,
                        cursorPaint);
            } else if (touchX > graphRect.right + 50) {
                canvas.drawLine(graphRect.right, graphRect.top, graphRect.right,
                        graphRect.bottom, cursorPaint);
            }
        } else {
            // Only a tap (touchActive) outside the band, with a label click listener set, is
            // checked against label bounds, and each hit plays the click sound; the listener
            // itself is not called here.
            if (touchActive) {
                if (labelClickListener != null) {
                    if (chartData.isValueMode()) {
                        for (ChartItem item : chartData.getLabels().keySet()) {
                            if (item.getBounds().contains((int) touchX, (int) touchY)) {
                                playSoundEffect(SoundEffectConstants.CLICK);
                            }
                        }
                    } else {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).getBounds().contains((int) touchX, (int) touchY)) {
                                playSoundEffect(SoundEffectConstants.CLICK);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One box per series across labelRect. A 600 px strip with 3 series gives 200 px boxes. Zero
     * series draws no boxes.
     */
    private void drawTooltip(Canvas canvas, int index) {
        int boxWidth;
        // split the label area into one box per series
        cursorPaint.setTextAlign(Paint.Align.CENTER);
        boxWidth = (int) (labelRect.width() / Math.max(1, ((LineChartRenderer) chartData).getSeries().size()));
        int xPos = labelRect.left;
        for (int i = 0; i < ((LineChartRenderer) chartData).getSeries().size(); i++) {
            RectF rect = new RectF();
            rect.top = labelRect.top;
            rect.bottom = labelRect.bottom;
            rect.left = xPos;
            xPos += boxWidth;
            rect.right = xPos;
            // The box color is the series color, replaced by the selected point's own color when
            // index is set; every series needs a point at index or get throws.
            cursorPaint.setColor(((ChartSeries) ((LineChartRenderer) chartData).getSeries()
                    .get(i)).getColor());
            if (index != -1)
                cursorPaint.setColor(((DataPoint2) ((ChartSeries) ((LineChartRenderer) chartData)
                        .getSeries().get(i)).getPoints().get(index)).getColor());
            cursorPaint.setStyle(Paint.Style.FILL);
            cursorPaint.setAntiAlias(false);
            ((ChartSeries) ((LineChartRenderer) chartData).getSeries().get(i)).getPoints().size();
            if (i != 0) cursorPaint.setColor(Color.LTGRAY);
            if (index != -1) {
                double value =
                        ((DataPoint2) ((ChartSeries) ((LineChartRenderer) chartData).getSeries()
                                .get(i)).getPoints().get(index)).getValue();
                String.valueOf((int) value);
                cursorPaint.setColor(Color.WHITE);
                cursorPaint.setAntiAlias(true);
                rect.centerY();
                if (showValues && displayMode.equals(ChartOptions.modePercent)) {
                    String txt =
                            ReportHelper.instance.createDecimalFormat("#.00").format(value / sumValues(index) * 100.0) + "%";
                }
                // The listener hears the selected index once per series on every draw that has a
                // selection.
                if (valueListener != null) valueListener.onSelectionChanged(index, true);
            }
        }
        // Restores the light-gray unfilled paint that drawCursor's selector line uses right after
        // this call.
        cursorPaint.setColor(Color.LTGRAY);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setAntiAlias(false);
    }

    /**
     * Finds a round tick step: candidates run through multipliers, then the same list times 10,
     * 100 and so on, and the first candidate that splits v into 4 to 7 intervals wins. For v = 55
     * and a candidate of 10, ceil(5.5) = 6 intervals, so the step is 10. A v of 0 makes the first
     * ratio 0 and returns 1.
     */
    @SuppressLint("FloatMath")
    private int computeStep(float v) {
        long step = 1;
        long multFactor = 1;
        int j = 0;
        while (true) {
            long candidate = multipliers[j] * multFactor;
            int rat = (int) Math.ceil(v / candidate);
            // j advances before the check, so moving to the next power of ten only affects the
            // following candidate.
            j++;
            if (j == multipliers.length) {
                multFactor *= 10;
                j = 0;
            }
            // Check if scale is fine with it. 4 to 7 intervals (y-axis).
            if (rat != 0) {
                if (rat < 4 || rat > 7) {
                    continue;
                }
                step = candidate;
            }
            // a zero ratio keeps the default step of 1
            return (int) step;
        }
    }

    /**
     * Adds every series' value at index; the compound += truncates the running total to int at
     * each step, so 1.6 then 2.7 gives 1 then 3.
     */
    private int sumValues(int index) {
        int result = 0;
        for (int i = 0; i < ((LineChartRenderer) chartData).getSeries().size(); i++) {
            result +=
                    ((DataPoint2) ((ChartSeries) ((LineChartRenderer) chartData).getSeries().get(i))
                            .getPoints().get(index)).getValue();
        }
        return result;
    }

    /**
     * Convert a value to pixel.
     *
     * @param value
     *            to be converted to pixel.
     * @param minValue
     *            the min value for scaling.
     * @param maxValue
     *            the max value for scaling.
     * @return the pixel X offset.
     */
    private float toPixelX(double value, double minValue, double maxValue) {
        // Maps minValue to graphRect.left (padding + leftOffset + textHeight) and maxValue to
        // graphRect.right: with min 0, max 100, a 500 px plot and left edge 70, value 25 lands at
        // 195.
        return (float) ((double) (float) ((value - minValue) / (maxValue - minValue) * graphRect
                .width()) + (getPaddingLeft() + leftOffset + textHeight));
    }

    /**
     * Convert a value to pixel.
     *
     * @param value
     *            to be converted to pixel.
     * @param maxValue
     *            the max value for scaling.
     * @param minValue
     *            the min value for scaling.
     * @return the pixel Y offset.
     */
    private float toPixelY(double value, double maxValue, double minValue) {
        // The scale spans graphRect plus the topOffset strip, so min maps to graphRect.bottom and
        // max to the top padding, above graphRect.top. With top padding 10, topOffset 32 and a 300
        // px plot, range is 332: min goes to 342, max to 10, the midpoint to 176.
        double range = (float) (graphRect.height() + topOffset);
        return (float) (range - (value - minValue) / (maxValue - minValue) * range + getPaddingTop());
    }

    /**
     * Initialises the paint objects.
     */
    private void initPaints() {
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(barColor);
        textPaint.setAntiAlias(true);

        /*
         * Design and colors display.
         */
        if (isInEditMode()) {
            ChartItem i = new ChartItem();
            i.setData("Tue");
            i.setBounds(new Rect());
            items.add(i);
            i = new ChartItem();
            i.setData("Wed");
            i.setBounds(new Rect());
            items.add(i);
            i = new ChartItem();
            i.setData("Thu");
            i.setBounds(new Rect());
            items.add(i);
            i = new ChartItem();
            i.setData("Fri");
            i.setBounds(new Rect());
            items.add(i);
            LineChartRenderer p = new LineChartRenderer(getContext());
            p.setShowPoints(true);
            p.setLabel(ChartOptions.modeNone);
            ChartSeries s = new ChartSeries();
            s.setColor(palette[0]);
            p.getSeries().add(s);
            s = new ChartSeries();
            s.setColor(palette[1]);
            p.getSeries().add(s);
            s = new ChartSeries();
            s.setColor(palette[2]);
            p.getSeries().add(s);
            s = new ChartSeries();
            s.setColor(palette[3]);
            p.getSeries().add(s);
            xLabel = "yAxisLabel"; //setting text to check the space provided for xLabel;
            yLabel = "xAxisLabel"; //setting text to check the space provided for yLabel;
            setData(p);
        }

        // Dimensions come from resources; barOffset follows strokeWidth so ticks are as long as
        // lines are thick. pdf mode later overrides textSize.
        strokeWidth = (int) getResources().getDimension(R.dimen.chart_stroke_size);
        textSize = (int) getResources().getDimension(R.dimen.chart_text_size);
        barOffset = strokeWidth;

        cursorPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public GraphSize getGraphSize() {
        return graphSize;
    }

    /**
     * Must run before the view draws anything. Axis titles come from the axis units, items becomes
     * the renderer's own points list, and both bounds are truncated to int.
     */
    public void setData(LineChartRenderer renderer) {
        chartData = renderer;
        yLabel = renderer.getYType().getUnit();
        xLabel = chartData.getXType().getUnit();
        items = renderer.getPoints();
        showValues = renderer.isShowPoints();
        displayMode = renderer.getLabel();
        maxValue = (int) renderer.getMaxValue2();
        minValue = (int) renderer.getMinValue2();
        if (displayMode.equals(ChartOptions.modePercent)) {
            // Percent mode uses a fixed ceiling of 110 and keeps the minimum from getMinValue2.
            maxValue = 100 + 10;
        } else {
            // Other modes widen both bounds by one tick step, computed from the unpadded max, and
            // clamp min at 0: max 47 and min 3 with a step of 10 become 57 and 0. drawChart
            // recomputes its step from the padded max, so the grid step can differ.
            float step = 0;
            switch (chartData.getXType().getType()) {
                case datetime:
                case time:
                    step = computeTickStep(maxValue);
                    break;
                case decimal:
                    step = formatValue(maxValue);
                    break;
                case integer:
                case string:
                    step = computeStep(maxValue);
                    break;
            }
            maxValue += step;
            minValue -= step;
            if (minValue < 0) {
                minValue = 0;
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onDraw(android.graphics.Canvas)
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // In pdf mode text scales with the view: a 400 x 300 view gives int(300 × 0.035) = 10 px.
        int min = Math.min(getWidth(), getHeight());
        if (pdfMode) {
            textSize = (int) (min * 0.035);
        }
        // Set text size.
        textPaint.setTextSize(textSize);
        cursorPaint.setTextSize(textSize);
        // Cursor lines are twice the normal stroke.
        cursorPaint.setStrokeWidth(strokeWidth * 2);

        // Nothing draws until setData has supplied a LineChartRenderer; the axes are drawn even
        // with no series, but then the renderer's draw is skipped.
        if (chartData instanceof LineChartRenderer) {
            drawChart(canvas);
            LineChartRenderer renderer = (LineChartRenderer) chartData;
            // Size and auto scale are pushed to the renderer every frame, just before it draws
            // with the bounds, plot rect and point positions drawChart has just computed.
            renderer.setGraphSize(getGraphSize());
            renderer.setAutoScale(pdfMode);
            if (renderer.getSeries().size() > 0) {
                chartData.draw(this, canvas, strokePaint, maxValue, minValue, graphRect, pointPositions);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When touch is disabled, returning false lets the event go to other handlers.
        if (touchEnabled) {
            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                // A press clears the selection and marks a tap; the tooltip strip is repainted
                // with 10 px of margin on each side.
                case MotionEvent.ACTION_DOWN:
                    touchX = ev.getX();
                    touchY = ev.getY();
                    selectedIndex = -1;
                    touch = true;
                    touchActive = true;
                    invalidate(labelRect.left - 10, labelRect.top, labelRect.right + 10,
                            labelRect.bottom);
                    break;
                // A drag cancels tap status and repaints the strip and the cursor column at its
                // old place; the column at the new place is repainted after the switch.
                case MotionEvent.ACTION_MOVE:
                    touchX = ev.getX();
                    touchY = ev.getY();
                    touch = true;
                    touchActive = false;
                    invalidate(labelRect.left - 10, labelRect.top, labelRect.right + 10,
                            labelRect.bottom);
                    invalidate(touchRect);
                    break;
                case MotionEvent.ACTION_UP:
                    // Release tells the listener the selection ended, then shares the cancel
                    // reset.
                    if (valueListener != null) valueListener.onSelectionChanged(0, false);
                    // fall through
                case MotionEvent.ACTION_CANCEL:
                    selectedIndex = -1;
                    touch = false;
                    touchActive = false;
                    invalidate();
                    // Returns early so touchRect keeps its last place; the full invalidate already
                    // clears the cursor.
                    return true;
                default:
                    return true;
            }

            // Moves the cursor column to the new touchX, e.g. touchX 150 gives 140 to 160.
            touchRect.top = graphRect.top;
            touchRect.bottom = graphRect.bottom;
            touchRect.left = (int) (touchX - 10);
            touchRect.right = (int) (touchX + 10);
            invalidate(touchRect);
            return true;
        } else return false;
    }

    public void setForPdf(boolean bPdf) {
        pdfMode = bPdf;
    }

    public void setGraphSize(GraphSize gS) {
        graphSize = gS;
    }

    public void setUpdateTitleValueListner(ChartSelectionListener listener) {
        valueListener = listener;
    }

    public void setXRangeFinal1(List<String> value) {
    }
}
