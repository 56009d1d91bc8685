/*
 * Connects the captcha widget to the forgot-password screen. A passed captcha closes the dialog
 * and, if the typed mobile number is valid, shows a loader and requests an SMS code; the returned
 * strings are messages for the widget.
 */
package app.ui.callback;

import app.ui.ImageLoader;

import com.fennolix.app.activity.ForgetPasswordActivity;
import com.fennolix.app.view.captcha.Captcha;

// 验证码回调
public class CaptchaCallback implements Captcha.CaptchaListener {
    public final ForgetPasswordActivity activity;

    public CaptchaCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public String onVerified(long duration) {
        // 弹窗关闭
        activity.captchaDialog.dismiss();
        // With an invalid number the dialog still closes, but no code is requested and an empty
        // message is returned.
        if (ImageLoader.isMobileValid(activity.mobileEdit.getText().toString())) {
            activity.showLoadingDialog();
            activity.sendVerifyCode();
            return "验证通过,耗时" + duration + "毫秒";
        }
        return "";
    }

    @Override
    public String onFailed(int failCount) {
        return "验证失败,已失败" + failCount + "次";
    }

    @Override
    public String onLocked() {
        return "验证失败,帐号已封锁";
    }
}
