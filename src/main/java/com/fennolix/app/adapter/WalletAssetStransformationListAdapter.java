package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.AssetDetailBean;

/**
 * 兑换记录：兑换为收入，回兑为支出
 */
public class WalletAssetStransformationListAdapter extends BaseQuickAdapter<AssetDetailBean.ContentBean, BaseViewHolder> {

    public WalletAssetStransformationListAdapter() {
        super(R.layout.item_wallet_record);
    }

    @Override
    public void convert(BaseViewHolder helper, AssetDetailBean.ContentBean item) {
        helper.setText(R.id.item_record_tv_text, item.getChangeText());
        helper.setText(R.id.item_record_tv_time, item.getCreateAt());
        helper.setText(R.id.item_record_tv_value, (item.getDirection() == 1 ? "+" : "-") + item.getVariable());
    }
}
