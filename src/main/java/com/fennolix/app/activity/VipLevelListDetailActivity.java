/*
 * Paged list of experience history: loadData requests assetshistory with type "5" and hands
 * results to VipLevelListObserver with a load-more flag, and both pull-to-refresh and load-more go
 * through it. The observer reaches the refresh layout and adapter via the public getters and
 * records its subscription with setLoadMoreCallback.
 */
package com.fennolix.app.activity;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.VipLevelListObserver;


import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.fennolix.app.adapter.WalletAssetsCrystalListAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;

import io.reactivex.disposables.Disposable;

public class VipLevelListDetailActivity extends FullActivity {

    public SmartRefreshLayout refreshLayout;
    public WalletAssetsCrystalListAdapter adapter;

    /**
     * Last requested page; reset to 1 by any refresh.
     */
    public int pageIndex = 1;

    //供回调类访问
    public void setLoadMoreCallback(Disposable disposable) {
        this.disposable = disposable;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public WalletAssetsCrystalListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_level_list_layout;
    }

    @Override
    public void initView() {
        findViewById(R.id.top_bar_back).setOnClickListener(v -> finish());
        ((TextView)findViewById(R.id.top_bar_text)).setText("经验值明细");

        refreshLayout = findViewById(R.id.level_refresh_layout);
        refreshLayout.setOnRefreshListener(layout -> {
            loadData(false);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            loadData(true);
        });

        RecyclerView recyclerView = findViewById(R.id.level_detail_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new WalletAssetsCrystalListAdapter();
        recyclerView.setAdapter(adapter);

        // Placeholder set as the adapter's empty view, with the empty_hint icon drawn above the
        // text.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.listview_empty_view, null);
        TextView textView = (TextView)emptyView.findViewById(R.id.text_view);
        textView.setText("暂无内容");
        Drawable drawable= getResources().getDrawable(R.drawable.empty_hint);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        adapter.setEmptyView(emptyView);
        // The first page loads as soon as the screen opens.
        loadData(false);
    }

    public final void loadData(boolean loadMore) {
        // E.g. the initial load uses 1, two load-mores request 2 then 3, and a pull-down returns
        // to 1; the counter moves before the request, whatever its outcome.
        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        CommonDao.getInstance().assetshistory(VipLevelListDetailActivity.this, "5", pageIndex, new VipLevelListObserver(VipLevelListDetailActivity.this, VipLevelListDetailActivity.this, loadMore));
    }
}
