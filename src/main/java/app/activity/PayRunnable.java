/*
 * Runs a payment request through payV2 and hands the result map back as a what=1 Message to the
 * handler from TestActivity.getHandler, where PayResultHandler reads it.
 */
package app.activity;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.fennolix.app.TestActivity;

import java.util.Map;

public class PayRunnable implements Runnable {
    public final TestActivity activity;
    public final String orderInfo;

    public PayRunnable(TestActivity activity, String orderInfo) {
        this.activity = activity;

        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Log.i("msp", result.toString());
        Message msg = new Message();
        // Case 1 is the only what value PayResultHandler acts on.
        msg.what = 1;
        msg.obj = result;
        TestActivity.getHandler(activity).sendMessage(msg);
    }
}
