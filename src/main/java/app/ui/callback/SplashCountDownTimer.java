/*
 * Drives the splash screen's skip countdown. Each tick shows the remaining whole seconds on the
 * skip view, and when time runs out the label goes back to plain text and the activity moves on.
 */
package app.ui.callback;

import android.os.CountDownTimer;

import com.fennolix.app.activity.SplashActivity;

public class SplashCountDownTimer extends CountDownTimer {

    public final SplashActivity activity;

    public SplashCountDownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override public void onFinish() {
        SplashActivity.getSkipView(activity).setText("跳过");
        activity.jumpToNextPage();
    }

    @Override public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 2999 ms remaining is shown as 2 s.
        SplashActivity.getSkipView(activity).setText("跳过 " + (millisUntilFinished / 1000) + " s");
    }
}
