/*
 * Handles the registration response. The subscription's disposable goes to the activity's
 * setLoadingDialog, and the loading dialog is hidden on both error and response. A successful
 * response stores the account and token in preferences and then switches to the main screen.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.PrefsUtil;

import com.fennolix.app.activity.RegisterActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.User;

import io.reactivex.disposables.Disposable;

/**
 * 注册接口回调
 */
public class RegisterObserver extends BaseObserver {

    private final RegisterActivity activity;

    public RegisterObserver(RegisterActivity activity, Context view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.setLoadingDialog(disposable);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.hideLoadingDialog();
    }

    @Override
    public void onNext(Object value) {
        BaseResponse<User> response = (BaseResponse<User>) value;
        super.onNext(response);
        activity.hideLoadingDialog();
        if (response.isSuccess()) {
            activity.getBaseContext();
            // The account saved is the mobile number currently in the input field, not a value
            // from the response. Both preferences are written before goToMain runs.
            PrefsUtil.savePreference("UserName",
                    activity.mobileEdit.getText().toString());//记录用户账号
            PrefsUtil.savePreference("token", response.getData().getToken());
            activity.goToMain();
        }
    }
}
