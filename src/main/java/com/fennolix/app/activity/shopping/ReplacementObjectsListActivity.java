/*
 * Lists the gifts that can be exchanged, in a two-column grid filled from giftList one page at a
 * time. loadGifts either resets pageNum to 1 or moves it on by one, then passes the more flag to
 * ReplacementObjectsListObserver together with this activity. Tapping an item's replace button
 * opens ReplacementObjectsActivity with that GiftListBean as the "replacement_item" extra, which
 * the detail screen needs before it sets itself up. Pull-to-refresh and load-more both start
 * disabled, so inside this class only the first load in initView runs.
 */
package com.fennolix.app.activity.shopping;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shopping.observer.ReplacementObjectsListObserver;


import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.fennolix.app.adapter.ReplacementObjectsListActAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;

import io.reactivex.disposables.Disposable;
import com.fennolix.app.model.GiftListBean;

public class ReplacementObjectsListActivity extends FullActivity {

    public SmartRefreshLayout refreshLayout;
    public ReplacementObjectsListActAdapter adapter;

    /**
     * The page number sent to giftList. It starts at 1 and is reset to 1 on every non-more load.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_replacement_objects_list;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());
        TextView titleText = findViewById(R.id.tv_nav_head);
        titleText.setText("置换实物");
        TextView recoderButton = findViewById(R.id.tv_nav_right);
        recoderButton.setText("记录");
        recoderButton.setOnClickListener(v -> openActivity(this, ReplacementRecordListActivity.class));
        refreshLayout = findViewById(R.id.srf_rol_content);
        // Both gestures are turned off here, and their listeners below take effect only if
        // something enables them through getRefreshLayout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> loadGifts(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadGifts(true));

        RecyclerView recyclerView = findViewById(R.id.rv_rol_content);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ReplacementObjectsListActAdapter();
        recyclerView.setAdapter(adapter);
        // Only the tv_item_swm_replace child reacts. A position with no item is ignored.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            switch (view.getId()) {
                case R.id.tv_item_swm_replace:
                    GiftListBean item = (GiftListBean) baseQuickAdapter.getItem(i);
                    if (item == null) return;
                    Intent intent = new Intent(ReplacementObjectsListActivity.this, ReplacementObjectsActivity.class);
                    intent.putExtra("replacement_item", item);
                    openActivity(intent);
                    break;
            }
        });
        loadGifts(false);
    }

    public final void loadGifts(boolean more) {
        // The page moves on before the request, so it advances even if that page never loads.
        // Example: after the first load pageNum is 1, and a load-more asks for page 2.
        if (more) ++pageNum;
        else pageNum = 1;
        CommonDao.getInstance().giftList(this,pageNum,new ReplacementObjectsListObserver(this,ReplacementObjectsListActivity.this,more));
    }

    public static SmartRefreshLayout getRefreshLayout(ReplacementObjectsListActivity activity) {
        return activity.refreshLayout;
    }

    public static ReplacementObjectsListActAdapter getAdapter(ReplacementObjectsListActivity activity) {
        return activity.adapter;
    }

    public static Disposable setDisposable(ReplacementObjectsListActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }
}
