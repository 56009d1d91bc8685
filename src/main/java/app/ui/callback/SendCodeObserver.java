/*
 * Handles the response to sending a verification code on the trade-password screen. The loading
 * dialog is hidden on both error and response. Only a successful response starts the activity's
 * countdown helper, and only if that helper exists.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.TraderPasswordActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 获取验证码回调
 */
public class SendCodeObserver extends BaseObserver {

    public final TraderPasswordActivity activity;

    public SendCodeObserver(TraderPasswordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.hideLoadingDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {
        TraderPasswordActivity.setDisposable(activity, d);
    }

    @Override
    public void onNext(final Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        // Hidden before the success check so the dialog closes whatever the outcome.
        activity.hideLoadingDialog();
        if (response.isSuccess()) {
            // A failed response or a null helper leaves the countdown unstarted, so the resend
            // button is not locked.
            if (activity.countDownHelper != null) {
                activity.countDownHelper.start();
            }
        }
    }
}
