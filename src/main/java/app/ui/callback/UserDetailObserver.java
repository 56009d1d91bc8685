/*
 * Loads the user's details for the payment-authentication screen and branches on the certify
 * value. A value of 0 goes on to checkPayStatus, whose reply PayStatusObserver handles, and a
 * value of 1 hides the submit button. The detail object is stored on the activity, and its certify
 * value is copied to the in-memory current user.
 */
package app.ui.callback;

import android.content.Context;
import android.view.View;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.PaymentAuthenticationActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserDetailBean;

import io.reactivex.disposables.Disposable;

public class UserDetailObserver extends BaseObserver {
    public final PaymentAuthenticationActivity activity;

    public UserDetailObserver(PaymentAuthenticationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        PaymentAuthenticationActivity.setDisposableA(activity,disposable);
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The loader is hidden on failure too, and the screen is left as it was.
        activity.hideLoadingDialog();
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        super.onNext(response);
        activity.hideLoadingDialog();
        if (response.isSuccess()) {
            PaymentAuthenticationActivity.setUserDetail(activity, (UserDetailBean) response.getData());


            // The stored value is read back, so this null check catches a response with no data;
            // in that case nothing else happens.
            if (PaymentAuthenticationActivity.getUserDetail(activity) != null) {
                MyApp.currentUser.setCertified(PaymentAuthenticationActivity.getUserDetail(activity).getCertify());

                // Certify values other than 0 and 1 leave the screen unchanged.
                if (PaymentAuthenticationActivity.getUserDetail(activity).getCertify() == 0) {
                    activity.checkPayStatus();
                } else if (PaymentAuthenticationActivity.getUserDetail(activity).getCertify() == 1) {
                    // 已认证
                    activity.submitButton.setVisibility(View.GONE);

                }
            }


        }
    }

}
