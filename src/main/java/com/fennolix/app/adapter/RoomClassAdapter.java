/*
 * Binds InformationMenuBar entries as class cards in a layout chosen by the caller. That layout
 * must hold item_room_title and item_room_img, the same ids RemarkRoomAdapter uses.
 */
package com.fennolix.app.adapter;

import android.widget.ImageView;

import app.ui.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.InformationMenuBar;

import java.util.List;

/**
 * 课堂列表：课程图片（dis）和名称。
 */
public class RoomClassAdapter extends BaseQuickAdapter<InformationMenuBar, BaseViewHolder> {

    public RoomClassAdapter(int layoutResId, List<InformationMenuBar> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InformationMenuBar item) {
        helper.setText(R.id.item_room_title, item.getName());
        // The picture comes from getDis and is loaded by ImageLoader on each bind.
        ImageLoader.loadImage(getContext(), item.getDis(), (ImageView) helper.getView(R.id.item_room_img));
    }
}
