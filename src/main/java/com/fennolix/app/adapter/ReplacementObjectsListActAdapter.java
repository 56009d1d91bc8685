/*
 * Lists gifts that can be exchanged, with image, name and cost. The exchange button is registered
 * as a child click, so the screen handles it for the tapped gift.
 */
package com.fennolix.app.adapter;

import android.widget.ImageView;

import app.ui.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.GiftListBean;

/**
 * 置换实物列表：图片、名称、所需灵芝碎片和置换按钮
 */
public class ReplacementObjectsListActAdapter extends BaseQuickAdapter<GiftListBean, BaseViewHolder> {

    public ReplacementObjectsListActAdapter() {
        super(R.layout.item_replacement_object_list);
        addChildClickViewIds(R.id.tv_item_swm_replace);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftListBean item) {
        String image = item.getImage();
        // Clearing the drawable when the image is missing stops a recycled row from showing the
        // previous gift's picture.
        if (image != null && !image.isEmpty()) {
            ImageLoader.load(getContext(), image.startsWith("http") ? image : "http://" + image, helper.getView(R.id.iv_item_swm_image));
        } else {
            ((ImageView) helper.getView(R.id.iv_item_swm_image)).setImageDrawable(null);
        }
        helper.setText(R.id.tv_item_swm_name, item.getName());
        // The price is joined to the unit text with no separator or formatting.
        helper.setText(R.id.tv_item_swm_price, item.getPrice() + "灵芝碎片");
    }
}
