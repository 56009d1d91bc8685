/*
 * Shows one sleep history record as hours and minutes. It takes the entries whose unit is 小时 or 分钟
 * from the structureData JSON, builds one string from them, and styles both numbers with the same
 * TextAppearanceSpan.
 */
package com.fennolix.app.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.ReportItemHistoryBean;
import com.fennolix.app.model.StructureDataBean;

import java.util.List;

public class HealthyDetailSleepAdapter extends BaseQuickAdapter<ReportItemHistoryBean.ContentBean, BaseViewHolder> {

    public HealthyDetailSleepAdapter() {
        super(R.layout.item_healthy_detail, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportItemHistoryBean.ContentBean item) {
        helper.setText(R.id.item_healthy_detail_time, item.getRecordTime());

        List<StructureDataBean> data;
        // Both values default to "0", so a null or empty structure shows 0小时0分钟.
        String hour = "0";
        String min = "0";

        TextView data1 = helper.getView(R.id.item_healthy_detail_data);

        if (item.getStructureData() != null && (data = JSON.parseArray(item.getStructureData(), StructureDataBean.class)) != null && !data.isEmpty()) {


            for (StructureDataBean s : data) {
                // getUnit must be non-null or equals throws. A later entry with the same unit
                // overwrites an earlier one. A null hour value is skipped, but a null minute value
                // is copied and breaks min.length-based spans no further, since only hour.length()
                // is used.
                if (s.getUnit().equals("小时") && s.getValue() != null) {
                    hour = s.getValue();
                }

                if (s.getUnit().equals("分钟")) {
                    min = s.getValue();
                }
            }

        }

        String content = new StringBuilder().append(hour).append("小时").append(min).append("分钟").toString();
        SpannableString str = new SpannableString(content);
        // For hour "7" and min "30" the content is "7小时30分钟", 7 characters long. The first span
        // covers 0 to 1 ("7"), and the second covers hour.length()+2=3 to 7-2=5 ("30"), skipping
        // the two-character unit labels.
        str.setSpan(new TextAppearanceSpan(getContext(), R.style.item_recommend_report_margin5), 0, hour.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new TextAppearanceSpan(getContext(), R.style.item_recommend_report_margin5), hour.length() + 2, str.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        data1.setText(str);
    }
}
