/*
 * Receives the information-list response for a request started by SearchQueryClickListener, and
 * reaches the activity through that listener. Both success and error call releaseResources. Only a
 * response whose code is 1 passes its data, cast to a List, to showRandomResults. The subscription
 * goes to the activity through setDisposable.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.SearchActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchInformationObserver extends BaseObserver {
    public final SearchQueryClickListener owner;

    public SearchInformationObserver(SearchQueryClickListener owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        owner.activity.releaseResources();
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        owner.activity.releaseResources();
        if (response.getCode() == 1) {
            owner.activity.showRandomResults((List) response.getData());
        }
    }

    @Override
    public void onSubscribe(Disposable dialog) {
        SearchActivity.setDisposable(owner.activity, dialog);
    }
}
