/*
 * Shows a paged list of notifications that the user can pull to refresh, scroll to extend and tap
 * to open. The layout's refresh control and the adapter are set up once in initView, and both
 * loading gestures and onResume funnel into loadNotidyData, which talks to the server through
 * CommonDao. PAGE is the state they share: refresh and resume set it to 1 and replace the list,
 * while load-more raises it first and then appends the rows. Tapping an unread row reports it as
 * read through notifyReadLogSave and opens the detail screen.
 */
package com.fennolix.app.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.fennolix.app.activity.NotifyMsgDetailActivity;
import com.fennolix.app.adapter.NoticeFragAdapter;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.BaseFragment;
import com.fennolix.app.model.NotifyBean;

public class NewsFragment extends BaseFragment {

    /**
     * Page number sent with each list request, starting at 1; a failed load-more lowers it again.
     */
    private int PAGE = 1;
    private NoticeFragAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // Pull-to-refresh starts over at page 1, and the reply replaces the adapter's rows instead
        // of adding to them.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            PAGE = 1;
            loadNotidyData(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            // The page is raised before the request, so this load-more asks for the page after the
            // last one loaded.
            PAGE++;
            loadNotidyData(true);
        });


        RecyclerView recyclerView = view.findViewById(R.id.fragment_notice_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NoticeFragAdapter();
        recyclerView.setAdapter(adapter);

        // The adapter shows this view in place of the rows while it holds no data; it has no
        // parent, so the adapter attaches it.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty, null);
        adapter.setEmptyView(emptyView);

        TextView tv = emptyView.findViewById(R.id.view_empty_tv);
        tv.setText("暂无消息");
        Drawable drawable = getResources().getDrawable(R.drawable.empty_notify);
        tv.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        // The read report is only sent for rows whose status is 0, and the detail screen opens at
        // once without waiting for that report; the row itself is passed along as the "notifyBean"
        // extra.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            NotifyBean.RowsBean item = (NotifyBean.RowsBean) adapter.getItem(position);
            if (item.getReadStatus() == 0) {
                notifyReadLogSave(item);
            }
            Intent intent = new Intent(getActivity(), NotifyMsgDetailActivity.class);
            intent.putExtra("notifyBean", item);
            intent.putExtra("title", item.getTargetObjName());
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen from page 1, and replaces whatever the
        // adapter holds.
        PAGE = 1;
        loadNotidyData(false);
    }

    private void loadNotidyData(boolean isLoad) {
        // The "0" list type picks which list the server returns; NoticeFragment makes the same
        // call with "1".
        CommonDao.getInstance().notidyList(getActivity(), "0", PAGE, new BaseObserver<BaseResponse<NotifyBean>>(getActivity()) {
            @Override
            public void onNext(BaseResponse<NotifyBean> notifyBeanBaseResponse) {
                super.onNext(notifyBeanBaseResponse);
                // Rows change only on a successful reply that carries data; a false success flag
                // or null data leaves the list as it was.
                if (notifyBeanBaseResponse.isSuccess() && notifyBeanBaseResponse.getData() != null) {
                    if (isLoad) {
                        adapter.addData(notifyBeanBaseResponse.getData().getRows());
                    } else {
                        adapter.setNewData(notifyBeanBaseResponse.getData().getRows());
                    }
                }
                // Both finish calls run whichever gesture started the request, so the spinner
                // stops on every reply, useful or not.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rolls back the increment made by load-more so the next attempt asks for the same
                // page: PAGE 2 becomes 3, the call fails, PAGE returns to 2, and the next
                // load-more asks for 3 again.
                if (isLoad) {
                    PAGE--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Sends the row's fields back as strings with readStatus forced to "1"; the reply is handled
     * only by BaseObserver, and the row object in the adapter is not changed.
     */
    protected void notifyReadLogSave(NotifyBean.RowsBean bean) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("id", bean.getId());
        map.put("note", bean.getNote());
        map.put("readAt", bean.getReadAt());
        map.put("readBy", bean.getReadBy());
        map.put("readStatus", "1");
        // Strips surrounding whitespace from the target id; a null id would throw here before any
        // request is made.
        map.put("targetObjId", bean.getTargetObjId().trim());
        map.put("targetObjName", bean.getTargetObjName());
        // The map holds only strings, so the numeric type is converted to text.
        map.put("targetObjType", String.valueOf(bean.getTargetObjType()));
        CommonDao.getInstance().notifyReadLogSave(getActivity(), map, new BaseObserver<BaseResponse>(getActivity()) {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
