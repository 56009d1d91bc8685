package com.lljjcoder.style.citypickerview.widget.wheel.adapters;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for citypickerview's wheel adapter (com.lljjcoder, not served by the registry): the
 * rows of a WheelView, each shown by its toString().
 */
public class ArrayWheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(Context context, List<T> items) {
        this.items = items;
    }

    /** The stand-in's WheelView draws its rows itself, so no row layout is inflated. */
    public void setItemResource(int itemResourceId) {
    }

    public void setItemTextResource(int itemTextResourceId) {
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public String getItemText(int index) {
        return String.valueOf(items.get(index));
    }
}
