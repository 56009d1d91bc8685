/*
 * Handles the SMS verification-code request from the forgot-password screen. The loader is hidden
 * on any outcome and, on success, the activity's countdown timer starts.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.ForgetPasswordActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

// 发送验证码观察者
public class VerifyCodeObserver extends BaseObserver {
    public final ForgetPasswordActivity activity;

    public VerifyCodeObserver(ForgetPasswordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // This is the same assignDialog hook that the reset and login observers use.
        ForgetPasswordActivity.assignDialog(activity, disposable);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.hideLoadingDialog();
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        super.onNext(response);
        activity.hideLoadingDialog();
        if (response.isSuccess()) {
            // The countdown starts only once the server accepts the request, so a failed send
            // leaves the timer idle; a null timer is skipped.
            if (activity.countDownTimer != null) {
                activity.countDownTimer.start();
            }
        }
    }
}
