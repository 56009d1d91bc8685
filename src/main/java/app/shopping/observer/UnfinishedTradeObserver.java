/*
 * Decides between two paths after an unfinished-trade query made from MyWalletActivity. When the
 * reply names an unfinished trade whose status is "40", a message dialog offers to open that
 * order's detail screen; every other outcome, including failed replies and errors, calls the
 * passed click listener with a null view if one was given. The subscription is handed to the
 * activity, and its loading flag is cleared after every reply and error.
 */
package app.shopping.observer;

import android.content.Context;
import android.view.View;

import app.dialog.MessageDialog;

import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;
import com.fennolix.app.activity.shopping.MyWalletActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.MarketUnfinishedTradeBean;

import io.reactivex.disposables.Disposable;

// 集市交易 - 获取未完成交易 Observer
public class UnfinishedTradeObserver extends BaseObserver {

    public final MyWalletActivity activity;
    /**
     * The action run when no blocking trade is found; it is always called with a null view, so it
     * must not rely on its argument.
     */
    public final View.OnClickListener clickListener;

    public UnfinishedTradeObserver(MyWalletActivity activity, Context context, View.OnClickListener listener) {
        super(context);
        this.activity = activity;
        this.clickListener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        MyWalletActivity.setUnfinishedDisposable(activity, disposable);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            MarketUnfinishedTradeBean unfinishedTradeBean = (MarketUnfinishedTradeBean) response.getData();
            if (unfinishedTradeBean != null && unfinishedTradeBean.getUnfinishedTradeId() != null) {
                // Only status "40" blocks; any other status, a missing trade id or a null bean
                // falls through to the listener.
                if (unfinishedTradeBean.getTradeStatus().equals("40")) {
                    MessageDialog dialog = new MessageDialog(activity);
                    dialog.show();
                    dialog.setTitleText("您当前有冻结订单，需要处理后才能进行集市交易，是否前往处理？");
                    dialog.setConfirmText("立即前往");
                    // Confirming opens the order detail with the trade id as an int under
                    // "order_id"; the dialog is shown first and its texts and listener are set
                    // afterwards.
                    dialog.setOnClickListener(v -> MyWalletActivity.openActivity(activity, activity, MarketOrderItemDetailActivity.class, "order_id", unfinishedTradeBean.getUnfinishedTradeId().intValue()));
                } else {
                    if (clickListener != null) {
                        clickListener.onClick(null);
                    }
                }
            } else {
                if (clickListener != null) {
                    clickListener.onClick(null);
                }
            }
        } else {
            if (clickListener != null) {
                clickListener.onClick(null);
            }
        }
        // Runs on every onNext path, after the dialog or the listener.
        MyWalletActivity.setLoading(activity, false);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (clickListener != null) {
            clickListener.onClick(null);
        }
        MyWalletActivity.setLoading(activity, false);
    }
}
