/*
 * Adds or edits one payout account, showing the Alipay or the bank-card form according to the
 * title extra. With no accountBean extra, saving posts realname, account and accountType through
 * userAccountAdd with an AccountSaveObserver. With one, updateAccount sends accountId, account
 * and, for bank cards, bankName through userAccountUpdate with an AccountEditObserver. The payee
 * name field cannot be edited; it shows the bean's realname, and each onResume also requests user
 * details through AccountDetailObserver.
 */
package com.fennolix.app.activity;

import android.content.Intent;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.text.util.StringUtils;
import app.ui.callback.AccountDetailObserver;
import app.ui.callback.AccountSaveObserver;
import app.ui.callback.AccountEditObserver;
import app.ui.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.UserAccountListBean;

import io.reactivex.disposables.Disposable;

public class MarketAccountNewAddActivity extends FullActivity {


    public TextView agreementLink;
    public EditText payeeNameInput, bankNameInput, bankAccountInput;
    public FrameLayout alipayContainer, bankNameContainer, bankAccountContainer;
    public EditText accountInput;
    /**
     * Null means a new account is being added; non-null means the save edits the account with this
     * bean's accountId.
     */
    public UserAccountListBean account;
    public String pageTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_account_new_add;
    }

    public static Disposable setDisposable(MarketAccountNewAddActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static EditText getPayeeNameInput(MarketAccountNewAddActivity activity) {
        return activity.payeeNameInput;
    }

    public static Disposable storeDisposable(MarketAccountNewAddActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    @Override
    public void initView() {
        pageTitle = getIntent().getStringExtra("title");
        // Without a title, no view is wired and the save button has no listener.
        if (pageTitle == null)
            return;
        account = (UserAccountListBean) getIntent().getSerializableExtra("accountBean");

        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(pageTitle);

        agreementLink = findViewById(R.id.agreementLink);
        agreementLink.setOnClickListener(view -> {
            Intent intent = new Intent(this, AgreementActivity.class).putExtra("type", 2);
            startActivitySafely(intent);
        });

        payeeNameInput = findViewById(R.id.input_1);
        // Disabled, so the payee name comes only from the bean's realname or from code that fills
        // it outside this class.
        payeeNameInput.setEnabled(false);

        alipayContainer = findViewById(R.id.container_alipay);
        accountInput = findViewById(R.id.input_2);

        bankNameContainer = findViewById(R.id.banlNameContainer);
        bankNameInput = findViewById(R.id.inputBankName);

        bankAccountContainer = findViewById(R.id.container_bankAccount);
        bankAccountInput = findViewById(R.id.inputBankAccount);

        if (account != null) {
            // The same account value fills both the Alipay and the bank account inputs; the save
            // handler reads only the one that matches the title.
            accountInput.setText(account.getAccount() != null ? account.getAccount() : "");
            bankNameInput.setText(account.getBankName() != null ? account.getBankName() : "");
            bankAccountInput.setText(account.getAccount() != null ? account.getAccount() : "");
            payeeNameInput.setText(account.getRealname());
        }

        // A title that is neither of the two leaves all containers visible.
        if (pageTitle.equals("支付宝")) {
            bankAccountContainer.setVisibility(View.GONE);
            bankNameContainer.setVisibility((View.GONE));
        } else if (pageTitle.equals("银行卡")) {
            alipayContainer.setVisibility(View.GONE);
        }

        findViewById(R.id.saveButton).setOnClickListener(view -> {
            String payee_name = StringUtils.textOf(payeeNameInput);
            String bank_account_1 = StringUtils.textOf(accountInput);
            String bank_name = StringUtils.textOf(bankNameInput);
            String bank_account_2 = StringUtils.textOf(bankAccountInput);

            // Checks run in a fixed order: payee name first, then the fields of the current form;
            // the first failure shows a toast and stops the save.
            if (payee_name.isEmpty()) {
                ToastUtil.showToast("请输入收款人姓名");
                return;
            }

            if (pageTitle.equals("支付宝")) {
                if (bank_account_1.isEmpty()) {
                    ToastUtil.showToast("请输入支付宝账户");
                    return;
                }
            } else if (pageTitle.equals("银行卡")) {
                if (bank_name.isEmpty() || bank_account_2.isEmpty()) {
                    ToastUtil.showToast("请输入银行名称和账户");
                    return;
                }
            }

            // Validation above already ensures these fields are non-empty here. A title that
            // matches neither form passes the payee check but reaches neither branch, so nothing
            // is sent.
            if (pageTitle.equals("支付宝") && !payee_name.isEmpty() && !bank_account_1.isEmpty()) {
                ArrayMap<String, Object> map = new ArrayMap<>();
                if (account == null) {
                    map.put("realname", payee_name);
                    map.put("account", bank_account_1);
                    map.put("accountType", 1);
                    Log.i("testmap", String.valueOf(map.keySet()));
                    CommonDao.getInstance().userAccountAdd(MarketAccountNewAddActivity.this, map, new AccountSaveObserver(this, this));
                } else {
                    // The edit request sends only the id and the editable values; realname and
                    // accountType are not included.
                    map.put("accountId", account.getAccountId());
                    map.put("account", bank_account_1);
                    updateAccount(map);
                }
            } else if (pageTitle.equals("银行卡") && !payee_name.isEmpty() && !bank_name.isEmpty() && !bank_account_2.isEmpty()) {
                // For a bank card, the account number comes from the bank account input
                // (bank_account_2), not the Alipay input.
                ArrayMap<String, Object> map = new ArrayMap<>();
                if (account == null) {
                    map.put("realname", payee_name);
                    map.put("account", bank_account_2);
                    map.put("bankName", bank_name);
                    map.put("accountType", 2);
                    Log.i("testmap", String.valueOf(map.keySet()));
                    CommonDao.getInstance().userAccountAdd(MarketAccountNewAddActivity.this, map, new AccountSaveObserver(this, this));
                } else {
                    map.put("accountId", account.getAccountId());
                    map.put("account", bank_account_2);
                    map.put("bankName", bank_name);
                    updateAccount(map);
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including coming back from AgreementActivity, so
        // user details are fetched again each time.
        CommonDao.getInstance().userDetail(this, new AccountDetailObserver(this, this));
    }

    public static TextView getAgreementLink(MarketAccountNewAddActivity activity) {
        return activity.agreementLink;
    }

    /**
     * setDisposable, storeDisposable and keepDisposable all store the Disposable on the activity
     * and return it unchanged.
     */
    public static Disposable keepDisposable(MarketAccountNewAddActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    /**
     * Shared by both edit branches; the map's keys are logged before userAccountUpdate is called.
     */
    public final void updateAccount(ArrayMap<String, Object> map) {
        Log.i("test", "map " + map.keySet());

        CommonDao.getInstance().userAccountUpdate(MarketAccountNewAddActivity.this, map, new AccountEditObserver(this, this));
    }
}
