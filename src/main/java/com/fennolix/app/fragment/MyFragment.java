/*
 * Shows the signed-in user's profile page. On each resume and on pull-to-refresh, when
 * MyApp.getUser_2() is non-null, it asks CommonDao.index for the current user, and initUser writes
 * the returned User into the bound views and keeps it in mUser. The click handler sends the bound
 * views to other screens, copies the UID, runs sign-out, or picks a gallery image that is uploaded
 * and then saved as the head picture through updateHead. Several click cases read mUser, so they
 * do nothing or pass null until a successful index response has arrived. The MyFragment_ subclass
 * fills the view fields before main runs.
 */
package com.fennolix.app.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.AgreementActivity_;
import com.fennolix.app.activity.AngelLevelActivity;
import com.fennolix.app.activity.ClassroomActivity;
import com.fennolix.app.activity.InviteFriendsActivity_;
import com.fennolix.app.activity.LoginActivity_;
import com.fennolix.app.activity.NoticeMessageActivity;
import com.fennolix.app.activity.SettingActivity;
import com.fennolix.app.activity.TeamActivity_;
import com.fennolix.app.activity.UserBaseDetailActivity;
import com.fennolix.app.activity.VipLevelActivity;
import com.fennolix.app.activity.WebViewActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.BaseFragment;
import com.fennolix.app.dialog.SignOutDialog;
import com.fennolix.app.dialog.WaitDialog;
import com.fennolix.app.manager.ActivityManager;
import com.fennolix.app.manager.GlideEngine;
import com.fennolix.app.model.UploadBean;
import com.fennolix.app.model.User;
import com.fennolix.app.utils.Api;
import com.fennolix.app.utils.ImageUtil;
import com.fennolix.app.utils.SharedPreferencesUtils;
import com.fennolix.app.utils.SpanUtil;
import com.fennolix.app.utils.ToastUtil;

import java.util.List;

import jonathanfinerty.once.Once;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * The layout named here is inflated in MyFragment_.onCreateView when the base class supplies no
 * view. Instances come from MyFragment_.builder(), so view binding and click wiring take place.
 */
@EFragment(R.layout.fragment_my)
public class MyFragment extends BaseFragment {

    @ViewById
    ImageView user_head;
    @ViewById
    TextView phone;
    @ViewById
    TextView grade;
    @ViewById
    TextView angel;
    @ViewById
    SmartRefreshLayout refreshLayout;
    @ViewById
    TextView partenerFlag;

    @ViewById
    TextView experienceValue;
    @ViewById
    TextView markupDegree;
    @ViewById
    TextView activeDegree;
    @ViewById
    TextView digitalCoin;
    @ViewById
    TextView authentication;
    @ViewById
    TextView uid;

    /**
     * Last User received from index. It is null until the first successful response and is read by
     * the setting, grade, UID and detail click cases.
     */
    private User mUser;

    /**
     * Overrides the base hook with an empty body, so this page does no immersion bar setup of its
     * own.
     */
    @Override
    public void initImmersionBar() {

    }

