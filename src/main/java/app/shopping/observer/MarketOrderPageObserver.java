/*
 * Handles one page of the order list. The subscription is stored on the list activity, and both
 * the refresh and load-more states of the refresh layout are ended on success or error. A
 * successful body either appends its content to the adapter or replaces it, depending on the
 * loadMore flag fixed at construction.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.MarketOrderListActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.MarketTradeListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 商城订单列表 - 分页显示 - 回调事件配置
 */
public class MarketOrderPageObserver extends BaseObserver {

    public final MarketOrderListActivity activity;
    /**
     * True when this response's content is appended to the list; false when it replaces the list.
     */
    public final boolean loadMore;

    public MarketOrderPageObserver(MarketOrderListActivity activity, Context requester, boolean loadMore) {
        super(requester);
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        MarketOrderListActivity.storeDisposable(activity, subscription);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Both indicators are ended because the same observer serves refresh and load-more
        // requests.
        if (MarketOrderListActivity.getRefreshLayout(activity) != null) {
            MarketOrderListActivity.getRefreshLayout(activity).finishLoadMore();
            MarketOrderListActivity.getRefreshLayout(activity).finishRefresh();
        }
    }

    @Override
    public void onNext(Object o) {
        BaseResponse<MarketTradeListBean> response = (BaseResponse) o;
        super.onNext(response);
        if (MarketOrderListActivity.getRefreshLayout(activity) != null) {
            MarketOrderListActivity.getRefreshLayout(activity).finishLoadMore();
            MarketOrderListActivity.getRefreshLayout(activity).finishRefresh();
        }
        if (response.isSuccess()){
            MarketTradeListBean data = response.getData();
            if (data != null){
                List<MarketTradeListBean.ContentBean> content = data.getContent();
                // Load more appends, so a second page of 10 after 10 shown rows gives 20 rows.
                // Otherwise the adapter is reset and handed the new content on its own.
                if (loadMore){
                    MarketOrderListActivity.getAdapter(activity).addData(content);
                } else {
                    if (MarketOrderListActivity.getAdapter(activity) != null) {
                        MarketOrderListActivity.getAdapter(activity).reset();
                    }
                    MarketOrderListActivity.getAdapter(activity).setNewData(content);
                }
            }
        }
    }
}
