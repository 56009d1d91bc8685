/*
 * Shows credit score history, with reason, time and signed change, in the wallet record row.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.CreditHistoryListBean;

/**
 * 信用分记录：原因、时间和变动（1 增加，2 扣除）
 */
public class WalletCreditHistoryAdapter extends BaseQuickAdapter<CreditHistoryListBean.ContentBean, BaseViewHolder> {

    public WalletCreditHistoryAdapter() {
        super(R.layout.item_wallet_record);
    }

    @Override
    public void convert(BaseViewHolder helper, CreditHistoryListBean.ContentBean item) {
        helper.setText(R.id.item_record_tv_text, item.getRemark());
        helper.setText(R.id.item_record_tv_time, item.getCreateAt());
        // Only direction 1 gets a plus sign, so any value other than 1 shows a minus sign.
        // Variable 3 with direction 2 shows "-3".
        helper.setText(R.id.item_record_tv_value, (item.getDirection() == 1 ? "+" : "-") + item.getVariable());
    }
}