    /**
     * MyFragment_ calls this at the end of onViewChanged, after the views are bound, so
     * refreshLayout is non-null here.
     */
    @AfterViews
    void main() {
        // Only pull-to-refresh is used; this page has no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Without a stored user no request is sent, but the refresh indicator is still closed
            // below.
            if (MyApp.getUser_2() != null) {
                showProgressDialog();
                index();
            }
            // Closes the indicator after 500 ms whether or not index has answered. The progress
            // dialog, not this indicator, tracks the request.
            refreshLayout1.finishRefresh(500);
        });
    }

    /**
     * One handler for every clickable view in this list, and each id has its own case below.
     * MyFragment_ attaches to each view a listener that forwards here.
     */
    @Click({R.id.custom_server, R.id.authentication, R.id.invite, R.id.team, R.id.fragment_my_rl_friend, R.id.rl_classRoom, R.id.notify_msg, R.id.setting, R.id.sign_out, R.id.user_head, R.id.grade, R.id.angel, R.id.user_base_detail_rl1, R.id.user_base_detail_rl2, R.id.user_base_detail_rl3, R.id.uid})
    void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.custom_server://客服
                // Opens WebViewActivity with a title and a fixed chat page address passed as
                // string extras.
                startAty(getActivity(), WebViewActivity.class, "title", "客服", "url", "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1");
                break;
            case R.id.uid:
                // Nothing is copied before the first index result arrives, or when the UID is
                // empty.
                if (mUser != null && !TextUtils.isEmpty(mUser.getUid())) {
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("simple text", mUser.getUid());
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.show("UID已复制到粘贴板");
                }
                break;
            case R.id.fragment_my_rl_friend:
                // This row only shows a waiting dialog; no screen is opened.
                new WaitDialog(getActivity()).show();
                break;
            case R.id.invite: //邀请好友
                startAty(new Intent(getContext(), InviteFriendsActivity_.class));
                break;
            case R.id.team: //我的团队
                startAty(new Intent(getContext(), TeamActivity_.class));
                break;
            case R.id.setting: //设置
                // Returns early until a user with a user name has loaded, because SettingActivity
                // receives that name under user_mobile.
                if (mUser == null || mUser.getUserName() == null) {
                    return;
                }
                String mobile = mUser.getUserName();
                intent = new Intent(getActivity(), SettingActivity.class);
                intent.putExtra("user_mobile", mUser.getUserName());
                startAty(intent);
                break;
            case R.id.sign_out: //退出登录
                SignOutDialog dialog = new SignOutDialog(getActivity());
                dialog.show();
                // The logout request is sent only when the dialog's own click listener fires, not
                // when the sign-out row is tapped.
                dialog.setOnClickListener(v1 -> {
                    CommonDao.getInstance().logout(getActivity(), new BaseObserver<BaseResponse>(getActivity()) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            super.onNext(baseResponse);
                            // On success the local session is wiped in this order: all activities
                            // closed, Once flags cleared, stored name, password and user info
                            // blanked, the in-memory user reset, then the login screen started. A
                            // failed response leaves all of it unchanged.
                            if (baseResponse.isSuccess()) {
                                ActivityManager.clearAllAct();
                                Once.clearAll();
                                SharedPreferencesUtils.setUserName(getActivity(), "");
                                SharedPreferencesUtils.setPassword(getActivity(), "");
                                SharedPreferencesUtils.setUserInfo(getActivity(), null);
                                MyApp.setUser(null);
                                startAty(new Intent(getActivity(), LoginActivity_.class));
                                // Also finishes the host activity after the login screen is
                                // started.
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                });
                break;
            // Opens the picture picker in single-selection mode with circular crop dimming. The
            // picked file is uploaded, and the file name the server returns is saved as the new
            // head picture.
            case R.id.user_head://点击头像
                //更换头像
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofAll())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .circleDimmedLayer(true)// 是否开启圆形裁剪
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                //上传头像
                                CommonDao.getInstance().upload(getActivity(), result.get(0).getRealPath(), new BaseObserver<BaseResponse<List<UploadBean>>>(getActivity()) {
                                    @Override
                                    public void onNext(BaseResponse<List<UploadBean>> baseResponse) {
                                        super.onNext(baseResponse);
                                        // updateHead runs only when the upload returns at least
                                        // one item with a non-null file name. Otherwise the head
                                        // picture stays as it was, with no message.
                                        if (baseResponse.getData() != null && !baseResponse.getData().isEmpty() && baseResponse.getData().get(0).getFileName() != null)
                                            updateHead(baseResponse.getData().get(0).getFileName());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                                // 取消
                            }
                        });
                break;
            case R.id.rl_classRoom:
                // The index extra is passed as the string "1", not as an int.
                startAty(new Intent(getContext(), ClassroomActivity.class).putExtra("index", "1"));
                break;
            case R.id.notify_msg://系统消息
                intent = new Intent(getActivity(), NoticeMessageActivity.class);
                // CurrentItem is passed as the int 1 to NoticeMessageActivity.
                intent.putExtra("CurrentItem", 1);
                startAty(intent);
                break;
            case R.id.grade:
                //等级
                intent = new Intent(getActivity(), VipLevelActivity.class);
                // mUser is passed as a JSON string under the user extra. Unlike the detail cases,
                // this case also runs before any user has loaded.
                intent.putExtra("user", JSON.toJSONString(mUser));
                startAty(intent);
                break;
            case R.id.angel://天使
                //用户等级规则
                startAty(new Intent(getActivity(), AngelLevelActivity.class));
                break;
            // All three detail rows open UserBaseDetailActivity and differ only in title,
            // assetType "0", "1" or "2", and the key extra, which the second row does not set.
            case R.id.user_base_detail_rl1://元气晶明细
                if (mUser == null) {
                    return;
                }
                intent = new Intent(getActivity(), UserBaseDetailActivity.class);
                intent.putExtra("title", "元气晶明细");
                intent.putExtra("userName", mUser.getUserName());
                intent.putExtra("key", "总元气晶");
                intent.putExtra("assetType", "0");
                startAty(intent);
                break;
            case R.id.user_base_detail_rl2://元气值
                if (mUser == null) {
                    return;
                }
                intent = new Intent(getActivity(), UserBaseDetailActivity.class);
                intent.putExtra("title", "元气值明细");
                intent.putExtra("userName", mUser.getUserName());
                intent.putExtra("assetType", "1");
                startAty(intent);
                break;
            case R.id.user_base_detail_rl3://经验值
                if (mUser == null) {
                    return;
                }
                intent = new Intent(getActivity(), UserBaseDetailActivity.class);
                intent.putExtra("title", "经验值明细");
                intent.putExtra("userName", mUser.getUserName());
                intent.putExtra("key", "经验值总和");
                intent.putExtra("assetType", "2");
                startAty(intent);
                break;
            // type is passed as the int 2, while most other extras in this handler are strings.
            case R.id.authentication://去认证
                startAty(new Intent(getContext(), AgreementActivity_.class).putExtra("type", 2));
                break;
            default:
        }

    }

    /**
     * Reloads the user each time the page becomes visible, not only on first show, so changes made
     * on other screens appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MyApp.getUser_2() != null) {
            showProgressDialog();
            index();
        }
    }


    /**
     * Requests the current user. The progress dialog opened by the caller is closed on both
     * success and error, and only a successful response reaches initUser. A failed response or an
     * error keeps the previous mUser and view contents.
     */
    void index() {
        CommonDao.getInstance().index(getActivity(), new BaseObserver<BaseResponse<User>>(getActivity()) {
            @Override
            public void onNext(BaseResponse<User> baseResponse) {
                super.onNext(baseResponse);
                closeProgressDailog();
                if (baseResponse.isSuccess()) {
                    initUser(baseResponse.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                closeProgressDailog();
            }
        });
    }

    /**
     * Copies one User into mUser and the views. Each view is null-checked because the response can
     * arrive after onDestroyView has cleared the bindings. A null user changes nothing, not even
     * mUser.
     */
    void initUser(User user) {
        if (user == null) {
            return;
        }
        mUser = user;

        // The head image is loaded only for a non-empty URL; otherwise the current image is kept.
        if (user_head != null && user.getHeadPictureUrl() != null && !TextUtils.isEmpty(user.getHeadPictureUrl())) {
            ImageUtil.loadCircleImage(getContext(), user.getHeadPictureUrl(), user_head);
        }
        if (phone != null) {
            // Shows the nickname when it is non-empty, otherwise the user name.
            String format = "";
            if (user.getNickname() != null && !user.getNickname().isEmpty()) {
                format = user.getNickname();
            } else {
                format = user.getUserName();
            }
            phone.setText(format);
        }
        if (partenerFlag != null) {
            // The partner label shows only when the flag equals 1; null or any other value hides
            // it.
            if (user.getPartenerFlag() != null && user.getPartenerFlag() == 1) {
                partenerFlag.setVisibility(View.VISIBLE);
            } else {
                partenerFlag.setVisibility(View.GONE);
            }
        }
        if (experienceValue != null) {
            experienceValue.setText(user.getExperienceValue());
        }
        if (digitalCoin != null) {
            // Three decimals, so a coin value of 12.5 shows as 12.500.
            digitalCoin.setText(String.format("%.3f", user.getDigitalCoin()));
        }
        if (activeDegree != null) {
            // SpanUtil.spanStr receives the range 0 to 5, which covers the five-character label,
            // and the text_12_4a4a style. %.0f rounds to a whole number, so 42.6 shows as 43.
            activeDegree.setText(SpanUtil.spanStr(getActivity(), "基础元气值 " + String.format("%.0f", user.getActiveDegree()), R.style.text_12_4a4a, 0, 5));
        }
        if (markupDegree != null) {
            // Same styled label range as above, but the value keeps three decimals, e.g. 1.5 shows
            // as 1.500.
            markupDegree.setText(SpanUtil.spanStr(getActivity(), "附加元气值 " + String.format("%.3f", user.getMarkupDegree()), R.style.text_12_4a4a, 0, 5));
        }
//        等级
        if (user.getCertified() != null && (user.getCertified() == 0 || user.getCertified() == 2)) {
            if (grade != null && authentication != null) {
                grade.setVisibility(View.GONE);
                authentication.setVisibility(View.GONE);
            }
        } else {
            if (grade != null && authentication != null) {
                authentication.setVisibility(View.GONE);
                grade.setText("LV" + user.getLevel());
                grade.setVisibility(View.VISIBLE);
            }
        }
        if (uid != null) {
            // The UID is shown after a fixed label; a null UID shows as the text null.
            uid.setText("UID：" + user.getUid());
        }
        //        天使等级
        if (angel == null) {
            return;
        }
        // Empty, "0" and "-1" show the ordinary-user text with icon 0. "1" to "4" each pick their
        // own text and icon, and any other value leaves the label as it was.
        if (TextUtils.isEmpty(user.getAngellevel())) {
            angel.setText("普通用户");
            angel.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_tianshi_0), null, null, null);
        } else {
            if (user.getAngellevel().equals("0") || user.getAngellevel().equals("-1")) {
                angel.setText("普通用户");
                angel.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_tianshi_0), null, null, null);
            } else if (user.getAngellevel().equals("1")) {
                angel.setText("天使");
                angel.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_tianshi_1), null, null, null);
            } else if (user.getAngellevel().equals("2")) {
                angel.setText("大天使");
                angel.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_tianshi_2), null, null, null);
            } else if (user.getAngellevel().equals("3")) {
                angel.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_tianshi_3), null, null, null);
                angel.setText("炽天使");
            } else if (user.getAngellevel().equals("4")) {
                angel.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_tianshi_4), null, null, null);
                angel.setText("智天使");
            }
        }
    }

    /**
     * 更新头像
     */
    private void updateHead(String url) {
        // Saves the uploaded file name as the head picture. The server gets the bare name, while
        // the image is loaded from Api.getImgUrl() plus that name, with profile_icture as the
        // fallback drawable. On failure the old picture stays.
        CommonDao.getInstance().updateHeadPictureUrl(getActivity(), url, new BaseObserver<BaseResponse>(getActivity()) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                if (baseResponse.isSuccess()) {
                    ImageUtil.loadCircleImage(getActivity(), Api.getImgUrl() + url, user_head, R.drawable.profile_icture);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
