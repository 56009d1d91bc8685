/*
 * Gives every list item the same fixed insets on all four sides.
 */
package com.platform.app.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项四周的留白(px)：左、上、右、下。
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int left, top, right, bottom;

    public ItemSpaceDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Insets add up between neighbours: in a vertical list with top 8 and bottom 8, items sit
        // 16 px apart.
        outRect.set(left, top, right, bottom);
    }
}
