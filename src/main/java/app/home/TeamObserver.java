/*
 * Stores MineFragment's team details and sets the angel-level icon from the team level string.
 * Empty, "0" and "-1" show the null icon, and "1" to "4" each map to their own icon. The stored
 * bean is what the fragment's angel icon click later passes on.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;

import com.fennolix.app.R;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.TeamDetailBean;

import io.reactivex.disposables.Disposable;

public class TeamObserver extends BaseObserver {
    public final MineFragment fragment;

    public TeamObserver(MineFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            if (response.getData() != null) {
                // Stored before the icon is chosen, so the icon click can forward this level even
                // when no branch below matches.
                fragment.teamDetail = (TeamDetailBean) response.getData();
                // TextUtils.isEmpty covers both null and "", so the equals calls below never run
                // on null. A level outside the listed values, such as "5", matches no branch and
                // leaves whatever icon was already showing.
                if (TextUtils.isEmpty(fragment.teamDetail.getTeamLevel())) {
                    //等级icon
                    fragment.levelIcon.setImageResource(R.drawable.icon_angel_null);
                }else if (fragment.teamDetail.getTeamLevel().equals("0") || fragment.teamDetail.getTeamLevel().equals("-1")) {
                    //等级icon
                    fragment.levelIcon.setImageResource(R.drawable.icon_angel_null);
                }else if (fragment.teamDetail.getTeamLevel().equals("1")) {
                    //等级icon
                    fragment.levelIcon.setImageResource(R.drawable.icon_angel_till);
                }else if (fragment.teamDetail.getTeamLevel().equals("2")) {
                    //等级icon
                    fragment.levelIcon.setImageResource(R.drawable.icon_angel_silver);
                }else if (fragment.teamDetail.getTeamLevel().equals("3")) {
                    //等级icon
                    fragment.levelIcon.setImageResource(R.drawable.icon_angel_gold);
                }else if (fragment.teamDetail.getTeamLevel().equals("4")) {
                    //等级icon
                    fragment.levelIcon.setImageResource(R.drawable.icon_angel_dir);
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Writes the disposables field that the other MineFragment observers also write.
        fragment.disposables = disposable;
    }
}
