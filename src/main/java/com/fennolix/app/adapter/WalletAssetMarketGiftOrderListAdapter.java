/*
 * Shows gift exchange orders in the wallet record row, with name and quantity, order time, and the
 * amount spent.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.GiftOrderListBean;

/**
 * 置换订单记录：实物名称和数量、下单时间、所用灵芝碎片
 */
public class WalletAssetMarketGiftOrderListAdapter extends BaseQuickAdapter<GiftOrderListBean.ContentBean, BaseViewHolder> {

    public WalletAssetMarketGiftOrderListAdapter() {
        super(R.layout.item_wallet_record);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftOrderListBean.ContentBean item) {
        helper.setText(R.id.item_record_tv_text, item.getGiftName() + " x" + item.getQuantity());
        helper.setText(R.id.item_record_tv_time, item.getOrderTime());
        // The amount is always shown as spent, so an amount of 30 appears as "-30" whatever the
        // order's status.
        helper.setText(R.id.item_record_tv_value, "-" + item.getAmount());
    }
}
