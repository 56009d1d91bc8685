/*
 * Shows the real-name verification fee screen and runs either an Alipay payment or an identity
 * check, depending on the pay type. On each resume it reloads the user's details, and the callback
 * classes write the results back through the static accessors, such as the pay type, user detail,
 * disposable, pay task and polling thread. The submit button then acts on the stored pay type.
 * Identity verification goes out to a web view activity and returns through onActivityResult with
 * request code 111. Destroying the screen dismisses the pay task's loading view and interrupts any
 * polling thread.
 */
package com.fennolix.app.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.ui.callback.PaymentAuthObserver;
import app.ui.callback.PayResultHandler;
import app.ui.callback.UserDetailObserver;
import app.ui.callback.PayStatusObserver;
import app.ui.callback.PaymentAuthObserver2;
import app.dialog.CloseOnlyDialog;
import app.dialog.ConfirmDialog2;

import com.alipay.sdk.app.PayTask;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.UserDetailBean;

import io.reactivex.disposables.Disposable;

/**
 * 支付认证
 */
public class PaymentAuthenticationActivity extends FullActivity implements View.OnClickListener {
    public TextView submitButton;
    public TextView priceTextView;
    public TextView typeView;
    public TextView noticeView;
    public UserDetailBean userDetail;
    /**
     * Written by callbacks through setPayType. onClick acts only on 1 (pay) or 2 (verify); any
     * other value makes the submit button do nothing.
     */
    public int payType;
    public PayTask task;

    /**
     * Set and read by callbacks through setPollThread/getPollThread; onDestroy interrupts it.
     */
    public Thread pollingThread;

    //供回调类访问
    public static Disposable setDisposableA(PaymentAuthenticationActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setDisposableB(PaymentAuthenticationActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setDisposableC(PaymentAuthenticationActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static UserDetailBean setUserDetail(PaymentAuthenticationActivity activity, UserDetailBean userDetail) {
        activity.userDetail = userDetail;
        return userDetail;
    }

    public static UserDetailBean getUserDetail(PaymentAuthenticationActivity activity) {
        return activity.userDetail;
    }

    public static int setPayType(PaymentAuthenticationActivity activity, int payType) {
        activity.payType = payType;
        return payType;
    }

    public static Thread setPollThread(PaymentAuthenticationActivity activity, Thread thread) {
        activity.pollingThread = thread;
        return thread;
    }

    public static Thread getPollThread(PaymentAuthenticationActivity activity) {
        return activity.pollingThread;
    }

    public static PayTask setPayTask(PaymentAuthenticationActivity activity, PayTask task) {
        activity.task = task;
        return task;
    }

    public static PayTask getPayTask(PaymentAuthenticationActivity activity) {
        return activity.task;
    }

    public static Handler getHandler(PaymentAuthenticationActivity activity) {
        return activity.handler;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    /**
     * Runs from onResume, so the details are fetched again each time the screen comes back to the
     * foreground. The loading view is shown before the request starts.
     */
    public void loadUserDetail() {
        showLoading();
        CommonDao.getInstance().userDetail(this, new UserDetailObserver(this, this));
    }

    public boolean isAlipayInstalled() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        return componentName != null;
    }


    @Override
    public void initView() {
        priceTextView = findViewById(R.id.tvPrice);
        typeView = findViewById(R.id.tv);
        noticeView = findViewById(R.id.notice);
        submitButton = findViewById(R.id.tvSubmit);
        submitButton.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

        // The field is declared lower down, next to the handler.
        statusTextView = findViewById(R.id.tvStatus);
        bindPriceTexts();
    }


    public void bindPriceTexts() {
        typeView.setText("实名认证");
        // Font tags colour the amount differently from the surrounding text; the fee is fixed
        // text, not read from the user detail.
        String div = "<font color='#333333'>还需支付</font>" +
                "<font color='#578DF6'>1.5</font>" +
                "<font color='#333333'>元手续费</font>";
        priceTextView.setText(Html.fromHtml(div));

        String notice = "提示：一个身份证号只能实名认证一个账号，由于用户多次操作不当而产生的后果由用户自行承担。特别说明认证费用不退。(未满18周岁和80周岁以上的用户不能进行实名认证，如果执意进行实名认证，失败后，您所支付的手续费不会退回)";
        noticeView.setText(notice);
    }

    /**
     * Sends one status request; PayStatusObserver receives the response for this activity.
     */
    public final void checkPayStatus() {
        CommonDao.getInstance().payStatusCheck(this, new PayStatusObserver(
                this, PaymentAuthenticationActivity.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 111: the request code matches startAuthentication, and the returning
        // activity must set result code 111 itself.
        if (requestCode == 111 && resultCode == 111) {
            String certifyId = data.getStringExtra("certifyId");
            String certName = data.getStringExtra("certName");
            String certNo = data.getStringExtra("certNo");
            Log.i("test 11", " certifyId " + certifyId);
            // The result is submitted only when all three extras are present; otherwise nothing
            // happens and no loading view is shown.
            if (certifyId != null && certName != null && certNo != null) {
                showLoading();
                CommonDao.getInstance().financialCertifyResult(this, certifyId, certName, certNo, new PaymentAuthObserver2(this, this));
            }
        }
    }

    public final void startAuthentication() {
        if (isAlipayInstalled()) {
            openActivityForResult(new Intent(this, AuthenticationWebViewActivity.class), 111);
        } else {
            new CloseOnlyDialog(this).show();
        }
    }

    /**
     * Created on the first pay click and reused afterwards.
     */
    public ConfirmDialog2 choiceDialog = null;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSubmit:
                if (payType == 1) {

                    if (choiceDialog == null) choiceDialog = new ConfirmDialog2(this);
                    choiceDialog.show();
                    // The listener is set again on every click, replacing the previous one;
                    // confirming shows loading and starts the Alipay order request.
                    choiceDialog.setOnClickListener(view -> {

                        showLoading();
                        CommonDao.getInstance().aliPay(this, new PaymentAuthObserver(this, this));
                    });

                } else if (payType == 2) {
                    startAuthentication();

                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (task != null) {
            task.dismissLoading();
        }
        if (pollingThread != null) {
            // Interrupting only asks the thread to stop; whether it does depends on the thread
            // checking its interrupt flag.
            if (!pollingThread.isInterrupted()) {
                pollingThread.interrupt();
            }
        }
    }

    /**
     * PayResultHandler holds this activity; callbacks reach it through getHandler.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new PayResultHandler(this);
    public TextView statusTextView;

    @Override
    public void onResume() {
        super.onResume();
        loadUserDetail();
    }
}
