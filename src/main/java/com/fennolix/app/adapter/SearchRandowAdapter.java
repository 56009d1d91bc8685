/*
 * Shows recommended information items, each with title and picture, in a layout chosen by the
 * caller.
 */
package com.fennolix.app.adapter;

import android.widget.ImageView;

import app.ui.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.ReInformationListBean;

import java.util.List;

/**
 * 推荐资讯：标题和配图。
 */
public class SearchRandowAdapter extends BaseQuickAdapter<ReInformationListBean, BaseViewHolder> {

    /**
     * The layout passed in must contain item_information_title and item_information_img, because
     * convert looks both up.
     */
    public SearchRandowAdapter(int layoutResId, List<ReInformationListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ReInformationListBean item) {
        helper.setText(R.id.item_information_title, item.getTitle());
        // The image is loaded from getImgUrl by ImageLoader each time the row is bound.
        ImageLoader.loadImage(getContext(), item.getImgUrl(), (ImageView) helper.getView(R.id.item_information_img));
    }
}
