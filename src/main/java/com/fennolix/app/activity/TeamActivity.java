/*
 * Shows the user's team summary (direct and indirect counts, assets, level) above a paged member
 * list with pull-to-refresh, load-more and three filters. refreshTeamData sends separate
 * team-detail and team-assets requests and resets refreshCount. loadTeamList requests one page of
 * members for the current filterType. Each request is given an observer that receives this
 * activity. The static accessors expose refreshCount, teamDetail, the title view and the inherited
 * disposable field to outside code.
 */
package com.fennolix.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TeamListAdapter;
import app.ui.callback.TeamAssetsObserver;
import app.ui.callback.TeamDetailObserver;
import app.ui.callback.TeamListObserver;
import com.platform.app.ui.widgets.ItemSpaceDecoration;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.TeamDetailBean;

import io.reactivex.disposables.Disposable;

/**
 * 我的团队
 */
public class TeamActivity extends FullActivity implements View.OnClickListener {

    public TeamListAdapter teamAdapter;
    public TeamDetailBean teamDetail;
    public TextView tvDirectCount;
    public TextView tvIndirectCount;
    public TextView tvTotalAssets;
    public TextView tvAvailableAssets;
    public ImageView ivLevelIcon;
    public TextView tvLevelName;
    public TextView tvTeamTitle;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Reset to 0 by refreshTeamData, which sends two requests, and advanced only through
     * getAndIncrementRefreshCount.
     */
    public int refreshCount = 0;
    /**
     * The filter buttons set "" for all, "1" for online and "0" for dead.
     */
    public String filterType = "";
    /**
     * Starts as a value unequal to every filter the buttons set, so the first loadTeamList(false)
     * from initView is not skipped.
     */
    public String lastFilterType = "123";
    /**
     * One-based page number, reset to 1 when the filter changes and increased by one on each
     * load-more.
     */
    public int pageNum = 1;

    public static Disposable setDisposable(TeamActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    /**
     * Post-increment: returns the value before adding one, so a count of 0 returns 0 and leaves 1.
     */
    public static int getAndIncrementRefreshCount(TeamActivity activity) {
        return activity.refreshCount++;
    }

    public static TeamDetailBean getTeamDetail(TeamActivity activity) {
        return activity.teamDetail;
    }

    public static TextView getTeamTitleView(TeamActivity activity) {
        return activity.tvTeamTitle;
    }

    public static int getRefreshCount(TeamActivity activity) {
        return activity.refreshCount;
    }

    public static Disposable storeDisposable(TeamActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable keepDisposable(TeamActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static TeamDetailBean setTeamDetail(TeamActivity activity, TeamDetailBean teamDetail) {
        activity.teamDetail = teamDetail;
        return teamDetail;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team;
    }

    public void initRecyclerView() {
        teamAdapter = new TeamListAdapter(this);
        recyclerView.setAdapter(teamAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new ItemSpaceDecoration(0, 0, 20, 20));
        // Pull-to-refresh reloads only the header data; the member list is reloaded only through
        // loadTeamList.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshTeamData();
        });
        refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            loadTeamList(true);
        });
    }

    public final void refreshTeamData() {
        refreshCount = 0;
        CommonDao.getInstance().teamDetail(this, new TeamDetailObserver(this, this));
        CommonDao.getInstance().assetsTeamDetial(this, new TeamAssetsObserver(this, this));
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_left).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_head_title)).setText("我的团队");
        refreshLayout = findViewById(R.id.refreshLayout);
        tvDirectCount = findViewById(R.id.tv_direct_count);
        tvIndirectCount = findViewById(R.id.tv_indirect_count);
        tvTotalAssets = findViewById(R.id.tv_total_assets);
        tvAvailableAssets = findViewById(R.id.tv_available_assets);
        findViewById(R.id.btn_invite).setOnClickListener(this);
        ivLevelIcon = findViewById(R.id.iv_level_icon);
        tvLevelName = findViewById(R.id.tv_level_name);
        tvTeamTitle = findViewById(R.id.tv_team_title);
        findViewById(R.id.btn_level).setOnClickListener(this);
        findViewById(R.id.btn_filter_all).setOnClickListener(this);
        findViewById(R.id.btn_filter_online).setOnClickListener(this);
        findViewById(R.id.btn_filter_dead).setOnClickListener(this);
        recyclerView = findViewById(R.id.rv_team);
        initRecyclerView();
        // The header requests and the first page request are sent one after the other without
        // waiting for each other.
        refreshTeamData();
        loadTeamList(false);
    }

    public final void loadTeamList(boolean addMore) {
        // A non-paging call with an unchanged filter does nothing, so tapping the active filter
        // again sends no request; load-more always proceeds.
        if (lastFilterType.equals(filterType) && !addMore) {
            return;
        }
        lastFilterType = filterType;
        if (addMore) {
            // For example, after page 1 has loaded, a load-more requests page 2, and selecting a
            // new filter starts again at 1.
            pageNum++;
        } else {
            pageNum = 1;
        }
        // The observer receives addMore along with the request for this page.
        CommonDao.getInstance().userTeamList(this, filterType, pageNum, new TeamListObserver(this, this, addMore));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_invite) {
            openActivity(new Intent(getBaseContext(), InviteFriendsActivity.class));
        } else if (view.getId() == R.id.btn_filter_all) {
            filterType = "";
            loadTeamList(false);
        } else if (view.getId() == R.id.btn_filter_online) {
            filterType = "1";
            loadTeamList(false);
        } else if (view.getId() == R.id.btn_filter_dead) {
            filterType = "0";
            loadTeamList(false);
        } else if (view.getId() == R.id.btn_level) {
            // Opens the level screen only after team detail has arrived and includes a level;
            // before that the button does nothing.
            if (teamDetail != null && teamDetail.getTeamLevel() != null) {
                openActivityWithExtra(TeamActivity.this, AngelLevelActivity.class, "AngelLevel", teamDetail.getTeamLevel());
            }
        }
    }
}
