/*
 * Shows one market trade order, fetched by the id passed in the launching intent, and offers the
 * actions its status allows. initView binds the views, wires the cancel, appeal, confirm and
 * dispute clicks, then calls loadDetail. loadDetail cancels any running countdown and requests the
 * detail with an observer built around this activity. The static helpers take the activity as an
 * argument and read or write its fields and views, so code outside the instance can fill the
 * screen from a response. updateStatusView picks the texts, icon, visible controls and an optional
 * CountdownTimer for each trade status, and the confirm button later acts on the label it was
 * given there.
 */
package com.fennolix.app.activity.shopping;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennolix.app.R;
import app.dialog.CaptchaDialog;
import app.dialog.MessageDialog;
import app.dialog.PasswordDialog;
import app.shopping.observer.MarketOrderCancelObserver;
import app.shopping.observer.MarketOrderDetailObserver;
import app.shopping.observer.MarketOrderRefreshObserver;
import app.shopping.observer.MarketOrderReloadObserver;
import app.shopping.observer.OrderAutoCancelCountdownListener;
import app.shopping.observer.OrderAutoCompleteCountdownListener;
import app.shopping.observer.OrderWaitingCountdownListener;
import app.ui.CountdownTimer;
import app.ui.ImageLoader;
import app.ui.ToastUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennolix.app.MyApp;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.MarketTradeListBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Date;

public class MarketOrderItemDetailActivity extends FullActivity {

    public ImageView statusIcon;
    public TextView statusText;
    public TextView hintText;
    public TextView secondaryButton;

    public TextView tradeNoText;
    public TextView releaseTimeText;
    public TextView quantityText;
    public TextView priceText;
    public TextView amountText;

    public FrameLayout receiveInfoLayout;
    public TextView receiveRealnameText;
    public TextView receiveUsernameText;
    public TextView accountTypeText;
    public TextView accountText;

    public FrameLayout releaseInfoLayout;
    public TextView releaseRealnameText;
    public TextView releaseUsernameText;

    public TextView cancelButton;

    public FrameLayout actionLayout;
    public TextView confirmButton;

    public FrameLayout disputeLayout;

    /**
     * Trade id from the "order_id" intent extra. The value -1 means the extra was absent, and it
     * makes both initView and loadDetail return early.
     */
    public int orderId;
    public SmartRefreshLayout refreshLayout;
    /**
     * Timer started by updateStatusView for statuses 10, 20 and 30. It is cancelled before each
     * reload and in onDestroy.
     */
    public CountdownTimer countDownTimer;
    /**
     * Last loaded trade. It stays null until a detail is stored through setTradeBean, which is why
     * the cancel and appeal handlers check it.
     */
    public MarketTradeListBean.ContentBean tradeBean;

