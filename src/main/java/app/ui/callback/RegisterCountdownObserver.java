/*
 * Handles the verification-code send for RegisterActivity. The loading dialog is hidden on both
 * outcomes, and a success starts countDownTimer when one exists. The Disposable is handed over
 * through setLoadingDialog.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.RegisterActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class RegisterCountdownObserver extends BaseObserver {

    public final RegisterActivity activity;

    public RegisterCountdownObserver(RegisterActivity activity, Context context) {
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

        activity.hideLoadingDialog();
        if (response.isSuccess()) {
            // 启动定时器
            if (activity.countDownTimer != null) {
                activity.countDownTimer.start();
            }
            RegisterActivity registerActivity = activity;
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.setLoadingDialog(disposable);
    }
}
