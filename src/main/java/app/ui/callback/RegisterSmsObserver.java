/*
 * Handles the SMS-code check during registration. A success goes straight on to loginAccount and
 * leaves the loading dialog up. A failed response hides the dialog and returns to step 1. An error
 * only hides the dialog and stays on the current step.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.RegisterActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class RegisterSmsObserver extends BaseObserver {

    public final RegisterActivity activity;

    public RegisterSmsObserver(RegisterActivity activity, Context context) {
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
        BaseResponse<String> response = (BaseResponse<String>) responseBody;
        super.onNext(response);

        if (response.isSuccess()) {
            // 登录账号
            activity.loginAccount();
        } else {
            // 隐藏加载对话框
            activity.hideLoadingDialog();
            // 跳转到第一步
            activity.showStep(1);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.setLoadingDialog(disposable);
    }
}
