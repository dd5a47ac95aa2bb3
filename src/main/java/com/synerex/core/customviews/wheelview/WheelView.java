/*
 * Draws a picker from an ArrayWheelAdapter's texts and keeps one selected index, currentItem.
 * Touch drags build up dragOffset, which shifts the drawn rows. Each half row of drag steps
 * currentItem through setCurrentItem, which clamps the index and notifies each registered
 * OnWheelChangedListener. Releasing the finger snaps the offset back to zero. Until setViewAdapter
 * is called the item count is zero, so nothing is drawn, touches are refused and setCurrentItem
 * does nothing.
 */
package com.synerex.core.customviews.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel. The current item is drawn in the middle, two neighbours above and
 * below it; dragging up or down moves the current item one row per item height.
 */
public class WheelView extends View {
    /**
     * Sets the measured height in rows and, through half, how many rows onDraw tries.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Row height is twice the text size; 18sp at a scale of 2 gives 36px text and 72px rows.
     */
    private final float itemHeight;
    private ArrayWheelAdapter<?> adapter;
    /**
     * Stays within 0..count-1 while there are items, and is 0 with none.
     */
    private int currentItem;
    /**
     * Pixels of drag not yet turned into an item change; it is added to each row's y when drawing.
     */
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemPaint.setTextSize(textSize);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        itemPaint.setColor(Color.GRAY);
        currentPaint.setTextSize(textSize);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setColor(Color.BLACK);
        currentPaint.setFakeBoldText(true);
        linePaint.setColor(Color.LTGRAY);
        itemHeight = textSize * 2;
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // A shorter list moves the current item to its last entry.
        if (currentItem >= getItemsCount()) currentItem = Math.max(0, getItemsCount() - 1);
        // A relayout is needed because the measured width depends on the item texts.
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indexes are clamped to the list; without items nothing changes.
     */
    public void setCurrentItem(int index) {
        if (getItemsCount() == 0) return;
        index = Math.max(0, Math.min(index, getItemsCount() - 1));
        // Setting the same index again sends no notification.
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        invalidate();
        // Notifies over a copy, so a listener can add listeners during the call without breaking
        // the iteration.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onWheelChanged(this, old, index);
        }
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        // The widest item is needed only when the width is not fixed by the layout.
        for (int i = 0; MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && i < getItemsCount(); i++) {
            textWidth = Math.max(textWidth, currentPaint.measureText(adapter.getItemText(i).toString()));
        }
        // Widest text plus padding plus one row height of room. For example, 100px text, no
        // padding and 72px rows give 172.
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight() + (int) itemHeight;
        // Five rows: 5 * 72 = 360px plus vertical padding.
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // These two lines frame the middle row that holds the current item.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        // half is 3, so rows -3..3 are tried: one more on each side than fit. A row sliding in
        // during a drag is then already drawn.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= getItemsCount()) continue;
            Paint paint = i == 0 ? currentPaint : itemPaint;
            // Subtracting half of descent + ascent (ascent is negative) centres the text on the
            // row's middle rather than on its baseline.
            float y = centerY + i * itemHeight + dragOffset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(adapter.getItemText(index).toString(), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragOffset = 0;
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down by half a row shows the previous item, dragging up the next.
                while (dragOffset > itemHeight / 2 && currentItem > 0) {
                    dragOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                while (dragOffset < -itemHeight / 2 && currentItem < getItemsCount() - 1) {
                    dragOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release or cancel the rows snap back onto the current item.
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
