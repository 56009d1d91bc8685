/*
 * Runs a two-step phone registration screen. Step one takes the mobile number, SMS code and invite
 * code, and pressing send first opens a slider captcha dialog; step two takes the password twice
 * and submits an Account through CommonDao.register. The step field decides which layout is
 * visible and what back does: from step two it returns to step one, and from step one it closes
 * the screen. The 60-second CountdownTimer relabels the send button on each tick, refreshButtons
 * enables buttons by input length, and an 11-character mobile is handed back to the caller with
 * result code 101.
 */
package com.fennolix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PlaceholderAdapter;
import app.ui.CountdownTimer;
import app.ui.ImageLoader;
import app.ui.ToastUtil;
import app.client.main.callback.ConfirmPasswordTextWatcher;
import app.client.main.callback.CodeTextWatcher;
import app.client.main.callback.InviteCodeTextWatcher;
import app.client.main.callback.MobileTextWatcher;
import app.client.main.callback.PasswordTextWatcher;
import app.ui.callback.RegisterCaptchaListener;
import app.ui.callback.RegisterCountdownObserver;
import app.ui.callback.RegisterObserver;
import app.ui.callback.RegisterSmsObserver;
import app.ui.widgets.ThemedDialog;

import app.common.text.util.StringUtils;

import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.Account;
import com.fennolix.app.view.captcha.Captcha;
import com.fennolix.app.view.recycler.ScollLinearLayoutManager;

import io.reactivex.disposables.Disposable;
import jonathanfinerty.once.Once;

public class RegisterActivity extends FullActivity implements CountdownTimer.TickListener, View.OnClickListener {
    public RecyclerView recyclerView;

    public ImageView logoImage;
    public EditText mobileEdit;
    public EditText passwordEdit;
    public EditText confirmPasswordEdit;
    public EditText codeEdit;
    public EditText inviteCodeEdit;

    public TextView sendCodeButton;
    public TextView registerButton;
    public TextView loginLink;
    public TextView titleText;

    public LinearLayout step1Layout;
    public LinearLayout step2Layout;
    public TextView nextStepButton;

