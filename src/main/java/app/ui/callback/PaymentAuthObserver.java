/*
 * Starts payment once the server has prepared an order. After hiding the loader, a successful
 * response goes to an AlipayPayRunnable that runs on a new thread stored on the activity. The
 * result comes back through PayResultHandler. The subscription is stored through setDisposableC.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.PaymentAuthenticationActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class PaymentAuthObserver extends BaseObserver {
    public final PaymentAuthenticationActivity activity;

    public PaymentAuthObserver(PaymentAuthenticationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        PaymentAuthenticationActivity.setDisposableC(activity,disposable);
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.hideLoadingDialog();
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        super.onNext(response);
        activity.hideLoadingDialog();
        if (response.isSuccess()) {
            // Passing this observer lets the runnable reach the activity through its owner's
            // activity field.
            Runnable payRunnable = new AlipayPayRunnable(this, response);

            // 在子线程中发起支付
            PaymentAuthenticationActivity.setPollThread(activity, new Thread(payRunnable));
            // The thread is stored on the activity before it starts, and the same reference is
            // then started.
            PaymentAuthenticationActivity.getPollThread(activity).start();
        }
    }

}
