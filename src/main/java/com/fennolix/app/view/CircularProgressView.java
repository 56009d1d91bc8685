/*
 * setProgress stores the value and calls invalidate. onDraw then draws the full grey ring, the arc
 * from the top, and the percentage text at the centre, switching one shared Paint between stroke
 * and fill styles.
 */
package com.fennolix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：灰色底环上按 progress(0-100) 画出蓝色弧线，中间显示百分比。
 */
public class CircularProgressView extends View {

    public int progress;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF oval = new RectF();

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Converts 14sp to pixels through scaledDensity, so the text follows the user's font
        // scale.
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 14);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = getResources().getDisplayMetrics().density * 6;
        // Insets the oval by one stroke width; the stroke is centred on the path, so it stays
        // inside the view's bounds.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#578DF6"));
        // -90 starts the arc at the top. The sweep is 360*progress/100 in floats, so 25 gives 90
        // degrees and 33 gives 118.8.
        canvas.drawArc(oval, -90, 360 * progress / 100F, false, paint);
        paint.setStyle(Paint.Style.FILL);
        // Adding a third of the text size lowers the baseline, so the text sits roughly at the
        // vertical centre.
        canvas.drawText(progress + "%", getWidth() / 2F, getHeight() / 2F + paint.getTextSize() / 3, paint);
    }
}
