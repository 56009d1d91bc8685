package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;

/**
 * Level grid: row n stands for level n and each item holds the user's current level, which is
 * marked.
 */
public class VipLevelActAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VipLevelActAdapter() {
        super(R.layout.item_vip_level, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        String level = String.valueOf(helper.getLayoutPosition());
        helper.setText(R.id.vip_level_item_text, "LV" + level);
        helper.setTextColorRes(R.id.vip_level_item_text, level.equals(item) ? R.color.color_578df6 : R.color.gray_text);
    }
}
