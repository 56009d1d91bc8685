/*
 * Handles an order-cancel request made from the order detail screen through a captcha dialog. The
 * subscription is kept on the detail activity. On success the dialog is closed and the order
 * detail is reloaded.
 */
package app.shopping.observer;

import android.content.Context;

import app.dialog.CaptchaDialog;

import com.fennolix.app.activity.shopping.MarketOrderItemDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 商城订单取消 - 回调事件配置
 */
public class MarketOrderCancelObserver extends BaseObserver {

    public final MarketOrderItemDetailActivity activity;
    public final CaptchaDialog dialog;

    public MarketOrderCancelObserver(MarketOrderItemDetailActivity activity, Context requester, CaptchaDialog dialog) {
        super(requester);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        // The Disposable is passed to the detail activity through keepDisposable.
        MarketOrderItemDetailActivity.keepDisposable(activity, subscription);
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
            // A failed response leaves the dialog open; only a successful one dismisses it and
            // reloads the detail.
            dialog.dismiss();
            MarketOrderItemDetailActivity.reloadDetail(activity);
        }
    }
}
