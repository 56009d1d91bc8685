/*
 * Receives the reply to a request made from MarketOrderListActivity and hands the subscription to
 * that activity so it can hold it. On a successful reply it asks the activity to reload its trade
 * list, passing false as the flag; errors go only to the base observer.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.MarketOrderListActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

// 交易订单列表 - 请求成功后重新加载订单列表 Observer
public class MarketOrderListObserver extends BaseObserver {

    public final MarketOrderListActivity activity;

    public MarketOrderListObserver(MarketOrderListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

        MarketOrderListActivity.holdDisposable(activity, disposable);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            // Only a successful reply reloads the list; a failed one leaves the list as it is
            // after the base handling.
            MarketOrderListActivity.reloadTradeList(activity, false);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
