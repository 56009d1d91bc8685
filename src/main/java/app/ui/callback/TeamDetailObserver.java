package app.ui.callback;

import android.content.Context;

import app.ui.ImageLoader;

import com.fennolix.app.R;
import com.fennolix.app.activity.TeamActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.TeamDetailBean;

import io.reactivex.disposables.Disposable;

/**
 * Handles the team detail reply for TeamActivity. It is one of the refresh callbacks counted by
 * the activity.
 */
public class TeamDetailObserver extends BaseObserver {

    public final TeamActivity activity;

    public TeamDetailObserver(TeamActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
        // Unlike onNext, onError does not advance the counter. Here d() runs only if the count
        // already equals 2.
        if (activity.getRefreshCount() == 2) {   //若为最后一个回调，则关闭刷新动画
            if (activity.refreshLayout != null) {
                activity.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onNext(Object o) {
        BaseResponse teamDetailResponse = ((BaseResponse<TeamDetailBean>) o);
        super.onNext(teamDetailResponse);
        // The counter is advanced before the check, so the reply that brings it to 2 counts as the
        // last one.
        activity.nextRefreshCount();
        if (activity.getRefreshCount() == 2) {   //若为最后一个回调，则关闭刷新动画
            if (activity.refreshLayout != null) {
                activity.refreshLayout.finishLoadMore();
            }
        }
        if (teamDetailResponse.isSuccess()) {
            activity.setTeamDetail((TeamDetailBean) teamDetailResponse.getData());
            if (activity.getTeamDetail() != null) {
                // An empty count shows "0". getTeamUserNum and getCertifyNum must not be null,
                // because isEmpty is called on them.
                activity.tvDirectCount.setText("团队人数：" + (!activity.getTeamDetail().getTeamUserNum().isEmpty() ? activity.getTeamDetail().getTeamUserNum() : "0") + "人");
                if (activity.getTeamDetail().getAvatarParent().startsWith("http")) {
                    ImageLoader.loadImage(activity, activity.getTeamDetail().getAvatarParent(), activity.ivLevelIcon, R.drawable.ic_mh_defaulthead);
                }
                else {
                    ImageLoader.loadImage(activity, "http://" + activity.getTeamDetail().getAvatarParent(), activity.ivLevelIcon, R.drawable.ic_mh_defaulthead);
                }
                activity.tvLevelName.setText(activity.getTeamDetail().getUsernameParent());
                activity.getTeamTitleView().setText(activity.getTeamDetail().getRegisterTime());
                activity.tvIndirectCount.setText("已认证：" + (!activity.getTeamDetail().getCertifyNum().isEmpty() ? activity.getTeamDetail().getCertifyNum() : "0") + "人");

            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.setDisposable(disposable);
    }
}
