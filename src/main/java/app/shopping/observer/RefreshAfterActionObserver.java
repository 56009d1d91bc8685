/*
 * Used after an action whose response data is not read. On success it reloads the asset details,
 * the release trade list and the quantity total on MarketHomeActivity, in that order. The
 * Disposable is stored through setReleaseSubscription.
 */
package app.shopping.observer;

import android.content.Context;

import com.fennolix.app.activity.shopping.MarketHomeActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class RefreshAfterActionObserver extends BaseObserver {
    public final MarketHomeActivity activity;
    public RefreshAfterActionObserver(MarketHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
    @Override
    public void onSubscribe(Disposable d) {
        MarketHomeActivity.setReleaseSubscription(activity,d);
    }
    @Override
    public void onNext(Object o) {
        // Only the success flag matters here, which is why the data is typed as Object.
        BaseResponse<Object> response = (BaseResponse<Object>) o;
        super.onNext(response);
        if (response.isSuccess()){
            MarketHomeActivity.invokeLoadAssetsDetail(activity);
            MarketHomeActivity.invokeLoadReleaseTrades(activity);
            MarketHomeActivity.invokeLoadQuantityTotal(activity);
        }
    }
}
