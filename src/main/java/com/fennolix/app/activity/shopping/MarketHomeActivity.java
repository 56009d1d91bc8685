/*
 * Runs the market screen, where a user browses, filters and pages through released trades, posts a
 * trade of their own, and accepts or cancels trades through chained dialogs. Each server call goes
 * through CommonDao with an observer built from this activity. The public static helpers let code
 * holding the activity read and write its fields, such as the page counters, credit values and
 * trade list. Paging state is split between pageNum, the page to request, and shownPage, the page
 * last requested, so a reload after an action can return to the visible page. initView sends the
 * price-interval request and the first list load, and onResume refreshes assets and the purchase
 * total each time the screen resumes.
 */
package com.fennolix.app.activity.shopping;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.dialog.CaptchaDialog;
import app.dialog.InputDialog;
import app.dialog.MessageDialog;
import app.dialog.PasswordDialog;
import app.dialog.PayMethodDialog;
import app.dialog.PriceEntryDialog;
import app.dialog.TradeDialog;
import app.shopping.observer.AcceptOrderObserver;
import app.shopping.observer.AssetsObserver;
import app.shopping.observer.MarketLevelObserver;
import app.shopping.observer.MarketSuccessObserver;
import app.shopping.observer.PriceIntervalObserver;
import app.shopping.observer.RefreshAfterActionObserver;
import app.shopping.observer.ReleaseTradeObserver;
import app.shopping.observer.TradeListObserver;
import app.shopping.observer.TradeSearchObserver;
import app.shopping.observer.MarketUnfinishedTradeObserver;
import app.activity.shopping.MarketFlakeClickListener;
import app.ui.ImageLoader;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.MarketUserReleaseTradeListBean;
import com.fennolix.app.view.MarqueeTextView;
import com.fennolix.app.view.WaterFlake;

import io.reactivex.disposables.Disposable;

public class MarketHomeActivity extends FullActivity {

    /**
     * payPicker and tradeListDialog hand control to each other: the "select_pay" action in either
     * one opens the other. This wiring is set up near the end of initView.
     */
    public PayMethodDialog payPicker;
    public TradeDialog tradeListDialog;
    public AnimationDrawable animationDrawable;
    public Animation a_left, a_right;
    public LinearLayout layout_bottom;
    public RadioGroup layout_select;
    public TextView deal_txt;
    public MarqueeTextView sign_view;
    public WaterFlake mStunView;
    public PriceEntryDialog releaseDialog;
    public MarketUserReleaseTradeListBean releaseTradeList;
    /**
     * Toggle flags that start false (hidden). Each tap flips the flag, and the matching view is
     * shown or hidden from the new value.
     */
    public boolean isDdlShown = false;
    public boolean isLayoutShown = false;
    /**
     * The total label reads this value at the moment the label is expanded, so a later change
     * appears only on the next expand.
     */
    public Integer quantityTotal = 0;
    /**
     * Every filter change and refresh resets this to 1. TradeListObserver advances it after a full
     * page, and the "more" button reloads with whatever value it holds.
     */
    public int pageNum = 1;
    // 当前显示的页，操作后按它重载
    public int shownPage = 1;
    /**
     * Filter sent with every trade-list request: 0 for btn_all, 1 for btn_wx, 2 for btn_zfb and 3
     * for btn_yhk.
     */
    public int payType = 0;

