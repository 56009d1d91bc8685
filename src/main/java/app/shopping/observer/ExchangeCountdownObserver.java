/*
 * Handles the reply to the send-code request on the exchange screen. A success starts the
 * activity's countdown timer. An error or a failed response re-enables the send-code button so the
 * user can try again.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.WalletExchangeActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class ExchangeCountdownObserver extends BaseObserver {
    public final WalletExchangeActivity activity;

    public ExchangeCountdownObserver(WalletExchangeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // 可点击
        WalletExchangeActivity.getSendCodeButton(activity).setEnabled(true);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);

        if (response.isSuccess()) {
            // With no timer set, a success starts nothing and the button keeps whatever state the
            // caller left it in.
            if (WalletExchangeActivity.getCountDownTimer(activity) != null) {
                WalletExchangeActivity.getCountDownTimer(activity).start();
            }
        } else {
            // 可点击
            WalletExchangeActivity.getSendCodeButton(activity).setEnabled(true);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        WalletExchangeActivity.setExchangeDisposable(activity, d);
    }
}
