/*
 * Completes the login that follows a password change. The loading dialog is hidden on every
 * outcome. A successful response stores the new token in preferences under "token" and on
 * MyApp.currentUser, then finishes UpdatePassWordActivity.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.PrefsUtil;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.UpdatePassWordActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.User;

import io.reactivex.disposables.Disposable;

public class LoginTokenObserver extends BaseObserver {

    public final UpdatePassWordActivity activity;

    public LoginTokenObserver(UpdatePassWordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.hideLoadingDialog();
    }

    @Override
    public void onNext(Object responseBody) {
        BaseResponse<User> response = (BaseResponse<User>) responseBody;
        super.onNext(response);

        activity.hideLoadingDialog();
        if (response.isSuccess()) {
            // 保存登录缓存
            PrefsUtil.savePreference("token", response.getData().getToken());
            MyApp.currentUser.setToken(response.getData().getToken());
            activity.finish();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.setVerifyCallback(disposable);
    }
}
