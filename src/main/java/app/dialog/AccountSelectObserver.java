/*
 * Fills a PayMethodDialog from the account list response and picks a default payment type. The
 * first pass shows a row for each account type present and writes that account's text. The second
 * pass prefers type 1, setting selectedPayType to 1 and swapping two icon images; it falls back to
 * type 2 only when no type-1 account exists. onSubscribe stores the subscription on the owner
 * dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserAccountListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 支付账号信息的监听器
 */
public class AccountSelectObserver extends BaseObserver {

    public final PayMethodDialog owner;

    public AccountSelectObserver(PayMethodDialog dialog, Context context) {
        super(context);
        this.owner = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            List<UserAccountListBean> accounts = (List<UserAccountListBean>) response.getData();
            //得到账户信息
            if (accounts == null || accounts.isEmpty()) {
                return;
            }
            // Each matching entry overwrites its row, so with two bank accounts the one later in
            // the list is the one shown.
            for (UserAccountListBean item : accounts) {
                if (item.getAccountType() == 1 /*支付宝*/) {
                    owner.headerLayout.setVisibility(View.VISIBLE);
                    owner.priceView2.setText(item.getAccount());
                } else if (item.getAccountType() == 2 /*银行*/) {
                    owner.priceView.setVisibility(View.VISIBLE);
                    owner.subtitleView.setText(item.getAccount());
                    owner.titleView.setText(item.getBankName());
                }
            }

            for (UserAccountListBean item : accounts) {
                // Returns at the first type-1 account, so the bank fallback below never runs when
                // one exists; the two branches set the same two image resources in opposite order.
                if (item.getAccountType() == 1 /*支付宝*/) { // 默认选择支付宝付款
                    owner.selectedPayType = 1;
                    owner.wechatIcon.setImageResource(2131165765);
                    owner.balanceIcon.setImageResource(2131165813);
                    return;
                }
            }
            // 无支付宝账户
            if (owner.selectedPayType == 0) {
                // Runs only while selectedPayType is still 0; if there is no bank entry either,
                // the selection and icons stay as they were.
                for (UserAccountListBean item : accounts) {
                    if (item.getAccountType() == 2 /*银行*/) {
                        owner.selectedPayType = 2;
                        owner.wechatIcon.setImageResource(2131165813);
                        owner.balanceIcon.setImageResource(2131165765);
                        return;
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
