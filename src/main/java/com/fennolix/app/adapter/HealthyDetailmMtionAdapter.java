/*
 * Each row parses the item's structureData JSON array into StructureDataBean entries and joins
 * them as value plus unit, separated by spaces. The row at adapter position 0 also reports its
 * first value and unit to the listener, when one is set.
 */
package com.fennolix.app.adapter;

import app.input.StringPairListener;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.ReportItemHistoryBean;
import com.fennolix.app.model.StructureDataBean;

import java.util.List;

/**
 * 运动记录：每行记录时间与步数、距离；最新一条（第一行）的第一项交给头部显示。
 */
public class HealthyDetailmMtionAdapter extends BaseQuickAdapter<ReportItemHistoryBean.ContentBean, BaseViewHolder> {

    public StringPairListener listener;

    public HealthyDetailmMtionAdapter() {
        super(R.layout.item_healthy_detail, null);
    }

    public void setOnParamClickListener(StringPairListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, ReportItemHistoryBean.ContentBean item) {
        // When parsing yields null, the data text stays empty but the record time is still shown.
        List<StructureDataBean> data = JSON.parseArray(item.getStructureData(), StructureDataBean.class);
        StringBuilder b = new StringBuilder();
        if (data != null) {
            for (StructureDataBean s : data) {
                // Example: values 8000 and 5.2 with units steps and km build "8000steps 5.2km ",
                // and trim then drops the trailing space.
                b.append(s.getValue()).append(s.getUnit()).append(" ");
            }
            if (listener != null && !data.isEmpty() && getItemPosition(item) == 0) {
                listener.onResult(data.get(0).getValue(), data.get(0).getUnit());
            }
        }
        helper.setText(R.id.item_healthy_detail_time, item.getRecordTime())
                .setText(R.id.item_healthy_detail_data, b.toString().trim());
    }
}
