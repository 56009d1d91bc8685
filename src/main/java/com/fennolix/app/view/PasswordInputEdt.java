/*
 * Hides the real text and draws six boxes itself, with one dot for each typed digit. The
 * constructor caps input at six characters, asks for a numeric password keyboard, and makes the
 * text, cursor and background invisible. onDraw reads the current text length on each pass, and
 * onTextChanged calls the listener once the length reaches six.
 */
package com.fennolix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 六格交易密码输入框，每格画一个圆点
 */
public class PasswordInputEdt extends AppCompatEditText {

    public static final int LENGTH = 6;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnInputOverListener inputOverListener;

    public PasswordInputEdt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFilters replaces any filters set earlier, such as a maxLength from XML, so the limit
        // here always applies.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setBackground(null);
    }

    // 输满6位时回调
    public void setOnInputOverListener(OnInputOverListener listener) {
        this.inputOverListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires on any change that leaves exactly six characters, so replacing a character in a
        // full field fires it again.
        if (inputOverListener != null && text.length() == LENGTH) {
            inputOverListener.onInputOver(text.toString());
        }
    }

    public String getTextToString() {
        // Turns a null getText into an empty string, so length checks are never given null.
        return getText() == null ? "" : getText().toString();
    }

    /**
     * super.onDraw is not called, so the transparent text is never drawn and only the boxes and
     * dots appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a width of 600 gives cells 100 wide; each box is inset by 2 pixels, and
        // each dot has a radius of 12.5.
        float cell = getWidth() / (float) LENGTH;
        int length = getTextToString().length();
        for (int i = 0; i < LENGTH; i++) {
            // Style and colour are set again for each cell, because drawing a dot leaves the paint
            // in black fill.
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRect(i * cell + 2, 2, (i + 1) * cell - 2, getHeight() - 2, paint);
            if (i < length) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLACK);
                canvas.drawCircle(i * cell + cell / 2, getHeight() / 2f, cell / 8, paint);
            }
        }
    }

    public interface OnInputOverListener {
        void onInputOver(String text);
    }
}
