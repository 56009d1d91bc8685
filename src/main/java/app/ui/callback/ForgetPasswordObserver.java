/*
 * Receives the password-reset response for the forgot-password screen. It hides the loading dialog
 * on success or error, and on a successful response it hands control to the activity's login call.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.ForgetPasswordActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

// 重置密码观察者
public class ForgetPasswordObserver extends BaseObserver {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordObserver(ForgetPasswordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // This is the same assignDialog call that LoginObserver and VerifyCodeObserver use for
        // their subscriptions.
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
        // The loader is hidden before the success check, so a rejected reset does not leave it
        // showing.
        activity.hideLoadingDialog();
        if (response.isSuccess()) {
            // A successful reset goes straight on to login.
            activity.login();
        }
    }
}
