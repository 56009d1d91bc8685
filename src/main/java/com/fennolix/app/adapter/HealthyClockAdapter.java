/*
 * Binds one health report summary per row: the title, the last record time, an icon chosen by
 * title, and a styled value string built from the item's JSON structure. The structure is parsed
 * into StructureDataBean entries, and each entry adds its value and unit. A per-title
 * TextAppearanceSpan styles each value. A title outside the six known ones gets no icon change and
 * no spans.
 */
package com.fennolix.app.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;

import app.ui.ImageLoader;

import core.common.text.util.StringUtils;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.ReportItemListBean;
import com.fennolix.app.model.StructureDataBean;

import java.util.List;

public class HealthyClockAdapter extends BaseQuickAdapter<ReportItemListBean, BaseViewHolder> {

    public HealthyClockAdapter() {
        super(R.layout.item_healthy_clock, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportItemListBean item) {

        // A null recordTime clears the update-time view instead of leaving a recycled row's text
        // there.
        helper.setText(R.id.reportItemName, item.getTitle())
                .setText(R.id.reportItemUpdateTime, item.getRecordTime() != null ? StringUtils.builderOf("最近记录  ").append(item.getRecordTime()).toString() : "");

        ImageView reportImage = helper.getView(R.id.reportImage);

        // A switch on a String throws when the title is null, so this line needs a non-null title.
        switch (item.getTitle()) {

            case "运动":
                ImageLoader.loadIcon(getContext(), R.drawable.ic_peach, reportImage);
                break;

            case "睡眠":
                ImageLoader.loadIcon(getContext(), R.drawable.ic_bell, reportImage);
                break;

            case "心率":
                ImageLoader.loadIcon(getContext(), R.drawable.ic_orang, reportImage);
                break;

            case "体重":
                ImageLoader.loadIcon(getContext(), R.drawable.ic_mushroom, reportImage);
                break;

            case "血压":
                ImageLoader.loadIcon(getContext(), R.drawable.ic_plum, reportImage);
                break;

            case "体温":
                ImageLoader.loadIcon(getContext(), R.drawable.ic_lemon, reportImage);
                break;


        }

        // Cleared first so that a null structure or an empty parsed list does not leave the
        // previous row's value showing.
        helper.setText(R.id.healthyClockValue, "");
        String structure = item.getStructure();
        if (structure != null) {
            List<StructureDataBean> data = JSON.parseArray(structure, StructureDataBean.class);
            if ((data != null) && (!data.isEmpty())) {
                SpannableStringBuilder str = new SpannableStringBuilder();
                for (int idx = 0; idx < data.size(); idx++) {
                    StructureDataBean s = data.get(idx);
                    // A missing value shows as "--" and a missing unit as nothing, so an entry
                    // with neither adds just "--".
                    String value = (s.getValue() == null) || (s.getValue().isEmpty()) ? "--" : s.getValue();
                    String unit = (s.getUnit() == null) || (s.getUnit().isEmpty()) ? "" : s.getUnit();
                    str.append(value);
                    str.append(unit);

                    if (item.getTitle() != null) {

                        // span covers the value just appended, not its unit
                        switch (item.getTitle()) {
                            case "心率":
                                // Example: entries (120, mmHg) then (80, mmHg) give a length of 13
                                // after the second entry; the span runs from 13-2-4=7 to 13-4=9,
                                // which covers "80".
                                str.setSpan(new TextAppearanceSpan(getContext(), R.style.item_recommend_report_margin1), str.length() - value.length() - unit.length(), str.length() - unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;

                            case "睡眠":
                                str.setSpan(new TextAppearanceSpan(getContext(), R.style.item_recommend_report_margin2), str.length() - value.length() - unit.length(), str.length() - unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;

                            case "体重":
                                str.setSpan(new TextAppearanceSpan(getContext(), R.style.item_recommend_report_margin3), str.length() - value.length() - unit.length(), str.length() - unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;

                            case "血压":
                                str.setSpan(new TextAppearanceSpan(getContext(), R.style.item_recommend_report_margin4), str.length() - value.length() - unit.length(), str.length() - unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;

                            // Body temperature uses the same style as blood pressure.
                            case "体温":
                                str.setSpan(new TextAppearanceSpan(getContext(), R.style.item_recommend_report_margin4), str.length() - value.length() - unit.length(), str.length() - unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;

                            case "运动":
                                str.setSpan(new TextAppearanceSpan(getContext(), R.style.item_recommend_report_margin), str.length() - value.length() - unit.length(), str.length() - unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;

                        }
                    }
                }
                // Runs only for a non-empty parsed list. Otherwise the value view stays empty.
                helper.setText(R.id.healthyClockValue, str);
            }
        }
    }
}
