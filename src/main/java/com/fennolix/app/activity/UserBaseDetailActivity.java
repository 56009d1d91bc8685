/*
 * Shows an asset history list for the filter passed in the intent and lets three buttons switch
 * the filter. loadData is the shared path: it resets or advances pageIndex and picks the request,
 * cityAssetshistory with partner for "-1" and assetshistory for any other value, each with an
 * observer told whether this is a load-more. Observers reach the list and refresh layout through
 * the public getters and register their subscription through the setters.
 */
package com.fennolix.app.activity;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.AssetChangeTextObserver;
import app.ui.callback.AssetDetailObserver;


import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.fennolix.app.adapter.UserBaseDetailActAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;

import io.reactivex.disposables.Disposable;

/**
 * Paged asset history list. assetType selects the filter and pageIndex holds the last requested
 * page (a failed load-more steps it back).
 */
public class UserBaseDetailActivity extends FullActivity {

    public SmartRefreshLayout refreshLayout;
    public UserBaseDetailActAdapter adapter;

    public TextView valueView, value2View;
    public int pageIndex = 1;
    public String assetType;
    /**
     * Read from the intent in initView with default 0, and sent only with the "-1" request.
     */
    public int partner = 0;

    //供回调类访问
    public void setLoadMoreCallback(Disposable disposable) {
        this.disposable = disposable;
    }

    public void setRefreshCallback(Disposable disposable) {
        this.disposable = disposable;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public UserBaseDetailActAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_detail_layout;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.top_bar_text)).setText("我的元气值");
        findViewById(R.id.top_bar_back).setOnClickListener(v -> finish());
        // Missing extras show as empty text rather than "null".
        String value = getIntent().getStringExtra("value");
        valueView = findViewById(R.id.value);
        valueView.setText(value == null ? "" : value);
        value2View = findViewById(R.id.value2);
        String value2 = getIntent().getStringExtra("value2");
        value2View.setText(value2 == null ? "" : value2);
        // With no assetType in the intent it stays null, and loadData does nothing until a filter
        // button sets one.
        assetType = getIntent().getStringExtra("assetType");
        partner = getIntent().getIntExtra("partner", 0);

        refreshLayout = findViewById(R.id.refresh_layout);
        // Pull-down is disabled, so a user gesture will not fire the refresh listener attached
        // below.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(layout -> {//刷新监听
            loadData(false);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {//加载更多监听
            loadData(true);
        });

        // Switching filter restarts at page 1 through loadData(false).
        findViewById(R.id.recharge_history_button).setOnClickListener(v -> {
            assetType = "1";
            loadData(false);
        });
        findViewById(R.id.all_use_button).setOnClickListener(v -> {
            assetType = "2";
            loadData(false);
        });
        // Unlike the other two buttons, this calls the request directly with page 1 and loadMore
        // false, which matches what loadData(false) sends for "-1".
        findViewById(R.id.all_button).setOnClickListener(v -> {
            assetType = "-1";
            pageIndex = 1;
            CommonDao.getInstance().cityAssetshistory(UserBaseDetailActivity.this, partner, pageIndex, new AssetChangeTextObserver(UserBaseDetailActivity.this, UserBaseDetailActivity.this, false));
        });

        RecyclerView recyclerView = findViewById(R.id.detail_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new UserBaseDetailActAdapter();
        recyclerView.setAdapter(adapter);
        //以下添加了一个默认的提示图标和文字：暂无内容
        View emptyView = LayoutInflater.from(this).inflate(R.layout.listview_empty_view, null);
        TextView textView = (TextView)emptyView.findViewById(R.id.text_view);
        textView.setText("暂无内容");
        Drawable drawable= getResources().getDrawable(R.drawable.empty_hint);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        adapter.setEmptyView(emptyView);
        //以上添加了一个默认的提示图标和文字：暂无内容
        loadData(false);
    }

    public final void loadData(boolean loadMore) {
        // Null filter guard; without it assetshistory would be sent a null type.
        if (assetType == null) return;
        // pageIndex changes before the request; e.g. after pages 1 and 2, load-more sends 3, while
        // any refresh or filter change sends 1.
        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        // "-1" goes to the city-wide call with partner and returns early; "1", "2" or any other
        // value falls through to assetshistory.
        if ("-1".equals(assetType)) {
            CommonDao.getInstance().cityAssetshistory(UserBaseDetailActivity.this, partner, pageIndex, new AssetChangeTextObserver(UserBaseDetailActivity.this, UserBaseDetailActivity.this, loadMore));
            return;
        }
        CommonDao.getInstance().assetshistory(UserBaseDetailActivity.this, assetType, pageIndex, new AssetDetailObserver(UserBaseDetailActivity.this, UserBaseDetailActivity.this, loadMore));
    }


}
