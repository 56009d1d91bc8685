/*
 * Decides whether the trade list dialog may open by checking for an unfinished trade. When the
 * response carries an unfinished trade id, a MessageDialog is shown, and its confirm button opens
 * MarketOrderItemDetailActivity for that order. Otherwise the trade list dialog, if it exists, is
 * shown and loads the trade at the stored position. The Disposable is stored through
 * setSearchSubscription.
 */
package app.shopping.observer;

import android.content.Context;

import app.dialog.MessageDialog;

import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.MarketUnfinishedTradeBean;

import io.reactivex.disposables.Disposable;

/**
 * 检查未完成的交易订单，无则打开挂单列表弹窗
 */
public class MarketUnfinishedTradeObserver extends BaseObserver {
    public final MarketHomeActivity activity;
    /**
     * Index handed to loadTradeDetail once the check finds no unfinished trade.
     */
    public final int position;
    public MarketUnfinishedTradeObserver(MarketHomeActivity activity, Context context, int position) {
        super(context);
        this.activity = activity;
        this.position = position;
    }
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
    @Override
    public void onSubscribe(Disposable d) {
        MarketHomeActivity.setSearchSubscription(activity,d);
    }
    @Override
    public void onNext(Object o) {
        BaseResponse<MarketUnfinishedTradeBean> response = (BaseResponse<MarketUnfinishedTradeBean>) o;
        super.onNext(response);
        if (response.isSuccess()) {
            MarketUnfinishedTradeBean data = response.getData();
            // A null id counts as no unfinished trade, even when data is present.
            if (data != null && data.getUnfinishedTradeId() != null) {
                MessageDialog messageDialog = new MessageDialog(activity);
                // The dialog is shown before its texts are set. The wording depends only on
                // whether the status is 40.
                messageDialog.show();
                // 状态 40 为冻结订单
                if (data.getTradeStatus().equals("40")) {
                    messageDialog.setTitleText("您当前有冻结订单，需要处理后才能进行集市交易，是否前往处理？");
                } else {
                    messageDialog.setTitleText("您有未完成的交易订单，请先完成再进行新的交易。");
                }
                messageDialog.setConfirmText("立即前往");
                messageDialog.setOnClickListener(view -> {
                    // The id is narrowed with intValue before it is passed as the order_id extra.
                    MarketHomeActivity.openActivity(activity,activity, MarketOrderItemDetailActivity.class,
                            "order_id", data.getUnfinishedTradeId().intValue());
                });
            } else if (MarketHomeActivity.getTradeListDialog(activity) != null) {
                MarketHomeActivity.getTradeListDialog(activity).show();
                MarketHomeActivity.getTradeListDialog(activity).loadTradeDetail(position);
            }
        }
    }
}
