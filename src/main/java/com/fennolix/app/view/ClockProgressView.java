/*
 * Fixed 80dp square view that draws a short slash, the string set through setText, and the
 * constant "17" in bold dark gray 16dp type. setText stores the string and invalidates, so onDraw
 * repaints with it. Strings longer than one character start further left (18dp instead of 25dp),
 * so one or two digits end near the same spot.
 */
package com.fennolix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

public class ClockProgressView extends View {
    
    public Context context;
    public android.graphics.Paint paint;
    public String text = "0";
    
    public ClockProgressView(Context context) {
        super(context);
        this.context = context;
        paint = new android.graphics.Paint();
        paint.setAntiAlias(true);
        // Stroke width applies to the slash drawn with the same paint as the text.
        paint.setStrokeWidth(dpToPx(1));
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(dpToPx(16));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
    }
    
    public int dpToPx(float value) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 45dp at density 2.625 gives 118.125 + 0.5,
        // which is truncated to 118.
        return (int) (value * density + 0.5f);
    }
    
    @Override
    public void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        
        //画斜线
        canvas.drawLine(dpToPx(45), dpToPx(25), dpToPx(37), dpToPx(42), paint);
        
        
        //画小时刻度
        if (text.length() > 1) {
            //画12
            canvas.drawText(text, dpToPx(18), dpToPx(36), paint);
        }else {
            //画1
            canvas.drawText(text, dpToPx(25), dpToPx(36), paint);
        }
        canvas.drawText("17", dpToPx(46), dpToPx(42), paint);
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs and always reports 80dp by 80dp.
        setMeasuredDimension(dpToPx(80), dpToPx(80));
    }
    
    public void setText(String text) {
        this.text = text;
        invalidate();
    }
}
