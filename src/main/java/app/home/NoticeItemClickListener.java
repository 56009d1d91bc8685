/*
 * Handles a tap on a notice row: it looks the notice up in the fragment's noticeList by row
 * position, asks the fragment to mark it read when its status is 0, and opens the detail page with
 * the notice bean attached.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennolix.app.activity.NotifyMsgDetailActivity;

import java.io.Serializable;

public class NoticeItemClickListener implements OnItemClickListener{
    public final NoticeFragment fragment;

    public NoticeItemClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //未读的公告标记为已读
        if (fragment.noticeList.get(position).getStatus() == 0) {
            fragment.markRead(fragment.noticeList.get(position).getId());
        }
        //跳转到详情页查看
        Intent intent = new Intent(fragment.getActivity(), NotifyMsgDetailActivity.class);
        intent.putExtra("type","notice");
        intent.putExtra("bean",(Serializable) fragment.noticeList.get(position));
        // The detail page opens right away, without waiting for the mark-read request to finish.
        fragment.startActivity(intent);
    }
}
