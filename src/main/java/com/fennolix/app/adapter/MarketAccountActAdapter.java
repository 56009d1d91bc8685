/*
 * Binds one payee account per row. The type label depends only on whether accountType is 1. The
 * value view shows an add prompt, the bank name plus the account, or the bare account.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.UserAccountListBean;

/**
 * Payee accounts: type 1 is Alipay, type 2 a bank card. A row without an account invites adding one.
 */
public class MarketAccountActAdapter extends BaseQuickAdapter<UserAccountListBean, BaseViewHolder> {

    public MarketAccountActAdapter() {
        super(R.layout.item_market_account, null);
    }

    @Override
    public void convert(BaseViewHolder helper, UserAccountListBean item) {
        // Any type other than 1, not just 2, is labelled as a bank card.
        helper.setText(R.id.account_type_view, item.getAccountType() == 1 ? "支付宝" : "银行卡");
        // getAccount must be non-null. The empty check runs first, so an empty type-2 account also
        // shows the add prompt.
        if (item.getAccount().isEmpty()) {
            helper.setText(R.id.account_value_view, "去添加");
        } else if (item.getAccountType() == 2) {
            helper.setText(R.id.account_value_view, item.getBankName() + " " + item.getAccount());
        } else {
            helper.setText(R.id.account_value_view, item.getAccount());
        }
    }
}
