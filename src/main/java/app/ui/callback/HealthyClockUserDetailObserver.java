/*
 * Handles the user-detail response on the health check-in screen. On success with a body, it
 * copies identity fields from UserDetailBean into MyApp.currentUser. It then shows the report-day
 * count. That count does not come from this response but from whatever was last stored on
 * currentUser, for example by HealthyProfileObserver. The number shown therefore depends on which
 * response arrived first.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.HealthyClockActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserDetailBean;

import io.reactivex.disposables.Disposable;

public class HealthyClockUserDetailObserver extends BaseObserver {

    public final HealthyClockActivity activity;

    public HealthyClockUserDetailObserver(HealthyClockActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        HealthyClockActivity.setDialogBackup(activity, d);

    }

    @Override
    public void onNext(final Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);

        if (response.isSuccess()) {

            UserDetailBean body = (UserDetailBean) response.getData();
            if (body != null) {
                MyApp.currentUser.setCertified(body.getCertify());
                MyApp.currentUser.setUserName(body.getUsername());
                MyApp.currentUser.setNickname(body.getNickname());
                // The invite code is stored as the uid, and the numeric id is turned into a string
                // to become the user id.
                MyApp.currentUser.setUid(body.getInviteCode());
                MyApp.currentUser.setUserId(String.valueOf(body.getId()));
                MyApp.currentUser.setHeadUrl(body.getAvatar());
                MyApp.currentUser.setTradePwd(body.isPin());
                MyApp.currentUser.setRealname(body.getRealname());
                // Reads getReportDays from the current user, not from this body; if no profile
                // response has stored it yet, this shows the user's existing value.
                activity.reportDaysView.setText(String.valueOf(MyApp.currentUser.getReportDays()));
            }
        }
    }
}
