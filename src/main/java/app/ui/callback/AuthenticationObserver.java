/*
 * Handles the verify-token response for real-name authentication and drives the authentication
 * activity from it. The subscription's disposable is handed to the activity through its static
 * setter. The loading dialog is hidden on both error and response, and only a successful response
 * starts identity verification with the returned verify token and biz id.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.AuthenticationActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.VerifyToken;

import io.reactivex.disposables.Disposable;

/**
 * 实名认证token回调
 */
public class AuthenticationObserver extends BaseObserver {

    private final AuthenticationActivity activity;

    public AuthenticationObserver(AuthenticationActivity activity, Context view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        AuthenticationActivity.setDisposable(activity, disposable);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.hideLoadingDialog();
    }

    @Override
    public void onNext(Object value) {
        // The base observer's onNext runs before the dialog is hidden and before isSuccess is
        // checked; a failed response only hides the dialog.
        BaseResponse<VerifyToken> certifyIdResponse = (BaseResponse<VerifyToken>) value;
        super.onNext(certifyIdResponse);
        activity.hideLoadingDialog();
        if (certifyIdResponse.isSuccess()) {
            activity.startRealIdentity(certifyIdResponse.getData().getVerifyToken(), certifyIdResponse.getData().getBizId());
        }
    }
}
