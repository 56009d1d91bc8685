/*
 * Checks the server for an unfinished market trade and either blocks with a dialog or lets the
 * caller carry on. An unfinished trade with status "40" shows a dialog that offers to open that
 * order's detail screen. Every other outcome, including an error, calls the supplied listener with
 * a null view. Both onNext and onError end by clearing the activity's trade-loading flag.
 */
package app.shopping.observer;

import android.content.Context;
import android.view.View;

import app.dialog.MessageDialog;

import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;
import com.fennolix.app.activity.shopping.WalletAssetsActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.MarketUnfinishedTradeBean;

import io.reactivex.disposables.Disposable;

public class WalletUnfinishedTradeObserver extends BaseObserver {
    public final WalletAssetsActivity activity;
    public final View.OnClickListener listener;

    public WalletUnfinishedTradeObserver(WalletAssetsActivity activity, Context context, View.OnClickListener listener) {
        super(context);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (listener != null) {
            // The listener is always given null, so it must not rely on its view argument.
            listener.onClick(null);
        }

        WalletAssetsActivity.setTradeLoading(activity, false);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);

        if (response.isSuccess()) {
            MarketUnfinishedTradeBean bean = (MarketUnfinishedTradeBean) response.getData();
            if (bean != null && bean.getUnfinishedTradeId() != null) {
                // Only status "40" blocks. An unfinished trade with any other status still runs
                // the listener, and the listener is not called when the dialog is shown.
                if (bean.getTradeStatus().equals("40")) {
                    MessageDialog dialog = new MessageDialog(activity);
                    dialog.show();
                    dialog.setTitleText("您当前有冻结订单，需要处理后才能进行集市交易，是否前往处理？");
                    dialog.setConfirmText("立即前往");

                    dialog.setOnClickListener(v -> {
                        // Confirming opens the order detail with the unfinished trade id under
                        // "order_id".
                        WalletAssetsActivity.openActivity(activity, activity, MarketOrderItemDetailActivity.class, "order_id", bean.getUnfinishedTradeId());
                    });
                } else if (listener != null) {
                    listener.onClick(null);
                }
            } else if (listener != null) {
                listener.onClick(null);
            }
        } else if (listener != null) {
            listener.onClick(null);
        }

        WalletAssetsActivity.setTradeLoading(activity, false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        WalletAssetsActivity.setExchangeDisposable(activity, d);
    }
}
