/*
 * Drives the wait-for-seller countdown. Each tick shows how long until the order may be cancelled.
 * On finish, the cancel button is made visible and the hint switches to a waiting message, with no
 * detail reload.
 */
package app.shopping.observer;

import android.view.View;

import app.ui.CountdownTimer;

import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;

/**
 * 等待接单倒计时
 */
public class OrderWaitingCountdownListener implements CountdownTimer.TickListener{

    public final MarketOrderItemDetailActivity activity;

    public OrderWaitingCountdownListener(MarketOrderItemDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTick2(long timeRemain) {
        long totalSeconds = (timeRemain + 1000) / 1000;
        int minutes = (int) (totalSeconds / 60);
        int seconds = (int) (totalSeconds % 60);
        MarketOrderItemDetailActivity.getHintText(activity).setText(minutes + "分" + seconds + "秒后没有人接单，可取消订单");
    }

    @Override
    public void onFinished() {
        // The cancel button becomes visible only once this countdown ends.
        MarketOrderItemDetailActivity.getCancelButton(activity).setVisibility(View.VISIBLE);
        MarketOrderItemDetailActivity.getHintText(activity).setText("等待卖家接单");
    }
}
