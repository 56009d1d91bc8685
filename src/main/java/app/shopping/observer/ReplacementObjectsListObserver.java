/*
 * Feeds pages of the prize list into the adapter of ReplacementObjectsListActivity, and the
 * loadMore flag fixed at construction decides whether a page is appended or replaces the list.
 * Both a reply and an error finish the refresh and load-more states of the refresh layout when the
 * layout exists. The subscription is handed to the activity.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.ReplacementObjectsListActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

// 兑换实物奖品列表 - 获取奖品列表 Observer
public class ReplacementObjectsListObserver extends BaseObserver {

    public final ReplacementObjectsListActivity activity;
    /**
     * True for a next-page request, which appends with addData; false replaces the whole list with
     * setNewData.
     */
    public final boolean loadMore;

    public ReplacementObjectsListObserver(ReplacementObjectsListActivity activity, Context context, boolean loadMore) {
        super(context);
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ReplacementObjectsListActivity.setDisposable(activity, disposable);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);

        // Both indicators are finished before the success check, so they stop even when the reply
        // fails.
        if (ReplacementObjectsListActivity.getRefreshLayout(activity) != null) {
            ReplacementObjectsListActivity.getRefreshLayout(activity).finishRefresh();
            ReplacementObjectsListActivity.getRefreshLayout(activity).finishLoadMore();
        }
        if (response.isSuccess()) {
            // The data is cast to a raw List and passed to the adapter as is.
            List typeBeans = (List) response.getData();
            if (loadMore) {
                ReplacementObjectsListActivity.getAdapter(activity).addData(typeBeans);
            } else {
                ReplacementObjectsListActivity.getAdapter(activity).setNewData(typeBeans);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (ReplacementObjectsListActivity.getRefreshLayout(activity) != null) {
            ReplacementObjectsListActivity.getRefreshLayout(activity).finishRefresh();
            ReplacementObjectsListActivity.getRefreshLayout(activity).finishLoadMore();
        }
    }
}
