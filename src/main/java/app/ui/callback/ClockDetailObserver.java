/*
 * Follows the same flow as the load observer: a successful reply calls loadHistory(false) to
 * replace the history list, and a failure gets only the base handling.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.HealthuClockDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class ClockDetailObserver extends BaseObserver {

    public final HealthuClockDetailActivity activity;

    public ClockDetailObserver(HealthuClockDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
    }

    @Override public void onNext(Object o) {
        BaseResponse response = ((BaseResponse) o);
        super.onNext(response);
        if (response.isSuccess()) {
            activity.loadHistory(false);
        }
    }

    @Override public void onSubscribe(Disposable disposable) {
        // Unlike the load observer, the subscription goes through setDialogAlt rather than
        // setDialog.
        activity.setDialogAlt(disposable);
    }
}
