/*
 * Drives the auto-cancel countdown on the order detail screen. Each tick writes the remaining
 * minutes and seconds into the hint text. When the timer finishes, the hint is cleared, the action
 * layout and secondary button are hidden, and the detail is reloaded.
 */
package app.shopping.observer;

import android.view.View;

import app.ui.CountdownTimer;

import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;

/**
 * 订单自动取消 - 倒计时
 */
public class OrderAutoCancelCountdownListener implements CountdownTimer.TickListener{

    public final MarketOrderItemDetailActivity activity;

    public OrderAutoCancelCountdownListener(MarketOrderItemDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTick2(long timeRemain) {
        // Adds a second, then truncates: 59,500 ms gives 60 s, shown as 1分钟0秒, and exactly 60,000
        // ms gives 61 s, shown as 1分钟1秒.
        long totalSeconds = (timeRemain + 1000) / 1000;
        int minutes = (int) (totalSeconds / 60);
        int seconds = (int) (totalSeconds % 60);
        MarketOrderItemDetailActivity.getHintText(activity).setText(minutes + "分钟" + seconds + "秒后订单将自动取消");
    }

    @Override
    public void onFinished() {
        MarketOrderItemDetailActivity.getHintText(activity).setText("");
        MarketOrderItemDetailActivity.getActionLayout(activity).setVisibility(View.GONE);
        MarketOrderItemDetailActivity.getSecondaryButton(activity).setVisibility(View.GONE);
        MarketOrderItemDetailActivity.reloadDetail(activity);
    }
}
