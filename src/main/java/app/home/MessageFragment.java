/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more, both funnelled
 * through loadMessages, whose observer writes the results into messages and the adapter.
 * pageNumber is shared state: refresh and resume set it to 1 before loading, load-more increments
 * it first, and the observer steps it back when a load-more fails. messages mirrors the adapter's
 * rows so the click listener can look items up by position.
 */
package app.home;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.fennolix.app.adapter.MessageFragAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.model.MessageListBean;

import java.util.ArrayList;
import java.util.List;

import app.fragment.BaseFragment;

public class MessageFragment extends BaseFragment {

    public SmartRefreshLayout refreshLayout;
    public MessageFragAdapter messageAdapter;
    public List<MessageListBean> messages;
    public int pageNumber = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // Created before any request so the observer's clear and addAll always have a list to work
        // on.
        messages = new ArrayList<>();
        refreshLayout = view.findViewById(R.id.layout_refresh);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            loadMessages(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Increment before loading; for example, with page 1 shown, load-more requests page 2.
            pageNumber ++;
            loadMessages(true);
        });

        RecyclerView recyclerView = view.findViewById(R.id.rv_message_center);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter = new MessageFragAdapter();
        recyclerView.setAdapter(messageAdapter);

        // The adapter shows this view in place of rows when it has no data.
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.empty_question_item, null);
        messageAdapter.setEmptyView(empty);
        TextView text = empty.findViewById(R.id.text_question_empty);
        text.setText("暂无消息");
        text.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_empty_message), null, null);

        messageAdapter.setOnItemClickListener(new MessageItemClickListener(this));

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example after returning from a message detail. It resets
        // to the first page and replaces the list.
        pageNumber = 1;
        loadMessages(false);
    }

    /**
     * 请求数据
     */
    public final void loadMessages(boolean loadMore) {
        // Reads the current pageNumber, so callers set it beforehand; loadMore tells the observer
        // whether to append or replace.
        CommonDao.getInstance().messageList(getActivity(), pageNumber, new MessageListObserver(this, getActivity(), loadMore));
    }


    /**
     * 标记消息已读
     */
    public void markMessageRead(String messageId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The id travels as the messageId parameter of the read request.
        params.put("messageId", messageId);
        CommonDao.getInstance().MsgAlreadyRead(getActivity(), params, new MarkReadObserver(this, getActivity()));
    }

}
