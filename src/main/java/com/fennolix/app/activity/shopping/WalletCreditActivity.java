/*
 * Shows the user's credit amount, a paged credit history and a recovery button that submits a
 * credit recovery after confirmation. onResume fetches asset details through CreditStatusObserver,
 * which can reach the icon, amount and button via the static getters. initView loads the first
 * history page, and load-more asks for later pages through loadHistory. Recovery goes through a
 * ConfirmDialog to CommonDao.creditRecovery with a CreditSubmitObserver, and each Disposable
 * setter writes the one inherited field.
 */
package com.fennolix.app.activity.shopping;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.fennolix.app.adapter.WalletCreditHistoryAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import app.dialog.ConfirmDialog;
import app.shopping.observer.CreditHistoryObserver;
import app.shopping.observer.CreditStatusObserver;
import app.shopping.observer.CreditSubmitObserver;

import io.reactivex.disposables.Disposable;

/**
 * 信誉额度
 */
public class WalletCreditActivity extends FullActivity {

    public ImageView iconView;
    public TextView amountView;
    public TextView recoveryButton;
    public SmartRefreshLayout refreshLayout;

    public int pageIndex = 1;
    public WalletCreditHistoryAdapter historyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_wallet_credit;
    }

    @Override
    public void initView() {

        findViewById(R.id.wallet_credit_back).setOnClickListener(v -> finish());
        findViewById(R.id.wallet_credit_rule).setOnClickListener(v -> openActivity(WalletCreditActivity.this, TradeRuleActivity.class));

        iconView = findViewById(R.id.iv_icon);
        amountView = findViewById(R.id.wallet_credit_amount);
        recoveryButton = findViewById(R.id.wallet_credit_submit);
        // Starts disabled and nothing in this class enables it; other code can reach it only
        // through getRecoveryButton.
        recoveryButton.setEnabled(false);
        recoveryButton.setOnClickListener(v -> {

            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.show();
            // The recovery request is sent only from the dialog's click listener, so opening the
            // dialog alone changes nothing on the server.
            dialog.setOnClickListener(v2 -> CommonDao.getInstance().creditRecovery(this,new CreditSubmitObserver(this, this)));

        });

        refreshLayout = findViewById(R.id.wallet_credit_refresh_layout);
        // Pull-down is off; the first history page loads once from initView and later pages only
        // from load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> loadHistory(true));

        RecyclerView recyclerView = findViewById(R.id.wallet_credit_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        historyAdapter = new WalletCreditHistoryAdapter();
        recyclerView.setAdapter(historyAdapter);

        loadHistory(false);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Requested on every resume, so the amount and button state are read again after returning
        // from another screen.
        CommonDao.getInstance().assetsDetial(this, new CreditStatusObserver(this, this));
    }

    /**
     * loadMore true advances pageIndex (1 becomes 2), false resets it to 1; the same flag goes to
     * CreditHistoryObserver with the page.
     */
    public final void loadHistory(boolean loadMore) {

        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }

        CommonDao.getInstance().creditHistoryList(this, pageIndex, new CreditHistoryObserver(this, this, loadMore));
    }

    public static SmartRefreshLayout getRefreshLayout(WalletCreditActivity activity) {
        return activity.refreshLayout;
    }

    public static WalletCreditHistoryAdapter getHistoryAdapter(WalletCreditActivity activity) {
        return activity.historyAdapter;
    }

    public static ImageView getIconView(WalletCreditActivity activity) {
        return activity.iconView;
    }

    public static TextView getAmountView(WalletCreditActivity activity) {
        return activity.amountView;
    }

    public static TextView getRecoveryButton(WalletCreditActivity activity) {
        return activity.recoveryButton;
    }

    /**
     * The three setters store into the same inherited field, so the newest subscription replaces
     * the older one.
     */
    public static Disposable setDisposable(WalletCreditActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setHistoryDisposable(WalletCreditActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setRecoveryDisposable(WalletCreditActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }
}
