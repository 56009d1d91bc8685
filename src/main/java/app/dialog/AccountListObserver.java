/*
 * Receives the user's account list for a TradeDialog, stores it on the dialog and fills the
 * dialog's payout account views. The dialog starts this request in onCreate. onSubscribe hands the
 * subscription to the dialog so its onStop can dispose it. onNext writes accounts, accountView,
 * accountTypeView and accountId, which selectAccount and the take-order confirmation read later.
 */
package app.dialog;

import android.content.Context;

import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserAccountListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 支付账户信息的监听器
 */
public class AccountListObserver extends BaseObserver {

    public final TradeDialog dialog;

    public AccountListObserver(TradeDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        dialog.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            // The list is stored even when null or empty; selectAccount returns early on null and
            // does nothing with an empty list.
            dialog.accounts = (List<UserAccountListBean>) response.getData();
            //得到账户信息后
            if (dialog.accounts == null || dialog.accounts.isEmpty()) {
                return;
            }
            //优先选择支付宝账户
            for (UserAccountListBean item : dialog.accounts) {
                if (item.getAccountType() == 1 /*支付宝*/) {
                    dialog.accountView.setText(item.getAccount());
                    dialog.accountTypeView.setText("支付宝账户");
                    dialog.accountId = item.getAccountId();
                    break;
                }
            }
            //如果支付宝账户没有设置，那么设置银行账户
            if (dialog.accountView.getText().toString().trim().isEmpty()) {
                // The bank pass runs only while accountView is still blank, that is, when no
                // type-1 entry was found; for a list holding only a type-2 entry, the first loop
                // sets nothing and this loop picks the bank account.
                for (UserAccountListBean item : dialog.accounts) {
                    if (item.getAccountType() == 2 /*银行*/) {
                        dialog.accountView.setText(item.getAccount());
                        dialog.accountTypeView.setText(item.getBankName() + "账户");
                        dialog.accountId = item.getAccountId();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

}
