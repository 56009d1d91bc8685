/*
 * Receives one page of a report item's history for the clock detail screen and puts it into the
 * adapter chosen by the item's title. Depending on append, the rows either replace the list or are
 * added after it. A reply or an error both end the refresh layout's animations, and a failed
 * append rolls back the activity's page counter. On success it also sets the activity's updating
 * flag from whether any returned record is dated today. The subscription is handed to the activity
 * through setDialogBackup.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.ImageLoader;

import com.fennolix.app.activity.HealthuClockDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.ReportItemHistoryBean;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

public class ClockDetailHistoryObserver extends BaseObserver {

    public final HealthuClockDetailActivity activity;
    /**
     * True for a load-more request, whose rows follow the ones already shown. False for a first
     * load or refresh, whose rows replace them; this also decides whether an error decrements the
     * page.
     */
    public final boolean append;

    public ClockDetailHistoryObserver(HealthuClockDetailActivity activity, Context context, boolean append) {
        super(context);
        this.activity = activity;
        this.append = append;
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more asks for the same page again next time.
        if (append) {
            activity.page--;
        }
        // finishLoadMore() and finishRefresh() run on both error and reply, whenever the refresh
        // layout exists, before any success check.
        if (activity.getRefreshLayout() != null) {
            activity.getRefreshLayout().finishLoadMore();
            activity.getRefreshLayout().finishRefresh();
        }
    }

    @Override public void onNext(Object o) {
        BaseResponse responseBean = ((BaseResponse) o);
        super.onNext(responseBean);
        if (activity.getRefreshLayout() != null) {
            activity.getRefreshLayout().finishLoadMore();
            activity.getRefreshLayout().finishRefresh();
        }
        if (responseBean.isSuccess()) {
            List<ReportItemHistoryBean.ContentBean> content = ((ReportItemHistoryBean) responseBean.getData()).getContent();
            // The updating flag is cleared first and set back to true only when some record's
            // recordTime has a date part containing today's date in ImageLoader.formatDate form.
            // The date part is the text before the first space. A null content list leaves the
            // flag false.
            activity.setUpdating(false);
            if (content != null) {
                for (ReportItemHistoryBean.ContentBean contentBean : content) {
                    // For a recordTime shaped like a date, a space and a time, split(" ")[0] keeps
                    // only the date. The loop stops at the first record that matches, since one is
                    // enough to set the flag.
                    if (contentBean.getRecordTime() != null && contentBean.getRecordTime().split(" ")[0] != null && contentBean.getRecordTime().split(" ")[0].contains(ImageLoader.formatDate(new Date()))) {
                        activity.setUpdating(true);
                        break;
                    }
                }
            }
            // The title selects one of six adapters, and two different titles both select the
            // motion adapter. A title matching no case updates no adapter, though the updating
            // flag above has already been set.
            switch (activity.getReportItem().getTitle()) {
                case "运动":
                case "运动记录":
                    // With append the page is added below the rows already shown. Otherwise
                    // setNewData replaces everything, so a refresh drops any earlier pages.
                    if (append) {
                        activity.getMotionAdapter().addData(((ReportItemHistoryBean) responseBean.getData()).getContent());
                    }
                    else {
                        activity.getMotionAdapter().setNewData(((ReportItemHistoryBean) responseBean.getData()).getContent());
                    }
                    break;
                case "睡眠":
                    if (append) {
                        activity.getSleepAdapter().addData(((ReportItemHistoryBean) responseBean.getData()).getContent());
                    }
                    else {
                        activity.getSleepAdapter().setNewData(((ReportItemHistoryBean) responseBean.getData()).getContent());
                    }
                    break;
                case "心率":
                    if (append) {
                        activity.getHeartRateAdapter().addData(((ReportItemHistoryBean) responseBean.getData()).getContent());
                    }
                    else {
                        activity.getHeartRateAdapter().setNewData(((ReportItemHistoryBean) responseBean.getData()).getContent());
                    }
                    break;
                case "体温":
                    if (append) {
                        activity.getTemperatureAdapter().addData(((ReportItemHistoryBean) responseBean.getData()).getContent());
                    }
                    else {
                        activity.getTemperatureAdapter().setNewData(((ReportItemHistoryBean) responseBean.getData()).getContent());
                    }
                    break;
                case "体重":
                    if (append) {
                        activity.getWeightAdapter().addData(((ReportItemHistoryBean) responseBean.getData()).getContent());
                    }
                    else {
                        activity.getWeightAdapter().setNewData(((ReportItemHistoryBean) responseBean.getData()).getContent());
                    }
                    break;
                case "血压":
                    if (append) {
                        activity.getBloodPressureAdapter().addData(((ReportItemHistoryBean) responseBean.getData()).getContent());
                    }
                    else {
                        activity.getBloodPressureAdapter().setNewData(((ReportItemHistoryBean) responseBean.getData()).getContent());
                    }
                    break;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The request's Disposable is kept by the activity rather than by this observer.
        activity.setDialogBackup(disposable);
    }
}
