/*
 * Horizontal ruler that selects a value by drag or fling and snaps it to the nearest tick. Touch
 * moves change value, a pixel offset, directly and report the scale through updatePosition. A
 * release starts either a fling animation or settle(), and after a fling the flingEnded flag makes
 * the next onDraw call settle(). Every animation goes through run(), which keeps it in animator so
 * the next ACTION_DOWN can cancel it. scaleAt and offsetOf convert between offsets and scale
 * values, and snapping, reporting and drawing all rest on them.
 */
package com.fennolix.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import app.ui.widgets.RulerAnimationEndListener;
import app.ui.widgets.RulerAnimationUpdateListener;
import app.ui.widgets.RulerEndListener;
import app.ui.widgets.RulerResetListener;
import app.ui.widgets.RulerScaleUpdateListener;
import app.ui.widgets.RulerValueUpdateListener;

import com.fennolix.app.R;

import java.util.Locale;

/**
 * 横向刻度尺：拖动或甩动刻度选值，停下后对齐到最近的刻度。
 * value 是刻度相对指针的偏移(px)，0 为刻度正中，范围 [-maxValue/2, maxValue/2]，maxValue 为刻度总长。
 * 刻度范围、起始值和每格大小来自布局属性 rulerMin/rulerMax/rulerFirst/rulerStep。
 */
public class RulerView extends View {

    public float minScale, maxScale, firstScale, step;
    public int scaleLimit = 10;
    public float spacing;
    public float value, maxValue, minValue;
    /**
     * Release velocity in pixels per 16 ms, negated so a leftward fling is positive like a
     * leftward drag; it stays -1 until the first release.
     */
    public float speed = -1.0F;
    public boolean flingEnded;
    /**
     * Set on the first onSizeChanged so the intro animation runs once, not on every later resize.
     */
    public boolean placed;
    public float lastX;
    /**
     * Obtained on the first event of a gesture and recycled on up or cancel, so each gesture
     * starts with an empty tracker.
     */
    public VelocityTracker velocityTracker;
    public ValueAnimator animator;
    public OnChooseResulterListener listener;
    public OnRulerEndListener endListener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        minScale = a.getFloat(R.styleable.RulerView_rulerMin, 0F);
        maxScale = a.getFloat(R.styleable.RulerView_rulerMax, 100F);
        firstScale = a.getFloat(R.styleable.RulerView_rulerFirst, 50F);
        step = a.getFloat(R.styleable.RulerView_rulerStep, 1F);
        a.recycle();
        spacing = getResources().getDisplayMetrics().density * 8;
        // Total track length is the tick count, rounded to a whole number, times spacing. With
        // density 2, range 0..100 and step 1, spacing is 16 px, maxValue is 1600 and minValue is
        // -800.
        maxValue = Math.round((maxScale - minScale) / step) * spacing;
        minValue = -maxValue / 2;
        // Starts at the left end, so the first frame shows minScale under the pointer, which is
        // where the intro animation begins.
        value = minValue;
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    // 每隔 scaleLimit 格画一条带数字的长刻度
    public void setScaleLimit(int scaleLimit) {
        this.scaleLimit = scaleLimit;
        invalidate();
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        this.listener = listener;
        // endListener turns a raw scale into text with format() and passes it to onEndResult; it
        // calls listener directly, so this setter expects a non-null listener.
        this.endListener = v -> listener.onEndResult(format(v));
    }

    public String format(float scale) {
        // One decimal when step is below 1, otherwise none: with step 0.5, 12.5 gives "12.5"; with
        // step 1, 50 gives "50".
        return String.format(Locale.US, step < 1 ? "%.1f" : "%.0f", scale);
    }

    public float scaleAt(float offset) {
        // Snaps to a tick by dividing the distance from the left end by spacing and rounding. With
        // the numbers above, offset 7 gives round(807 / 16) = 50 ticks, so scale 50.
        return minScale + Math.round((offset - minValue) / spacing) * step;
    }

    public float offsetOf(float scale) {
        // Inverse of scaleAt, without rounding: scale 50 gives -800 + 50 * 16 = 0, the track's
        // middle. A scale off the tick grid gives an offset between ticks.
        return minValue + (scale - minScale) / step * spacing;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 首次显示时从最小值滑到起始值，结束后报告起始值
        if (!placed) {
            placed = true;
            // Slides over 300 ms from the left end to firstScale's offset.
            run(ValueAnimator.ofFloat(minValue, offsetOf(firstScale)), new RulerScaleUpdateListener(this), 300);
        }
    }

    public void run(ValueAnimator next, ValueAnimator.AnimatorUpdateListener update, long duration) {
        next.setDuration(duration);
        next.addUpdateListener(update);
        // A fling update listener gets RulerAnimationEndListener; every other update listener gets
        // RulerEndListener and RulerResetListener.
        if (update instanceof RulerAnimationUpdateListener) {
            next.addListener(new RulerAnimationEndListener(this));
        } else {
            next.addListener(new RulerEndListener(this));
            next.addListener(new RulerResetListener(this));
        }
        animator = next;
        next.start();
    }

