/*
 * Handles the profile-details response on the info-completion screen. On success with data, it
 * hands the bean to the activity's fillProfile together with whether this load was a refresh. It
 * then sets the current user's improved-info flag when at least 10 required items are done and
 * stores the report days on the current user.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.ImproveInfoActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserProfileDetailsBean;

import io.reactivex.disposables.Disposable;

public class ImproveInfoObserver extends BaseObserver {

    public final ImproveInfoActivity activity;

    /**
     * Passed straight through to fillProfile; the observer itself behaves the same whether or not
     * this is a refresh.
     */
    public final boolean isRefresh;

    public ImproveInfoObserver(ImproveInfoActivity activity, Context context, boolean isRefresh) {
        super(context);
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        ImproveInfoActivity.setAlertDialog(activity, d);
    }

    @Override
    public void onNext(final Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            if (response.getData() != null) {
                activity.fillProfile((UserProfileDetailsBean) response.getData(), isRefresh);
                UserProfileDetailsBean detailBean = (UserProfileDetailsBean) response.getData();
                // Ten or more completed required items mark the user's info as improved; a lower
                // count leaves the flag as it was.
                if (detailBean != null && detailBean.getRequiredComplete() >= 10) {
                    MyApp.currentUser.setImproveInfo(true);
                }
                // The stored report days are what HealthyClockUserDetailObserver shows later.
                MyApp.currentUser.setReportDays(detailBean.getReportDays());
            }
        }
    }
}
