/*
 * Applies a page of level experience detail entries to the detail list activity's adapter and
 * refresh layout. The refresh flag given at construction chooses between appending to the
 * adapter's data (true) and replacing it (false). On error, the same flag decides whether the
 * activity's pageIndex is stepped back. The disposable goes to the activity's setLoadMoreCallback.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.VipLevelListDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AssetDetailBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 等级经验详情列表
 */
public class VipLevelListObserver extends BaseObserver {

    private final VipLevelListDetailActivity activity;
    private final boolean refresh;

    public VipLevelListObserver(VipLevelListDetailActivity activity, Context view, boolean refresh) {
        super(view);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.setLoadMoreCallback(disposable);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more asks for the same page again next time.
        if (refresh) {
            activity.pageIndex--;
        }
        if (activity.getRefreshLayout() != null) {
            activity.getRefreshLayout().finishRefresh(); // 结束刷新
            activity.getRefreshLayout().finishLoadMore(); // 结束加载
        }
    }

    @Override
    public void onNext(Object value) {
        BaseResponse<AssetDetailBean> response = (BaseResponse<AssetDetailBean>) value;
        super.onNext(response);
        // The refresh layout is finished before isSuccess is checked, so its spinners stop even
        // for failed responses.
        if (activity.getRefreshLayout() != null) {
            activity.getRefreshLayout().finishRefresh(); // 结束刷新
            activity.getRefreshLayout().finishLoadMore(); // 结束加载
        }
        if (response.isSuccess()) {
            // Only a successful response with non-null data and content changes the adapter;
            // otherwise the current list is kept.
            List<AssetDetailBean.ContentBean> data = response.getData() != null ? response.getData().getContent() : null;
            if (response.getData() != null && data != null) {
                // With refresh true, 10 new entries after 20 existing ones give 30 rows; with
                // false, the list becomes just the 10.
                if (refresh) {
                    activity.getAdapter().addData(data);
                } else {
                    activity.getAdapter().setNewData(data);
                }
            }
        }
    }
}
