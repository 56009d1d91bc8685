/*
 * Shows the temperature site options from the list given at construction. It uses the category row
 * layout, where the selected option is marked by its colours.
 */
package com.fennolix.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.TextSelectBean;

import java.util.List;

/**
 * 测温部位选项：选中项蓝底白字，其余灰底。
 */
public class TemperatureSelectDialogAdapter extends BaseQuickAdapter<TextSelectBean, BaseViewHolder> {

    public TemperatureSelectDialogAdapter(List<TextSelectBean> data) {
        super(R.layout.item_category, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TextSelectBean item) {
        TextView view = helper.getView(R.id.item_category_tv);
        view.setText(item.getText());
        view.setSelected(item.isSelect());
        // Compared with the equipment category list, the colours are swapped: a blue background
        // with white text for the chosen item. Both branches set the colours, so recycled rows
        // stay correct.
        view.setBackgroundResource(item.isSelect() ? R.color.color_578df6 : R.color.bg_gray);
        view.setTextColor(getContext().getResources().getColor(item.isSelect() ? R.color.white : R.color.black));
    }
}
