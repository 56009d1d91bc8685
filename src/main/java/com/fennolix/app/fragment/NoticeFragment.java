/*
 * Shows a paged list of announcements. A refresh control and a list adapter are built in initView,
 * and refresh, load-more and onResume all feed loadNotidyData, which fetches list type "1" through
 * CommonDao. PAGE is the shared cursor: it is reset to 1 when the list is replaced and raised
 * before rows are appended. Tapping a row whose read status is 0 reports it as read, and every tap
 * opens the detail screen with the row attached.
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

public class NoticeFragment extends BaseFragment {

    /**
     * Page number for the next request, starting at 1; it is set back to 1 on refresh or resume,
     * raised before load-more and lowered when load-more fails.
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
        // A refresh restarts at the first page and replaces the adapter's rows with the reply.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            PAGE = 1;
            loadNotidyData(false);
        });
        // Raising the page before the request makes load-more fetch the page after the last one
        // shown.
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            PAGE++;
            loadNotidyData(true);
        });

        RecyclerView recyclerView = view.findViewById(R.id.fragment_notice_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NoticeFragAdapter();
        recyclerView.setAdapter(adapter);

        // The adapter displays this view while it has no rows.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty, null);
        adapter.setEmptyView(emptyView);

        TextView tv = emptyView.findViewById(R.id.view_empty_tv);
        tv.setText("暂无公告");
        Drawable drawable = getResources().getDrawable(R.drawable.empty_notify);
        tv.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        // The detail screen opens right away; the read report for an unread row runs in the
        // background alongside it.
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
        // Every resume reloads from the first page and replaces the adapter contents.
        PAGE = 1;
        loadNotidyData(false);
    }

    private void loadNotidyData(boolean isLoad) {
        // List type "1" selects the announcement list; NewsFragment asks for "0".
        CommonDao.getInstance().notidyList(getActivity(), "1", PAGE, new BaseObserver<BaseResponse<NotifyBean>>(getActivity()) {
            @Override
            public void onNext(BaseResponse<NotifyBean> notifyBeanBaseResponse) {
                super.onNext(notifyBeanBaseResponse);
                // An unsuccessful reply or missing data leaves the current rows untouched.
                if (notifyBeanBaseResponse.isSuccess() && notifyBeanBaseResponse.getData() != null) {
                    if (isLoad) {
                        adapter.addData(notifyBeanBaseResponse.getData().getRows());
                    } else {
                        adapter.setNewData(notifyBeanBaseResponse.getData().getRows());
                    }
                }

                // Calling both finish methods ends whichever of refresh or load-more triggered
                // this request.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more gives back its increment, but never below 1: PAGE 3 falls
                // back to 2, while PAGE 1 stays 1.
                if (isLoad && PAGE > 1) {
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
     * Builds the read report from the row's own fields, setting readStatus to "1"; the local row
     * keeps its old status.
     */
    protected void notifyReadLogSave(NotifyBean.RowsBean bean) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("id", bean.getId());
        map.put("note", bean.getNote());
        map.put("readAt", bean.getReadAt());
        map.put("readBy", bean.getReadBy());
        map.put("readStatus", "1");
        // trim() would throw on a null target id, which would stop the report from being sent.
        map.put("targetObjId", bean.getTargetObjId().trim());
        map.put("targetObjName", bean.getTargetObjName());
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
