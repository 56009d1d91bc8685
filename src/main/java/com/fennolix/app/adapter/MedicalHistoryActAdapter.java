package com.fennolix.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.DiseaseBean;

/**
 * One toggle button per disease; the selected ones are drawn selected. The screen's listeners flip
 * the bean on a click of the button.
 */
public class MedicalHistoryActAdapter extends BaseQuickAdapter<DiseaseBean, BaseViewHolder> {
    public MedicalHistoryActAdapter() {
        super(R.layout.item_medical_history, null);
        addChildClickViewIds(R.id.item_medical_history_bt);
    }

    @Override
    public void convert(BaseViewHolder helper, DiseaseBean item) {
        TextView button = helper.getView(R.id.item_medical_history_bt);
        button.setText(item.getText());
        button.setSelected(item.isSelect());
    }
}
