/*
 * Binds each order row. For statuses 10, 20 and 30 it starts a one-second CountdownTimer whose
 * callback updates the row when the time runs out. Each timer is tagged on its row view and kept
 * in timers, so a rebound row cancels its old timer, and reset or release cancels all of them.
 * updateOrderStatus writes the status back into the bean and sets the texts and buttons, so the
 * callbacks can reuse it.
 */
package com.fennolix.app.adapter;

import android.view.View;
import android.widget.TextView;

import app.adapter.CountdownCancelTextCallback;
import app.adapter.OrderAutoCancelCallback;
import app.adapter.OrderAutoCompleteCallback;
import app.ui.CountdownTimer;
import app.ui.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.R;
import com.fennolix.app.model.MarketTradeListBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的订单列表：每行显示订单信息、状态和倒计时，item_button 按状态操作，item_button2 查看详情
 */
public class MarketOrderListActAdapter extends BaseQuickAdapter<MarketTradeListBean.ContentBean, BaseViewHolder> {

    // 各行正在运行的倒计时
    public List<CountdownTimer> timers = new ArrayList<>();

    public MarketOrderListActAdapter() {
        super(R.layout.item_market_order_list);
        // Both buttons are registered so that the adapter's child-click listener receives their
        // taps.
        addChildClickViewIds(R.id.item_button, R.id.item_button2);
    }

    @Override
    public void convert(BaseViewHolder helper, MarketTradeListBean.ContentBean item) {
        helper.setText(R.id.item_order_no, "订单号：" + item.getTradeNo());
        helper.setText(R.id.item_order_time, item.getReleaseTime());
        helper.setText(R.id.item_order_price, "$" + item.getTradePrice());
        helper.setText(R.id.item_order_quantity, String.valueOf(item.getTradeQuantity()));
        TextView statusText = helper.getView(R.id.item_status);
        TextView countdownText = helper.getView(R.id.item_countdown);
        TextView actionButton = helper.getView(R.id.item_button);
        TextView detailButton = helper.getView(R.id.item_button2);
        View divider = helper.getView(R.id.item_divider);

        // 复用的行先停掉上一个倒计时
        CountdownTimer timer = (CountdownTimer) helper.itemView.getTag();
        // A recycled row still carries the previous item's timer in its tag. Without this cancel,
        // the old countdown would keep running for views that now show another order.
        if (timer != null) {
            timer.cancel();
            timers.remove(timer);
            helper.itemView.setTag(null);
        }
        // Status views are set before the countdown checks, so rows that return early still show
        // their state, with the countdown view hidden.
        updateOrderStatus(this, item, item.getTradeStatus(), actionButton, statusText, detailButton, divider);
        countdownText.setVisibility(View.GONE);

        // 匹配10分钟后可取消，付款、收款各1小时
        int status = item.getTradeStatus();
        // Start time by status: 10 counts from the release time, 20 from the receive time, and any
        // other status from the release confirm time.
        String from = status == 10 ? item.getReleaseTime() : (status == 20 ? item.getReceiveTime() : item.getReleaseConfirmTime());
        Date start = ImageLoader.parseDate(from);
        // Times that fail to parse, and statuses other than 10, 20 and 30, get no timer.
        if (start == null || (status != 10 && status != 20 && status != 30)) {
            return;
        }
        // Example: status 10 released at 12:00:00, with the time now 12:07:30, gives 600000 minus
        // 450000, so 150000 ms remain. At 12:10 or later the row returns with the countdown
        // hidden.
        long diff = start.getTime() + (status == 10 ? 600000 : 3600000) - System.currentTimeMillis();
        if (diff <= 0) {
            return;
        }
        if (status == 10) {
            timer = new CountdownTimer(diff, 1000, new CountdownCancelTextCallback(this, countdownText, actionButton));
        } else if (status == 20) {
            timer = new CountdownTimer(diff, 1000, new OrderAutoCancelCallback(this, statusText, countdownText, item, actionButton, detailButton, divider));
        } else {
            timer = new CountdownTimer(diff, 1000, new OrderAutoCompleteCallback(this, statusText, countdownText, item, actionButton, detailButton, divider));
        }
        countdownText.setVisibility(View.VISIBLE);
        helper.itemView.setTag(timer);
        timers.add(timer);
        timer.start();
    }

    /**
     * 按状态显示状态名和操作按钮（本地改状态，如倒计时结束后）
     */
    public static void updateOrderStatus(MarketOrderListActAdapter adapter, MarketTradeListBean.ContentBean bean, int status,
                                         TextView actionButton, TextView statusText, TextView detailButton, View divider) {
        bean.setTradeStatus(status);
        statusText.setVisibility(View.VISIBLE);
        // An unknown code such as 50 gives empty status text, while the status view stays visible.
        statusText.setText(status == 10 ? "订单匹配中" : status == 20 ? "付款确认中" : status == 30 ? "订单确认中"
                : status == 40 ? "订单申诉中" : status == 60 ? "订单已完成" : status == 90 ? "订单已取消" : "");
        String action = status == 10 ? "取消订单" : status == 20 ? "确认付款" : status == 30 ? "确认收款" : status == 40 ? "申诉进度" : null;
        // Status 60, status 90 and unknown codes have no action, so the button and its divider are
        // hidden together.
        actionButton.setVisibility(action == null ? View.GONE : View.VISIBLE);
        divider.setVisibility(action == null ? View.GONE : View.VISIBLE);
        if (action != null) {
            actionButton.setText(action);
        }
        detailButton.setVisibility(View.VISIBLE);
    }

    // 新数据前停掉所有倒计时
    public void reset() {
        // Cancels every tracked timer. Call this before replacing the data so that no countdown
        // outlives its order.
        for (CountdownTimer timer : timers) {
            timer.cancel();
        }
        timers.clear();
    }

    public void release() {
        reset();
    }
}
