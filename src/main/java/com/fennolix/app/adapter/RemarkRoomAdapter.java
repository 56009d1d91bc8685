/*
 * Binds recommended class entries to a layout chosen by the caller. convert looks up
 * item_room_title and item_room_img, so that layout must contain both ids.
 */
package com.fennolix.app.adapter;

import android.widget.ImageView;

import app.ui.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.ClassRoomEntry;

import java.util.List;

/**
 * 推荐课堂：封面和标题。
 */
public class RemarkRoomAdapter extends BaseQuickAdapter<ClassRoomEntry, BaseViewHolder> {

    public RemarkRoomAdapter(int layoutResId, List<ClassRoomEntry> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassRoomEntry item) {
        helper.setText(R.id.item_room_title, item.getTitle());
        // ImageLoader loads the cover from getImgUrl into the row's image view each time the row
        // is bound.
        ImageLoader.loadImage(getContext(), item.getImgUrl(), (ImageView) helper.getView(R.id.item_room_img));
    }
}
