/*
 * Lists the user's market trade orders page by page, filtered by one of three status tabs. Each
 * row can open its detail or run the action its trade status allows. pageNo and statusFilter are
 * shared state: tab buttons and pull-to-refresh go back to page 1, load-more advances the page,
 * and every path ends in loadTradeList, which sends the request with MarketOrderPageObserver.
 * onResume reloads page 1, so the list is fetched again each time the screen returns, including
 * after the detail screen.
 */
package com.fennolix.app.activity.shopping;

import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.R;
import app.dialog.CaptchaDialog;
import app.dialog.MessageDialog;
import app.dialog.PasswordDialog;
import app.shopping.observer.MarketOrderListCancelObserver;
import app.shopping.observer.MarketOrderListObserver;
import app.shopping.observer.MarketOrderListRefreshObserver;
import app.shopping.observer.MarketOrderPageObserver;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.adapter.MarketOrderListActAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.MarketTradeListBean;

import io.reactivex.disposables.Disposable;

public class MarketOrderListActivity extends FullActivity {

    /**
     * Current page, counted from 1. Only loadTradeList changes it.
     */
    public int pageNo = 1;
    public SmartRefreshLayout refreshLayout;
    public MarketOrderListActAdapter adapter;
    /**
     * Status tab sent with every list request. The values 1 to 3 come from the three tab buttons.
     */
    public int statusFilter = 1;

    /**
     * Assigns the inherited disposable field and returns the same value. keepDisposable,
     * holdDisposable and saveDisposable do the same.
     */
    public static Disposable storeDisposable(MarketOrderListActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static MarketOrderListActAdapter getAdapter(MarketOrderListActivity activity) {
        return activity.adapter;
    }

    public static Disposable keepDisposable(MarketOrderListActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable holdDisposable(MarketOrderListActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_order_list;
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title)).setText("我的订单");

        // Switching tabs starts again from page 1 of the newly chosen filter.
        findViewById(R.id.status_button1).setOnClickListener(v -> {
            statusFilter = 1;
            loadTradeList(false);
        });

        findViewById(R.id.status_button2).setOnClickListener(v -> {
            statusFilter = 2;
            loadTradeList(false);
        });

        findViewById(R.id.status_button3).setOnClickListener(v -> {
            statusFilter = 3;
            loadTradeList(false);
        });

        refreshLayout = findViewById(R.id.trade_refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout -> loadTradeList(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadTradeList(true));

        RecyclerView tradeRecyclerView = findViewById(R.id.trade_recyclerView);
        tradeRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        adapter = new MarketOrderListActAdapter();
        tradeRecyclerView.setAdapter(adapter);
        // Handles child-button clicks on a row. Rows whose item lookup returns null are ignored.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MarketTradeListBean.ContentBean bean = (MarketTradeListBean.ContentBean) adapter.getItem(position);
            if (bean == null) {
                return;
            }

            // item_button2 always opens the detail, while item_button runs a status-specific
            // action below.
            if (view.getId() == R.id.item_button2) {
                openActivityWithExtra(MarketOrderListActivity.this, MarketOrderItemDetailActivity.class, "order_id", bean.getId());

            } else if (view.getId() == R.id.item_button) {
                // 取消订单
                if (bean.getTradeStatus() == 10) {
                    MessageDialog messageDialog = new MessageDialog(MarketOrderListActivity.this);
                    messageDialog.show();

                    if (bean.getTradeStatus() == 20) {
                        messageDialog.setTitleText("当前状态取消订单，将扣取您1个信用分是否确定取消订单?");
                    } else {
                        messageDialog.setTitleText("是否取消当前订单");
                        messageDialog.setTitleGravity(Gravity.CENTER);
                    }

                    messageDialog.setOnClickListener(view1 -> {
                        // The cancel request uses this row's id, and the list observer receives
                        // the activity.
                        CommonDao.getInstance().marketCancelTrade(this, String.valueOf(bean.getId()), new MarketOrderListRefreshObserver(this, this));
                    });


                    // 付款操作
                } else if (bean.getTradeStatus() == 20) {
                    PasswordDialog paymentDialog = new PasswordDialog(MarketOrderListActivity.this);
                    paymentDialog.show();
                    paymentDialog.setOnParamClickListener(password -> {
                        // Confirms payment for this row's id with the password from the dialog.
                        CommonDao.getInstance().marketPaymentConfirm(this, bean.getId(), password, new MarketOrderListObserver(this, this));
                    });

                    // 确认收款
                } else if (bean.getTradeStatus() == 30) {
                    CaptchaDialog collectionDialog = new CaptchaDialog(MarketOrderListActivity.this);
                    collectionDialog.show();
                    collectionDialog.setMessage("确认收款");
                    collectionDialog.setOnParamClickListener(captcha -> {
                        // As on the detail screen, the collection observer also gets the captcha
                        // dialog.
                        CommonDao.getInstance().marketCollectionConfirm(this, bean.getId(), captcha, new MarketOrderListCancelObserver(this, this, collectionDialog));
                    });

                    // 跳转到申诉进度页面
                } else if (bean.getTradeStatus() == 40) {
                    // Rows in status 40 open appeal progress by trade number. Other statuses, such
                    // as 60 and 90, do nothing on this button.
                    openActivityWithExtra(this, MarketOrderItemApplyProgressActivity.class, "tradeNo", bean.getTradeNo());
                }
            }
        });

        // Tapping elsewhere on a row opens the same detail screen as item_button2.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MarketTradeListBean.ContentBean bean = (MarketTradeListBean.ContentBean) adapter.getItem(position);
            if (bean == null) {
                return;
            }

            openActivityWithExtra(this, MarketOrderItemDetailActivity.class, "order_id", bean.getId());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adapter != null) {
            adapter.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView starts no request, so the list is fetched here, and again on every return to
        // this screen.
        loadTradeList(false);
    }

    public static SmartRefreshLayout getRefreshLayout(MarketOrderListActivity activity) {
        return activity.refreshLayout;
    }

    public static Disposable saveDisposable(MarketOrderListActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static void reloadTradeList(MarketOrderListActivity activity, boolean loadMore) {
        activity.loadTradeList(loadMore);
    }

    // 加载交易列表
    public final void loadTradeList(boolean loadMore) {
        // For example, after pages 1 to 3 have loaded, load-more requests page 4, and a refresh or
        // tab change resets to 1. The page number changes before the request, whatever its
        // outcome.
        if (loadMore) {
            pageNo += 1;

        } else {
            pageNo = 1;
        }

        // The loadMore flag goes to the observer along with the page and filter.
        CommonDao.getInstance().marketTradeList(this, pageNo, statusFilter, new MarketOrderPageObserver(this, this, loadMore));
    }
}
