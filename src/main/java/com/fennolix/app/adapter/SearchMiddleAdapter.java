/*
 * Shows information items from a search result, each with its title and picture. The layout is
 * fixed and the initial list is given at construction.
 */
package com.fennolix.app.adapter;

import android.widget.ImageView;

import app.ui.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.informationForsearch;

import java.util.List;

/**
 * 搜索结果资讯：标题和配图。
 */
public class SearchMiddleAdapter extends BaseQuickAdapter<informationForsearch.InformationListBean, BaseViewHolder> {

    public SearchMiddleAdapter(List<informationForsearch.InformationListBean> data) {
        // The layout must contain item_information_title and item_information_img, which
        // SearchRandowAdapter also binds.
        super(R.layout.adapter_search_history_layout_bottom, data);
    }

    @Override
    public void convert(BaseViewHolder helper, informationForsearch.InformationListBean item) {
        helper.setText(R.id.item_information_title, item.getTitle());
        // ImageLoader fetches getImgUrl into the row's image view every time the row is bound.
        ImageLoader.loadImage(getContext(), item.getImgUrl(), (ImageView) helper.getView(R.id.item_information_img));
    }
}
