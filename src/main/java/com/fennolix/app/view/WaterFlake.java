/*
 * Shows market listings as drops scattered over fixed positions. showTrades stores the animation
 * view and posts a WaterFlakeRunnable to the view's queue. setItems rebuilds the children, one
 * inflated drop per bean with its quantity, price, tag and click listener. onLayout then puts
 * child i at SLOTS[i % 10], scaled to the free space.
 */
package com.fennolix.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.widgets.WaterFlakeClickListener;
import app.ui.widgets.WaterFlakeRunnable;

import com.fennolix.app.R;
import com.fennolix.app.model.MarketUserReleaseTradeListBean;

import java.util.List;

/**
 * 集市挂单的水滴视图：每个挂单是一滴水，标着数量和单价，点击交给挂单监听器
 */
public class WaterFlake extends FrameLayout {

    // 水滴的位置（宽、高的比例），一页最多10滴
    public static final float[][] SLOTS = {{0.1f, 0.15f}, {0.4f, 0.05f}, {0.7f, 0.18f}, {0.25f, 0.4f}, {0.6f, 0.42f},
            {0.05f, 0.65f}, {0.4f, 0.7f}, {0.8f, 0.62f}, {0.2f, 0.9f}, {0.65f, 0.92f}};

    public OnItemClickListener clickListener;
    public View animView;

    public WaterFlake(Context context) {
        super(context);
    }

    public WaterFlake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnWaterItemListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 显示挂单，null则清空；水滴从动画视图处浮出
     */
    public void showTrades(List<MarketUserReleaseTradeListBean.ContentBean> trades, View animView) {
        this.animView = animView;
        post(new WaterFlakeRunnable(this, trades));
    }

    public static OnItemClickListener getClickListener(WaterFlake flake) {
        return flake.clickListener;
    }

    public static void setItems(WaterFlake flake, List items) {
        // Old drops are removed first, so a null list leaves the view empty.
        flake.removeAllViews();
        if (items == null) {
            return;
        }
        for (Object item : items) {
            // Every element must be a ContentBean, or the cast throws.
            MarketUserReleaseTradeListBean.ContentBean bean = (MarketUserReleaseTradeListBean.ContentBean) item;
            View drop = LayoutInflater.from(flake.getContext()).inflate(R.layout.item_water, flake, false);
            ((TextView) drop.findViewById(R.id.item_water_tv_num)).setText(String.valueOf(bean.getTradeQuantity()));
            ((TextView) drop.findViewById(R.id.item_water_tv_price)).setText("$" + bean.getTradePrice());
            // The bean is stored on the drop, so a click handler can get it back from the view.
            drop.setTag(bean);
            drop.setOnClickListener(new WaterFlakeClickListener(flake));
            flake.addView(drop);
            // Only whether animView is set matters here: when it is, drops fade in over 300 ms.
            if (flake.animView != null) {
                drop.setAlpha(0f);
                drop.animate().alpha(1f).setDuration(300L).start();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float[] slot = SLOTS[i % SLOTS.length];
            // Slot fractions apply to the space left after the child: width 1000, child 200 and
            // fraction 0.4 give x = 320. The eleventh child reuses the first slot and overlaps it.
            int x = (int) ((right - left - child.getMeasuredWidth()) * slot[0]);
            int y = (int) ((bottom - top - child.getMeasuredHeight()) * slot[1]);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    public interface ClickListener {
        void onClick(View view);
    }

    public interface OnItemClickListener extends ClickListener {
    }
}
