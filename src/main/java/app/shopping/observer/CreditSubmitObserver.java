/*
 * Handles the reply to the request whose subscription is kept as the credit screen's recovery
 * disposable. A success flag opens the credit submit-success screen. A failed response or an error
 * gets only the base observer's handling.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.WalletCreditActivity;
import com.fennolix.app.activity.shopping.WalletCreditSubmitSuccessActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class CreditSubmitObserver extends BaseObserver {
    public final WalletCreditActivity activity;

    public CreditSubmitObserver(WalletCreditActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);

        if (response.isSuccess()) {
            // The credit screen is not finished here, so it stays on the back stack under the
            // success screen.
            WalletCreditActivity.openActivity(activity, activity, WalletCreditSubmitSuccessActivity.class);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        WalletCreditActivity.setRecoveryDisposable(activity, d);
    }
}