    // 对齐到最近的刻度
    public void settle() {
        // Animates over 150 ms from the current offset to the snapped one. Because it uses a value
        // update listener, run() adds the end and reset listeners.
        run(ValueAnimator.ofFloat(value, clampValue(this, value)), new RulerValueUpdateListener(this), 150);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running fling or settle, so the finger takes over from the current
                // offset.
                if (animator != null) {
                    animator.cancel();
                }
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises value, which shifts the ticks left under the
                // pointer. The result is kept within [minValue, maxValue / 2], the two ends of the
                // track.
                value = Math.max(minValue, Math.min(maxValue / 2, value + lastX - event.getX()));
                lastX = event.getX();
                updatePosition(this, value);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(16);
                speed = -velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Above 2 px per 16 ms the release counts as a fling, lasting |speed| * 20 ms
                // capped at 1000: speed 30 gives 600 ms, speed 80 gives 1000 ms. Slower releases
                // just snap.
                if (Math.abs(speed) > 2) {
                    // 甩动：每帧的位移从 speed 递减到 0
                    run(ValueAnimator.ofInt((int) speed, 0), new RulerAnimationUpdateListener(this), (long) Math.min(1000, Math.abs(speed) * 20));
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (flingEnded) {
            // 甩动结束后再对齐刻度
            flingEnded = false;
            settle();
        }
        float center = getWidth() / 2F;
        float height = getHeight();
        paint.setColor(Color.GRAY);
        canvas.drawLine(0, 0, getWidth(), 0, paint);
        int ticks = Math.round((maxScale - minScale) / step);
        for (int i = 0; i <= ticks; i++) {
            // Tick i is drawn at its offset minus value, measured from the centre, so the tick
            // whose offset equals value falls under the pointer. Ticks more than one spacing off
            // screen are skipped.
            float x = center + minValue + i * spacing - value;
            if (x < -spacing || x > getWidth() + spacing) {
                continue;
            }
            // Major ticks count from minScale at i = 0; scaleLimit must be positive, or the modulo
            // throws.
            boolean major = i % scaleLimit == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.45F : 0.25F), paint);
            if (major) {
                canvas.drawText(format(minScale + i * step), x, height * 0.8F, paint);
            }
        }
        paint.setColor(Color.parseColor("#578DF6"));
        // The pointer is a 4 px wide bar at the centre, drawn after the ticks so it covers them.
        canvas.drawRect(center - 2, 0, center + 2, height * 0.55F, paint);
    }

    /**
     * Static accessors take the ruler as an argument; setFlingEnded(true) only takes effect on the
     * next onDraw.
     */
    public static void setFlingEnded(RulerView ruler, boolean flingEnded) {
        ruler.flingEnded = flingEnded;
    }

    public static float getValue(RulerView ruler) {
        return ruler.value;
    }

    public static void setValue(RulerView ruler, float value) {
        ruler.value = value;
    }

    public static float getMaxValue(RulerView ruler) {
        return ruler.maxValue;
    }

    public static float getMinValue(RulerView ruler) {
        return ruler.minValue;
    }

    // 偏移对齐到刻度
    public static float clampValue(RulerView ruler, float offset) {
        // Converts an offset to the nearest tick and back: offset 7 becomes scale 50 and then
        // offset 0.
        return ruler.offsetOf(ruler.scaleAt(offset));
    }

    // 移动过程中报告当前刻度
    public static void updatePosition(RulerView ruler, float offset) {
        // Reports the nearest tick's text rather than the raw offset; with no listener it does
        // nothing.
        if (ruler.listener != null) {
            ruler.listener.onScrollResult(ruler.format(ruler.scaleAt(offset)));
        }
    }

    public static OnRulerEndListener getEndListener(RulerView ruler) {
        return ruler.endListener;
    }

    public static float getEndValue(RulerView ruler) {
        // The snapped scale under the pointer, as an unformatted float.
        return ruler.scaleAt(ruler.value);
    }

    public static void setSpeed(RulerView ruler, float speed) {
        ruler.speed = speed;
    }

    public interface OnRulerEndListener {
        void onRulerEnd(float value);
    }

    /**
     * 选值回调：onEndResult 停下后的值，onScrollResult 移动中的值；onValueChosen/onValueScrolled 是同一回调的另一种写法。
     */
    public interface OnChooseResulterListener {
        /**
         * Each default forwards to the other naming, so an implementer overrides either pair. An
         * override of onEndResult bypasses onValueChosen unless it calls that method itself.
         */
        default void onEndResult(String result) {
            onValueChosen(result);
        }

        default void onScrollResult(String result) {
            onValueScrolled(result);
        }

        default void onValueChosen(String result) {
        }

        default void onValueScrolled(String result) {
        }
    }
}
