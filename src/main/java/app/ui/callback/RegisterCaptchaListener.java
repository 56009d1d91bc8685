/*
 * Captcha callback for RegisterActivity. A pass closes the captcha dialog and, only if the mobile
 * number is valid, shows loading and requests the SMS code. The returned strings are the messages
 * for pass, failure and lock.
 */
package app.ui.callback;

import app.ui.ImageLoader;

import com.fennolix.app.activity.RegisterActivity;
import com.fennolix.app.view.captcha.Captcha;

public class RegisterCaptchaListener implements Captcha.Callback {

    public final RegisterActivity activity;

    public RegisterCaptchaListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public String onSuccess(long duration) {
        activity.captchaDialog.dismiss();
        boolean mobileValid = ImageLoader.isMobileValid(activity.mobileEdit.getText().toString());
        if (mobileValid) {
            activity.showLoadingDialog();
            // 请求发送短信
            activity.sendVerifyCode();
            return "验证通过,耗时" + duration + "毫秒";
        } else {
            // An invalid number yields an empty message and sends no request.
            return "";
        }
    }

    @Override
    public String onFailure(int failCount) {
        return "验证失败,已失败" + failCount + "次";
    }

    @Override
    public String onLocked() {
        return "验证失败,帐号已封锁";
    }
}
