/*
 * Handles the reply to a re-exchange submission. On a success flag it opens the submit-success
 * screen with the trimmed input amount under the key "digitalCoin" and closes the re-exchange
 * screen. Errors and failed responses leave the form open with its input.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.WalletExchangeReexchangeSubmitSuccessActivity;
import com.fennolix.app.activity.shopping.WalletReexchangeActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class ReexchangeSubmitObserver extends BaseObserver {
    public final WalletReexchangeActivity activity;

    public ReexchangeSubmitObserver(WalletReexchangeActivity activity, Context context) {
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
            WalletReexchangeActivity.openActivity(activity, activity, WalletExchangeReexchangeSubmitSuccessActivity.class, "digitalCoin", WalletReexchangeActivity.getAmountInput(activity).getText().toString().trim());
            activity.finish();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        WalletReexchangeActivity.setDisposable(activity, d);
    }
}
