/*
 * Handles the result of setting the trade password, and the activity is finished on error, failure
 * and success alike. Only success shows a toast, marks the current user as having a trade password
 * and sets result code 123 before finishing. The calling screen can tell success by that code.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.ToastUtil;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.TraderPasswordActivity2;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 设置交易密码回调
 */
public class TraderPasswordSetObserver extends BaseObserver {

    public final TraderPasswordActivity2 activity;

    public TraderPasswordSetObserver(TraderPasswordActivity2 activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Finishing without setting a result leaves the caller with the default cancelled result.
        activity.finish();
    }

    @Override
    public void onSubscribe(Disposable d) {
        TraderPasswordActivity2.setDisposable(activity, d);
    }

    @Override
    public void onNext(final Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            ToastUtil.showToast("交易密码设置成功");
            MyApp.currentUser.setTradePwd(true);
            // Set before finish so the code reaches the calling activity.
            activity.setResult(123);
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
