/*
 * Collects a re-exchange quantity and a trade password, checks both locally, and sends them
 * through CommonDao.assetsRanson with a ReexchangeSubmitObserver to handle the result. The balance
 * arrives as the lucidum string extra; it is shown as text and parsed into the amount field. A
 * ReexchangeAmountWatcher built with this activity and the exchanged view listens to the quantity
 * input. The static helpers expose the inputs, tip view, parsed balance, the inherited disposable
 * field and openActivityWithExtras to code outside the class.
 */
package com.fennolix.app.activity.shopping;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import app.shopping.observer.ReexchangeAmountWatcher;
import app.shopping.observer.ReexchangeSubmitObserver;
import app.ui.ToastUtil;

import core.common.text.util.StringUtils;

import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;

import io.reactivex.disposables.Disposable;

public class WalletReexchangeActivity extends FullActivity {

    public EditText amountInput;
    public EditText passwordInput;
    public TextView tipView;

    /**
     * Balance parsed from the lucidum extra; it stays 0 when the extra is absent.
     */
    public double amount;

    public static TextView getTipView(WalletReexchangeActivity activity) {
        return activity.tipView;
    }

    public static EditText getAmountInput(WalletReexchangeActivity activity) {
        return activity.amountInput;
    }

    public static double getAmount(WalletReexchangeActivity activity) {
        return activity.amount;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_reexchange;
    }

    @Override
    public void initView() {
        findViewById(R.id.statusBar).setOnClickListener(e -> finish());
        ((TextView) findViewById(R.id.status)).setText("回兑");
        findViewById(R.id.tradeRule).setOnClickListener(e -> {
            // 交易规则
            openActivity(this, TradeRuleActivity.class);
        });

        String lucidum = getIntent().getStringExtra("lucidum");
        // Without the extra, initView returns before any input view is looked up, so amountInput,
        // passwordInput and tipView stay null and the submit button gets no listener.
        if (lucidum == null) {
            return;
        }

        amount = Double.parseDouble(lucidum);

        ((TextView) findViewById(R.id.balance)).setText(lucidum);

        amountInput = findViewById(R.id.amount);
        TextView exchanged = findViewById(R.id.exchanged);

        tipView = findViewById(R.id.tip);

        amountInput.addTextChangedListener(new ReexchangeAmountWatcher(this, exchanged));
        passwordInput = findViewById(R.id.password);

        findViewById(R.id.submit).setOnClickListener(e -> {
            // 回兑
            String amount = StringUtils.textOf(amountInput);
            String password = StringUtils.textOf(passwordInput);

            if (amount.isEmpty()) {
                ToastUtil.showToast("请输入回兑数量");
                return;
            }

            if (password.isEmpty()) {
                ToastUtil.showToast("请输入交易密码");
                return;
            }

            // A parse failure leaves exchangeAmount at 0, so input such as "0" or a non-number
            // returns silently at the next check, with no toast like the two empty-input checks
            // give.
            double exchangeAmount = 0;
            try {
                exchangeAmount = Double.parseDouble(amount);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (exchangeAmount <= 0) {
                return;
            }

            CommonDao.getInstance().assetsRanson(this, exchangeAmount,
                    password, new ReexchangeSubmitObserver(this, this));
        });
    }

    /**
     * Stores the subscription in the inherited disposable field and returns it, so a caller can
     * assign and use it in one expression.
     */
    public static Disposable setDisposable(WalletReexchangeActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    /**
     * Forwards to the inherited openActivityWithExtras, so code outside the class can open another
     * screen with a type and lucidum value.
     */
    public static void launchWithExtras(WalletReexchangeActivity activity, Context context, Class c, String type,
                                        String lucidum) {
        activity.openActivityWithExtras(context, c, type, lucidum);
    }

}
