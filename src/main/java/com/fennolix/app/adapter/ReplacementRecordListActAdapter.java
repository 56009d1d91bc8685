/*
 * Shows the user's gift exchange orders, with item and quantity, order time, cost and shipping
 * state on each row.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.GiftOrderListBean;

/**
 * 置换记录：实物、数量、灵芝碎片、下单时间和发货状态（1 已发货）
 */
public class ReplacementRecordListActAdapter extends BaseQuickAdapter<GiftOrderListBean.ContentBean, BaseViewHolder> {

    public ReplacementRecordListActAdapter() {
        super(R.layout.item_replacement_record_list);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftOrderListBean.ContentBean item) {
        // A gift name "Tea" with quantity 2 shows as "Tea x2".
        helper.setText(R.id.item_record_tv_text, item.getGiftName() + " x" + item.getQuantity());
        helper.setText(R.id.item_record_tv_time, item.getOrderTime());
        helper.setText(R.id.item_record_tv_value, item.getAmount() + "灵芝碎片");
        // Only status 1 reads as shipped. Every other value, including unknown ones, shows
        // pending.
        helper.setText(R.id.item_record_tv_status, item.getStatus() == 1 ? "已发货" : "待发货");
    }
}
