/*
 * Opens the detail screen for a tapped message, first marking it read on the server when its
 * status is 0. Items are taken from the fragment's messages list by adapter position, so that list
 * must stay in the same order as the adapter.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennolix.app.activity.NotifyMsgDetailActivity;

import java.io.Serializable;

/**
 * 消息列表点击事件
 * </p>
 */
public class MessageItemClickListener implements OnItemClickListener {

    public final MessageFragment fragment;

    public MessageItemClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (fragment.messages.get(position).getStatus() == 0) {
            fragment.markMessageRead(fragment.messages.get(position).getId());
        }
        Intent intent = new Intent(fragment.getActivity(), NotifyMsgDetailActivity.class);
        intent.putExtra("type", "message");
        // The bean is passed as a Serializable extra, which requires MessageListBean to implement
        // Serializable.
        intent.putExtra("MessageListBean", (Serializable) fragment.messages.get(position));
        fragment.startActivity(intent);
    }
}
