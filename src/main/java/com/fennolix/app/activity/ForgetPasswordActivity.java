/*
 * Runs a two-step password reset: the first step takes a phone number and verification code, and
 * the second takes a new password twice. Both steps live in one layout, and switchMode shows one
 * half and hides the other. Text watchers on the four edit fields are built with this activity,
 * and refreshButtons enables or disables the next and submit buttons from field lengths. Sending a
 * code first opens a slider captcha dialog, and sendVerifyCode, resetPassword and login each pass
 * a request to CommonDao with an observer that also receives this activity. A 60-second countdown
 * drives the resend button text through onTick2 and onFinished.
 */
package com.fennolix.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CountdownTimer;
import app.ui.ImageLoader;
import app.ui.ToastUtil;
import app.ui.callback.CaptchaCallback;
import com.client.app.listener.CaptchaTextWatcher;
import com.client.app.listener.ConfirmPasswordTextWatcher;
import app.ui.callback.ForgetPasswordObserver;
import app.ui.callback.LoginObserver;
import com.client.app.listener.MobileTextWatcher;
import com.client.app.listener.PasswordTextWatcher;
import app.ui.callback.VerifyCodeObserver;
import app.adapter.PlaceholderAdapter;
import app.ui.widgets.ThemedDialog;

import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.view.captcha.Captcha;
import com.fennolix.app.view.recycler.ScollLinearLayoutManager;

