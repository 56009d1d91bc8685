/*
 * EditText that draws a fixed prefix string at fixedTextX on the text baseline and widens the left
 * padding so typed text starts after it. It also passes taps on the right compound drawable to a
 * listener set with setDrawableClick. setFixedText records the original left padding only on the
 * first call, so later calls rebase on that value instead of stacking widths.
 */
package com.fennolix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatEditText;

public class FixedEditText extends AppCompatEditText {
    
    public View.OnClickListener drawableClickListener;    // 监听点击事件
    
    public String fixedText;    // 要固定显示的文字
    public int fixedTextX;    // 文字绘制的x坐标
    
    public FixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.editTextStyle);
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        if (!TextUtils.isEmpty(fixedText)) {
            TextPaint textPaint = getPaint();
            // Uses the view's own paint, so the prefix matches the typed text in size and color.
            canvas.drawText(fixedText, fixedTextX, getBaseline(), textPaint);
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Tap detection runs only when a listener is set and a right drawable exists. Otherwise
        // every event goes straight to super.
        if (drawableClickListener != null) {
            // 数组下标2为drawableRight
            Drawable drawable = getCompoundDrawables()[2];
            if (drawable != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                // drawableRight 左边界的x坐标
                int drawableX = getMeasuredWidth() - getCompoundDrawables()[2].getIntrinsicWidth();
                // 点击drawableRight时，返回ture去做事
                if (event.getX() > drawableX) {
                    drawableClickListener.onClick(this);
                    // Consuming the DOWN event keeps super from seeing it, so the tap does not
                    // move the cursor or open the keyboard.
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
    
    public void setDrawableClick(View.OnClickListener l) {
        this.drawableClickListener = l;
    }
    
    public void setFixedText(String fixedText) {
        // The check is for null, not empty. The argument must not be null, because its width is
        // measured below. For example, with padding 16 a prefix measuring 40 gives padding 56, and
        // a later prefix measuring 60 gives 76, not 116.
        boolean hadFixedText = this.fixedText != null;
        this.fixedText = fixedText;
        
        if (!hadFixedText) {
            fixedTextX = getPaddingLeft();
        }
        TextPaint textPaint = getPaint();
        // 设置左边内间距，空出位置来
        setPadding((int) textPaint.measureText(this.fixedText) + fixedTextX, getPaddingTop(),
                getPaddingRight(), getPaddingBottom());
        invalidate();
    }
}
