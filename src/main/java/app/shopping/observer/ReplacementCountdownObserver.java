/*
 * Handles the reply to a request sent from ReplacementObjectsActivity: success starts the
 * activity's countdown if it has one, while a failed reply or an error enables the submit button
 * again. The subscription is handed to the activity.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.ReplacementObjectsActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

// 商品兑换页 - 请求成功后开始倒计时 Observer
public class ReplacementCountdownObserver extends BaseObserver {

    public final ReplacementObjectsActivity activity;

    public ReplacementCountdownObserver(ReplacementObjectsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ReplacementObjectsActivity.setCountdownDisposable(activity, disposable);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {

            if (ReplacementObjectsActivity.getCountdown(activity) != null) {
                ReplacementObjectsActivity.getCountdown(activity).start();
            }
        } else {
            // Re-enabling the button on a failed reply lets the user send again; onError does the
            // same after the base handling.
            ReplacementObjectsActivity.getSubmitButton(activity).setEnabled(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        ReplacementObjectsActivity.getSubmitButton(activity).setEnabled(true);
    }
}
