/*
 * Applies one page of notices to NoticeFragment: a load-more response is appended to both
 * noticeList and the adapter, any other response replaces both, and in every case both the refresh
 * and load-more animations are ended. On failure it rolls back the page increment, but only for
 * load-more requests. The subscription is stored in the fragment's disposables field.
 */
package app.home;

import android.content.Context;

import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.NoticeListBean;

import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.List;

public class NoticeListObserver extends BaseObserver {
    public final NoticeFragment fragment;
    public final boolean loadMore;

    public NoticeListObserver(NoticeFragment fragment, Context context, boolean loadMore) {
        super(context);
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more asks for the same page again next time.
        if (loadMore) {
            // Worked through: pageIndex goes from 2 to 3 before the request, and a failure brings
            // it back to 2.
            fragment.pageIndex--;
        }
        if (fragment.refreshLayout != null) {
            // Both animations are ended whichever gesture started the request, which also covers
            // loads started from onResume.
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            if (response.getData() != null) {
                if (loadMore) {
                    // noticeList and the adapter receive the same items, keeping row positions
                    // aligned for the click listener.
                    fragment.noticeList.addAll((List<NoticeListBean>) response.getData());
                    fragment.adapter.addData((Collection<NoticeListBean>) response.getData());
                } else {
                    // Clearing first makes a refresh or resume replace the list instead of adding
                    // page 1 a second time.
                    fragment.noticeList.clear();
                    fragment.noticeList.addAll((List<NoticeListBean>) response.getData());
                    fragment.adapter.setNewData((List<NoticeListBean>) response.getData());
                }
            }
        }
        // Runs for unsuccessful responses too, so the spinner stops even when nothing is applied.
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        fragment.disposables = disposable;
    }
}
