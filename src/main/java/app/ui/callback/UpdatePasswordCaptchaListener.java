/*
 * Captcha callback for UpdatePassWordActivity. A pass closes the captcha, shows loading and
 * requests the verification code with no further checks. Each outcome returns the message text to
 * display, and the failure message quotes the count.
 */
package app.ui.callback;

import com.fennolix.app.activity.UpdatePassWordActivity;
import com.fennolix.app.view.captcha.Captcha;

public class UpdatePasswordCaptchaListener implements Captcha.Callback {

    public final UpdatePassWordActivity activity;

    public UpdatePasswordCaptchaListener(UpdatePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public String onSuccess(long duration) {
        activity.captchaDialog.dismiss();
        activity.showLoadingDialog();
        UpdatePassWordActivity.getVerCode(activity);
        return "验证通过,耗时" + duration + "毫秒";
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
