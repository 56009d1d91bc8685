/*
 * Receives one page of market release trades and stores it on MarketHomeActivity. It then restarts
 * the loading animation, schedules a redraw of the water-flake view and moves the page counter. A
 * null page is still stored but stops every later step. The Disposable goes to
 * setUnfinishedSubscription.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.MarketUserReleaseTradeListBean;

import io.reactivex.disposables.Disposable;

/**
 * 刷新集市挂单列表
 */
public class TradeListObserver extends BaseObserver {
    public final MarketHomeActivity activity;

    public TradeListObserver(MarketHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        MarketHomeActivity.setUnfinishedSubscription(activity, d);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse<MarketUserReleaseTradeListBean> response = (BaseResponse<MarketUserReleaseTradeListBean>) o;
        super.onNext(response);
        if (response.isSuccess()) {
            MarketHomeActivity.setReleaseTradeList(activity, response.getData());
            if (MarketHomeActivity.getReleaseTradeList(activity) == null) {
                return;
            }
            // The loading animation may not exist, so it is null-checked. Calling stop before
            // start restarts it.
            if (MarketHomeActivity.getLoadingAnimation(activity) != null) {
                MarketHomeActivity.getLoadingAnimation(activity).stop();
                MarketHomeActivity.getLoadingAnimation(activity).start();
            }
            // The redraw is posted through the anim image, and the runnable reads the stored list
            // only when it runs.
            MarketHomeActivity.getAnimImage(activity).post(new RefreshTradeListRunnable(this));
            // 满一页则翻到下一页，否则回到第一页
            if (!MarketHomeActivity.getReleaseTradeList(activity).getContent().isEmpty() && MarketHomeActivity.getReleaseTradeList(activity).getContent().size() >= 10) {
                MarketHomeActivity.nextPageNum(activity);
            } else {
                MarketHomeActivity.setPageNum(activity, 1);
            }
        }
    }

}
