/*
 * Binds each message bean into the notice row layout and reuses its view ids, so a change to that
 * layout alters both lists. The constructor passes null, so rows arrive later through the
 * adapter's data calls.
 */
package com.fennolix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.MessageListBean;

/**
 * 消息列表, the same row as the notice list: title, content, send time, unread dot (status 0).
 */
public class MessageFragAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {

    public MessageFragAdapter() {
        super(R.layout.item_fragment_notice, null);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageListBean item) {
        // A status other than 0 hides the dot with setVisible, which keeps its space, so the text
        // does not shift between read and unread rows.
        helper.setText(R.id.item_fragment_notice_tv_title, item.getTitle())
                .setText(R.id.item_fragment_notice_tv_msg, item.getContent())
                .setText(R.id.item_fragment_notice_tv_time, item.getSendTime())
                .setVisible(R.id.item_fragment_notice_iv_is_new_msg, item.getStatus() == 0);
    }
}
