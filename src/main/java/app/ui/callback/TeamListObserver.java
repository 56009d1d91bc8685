/*
 * Loads a page of team members into the team screen's list adapter. A first load or refresh
 * replaces the adapter's list, and a load-more appends to it. Any response or error finishes the
 * load-more indicator. A failed load-more also steps the activity's page number back by one.
 */
package app.ui.callback;

import android.content.Context;

import app.adapter.TeamListAdapter;

import com.fennolix.app.activity.TeamActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.TeamListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TeamListObserver extends BaseObserver {

    public final TeamActivity activity;

    /**
     * True when the received rows go after the current list instead of replacing it.
     */
    public final boolean loadMore;

    public TeamListObserver(TeamActivity activity, Context context, boolean loadMore) {
        super(context);
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more asks for the same page again next time.
        if (loadMore) {
            activity.pageNum--;
        }
        if (activity.refreshLayout != null) {
            activity.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        TeamActivity.keepDisposable(activity, d);

    }

    @Override
    public void onNext(final Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        // Finished before the success check and for first loads too, so the indicator stops on any
        // response.
        if (activity.refreshLayout != null) {
            activity.refreshLayout.finishLoadMore();
        }
        if (response.isSuccess()) {
            if (response.getData() != null) {
                // 加载更多时追加，否则替换整个列表
                if (loadMore) {
                    TeamListAdapter adapter = activity.teamAdapter;
                    List<TeamListBean.ContentBean> content = ((TeamListBean) response.getData()).getContent();
                    List<TeamListBean.ContentBean> data = adapter.contents;
                    // If the adapter has no list yet, the appended rows are dropped, but the
                    // adapter is still notified.
                    if (data != null && content != null) {
                        data.addAll(content);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    TeamListAdapter adapter = activity.teamAdapter;
                    List<TeamListBean.ContentBean> content = ((TeamListBean) response.getData()).getContent();
                    // A null page clears the existing list in place instead of setting it to null,
                    // so an adapter that had a list keeps a non-null one.
                    if (content == null) {
                        if (adapter.contents != null) {
                            adapter.contents.clear();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // The response list itself becomes the adapter's list, so later appends
                        // add to this same list object.
                        adapter.contents = content;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
