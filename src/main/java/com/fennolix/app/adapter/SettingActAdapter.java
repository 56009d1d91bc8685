package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;

import java.util.List;

/**
 * One row per settings label; the screens match a tapped row by its label.
 */
public class SettingActAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SettingActAdapter(List<String> labels) {
        super(R.layout.item_setting, labels);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.setting_item_text, item);
    }
}
