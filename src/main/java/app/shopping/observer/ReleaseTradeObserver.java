/*
 * Handles the response to publishing a buy order. On success it closes the release dialog if
 * present, reloads the release trades and the quantity total, and shows a toast. When the response
 * carries the new order, it opens MarketOrderItemDetailActivity for it. The Disposable is stored
 * through setAssetsSubscription.
 */
package app.shopping.observer;

import android.content.Context;

import app.ui.ToastUtil;

import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.MarketUserReleaseTradeListBean;

import io.reactivex.disposables.Disposable;

/**
 * 用户发布挂单信息
 */
public class ReleaseTradeObserver extends BaseObserver {
    public final MarketHomeActivity activity;
    public ReleaseTradeObserver(MarketHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
    @Override
    public void onSubscribe(Disposable d) {
        MarketHomeActivity.setAssetsSubscription(activity,d);
    }
    @Override
    public void onNext(Object o) {
        BaseResponse<MarketUserReleaseTradeListBean.ContentBean> baseResponse = (BaseResponse<MarketUserReleaseTradeListBean.ContentBean>) o;
        super.onNext(baseResponse);
        if (baseResponse.isSuccess()){
            // The reloads and the toast happen even when no order data comes back. Only the
            // navigation depends on that data.
            if (MarketHomeActivity.getReleaseDialog(activity) != null) MarketHomeActivity.getReleaseDialog(activity).dismiss();
            MarketHomeActivity.invokeLoadReleaseTrades(activity);
            MarketHomeActivity.invokeLoadQuantityTotal(activity);
            ToastUtil.showToast("买单发布成功");
            MarketUserReleaseTradeListBean.ContentBean contentBean = baseResponse.getData();
            if (contentBean != null) {
                // The new order's id is passed as the order_id extra.
                MarketHomeActivity.openActivity(activity,activity, MarketOrderItemDetailActivity.class,
                        "order_id", contentBean.getId());
            }
        }
    }
}
