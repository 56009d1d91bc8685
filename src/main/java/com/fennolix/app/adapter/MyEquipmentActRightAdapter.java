/*
 * Fills the shared tile layout with each device row of the chosen category. The constructor passes
 * null, so the rows are supplied later.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.EquipmentsListBean;

/**
 * 所选分类下的设备卡片：图标、名称、说明。
 */
public class MyEquipmentActRightAdapter extends BaseQuickAdapter<EquipmentsListBean.RowsBean, BaseViewHolder> {

    public MyEquipmentActRightAdapter() {
        super(R.layout.item_tile, null);
    }

    @Override
    public void convert(BaseViewHolder helper, EquipmentsListBean.RowsBean item) {
        // The examination package cards use the same item_tile ids but leave out the description
        // text.
        helper.setImageResource(R.id.item_tile_iv, item.getRes())
                .setText(R.id.item_tile_title, item.getName())
                .setText(R.id.item_tile_text, item.getDescription());
    }
}
