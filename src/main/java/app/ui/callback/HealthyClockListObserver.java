/*
 * Loads the list of report items for the healthy clock screen. On a successful reply that carries
 * data, it replaces the clock adapter's contents with that list. Errors get only the base
 * observer's handling, and the subscription is passed to the activity's setDialog.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.HealthyClockActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.ReportItemListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HealthyClockListObserver extends BaseObserver {

    public final HealthyClockActivity activity;

    public HealthyClockListObserver(HealthyClockActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = ((BaseResponse<List<ReportItemListBean>>) o);
        super.onNext(response);
        if (response.isSuccess()) {
            // A null data field leaves the list currently on screen instead of clearing it.
            if (response.getData() != null) {
                List<ReportItemListBean> data = (List<ReportItemListBean>) response.getData();
                activity.clockAdapter.setNewData(data);
            }
        }
    }

    @Override public void onSubscribe(Disposable disposable) {
        activity.setDialog(disposable);
    }
}
