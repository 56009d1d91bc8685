/*
 * Single-line TextView that scrolls overflowing text as a marquee without needing real focus.
 * isFocused always returns true, which satisfies TextView's marquee condition.
 * onWindowFocusChanged skips super, so window focus changes do not stop or restart the scroll.
 * marqueeRepeatCount defaults to -1, which TextView treats as repeating forever, and setMarqueeNum
 * replaces it.
 */
package com.fennolix.app.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    
    public int marqueeRepeatCount = -1;
    
    public MarqueeTextView(Context context) {
        // Both shorter constructors pass textViewStyle to the three-argument one, so every path
        // reaches setupMarquee.
        this(context, null, android.R.attr.textViewStyle);
    }
    
    
    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }
    
    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Field initializers run after super returns, so marqueeRepeatCount is already -1 when
        // setupMarquee reads it.
        setupMarquee();
    }
    
    /**
     * 设置跑马灯，默认无限重复
     */
    public final void setupMarquee() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(marqueeRepeatCount);
        setSingleLine(true);
    }
    
    /**
     * 设置定义跑马灯的个数
     */
    public void setMarqueeNum(int number){
        marqueeRepeatCount = number;
        // Applied immediately as well as stored, so the new limit takes effect without calling
        // setupMarquee again.
        setMarqueeRepeatLimit(marqueeRepeatCount);
    }
    
    /**
     * 内部跑马灯，重写以下三个方法
     */
    @Override
    public boolean isFocused() {
        // Reporting focus at all times keeps the marquee running even when another view holds
        // focus.
        return true;
    }
    
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }
    
    @Override
    public void onWindowFocusChanged(boolean focused) {
    }
}
