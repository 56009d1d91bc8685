/*
 * Handles the team asset-details response and fills the angel level screen from it. Each response
 * goes to BaseObserver first. Only a success with non-null data is cast to AssetsDetailsBean and
 * written into the activity's views, which are reached through static accessors on
 * AngelLevelActivity. onSubscribe runs before any response and hands the Disposable back to the
 * activity. The team level then picks one of five display branches for title, badge drawable,
 * dividend label and upgrade count.
 */
package app.ui.callback;

import android.content.Context;
import android.view.View;

import com.fennolix.app.R;
import com.fennolix.app.activity.AngelLevelActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AssetsDetailsBean;

import io.reactivex.disposables.Disposable;

public class AngelLevelObserver extends BaseObserver {

    /**
     * Screen whose views are filled; every view is reached through a static accessor on
     * AngelLevelActivity that takes this instance.
     */
    public final AngelLevelActivity activity;

    public AngelLevelObserver(AngelLevelActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Gives the subscription to the activity so it can be disposed from there; super is not
        // called, so BaseObserver's own onSubscribe does not run.
        AngelLevelActivity.setDisposable(activity, d);

    }

    @Override
    public void onNext(final Object o) {
        BaseResponse response = (BaseResponse) o;
        // Base handling runs before the success check, so it also sees failed responses.
        super.onNext(response);
        if (response.isSuccess()) {
            // A success with null data leaves every view as it was.
            if (response.getData() != null) {
                AssetsDetailsBean details = (AssetsDetailsBean) response.getData();
                AngelLevelActivity.getLevelNameView(activity).setText(new StringBuilder("我的直推人数：")
                        .append(details.getChildrenAdditionEffectiveNum()).append("人").toString());
                AngelLevelActivity.getSubtitleView(activity).setText(details.getTeamBaseMachine());
                AngelLevelActivity.getDescView(activity).setText(details.getUnionMachine());
                int teamLevel = details.getTeamLevel();
                // Levels 1 to 3 also fill and show the count view with how many more members are
                // needed to reach the next level. Level 4 never touches the count view. Any other
                // value, including 0 or a negative, falls into the default branch. The count view
                // is only ever made VISIBLE here, so a later response for level 4 or the default
                // leaves it showing whatever it held before.
                switch (teamLevel) {
                    case 1:
                        AngelLevelActivity.getLevelView(activity).setText("天使");
                        AngelLevelActivity.getAvatarView(activity).setImageResource(R.drawable.team_level1);
                        // The dividend share falls as the level rises: 20% at level 1, then 15%,
                        // 10% and 5% at level 4, and none by default.
                        AngelLevelActivity.getNameView(activity).setText("分红比例：20%");
                        AngelLevelActivity.getCountView(activity).setText(new StringBuilder("晋级下一等级还差：")
                                .append(details.getUpgradeTeamNum()).append("名天使").toString());
                        AngelLevelActivity.getCountView(activity).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        AngelLevelActivity.getLevelView(activity).setText("大天使");
                        AngelLevelActivity.getAvatarView(activity).setImageResource(R.drawable.team_level2);
                        AngelLevelActivity.getNameView(activity).setText("分红比例：15%");
                        AngelLevelActivity.getCountView(activity).setText(new StringBuilder("晋级下一等级还差：")
                                .append(details.getUpgradeTeamNum()).append("名大天使").toString());
                        AngelLevelActivity.getCountView(activity).setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        AngelLevelActivity.getLevelView(activity).setText("炽天使");
                        AngelLevelActivity.getAvatarView(activity).setImageResource(R.drawable.team_level3);
                        AngelLevelActivity.getNameView(activity).setText("分红比例：10%");
                        AngelLevelActivity.getCountView(activity).setText(new StringBuilder("晋级下一等级还差：")
                                .append(details.getUpgradeTeamNum()).append("名炽天使").toString());
                        AngelLevelActivity.getCountView(activity).setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        AngelLevelActivity.getLevelView(activity).setText("智天使");
                        AngelLevelActivity.getAvatarView(activity).setImageResource(R.drawable.team_level4);
                        AngelLevelActivity.getNameView(activity).setText("分红比例：5%");
                        break;
                    default:
                        AngelLevelActivity.getLevelView(activity).setText("普通用户");
                        AngelLevelActivity.getAvatarView(activity).setImageResource(R.drawable.team_level0);
                        AngelLevelActivity.getNameView(activity).setText("分红比例：无");
                        break;
                }
            }
        }
    }
}
