/*
 * Turns the profile-completion response into progress on the health check-in screen. The completed
 * count is the required items plus the optional items. It is shown as a whole percentage of the
 * total on the progress view and as a plain number on the clock text. The same response can also
 * flag the current user's info as improved and stores the report days on the current user.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.HealthyClockActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserProfileDetailsBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

public class HealthyProfileObserver extends BaseObserver {

    public final HealthyClockActivity activity;

    public HealthyProfileObserver(HealthyClockActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        HealthyClockActivity.setDialogAlt(activity, d);

    }

    @Override
    public void onNext(final Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);


        if (response.isSuccess()) {
            if (response.getData() != null) {
                HealthyClockActivity.setReportCount(activity, 0);
                UserProfileDetailsBean detailBean = (UserProfileDetailsBean) response.getData();
                // For example, 6 required and 3 optional completed items give a count of 9.
                HealthyClockActivity.setReportCount(activity, (detailBean.getRequiredComplete() + detailBean.getOptionalComplete()));
                BigDecimal user = new BigDecimal(HealthyClockActivity.getReportCount(activity));
                BigDecimal total = new BigDecimal(detailBean.getTotal().intValue());
                BigDecimal bai = new BigDecimal(100);
                // Divides to three decimal places with half-up rounding, then multiplies by 100
                // and truncates to an int: 9 of 14 gives 0.643, then 64.300, so the progress is
                // 64. A total of zero makes divide throw ArithmeticException.
                int p = user.divide(total, 3, BigDecimal.ROUND_HALF_UP).multiply(bai).intValue();
                activity.progressView.setProgress(p);
                // The clock text view can be null, so only the progress bar is updated in that
                // case.
                if (HealthyClockActivity.getClockProgress(activity) != null) {
                    HealthyClockActivity.getClockProgress(activity).setText(String.valueOf(HealthyClockActivity.getReportCount(activity)));
                }
                // The flag is only ever set to true here; a count below 10 does not clear it.
                if (detailBean.getRequiredComplete() >= 10) {
                    MyApp.currentUser.setImproveInfo(true);
                }
                // HealthyClockUserDetailObserver later shows this value.
                MyApp.currentUser.setReportDays(detailBean.getReportDays());
            }
        }
    }
}
