/*
 * Exchange form: the user enters an amount, trade password, SMS code and ID card number and
 * submits them to CommonDao.assetsExchange. The "digitalCoin" extra gives the available balance.
 * ExchangeAmountWatcher reacts to amount edits and can update the total, tip and balanceEnough
 * through the static accessors, while ExchangeLevelObserver can set rate from the user level
 * request. Sending a code disables the button and calls tradeCaptchaSend; as the timer's
 * TickListener this activity relabels the button on each tick and re-enables it when the 60-second
 * countdown ends.
 */
package com.fennolix.app.activity.shopping;

import android.widget.EditText;
import android.widget.TextView;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import app.ui.CountdownTimer;
import app.shopping.observer.ExchangeAmountWatcher;
import app.shopping.observer.ExchangeCountdownObserver;
import app.shopping.observer.ExchangeLevelObserver;
import app.shopping.observer.ExchangeSubmitObserver;
import app.ui.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * 兑换
 */
public class WalletExchangeActivity extends FullActivity implements CountdownTimer.TickListener {

    public EditText amountInput, passwordInput, captchaInput, idCardInput;
    public TextView priceView, totalView, sendCodeButton, tipView;

    /**
     * Available balance parsed once from the "digitalCoin" extra.
     */
    public double digitalCoinAmount;

    /**
     * Written only through setBalanceEnough; while it is false, submit stops with a toast, so code
     * outside this class must set it before an exchange can be sent.
     */
    public boolean balanceEnough;

    /**
     * 60 000 ms in total with 1 000 ms ticks, reported to onTick2 and onFinished of this activity.
     */
    public CountdownTimer countDownTimer = new CountdownTimer(1 * 60 * 1000, 1000, this);

    public int sendCount = 0;

    /**
     * Stays 0 until setRate is called.
     */
    public double rate = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_wallet_exchange;
    }

    @Override
    public void initView() {

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("兑换");

        findViewById(R.id.tv_rule).setOnClickListener(v -> openActivity(WalletExchangeActivity.this, TradeRuleActivity.class));

        // Without the extra nothing below is bound, so only the back and rule buttons work.
        String digitalCoin = getIntent().getStringExtra("digitalCoin");
        if (digitalCoin == null) {
            return;
        }

        priceView = findViewById(R.id.tv_price);

        amountInput = findViewById(R.id.et_amount);
        amountInput.addTextChangedListener(new ExchangeAmountWatcher(this));

        passwordInput = findViewById(R.id.et_password);
        totalView = findViewById(R.id.tv_total);
        tipView = findViewById(R.id.tv_tip);
        TextView phoneView = findViewById(R.id.tv_phone);
        phoneView.setText(MyApp.currentUser.getUserName());

        captchaInput = findViewById(R.id.et_captcha);

        sendCodeButton = findViewById(R.id.tv_captcha);
        // The password is checked only for being non-empty; the button is disabled before the
        // request, and onFinished re-enables it.
        sendCodeButton.setOnClickListener(v -> {

            String password = passwordInput.getText().toString().trim();
            if (password.isEmpty()) {
                ToastUtil.showToast("请输入交易密码");
            } else {

                sendCodeButton.setEnabled(false);

                CommonDao.getInstance().tradeCaptchaSend(this, password, new ExchangeCountdownObserver(this, this));

            }
        });

        idCardInput = findViewById(R.id.et_id_card);

        // Double.parseDouble throws NumberFormatException for a non-numeric extra, which ends
        // initView here before the submit and level setup run.
        digitalCoinAmount = Double.parseDouble(digitalCoin);

        findViewById(R.id.tv_submit).setOnClickListener(v -> {

            // Checks run in the order amount, code, balance, ID card; the first one that fails
            // shows its toast and stops the submit.
            String amountStr = amountInput.getText().toString().trim();//兑换数量
            String captcha = captchaInput.getText().toString().trim();

            if (amountStr.isEmpty()) {
                ToastUtil.showToast("请输入兑换数量");
                return;
            }

            if (captcha.isEmpty()) {
                ToastUtil.showToast("请输入验证码");
                return;
            }

            if (!balanceEnough) {//余额是否足够
                ToastUtil.showToast("元气晶不足");
                return;
            }

            String idCard = idCardInput.getText().toString().trim();
            if (idCard.isEmpty()) {
                ToastUtil.showToast("请输入身份证号码");
                return;
            }

            // An unparsable amount leaves 0, so any value of 0 or less makes the click return with
            // no toast.
            double amount = 0;

            try {
                amount = Double.parseDouble(amountStr);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (amount <= 0) {
                return;
            }

            CommonDao.getInstance().assetsExchange(this, amount, captcha, idCard, new ExchangeSubmitObserver(this, this));

        });

        // Level request whose observer receives this activity, so it can fill values such as rate.
        CommonDao.getInstance().userLevelDetail(this, new ExchangeLevelObserver(this, this));

    }

    @Override
    public void onDestroy() {
        // Cancelled first so no later tick writes to the button after the screen is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onFinished() {
        sendCodeButton.setText("重新发送");
        sendCodeButton.setEnabled(true);
        sendCodeButton.setBackgroundResource(R.drawable.shape_gradient_blue_4);
    }

    @Override
    public void onTick2(long mills) {
        // Rounds the remaining time up to whole seconds: 59 001 ms gives (59 001 + 1 000) / 1 000
        // = 60 and 58 999 ms gives 59; a first tick near 60 000 ms gives 61 and is skipped by the
        // check below.
        long l = (mills + 1000) / 1000;
        if (l <= 60) {
            sendCodeButton.setText(l + "s后重发");
            sendCodeButton.setEnabled(false);
            sendCodeButton.setBackgroundResource(R.drawable.shape_gradient_gray_4);
        }
    }

    public static TextView getTotalView(WalletExchangeActivity activity) {
        return activity.totalView;
    }

    public static EditText getAmountInput(WalletExchangeActivity activity) {
        return activity.amountInput;
    }

    public static double getRate(WalletExchangeActivity activity) {
        return activity.rate;
    }

    public static double setRate(WalletExchangeActivity activity, double rate) {
        activity.rate = rate;
        return rate;
    }

    public static double getDigitalCoinAmount(WalletExchangeActivity activity) {
        return activity.digitalCoinAmount;
    }

    public static TextView getTipView(WalletExchangeActivity activity) {
        return activity.tipView;
    }

    public static boolean setBalanceEnough(WalletExchangeActivity activity, boolean enough) {
        activity.balanceEnough = enough;
        return enough;
    }

    public static int getSendCount(WalletExchangeActivity activity) {
        return activity.sendCount;
    }

    public static int setSendCount(WalletExchangeActivity activity, int sendCount) {
        activity.sendCount = sendCount;
        return sendCount;
    }

    public static TextView getPriceView(WalletExchangeActivity activity) {
        return activity.priceView;
    }

    public static TextView getSendCodeButton(WalletExchangeActivity activity) {
        return activity.sendCodeButton;
    }

    /**
     * Lets outside code start or cancel the same timer that drives onTick2 and onFinished.
     */
    public static CountdownTimer getCountDownTimer(WalletExchangeActivity activity) {
        return activity.countDownTimer;
    }

    /**
     * All three setters write the same inherited field, so the newest subscription replaces the
     * previous one.
     */
    public static Disposable setExchangeDisposable(WalletExchangeActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setSendDisposable(WalletExchangeActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setDisposable(WalletExchangeActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }
}
