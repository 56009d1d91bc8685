/*
 * Fills the team screen's total and available asset texts from the asset-details response and
 * takes part in ending pull-to-refresh. The error and response paths both increment the activity's
 * refresh counter. The refresh is finished only when the counter reads exactly 2 after this
 * increment, so it waits for one other completion that also counts. The counter has to be back
 * below 2 before each refresh, or it never equals 2 again.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.activity.TeamActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AssetsDetailsBean;

import io.reactivex.disposables.Disposable;

/**
 * 团队资产详情回调
 */
public class TeamAssetsObserver extends BaseObserver {

    public final TeamActivity activity;

    public TeamAssetsObserver(TeamActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Counting on error as well keeps a failed request from leaving the refresh spinner
        // running.
        TeamActivity.getAndIncrementRefreshCount(activity);
        if (TeamActivity.getRefreshCount(activity) == 2) {
            if (activity.refreshLayout != null) {
                activity.refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        TeamActivity.storeDisposable(activity, d);

    }

    @Override
    public void onNext(final Object o) {
        BaseResponse response = (BaseResponse) o;
        // The counter is bumped before the success check, so a failed response still counts toward
        // finishing the refresh.
        super.onNext(response);

        TeamActivity.getAndIncrementRefreshCount(activity);
        if (TeamActivity.getRefreshCount(activity) == 2) {
            if (activity.refreshLayout != null) {
                activity.refreshLayout.finishRefresh();
            }
        }
        if (response.isSuccess()) {
            if (response.getData() != null) {
                AssetsDetailsBean assetsDetailsBean = (AssetsDetailsBean) response.getData();
                // A null field sets the text to empty rather than leaving the previous value
                // showing.
                activity.tvTotalAssets.setText(assetsDetailsBean.getTeamBaseMachine() != null ? assetsDetailsBean.getTeamBaseMachine() : "");
                activity.tvAvailableAssets.setText(assetsDetailsBean.getUnionMachine() != null ? assetsDetailsBean.getUnionMachine() : "");
            }
        }
    }
}
