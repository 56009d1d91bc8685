/*
 * Main health check-in screen, showing the user's report day count, a progress ring and a list of
 * record types. Tapping a type opens the detail screen for it. initView binds the views, adds a
 * ClockProgressView in code, sets up the list and requests the item list once. onResume requests
 * user detail, today's data, completion state and profile info each time the screen comes to the
 * front. Observer objects receive this activity and apply the results, and static helpers give
 * them the report count and progress view.
 */
package com.fennolix.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ImageLoader;
import app.ui.callback.HealthyClockListObserver;
import app.ui.callback.HealthyClockReportObserver;
import app.ui.callback.HealthyClockSuccessObserver;
import app.ui.callback.HealthyProfileObserver;
import app.ui.callback.HealthyClockUserDetailObserver;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.adapter.HealthyClockAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.StatusWhileActivity;
import com.fennolix.app.model.ReportItemListBean;
import com.fennolix.app.view.CircularProgressView;
import com.fennolix.app.view.ClockProgressView;

import io.reactivex.disposables.Disposable;

public class HealthyClockActivity extends StatusWhileActivity implements View.OnClickListener {

    public CircularProgressView progressView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Starts at 0 and changes only through setReportCount.
     */
    public int reportCount = 0;
    public TextView reportDaysView;

    public LinearLayout progressContainer;
    public ClockProgressView clockProgress;

    public HealthyClockAdapter clockAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_healthy_clock;
    }

    @Override
    public void initView() {

        refreshLayout = findViewById(R.id.clock_refresh_layout);
        recyclerView = findViewById(R.id.healthy_clock_list);
        reportDaysView = findViewById(R.id.report_days);
        // Reads the day count from MyApp.currentUser, which must already be set when this screen
        // starts.
        reportDaysView.setText(String.valueOf(MyApp.currentUser.getReportDays()));
        progressView = findViewById(R.id.progress_ring);

        progressContainer = findViewById(R.id.progress_container);
        // The progress view is created in code, given an 80dp minimum width and height, and then
        // added to its container.
        clockProgress = new ClockProgressView(this);
        clockProgress.setMinimumHeight(ImageLoader.dpToPx(this, 80.0F));
        clockProgress.setMinimumWidth(ImageLoader.dpToPx(this, 80.0F));
        clockProgress.invalidate();
        progressContainer.addView(clockProgress);

        findViewById(R.id.header_back).setOnClickListener(this);
        findViewById(R.id.clock_improve).setOnClickListener(this);
        setupList();
        CommonDao.getInstance().reportItemList( this, new HealthyClockListObserver(this, this) );
    }

    public void setupList() {
        // The list only supports pull-to-refresh, which asks again for today's report data rather
        // than the item list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout ->
                CommonDao.getInstance().reportTodayData(this, new HealthyClockReportObserver(this, this)));

        clockAdapter = new HealthyClockAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(clockAdapter);
        clockAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped item goes to the detail screen as JSON in the "json" extra, which
            // HealthuClockDetailActivity parses; a null item opens nothing.
            ReportItemListBean model = (ReportItemListBean) adapter.getItem(position);
            if (model == null) return;

            Intent intent = new Intent(HealthyClockActivity.this,
                    HealthuClockDetailActivity.class);
            intent.putExtra("json",
                    JSON.toJSONString(model));
            startActivitySafely(intent);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.clock_improve:
                openActivity(HealthyClockActivity.this, ImproveInfoActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // These four requests run on every resume, including the first one right after initView.
        // Coming back from the detail or profile screen therefore asks for all of this data again.
        CommonDao.getInstance().userDetail(this, new HealthyClockUserDetailObserver(this, this));
        CommonDao.getInstance().reportTodayData(this, new HealthyClockReportObserver(this, this));
        CommonDao.getInstance().isCompleteCheck(this, new HealthyClockSuccessObserver(this, this));
        CommonDao.getInstance().improveInfo(this, new HealthyProfileObserver(this, this));
    }

    // 观察者取用
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setDialog(Disposable d) {
        disposable = d;
    }

    /**
     * The static helpers take the activity as a parameter; setDialogAlt and setDialogBackup both
     * write the same inherited disposable field.
     */
    public static void setDialogAlt(HealthyClockActivity activity, Disposable d) {
        activity.disposable = d;
    }

    public static void setDialogBackup(HealthyClockActivity activity, Disposable d) {
        activity.disposable = d;
    }

    public static void setReportCount(HealthyClockActivity activity, int reportCount) {
        activity.reportCount = reportCount;
    }

    public static int getReportCount(HealthyClockActivity activity) {
        return activity.reportCount;
    }

    public static ClockProgressView getClockProgress(HealthyClockActivity activity) {
        return activity.clockProgress;
    }
}
