/*
 * Drives the action button of the TradeDialog reached through a TradeDetailObserver while the
 * user's own order waits to be matched. Each tick advances a dot animation on the button and keeps
 * status at 2. When the timer finishes, the button switches to the cancel state and status becomes
 * 3.
 */
package app.dialog;

import app.ui.CountdownTimer;

import com.lljjcoder.style.citypickerview.R;

/**
 * 匹配倒计时监听类
 */
public class MatchCountDownListener implements CountdownTimer.TickListener {

    public int dotStep;
    public final TradeDetailObserver owner;

    public MatchCountDownListener(TradeDetailObserver self) {
        this.owner = self;
        this.dotStep = 0;
    }

    @Override
    public void onTick2(long millisUntilFinished) {

        // dotStep starts at 0, which matches no case, so the first tick keeps the earlier text.
        // Steps 1 to 3 then show one to three dots, and step 4 shows none and resets to 0, so the
        // increment makes it 1 again.
        switch (dotStep) {
            case 1:
                owner.dialog.actionButton.setText("匹配中.");
                break;
            case 2:
                owner.dialog.actionButton.setText("匹配中..");
                break;
            case 3:
                owner.dialog.actionButton.setText("匹配中...");
                break;
            case 4:
                dotStep = 0;
                owner.dialog.actionButton.setText("匹配中");
                break;
        }
        dotStep++;

        // Colour, background and status are reapplied on every tick, not only on the first.
        owner.dialog.actionButton.setTextColor(owner.dialog.context.getResources().getColor(R.color.white));
        owner.dialog.actionButton.setBackgroundResource(2131165773);
        owner.dialog.status = 2;
    }

    @Override
    public void onFinished() {
        owner.dialog.actionButton.setText("取消订单");
        owner.dialog.actionButton.setBackgroundResource(2131165767);
        owner.dialog.actionButton.setTextColor(owner.dialog.context.getResources().getColor(2131034191));
        owner.dialog.status = 3; // 取消订单
    }
}
