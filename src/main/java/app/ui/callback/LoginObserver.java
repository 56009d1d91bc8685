/*
 * Handles a login request made from the forgot-password screen. It hides the loading dialog either
 * way. On success it saves the typed mobile number and the returned token to preferences, then
 * calls goToMain.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.PrefsUtil;

import com.fennolix.app.activity.ForgetPasswordActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.User;

import io.reactivex.disposables.Disposable;

// 登录观察者
public class LoginObserver extends BaseObserver {
    public final ForgetPasswordActivity activity;

    public LoginObserver(ForgetPasswordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Shares assignDialog with the other ForgetPasswordActivity observers.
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
            activity.getBaseContext();
            // The number is trimmed before saving, so spaces around it in the field are not
            // stored.
            PrefsUtil.savePreference("UserName", activity.mobileEdit.getText().toString().trim());
            PrefsUtil.savePreference("token",
                    ((User) response.getData()).getToken());
            activity.goToMain();
        }
    }

}
