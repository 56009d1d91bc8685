/*
 * Handles an order-cancel request made from the order list through a captcha dialog. The
 * subscription is kept on the list activity. On success the dialog is dismissed and the trade list
 * is reloaded.
 */
package app.shopping.observer;

import android.content.Context;

import app.dialog.CaptchaDialog;

import com.fennolix.app.activity.shopping.MarketOrderListActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 商城订单取消 - 回调事件配置
 */
public class MarketOrderListCancelObserver extends BaseObserver {

    public final MarketOrderListActivity activity;
    public final CaptchaDialog dialog;

    public MarketOrderListCancelObserver(MarketOrderListActivity activity, Context requester, CaptchaDialog dialog) {
        super(requester);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        MarketOrderListActivity.keepDisposable(activity, subscription);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse<Object> response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()){
            dialog.dismiss();
            // The false argument matches the refresh observer's reload call; a failed response
            // leaves both the dialog and the list unchanged.
            MarketOrderListActivity.reloadTradeList(activity, false);
        }
    }
}