    /**
     * Assigns the disposable field inherited from FullActivity and returns the same value, so a
     * caller can store and use it in one expression. saveDisposable, keepDisposable and
     * holdDisposable do the same.
     */
    public static Disposable storeDisposable(MarketOrderItemDetailActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static TextView getSecondaryButton(MarketOrderItemDetailActivity activity) {
        return activity.secondaryButton;
    }

    /**
     * Static entry point to loadDetail, which needs no arguments because the order id is already a
     * field.
     */
    public static void reloadDetail(MarketOrderItemDetailActivity activity) {
        activity.loadDetail();
    }

    public static Disposable saveDisposable(MarketOrderItemDetailActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static void showReceiveInfo(MarketOrderItemDetailActivity activity, MarketTradeListBean.ContentBean bean) {
        activity.updateReceiveInfo(bean);
    }

    public static TextView getHintText(MarketOrderItemDetailActivity activity) {
        return activity.hintText;
    }

    public static FrameLayout getActionLayout(MarketOrderItemDetailActivity activity) {
        return activity.actionLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_order_detail;
    }

    @Override
    public void initView() {
        // Without the extra, the default -1 comes back and the method stops before binding any
        // view or starting a load.
        orderId = getIntent().getIntExtra("order_id", -1);
        Log.i("test", "order_id " + orderId);
        if (orderId == -1) {
            return;
        }

        findViewById(R.id.title_back_button).setOnClickListener(view -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reruns the detail request. Load-more is disabled, since a single order
        // has no further pages.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadDetail());

        statusIcon = findViewById(R.id.status_icon);
        statusText = findViewById(R.id.status_text);
        hintText = findViewById(R.id.hint_text);
        secondaryButton = findViewById(R.id.secondary_button);

        tradeNoText = findViewById(R.id.trade_no_text);
        releaseTimeText = findViewById(R.id.release_time_text);
        quantityText = findViewById(R.id.quantity_text);
        priceText = findViewById(R.id.price_text);
        amountText = findViewById(R.id.amount_text);

        receiveInfoLayout = findViewById(R.id.receive_info_layout);
        receiveRealnameText = findViewById(R.id.receive_realname_text);
        receiveUsernameText = findViewById(R.id.receive_username_text);
        accountTypeText = findViewById(R.id.account_type_text);
        accountText = findViewById(R.id.account_text);

        releaseInfoLayout = findViewById(R.id.release_info_layout);
        releaseRealnameText = findViewById(R.id.release_realname_text);
        releaseUsernameText = findViewById(R.id.release_username_text);

        // 取消订单
        cancelButton = findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(v -> {
            MessageDialog dialog = new MessageDialog(this);
            dialog.show();
            // Status 20 gets a warning about a one-point credit deduction. Any other status, or a
            // detail not yet loaded, gets the plain question with centred text.
            if (tradeBean != null && tradeBean.getTradeStatus() == 20) {
                dialog.setTitleText("当前状态取消订单，将扣取您1个信用分是否确定取消订单?");
            } else {
                dialog.setTitleText("是否取消当前订单");
                dialog.setTitleGravity(Gravity.CENTER);
            }
            dialog.setOnClickListener(view -> {
                // Cancels by the order id taken from the intent, so this works even before
                // tradeBean is loaded. The activity is passed both as the request context and to
                // the observer.
                CommonDao.getInstance().marketCancelTrade(this, String.valueOf(orderId), new MarketOrderReloadObserver(this, this));
            });
        });

        // 发起申述
        actionLayout = findViewById(R.id.action_layout);
        findViewById(R.id.appeal_button).setOnClickListener(v -> {
            if (tradeBean == null) {
                return;
            }

            // Hands the whole loaded trade to the appeal screen, which is why a null tradeBean
            // aborts the click.
            Intent intent = new Intent(this, MarketOrderItemApplyActivity.class);
            intent.putExtra("order_detail", tradeBean);
            openActivity(intent);
        });

        // 确认操作，根据状态显示不同
        confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(v -> {
            // The action is chosen from the button's current label. updateStatusView sets that
            // label to "确认付款" for status 20 and "确认收款" for status 30, so changing the text in one
            // place but not the other makes clicks do nothing.
            String statusText = confirmButton.getText().toString().trim();

            // 确认付款
            if (statusText.equals("确认付款")) {
                PasswordDialog paymentDialog = new PasswordDialog(this);
                paymentDialog.show();
                paymentDialog.setOnParamClickListener(password -> {
                    // The password entered in PasswordDialog is sent together with the order id to
                    // confirm payment.
                    CommonDao.getInstance().marketPaymentConfirm(this, orderId, password, new MarketOrderRefreshObserver(this, this));
                });

            // 确认收款
            } else if (statusText.equals("确认收款")) {
                CaptchaDialog collectionDialog = new CaptchaDialog(this);
                collectionDialog.show();
                collectionDialog.setMessage("确认收款");
                collectionDialog.setOnParamClickListener(captcha -> {
                    // Unlike payment confirmation, this observer also receives the captcha dialog
                    // instance.
                    CommonDao.getInstance().marketCollectionConfirm(this, orderId, captcha, new MarketOrderCancelObserver(this, this, collectionDialog));
                });
            }
        });

        // 申述详情
        disputeLayout = findViewById(R.id.dispute_layout);
        // Opens the appeal progress screen keyed by the trade number rather than the numeric order
        // id.
        findViewById(R.id.dispute_detail_text).setOnClickListener(view -> {
            openActivityWithExtra(this, MarketOrderItemApplyProgressActivity.class, "tradeNo", tradeBean.getTradeNo());
        });

        // Initial fetch. Later fetches come from pull-to-refresh or reloadDetail.
        loadDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the countdown so its listener no longer writes to the views of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public static SmartRefreshLayout getRefreshLayout(MarketOrderItemDetailActivity activity) {
        return activity.refreshLayout;
    }

    public static Disposable keepDisposable(MarketOrderItemDetailActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable holdDisposable(MarketOrderItemDetailActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static MarketTradeListBean.ContentBean getTradeBean(MarketOrderItemDetailActivity activity) {
        return activity.tradeBean;
    }

    public static TextView getCancelButton(MarketOrderItemDetailActivity activity) {
        return activity.cancelButton;
    }

    /**
     * Requests the order detail again. The response goes to MarketOrderDetailObserver.
     */
    public final void loadDetail() {
        if (orderId == -1) {
            return;
        }

        // Cancelling first keeps a timer left from an earlier status from running alongside the
        // one the next updateStatusView call may create.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        CommonDao.getInstance().marketTradeDetail(this, orderId, new MarketOrderDetailObserver(this, this));
    }

    public static MarketTradeListBean.ContentBean setTradeBean(MarketOrderItemDetailActivity activity,
            MarketTradeListBean.ContentBean bean) {
        activity.tradeBean = bean;
        return bean;
    }

    public static void showPriceInfo(MarketOrderItemDetailActivity activity, MarketTradeListBean.ContentBean bean) {
        activity.updatePriceInfo(bean);
    }

    public static void showReleaseInfo(MarketOrderItemDetailActivity activity, MarketTradeListBean.ContentBean bean) {
        activity.updateReleaseInfo(bean);
    }

    /**
     * 更新状态信息
     */
    public static void updateStatusView(MarketOrderItemDetailActivity activity, MarketTradeListBean.ContentBean bean) {
        // Hiding these three first means controls shown for a previous status do not survive a
        // reload into a different status.
        activity.cancelButton.setVisibility(View.GONE);

        activity.actionLayout.setVisibility(View.GONE);
        activity.disputeLayout.setVisibility(View.GONE);

        // Statuses 10, 20 and 30 each measure the time left until a deadline counted from a
        // timestamp in the bean. A positive remainder starts a CountdownTimer ticking every 1000
        // ms; otherwise the expired-state controls are set. A status not matched below leaves the
        // three areas hidden and the other texts unchanged.
        int status = bean.getTradeStatus();

        // 订单匹配中
        if (status == 10) {
            activity.statusText.setText("订单匹配中");
            ImageLoader.loadImage(activity, R.drawable.img_activity_order_status_process, activity.statusIcon);

            Date createDate = ImageLoader.parseDate(bean.getReleaseTime());
            // An unparsable release time ends the method here, so no countdown starts and the
            // cancel button stays hidden.
            if (createDate == null) {
                return;
            }

            // The deadline is ten minutes (600000 ms) after release. For an order released 4
            // minutes ago, 600000 - 240000 = 360000 ms, a 360-second countdown.
            long diff = (createDate.getTime() + 600000) - System.currentTimeMillis();
            if (diff > 0) {
                activity.countDownTimer = new CountdownTimer(diff, 1000, new OrderWaitingCountdownListener(activity));
                activity.countDownTimer.start();

            } else {
                // Once the ten minutes have passed, the order can be cancelled from this screen.
                activity.hintText.setText("等待卖家接单");
                // 显示取消
                activity.cancelButton.setVisibility(View.VISIBLE);
            }

            // 付款确认中
        } else if (status == 20) {
            activity.confirmButton.setText("确认付款");
            activity.statusText.setText("付款确认中");
            ImageLoader.loadImage(activity, R.drawable.img_activity_order_status_process, activity.statusIcon);

            Date receiveDate = ImageLoader.parseDate(bean.getReceiveTime());
            if (receiveDate == null) {
                return;
            }

            // The deadline is one hour (3600000 ms) after the receive time. At 50 minutes elapsed,
            // diff is 600000 ms.
            long diff = (receiveDate.getTime() + 3600000) - System.currentTimeMillis();
            if (diff > 0) {
                // 显示取消
                if (bean.getReleaseUsername().equals(MyApp.currentUser.getUserName())) {
                    activity.actionLayout.setVisibility(View.VISIBLE);
                    activity.secondaryButton.setVisibility(View.VISIBLE);
                    activity.cancelButton.setVisibility(View.VISIBLE);
                } else {
                    activity.secondaryButton.setVisibility(View.GONE);
                }

                // This timer starts for both sides, whether or not the controls above were shown.
                activity.countDownTimer = new CountdownTimer(diff, 1000, new OrderAutoCancelCountdownListener(activity));
                activity.countDownTimer.start();

            } else {
                // After the hour passes, the actions are hidden and the hint is cleared.
                // cancelButton stays hidden from the reset at the top.
                activity.actionLayout.setVisibility(View.GONE);
                activity.hintText.setText("");
            }

            // 订单确认中
        } else if (status == 30) {
            activity.confirmButton.setText("确认收款");
            activity.statusText.setText("订单确认中");
            ImageLoader.loadImage(activity, R.drawable.img_activity_order_status_process, activity.statusIcon);

            Date confirmDate = ImageLoader.parseDate(bean.getReleaseConfirmTime());
            if (confirmDate == null) {
                return;
            }

            long diff = (confirmDate.getTime() + 3600000) - System.currentTimeMillis();
            if (diff > 0) {
                // The roles flip here: the action area, whose confirm button now reads "确认收款", is
                // shown only to users other than the releaser.
                if (!bean.getReleaseUsername().equals(MyApp.currentUser.getUserName())) {
                    activity.actionLayout.setVisibility(View.VISIBLE);
                }
                activity.countDownTimer = new CountdownTimer(diff, 1000, new OrderAutoCompleteCountdownListener(activity));
                activity.countDownTimer.start();


            } else {
                activity.actionLayout.setVisibility(View.GONE);
                activity.hintText.setText("");
            }

            // 申述中
        } else if (status == 40) {
            // The appeal state has no timer. It only reveals the dispute area with its link to
            // appeal progress.
            activity.statusText.setText("订单申诉中");
            ImageLoader.loadImage(activity, R.drawable.img_activity_order_status_appeal, activity.statusIcon);
            activity.hintText.setText("您的反馈已收到，正在加急处理，亲耐心等候。");
            activity.disputeLayout.setVisibility(View.VISIBLE);

            // 已完成
        } else if (status == 60) {
            activity.statusText.setText("订单已完成");
            ImageLoader.loadImage(activity, R.drawable.img_activity_order_status_completed, activity.statusIcon);
            activity.hintText.setText("快去生成新的订单吧");

            // 已取消
        } else if (status == 90) {
            activity.statusText.setText("订单已取消");
            ImageLoader.loadImage(activity, R.drawable.img_activity_order_status_cancel, activity.statusIcon);
            activity.hintText.setText("快去生成新的订单吧");
        }
    }

    /**
     * 收款信息
     */
    public final void updateReceiveInfo(MarketTradeListBean.ContentBean bean) {
        // If both names are empty, the section is hidden. If either is present, all four fields
        // are written, and the account type maps "1" and "2" to account labels and anything else
        // to an empty text.
        if (bean.getReceiveRealname().isEmpty() && bean.getReceiveUsername().isEmpty()) {
            receiveInfoLayout.setVisibility(View.GONE);
            return;
        }

        receiveInfoLayout.setVisibility(View.VISIBLE);
        receiveRealnameText.setText(bean.getReceiveRealname());
        receiveUsernameText.setText(bean.getReceiveUsername());
        accountTypeText.setText(bean.getAccountType().equals("1") ? "支付宝账户" : (bean.getAccountType().equals("2") ? "银行账户" : ""));
        accountText.setText(bean.getAccount());

        // With no account, this call attaches neither the copy icon nor the copy click.
        if (bean.getAccount().isEmpty()) {
            return;
        }

        Drawable rightDrawable = getResources().getDrawable(R.drawable.icon_copy);
        accountText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        // copy account
        accountText.setOnClickListener(view -> {
            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the account value captured from this bean, not the text currently displayed.
            ClipData clipData = ClipData.newPlainText("simple text", bean.getAccount());
            clip.setPrimaryClip(clipData);
            ToastUtil.showToast("已复制到粘贴板");
        });
    }

    public final void updateReleaseInfo(MarketTradeListBean.ContentBean bean) {
        if (bean.getReleaseRealname().isEmpty() && bean.getReleaseUsername().isEmpty()) {
            releaseInfoLayout.setVisibility(View.GONE);
            return;
        }

        releaseInfoLayout.setVisibility(View.VISIBLE);
        releaseRealnameText.setText(bean.getReleaseRealname());
        // While the order is matching (status 10), the releaser's username passes through
        // ImageLoader.maskUsername. Other statuses show it in full.
        if (bean.getTradeStatus() == 10) {
            releaseUsernameText.setText(ImageLoader.maskUsername(bean.getReleaseUsername()));

        } else {
            releaseUsernameText.setText(bean.getReleaseUsername());
        }
    }

    public final void updatePriceInfo(MarketTradeListBean.ContentBean bean) {
        // An empty or unparsable price leaves 0, so the CNY part shows 0.0 while the dollar part
        // still shows the raw string.
        double tradePrice = 0;
        if (!bean.getTradePrice().isEmpty()) {
            try {
                tradePrice = Double.parseDouble(bean.getTradePrice());
            } catch (Exception e) {
            }
        }

        // 美金转人民币
        double tradePriceCNY = new BigDecimal(tradePrice).
                multiply(new BigDecimal(7)).
                setScale(2, BigDecimal.ROUND_HALF_UP).
                doubleValue();

        // Same parse-with-fallback as the price: an empty or invalid amount becomes 0.
        double tradeAmount = 0;
        if (!bean.getTradeAmount().isEmpty()) {
            try {
                tradeAmount = Double.parseDouble(bean.getTradeAmount());
            } catch (Exception e) {
            }
        }

        // 美金转人民币
        double tradeAmountCNY = new BigDecimal(tradeAmount).
                multiply(new BigDecimal(7)).
                setScale(2, BigDecimal.ROUND_HALF_UP).
                doubleValue();

        tradeNoText.setText(bean.getTradeNo());
        releaseTimeText.setText(bean.getReleaseTime());
        quantityText.setText(String.valueOf(bean.getTradeQuantity()));
        // The dollar part is the bean's raw string and the CNY part is the rounded product. For
        // example, price "1.5" gives 1.5 × 7 = 10.50 after half-up rounding to two places, and
        // doubleValue prints "$1.5 = 10.5CNY".
        priceText.setText("$" + bean.getTradePrice() + " = " + tradePriceCNY + "CNY");
        amountText.setText("$" + bean.getTradeAmount() + " = " + tradeAmountCNY + "CNY");
    }
}
