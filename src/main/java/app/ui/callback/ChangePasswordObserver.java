/*
 * Handles the password-change response for UpdatePassWordActivity and, on success, chains into a
 * login that receives the same two passwords. The loading dialog is hidden on any failure, while
 * on success it is left for the login step to handle. The Disposable is registered through
 * setResetCallback.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.ToastUtil;

import com.fennolix.app.activity.UpdatePassWordActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class ChangePasswordObserver extends BaseObserver {

    public final UpdatePassWordActivity activity;
    /**
     * Both passwords are held only to be passed on to activity.login once the change succeeds.
     */
    public final String oldPassword;
    public final String newPassword;

    public ChangePasswordObserver(UpdatePassWordActivity activity, Context context, String oldPassword, String newPassword) {
        super(context);
        this.activity = activity;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.hideLoadingDialog();
    }

    @Override
    public void onNext(Object responseBody) {
        BaseResponse<String> response = (BaseResponse<String>) responseBody;
        super.onNext(response);

        // On success the loading dialog stays up while login carries on the flow. On failure
        // it is hidden here, and onError also hides it.
        if (response.isSuccess()) {
            ToastUtil.showToast("密码修改成功");
            // 用户登录请求
            activity.login(oldPassword, newPassword);
        } else {
            activity.hideLoadingDialog();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.setResetCallback(disposable);
    }
}
