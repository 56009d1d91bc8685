/*
 * Handles the reply to the prize exchange submitted from ReplacementObjectsActivity. The loading
 * indicator is dismissed on every reply and error, and a successful reply carrying an order bean
 * opens the success screen with that order's id under "orderId" and then finishes the exchange
 * screen. The subscription is handed to the activity.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.ReplacementObjectsActivity;
import com.fennolix.app.activity.shopping.ReplacementSubmitSuccessActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.GiftOrderCommitBean;

import io.reactivex.disposables.Disposable;

// 商品兑换页 - 兑换实物奖品 Observer
public class ReplacementSubmitObserver extends BaseObserver {

    public final ReplacementObjectsActivity activity;

    public ReplacementSubmitObserver(ReplacementObjectsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ReplacementObjectsActivity.setSubmitDisposable(activity, disposable);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        // Dismissed before the success check, so a failed reply also clears loading; a success
        // with null data clears loading but stays on this screen.
        activity.dismissLoading();
        if (response.isSuccess()) {
            GiftOrderCommitBean giftOrderCommitBean = (GiftOrderCommitBean) response.getData();
            if (giftOrderCommitBean != null) {
                ReplacementObjectsActivity.openActivity(activity, activity, ReplacementSubmitSuccessActivity.class, "orderId", giftOrderCommitBean.getId());
                activity.finish();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.dismissLoading();
    }
}
