/*
 * Handles the Alipay result posted by AlipayPayRunnable. A message with code 2 is wrapped in a
 * PayResult and logged as JSON; on the success status the activity starts authentication, and any
 * other status is only logged.
 */
package app.ui.callback;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.fennolix.app.activity.PaymentAuthenticationActivity;
import com.fennolix.app.model.PayResult;

import java.util.Map;

public class PayResultHandler extends Handler {
    public final PaymentAuthenticationActivity activity;

    /**
     * handleMessage runs on the Looper of the thread that constructs this handler.
     */
    public PayResultHandler(PaymentAuthenticationActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes are ignored; for code 2, obj must be the Map<String, String> the
        // runnable sent.
        if (msg.what == 2){
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")){
                Log.i("test","支付成功 " + JSON.toJSONString(payResult));
                activity.startAuthentication();
            }else{
                Log.i("test","支付失败" + JSON.toJSONString(payResult));
            }
        }

    }
}
