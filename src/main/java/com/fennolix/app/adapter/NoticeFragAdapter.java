/*
 * Binds notice beans into the notice row. MessageFragAdapter uses this same layout and these ids,
 * but it shows the send time where this adapter shows the start time.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.NoticeListBean;

/**
 * 公告列表: title, content, start time; the red dot marks an unread notice (status 0).
 */
public class NoticeFragAdapter extends BaseQuickAdapter<NoticeListBean, BaseViewHolder> {

    public NoticeFragAdapter() {
        super(R.layout.item_fragment_notice, null);
    }

    @Override
    public void convert(BaseViewHolder helper, NoticeListBean item) {
        // setVisible(false) makes the dot invisible but leaves its space, so title and time keep
        // their places on read rows.
        helper.setText(R.id.item_fragment_notice_tv_title, item.getTitle())
                .setText(R.id.item_fragment_notice_tv_msg, item.getContent())
                .setText(R.id.item_fragment_notice_tv_time, item.getStartTime())
                .setVisible(R.id.item_fragment_notice_iv_is_new_msg, item.getStatus() == 0);
    }
}
