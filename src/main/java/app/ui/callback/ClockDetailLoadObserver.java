/*
 * Observes a request made from the clock detail screen. When the reply reports success, it reloads
 * the history list from the start with loadHistory(false). Its subscription is stored through
 * setDialog, and errors get only the base observer's handling.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.HealthuClockDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class ClockDetailLoadObserver extends BaseObserver {

    public final HealthuClockDetailActivity activity;

    public ClockDetailLoadObserver(HealthuClockDetailActivity activity, Context context) {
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
                // Passing false asks for a replacing load rather than an appended page.
                activity.loadHistory(false);
        }
    }

    @Override public void onSubscribe(Disposable disposable) {
        activity.setDialog(disposable);
    }
}
