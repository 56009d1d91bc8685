/*
 * Shows a paged, vertically scrolled list of gift orders and opens the order detail screen when a
 * row is tapped. initView wires pull-to-refresh and load-more to loadData. loadData moves
 * pageIndex and passes that page to CommonDao.giftOrderList together with a
 * ReplacementRecordListObserver built from this activity. The observer reaches back through the
 * static accessors to fill the adapter, finish the refresh layout and store its Disposable in the
 * inherited field.
 */
package com.fennolix.app.activity.shopping;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.fennolix.app.adapter.ReplacementRecordListActAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;

import io.reactivex.disposables.Disposable;
import app.shopping.observer.ReplacementRecordListObserver;
import com.fennolix.app.model.GiftOrderListBean;

/**
 * 置换记录
 */
public class ReplacementRecordListActivity extends FullActivity {

    public SmartRefreshLayout refreshLayout;

    /**
     * Page sent with the next request; every call with loadMore false resets it to 1.
     */
    public int pageIndex = 1;
    public ReplacementRecordListActAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_replacement_record_list;
    }

    @Override
    public void initView() {

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("置换记录");

        refreshLayout = findViewById(R.id.smart_refresh_layout);
        refreshLayout.setOnRefreshListener(layout -> loadData(false));
        refreshLayout.setOnLoadMoreListener(layout -> loadData(true));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ReplacementRecordListActAdapter();
        recyclerView.setAdapter(adapter);

        // The lambda parameter named adapter shadows the field, so the row is read through
        // this.adapter; a null item is ignored and opens nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GiftOrderListBean.ContentBean orderBean = this.adapter.getItem(position);
            if (orderBean == null) {
                return;
            }
            // The order's id travels as the "orderId" extra, the same key
            // ReplacementSubmitSuccessActivity uses for the detail screen.
            openActivity(ReplacementRecordListActivity.this, ReplacementOrderDetailActivity.class, "orderId", orderBean.getId());
        });

        // First page request; it runs after the adapter is attached so the observer has a list to
        // fill.
        loadData(false);
    }

    /**
     * 加载数据
     */
    public final void loadData(boolean loadMore) {

        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }

        CommonDao.getInstance().giftOrderList(this, pageIndex, new ReplacementRecordListObserver(this, this, loadMore));
    }

    public static SmartRefreshLayout getRefreshLayout(ReplacementRecordListActivity activity) {
        return activity.refreshLayout;
    }

    public static ReplacementRecordListActAdapter getAdapter(ReplacementRecordListActivity activity) {
        return activity.adapter;
    }

    /**
     * Stores the subscription in the field inherited from FullActivity and returns it unchanged so
     * the caller can use the assignment as a value.
     */
    public static Disposable setDisposable(ReplacementRecordListActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }
}
