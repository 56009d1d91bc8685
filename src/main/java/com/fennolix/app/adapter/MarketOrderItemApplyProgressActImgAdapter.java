/*
 * Loads each string of the list as a picture into item_img_iv of an item_apply_progress_img row.
 */
package com.fennolix.app.adapter;


import app.ui.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;

/**
 * 申诉凭证图片
 */
public class MarketOrderItemApplyProgressActImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MarketOrderItemApplyProgressActImgAdapter() {
        super(R.layout.item_apply_progress_img);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageLoader.loadImage(getContext(), item.startsWith("http") ? item : "http://" + item, helper.getView(R.id.item_img_iv));
    }
}
