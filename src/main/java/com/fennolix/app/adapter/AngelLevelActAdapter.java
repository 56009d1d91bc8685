/*
 * Renders one row of a fixed level table. Each list item is a level name, and convert fills six
 * text columns with hard-coded values for that name. Only five exact names are recognised.
 */
package com.fennolix.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;

public class AngelLevelActAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AngelLevelActAdapter() {
        super(R.layout.item_angel_level, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // A null item returns before any view is touched, so the row keeps whatever its recycled
        // holder last showed.
        if (item == null) {
            return;
        }

        TextView buyNum = helper.getView(R.id.buy_num);
        TextView underNum = helper.getView(R.id.under_line_num);
        TextView vipUnderNum = helper.getView(R.id.vip_under_line_num);
        TextView cashScale = helper.getView(R.id.cash_scale);
        TextView member = helper.getView(R.id.member);
        TextView certificate = helper.getView(R.id.certificate);


        // Each case sets all six views, so a recycled row never mixes two levels' values. The
        // default case sets none, so an unrecognised name leaves the previous row's or the
        // layout's text in place.
        switch (item) {
            case "普通用户":
                buyNum.setText("/");
                underNum.setText("/");
                vipUnderNum.setText("/");
                cashScale.setText("无");
                member.setText("无");
                certificate.setText("/");
                break;

            case "天使":
                buyNum.setText("15");
                underNum.setText("500");
                vipUnderNum.setText("/");
                cashScale.setText("20%");
                member.setText("1级仙草 苁蓉");
                certificate.setText("/");
                break;

            case "大天使":
                buyNum.setText("20");
                underNum.setText("2000");
                vipUnderNum.setText("500");
                cashScale.setText("15%");
                member.setText("2级仙草 冬虫夏草");
                certificate.setText("2名天使");
                break;

            case "炽天使":
                buyNum.setText("30");
                underNum.setText("10000");
                vipUnderNum.setText("2500");
                cashScale.setText("10%");
                member.setText("4级仙草 花甲茯苓");
                certificate.setText("3名大天使");
                break;

            case "智天使":
                buyNum.setText("100");
                underNum.setText("100000");
                vipUnderNum.setText("25000");
                cashScale.setText("5%");
                member.setText("6级仙草 三两人参");
                certificate.setText("2名炽天使");
                break;

            default:
                break;
        }
    }
}
