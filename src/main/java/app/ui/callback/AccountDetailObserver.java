/*
 * Applies a user-detail response to the shared current-user record and updates the add-account
 * screen to match. On a successful response with data, the certification flag, trade-PIN flag and
 * real name are copied into MyApp.currentUser. Then a certified user gets the agreement link
 * hidden and, if the payee field is still empty, their real name filled in; any other user gets
 * the link shown. The subscription is handed to the activity through setDisposable.
 */
package app.ui.callback;

import android.content.Context;
import android.view.View;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.MarketAccountNewAddActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserDetailBean;

import io.reactivex.disposables.Disposable;

public class AccountDetailObserver extends BaseObserver {
    public final MarketAccountNewAddActivity activity;

    public AccountDetailObserver(MarketAccountNewAddActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        // The cast assumes the request was typed for UserDetailBean, and super.onNext runs the
        // base handling before any field is read.
        BaseResponse<UserDetailBean> response = (BaseResponse<UserDetailBean>) o;
        super.onNext(response);
        if (response.isSuccess()) {
            UserDetailBean bean = response.getData();
            if (bean != null) {
                MyApp.currentUser.setCertified(bean.getCertify());
                MyApp.currentUser.setTradePwd(bean.isPin());
                MyApp.currentUser.setRealname(bean.getRealname());
                // Reads back the flag just set from bean.getCertify(), so this branch follows the
                // server's value.
                if (MyApp.currentUser.isCertify()) {
                    MarketAccountNewAddActivity.getAgreementLink(activity).setVisibility(View.GONE);
                    // Only an empty payee field is filled, so a name the user already typed is
                    // kept.
                    if (MarketAccountNewAddActivity.getPayeeNameInput(activity).getText().toString().isEmpty()) {
                        MarketAccountNewAddActivity.getPayeeNameInput(activity).setText(MyApp.currentUser.getRealname());
                    }
                } else {
                    MarketAccountNewAddActivity.getAgreementLink(activity).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable dialog) {
        MarketAccountNewAddActivity.setDisposable(activity, dialog);
    }
}
