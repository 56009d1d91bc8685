/*
 * Drives the login screen: it wires the phone and password fields, the captcha image and the links
 * to the forgot-password, register, user-agreement and privacy pages, then sends the entered
 * credentials through CommonDao with a LoginScreenObserver that handles the response. While it is
 * being set up, setupContent finishes the other tracked activities and pre-fills the phone field.
 * goToMainActivity then starts MainActivity in a fresh task. The public static helpers take the
 * activity as an argument, so code outside the instance can toggle the login button, store the
 * request's Disposable or move on to the main screen.
 */
package com.fennolix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.text.util.StringUtils;
import app.common.ActivityStack;
import app.common.AppMenuConfig;
import app.ui.ImageLoader;
import app.adapter.PlaceholderAdapter;
import app.ui.callback.PhoneTextWatcher;
import app.ui.callback.PasswordTextWatcher;
import app.ui.callback.LoginScreenObserver;
import app.ui.callback.LoginAppUpdateObserver;

import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.BaseActivity;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.view.recycler.ScollLinearLayoutManager;

import io.reactivex.disposables.Disposable;
import jonathanfinerty.once.Once;

import java.util.Iterator;

/**
 * 登录
 */
public class LoginActivity extends FullActivity implements View.OnClickListener {

    public EditText phoneET, pwET;
    public ImageView ivLoginCaptcha;
    public TextView loginButton;

    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        phoneET = findViewById(R.id.et_login_phone);
        pwET = findViewById(R.id.et_login_password);

        ivLoginCaptcha = findViewById(R.id.iv_captcha);

        findViewById(R.id.tv_login_forget_password).setOnClickListener(this);
        loginButton = findViewById(R.id.tv_login_button);
        loginButton.setOnClickListener(this);
        findViewById(R.id.ll_login_user_protocol).setOnClickListener(this);
        findViewById(R.id.ll_login_privacy_policy).setOnClickListener(this);
        findViewById(R.id.tv_login_to_register).setOnClickListener(this);

        // Runs before the text watchers are attached below, so the phone and password text it sets
        // does not notify PhoneTextWatcher or PasswordTextWatcher.
        setupContent();

