/*
 * Shows a live countdown until an order is completed automatically. Each tick writes the remaining
 * minutes and seconds into the countdown text. When time runs out, the status and countdown texts
 * are hidden and the adapter's updateOrderStatus is called with status code 60, the order bean,
 * both buttons and the divider.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import app.ui.CountdownTimer;

import com.fennolix.app.adapter.MarketOrderListActAdapter;
import com.fennolix.app.model.MarketTradeListBean;

public class OrderAutoCompleteCallback implements CountdownTimer.TickListener {
    public final MarketOrderListActAdapter adapter;
    public final TextView statusText;
    public final TextView countdownText;
    public final MarketTradeListBean.ContentBean contentBean;
    public final TextView actionButton;
    public final TextView cancelButton;
    public final View divider;

    public OrderAutoCompleteCallback(MarketOrderListActAdapter adapter, TextView statusText, TextView countdownText, MarketTradeListBean.ContentBean contentBean, TextView actionButton, TextView cancelButton, View divider) {
        this.adapter = adapter;
        this.statusText = statusText;
        this.countdownText = countdownText;
        this.contentBean = contentBean;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.divider = divider;
    }

    @Override // app.ui.CountdownTimer.TickListener
    public void onFinished() {
        // Hiding happens before the update call, so any visibility that updateOrderStatus then
        // sets on statusText wins.
        this.statusText.setVisibility(8);
        this.countdownText.setVisibility(8);
        MarketOrderListActAdapter.updateOrderStatus(this.adapter, this.contentBean, 60, this.actionButton, this.statusText, this.cancelButton, this.divider);
    }

    @Override // app.ui.CountdownTimer.TickListener
    public void onTick2(long remainingTime) {
        // The added 1000 ms rounds partial seconds up: 0 ms left still gives 1 s, and 59,001 ms
        // gives 60 s, shown as 1 minute 0 seconds.
        long totalSeconds = (remainingTime + 1000) / 1000;
        int minutes = (int) (totalSeconds / 60);
        int seconds = (int) (totalSeconds % 60);
        this.countdownText.setText(minutes + "分钟" + seconds + "秒后订单自动完成");
    }
}
