/*
 * Reuses the hot item binding for image and name, then adds the description in its own layout.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.DrawableTextBean;

import java.util.List;

/**
 * 商城推荐：图片、名称和描述
 */
public class ShoppingFragmentAdapterCommend extends ShoppingFragmentAdapterHot {

    public ShoppingFragmentAdapterCommend(List<DrawableTextBean> data) {
        super(R.layout.item_shopping_commend, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DrawableTextBean item) {
        // super.convert fills the image and name first, so item_shopping_commend must also contain
        // those ids.
        super.convert(helper, item);
        helper.setText(R.id.item_shopping_tv_desc, item.getDescription());
    }
}
