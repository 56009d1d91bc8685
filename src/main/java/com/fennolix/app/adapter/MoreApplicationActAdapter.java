package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.R;

import java.util.List;

/**
 * 应用格子 (home grid and 更多应用). Item type 0 is an application tile, 1 the drag hint and 2 the
 * section line. A tile's edit state shows on iv_edit: 1 = on the home page (remove), 2 = not (add),
 * 0 = none.
 */
public class MoreApplicationActAdapter extends BaseMultiItemQuickAdapter<Json2DrawableBean, BaseViewHolder> implements DraggableModule {

    public MoreApplicationActAdapter(List<Json2DrawableBean> data) {
        super(data);
        addItemType(0, R.layout.item_more_application);
        addItemType(1, R.layout.item_more_application_title);
        addItemType(2, R.layout.item_more_application_title);
        addChildClickViewIds(R.id.iv_edit);
    }

    @Override
    public void convert(BaseViewHolder helper, Json2DrawableBean item) {
        helper.setText(R.id.item_more_application_tv, item.getText());
        if (item.getItemType() == 0) {
            helper.setGone(R.id.iv_edit, item.getEdit() == 0)
                    .setText(R.id.iv_edit, item.getEdit() == 1 ? "－" : "＋")
                    .setBackgroundResource(R.id.iv_edit, item.getEdit() == 1 ? R.color.colorRed : R.color.colorGreen);
        }
    }
}
