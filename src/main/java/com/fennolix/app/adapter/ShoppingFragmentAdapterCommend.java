package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.DrawableTextBean;

import java.util.List;

/**
 * 图片加名称、说明的网格卡片（我的设备）。
 */
public class ShoppingFragmentAdapterCommend extends BaseQuickAdapter<DrawableTextBean, BaseViewHolder> {

    public ShoppingFragmentAdapterCommend(List<DrawableTextBean> data) {
        super(R.layout.item_tile, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DrawableTextBean item) {
        helper.setImageResource(R.id.item_tile_iv, item.getRes())
                .setText(R.id.item_tile_title, item.getText())
                .setText(R.id.item_tile_text, item.getDescription());
    }
}
