/*
 * Handles the result of a payment authentication check. The loading dialog is hidden on both reply
 * and error. A passed result then closes the screen, and any other result asks the activity to
 * check the payment status.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.PaymentAuthenticationActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.FinancialCertifyResultBean;

public class PaymentAuthObserver2 extends BaseObserver {

    public final PaymentAuthenticationActivity activity;

    public PaymentAuthObserver2(PaymentAuthenticationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
        activity.hideLoadingDialog();
    }

    @Override public void onNext(Object o) {
        BaseResponse<FinancialCertifyResultBean> financialCertifyResultBean = ((BaseResponse<FinancialCertifyResultBean>) o);
        super.onNext(financialCertifyResultBean);
        activity.hideLoadingDialog();

        if (financialCertifyResultBean.isSuccess()) {
            //若有数据返回
            if (financialCertifyResultBean.getData() != null) {
                //若数据内有鉴权结果
                if (financialCertifyResultBean.getData().getData() != null && financialCertifyResultBean.getData().getData().getPassed() != null) {
                    //鉴权成功
                    if (financialCertifyResultBean.getData().getData().getPassed().equals("T")) {
                        activity.finish();
                        //鉴权未成功
                    }else {
                        // Any non-null passed value other than "T" lands here. A missing data
                        // object or a missing passed value does nothing, which leaves the screen
                        // open.
                        activity.checkPayStatus();
                    }
                }
            }
        }
    }
}
