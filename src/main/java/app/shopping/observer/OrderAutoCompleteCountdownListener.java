/*
 * Drives the auto-complete countdown on the order detail screen. Ticks show the remaining minutes
 * and seconds in the hint. On finish, the action layout is hidden, the hint cleared and the detail
 * reloaded.
 */
package app.shopping.observer;

import android.view.View;

import app.ui.CountdownTimer;

import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;

/**
 * 订单自动完成 - 倒计时
 */
public class OrderAutoCompleteCountdownListener implements CountdownTimer.TickListener{

    public final MarketOrderItemDetailActivity activity;

    public OrderAutoCompleteCountdownListener(MarketOrderItemDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTick2(long timeRemain) {
        // Same arithmetic as the auto-cancel countdown: 1,500 ms left gives (1,500 + 1,000) /
        // 1,000 = 2 s, shown as 0分钟2秒.
        long totalSeconds = (timeRemain + 1000) / 1000;
        int minutes = (int) (totalSeconds / 60);
        int seconds = (int) (totalSeconds % 60);
        MarketOrderItemDetailActivity.getHintText(activity).setText(minutes + "分钟" + seconds + "秒后订单将自动完成");
    }

    @Override
    public void onFinished() {
        MarketOrderItemDetailActivity.getActionLayout(activity).setVisibility(View.GONE);
        MarketOrderItemDetailActivity.getHintText(activity).setText("");
        MarketOrderItemDetailActivity.reloadDetail(activity);
    }
}
