/*
 * Lists the user's payout accounts and opens an add or edit screen for the tapped one. The list is
 * seeded with two local entries of types 1 and 2, then an AccountListObserver receives the
 * userAccountLlist response. Returning RESULT_OK from the edit screen reloads the list, and user
 * details are requested at start only when the current user's real name is empty.
 */
package com.fennolix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.AccountListObserver;
import app.ui.callback.MarketAccountUserDetailObserver;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.adapter.MarketAccountActAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.UserAccountListBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MarketAccountActivity extends FullActivity {

    public MarketAccountActAdapter accountAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_account;
    }

    @Override
    public void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("收款账户");

        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });


        RecyclerView rv_account_list = findViewById(R.id.rv_account_list);
        rv_account_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        accountAdapter = new MarketAccountActAdapter();
        rv_account_list.setAdapter(accountAdapter);

        // One local entry per type code, 1 and 2, matching the cases of the click switch below, so
        // both rows exist before the list request completes.
        ArrayList<UserAccountListBean> userAccountList = new ArrayList<>();
        UserAccountListBean alipay_account = new UserAccountListBean(1);
        UserAccountListBean bank_account = new UserAccountListBean(2);

        userAccountList.add(alipay_account);
        userAccountList.add(bank_account);

        accountAdapter.setNewData(userAccountList);

        accountAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            UserAccountListBean bean = (UserAccountListBean) baseQuickAdapter.getItem(i);
            Intent intent = new Intent(MarketAccountActivity.this, MarketAccountNewAddActivity.class);
            // The bean is passed only when it already holds an account; otherwise the next screen
            // sees no accountBean and treats the save as a new account.
            if (bean != null) {
                if (!bean.getAccount().isEmpty())
                    intent.putExtra("accountBean", bean);
            }
            // Type 1 gets the Alipay title and type 2 the bank-card title; any other type gets no
            // title, and MarketAccountNewAddActivity returns from initView early when the title is
            // missing.
            switch (bean.getAccountType()) {
                case 1:
                    intent.putExtra("title", "支付宝");
                    break;
                case 2:
                    intent.putExtra("title", "银行卡");
                    break;
            }
            // Request code 189 is the one onActivityResult checks before reloading the list.
            openIntentForResult(intent, 189);
        });

        CommonDao.getInstance().userAccountLlist(this,new AccountListObserver(this,this));
        if (MyApp.currentUser.getRealname().isEmpty())
            CommonDao.getInstance().userDetail(this, new MarketAccountUserDetailObserver(this, this));
    }

    /**
     * setDisposable and storeDisposable do the same thing: store the Disposable on the activity
     * and return it unchanged.
     */
    public static Disposable setDisposable(MarketAccountActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable storeDisposable(MarketAccountActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static MarketAccountActAdapter getAccountAdapter(MarketAccountActivity activity) {
        return activity.accountAdapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the add or edit screen triggers a reload; a cancelled edit leaves
        // the list as it is.
        if (requestCode == 189 && resultCode == Activity.RESULT_OK) {
            CommonDao.getInstance().userAccountLlist(this,new AccountListObserver(this,this));
        }
    }

}
