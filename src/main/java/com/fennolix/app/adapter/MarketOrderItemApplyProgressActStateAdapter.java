package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.OrderApplyProgressStatusBean;

/**
 * 申诉进度：提交、处理、完成三步，没有时间的一步尚未到达
 */
public class MarketOrderItemApplyProgressActStateAdapter extends BaseQuickAdapter<OrderApplyProgressStatusBean, BaseViewHolder> {

    public static final String[] STEPS = {"申诉已提交", "平台处理中", "申诉已完成"};

    public MarketOrderItemApplyProgressActStateAdapter() {
        super(R.layout.item_apply_progress_state);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderApplyProgressStatusBean item) {
        boolean reached = item.getTime() != null && !item.getTime().isEmpty();
        // Position modulo 3 keeps the index in range. A fourth row, at position 3, wraps back to
        // the first step name.
        helper.setText(R.id.item_state_tv_name, STEPS[getItemPosition(item) % STEPS.length]);
        helper.setText(R.id.item_state_tv_time, reached ? item.getTime() : "");
        // An unreached step gets a disabled name view and a blank time.
        helper.setEnabled(R.id.item_state_tv_name, reached);
    }
}
