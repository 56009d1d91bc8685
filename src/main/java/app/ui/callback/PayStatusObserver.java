/*
 * Reads the fee-payment status for real-name authentication and sets up the payment screen. Status
 * 1 records pay type 2 and shows a button to go on to authentication. Status 0 records pay type 1
 * and shows the fee with a pay button. The pay type is stored on the activity for the next step,
 * and the subscription is stored through setDisposableB.
 */
package app.ui.callback;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.fennolix.app.activity.PaymentAuthenticationActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.PayStatusCheckBean;

import io.reactivex.disposables.Disposable;

public class PayStatusObserver extends BaseObserver {
    public final PaymentAuthenticationActivity activity;

    public PayStatusObserver(PaymentAuthenticationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        PaymentAuthenticationActivity.setDisposableB(activity, disposable);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        super.onNext(response);

        if (response.isSuccess()) {
            // Any status other than 0 or 1 changes nothing, so the price text, status text and
            // button keep whatever they showed before.
            switch (((PayStatusCheckBean) response.getData()).getStatus()) {
                case 1:
                    // Pay type 2 marks the fee as already paid, so the same submit button now
                    // leads to authentication instead of payment.
                    PaymentAuthenticationActivity.setPayType(activity, 2);
                    activity.priceTextView.setText("请继续完成实名认证过程");
                    activity.statusTextView.setText("您已支付过手续费");
                    activity.submitButton.setVisibility(View.VISIBLE);
                    activity.submitButton.setText("去认证");
                    break;
                case 0:
                    PaymentAuthenticationActivity.setPayType(activity, 1);
                    // Html.fromHtml lets one TextView show the amount in a different colour from
                    // the words around it. The amount is fixed in this markup, not read from the
                    // response.
                    activity.priceTextView.setText(Html.fromHtml(
                            "<font color='#333333'>还需支付</font>" +
                                    "<font color='#578DF6'>1.5</font>" +
                                    "<font color='#333333'>元手续费</font>"
                    ));
                    activity.statusTextView.setText("您好，开启实名认证");
                    activity.submitButton.setText("去支付");
                    activity.submitButton.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

}
