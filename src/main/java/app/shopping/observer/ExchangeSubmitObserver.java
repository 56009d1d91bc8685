/*
 * Handles the reply to an exchange submission. On a success flag it opens the submit-success
 * screen, passing the trimmed amount from the input under the key "lucidum", and then finishes the
 * exchange screen. A failure leaves the form open with the amount still entered.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.WalletExchangeActivity;
import com.fennolix.app.activity.shopping.WalletExchangeReexchangeSubmitSuccessActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class ExchangeSubmitObserver extends BaseObserver {
    public final WalletExchangeActivity activity;

    public ExchangeSubmitObserver(WalletExchangeActivity activity, Context context) {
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
            // 申请提交成功
            WalletExchangeActivity.openActivity(activity, activity, WalletExchangeReexchangeSubmitSuccessActivity.class, "lucidum", WalletExchangeActivity.getAmountInput(activity).getText().toString().trim());
            // finish() runs after the success screen is started, so going back from that screen
            // does not return to this form.
            activity.finish();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        WalletExchangeActivity.setDisposable(activity, d);
    }
}
