package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.R;

import java.util.List;

/**
 * 分享面板的选项：图标和名称。
 */
public class ShareDialogAdapter extends BaseQuickAdapter<Json2DrawableBean, BaseViewHolder> {

    public ShareDialogAdapter(List<Json2DrawableBean> data) {
        super(R.layout.item_tile, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Json2DrawableBean item) {
        helper.setImageResource(R.id.item_tile_iv, item.getRes())
                .setText(R.id.item_tile_title, item.getText());
    }
}
