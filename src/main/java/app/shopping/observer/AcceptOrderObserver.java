/*
 * Handles the response to an accept-order request started from MarketHomeActivity. On subscribe,
 * the Disposable is passed to the activity through setQuantitySubscription. A successful response
 * closes the captcha dialog and the trade list dialog, then reloads the release trades and the
 * quantity total. A failed response only goes through BaseObserver's onNext.
 */
package app.shopping.observer;

import android.content.Context;

import app.dialog.CaptchaDialog;
import app.ui.ToastUtil;

import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 接单
 */
public class AcceptOrderObserver extends BaseObserver {
    public final MarketHomeActivity activity;
    public final CaptchaDialog dialog;
    public AcceptOrderObserver(MarketHomeActivity activity, Context context, CaptchaDialog dialog) {
        super(context);
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
    @Override
    public void onSubscribe(Disposable d) {
        MarketHomeActivity.setQuantitySubscription(activity,d);
    }
    @Override
    public void onNext(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        super.onNext(baseResponse);
        // The superclass sees the response before success is checked, so all refresh work is
        // skipped on failure.
        if (baseResponse.isSuccess()){
            ToastUtil.showToast("接单成功");
            dialog.dismiss();
            // The trade list dialog may not exist yet, so it is looked up and null-checked before
            // it is dismissed.
            if (MarketHomeActivity.getTradeListDialog(activity) != null) MarketHomeActivity.getTradeListDialog(activity).dismiss();
            MarketHomeActivity.invokeLoadReleaseTrades(activity);
            MarketHomeActivity.invokeLoadQuantityTotal(activity);
        }
    }
}
