/*
 * Builds the profile tab: it inflates the layout, binds its views, sends every tappable item to
 * one click handler, and fires three requests whose observers (UserInfoObserver, AssetsObserver,
 * TeamObserver) write their results back into this fragment's public fields and views. User
 * details are requested in onResume, while assets and team are requested in onCreateView and
 * whenever the fragment is unhidden; pull-to-refresh requests all three. Several click branches
 * read the beans those observers fill, so they do nothing until the matching response has arrived.
 * Each observer stores its subscription in the same disposables field, which ends up holding
 * whichever request subscribed last.
 */
package app.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.fragment.BaseFragment;
import app.common.CityDataHolder;
import app.dialog.TwoButtonDialog;
import app.ui.ToastUtil;

import com.lljjcoder.bean.CustomCityData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.AgreementActivity;
import com.fennolix.app.activity.AngelLevelActivity;
import com.fennolix.app.activity.CustomerServiceActivity;
import com.fennolix.app.activity.ImproveInfoActivity;
import com.fennolix.app.activity.InviteFriendsActivity;
import com.fennolix.app.activity.NoticeMessageActivity;
import com.fennolix.app.activity.PartnerDetailsActivity;
import com.fennolix.app.activity.SettingActivity;
import com.fennolix.app.activity.ShippingAddressListActivity;
import com.fennolix.app.activity.TeamActivity;
import com.fennolix.app.activity.UserBaseDetailActivity;
import com.fennolix.app.activity.VipLevelActivity;
import com.fennolix.app.activity.shopping.MyWalletActivity;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.model.AssetsDetailsBean;
import com.fennolix.app.model.TeamDetailBean;
import com.fennolix.app.model.UserDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    public TextView certifyView;
    public TextView inviteCodeView;
    public TextView nicknameView;
    public ImageView avatarView;
    public TextView levelView;
    public ImageView levelIcon;
    public TextView partnerView;
    public TextView totalMachineView;
    public TextView baseMachineView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Filled by UserInfoObserver; null until the first successful user-detail response, and read
     * by the machine and partner clicks.
     */
    public UserDetailBean userDetail;
    /**
     * Filled by AssetsObserver; the machine row click is ignored while this is null.
     */
    public AssetsDetailsBean assetsDetail;
    /**
     * Filled by TeamObserver; the angel-level icon click is ignored while this is null.
     */
    public TeamDetailBean teamDetail;
    /**
     * Top-level entries whose nested lists hold cities; UserInfoObserver searches the nested ids
     * to name the partner city. Never null once onCreateView has run.
     */
    public List<CustomCityData> cityList;
    public TextView vipLevelView;

    @Override
    public void onClick(View view) {
        // The switch below dereferences the view, so a null view is dropped first.
        if (view == null) return;

        switch (view.getId()) {
            // The settings page receives the user name as its user_mobile extra, so the tap is
            // ignored until UserInfoObserver has cached a user name.
            case R.id.iv_setting:
                //跳转设置页
                if (MyApp.currentUser.getUserName() != null) {
                    Intent intent3 = new Intent(getActivity(), SettingActivity.class);
                    intent3.putExtra("user_mobile", MyApp.currentUser.getUserName());
                    startActivityDebounced(intent3);
                }
                break;
            case R.id.iv_angle:
                //跳转到天使等级
                if (teamDetail == null) return;
                // The level passed under the AngelLevel key comes from the latest team response;
                // taps before that response are dropped by the null check above.
                startActivityWithExtra(getActivity(), AngelLevelActivity.class, "AngelLevel", teamDetail.getTeamLevel());
                break;
            // Both level views share this path: certified users open VipLevelActivity, others get
            // a dialog whose button opens ImproveInfoActivity.
            case R.id.tv_user_level://跳转到会员等级
            case R.id.tv_vip_level2:
                if (MyApp.currentUser.isCertify()) {
                    Intent intent5 = new Intent(getActivity(), VipLevelActivity.class);
                    startActivityDebounced(intent5);
                } else {
                    TwoButtonDialog dialog = new TwoButtonDialog(getActivity());
                    dialog.show();
                    dialog.setOnClickListener(v -> {
                        startActivityDebounced(getActivity(), ImproveInfoActivity.class);
                    });
                }
                break;
            case R.id.tv_menu_team:
                startActivityDebounced(new Intent(getContext(), TeamActivity.class));
                break;
            case R.id.tv_menu_wallet:
                startActivityDebounced(getActivity(), MyWalletActivity.class);
                break;
            case R.id.ll_machine:
                // Requires the assets response; the extras carry asset type "1", the partner id (0
                // when user details have not loaded) and the base and total machine values from
                // the assets bean.
                if (assetsDetail == null) return;
                Intent intent = new Intent(getActivity(), UserBaseDetailActivity.class);
                intent.putExtra("assetType", "1");
                intent.putExtra("partner", userDetail != null ? userDetail.getPartner() : 0);
                intent.putExtra("value", assetsDetail != null ? assetsDetail.getUserBaseMachine() : "");
                intent.putExtra("value2", assetsDetail != null ? assetsDetail.getTotalAdditionMachine() : "");
                startActivityDebounced(intent);
                break;
            // Same behaviour as the iv_setting branch: opens settings with the cached user name,
            // or does nothing when none is cached.
            case R.id.tv_menu_setting:
                if (MyApp.currentUser.getUserName() != null) {
                    Intent intent2 = new Intent(getActivity(), SettingActivity.class);
                    intent2.putExtra("user_mobile", MyApp.currentUser.getUserName());
                    startActivityDebounced(intent2);
                }
                break;
            // The avatar opens settings without the user_mobile extra that the two settings
            // entries pass.
            case R.id.civ_avatar:
                startActivityDebounced(getActivity(), SettingActivity.class);
                break;
            case R.id.tv_menu_invite:
                startActivityDebounced(new Intent(getContext(), InviteFriendsActivity.class));
                break;
            case R.id.tv_menu_news_notice:
                //跳转到公告页
                Intent intent4 = new Intent(getActivity(), NoticeMessageActivity.class);
                intent4.putExtra("CurrentItem", 1);
                startActivityDebounced(intent4);
                break;
            case R.id.tv_menu_news_msg:
                //跳转到个人信息
                startActivityDebounced(getActivity(), ImproveInfoActivity.class);
                break;
            case R.id.tv_menu_address:
                //跳转到收货地址
                startActivityDebounced(getActivity(), ShippingAddressListActivity.class);
                break;
            case R.id.tv_menu_customer_service:
                //跳转到客服
                startActivityDebounced(getActivity(), CustomerServiceActivity.class);
                break;
            case R.id.tv_menu_partner:
                //跳转到合伙人详情
                if (partnerView != null && userDetail != null && !partnerView.getText().toString().isEmpty()) {
                    // partnerView text is non-empty only after UserInfoObserver has matched the
                    // partner id to a city name, so the partner page opens only for partners whose
                    // city was found.
                    startActivityWithIntExtra(getActivity(), PartnerDetailsActivity.class, "partner", userDetail.getPartner());
                }
                break;
            case R.id.tv_member_certify:
                //跳转到会员认证
                startActivityDebounced(new Intent(getContext(), AgreementActivity.class).putExtra("type", 2));
                break;
            case R.id.tv_invite_code:
                //获取我的邀请码
                if (MyApp.currentUser.getUid() != null && !MyApp.currentUser.getUid().isEmpty()) {
                    // The uid on the current user is the invite code, copied there by
                    // UserInfoObserver, so this puts the invite code on the clipboard and confirms
                    // with a toast; nothing happens before a non-empty uid is cached.
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip = ClipData.newPlainText("simple text", MyApp.currentUser.getUid());
                    cm.setPrimaryClip(myClip);
                    ToastUtil.showToast("邀请码已复制到粘贴板");
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        List<CustomCityData> cities = CityDataHolder.cities;
        // The shared city data may be absent; falling back to an empty list keeps the partner
        // lookup in UserInfoObserver from iterating null.
        cityList = cities == null ? new ArrayList<>() : cities;
        avatarView = view.findViewById(R.id.civ_avatar);
        nicknameView = view.findViewById(R.id.tv_user_name);
        levelView = view.findViewById(R.id.tv_user_level);
        levelIcon = view.findViewById(R.id.iv_angle);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        partnerView = view.findViewById(R.id.tv_menu_partner);
        totalMachineView = view.findViewById(R.id.tv_machine_total);
        baseMachineView = view.findViewById(R.id.tv_machine_base);
        certifyView = view.findViewById(R.id.tv_member_certify);
        inviteCodeView = view.findViewById(R.id.tv_invite_code);
        vipLevelView = view.findViewById(R.id.tv_vip_level);
        // Each of the seventeen ids wired here has a matching case in onClick, which dispatches on
        // the view id.
        view.findViewById(R.id.tv_member_certify).setOnClickListener(this);
        view.findViewById(R.id.tv_menu_partner).setOnClickListener(this);
        view.findViewById(R.id.tv_menu_address).setOnClickListener(this);
        view.findViewById(R.id.tv_menu_team).setOnClickListener(this);
        view.findViewById(R.id.tv_menu_wallet).setOnClickListener(this);
        view.findViewById(R.id.tv_menu_invite).setOnClickListener(this);
        view.findViewById(R.id.tv_menu_news_notice).setOnClickListener(this);
        view.findViewById(R.id.tv_menu_news_msg).setOnClickListener(this);
        view.findViewById(R.id.tv_menu_setting).setOnClickListener(this);
        view.findViewById(R.id.iv_setting).setOnClickListener(this);
        view.findViewById(R.id.civ_avatar).setOnClickListener(this);
        view.findViewById(R.id.tv_user_level).setOnClickListener(this);
        view.findViewById(R.id.tv_vip_level2).setOnClickListener(this);
        view.findViewById(R.id.iv_angle).setOnClickListener(this);
        view.findViewById(R.id.ll_machine).setOnClickListener(this);
        view.findViewById(R.id.tv_menu_customer_service).setOnClickListener(this);
        view.findViewById(R.id.tv_invite_code).setOnClickListener(this);
        // The refresh listener needs refreshLayout, which is bound above. User details are not
        // requested here because onResume, which runs after view creation, requests them.
        setupRefresh();
        loadAssets();
        loadTeam();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads assets and team each time the fragment becomes visible again; user details are
        // reloaded only by onResume and pull-to-refresh.
        if (!hidden) {
            loadAssets();
            loadTeam();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, for example after returning from settings, so the cached user
        // fields and profile views are refreshed.
        CommonDao.getInstance().userDetail(getActivity(), new UserInfoObserver(this, getActivity()));
    }

    /**
     * 刷新个人信息
     */
    public void setupRefresh() {

        // Load-more is turned off; only pull-to-refresh applies. Only UserInfoObserver ends the
        // refresh animation, so the spinner stops when the user-detail response or error arrives,
        // whatever the state of the assets and team requests.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            CommonDao.getInstance().userDetail(getActivity(), new UserInfoObserver(this, getActivity()));
            loadAssets();
            loadTeam();
        });
    }

    public final void loadAssets() {
        // A new observer per call; AssetsObserver fills assetsDetail and the two machine views.
        CommonDao.getInstance().assetsTeamDetial(getActivity(), new AssetsObserver(this,getActivity()));
    }


    public final void loadTeam() {
        // TeamObserver fills teamDetail and picks the angel-level icon.
        CommonDao.getInstance().teamDetail(getActivity(), new TeamObserver(this,getActivity()));
    }
}
