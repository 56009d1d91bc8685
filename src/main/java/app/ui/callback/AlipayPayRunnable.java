/*
 * Runs the Alipay SDK payment for an order the server has already prepared, then posts the SDK's
 * result map to the activity's Handler. PaymentAuthObserver starts it on a new Thread, and
 * PayResultHandler reads the message.
 */
package app.ui.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.fennolix.app.activity.PaymentAuthenticationActivity;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AliPayBean;

import java.util.Map;

public class AlipayPayRunnable implements Runnable {
    public final BaseResponse response;
    public final PaymentAuthObserver owner;

    public AlipayPayRunnable(PaymentAuthObserver owner, BaseResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // 调起支付宝支付，结果交给Handler处理
        PayTask alipay = new PayTask(owner.activity);
        PaymentAuthenticationActivity.setPayTask(owner.activity, alipay);
        // payV2 blocks until the payment screen closes, which is why this runs on a worker thread;
        // the order string is the body of the response's AliPayBean.
        Map<String, String> result = PaymentAuthenticationActivity.getPayTask(owner.activity).payV2(((AliPayBean) response.getData()).getBody(), true);
        Message msg = new Message();
        // PayResultHandler checks for this code before it reads obj as the result map.
        msg.what = 2;
        msg.obj = result;
        PaymentAuthenticationActivity.getHandler(owner.activity).sendMessage(msg);
    }
}