    /**
     * Current step, 1 or 2; it is written only through showStep or its initial value, and both
     * back paths read it.
     */
    public int step = 1;
    /**
     * Holds the most recently opened captcha dialog so it can be reached outside onClick; it stays
     * null until send is first pressed.
     */
    public ThemedDialog captchaDialog = null;
    /**
     * Runs for 60,000 ms in total and ticks every 1,000 ms, reporting to this activity through
     * onTick2 and onFinished.
     */
    public CountdownTimer countDownTimer = new CountdownTimer(60 * 1000L, 1000L, this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    public void goToMain() {
        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing task's activities, so MainActivity becomes
        // the root and back cannot return to registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launch(intent);
    }

    public void loginAccount() {
        // Logs in with the mobile and password exactly as typed, untrimmed; RegisterObserver
        // receives the outcome.
        CommonDao.getInstance().login(this, mobileEdit.getText().toString(), passwordEdit.getText().toString(), new RegisterObserver(this, this) );
    }

    public void setupContent() {
        ImageLoader.load(getBaseContext(), getString(R.string.apk_logo_url), logoImage);
        recyclerView.setAdapter(new PlaceholderAdapter(this));
        recyclerView.setLayoutManager(new ScollLinearLayoutManager(this));
        // Starts a smooth scroll toward position 1,073,741,823 (Integer.MAX_VALUE / 2) of the
        // placeholder list.
        recyclerView.smoothScrollToPosition(Integer.MAX_VALUE / 2);
        // Highlights the "登录" part of the link text
        loginLink.setText(ImageLoader.highlight(this, "已有账号，登录", 2131821261, 5, 7));
        loginLink.setOnClickListener(v -> {
            // Only an 11-character mobile is returned to the caller; otherwise finish runs with no
            // result set here.
            if ((mobileEdit.getText().toString()) != null && mobileEdit.getText().toString().length() == 11) {
                Intent intent = new Intent();
                intent.putExtra("mobile", mobileEdit.getText().toString());
                setResult(101, intent);
            }
            finish();
        });
        // A mobile passed in the launching intent prefills the field, and a missing extra yields
        // an empty field rather than null.
        String mobile = getIntent().getStringExtra("mobile");
        mobileEdit.setText(mobile == null ? "" : mobile);
    }

    @Override
    public void initView() {
        // Click listeners are registered before the fields are looked up; all of them route to
        // onClick, which switches on the view id.
        findViewById(R.id.sendCodeButton).setOnClickListener(this);
        findViewById(R.id.btnRegister).setOnClickListener(this);
        findViewById(R.id.register_agreement).setOnClickListener(this);
        findViewById(R.id.register_protocol).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        nextStepButton  = findViewById(R.id.btnNext);
        nextStepButton.setOnClickListener(this);

        recyclerView  = findViewById(R.id.placeholder_container);
        logoImage = findViewById(R.id.register_logo);
        mobileEdit = findViewById(R.id.edit_mobile);
        passwordEdit = findViewById(R.id.edit_password);
        confirmPasswordEdit = findViewById(R.id.password_confirm);
        codeEdit = findViewById(R.id.edit_code);
        inviteCodeEdit = findViewById(R.id.edit_invite_code);

        sendCodeButton = findViewById(R.id.sendCodeButton);
        registerButton = findViewById(R.id.btnRegister);
        loginLink = findViewById(R.id.register_login);
        titleText = findViewById(R.id.register_title);

        step1Layout = findViewById(R.id.register_step1);
        step2Layout = findViewById(R.id.register_step2);


        // setupContent reads logoImage, recyclerView, loginLink and mobileEdit, so it must run
        // after the findViewById assignments above.
        setupContent();
        // The watchers receive this activity and are attached after setupContent, so the prefilled
        // mobile text is set before they are listening.
        mobileEdit.addTextChangedListener(new MobileTextWatcher(this));
        codeEdit.addTextChangedListener(new CodeTextWatcher(this));
        inviteCodeEdit.addTextChangedListener(new InviteCodeTextWatcher(this));
        passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
        confirmPasswordEdit.addTextChangedListener(new ConfirmPasswordTextWatcher(this));
    }

    public void submitRegister() {
        Account account = new Account();
        account.setMobile(mobileEdit.getText().toString());
        account.setInviteCode(inviteCodeEdit.getText().toString());
        account.setPassword(passwordEdit.getText().toString());
        // All four fields are sent untrimmed; RegisterSmsObserver receives the server's answer.
        account.setVerifyCode(codeEdit.getText().toString());
        CommonDao.getInstance().register(this, account, new RegisterSmsObserver(this, this));
    }

    public void setLoadingDialog(Disposable disposable) {
        // Stores the given subscription in the inherited disposable field.
        this.disposable = disposable;
    }

    public void sendVerifyCode() {
        // Requests an SMS code for the mobile as typed, passing the fixed type argument "1";
        // RegisterCountdownObserver receives the response.
        CommonDao.getInstance().sendVerifyCode(this, mobileEdit.getText().toString(), "1", new RegisterCountdownObserver(this, this));
    }

    @Override
    public void onBackPressed() {
        // Back from step one mirrors the login link: it returns an 11-character mobile with code
        // 101 and then finishes. From step two it only switches the layout back.
        if (step == 1) {
            if ((mobileEdit.getText().toString()) != null && mobileEdit.getText().toString().length() == 11) {
                Intent intent = new Intent();
                intent.putExtra("mobile", mobileEdit.getText().toString());
                setResult(101, intent);
            }
            finish();
        } else if (step == 2) {
            showStep(1);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendCodeButton:
                // The mobile is format-checked before any captcha UI is built, so an invalid
                // number shows a toast and no dialog.
                if(!ImageLoader.isMobileNO(mobileEdit.getText().toString())) {
                    ToastUtil.showToast("手机号格式错误");
                    return;
                }

                // The captcha view is inflated without a parent and becomes the whole dialog
                // content; RegisterCaptchaListener is given this activity to receive the slider
                // result.
                RegisterCaptchaListener captchaListener = new RegisterCaptchaListener(this);
                View captchaView = LayoutInflater.from(this).inflate(R.layout.layout_captcha, null);
                ThemedDialog captchaDialog = new ThemedDialog(this, R.style.AlertDialog_Theme_Compat_Dialog_Alert);
                captchaDialog.setContentView(captchaView);
                Captcha captcha = captchaView.findViewById(R.id.cptcha_layout);
                captcha.setBitmap(R.drawable.image);
                captcha.setCaptchaListener(captchaListener);
                // The slider block size is 50 dp converted to pixels for this device's density.
                captcha.setBlockSize(ImageLoader.dp2px(this, 50.0F));
                this.captchaDialog = captchaDialog;
                captchaDialog.show();
                break;
            case R.id.btnNext:
                // Once debounces the button: if clickTag was marked within clickDelay, the press
                // is ignored. The tag is marked before validation, so a press that fails a check
                // still blocks a quick retry.
                if (!Once.beenDone(clickDelay, clickTag)) {
                    Once.markDone(clickTag);
                    if(!ImageLoader.isMobileNO(mobileEdit.getText().toString())) {
                        ToastUtil.showToast("手机号格式错误");
                        return;
                    }
                    // The SMS code is trimmed before the emptiness check, but the invite code is
                    // not, so an invite code of only spaces passes here.
                    if (codeEdit.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("验证码不能为空");
                        return;
                    }
                    if (inviteCodeEdit.getText().toString().isEmpty()) {
                        ToastUtil.showToast("邀请码不能为空");
                        return;
                    }
                    showStep(2);
                }

                break;
            case R.id.btnRegister:
                if (!Once.beenDone(clickDelay, clickTag)) {
                    Once.markDone(clickTag);
                    // Only password equality is checked here; the 8-character minimum comes from
                    // refreshButtons keeping this button disabled.
                    if(!passwordEdit.getText().toString().equals(confirmPasswordEdit.getText().toString())) {
                        ToastUtil.showToast(" 两次密码不相同");
                        return;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before the loading indicator is shown and the
                    // request is sent.
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    showLoading();
                    submitRegister();
                }

                break;
            case R.id.btn_back:
                if (step == 1) {
                    if ((mobileEdit.getText().toString()) != null && mobileEdit.getText().toString().length() == 11) {
                        Intent intent = new Intent();
                        intent.putExtra("mobile", mobileEdit.getText().toString());
                        setResult(101, intent);
                    }
                    finish();
                } else if (step == 2) {
                    showStep(1);
                }
                break;
            case R.id.register_protocol:
                launchWithExtras(this, WebViewActivity.class, "title", "用户协议", "url", getString(R.string.register_protocol_url));
                break;
            case R.id.register_agreement:
                launchWithExtras(this, WebViewActivity.class, "title", "隐私政策", "url", getString(R.string.register_agreement_url));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Every key falls back to an empty string, so a bundle missing a key clears that field.
        mobileEdit.setText(savedInstanceState.getString("mobile", ""));
        passwordEdit.setText(savedInstanceState.getString("password", ""));
        confirmPasswordEdit.setText(savedInstanceState.getString("password2", ""));
        codeEdit.setText(savedInstanceState.getString("edit_code", ""));
        inviteCodeEdit.setText(savedInstanceState.getString("inviteCode", ""));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Values are trimmed when saved, so leading or trailing spaces in any field, passwords
        // included, are lost after a restore.
        outState.putString("mobile",mobileEdit.getText().toString().trim());
        outState.putString("password",passwordEdit.getText().toString().trim());
        outState.putString("password2",confirmPasswordEdit.getText().toString().trim());
        outState.putString("edit_code",codeEdit.getText().toString().trim());
        outState.putString("inviteCode",inviteCodeEdit.getText().toString().trim());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so no further tick or finish callbacks touch this activity's views
        // after it is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    // Enables the next and register buttons once the required inputs are long enough
    public static void refreshButtons(RegisterActivity registerActivity) {
        String mobile = StringUtils.textOf(registerActivity.mobileEdit);
        String code = StringUtils.textOf(registerActivity.codeEdit);
        String inviteCode = StringUtils.textOf(registerActivity.inviteCodeEdit);
        String password = StringUtils.textOf(registerActivity.passwordEdit);
        String confirmPass = StringUtils.textOf(registerActivity.confirmPasswordEdit);
        // For example, a mobile of 11 characters, a code of 6 and an invite code of 8 enable Next.
        // With a 7-character password, Register stays disabled while Next is enabled.
        if(mobile.length() == 11 && code.length() >= 6 && inviteCode.length() >= 8) {
            registerActivity.nextStepButton.setEnabled(true);
            registerActivity.nextStepButton.setBackgroundResource(R.drawable.ic_primary_button_round);
            StringUtils.setTextColor(registerActivity, R.color.white, registerActivity.nextStepButton);
        }else {
            registerActivity.nextStepButton.setEnabled(false);
            registerActivity.nextStepButton.setBackgroundResource(R.drawable.ic_border_round);
            StringUtils.setTextColor(registerActivity, R.color.grey_10, registerActivity.nextStepButton);
        }
        // Register needs every Next condition plus both password fields of at least 8 characters;
        // equality is checked later, on click.
        if(mobile.length() == 11 && code.length() >= 6 && inviteCode.length() >= 8 && password.length() >= 8 && confirmPass.length() >= 8) {
            registerActivity.registerButton.setEnabled(true);
            registerActivity.registerButton.setBackgroundResource(R.drawable.ic_primary_button_round);
            StringUtils.setTextColor(registerActivity, R.color.white, registerActivity.registerButton);
        }else {
            registerActivity.registerButton.setEnabled(false);
            registerActivity.registerButton.setBackgroundResource(R.drawable.ic_border_round);
            StringUtils.setTextColor(registerActivity,R.color.grey_10,registerActivity.registerButton);
        }
    }

    public void showStep(int step) {
        // The value is stored before the branches, so any value other than 1 or 2 changes step
        // without changing the layout or title.
        this.step= step;
        if(step == 1) {
            step1Layout.setVisibility(View.VISIBLE);
            step2Layout.setVisibility(View.GONE);
            titleText.setText("注册");
        } else if ( step == 2) {
            step1Layout.setVisibility(View.GONE);
            step2Layout.setVisibility(View.VISIBLE);
            titleText.setText("设置密码");
        }
    }

    @Override
    public void onFinished() {
        // Re-enables sending with a "resend" label once the 60 seconds run out.
        sendCodeButton.setText("重新发送");
        sendCodeButton.setEnabled(true);
        StringUtils.setTextColor(this, R.color.grey_6, sendCodeButton);
    }

    @Override
    public void onTick2(long millsUntillFinished) {
        // Rounds the remaining time up by one second: 59,400 ms gives (59,400 + 1,000) / 1,000 =
        // 60, shown as "60s", and 400 ms gives 1. A first tick near 60,000 ms gives 61, which the
        // check below skips, leaving the label unchanged for that tick.
        long istime = (millsUntillFinished + 1000L) / 1000L;
        if (istime <= 60L) {
            sendCodeButton.setText(istime + "s后重发");
            sendCodeButton.setEnabled(false);
            StringUtils.setTextColor(this, R.color.grey_2, sendCodeButton);
        }
    }
}