import com.common.util.text.StringUtils;
import io.reactivex.disposables.Disposable;
import jonathanfinerty.once.Once;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends FullActivity implements CountdownTimer.TickListener , View.OnClickListener {
    public RecyclerView recyclerView;
    //两个大的布局
    public LinearLayout forgetLayout;
    public LinearLayout resetLayout;
    //顶部的标题
    public TextView titleView;
    public TextView sendCodeButton;

    public EditText mobileEdit;
    public EditText captchaEdit;
    /**下一步*/
    public TextView nextButton;

    /**重置密码-提交按钮*/
    public TextView submitButton;

    public EditText passwordEdit;
    public EditText confirmPasswordEdit;

    /**
     * Stays null until onSendCode builds the first dialog; each later send replaces it with a new
     * one.
     */
    public ThemedDialog captchaDialog = null;

    public ImageView headerImage;

    /**
     * Created along with the activity: 60,000 ms in total, in 1,000 ms steps, reporting to this
     * activity as its TickListener.
     */
    public CountdownTimer countDownTimer = new CountdownTimer(60 * 1000, 1000, this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    /**
     * Static helper that stores a subscription in the activity's inherited disposable field, so a
     * caller outside the class can hand one over.
     */
    public static void assignDialog(ForgetPasswordActivity activity, Disposable disposable) {
        activity.disposable = disposable;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The four edit fields must already be assigned by initView, or these setText calls throw;
        // each missing key falls back to an empty string.
        super.onRestoreInstanceState(savedInstanceState);
        //重置密码-输入手机号
        mobileEdit.setText(savedInstanceState.getString("mobile", ""));
        //重置密码-输入密码
        passwordEdit.setText(savedInstanceState.getString("password", ""));
        //重置密码-再次输入密码
        confirmPasswordEdit.setText(savedInstanceState.getString("password2", ""));
        //重置密码-输入验证码
        captchaEdit.setText(savedInstanceState.getString("edit_code", ""));
    }

    /**
     * Values are trimmed before saving, so leading or trailing spaces are lost after a restore;
     * the keys match the ones read in onRestoreInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        //重置密码-输入手机号
        outState.putString("mobile", mobileEdit.getText().toString().trim());
        //重置密码-输入密码
        outState.putString("password", passwordEdit.getText().toString().trim());
        //重置密码-再次输入密码
        outState.putString("password2", confirmPasswordEdit.getText().toString().trim());
        //重置密码-输入验证码
        outState.putString("edit_code", captchaEdit.getText().toString().trim());
        super.onSaveInstanceState(outState);
    }

    /**
     * 刷新按(不)可点击状态
     */
    public static void refreshButtons(ForgetPasswordActivity activity) {
        // Next needs a mobile of exactly 11 characters and a code of at least 6; for example, 11
        // characters with a 5-character code leaves it disabled.
        String mobile = StringUtils.getText(activity.mobileEdit);
        String code = StringUtils.getText(activity.captchaEdit);
        if (mobile.length() == 11 && code.length() >= 6) {
            activity.nextButton.setEnabled(true);
            activity.nextButton.setBackgroundResource(R.drawable.shape_btn_coral_bg_normal);
            StringUtils.setTextColorRes(activity, R.color.white, activity.nextButton);
        } else {
            activity.nextButton.setEnabled(false);
            activity.nextButton.setBackgroundResource(R.drawable.shape_btn_coral_bg_forbidden);
            StringUtils.setTextColorRes(activity, R.color.swipe_bg_unselected, activity.nextButton);
        }

        // Submit repeats the next-button checks and also needs at least 8 characters in each
        // password field; the 16-character limit and the match between the two are checked only on
        // click.
        if (mobile.length() == 11 && code.length() >= 6 && activity.passwordEdit.length() >= 8 && activity.confirmPasswordEdit.length() >= 8) {
            activity.submitButton.setEnabled(true);
            activity.submitButton.setBackgroundResource(R.drawable.shape_btn_coral_bg_normal);
            StringUtils.setTextColorRes(activity, R.color.white, activity.submitButton);
        } else {
            activity.submitButton.setEnabled(false);
            activity.submitButton.setBackgroundResource(R.drawable.shape_btn_coral_bg_forbidden);
            StringUtils.setTextColorRes(activity, R.color.swipe_bg_unselected, activity.submitButton);
        }
    }

    /**重置密码-设置密码*/
    private static final int MODE_SETTING = 2;

    /**忘记密码-输入手机号*/
    private static final int MODE_FORGET = 1;

    /**
     * 跳转页面
     * @param mode 页面  (1:重置密码-输入手机号 ,2:重置密码-输入密码)
     */
    public void switchMode(int mode) {
        // Any mode other than MODE_SETTING, not just MODE_FORGET, shows the phone-and-code step;
        // the title set here is what the back button reads to tell which step is showing.
        if (mode == MODE_SETTING) {
            titleView.setText("设置密码");
            forgetLayout.setVisibility(View.GONE);
            resetLayout.setVisibility(View.VISIBLE);
        } else {
            titleView.setText("忘记密码");
            forgetLayout.setVisibility(View.VISIBLE);
            resetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the 60-second countdown when the screen is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 倒计时结束
     */
    @Override
    public void onFinished() {
        // When the countdown ends, the send button gets resend text, the primary color and is
        // enabled again.
        sendCodeButton.setText("重新发送");
        sendCodeButton.setEnabled(true);
        StringUtils.setTextColorRes(this, R.color.colorPrimary, sendCodeButton);
    }

    /**
     * 倒计时更新
     */
    @Override
    public void onTick2(long millisUntilFinished) {
        // Adding 1000 before dividing rounds up: 59,500 ms gives 60,500 / 1000 = 60, so the button
        // reads "60s…", and 500 ms gives 1. The <= 60 check skips a tick at 60,000 ms or more,
        // which would give 61.
        long seconds = (millisUntilFinished + 1000) / 1000;
        if (seconds <= 60) {
            sendCodeButton.setText(seconds + "s后重发");
            sendCodeButton.setEnabled(false);
            sendCodeButton.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void initView() {
        // Views for both steps are found at once, because both stay in the layout and only their
        // visibility changes.
        headerImage = findViewById(R.id.logo);
        //第一页该提示输入手机号
        mobileEdit = findViewById(R.id.phone_num);
        captchaEdit = findViewById(R.id.edit_code);
        sendCodeButton = findViewById(R.id.btn_send_code);

        //第二页输入密码
        passwordEdit = findViewById(R.id.password);
        confirmPasswordEdit = findViewById(R.id.password2);

        submitButton = findViewById(R.id.submit_button);
        titleView = findViewById(R.id.title);

        forgetLayout = findViewById(R.id.forget_layout);
        resetLayout = findViewById(R.id.reset_layout);
        //发送验证码
        findViewById(R.id.btn_send_code).setOnClickListener(this);
        //重置密码-确认修改
        submitButton.setOnClickListener(this);
        //返回
        findViewById(R.id.backbtn).setOnClickListener(this);
        //下一步
        nextButton = findViewById(R.id.next_button);
        nextButton.setOnClickListener(this);

        // Must run after headerImage and mobileEdit are assigned above, since it loads into the
        // first and may prefill the second.
        setupRecycler();

        mobileEdit.addTextChangedListener(new MobileTextWatcher(this));
        captchaEdit.addTextChangedListener(new CaptchaTextWatcher(this));
        passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
        confirmPasswordEdit.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
    }

    /**
     * logo图片
     */
    public void setupRecycler() {
        //logo的图片
        ImageLoader.load(getBaseContext(), getString(R.string.placeholder_url), headerImage);
        // The list gets a PlaceholderAdapter and a ScollLinearLayoutManager, then a smooth scroll
        // aimed at Integer.MAX_VALUE / 2, the middle of the int range.
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new PlaceholderAdapter(this));
        recyclerView.setLayoutManager(new ScollLinearLayoutManager(this));
        //滑滑滑
        recyclerView.smoothScrollToPosition(Integer.MAX_VALUE / 2);
        // A "mobile" extra on the launching intent prefills the number field; without it the field
        // is left as it is.
        String mobile = getIntent().getStringExtra("mobile");
        if (mobile != null) {
            //重置密码-输入手机号
            mobileEdit.setText(mobile);
        }
    }

    /**
     * 发送验证码
     */
    private void onSendCode() {
        // The number is checked before any dialog appears, so an invalid number only produces a
        // toast.
        if (!ImageLoader.isPhoneNumber(mobileEdit.getText().toString())) {
            ToastUtil.showToast("请输入正确的手机号码");
            return;
        }

        // The captcha view gets its image, a block size of 50 dp converted to pixels, and a
        // CaptchaCallback built with this activity as its listener.
        CaptchaCallback callback = new CaptchaCallback(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_captcha, null);
        ThemedDialog dialog = new ThemedDialog(this, R.style.Theme_AppCompat_Light_NoActionBar_Fullscreen);
        dialog.setContentView(view);

        Captcha captcha = ((Captcha) view.findViewById(R.id.captcha));
        captcha.setBitmap(R.drawable.captcha_modi);
        captcha.setCaptchaListener(callback);
        captcha.setBlockSize(ImageLoader.dpToPx(this, 50.0F));
        captchaDialog = dialog;
        captchaDialog.show();
    }

    /**
     * 获得验证码
     */
    public void sendVerifyCode() {
        // Sends the raw, untrimmed mobile text with the fixed argument "2"; the VerifyCodeObserver
        // receives this activity in both of its arguments.
        CommonDao.getInstance().sendVerifyCode(ForgetPasswordActivity.this,mobileEdit.getText().toString(), "2", new VerifyCodeObserver(this,this));
    }

    /**
     * 更新密码
     */
    public void resetPassword() {
        // The request map has the keys username, password and captcha, each trimmed; the mobile
        // number is sent as the username.
        ArrayMap<String,Object> map = new ArrayMap<>();
        map.put("username",mobileEdit.getText().toString().trim());
        map.put("password",passwordEdit.getText().toString().trim());
        map.put("captcha",captchaEdit.getText().toString().trim());
        CommonDao.getInstance().updatePassWord(ForgetPasswordActivity.this,map, new ForgetPasswordObserver(this,this));
    }

    /**
     * 登陆
     */
    public void login(){
        // Unlike resetPassword, login sends the mobile and password without trimming.
        CommonDao.getInstance().login(ForgetPasswordActivity.this, mobileEdit.getText().toString(), passwordEdit.getText().toString(), new LoginObserver(this,this));
    }

    /**
     * 跳转到其他页面
     */
    public void goToMain(){
        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        // NEW_TASK combined with CLEAR_TASK clears the existing task, so MainActivity becomes its
        // root and back does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //发送验证码点击
            case R.id.btn_send_code:{
                onSendCode();
                break;
            }

            //下一步点击
            case R.id.next_button:{
                //不同一时间点击才有效
                if(!Once.beenDone(clickInterval,clickTag)) {
                    Once.markDone(clickTag);
                    if(!ImageLoader.isPhoneNumber(mobileEdit.getText().toString())){
                        ToastUtil.showToast("请输入正确的手机号码");
                        return;
                    }

                    // Only emptiness is checked here; the 6-character minimum only affects the
                    // button's enabled state in refreshButtons.
                    if(captchaEdit.getText().toString().isEmpty()){
                        ToastUtil.showToast("请输入验证码");
                        return;
                    }
                    switchMode(MODE_SETTING);
                }
                break;
            }

            // 忘记密码返回登录界面
            case R.id.backbtn:{
                // The current step is read from the title text: on the phone step back closes the
                // activity, on the password step it returns to the phone step, and any other title
                // does nothing.
                if (titleView != null) {
                    String title = titleView.getText().toString();
                    if (title.equals("忘记密码")) {
                        finish();
                    } else if (title.equals("设置密码")) {
                        switchMode(MODE_FORGET);
                    }
                }
                break;
            }

            case R.id.submit_button: {
                //不同一时间点击才有效
                if(!Once.beenDone(clickInterval,clickTag)) {
                    Once.markDone(clickTag);
                    String password = passwordEdit.getText().toString();
                    String password2 = confirmPasswordEdit.getText().toString();
                    // The match is checked before the length, so a mismatch shows its toast even
                    // when both passwords are too short; a matching 17-character password is still
                    // rejected by the length check.
                    if (!password.equals(password2)) {
                        ToastUtil.showToast(" 两次密码不相同");
                        return;
                    }
                    if (passwordEdit.length() < 8 || passwordEdit.length() > 16) {
                        ToastUtil.showToast("请输入8-16位字符");
                        return;
                    }
                    // The loading dialog is shown before resetPassword starts the request.
                    showLoadingDialog();
                    resetPassword();
                }
                break;
            }
        }
    }
}
