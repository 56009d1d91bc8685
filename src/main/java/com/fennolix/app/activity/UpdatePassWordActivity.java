/*
 * Lets the signed-in user change the password for MyApp.currentUser's user name. The captcha
 * button opens a slider captcha dialog whose listener holds this activity, and getVerCode shows
 * loading and requests a code of type "2" for that user name. Submit checks the three inputs
 * locally and, if they pass, sends username, password and captcha to updatePassWord; its
 * ChangePasswordObserver also gets the phone and new password, the same pair login accepts. The
 * countdown timer built in initView is cancelled in onDestroy.
 */
package com.fennolix.app.activity;

import android.os.CountDownTimer;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.callback.ChangePasswordObserver;
import app.ui.callback.LoginTokenObserver;
import app.ui.callback.PasswordCountdownTimer;
import app.ui.callback.UpdatePasswordCaptchaListener;
import app.ui.callback.UpdatePasswordObserver;
import app.ui.ImageLoader;
import app.ui.ToastUtil;
import app.ui.widgets.ThemedDialog;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.view.captcha.Captcha;

import io.reactivex.disposables.Disposable;

public class UpdatePassWordActivity extends FullActivity {

    public EditText captchaInput,//验证码输入框
            newPasswordInput, //输入的新密码
            confirmPasswordInput;//再次输入的新密码
    public TextView captchaButton;//获取验证码
    public CountDownTimer countDownTimer;
    public ThemedDialog captchaDialog = null;//图片验证码dialog

    //供回调类访问
    public static TextView getCaptchaButton(UpdatePassWordActivity activity) {
        return activity.captchaButton;
    }

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    /**
     * All three setters write the same inherited disposable field, so whichever request registered
     * last is the one held.
     */
    public void setLoginCallback(Disposable disposable) {
        this.disposable = disposable;
    }

    public void setResetCallback(Disposable disposable) {
        this.disposable = disposable;
    }

    public void setVerifyCallback(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.change_password_layotu;
    }

    @Override
    public void initView() {
        // 60*1000 ms total with a 1000 ms interval, i.e. up to 60 ticks; it is created before any
        // click, so getCountDownTimer is non-null once initView has run.
        countDownTimer = new PasswordCountdownTimer(UpdatePassWordActivity.this, 60*1000, 1000);
        ((TextView)findViewById(R.id.top_bar_title)).setText("修改密码");
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.phone)).setText(MyApp.currentUser.getUserName());//登录手机号
        captchaButton = findViewById(R.id.captcha_button);
        // Each click builds a fresh listener, view and dialog; captchaDialog keeps only the most
        // recent one.
        captchaButton.setOnClickListener(v -> {
            UpdatePasswordCaptchaListener listener = new UpdatePasswordCaptchaListener(UpdatePassWordActivity.this);
            View captchaView = LayoutInflater.from(UpdatePassWordActivity.this).inflate(R.layout.captcha_layout, null);
            ThemedDialog dialog = new ThemedDialog(UpdatePassWordActivity.this, R.style.simpleDialog);
            dialog.setContentView(captchaView);
            Captcha captcha = (Captcha) captchaView.findViewById(R.id.captcha);
            captcha.setBitmap(R.drawable.captcha_background);
            captcha.setCaptchaListener(listener);
            captcha.setBlockSize(ImageLoader.dpToPx(UpdatePassWordActivity.this, 50.0F));
            captchaDialog = dialog;
            captchaDialog.show();
        });
        captchaInput = findViewById(R.id.captcha_input);//验证码输入框
        newPasswordInput = findViewById(R.id.new_password);//新密码输入框
        confirmPasswordInput = findViewById(R.id.confirm_password);//确认新密码输入框
        findViewById(R.id.submit_button).setOnClickListener(v -> {//确认修改按钮
            String ver_code = captchaInput.getText().toString();
            String new_psw = newPasswordInput.getText().toString();
            String confirm_psw = confirmPasswordInput.getText().toString();
            // Checks run in a fixed order and stop at the first failure: any empty field, then
            // mismatch, then length; e.g. "abc12345" against "abc12346" shows the mismatch toast
            // and never reaches the length check.
            if (ver_code.isEmpty() || new_psw.isEmpty() || confirm_psw.isEmpty()) {//先确保3个输入框不能为空
                ToastUtil.showToast("请输入验证码和密码");
            } else {
                if (!new_psw.equals(confirm_psw)) {//再确保两次密码是一致的
                    ToastUtil.showToast("两次输入的密码不一致");
                } else {//两次密码一致
                    // Only length is enforced here, inclusive 8 to 16: a 7-character password is
                    // rejected, while 8 and 16 characters pass.
                    if (new_psw.length() < 8 || new_psw.length() > 16 || confirm_psw.length() < 8 || confirm_psw.length() > 16) {
                        ToastUtil.showToast("请输入8-16位数字+英文密码");
                    } else {
                        String phone = MyApp.currentUser.getUserName();
                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("username", phone);
                        params.put("password", new_psw);
                        params.put("captcha", ver_code);
                        CommonDao.getInstance().updatePassWord(UpdatePassWordActivity.this, params, new ChangePasswordObserver(UpdatePassWordActivity.this, UpdatePassWordActivity.this, phone, new_psw));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further timer callbacks once the activity is going away.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sign-in with a phone and password; the response is handled by LoginTokenObserver bound to
     * this activity.
     */
    public final void login(String phone, String password) {

        CommonDao.getInstance().login(UpdatePassWordActivity.this, phone, password, new LoginTokenObserver(UpdatePassWordActivity.this, UpdatePassWordActivity.this));
    }

    public static void getVerCode(UpdatePassWordActivity activity) {
        // showLoading is called before the request, and nothing in this class hides it again.
        activity.showLoading();
        CommonDao.getInstance().sendVerifyCode(activity, MyApp.currentUser.getUserName(), "2", new UpdatePasswordObserver(activity, activity));
    }
}
