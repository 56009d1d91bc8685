/*
 * Shows examination package cards from the list given at construction, using the shared tile
 * layout with image and title only.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.DrawableTextBean;

import java.util.List;

/**
 * 体检套餐卡片：图片和名称。
 */
public class PhysicalExaminationAppointmentAdapter extends BaseQuickAdapter<DrawableTextBean, BaseViewHolder> {

    public PhysicalExaminationAppointmentAdapter(List<DrawableTextBean> data) {
        super(R.layout.item_tile, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DrawableTextBean item) {
        // item_tile_text is never set here, so it keeps what the layout defines.
        helper.setImageResource(R.id.item_tile_iv, item.getRes())
                .setText(R.id.item_tile_title, item.getText());
    }
}
