/*
 * Handles the search for a single trade. A found trade is posted as an AddTradeItemRunnable, which
 * shows it on the water-flake view. An empty result shows a toast and posts a
 * ClearTradeItemRunnable. Both runnables reach the activity through this observer's activity
 * field, and the Disposable is stored through setRecoverySubscription.
 */
package app.shopping.observer;

import android.content.Context;

import app.ui.ToastUtil;

import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.MarketUserReleaseTradeListBean;

import io.reactivex.disposables.Disposable;

/**
 * 搜索指定挂单详情
 */
public class TradeSearchObserver extends BaseObserver {
    /**
     * The posted runnables read this field to reach the activity's views.
     */
    public final MarketHomeActivity activity;
    public TradeSearchObserver(MarketHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
    @Override
    public void onSubscribe(Disposable d) {
        MarketHomeActivity.setRecoverySubscription(activity,d);
    }
    @Override
    public void onNext(Object o) {
        BaseResponse<MarketUserReleaseTradeListBean.ContentBean> baseResponse = (BaseResponse<MarketUserReleaseTradeListBean.ContentBean>) o;
        super.onNext(baseResponse);
        // A failed response leaves the view unchanged here.
        if (baseResponse.isSuccess()){
            MarketUserReleaseTradeListBean.ContentBean content = baseResponse.getData();
            if (content != null) {
                MarketHomeActivity.getAnimImage(activity).post(new AddTradeItemRunnable(this, content));
            } else {
                ToastUtil.showToast("未搜索到对应挂单!");
                MarketHomeActivity.getAnimImage(activity).post(new ClearTradeItemRunnable(this));
            }
        }
    }
}
