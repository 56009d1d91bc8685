package com.lljjcoder.style.citypickerview.widget.wheel;

/**
 * Stand-in for citypickerview's wheel listener (com.lljjcoder, not served by the registry): the
 * wheel's selected row moved from oldValue to newValue.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
