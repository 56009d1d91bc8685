/*
 * Draws one grid cell per Json2DrawableBean, an image resource with its label. The adapter starts
 * with no data and registers no child click ids, so taps reach the screen only as item clicks.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.R;

/**
 * Icon cell of the monitored measures: the icon and its name.
 */
public class MonitorRemindSettingActAdapter extends BaseQuickAdapter<Json2DrawableBean, BaseViewHolder> {
    public MonitorRemindSettingActAdapter() {
        super(R.layout.item_montor_remind_setting, null);
    }

    @Override
    public void convert(BaseViewHolder helper, Json2DrawableBean item) {
        // getRes must hold a drawable resource id, which setImageResource uses directly.
        helper.setImageResource(R.id.item_montor_remind_setting_iv, item.getRes());
        helper.setText(R.id.item_montor_remind_setting_tv, item.getText());
    }
}
