/*
 * Shows market trades for the current user in the wallet record row.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.model.MarketTradeListBean;

/**
 * 交易记录：挂单人买入，接单人卖出
 */
public class WalletAssetMarketTradeListAdapter extends BaseQuickAdapter<MarketTradeListBean.ContentBean, BaseViewHolder> {

    public WalletAssetMarketTradeListAdapter() {
        super(R.layout.item_wallet_record);
    }

    @Override
    public void convert(BaseViewHolder helper, MarketTradeListBean.ContentBean item) {
        // A trade counts as bought when its release username equals the current user's name. This
        // needs MyApp.currentUser to be set and getReleaseUsername to be non-null.
        boolean buyer = item.getReleaseUsername().equals(MyApp.currentUser.getUserName());
        helper.setText(R.id.item_record_tv_text, item.getTradeNo());
        helper.setText(R.id.item_record_tv_time, item.getReleaseTime());
        // A quantity of 10 shows "+10" for the user who listed the trade and "-10" for anyone
        // else.
        helper.setText(R.id.item_record_tv_value, (buyer ? "+" : "-") + item.getTradeQuantity());
    }
}
