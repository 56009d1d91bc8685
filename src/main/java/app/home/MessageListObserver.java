/*
 * Receives a page of messages for MessageFragment and applies it according to loadMore, either
 * appending it to both the fragment's list and the adapter or replacing both. The loadMore flag is
 * fixed for each request. Every callback ends both the refresh and the load-more spinners, so
 * whichever gesture started the request is closed.
 */
package app.home;

import android.content.Context;

import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.MessageListBean;

import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.List;

/**
 * 消息中心☞消息列表Observer
 * </p>
 */
public class MessageListObserver extends BaseObserver {
    public final boolean loadMore;
    public final MessageFragment fragment;

    public MessageListObserver(MessageFragment fragment, Context context, boolean loadMore) {
        super(context);
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more asks for the same page again next time.
        if (loadMore) {
            fragment.pageNumber--;
        }
        if (null != fragment.refreshLayout) {
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        // Only a successful response with data changes anything; otherwise the list and adapter
        // keep their rows.
        if (response.isSuccess() && response.getData() != null) {
            if (loadMore) {
                fragment.messages.addAll((Collection<? extends MessageListBean>) response.getData());
                fragment.messageAdapter.addData((Collection<? extends MessageListBean>) response.getData());
            } else {
                // The backing list is cleared and refilled alongside setNewData so positions keep
                // matching the adapter for the click listener.
                fragment.messages.clear();
                fragment.messages.addAll((Collection<? extends MessageListBean>) response.getData());
                fragment.messageAdapter.setNewData((List<MessageListBean>) response.getData());
            }
        }

        if (null != fragment.refreshLayout) {
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stores the subscription in the fragment's inherited disposables field, replacing any
        // held before, without calling the superclass.
        fragment.disposables = d;
    }
}
