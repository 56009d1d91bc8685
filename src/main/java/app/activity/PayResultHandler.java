/*
 * Turns the result of a payment call into a toast on the thread whose Looper backs this Handler.
 * PayRunnable posts the SDK's result map as a Message with what 1. handleMessage scans that map
 * for the status value and picks the success or failure toast from it.
 */
package app.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.ui.ToastUtil;

import com.fennolix.app.TestActivity;

import java.util.Map;

public class PayResultHandler extends Handler {


    public final TestActivity activity;

    public PayResultHandler(TestActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // resultStatus starts as null, so a null map, or a map with no "resultStatus" key,
                // gives the failure toast, because TextUtils.equals(null, "9000") is false.
                String resultInfo,resultStatus = null;
                Map<String, String> result = (Map<String, String>) msg.obj;
                if (result != null) {
                    for (String key : result.keySet()) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = result.get(key);
                        } else if (TextUtils.equals(key, "result")) {
                            resultInfo = result.get(key);
                        } else if (TextUtils.equals(key, "memo")) {
                            String memo = result.get(key);
                        }
                    }
                }
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.showToast("支付成功");
                } else {
                    ToastUtil.showToast("支付失败");
                }
                break;
            default:
                break;
        }
    }


}
