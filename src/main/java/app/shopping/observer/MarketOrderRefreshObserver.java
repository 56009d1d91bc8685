/*
 * Handles a detail-screen request whose success simply triggers a detail reload. The subscription
 * is held on the detail activity, and errors go only to the base observer.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 商城订单详情 - 请求成功后刷新详情
 */
public class MarketOrderRefreshObserver extends BaseObserver {

    public final MarketOrderItemDetailActivity activity;

    public MarketOrderRefreshObserver(MarketOrderItemDetailActivity activity, Context requester) {
        super(requester);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        // Uses holdDisposable, while the detail, reload and cancel observers call storeDisposable,
        // saveDisposable and keepDisposable.
        MarketOrderItemDetailActivity.holdDisposable(activity, subscription);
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
            MarketOrderItemDetailActivity.reloadDetail(activity);
        }
    }
}
