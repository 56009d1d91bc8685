/*
 * Handles a request issued from the order list whose only effect, on success, is reloading the
 * trade list. The subscription is saved on the list activity, and errors go to the base observer.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.MarketOrderListActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 商城订单列表 - 刷新事件回调
 */
public class MarketOrderListRefreshObserver extends BaseObserver {

    public final MarketOrderListActivity activity;

    public MarketOrderListRefreshObserver(MarketOrderListActivity activity, Context requester) {
        super(requester);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        MarketOrderListActivity.saveDisposable(activity, subscription);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse<Object> response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()){
            // Passes false, the same flag the list-cancel observer uses, so both paths reload the
            // list the same way.
            MarketOrderListActivity.reloadTradeList(activity, false);
        }
    }
}