        phoneET.addTextChangedListener(new PhoneTextWatcher(this));
        pwET.addTextChangedListener(new PasswordTextWatcher(this));
        new AppMenuConfig().populateApplications(true);
        ImageLoader.prepare(this);
        ImageLoader.attach(this);
        checkAppUpdate();
    }

    public void checkAppUpdate() {
        CommonDao.getInstance().updateApk(this, new LoginAppUpdateObserver(this, this));
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the current task before MainActivity starts, so
     * Back from the main screen cannot return here; finish() also ends this instance.
     */
    public final void goToMainActivity() {
        Intent intent = new Intent(getBaseContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_forget_password:
                openActivityWithExtra(this, ForgetPasswordActivity.class, "mobile", phoneET.getText().toString());
                break;
            case R.id.tv_login_button:
                // Only a tap outside clickInterval sends a login. markDone stamps this tap, so
                // a quick second tap cannot start a duplicate request.
                if (!Once.beenDone(clickInterval, clickTag)) {
                    Once.markDone(clickTag);
                    // The loading dialog appears before the request is sent, so it is already up
                    // whatever the timing of the observer's response.
                    showLoadingDialog();
                    CommonDao.getInstance().login(this, StringUtils.textOf(phoneET), StringUtils.textOf(pwET), new LoginScreenObserver(this, this));
                }
                break;
            case R.id.ll_login_user_protocol:
                openActivityWithExtras(this, WebViewActivity.class, "title", "用户协议", "url", getString(R.string.protocol_url));
                break;
            case R.id.ll_login_privacy_policy:
                openActivityWithExtras(this, WebViewActivity.class, "title", "隐私政策", "url", getString(R.string.privacy_url));
                break;
            case R.id.tv_login_to_register:
                // Uses the same time-stamp throttle as the login button, under its own tag, so a
                // double tap opens only one RegisterActivity; request code 101 is the one
                // onActivityResult checks.
                if (!Once.beenDone(startActivityInterval, startActivityTag)) {
                    Once.markDone(startActivityTag);
                    Intent intent = new Intent(this, RegisterActivity.class);
                    intent.putExtra("mobile", phoneET.getText().toString());
                    startActivityForResult(intent, 101);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes every activity in ActivityStack as well as this one, so it leaves the app
        // instead of showing a screen from before the login.
        ActivityStack.finishAll();
        this.finish();
    }

    public void setupContent() {
        // Finishes each tracked activity that is not a LoginActivity, including ones already
        // finishing; any LoginActivity in the stack is skipped.
        Iterator<BaseActivity> iterator = ActivityStack.activities.iterator();
        while (iterator.hasNext()) {
            BaseActivity ac = iterator.next();
            if (ac instanceof LoginActivity) {
                if (ac instanceof LoginActivity || ac.isFinishing())
                    continue;
            }
            ac.finish();
        }

        // A non-empty mobile extra fills the phone field; a missing or empty one falls back to
        // ImageLoader.getLastMobile() at the next check.
        String mobile = getIntent().getStringExtra("mobile");

        if (mobile != null) {
            if (!mobile.isEmpty())
                phoneET.setText(mobile);
        }

        ImageLoader.load(getBaseContext(), getString(R.string.captcha_url), ivLoginCaptcha);
        if (mobile == null || mobile.isEmpty())
            phoneET.setText(ImageLoader.getLastMobile());

        // The password always starts empty, even when the phone is pre-filled.
        pwET.setText("");

        recyclerView = findViewById(R.id.recycler);
        recyclerView.setAdapter(new PlaceholderAdapter(this));
        recyclerView.setLayoutManager(new ScollLinearLayoutManager(this));
        // 设置滚到中点
        recyclerView.smoothScrollToPosition(Integer.MAX_VALUE / 2);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Both values are trimmed before saving, so "  abc " is restored as "abc";
        // onRestoreInstanceState falls back to "" when a key is missing.
        String mobile = phoneET.getText().toString().trim();
        String password = pwET.getText().toString().trim();

        savedInstanceState.putString("mobile", mobile);
        savedInstanceState.putString("password", password);

        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        phoneET.setText(savedInstanceState.getString("mobile", ""));
        pwET.setText(savedInstanceState.getString("password", ""));
    }

    public static void refreshLoginButton(LoginActivity activity) {
        String phone = StringUtils.textOf(activity.phoneET);
        String password = StringUtils.textOf(activity.pwET);
        // Both limits are inclusive: an 11-character phone with an 8-character password enables
        // the green button, while a 7-character password leaves it disabled and grey.
        if (phone.length() >= 11 && password.length() >= 8) {
            activity.loginButton.setEnabled(true);
            activity.loginButton.setBackgroundResource(R.drawable.bg_corner_round_green_16);
            StringUtils.setTextColor(activity, R.color.white, activity.loginButton);
        } else {
            activity.loginButton.setEnabled(false);
            activity.loginButton.setBackgroundResource(R.drawable.bg_corner_round_gray_16);
            StringUtils.setTextColor(activity, R.color.gray_text, activity.loginButton);
        }
    }

    /**
     * Stores the disposable on the activity and returns the same instance, so a caller can assign and
     * use it in one expression.
     */
    public static Disposable setDisposable(LoginActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static void openMainActivity(LoginActivity activity) {
        activity.goToMainActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on the register request (101) when RegisterActivity also returned result code
        // 101; without a mobile extra the phone field keeps its current text.
        if (requestCode == 101 && resultCode == 101) {
            String mobile = data.getStringExtra("mobile");
            if (mobile != null) {
                phoneET.setText(mobile);
            }
        }
    }

}
