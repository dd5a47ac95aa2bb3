/*
 * A text view that draws its text shifted down by the gap between its height and its baseline, or
 * by half that gap in RTL.
 */
package com.synerex.core.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.synerex.R;

public class BaseLineTextView extends AppCompatTextView{

    /**
     * Read once at construction from R.bool.isRTL.
     */
    boolean isRtl=false;

    public BaseLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateRtlState();
    }

    private void updateRtlState(){
        isRtl= getResources().getBoolean(R.bool.isRTL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: height 40 and baseline 30 give a shift of 10, or 5 in RTL.
        int translateY= getHeight() - getBaseline();
        if(isRtl){
            canvas.translate(0,translateY/2);
        }else {
            canvas.translate(0,translateY);
        }
        super.onDraw(canvas);
    }
}
