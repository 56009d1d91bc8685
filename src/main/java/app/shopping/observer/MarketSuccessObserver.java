/*
 * Opens the credit submit-success screen from the market home screen when a request's response
 * reports success. Its subscription is kept as the activity's receive subscription. The market
 * screen is not finished, and errors get only the base observer's handling.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.activity.shopping.WalletCreditSubmitSuccessActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class MarketSuccessObserver extends BaseObserver {
    public final MarketHomeActivity activity;

    public MarketSuccessObserver(MarketHomeActivity activity, Context context) {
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
            // This is the same success screen that CreditSubmitObserver opens from the credit
            // screen.
            MarketHomeActivity.openActivity(activity, activity, WalletCreditSubmitSuccessActivity.class);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        MarketHomeActivity.setReceiveSubscription(activity, d);
    }
}
