/*
 * Drives the resend countdown on the password-change screen's captcha button. Each tick disables
 * the button, greys its text and shows the seconds left. On finish, the button is re-enabled with
 * resend text in the accent colour.
 */
package app.ui.callback;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.fennolix.app.activity.UpdatePassWordActivity;

public class PasswordCountdownTimer extends CountDownTimer {
    public final UpdatePassWordActivity activity;

    public PasswordCountdownTimer(UpdatePassWordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adds one second before integer division, so 59,400 ms shows 60 and exactly 60,000 ms
        // becomes 61.
        millisUntilFinished = (millisUntilFinished + 1000) / 1000;
        // Ticks that work out above 60 seconds leave the button unchanged.
        if (millisUntilFinished <= 60) {
            UpdatePassWordActivity.getCaptchaButton(activity).setText(millisUntilFinished + "s后重发");
            UpdatePassWordActivity.getCaptchaButton(activity).setEnabled(false);
            UpdatePassWordActivity.getCaptchaButton(activity).setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void onFinish() {
        UpdatePassWordActivity.getCaptchaButton(activity).setEnabled(true);
        UpdatePassWordActivity.getCaptchaButton(activity).setText("重新发送");
        UpdatePassWordActivity.getCaptchaButton(activity).setTextColor(Color.parseColor("#578DF6"));
    }
}
