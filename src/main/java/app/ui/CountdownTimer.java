/*
 * Adapts Android's CountDownTimer to a callback interface: every tick and the finish go to the
 * TickListener passed in, which must not be null.
 */
package app.ui;

import android.os.CountDownTimer;

public class CountdownTimer extends CountDownTimer {

    public TickListener listener;

    public CountdownTimer(long millisInFuture, long countDownInterval, TickListener tickListener) {
        super(millisInFuture, countDownInterval);
        listener = tickListener;
    }

    @Override
    public void onFinish() {
        listener.onFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.onTick2(millisUntilFinished);
    }

    public interface TickListener{
        void onTick2(long millisUntilFinished);
        void onFinished();
    }
}
