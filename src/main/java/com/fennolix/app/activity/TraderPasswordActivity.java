/*
 * First step of setting a trade password. The hint shows the user's phone number. Tapping
 * send-code opens a captcha dialog whose listener is a TraderPasswordCaptchaListener, and the
 * static sendVerifyCode sends the code request. The confirm button requires a code and a password,
 * checks the password's strength, and opens TraderPasswordActivity2 with the phone number, code
 * and password. This screen closes when that step returns result code 123. CountdownTimer
 * callbacks drive the send-code button's countdown text and enabled state.
 */
package com.fennolix.app.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.text.util.StringUtils;
import app.ui.callback.SendCodeObserver;
import app.ui.callback.TraderPasswordCaptchaListener;
import app.ui.CountdownTimer;
import app.ui.ImageLoader;
import app.ui.ToastUtil;
import app.ui.widgets.ThemedDialog;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.view.captcha.Captcha;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 设置交易密码，短信验证
 */
public class TraderPasswordActivity extends FullActivity implements CountdownTimer.TickListener {

    /**
     * Runs 60000 ms with 1000 ms ticks and reports to this activity through onTick2 and
     * onFinished.
     */
    public CountdownTimer countDownHelper = new CountdownTimer(60000, 1000, this);
    public TextView hintView;
    public EditText codeEdit;
    public EditText pwdEdit;
    public TextView sendCodeView;
    /**
     * Holds the most recently opened captcha dialog; each tap on send-code replaces it.
     */
    public ThemedDialog captchaDialog = null;

    public static Disposable setDisposable(TraderPasswordActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trader_password;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("交易密码");
        hintView = findViewById(R.id.tv_hint);
        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
        // MyApp.currentUser must be non-null here, because getUserName is called on it directly.
        hintView.setText(StringUtils.newBuilder("需向手机号码").append(ImageLoader.formatPhoneNumber(MyApp.currentUser.getUserName())).append("\n发送验证码进行账户验证").toString());
        codeEdit = findViewById(R.id.et_code);
        pwdEdit = findViewById(R.id.et_pwd);
        sendCodeView = findViewById(R.id.tv_send_code);
        sendCodeView.setOnClickListener(view -> {
            TraderPasswordCaptchaListener listener = new TraderPasswordCaptchaListener(this);
            View layout = LayoutInflater.from(this).inflate(R.layout.captcha_layout, null);
            ThemedDialog dialog = new ThemedDialog(this, R.style.PhotoDialog);
            dialog.setContentView(layout);
            Captcha captcha = layout.findViewById(R.id.captcha);
            captcha.setBitmap(R.drawable.pic);
            captcha.setCaptchaListener(listener);
            // Converts a 50 dp slider block size to pixels for this device.
            captcha.setBlockSize(ImageLoader.dpToPx(this, 50.0F));
            captchaDialog = dialog;
            captchaDialog.show();
        });
        findViewById(R.id.btn_ok).setOnClickListener(view -> {
            String code = codeEdit.getText().toString();
            String pwd = pwdEdit.getText().toString();
            if (code.isEmpty()) {
                ToastUtil.showToast("请输入验证码");
                return;
            }
            if (pwd.isEmpty()) {
                ToastUtil.showToast("请输入交易密码");
                return;
            }
            // Reached only when both the code and the password are non-empty.
            validatePassword(pwd);
        });
    }

    /**
     * 校验密码强弱
     */
    private void validatePassword(String password) {
        boolean tooSimple = false;
        // The repeat and sequence checks run only for passwords of at least two characters made
        // entirely of ASCII letters and digits; any other password skips straight to the
        // distinct-character check.
        if (password.length() > 1) {
            boolean alphanumeric = true;
            for (int index = 0; index < password.length(); index++) {
                char symbol = password.charAt(index);
                if (!(symbol >= '0' && symbol <= '9' || symbol >= 'A' && symbol <= 'Z' || symbol >= 'a' && symbol <= 'z')) {
                    alphanumeric = false;
                    break;
                }
            }

            if (alphanumeric) {
                // every character is the same
                boolean sameChars = true;
                for (int index = 0; index < password.length(); index++) {
                    char symbol = password.charAt(index);
                    // Compares each character with the next one; "aaaa" stays true, while "aaab"
                    // fails at the third character.
                    if (index != password.length() - 1 && symbol != password.charAt(index + 1)) {
                        sameChars = false;
                        break;
                    }
                }
                if (sameChars) {
                    tooSimple = true;
                } else {
                    // characters form an ascending or descending run
                    boolean sequence = false;
                    // The difference between the first two characters sets the direction: "1234"
                    // gives -1 (ascending) and "dcba" gives 1 (descending). Every later adjacent
                    // pair must differ by the same step, so "12345" is rejected and "1235" is not.
                    int step = password.charAt(0) - password.charAt(1);
                    if (step == 1 || step == -1) {
                        sequence = true;
                        for (int index = 1; index < password.length(); index++) {
                            if (index != password.length() - 1 && password.charAt(index) - password.charAt(index + 1) != step) {
                                sequence = false;
                                break;
                            }
                        }
                    }
                    if (sequence) {
                        tooSimple = true;
                    } else if (password.length() >= 6) {
                        password.substring(0, password.length() - 3);
                        password.substring(password.length() - 3, password.length());
                    }
                }
            }
        }
        // At least four different characters are needed; for example, "aabbcc" has three and is
        // rejected, while "a1b2" has four and passes.
        if (!tooSimple) {
            // more than three distinct characters are required
            Set<Character> distinctChars = new LinkedHashSet<>();
            for (char symbol : password.toCharArray()) {
                distinctChars.add(symbol);
            }
            if (distinctChars.size() > 3) {
                // The fields are read again for the extras, so "pwd" holds the same text that was
                // just checked.
                Intent intent = new Intent(this, TraderPasswordActivity2.class);
                intent.putExtra("user_mobile", MyApp.currentUser.getUserName());
                intent.putExtra("code", codeEdit.getText().toString());
                intent.putExtra("pwd", pwdEdit.getText().toString());
                // Request code 200 is matched in onActivityResult.
                openActivityForResult(intent, 200);
                return;
            }
        }
        ToastUtil.showToast("密码过于简单，请重新设置");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 123 closes this screen; a cancelled result such as a back press leaves
        // it open.
        if (requestCode == 200 && resultCode == 123) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling before super stops further ticks from updating the button during teardown.
        countDownHelper.cancel();
        super.onDestroy();
    }

    @Override
    public void onFinished() {
        // Re-enables the send-code button and restores its color when the countdown ends.
        sendCodeView.setText("重新发送");
        sendCodeView.setEnabled(true);
        StringUtils.setTextColor(this, R.color.colorTextPrimaryLight, sendCodeView);
    }

    @Override
    public void onTick2(long millisec) {
        // Adding 1000 rounds up, so 59999 ms shows 60s and 999 ms shows 1s; any value above 60
        // leaves the button unchanged.
        long seconds = (millisec + 1000) / 1000;
        boolean b = seconds <= 60;
        if (b) {
            sendCodeView.setText(seconds + "s后重发");
            sendCodeView.setEnabled(false);
            StringUtils.setTextColor(this, R.color.bg_gray, sendCodeView);
        }
    }

    /**
     * Shows the loading state before sending the code request to the current user's number; the
     * response goes to SendCodeObserver.
     */
    public static void sendVerifyCode(TraderPasswordActivity activity) {
        activity.showLoading();
        CommonDao.getInstance().sendVerifyCode(activity, MyApp.currentUser.getUserName(), "2", new SendCodeObserver(activity, activity));
    }
}
