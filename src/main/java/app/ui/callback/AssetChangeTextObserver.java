/*
 * Handles a paged asset-detail request for UserBaseDetailActivity. onSubscribe hands the
 * Disposable to the activity through setRefreshCallback. Both onNext and onError stop the refresh
 * and load-more spinners. A successful page is labeled and then either appended to the adapter or
 * swapped in, depending on loadMore. It shares pageIndex with the activity, and onError steps that
 * index back when a load-more fails.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.UserBaseDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AssetDetailBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AssetChangeTextObserver extends BaseObserver {

    public final UserBaseDetailActivity activity;
    /**
     * True when this request fetches the next page; it chooses append versus replace and decides
     * whether a failure rolls back pageIndex.
     */
    public final boolean loadMore;

    public AssetChangeTextObserver(UserBaseDetailActivity activity, Context context, boolean loadMore) {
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
            activity.getRefreshLayout().finishLoadMore();
            activity.getRefreshLayout().finishRefresh();
        }
    }

    @Override
    public void onNext(Object responseBody) {
        // Unchecked cast: the response body must carry AssetDetailBean data.
        BaseResponse<AssetDetailBean> response = (BaseResponse<AssetDetailBean>) responseBody;
        super.onNext(response);

        if (activity.getRefreshLayout() != null) {
            activity.getRefreshLayout().finishLoadMore();
            activity.getRefreshLayout().finishRefresh();
        }
        if (response.isSuccess() && response.getData() != null
                && response.getData().getContent() != null) {
            // Only a successful response with non-null data and content reaches the loop,
            // which dereferences both.
            List<AssetDetailBean.ContentBean> content = response.getData().getContent();
            // 为每条记录设置变化说明文字
            for (AssetDetailBean.ContentBean itemBean : content) {
                // Every item in the page gets the same fixed change text before it reaches the
                // adapter.
                itemBean.setChangeText("城市元气值加成");
            }
            if (loadMore) {
                // 加载更多
                activity.getAdapter().addData(content);
            } else {
                // 加载刷新
                activity.getAdapter().setNewData(content);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.setRefreshCallback(disposable);
    }
}
