/*
 * Handles a paged asset-detail request for UserBaseDetailActivity and stores its Disposable
 * through setLoadMoreCallback. Both outcomes stop the refresh and load-more spinners. A failed
 * load-more also steps pageIndex back. A successful response with content either appends to the
 * adapter data or replaces it, according to loadMore. Unlike AssetChangeTextObserver, items reach
 * the adapter unchanged.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.UserBaseDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AssetDetailBean;

import io.reactivex.disposables.Disposable;

public class AssetDetailObserver extends BaseObserver {

    public final UserBaseDetailActivity activity;
    /**
     * Set by the caller: true appends the page, false replaces the list.
     */
    public final boolean loadMore;

    public AssetDetailObserver(UserBaseDetailActivity activity, Context context, boolean loadMore) {
        super(context);
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more asks for the same page again next time.
        if (loadMore) {
            activity.pageIndex--;
        }
        if (activity.getRefreshLayout() != null) {
            activity.getRefreshLayout().finishRefresh();//结束刷新
            activity.getRefreshLayout().finishLoadMore();//结束加载
        }
    }

    @Override
    public void onNext(Object responseBody) {
        BaseResponse<AssetDetailBean> response = (BaseResponse<AssetDetailBean>) responseBody;
        super.onNext(response);

        if (activity.getRefreshLayout() != null) {
            activity.getRefreshLayout().finishRefresh();//结束刷新
            activity.getRefreshLayout().finishLoadMore();//结束加载
        }
        // A response that is not successful leaves the list as it was; only the spinners are
        // stopped above.
        if (response.isSuccess()) {
            if (response.getData() == null || response.getData().getContent() == null) {
                // 没有数据时不更新列表
                return;
            }
            if (loadMore) {
                // 加载更多
                activity.getAdapter().addData(response.getData().getContent());
            } else {
                // 加载刷新
                activity.getAdapter().setNewData(response.getData().getContent());
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.setLoadMoreCallback(disposable);
    }
}
