/*
 * Handles the unfinished-trade check that TradeDialog runs before taking an order. If the response
 * names an unfinished trade, a message dialog offers to open that order's detail screen. Otherwise
 * the quantity shown in the trade dialog is checked against the dialog's amount. If the amount is
 * enough, a confirmation dialog reports (tradeId, accountId) to the trade dialog's listener.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import app.ui.ToastUtil;

import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.MarketUnfinishedTradeBean;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

/**
 * 未完成订单数据监听器
 */
public class UnfinishedTradeObserver extends BaseObserver {

    public final TradeDialog dialog;

    public UnfinishedTradeObserver(TradeDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    /**
     * The subscription is not stored, so TradeDialog.onStop does not dispose this request.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            MarketUnfinishedTradeBean item = (MarketUnfinishedTradeBean) response.getData();
            if (item != null && item.getUnfinishedTradeId() != null) {

                MessageDialog msgDialog = new MessageDialog(dialog.context);
                msgDialog.show();
                msgDialog.setConfirmText("立即前往");
                msgDialog.setTitleText("您有未完成的交易订单，请先完成再进行新的交易。");
                msgDialog.setOnClickListener(v -> {
                    // 去未完成的订单详情去
                    Intent intent = new Intent(dialog.context, MarketOrderItemDetailActivity.class);
                    // The unfinished trade id goes to the detail screen under the key "order_id";
                    // the trade dialog itself stays open.
                    intent.putExtra("order_id", item.getUnfinishedTradeId());
                    dialog.context.startActivity(intent);
                });

            } else {// 无未完成订单，继续交易进行
                // The quantity is read back from the text TradeDetailObserver wrote and truncated
                // to an int; for example, "12.9" gives 12, so an amount of 12.0 passes.
                BigDecimal dRequest = new BigDecimal(dialog.quantityView.getText().toString().trim());
                int dValue = dRequest.intValue();
                if (dialog.amount < dValue) {
                    ToastUtil.showToast("灵芝碎片不足");
                    return;
                }
                MessageDialog msgDialog = new MessageDialog(dialog.context);
                msgDialog.show();
                msgDialog.setTitleText("接单后无法取消订单，是否确定接单？");
                msgDialog.setTitleGravity(Gravity.CENTER);
                msgDialog.setConfirmText("确定");
                // Confirming sends the stored tradeId and selected accountId through the same
                // listener the action button checked for null before starting this request.
                msgDialog.setOnClickListener(v -> {
                    //接单
                    dialog.listener.onResult(dialog.tradeId, dialog.accountId);
                });
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
