/*
 * Second step of setting a trade password. It reads the phone number, verification code and
 * password from the intent and asks the user to enter the password again in a PasswordInputEdt.
 * When input is complete, a match sends username, password and captcha through
 * CommonDao.pinSetting, and the response goes to TraderPasswordSetObserver. Focus and a visible
 * soft keyboard are set on the entry field when the screen opens.
 */
package com.fennolix.app.activity;

import android.util.ArrayMap;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.callback.TraderPasswordSetObserver;
import app.ui.ToastUtil;

import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.view.PasswordInputEdt;

import io.reactivex.disposables.Disposable;

/**
 * 设置交易密码并确定
 */
public class TraderPasswordActivity2 extends FullActivity {

    public String userMobile;
    public String verifyCode;
    public String password;

    public static Disposable setDisposable(TraderPasswordActivity2 activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trader_password2;
    }

    @Override
    public void initView() {
        // All three extras must be present, because the check below calls methods on them without
        // a null check.
        userMobile = getIntent().getStringExtra("user_mobile");
        verifyCode = getIntent().getStringExtra("code");
        password = getIntent().getStringExtra("pwd");
        ((TextView) findViewById(R.id.tv_title)).setText("交易密码");
        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
        PasswordInputEdt editText = findViewById(R.id.et_pwd_confirm);
        editText.setOnInputOverListener(text -> {
            // A mismatch and an empty phone number, code or password all show the same mismatch
            // message.
            if (!password.equals(editText.getTextToString()) ||
                    userMobile.isEmpty() || verifyCode.isEmpty() || password.isEmpty()) {
                ToastUtil.showToast("两次密码不一致");
            } else {
                // The keys username, password and captcha carry the phone number, password and
                // verification code.
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("username", userMobile);
                params.put("password", password);
                params.put("captcha", verifyCode);
                CommonDao.getInstance().pinSetting(this, params, new TraderPasswordSetObserver(this, this));
            }
        });
        // Focuses the entry field and keeps the soft keyboard shown, so the user can type without
        // tapping first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
