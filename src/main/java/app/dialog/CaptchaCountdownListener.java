/*
 * Drives the send-code button of a CaptchaDialog during a countdown. Each tick shows the seconds
 * left and keeps the button disabled and grey, and the finish restores a resend label, enables the
 * button and turns it blue.
 */
package app.dialog;

import app.ui.CountdownTimer;

import com.fennolix.app.R;

public class CaptchaCountdownListener implements CountdownTimer.TickListener {
    public final CaptchaDialog dialog;

    public CaptchaCountdownListener(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTick2(long millisUntilFinished) {
        // Integer division rounds the shown seconds up: 59,400 ms gives 60 and 400 ms gives 1,
        // while 60,000 ms would give 61, which the check below leaves unshown.
        long time = (millisUntilFinished + 1000) / 1000;
        if (time <= 60) {
            CaptchaDialog.getSendCodeView(dialog).setText(time + "s后重发");
            CaptchaDialog.getSendCodeView(dialog).setEnabled(false);
            CaptchaDialog.getSendCodeView(dialog).setTextColor(CaptchaDialog.getContext(dialog).getResources().getColor(R.color.color_9C9C9C));

        }
    }

    @Override
    public void onFinished() {
        CaptchaDialog.getSendCodeView(dialog).setText("重新发送");
        CaptchaDialog.getSendCodeView(dialog).setEnabled(true);
        CaptchaDialog.getSendCodeView(dialog).setTextColor(CaptchaDialog.getContext(dialog).getResources().getColor(R.color.top_blue_color));

    }
}
