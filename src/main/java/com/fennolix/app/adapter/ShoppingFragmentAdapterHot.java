/*
 * Binds image and name for shop items. Subclasses reuse this binding with another layout through
 * the protected constructor.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.DrawableTextBean;

import java.util.List;

/**
 * 商城热卖：图片和名称
 */
public class ShoppingFragmentAdapterHot extends BaseQuickAdapter<DrawableTextBean, BaseViewHolder> {

    public ShoppingFragmentAdapterHot(List<DrawableTextBean> data) {
        super(R.layout.item_shopping_hot, data);
    }

    /** 同一行内容，另一种布局（分类、推荐） */
    protected ShoppingFragmentAdapterHot(int layoutResId, List<DrawableTextBean> data) {
        // Any layout passed here must contain item_shopping_iv and item_shopping_tv_name, because
        // convert sets both.
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DrawableTextBean item) {
        // getRes must be a drawable resource id.
        helper.setImageResource(R.id.item_shopping_iv, item.getRes());
        helper.setText(R.id.item_shopping_tv_name, item.getText());
    }
}
