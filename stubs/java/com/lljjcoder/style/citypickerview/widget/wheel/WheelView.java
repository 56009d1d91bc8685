package com.lljjcoder.style.citypickerview.widget.wheel;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for citypickerview's wheel (com.lljjcoder, not served by the registry), built on the
 * platform NumberPicker: the rows come from an ArrayWheelAdapter, and every change of the selected
 * row, by the user or by setCurrentItem, is reported to the changing listeners.
 */
public class WheelView extends NumberPicker {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> notifyChanged(oldVal, newVal));
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        int old = getValue();
        setValue(index);
        if (old != getValue()) {
            notifyChanged(old, getValue());
        }
    }

    /** An adapter without rows shows one blank row. */
    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        String[] texts = new String[Math.max(adapter.getItemsCount(), 1)];
        texts[0] = "";
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            texts[i] = adapter.getItemText(i);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
    }

    /** NumberPicker always shows three rows. */
    public void setVisibleItems(int count) {
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setDrawShadows(boolean drawShadows) {
        setVerticalFadingEdgeEnabled(drawShadows);
    }

    /** NumberPicker keeps the theme's divider colour. */
    public void setLineColorStr(String lineColor) {
    }

    public void setLineWidth(int lineWidth) {
        if (Build.VERSION.SDK_INT >= 29) {
            setSelectionDividerHeight(lineWidth);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void notifyChanged(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }
}