    public ImageView big_loading;
    public int level; //信用分
    /**
     * Used only when the credit score is too low to release a trade. A value of zero or less calls
     * recoverCredit directly, and a positive value opens WalletCreditActivity instead.
     */
    public int prevent_level;

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_home;
    }

    @Override
    public void initView() {
        // 动态加载背景
        ImageView bkg = findViewById(R.id.img_bkg);
        ImageLoader.loadImage(this, getString(R.string.market_background), bkg);

        big_loading = findViewById(R.id.big_loading);
        // The layout must give big_loading an AnimationDrawable background, or this cast throws
        // ClassCastException. The drawable is only stored here and is exposed through
        // getLoadingAnimation.
        animationDrawable = (AnimationDrawable) big_loading.getBackground();

        ImageView left = findViewById(R.id.img_left);
        // Both side animations are kept in fields so onDestroy can cancel them.
        a_left = AnimationUtils.loadAnimation(this, R.anim.anim_market_left);
        left.startAnimation(a_left);

        ImageView right = findViewById(R.id.img_right);
        a_right = AnimationUtils.loadAnimation(this, R.anim.anim_market_right);
        right.startAnimation(a_right);

        findViewById(R.id.market_back).setOnClickListener(v -> finish());

        findViewById(R.id.market_card_rule).setOnClickListener(view -> {
            // 交易规则
            startActivityDebounced(this, TradeRuleActivity.class);
        });

        deal_txt = findViewById(R.id.tv_deal);
        sign_view = findViewById(R.id.sign_view);

        layout_bottom = findViewById(R.id.layout_bottom);
        layout_select = findViewById(R.id.layout_select);

        // Each filter button sets payType and resets pageNum to 1 before loading. A new filter
        // therefore always starts from the first page, not the page reached under the previous
        // filter.
        findViewById(R.id.btn_all).setOnClickListener(v -> {
            payType = 0;
            pageNum = 1;
            loadReleaseTrades();
        });

        findViewById(R.id.btn_wx).setOnClickListener(v -> {
            payType = 1;
            pageNum = 1;
            loadReleaseTrades();
        });

        findViewById(R.id.btn_zfb).setOnClickListener(v -> {
            payType = 2;
            pageNum = 1;
            loadReleaseTrades();
        });

        findViewById(R.id.btn_yhk).setOnClickListener(v -> {
            payType = 3;
            pageNum = 1;
            loadReleaseTrades();
        });

        // Shows or hides the pay-method row, and a 300 ms AutoTransition is begun on
        // layout_bottom.
        findViewById(R.id.deal_layout).setOnClickListener(v -> {
            // 选择卖出方式
            isDdlShown = !isDdlShown;
            if (isDdlShown) {
                layout_select.setVisibility(View.VISIBLE);
            } else {
                layout_select.setVisibility(View.GONE);
            }

            TransitionSet fade = new AutoTransition();
            fade.setDuration(300L);
            TransitionManager.beginDelayedTransition(layout_bottom, fade);
        });

        mStunView = (WaterFlake) findViewById(R.id.trade_list);
        mStunView.setOnWaterItemListener(new MarketFlakeClickListener(this));

        findViewById(R.id.btn_refresh).setOnClickListener(v -> {
            // 刷新
            pageNum = 1;
            loadReleaseTrades();
        });

        // Unlike refresh, this keeps pageNum as it is, so the page requested is whatever value
        // TradeListObserver last left there.
        findViewById(R.id.btn_more).setOnClickListener(v -> {
            // 翻页
            loadReleaseTrades();
        });


        LinearLayout layout_quantity_total = findViewById(R.id.layout_quantity_total);
        TextView txt_quantity_total = findViewById(R.id.txt_quantity_total);
        // The number is shown only while the label is expanded. For example, with quantityTotal at
        // 120, the first tap shows "求购总量：120" and a second tap hides the number again.
        txt_quantity_total.setOnClickListener(view -> {
            // 求购总量
            isLayoutShown = !isLayoutShown;
            if (isLayoutShown) {
                txt_quantity_total.setText("求购总量：" + quantityTotal);
            } else {
                txt_quantity_total.setText("求购总量");
            }

            TransitionSet fade = new AutoTransition();
            fade.setDuration(300L);
            TransitionManager.beginDelayedTransition(layout_quantity_total, fade);
        });

        // Created once and reused, which is why clearInputs runs on every open: it drops the
        // values left from the previous attempt.
        releaseDialog = new PriceEntryDialog(this);
        findViewById(R.id.btn_sell_image).setOnClickListener(v -> {
            // Scores below 6 block releasing. A score of 5 shows the recovery prompt, while a
            // score of 6 opens the price dialog.
            if (level < 6) {
                MessageDialog prompt = new MessageDialog(MarketHomeActivity.this);
                prompt.show();
                prompt.setConfirmText("前往恢复");
                prompt.setTitleText("您的信用分低于6分，请先恢复信用分再进行操作");
                prompt.setOnClickListener(view -> {
                    if (prevent_level <= 0) {
                        recoverCredit();
                    } else {
                        startActivityDebounced(this, WalletCreditActivity.class);
                    }

                });
            } else {
                releaseDialog.show();
                releaseDialog.clearInputs();
                // param1 is the entered price and param2 the entered quantity, both as strings.
                // They are parsed only after a password is given, inside the password callback.
                releaseDialog.setOnParam2ClickListener((param1, param2) -> {
                    PasswordDialog ddl = new PasswordDialog(MarketHomeActivity.this);
                    ddl.show();
                    ddl.setOnParamClickListener(password -> {
                        double price = 0d;
                        int quantity = 0;
                        // A parse failure is caught and leaves that value at 0, so the check below
                        // stops the request. For example, price "12.5" with quantity "2.5" gives
                        // price 12.5 but quantity 0, because Integer.parseInt rejects decimals,
                        // and nothing is sent.
                        try {
                            price = Double.parseDouble(param1);
                            quantity = Integer.parseInt(param2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (price <= 0 || quantity <= 0) {
                            return;
                        }

                        // Reached only when both price and quantity are positive, for example
                        // price 1.0 and quantity 1.
                        CommonDao.getInstance().marketCreateReleaseTrade(this, price, quantity, password, new ReleaseTradeObserver(this, this));

                    });
                });
            }
        });

        findViewById(R.id.btn_order).setOnClickListener(v -> {
            // 查看订单
            startActivityDebounced(this, MarketOrderListActivity.class);
        });

        findViewById(R.id.search_btn).setOnClickListener(v -> {
            InputDialog search = new InputDialog(MarketHomeActivity.this);
            search.show();
            // 通过具体订单号查询
            search.setOnParamClickListener(content -> {
                // The entered text is sent as the search term, and TradeSearchObserver receives
                // the result.
                CommonDao.getInstance().searchReleaseTrade(MarketHomeActivity.this, content, new TradeSearchObserver(this, this));
            });
        });

        payPicker = new PayMethodDialog(MarketHomeActivity.this);
        tradeListDialog = new TradeDialog(MarketHomeActivity.this);

        // Only the "select_pay" action is handled: it reopens the trade dialog and selects the
        // chosen account type there.
        payPicker.setOnParam2ClickListener((string, type) -> {
            if (string.equals("select_pay")) {
                tradeListDialog.show();
                tradeListDialog.selectAccount(type);
            }
        });

        // The trade dialog's refresh reloads with the current pageNum, not with shownPage.
        tradeListDialog.setOnRefreshListener(v -> loadReleaseTrades());

        // The action string and id choose the branch. "select_pay" opens the pay picker. Any other
        // non-empty string with a non-empty id asks for a captcha and then receives that trade. A
        // non-empty string with an empty id asks for confirmation and then cancels the trade named
        // by the string. A null or empty string, or a null id outside "select_pay", matches no
        // branch and does nothing.
        tradeListDialog.setOnParam2ClickListener((string, id) -> {
            if (string != null && string.equals("select_pay")) {
                payPicker.show();
            } else if ((string != null && id != null && !string.equals("select_pay") && !string.isEmpty() && !id.isEmpty())) {
                CaptchaDialog input = new CaptchaDialog(MarketHomeActivity.this);
                input.show();
                input.setMessage("确认接单");
                // The captcha dialog itself is passed to AcceptOrderObserver along with the
                // activity.
                input.setOnParamClickListener(code -> {
                    CommonDao.getInstance().marketReceiveTrade(MarketHomeActivity.this, string, id, code, new AcceptOrderObserver(this, this, input));
                });
            } else if ((string != null && id != null && !string.equals("select_pay") && !string.isEmpty() && id.isEmpty())) {
                // 取消当前订单
                MessageDialog detail = new MessageDialog(MarketHomeActivity.this);
                detail.show();
                detail.setTitleText("是否取消当前订单");
                detail.setTitleGravity(Gravity.CENTER);
                detail.setOnClickListener(v -> {
                    // The trade dialog is dismissed before the cancel request is sent, and
                    // RefreshAfterActionObserver receives the reply.
                    tradeListDialog.dismiss();
                    CommonDao.getInstance().marketCancelTrade(MarketHomeActivity.this, string, new RefreshAfterActionObserver(this, this));
                });
            }
        });

        CommonDao.getInstance().marketPriceInterval(this, new PriceIntervalObserver(this, this));

        // The first load uses the field defaults: page 1 and payType 0.
        loadReleaseTrades();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (a_left != null) {
            a_left.cancel();
        }
        if (a_right != null) {
            a_right.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // These run on every resume, so returning from the order list, rule or credit screens
        // refreshes the assets and the purchase total.
        loadAssetsDetail();
        loadQuantityTotal();
    }

    public final void loadAssetsDetail() {
        CommonDao.getInstance().assetsDetial(MarketHomeActivity.this, new AssetsObserver(this, this));
    }

    public final void recoverCredit() {
        CommonDao.getInstance().creditRecovery(this, new MarketSuccessObserver(this, this));
    }


    public final void loadQuantityTotal() {
        // 获取求购总量
        CommonDao.getInstance().marketQuantityTotal(MarketHomeActivity.this, new MarketLevelObserver(this, this));
    }

    public final void loadReleaseTrades() {
        // Records the requested page before the call, so invokeLoadReleaseTrades can come back to
        // it even after the observer has moved pageNum on.
        shownPage = pageNum;
        CommonDao.getInstance().marketUserReleaseTradeList(MarketHomeActivity.this, pageNum, payType, new TradeListObserver(this, this));

    }

    /**
     * The request itself carries no trade id: the observer holds it and loads the trade sheet.
     */
    public final void loadUnfinishedTrade(int userType, String releaseTradeId) {
        CommonDao.getInstance().marketUnfinishedTrade(MarketHomeActivity.this, new MarketUnfinishedTradeObserver(this, this, Integer.parseInt(releaseTradeId)));
    }

    /**
     * 打开挂单：本人挂单直接显示交易信息，他人挂单先查未完成订单
     */
    public static void openTrade(MarketHomeActivity activity, int id, String releaseUsername) {
        // The id is turned into a string here and parsed back to an int in loadUnfinishedTrade, so
        // the observer receives the same number.
        if (releaseUsername.equals(MyApp.currentUser.getUserName())) {
            activity.tradeListDialog.show();
            activity.tradeListDialog.loadTradeDetail(id);
        } else {
            activity.loadUnfinishedTrade(1, String.valueOf(id));
        }
    }

    /**
     * The static helpers take the activity as a parameter and read or write its fields or call its
     * methods. Every setter returns the value it stored.
     */
    public static TradeDialog getTradeListDialog(MarketHomeActivity activity) {
        return activity.tradeListDialog;
    }

    public static PriceEntryDialog getReleaseDialog(MarketHomeActivity activity) {
        return activity.releaseDialog;
    }

    public static TextView getPriceText(MarketHomeActivity activity) {
        return activity.deal_txt;
    }

    public static MarqueeTextView getMarqueeText(MarketHomeActivity activity) {
        return activity.sign_view;
    }

    public static ImageView getAnimImage(MarketHomeActivity activity) {
        return activity.big_loading;
    }

    public static AnimationDrawable getLoadingAnimation(MarketHomeActivity activity) {
        return activity.animationDrawable;
    }

    public static WaterFlake getWaterFlake(MarketHomeActivity activity) {
        return activity.mStunView;
    }

    public static MarketUserReleaseTradeListBean getReleaseTradeList(MarketHomeActivity activity) {
        return activity.releaseTradeList;
    }

    public static MarketUserReleaseTradeListBean setReleaseTradeList(MarketHomeActivity activity, MarketUserReleaseTradeListBean list) {
        activity.releaseTradeList = list;
        return list;
    }

    public static int nextPageNum(MarketHomeActivity activity) {
        // Pre-increments, so the new page number is returned. For example, a pageNum of 2 becomes
        // 3, and 3 is returned.
        return ++activity.pageNum;
    }

    public static int setPageNum(MarketHomeActivity activity, int pageNum) {
        activity.pageNum = pageNum;
        return pageNum;
    }

    public static Integer setTotalQuantity(MarketHomeActivity activity, Integer total) {
        activity.quantityTotal = total;
        return total;
    }

    public static int getCreditScore(MarketHomeActivity activity) {
        return activity.level;
    }

    public static int setCreditScore(MarketHomeActivity activity, int level) {
        activity.level = level;
        return level;
    }

    public static int getCreditBalance(MarketHomeActivity activity) {
        return activity.prevent_level;
    }

    public static int setCreditBalance(MarketHomeActivity activity, int preventLevel) {
        activity.prevent_level = preventLevel;
        return preventLevel;
    }

    public static void invokeLoadAssetsDetail(MarketHomeActivity activity) {
        activity.loadAssetsDetail();
    }

    public static void invokeLoadQuantityTotal(MarketHomeActivity activity) {
        activity.loadQuantityTotal();
    }

    // 重载当前显示的页
    public static void invokeLoadReleaseTrades(MarketHomeActivity activity) {
        // Restores pageNum from shownPage first. If page 2 was shown and the observer then moved
        // pageNum to 3, the reload asks for page 2 again.
        activity.pageNum = activity.shownPage;
        activity.loadReleaseTrades();
    }

    public static void invokeRecoverCredit(MarketHomeActivity activity) {
        activity.recoverCredit();
    }

    /**
     * Every set...Subscription helper writes the same inherited disposable field, so it holds
     * whichever subscription was stored last.
     */
    public static Disposable setQuantitySubscription(MarketHomeActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setTradeSubscription(MarketHomeActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setCancelSubscription(MarketHomeActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setReceiveSubscription(MarketHomeActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setPriceSubscription(MarketHomeActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setReleaseSubscription(MarketHomeActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setAssetsSubscription(MarketHomeActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setUnfinishedSubscription(MarketHomeActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setRecoverySubscription(MarketHomeActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable setSearchSubscription(MarketHomeActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }


}
