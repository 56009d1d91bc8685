/*
 * Stores the integer returned by the server as the market home screen's total quantity when the
 * response reports success. Errors and failed responses leave the stored value as it was.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class MarketLevelObserver extends BaseObserver {
    public final MarketHomeActivity activity;

    public MarketLevelObserver(MarketHomeActivity activity, Context context) {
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
            // The data is cast to Integer, so the response to this request must carry an integer
            // value.
            MarketHomeActivity.setTotalQuantity(activity, (Integer) response.getData());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        MarketHomeActivity.setCancelSubscription(activity, d);
    }
}
