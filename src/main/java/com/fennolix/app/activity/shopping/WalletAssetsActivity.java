/*
 * Shows one wallet asset, chosen by the "title" extra, with its amounts at the top, a paged record
 * list below and an action button that leads to exchange or re-exchange. Two titles are handled:
 * "元气晶" lists asset history in crystalAdapter, and "灵芝碎片" shows three tabs whose adapters are
 * swapped into one RecyclerView. Every list loader shares the page field and passes its loadMore
 * flag to its observer. onResume refreshes asset details through WalletAssetsObserver, and
 * observers reach views, adapters and flags through the static accessors.
 */
package com.fennolix.app.activity.shopping;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.TraderPasswordActivity;
import com.fennolix.app.adapter.WalletAssetMarketGiftOrderListAdapter;
import com.fennolix.app.adapter.WalletAssetMarketTradeListAdapter;
import com.fennolix.app.adapter.WalletAssetStransformationListAdapter;
import com.fennolix.app.adapter.WalletAssetsCrystalListAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import app.dialog.MessageDialog;
import app.shopping.observer.GiftOrderObserver;
import app.shopping.observer.MarketTradeObserver;
import app.shopping.observer.WalletUnfinishedTradeObserver;
import app.shopping.observer.WalletAssetDetailListObserver;
import app.shopping.observer.WalletAssetsObserver;
import app.shopping.observer.WalletExchangeListObserver;
import app.shopping.observer.WalletTitleOffsetListener;
import com.fennolix.app.model.AssetsDetailsBean;

import io.reactivex.disposables.Disposable;

/**
 * 钱包资产
 */
public class WalletAssetsActivity extends FullActivity {

    public TextView titleView;
    public String title;
    public FrameLayout emptyLayout;
    public TextView amountView;
    public TextView subAmountView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * One counter shared by all four loaders; a reset to 1 from any loader restarts paging for
     * whichever list is currently shown.
     */
    public int page = 1;

    public WalletAssetsCrystalListAdapter crystalAdapter;

    public WalletAssetStransformationListAdapter transformationAdapter;
    public WalletAssetMarketGiftOrderListAdapter giftOrderAdapter;
    public WalletAssetMarketTradeListAdapter tradeAdapter;

    public AssetsDetailsBean assetsDetails;

    /**
     * Starts at 1 because the "灵芝碎片" screen opens on the exchange list with transformationAdapter
     * attached.
     */
    public int tabIndex = 1;//当前tab类型  1：兑换记录  2：置换订单记录  3：交易记录

    /**
     * Keeps marketUnfinishedTrade from sending overlapping requests; it is set true there and
     * cleared only through setTradeLoading.
     */
    public boolean tradeLoading;

    @Override
    public int getLayoutId() {
        return R.layout.act_wallet_assets;
    }

