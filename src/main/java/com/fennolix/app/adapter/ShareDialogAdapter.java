/*
 * Shows the share sheet tiles from the list given at construction. Each tile is built from a
 * drawable resource id and a label.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.R;

import java.util.List;

/**
 * Share sheet tiles: an icon over its label.
 */
public class ShareDialogAdapter extends BaseQuickAdapter<Json2DrawableBean, BaseViewHolder> {

    public ShareDialogAdapter(List<Json2DrawableBean> items) {
        super(R.layout.item_share_dialog, items);
    }

    @Override
    public void convert(BaseViewHolder helper, Json2DrawableBean item) {
        // getRes must be a drawable resource id, because setImageResource uses it directly.
        helper.setImageResource(R.id.share_item_icon, item.getRes());
        helper.setText(R.id.share_item_text, item.getText());
    }
}
