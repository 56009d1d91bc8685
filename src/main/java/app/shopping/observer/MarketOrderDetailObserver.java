/*
 * Handles the order-detail response. The subscription is stored on the detail activity, and the
 * refresh layout's load-more state is ended on both success and error. A successful response
 * stores the trade bean, then redraws the status, price, release and receive sections from it.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.MarketTradeListBean;

import io.reactivex.disposables.Disposable;

/**
 * 订单详情 - 请求回调
 */
public class MarketOrderDetailObserver extends BaseObserver {

    public final MarketOrderItemDetailActivity activity;

    public MarketOrderDetailObserver(MarketOrderItemDetailActivity activity, Context requester) {
        super(requester);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        MarketOrderItemDetailActivity.storeDisposable(activity, subscription);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The layout is null-checked before its load-more state is ended.
        if (MarketOrderItemDetailActivity.getRefreshLayout(activity) != null) {
            MarketOrderItemDetailActivity.getRefreshLayout(activity).finishLoadMore();
        }
    }

    @Override
    public void onNext(Object o) {
        BaseResponse<MarketTradeListBean.ContentBean> response = (BaseResponse) o;
        super.onNext(response);
        // Load-more is finished before the success check, so it also ends for failed responses.
        if (MarketOrderItemDetailActivity.getRefreshLayout(activity) != null) {
            MarketOrderItemDetailActivity.getRefreshLayout(activity).finishLoadMore();
        }
        if (response.isSuccess()){
            // The bean is stored first and then read back through getTradeBean, so the four render
            // calls use the value the activity holds. A null data body skips them all.
            MarketOrderItemDetailActivity.setTradeBean(activity, response.getData());
            if (MarketOrderItemDetailActivity.getTradeBean(activity) != null) {
                MarketOrderItemDetailActivity.updateStatusView(activity, MarketOrderItemDetailActivity.getTradeBean(activity));
                MarketOrderItemDetailActivity.showPriceInfo(activity, MarketOrderItemDetailActivity.getTradeBean(activity));
                MarketOrderItemDetailActivity.showReleaseInfo(activity, MarketOrderItemDetailActivity.getTradeBean(activity));
                MarketOrderItemDetailActivity.showReceiveInfo(activity, MarketOrderItemDetailActivity.getTradeBean(activity));
            }
        }
    }
}