    @Override
    public void initView() {
        findViewById(R.id.wallet_assets_back).setOnClickListener(v -> finish());

        title = getIntent().getStringExtra("title");
        // Without a title none of the views below are bound and nothing loads, so only the back
        // button works.
        if (title == null) {
            return;
        }
        titleView = findViewById(R.id.wallet_assets_title);
        titleView.setText(title);

        // This field holds the tab bar (R.id.ll_tab); it is hidden for "元气晶" and shown for "灵芝碎片".
        emptyLayout = findViewById(R.id.ll_tab);

        // Tapping the tab already shown keeps its adapter but still reloads page 1, so a repeated
        // tap acts as a refresh.
        findViewById(R.id.tv_tab_1).setOnClickListener(v -> {
            if (tabIndex != 1) {
                tabIndex = 1;
                recyclerView.setAdapter(transformationAdapter);
            }
            loadExchangeList(false);//兑换记录
        });
        findViewById(R.id.tv_tab_2).setOnClickListener(v -> {
            if (tabIndex != 2) {
                tabIndex = 2;
                recyclerView.setAdapter(giftOrderAdapter);
            }
            loadGiftOrderList(false);//置换订单记录
        });

        findViewById(R.id.tv_tab_3).setOnClickListener(v -> {
            if (tabIndex != 3) {
                tabIndex = 3;
                recyclerView.setAdapter(tradeAdapter);
            }
            loadTradeList(false);//交易记录
        });

        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        appBarLayout.addOnOffsetChangedListener(new WalletTitleOffsetListener(this));

        TextView amountDescView = findViewById(R.id.tv_amount_desc);
        amountDescView.setText(title + "数量");

        amountView = findViewById(R.id.tv_amount);
        subAmountView = findViewById(R.id.tv_sub_amount);
        TextView actionButton = findViewById(R.id.iv_action);
        TextView extraView = findViewById(R.id.tv_extra_desc);

        refreshLayout = findViewById(R.id.wallet_assets_refresh_layout);
        // Pull-down is off; first pages come from initView and tab taps, and later pages only from
        // load-more.
        refreshLayout.setEnableRefresh(false);
        // Load-more is routed by title and, for "灵芝碎片", by tabIndex, so the next page belongs to
        // the list on screen; any other title loads nothing.
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (title.equals("元气晶")) {
                loadAssetHistory(true);
            } else if (title.equals("灵芝碎片")) {

                if (tabIndex == 1) {
                    loadExchangeList(true);
                } else if (tabIndex == 2) {
                    loadGiftOrderList(true);
                } else if (tabIndex == 3) {
                    loadTradeList(true);
                }
            }
        });

        // The tab listeners above use recyclerView only when tapped, after this assignment has
        // run.
        recyclerView = findViewById(R.id.wallet_assets_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        crystalAdapter = new WalletAssetsCrystalListAdapter();

        transformationAdapter = new WalletAssetStransformationListAdapter();
        giftOrderAdapter = new WalletAssetMarketGiftOrderListAdapter();
        tradeAdapter = new WalletAssetMarketTradeListAdapter();
        //点击操作
        if (title.equals("元气晶")) {
            actionButton.setText("兑换");
            extraView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            subAmountView.setVisibility(View.GONE);

            actionButton.setOnClickListener(v -> {

                // A user without a trade password gets a dialog whose button opens
                // TraderPasswordActivity instead of the exchange flow.
                if (!(MyApp.currentUser.isTradePwd())) {//当前用户未设置交易密码  则显示设置
                    MessageDialog dialog = new MessageDialog(this);
                    dialog.show();
                    dialog.setTitleText("请先完善交易密码，在进行操作");
                    dialog.setTitleGravity(Gravity.CENTER);
                    dialog.setOnClickListener(view -> openActivity(WalletAssetsActivity.this, TraderPasswordActivity.class));
                } else {
                    // Nothing happens until onResume's request has filled assetsDetails with a
                    // non-empty digitalCoin; opening WalletExchangeActivity with it is handed as a
                    // callback to marketUnfinishedTrade, whose observer decides whether to run it.
                    if (assetsDetails != null && !assetsDetails.getDigitalCoin().isEmpty()) {
                        marketUnfinishedTrade(view -> openActivity(WalletAssetsActivity.this, com.fennolix.app.activity.shopping.WalletExchangeActivity.class, "digitalCoin", assetsDetails.getDigitalCoin()));
                    }
                }

            });

            recyclerView.setAdapter(crystalAdapter);

            loadAssetHistory(false);//加载资产历史

        } else if (title.equals("灵芝碎片")) {
            actionButton.setText("回兑");
            extraView.setVisibility(View.GONE);
            subAmountView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
            actionButton.setOnClickListener(v -> {

                if (!(MyApp.currentUser.isTradePwd())) {//当前用户未设置交易密码  则显示设置
                    MessageDialog dialog = new MessageDialog(this);
                    dialog.show();
                    dialog.setTitleText("请先完善交易密码，在进行操作");
                    dialog.setTitleGravity(Gravity.CENTER);
                    dialog.setOnClickListener(view -> openActivity(WalletAssetsActivity.this, TraderPasswordActivity.class));
                } else {
                    // Same flow for the second asset: virtualCoin goes to WalletReexchangeActivity
                    // as the "lucidum" extra.
                    if (assetsDetails != null && !assetsDetails.getVirtualCoin().isEmpty()) {
                        marketUnfinishedTrade(view -> openActivity(WalletAssetsActivity.this, WalletReexchangeActivity.class, "lucidum", assetsDetails.getVirtualCoin()));
                    }
                }

            });

            recyclerView.setAdapter(transformationAdapter);
            loadExchangeList(false);//兑换记录
        }

    }

    /**
     * 查询 是否有进行中交易
     */
    private void marketUnfinishedTrade(View.OnClickListener callback) {

        if (tradeLoading) return;

        tradeLoading = true;

        CommonDao.getInstance().marketUnfinishedTrade(this, new WalletUnfinishedTradeObserver(this, this, callback));
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonDao.getInstance().assetsDetial(this, new WalletAssetsObserver(this, this));//用户资产明细
    }

    /**
     * 资产历史记录
     */
    public final void loadAssetHistory(boolean loadMore) {

        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        CommonDao.getInstance().assetshistory(this, "4", page, new WalletAssetDetailListObserver(this, this, loadMore));

    }

    /**
     * 兑换记录
     */
    public final void loadExchangeList(boolean loadMore) {

        if (loadMore) {
            page++;
        } else {
            page = 1;
        }

        CommonDao.getInstance().exchanngeList(this, page, new WalletExchangeListObserver(this, this, loadMore));

    }

    /**
     * 交易记录
     */
    public final void loadTradeList(boolean loadMore) {

        if (loadMore) {
            page++;
        } else {
            page = 1;
        }

        CommonDao.getInstance().tradHistoryList(this, page, new MarketTradeObserver(this, this, loadMore));

    }

    /**
     * 置换订单记录
     */
    public final void loadGiftOrderList(boolean loadMore) {

        if (loadMore) {
            page++;
        } else {
            page = 1;
        }

        CommonDao.getInstance().giftOrderList(this, page, new GiftOrderObserver(this, this, loadMore));

    }

    public static AssetsDetailsBean getAssetsDetails(WalletAssetsActivity activity) {
        return activity.assetsDetails;
    }

    /**
     * Returns the stored bean so the observer can assign and use it in one expression.
     */
    public static AssetsDetailsBean setAssetsDetails(WalletAssetsActivity activity, AssetsDetailsBean bean) {
        activity.assetsDetails = bean;
        return bean;
    }

    public static String getTitle(WalletAssetsActivity activity) {
        return activity.title;
    }

    public static TextView getAmountView(WalletAssetsActivity activity) {
        return activity.amountView;
    }

    public static TextView getSubAmountView(WalletAssetsActivity activity) {
        return activity.subAmountView;
    }

    public static TextView getTitleView(WalletAssetsActivity activity) {
        return activity.titleView;
    }

    public static FrameLayout getEmptyLayout(WalletAssetsActivity activity) {
        return activity.emptyLayout;
    }

    public static SmartRefreshLayout getRefreshLayout(WalletAssetsActivity activity) {
        return activity.refreshLayout;
    }

    public static WalletAssetsCrystalListAdapter getCrystalAdapter(WalletAssetsActivity activity) {
        return activity.crystalAdapter;
    }

    public static WalletAssetStransformationListAdapter getTransformationAdapter(WalletAssetsActivity activity) {
        return activity.transformationAdapter;
    }

    public static WalletAssetMarketGiftOrderListAdapter getGiftOrderAdapter(WalletAssetsActivity activity) {
        return activity.giftOrderAdapter;
    }

    public static WalletAssetMarketTradeListAdapter getTradeAdapter(WalletAssetsActivity activity) {
        return activity.tradeAdapter;
    }

    public static boolean setTradeLoading(WalletAssetsActivity activity, boolean loading) {
        activity.tradeLoading = loading;
        return loading;
    }

    /**
     * All five Disposable setters write the same inherited field, so each new request's
     * subscription replaces the one stored before.
     */
    public static Disposable setExchangeDisposable(WalletAssetsActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setHistoryDisposable(WalletAssetsActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setDisposable(WalletAssetsActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setTradeDisposable(WalletAssetsActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setListDisposable(WalletAssetsActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }
}
