package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.R;

import java.util.List;

/**
 * 更多应用：itemType 0 为应用格子（按住 tv_title_drag 拖动，iv_edit 切换是否在首页显示：edit 1 显示 "-"、2 显示 "+"、0 不可改），
 * 1 为顶部说明行，2 为首页区与其余应用的分隔行。
 */
public class MoreApplicationActAdapter extends BaseQuickAdapter<Json2DrawableBean, BaseViewHolder> implements DraggableModule {

    public MoreApplicationActAdapter(List<Json2DrawableBean> data) {
        super(R.layout.item_more_application, data);
        addChildClickViewIds(R.id.iv_edit);
    }

    @Override
    public void convert(BaseViewHolder helper, Json2DrawableBean item) {
        helper.setText(R.id.tv_title_drag, item.getText())
                .setTextColor(R.id.tv_title_drag, getContext().getResources().getColor(item.getItemType() == 0 ? R.color.black : R.color.gray_text))
                .setText(R.id.iv_edit, item.getEdit() == 1 ? "-" : "+")
                .setGone(R.id.iv_edit, item.getItemType() != 0 || item.getEdit() == 0);
    }
}
