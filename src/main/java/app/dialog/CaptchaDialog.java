/*
 * Asks for the trading password and a verification code, and shows the current user's name.
 * Tapping send with a non-empty password prepares a 60-second countdown, disables the button and
 * calls tradeCaptchaSend with a CaptchaSendObserver, which stores the subscription and starts the
 * countdown only on success. Confirm passes just the trimmed code to the listener when both fields
 * are filled, and leaves the dialog open. onStop cancels the countdown and disposes the pending
 * request.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.input.StringResultListener;
import app.ui.CountdownTimer;
import app.ui.ToastUtil;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class CaptchaDialog extends Dialog {
    public EditText codeInput;

    public EditText passwordInput;
    public TextView messageView;
    public TextView sendCodeView;

    public Context context;
    public StringResultListener listener;

    public CountdownTimer countdownTimer;
    public Disposable disposable;
    /**
     * Label read from the layout at creation, so onStop can put it back after the countdown has
     * replaced it.
     */
    private CharSequence sendCodeText;

    public CaptchaDialog(Context context) {
        super(context, R.style.custom_dialog_style);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_captcha);
        // Neither back nor a touch outside closes the dialog; only the cancel text does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        messageView = findViewById(R.id.message);
        findViewById(R.id.captchaCancelView).setOnClickListener(v -> dismiss());
        passwordInput = findViewById(R.id.passwordInput);
        TextView phoneView = findViewById(R.id.phoneView);
        phoneView.setText(MyApp.currentUser.getUserName());
        codeInput = findViewById(R.id.codeInput);
        sendCodeView = findViewById(R.id.sendCodeView);
        sendCodeText = sendCodeView.getText();
        sendCodeView.setOnClickListener(v -> {
            String pw = passwordInput.getText().toString().trim();
            if (pw.isEmpty()) {
                ToastUtil.showToast("请输入交易密码");

            } else {
                // Built here but not started: 60,000 ms in all with 1,000 ms ticks, and the
                // observer starts it once the send succeeds.
                countdownTimer = new CountdownTimer(1000 * 60, 1000, new CaptchaCountdownListener(CaptchaDialog.this));
                // Disabled now to block repeat sends while the request runs; the observer enables
                // it again on an error or a failed response.
                sendCodeView.setEnabled(false);
                CommonDao.getInstance().tradeCaptchaSend(this.context, pw, new CaptchaSendObserver(CaptchaDialog.this, this.context));
            }

        });
        findViewById(R.id.captchaConfirmBtn).setOnClickListener(v -> {
            final String pwText = passwordInput.getText().toString();
            final String captcha = codeInput.getText().toString().trim();
            // Only the code reaches the listener; the password is checked for emptiness but not
            // passed on.
            if (!pwText.isEmpty() && !captcha.isEmpty()) {
                if (Objects.nonNull(listener)) {
                    listener.onResult(captcha);
                }
            }
        });
    }

    public static TextView getSendCodeView(CaptchaDialog dialog) {
        return dialog.sendCodeView;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Objects.nonNull(countdownTimer)) countdownTimer.cancel();
        if (Objects.nonNull(disposable)) disposable.dispose();
        // Restores the send button so the dialog can send again when shown once more.
        if (Objects.nonNull(sendCodeView)) {
            sendCodeView.setEnabled(true);
            sendCodeView.setText(sendCodeText);
        }
    }

    public static Context getContext(CaptchaDialog dialog) {
        return dialog.context;
    }

    public void setOnParamClickListener(StringResultListener listener) {
        this.listener = listener;
    }

    public static Disposable setDisposable(CaptchaDialog dialog, Disposable disposable) {
        dialog.disposable = disposable;
        return disposable;
    }

    /**
     * Works only after onCreate, since messageView is null until then; null text is ignored.
     */
    public void setMessage(String text) {
        if (Objects.nonNull(text)) {
            if (Objects.nonNull(messageView)) messageView.setText(text);
        }
    }
}
