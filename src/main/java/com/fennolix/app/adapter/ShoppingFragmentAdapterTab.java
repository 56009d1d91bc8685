package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.DrawableTextBean;

import java.util.List;

/**
 * 商城设备分类：图标和名称
 */
public class ShoppingFragmentAdapterTab extends BaseQuickAdapter<DrawableTextBean, BaseViewHolder> {

    public ShoppingFragmentAdapterTab(List<DrawableTextBean> data) {
        super(R.layout.item_shopping_tab, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DrawableTextBean item) {
        helper.setImageResource(R.id.item_shopping_iv, item.getRes());
        helper.setText(R.id.item_shopping_tv_name, item.getText());
    }
}
