/*
 * Shows a paged list of partner records with pull-to-refresh and load-more. The record type comes
 * from the intent extra "partner". loadData requests one page from CommonDao.cityAssetshistory and
 * hands the result to a PartnerDetailsObserver built with this activity and the load-more flag.
 * Static accessors expose the adapter and the refresh layout, and set the inherited disposable
 * field, for code outside the class.
 */
package com.fennolix.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.PartnerDetailsObserver;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.fennolix.app.activity.shopping.TradeRuleActivity;
import com.fennolix.app.adapter.PartnerDetailsActAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;

import io.reactivex.disposables.Disposable;

public class PartnerDetailsActivity extends FullActivity {
    public SmartRefreshLayout refreshLayout;
    public PartnerDetailsActAdapter adapter;
    public int partnerType;

    /**
     * Pages are numbered from 1. A refresh resets to 1 and a load-more adds 1.
     */
    public int page = 1;

    /**
     * Stores the disposable in the inherited field and returns the same object.
     */
    public static Disposable setDisposable(PartnerDetailsActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static PartnerDetailsActAdapter getAdapter(PartnerDetailsActivity activity) {
        return activity.adapter;
    }

    @Override
    public void initView() {
        partnerType = getIntent().getIntExtra("partner", 0);
        // A missing extra or a value of 0 returns before any view is set up or any data is loaded.
        if (partnerType==0){
            return;
        }
        findViewById(R.id.action_bar_back).setOnClickListener((v) -> {
            finish();
        });
        ((TextView) findViewById(R.id.action_bar_title)).setText("合伙人明细");
        ((TextView) findViewById(R.id.action_bar_tv)).setText("规则");
        findViewById(R.id.action_bar_tv).setOnClickListener((v) -> {
            openActivity(PartnerDetailsActivity.this, TradeRuleActivity.class);
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        this.refreshLayout.setOnRefreshListener((refreshlayout) -> {
            this.loadData(false);
        });
        this.refreshLayout.setOnLoadMoreListener((refreshlayout) -> {
            this.loadData(true);
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Orientation 1 is vertical, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PartnerDetailsActAdapter();
        // The adapter shows this "no content" view when it holds no items.
        View view = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty_layout, null);
        TextView emptyTextView = view.findViewById(R.id.emptyTextView);
        emptyTextView.setText("暂无内容");
        emptyTextView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.main_api_empty), null, null);
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);

        // The first load counts as a refresh, so it requests page 1.
        loadData(false);
    }

    public static SmartRefreshLayout getRefreshLayout(PartnerDetailsActivity activity) {
        return activity.refreshLayout;
    }

    public final void loadData(boolean isLoadMore) {


        // For example, after the first load page is 1, a load-more requests page 2, and a later
        // refresh goes back to page 1.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        // The observer receives the activity twice, along with the flag that says whether this
        // request is a load-more.
        CommonDao.getInstance().cityAssetshistory(this, partnerType, page, new PartnerDetailsObserver(this, this, isLoadMore));

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_partner_details;
    }
}
