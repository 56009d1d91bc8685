/*
 * Shows the paged notice list: pull-to-refresh and onResume reload page 1 and replace the list,
 * while load-more advances pageIndex and appends. NoticeListObserver writes each response into
 * both noticeList and the adapter, and NoticeItemClickListener reads noticeList by row position,
 * calling markRead for unread notices before opening the detail page. pageIndex is shared with the
 * observer, which steps it back when a load-more request fails.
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

import app.fragment.BaseFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.fennolix.app.adapter.NoticeFragAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.model.NoticeListBean;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends BaseFragment {

    /**
     * 1-based page number sent with the next request; it is incremented before a load-more
     * request, so that request asks for the following page.
     */
    public int pageIndex = 1;
    public SmartRefreshLayout refreshLayout;
    public NoticeFragAdapter adapter;
    /**
     * Kept in step with the adapter's rows so that a clicked position indexes the right notice;
     * replaced on refresh and appended on load-more.
     */
    public List<NoticeListBean> noticeList = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        noticeList = new ArrayList<>();
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> {
            pageIndex = 1;
            loadNotices(false);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageIndex++;
            loadNotices(true);
        });
        RecyclerView recyclerView = view.findViewById(R.id.mRecycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NoticeFragAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter shows this view when it has no rows; its text and top icon are set just
        // below.
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
        adapter.setEmptyView(mView);
        TextView empty_text = mView.findViewById(R.id.empty_text);
        empty_text.setText("暂无公告");
        empty_text.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.img_empty_notice), null, null);
        adapter.setOnItemClickListener(new NoticeItemClickListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example after returning from a notice detail. It resets
        // to the first page and replaces the list.
        pageIndex = 1;
        // No load is started in onCreateView, so this call also fetches the first page when the
        // fragment first appears.
        loadNotices(false);
    }

    public final void loadNotices(boolean loadMore) {
        // The loadMore flag tells the observer whether to append or replace, and whether to undo
        // the page increment on failure.
        CommonDao.getInstance().NoticeList(getActivity(), pageIndex, new NoticeListObserver(this, getActivity(), loadMore));
    }

    public void markRead(String id) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("noticeId", id);
        CommonDao.getInstance().NoticeAlreadyRead(getActivity(), param, new NoticeReadObserver(this, getActivity()));
    }
}
