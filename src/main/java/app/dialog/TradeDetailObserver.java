/*
 * Turns a trade detail response into the contents and action state of a TradeDialog. A trade whose
 * status is not 10 triggers the dialog's refresh callback, a toast and a dismissal. Otherwise it
 * shows the seller, prices, quantity, amount, number and time, and stores tradeId for the later
 * request. If the current user released the trade, the pay row is hidden and a ten-minute match
 * window either starts a CountdownTimer (status 2) or shows cancel (status 3). Anyone else's trade
 * gets the take-order button (status 1).
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.ui.CountdownTimer;
import app.ui.ImageLoader;
import app.ui.ToastUtil;

import common.util.StringUtils;

import com.lljjcoder.style.citypickerview.R;
import com.fennolix.app.MyApp;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.MarketUserReleaseTradeListBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

/**
 * 市场交易详情的监听器
 */
public class TradeDetailObserver extends BaseObserver {

    public final TradeDialog dialog;

    public TradeDetailObserver(TradeDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        dialog.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            MarketUserReleaseTradeListBean.ContentBean item = (MarketUserReleaseTradeListBean.ContentBean) response.getData();
            if (item != null) {
                if (item.getTradeStatus() != 10) {
                    if (dialog.refreshListener != null) {
                        // The refresh listener receives a null view, so it must not depend on its
                        // argument.
                        dialog.refreshListener.onClick(null);
                    }
                    ToastUtil.showToast("订单无法匹配");
                    dialog.dismiss();
                    return;
                }

                //设置卖家名称
                if (dialog.sellerNameView != null) {
                    dialog.sellerNameView.setText(ImageLoader.maskName(item.getReleaseUsername()));
                }
                //单价(＄, CNY)
                if (dialog.priceView != null && !item.getTradePrice().isEmpty()) {
                    // Starts at zero, so a price that BigDecimal cannot parse is still shown, with
                    // 0.0 CNY beside it.
                    BigDecimal cny = new BigDecimal("0");
                    try {
                        // CNY uses a fixed factor of 7, rounded half-up to two places; for
                        // example, price "1.235" gives 8.645, which rounds to 8.65.
                        cny = new BigDecimal(item.getTradePrice()).multiply(new BigDecimal(7));
                        cny = cny.setScale(2, RoundingMode.HALF_UP);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String priceStr = StringUtils.builder("＄").append(item.getTradePrice()).append(" = ").append(cny.doubleValue()).append("CNY").toString();
                    // The span starts at the length minus the CNY digits minus 5; for "＄1.5 =
                    // 10.5CNY" (length 14), start is 14 - 4 - 5 = 5, so "= 10.5CNY" is coloured.
                    dialog.priceView.setText(ImageLoader.setColorSpan(dialog.context, priceStr,
                            2131821262, priceStr.length() - String.valueOf(cny.doubleValue()).length() - 5, priceStr.length()));
                }
                //购买量
                if (dialog.quantityView != null) {
                    dialog.quantityView.setText(String.valueOf(item.getTradeQuantity()));
                }
                //购买额全部(＄=CNY)
                if (dialog.amountView != null && !item.getTradeAmount().isEmpty() && !item.getTradePrice().isEmpty()) {
                    // The CNY side multiplies the server's total amount by 7, while the dollar
                    // side recomputes price times quantity; for example, price 2.5 and quantity 4
                    // show ＄10.0.
                    BigDecimal cnyValue = new BigDecimal(item.getTradeAmount()).multiply(new BigDecimal(7));
                    BigDecimal dollarValue = new BigDecimal(item.getTradePrice()).multiply(new BigDecimal(item.getTradeQuantity()));
                    String priceStr = StringUtils.builder("＄").append(dollarValue.setScale(2, RoundingMode.HALF_UP).doubleValue())
                            .append(" = ").append(cnyValue.setScale(2, RoundingMode.HALF_UP).doubleValue()).append("CNY").toString();
                    dialog.amountView.setText(ImageLoader.setColorSpan(dialog.context, priceStr, 2131821262,
                            priceStr.length() - String.valueOf(cnyValue.setScale(2, RoundingMode.HALF_UP).doubleValue()).length() - 5, priceStr.length()));
                }
                //订单号
                if (dialog.orderNoView != null) {
                    dialog.orderNoView.setText(item.getTradeNo());
                }
                //下单时间
                if (dialog.timeView != null) {
                    dialog.timeView.setText(item.getReleaseTime());
                }
                //保存订单id，用于下单请求
                dialog.tradeId = String.valueOf(item.getId());
                //分两种情况
                if (item.getReleaseUsername().equals(MyApp.currentUser.getUserName())) {
                    //1是本人所下订单
                    if (dialog.payLayout != null) {
                        dialog.payLayout.setVisibility(View.GONE); //隐藏
                    }
                    // The match window ends ten minutes after the release time; if the release
                    // time cannot be parsed, the method returns and leaves the button and status
                    // as they were.
                    Date matchDeadline = ImageLoader.parseDate(item.getReleaseTime());
                    if (matchDeadline == null) {
                        return;
                    }
                    // For example, a trade released four minutes ago leaves 6 × 60000 = 360000 ms,
                    // which becomes the countdown length.
                    long distanceToNow = matchDeadline.getTime() + 10 * 60 * 1000 - System.currentTimeMillis(); //结束时间-当前时间
                    if (item.getTradeStatus() == 10) {
                        if (distanceToNow > 0) { // 说明到结束匹配时间未满10min
                            dialog.actionButton.setText("匹配中...");
                            dialog.actionButton.setTextColor(dialog.context.getResources().getColor(R.color.white));
                            dialog.actionButton.setBackgroundResource(2131165773);
                            //倒计时
                            dialog.countDownTimer = new CountdownTimer(distanceToNow, 1000, new MatchCountDownListener(this));
                            // The timer ticks every 1000 ms until the window closes;
                            // TradeDialog.onStop cancels it.
                            dialog.countDownTimer.start();
                            dialog.status = 2; // 匹配中
                        } else { // 已超过匹配时间
                            dialog.status = 3; // 取消订单
                            dialog.actionButton.setText("取消订单");
                            dialog.actionButton.setBackgroundResource(2131165767);
                            dialog.actionButton.setTextColor(dialog.context.getResources().getColor(2131034191));
                        }
                    }
                } else {
                    //2是他人所下订单
                    if (dialog.payLayout != null) {
                        dialog.payLayout.setVisibility(View.VISIBLE); //显示
                    }
                    // Status 1 makes the action button start the unfinished-trade check before any
                    // take-order.
                    dialog.status = 1; // 接单
                    dialog.actionButton.setText("接单");
                    dialog.actionButton.setTextColor(dialog.context.getResources().getColor(R.color.white));
                    dialog.actionButton.setBackgroundResource(2131165773);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

}
