/*
 * Applies the user-detail response to MineFragment and to the cached current user. It ends the
 * pull-to-refresh animation on every outcome, copies certification, name, invite code, avatar, pin
 * flag and real name into the current user, then fills the avatar, nickname, invite code, level
 * and partner views. The certification flag it writes is read back straight away to choose which
 * views show. The partner city name it resolves is what the fragment's partner click checks before
 * opening.
 */
package app.home;

import android.content.Context;
import android.view.View;

import app.ui.ImageLoader;

import com.lljjcoder.bean.CustomCityData;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserDetailBean;

import io.reactivex.disposables.Disposable;

public class UserInfoObserver extends BaseObserver {
    public final MineFragment fragment;

    public UserInfoObserver(MineFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // This is the only MineFragment observer that ends the refresh, so a failed user-detail
        // request still stops the spinner.
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        // Ended before the success check, so unsuccessful responses also stop the spinner.
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.finishRefresh();
        }
        if (response.isSuccess()) {
            // Assigned even when the data is null, so a successful response without data clears
            // the previous details.
            fragment.userDetail = (UserDetailBean) response.getData();
            if (fragment.userDetail != null) {
                // setCertified has to run before the isCertify check below, which reads this value
                // back.
                MyApp.currentUser.setCertified(fragment.userDetail.getCertify());
                MyApp.currentUser.setUserName(fragment.userDetail.getUsername());
                MyApp.currentUser.setNickname(fragment.userDetail.getNickname());
                // The invite code is cached as the uid; the fragment's invite-code click copies
                // this value.
                MyApp.currentUser.setUid(fragment.userDetail.getInviteCode());
                MyApp.currentUser.setHeadUrl(fragment.userDetail.getAvatar());
                MyApp.currentUser.setTradePwd(fragment.userDetail.isPin());
                MyApp.currentUser.setRealname(fragment.userDetail.getRealname());
                // A value without an http prefix gets "http:" prepended, so a scheme-relative
                // value that begins with two slashes becomes a full http address. Values starting
                // with https also start with http and pass through unchanged.
                if (fragment.userDetail.getAvatar().startsWith("http")) {
                    ImageLoader.load(fragment.getActivity(), fragment.userDetail.getAvatar(), fragment.avatarView, R.mipmap.img_default_head);
                }else {
                    ImageLoader.load(fragment.getActivity(), "http:" + fragment.userDetail.getAvatar(), fragment.avatarView, R.mipmap.img_default_head);
                }
                fragment.nicknameView.setText(fragment.userDetail.getNickname());
                //获取我的邀请码
                fragment.inviteCodeView.setText("邀请码：" + fragment.userDetail.getInviteCode());
                // For user level 3, both level views read "LV3". Uncertified users see the
                // certification entry and no level view, and vipLevelView keeps its previous text.
                if (MyApp.currentUser.isCertify()) {
                    fragment.levelView.setText("LV" + fragment.userDetail.getUserLevel());
                    fragment.vipLevelView.setText("LV" + fragment.userDetail.getUserLevel());
                    fragment.certifyView.setVisibility(View.GONE);
                    fragment.inviteCodeView.setVisibility(View.VISIBLE);
                    fragment.levelView.setVisibility(View.VISIBLE);
                } else {
                    fragment.certifyView.setVisibility(View.VISIBLE);
                    fragment.inviteCodeView.setVisibility(View.VISIBLE);
                    fragment.levelView.setVisibility(View.GONE);
                }
                // A partner value of 0 hides the partner entry; any other value shows it.
                fragment.partnerView.setVisibility(fragment.userDetail.getPartner() == 0 ? View.GONE : View.VISIBLE);
                // The city lookup runs only while the entry's text is still empty, so once a name
                // is found later responses do not change it. The partner id is compared as text
                // with each nested city id: partner 110100 matches id "110100".
                if (fragment.cityList != null && fragment.userDetail.getPartner() > 0 && fragment.partnerView.getText().toString().isEmpty()) {
                    for (CustomCityData cityData : fragment.cityList) {
                        for (CustomCityData oneCityData : cityData.getList()) {
                            if (oneCityData.getId() != null && oneCityData.getId().equals(String.valueOf(fragment.userDetail.getPartner()))) {
                                fragment.partnerView.setText(oneCityData.getName());
                                // This break leaves only the inner loop; the outer loop carries on
                                // through the remaining entries.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        fragment.disposables = disposable;
    }
}
