/*
 * Observes the real-name verification request. The subscription goes to the activity through
 * putDisposable. Each reply passes through the base observer first, and a successful reply then
 * closes the screen.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.AuthenticationActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 实名认证结果回调
 */
public class VerifyResultCallback extends BaseObserver {

    private final AuthenticationActivity activity;

    public VerifyResultCallback(AuthenticationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        AuthenticationActivity.putDisposable(activity, disposable);
    }

    /**
     * The screen closes once the server confirms the result; an error code is shown by the base.
     */
    @Override
    public void onNext(Object value) {
        BaseResponse response = (BaseResponse) value;
        // The base observer sees every reply before the success check, including failed ones.
        super.onNext(response);
        if (response.isSuccess()) {
            activity.finish();
        }
    }
}
