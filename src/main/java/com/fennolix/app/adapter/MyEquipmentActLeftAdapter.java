/*
 * Renders the left category list. Each row's look comes entirely from the bean's select flag, so
 * changing the selection means updating the flags and refreshing the rows.
 */
package com.fennolix.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.CategoryListBean;

/**
 * 设备分类列表：选中的分类蓝字白底，其余灰底。
 */
public class MyEquipmentActLeftAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {

    public MyEquipmentActLeftAdapter() {
        super(R.layout.item_category, null);
    }

    @Override
    public void convert(BaseViewHolder helper, CategoryListBean item) {
        TextView view = helper.getView(R.id.item_category_tv);
        view.setText(item.getName());
        view.setSelected(item.isSelect());
        // Background and text colour are set in both branches because a recycled view would
        // otherwise keep the last row's styling.
        view.setBackgroundResource(item.isSelect() ? R.color.white : R.color.bg_gray);
        view.setTextColor(getContext().getResources().getColor(item.isSelect() ? R.color.color_578df6 : R.color.black));
    }
}
