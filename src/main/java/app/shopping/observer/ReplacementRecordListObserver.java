/*
 * Loads pages of exchange records into the adapter of ReplacementRecordListActivity, appending
 * when loadMore is set and replacing otherwise. A reply and an error both finish the load-more and
 * refresh states of the refresh layout when it exists. On an error during load-more the activity's
 * public pageIndex field is decremented here, so that counter is state shared with the activity.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.ReplacementRecordListActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.GiftOrderListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

// 兑换记录列表 - 获取兑换记录列表 Observer
public class ReplacementRecordListObserver extends BaseObserver {

    public final ReplacementRecordListActivity activity;
    /**
     * Fixed per request: true for a next page, false for a fresh load.
     */
    public final boolean loadMore;

    public ReplacementRecordListObserver(ReplacementRecordListActivity activity, Context context, boolean loadMore) {
        super(context);
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ReplacementRecordListActivity.setDisposable(activity, disposable);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);

        // Finished before the success check, so a failed reply also stops both indicators.
        if (ReplacementRecordListActivity.getRefreshLayout(activity) != null) {
            ReplacementRecordListActivity.getRefreshLayout(activity).finishLoadMore();
            ReplacementRecordListActivity.getRefreshLayout(activity).finishRefresh();
        }
        if (response.isSuccess()) {
            GiftOrderListBean giftOrderListBean = (GiftOrderListBean) response.getData();
            if (giftOrderListBean != null) {
                // Only the content list of the page bean goes to the adapter; a null bean leaves
                // the list unchanged.
                List<GiftOrderListBean.ContentBean> contentBeans = giftOrderListBean.getContent();
                if (loadMore) {
                    ReplacementRecordListActivity.getAdapter(activity).addData(contentBeans);
                } else {
                    ReplacementRecordListActivity.getAdapter(activity).setNewData(contentBeans);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more asks for the same page again next time.
        if (loadMore) {
            activity.pageIndex--;
        }

        if (ReplacementRecordListActivity.getRefreshLayout(activity) != null) {
            ReplacementRecordListActivity.getRefreshLayout(activity).finishLoadMore();
            ReplacementRecordListActivity.getRefreshLayout(activity).finishRefresh();
        }
    }
}
