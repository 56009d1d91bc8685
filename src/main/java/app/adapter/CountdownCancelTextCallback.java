/*
 * Drives a pair of text views from a countdown. While time remains, one view shows how many
 * minutes and seconds until cancelling becomes possible and the hint is hidden. When the countdown
 * ends, that message is hidden (8 is GONE) and the hint is shown (0 is VISIBLE). The adapter
 * argument is accepted but not kept.
 */
package app.adapter;

import android.widget.TextView;

import app.ui.CountdownTimer;

import com.fennolix.app.adapter.MarketOrderListActAdapter;

public class CountdownCancelTextCallback implements CountdownTimer.TickListener {
    public final TextView cancelText;
    public final TextView countdownHint;

    public CountdownCancelTextCallback(MarketOrderListActAdapter marketOrderListActAdapter, TextView countdownTextView, TextView textView) {
        this.cancelText = countdownTextView;
        this.countdownHint = textView;
    }

    @Override // app.ui.CountdownTimer.TickListener
    public void onFinished() {
        this.cancelText.setVisibility(8);
        this.countdownHint.setVisibility(0);
    }

    @Override // app.ui.CountdownTimer.TickListener
    public void onTick2(long remainingTime) {
        // Adding 1000 before the integer division rounds a partial second up, so 59,400 ms left
        // becomes 60 s and shows as 1 minute 0 seconds, and 300 ms left still shows 1 second.
        long totalSeconds = (remainingTime + 1000) / 1000;
        int minutes = (int) (totalSeconds / 60);
        int seconds = (int) (totalSeconds % 60);
        this.cancelText.setText(minutes + "分" + seconds + "秒后可取消");
        this.countdownHint.setVisibility(8);
    }
}
