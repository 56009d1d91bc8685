/*
 * Shows the progress of a complaint for the trade number passed as the "tradeNo" extra. initView
 * builds a vertical state list, a six-column image grid and the remark text, then asks CommonDao
 * for the complaint detail with a MarketApplyProgressObserver built from this activity. The static
 * getters expose the two adapters and the remark view to code holding the activity. Without the
 * extra, initView returns after setting the title and before any adapter is created, so the
 * getters then return null.
 */
package com.fennolix.app.activity.shopping;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shopping.observer.MarketApplyProgressObserver;

import com.fennolix.app.R;
import com.fennolix.app.adapter.MarketOrderItemApplyProgressActImgAdapter;
import com.fennolix.app.adapter.MarketOrderItemApplyProgressActStateAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;

import io.reactivex.disposables.Disposable;

public class MarketOrderItemApplyProgressActivity extends FullActivity {

    public MarketOrderItemApplyProgressActImgAdapter imgAdapter;
    public MarketOrderItemApplyProgressActStateAdapter stateAdapter;
    public TextView tvReason;
    public String tradeNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_order_item_apply_progress;
    }

    @Override
    public void initView() {
        findViewById(R.id.title_left).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title_txt);
        title.setText("申诉进度");

        tradeNo = getIntent().getStringExtra("tradeNo");
        if (tradeNo == null) {
            return;
        }

        RecyclerView rvState = (RecyclerView) findViewById(R.id.rv_state);
        rvState.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        stateAdapter = new MarketOrderItemApplyProgressActStateAdapter();
        rvState.setAdapter(stateAdapter);

        tvReason = findViewById(R.id.tv_reason);

        RecyclerView rvImg = (RecyclerView) findViewById(R.id.rv_img);
        rvImg.setLayoutManager(new GridLayoutManager(MarketOrderItemApplyProgressActivity.this, 6));
        imgAdapter = new MarketOrderItemApplyProgressActImgAdapter();
        rvImg.setAdapter(imgAdapter);

        // The adapters and tvReason are assigned before this request is sent, so they already
        // exist when the response is delivered.
        CommonDao.getInstance().complainDetail(this, tradeNo, new MarketApplyProgressObserver(this, this));

    }

    public static MarketOrderItemApplyProgressActStateAdapter getStateAdapter(MarketOrderItemApplyProgressActivity activity) {
        return activity.stateAdapter;
    }

    public static MarketOrderItemApplyProgressActImgAdapter getImgAdapter(MarketOrderItemApplyProgressActivity activity) {
        return activity.imgAdapter;
    }

    public static TextView getRemarkText(MarketOrderItemApplyProgressActivity activity) {
        return activity.tvReason;
    }

    /**
     * Stores the detail request's subscription in the inherited disposable field and returns the
     * same value.
     */
    public static Disposable setDetailSubscription(MarketOrderItemApplyProgressActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }
}
