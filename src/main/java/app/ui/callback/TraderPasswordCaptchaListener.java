/*
 * After the slider captcha passes, closes the captcha dialog. If the current user name passes
 * ImageLoader.checkUserName, it shows the loading dialog and requests a verification code. The
 * returned strings are the messages the captcha shows for pass, failure and lock.
 */
package app.ui.callback;

import app.ui.ImageLoader;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.TraderPasswordActivity;
import com.fennolix.app.view.captcha.Captcha;

public class TraderPasswordCaptchaListener implements Captcha.OnVerifyListener {
    public final TraderPasswordActivity activity;

    public TraderPasswordCaptchaListener(TraderPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public String onPassed(long time) {
        activity.captchaDialog.dismiss();
        if (!ImageLoader.checkUserName(MyApp.currentUser.getUserName())) {
            // When the name check fails, the dialog is already closed, no code is sent and an
            // empty message is returned.
            return "";
        }
        activity.showLoadingDialog();
        TraderPasswordActivity.sendVerifyCode(activity);
        return "验证通过,耗时" + time + "毫秒";
    }

    @Override
    public String onFailed(int count) {
        // The message includes the failure count passed in by the captcha, for example 2 failures.
        return "验证失败,已失败" + count + "次";
    }

    @Override
    public String onLocked() {
        return "验证失败,帐号已封锁";
    }
}
