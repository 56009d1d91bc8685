/*
 * Binds one blood pressure history record per row: the record time and, after it, the value and
 * unit of every entry parsed from structureData, joined into one string.
 */
package com.fennolix.app.adapter;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.ReportItemHistoryBean;
import com.fennolix.app.model.StructureDataBean;

import java.util.List;

public class HealthyDetailBloodPressureAdapter extends BaseQuickAdapter<ReportItemHistoryBean.ContentBean, BaseViewHolder> {

    public HealthyDetailBloodPressureAdapter() {
        super(R.layout.item_healthy_detail, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportItemHistoryBean.ContentBean item) {
        List<StructureDataBean> data = JSON.parseArray(item.getStructureData(), StructureDataBean.class);
        StringBuilder b = new StringBuilder();
        // A null or empty parse leaves the data view empty. Entries (120, mmHg) and (80, mmHg)
        // give "120mmHg80mmHg" with no separator. A null value or unit is appended as the text
        // "null".
        if (data != null && !data.isEmpty()) {
            for (StructureDataBean s : data) {
                b.append(s.getValue());
                b.append(s.getUnit());
            }
        }

        helper.setText(R.id.item_healthy_detail_time, item.getRecordTime())
                .setText(R.id.item_healthy_detail_data, b);
    }
}
