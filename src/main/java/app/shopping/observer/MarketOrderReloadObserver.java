/*
 * Handles a detail-screen request and, only on a successful response, reloads the order detail.
 * The subscription is saved on the detail activity through saveDisposable.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 订单重新加载 - 请求返回
 */
public class MarketOrderReloadObserver extends BaseObserver {

    public final MarketOrderItemDetailActivity activity;

    public MarketOrderReloadObserver(MarketOrderItemDetailActivity activity, Context requester) {
        super(requester);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        // The Disposable is passed to the activity so the request can be disposed from there.
        MarketOrderItemDetailActivity.saveDisposable(activity, subscription);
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
            // A failed response leaves the shown detail unchanged and issues no reload.
            MarketOrderItemDetailActivity.reloadDetail(activity);
        }
    }
}
