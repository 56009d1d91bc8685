/*
 * Shows crystal asset history in the wallet record row. The transformation list subclass reuses it
 * unchanged.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.AssetDetailBean;

/**
 * 元气晶明细：变动说明、时间和数量（1 收入，2 支出）
 */
public class WalletAssetsCrystalListAdapter extends BaseQuickAdapter<AssetDetailBean.ContentBean, BaseViewHolder> {

    public WalletAssetsCrystalListAdapter() {
        super(R.layout.item_wallet_record);
    }

    @Override
    public void convert(BaseViewHolder helper, AssetDetailBean.ContentBean item) {
        helper.setText(R.id.item_record_tv_text, item.getChangeText());
        // Unlike the asset detail rows, the time here is always createAt, even when a change time
        // exists.
        helper.setText(R.id.item_record_tv_time, item.getCreateAt());
        // Only direction 1 gets a plus sign, so any value other than 1 shows a minus sign.
        // Variable 8 with direction 2 shows "-8".
        helper.setText(R.id.item_record_tv_value, (item.getDirection() == 1 ? "+" : "-") + item.getVariable());
    }
}
