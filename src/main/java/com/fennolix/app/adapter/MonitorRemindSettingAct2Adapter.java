/*
 * Shows each phone number string as it is in a single text view, with an empty list until the
 * screen supplies numbers.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;

/**
 * Row of the reminded phone numbers.
 */
public class MonitorRemindSettingAct2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MonitorRemindSettingAct2Adapter() {
        super(R.layout.item_monitor_remin_setting_2, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The string goes into the text view with no formatting or check.
        helper.setText(R.id.item_monitor_remin_setting_2_tvPhone, item);
    }
}
