package com.fennolix.app.adapter;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.ReportItemHistoryBean;
import com.fennolix.app.model.StructureDataBean;

import java.util.List;

/**
 * 体重记录：每行记录时间与各项数值、单位
 */
public class HealthyDetailWeightAdapter extends BaseQuickAdapter<ReportItemHistoryBean.ContentBean, BaseViewHolder> {

    public HealthyDetailWeightAdapter() {
        super(R.layout.item_healthy_detail, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportItemHistoryBean.ContentBean item) {
        List<StructureDataBean> data = JSON.parseArray(item.getStructureData(), StructureDataBean.class);
        StringBuilder b = new StringBuilder();
        if (data != null) {
            for (StructureDataBean s : data) {
                b.append(s.getValue()).append(s.getUnit());
            }
        }
        helper.setText(R.id.item_healthy_detail_time, item.getRecordTime())
                .setText(R.id.item_healthy_detail_data, b);
    }
}
