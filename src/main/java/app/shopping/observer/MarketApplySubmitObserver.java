/*
 * Handles the result of submitting the complaint. The request's subscription is stored on the
 * apply activity. A successful response opens the progress screen for the same trade number and
 * then closes the apply screen.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.MarketOrderItemApplyActivity;
import com.fennolix.app.activity.shopping.MarketOrderItemApplyProgressActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 提交申诉信息 - 提交回调
 */
public class MarketApplySubmitObserver extends BaseObserver {

    public final MarketOrderItemApplyActivity activity;

    public MarketApplySubmitObserver(MarketOrderItemApplyActivity activity, Context requester) {
        super(requester);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        MarketOrderItemApplyActivity.setUploadSubscription(activity, subscription);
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
            // The trade number is read from the activity's trade item and passed under the key
            // "tradeNo". finish() follows so the apply form does not stay behind the progress
            // screen.
            MarketOrderItemApplyActivity.openActivity(activity, activity, MarketOrderItemApplyProgressActivity.class,
                    "tradeNo", MarketOrderItemApplyActivity.getTradeItem(activity).getTradeNo());
            activity.finish();
        }
    }
}
