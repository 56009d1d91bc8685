/*
 * Applies a page of school data from the network to the classroom activity's list, adapter and
 * refresh layout. The loadMore flag chosen at construction decides whether a non-empty page is
 * appended to the current list or replaces it. Every onNext path and onError hide the cover view.
 * When a refresh layout exists, they also finish both its refresh and its load-more, so neither
 * spinner keeps running. The subscription's disposable is stored on the activity through its
 * static setter.
 */
package app.ui.callback;

import android.content.Context;
import android.view.View;

import app.ui.ToastUtil;

import com.fennolix.app.activity.ClassroomActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.List;

/**
 * 就学数据更新
 */
public class ClassroomObserver extends BaseObserver {

    private final ClassroomActivity activity;
    private final boolean loadMore;

    public ClassroomObserver(ClassroomActivity activity, Context view, boolean loadMore) {
        super(view);
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ClassroomActivity.setDisposable(activity, disposable);
    }

    /**
     * On error the cover is hidden and both refresh and load-more of the refresh layout finish.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.getCoverView().setVisibility(View.GONE);
        if (activity.getRefreshLayout() != null) {
            activity.getRefreshLayout().finishRefresh(); // 结束刷新
            activity.getRefreshLayout().finishLoadMore();
        }
    }

    @Override
    public void onNext(Object value) {
        BaseResponse response = (BaseResponse) value;
        super.onNext(response);
        activity.getCoverView().setVisibility(View.GONE);
        // Code 1 is the only value treated as success; any other code shows the server message and
        // empties the list.
        if (response.getCode() == 1) {
            // A success with null data also shows the server message and empties the list,
            // whatever loadMore is.
            if (response.getData() == null) {
                ToastUtil.showToast(response.getMsg());
                activity.getSchools().clear();
                activity.getSchoolAdapter().notifyDataSetChanged();
            } else {
                // An empty page clears the list on a fresh load, keeps it on load-more, finishes the
                // refresh layout and returns.
                if (((List) response.getData()).size() == 0) {
                    ToastUtil.showToast("暂无数据");
                    if (!loadMore) {
                        activity.getSchools().clear();
                        activity.getSchoolAdapter().notifyDataSetChanged();
                    }
                    if (activity.getRefreshLayout() != null) {
                        activity.getRefreshLayout().finishRefresh(); // 结束刷新
                        activity.getRefreshLayout().finishLoadMore();
                    }
                    return;
                }
                // On load-more, a page of 10 items grows a 20-item list to 30; otherwise the list
                // becomes just those 10.
                if (loadMore){//加载更多
                    activity.getSchools().addAll((Collection) response.getData());
                    activity.getSchoolAdapter().notifyDataSetChanged();
                }else {//刷新内容
                    activity.getSchools().clear();
                    activity.getSchools().addAll((Collection) response.getData());
                    activity.getSchoolAdapter().notifyDataSetChanged();
                }
            }
            // Reached after null data or a non-empty page; the empty-page branch has already
            // finished the layout and returned.
            if (activity.getRefreshLayout() != null) {
                activity.getRefreshLayout().finishRefresh(); // 结束刷新
                activity.getRefreshLayout().finishLoadMore();
            }
        } else {
            ToastUtil.showToast(response.getMsg());
            activity.getSchools().clear();
            activity.getSchoolAdapter().notifyDataSetChanged();
            if (activity.getRefreshLayout() != null) {
                activity.getRefreshLayout().finishRefresh(); // 结束刷新
                activity.getRefreshLayout().finishLoadMore();
            }
        }
    }
}
