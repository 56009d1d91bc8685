/*
 * Loads a page of partner details into the list. isAppend chooses between adding the page's
 * content to the adapter and replacing it. On either outcome, the refresh layout's load-more and
 * refresh indicators are stopped. On an appending failure, the activity's shared page counter is
 * stepped back by one. The subscription is stored through setDisposable.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.PartnerDetailsActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AssetDetailBean;

import io.reactivex.disposables.Disposable;

public class PartnerDetailsObserver extends BaseObserver {
    public final PartnerDetailsActivity activity;
    public final boolean isAppend;

    public PartnerDetailsObserver(PartnerDetailsActivity activity, Context context, boolean isAppend) {
        super(context);
        this.activity = activity;
        this.isAppend = isAppend;
    }

    @Override
    public void onSubscribe(Disposable loader) {
        PartnerDetailsActivity.setDisposable(activity, loader);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more asks for the same page again next time.
        if (isAppend) {
            activity.page--;
        }
        // Both finish calls run whichever kind of load was in flight; the null check skips them
        // when no layout is returned.
        if (PartnerDetailsActivity.getRefreshLayout(activity) != null) {
            PartnerDetailsActivity.getRefreshLayout(activity).finishLoadMore();
            PartnerDetailsActivity.getRefreshLayout(activity).finishRefresh();
        }
    }

    @Override
    public void onNext(Object object) {
        BaseResponse response = (BaseResponse) object;
        super.onNext(response);
        // The indicators stop before the success check, so a rejected response does not leave them
        // spinning.
        if (PartnerDetailsActivity.getRefreshLayout(activity) != null) {
            PartnerDetailsActivity.getRefreshLayout(activity).finishLoadMore();
            PartnerDetailsActivity.getRefreshLayout(activity).finishRefresh();
        }
        if (response.isSuccess()) {
            // When isAppend is true, the new rows follow the existing ones. When it is false, all
            // rows are replaced, so earlier pages disappear.
            if (isAppend) {
                PartnerDetailsActivity.getAdapter(activity).addData(((AssetDetailBean) response.getData()).getContent());
            } else {
                PartnerDetailsActivity.getAdapter(activity).setNewData(((AssetDetailBean) response.getData()).getContent());
            }
        }
    }
}
