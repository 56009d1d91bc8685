/*
 * Shows one asset history row per entry, with text, time and signed amount. Partner details reuse
 * it unchanged.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.AssetDetailBean;

/**
 * Asset history rows: what changed, when, and the amount, signed by its direction (1 in, else out).
 */
public class UserBaseDetailActAdapter extends BaseQuickAdapter<AssetDetailBean.ContentBean, BaseViewHolder> {

    public UserBaseDetailActAdapter() {
        super(R.layout.item_asset_detail, null);
    }

    @Override
    public void convert(BaseViewHolder helper, AssetDetailBean.ContentBean item) {
        helper.setText(R.id.asset_change_text, item.getChangeText());
        // An empty change time falls back to createAt. getChangeTime must not be null, because
        // isEmpty is called on it.
        helper.setText(R.id.asset_change_time, item.getChangeTime().isEmpty() ? item.getCreateAt() : item.getChangeTime());
        // Direction 1 shows a plus sign and any other value a minus sign. Variable 5 with
        // direction 2 shows "-5".
        helper.setText(R.id.asset_variable, (item.getDirection() == 1 ? "+" : "-") + item.getVariable());
    }
}
