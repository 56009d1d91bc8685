/*
 * EditText that shrinks its font in 2sp steps until the text fits the width inside the paddings.
 * It recomputes on every text change and every width change. textSize is the starting size in sp,
 * read from the inflated attributes, or 20 when that is 10 or less, and minTextSize is the floor.
 * Trial sizes are measured on a separate Paint copy, so the view's own paint changes only when
 * setTextSize applies the result.
 */
package com.fennolix.app.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Description:自适应edittext,自动收缩
 */
public class AutoAdjustSizeEditText extends AppCompatEditText {
    
    public static float MIN_TEXT_SIZE = 10;
    public static float DEFAULT_TEXT_SIZE = 20;
    
    public Paint paint = new Paint();
    
    public float textSize;
    public float minTextSize;
    
    public AutoAdjustSizeEditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.editTextStyle);
        
        paint.set(getPaint());
        // Converts pixels to sp. For example, 48px at a scaledDensity of 3 gives 16sp.
        textSize = getTextSize() / context.getResources().getDisplayMetrics().scaledDensity;
        
        // A starting size of 10sp or less becomes 20, which leaves the shrink loop room to work.
        if (textSize <= MIN_TEXT_SIZE) {
            textSize = DEFAULT_TEXT_SIZE;
        }
        
        minTextSize = MIN_TEXT_SIZE;
    }
    
    public final void adjustTextSize(String text, int contentWidth) {
        // A width of 0, as before layout or during the superclass constructor when paint is not
        // yet assigned, leaves the size alone.
        if (contentWidth > 0) {
            int availableWidth = contentWidth - this.getPaddingLeft() - this.getPaddingRight();
            
            float currentTextSize = textSize;
            paint.setTextSize(currentTextSize * getContext().getResources().getDisplayMetrics().scaledDensity);
            
            while (currentTextSize > minTextSize) {
                //内容长度不超过textview长度时，不再缩小
                if (!(paint.measureText(text) > availableWidth)) {
                    break;
                }
                // The font metrics and measureText below still use the paint at the size before
                // this decrement. The paint is only updated at the end of the pass.
                currentTextSize = currentTextSize - 2;
                
                //行高与宽度比例都满足时，字体大小不再减小
                Paint.FontMetrics fm = paint.getFontMetrics();
                // One line's height plus 2px. For example, a 120px-high view with 32px lines gives
                // a ratio of 3.75. If the text is 2.5 widths long, at least 1.75 lines fit and
                // there are more lines than the wrap needs, so shrinking stops.
                double needHeight = 2 + Math.ceil(fm.descent - fm.top);
                float height = (float) (getHeight() / needHeight);
                float leftWidth = paint.measureText(text) / ((float) availableWidth);
                boolean trueHeight = height >= 1.75;
                boolean trueWidth = height >= leftWidth ;
                if (trueHeight & trueWidth) {
                    break;
                }
                
                // Compare new size and minSize.
                if (currentTextSize <= minTextSize) {
                    currentTextSize = minTextSize;
                    break;
                }
    
                paint.setTextSize(currentTextSize * getContext().getResources().getDisplayMetrics().scaledDensity);
            }
            // setTextSize(float) takes sp, which matches the unit used throughout the loop.
            setTextSize(currentTextSize);
        }
    }
    
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Height-only changes are ignored, since the fit depends only on width.
        if (width != oldWidth) {
            adjustTextSize(getText().toString(),width);
        }
    }
    
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        adjustTextSize(text.toString(),getWidth());
    }
}
