/*
 * Bottom sheet that shows one market trade and lets the user take it or cancel their own. onCreate
 * binds the views and requests the account list. loadTradeDetail then requests the trade, and the
 * observers write the public fields directly, so it should run after show: the detail observer
 * uses actionButton without a null check. The status field, set by those observers and the
 * countdown, decides what the action button does. Results go out through a StringPairListener:
 * ("select_pay", null) from the pay row, (tradeId, "") on cancel, and (tradeId, accountId) after
 * the take-order confirmation.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.input.StringPairListener;
import app.ui.CountdownTimer;

import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.model.UserAccountListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 市场交易信息对话框
 */
public class TradeDialog extends Dialog {

    public Context context;
    public StringPairListener listener;
    //交易信息的各项视图
    public TextView sellerNameView;
    public TextView priceView;
    public TextView quantityView;
    public TextView amountView;
    public TextView orderNoView;
    public TextView timeView;
    public TextView accountView;
    public TextView accountTypeView;
    public TextView actionButton;
    public FrameLayout payLayout;
    public String tradeId;
    public Disposable disposable;
    public CountdownTimer countDownTimer;//订单匹配的倒计时器
    //订单所处状态。1:不是本人所下订单,2:本人所下订单且处于匹配阶段,3:本人所下订单且已超时,0:默认状态
    public int status = 0;
    public List<UserAccountListBean> accounts;
    public String accountId; // 选择的用于收款的账户id
    /**
     * Set through setAmount and compared with the shown trade quantity before a take-order is
     * offered.
     */
    public double amount = 0.0; // 用户灵芝碎片量（用于接单）
    public View.OnClickListener refreshListener;

    public TradeDialog(Context context) {
        super(context, 2131821247);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427478);
        Window window = this.getWindow();
        //设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(2131821243);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        //关闭按钮，点击取消对话框
        findViewById(2131231383).setOnClickListener(v -> dismiss());
        sellerNameView = (TextView) findViewById(2131231388);
        priceView = (TextView) findViewById(2131231391);
        quantityView = (TextView) findViewById(2131231389);
        amountView = (TextView) findViewById(2131231386);
        orderNoView = (TextView) findViewById(2131231390);
        timeView = (TextView) findViewById(2131231392);
        payLayout = (FrameLayout) findViewById(2131231382);
        // The pay row dismisses the dialog first and then reports "select_pay" with a null second
        // value, which the listener must accept.
        payLayout.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onResult("select_pay", null);
            }
        });
        accountView = (TextView) findViewById(2131231384);
        accountTypeView = (TextView) findViewById(2131231385);
        actionButton = (TextView) findViewById(2131231387);
        actionButton.setOnClickListener(v -> {
            if (listener != null) {
                // Only status 1 and 3 act; the default 0 and the matching state 2 ignore clicks.
                if (status != 0 && status != 2) {
                    // Take-order first asks the server for unfinished trades;
                    // UnfinishedTradeObserver then checks the amount and asks for confirmation.
                    if (status == 1) { //接单逻辑
                        //这里判断是否超过订单灵芝碎片量
                        CommonDao.getInstance().marketUnfinishedTrade(context, new UnfinishedTradeObserver(this, context));
                    } else  if (status == 3){ // 取消订单
                        listener.onResult(tradeId, "");
                    }
                }
            }
        });

        // Runs on each onCreate; this subscription is stored in disposable and can be overwritten
        // by the detail request's subscription.
        CommonDao.getInstance().userAccountLlist(context, new AccountListObserver(this, context));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the subscription currently held in disposable is disposed here, together with any
        // running match countdown.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setOnParam2ClickListener(StringPairListener listener) {
        this.listener = listener;
    }

    public void setOnRefreshListener(View.OnClickListener listener) {
        this.refreshListener = listener;
    }

    public void loadTradeDetail(int tradeId) {
        CommonDao.getInstance().marketReleaseTradeDetail(context, tradeId, new TradeDetailObserver(this, context));
    }

    /**
     * Type "1" selects type-1 accounts and "2" selects bank accounts; "0", any other string, or an
     * account list not yet loaded changes nothing. Each match overwrites the previous one, so the
     * last matching entry in the list wins.
     */
    public void selectAccount(String type) {
        if (accounts == null || type.equals("0")) {
            return;
        }
        for (UserAccountListBean item : accounts) {
            if (item.getAccountType() == 1 /*支付宝*/ && type.equals("1")) {
                accountView.setText(item.getAccount());
                accountTypeView.setText("支付宝账户");
                accountId = item.getAccountId();
            } else if (item.getAccountType() == 2 /*银行*/ && type.equals("2")) {
                accountView.setText(item.getAccount());
                accountTypeView.setText(item.getBankName() + "账户");
                accountId = item.getAccountId();
            }
        }
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
