/*
 * Fills the team screen's header from the team detail reply: member count, parent avatar and name,
 * a registration time, and a certified count. Each reply or error bumps a refresh counter kept by
 * TeamActivity. The refresh animation stops only when that counter reads 2, so this request and
 * the other one sharing the counter must both have finished. The subscription is stored through
 * TeamActivity.setDisposable.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.activity.TeamActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.TeamDetailBean;

import io.reactivex.disposables.Disposable;

public class TeamDetailObserver extends BaseObserver {

    public final TeamActivity activity;

    public TeamDetailObserver(TeamActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
        // An error counts as a completion as well, as in TeamAssetsObserver.
        TeamActivity.getAndIncrementRefreshCount(activity);
        if (TeamActivity.getRefreshCount(activity) == 2) {   //若为最后一个回调，则关闭刷新动画
            if (activity.refreshLayout != null) {
                activity.refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void onNext(Object o) {
        BaseResponse teamDetailResponse = ((BaseResponse<TeamDetailBean>) o);
        super.onNext(teamDetailResponse);
        // The counter is bumped before the success check, so a failed reply still counts. If the
        // counter started at 0, finishing first reads 1 and leaves the animation running, while
        // finishing second reads 2 and stops it.
        TeamActivity.getAndIncrementRefreshCount(activity);
        if (TeamActivity.getRefreshCount(activity) == 2) {   //若为最后一个回调，则关闭刷新动画
            if (activity.refreshLayout != null) {
                activity.refreshLayout.finishRefresh();
            }
        }
        if (teamDetailResponse.isSuccess()) {
            // The detail is stored on the activity first. A null detail skips every view update
            // below.
            TeamActivity.setTeamDetail(activity, (TeamDetailBean) teamDetailResponse.getData());
            if (TeamActivity.getTeamDetail(activity) != null) {
                // An empty team user number is shown as 0 instead of a blank; the certified count
                // below uses the same rule.
                activity.tvDirectCount.setText("团队人数：" + (!TeamActivity.getTeamDetail(activity).getTeamUserNum().isEmpty() ? TeamActivity.getTeamDetail(activity).getTeamUserNum() : "0") + "人");
                if (TeamActivity.getTeamDetail(activity).getAvatarParent().startsWith("http")) {
                    ImageLoader.loadImage(activity, TeamActivity.getTeamDetail(activity).getAvatarParent(), activity.ivLevelIcon, R.drawable.ic_mh_defaulthead);
                }
                else {
                    ImageLoader.loadImage(activity, "http://" + TeamActivity.getTeamDetail(activity).getAvatarParent(), activity.ivLevelIcon, R.drawable.ic_mh_defaulthead);
                }
                activity.tvLevelName.setText(TeamActivity.getTeamDetail(activity).getUsernameParent());
                // The registration time goes into the title view returned by getTeamTitleView.
                TeamActivity.getTeamTitleView(activity).setText(TeamActivity.getTeamDetail(activity).getRegisterTime());
                activity.tvIndirectCount.setText("已认证：" + (!TeamActivity.getTeamDetail(activity).getCertifyNum().isEmpty() ? TeamActivity.getTeamDetail(activity).getCertifyNum() : "0") + "人");

            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        TeamActivity.setDisposable(activity, disposable);
    }
}
