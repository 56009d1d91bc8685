/*
 * Merges today's recorded values into the report items the clock adapter already holds. Each
 * returned entry is matched to a list item by report id, and that item's structure data and record
 * time are overwritten before the adapter is told to redraw. It updates only items already in the
 * adapter, so the item list must be loaded before this reply arrives. Every reply and every error
 * ends the refresh animation.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.HealthyClockActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.ReportItemListBean;
import com.fennolix.app.model.ReportTodayDataBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HealthyClockReportObserver extends BaseObserver {

    public final HealthyClockActivity activity;

    public HealthyClockReportObserver(HealthyClockActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
        if (activity.getRefreshLayout() != null) {
            activity.getRefreshLayout().finishRefresh();
        }
    }

    @Override public void onNext(Object o) {
        BaseResponse response = ((BaseResponse<List<ReportTodayDataBean>>) o);
        super.onNext(response);
        if (activity.getRefreshLayout() != null) {
            activity.getRefreshLayout().finishRefresh();
        }
        if (response.isSuccess()) {
            // A null or empty reply changes nothing, so items keep whatever values an earlier
            // merge gave them.
            if (response.getData() != null && !((List<ReportTodayDataBean>) response.getData()).isEmpty()) {
                final List<ReportItemListBean> clockItems = activity.clockAdapter.getData();
                final List<ReportTodayDataBean> todayList = (List<ReportTodayDataBean>) response.getData();
                for (ReportItemListBean item : clockItems) {
                    for (ReportTodayDataBean today : todayList) {
                        // Each item is checked against every entry of today's list. When two
                        // entries share a report id, the later one in the reply wins.
                        if (item.getId() == today.getReportId()) {
                            item.setStructure(today.getStructureData());
                            item.setRecordTime(today.getRecordTime());
                        }
                    }
                }
                activity.clockAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The Disposable is not stored anywhere, so this request is not handed to the activity.
     */
    @Override public void onSubscribe(Disposable disposable) {
    }
}
